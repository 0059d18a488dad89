/*
 * Wraps a single Document as a viewer event value. Two wrappers are equal when ae.l_2.c accepts
 * their documents, and the hash and text form come from the document alone.
 */
package app.viewer4;

public final class OpenedDocument implements ViewerListener {
    public final Document document;

    public OpenedDocument(Document document2) {
        this.document = document2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other type, including null, fails this instanceof test, so equals returns false
        // before ae.l_2.c is reached.
        if (!(obj instanceof OpenedDocument)) {
            return false;
        }
        if (!ae.l_2.c(this.document, ((OpenedDocument) obj).document)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.document.hashCode();
    }

    @Override
    public final String toString() {
        return "Opened(document=" + this.document + ")";
    }
}
