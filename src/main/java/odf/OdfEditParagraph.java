/*
 * Immutable record of one paragraph offered for editing: its position, its text, and whether it is
 * editable and whether it is a heading. Equality, hashing and the string form cover all four
 * fields.
 */
package odf;

import document.render.DocxXmlUtils;
import geom.Intrinsics;
import shared.reader.HashCombiner;
import strings.BuilderAppender;
import text2.HashUtils;

public final class OdfEditParagraph {
    public final int index;
    public final String text;
    public final boolean editable;
    public final boolean heading;

    public OdfEditParagraph(int i, String str, boolean z, boolean z2) {
        Intrinsics.g(str, "text");
        this.index = i;
        this.text = str;
        this.editable = z;
        this.heading = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OdfEditParagraph)) {
            return false;
        }
        OdfEditParagraph odfEditParagraph = (OdfEditParagraph) obj;
        if (this.index != odfEditParagraph.index) {
            return false;
        }
        if (!Intrinsics.c(this.text, odfEditParagraph.text)) {
            return false;
        }
        if (this.editable != odfEditParagraph.editable) {
            return false;
        }
        return this.heading == odfEditParagraph.heading;
    }

    @Override
    public final int hashCode() {
        // The hash folds index, text, editable and heading in that order with multiplier 31, which
        // is the same set of fields that equals compares.
        int hashCode = Integer.hashCode(this.index) * 31;
        return Boolean.hashCode(this.heading) + HashCombiner.combineHash(HashUtils.combineHash(hashCode, 31, this.text), 31, this.editable);
    }

    @Override
    public final String toString() {
        int i = this.index;
        String str = this.text;
        boolean z = this.editable;
        boolean z2 = this.heading;
        // Produces text such as "OdfEditParagraph(index=2, text=Intro, editable=true,
        // heading=false)".
        StringBuilder buildStringBuilder = DocxXmlUtils.buildStringBuilder(i, "OdfEditParagraph(index=", ", text=", str, ", editable=");
        return BuilderAppender.appendFlagsAndBuild(buildStringBuilder, z, ", heading=", z2, ")");
    }
}
