package resources;

import androidx.compose.runtime.Composer;

/** String resources read in composition (androidx.compose.ui.res.stringResource). */
public final class ViewerUtils {

    private ViewerUtils() {
    }

    public static String getFormattedString(int id, Object[] formatArgs, Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, java.util.Arrays.copyOf(formatArgs, formatArgs.length), composer, 0);
    }

    public static String getStringRes(int id, Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, 0);
    }
}
