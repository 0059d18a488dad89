/*
 * Builds a cached text-fields icon and formats a stored date-time with java.time. formatDate turns
 * a MemoryBudget2's epoch day and nano-of-day into a LocalDateTime. It wraps that value in
 * OfficeDateTime when the calendar type is non-zero, and returns null instead of throwing when
 * formatting fails. withPadding chains an n_2 element onto a modifier only for a positive width.
 */
package icons;

import androidx.lifecycle.b_2;

import app.navigation.ComposeUtilsKt;
import app.office.format.OfficeDateTime;
import app.viewer.MemoryBudget2;

import c2.e0_2;
import c2.f0_2;
import androidx.compose.ui.graphics.Shape;
import c2.v_2;
import c2.w0_2;

import draw.BoxFormatter;

import kotlin.Result.Failure;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.chrono.HijrahChronology;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAccessor;
import java.util.ArrayList;
import java.util.Locale;

import le.k_2;

import text2.HashUtils;

import units.ColumnWidth;

import androidx.compose.ui.Modifier;

import vector.IconBuilder;
import vector.ThemeColors;

import z1.n_2;
import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class DateFormatter {

    public static ImageVector textFieldsIcon;

    public static ImageVector getTextFields() {
        ImageVector icon = textFieldsIcon;
        // Returns the icon built on an earlier call; the static field is set only after the build
        // completes.
        if (icon != null) return icon;

        IconBuilder iconBuilder = new IconBuilder("Outlined.TextFields", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultValue = ThemeColors.DEFAULT;
        w0_2 pathBuilder = new w0_2(v_2.b);
        b_2 path = new b_2(11);
        path.E(2.5f, 4.0f);
        path.R(3.0f);
        path.z(5.0f);
        path.R(12.0f);
        BoxFormatter.appendLinePath(path, 3.0f, 10.5f, 7.0f, 5.0f);
        path.B(15.5f, 4.0f);
        path.z(-13.0f);
        path.n();
        HashUtils.moveAndLine(path, 21.5f, 9.0f, -9.0f, 3.0f);
        path.z(3.0f);
        path.R(7.0f);
        path.z(3.0f);
        path.R(-7.0f);
        path.z(3.0f);
        path.B(21.5f, 9.0f);
        path.n();
        IconBuilder.addPath(iconBuilder, (ArrayList) path.h, 0, pathBuilder, 1.0f, 2, 1.0f);
        ImageVector build = iconBuilder.build();
        textFieldsIcon = build;
        return build;
    }

    public static String formatDate(String pattern, MemoryBudget2 memoryBudget2, Locale locale, boolean hijri) {
        k_2.g(pattern, "pattern");
        k_2.g(locale, "locale");
        // nanoOfDay must lie within one day, or LocalTime.ofNanoOfDay throws before the try block.
        // For example, epochDay 0 and nanoOfDay 0 give 1970-01-01T00:00, which pattern yyyy-MM-dd
        // formats as 1970-01-01 with calendar type 0 and hijri false.
        LocalDateTime atTime = LocalDate.ofEpochDay(memoryBudget2.epochDay).atTime(LocalTime.ofNanoOfDay(memoryBudget2.nanoOfDay));
        TemporalAccessor temporalAccessor = atTime;
        int calendarType = memoryBudget2.calendarType;
        boolean isType2 = calendarType == 2;
        // Calendar type 0 formats the LocalDateTime itself. Any other type goes through
        // OfficeDateTime, which is told whether the type is 2.
        if (calendarType == 0) {
            k_2.d(temporalAccessor);
        } else {
            temporalAccessor = new OfficeDateTime(atTime, isType2);
        }
        Object result;
        try {
            // A null chronology leaves the formatter's chronology unchanged, so only hijri
            // switches to the Hijrah calendar.
            result = DateTimeFormatter.ofPattern(pattern, locale).withChronology(hijri ? HijrahChronology.INSTANCE : null).format(temporalAccessor);
        } catch (Throwable throwable) {
            // Pattern parse errors and fields the accessor cannot supply both throw here, and
            // either one ends up as a Failure.
            result = ComposeUtilsKt.wrapFailure(throwable);
        }
        // a failed format yields null
        return (String) (result instanceof Failure ? null : result);
    }

    public static androidx.compose.ui.Modifier withPadding(androidx.compose.ui.Modifier modifier, float width, androidx.compose.ui.graphics.Shape brush, int mask) {
        // Bit 2 of mask replaces the given brush with e0_2.b.
        if ((mask & 2) != 0) {
            brush = e0_2.b;
        }
        // The modifier is extended only when ColumnWidth.compare ranks width above 0; otherwise
        // the input modifier is returned untouched.
        boolean hasWidth = ColumnWidth.compare(width, 0) > 0;
        long color = f0_2.a;
        return (ColumnWidth.compare(width, 0) > 0 || hasWidth) ? modifier.then(new n_2(width, brush, hasWidth, color, color)) : modifier;
    }
}
