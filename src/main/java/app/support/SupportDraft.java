/*
 * An immutable support-message draft plus the checks run on it. A new draft gets a fresh id, an
 * empty message, no diagnostics and no attachments. Changes go through copy, which always keeps
 * id, subject and details. composeBody turns the draft into the text to send, and hasEnoughContent
 * uses wordSplitter, nonSpaceScripts and CodePointTally to decide whether the message says enough.
 */
package app.support;

import app.layout.LayoutMath;
import app.ripple.IdGenerator;
import app.util.BooleanRef;
import app.util.IntRef;
import app.util.Intrinsics;
import database.ValueHelpers;

import ie.StringUtils;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.EmptyList;
import app.kotlin.collections.ListUtils;
import q.StringConcat;
import w7.ResultUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SupportDraft {
    /**
     * Splits on runs of anything that is not a letter, mark, number or apostrophe (straight or
     * curly), so "don't" stays one token.
     */
    public static final kotlin.text.Regex wordSplitter = new kotlin.text.Regex("[^\\p{L}\\p{M}\\p{N}'’]+");
    public final List attachments;
    /**
     * When true, hasEnoughContent always reports false.
     */
    public final boolean handedOff;
    public final String details;
    public final String diagnostics;
    public final String id;
    public final String message;
    public final String subject;

    /**
     * Scripts written without spaces between words; their characters are counted rather than split
     * into words.
     */
    public static final Set nonSpaceScripts = ArrayUtils.toSet(new Character.UnicodeScript[]{Character.UnicodeScript.HAN, Character.UnicodeScript.HIRAGANA, Character.UnicodeScript.KATAKANA, Character.UnicodeScript.THAI, Character.UnicodeScript.LAO, Character.UnicodeScript.KHMER, Character.UnicodeScript.MYANMAR});

    public SupportDraft(String subject, String details) {
        this(IdGenerator.newId("toString(...)"), subject, details, "", null, EmptyList.INSTANCE, false);
    }

    public SupportDraft(String id, String subject, String details, String message, String diagnostics, List attachments, boolean handedOff) {
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(details, "details");
        this.id = id;
        this.subject = subject;
        this.details = details;
        this.message = message;
        this.diagnostics = diagnostics;
        this.attachments = attachments;
        this.handedOff = handedOff;
    }

    /**
     * Each set mask bit keeps the original value instead of the argument: 8 for message, 16 for
     * diagnostics, 32 for attachments, 64 for handedOff. For example, mask 24 keeps the original
     * message and diagnostics and takes attachments and handedOff from the arguments.
     */
    public static SupportDraft copy(SupportDraft original, String message, String diagnostics, ArrayList attachments, boolean handedOff, int mask) {
        String id = original.id;
        String subject = original.subject;
        String details = original.details;
        String msg = (mask & 8) != 0 ? original.message : message;
        String diag = (mask & 16) != 0 ? original.diagnostics : diagnostics;
        List atts = (mask & 32) != 0 ? original.attachments : attachments;
        boolean hand = (mask & 64) != 0 ? original.handedOff : handedOff;

        // Diagnostics may be null and is not checked; every other value is checked, whether it
        // came from the original or from the arguments.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(details, "details");
        Intrinsics.checkNotNullParameter(msg, "message");
        Intrinsics.checkNotNullParameter(atts, "attachments");

        return new SupportDraft(id, subject, details, msg, diag, atts, hand);
    }

    /**
     * Takes the trimmed message, then details, then contextLine, drops any part the blank check
     * rejects, and joins the rest with a blank line between them. For example, a blank details
     * gives the trimmed message, two newlines, then contextLine.
     */
    public final String composeBody(String contextLine) {
        Intrinsics.checkNotNullParameter(contextLine, "contextLine");
        Iterable parts = ResultUtils.listOf(new String[]{StringUtils.trim(this.message).toString(), this.details, contextLine});
        ArrayList nonBlank = new ArrayList<>();
        for (Object part : parts) {
            if (!StringUtils.isBlank((String) part)) {
                nonBlank.add(part);
            }
        }
        return ListUtils.joinToString(nonBlank, "\n\n", null, null, null, 62);
    }

    /**
     * Each token holding a letter from outside the no-space scripts counts as one word, while
     * no-space-script characters are summed over the whole message. A token made only of digits
     * counts for nothing. For example, "app crashes now" scores 3 and passes, while four Han
     * characters alone score 4 / 2 = 2 and fail.
     */
    public final boolean hasEnoughContent() {
        if (this.handedOff) return false;
        String text = this.message;
        Intrinsics.checkNotNullParameter(text, "text");
        IntRef cjkChars = new IntRef(0);
        int words = 0;
        Iterator it = wordSplitter.split(text, 0).iterator();
        while (it.hasNext()) {
            String w = (String) it.next();
            // This flag is reset for every token, unlike the character counter, which runs across
            // all tokens.
            BooleanRef containsLetter = new BooleanRef(0);
            w.codePoints().forEach(new CodePointTally(cjkChars, containsLetter));
            if (containsLetter.value) words++;
        }
        // Scripts written without spaces count one word per two characters.
        return cjkChars.value / 2 + words >= 3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SupportDraft)) return false;
        SupportDraft other = (SupportDraft) obj;
        if (!Intrinsics.areEqual(this.id, other.id)) return false;
        if (!Intrinsics.areEqual(this.subject, other.subject)) return false;
        if (!Intrinsics.areEqual(this.details, other.details)) return false;
        if (!Intrinsics.areEqual(this.message, other.message)) return false;
        if (!Intrinsics.areEqual(this.diagnostics, other.diagnostics)) return false;
        if (!Intrinsics.areEqual(this.attachments, other.attachments)) return false;
        return this.handedOff == other.handedOff;
    }

    @Override
    public final int hashCode() {
        int result = StringConcat.hashStep(StringConcat.hashStep(StringConcat.hashStep(this.id.hashCode() * 31, this.subject, 31), this.details, 31), this.message, 31);
        String diag = this.diagnostics;
        result = ValueHelpers.hashStep((result + (diag == null ? 0 : diag.hashCode())) * 31, 31, this.attachments);
        return Boolean.hashCode(this.handedOff) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringConcat.builderOf("SupportDraft(id=", this.id, ", subject=", this.subject, ", details=");
        StringConcat.appendAll(sb, this.details, ", message=", this.message, ", diagnostics=");
        sb.append(this.diagnostics);
        sb.append(", attachments=");
        sb.append(this.attachments);
        sb.append(", handedOff=");
        return LayoutMath.appendBoolAndTrim(")", sb, this.handedOff);
    }
}
