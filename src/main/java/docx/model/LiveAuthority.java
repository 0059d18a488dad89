/*
 * Groups a DOM document with a namespace string and a list of sections, as a value compared and
 * hashed on all three.
 */
package docx.model;

import java.util.ArrayList;

import org.w3c.dom.Document;

import text2.HashUtils;

public final class LiveAuthority {
    public final Document document;
    public final String namespace;
    public final ArrayList sections;

    public LiveAuthority(Document document, String namespace, ArrayList sections) {
        this.document = document;
        this.namespace = namespace;
        this.sections = sections;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LiveAuthority) {
                LiveAuthority liveAuthority = (LiveAuthority) obj;
                if (this.document.equals(liveAuthority.document) && this.namespace.equals(liveAuthority.namespace) && this.sections.equals(liveAuthority.sections)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The document hash times 31 is mixed with the namespace by HashUtils.mixHash, and then
        // the sections hash is added. All three fields must be non-null, because each is
        // dereferenced.
        int hash = HashUtils.mixHash(this.document.hashCode() * 31, 31, this.namespace);
        return this.sections.hashCode() + hash;
    }

    public final String toString() {
        return "LiveAuthority(document=" + this.document + ", namespace=" + this.namespace + ", sections=" + this.sections + ")";
    }
}
