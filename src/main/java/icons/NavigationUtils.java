/*
 * Resolves an activity's declared parent through the package manager and builds an Intent for it,
 * and lazily builds a tune icon. getParentActivityIntent calls getParentActivityName twice, first
 * for the given component and then for the parent. The second result decides which kind of Intent
 * is returned.
 */
package icons;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;

import androidx.lifecycle.b_2;

import c2.v_2;
import c2.w0_2;

import vector.IconBuilder;
import vector.ThemeColors;

import java.util.ArrayList;

import text2.HashUtils;

import docx.model.ShapeHelpers;

import draw.BoxFormatter;
import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class NavigationUtils {

    /**
     * Returns null when the activity declares no parent. getActivityInfo throws
     * NameNotFoundException for an unknown component.
     */
    public static Intent getParentActivityIntent(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        String parentActivityName = getParentActivityName(context, componentName);
        if (parentActivityName == null) {
            return null;
        }
        ComponentName parentComponent = new ComponentName(componentName.getPackageName(), parentActivityName);
        if (getParentActivityName(context, parentComponent) == null) {
            // A parent with no parent of its own is treated as the task root, so it gets a
            // main-activity Intent (ACTION_MAIN with CATEGORY_LAUNCHER).
            return Intent.makeMainActivity(parentComponent);
        }
        // Otherwise the Intent only names the parent component.
        return new Intent().setComponent(parentComponent);
    }

    public static String getParentActivityName(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        String string;
        // The request flags differ from API 29 onward.
        ActivityInfo activityInfo = context.getPackageManager().getActivityInfo(componentName, Build.VERSION.SDK_INT >= 29 ? 269222528 : 787072);
        String parentActivityName = activityInfo.parentActivityName;
        // The manifest parentActivityName attribute takes precedence over meta-data.
        if (parentActivityName != null) {
            return parentActivityName;
        }
        BaseBundle metaData = activityInfo.metaData;
        // Falls back to the support-library meta-data key; missing meta-data or a missing key
        // gives null.
        if (metaData == null || (string = metaData.getString("android.support.PARENT_ACTIVITY")) == null) {
            return null;
        }
        // A leading dot is resolved against the caller context's package, not componentName's, so
        // ".Main" becomes <package>.Main.
        if (string.charAt(0) == '.') {
            return context.getPackageName() + string;
        }
        return string;
    }

    public static ImageVector tuneIcon;

    public static ImageVector getTune() {
        ImageVector icon = tuneIcon;
        // Returns the cached icon; only the first call builds and stores it.
        if (icon != null) return icon;

        IconBuilder iconBuilder = new IconBuilder("Outlined.Tune", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultValue = ThemeColors.DEFAULT;
        w0_2 pathBuilder = new w0_2(v_2.b);
        b_2 path = new b_2(11);
        path.E(3.0f, 17.0f);
        path.R(2.0f);
        path.z(6.0f);
        path.R(-2.0f);
        ShapeHelpers.applyTranslation(path, 3.0f, 17.0f, 3.0f, 5.0f);
        path.R(2.0f);
        path.z(10.0f);
        path.B(13.0f, 5.0f);
        ShapeHelpers.applyTranslation(path, 3.0f, 5.0f, 13.0f, 21.0f);
        path.R(-2.0f);
        path.z(8.0f);
        path.R(-2.0f);
        path.z(-8.0f);
        path.R(-2.0f);
        path.z(-2.0f);
        path.R(6.0f);
        path.z(2.0f);
        path.n();
        path.E(7.0f, 9.0f);
        path.R(2.0f);
        path.B(3.0f, 11.0f);
        path.R(2.0f);
        path.z(4.0f);
        path.R(2.0f);
        path.z(2.0f);
        HashUtils.lineAndClose(path, 9.0f, 9.0f, 7.0f, 9.0f);
        path.E(21.0f, 13.0f);
        path.R(-2.0f);
        path.B(11.0f, 11.0f);
        path.R(2.0f);
        path.z(10.0f);
        path.n();
        path.E(15.0f, 9.0f);
        path.z(2.0f);
        path.B(17.0f, 7.0f);
        BoxFormatter.appendLinePath(path, 4.0f, 21.0f, 5.0f, -4.0f);
        HashUtils.finishPath(path, 17.0f, 3.0f, -2.0f, 6.0f);
        // All subpaths accumulated in path.h go into one icon path.
        IconBuilder.addPath(iconBuilder, (ArrayList) path.h, 0, pathBuilder, 1.0f, 2, 1.0f);
        ImageVector build = iconBuilder.build();
        tuneIcon = build;
        return build;
    }
}
