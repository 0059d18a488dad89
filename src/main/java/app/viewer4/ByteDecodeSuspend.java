/*
 * Wraps a call to restoreEdit on an editor and a byte array as a two-argument Kotlin suspend
 * lambda. invoke builds a fresh copy through create with the same editor, bytes and new
 * continuation, then runs that copy's invokeSuspend. invokeSuspend returns whatever restoreEdit
 * gives for the bytes. The state value travels to the copy, with the exception noted in create,
 * and picks a switch branch in each method, though every branch runs the same steps.
 */
package app.viewer4;

import app.docx.DraftBuffer;
import app.docx.OpenDocumentEditor;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ByteDecodeSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final byte[] bytes;
    public final OpenDocumentEditor source;
    /**
     * Branch selector fixed at construction: create copies 0 to 3 as they are and turns any other
     * value into 4.
     */
    public final int state;

    public ByteDecodeSuspend(OpenDocumentEditor source, byte[] bytes,
                             Continuation completion, int state) {
        // Arity 2 matches the Function2 shape of invoke, which takes a scope and a completion
        // continuation.
        super(2, completion);
        this.state = state;
        this.source = source;
        this.bytes = bytes;
    }

    /**
     * The first argument must be a CoroutineScope and the second a Continuation, or the casts
     * throw ClassCastException before any work starts.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        int state = this.state;
        Continuation continuation = (Continuation)completion;
        switch(state) {
            case 0:
                // Each call runs on a new instance with its own continuation, and Unit is passed
                // in as the resumed value, so this instance is never run itself.
                return ( (ByteDecodeSuspend)this
                    .create((CoroutineScope)scope, continuation) )
                    .invokeSuspend(Unit .INSTANCE);
            case 1:
                return ( (ByteDecodeSuspend)this
                    .create((CoroutineScope)scope, continuation) )
                    .invokeSuspend(Unit .INSTANCE);
            case 2:
                return ( (ByteDecodeSuspend)this
                    .create((CoroutineScope)scope, continuation) )
                    .invokeSuspend(Unit .INSTANCE);
            case 3:
                return ( (ByteDecodeSuspend)this
                    .create((CoroutineScope)scope, continuation) )
                    .invokeSuspend(Unit .INSTANCE);
            default:
                return ( (ByteDecodeSuspend)this
                    .create((CoroutineScope)scope, continuation) )
                    .invokeSuspend(Unit .INSTANCE);
        }
    }

    /**
     * The value argument is ignored; only the stored editor and bytes and the given continuation
     * reach the copy.
     */
    @Override
    public final Continuation create(Object value,
                                     Continuation ct) {
        byte[] data;
        OpenDocumentEditor editor;
        Continuation continuation;
        switch (state) {
            case 0:
                data = bytes;
                editor = source;
                continuation = ct;

                return new ByteDecodeSuspend(editor,
                    data, continuation, 0);
            case 1:
                data = bytes;
                editor = source;
                continuation = ct;

                return new ByteDecodeSuspend(editor,
                    data, continuation, 1);
            case 2:
                data = bytes;
                editor = source;
                continuation = ct;

                return new ByteDecodeSuspend(editor,
                    data, continuation, 2);
            case 3:
                data = bytes;
                editor = source;
                continuation = ct;

                return new ByteDecodeSuspend(editor,
                    data, continuation, 3);
            // For example a state of 7 or -1 produces a copy whose state is 4; since invokeSuspend
            // treats every state alike, the result is the same.
            default:
                data = bytes;
                editor = source;
                continuation = ct;
                return new ByteDecodeSuspend(editor,
                    data, continuation, 4);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int state = this.state;
        byte[] data = bytes;
        // OpenDocumentEditor is assignable to DraftBuffer, so restoreEdit is reached through the
        // DraftBuffer type.
        DraftBuffer buffer = source;
        switch(state) {
            case 0:
                w7.u_2.u0(result);
                // The value from restoreEdit becomes the lambda's result with no further
                // processing, and the byte array is passed on without a null check.
                return buffer.restoreEdit(data);
            case 1:
                w7.u_2.u0(result);
                return buffer.restoreEdit(data);
            case 2:
                w7.u_2.u0(result);
                return buffer.restoreEdit(data);
            case 3:
                w7.u_2.u0(result);
                return buffer.restoreEdit(data);
            default:
                w7.u_2.u0(result);
                return buffer.restoreEdit(data);
        }
    }
}
