/*
 * Immutable result of rendering one header or footer: the produced HTML plus an optional section
 * index and type. Equality and hashing cover all three fields.
 */
package docx.model;

import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;

public final class RenderedHeaderFooterPart {
    public final String html;
    public final Integer sectionIndex;
    public final String type;

    /**
     * Arguments are section index, html, type; only html must be non-null, and the other two may
     * be null.
     */
    public RenderedHeaderFooterPart(Integer num, String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "html");
        this.html = str;
        this.sectionIndex = num;
        this.type = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RenderedHeaderFooterPart)) {
            return false;
        }
        RenderedHeaderFooterPart renderedHeaderFooterPart = (RenderedHeaderFooterPart) obj;
        if (!Intrinsics.areEqual(this.html, renderedHeaderFooterPart.html)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sectionIndex, renderedHeaderFooterPart.sectionIndex)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, renderedHeaderFooterPart.type)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from html's hash times 31; a null sectionIndex or type contributes 0, so a part
        // with neither set hashes to html.hashCode() * 961.
        int hashCode = this.html.hashCode() * 31;
        Integer num = this.sectionIndex;
        int i = 0;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        String str = this.type;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        // The label uses the name DocxRenderedHeaderFooterPart.
        return HashUtil.appendAndFinish(new StringBuilder("DocxRenderedHeaderFooterPart(html=").append(this.html).append(", sectionIndex=").append(this.sectionIndex).append(", type="), this.type, ")");
    }
}
