/*
 * Supplies DisposableEffect bodies. Each variant reads the current state value when the effect
 * starts and returns a BitmapJob built from that bitmap and the coroutine scope as the effect's
 * disposal result.
 */
package app.viewer;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function1;

import geom.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

public final class BitmapDisposableEffect implements Function1 {
    public final int variant;
    public final CoroutineScope source;
    public final MutableState state;

    public BitmapDisposableEffect(MutableState mutableState, CoroutineScope coroutineScope, int i) {
        this.variant = i;
        this.state = mutableState;
        this.source = coroutineScope;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Bitmap bitmap;
        // Variant 0 passes 0 as the job kind and uses the bitmap-first constructor, while the
        // other variants use the scope-first one with kinds 2 and 3.
        int i = 0;
        switch (this.variant) {
            case 0:
                DisposableEffectScope DisposableEffect = (DisposableEffectScope) obj;
                Intrinsics.g(DisposableEffect, "$this$DisposableEffect");
                // The bitmap is captured when the effect starts, so a later state change does not
                // alter this job.
                return new BitmapJob((Bitmap) this.state.getValue(), this.source, i);
            case 1:
                DisposableEffectScope DisposableEffect2 = (DisposableEffectScope) obj;
                Intrinsics.g(DisposableEffect2, "$this$DisposableEffect");
                return new BitmapJob(this.source, (Bitmap) this.state.getValue(), 2);
            default:
                DisposableEffectScope DisposableEffect3 = (DisposableEffectScope) obj;
                Intrinsics.g(DisposableEffect3, "$this$DisposableEffect");
                // In the default variant the state holds an OfficePagePreview that may be null, in
                // which case the job receives a null bitmap.
                OfficePagePreview officePagePreview = (OfficePagePreview) this.state.getValue();
                if (officePagePreview != null) {
                    bitmap = officePagePreview.bitmap;
                } else {
                    bitmap = null;
                }
                return new BitmapJob(this.source, bitmap, 3);
        }
    }
}
