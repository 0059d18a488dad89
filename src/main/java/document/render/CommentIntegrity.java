/*
 * Value holder describing one document comment. It carries the comment's id, text, author metadata
 * and date string, flags for whether the body and anchor are present and whether anchor scope is
 * supported, and whether the comment may be changed along with a restriction string. equals,
 * hashCode and toString each cover all eleven fields in declaration order, so two instances count
 * as equal only when every field matches.
 */
package document.render;

import geom.Intrinsics;

public final class CommentIntegrity {
    public final String commentId;
    public final String text;
    public final String author;
    public final String initials;
    public final String dateIso;
    public final boolean bodyPresent;
    public final boolean anchorScopeSupported;
    public final boolean anchorPresent;
    /**
     * A boxed Boolean, so null is kept distinct from false. equals compares it with areEqual, and
     * hashCode counts null as 0.
     */
    public final Boolean anchorCollapsed;
    public final boolean canMutate;
    public final String mutationRestriction;

    public CommentIntegrity(String commentId, String text, String author,
                            String initials, String dateIso,
                            boolean bodyPresent, boolean anchorScopeSupported,
                            boolean anchorPresent, Boolean anchorCollapsed,
                            boolean canMutate, String mutationRestriction) {
        // Only the id is null-checked here. Every other reference argument is stored as given.
        Intrinsics.checkNotNullParameter(commentId, "id");
        this.commentId = commentId;
        this.text = text;
        this.author = author;
        this.initials = initials;
        this.dateIso = dateIso;
        this.bodyPresent = bodyPresent;
        this.anchorScopeSupported = anchorScopeSupported;
        this.anchorPresent = anchorPresent;
        this.anchorCollapsed = anchorCollapsed;
        this.canMutate = canMutate;
        this.mutationRestriction = mutationRestriction;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CommentIntegrity other) {
                // Reference fields go through areEqual, so two nulls match. text is compared with
                // its own equals. The order of checks matches the order in which hashCode combines
                // the fields.
                return Intrinsics.areEqual(this.commentId, other.commentId)
                        && this.text.equals(other.text)
                        && Intrinsics.areEqual(this.author, other.author)
                        && Intrinsics.areEqual(this.initials, other.initials)
                        && Intrinsics.areEqual(this.dateIso, other.dateIso)
                        && this.bodyPresent == other.bodyPresent
                        && this.anchorScopeSupported == other.anchorScopeSupported
                        && this.anchorPresent == other.anchorPresent
                        && Intrinsics.areEqual(this.anchorCollapsed, other.anchorCollapsed)
                        && this.canMutate == other.canMutate
                        && Intrinsics.areEqual(this.mutationRestriction, other.mutationRestriction);
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with a multiplier of 31, and null strings or a null
        // anchorCollapsed add 0. Equal instances therefore always produce equal hashes.
        var result = this.commentId.hashCode() * 31
                + this.text.hashCode();
        String author = this.author;
        result = result * 31 + (author == null ? 0 : author.hashCode());
        String initials = this.initials;
        result = result * 31 + (initials == null ? 0 : initials.hashCode());
        String dateIso = this.dateIso;
        result = result * 31 + (dateIso == null ? 0 : dateIso.hashCode());
        result = result * 31 + Boolean.hashCode(this.bodyPresent);
        result = result * 31 + Boolean.hashCode(this.anchorScopeSupported);
        result = result * 31 + Boolean.hashCode(this.anchorPresent);

        Boolean anchorCollapsed = this.anchorCollapsed;
        result = result * 31 + (anchorCollapsed == null ? 0 : anchorCollapsed.hashCode());
        result = result * 31 + Boolean.hashCode(this.canMutate);
        String mutationRestriction = this.mutationRestriction;
        result = result * 31 + (mutationRestriction == null ? 0 : mutationRestriction.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // The commentId field is printed under the label id. Null fields print as null.
        StringBuilder sb = new StringBuilder("CommentIntegrity(id=");
        sb.append(this.commentId);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", author=");
        sb.append(this.author);
        sb.append(", initials=");
        sb.append(this.initials);
        sb.append(", dateIso=");
        sb.append(this.dateIso);
        sb.append(", bodyPresent=");
        sb.append(this.bodyPresent);
        sb.append(", anchorScopeSupported=");
        sb.append(this.anchorScopeSupported);
        sb.append(", anchorPresent=");
        sb.append(this.anchorPresent);
        sb.append(", anchorCollapsed=");
        sb.append(this.anchorCollapsed);
        sb.append(", canMutate=");
        sb.append(this.canMutate);
        sb.append(", mutationRestriction=");
        sb.append(this.mutationRestriction);
        sb.append(")");
        return sb.toString();
    }
}
