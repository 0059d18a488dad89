/*
 * Immutable triple of a StoryPart, a DOM Document and a word namespace string. It is compared
 * field by field and printed under the DocxValidatedMainStory label.
 */
package docx;

import app.util.l_2;
import app.ripple.StringUtils;
import org.w3c.dom.Document;

public final class ValidatedMainStory {
    public final StoryPart part;
    public final Document document;
    public final String wordNamespace;

    /**
     * No argument is checked here; a null would be stored but would make hashCode throw.
     */
    public ValidatedMainStory(StoryPart part, Document document, String wordNamespace) {
        this.part = part;
        this.document = document;
        this.wordNamespace = wordNamespace;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValidatedMainStory)) {
            return false;
        }
        ValidatedMainStory that = (ValidatedMainStory) obj;
        if (!l_2.c(this.part, that.part)) {
            return false;
        }
        if (!l_2.c(this.document, that.document)) {
            return false;
        }
        if (l_2.c(this.wordNamespace, that.wordNamespace)) {
            return true;
        }
        return false;
    }

    /**
     * All three fields are hashed directly, so each must be non-null for hashCode. The namespace's
     * hash is added last: (part * 31 + document) * 31 + namespace.
     */
    public final int hashCode() {
        int result = this.part.hashCode() * 31;
        return this.wordNamespace.hashCode() + (this.document.hashCode() + result) * 31;
    }

    public final String toString() {
        return StringUtils.finishString2(new StringBuilder("DocxValidatedMainStory(part=").append(this.part).append(", document=").append(this.document).append(", wordNamespace="), this.wordNamespace, ")");
    }
}
