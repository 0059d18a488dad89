/*
 * A Function1 with two behaviours chosen by constructor. Kind 0 runs as a DisposableEffect body:
 * it passes either the rows or null to the callback held in state, then returns a release action
 * for that state. Kind 1 writes the rows to an OutputStream: it builds text with GridFormatter,
 * optionally adding a value derived from a string resource, and closes the writer afterwards. The
 * $resources field holds a callback state in kind 0 and a Resources state in kind 1.
 */
package app.viewer4;

import android.content.res.Resources;

import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.List;

import np.NPFog;
import app.opener.StateReleaseAction;

public final class SpreadsheetWriteEffect implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final boolean $includeHeader;
    public final List $rows;
    public final androidx.compose.runtime.MutableState $resources;

    public SpreadsheetWriteEffect(List list, androidx.compose.runtime.MutableState mutableState, boolean z) {
        this.kind = 0;
        this.$rows = list;
        this.$resources = mutableState;
        this.$includeHeader = z;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.DisposableEffectScope scope = (androidx.compose.runtime.DisposableEffectScope) obj;
                ae.l_2.g(scope, "$this$DisposableEffect");
                androidx.compose.runtime.MutableState mutableState = this.$resources;
                kotlin.jvm.functions.Function1 oneArgFunction = (kotlin.jvm.functions.Function1) mutableState.getValue();
                if (oneArgFunction != null) {
                    // The callback receives the rows only when the flag is set and null otherwise;
                    // if the state holds no callback, nothing is called.
                    oneArgFunction.invoke(this.$includeHeader ? this.$rows : null);
                }
                // The returned StateReleaseAction wraps the same state and is the dispose handle
                // for this effect.
                return new StateReleaseAction(15, mutableState);
            default:
                try {
                    OutputStream output = (OutputStream) obj;
                    ae.l_2.g(output, "output");
                    OutputStreamWriter outputStreamWriter = new OutputStreamWriter(output, ie.a_2.a);
                    boolean z = this.$includeHeader;
                    List list = this.$rows;
                    androidx.compose.runtime.State resources = this.$resources;
                    try {
                        outputStreamWriter.write(GridFormatter.format(ld.o_2.A1(list, z ? w7.u_2.c0(w7.u_2.c0(((Resources) resources.getValue()).getString(NPFog.d(2143490931)))) : ld.v_2.h)));
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            pb.jb_2.d(outputStreamWriter, th);
                        }
                    }
                    // Closing the writer flushes buffered characters and also closes the
                    // underlying output stream, so the caller must not write to the stream
                    // afterwards.
                    outputStreamWriter.close();
                    return kd.o_2.a;
                } catch (Throwable th3) {
                    // Any failure, including a checked IOException, is rethrown unchanged through
                    // sneakyThrow, because Function1.invoke declares no checked exceptions.
                    throw sneakyThrow(th3);
                }
        }
    }

    public SpreadsheetWriteEffect(List list, boolean z, androidx.compose.runtime.MutableState mutableState) {
        this.kind = 1;
        this.$rows = list;
        this.$includeHeader = z;
        this.$resources = mutableState;
    }

    // Rethrows checked exceptions without declaring them, as the Kotlin caller expects.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes the cast to T unchecked, so the original throwable is thrown as it
        // is; the RuntimeException return type exists only so callers can write throw.
        throw (T) thrown;
    }
}
