/*
 * Immutable pair of an XML string and a DOM Document, compared, hashed and printed using both
 * fields.
 */
package docx.model;

import le.k_2;
import org.w3c.dom.Document;

public final class ValidatedStoryXml {
    public final Document document;
    public final String xml;

    /**
     * Arguments are stored as given with no check. The argument order (xml, document) is the
     * reverse of the field declaration order.
     */
    public ValidatedStoryXml(String xml, Document document) {
        this.xml = xml;
        this.document = document;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValidatedStoryXml)) {
            return false;
        }
        ValidatedStoryXml that = (ValidatedStoryXml) obj;
        if (!k_2.c(this.xml, that.xml) || !k_2.c(this.document, that.document)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the document's hash plus 31 times the XML string's hash. Document equality
        // and hashing come from whatever the DOM implementation supplies, so two instances built
        // from the same text are not guaranteed to be equal.
        return this.document.hashCode() + (this.xml.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DocxValidatedStoryXml(xml=" + this.xml + ", document=" + this.document + ")";
    }
}
