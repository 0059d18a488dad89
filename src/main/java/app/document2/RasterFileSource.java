/*
 * Supplies, on each invoke, a new stream over one archive entry's byte range between dataStart and
 * dataEnd of a RandomAccessFile, together with the entry's name, size and type.
 */
package app.document2;

import java.io.RandomAccessFile;

public final class RasterFileSource implements kotlin.jvm.functions.Function0 {
    public final long dataStart;
    public final long dataEnd;
    public final RandomAccessFile source;
    public final String entryName;
    public final long entrySize;
    public final int entryType;

    public RasterFileSource(String entryName, long entrySize, int entryType, long dataStart, RandomAccessFile source, long dataEnd) {
        this.entryName = entryName;
        this.entrySize = entrySize;
        this.entryType = entryType;
        this.dataStart = dataStart;
        this.source = source;
        this.dataEnd = dataEnd;
    }

    @Override
    public final Object invoke() {
        // The chain is built innermost first: the ranged entry stream, then a buffering layer,
        // then an LhaInputStream given the entry metadata.
        return new LhaInputStream(new BufferingInputStream(new ArchiveEntryStream(0, this.dataStart, this.dataEnd, this.source)), this.entryName, this.entrySize, this.entryType);
    }
}
