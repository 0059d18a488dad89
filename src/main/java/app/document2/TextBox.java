/*
 * Immutable record of a type string and start and end positions, with value equality over all
 * three and a "Box(...)" text form.
 */
package app.document2;

import document.render.DocxXmlUtils;
import geom.Intrinsics;
import shared.reader.HashCombiner;
import text2.HashUtils;

public final class TextBox {

    /**
     * The parameters come as start, end, type, unlike the field order; callers must pass the
     * positions first.
     */
    public TextBox(long start, long end, String type) {
        this.type = type;
        this.start = start;
        this.end = end;
    }

    public final String type;

    public final long start;

    public final long end;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TextBox)) return false;
        TextBox other = (TextBox) o;
        if (!Intrinsics.areEqual(type, other.type)) return false;
        if (start != other.start) return false;
        if (end != other.end) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // type is hashed without a null check, so it must not be null, even though equals accepts
        // null through areEqual.
        int result = type.hashCode();
        result = HashCombiner.combine(result * 31, 31, start);
        result = Long.hashCode(end) + result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = HashUtils.beginBox(start, "Box(type=", type, ", start=");
        return DocxXmlUtils.appendWrapped(end, ", end=", ")", sb);
    }
}
