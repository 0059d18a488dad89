/*
 * Holds a start index, a count, an int array kept by reference and a signed flag, all set once
 * from the constructor.
 */
package app.document2;

public final class FontLayout {
    public final int startIndex;
    public final int count;
    public final int[] values;
    public final boolean isSigned;

    public FontLayout(PsdImageInfo info, int startIndex, int count, int[] values, boolean isSigned) {
        this.startIndex = startIndex;
        this.count = count;
        this.values = values;
        this.isSigned = isSigned;
    }
}
