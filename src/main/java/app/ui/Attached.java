/*
 * Immutable value holding a minimized and an expanded horizontal alignment, both set to the same
 * v1.b_2.s instance by the no-argument constructor; equals compares the two alignments with
 * Intrinsics.areEqual, and the hash and text forms also fold in a fixed false flag that has no
 * field of its own.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class Attached {
    public final androidx.compose.ui.Alignment.Horizontal minimizedAlignment;
    public final androidx.compose.ui.Alignment.Horizontal expandedAlignment;

    public Attached() {
        androidx.compose.ui.Alignment.Horizontal alignment = v1.b_2.s;
        minimizedAlignment = alignment;
        // Copies the first field, so both fields refer to one object in every instance.
        expandedAlignment = minimizedAlignment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Attached) {
                Attached attached = (Attached) other;
                if (Intrinsics.areEqual(minimizedAlignment, attached.minimizedAlignment)
                        && Intrinsics.areEqual(expandedAlignment, attached.expandedAlignment)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The seed is the same for every instance: Boolean.hashCode(false) is 1237, times 31 gives
        // 38347, which k5.e_2.d combines with minimizedAlignment.a before the float hash of
        // expandedAlignment.a is added.
        int result = Boolean.hashCode(false) * 31;
        int combined = k5.e_2.d(minimizedAlignment.a, result, 31);
        return Float.hashCode(expandedAlignment.a) + combined;
    }

    @Override
    public final String toString() {
        return "Attached(alwaysMinimize=false, minimizedAlignment=" + minimizedAlignment + ", expandedAlignment="
                + expandedAlignment + ")";
    }
}
