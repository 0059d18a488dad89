/*
 * Value describing a page position by a required style, an optional section index and an optional
 * break type, with null-aware equality and hashing.
 */
package docx;

import kotlin.jvm.internal.Intrinsics;

public final class PageContext {
    public final Integer sectionIndex;
    public final String style;
    public final String breakType;

    public PageContext(Integer num, String str, String str2) {
        // Only style is checked; sectionIndex and breakType may be null.
        Intrinsics.checkNotNullParameter(str, "style");
        this.style = str;
        this.sectionIndex = num;
        this.breakType = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageContext)) {
            return false;
        }
        PageContext pageContext = (PageContext) obj;
        if (!Intrinsics.areEqual(this.style, pageContext.style) || !Intrinsics.areEqual(this.sectionIndex, pageContext.sectionIndex) || !Intrinsics.areEqual(this.breakType, pageContext.breakType)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.style.hashCode() * 31;
        Integer num = this.sectionIndex;
        // A null field adds 0 to the hash, matching the null-safe comparisons in equals.
        hashCode = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        String str = this.breakType;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    public final String toString() {
        // toString labels the object DocxPageContext and prints null fields as null.
        StringBuilder append = new StringBuilder("DocxPageContext(style=").append(this.style).append(", sectionIndex=").append(this.sectionIndex).append(", breakType=");
        String str = this.breakType;
        append.append(str);
        append.append(")");
        return append.toString();
    }
}
