/*
 * Describes one named field by a type number, an offset and a size, with value equality across all
 * four.
 */
package model;

import app.coroutine.jobs.HashUtil;
import document.render.DocxXmlUtils;
import strings.BuilderAppender;
import text2.HashUtils;

public final class Field2 {
    public final int type;
    public final String name;
    public final int offset;
    public final int size;

    /**
     * The constructor takes type, offset, size and then name, which differs from the declaration
     * order, so callers must pass the name last.
     */
    public Field2(int type, int offset, int size, String name) {
        this.type = type;
        this.name = name;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof Field2) && this.type == ((Field2) obj).type && this.name.equals(((Field2) obj).name) && this.offset == ((Field2) obj).offset && this.size == ((Field2) obj).size) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds type, name, offset and size in that order, the same four fields that equals
        // compares.
        return Integer.hashCode(this.size) + HashUtil.hashIntMix(this.offset, HashUtils.hashStringMix(Integer.hashCode(this.type) * 31, 31, this.name), 31);
    }

    @Override
    public final String toString() {
        return BuilderAppender.concatTwoInts(DocxXmlUtils.concatIntThenString(this.type, "Field(type=", ", name=", this.name, ", offset="), this.offset, ", size=", this.size, ")");
    }
}
