/*
 * Immutable result for one table cell: its text and paragraphs, resolved fill and borders, spans,
 * merge flag, anchor and margins. fillSpecified and specifiedBorders are carried alongside so
 * later code can tell explicit values from inherited ones. equals and hashCode are value-based
 * over all eleven fields.
 */
package pptx;

import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import strings.BuilderAppender;
import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;
import billing2.Helpers;

public final class PptxTableCell {
	public final String text;
	public final List<TextParagraph> paragraphs;
	public final ColorSpec fill;
	public final PptxTableCellBorders borders;
	/**
	 * colSpan and rowSpan are stored as given, with no range check here.
	 */
	public final int colSpan;
	public final int rowSpan;
	/**
	 * Marks a cell covered by another cell's span; it is stored independently of colSpan and
	 * rowSpan.
	 */
	public final boolean mergeContinuation;
	public final String verticalAnchor;
	public final PptxTableCellMargins margins;
	public final boolean fillSpecified;
	/**
	 * Compared and hashed by content, so two cells with the same sides listed in different orders
	 * are still equal.
	 */
	public final Set<String> specifiedBorders;
	/**
	 * Only text is checked for null. hashCode also dereferences borders, margins and
	 * specifiedBorders, so those must be non-null for hashing to work, while paragraphs, fill and
	 * verticalAnchor may be null.
	 */
	public PptxTableCell(String text, List<TextParagraph> paragraphs, ColorSpec fill, PptxTableCellBorders borders, int colSpan, int rowSpan, boolean mergeContinuation, String verticalAnchor, PptxTableCellMargins margins, boolean fillSpecified, Set<String> specifiedBorders) {
		Intrinsics.checkNotNullParameter(text, "text");
		this.text = text;
		this.paragraphs = paragraphs;
		this.fill = fill;
		this.borders = borders;
		this.colSpan = colSpan;
		this.rowSpan = rowSpan;
		this.mergeContinuation = mergeContinuation;
		this.verticalAnchor = verticalAnchor;
		this.margins = margins;
		this.fillSpecified = fillSpecified;
		this.specifiedBorders = specifiedBorders;
	}
	public ColorSpec getFill() {
		return fill;
	}
	public List<TextParagraph> getParagraphs() {
		return paragraphs;
	}
	public String getText() {
		return text;
	}
	public String getVerticalAnchor() {
		return verticalAnchor;
	}
	/**
	 * Compares every field in declaration order and stops at the first mismatch.
	 */
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof PptxTableCell)) {
			return false;
		}
	
		PptxTableCell other = (PptxTableCell) o;
		if (!Intrinsics.areEqual(text, other.text)) {
			return false;
		}
		if (!Intrinsics.areEqual(paragraphs, other.paragraphs)) {
			return false;
		}
		if (!Intrinsics.areEqual(fill, other.fill)) {
			return false;
		}
		if (!Intrinsics.areEqual(borders, other.borders)) {
			return false;
		}
		if (colSpan != other.colSpan) {
			return false;
		}
		if (rowSpan != other.rowSpan) {
			return false;
		}
		if (mergeContinuation != other.mergeContinuation) {
			return false;
		}
		if (!Intrinsics.areEqual(verticalAnchor, other.verticalAnchor)) {
			return false;
		}
		if (!Intrinsics.areEqual(margins, other.margins)) {
			return false;
		}
		if (fillSpecified != other.fillSpecified) {
			return false;
		}
		if (!Intrinsics.areEqual(specifiedBorders, other.specifiedBorders)) {
			return false;
		}
		return true;
	}
	/**
	 * Folds fields in equals order with multiplier 31. specifiedBorders is added last without a
	 * further multiply, and null fill or anchor contribute 0.
	 */
	public int hashCode() {
		int result = text.hashCode();
		result = BuilderAppender.hashList(result * 31, 31, paragraphs);
		
		ColorSpec colorSpec = fill;
		
		int fillHash = colorSpec == null ? 0 : colorSpec.hashCode();
		result = (result + fillHash) * 31;
		result = (result + borders.hashCode()) * 31;
		result = HashUtil.combine(colSpan, result, 31);
		result = HashCombiner.hashBoolean(HashUtil.combine(rowSpan, result, 31), 31, mergeContinuation);
		
		String verticalAnchor = this.verticalAnchor;
		
		int hashCode = verticalAnchor == null ? 0 : verticalAnchor.hashCode();
		result = (result + hashCode) * 31;
		result = (result + margins.hashCode()) * 31;
		
		int hashBoolean = HashCombiner.hashBoolean(result, 31, fillSpecified);
		
		return specifiedBorders.hashCode() + hashBoolean;
	}
	/**
	 * Output follows declaration order; the helper calls append alternating values and labels.
	 */
	public String toString() {
		StringBuilder builder = BuilderAppender.newBuilder("PptxTableCell(text=", text, ", paragraphs=", paragraphs, ", fill=");
		builder.append(fill);
		builder.append(", borders=");
		builder.append(borders);
		builder.append(", colSpan=");
		BuilderAppender.appendInts(builder, colSpan, ", rowSpan=", rowSpan, ", mergeContinuation=");
		Helpers.appendBoolLead(builder, mergeContinuation, ", verticalAnchor=", verticalAnchor, ", margins=");
		builder.append(margins);
		builder.append(", fillSpecified=");
		builder.append(fillSpecified);
		builder.append(", specifiedBorders=");
		builder.append(specifiedBorders);
		builder.append(")");
		return builder.toString();
	}
}
