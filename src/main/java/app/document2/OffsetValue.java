/*
 * Immutable pairing of a long offset with the TaskAction stored for it.
 */
package app.document2;

import odf.TaskAction;

public final class OffsetValue {
    public final long offset;
    public final TaskAction value;

    public OffsetValue(long offset, TaskAction value) {
        this.offset = offset;
        this.value = value;
    }
}
