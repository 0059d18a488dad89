/*
 * A single mutable int field, value, with no methods; it starts at 0.
 */
package app.docx;

public final class MutableIntHolder {
    public int value;
}
