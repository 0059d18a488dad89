/*
 * Runs one of two background loads over a captured byte array and an int, with the field kind
 * choosing which one. When kind is 0 it decodes a scaled JPEG from the bytes and returns it as a
 * Compose ImageBitmap, or null if decoding gave no Bitmap. Otherwise it returns the result of
 * ContentStreamProcessor.findFontByObjectNumber. In both cases the int is the first argument and
 * the bytes the second. invoke builds a fresh instance through create and then runs invokeSuspend
 * on it, so each call starts from a copy bound to the caller's continuation.
 */
package app.viewer;

import android.graphics.Bitmap;

import app.document2.ContentStreamProcessor;
import app.navigation.ComposeUtilsKt;
import androidx.compose.ui.graphics.ImageBitmap;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;

import java.util.Set;

/**
 * The arity 2 passed to super matches the Function2 signature of scope plus completion.
 */
public final class BitmapLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte[] bytes;
    public final int index;
    public final int kind;

    public BitmapLoadCoroutine(byte[] bytes, int index, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.bytes = bytes;
        this.index = index;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int kind = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (kind) {
            case 0:
                // Both branches do the same thing, because create already copies kind into the new
                // instance, so that instance's invokeSuspend picks the right branch.
                return ((BitmapLoadCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((BitmapLoadCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // Builds a new instance holding the same bytes and index, bound to the given
                // continuation. The incoming value is ignored.
                return new BitmapLoadCoroutine(this.bytes, this.index, continuation, 0);
            default:
                return new BitmapLoadCoroutine(this.bytes, this.index, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int index = this.index;
        byte[] bytes = this.bytes;
        switch (this.kind) {
            case 0:
                // The resumed result is passed to throwIfFailure before any work starts.
                ComposeUtilsKt.throwIfFailure(result);
                // A null Bitmap is passed through as null rather than wrapped.
                Bitmap scaledBitmap = ViewerUtilsKt.decodeScaledJpeg(index, bytes);
                if (scaledBitmap != null) {
                    return androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(scaledBitmap);
                }
                return null;
            default:
                ComposeUtilsKt.throwIfFailure(result);
                Set operators = ContentStreamProcessor.CONTENT_OPERATORS;
                return ContentStreamProcessor.findFontByObjectNumber(index, bytes);
        }
    }
}
