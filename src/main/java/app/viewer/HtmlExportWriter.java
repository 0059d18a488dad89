/*
 * Function with two behaviours, picked by the constructor that built it. Mode 0 runs as a
 * DisposableEffect body: it calls the Function1 held in contextHolder, if there is one, with
 * items, or with null when withHeader is false, and returns a ResourceReleaser built from 12 and
 * that state. Mode 1 takes an OutputStream and writes, in one call, the text that
 * SheetUtils.joinRowsWithWidth builds from items. When withHeader is set, a value derived from a
 * string resource is included. It then closes the writer.
 */
package app.viewer;

import android.content.res.Resources;

import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.List;

import np.NPFog;

public final class HtmlExportWriter implements kotlin.jvm.functions.Function1 {
    /**
     * Fixed by the constructor. The two constructors differ only in argument order, so swapping
     * withHeader and contextHolder at a call site selects the other mode.
     */
    public final int mode;

    public final boolean withHeader;
    /**
     * Holds a Function1 in mode 0 and a Resources object in mode 1; invoke casts it to match, so a
     * value of the wrong type throws ClassCastException.
     */
    public final androidx.compose.runtime.MutableState contextHolder;
    public final List items;

    public HtmlExportWriter(List items, androidx.compose.runtime.MutableState contextHolder, boolean withHeader) {
        this.mode = 0;

        this.items = items;
        this.contextHolder = contextHolder;
        this.withHeader = withHeader;
    }

    public HtmlExportWriter(List items, boolean withHeader, androidx.compose.runtime.MutableState contextHolder) {
        this.mode = 1;

        this.items = items;
        this.withHeader = withHeader;
        this.contextHolder = contextHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.mode) {
                case 0:
                    androidx.compose.runtime.DisposableEffectScope disposableScope = (androidx.compose.runtime.DisposableEffectScope) obj;
                    le.k_2.g(disposableScope, "$this$DisposableEffect");
                    androidx.compose.runtime.MutableState mutableState = this.contextHolder;
                    kotlin.jvm.functions.Function1 value = (kotlin.jvm.functions.Function1) mutableState.getValue();
                    if (value != null) {
                        List list = this.items;
                        if (!this.withHeader) {
                            list = null;
                        }
                        value.invoke(list);
                    }

                    return new ResourceReleaser(12, mutableState);

                default:
                    List list2 = this.items;
                    androidx.compose.runtime.MutableState mutableState2 = this.contextHolder;
                    OutputStream outputStream = (OutputStream) obj;
                    le.k_2.g(outputStream, "output");

                    OutputStreamWriter outputStreamWriter = new OutputStreamWriter(outputStream, te.b_2.a);

                    try {
                        OutputStreamWriter outputStreamWriter2 = outputStreamWriter;
                        // The string resource is read through the Resources in contextHolder only
                        // when withHeader is true.
                        outputStreamWriter2.write(SheetUtils.joinRowsWithWidth(vd.o_2.S0(list2, this.withHeader ? o7.s_2.w(o7.s_2.w(((Resources) mutableState2.getValue()).getString(NPFog.d(2132453539)))) : vd.v_2.g)));
                    } catch (Throwable th2) {
                        // On failure, the original throwable propagates; before that, the finally
                        // block passes the writer and that throwable to a.a_2.q.
                        try {
                            throw th2;
                        } finally {
                            a.a_2.q(outputStreamWriter, th2);
                        }
                    }

                    // Closing the OutputStreamWriter also closes the OutputStream it wraps, so the
                    // caller must not write to that stream afterwards.
                    outputStreamWriter.close();
                    return ud.o_2.a;
            }
        } catch (Throwable th) {
            // Function1.invoke declares no checked exceptions, so everything thrown above,
            // including write errors, is passed through rethrowUnchecked.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased and checks nothing, and the caller's throw lets T be inferred as
        // RuntimeException, so the throwable escapes with its own type; this never returns
        // normally.
        throw (T) thrown;
    }
}
