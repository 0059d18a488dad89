/*
 * Immutable value that holds one review comment's identity, text, author details, anchor, three
 * capability flags and a restriction string. The structural equals, hashCode and toString all
 * cover the same ten fields in declaration order, so two instances built from identical values
 * compare equal, hash alike and print alike.
 */
package docx.model;

import billing2.Helpers;
import shared.reader.HashCombiner;
import text2.HashUtils;

public final class DocxReviewComment {
    public final String id;
    public final String text;
    public final String author;
    public final String initials;
    public final String dateIso;
    public final CommentAnchor anchor;
    public final boolean bodyPresent;
    public final boolean anchorScopeSupported;
    public final boolean canMutate;
    public final String mutationRestriction;

    public DocxReviewComment(String id, String text, String author, String initials, String dateIso, CommentAnchor anchor, boolean bodyPresent, boolean anchorScopeSupported, boolean canMutate, String mutationRestriction) {
        this.id = id;
        this.text = text;
        this.author = author;
        this.initials = initials;
        this.dateIso = dateIso;
        this.anchor = anchor;
        this.bodyPresent = bodyPresent;
        this.anchorScopeSupported = anchorScopeSupported;
        this.canMutate = canMutate;
        this.mutationRestriction = mutationRestriction;
    }

    @Override
    public final boolean equals(Object obj) {
        // A reference to the same object returns true at once; otherwise every field must match,
        // and text is compared with its own equals, so this side's text must be non-null.
        if (this != obj) {
            if (!(obj instanceof DocxReviewComment)) {
                return false;
            }
            DocxReviewComment other = (DocxReviewComment) obj;
            // The three booleans are compared directly and the remaining references, apart from
            // text, go through one shared two-argument comparison; a single differing field makes
            // the instances unequal.
            if (!le.k_2.c(this.id, other.id) || !this.text.equals(other.text) || !le.k_2.c(this.author, other.author) || !le.k_2.c(this.initials, other.initials) || !le.k_2.c(this.dateIso, other.dateIso) || !le.k_2.c(this.anchor, other.anchor) || this.bodyPresent != other.bodyPresent || this.anchorScopeSupported != other.anchorScopeSupported || this.canMutate != other.canMutate || !le.k_2.c(this.mutationRestriction, other.mutationRestriction)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in with multiplier 31 in the same order equals checks them; id is
        // dereferenced directly, so hashing needs a non-null id, while author, initials, dateIso,
        // anchor and mutationRestriction add 0 when null.
        int hash = HashUtils.combineStringHash(this.id.hashCode() * 31, 31, this.text);
        String author = this.author;
        hash = (hash + (author == null ? 0 : author.hashCode())) * 31;
        String initials = this.initials;
        hash = (hash + (initials == null ? 0 : initials.hashCode())) * 31;
        String dateIso = this.dateIso;
        hash = (hash + (dateIso == null ? 0 : dateIso.hashCode())) * 31;
        CommentAnchor anchor = this.anchor;
        // The three flags are folded in after anchor, each with the same multiplier, and then
        // mutationRestriction is added last with no further multiply.
        int combined = HashCombiner.combineBoolean(HashCombiner.combineBoolean(HashCombiner.combineBoolean((hash + (anchor == null ? 0 : anchor.hashCode())) * 31, 31, this.bodyPresent), 31, this.anchorScopeSupported), 31, this.canMutate);
        String mutationRestriction = this.mutationRestriction;
        return combined + (mutationRestriction != null ? mutationRestriction.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Output takes the form DocxReviewComment(id=…, text=…, …, mutationRestriction=…); the
        // fields appended directly to the StringBuilder print as null when null.
        StringBuilder builder = HashUtils.newStringBuilder2("DocxReviewComment(id=", this.id, ", text=", this.text, ", author=");
        HashUtils.appendStrings(builder, this.author, ", initials=", this.initials, ", dateIso=");
        builder.append(this.dateIso);
        builder.append(", anchor=");
        builder.append(this.anchor);
        builder.append(", bodyPresent=");
        Helpers.appendBoolPair(builder, this.bodyPresent, ", anchorScopeSupported=", this.anchorScopeSupported, ", canMutate=");
        builder.append(this.canMutate);
        builder.append(", mutationRestriction=");
        builder.append(this.mutationRestriction);
        builder.append(")");
        return builder.toString();
    }
}
