/*
 * Immutable result pairing an ImageFormat2 with a set of blocks, a list of text values and a
 * trailing byte count, compared and hashed over all four.
 */
package app.document2;

import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class Inspection {

    public final ImageFormat2 format;

    public final Set blocks;

    public final Object textValues;

    public final int trailingBytes;

    /**
     * Only format and blocks are null-checked; equals and hashCode call methods on textValues
     * directly, so callers pass a non-null list.
     */
    public Inspection(ImageFormat2 format, Set blocks, List<String> textValues, int trailingBytes) {
        Intrinsics.checkNotNullParameter(format, "format");
        Intrinsics.checkNotNullParameter(blocks, "blocks");
        this.format = format;
        this.blocks = blocks;
        this.textValues = textValues;
        this.trailingBytes = trailingBytes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Inspection) {
                Inspection o = (Inspection) other;
                // format is compared with ==, so the same reference is needed, while blocks and
                // textValues are compared by value and trailingBytes must match exactly.
                if (this.format == o.format && Intrinsics.areEqual(this.blocks, o.blocks) && this.textValues.equals(o.textValues) && this.trailingBytes == o.trailingBytes) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds format, blocks, textValues and trailingBytes in that order with multiplier 31;
        // Integer.hashCode returns the int unchanged.
        return ((this.blocks.hashCode() + (this.format.hashCode() * 31)) * 31 + this.textValues.hashCode()) * 31 + Integer.hashCode(this.trailingBytes);
    }

    @Override
    public final String toString() {
        return "Inspection(format=" + this.format + ", blocks=" + this.blocks + ", textValues=" + this.textValues + ", trailingBytes=" + this.trailingBytes + ")";
    }
}
