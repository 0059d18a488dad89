/*
 * A one-argument function whose behaviour is fixed by kind. Kind 0 looks up a PageImage's jpeg
 * bytes in the shared SnapshotStateMap and returns the stored ImageBitmap. Kinds 1, 2 and any
 * other value each build a new ClearOnDispose over the same map, tagged 0, 1 and 2.
 */
package app.viewer;

import app.document2.PageImage;

public final class ByteArrayMapper implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap cache;

    public ByteArrayMapper(androidx.compose.runtime.snapshots.SnapshotStateMap cache, int kind) {
        this.kind = kind;
        this.cache = cache;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                PageImage it = (PageImage) value;
                le.k_2.g(it, "it");
                byte[] jpeg = it.jpeg;
                // The byte array is the key, and arrays compare by identity, so only the same
                // instance that was stored finds an entry; any other array returns null.
                return (androidx.compose.ui.graphics.ImageBitmap) this.cache.get(jpeg);
            case 1:
                le.k_2.g((androidx.compose.runtime.DisposableEffectScope) value, "$this$DisposableEffect");
                return new ClearOnDispose(this.cache, 0);
            case 2:
                le.k_2.g((androidx.compose.runtime.DisposableEffectScope) value, "$this$DisposableEffect");
                return new ClearOnDispose(this.cache, 1);
            default:
                le.k_2.g((androidx.compose.runtime.DisposableEffectScope) value, "$this$DisposableEffect");
                return new ClearOnDispose(this.cache, 2);
        }
    }
}
