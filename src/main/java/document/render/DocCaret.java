/*
 * Value pairing a flat index with an offset, compared and hashed field by field, so equal pairs
 * collapse to one key.
 */
package document.render;

import app.coroutine.jobs.HashUtil;

public final class DocCaret {
    public final int flatIndex;
    public final int offset;

    public DocCaret(int flatIndex, int offset) {
        this.flatIndex = flatIndex;
        this.offset = offset;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DocCaret)) {
            return false;
        }
        DocCaret docCaret = (DocCaret) o;
        if (this.flatIndex != docCaret.flatIndex) {
            return false;
        }
        if (this.offset != docCaret.offset) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so the hash is flatIndex times 31 plus
        // offset; for flatIndex 2 and offset 5 that is 62 + 5 = 67.
        int hash = Integer.hashCode(this.flatIndex) * 31;
        return Integer.hashCode(this.offset) + hash;
    }

    @Override
    public final String toString() {
        int flatIndex = this.flatIndex;
        int offset = this.offset;
        return HashUtil.twoIntsString(flatIndex, offset, "DocCaret(flatIndex=", ", offset=", ")");
    }
}
