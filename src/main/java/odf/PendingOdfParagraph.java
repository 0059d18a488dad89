/*
 * Mutable accumulator for a paragraph under construction. Kind, style name, list level and list
 * style name are fixed by the constructor. The text buffer, inline list, pending inline text
 * buffer and current link are filled in afterwards. Equality, hashing and the string form cover
 * all eight fields.
 */
package odf;

import java.util.ArrayList;
import java.util.List;

import app.coroutine.jobs.HashUtil;
import billing2.Helpers;
import geom.Intrinsics;
import strings.BuilderAppender;

public final class PendingOdfParagraph {
    public final Tagged kind;
    public final String styleName;
    public final int listLevel;
    public final String listStyleName;
    public final StringBuilder text;
    public final List inlines;
    public final StringBuilder pendingInlineText;
    /**
     * The only reassignable field; it is null at construction.
     */
    public PendingOdfLink link;

    /**
     * Every instance starts with its own empty buffers, an empty inline list and no link.
     */
    public PendingOdfParagraph(Tagged tagged, String str, int i, String str2) {
        StringBuilder sb = new StringBuilder();
        ArrayList arrayList = new ArrayList();
        StringBuilder sb2 = new StringBuilder();
        this.kind = tagged;
        this.styleName = str;
        this.listLevel = i;
        this.listStyleName = str2;
        this.text = sb;
        this.inlines = arrayList;
        this.pendingInlineText = sb2;
        this.link = null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingOdfParagraph)) {
            return false;
        }
        PendingOdfParagraph pendingOdfParagraph = (PendingOdfParagraph) obj;
        if (!Intrinsics.areEqual(this.kind, pendingOdfParagraph.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.styleName, pendingOdfParagraph.styleName)) {
            return false;
        }
        if (this.listLevel != pendingOdfParagraph.listLevel) {
            return false;
        }
        if (!Intrinsics.areEqual(this.listStyleName, pendingOdfParagraph.listStyleName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, pendingOdfParagraph.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inlines, pendingOdfParagraph.inlines)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pendingInlineText, pendingOdfParagraph.pendingInlineText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, pendingOdfParagraph.link)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int iHashCode = this.kind.hashCode() * 31;
        String str = this.styleName;
        int iCombine = HashUtil.combine(this.listLevel, (iHashCode + (str == null ? 0 : str.hashCode())) * 31, 31);
        String str2 = this.listStyleName;
        // text and pendingInlineText contribute StringBuilder's identity-based hash, so appending
        // to them leaves the hash unchanged, whereas changing inlines or link does change it.
        int iCombineList = BuilderAppender.combineList((this.text.hashCode() + ((iCombine + (str2 == null ? 0 : str2.hashCode())) * 31)) * 31, 31, this.inlines);
        int iHashCode2 = (this.pendingInlineText.hashCode() + iCombineList) * 31;
        PendingOdfLink pendingOdfLink = this.link;
        return iHashCode2 + (pendingOdfLink != null ? pendingOdfLink.hashCode() : 0);
    }

    public final String toString() {
        PendingOdfLink pendingOdfLink = this.link;
        StringBuilder sb = new StringBuilder("PendingOdfParagraph(kind=");
        sb.append(this.kind);
        sb.append(", styleName=");
        sb.append(this.styleName);
        sb.append(", listLevel=");
        // One helper call appends listLevel, the list style label and value, and the text label,
        // so the text itself follows directly.
        Helpers.appendFour(this.listLevel, ", listStyleName=", this.listStyleName, ", text=", sb);
        sb.append((Object) this.text);
        sb.append(", inlines=");
        sb.append(this.inlines);
        sb.append(", pendingInlineText=");
        sb.append((Object) this.pendingInlineText);
        sb.append(", link=");
        sb.append(pendingOdfLink);
        sb.append(")");
        return sb.toString();
    }
}
