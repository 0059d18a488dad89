/*
 * Immutable value holding a path string, a DocxDocumentPart and a read-only flag, compared and
 * hashed over all three.
 */
package app.docx;

import docx.DocxDocumentPart;
import kotlin.jvm.internal.Intrinsics;

public final class DocxHeaderFooterRenderPartRef {
    public final
    String path; 
    public final 
    DocxDocumentPart part;
    public final
    boolean readOnly; 
    
    public DocxHeaderFooterRenderPartRef(String path, DocxDocumentPart part, boolean readOnly) {
        super();
        // Only path is null-checked. part is stored as given, and while equals compares it with
        // the null-tolerant areEqual, hashCode calls part.hashCode() and so needs a non-null part.
        Intrinsics.checkNotNullParameter(path, "path");
        this.path = path;
        this.part = part;
        this.readOnly = readOnly;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DocxHeaderFooterRenderPartRef)) {
            return false;
        }
        DocxHeaderFooterRenderPartRef that = (DocxHeaderFooterRenderPartRef) object;
    if (!Intrinsics.areEqual(this.path, that.path)) {
            return false;
        }
    if (!Intrinsics.areEqual(this.part, that.part)) {
            return false;
        }
    return this.readOnly == that.readOnly;
    }

    /**
     * 31-multiplier hash over path, part and readOnly, the same fields equals compares, so equal
     * refs hash alike.
     */
    public int hashCode() {
        int res;
        res =  this.path.hashCode();
        res *= 31;
        res += this.part.hashCode();
        res *= 31;
        res += Boolean.hashCode(this.readOnly);
        return res;
    }

    public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("DocxHeaderFooterRenderPartRef(path=");
    builder.append(path);
    builder.append(", part=");
    builder.append(part);
    builder.append(", readOnly=");
    builder.append(readOnly);
    builder.append(")");
    return builder.toString();
    }
}
