/*
 * Immutable set of page-cache limits: a maximum cache width, a cap on cached pages, a byte budget,
 * a render window and a frugal flag. Equality compares all five fields, hashing mixes them in the
 * same order with factor 31, and toString lists them under the label PdfRenderBudget.
 */
package app.viewer4;
import app.viewer.PdfRenderBudget;

import app.hashing.HashMix;
import app.ripple.StringUtils;
import app.opener.StringHelper;
import app.text.Strings;

public final class ExportOptions2 {
    public final long cacheBudgetBytes;
    public final boolean frugal;
    public final int maxCacheWidth;
    public final int renderWindow;
    public final int maxCachedPages;
    /**
     * Static and volatile, so one value is shared by every instance and seen across threads; it
     * holds null until some code assigns it.
     */
    public static volatile Boolean cachedFlag;

    /**
     * The arguments come in the order width, page count, byte budget, render window, frugal flag,
     * and this order is not the order in which the fields are declared.
     */
    public ExportOptions2(int i, int i2, long j, int i3, boolean z) {
        this.maxCacheWidth = i;
        this.maxCachedPages = i2;
        this.cacheBudgetBytes = j;
        this.renderWindow = i3;
        this.frugal = z;
    }

    public final boolean isFrugal() {
        return this.frugal;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ExportOptions2) {
                ExportOptions2 exportOptions2 = (ExportOptions2) obj;
                // All five fields must match, and the long byte budget is compared exactly, so two
                // budgets one byte apart are unequal.
                if (this.maxCacheWidth == exportOptions2.maxCacheWidth && this.maxCachedPages == exportOptions2.maxCachedPages && this.cacheBudgetBytes == exportOptions2.cacheBudgetBytes && this.renderWindow == exportOptions2.renderWindow && this.frugal == exportOptions2.frugal) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is built from the inside out: width times 31 mixed with page count, then the
        // long budget, then the render window, with the frugal hash added last. Changing this
        // order changes every hash.
        return Boolean.hashCode(this.frugal) + StringUtils.mixInt(this.renderWindow, HashMix.mixLong(StringUtils.mixInt(this.maxCachedPages, Integer.hashCode(this.maxCacheWidth) * 31, 31), 31, this.cacheBudgetBytes), 31);
    }

    public final String toString() {
        StringBuilder buildIntPair = StringHelper.buildIntPair(this.maxCacheWidth, this.maxCachedPages, "PdfRenderBudget(maxCacheWidth=", ", maxCachedPages=", ", cacheBudgetBytes=");
        // One call appends the byte budget, the render-window label and the window value.
        Strings.appendLongAndInt(buildIntPair, this.cacheBudgetBytes, ", renderWindow=", this.renderWindow);
        buildIntPair.append(", frugal=");
        buildIntPair.append(this.frugal);
        buildIntPair.append(')');
        return buildIntPair.toString();
    }
}
