/*
 * Stores a window token in a Bundle and lazily builds a transform icon. getTransform checks the
 * static transformIcon cache and builds the path with IconBuilder only when the cache is empty. It
 * stores the result so later calls share one instance.
 */
package icons;

import android.os.Bundle;
import android.os.IBinder;

import androidx.lifecycle.b_2;

import c2.v_2;
import c2.w0_2;

import java.util.ArrayList;

import vector.IconBuilder;
import vector.ThemeColors;
import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class TransformIcons {

    /**
     * The binder goes under the fixed key KEY_WINDOW_TOKEN, so a reader must use the same key, and
     * a later put with that key replaces it.
     */
    public static void putWindowToken(Bundle bundle, IBinder iBinder) {
        bundle.putBinder("KEY_WINDOW_TOKEN", iBinder);
    }

    public static ImageVector transformIcon;

    public static ImageVector getTransform() {
        ImageVector icon = transformIcon;
        // A non-null cache skips the whole path build.
        if (icon != null) return icon;

        IconBuilder iconBuilder = new IconBuilder("Outlined.Transform", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultValue = ThemeColors.DEFAULT;
        w0_2 pathBuilder = new w0_2(v_2.b);
        b_2 path = new b_2(11);
        path.E(22.0f, 18.0f);
        path.R(-2.0f);
        path.y(8.0f);
        path.Q(4.0f);
        path.z(2.0f);
        path.B(7.0f, 1.0f);
        path.B(4.0f, 4.0f);
        path.z(2.0f);
        path.R(2.0f);
        path.y(2.0f);
        path.R(2.0f);
        path.z(4.0f);
        path.R(8.0f);
        path.s(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path.z(8.0f);
        path.R(2.0f);
        path.z(-2.0f);
        path.C(3.0f, 3.0f);
        path.C(3.0f, -3.0f);
        path.z(-2.0f);
        path.R(-2.0f);
        path.z(4.0f);
        path.n();
        path.E(10.0f, 8.0f);
        path.z(6.0f);
        path.R(6.0f);
        path.z(2.0f);
        path.Q(8.0f);
        path.s(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        path.z(-6.0f);
        path.R(2.0f);
        path.n();
        // Everything accumulated in path.h is added as a single icon path.
        IconBuilder.addPath(iconBuilder, (ArrayList) path.h, 0, pathBuilder, 1.0f, 2, 1.0f);
        ImageVector build = iconBuilder.build();
        transformIcon = build;
        return build;
    }
}
