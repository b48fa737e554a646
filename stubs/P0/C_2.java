package P0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;
import p0.p0_2;
import p0.p_2;

/**
 * Stands in for R8's outlined helpers under the name P0.C: short runs of composer calls that R8
 * pulled out of many composables (writing the compound key hash to a node, ending groups before
 * endRestartGroup, a string resource in its own group) and two small arithmetic/string outlines.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class C_2 {
    private C_2() {}

    /** Remembers value and applies applied to the node through block (the compound key hash setter). */
    public static void u(int value, Composer composer, int applied, Function2 block) {
        composer.updateRememberedValue(value);
        composer.apply(applied, block);
    }

    /** Ends two groups (a node when the flag says so), then the restart group, giving its scope. */
    public static p0_2 s(Composer composer, boolean firstIsNode, boolean secondIsNode) {
        p_2 impl = p_2.of(composer);
        impl.p(firstIsNode);
        impl.p(secondIsNode);
        return impl.t();
    }

    /** stringResource(id) inside a replace group of the given key. */
    public static String o(Composer composer, int key, int id, Composer sameComposer, boolean isNode) {
        composer.startReplaceGroup(key);
        String text = StringResources_androidKt.stringResource(id, sameComposer, 0);
        p_2.of(composer).p(isNode);
        return text;
    }

    /** Runs the node's content with the given changed flags, then ends the node's group (a node when isNode). */
    public static void v(int changed, Object content, Composer composer, boolean isNode) {
        if (content instanceof x0.a_2) {
            ((x0.a_2) content).invoke(composer, changed);
        } else {
            ((Function2) content).invoke(composer, changed);
        }
        p_2.of(composer).p(isNode);
    }

    /** prefix + number + suffix */
    public static String f(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }

    /** (a - b) / divisor + offset */
    public static int a(int a, int b, int divisor, int offset) {
        return (a - b) / divisor + offset;
    }
}
