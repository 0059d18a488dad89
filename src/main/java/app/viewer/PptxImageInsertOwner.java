/*
 * Holds an immutable snapshot of one editing context: session key, deck, part path, revision, text
 * target and field, buffered text, picture selection and two counters. It acts as a value type,
 * because equals, hashCode and toString all cover the same ten fields. Any difference, including a
 * bumped saveTick or discardTick alone, makes two snapshots unequal. matches is a stricter check
 * that compares deck and textTarget by identity.
 */
package app.viewer;

import java.util.Map;

public final class PptxImageInsertOwner {
    public final String sessionKey;
    public final Document2 deck;
    public final String partPath;
    public final long revision;
    /**
     * Declared as Object although the constructor takes a PptxEditTarget. It may be null; equals
     * and hashCode then treat it as absent.
     */
    public final Object textTarget;
    public final androidx.compose.ui.text.input.TextFieldValue textField;
    public final Map bufferedText;
    public final kotlin.Pair pictureSelection;
    /**
     * saveTick and discardTick take part in equality, so increasing either one alone makes the new
     * snapshot unequal to the old one.
     */
    public final int saveTick;
    public final int discardTick;

    public PptxImageInsertOwner(String sessionKey, Document2 deck, String partPath, long revision, PptxEditTarget textTarget, androidx.compose.ui.text.input.TextFieldValue textField, java.util.Map bufferedText, kotlin.Pair pictureSelection, int saveTick, int discardTick) {
        le.k_2.g(sessionKey, "sessionKey");
        le.k_2.g(partPath, "partPath");
        le.k_2.g(textField, "textField");
        le.k_2.g(bufferedText, "bufferedText");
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
     * A null argument gives false. deck and textTarget must be the very same instances, not merely
     * equal; the other eight fields use le.k_2.c or ==. A copy holding an equal but distinct deck
     * therefore passes equals yet fails matches.
     */
    public final boolean matches(PptxImageInsertOwner changed) {
        return changed != null && le.k_2.c(this.sessionKey, changed.sessionKey) && this.deck == changed.deck && le.k_2.c(this.partPath, changed.partPath) && this.revision == changed.revision && this.textTarget == changed.textTarget && le.k_2.c(this.textField, changed.textField) && le.k_2.c(this.bufferedText, changed.bufferedText) && le.k_2.c(this.pictureSelection, changed.pictureSelection) && this.saveTick == changed.saveTick && this.discardTick == changed.discardTick;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof PptxImageInsertOwner) {
            PptxImageInsertOwner pptxImageInsertOwner = (PptxImageInsertOwner) other;
            // deck is compared through its own equals and is dereferenced here, while textTarget
            // and pictureSelection go through le.k_2.c.
            if (le.k_2.c(this.sessionKey, pptxImageInsertOwner.sessionKey) && this.deck.equals(pptxImageInsertOwner.deck) && le.k_2.c(this.partPath, pptxImageInsertOwner.partPath) && this.revision == pptxImageInsertOwner.revision && le.k_2.c(this.textTarget, pptxImageInsertOwner.textTarget) && le.k_2.c(this.textField, pptxImageInsertOwner.textField) && le.k_2.c(this.bufferedText, pptxImageInsertOwner.bufferedText) && le.k_2.c(this.pictureSelection, pptxImageInsertOwner.pictureSelection) && this.saveTick == pptxImageInsertOwner.saveTick && this.discardTick == pptxImageInsertOwner.discardTick) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // This is a 31-multiplier chain over the same ten fields that equals compares, so equal
        // snapshots hash alike. A null textTarget or pictureSelection adds 0.
        int result = this.sessionKey.hashCode() * 31;
        int withRevision = k5.e_2.f(q5.x_2.c((this.deck.hashCode() + result) * 31, 31, this.partPath), 31, this.revision);
        Object textTarget = this.textTarget;
        int withTarget = (withRevision + (textTarget == null ? 0 : textTarget.hashCode())) * 31;
        int withText = a0.t_2.c((this.textField.hashCode() + withTarget) * 31, 31, this.bufferedText);
        kotlin.Pair pictureSelection = this.pictureSelection;
        int withSelection = (withText + (pictureSelection != null ? pictureSelection.hashCode() : 0)) * 31;
        int withSaveTick = a1.j_2.b(this.saveTick, withSelection, 31);
        return Integer.hashCode(this.discardTick) + withSaveTick;
    }

    @Override
    public final String toString() {
        StringBuilder appendFields = new StringBuilder();
        appendFields.append("PptxImageInsertOwner(sessionKey=");
        appendFields.append(this.sessionKey);
        appendFields.append(", deck=");
        appendFields.append(this.deck);
        appendFields.append(", partPath=");
        appendFields.append(this.partPath);
        appendFields.append(", revision=");
        appendFields.append(this.revision);
        appendFields.append(", textTarget=");
        appendFields.append(this.textTarget);
        appendFields.append(", textField=");
        appendFields.append(this.textField);
        appendFields.append(", bufferedText=");
        appendFields.append(this.bufferedText);
        appendFields.append(", pictureSelection=");
        appendFields.append(this.pictureSelection);
        // ff.f_2.v appends the last two labels with their values, and the closing parenthesis
        // follows.
        ff.f_2.v(appendFields, ", saveTick=", this.saveTick, ", discardTick=", this.discardTick);
        return appendFields.append(")").toString();
    }
}
