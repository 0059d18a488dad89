/*
 * Immutable record of one box located in a file: where it starts, its total size, its header
 * length and its type string. Equality covers all four fields, and toString labels offset as at
 * and headerSize as header.
 */
package app.document2;

import app.input.InputUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import shared.reader.HashCombiner;
import text2.HashUtils;
import docx.model.ShapeHelpers;
import app.coroutine.jobs.HashUtil;

public final class FileBox {
    public final int headerSize;
    public final long offset;
    public final long size;
    public final String type;

    /**
     * The header size comes first, then offset, then size. Offset and size are both long, so
     * swapping them compiles without error.
     */
    public FileBox(int i, long j, long j2, String str) {
        this.offset = j;
        this.size = j2;
        this.headerSize = i;
        this.type = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileBox)) {
            return false;
        }
        FileBox fileBox = (FileBox) obj;
        if (this.offset != fileBox.offset) {
            return false;
        }
        if (this.size != fileBox.size) {
            return false;
        }
        if (this.headerSize != fileBox.headerSize) {
            return false;
        }
        // areEqual tolerates a null type, but hashCode calls type.hashCode(), so type must be
        // non-null once the box is hashed.
        if (!Intrinsics.areEqual(this.type, fileBox.type)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds offset, size and headerSize with factor 31, then adds the type's hash.
        return this.type.hashCode() + HashUtil.mix(this.headerSize, HashCombiner.mixLong(Long.hashCode(this.offset) * 31, 31, this.size), 31);
    }

    @Override
    public final String toString() {
        long j = this.offset;
        // Produces text such as FileBox(at=<offset>, size=<size>, header=<headerSize>,
        // type=<type>).
        StringBuilder newBuilderWithLong = HashUtils.newBuilderWithLong(j, "FileBox(at=", ", size=");
        InputUtilsKt.appendValues(newBuilderWithLong, this.size, ", header=", this.headerSize);
        return ShapeHelpers.appendAll(", type=", this.type, ")", newBuilderWithLong);
    }
}
