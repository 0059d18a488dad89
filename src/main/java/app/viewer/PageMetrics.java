/*
 * Holds a page's size in EMU, its width-to-height ratio and text labels, all set once in the
 * constructor from a Size2 and a unit character. The labels come from formatLength, which turns
 * EMU into hundredths of an inch.
 */
package app.viewer;

import docx.model.Size2;

public final class PageMetrics {
    public final char unit;
    public final double ratio;
    public final androidx.compose.runtime.MutableState heightLabel;
    public final androidx.compose.runtime.MutableState widthLabel;
    public final androidx.compose.runtime.MutableState heightValue;
    public final androidx.compose.runtime.MutableState widthValue;

    public PageMetrics(Size2 size2, char c) {
        this.unit = c;
        long width = size2.widthEmu;
        long height = size2.heightEmu;
        // A height below 1 is treated as 1, so a zero height cannot cause a division by zero.
        this.ratio = (double) width / (height >= 1L ? height : 1L);
        this.heightLabel = f1.r_2.F(formatLength(height));
        this.widthLabel = f1.r_2.F(formatLength(width));
        this.heightValue = f1.r_2.F(height);
        this.widthValue = f1.r_2.F(width);
    }

    public final String formatLength(long j) {
        // 914400 EMU per inch, rounded to two decimals
        long rounded = (long) Math.floor(j / 914400.0 * 100.0 + 0.5);
        long hundred = 100;
        // For example, 1371600 EMU gives 1.5 inches, so rounded is 150, whole is 1 and the
        // remainder is 50.
        long whole = rounded / hundred;
        String fraction = te.n_2.Z0('0', 2, String.valueOf(rounded % hundred));
        // The unit character stands where a decimal point would go.
        return "" + whole + this.unit + fraction;
    }
}
