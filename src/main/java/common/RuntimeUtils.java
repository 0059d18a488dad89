/*
 * Static bridges to Kotlin's Result helpers and to Compose's modifier materialization.
 */
package common;

/** Static helpers handing on to the Kotlin standard library. */
public class RuntimeUtils {

    /**
     * Protected rather than private, so this class can be subclassed, unlike the final helper
     * classes beside it.
     */
    protected RuntimeUtils() {
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /**
     * Must be called during composition, since it resolves the modifier against the given
     * composer.
     */
    public static androidx.compose.ui.Modifier materializeModifier(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
