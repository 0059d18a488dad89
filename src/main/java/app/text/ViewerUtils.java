/*
 * Builds and fills Android Bundles and reads string resources inside Compose; each method forwards
 * to a single platform or AndroidX call.
 */
package app.text;

import java.util.ArrayList;

/** Static helpers handing on to the Kotlin standard library. */
public final class ViewerUtils {

    private ViewerUtils() {
    }

    /**
     * Each pair becomes one entry keyed by its first value; bundleOf throws
     * IllegalArgumentException for a value type a Bundle cannot hold.
     */
    public static android.os.Bundle createBundle(kotlin.Pair<String, ?>... pairs) {
        return androidx.core.os.BundleKt.bundleOf(pairs);
    }

    public static void putBundleValue(android.os.Bundle bundle, String key, android.os.Bundle value) {
        bundle.putBundle(key, value);
    }

    public static void putStringList(android.os.Bundle bundle, String key, ArrayList<String> value) {
        bundle.putStringArrayList(key, value);
    }

    public static void putStringValue(android.os.Bundle bundle, String key, String value) {
        bundle.putString(key, value);
    }

    /**
     * stringResource is composable, so this must run during composition with the current composer.
     */
    public static String stringRes(int id, androidx.compose.runtime.Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, 0);
    }
}
