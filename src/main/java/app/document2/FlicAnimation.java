/*
 * Holds a list of frames and a flag. Two animations are equal when their frame lists have equal
 * contents, not the same identity, and their flags match.
 */
package app.document2;

import java.util.ArrayList;

public final class FlicAnimation {
    public final boolean complete;
    public final ArrayList frames;

    public FlicAnimation(ArrayList arrayList, boolean z) {
        this.frames = arrayList;
        this.complete = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof FlicAnimation) && this.frames.equals(((FlicAnimation) obj).frames) && this.complete == ((FlicAnimation) obj).complete;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the list hash plus the flag hash, built from the same two fields
        // that equals compares.
        return Boolean.hashCode(this.complete) + (this.frames.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "FlicAnimation(frames=" + this.frames + ", complete=" + this.complete + ")";
    }
}
