/*
 * Value type for a tab's leader string, long color and font size, with equality, hashing and a
 * readable string form.
 */
package document.render;

import color.Color2;
import geom.Intrinsics;
import shared.reader.HashCombiner;

public final class TabDecoration {
    public final String leader;
    public final long color;
    public final float fontSize;
    public TabDecoration(String leader, long color, float fontSize) {
        this.leader = leader;
        this.color = color;
        this.fontSize = fontSize;
    }
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TabDecoration)) return false;
        TabDecoration other = (TabDecoration) obj;
        // Colors are compared with Color2.sameColor rather than raw ==, and sizes with
        // Float.compare.
        return Intrinsics.areEqual(leader, other.leader)
                && Color2.sameColor(color, other.color)
                && Float.compare(fontSize, other.fontSize) == 0;
    }
    public final int hashCode() {
        int n = Color2.classTag;
        // leader.hashCode() is called directly, so leader must be non-null for hashing.
        return Float.hashCode(fontSize)
                + HashCombiner.addLong(leader.hashCode() * 31, 31, color);
    }
    public final String toString() {
        // Prints under the label DocxTabDecoration, with the color rendered by Color2.describe and
        // the size labelled fontSizeSp.
        String c = Color2.describe(color);
        StringBuilder sb = new StringBuilder();
        sb.append("DocxTabDecoration(leader=");
        sb.append(leader);
        sb.append(", color=");
        sb.append(c);
        sb.append(", fontSizeSp=");
        sb.append(fontSize);
        sb.append(")");
        return sb.toString();
    }
}
