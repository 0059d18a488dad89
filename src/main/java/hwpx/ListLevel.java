/*
 * Immutable value for one list level: start number, format code, level text, follow value, and
 * paragraph and character lists that are stored as Object. equals, hashCode and toString all cover
 * every field.
 */
package hwpx;

import app.opener.StringHelper;
import app.layout.LayoutMath;
import app.ripple.StringUtils;
import concat.StringConcat;
import database.ValueHelpers;

import java.util.List;

public final class ListLevel {
	public final int start;
	public final int format;
	public final String text;
	public final int follow;
	public final Object paragraph;
	public final Object character;

	/**
	 * Nothing is checked here: a null text, paragraph or character makes equals throw
	 * NullPointerException, and a null character also breaks hashCode.
	 */
	public ListLevel(int start, int format, String text, int follow, List paragraph, List character) {
		this.start = start;
		this.format = format;
		this.text = text;
		this.follow = follow;
		this.paragraph = paragraph;
		this.character = character;
	}

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof ListLevel) {
				ListLevel listLevel = (ListLevel) other;
				if (this.start == listLevel.start && this.format == listLevel.format && this.text.equals(listLevel.text) && this.follow == listLevel.follow && this.paragraph.equals(listLevel.paragraph) && this.character.equals(listLevel.character)) {
					return true;
				}
			}
			return false;
		} else {
			return true;
		}
	}

	@Override
	public int hashCode() {
		// Folds start, format, text, follow and paragraph in that order, each step using
		// multiplier 31, then adds character's hash, so levels that are equal hash the same.
		return this.character.hashCode() + ValueHelpers.combineHash(StringUtils.mixInt(this.follow, StringConcat.mixString(StringUtils.mixInt(this.format, Integer.hashCode(this.start) * 31, 31), this.text, 31), 31), 31, this.paragraph);
	}

	@Override
	public String toString() {
		// Produces text such as "Level(start=1, format=0, text=…, follow=…, paragraph=[…],
		// character=[…])".
		StringBuilder sb = StringHelper.builderWithInts(this.start, this.format, "Level(start=", ", format=", ", text=");
		LayoutMath.appendIntParts(this.follow, this.text, ", follow=", ", paragraph=", sb);
		sb.append(this.paragraph);
		sb.append(", character=");
		sb.append(this.character);
		sb.append(')');
		return sb.toString();
	}
}
