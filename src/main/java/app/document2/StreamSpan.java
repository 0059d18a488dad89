/*
 * Describes a byte range in a random-access file, tagged with a generation number, and copies its
 * bytes either to an output stream or into a new array. copyTo throws when the range runs past the
 * end of the file, while readBytes returns null in that case or when the length is negative or
 * over a size cap. Both read in steps of at most 64 KiB.
 */
package app.document2;

import document.render.DocxXmlUtils;
import docx.model.ShapeHelpers;
import geom.Checks;
import shared.reader.HashCombiner;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;

public final class StreamSpan {

    public final int generation;
    public final long offset;
    public final long length;

    public StreamSpan(int generation, long offset, long length) {
        this.generation = generation;
        this.offset = offset;
        this.length = length;
    }

    public final void copyTo(RandomAccessFile source, OutputStream dest) throws IOException {
        Checks.checkParameter(source, "access");
        Checks.checkParameter(dest, "output");
        // The range must end inside the file. With a 100-byte file and a length of 30, offsets up
        // to 70 pass.
        long availableLength = source.length() - this.length;
        if (this.offset > availableLength) {
            throw new IllegalStateException("Check failed.");
        }
        source.seek(this.offset);
        long remaining = this.length;
        byte[] buffer = new byte[65536];
        // readFully throws if the file ends early, and earlier chunks will already have been
        // written to dest by then.
        while (remaining > 0) {
            int chunkSize = (int) Math.min(remaining, 65536);
            source.readFully(buffer, 0, chunkSize);
            dest.write(buffer, 0, chunkSize);
            remaining -= chunkSize;
        }
    }

    public final byte[] readBytes(RandomAccessFile source, int maxSize) throws IOException {
        Checks.checkParameter(source, "access");
        // Checking the length against maxSize first keeps the int cast below in range and bounds
        // the allocation.
        if (this.length >= 0 && this.length <= maxSize && this.offset <= source.length() - this.length) {
            source.seek(this.offset);
            int remaining = (int) this.length;
            byte[] result = new byte[remaining];
            int offset = 0;
            // For a length of 150000 the chunks are 65536, 65536 and 18928 bytes.
            while (offset < remaining) {
                int chunkSize = Math.min(remaining - offset, 65536);
                source.readFully(result, offset, chunkSize);
                offset += chunkSize;
            }
            return result;
        }
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StreamSpan)) {
            return false;
        }
        StreamSpan that = (StreamSpan) other;
        // All three fields take part, so the same range with a different generation counts as a
        // different span.
        if (this.generation != that.generation) {
            return false;
        }
        if (this.offset != that.offset) {
            return false;
        }
        return this.length == that.length;
    }

    @Override
    public final int hashCode() {
        int result = HashCombiner.combineLong(Integer.hashCode(this.generation) * 31, 31, this.offset);
        return Long.hashCode(this.length) + result;
    }

    @Override
    public final String toString() {
        int generation = this.generation;
        long offset = this.offset;
        long length = this.length;
        StringBuilder builder = ShapeHelpers.newBuilderWithIntAndLong(offset, "StreamSpan(generation=", ", offset=", generation);
        return DocxXmlUtils.appendWrapped(length, ", length=", ")", builder);
    }
}
