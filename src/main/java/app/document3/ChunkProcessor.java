/*
 * Turns a byte buffer into a guarded codec run: each invoke wraps the buffer and the stored
 * EntryStream in a CodecTask and passes it, with the file, sink and label, to
 * ArchiveUtils.runGuarded, returning its result. mode picks the CodecTask variant.
 */
package app.document3;

import app.codec.ArchiveSink;
import archive.sevenzip.EntryStream;
import java.io.File;

public final class ChunkProcessor implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final File file;
    public final ArchiveSink sink;
    public final String label;
    public final EntryStream transform;

    public ChunkProcessor(File file, ArchiveSink sink, String label, EntryStream transform, int mode) {
        this.mode = mode;
        this.file = file;
        this.sink = sink;
        this.label = label;
        this.transform = transform;
    }

    @Override
    public final Object invoke(Object object) {
        byte[] buffer = (byte[]) object;
        // Modes 0 and 1 pass their own number to CodecTask; any other mode, not just 2, uses
        // variant 2. The branches differ only in that number and the label string given to
        // ae.l_2.g.
        switch (this.mode) {
            case 0: {
                ae.l_2.g(buffer, "currentBuffer");
                ArchiveUtils instance = ArchiveUtils.INSTANCE;
                return ArchiveUtils.runGuarded(this.file, this.sink, this.label, new CodecTask(this.transform, buffer, 0));
            }
            case 1: {
                ae.l_2.g(buffer, "buffer");
                ArchiveUtils instance = ArchiveUtils.INSTANCE;
                return ArchiveUtils.runGuarded(this.file, this.sink, this.label, new CodecTask(this.transform, buffer, 1));
            }
            default: {
                ae.l_2.g(buffer, "currentBuffer");
                ArchiveUtils instance = ArchiveUtils.INSTANCE;
                return ArchiveUtils.runGuarded(this.file, this.sink, this.label, new CodecTask(this.transform, buffer, 2));
            }
        }
    }
}
