/*
 * Immutable reference that pairs a header or footer part path with its document part and a
 * read-only flag. The path argument is checked before it is stored, while part is stored as given.
 * Equality and hashing cover all three fields, and the text form is labelled
 * DocxHeaderFooterRenderPartRef rather than with the class name.
 */
package document.render;

import app.async.ConcurrentHelpers;
import docx.model.DocxDocumentPart;

public final class HeaderFooterPartRef {
    public final String path;
    public final DocxDocumentPart part;
    public final boolean readOnly;

    public HeaderFooterPartRef(String path, DocxDocumentPart part, boolean readOnly) {
        le.k_2.g(path, "path");
        this.path = path;
        this.part = part;
        this.readOnly = readOnly;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeaderFooterPartRef)) {
            return false;
        }
        HeaderFooterPartRef headerFooterPartRef = (HeaderFooterPartRef) obj;
        if (!le.k_2.c(this.path, headerFooterPartRef.path) || !le.k_2.c(this.part, headerFooterPartRef.part) || this.readOnly != headerFooterPartRef.readOnly) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination in field order, path first. For example, path hash p,
        // part hash q and readOnly false give (p*31+q)*31+1237, because Boolean.hashCode(false) is
        // 1237 and Boolean.hashCode(true) is 1231.
        return Boolean.hashCode(this.readOnly) + ((this.part.hashCode() + (this.path.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DocxHeaderFooterRenderPartRef(path=");
        sb.append(this.path);
        sb.append(", part=");
        sb.append(this.part);
        sb.append(", readOnly=");
        // The returned string comes from a helper that is given the closing parenthesis, the
        // builder and the flag.
        return ConcurrentHelpers.appendBooleanAndString(")", sb, this.readOnly);
    }
}
