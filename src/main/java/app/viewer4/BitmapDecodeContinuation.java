/*
 * Runs one of two bitmap jobs as a coroutine body on a captured Bitmap: variant 0 calls
 * ImageUtils.scaleToMaxDimension with 128, and any other variant calls ImageUtils.analyzeBitmap.
 * invoke builds a fresh instance through create and runs invokeSuspend on it, so each call starts
 * from new state. Any Throwable from either job is caught, and a Result.Failure outcome becomes a
 * null return.
 */
package app.viewer4;

import android.graphics.Bitmap;

public final class BitmapDecodeContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scope;
    // Selects which of the merged lambda bodies this instance stands for
    public final int variant;
    public final Bitmap bitmap;

    public BitmapDecodeContinuation(Bitmap bitmap, kotlin.coroutines.Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.bitmap = bitmap;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The incoming result goes to w7.u_2.u0 before any work; the body below has no suspending
        // calls, so it runs to completion in one pass.
        w7.u_2.u0(result);
        Bitmap bitmap = this.bitmap;
        Object decoded;
        switch (this.variant) {
            case 0:
                try {
                    decoded = ImageUtils.scaleToMaxDimension(bitmap, 128);
                } catch (Throwable e) {
                    // Whatever w7.u_2.H builds from the Throwable is stored here, and the
                    // instanceof check below decides whether null is returned in its place.
                    decoded = w7.u_2.H(e);
                }
                break;
            default:
                try {
                    decoded = ImageUtils.analyzeBitmap(bitmap);
                } catch (Throwable e) {
                    decoded = w7.u_2.H(e);
                }
                break;
        }
        // A failed result is reported as null
        return decoded instanceof kotlin.Result.Failure ? null : decoded;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BitmapDecodeContinuation) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kd.o_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
        // create keeps variant 0 as 0 and maps every other value to 1; both copies share the same
        // Bitmap reference, and the new instance's scope is set from the argument.
        switch (this.variant) {
            case 0: {
                BitmapDecodeContinuation bitmapDecodeContinuation = new BitmapDecodeContinuation(this.bitmap, continuation, 0);
                bitmapDecodeContinuation.scope = scope;
                return bitmapDecodeContinuation;
            }
            default: {
                BitmapDecodeContinuation bitmapDecodeContinuation = new BitmapDecodeContinuation(this.bitmap, continuation, 1);
                bitmapDecodeContinuation.scope = scope;
                return bitmapDecodeContinuation;
            }
        }
    }
}
