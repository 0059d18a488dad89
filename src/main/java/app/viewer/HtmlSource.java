/*
 * Immutable value holding optional HTML, a text list, an optional exact page count, an optional
 * media pair, an omissions map and a streamed flag, with equals, hashCode and toString covering
 * all six fields.
 */
package app.viewer;

import app.async.ConcurrentHelpers;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import strings.BuilderAppender;

public final class HtmlSource {
    public final String html;
    public final List text;
    public final Integer exactPages;
    public final kotlin.Pair media;
    public final Map omissions;
    public final boolean streamed;

    /**
     * Shorter constructor: when bit 16 of i is set, map is replaced by vd.w_2.g, and streamed is
     * always false. For example, i = 16 ignores the passed map, while i = 0 keeps it.
     */
    public HtmlSource(String str, List list, Integer num, kotlin.Pair pair, Map map, int i) {
        this(str, list, num, pair, (i & 16) != 0 ? vd.w_2.g : map, false);
    }

    public HtmlSource(String str, List list, Integer num, kotlin.Pair pair, Map map, boolean z) {
        // Only text and omissions are checked for null; html, exactPages and media may be null.
        Intrinsics.checkNotNullParameter(list, "text");
        Intrinsics.checkNotNullParameter(map, "omissions");
        this.html = str;
        this.text = list;
        this.exactPages = num;
        this.media = pair;
        this.omissions = map;
        this.streamed = z;
    }

    public final List getText() {
        return this.text;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference counts as equal at once; otherwise every field must match, with
        // nullable fields compared null-safely.
        if (this != obj) {
            if (!(obj instanceof HtmlSource)) {
                return false;
            }
            HtmlSource other = (HtmlSource) obj;
            if (!Intrinsics.areEqual(this.html, other.html) || !Intrinsics.areEqual(this.text, other.text) || !Intrinsics.areEqual(this.exactPages, other.exactPages) || !Intrinsics.areEqual(this.media, other.media) || !Intrinsics.areEqual(this.omissions, other.omissions) || this.streamed != other.streamed) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.html;
        // Standard 31-multiplier chaining in which a null html, exactPages or media contributes 0;
        // the list and map are folded in through helper methods.
        int i = BuilderAppender.combineListHash((str == null ? 0 : str.hashCode()) * 31, 31, this.text);
        Integer num = this.exactPages;
        int i2 = (i + (num == null ? 0 : num.hashCode())) * 31;
        kotlin.Pair pair = this.media;
        int i3 = ConcurrentHelpers.combineMapHash((i2 + (pair != null ? pair.hashCode() : 0)) * 31, 31, this.omissions);
        // The streamed hash is added last without a further multiplication by 31.
        return Boolean.hashCode(this.streamed) + i3;
    }

    @Override
    public final String toString() {
        return "HtmlSource(html=" + this.html + ", text=" + this.text + ", exactPages=" + this.exactPages + ", media=" + this.media + ", omissions=" + this.omissions + ", streamed=" + this.streamed + ")";
    }
}
