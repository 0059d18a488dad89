/*
 * Serves as the body of a Compose DisposableEffect. Each time the effect starts it reads the value
 * held in bitmapState and returns a new BitmapSaveTask for scope. Compose keeps that object as the
 * effect's result and runs its dispose step when the effect leaves composition or restarts. kind
 * selects the argument order and number passed to BitmapSaveTask.
 */
package app.viewer4;

import android.graphics.Bitmap;

public final class BitmapDisposableEffect implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final androidx.compose.runtime.MutableState bitmapState;
    public final kotlinx.coroutines.CoroutineScope scope;

    public BitmapDisposableEffect(androidx.compose.runtime.MutableState bitmapState, kotlinx.coroutines.CoroutineScope scope, int kind) {
        this.kind = kind;
        this.bitmapState = bitmapState;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.DisposableEffectScope effectScope = (androidx.compose.runtime.DisposableEffectScope) obj;
                ae.l_2.g(effectScope, "$this$DisposableEffect");
                // The bitmap is read once, when the effect starts. Later changes to bitmapState
                // reach a task only after the effect restarts.
                Bitmap bitmap = (Bitmap) this.bitmapState.getValue();
                return new BitmapSaveTask(bitmap, this.scope, 0);
            }
            case 1: {
                androidx.compose.runtime.DisposableEffectScope effectScope = (androidx.compose.runtime.DisposableEffectScope) obj;
                ae.l_2.g(effectScope, "$this$DisposableEffect");
                Bitmap bitmap = (Bitmap) this.bitmapState.getValue();
                return new BitmapSaveTask(this.scope, bitmap, 2);
            }
            default: {
                androidx.compose.runtime.DisposableEffectScope effectScope = (androidx.compose.runtime.DisposableEffectScope) obj;
                ae.l_2.g(effectScope, "$this$DisposableEffect");
                // In this branch the state holds a PdfPage instead of a Bitmap. A null page gives
                // the task a null bitmap.
                PdfPage pdfPage = (PdfPage) this.bitmapState.getValue();
                Bitmap bitmap = pdfPage != null ? pdfPage.bitmap : null;
                return new BitmapSaveTask(this.scope, bitmap, 3);
            }
        }
    }
}
