/*
 * A PruneResult subtype that carries a single int exposed through getValue.
 */
package app.docx;

public final class OffsetValue extends PruneResult {

    public final int value;

    public OffsetValue(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
