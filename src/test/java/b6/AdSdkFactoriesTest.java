/*
 * Robolectric unit tests of factory classes that build an object from the providers given to their
 * constructors. They check the order of the built arguments and caching of the result on an owner.
 * They also check case selection by a trailing int, delegation to a wrapped comparator, and the
 * exact message thrown when a checked value is null.
 */
package b6;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import java.util.Comparator;
import java.util.concurrent.Executor;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdSdkFactoriesTest {
    /**
     * Each checked null is expected to throw a NullPointerException carrying exactly this text.
     */
    private static final String NULL_MESSAGE = "Cannot return null from a non-@Nullable @Provides method";

    @Test
    public void ld0DefaultBuildsYx0OnceAndCachesItOnTheOwner() {
        ok0 owner = new ok0();
        w5.b_2 first = new w5.b_2();
        n41 second = new n41();
        kw0 third = new kw0();
        // With an owner as the first argument, the first a() is expected to build one yx0 from the
        // three providers in order, store it in owner.q, and return that same instance on the next
        // a().
        ld0 binding = new ld0(owner, new Provider<>(first), new zx0(second), new Provider<>(third));
        yx0 built = (yx0) binding.a();
        assertArrayEquals(new Object[] {first, second, third}, built.args);
        assertSame(built, owner.q);
        assertSame(built, binding.a());
    }

    @Test
    public void ld0SelectsItsCaseAndKeepsTheCaseOrder() {
        b81 first = new b81();
        hg1 second = new hg1();
        zw0 third = new zw0(null, null, null, null);
        lx0 fourth = new lx0();
        // The trailing int picks the case. With 1 the result's args come out as first, second,
        // fourth, third, so the built order differs from the constructor order.
        ld0 binding = new ld0(new Provider<>(first), new Provider<>(second), new ax0(third), new oy0(fourth), 1);
        assertArrayEquals(new Object[] {first, second, fourth, third}, ((tw0) binding.a()).args);
    }

    @Test
    public void ld0NativeFlagOnlyForNativeAndNewIdEachCall() {
        m50 second = new m50();
        JSONObject json = new JSONObject();
        we nativeAd = (we) weBinding(second, json, "native").a();
        assertEquals(second, nativeAd.args[1]);
        assertEquals("native", nativeAd.args[2]);
        assertSame(json, nativeAd.args[3]);
        // Only the exact string "native" is expected to set the flag in args[4]; "Native" and null
        // both give false.
        assertEquals(true, nativeAd.args[4]);
        assertEquals(false, ((we) weBinding(second, json, "Native").a()).args[4]);
        assertEquals(false, ((we) weBinding(second, json, null).a()).args[4]);
        ld0 binding = weBinding(second, json, "banner");
        // Two a() calls on one binding must give different values in args[0], so that value is
        // made fresh each time and not cached.
        assertNotEquals(((we) binding.a()).args[0], ((we) binding.a()).args[0]);
    }

    private static ld0 weBinding(m50 second, JSONObject json, String format) {
        return new ld0(new xf0(new m51()), new ta0(second), new Provider<>(json), new Provider<>(format), 0);
    }

    @Test
    public void ld0FailsOnCheckedNullsWithTheCodesMessage() {
        // The static s50.a is nulled first. Both the case 4 and case 2 bindings are then expected
        // to fail with NULL_MESSAGE rather than pass a null on.
        s50.a = null;
        ld0 shared = new ld0(new Provider<>(new wh0()), new xf0(new m51()), new Provider<>(null), new Provider<>(null), 4);
        assertEquals(NULL_MESSAGE, assertThrows(NullPointerException.class, shared::a).getMessage());
        ld0 field = new ld0(new kg0(new hl()), new gf0(new AdModule()), new ff0(new AdModule()), new Provider<>(null), 2);
        assertEquals(NULL_MESSAGE, assertThrows(NullPointerException.class, field::a).getMessage());
    }

    @Test
    public void ld1HandsComparisonsToItsComparator() {
        // Comparing by length makes the delegation visible: "ab" against "c" is 2 against 1, so
        // the result is positive.
        Comparator<String> byLength = Comparator.comparingInt(String::length);
        ld1<String> wrapper = new ld1<>(byLength);
        assertTrue(wrapper.compare("ab", "c") > 0);
        assertTrue(wrapper.compare("a", "bc") < 0);
        assertThrows(NullPointerException.class, () -> new ld1<String>(null));
        // Equality and hash code are expected to follow the wrapped comparator, yet the wrapper is
        // not equal to the bare comparator.
        assertEquals(wrapper, new ld1<>(byLength));
        assertEquals(byLength.hashCode(), wrapper.hashCode());
        assertNotEquals(wrapper, new ld1<>(Comparator.<String>naturalOrder()));
        assertFalse(wrapper.equals(byLength));
    }

    @Test
    public void le0BuildsKe0FromItsProvidersInOrder() {
        Context context = RuntimeEnvironment.getApplication();
        hl base = new hl();
        AdModule module = new AdModule();
        module.h = new n51();
        module.g = new View(context);
        module.i_3 = new f90();
        module.f = new nf0();
        do0 handler = new do0();
        ql0 tracker = new ql0();
        jz0 view = new jz0(null, null, null, null);
        // A direct executor; the test only checks that it arrives unchanged as args[9].
        Executor executor = Runnable::run;
        le0 factory = new le0(new kg0(base), new Provider<>(context), new qe0(module), new pe0(module),
                new ye0(module), new re0(module), new zm0(handler), new Provider<>(tracker), new Provider<>(view),
                new Provider<>(executor));
        Object[] args = factory.a().args;
        // The first eight built arguments are expected to be the providers' values in constructor
        // order, with the module's four values read from its fields h, g, i_3 and f.
        assertArrayEquals(new Object[] {base, context, module.h, module.g, module.i_3, module.f, handler, tracker},
                java.util.Arrays.copyOf(args, 8));
        // The ninth argument holds the view provider rather than the view, so its a() must return
        // that view.
        assertSame(view, ((ls1) args[8]).a());
        assertSame(executor, args[9]);

        // Setting f to null after a successful build shows that each a() reads the module again,
        // failing with NULL_MESSAGE instead of reusing the earlier value.
        module.f = null;
        assertEquals(NULL_MESSAGE, assertThrows(NullPointerException.class, factory::a).getMessage());
    }
}
