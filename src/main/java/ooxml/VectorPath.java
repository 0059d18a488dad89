/*
 * Immutable description of one vector path: its width and height strings, fill setting, stroke
 * flag and command list, with field-wise equality and hashing.
 */
package ooxml;

import java.util.List;
import java.util.Objects;

import hashing.HashMix;

public final class VectorPath {
    public final String width;
    public final String height;
    public final ResourceRelease fill;
    public final boolean stroke;
    /**
     * Raw list, so element types are not checked here; equality and hashing defer to the list's
     * own equals and hashCode.
     */
    public final List commands;

    public VectorPath(String width, String height, ResourceRelease fill, boolean stroke, List commands) {
        this.width = width;
        this.height = height;
        this.fill = fill;
        this.stroke = stroke;
        this.commands = commands;
    }

    public String toString() {
        return "Path(width="
                + this.width
                + ", "
                + "height="
                + this.height
                + ", "
                + "fill="
                + this.fill
                + ", "
                + "stroke="
                + this.stroke
                + ", "
                + "commands="
                + this.commands
                + ")";
    }

    public int hashCode() {
        // Width, height and fill are dereferenced, so hashing requires all three non-null even
        // though equals accepts nulls.
        int result = this.width.hashCode();
        result = result * 31 + this.height.hashCode();
        result = result * 31 + this.fill.hashCode();
        result = HashMix.mix(result * 31, 31, this.stroke);
        // The command list hash is added without a further multiply by 31.
        return result + this.commands.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VectorPath)) {
            return false;
        } else {
            VectorPath path = (VectorPath) other;
            return !Objects.equals(this.width, path.width)
                    ? false
                    : (!Objects.equals(this.height, path.height)
                    ? false
                    : (this.fill != path.fill
                    ? false
                    : (this.stroke != path.stroke
                    ? false
                    : Objects.equals(this.commands, path.commands))));
        }
    }
}
