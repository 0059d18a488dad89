/*
 * Wraps a stream read as a no-argument function. Invoking it fills the held buffer from the entry
 * stream and returns the count reported by readData, boxed as an Integer.
 */
package app.document3;

import archive.sevenzip.EntryStream;
import kotlin.jvm.functions.Function0;

public final class CodecTask implements Function0 {
    /**
     * Selects a switch branch in invoke; each branch performs the same read over the whole buffer
     * length.
     */
    public final int kind;
    public final EntryStream stream;
    public final byte[] buffer;

    public CodecTask(EntryStream entryStream, byte[] buffer, int kind) {
        this.kind = kind;
        this.stream = entryStream;
        this.buffer = buffer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int read;
        switch (this.kind) {
            case 0: {
                byte[] buffer = this.buffer;
                int length = buffer.length;
                read = this.stream.readData(length, buffer);
                break;
            }
            case 1: {
                byte[] buffer = this.buffer;
                int length = buffer.length;
                read = this.stream.readData(length, buffer);
                break;
            }
            default: {
                byte[] buffer = this.buffer;
                int length = buffer.length;
                read = this.stream.readData(length, buffer);
                break;
            }
        }
        return read;
    }
}
