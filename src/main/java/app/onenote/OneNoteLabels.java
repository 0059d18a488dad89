/*
 * Bundles the user-facing strings used when rendering a notebook, plus a refusal function. The
 * strings are a read-only notice, placeholders for omitted content, a missing picture and an
 * attachment, a fallback page title, a section heading and a hint about sibling sections. The
 * no-argument constructor supplies English defaults, and the full constructor lets callers pass
 * other text. Equality and toString cover all eight fields.
 */
package app.onenote;

import app.ui.SemanticsLambda;
import text2.HashUtils;

public final class OneNoteLabels {
    public final String attachment;
    public final String notice;
    public final String omitted;
    public final String picture;
    public final kotlin.jvm.functions.Function1 refusal;
    public final String section;
    public final String sibling;
    public final String untitled;

    public OneNoteLabels() {
        // Literals follow constructor order: notice, omitted, picture, attachment, untitled,
        // section, sibling. Reordering them silently swaps labels because all seven are Strings.
        this("Read only. Pages reflow to fit the screen. Ink, audio and video are not played.", "Unsupported content, such as ink, audio or video, is not shown.", "Picture unavailable.", "Attached file", "Untitled page", "Section", "Open sections from the same folder to read their pages.", new SemanticsLambda(11));
    }

    /**
     * Nothing is null-checked here, yet hashCode calls notice.hashCode() and refusal.hashCode(),
     * so a null argument fails only when hashCode runs.
     */
    public OneNoteLabels(String str, String str2, String str3, String str4, String str5, String str6, String str7, kotlin.jvm.functions.Function1 function1) {
        this.notice = str;
        this.omitted = str2;
        this.picture = str3;
        this.attachment = str4;
        this.untitled = str5;
        this.section = str6;
        this.sibling = str7;
        this.refusal = function1;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OneNoteLabels)) {
            return false;
        }
        OneNoteLabels oneNoteLabels = (OneNoteLabels) obj;
        return le.k_2.c(this.notice, oneNoteLabels.notice) && le.k_2.c(this.omitted, oneNoteLabels.omitted) && le.k_2.c(this.picture, oneNoteLabels.picture) && le.k_2.c(this.attachment, oneNoteLabels.attachment) && le.k_2.c(this.untitled, oneNoteLabels.untitled) && le.k_2.c(this.section, oneNoteLabels.section) && le.k_2.c(this.sibling, oneNoteLabels.sibling) && le.k_2.c(this.refusal, oneNoteLabels.refusal);
    }

    public final int hashCode() {
        // Folds the seven strings into a running hash with multiplier 31 in field order, then adds
        // the hash of refusal, covering the same fields equals compares.
        return this.refusal.hashCode() + HashUtils.hashCombineString(HashUtils.hashCombineString(HashUtils.hashCombineString(HashUtils.hashCombineString(HashUtils.hashCombineString(HashUtils.hashCombineString(this.notice.hashCode() * 31, 31, this.omitted), 31, this.picture), 31, this.attachment), 31, this.untitled), 31, this.section), 31, this.sibling);
    }

    public final String toString() {
        StringBuilder sbBeginFields = HashUtils.beginFields("OneNoteLabels(notice=", this.notice, ", omitted=", this.omitted, ", picture=");
        HashUtils.appendFields2(sbBeginFields, this.picture, ", attachment=", this.attachment, ", untitled=");
        HashUtils.appendFields2(sbBeginFields, this.untitled, ", section=", this.section, ", sibling=");
        sbBeginFields.append(this.sibling);
        sbBeginFields.append(", refusal=");
        sbBeginFields.append(this.refusal);
        sbBeginFields.append(")");
        return sbBeginFields.toString();
    }
}
