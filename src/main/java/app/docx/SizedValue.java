/*
 * Pairs a long value with a float size, using identity equality.
 */
package app.docx;

public final class SizedValue {
    public final long value;
    public final float size;

    public SizedValue(long value, float size) {
        this.value = value;
        this.size = size;
    }
}
