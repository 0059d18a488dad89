/*
 * Value pair of an indices string and the text displayed for that choice, with equality and
 * hashing over both fields; either field may be null, and hashCode maps a null field to 0.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;

public final class ChoiceSelection {

    public final String indices;

    public final String displayText;

    public ChoiceSelection(String indices, String displayText) {
        this.indices = indices;
        this.displayText = displayText;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChoiceSelection)) {
            return false;
        }
        ChoiceSelection other = (ChoiceSelection) o;
        if (!le.k_2.c(indices, other.indices)) {
            return false;
        }
        if (!le.k_2.c(displayText, other.displayText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String indices = this.indices;
        // A null field contributes 0; the indices hash is multiplied by 31 before displayText's
        // hash is added, so the same two strings in swapped fields usually hash differently.
        int i = (indices == null ? 0 : indices.hashCode()) * 31;
        String displayText = this.displayText;
        return i + (displayText != null ? displayText.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // A null field is passed to HashUtil.concat as null, not as an empty string.
        return HashUtil.concat("ChoiceSelection(indices=", indices, ", displayText=", displayText, ")");
    }
}
