/*
 * Accumulates the style of one table cell while its markup is being read, with setters that layer
 * new information over what was gathered earlier. readCellAttributes keeps the previous anchor and
 * margins for any attribute that is absent, blank or unparsable. clearBorder records a side as
 * explicitly specified and empties its slot. updateBorder passes the side's current border, or a
 * fresh default one, through a caller's transform and stores the result. equals, hashCode and
 * toString cover all nine fields, including the mutable border set, so a hashed instance must not
 * be mutated afterwards.
 */
package pptx;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

import app.vector.ContextException;
import app.navigation.MathUtils;
import billing2.Helpers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ooxml.IndexedAttributes;
import shared.reader.HashCombiner;
import text3.StringUtils;
import text3.StringUtils2;

public final class PendingTableCellStyle {
	public ColorSpec fill;
	/**
	 * Set only by markFillSpecified and never reset here; clearFill leaves it untouched, so a
	 * specified fill and a null fill can coexist.
	 */
	public boolean fillSpecified;
	/**
	 * Lower-cased enum constant names of the sides passed to clearBorder, in insertion order;
	 * updateBorder does not add to it.
	 */
	public final Set<String> specifiedBorders;
	public String verticalAnchor;
	/**
	 * Never null: it starts with four null sides and readCellAttributes replaces it as a whole.
	 */
	public PptxTableCellMargins margins;
	public PptxTableCellBorder left;
	public PptxTableCellBorder right;
	public PptxTableCellBorder top;
	public PptxTableCellBorder bottom;
	/**
	 * Starts with no fill, no anchor, no borders, fillSpecified false and an empty
	 * specifiedBorders set.
	 */
	public PendingTableCellStyle() {
		LinkedHashSet linkedHashSet = new LinkedHashSet();
		PptxTableCellMargins pptxTableCellMargins = new PptxTableCellMargins(null, null, null, null);
		fill = null;
		specifiedBorders = linkedHashSet;
		verticalAnchor = null;
		margins = pptxTableCellMargins;
	}
	/**
	 * Returns the attribute parsed as a long and clamped into 0..2000000, so "-5" gives 0 and
	 * "3000000" gives 2000000; a missing or unparsable value returns fallback unchanged, which may
	 * be null.
	 */
	public static Long readEmuAttribute(IndexedAttributes attributes, String name, Long fallback) {
		String str = IndexedAttributes.findFirstNamedValue(attributes, name);
		if (str != null) {
			Long parsed = StringUtils2.parseLong(str);
			if (parsed != null) {
				return MathUtils.clamp(parsed, 0L, 2000000L);
			}
		}
		return fallback;
	}
	/**
	 * Repeated calls overlay attributes, so values from an earlier element persist unless the new
	 * element overrides them.
	 */
	public void readCellAttributes(IndexedAttributes attrs) {
		Intrinsics.checkNotNullParameter(attrs, "attrs");
		
		String firstNamedValue = IndexedAttributes.findFirstNamedValue(attrs, "anchor");
		
		if (firstNamedValue != null) {
			// A blank anchor counts as absent, so an earlier non-blank anchor survives.
			if (StringUtils.isBlank(firstNamedValue)) {
				firstNamedValue = null;
			}
			if (firstNamedValue != null) {
				verticalAnchor = firstNamedValue;
			}
		}
		// Each side falls back to its current margin value, so a missing "marT" keeps the old top
		// margin rather than clearing it.
		PptxTableCellMargins pptxTableCellMargins = new PptxTableCellMargins(readEmuAttribute(attrs, "marL", margins.leftEmu), readEmuAttribute(attrs, "marR", margins.rightEmu), readEmuAttribute(attrs, "marT", margins.topEmu), readEmuAttribute(attrs, "marB", margins.bottomEmu));
		margins = pptxTableCellMargins;
	}
	/**
	 * A null type does nothing. Otherwise the side is recorded in specifiedBorders before its slot
	 * is cleared, so it reads as "explicitly set, with no border".
	 */
	public void clearBorder(ShapeType type) {
		int i;
		if (type != null) {
			String name = type.name();
			
			String lowerCaseName = name.toLowerCase(Locale.ROOT);
			Intrinsics.checkNotNullExpressionValue(lowerCaseName, "toLowerCase(...)");
			
			specifiedBorders.add(lowerCaseName);
		}
		if (type == null) {
			i = -1;
		} else {
			// The switch map turns the ordinal into a case from 1 to 4; a value outside that range
			// reaches the ContextException below.
			i = EnumSwitchMap.$SwitchMap$pptx$ShapeType[type.ordinal()];
		}
		switch (i) {
			case -1:
				return;
			case 1:
				left = null;
				
				return;
			case 2:
				
				right = null;
				return;
			case 3:
				top = null;
				
				return;
			case 4:
				
				bottom = null;
				return;
		}
		throw new ContextException(0);
	}
	/**
	 * Only raises the flag; the fill colour itself is set elsewhere.
	 */
	public void markFillSpecified() {
		fillSpecified = true;
	}
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof PendingTableCellStyle)) {
			return false;
		}
	
		PendingTableCellStyle other = (PendingTableCellStyle) o;
		if (!Intrinsics.areEqual(fill, other.fill)) {
			return false;
		}
		if (fillSpecified != other.fillSpecified) {
			return false;
		}
		if (!Intrinsics.areEqual(specifiedBorders, other.specifiedBorders)) {
			return false;
		}
		if (!Intrinsics.areEqual(verticalAnchor, other.verticalAnchor)) {
			return false;
		}
		if (!Intrinsics.areEqual(margins, other.margins)) {
			return false;
		}
		if (!Intrinsics.areEqual(left, other.left)) {
			return false;
		}
		if (!Intrinsics.areEqual(right, other.right)) {
			return false;
		}
		if (!Intrinsics.areEqual(top, other.top)) {
			return false;
		}
		if (!Intrinsics.areEqual(bottom, other.bottom)) {
			return false;
		}
		return true;
	}
	public void clearFill() {
		fill = null;
	}
	/**
	 * A null type returns without calling transform. The ordinal selects the side directly: 0
	 * left, 1 right, 2 top, 3 bottom; any other ordinal throws ContextException.
	 */
	public void updateBorder(ShapeType type, Function1<? super PptxTableCellBorder, PptxTableCellBorder> transform) {
		PptxTableCellBorder pptxTableCellBorder;
		if (type == null) {
			return;
		}
		switch (type.ordinal()) {
			case 0:
				pptxTableCellBorder = left;
				
				break;
			case 1:
				pptxTableCellBorder = right;
				
				break;
			case 2:
				pptxTableCellBorder = top;
				
				break;
			case 3:
				pptxTableCellBorder = bottom;
				
				break;
			default:
				throw new ContextException(0);
		}
		
		PptxTableCellBorder pptxTableCellBorder2 = pptxTableCellBorder;
		// A side with no border yet starts from a newly built default border, so transform always
		// receives a non-null value.
		if (pptxTableCellBorder == null) {
			pptxTableCellBorder2 = new PptxTableCellBorder(null, null, null, 15);
		}
		
		// Whatever transform returns, including null, replaces the side. specifiedBorders is not
		// touched.
		PptxTableCellBorder pptxTableCellBorder3 = transform.invoke(pptxTableCellBorder2);
		switch (type.ordinal()) {
			case 0:
				left = pptxTableCellBorder3;
				
				return;
			case 1:
				
				right = pptxTableCellBorder3;
				return;
			case 2:
				
				top = pptxTableCellBorder3;
				return;
			case 3:
				bottom = pptxTableCellBorder3;
				
				return;
		}
		throw new ContextException(0);
	}
	/**
	 * Folds the fields in equals order with multiplier 31; null fields contribute 0, and the
	 * border set is mixed in by content.
	 */
	public int hashCode() {
		int result;
		
		ColorSpec colorSpec = fill;
		
		result = colorSpec == null ? 0 : colorSpec.hashCode();
		result = HashCombiner.hashBoolean(result * 31, 31, fillSpecified);
		result = Helpers.hashSetMix(specifiedBorders, result, 31);
		
		String str = verticalAnchor;
		
		int hashCode2 = str == null ? 0 : str.hashCode();
		
		result = (result + hashCode2) * 31;
		
		PptxTableCellMargins pptxTableCellMargins = margins;
		
		result = (result + pptxTableCellMargins.hashCode()) * 31;
		
		PptxTableCellBorder pptxTableCellBorder = left;
		
		result = (result + (pptxTableCellBorder == null ? 0 : pptxTableCellBorder.hashCode())) * 31;
		
		PptxTableCellBorder pptxTableCellBorder2 = right;
		result = (result + (pptxTableCellBorder2 == null ? 0 : pptxTableCellBorder2.hashCode())) * 31;
		
		PptxTableCellBorder pptxTableCellBorder3 = top;
		result = (result + (pptxTableCellBorder3 == null ? 0 : pptxTableCellBorder3.hashCode())) * 31;
		
		PptxTableCellBorder pptxTableCellBorder4 = bottom;
		
		return result + (pptxTableCellBorder4 == null ? 0 : pptxTableCellBorder4.hashCode());
	}
	public String toString() {
		
		ColorSpec colorSpec = fill;
		boolean fillSpecified2 = fillSpecified;
		Set specifiedBorders2 = specifiedBorders;
		String verticalAnchor2 = verticalAnchor;
		
		PptxTableCellMargins pptxTableCellMargins = margins;
		PptxTableCellBorder pptxTableCellBorder2 = left;
		PptxTableCellBorder pptxTableCellBorder3 = right;
		PptxTableCellBorder pptxTableCellBorder4 = top;
		PptxTableCellBorder pptxTableCellBorder5 = bottom;
		StringBuilder sb = new StringBuilder("PendingTableCellStyle(fill=");
		sb.append(colorSpec);
		sb.append(", fillSpecified=");
		sb.append(fillSpecified2);
		sb.append(", specifiedBorders=");
		sb.append(specifiedBorders2);
		sb.append(", verticalAnchor=");
		sb.append(verticalAnchor2);
		sb.append(", margins=");
		sb.append(pptxTableCellMargins);
		sb.append(", left=");
		sb.append(pptxTableCellBorder2);
		sb.append(", right=");
		sb.append(pptxTableCellBorder3);
		sb.append(", top=");
		sb.append(pptxTableCellBorder4);
		sb.append(", bottom=");
		sb.append(pptxTableCellBorder5);
		sb.append(")");
		return sb.toString();
	}
}
