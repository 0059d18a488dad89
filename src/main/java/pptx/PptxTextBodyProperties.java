/*
 * Immutable set of text-body properties for a shape: warp, autofit, font and line-spacing scaling,
 * wrap, overflow, vertical text, anchor and four insets. Every field is nullable, and null means
 * the property was not given. Two bitmask-driven factories build instances: a constructor that
 * nulls chosen arguments, and copy, which keeps a source's warp, scaling and overflow while taking
 * new insets. equals and hashCode cover all thirteen fields.
 */
package pptx;

import ooxml.PresetWarp;
import docx.model.ShapeHelpers;
import text2.HashUtils;
import billing2.Helpers;
import kotlin.jvm.internal.Intrinsics;

public final class PptxTextBodyProperties {
	public final PresetWarp warp;
	/**
	 * Kept as raw strings; no value is validated here.
	 */
	public final String autofit;
	/**
	 * Stored as given with no range check; null means not given.
	 */
	public final Integer fontScale;
	public final Integer lineSpacingReduction;
	public final String wrap;
	public final String horizontalOverflow;
	public final String verticalOverflow;
	public final String verticalText;
	public final String verticalAnchor;
	/**
	 * Insets in EMU, each independently nullable.
	 */
	public final Long leftInsetEmu;
	public final Long rightInsetEmu;
	public final Long topInsetEmu;
	public final Long bottomInsetEmu;
	public Long getBottomInsetEmu() {
		return bottomInsetEmu;
	}
	public String getWrap() {
		return wrap;
	}
	/**
	 * Compares all thirteen fields in declaration order and stops at the first mismatch.
	 */
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof PptxTextBodyProperties)) {
			return false;
		}
	
		PptxTextBodyProperties other = (PptxTextBodyProperties) o;
		if (!Intrinsics.areEqual(warp, other.warp)) {
			return false;
		}
		if (!Intrinsics.areEqual(autofit, other.autofit)) {
			return false;
		}
		
		Object obj = fontScale;
		
		if (!Intrinsics.areEqual(obj, other.fontScale)) {
			return false;
		}
		
		Object obj2 = lineSpacingReduction;
		
		if (!Intrinsics.areEqual(obj2, other.lineSpacingReduction)) {
			return false;
		}
		if (!Intrinsics.areEqual(wrap, other.wrap)) {
			return false;
		}
		if (!Intrinsics.areEqual(horizontalOverflow, other.horizontalOverflow)) {
			return false;
		}
		if (!Intrinsics.areEqual(verticalOverflow, other.verticalOverflow)) {
			return false;
		}
		if (!Intrinsics.areEqual(verticalText, other.verticalText)) {
			return false;
		}
		if (!Intrinsics.areEqual(verticalAnchor, other.verticalAnchor)) {
			return false;
		}
		if (!Intrinsics.areEqual(leftInsetEmu, other.leftInsetEmu)) {
			return false;
		}
		if (!Intrinsics.areEqual(rightInsetEmu, other.rightInsetEmu)) {
			return false;
		}
		if (!Intrinsics.areEqual(topInsetEmu, other.topInsetEmu)) {
			return false;
		}
		if (!Intrinsics.areEqual(bottomInsetEmu, other.bottomInsetEmu)) {
			return false;
		}
		return true;
	}
	/**
	 * Folds the fields in equals order with multiplier 31; a null field contributes 0.
	 */
	public int hashCode() {
		PresetWarp textWarp = warp;
		int result = (textWarp == null ? 0 : textWarp.hashCode()) * 31;
		
		String str = autofit;
		result = (result + (str == null ? 0 : str.hashCode())) * 31;
		
		Object obj = fontScale;
		result = (result + (obj == null ? 0 : obj.hashCode())) * 31;
		
		Object obj2 = lineSpacingReduction;
		result = (result + (obj2 == null ? 0 : obj2.hashCode())) * 31;
		
		String str2 = wrap;
		result = (result + (str2 == null ? 0 : str2.hashCode())) * 31;
		
		String str3 = horizontalOverflow;
		result = (result + (str3 == null ? 0 : str3.hashCode())) * 31;
		
		String str4 = verticalOverflow;
		result = (result + (str4 == null ? 0 : str4.hashCode())) * 31;
		
		String str5 = verticalText;
		result = (result + (str5 == null ? 0 : str5.hashCode())) * 31;
		
		String str6 = verticalAnchor;
		result = (result + (str6 == null ? 0 : str6.hashCode())) * 31;
		
		Object obj3 = leftInsetEmu;
		result = (result + (obj3 == null ? 0 : obj3.hashCode())) * 31;
		
		Object obj4 = rightInsetEmu;
		result = (result + (obj4 == null ? 0 : obj4.hashCode())) * 31;
		
		Object obj5 = topInsetEmu;
		result = (result + (obj5 == null ? 0 : obj5.hashCode())) * 31;
		
		Object obj6 = bottomInsetEmu;
		return result + (obj6 == null ? 0 : obj6.hashCode());
	}
	public String toString() {
		StringBuilder builder = new StringBuilder("PptxTextBodyProperties(warp=");
		builder.append(warp);
		builder.append(", autofit=");
		builder.append(autofit);
		builder.append(", fontScale=");
		// The helper calls append alternating values and labels, keeping the output in field
		// order.
		ShapeHelpers.appendIntegers(builder, fontScale, ", lineSpacingReduction=", lineSpacingReduction, ", wrap=");
		HashUtils.appendStrings(builder, wrap, ", horizontalOverflow=", horizontalOverflow, ", verticalOverflow=");
		HashUtils.appendStrings(builder, verticalOverflow, ", verticalText=", verticalText, ", verticalAnchor=");
		builder.append(verticalAnchor);
		builder.append(", leftInsetEmu=");
		builder.append(leftInsetEmu);
		builder.append(", rightInsetEmu=");
		Helpers.appendLongPairs(builder, rightInsetEmu, ", topInsetEmu=", topInsetEmu, ", bottomInsetEmu=");
		builder.append(bottomInsetEmu);
		builder.append(")");
		return builder.toString();
	}
	public PptxTextBodyProperties(PresetWarp warp, String autofit, Integer fontScale, Integer lineSpacingReduction, String wrap, String horizontalOverflow, String verticalOverflow, String verticalText, String verticalAnchor, Long leftInsetEmu, Long rightInsetEmu, Long topInsetEmu, Long bottomInsetEmu) {
		this.warp = warp;
		this.autofit = autofit;
		this.fontScale = fontScale;
		this.lineSpacingReduction = lineSpacingReduction;
		this.wrap = wrap;
		this.horizontalOverflow = horizontalOverflow;
		this.verticalOverflow = verticalOverflow;
		this.verticalText = verticalText;
		this.verticalAnchor = verticalAnchor;
		this.leftInsetEmu = leftInsetEmu;
		this.rightInsetEmu = rightInsetEmu;
		this.topInsetEmu = topInsetEmu;
		this.bottomInsetEmu = bottomInsetEmu;
	}
	// Each set bit in the mask replaces the matching argument with null
	public PptxTextBodyProperties(PresetWarp warp, String autofit, String wrap, String verticalAnchor, Long leftInsetEmu, Long rightInsetEmu, Long topInsetEmu, Long bottomInsetEmu, int i) {
		// Bits follow the full constructor's parameter order: 1 warp, 2 autofit, 16 wrap, 64
		// verticalOverflow, 256 anchor, 512/1024/2048/4096 the insets. fontScale,
		// lineSpacingReduction, horizontalOverflow and verticalText are always null.
		// verticalOverflow is the literal "overflow" unless bit 64 is set, so mask 0 gives
		// "overflow" and mask 64 gives null.
		this((i & 1) != 0 ? null : warp, (i & 2) != 0 ? null : autofit, null, null, (i & 16) != 0 ? null : wrap, null, (i & 64) != 0 ? null : "overflow", null, (i & 256) != 0 ? null : verticalAnchor, (i & 512) != 0 ? null : leftInsetEmu, (i & 1024) != 0 ? null : rightInsetEmu, (i & 2048) != 0 ? null : topInsetEmu, (i & 4096) != 0 ? null : bottomInsetEmu);
	}
	// Set bits in the mask keep the source's autofit, wrap and vertical anchor
	public static PptxTextBodyProperties copy(PptxTextBodyProperties other, String str, Long l, Long l2, Long l3, Long l4, int i) {
		// Warp, fontScale, lineSpacingReduction, both overflows and verticalText always come from
		// other. The four insets always come from the arguments, even when null. With i = 2,
		// autofit is kept, wrap becomes "square" and the anchor becomes str; with i = 0, autofit
		// is also replaced, by "normal".
		PresetWarp textWarp = other.warp;
		String autofit = (i & 2) != 0 ? other.autofit : "normal";
		Integer fontScale = other.fontScale;
		Integer lineSpacingReduction = other.lineSpacingReduction;
		String wrap = (i & 16) != 0 ? other.wrap : "square";
		String horizontalOverflow = other.horizontalOverflow;
		String verticalOverflow = other.verticalOverflow;
		String verticalText = other.verticalText;
		String verticalAnchor = (i & 256) != 0 ? other.verticalAnchor : str;
		return new PptxTextBodyProperties(textWarp, autofit, fontScale, lineSpacingReduction, wrap, horizontalOverflow, verticalOverflow, verticalText, verticalAnchor, l, l2, l3, l4);
	}
}
