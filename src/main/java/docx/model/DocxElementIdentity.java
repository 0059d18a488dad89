/*
 * Pairs an XML local name with a namespace URI and gives the pair value equality, a hash and a
 * readable string; both fields are public and final, and the getters return them unchanged.
 */
package docx.model;

import geom.Intrinsics;

public final class DocxElementIdentity {
    public final String localName;
    public final String namespaceUri;

    public DocxElementIdentity(String localName, String namespaceUri) {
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
        if (!(other instanceof DocxElementIdentity)) {
            return false;
        }
        DocxElementIdentity o = (DocxElementIdentity) other;
        if (!Intrinsics.c(this.localName, o.localName)) {
            return false;
        }
        return Intrinsics.c(this.namespaceUri, o.namespaceUri);
    }

    public int hashCode() {
        // Multiplies the local name's hash by 31 and adds the namespace URI's hash, with a null
        // URI adding 0; localName is dereferenced directly, so it must be non-null when hashing.
        int hash = this.localName.hashCode() * 31;
        String namespaceUri = this.namespaceUri;
        return hash + (namespaceUri == null ? 0 : namespaceUri.hashCode());
    }

    public String toString() {
        return "DocxElementIdentity(localName=" + this.localName + ", namespaceUri=" + this.namespaceUri + ")";
    }
}
