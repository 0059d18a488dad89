/*
 * Value object of three pixel positions for a page: body top, page height and footer top.
 * Equality, hashing and toString all use that order.
 */
package document.render;

import app.coroutine.jobs.HashUtil;

public final class PageContentLayout {
    public final int bodyTopPx;
    public final int footerTopPx;
    public final int pageHeightPx;

    /**
     * The argument order is body top, page height, footer top, which differs from the field
     * declaration order.
     */
    public PageContentLayout(int i, int i2, int i3) {
        this.bodyTopPx = i;
        this.pageHeightPx = i2;
        this.footerTopPx = i3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageContentLayout)) {
            return false;
        }
        PageContentLayout that = (PageContentLayout) obj;
        if (this.bodyTopPx != that.bodyTopPx) {
            return false;
        }
        if (this.pageHeightPx != that.pageHeightPx) {
            return false;
        }
        if (this.footerTopPx != that.footerTopPx) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash starts from bodyTopPx*31, mixes in pageHeightPx through HashUtil.hashInt with
        // factor 31, then adds the hash of footerTopPx.
        return Integer.hashCode(this.footerTopPx) + HashUtil.hashInt(this.pageHeightPx, Integer.hashCode(this.bodyTopPx) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DocxPageContentLayout(bodyTopPx=").append(this.bodyTopPx).append(", pageHeightPx=").append(this.pageHeightPx).append(", footerTopPx=").append(this.footerTopPx).append(")");
        return sb.toString();
    }
}
