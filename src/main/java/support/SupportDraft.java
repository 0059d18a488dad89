/*
 * Holds one immutable support request draft made of an id, subject, details, message, optional
 * diagnostics, attachments and a handedOff flag. The two-argument constructor fills in a generated
 * id, an empty message, null diagnostics and false, and copy derives a new draft from an existing
 * one. composeBody joins the text parts into one body, and isLowQualityText scores the message by
 * words and characters. equals, hashCode and toString cover all seven fields.
 */
package support;

import app.navigation.ListBuilders;

import ids.RandomIds;

import strings.BuilderAppender;

import text2.HashUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SupportDraft {
    /**
     * Splits on runs of anything other than letters, marks, digits, the ASCII apostrophe or
     * U+2019, so "don't stop" gives "don't" and "stop".
     */
    public static final kotlin.text.Regex WORD_SPLITTER = new kotlin.text.Regex("[^\\p{L}\\p{M}\\p{N}'\u2019]+");
    /**
     * Han, Hiragana, Katakana, Thai, Lao, Khmer and Myanmar are scripts usually written without
     * spaces between words.
     */
    public static final Set NON_SPACED_SCRIPTS = vd.l_2.a2(new Character.UnicodeScript[]{
            Character.UnicodeScript.HAN, Character.UnicodeScript.HIRAGANA, Character.UnicodeScript.KATAKANA,
            Character.UnicodeScript.THAI, Character.UnicodeScript.LAO, Character.UnicodeScript.KHMER,
            Character.UnicodeScript.MYANMAR});
    public final String id;
    public final String subject;
    public final String details;
    public final String message;
    /**
     * May be null: the short constructor passes null, and hashCode maps null to 0.
     */
    public final String diagnostics;
    public final List attachments;
    /**
     * When true, isLowQualityText returns false without reading the message.
     */
    public final boolean handedOff;

    public SupportDraft(String subject, String details) {
        this(RandomIds.newId("toString(...)"), subject, details, "", null, vd.v_2.g, false);
    }

    public SupportDraft(String id, String subject, String details, String message, String diagnostics, List attachments, boolean handedOff) {
        le.k_2.g(subject, "subject");
        le.k_2.g(details, "details");
        this.id = id;
        this.subject = subject;
        this.details = details;
        this.message = message;
        this.diagnostics = diagnostics;
        this.attachments = attachments;
        this.handedOff = handedOff;
    }

    // Bits 8, 0x10, 0x20 and 0x40 of the mask keep the draft's message, diagnostics, attachments and handedOff.
    public static SupportDraft copy(SupportDraft draft, String message, String diagnostics, ArrayList attachments, boolean handedOff, int mask) {
        // Id, subject and details always come from the source draft. For example, a mask of 0x38
        // keeps message, diagnostics and attachments, and takes handedOff from the argument.
        String id = draft.id;
        String subject = draft.subject;
        String details = draft.details;
        String newMessage = (mask & 8) != 0 ? draft.message : message;
        String newDiagnostics = (mask & 0x10) != 0 ? draft.diagnostics : diagnostics;
        List newAttachments = (mask & 0x20) != 0 ? draft.attachments : attachments;
        boolean newHandedOff = (mask & 0x40) != 0 ? draft.handedOff : handedOff;
        // newDiagnostics is not passed to le.k_2.g here, matching the nullable field.
        le.k_2.g(id, "id");
        le.k_2.g(subject, "subject");
        le.k_2.g(details, "details");
        le.k_2.g(newMessage, "message");
        le.k_2.g(newAttachments, "attachments");
        return new SupportDraft(id, subject, details, newMessage, newDiagnostics, newAttachments, newHandedOff);
    }

    public final String composeBody(String contextLine) {
        le.k_2.g(contextLine, "contextLine");
        // The candidate order is message, details, then contextLine, and filtering keeps that
        // order.
        Iterable parts = ListBuilders.listOfElements(
                new String[]{te.n_2.L1(this.message).toString(), this.details, contextLine}
        );
        ArrayList nonBlank = new ArrayList<>();
        for (Object part : parts) {
            // A part stays only when te.n_2.P0 returns false for it.
            if (!te.n_2.P0((String) part)) {
                nonBlank.add(part);
            }
        }
        // If all three parts stay, the result is message, details and contextLine separated by one
        // blank line.
        return vd.o_2.A0(nonBlank, "\n\n", null, null, null, 62);
    }

    public final boolean isLowQualityText() {
        if (!this.handedOff) {
            String text = this.message;
            le.k_2.g(text, "text");
            le.u_2 charCount = new le.u_2(0);
            // A limit of 0 means no limit. An empty piece from a leading separator holds no code
            // points.
            Iterator iterator = WORD_SPLITTER.split(text, 0).iterator();
            int words = 0;
            while (iterator.hasNext()) {
                String word = (String) iterator.next();
                // A fresh flag for each word, while charCount keeps adding up across the whole
                // message.
                le.r_2 isWord = new le.r_2(0);
                // LetterCounter gets both holders for every code point, and afterwards isWord.g
                // decides whether this piece counts as a word.
                word.codePoints().forEach(new LetterCounter(charCount, isWord));
                if (isWord.g) {
                    words++;
                }
            }
            // Two counted characters weigh as much as one word.
            if (charCount.g / 2 + words >= 3) {
                // With 5 counted characters and 1 word, the score is 5 / 2 + 1 = 3, so this
                // returns true. Integer division drops the odd character.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SupportDraft)) {
            return false;
        }
        SupportDraft draft = (SupportDraft) other;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!le.k_2.c(this.id, draft.id)) {
            return false;
        }
        if (!le.k_2.c(this.subject, draft.subject)) {
            return false;
        }
        if (!le.k_2.c(this.details, draft.details)) {
            return false;
        }
        if (!le.k_2.c(this.message, draft.message)) {
            return false;
        }
        if (!le.k_2.c(this.diagnostics, draft.diagnostics)) {
            return false;
        }
        if (!le.k_2.c(this.attachments, draft.attachments)) {
            return false;
        }
        return this.handedOff == draft.handedOff;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is folded into the running value with multiplier 31, and the result
        // feeds the next step.
        int hashCode = this.id.hashCode() * 31;
        int combined = HashUtils.mixHash(hashCode, 31, this.subject);
        combined = HashUtils.mixHash(combined, 31, this.details);
        combined = HashUtils.mixHash(combined, 31, this.message);
        String diagnostics = this.diagnostics;
        int diagnosticsHash = diagnostics == null ? 0 : diagnostics.hashCode();
        combined = BuilderAppender.mixHash((combined + diagnosticsHash) * 31, 31, this.attachments);
        // handedOff is added last, with no multiply after it.
        return Boolean.hashCode(this.handedOff) + combined;
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashUtils.newBuilder("SupportDraft(id=", this.id, ", subject=", this.subject, ", details=");
        HashUtils.appendAll(builder, this.details, ", message=", this.message, ", diagnostics=");
        // A null diagnostics value is appended as the text "null".
        builder.append(this.diagnostics);
        builder.append(", attachments=");
        builder.append(this.attachments);
        builder.append(", handedOff=");
        builder.append(this.handedOff);
        builder.append(")");
        return builder.toString();
    }
}
