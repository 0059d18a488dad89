/*
 * OutputStream whose behaviour is chosen by kind, with delegate and target read as different types
 * per kind. Kinds 0 and 7 wrap a stream with a per-write callback or check, 1 feeds a ZipWriter, 2
 * only counts bytes against archive limits, 3 writes to a file within a budget, 4 wraps a
 * deflater, 5 writes to a CheckedSink through a reusable buffer, and 6 records the IOException it
 * rethrows. The typed constructors set kinds 0, 1, 4, 5 and 7; the rest come from the general
 * constructor, whose caller must pass matching delegate and target types or the casts fail.
 */
package app.document2;

import app.viewer.SourceValidationAction;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import odf.ZipWriter;
import sink.CheckedSink;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

public final class SwitchingOutputStream extends OutputStream {
    /**
     * Both write methods treat any kind not listed in their switch as kind 7.
     */
    public final int kind;
    public final Object delegate;
    public final Object target;

    public SwitchingOutputStream(int kind, Object delegate, Object target) {
        this.kind = kind;
        this.delegate = delegate;
        this.target = target;
    }

    private final void release() {
    }

    private final void prepare() {
    }

    @Override
    public void close() throws IOException {
        switch (this.kind) {
            case 0:
                ((OutputStream) this.delegate).close();
                return;
            case 4:
                Deflater deflater = (Deflater) this.target;
                try {
                    ((DeflaterOutputStream) this.delegate).close();
                    return;
                } finally {
                    // end() runs even when closing the stream throws; a DeflaterOutputStream does
                    // not end a Deflater it was handed, so this releases its native memory.
                    deflater.end();
                }
            case 5:
                return;
            default:
                // Kinds 1, 2, 3, 6 and 7 reach OutputStream.close, which does nothing, so their
                // writer, file or stream stays open for its owner to close.
                super.close();
                return;
        }
    }

    @Override
    public void flush() throws IOException {
        int kind = this.kind;
        Object target = this.target;
        Object delegate = this.delegate;
        switch (kind) {
            case 0:
                ((OutputStream) delegate).flush();
                return;
            case 5:
                return;
            case 6:
                // A failure is stored in the shared ref before being rethrown, so the ref's owner
                // can see it even if the caller swallows the exception.
                try {
                    ((BufferedOutputStream) delegate).flush();
                    return;
                } catch (IOException e) {
                    ((Ref.ObjectRef) target).element = e;
                    throw e;
                }
            case 7:
                ((SourceValidationAction) target).run();
                ((OutputStream) delegate).flush();
                return;
            default:
                // OutputStream.flush does nothing, so kinds 1 to 4 flush nothing here, including
                // the kind 4 deflater stream.
                super.flush();
                return;
        }
    }

    @Override
    public final void write(int i) throws IOException {
        int kind = this.kind;
        Object target = this.target;
        Object delegate = this.delegate;
        switch (kind) {
            // The callback receives the byte count before the write, so it also sees a write that
            // then fails.
            case 0:
                ((Function1) target).invoke(1);
                ((OutputStream) delegate).write(i);
                return;
            // The one-element array made by the constructor is reused for each single byte instead
            // of allocating one per call.
            case 1:
                ((byte[]) delegate)[0] = (byte) i;
                ((ZipWriter) target).write((byte[]) delegate, 0, 1);
                return;
            case 2:
                // Routes through the range write so a single byte passes the same counting and
                // limit checks.
                write(new byte[]{(byte) i}, 0, 1);
                return;
            case 3:
                write(new byte[]{(byte) i}, 0, 1);
                return;
            case 4:
                ((DeflaterOutputStream) delegate).write(i);
                return;
            case 5:
                // clear, put, then flip leaves the buffer holding just this byte, ready for the
                // sink to read.
                ByteBuffer byteBuffer = (ByteBuffer) delegate;
                ((Buffer) byteBuffer).clear();
                ((Buffer) byteBuffer.put((byte) i)).flip();
                CheckedSink checkedSink = (CheckedSink) target;
                checkedSink.sink.write(byteBuffer);
                checkedSink.checksum.update(i);
                checkedSink.count++;
                return;
            case 6:
                try {
                    ((BufferedOutputStream) delegate).write(i);
                    return;
                } catch (IOException e) {
                    ((Ref.ObjectRef) target).element = e;
                    throw e;
                }
            default:
                ((SourceValidationAction) target).run();
                ((OutputStream) delegate).write(i);
                return;
        }
    }

    @Override
    public void write(byte[] bytes) throws IOException {
        switch (this.kind) {
            case 4:
                ((DeflaterOutputStream) this.delegate).write(bytes);
                return;
            case 5:
                write(bytes, 0, bytes.length);
                return;
            default:
                // OutputStream.write(byte[]) forwards to write(bytes, 0, bytes.length), so the
                // remaining kinds end in the range write below.
                super.write(bytes);
                return;
        }
    }

    @Override
    public final void write(byte[] bytes, int off, int len) throws IOException {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(bytes, "b");
                ((Function1) this.target).invoke(Integer.valueOf(len));
                ((OutputStream) this.delegate).write(bytes, off, len);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(bytes, "buffer");
                ((ZipWriter) this.target).write(bytes, off, len);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(bytes, "buffer");
                // Bytes here are counted, not stored; only the running totals change.
                VolumeArchive volumeArchive = (VolumeArchive) this.delegate;
                volumeArchive.checkNotCancelled();
                Ref.LongRef longRef = (Ref.LongRef) this.target;
                // Both counters grow before the limits are checked, so a write that crosses a
                // limit is still counted when DecodingLimitException is thrown.
                long total = longRef.element + len;
                longRef.element = total;
                long count = len;
                volumeArchive.unpackedOffset += count;
                MemoryLimits memoryLimits = volumeArchive.memoryLimits;
                // The caps are the smaller of 512 MiB (536870912) and sizeCap for this stream's
                // total, and of 2 GiB (2147483648) and offsetCap for the archive's offset.
                if (total > Math.min(536870912L, memoryLimits.sizeCap) || volumeArchive.unpackedOffset > Math.min(2147483648L, memoryLimits.offsetCap)) {
                    throw new DecodingLimitException();
                }
                return;
            case 3:
                Ref.LongRef budget = (Ref.LongRef) this.delegate;
                Intrinsics.checkNotNullParameter(bytes, "bytes");
                // Checked before writing: a budget of 100663000 with len 300 gives 100663300, over
                // the 96 MiB cap of 100663296, so nothing reaches the file.
                if (len < 0 || budget.element + len > 100663296L) {
                    throw new IllegalStateException("Output exceeds continuation budget");
                }
                ((FileOutputStream) this.target).write(bytes, off, len);
                // The budget grows only after the file write returns, so a failed write leaves it
                // unchanged.
                budget.element += len;
                return;
            case 4:
                ((DeflaterOutputStream) this.delegate).write(bytes, off, len);
                return;
            case 5:
                ByteBuffer byteBuffer = (ByteBuffer) this.delegate;
                CheckedSink checkedSink = (CheckedSink) this.target;
                // Arrays longer than the 8192-byte buffer are written in place through a wrapping
                // buffer instead of being copied.
                if (len > 8192) {
                    checkedSink.sink.write(ByteBuffer.wrap(bytes, off, len));
                } else {
                    ((Buffer) byteBuffer).clear();
                    ((Buffer) byteBuffer.put(bytes, off, len)).flip();
                    checkedSink.sink.write(byteBuffer);
                }
                // The checksum reads the caller's bytes, so both paths above update it the same
                // way.
                checkedSink.checksum.update(bytes, off, len);
                checkedSink.count += len;
                return;
            case 6:
                Intrinsics.checkNotNullParameter(bytes, "bytes");
                try {
                    ((BufferedOutputStream) this.delegate).write(bytes, off, len);
                    return;
                } catch (IOException e) {
                    ((Ref.ObjectRef) this.target).element = e;
                    throw e;
                }
            default:
                // The validation runs before the bytes reach the delegate, so a failing check
                // blocks the write.
                Intrinsics.checkNotNullParameter(bytes, "bytes");
                ((SourceValidationAction) this.target).run();
                ((OutputStream) this.delegate).write(bytes, off, len);
                return;
        }
    }

    public SwitchingOutputStream(CheckedSink checkedSink) {
        this.kind = 5;
        this.target = checkedSink;
        this.delegate = ByteBuffer.allocate(8192);
    }

    public SwitchingOutputStream(OutputStream outputStream, SourceValidationAction sourceValidationAction) {
        this.kind = 7;
        Intrinsics.checkNotNullParameter(outputStream, "delegate");
        this.delegate = outputStream;
        this.target = sourceValidationAction;
    }

    public SwitchingOutputStream(OutputStream outputStream, Function1 function1) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(outputStream, "delegate");
        this.delegate = outputStream;
        this.target = function1;
    }

    public SwitchingOutputStream(DeflaterOutputStream deflaterOutputStream, Deflater deflater) {
        this.kind = 4;
        this.delegate = deflaterOutputStream;
        this.target = deflater;
    }

    public SwitchingOutputStream(ZipWriter zipWriter) {
        this.kind = 1;
        this.target = zipWriter;
        this.delegate = new byte[1];
    }
}
