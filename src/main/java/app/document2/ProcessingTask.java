/*
 * Deferred read that, when invoked, fills data from the archive entry stream and returns
 * readInto's int result. All three kind branches make the same call, so kind does not change the
 * outcome.
 */
package app.document2;

import app.archive.ArchiveEntryStream;
import kotlin.jvm.functions.Function0;

public final class ProcessingTask implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ArchiveEntryStream source;
    public final byte[] data;

    public ProcessingTask(ArchiveEntryStream archiveEntryStream, byte[] data, int kind) {
        this.kind = kind;
        this.source = archiveEntryStream;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        int result;
        switch (this.kind) {
            case 0: {
                byte[] bytes = this.data;
                result = this.source.readInto(bytes.length, bytes);
                break;
            }
            case 1: {
                byte[] bytes = this.data;
                result = this.source.readInto(bytes.length, bytes);
                break;
            }
            default: {
                byte[] bytes = this.data;
                result = this.source.readInto(bytes.length, bytes);
                break;
            }
        }
        // Boxed to Integer because Function0.invoke returns Object.
        return result;
    }

}
