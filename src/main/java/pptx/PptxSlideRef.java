/*
 * Immutable reference to one presentation slide: its display number, part path, relationship id
 * and hidden flag, plus a slide number parsed from the path at construction. Equality, hashing and
 * the string form use only the four given fields, so the parsed number never decides whether two
 * references match.
 */
package pptx;

import app.coroutine.jobs.HashUtil;
import app.navigation.ComposeUtilsKt;
import document.render.DocxXmlUtils;
import java.util.List;
import text2.HashUtils;
import kotlin.text.MatchResult;
import text3.StringUtils2;

public final class PptxSlideRef {
    public final int displayNumber;
    public final String path;
    public final String relationshipId;
    public final boolean hidden;
    /**
     * Null when the path does not end in slide followed by digits and .xml; e.g.
     * ppt/slides/slide12.xml gives 12, while slide12.xml.bak gives null because the pattern is
     * anchored at the end.
     */
    public final Integer fileSlideNumber;

    public PptxSlideRef(String slidePath, boolean hidden, String relationshipId, int displayNumber) {
        le.k_2.g(slidePath, "path");
        this.displayNumber = displayNumber;
        this.path = slidePath;
        this.relationshipId = relationshipId;
        this.hidden = hidden;
        // Slide number taken from the part's file name, e.g. slide3.xml
        MatchResult matchResultLookup = ComposeUtilsKt.findMatcherResult(HashUtil.compileAndMatch("slide(\\d+)\\.xml$", "compile(...)", slidePath, "matcher(...)"), 0, slidePath);
        String group;
        // Group 1 holds only the captured digits, which are then turned into an integer.
        this.fileSlideNumber = (matchResultLookup != null && (group = (String) ((List) matchResultLookup.getGroupValues()).get(1)) != null) ? StringUtils2.toIntOrNull(group) : null;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PptxSlideRef)) {
            return false;
        }
        PptxSlideRef pptxSlideRef = (PptxSlideRef) obj;
        // fileSlideNumber is left out, but it comes from path alone, so equal paths already imply
        // equal values.
        if (this.displayNumber != pptxSlideRef.displayNumber || !le.k_2.c(this.path, pptxSlideRef.path) || !le.k_2.c(this.relationshipId, pptxSlideRef.relationshipId)) {
            return false;
        }
        return this.hidden == pptxSlideRef.hidden;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Mixes the same four fields as equals, in the same order, each step multiplied by 31.
        int lP = HashUtils.combineString(Integer.hashCode(this.displayNumber) * 31, 31, this.path);
        String str = this.relationshipId;
        // A null relationshipId counts as 0 here, matching equals, which treats two nulls as
        // equal.
        return Boolean.hashCode(this.hidden) + ((lP + (str == null ? 0 : str.hashCode())) * 31);
    }


    @Override // java.lang.Object
    public final String toString() {
        // fileSlideNumber is not printed.
        StringBuilder sb = DocxXmlUtils.startWithIntAndString2(this.displayNumber, "PptxSlideRef(displayNumber=", ", path=", this.path, ", relationshipId=");
        sb.append(this.relationshipId);
        sb.append(", hidden=");
        sb.append(this.hidden);
        sb.append(")");
        return sb.toString();
    }
}
