/*
 * Holds one piece of annotated reader text with its page number and an optional heading number,
 * and gives it value semantics. Two instances are equal exactly when text, page and heading all
 * match. The hash code and string form are built from the same three fields.
 */
package app.viewer;

import geom.Intrinsics;
import shared.reader.HashCombiner;
import androidx.compose.ui.text.AnnotatedString;

public final class WordReaderText {
    public final AnnotatedString text;
    public final int page;
    public final Integer heading;

    public WordReaderText(AnnotatedString text, int page, Integer heading) {
        // Only the text is checked for null; the heading may be null.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.page = page;
        this.heading = heading;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WordReaderText)) {
            return false;
        }
        WordReaderText other = (WordReaderText) obj;
        if (!Intrinsics.areEqual((Object) this.text, (Object) other.text)) {
            return false;
        }
        if (this.page != other.page) {
            return false;
        }
        return Intrinsics.areEqual(this.heading, other.heading);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier mix, and a null heading adds 0. With text hash h, page 2
        // and no heading, the result is (h*31 + 2)*31.
        int page = ((this.text.hashCode() * 31) + this.page) * 31;
        Integer num = this.heading;
        return page + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WordReaderText(text=");
        sb.append((Object) this.text);
        sb.append(", page=");
        sb.append(this.page);
        sb.append(", heading=");
        // The heading may be null here, so it is appended through appendNullable together with the
        // closing parenthesis.
        return HashCombiner.appendNullable(sb, this.heading, ")");
    }
}
