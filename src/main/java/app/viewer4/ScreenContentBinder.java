/*
 * A Compose restart lambda. It captures every argument of ScreenContentKt.ScreenContent and, when
 * invoked, calls ScreenContent again with the supplied Composer. The second invoke argument is
 * unboxed but its value is ignored. The flags passed on are derived from the captured
 * changedFlags, not from that argument.
 */
package app.viewer4;

import app.document3.FilterSpec;
import app.document3.ImageSourceSpec;

public final class ScreenContentBinder implements kotlin.jvm.functions.Function2 {
    public final EditTool viewModel;
    public final ImageSourceSpec pageLayoutState;
    public final float scale;
    public final ShaderSpec toolbarState;
    public final FilterSpec textState;
    public final boolean showHeader;
    public final boolean showFooter;
    public final boolean showOverlay;
    public final kotlin.jvm.functions.Function1 onPageTap;
    public final kotlin.jvm.functions.Function1 onScroll;
    public final kotlin.jvm.functions.Function1 onZoom;
    public final kotlin.jvm.functions.Function2 content;
    public final kotlin.jvm.functions.Function0 header;
    public final kotlin.jvm.functions.Function0 footer;
    /**
     * The bit flags from the original ScreenContent call; they are reused unchanged on every
     * restart.
     */
    public final int changedFlags;

    /**
     * Parameters are stored positionally, and ScreenContent receives them in this same order. The
     * three booleans and the three Function1 values are easy to swap without a compile error.
     */
    public ScreenContentBinder(EditTool editTool, ImageSourceSpec imageSourceSpec, float f, ShaderSpec shaderSpec, FilterSpec filterSpec, boolean z, boolean z2, boolean z3, kotlin.jvm.functions.Function1 oneArgFunction, kotlin.jvm.functions.Function1 oneArgFunction2, kotlin.jvm.functions.Function1 oneArgFunction3, kotlin.jvm.functions.Function2 twoArgFunction, kotlin.jvm.functions.Function0 noArgFunction, kotlin.jvm.functions.Function0 noArgFunction2, int i) {
        viewModel = editTool;
        pageLayoutState = imageSourceSpec;
        scale = f;
        toolbarState = shaderSpec;
        textState = filterSpec;
        showHeader = z;
        showFooter = z2;
        showOverlay = z3;
        onPageTap = oneArgFunction;
        onScroll = oneArgFunction2;
        onZoom = oneArgFunction3;
        content = twoArgFunction;
        header = noArgFunction;
        footer = noArgFunction2;
        changedFlags = i;
    }

    // Re-runs the screen content when its composition restarts.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing in 1 sets the lowest bit of changedFlags before it passes through f1.t_2.T; the
        // result becomes ScreenContent's final argument.
        int i = f1.t_2.T(changedFlags | 1);
        // The call writes into the supplied composer; nothing from it is returned, and Unit is the
        // result.
        ScreenContentKt.ScreenContent(viewModel, pageLayoutState, scale, toolbarState, textState, showHeader, showFooter, showOverlay, onPageTap, onScroll, onZoom, content, header, footer, composer, i);
        return kd.o_2.a;
    }
}
