/*
 * Runs as a coroutine body that turns the document's preview bytes into a Compose ImageBitmap, or
 * null when there are no bytes or the decoder returns null. The kind field picks the decoder: 0
 * uses ChartDialogs.decodeScaledBitmap, any other value uses BitmapFactory.decodeByteArray over
 * the whole array. invoke first builds a fresh instance through create, carrying over source and
 * kind, then runs invokeSuspend on that copy. invokeSuspend never suspends, so its return value is
 * the final result.
 */
package app.viewer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.iwork.IworkDocument;
import app.navigation.ComposeUtilsKt;
import androidx.compose.ui.graphics.ImageBitmap;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class BitmapDecodeTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the decoder in invokeSuspend; create turns every non-zero value into 1, which lands
     * in the same default branch.
     */
    public final int kind;
    public final IworkDocument source;

    public BitmapDecodeTask(IworkDocument iworkDocument, Continuation continuation, int i) {
        // The 2 is the lambda's arity, matching the scope and continuation that invoke receives.
        super(2, continuation);
        this.kind = i;
        this.source = iworkDocument;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Both branches are identical; kind only changes behaviour later in invokeSuspend.
        switch (i) {
            case 0:
                return ((BitmapDecodeTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((BitmapDecodeTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a new instance bound to the given continuation, so the receiver can be
        // reused.
        switch (this.kind) {
            case 0:
                return new BitmapDecodeTask(this.source, continuation, 0);
            default:
                return new BitmapDecodeTask(this.source, continuation, 1);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        byte[] bArr;
        int i = this.kind;
        // Stays null when preview is null or the decoder returns null.
        ImageBitmap result = null;
        IworkDocument iworkDocument = this.source;
        switch (i) {
            case 0:
                // Checks the resume value before any document state is read.
                ComposeUtilsKt.throwIfFailure(obj);
                bArr = iworkDocument.preview;
                if (bArr != null) {
                    Bitmap bitmapDecodeScaledBitmap = ChartDialogs.decodeScaledBitmap(bArr);
                    result = bitmapDecodeScaledBitmap != null ? androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(bitmapDecodeScaledBitmap) : null;
                }
                break;
            default:
                ComposeUtilsKt.throwIfFailure(obj);
                bArr = iworkDocument.preview;
                if (bArr != null) {
                    // Decodes from offset 0 for bArr.length bytes; a 1024-byte preview reads all
                    // 1024, and Android returns null for data it cannot decode.
                    Bitmap bitmapDecodeByteArray = BitmapFactory.decodeByteArray(bArr, 0, bArr.length);
                    result = bitmapDecodeByteArray != null ? androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(bitmapDecodeByteArray) : null;
                }
                break;
        }
        return result;
    }
}
