/*
 * Rounds an OfficeDecimal to a given number of significant digits and parses text into an
 * OfficeDecimal, returning null instead of throwing on bad input. Both helpers build a new
 * OfficeDecimal and leave their input untouched. The class also builds the "Outlined.Wallpaper"
 * icon once and caches it in its own static cachedIcon field, separate from the field in
 * DecimalFactory.
 */
package icons;

import app.office.format.OfficeDecimal;
import app.office.format.OfficeRoundingMode;
import color.Color2;
import color.SolidFill;
import docx.model.ShapeHelpers;
import le.k_2;
import paths.PathHelpers;
import vector.IconBuilder;
import vector.PathDefaults;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.ArrayList;
import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class DecimalMath {
    public static ImageVector cachedIcon;

    public static final OfficeDecimal roundToPrecision(OfficeDecimal officeDecimal, int precision) {
        OfficeDecimal decimal = OfficeDecimal.ZERO;
        BigDecimal rawValue = officeDecimal.value;
        RoundingMode javaRoundingMode = RoundingModes.toRoundingMode(OfficeRoundingMode.HalfUp);
        // MathContext counts significant digits, not decimal places. A precision of 0 means
        // unlimited, so the value comes back unchanged. A negative precision makes the constructor
        // throw IllegalArgumentException.
        MathContext mathContext = new MathContext(precision, javaRoundingMode);
        // Example under half-up rounding: 123.456 with precision 2 becomes 1.2E+2, and with
        // precision 4 it becomes 123.5.
        BigDecimal newBigDecimal = rawValue.round(mathContext);
        k_2.f(newBigDecimal, "round(...)");
        BigDecimal number = newBigDecimal;

        return new OfficeDecimal(number);
    }

    public static final OfficeDecimal parseOrNull(String string) {
        k_2.g(string, "<this>");
        try {
            OfficeDecimal zero = OfficeDecimal.ZERO;
            return DecimalFactory.fromString(string);
        } catch (NumberFormatException unused) {
            return null;
        }
    }

    public static final ImageVector getWallpaper() {
        ImageVector cached = cachedIcon;
        // Returns the icon built on an earlier call. Only the first call assembles the frame
        // corners, the mountain shape and the circle path.
        if (cached != null) return cached;

        IconBuilder builder = new IconBuilder("Outlined.Wallpaper", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = PathDefaults.FILL_TYPE;
        SolidFill fill = new SolidFill(Color2.DEFAULT);
        androidx.lifecycle.b_2 path = new androidx.lifecycle.b_2(11);
        path.E(4.0f, 4.0f);
        path.z(7.0f);
        path.B(11.0f, 2.0f);
        path.B(4.0f, 2.0f);
        path.s(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.R(7.0f);
        path.z(2.0f);
        path.B(4.0f, 4.0f);
        path.n();
        path.E(10.0f, 13.0f);
        path.C(-4.0f, 5.0f);
        path.z(12.0f);
        path.C(-3.0f, -4.0f);
        PathHelpers.closeWithLines(path, -2.03f, 2.71f, 10.0f, 13.0f);
        path.E(17.0f, 8.5f);
        path.s(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f);
        path.J(14.0f, 7.67f, 14.0f, 8.5f);
        path.K(0.67f, 1.5f, 1.5f, 1.5f);
        path.J(17.0f, 9.33f, 17.0f, 8.5f);
        path.n();
        path.E(20.0f, 2.0f);
        path.z(-7.0f);
        path.R(2.0f);
        path.z(7.0f);
        path.R(7.0f);
        path.z(2.0f);
        path.B(22.0f, 4.0f);
        path.s(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        path.n();
        path.E(20.0f, 20.0f);
        path.z(-7.0f);
        path.R(2.0f);
        path.z(7.0f);
        path.s(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        PathHelpers.closeWithEdges(path, -7.0f, -2.0f, 7.0f);
        path.E(4.0f, 13.0f);
        path.B(2.0f, 13.0f);
        path.R(7.0f);
        path.s(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        ShapeHelpers.applyOffsets(path, 7.0f, -2.0f, 4.0f, 20.0f);
        path.R(-7.0f);
        path.n();
        // All subpaths collected in the path's h list are added as a single filled path, and only
        // then is the builder finalized.
        IconBuilder.addPath(builder, (ArrayList) path.h, 0, fill, 1.0f, 2, 1.0f);
        ImageVector icon = builder.build();
        cachedIcon = icon;
        return icon;
    }
}
