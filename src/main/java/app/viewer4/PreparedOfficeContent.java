/*
 * Holds one prepared office document as a value with six final fields: the content string, page
 * count, optional chunked HTML, append scripts, optional deck total and deck load state. equals,
 * hashCode and toString all cover the same six fields. Two instances built from equal inputs
 * therefore compare equal and hash alike.
 */
package app.viewer4;

import app.ripple.StringUtils;
import app.util.Intrinsics;
import database.ValueHelpers;

import java.util.List;

public final class PreparedOfficeContent {

    public final String content;
    public final int pageCount;
    public final OfficeChunkedHtml chunked;
    /**
     * Typed Object although the constructor takes a List. Because the stored object is that List,
     * equals on it compares list elements.
     */
    public final Object appendScripts;
    public final Integer deckTotal;
    public final String deckLoadState;

    public PreparedOfficeContent(String content, int pageCount, OfficeChunkedHtml chunked, List appendScripts, Integer deckTotal, String deckLoadState) {
        this.content = content;
        this.pageCount = pageCount;
        this.chunked = chunked;
        this.appendScripts = appendScripts;
        this.deckTotal = deckTotal;
        this.deckLoadState = deckLoadState;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getDeckLoadState() {
        return this.deckLoadState;
    }

    public final Integer getDeckTotal() {
        return this.deckTotal;
    }

    public final int getPageCount() {
        return this.pageCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreparedOfficeContent onsetDateTime)) {
            return false;
        }
        // content and appendScripts are dereferenced directly, so both must be non-null. chunked,
        // deckTotal and deckLoadState are compared with Intrinsics.areEqual.
        return this.content.equals(onsetDateTime.content) && this.pageCount == onsetDateTime.pageCount && Intrinsics.areEqual(this.chunked, onsetDateTime.chunked) && this.appendScripts.equals(onsetDateTime.appendScripts) && Intrinsics.areEqual(this.deckTotal, onsetDateTime.deckTotal) && Intrinsics.areEqual(this.deckLoadState, onsetDateTime.deckLoadState);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order as in equals, with 31 passed as the multiplier. A
        // null chunked, deckTotal or deckLoadState adds 0.
        int iMixInt = StringUtils.mixInt(this.pageCount, this.content.hashCode() * 31, 31);
        OfficeChunkedHtml officeChunkedHtml = this.chunked;
        int iCombineHash = ValueHelpers.combineHash((iMixInt + (officeChunkedHtml == null ? 0 : officeChunkedHtml.hashCode())) * 31, 31, this.appendScripts);
        Integer num = this.deckTotal;
        int iHashCode = (iCombineHash + (num == null ? 0 : num.hashCode())) * 31;
        String str = this.deckLoadState;
        return iHashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Output carries the label OfficePreparedContent, so search logs for that name.
        StringBuilder sb = new StringBuilder("OfficePreparedContent(content=");
        sb.append(this.content);
        sb.append(", pageCount=");
        sb.append(this.pageCount);
        sb.append(", chunked=");
        sb.append(this.chunked);
        sb.append(", appendScripts=");
        sb.append(this.appendScripts);
        sb.append(", deckTotal=");
        sb.append(this.deckTotal);
        sb.append(", deckLoadState=");
        sb.append(this.deckLoadState);
        sb.append(")");
        return sb.toString();
    }
}
