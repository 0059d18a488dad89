/*
 * Groups the main story part with its parsed DOM document and the namespace its Word markup uses,
 * as one value. equals compares the three fields in turn with a null-tolerant check, and hashCode
 * and toString combine them in the same order.
 */
package docx.model;

import org.w3c.dom.Document;
import app.coroutine.jobs.HashUtil;
import geom.RuntimeChecks;

/**
 * The validated main document story.
 *
 * @property part the main document story part.
 * @property document the parsed main Word XML document.
 * @property wordNamespace the namespace of this document's Word markup.
 */

public final class ValidatedMainStory {
    public final DocxStoryPart part;
    public final Document document;
    public final String wordNamespace;

    /**
     * No argument is null-checked here, but hashCode calls hashCode on all three fields, so it
     * throws NullPointerException if any of them is null, while equals still works.
     */
    public ValidatedMainStory(DocxStoryPart part, Document document, String wordNamespace) {
        this.part = part;
        this.document = document;
        this.wordNamespace = wordNamespace;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ValidatedMainStory)) {
            return false;
        }

        ValidatedMainStory other = (ValidatedMainStory) o;
        if (!RuntimeChecks.areEqual(this.part, other.part)) {
            return false;
        }
        // The documents are compared with the DOM implementation's own equals.
        if (!RuntimeChecks.areEqual(this.document, other.document)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.wordNamespace, other.wordNamespace)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The three field hashes are combined with multiplier 31 in the order equals checks them.
        int hash = this.part.hashCode() * 31;
        hash = (hash + this.document.hashCode()) * 31;

        return hash + this.wordNamespace.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DocxValidatedMainStory(part=");
        builder.append(this.part);
        builder.append(", document=");
        builder.append(this.document);
        builder.append(", wordNamespace=");
        return HashUtil.finishWith(builder, this.wordNamespace, ")");
    }
}
