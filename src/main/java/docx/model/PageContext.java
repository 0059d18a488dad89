/*
 * Immutable value pairing a style string with an optional section index and an optional break
 * type. equals, hashCode and toString all cover the same three fields.
 */
package docx.model;

import app.coroutine.jobs.HashUtil;
import le.k_2;

public final class PageContext {
    public final String style;
    public final Integer sectionIndex;
    public final String breakType;

    /**
     * Arguments arrive as (sectionIndex, style, breakType), which differs from the field order of
     * style, sectionIndex, breakType, so positional calls must follow the constructor's order.
     */
    public PageContext(Integer sectionIndex, String style, String breakType) {
        k_2.g(style, "style");
        this.style = style;
        this.sectionIndex = sectionIndex;
        this.breakType = breakType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PageContext)) {
            return false;
        }
        PageContext that = (PageContext) other;
        if (!k_2.c(this.style, that.style) || !k_2.c(this.sectionIndex, that.sectionIndex) || !k_2.c(this.breakType, that.breakType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int sectionHash;
        // The hash is ((style * 31 + section) * 31 + break), with a null index or break type
        // contributing 0. For example, style "a" (hash 97) with no index and no break type gives
        // (97 * 31 + 0) * 31 + 0 = 93217.
        int styleHash = this.style.hashCode() * 31;
        Integer sectionIndex = this.sectionIndex;
        int breakHash = 0;
        if (sectionIndex == null) {
            sectionHash = 0;
        } else {
            sectionHash = sectionIndex.hashCode();
        }
        int result = (styleHash + sectionHash) * 31;
        String breakType = this.breakType;
        if (breakType != null) {
            breakHash = breakType.hashCode();
        }
        return result + breakHash;
    }

    @Override
    public final String toString() {
        // The printed label is DocxPageContext. The breakType value and the closing parenthesis
        // are passed to HashUtil.appendAndFinish together.
        StringBuilder sb = new StringBuilder("DocxPageContext(style=");
        sb.append(this.style);
        sb.append(", sectionIndex=");
        sb.append(this.sectionIndex);
        sb.append(", breakType=");
        return HashUtil.appendAndFinish(sb, this.breakType, ")");
    }
}
