/*
 * One subtitle cue: a start time, an optional end time and its text, compared and hashed over all
 * three, with toString rendering Cue(start=.., end=.., text=..).
 */
package app.document2;

import docx.model.ShapeHelpers;

public final class SubtitleCue {
    /**
     * Nullable, unlike start; hashCode counts a null end as 0.
     */
    public final Long end;

    public final String text;
    public final long start;

    public SubtitleCue(long start, Long end, String str) {
        le.k_2.g(str, "text");
        this.start = start;
        this.end = end;
        this.text = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubtitleCue)) {
            return false;
        }
        SubtitleCue subtitleCue = (SubtitleCue) obj;
        return this.start == subtitleCue.start && le.k_2.c(this.end, subtitleCue.end) && le.k_2.c(this.text, subtitleCue.text);
    }

    @Override
    public final int hashCode() {
        int iHashCode = Long.hashCode(this.start) * 31;
        Long l = this.end;
        // The result is (hash(start)*31 + hash(end))*31 + hash(text); for start 0 and a null end,
        // both leading terms are 0, so the result is text.hashCode() alone.
        return this.text.hashCode() + ((iHashCode + (l == null ? 0 : l.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Cue(start=").append(this.start).append(", end=").append(this.end);
        return ShapeHelpers.appendAll(", text=", this.text, ")", builder);
    }
}
