/*
 * Pairs a list of match offsets with an annotated string and gives the pair value equality over
 * both fields, so states built from equal inputs compare equal and hash alike.
 */
package app.viewer4;

import java.util.List;

public final class TextSearchState {

    /**
     * Declared as Object, but the constructor only ever assigns a List, which getMatchOffsets
     * casts back.
     */
    public final Object matchOffsets;

    public final androidx.compose.ui.text.AnnotatedString annotated;

    public TextSearchState(List list, androidx.compose.ui.text.AnnotatedString annotated) {
        ae.l_2.g(annotated, "annotated");
        this.matchOffsets = list;
        this.annotated = annotated;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof TextSearchState) && this.matchOffsets.equals(((TextSearchState) obj).matchOffsets) && ae.l_2.c(this.annotated, ((TextSearchState) obj).annotated);
    }

    public final List getMatchOffsets() {
        return (List) this.matchOffsets;
    }

    public final int hashCode() {
        // Computed as annotated.hashCode() plus 31 times matchOffsets.hashCode(), from the same
        // two fields that equals compares.
        return this.annotated.hashCode() + (this.matchOffsets.hashCode() * 31);
    }

    public final String toString() {
        return "TextSearchState(matchOffsets=" + this.matchOffsets + ", annotated=" + this.annotated + ")";
    }
}
