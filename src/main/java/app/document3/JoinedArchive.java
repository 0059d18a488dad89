/*
 * Immutable holder tying a source file to its list of ranges and its list of entries, with value
 * equality over all three.
 */
package app.document3;

import java.io.File;
import java.util.ArrayList;

import app.layout.LayoutMath;

public final class JoinedArchive {
    public final ArrayList entries;
    public final ArrayList ranges;
    public final File source;

    public JoinedArchive(File source, ArrayList ranges, ArrayList entries) {
        this.source = source;
        this.ranges = ranges;
        this.entries = entries;
    }

    /**
     * All three fields must be non-null, since equals and hashCode call their methods directly;
     * toString labels them file, parts and entries.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof JoinedArchive)) {
                return false;
            }
            JoinedArchive joinedArchive = (JoinedArchive) obj;
            if (!this.source.equals(joinedArchive.source) || !this.ranges.equals(joinedArchive.ranges) || !this.entries.equals(joinedArchive.entries)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds source and ranges through LayoutMath with factor 31, then adds the entries hash.
        return this.entries.hashCode() + LayoutMath.hashListScaled(this.ranges, this.source.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "Prepared(file=" + this.source + ", parts=" + this.ranges + ", entries=" + this.entries + ")";
    }
}
