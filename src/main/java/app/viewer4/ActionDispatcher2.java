/*
 * Runs one of several zero-argument actions chosen by the kind field set at construction, casting
 * this.i to the type that kind expects and calling it. The general constructor takes any kind,
 * while the two one-argument constructors fix kind 18 for an OpenSessionManager and kind 3 for a
 * SourceState and forward the matching name and JVM signature to the superclass. invoke() tests
 * kinds in order: 0 to 2 apply an editor operation, 3 enters picture-in-picture, and 4 to 17
 * cancel, close, release, query free bytes or check for interruption. Every other kind enumerates
 * session ids. Kinds 12, 13 and the fallback return a value; the rest return kd.o_2.a.
 */
package app.viewer4;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.os.CancellationSignal;

import app.docx.DocumentEditor;
import app.docx.IndexedItem2;
import app.docx.OffsetRange;
import app.docx.OffsetValue;
import app.docx.TextLayoutInfo;
import app.document3.ChmReader;
import codec.CodecWorker;
import app.document3.DurableCache;
import app.document3.MsgEmlConverter;
import app.document3.OpenSessionManager;
import app.document3.OpenedDocument;

import java.util.concurrent.CancellationException;

public final class ActionDispatcher2 extends ae.j_2 implements kotlin.jvm.functions.Function0 {
    // Selects which bound action a() runs.
    public final int $__action_retryKt_kind__;

    /**
     * The kind must agree with the receiver's type, since invoke() casts this.i according to kind;
     * a mismatch fails with ClassCastException only when invoke() runs.
     */
    public ActionDispatcher2(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.$__action_retryKt_kind__ = kind;
    }

    /**
     * Kind 18 has no branch of its own; it reaches the final else in invoke(), which calls
     * enumerateProducerSessionIds.
     */
    public ActionDispatcher2(Object receiver) {
        super(0, receiver, OpenSessionManager.class, "enumerateProducerSessionIds", "enumerateProducerSessionIds()Ljava/util/Set;", 0, 0);
        this.$__action_retryKt_kind__ = 18;
    }

    public ActionDispatcher2(SourceState sourceState) {
        super(0, sourceState, SourceState.class, "enter", "enter()V", 0, 0);
        this.$__action_retryKt_kind__ = 3;
    }

    @Override
    public final Object invoke() {
        int i = this.$__action_retryKt_kind__;
        if (i == 0) {
            DocumentEditor editor = (DocumentEditor) this.i;
            TextLayoutInfo requireCell = editor.requireCell();
            // With no current cell nothing is applied, but the same shared result is still
            // returned.
            if (requireCell != null) {
                // Builds one IndexedItem2 from the cell's start line, passes it through w7.u_2.c0
                // and applies that at the editor's current caret with false as the last argument;
                // kinds 1 and 2 do the same with OffsetValue and OffsetRange.
                editor.applyOperations(w7.u_2.c0(new IndexedItem2(requireCell.getStartLine())), editor.currentCaret(), false);
            }
            return kd.o_2.a;
        } else if (i == 1) {
            DocumentEditor editor = (DocumentEditor) this.i;
            TextLayoutInfo requireCell2 = editor.requireCell();
            if (requireCell2 != null) {
                editor.applyOperations(w7.u_2.c0(new OffsetValue(requireCell2.getStartLine())), editor.currentCaret(), false);
            }
            return kd.o_2.a;
        } else if (i == 2) {
            DocumentEditor editor = (DocumentEditor) this.i;
            TextLayoutInfo requireCell3 = editor.requireCell();
            if (requireCell3 != null) {
                editor.applyOperations(w7.u_2.c0(new OffsetRange(requireCell3.getStartLine())), editor.currentCaret(), false);
            }
            return kd.o_2.a;
        } else if (i == 3) {
            SourceState sourceState = (SourceState) this.i;
            Activity activity = sourceState.activity;
            androidx.compose.runtime.State state = sourceState.state;
            try {
                // The cast of the state's value to PictureInPictureParams happens inside the try,
                // so a failed cast is caught along with any failure from entering
                // picture-in-picture; both go to w7.u_2.H instead of propagating.
                activity.enterPictureInPictureMode((PictureInPictureParams) state.getValue());
            } catch (Throwable throwable) {
                w7.u_2.H(throwable);
            }
            return kd.o_2.a;
        } else if (i == 4) {
            ((CancellationSignal) this.i).cancel();
            return kd.o_2.a;
        } else if (i == 5) {
            ((CancellationSignal) this.i).cancel();
            return kd.o_2.a;
        } else if (i == 6) {
            ((CancellationSignal) this.i).cancel();
            return kd.o_2.a;
        } else if (i == 7) {
            ((OpenedDocument) this.i).close();
            return kd.o_2.a;
        } else if (i == 8) {
            ((ChmReader) this.i).close();
            return kd.o_2.a;
        } else if (i == 9) {
            ((ChmReader) this.i).checkCancelled();
            return kd.o_2.a;
        } else if (i == 10) {
            // isInterrupted() reads the flag without clearing it, so the thread stays marked as
            // interrupted after the CancellationException is thrown.
            if (Thread.currentThread().isInterrupted()) {
                throw new CancellationException();
            }
            return kd.o_2.a;
        } else if (i == 11) {
            if (Thread.currentThread().isInterrupted()) {
                throw new CancellationException();
            }
            return kd.o_2.a;
        } else if (i == 12) {
            return ((DurableCache) this.i).availableBytes();
        } else {
            if (i == 13) {
                return ((DurableCache) this.i).availableBytes();
            }
            if (i == 14) {
                ((CodecWorker) this.i).release();
                return kd.o_2.a;
            }
            if (i == 15) {
                ((CodecWorker) this.i).release();
                return kd.o_2.a;
            }
            if (i == 16) {
                MsgEmlConverter.throwIfInterrupted();
                return kd.o_2.a;
            } else if (i != 17) {
                return ((OpenSessionManager) this.i).enumerateProducerSessionIds();
            } else {
                MsgEmlConverter.throwIfInterrupted();
                return kd.o_2.a;
            }
        }
    }
}
