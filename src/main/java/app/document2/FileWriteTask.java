/*
 * Adapts a buffer callback into a call that survives archive damage. When invoked with a byte
 * array, it passes file, sink, name and a new ProcessingTask to
 * ArchiveSupport.callWithDamageHandling and returns whatever that call returns. The ProcessingTask
 * is built from callback, the buffer and a mode number. The three branches differ only in that
 * mode number and in the label passed to Intrinsics.g.
 */
package app.document2;

import app.archive.ArchiveEntryStream;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import java.io.File;
import sevenzip.SevenZipEntry;

public final class FileWriteTask implements Function1 {
    public final int kind;
    public final File file;
    public final SevenZipEntry sink;
    public final String name;
    public final ArchiveEntryStream callback;
    public FileWriteTask(File file, SevenZipEntry sink, String name, ArchiveEntryStream callback, int kind) {
        this.kind = kind;
        this.file = file;
        this.sink = sink;
        this.name = name;
        this.callback = callback;
    }


    @Override
    public final Object invoke(Object obj) {
        Object result;
        switch (this.kind) {
            case 0:
                // The argument must be a byte array; any other type fails the cast with
                // ClassCastException.
                byte[] buffer = (byte[]) obj;
                Intrinsics.g(buffer, "currentBuffer");
                ArchiveSupport archiveSupport = ArchiveSupport.INSTANCE;
                result = ArchiveSupport.callWithDamageHandling(this.file, this.sink, this.name, new ProcessingTask(this.callback, buffer, 0));
                break;
            case 1:
                byte[] buffer2 = (byte[]) obj;
                Intrinsics.g(buffer2, "buffer");
                ArchiveSupport archiveSupport2 = ArchiveSupport.INSTANCE;
                result = ArchiveSupport.callWithDamageHandling(this.file, this.sink, this.name, new ProcessingTask(this.callback, buffer2, 1));
                break;
            // Every kind other than 0 or 1, for example 5, lands here and builds the
            // ProcessingTask with mode 2.
            default:
                byte[] buffer3 = (byte[]) obj;
                Intrinsics.g(buffer3, "currentBuffer");
                ArchiveSupport archiveSupport3 = ArchiveSupport.INSTANCE;
                result = ArchiveSupport.callWithDamageHandling(this.file, this.sink, this.name, new ProcessingTask(this.callback, buffer3, 2));
                break;
        }
        return result;
    }
}
