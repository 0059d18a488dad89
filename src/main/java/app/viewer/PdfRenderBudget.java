/*
 * An immutable set of five PDF rendering limits: cache width, number of cached pages, byte budget,
 * render window and a frugal switch. It has field-by-field equality, a matching hash and a
 * labelled toString.
 */
package app.viewer;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;
import app.input.InputUtilsKt;

public final class PdfRenderBudget {
    /**
     * Static and volatile, so it is shared by every instance. It takes no part in equals, hashCode
     * or toString.
     */
    public static volatile Boolean cachedFlag;
    public final int maxCacheWidth;
    public final int maxCachedPages;
    public final long cacheBudgetBytes;
    public final int renderWindow;
    public final boolean frugal;

    /**
     * The values are stored as given, with no range checks. A zero or negative budget is kept
     * unchanged.
     */
    public PdfRenderBudget(int i, int i2, long j2, int i3, boolean z) {
        this.maxCacheWidth = i;
        this.maxCachedPages = i2;
        this.cacheBudgetBytes = j2;
        this.renderWindow = i3;
        this.frugal = z;
    }

    public final boolean isFrugal() {
        return this.frugal;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PdfRenderBudget)) {
            return false;
        }
        PdfRenderBudget pdfRenderBudget = (PdfRenderBudget) obj;
        if (this.maxCacheWidth != pdfRenderBudget.maxCacheWidth) {
            return false;
        }
        if (this.maxCachedPages != pdfRenderBudget.maxCachedPages) {
            return false;
        }
        if (this.cacheBudgetBytes != pdfRenderBudget.cacheBudgetBytes) {
            return false;
        }
        if (this.renderWindow != pdfRenderBudget.renderWindow) {
            return false;
        }
        return this.frugal == pdfRenderBudget.frugal;
    }

    public final int hashCode() {
        int iHashCode = Integer.hashCode(this.maxCacheWidth) * 31;
        // Folds the fields in declaration order with multiplier 31, using HashUtil.mix for the
        // ints and HashCombiner.mixLong for the byte budget, then adds frugal's hash. Every field
        // compared by equals is part of the hash, so equal budgets hash the same.
        return Boolean.hashCode(this.frugal) + HashUtil.mix(this.renderWindow, HashCombiner.mixLong(HashUtil.mix(this.maxCachedPages, iHashCode, 31), 31, this.cacheBudgetBytes), 31);
    }

    public final String toString() {
        // startBuilder receives the first two values with their labels, along with the label for
        // cacheBudgetBytes. appendValues then appends that value, the renderWindow label and
        // renderWindow.
        StringBuilder sbStartBuilder = HashCombiner.startBuilder(this.maxCacheWidth, this.maxCachedPages, "PdfRenderBudget(maxCacheWidth=", ", maxCachedPages=", ", cacheBudgetBytes=");
        InputUtilsKt.appendValues(sbStartBuilder, this.cacheBudgetBytes, ", renderWindow=", this.renderWindow);
        sbStartBuilder.append(", frugal=");
        sbStartBuilder.append(this.frugal);
        sbStartBuilder.append(")");
        return sbStartBuilder.toString();
    }
}
