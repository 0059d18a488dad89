/*
 * Enforces resource limits for one PostScript run: a byte budget that grows through reserveBytes,
 * a size cap on composites, and an operation counter that also drives periodic cancellation and
 * time checks. The allocation helpers check the size and reserve memory before building anything,
 * so a rejected request allocates nothing. The clock starts when the context is created.
 */
package postscript;

import app.document2.LambdaAction;
import app.document2.LambdaDispatcher2;
import app.viewer.ActiveStateAction;
import app.viewer.RenderException;
import java.util.ArrayList;

public final class PsContext {
    public long bytesUsed;
    public LambdaAction font;
    public LambdaDispatcher2 canvas;
    public int depth;
    public final ActiveStateAction monitor;
    public final long startNanos;
    public final PostScriptLimits limits;

    public PsContext(PostScriptLimits postScriptLimits, ActiveStateAction activeStateAction) {
        this.limits = postScriptLimits;
        this.monitor = activeStateAction;
        this.startNanos = System.nanoTime();
    }

    public static void countOperation(PsContext psContext) {
        psContext.countOperations(1);
    }

    public final void reserveBytes(long j) {
        // Compares against the budget minus bytes already used instead of adding first, so a huge
        // request cannot overflow the sum; a negative request is rejected rather than shrinking
        // the total.
        if (j < 0 || j > 671088640 - this.bytesUsed) {
            throw new RenderException("PostScript memory limit");
        }
        this.bytesUsed += j;
    }

    public final PsArray allocateArray(int size) {
        checkComposite(size);
        // Charges 16 bytes per element; the long cast keeps the product exact, so 1048576 elements
        // reserve 16777216 bytes.
        reserveBytes((long) size * 16);
        ArrayList arrayList = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            // Every slot starts as sentinelB, and 30 has bit 8 set, so the array is built with
            // shared false.
            arrayList.add(PsSentinels.sentinelB);
        }
        return new PsArray(30, arrayList);
    }

    public final byte[] allocateBytes(int size) {
        checkComposite(size);
        // Byte strings cost one byte per element.
        reserveBytes(size);
        return new byte[size];
    }

    public final PostScriptLimits getLimits() {
        return this.limits;
    }

    public final void checkComposite(int i) {
        // Accepts sizes from 0 through 1048576 inclusive, so an empty composite is allowed.
        if (i >= 0 && i <= 1048576) {
            return;
        }
        throw new RenderException("PostScript composite limit");
    }

    public final void countOperations(int i) {
        // The running count lives in depth; checking against the remaining room keeps the total at
        // or below 64000000 without overflow.
        if (i < 0 || i > 64000000 - this.depth) {
            throw new RenderException("PostScript operation limit");
        }
        int i3 = this.depth;
        int i4 = i + i3;
        this.depth = i4;
        // Checks the monitor and the time limit once per 1024 operations.
        if ((i3 >>> 10) != (i4 >>> 10)) {
            this.monitor.ensureActive();
            // Elapsed time runs from construction in whole milliseconds; at 15000 or more the run
            // fails.
            if (((System.nanoTime() - this.startNanos) / 1000000) >= 15000) {
                throw new RenderException("PostScript time limit");
            }
        }
    }
}
