/*
 * Wraps an output stream so that it counts every byte written and refuses writes once a running
 * total passes a cap. It calls the no-argument callback on each write before the check. The
 * constructor's int picks the policy: 0 checks ahead through countBytes and throws IOException.
 * Any other value adds first, then throws IllegalArgumentException past 100663296 bytes.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import geom.Intrinsics;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class LimitedOutputStream2 extends FilterOutputStream {
    /**
     * Total bytes accepted so far by both write overloads; nothing resets it.
     */
    public long written;
    public final int limitMode;
    public final Function0 progressListener;

    public LimitedOutputStream2(OutputStream outputStream, Function0 function0, int i) {
        super(outputStream);
        this.limitMode = i;
        this.progressListener = function0;
    }

    /**
     * Mode-0 accounting: fires the callback, then adds i to written only if the total stays within
     * 16777216, so a rejected write leaves the count unchanged and nothing reaches out.
     */
    public void countBytes(int i) throws IOException {
        this.progressListener.invoke();
        long j = i;
        long written = this.written;
        // Comparing i with the remaining room avoids long overflow; with written at 16777215 a
        // 1-byte write passes and the next one throws.
        if (j > 16777216L - written) {
            throw new IOException("DOCX picture exceeds its byte bound.");
        }
        this.written = written + j;
    }

    @Override // java.io.FilterOutputStream, java.io.OutputStream
    public final void write(int i) throws IOException {
        switch (this.limitMode) {
            case 0:
                countBytes(1);
                this.out.write(i);
                return;
            default:
                this.progressListener.invoke();
                // In this mode the total grows before the test, so after a rejected write it
                // already exceeds the cap and every later write also fails.
                long j = this.written + 1;
                this.written = j;
                if (j <= 100663296L) {
                    this.out.write(i);
                    return;
                }
                throw new IllegalArgumentException("Failed requirement.");
        }
    }

    @Override // java.io.FilterOutputStream, java.io.OutputStream
    public final void write(byte[] bArr, int i, int i2) throws IOException {
        switch (this.limitMode) {
            case 0:
                Intrinsics.checkNotNullParameter(bArr, "value");
                countBytes(i2);
                this.out.write(bArr, i, i2);
                return;
            default:
                Intrinsics.checkNotNullParameter(bArr, "b");
                this.progressListener.invoke();
                long j = i2;
                long j2 = this.written + j;
                this.written = j2;
                if (j2 <= 100663296L) {
                    this.out.write(bArr, i, i2);
                    return;
                }
                throw new IllegalArgumentException("Failed requirement.");
        }
    }
}
