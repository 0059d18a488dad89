/*
 * Holds the arguments of one AppUtilsKt.ChartAppearanceDialog call so the Compose runtime can run
 * that call again through invoke. The constructor captures eight values in public final fields.
 * invoke takes the composer from its first argument and forwards all the fields to the dialog in
 * the same order they were captured.
 */
package app.viewer;

import app.data.WebAppearance;

public final class ComposeContentWithFlagLambda implements kotlin.jvm.functions.Function2 {
    public final WebAppearance state;
    public final kotlin.jvm.functions.Function1 onChange;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 content;
    public final float elevation;
    public final kotlin.jvm.functions.Function1 icon;
    public final kotlin.jvm.functions.Function0 supplier;
    public final int changedFlags;

    public ComposeContentWithFlagLambda(WebAppearance plottingSession, kotlin.jvm.functions.Function1 onVisibilityChanged, boolean z, kotlin.jvm.functions.Function1 visibilityFlow, float f, kotlin.jvm.functions.Function1 fontScaleFlow, kotlin.jvm.functions.Function0 shortcutsList, int i) {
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
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Unlike the sibling optionsRow lambda, the stored changedFlags is ORed with 1 before
        // going to T, so bit 0 is always set in the value T receives; the runtime's own int
        // argument is ignored.
        int updateChangedFlags = f1.r_2.T(this.changedFlags | 1);
        AppUtilsKt.ChartAppearanceDialog(this.state, this.onChange, this.enabled, this.content, this.elevation, this.icon, this.supplier, composer, updateChangedFlags);
        return ud.o_2.a;
    }
}
