/*
 * Immutable value placing one page for page chrome. It holds the section index, the page's index
 * and count within the section, first and even flags, an optional page number and format, a
 * required geometry and a variant. toPageFlags keeps only the section index and the two flags, so
 * pages that differ only in position, number, geometry or variant map to equal-looking
 * PageChromeSelectionKey arguments. equals and hashCode cover every field.
 */
package app.docx;

import app.opener.StringHelper;

import app.util.Intrinsics;

import docx.NoteKind;
import docx.NumberFormat2;

import lf.HashMix;

import app.ripple.StringUtils;

public final class PageChromeContext {

	public final int sectionIndex;

	public final int sectionPageIndex;

	public final int sectionPageCount;

	public final boolean isFirstPage;

	public final boolean isEvenPage;

	/**
	 * Nullable; compared with areEqual and hashed as 0 when null.
	 */
	public final Long pageNumber;

	/**
	 * Nullable; compared by reference in equals and hashed as 0 when null.
	 */
	public final NumberFormat2 pageNumberFormat;

	public final RowMetrics geometry;
	
	/**
	 * Not checked at construction, yet equals compares it by reference and hashCode calls hashCode
	 * on it, so callers must pass a non-null variant.
	 */
	public final NoteKind variant;

	public PageChromeContext(int i, int i2, int i3, boolean z, boolean z2, Long l, NumberFormat2 j, RowMetrics p22, NoteKind j2) {
		Intrinsics.checkNotNullParameter(p22, "geometry");
		this.sectionIndex = i;
		this.sectionPageIndex = i2;
		this.sectionPageCount = i3;
		this.isFirstPage = z;
		this.isEvenPage = z2;
		this.pageNumber = l;
		this.pageNumberFormat = j;
		this.geometry = p22;
		this.variant = j2;
	}

	public final PageChromeSelectionKey toPageFlags() {
		boolean isFirstPage = this.isFirstPage;
		boolean isEvenPage = this.isEvenPage;
		int sectionIndex = this.sectionIndex;
		// The key's constructor takes the section index before the two flags, unlike the local
		// declaration order.
		return new PageChromeSelectionKey(sectionIndex, isFirstPage, isEvenPage);
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof PageChromeContext)) {
			return false;
		}
		PageChromeContext other = (PageChromeContext) obj;
		if (this.sectionIndex != other.sectionIndex) {
			return false;
		}
		if (this.sectionPageIndex != other.sectionPageIndex) {
			return false;
		}
		if (this.sectionPageCount != other.sectionPageCount) {
			return false;
		}
		if (this.isFirstPage != other.isFirstPage) {
			return false;
		}
		if (this.isEvenPage != other.isEvenPage) {
			return false;
		}
		if (!Intrinsics.areEqual(this.pageNumber, other.pageNumber)) {
			return false;
		}
		if (this.pageNumberFormat != other.pageNumberFormat) {
			return false;
		}
		if (!Intrinsics.areEqual(this.geometry, other.geometry)) {
			return false;
		}
		return this.variant == other.variant;
	}

	public final int hashCode() {
		// Folds the fields in declaration order with multiplier 31, adding 0 for a null pageNumber
		// or pageNumberFormat.
		int b = StringUtils.hashInt(this.sectionPageCount, StringUtils.hashInt(this.sectionPageIndex, Integer.hashCode(this.sectionIndex) * 31, 31), 31);
		int e = HashMix.hashBoolean(HashMix.hashBoolean((b), 31, this.isFirstPage), 31, this.isEvenPage);
		Long l = this.pageNumber;
		int hashCode = (e + (l == null ? 0 : l.hashCode())) * 31;
		NumberFormat2 j = this.pageNumberFormat;
		return this.variant.hashCode() + ((this.geometry.hashCode() + ((hashCode + (j != null ? j.hashCode() : 0)) * 31)) * 31);
	}

	public final String toString() {
		// Helpers emit the first five fields with their labels; the remaining fields are then
		// appended in declaration order.
		StringBuilder buildIntPairString = StringHelper.buildIntPair(this.sectionIndex, this.sectionPageIndex, "PageChromeContext(sectionIndex=", ", sectionPageIndex=", ", sectionPageCount=");
		StringHelper.appendIntStringBoolVoid(buildIntPairString, this.sectionPageCount, ", isFirstPage=", this.isFirstPage, ", isEvenPage=");
		buildIntPairString.append(this.isEvenPage);
		buildIntPairString.append(", pageNumber=");
		buildIntPairString.append(this.pageNumber);
		buildIntPairString.append(", pageNumberFormat=");
		buildIntPairString.append(this.pageNumberFormat);
		buildIntPairString.append(", geometry=");
		buildIntPairString.append(this.geometry);
		buildIntPairString.append(", variant=");
		buildIntPairString.append(this.variant);
		buildIntPairString.append(")");
		return buildIntPairString.toString();
	}
}
