/*
 * Immutable value for an office document's prepared HTML: the content string, its page count, an
 * optional chunked form, the scripts to append, and an optional deck total and deck load state.
 * Equality, hashing and the string form all cover the same six fields in the same order, so
 * instances built from identical inputs compare equal and hash alike.
 */
package app.viewer;

import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;
import java.util.List;
import strings.BuilderAppender;

/** Combined state for the prepared (chunked or whole) HTML payload. */
public final class OfficePreparedContent {
    public final String content;
    public final int pageCount;
    /**
     * May be null: equals compares it with a null-tolerant check, and hashCode counts a null as 0.
     */
    public final OfficeChunkedHtml chunked;

    /**
     * Declared as Object although the constructor only accepts a List, and no getter exposes it;
     * equality still relies on the list's own equals.
     */
    public final Object appendScripts;
    public final Integer deckTotal;
    public final String deckLoadState;

    public OfficePreparedContent(String content, int pageCount,
                                 OfficeChunkedHtml chunked, List appendScripts,
                                 Integer deckTotal, String deckLoadState) {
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
        if (!(obj instanceof OfficePreparedContent)) {
            return false;
        }
        OfficePreparedContent that = (OfficePreparedContent) obj;
        // content and appendScripts are dereferenced directly here and in hashCode, so both must
        // be non-null; the other reference fields tolerate null.
        if (!this.content.equals(that.content)) {
            return false;
        }
        if (this.pageCount != that.pageCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chunked, that.chunked)) {
            return false;
        }
        if (!this.appendScripts.equals(that.appendScripts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deckTotal, that.deckTotal)) {
            return false;
        }
        return Intrinsics.areEqual(this.deckLoadState, that.deckLoadState);
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in declaration order, with each null field adding 0.
        // Any field folded in here must also be compared in equals, or equal objects could hash
        // differently.
        int h = HashUtil.combineIntHash(this.pageCount, this.content.hashCode() * 31, 31);
        OfficeChunkedHtml chunked = this.chunked;
        int result = h + (chunked == null ? 0 : chunked.hashCode());
        result = BuilderAppender.combineHash(result * 31, 31, this.appendScripts);
        Integer deckTotal = this.deckTotal;
        result += deckTotal == null ? 0 : deckTotal.hashCode();
        result *= 31;
        String deckLoadState = this.deckLoadState;
        return result + (deckLoadState != null ? deckLoadState.hashCode() : 0);
    }

    @Override
    public final String toString() {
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
