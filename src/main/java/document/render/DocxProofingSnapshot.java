/*
 * Pairs a content token with a list of spans and a truncated flag, as a value type whose equality,
 * hash and text form cover all three fields.
 */
package document.render;

import java.util.List;
import util.BuilderAppender;

public final class DocxProofingSnapshot {
    public final long contentToken;

    public final List spans;
    public final boolean truncated;

    public DocxProofingSnapshot(long contentToken, List spans, boolean truncated) {
        this.contentToken = contentToken;
        this.spans = spans;
        this.truncated = truncated;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocxProofingSnapshot)) {
            return false;
        }
        DocxProofingSnapshot docxProofingSnapshot = (DocxProofingSnapshot) obj;
        if (this.contentToken != docxProofingSnapshot.contentToken || !le.k_2.c(this.spans, docxProofingSnapshot.spans) || this.truncated != docxProofingSnapshot.truncated) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The token's Long hash times 31 is combined with spans through BuilderAppender.combine,
        // and the truncated flag's hash is then added, so the result uses the same fields equals
        // checks.
        return Boolean.hashCode(this.truncated) + BuilderAppender.combine(Long.hashCode(this.contentToken) * 31, 31, this.spans);
    }

    @Override
    public final String toString() {
        return "DocxProofingSnapshot(contentToken=" + this.contentToken + ", spans=" + this.spans + ", truncated=" + this.truncated + ")";
    }
}
