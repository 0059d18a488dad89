/*
 * Creates OfficeDecimal values from a double, a string or a long by wrapping the BigDecimal that
 * each input yields. The double conversions differ in which decimal they keep, as the comments
 * below show. The class also builds the "Outlined.Visibility" icon the first time it is requested.
 * It stores that icon in the class's static cachedIcon field, so every later call returns the same
 * instance without rebuilding it.
 */
package icons;

import app.office.format.OfficeDecimal;
import color.Color2;
import color.SolidFill;
import le.k_2;
import paths.PathHelpers;
import vector.IconBuilder;
import vector.PathDefaults;

import java.math.BigDecimal;
import java.util.ArrayList;
import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class DecimalFactory {
    public static ImageVector cachedIcon;

    public static OfficeDecimal fromDoubleExact(double value) {
        // The BigDecimal(double) constructor keeps the exact binary value. For example, 0.1
        // becomes 0.1000000000000000055511151231257827021181583404541015625.
        BigDecimal rawValue = new BigDecimal(value);
        BigDecimal number = rawValue;

        return new OfficeDecimal(number);
    }

    public static OfficeDecimal fromString(String text) {
        k_2.g(text, "text");
        // Malformed text makes the BigDecimal constructor throw NumberFormatException.
        // DecimalMath.parseOrNull relies on this to return null.
        BigDecimal rawValue = new BigDecimal(text);
        BigDecimal number = rawValue;

        return new OfficeDecimal(number);
    }

    public static OfficeDecimal valueOfDouble(double value) {
        OfficeDecimal decimal = OfficeDecimal.ZERO;
        // BigDecimal.valueOf goes through Double.toString, so 0.1 stays exactly 0.1. This is
        // unlike fromDoubleExact.
        BigDecimal rawValue = BigDecimal.valueOf(value);
        k_2.f(rawValue, "valueOf(...)");
        BigDecimal number = rawValue;

        return new OfficeDecimal(number);
    }

    public static OfficeDecimal valueOfLong(long value) {
        OfficeDecimal decimal = OfficeDecimal.ZERO;
        BigDecimal rawValue = BigDecimal.valueOf(value);
        k_2.f(rawValue, "valueOf(...)");
        BigDecimal number = rawValue;

        return new OfficeDecimal(number);
    }

    public static final ImageVector getVisibility() {
        // Returns the icon built on an earlier call. Only the first call assembles the two closed
        // subpaths and stores the result.
        ImageVector cached = cachedIcon;
        if (cached != null) return cached;

        IconBuilder builder = new IconBuilder("Outlined.Visibility", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = PathDefaults.FILL_TYPE;
        SolidFill fill = new SolidFill(Color2.DEFAULT);
        androidx.lifecycle.b_2 path = PathHelpers.startPath(12.0f, 6.0f);
        path.s(3.79f, 0.0f, 7.17f, 2.13f, 8.82f, 5.5f);
        path.r(19.17f, 14.87f, 15.79f, 17.0f, 12.0f, 17.0f);
        path.K(-7.17f, -2.13f, -8.82f, -5.5f);
        path.r(4.83f, 8.13f, 8.21f, 6.0f, 12.0f, 6.0f);
        path.F(0.0f, -2.0f);
        path.r(7.0f, 4.0f, 2.73f, 7.11f, 1.0f, 11.5f);
        path.r(2.73f, 15.89f, 7.0f, 19.0f, 12.0f, 19.0f);
        path.K(9.27f, -3.11f, 11.0f, -7.5f);
        path.r(21.27f, 7.11f, 17.0f, 4.0f, 12.0f, 4.0f);
        path.n();
        path.E(12.0f, 9.0f);
        path.s(1.38f, 0.0f, 2.5f, 1.12f, 2.5f, 2.5f);
        path.J(13.38f, 14.0f, 12.0f, 14.0f);
        path.K(-2.5f, -1.12f, -2.5f, -2.5f);
        path.J(10.62f, 9.0f, 12.0f, 9.0f);
        path.F(0.0f, -2.0f);
        path.s(-2.48f, 0.0f, -4.5f, 2.02f, -4.5f, 4.5f);
        path.J(9.52f, 16.0f, 12.0f, 16.0f);
        path.K(4.5f, -2.02f, 4.5f, -4.5f);
        path.J(14.48f, 7.0f, 12.0f, 7.0f);
        path.n();
        // All subpaths collected in the path's h list are added as a single filled path, and only
        // then is the builder finalized.
        IconBuilder.addPath(builder, (ArrayList) path.h, 0, fill, 1.0f, 2, 1.0f);
        ImageVector icon = builder.build();
        cachedIcon = icon;
        return icon;
    }
}
