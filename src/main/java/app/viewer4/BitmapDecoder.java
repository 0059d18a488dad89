/*
 * Turns the preview bytes of an iwork.IworkDocument into a Compose ImageBitmap inside a coroutine,
 * and returns null when there is no preview or no Bitmap comes out of decoding. One class serves
 * two decoding variants, chosen by $decoderType. invoke builds a fresh instance through create,
 * which carries the same document and type over, and then runs invokeSuspend on that instance.
 */
package app.viewer4;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapDecoder extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Selects the decoding path: 0 uses DimenUtils.decodeBitmap, and any other value calls
     * BitmapFactory directly.
     */
    public final int $decoderType;
    public final iwork.IworkDocument $image;

    public BitmapDecoder(iwork.IworkDocument iworkDocument, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.$decoderType = i;
        this.$image = iworkDocument;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$decoderType) {
            case 0:
                // Each call runs on a new instance from create, bound to the given continuation,
                // not on this one.
                return ((BitmapDecoder) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kd.o_2.a);
            default:
                return ((BitmapDecoder) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kd.o_2.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.$decoderType) {
            case 0:
                // The type is copied explicitly so the new instance keeps the same decoding path
                // as this one.
                return new BitmapDecoder(this.$image, continuation, 0);
            default:
                return new BitmapDecoder(this.$image, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.$decoderType) {
            case 0:
                androidx.compose.ui.graphics.ImageBitmap bitmapPainter = null;
                w7.u_2.u0(obj);
                byte[] bArr = this.$image.preview;
                // A document without preview bytes skips decoding and returns null.
                if (bArr != null) {
                    Bitmap bitmapH = DimenUtils.decodeBitmap(bArr);
                    if (bitmapH != null) {
                        bitmapPainter = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(bitmapH);
                    }
                }
                return bitmapPainter;
            default:
                androidx.compose.ui.graphics.ImageBitmap bitmapPainter2 = null;
                w7.u_2.u0(obj);
                byte[] bArr2 = this.$image.preview;
                if (bArr2 != null) {
                    // decodeByteArray returns null for bytes it cannot decode, and that case also
                    // ends in a null result.
                    Bitmap bitmapDecodeByteArray = BitmapFactory.decodeByteArray(bArr2, 0, bArr2.length);
                    if (bitmapDecodeByteArray != null) {
                        bitmapPainter2 = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(bitmapDecodeByteArray);
                    }
                }
                return bitmapPainter2;
        }
    }
}
