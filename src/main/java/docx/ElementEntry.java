/*
 * Immutable identity of an XML element by local name and namespace URI; two entries are equal when
 * both parts match, and hashing agrees with that, so it can serve as a map or set key.
 */
package docx;

import app.util.l_2;

public final class ElementEntry {
    public final String localName;
    public final String namespaceUri;

    public ElementEntry(String localName, String namespaceUri) {
        this.localName = localName;
        this.namespaceUri = namespaceUri;
    }

    public final String getLocalName() {
        return this.localName;
    }

    public final String getNamespaceUri() {
        return this.namespaceUri;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ElementEntry)) {
            return false;
        }
        ElementEntry element = (ElementEntry) other;
        return l_2.c(this.localName, element.localName)
                && l_2.c(this.namespaceUri, element.namespaceUri);
    }

    public int hashCode() {
        // localName must be non-null to hash, while a null namespaceUri hashes as 0.
        int result = this.localName.hashCode();
        return result * 31 + (this.namespaceUri == null ? 0 : this.namespaceUri.hashCode());
    }

    public String toString() {
        // Printed under the label DocxElementIdentity.
        return "DocxElementIdentity(localName=" + this.localName + ", namespaceUri=" + this.namespaceUri + ")";
    }
}
