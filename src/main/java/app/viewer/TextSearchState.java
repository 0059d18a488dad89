/*
 * Holds a list of match offsets together with the annotated text they refer to, as one value
 * compared by content.
 */
package app.viewer;

import geom.Intrinsics;
import java.util.List;
import androidx.compose.ui.text.AnnotatedString;

public final class TextSearchState {
    public final Object matchOffsets;
    public final AnnotatedString annotated;

    /**
     * The annotated text is passed to a check together with its field name, while the list is
     * stored as given.
     */
    public TextSearchState(List list, AnnotatedString textRun) {
        Intrinsics.g(textRun, "annotated");
        this.matchOffsets = list;
        this.annotated = textRun;
    }

    /**
     * The field is typed Object, so this cast recovers the List handed to the constructor.
     */
    public final List getMatchOffsets() {
        return (List) this.matchOffsets;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextSearchState)) {
            return false;
        }
        TextSearchState textSearchState = (TextSearchState) obj;
        // Two states are equal only when both the offset lists and the annotated texts are equal.
        return this.matchOffsets.equals(textSearchState.matchOffsets) && Intrinsics.c(this.annotated, textSearchState.annotated);
    }

    public final int hashCode() {
        // Combines both fields, offsets weighted by 31, matching the fields that equals compares.
        return this.annotated.hashCode() + (this.matchOffsets.hashCode() * 31);
    }

    public final String toString() {
        return "TextSearchState(matchOffsets=" + this.matchOffsets + ", annotated=" + this.annotated + ")";
    }
}
