/*
 * An immutable pair of an optional comment id and a text, with value equality over both fields.
 */
package app.viewer;

public final class DocxCommentDraft {
    public final String commentId;
    public final String text;

    public DocxCommentDraft(String comment_id, String text) {
        le.k_2.g(text, "text");
        this.commentId = comment_id;
        this.text = text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DocxCommentDraft)) {
            return false;
        }
        DocxCommentDraft docxcommentdraft = (DocxCommentDraft) o;
        String s = this.commentId;
        String s1 = docxcommentdraft.commentId;
        // The id is compared with le.k_2.c before the text, and both must match for equality.
        if (!le.k_2.c(s, s1)) {
            return false;
        }
        return le.k_2.c(this.text, docxcommentdraft.text);
    }

    @Override
    public final int hashCode() {
        String s = this.commentId;
        // A null id contributes 0, so a draft with a null id and text t hashes to t.hashCode().
        // text is dereferenced directly here, so it must not be null.
        return this.text.hashCode() + ((s == null ? 0 : s.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        String s = this.commentId;
        String s1 = this.text;
        StringBuilder sb = new StringBuilder("DocxCommentDraft(commentId=");
        sb.append(s);
        sb.append(", text=");
        sb.append(s1);
        sb.append(")");
        return sb.toString();
    }
}
