/*
 * Immutable snapshot of formatting state: run and paragraph properties, destination name, a
 * unicode fallback count, font id, optional line spacing, a line-multiple flag and table position.
 * New states come from copy, which keeps the fields chosen by a bit mask and replaces the rest.
 * equals and hashCode cover all ten fields, so states can be compared or used as keys.
 */
package hwpx;

import app.util.l_2;
import app.layout.LayoutMath;
import app.ripple.StringUtils;
import concat.StringConcat;
import docx.DocxParagraphProperties;
import docx.model.RunProperties;
import hashing.HashMix;

public final class RunState {
	public final RunProperties run;
	public final DocxParagraphProperties paragraph;
	public final String destination;
	public final int unicodeFallback;
	public final int fontId;
	/**
	 * The only nullable field besides those the constructor leaves unchecked: copy does not check
	 * it, and equals, hashCode and toString treat null as a real value.
	 */
	public final Integer lineSpacingValue;
	public final boolean lineMultiple;
	public final boolean inTable;
	public final int tableDepth;
	public final String tableOwner;

	/**
	 * No null checks happen here; only copy checks run, paragraph, destination and tableOwner.
	 */
	public RunState(
			RunProperties run,
			DocxParagraphProperties paragraph,
			String destination,
			int unicodeFallback,
			int fontId,
			Integer lineSpacingValue,
			boolean lineMultiple,
			boolean inTable,
			int tableDepth,
			String tableOwner
	) {
		this.run = run;
		this.paragraph = paragraph;
		this.destination = destination;
		this.unicodeFallback = unicodeFallback;
		this.fontId = fontId;
		this.lineSpacingValue = lineSpacingValue;
		this.lineMultiple = lineMultiple;
		this.inTable = inTable;
		this.tableDepth = tableDepth;
		this.tableOwner = tableOwner;
	}

	/**
	 * Each set mask bit keeps the field from runState, and each clear bit uses the argument. Bits
	 * 0x1 through 0x200 map to the ten fields in constructor order. For example, mask 0x3EF keeps
	 * everything except fontId (bit 0x10), so only the new fontId takes effect, while 0x3FF
	 * returns a state equal to runState.
	 */
	public static RunState copy(RunState runState, RunProperties run, DocxParagraphProperties paragraph, String destination, int unicodeFallback, int fontId, Integer lineSpacingValue, boolean lineMultiple, boolean inTable, int tableDepth, String tableOwner, int mask) {
		if ((mask & 1) != 0)
			run = runState.run;
		if ((mask & 2) != 0)
			paragraph = runState.paragraph;
		if ((mask & 4) != 0)
			destination = runState.destination;
		if ((mask & 8) != 0)
			unicodeFallback = runState.unicodeFallback;
		if ((mask & 0x10) != 0)
			fontId = runState.fontId;
		if ((mask & 0x20) != 0)
			lineSpacingValue = runState.lineSpacingValue;
		if ((mask & 0x40) != 0)
			lineMultiple = runState.lineMultiple;
		if ((mask & 0x80) != 0)
			inTable = runState.inTable;
		if ((mask & 0x100) != 0)
			tableDepth = runState.tableDepth;
		if ((mask & 0x200) != 0)
			tableOwner = runState.tableOwner;
		// The checks run after substitution, so a null argument is allowed when its mask bit makes
		// copy use runState's value instead.
		l_2.g(run, "run");
		l_2.g(paragraph, "paragraph");
		l_2.g(destination, "destination");
		l_2.g(tableOwner, "tableOwner");
		return new RunState(run, paragraph, destination, unicodeFallback, fontId, lineSpacingValue, lineMultiple, inTable, tableDepth, tableOwner);
	}

	public final String getDestination() {
		return destination;
	}

	public final int getFontId() {
		return fontId;
	}

	public final boolean getLineMultiple() {
		return lineMultiple;
	}

	public final Integer getLineSpacingValue() {
		return lineSpacingValue;
	}

	public final DocxParagraphProperties getParagraph() {
		return paragraph;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof RunState)) {
			return false;
		} else {
			RunState runState = (RunState) other;
			if (!l_2.c(this.run, runState.run)) {
				return false;
			} else if (!l_2.c(this.paragraph, runState.paragraph)) {
				return false;
			} else if (!l_2.c(this.destination, runState.destination)) {
				return false;
			} else if (this.unicodeFallback != runState.unicodeFallback) {
				return false;
			} else if (this.fontId != runState.fontId) {
				return false;
			} else if (!l_2.c(this.lineSpacingValue, runState.lineSpacingValue)) {
				return false;
			} else if (this.lineMultiple != runState.lineMultiple) {
				return false;
			} else if (this.inTable != runState.inTable) {
				return false;
			} else if (this.tableDepth != runState.tableDepth) {
				return false;
			} else if (!l_2.c(this.tableOwner, runState.tableOwner)) {
				return false;
			} else {
				return true;
			}
		}
	}

	@Override
	public int hashCode() {
		// Folds fields in declaration order with multiplier 31. A null lineSpacingValue adds 0,
		// and tableOwner's hash is added last.
		int hash = this.run.hashCode() * 31;
		hash = StringConcat.mixString((this.paragraph.hashCode() + hash) * 31, this.destination, 31);
		hash = StringUtils.mixInt(this.unicodeFallback, hash, 31);
		hash = StringUtils.mixInt(this.fontId, hash, 31);
		Integer spacing = this.lineSpacingValue;
		hash = HashMix.mixBoolean(HashMix.mixBoolean((hash + (spacing == null ? 0 : spacing.hashCode())) * 31, 31, this.lineMultiple), 31, this.inTable);
		hash = StringUtils.mixInt(this.tableDepth, hash, 31);
		return this.tableOwner.hashCode() + hash;
	}

	@Override
	public String toString() {
		// Produces "State(run=…, paragraph=…, destination=…, unicodeFallback=…, fontId=…,
		// lineSpacingValue=…, lineMultiple=…, inTable=…, tableDepth=…, tableOwner=…)".
		StringBuilder sb = new StringBuilder("State(run=");
		sb.append(this.run);
		sb.append(", paragraph=");
		sb.append(this.paragraph);
		sb.append(", destination=");
		LayoutMath.appendIntParts(this.unicodeFallback, this.destination, ", unicodeFallback=", ", fontId=", sb);
		sb.append(this.fontId);
		sb.append(", lineSpacingValue=");
		sb.append(this.lineSpacingValue);
		sb.append(", lineMultiple=");
		LayoutMath.appendBoolPairs(sb, this.lineMultiple, ", inTable=", this.inTable, ", tableDepth=");
		sb.append(this.tableDepth);
		sb.append(", tableOwner=");
		sb.append(this.tableOwner);
		sb.append(')');
		return sb.toString();
	}
}
