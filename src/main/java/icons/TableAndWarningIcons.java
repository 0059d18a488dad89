/*
 * Maps an office rounding mode onto java.math.RoundingMode and builds two outlined icons on
 * demand. Each icon getter checks its own static cache, builds its path once through IconBuilder,
 * stores the result and returns that instance on later calls.
 */
package icons;

import androidx.lifecycle.b_2;

import app.office.format.OfficeRoundingMode;
import app.vector.ContextException;

import c2.v_2;
import c2.w0_2;

import docx.model.ShapeHelpers;

import java.math.RoundingMode;
import java.util.ArrayList;

import text2.HashUtils;

import vector.IconBuilder;
import vector.ThemeColors;
import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class TableAndWarningIcons {

    public static final RoundingMode toRoundingMode(OfficeRoundingMode officeRoundingMode) {
        // The mapping follows the enum's declaration order, so reordering OfficeRoundingMode
        // constants changes the results. For example, ordinal 4 gives HALF_UP.
        int ordinal = officeRoundingMode.ordinal();
        if (ordinal == 0) return RoundingMode.UP;
        if (ordinal == 1) return RoundingMode.DOWN;
        if (ordinal == 2) return RoundingMode.CEILING;
        if (ordinal == 3) return RoundingMode.FLOOR;
        if (ordinal == 4)  return RoundingMode.HALF_UP;
        if (ordinal == 5) return RoundingMode.UNNECESSARY;
        // Any ordinal past 5 has no counterpart here and throws ContextException.
        throw new ContextException(0);
    }

    /**
     * Null until getTableChart first runs.
     */
    public static ImageVector tableChartIcon;

    public static ImageVector getTableChart() {
        ImageVector icon = tableChartIcon;
        if (icon != null) return icon;

        IconBuilder iconBuilder = new IconBuilder("Outlined.TableChart", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultValue = ThemeColors.DEFAULT;
        w0_2 pathBuilder = new w0_2(v_2.b);
        // Unlike most icons here, this path starts from HashUtils.newPath with four coordinates
        // rather than new b_2(11).
        b_2 path = HashUtils.newPath(20.0f, 3.0f, 5.0f, 3.0f);
        path.s(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.R(14.0f);
        path.s(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path.z(15.0f);
        path.s(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.B(22.0f, 5.0f);
        path.s(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        path.n();
        path.E(20.0f, 5.0f);
        path.R(3.0f);
        path.B(5.0f, 8.0f);
        path.B(5.0f, 5.0f);
        path.z(15.0f);
        path.n();
        HashUtils.moveAndLine(path, 15.0f, 19.0f, -5.0f, -9.0f);
        path.z(5.0f);
        path.R(9.0f);
        path.n();
        path.E(5.0f, 10.0f);
        ShapeHelpers.addPathSegments(path, 3.0f, 9.0f, 5.0f, 19.0f);
        path.R(-9.0f);
        path.n();
        path.E(17.0f, 19.0f);
        path.R(-9.0f);
        path.z(3.0f);
        path.R(9.0f);
        path.z(-3.0f);
        path.n();
        // Every subpath collected so far is added to the builder as one path.
        IconBuilder.addPath(iconBuilder, (ArrayList) path.h, 0, pathBuilder, 1.0f, 2, 1.0f);
        ImageVector build = iconBuilder.build();
        tableChartIcon = build;
        return build;
    }

    /**
     * Cache for getWarningAmber, filled on its first call.
     */
    public static ImageVector warningAmberIcon;

    public static ImageVector getWarningAmber() {
        ImageVector icon = warningAmberIcon;
        // Cached apart from the table icon, so building one icon never builds the other.
        if (icon != null) return icon;

        IconBuilder iconBuilder = new IconBuilder("Outlined.WarningAmber", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultValue = ThemeColors.DEFAULT;
        w0_2 pathBuilder = new w0_2(v_2.b);
        b_2 path = HashUtils.newPath(12.0f, 5.99f, 19.53f, 19.0f);
        path.B(4.47f, 19.0f);
        path.B(12.0f, 5.99f);
        path.E(12.0f, 2.0f);
        path.B(1.0f, 21.0f);
        path.z(22.0f);
        path.B(12.0f, 2.0f);
        path.n();
        HashUtils.moveAndLine(path, 13.0f, 16.0f, -2.0f, 2.0f);
        path.z(2.0f);
        path.R(-2.0f);
        path.n();
        path.E(13.0f, 10.0f);
        path.z(-2.0f);
        path.R(4.0f);
        path.z(2.0f);
        path.R(-4.0f);
        path.n();
        IconBuilder.addPath(iconBuilder, (ArrayList) path.h, 0, pathBuilder, 1.0f, 2, 1.0f);
        ImageVector build = iconBuilder.build();
        warningAmberIcon = build;
        return build;
    }
}
