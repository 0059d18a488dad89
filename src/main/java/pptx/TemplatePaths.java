/*
 * A pair holding a layout part path and a master part path. Either may be null. Equality compares
 * both paths, and toString labels them PptxTemplatePaths.
 */
package pptx;

import app.ripple.StringUtils;

public final class TemplatePaths {
    public final String layoutPath;
    public final String masterPath;

    public TemplatePaths(String layoutPath, String masterPath) {
        this.layoutPath = layoutPath;
        this.masterPath = masterPath;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TemplatePaths)) {
            return false;
        }
        TemplatePaths pptxTemplatePaths = (TemplatePaths) obj;
        if (!ae.l_2.c(this.layoutPath, pptxTemplatePaths.layoutPath)) {
            return false;
        }
        return ae.l_2.c(this.masterPath, pptxTemplatePaths.masterPath);
    }

    @Override
    public final int hashCode() {
        String layout = this.layoutPath;
        // A null path contributes 0, matching equals, which treats two null paths as equal.
        int hashCode = (layout != null ? layout.hashCode() : 0) * 31;
        String master = this.masterPath;
        return hashCode + (master != null ? master.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return StringUtils.concat("PptxTemplatePaths(layoutPath=", this.layoutPath, ", masterPath=", this.masterPath, ")");
    }
}
