/*
 * Pairs the layout and master paths a slide's template is resolved from. Either may be null, and
 * equality and hashing treat null as an ordinary value.
 */
package pptx;

import geom.Checks;

public final class PptxTemplatePaths {
    public final String layoutPath;
    public final String masterPath;

    public PptxTemplatePaths(String layoutPath, String masterPath) {
        this.layoutPath = layoutPath;
        this.masterPath = masterPath;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PptxTemplatePaths)) {
            return false;
        }
        PptxTemplatePaths that = (PptxTemplatePaths) other;
        if (!Checks.areEqual(this.layoutPath, that.layoutPath)) {
            return false;
        }
        return Checks.areEqual(this.masterPath, that.masterPath);
    }

    /**
     * Null paths hash as 0, so a pair with both paths null hashes to 0.
     */
    public int hashCode() {
        int result = (this.layoutPath == null ? 0 : this.layoutPath.hashCode());
        return (result * 31) + (this.masterPath != null ? this.masterPath.hashCode() : 0);
    }

    public String toString() {
        return "PptxTemplatePaths(layoutPath=" + this.layoutPath + ", masterPath=" + this.masterPath + ")";
    }
}
