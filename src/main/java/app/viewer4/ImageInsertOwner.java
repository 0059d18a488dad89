/*
 * Bundles one editing context into an immutable value: session key, deck, part path, revision,
 * text target and text field, buffered text, picture selection and the save and discard counters.
 * Every field is set once in the constructor and never changes. equals and hashCode give value
 * semantics over all ten fields. matchesOwner is a stricter test that also requires the same deck
 * and text-target instances, so callers can tell whether a later context is the very same one.
 */
package app.viewer4;

import java.util.Map;

public final class ImageInsertOwner {
    public final String sessionKey;
    public final ViewerSnapshot deck;
    public final String partPath;
    public final long revision;
    public final Object textTarget;
    public final androidx.compose.ui.text.input.TextFieldValue textField;
    public final Map bufferedText;
    public final kotlin.Pair pictureSelection;
    public final int saveTick;
    public final int discardTick;

    /**
     * textTarget arrives as a PptxEditTarget but is stored as Object, so the comparisons see only
     * Object identity or equality. deck, textTarget and pictureSelection get no call here, while
     * the other four reference arguments each go through one before assignment.
     */
    public ImageInsertOwner(String sessionKey, ViewerSnapshot deck, String partPath, long revision, PptxEditTarget textTarget, androidx.compose.ui.text.input.TextFieldValue textField, java.util.Map bufferedText, kotlin.Pair pictureSelection, int saveTick, int discardTick) {
        ae.l_2.g(sessionKey, "sessionKey");
        ae.l_2.g(partPath, "partPath");
        ae.l_2.g(textField, "textField");
        ae.l_2.g(bufferedText, "bufferedText");
        this.sessionKey = sessionKey;
        this.deck = deck;
        this.partPath = partPath;
        this.revision = revision;
        this.textTarget = textTarget;
        this.textField = textField;
        this.bufferedText = bufferedText;
        this.pictureSelection = pictureSelection;
        this.saveTick = saveTick;
        this.discardTick = discardTick;
    }

    /**
     * Differs from equals in two fields: deck and textTarget must be the very same instances (==),
     * not merely equal. A rebuilt but equal deck therefore makes this return false where equals
     * could return true. A null other gives false rather than throwing, and the && chain stops at
     * the first mismatch.
     */
    public final boolean matchesOwner(ImageInsertOwner other) {
        return other != null && ae.l_2.c(this.sessionKey, other.sessionKey) && this.deck == other.deck && ae.l_2.c(this.partPath, other.partPath) && this.revision == other.revision && this.textTarget == other.textTarget && ae.l_2.c(this.textField, other.textField) && ae.l_2.c(this.bufferedText, other.bufferedText) && ae.l_2.c(this.pictureSelection, other.pictureSelection) && this.saveTick == other.saveTick && this.discardTick == other.discardTick;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageInsertOwner)) {
            return false;
        }
        ImageInsertOwner other = (ImageInsertOwner) obj;
        return ae.l_2.c(this.sessionKey, other.sessionKey) && this.deck.equals(other.deck) && ae.l_2.c(this.partPath, other.partPath) && this.revision == other.revision && ae.l_2.c(this.textTarget, other.textTarget) && ae.l_2.c(this.textField, other.textField) && ae.l_2.c(this.bufferedText, other.bufferedText) && ae.l_2.c(this.pictureSelection, other.pictureSelection) && this.saveTick == other.saveTick && this.discardTick == other.discardTick;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, with a factor of 31 at each step. textTarget and
        // pictureSelection add 0 when null, so those two optional fields never cause a dereference
        // here.
        int sessionHash = this.sessionKey.hashCode() * 31;
        int withRevision = lf.b_2.d(q.w_2.c((this.deck.hashCode() + sessionHash) * 31, this.partPath, 31), 31, this.revision);
        Object textTarget = this.textTarget;
        int withTarget = (withRevision + (textTarget == null ? 0 : textTarget.hashCode())) * 31;
        int withText = a0.t_2.g((this.textField.hashCode() + withTarget) * 31, 31, this.bufferedText);
        kotlin.Pair pictureSelection = this.pictureSelection;
        int withSelection = (withText + (pictureSelection != null ? pictureSelection.hashCode() : 0)) * 31;
        int withSaveTick = a1.j_2.b(this.saveTick, withSelection, 31);
        return Integer.hashCode(this.discardTick) + withSaveTick;
    }

    @Override
    public final String toString() {
        // The output starts with PptxImageInsertOwner rather than the class name, so searches in
        // logs must use that prefix.
        StringBuilder sb = new StringBuilder("PptxImageInsertOwner(sessionKey=");
        sb.append(this.sessionKey);
        sb.append(", deck=");
        sb.append(this.deck);
        sb.append(", partPath=");
        sb.append(this.partPath);
        sb.append(", revision=");
        sb.append(this.revision);
        sb.append(", textTarget=");
        sb.append(this.textTarget);
        sb.append(", textField=");
        sb.append(this.textField);
        sb.append(", bufferedText=");
        sb.append(this.bufferedText);
        sb.append(", pictureSelection=");
        sb.append(this.pictureSelection);
        ic.d2_2.v(sb, ", saveTick=", this.saveTick, ", discardTick=", this.discardTick);
        return sb.append(")").toString();
    }
}
