package app.viewer;

import android.graphics.Bitmap;

import function.Function1;

import geom.Intrinsics;

import model2.CoroutineScope;

import runtime.DisposableScope;
import runtime.MutableState;

/**
 * Builds a BitmapJob from the bitmap in state, reading the state once when the effect starts.
 * Variant 0 uses mode 0 with the bitmap passed first. Variant 1 uses mode 2 and the default uses
 * mode 3, both passing the scope first.
 */
public final class BitmapDisposableEffect implements Function1 {
    public final int variant;
    public final CoroutineScope source;
    public final MutableState state;

    public BitmapDisposableEffect(MutableState mutableState, CoroutineScope coroutineScope, int i) {
        this.variant = i;
        this.state = mutableState;
        this.source = coroutineScope;
    }

    @Override // function.Function1
    public final Object invoke(Object obj) {
        Bitmap bitmap;
        int i = 0;
        switch (this.variant) {
            case 0:
                DisposableScope DisposableEffect = (DisposableScope) obj;
                Intrinsics.g(DisposableEffect, "$this$DisposableEffect");
                return new BitmapJob((Bitmap) this.state.getValue(), this.source, i);
            case 1:
                DisposableScope DisposableEffect2 = (DisposableScope) obj;
                Intrinsics.g(DisposableEffect2, "$this$DisposableEffect");
                return new BitmapJob(this.source, (Bitmap) this.state.getValue(), 2);
            default:
                DisposableScope DisposableEffect3 = (DisposableScope) obj;
                Intrinsics.g(DisposableEffect3, "$this$DisposableEffect");
                OfficePagePreview officePagePreview = (OfficePagePreview) this.state.getValue();
                // With no preview, BitmapJob receives a null bitmap.
                if (officePagePreview != null) {
                    bitmap = officePagePreview.bitmap;
                } else {
                    bitmap = null;
                }
                return new BitmapJob(this.source, bitmap, 3);
        }
    }
}
