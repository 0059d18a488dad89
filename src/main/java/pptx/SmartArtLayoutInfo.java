/*
 * Record of one SmartArt diagram: the data path, layout id and family strings, and how many nodes
 * were drawn.
 */
package pptx;

import geom.Checks;

public final class SmartArtLayoutInfo {
    public final String dataPath;
    public final String layoutId;
    public final String family;
    public final int nodesDrawn;

    /**
     * Takes nodesDrawn first, although it is the last field in equals, hashCode and toString.
     */
    public SmartArtLayoutInfo(int nodesDrawn, String dataPath, String layoutId, String family) {
        this.dataPath = dataPath;
        this.layoutId = layoutId;
        this.family = family;
        this.nodesDrawn = nodesDrawn;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SmartArtLayoutInfo)) {
            return false;
        }
        SmartArtLayoutInfo that = (SmartArtLayoutInfo) other;
        if (!Checks.areEqual(this.dataPath, that.dataPath)) {
            return false;
        }
        if (!Checks.areEqual(this.layoutId, that.layoutId)) {
            return false;
        }
        if (!Checks.areEqual(this.family, that.family)) {
            return false;
        }
        return this.nodesDrawn == that.nodesDrawn;
    }

    /**
     * The three strings must be non-null for hashing, since hashCode is called on each directly,
     * while equals accepts nulls.
     */
    public int hashCode() {
        int result = this.dataPath.hashCode();
        return (((((result * 31) + this.layoutId.hashCode()) * 31) + this.family.hashCode()) * 31) + Integer.hashCode(this.nodesDrawn);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SmartArtLayoutInfo(dataPath=").append(this.dataPath).append(", layoutId=").append(this.layoutId).append(", family=");
        sb.append(this.family).append(", nodesDrawn=").append(this.nodesDrawn).append(")");
        return sb.toString();
    }
}
