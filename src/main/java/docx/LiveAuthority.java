/*
 * Value holding a DOM document, a namespace string and an ordered list of sections, compared and
 * hashed on all three. None may be null for hashCode. Sections compare positionally under
 * ArrayList equality, so order matters.
 */
package docx;

import java.util.ArrayList;

import org.w3c.dom.Document;

public final class LiveAuthority {
    public final Document document;
    public final String namespace;
    public final ArrayList sections;

    public LiveAuthority(Document document, String namespace, ArrayList sections) {
        this.document = document;
        this.namespace = namespace;
        this.sections = sections;
    }

    public String toString() {
        return "LiveAuthority(document=" + this.document + ", namespace=" + this.namespace + ", sections=" + this.sections + ')';
    }

    public int hashCode() {
        // Computed as (document*31 + namespace)*31 + sections, each from its own hashCode. The
        // document part is whatever the DOM implementation returns.
        return (this.document.hashCode() * 31 + this.namespace.hashCode()) * 31 + this.sections.hashCode();
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LiveAuthority)) {
            return false;
        }
        LiveAuthority liveAuthority = (LiveAuthority)object;
        if (!this.document.equals(liveAuthority.document)) {
            return false;
        }
        if (!this.namespace.equals(liveAuthority.namespace)) {
            return false;
        }
        return this.sections.equals(liveAuthority.sections);
    }
}
