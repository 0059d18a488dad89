/*
 * Restart lambda that calls ViewerComposables.styledText again with the exact arguments captured
 * when it was built. The constructor stores twenty-one values, plus three trailing flag ints. They
 * include an AnnotatedString, a Modifier, four longs, font and decoration settings, page and
 * alignment ints, a visibility flag, a Map, a Function1 and a TextStyle. On invoke, the first two
 * flag words pass through f1.t_2.T before the call, and the third is passed as stored.
 */
package app.viewer3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.Map;

public final class ViewerContentLambda implements Function2 {
    public final androidx.compose.ui.text.AnnotatedString layoutState;
    public final androidx.compose.ui.Modifier baseModifier;
    public final long startOffset;
    public final long endOffset;
    /**
     * Every field is final and read only in invoke, so each call repeats the same values. That
     * includes zoomState and pageConfig, which are passed through untouched.
     */
    public final k3.x_2 zoomState;
    public final androidx.compose.ui.text.font.FontWeight scaleSpec;
    public final androidx.compose.ui.text.font.FontFamily panSpec;
    public final long durationMillis;
    public final androidx.compose.ui.text.style.TextDecoration gestureConfig;
    public final r3.k_2 pageConfig;
    public final long pageCount;
    public final int initialPage;
    public final boolean isVisible;
    public final int contentScale;
    public final int alignment;
    public final Map extras;
    public final Function1 onDismiss;
    public final androidx.compose.ui.text.TextStyle imageLoader;
    /**
     * changedFlags, changedFlags2 and defaultFlags are the last three ints styledText receives, in
     * that order, so keep their positions when editing either call.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    public ViewerContentLambda(androidx.compose.ui.text.AnnotatedString layoutState, androidx.compose.ui.Modifier baseModifier, long startOffset, long endOffset, k3.x_2 zoomState, androidx.compose.ui.text.font.FontWeight scaleSpec, androidx.compose.ui.text.font.FontFamily panSpec, long durationMillis, androidx.compose.ui.text.style.TextDecoration gestureConfig, r3.k_2 pageConfig, long pageCount, int initialPage, boolean isVisible, int contentScale, int alignment, Map extras, Function1 onDismiss, androidx.compose.ui.text.TextStyle imageLoader, int changedFlags, int changedFlags2, int defaultFlags) {
        this.layoutState = layoutState;
        this.baseModifier = baseModifier;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.zoomState = zoomState;
        this.scaleSpec = scaleSpec;
        this.panSpec = panSpec;
        this.durationMillis = durationMillis;
        this.gestureConfig = gestureConfig;
        this.pageConfig = pageConfig;
        this.pageCount = pageCount;
        this.initialPage = initialPage;
        this.isVisible = isVisible;
        this.contentScale = contentScale;
        this.alignment = alignment;
        this.extras = extras;
        this.onDismiss = onDismiss;
        this.imageLoader = imageLoader;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Field values are copied to locals in the same order as styledText's parameters. Adding a
     * parameter means adding a field, a constructor argument and a local at the matching position.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Composer is the first argument. The second must be a Number for the cast, but its
        // value is dropped.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        androidx.compose.ui.text.AnnotatedString layoutState = this.layoutState;
        androidx.compose.ui.Modifier baseModifier = this.baseModifier;
        long startOffset = this.startOffset;
        long endOffset = this.endOffset;
        k3.x_2 zoomState = this.zoomState;
        androidx.compose.ui.text.font.FontWeight scaleSpec = this.scaleSpec;
        androidx.compose.ui.text.font.FontFamily panSpec = this.panSpec;
        long durationMillis = this.durationMillis;
        androidx.compose.ui.text.style.TextDecoration gestureConfig = this.gestureConfig;
        r3.k_2 pageConfig = this.pageConfig;
        long pageCount = this.pageCount;
        int initialPage = this.initialPage;
        boolean isVisible = this.isVisible;
        int contentScale = this.contentScale;
        int alignment = this.alignment;
        Map extras = this.extras;
        Function1 onDismiss = this.onDismiss;
        androidx.compose.ui.text.TextStyle imageLoader = this.imageLoader;
        // Only the first word has its low bit forced on before f1.t_2.T, so a stored 4 becomes 5.
        // changedFlags2 goes in without that change.
        int changed = f1.t_2.T(this.changedFlags | 1);
        int changed2 = f1.t_2.T(this.changedFlags2);
        int defaultFlags = this.defaultFlags;
        ViewerComposables.styledText(layoutState, baseModifier, startOffset, endOffset, zoomState, scaleSpec, panSpec, durationMillis, gestureConfig, pageConfig, pageCount, initialPage, isVisible, contentScale, alignment, extras, onDismiss, imageLoader, composer, changed, changed2, defaultFlags);
        return Unit.INSTANCE;
    }
}
