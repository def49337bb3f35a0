/*
 * Builds one of thirty kinds of object on demand. The id fixed at construction picks a branch of
 * the switch in a(). That branch pulls its inputs from the stored providers and passes them to a
 * constructor. Branches 0 to 28 keep no state of their own between calls. Any other id, including
 * the 29 set by the four-argument constructor, reaches the default branch, which builds its result
 * once and stores it on the owner object. Many branches cast the stored providers to concrete
 * classes, so a provider wired to the wrong id fails with a ClassCastException when a() runs.
 */
package b6;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

public final class ld0 implements qs1 {
    /**
     * Selects the switch branch in a(); it is set only in the constructors.
     */
    public final int a;
    /**
     * Typed as Object because it holds the ok0 owner for the default branch and a provider for the
     * other ids; each branch casts it to the type it expects.
     */
    public final Object e;
    public final ys1 b;
    public final ys1 c;
    public final ys1 d;

    /**
     * Wires the default branch: the id is fixed at 29, which no case label matches, and the owner
     * goes into e.
     */
    public ld0(ok0 owner, ys1 first, ys1 second, ys1 third) {
        this.a = 29;
        this.e = owner;
        this.b = first;
        this.c = second;
        this.d = third;
    }

    @Override
    public final Object a() {
        // The id given at construction selects which binding is built.
        switch (this.a) {
            case 0: {
                ((xf0) this.b).b();
                m50 second = ((ta0) this.c).b();
                JSONObject json = (JSONObject) this.d.a();
                // The format comes from the e provider and also decides the native flag below.
                String format = (String) ((ys1) this.e).a();
                // equals is called on the constant, so a null format gives false rather than
                // throwing; for example "native" gives true and "banner" gives false.
                boolean isNative = "native".equals(format);
                g5.a1_2 component = e5.p_2.B.c;
                // A new random UUID is made on every call, so each call gets its own id even with
                // identical inputs.
                String uuid = UUID.randomUUID().toString();
                return new we(uuid, second, format, json, isNative);
            }
            case 1: {
                b81 first = (b81) this.b.a();
                hg1 second = (hg1) this.c.a();
                zw0 third = ((ax0) this.d).a();
                lx0 fourth = ((oy0) this.e).a();
                // The fourth input is passed before the third; cases 6 and 10 use the same tw0
                // constructor shape with other third types.
                return new tw0(first, second, fourth, third);
            }
            case 2: {
                hl first = ((kg0) this.b).a();
                at second = (at) ((gf0) this.c).a.f;
                // Only this field value is null-checked, with the provider-method message, before
                // construction.
                Objects.requireNonNull(second, "Cannot return null from a non-@Nullable @Provides method");
                Runnable runnable = (Runnable) ((ff0) this.d).a.g;
                Executor executor = (Executor) ((ys1) this.e).a();
                return new ef0(first, second, runnable, executor);
            }
            case 3: {
                Context context = ((l61) this.b).b();
                f90 second = (f90) ((ye0) this.c).a.i_3;
                m51 third = ((xf0) this.d).b();
                m50 fourth = ((ta0) this.e).b();
                return new if0(context, second, third, fourth);
            }
            case 4: {
                wh0 first = (wh0) this.b.a();
                m51 second = ((xf0) this.c).b();
                ScheduledExecutorService service = (ScheduledExecutorService) this.d.a();
                // s50.a is a static shared value read directly, not from a provider; the check
                // below throws NullPointerException if it is null when this branch runs.
                hg1 shared = s50.a;
                Objects.requireNonNull(shared, "Cannot return null from a non-@Nullable @Provides method");
                return new pg0(first, second, service, shared);
            }
            case 5: {
                // The th0 provider is unwrapped to its inner ws1, whose set rh0 wraps, while the
                // set from c is passed on as it is.
                Set firstSet = ((ws1) ((th0) this.b).a).a();
                rh0 wrapped = new rh0(firstSet);
                Set secondSet = ((ws1) this.c).a();
                hg1 shared = s50.a;
                Objects.requireNonNull(shared, "Cannot return null from a non-@Nullable @Provides method");
                ScheduledExecutorService service = (ScheduledExecutorService) ((ys1) this.e).a();
                return new sh0(wrapped, secondSet, shared, service);
            }
            case 6: {
                b81 first = (b81) this.b.a();
                hg1 second = (hg1) this.c.a();
                jx0 third = ((kx0) this.d).a();
                lx0 fourth = ((oy0) this.e).a();
                return new tw0(first, second, fourth, third);
            }
            case 7: {
                we first = (we) this.b.a();
                Executor executor = (Executor) this.c.a();
                Context context = (Context) this.d.a();
                w5.b_2 fourth = (w5.b_2) ((ys1) this.e).a();
                // id0 pairs the context with the we value, and md0 takes that pair along with the
                // executor and the fourth input.
                id0 combined = new id0(context, first);
                return new md0(executor, combined, fourth);
            }
            case 8: {
                cr0 first = (cr0) this.b.a();
                jq0 second = ((nn0) this.c).b();
                md0 third = (md0) this.d.a();
                // The mn0 provider is unwrapped to its inner a field, and that value must be
                // non-null.
                hn0 fourth = ((mn0) this.e).a.a();
                Objects.requireNonNull(fourth, "Cannot return null from a non-@Nullable @Provides method");
                return new oo0(first, second, third, fourth);
            }
            case 9: {
                Context context = ((l61) this.b).b();
                wn0 second = ((go0) this.c).b();
                ko0 third = ((lo0) this.d).a();
                sn0 fourth = (sn0) ((ys1) this.e).a();
                return new cq0(context, second, third, fourth);
            }
            case 10: {
                b81 first = (b81) this.b.a();
                hg1 second = (hg1) this.c.a();
                fy0 third = ((gy0) this.d).a();
                lx0 fourth = ((oy0) this.e).a();
                return new tw0(first, second, fourth, third);
            }
            case 11: {
                // The label is read through a chain of fields on the d31 provider and must be
                // non-null before any logger setup.
                String label = ((w10) ((d31) this.b).a.e).l;
                Objects.requireNonNull(label, "Cannot return null from a non-@Nullable @Provides method");
                Context context = ((pa0) this.c).b();
                hg1 shared = s50.a;
                Objects.requireNonNull(shared, "Cannot return null from a non-@Nullable @Provides method");
                Map map = ((ts1) this.e).a();
                wo<Boolean> flag = cp.R2;
                Set set;
                // When the cp.R2 flag is off, no logger is made and an empty set is returned.
                if (kl.d.c.a(flag).booleanValue()) {
                    i4.a_2 client = new i4.a_2(context);
                    dh logger = new dh(client);
                    // The lock on the logger is held while logger.c is checked and its builder
                    // updated, so other code synchronized on the same logger never sees a
                    // half-done update.
                    synchronized (logger) {
                        if (logger.c) {
                            try {
                                ro1 builder = logger.b;
                                // If the builder's g flag is set, builder.g() runs first and the
                                // flag is cleared, so later passes skip that call until the flag
                                // is set again.
                                if (builder.g) {
                                    builder.g();
                                    builder.g = false;
                                }
                                ki.B((ki) builder.f, label);
                            } catch (NullPointerException exception) {
                                x40 reporter = e5.p_2.B.g;
                                g10.d(reporter.e, reporter.f).a(exception, "AdMobClearcutLogger.modify");
                            }
                        }
                    }
                    vr0 wrapped = new vr0(logger, map);
                    // The single element pairs the vr0 wrapper with the shared s50.a value.
                    set = Collections.singleton(new il0<>(wrapped, shared));
                } else {
                    set = Collections.emptySet();
                }
                Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
                return set;
            }
            case 12: {
                hg1 shared = s50.a;
                Objects.requireNonNull(shared, "Cannot return null from a non-@Nullable @Provides method");
                l50 second = (l50) this.c.a();
                l81 third = ((m81) this.d).a();
                // A new n81 is created on each call rather than taken from a provider.
                n81 created = new n81();
                return new gs0(shared, second, third, created);
            }
            case 13: {
                sd0 first = (sd0) this.b.a();
                Context context = (Context) this.c.a();
                Executor executor = (Executor) this.d.a();
                cr0 fourth = (cr0) ((ys1) this.e).a();
                // Same tw0 type as cases 1, 6, 10 and 18, through a different constructor that
                // takes the inputs in the order they are fetched.
                return new tw0(first, context, executor, fourth);
            }
            case 14: {
                Context context = (Context) this.b.a();
                Executor executor = (Executor) this.c.a();
                mm0 third = (mm0) this.d.a();
                l51 fourth = (l51) ((ys1) this.e).a();
                return new bx0(context, executor, third, fourth);
            }
            case 15: {
                Context context = (Context) this.b.a();
                m50 second = ((ta0) this.c).b();
                mm0 third = (mm0) this.d.a();
                hg1 shared = s50.a;
                Objects.requireNonNull(shared, "Cannot return null from a non-@Nullable @Provides method");
                return new zw0(context, second, third, shared);
            }
            case 16: {
                ma0 first = (ma0) this.b.a();
                // The ym0 value is read from its a field directly instead of through a call.
                wm0 second = ((ym0) this.c).a;
                wg0 third = ((bh0) this.d).b();
                ok0 fourth = ((qk0) this.e).a;
                return new rx0(first, second, third, fourth);
            }
            case 17: {
                ma0 first = (ma0) this.b.a();
                wg0 second = ((bh0) this.c).b();
                wy0 third = ((yy0) this.d).a;
                ok0 fourth = ((qk0) this.e).a;
                // Same rx0 type as case 16 with a different input set, passed as ma0, wg0, wy0 and
                // then ok0.
                return new rx0(first, second, third, fourth);
            }
            case 18: {
                b81 first = (b81) this.b.a();
                hg1 second = (hg1) this.c.a();
                up third = (up) ((xy0) this.d).a.f;
                kf0 fourth = ((cz0) this.e).a();
                return new tw0(first, second, third, fourth);
            }
            case 19: {
                Context context = (Context) this.b.a();
                ql second = (ql) ((xm0) this.c).a.g;
                x51 third = ((ah0) this.d).b();
                // se0's inner provider is cast to le0, whose a() builds a fresh ke0 on each call.
                ke0 fourth = ((le0) ((se0) this.e).a).a();
                return new jz0(context, second, third, fourth);
            }
            case 20: {
                hg1 first = (hg1) this.b.a();
                Context context = ((l61) this.c).b();
                x51 third = ((ah0) this.d).b();
                ViewGroup group = ((ge0) this.e).b();
                // d01 is built here and in cases 21 to 24 and 26, each time through a constructor
                // matching that case's four input types.
                return new d01(first, context, third, group);
            }
            case 21: {
                d11 first = (d11) this.b.a();
                x51 second = ((ah0) this.c).b();
                Context context = ((l61) this.d).b();
                x40 fourth = (x40) ((ys1) this.e).a();
                return new d01(first, second, context, fourth);
            }
            case 22: {
                hg1 first = (hg1) this.b.a();
                jr0 second = (jr0) this.c.a();
                ys0 third = (ys0) this.d.a();
                o01 fourth = (o01) ((ys1) this.e).a();
                return new d01(first, second, third, fourth);
            }
            case 23: {
                hg1 shared = s50.a;
                Objects.requireNonNull(shared, "Cannot return null from a non-@Nullable @Provides method");
                x51 second = ((ah0) this.c).b();
                m50 third = ((ta0) this.d).b();
                b50 fourth = ((m61) this.e).a();
                return new d01(shared, second, third, fourth);
            }
            case 24: {
                hg1 shared = s50.a;
                Objects.requireNonNull(shared, "Cannot return null from a non-@Nullable @Provides method");
                lr0 second = (lr0) this.c.a();
                x51 third = ((ah0) this.d).b();
                String fourth = (String) ((ys1) this.e).a();
                return new d01(shared, second, third, fourth);
            }
            case 25: {
                hg1 first = (hg1) this.b.a();
                ViewGroup group = ((ge0) this.c).b();
                Context context = (Context) this.d.a();
                Set set = ((ws1) this.e).a();
                return new i11(first, group, context, set);
            }
            case 26: {
                hg1 shared = s50.a;
                Objects.requireNonNull(shared, "Cannot return null from a non-@Nullable @Provides method");
                x51 second = ((ah0) this.c).b();
                PackageInfo info = (PackageInfo) this.d.a();
                g5.t0_2 fourth = ((k61) this.e).a();
                // The PackageInfo and the k61 value are passed after the shared value and the ah0
                // result.
                return new d01(shared, second, info, fourth);
            }
            case 27: {
                Context context = ((pa0) this.c).b();
                String value = ((b31) this.d).b();
                hg1 shared = s50.a;
                Objects.requireNonNull(shared, "Cannot return null from a non-@Nullable @Provides method");
                // r11 takes only three inputs, with the shared value last.
                return new r11(context, value, shared);
            }
            case 28: {
                zv0 first = (zv0) this.b.a();
                r81 second = (r81) this.c.a();
                m51 third = ((xf0) this.d).b();
                p51 fourth = ((zf0) this.e).b();
                return new d61(first, second, third, fourth);
            }
            default: {
                // Here e must hold an ok0; if an id outside 0 to 28 is paired with a provider in
                // e, this cast fails.
                ok0 owner = (ok0) this.e;
                // All three inputs are fetched on every call, before the owner is checked, so
                // their providers run even when the stored value is returned.
                w5.b_2 first = (w5.b_2) this.b.a();
                n41 second = ((zx0) this.c).a();
                kw0 third = (kw0) this.d.a();
                // Built once and cached on the owner.
                if (owner.q == null) {
                    owner.q = new yx0(first, second, third);
                }
                yx0 cached = owner.q;
                Objects.requireNonNull(cached, "Cannot return null from a non-@Nullable @Provides method");
                return cached;
            }
        }
    }

    /**
     * Wires branches 0 to 28: the four providers go into b, c, d and e in parameter order, so the
     * parameter named owner serves as the fourth provider.
     */
    public ld0(ys1 first, ys1 second, ys1 third, ys1 owner, int id) {
        this.a = id;
        this.e = owner;
        this.b = first;
        this.c = second;
        this.d = third;
    }
}
