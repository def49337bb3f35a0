/*
 * Builds a new ke0 on every call to a() from ten stored providers, resolving nine of them at once
 * and passing the jz0 provider through ps1.c instead of calling it. Several providers are cast to
 * concrete classes and read through their inner fields, so the constructor arguments must be of
 * those classes for a() to succeed.
 */
package b6;

import android.content.Context;
import android.view.View;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class le0 implements qs1<ke0> {
    public final ys1<hl> a;
    public final ys1<Context> b;
    public final ys1<n51> c;
    public final ys1<View> d;
    public final ys1<f90> e;
    public final ys1<nf0> f;
    public final ys1<do0> g;
    public final ys1<ql0> h;
    public final ys1<jz0> i;
    public final ys1<Executor> j;

    @Override
    public final ke0 a() {
        hl base = ((kg0) this.a).a();
        Context context = this.b.a();
        n51 params = (n51) ((qe0) this.c).a.h;
        // Params, view and listener, all read from inner fields, are null-checked; the f90 state
        // is passed without a check.
        Objects.requireNonNull(params, "Cannot return null from a non-@Nullable @Provides method");
        View view = (View) ((pe0) this.d).a.g;
        Objects.requireNonNull(view, "Cannot return null from a non-@Nullable @Provides method");
        f90 state = (f90) ((ye0) this.e).a.i_3;
        nf0 listener = (nf0) ((re0) this.f).a.f;
        Objects.requireNonNull(listener, "Cannot return null from a non-@Nullable @Provides method");
        do0 handler = ((zm0) this.g).b();
        ql0 tracker = this.h.a();
        ls1 lazy = ps1.c(this.i);
        Executor executor = this.j.a();
        return new ke0(base, context, params, view, state, listener, handler, tracker, lazy, executor);
    }

    public le0(ys1<hl> a, ys1<Context> b, ys1<n51> c, ys1<View> d, ys1<f90> e, ys1<nf0> f, ys1<do0> g, ys1<ql0> h,
            ys1<jz0> i, ys1<Executor> j) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }
}
