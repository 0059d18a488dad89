/*
 * Immutable value for one document section: a title, the text, a list of parts, and two flags. One
 * flag marks that pictures were left out and the other that the title came from the opening. The
 * constructor runs title, text and parts through null checks. omitPictures derives a copy with the
 * picture flag raised. equals, hashCode and toString cover all five fields, so two sections match
 * only when every field matches.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import geom.Intrinsics;
import shared.reader.HashCombiner;
import java.util.List;
import strings.BuilderAppender;
import text2.HashUtils;

public final class DocumentSection2 {
    public final String title;
    public final String text;
    public final List parts;
    public final boolean picturesOmitted;
    public final boolean titleFromOpening;

    public DocumentSection2(String title, String text, List parts, boolean picturesOmitted, boolean titleFromOpening) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(parts, "parts");
        this.title = title;
        this.text = text;
        this.parts = parts;
        this.picturesOmitted = picturesOmitted;
        this.titleFromOpening = titleFromOpening;
    }

    /**
     * Returns a new section with the same title, text, parts and titleFromOpening, and with
     * picturesOmitted forced to true. The input is left unchanged, and the new section holds the
     * same parts list object rather than a copy.
     */
    public static DocumentSection2 omitPictures(DocumentSection2 section) {
        String title = section.title;
        String text = section.text;
        List parts = section.parts;
        boolean titleFromOpening = section.titleFromOpening;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(parts, "parts");
        return new DocumentSection2(title, text, parts, true, titleFromOpening);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocumentSection2)) {
            return false;
        }
        DocumentSection2 other = (DocumentSection2) obj;
        // The first field that differs ends the comparison; both flags must match as well as the
        // three content fields.
        if (Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.text, other.text) && Intrinsics.areEqual(this.parts, other.parts) && this.picturesOmitted == other.picturesOmitted) {
            return this.titleFromOpening == other.titleFromOpening;
        }
        return false;
    }

    public final int hashCode() {
        // Folds title, text, parts and picturesOmitted in that order, each step multiplying by 31
        // through the helper combiners. The titleFromOpening hash is then added last without a
        // further multiply, which keeps the hash consistent with equals over all five fields.
        return Boolean.hashCode(this.titleFromOpening) + HashCombiner.combineBoolean(BuilderAppender.hashList(HashUtils.combineString(this.title.hashCode() * 31, 31, this.text), 31, this.parts), 31, this.picturesOmitted);
    }

    public final String toString() {
        // Produces text of the form Section(title=..., text=..., parts=..., picturesOmitted=...,
        // titleFromOpening=...), with the closing parenthesis appended after the last flag.
        StringBuilder sb = HashUtils.concatToBuilder("Section(title=", this.title, ", text=", this.text, ", parts=");
        sb.append(this.parts);
        sb.append(", picturesOmitted=");
        sb.append(this.picturesOmitted);
        sb.append(", titleFromOpening=");
        return ConcurrentHelpers.appendBooleanAndString(")", sb, this.titleFromOpening);
    }
}
