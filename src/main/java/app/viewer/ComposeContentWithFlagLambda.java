package app.viewer;

import app.data.WebAppearance;

public final class ComposeContentWithFlagLambda implements ke.e_2 {
    public final WebAppearance state;
    public final ke.c_2 onChange;
    public final boolean enabled;
    public final ke.c_2 content;
    public final float elevation;
    public final ke.c_2 icon;
    public final ke.a_2 supplier;
    public final int changedFlags;

    public ComposeContentWithFlagLambda(WebAppearance plottingSession, ke.c_2 onVisibilityChanged, boolean z, ke.c_2 visibilityFlow, float f, ke.c_2 fontScaleFlow, ke.a_2 shortcutsList, int i) {
        this.state = plottingSession;
        this.onChange = onVisibilityChanged;
        this.enabled = z;
        this.content = visibilityFlow;
        this.elevation = f;
        this.icon = fontScaleFlow;
        this.supplier = shortcutsList;
        this.changedFlags = i;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        f1.i0_2 composer = (f1.i0_2) obj;
        ((Number) obj2).intValue();
        // The stored changedFlags go through f1.r_2.T with the lowest bit set. The int passed to
        // this lambda is read and ignored, so every call sends the same flags.
        int updateChangedFlags = f1.r_2.T(this.changedFlags | 1);
        AppUtilsKt.ChartAppearanceDialog(this.state, this.onChange, this.enabled, this.content, this.elevation, this.icon, this.supplier, composer, updateChangedFlags);
        return ud.o_2.a;
    }
}
