package app.viewer4;

import app.document3.FilterSpec;
import app.document3.ImageSourceSpec;

/**
 * Keeps every argument so the same call can be repeated. The fields must stay in ScreenContent's
 * parameter order, and several of them share a type.
 */
public final class ScreenContentBinder implements zd.e_2 {
    public final EditTool viewModel;
    public final ImageSourceSpec pageLayoutState;
    public final float scale;
    public final ShaderSpec toolbarState;
    public final FilterSpec textState;
    public final boolean showHeader;
    public final boolean showFooter;
    public final boolean showOverlay;
    public final zd.c_2 onPageTap;
    public final zd.c_2 onScroll;
    public final zd.c_2 onZoom;
    public final zd.e_2 content;
    public final zd.a_2 header;
    public final zd.a_2 footer;
    public final int changedFlags;

    public ScreenContentBinder(EditTool editTool, ImageSourceSpec imageSourceSpec, float f, ShaderSpec shaderSpec, FilterSpec filterSpec, boolean z, boolean z2, boolean z3, zd.c_2 oneArgFunction, zd.c_2 oneArgFunction2, zd.c_2 oneArgFunction3, zd.e_2 twoArgFunction, zd.a_2 noArgFunction, zd.a_2 noArgFunction2, int i) {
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
    public final Object n(Object obj, Object obj2) {
        f1.l0_2 composer = (f1.l0_2) obj;
        ((Integer) obj2).intValue();
        // The low bit is always set before the flags pass through f1.t_2.T, and the other captured
        // bits are passed on unchanged.
        int i = f1.t_2.T(changedFlags | 1);
        ScreenContentKt.ScreenContent(viewModel, pageLayoutState, scale, toolbarState, textState, showHeader, showFooter, showOverlay, onPageTap, onScroll, onZoom, content, header, footer, composer, i);
        return kd.o_2.a;
    }
}
