package x0;

import androidx.compose.runtime.Composer;

/**
 * Stands in for Compose runtime's composable-lambda functions under the R8 name x0.b
 * (rememberComposableLambda): the lambda for a key is remembered in the composition and its block
 * updated on each pass.
 */
public final class b_2 {
    private b_2() {}

    /** rememberComposableLambda(key, tracked = true, block) */
    public static a_2 c(int key, Object block, Composer composer) {
        composer.startReplaceableGroup(Integer.rotateLeft(key, 1));
        Object slot = composer.rememberedValue();
        a_2 result;
        if (slot == Composer.Companion.getEmpty()) {
            result = new a_2(key, block, true);
            composer.updateRememberedValue(result);
        } else {
            result = (a_2) slot;
            result.update(block);
        }
        composer.endReplaceableGroup();
        return result;
    }

    /** A real ComposableLambdaImpl around block. */
    static androidx.compose.runtime.internal.ComposableLambda create(int key, boolean tracked, Object block) {
        return new androidx.compose.runtime.internal.ComposableLambdaImpl(key, tracked, block);
    }

    /** ComposableLambdaImpl.update: hands the new block to the real lambda. */
    static void update(androidx.compose.runtime.internal.ComposableLambda lambda, Object block) {
        ((androidx.compose.runtime.internal.ComposableLambdaImpl) lambda).update(block);
    }

    /** The same, with the composer first. */
    public static a_2 b(Composer composer, int key, Object block) {
        return c(key, block, composer);
    }
}
