/*
 * Presents length consecutive elements of source, starting at offset, as a list of its own,
 * sharing source's backing array.
 */
package collect.immutable;

import postscript.JpxBoxParser;

public final class SubImmutableList extends ImmutableList {
    public final transient int length;
    public final transient int offset;
    public final ImmutableList source;

    public SubImmutableList(final ImmutableList source, final int offset, final int length) {
        this.source = source;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object[] internalArray() {
        return this.source.internalArray();
    }

    @Override
    public final int internalArrayStart() {
        return this.source.internalArrayStart() + this.offset;
    }

    @Override
    public final int internalArrayEnd() {
        // The end is source start plus offset plus length. For a source starting at 0, offset 2
        // and length 3 cover slots 2 up to 5, exclusive.
        return this.source.internalArrayStart() + this.offset + this.length;
    }

    @Override
    public final ImmutableList subList(final int fromIndex, final int toIndex) {
        // Nested ranges are re-based onto source. subList(1, 2) of a view at offset 4 asks source
        // for 5 to 6, so views never stack on each other.
        JpxBoxParser.checkPositionIndexes(fromIndex, toIndex, this.length);
        final int offset = this.offset;
        return this.source.subList(fromIndex + offset, toIndex + offset);
    }

    @Override
    public final Object get(final int index) {
        // The index is checked against length, not against source, so reads past the view's end
        // are rejected.
        JpxBoxParser.checkElementIndex(index, this.length);
        return this.source.get(index + this.offset);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
