/*
 * Runs one of two byte-decoding jobs as a coroutine body. Variant 0 hands the length and byte
 * array to PdfDecoder.decode, and any other variant hands them to
 * ContentStreamInterpreter.loadFontProgram. The decoded object is the coroutine's result. invoke
 * builds a fresh instance through create for the given continuation and runs that copy's
 * invokeSuspend with Unit, so the instance that was called only carries the inputs.
 */
package app.viewer4;

import app.document3.ContentStreamInterpreter;
import app.document3.PdfDecoder;
import app.document3.PdfSyntax;
import app.kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.results.ResultUtils;
import app.util.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import java.util.Set;

public final class ByteDecodeTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 selects PDF decoding; every other value selects font-program loading.
     */
    public final int variant;
    /**
     * Passed as the first argument to either decoder, ahead of bytes.
     */
    public final int length;
    public final byte[] bytes;

    public ByteDecodeTask(byte[] bytes, int i, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.bytes = bytes;
        length = i;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        switch (variant) {
            case 0:
                return ((ByteDecodeTask) create((kotlinx.coroutines.CoroutineScope)obj, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                break;
        }
        return ((ByteDecodeTask) create((kotlinx.coroutines.CoroutineScope)obj, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * The copy gets the same array reference, not a clone, so the original and every copy read one
     * shared buffer.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (variant) {
            case 0: {
                int length = this.length;
                return new ByteDecodeTask(bytes, length, continuation, 0);
            }
            default: {
                int length = this.length;
                return new ByteDecodeTask(bytes, length, continuation, 1);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int length = this.length;
        byte[] bytes = this.bytes;
        switch (variant) {
            case 0: {
                // Rethrows if the coroutine was resumed with a failure, before any decoding
                // starts.
                ResultUtils.throwOnFailure(result);
                double[] identity = PdfSyntax.IDENTITY_MATRIX;
                Intrinsics.checkNotNullParameter(bytes, "bytes");
                PdfDecoder decoder = PdfDecoder.INSTANCE;
                return PdfDecoder.decode(length, bytes);
            }
            default: {
                ResultUtils.throwOnFailure(result);
                Set operators = ContentStreamInterpreter.OPERATORS;
                return ContentStreamInterpreter.loadFontProgram(length, bytes);
            }
        }
    }
}
