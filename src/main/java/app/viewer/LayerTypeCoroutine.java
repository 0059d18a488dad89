package app.viewer;

import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.webkit.WebView;
import java.util.Set;
import util.CanvasUtils;
import app.viewer3.CacheUtils;
import app.viewer3.DocumentOpenUtils;

/**
 * Variant 0 comes from the constructor taking a callback, variant 1 from the one taking a WebView.
 * $layerType holds whichever was passed, and v casts it back by variant.
 */
public final class LayerTypeCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int variant;
    public final boolean $darkenImages;
    public final Object $layerType;
    public final boolean $visible;
    public final androidx.compose.runtime.MutableState $webViewHolder$delegate;

    public LayerTypeCoroutine(boolean z, boolean z2, kotlin.jvm.functions.Function0 function0, androidx.compose.runtime.MutableState mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.variant = 0;
        this.$visible = z;
        this.$darkenImages = z2;
        this.$layerType = function0;
        this.$webViewHolder$delegate = mutableState;
    }

    public LayerTypeCoroutine(WebView webView, boolean z, boolean z2, androidx.compose.runtime.MutableState mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.variant = 1;
        boolean z3 = z2;
        this.$layerType = webView;
        this.$visible = z;
        this.$darkenImages = z3;
        this.$webViewHolder$delegate = mutableState;
    }

    /**
     * The value from v is discarded. m always returns ud.o_2.a once the fresh copy from s has run.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        switch (i) {
            case 0:
                LayerTypeCoroutine layerTypeCoroutine = (LayerTypeCoroutine) create(coroutineScope, continuation);
                kotlin.Unit unit = ud.o_2.a;
                layerTypeCoroutine.invokeSuspend(unit);
                return unit;
            default:
                LayerTypeCoroutine layerTypeCoroutine2 = (LayerTypeCoroutine) create(coroutineScope, continuation);
                kotlin.Unit unit2 = ud.o_2.a;
                layerTypeCoroutine2.invokeSuspend(unit2);
                return unit2;
        }
    }

    /**
     * Each copy is built by the constructor matching its variant, so the later cast of $layerType
     * stays valid.
     */
    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new LayerTypeCoroutine(this.$visible, this.$darkenImages, (kotlin.jvm.functions.Function0) this.$layerType, this.$webViewHolder$delegate, continuation);
            default:
                return new LayerTypeCoroutine((WebView) this.$layerType, this.$visible, this.$darkenImages, this.$webViewHolder$delegate, continuation);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        kotlin.Unit unit = ud.o_2.a;
        androidx.compose.runtime.MutableState mutableState = this.$webViewHolder$delegate;
        boolean z = this.$darkenImages;
        boolean z2 = this.$visible;
        Object obj2 = this.$layerType;
        switch (i) {
            case 0:
                CanvasUtils.throwIfFailure(obj);
                // The callback and the state change happen only when visible and darkenImages are
                // both set. The callback runs first, then the state becomes TRUE.
                if (z2 && z) {
                    ((kotlin.jvm.functions.Function0) obj2).invoke();
                    var defaults = ViewerDefaults.DEFAULT;
                    mutableState.setValue(Boolean.TRUE);
                }
                return unit;
            default:
                CanvasUtils.throwIfFailure(obj);
                WebView webView = (WebView) obj2;
                // A null WebView leaves the layer type as it was.
                if (webView != null) {
                    // The filter applies only when visible and darkenImages are both true and
                    // CacheUtils.isNightMode returns false for the same state. Any other
                    // combination clears it.
                    boolean z3 = z2 && z && !CacheUtils.isNightMode(mutableState);
                    Set set = DocumentOpenUtils.VECTOR_EXTENSIONS;
                    if (z3) {
                        // Inverts the rendered colours while keeping alpha
                        Paint paint = new Paint();
                        // Each colour channel becomes 255 minus itself. For example, white
                        // (255,255,255) turns black, and a red value of 200 becomes 55.
                        paint.setColorFilter(new ColorMatrixColorFilter(new float[]{-1.0f, 0.0f, 0.0f, 0.0f, 255.0f, 0.0f, -1.0f, 0.0f, 0.0f, 255.0f, 0.0f, 0.0f, -1.0f, 0.0f, 255.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f}));
                        // 2 is View.LAYER_TYPE_HARDWARE; the paint's colour filter is used when
                        // the layer is drawn.
                        webView.setLayerType(2, paint);
                    } else {
                        // 0 is View.LAYER_TYPE_NONE, which drops both the layer and any earlier
                        // inverting paint.
                        webView.setLayerType(0, null);
                    }
                }
                return unit;
        }
    }
}
