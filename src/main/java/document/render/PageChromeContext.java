/*
 * Immutable value describing one rendered page for header and footer selection: its section, its
 * position and the page count within that section, first and even flags, an optional page number
 * with its format, the page geometry and a variant. equals, hashCode and toString cover all nine
 * fields, while toPageFlags reduces a context to the three fields a selection key is built from.
 */
package document.render;

import app.coroutine.jobs.HashUtil;
import docx.model.ListNumberFormat;
import app.docx.HeaderFooterKind;
import kotlin.jvm.internal.Intrinsics;
import shared.reader.HashCombiner;

public final class PageChromeContext {
    public final int sectionIndex;
    public final int sectionPageIndex;
    public final int sectionPageCount;
    public final boolean isFirstPage;
    public final boolean isEvenPage;
    public final Long pageNumber;
    public final ListNumberFormat pageNumberFormat;
    public final PageGeometry geometry;
    public final HeaderFooterKind variant;

    public PageChromeContext(int sectionIndex, int sectionPageIndex, int sectionPageCount, boolean isFirstPage, boolean isEvenPage, Long pageNumber, ListNumberFormat pageNumberFormat, PageGeometry geometry, HeaderFooterKind variant) {
        // Only geometry is checked here, and a null geometry fails before any field is assigned.
        // pageNumber and pageNumberFormat may be null, and equals and hashCode handle null for
        // both explicitly.
        Intrinsics.checkNotNullParameter(geometry, "geometry");
        this.sectionIndex = sectionIndex; this.sectionPageIndex = sectionPageIndex; this.sectionPageCount = sectionPageCount; this.isFirstPage = isFirstPage; this.isEvenPage = isEvenPage; this.pageNumber = pageNumber; this.pageNumberFormat = pageNumberFormat; this.geometry = geometry; this.variant = variant;
    }

    /**
     * Keeps only sectionIndex, isFirstPage and isEvenPage, so pages of one section that differ
     * only in index, count, number, format, geometry or variant yield keys built from the same
     * three values.
     */
    public final PageChromeSelectionKey toPageFlags() { return new PageChromeSelectionKey(sectionIndex, isFirstPage, isEvenPage); }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PageChromeContext)) return false;
        PageChromeContext other = (PageChromeContext) obj;
        if (sectionIndex != other.sectionIndex) return false;
        if (sectionPageIndex != other.sectionPageIndex) return false;
        if (sectionPageCount != other.sectionPageCount) return false;
        if (isFirstPage != other.isFirstPage) return false;
        if (isEvenPage != other.isEvenPage) return false;
        if (!Intrinsics.areEqual(pageNumber, other.pageNumber)) return false;
        // pageNumberFormat is compared by identity with !=, whereas pageNumber and geometry go
        // through null-safe equality.
        if (pageNumberFormat != other.pageNumberFormat) return false;
        if (!Intrinsics.areEqual(geometry, other.geometry)) return false;
        return variant == other.variant;
    }

    public final int hashCode() {
        // Each step adds one field's hash and multiplies by 31; a null pageNumber or
        // pageNumberFormat adds 0, and variant is added last without a further multiply.
        int result = Integer.hashCode(sectionIndex) * 31;
        result = HashUtil.hashInt(sectionPageIndex, result, 31);
        result = HashCombiner.hashBoolean(HashCombiner.hashBoolean(HashUtil.hashInt(sectionPageCount, result, 31), 31, isFirstPage), 31, isEvenPage);
        Long pageNumber = this.pageNumber;
        result = (result + (pageNumber == null ? 0 : pageNumber.hashCode())) * 31;
        ListNumberFormat pageNumberFormat = this.pageNumberFormat;
        result = (result + (pageNumberFormat != null ? pageNumberFormat.hashCode() : 0)) * 31;
        result = (this.geometry.hashCode() + result) * 31;
        return this.variant.hashCode() + result;
    }

    public final String toString() {
        StringBuilder sb = HashCombiner.startToString(this.sectionIndex, this.sectionPageIndex, "PageChromeContext(sectionIndex=", ", sectionPageIndex=", ", sectionPageCount=");
        HashCombiner.appendIntAndBoolean(sb, this.sectionPageCount, ", isFirstPage=", this.isFirstPage, ", isEvenPage=");
        sb.append(this.isEvenPage);
        sb.append(", pageNumber=");
        sb.append(this.pageNumber);
        sb.append(", pageNumberFormat=");
        sb.append(this.pageNumberFormat);
        sb.append(", geometry=");
        sb.append(this.geometry);
        sb.append(", variant=");
        sb.append(this.variant);
        sb.append(")");
        return sb.toString();
    }
}
