/*
 * Immutable value holding two horizontal alignments, both set to Alignment.TopStart by the only
 * constructor. equals compares both alignments, hashCode mixes in a constant false followed by
 * each alignment's bias, and toString reports them under the label Attached with
 * alwaysMinimize=false.
 */
package app.ui;

import app.compose.ui.Alignment;
import androidx.compose.ui.Alignment.Horizontal;
import app.hash.HashMix;
import app.util.Intrinsics;

public final class ValidityState {

    public final androidx.compose.ui.Alignment.Horizontal minimizedAlignment;

    public final androidx.compose.ui.Alignment.Horizontal expandedAlignment;

    public ValidityState() {
        androidx.compose.ui.Alignment.Horizontal horizontalAlignment = Alignment.TopStart;
        this.minimizedAlignment = horizontalAlignment;
        // The expanded alignment reuses the minimized one, so both fields refer to the same
        // object.
        this.expandedAlignment = this.minimizedAlignment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValidityState)) {
            return false;
        }
        ValidityState validityState = (ValidityState) obj;
        if (!Intrinsics.equal(this.minimizedAlignment, validityState.minimizedAlignment) || !Intrinsics.equal(this.expandedAlignment, validityState.expandedAlignment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes only the biases. Two alignments that are equal must therefore share a bias for
        // the hash to agree with equals.
        int iHashFloat = HashMix.hashFloat(this.minimizedAlignment.bias, Boolean.hashCode(false) * 31, 31);
        return Float.hashCode(this.expandedAlignment.bias) + iHashFloat;
    }

    @Override
    public final String toString() {
        return "Attached(alwaysMinimize=false, minimizedAlignment=" + this.minimizedAlignment + ", expandedAlignment=" + this.expandedAlignment + ')';
    }
}
