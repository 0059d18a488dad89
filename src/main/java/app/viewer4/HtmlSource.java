/*
 * Value holder for an HTML source. It keeps a nullable html string, a text list, an optional exact
 * page count, an optional media pair and a required omissions map. Equality, hashing and toString
 * cover all five fields in declaration order.
 */
package app.viewer4;

import database.ValueHelpers;
import java.util.List;
import java.util.Map;

public final class HtmlSource {
    public final String html;
    public final List text;
    public final Integer exactPages;
    public final kotlin.Pair media;
    public final Map omissions;

    public HtmlSource(String str, List list, Integer num, kotlin.Pair media, Map omissions) {
        ae.l_2.g(omissions, "omissions");
        this.html = str;
        this.text = list;
        this.exactPages = num;
        this.media = media;
        this.omissions = omissions;
    }

    public final List getText() {
        return this.text;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HtmlSource)) return false;
        HtmlSource htmlSource = (HtmlSource) other;
        if (!ae.l_2.c(this.html, htmlSource.html)) return false;
        if (!ae.l_2.c(this.text, htmlSource.text)) return false;
        if (!ae.l_2.c(this.exactPages, htmlSource.exactPages)) return false;
        if (!ae.l_2.c(this.media, htmlSource.media)) return false;
        if (!ae.l_2.c(this.omissions, htmlSource.omissions)) return false;
        return true;
    }

    /**
     * Each field's hash is added and the running value is multiplied by 31. Null html, exactPages
     * or media count as 0, and the text list is folded in through ValueHelpers.combineListHash.
     */
    public final int hashCode() {
        String str = this.html;
        int listHash = ValueHelpers.combineListHash((str == null ? 0 : str.hashCode()) * 31, 31, this.text);
        Integer num = this.exactPages;
        int hash = (listHash + (num == null ? 0 : num.hashCode())) * 31;
        kotlin.Pair media = this.media;
        // omissions is added last with no null test, unlike the nullable fields above it.
        return this.omissions.hashCode() + ((hash + (media != null ? media.hashCode() : 0)) * 31);
    }

    public final String toString() {
        // The helper starts the builder with the html and text parts, so only the last three
        // fields are appended below.
        StringBuilder sb = ValueHelpers.newBuilderWithList("HtmlSource(html=", this.html, ", text=", this.text, ", exactPages=");
        sb.append(this.exactPages);
        sb.append(", media=");
        sb.append(this.media);
        sb.append(", omissions=");
        sb.append(this.omissions);
        sb.append(")");
        return sb.toString();
    }
}
