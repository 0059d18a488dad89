/*
 * Immutable position made of a paragraph number and an offset, with value equality over both
 * fields and an ordering driven by two selector functions.
 */
package docx.model;

import app.document5.DocumentUtils;
import kotlin.jvm.functions.Function1;

public final class Location implements Comparable<Object> {
	public final int paragraph;
	public final int offset;
	
	public Location(int paragraph, int offset) {
		this.paragraph = paragraph;
		this.offset = offset;
	}

	@Override
    public int compareTo(Object other){
		// A non-Location argument fails this cast with ClassCastException.
		Location that = (Location)other;
		// Each selector is applied to both locations and the two results compared with
		// compareNullable; the first nonzero result is returned, and 0 only when both selectors
		// tie.
		Function1[] comparisons = new Function1[] {ParagraphAccessor.PARAGRAPH, OffsetPropertyReference.offsetProperty};
		for(int index = 0; index < comparisons.length; index++){
			var selector = comparisons[index];
			int comparison = DocumentUtils.compareNullable((Comparable)selector.invoke(this), (Comparable)selector.invoke(that));
			if(comparison != 0){
				return comparison;
			}
		}
		return 0;
	}

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Location)) return false;
        Location that = (Location) other;
        if (this.paragraph != that.paragraph) return false;
        if (this.offset != that.offset) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Example: Location(1, 2) hashes to 31 * 1 + 2 = 33.
        int hash = Integer.hashCode(this.paragraph);
        hash = 31 * hash + Integer.hashCode(this.offset);
        return hash;
    }

    @Override
    public String toString() {
        return "Location(paragraph=" + this.paragraph + ", offset=" + this.offset + ")";
    }
}
