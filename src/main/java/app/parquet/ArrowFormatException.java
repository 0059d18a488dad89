/*
 * Unchecked IllegalArgumentException subtype that only passes its message to the superclass.
 */
package app.parquet;

public final class ArrowFormatException extends IllegalArgumentException {
    public ArrowFormatException(String str) {
        super(str);
    }
}
