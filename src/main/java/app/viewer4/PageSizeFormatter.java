/*
 * Holds page-size state for a document section: width and height as raw values, the same sizes as
 * inch text with two decimals in the given locale, and the height-to-width ratio taken at
 * construction.
 */
package app.viewer4;

import docx.SectionPageSize;

import java.util.Arrays;
import java.util.Locale;

public final class PageSizeFormatter {
    public final Locale $locale;
    public final androidx.compose.runtime.MutableState heightPt;
    public final androidx.compose.runtime.MutableState heightText;
    public final double ratio;
    public final androidx.compose.runtime.MutableState widthPt;
    public final androidx.compose.runtime.MutableState widthText;

    public PageSizeFormatter(SectionPageSize sectionPageSize, Locale locale) {
        this.$locale = locale;
        long j = sectionPageSize.height;
        long j2 = sectionPageSize.width;
        // A width below 1 is treated as 1 so the division cannot fail; height 100 with width 0
        // gives a ratio of 100.0.
        this.ratio = (double) j / (j2 < 1 ? 1L : j2);
        this.widthText = f1.t_2.F(formatLength(j2));
        this.heightText = f1.t_2.F(formatLength(j));
        this.widthPt = f1.t_2.F(j2);
        this.heightPt = f1.t_2.F(j);
    }

    public final String formatLength(long length) {
        // 914400 EMU per inch
        Object[] objArr = {Double.valueOf(length / 914400.0d)};
        // Uses the caller's locale, so the decimal separator varies: 1828800 gives "2.00" in an
        // English locale and "2,00" in a German one.
        String str = String.format(this.$locale, "%.2f", Arrays.copyOf(objArr, 1));
        return str;
    }
}
