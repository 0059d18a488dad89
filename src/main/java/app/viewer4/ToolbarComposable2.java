/*
 * A composable lambda that calls DocumentViewerKt.showToolRecipe again with all its captured
 * arguments and the composer it receives. The incoming int is only cast and unboxed. The flags
 * passed on come from the stored flags with the low bit set, run through f1.t_2.T.
 */
package app.viewer4;

import app.document3.FilterSpec;
import app.document3.ImageSourceSpec;

public final class ToolbarComposable2 implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier theme;
    public final androidx.compose.ui.geometry.Rect density;
    public final EditTool styleSpec;
    public final ImageSourceSpec colors;
    public final float weight;
    public final ShaderSpec modifier;
    public final FilterSpec shape;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function2 content;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int flags;

    public ToolbarComposable2(androidx.compose.ui.Modifier theme, androidx.compose.ui.geometry.Rect density, EditTool styleSpec, ImageSourceSpec colors, float weight, ShaderSpec modifier, FilterSpec shape, boolean enabled, kotlin.jvm.functions.Function2 content, kotlin.jvm.functions.Function0 onClick, int flags) {
        this.theme = theme;
        this.density = density;
        this.styleSpec = styleSpec;
        this.colors = colors;
        this.weight = weight;
        this.modifier = modifier;
        this.shape = shape;
        this.enabled = enabled;
        this.content = content;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) flagsObj).getClass();
        // The low bit is set before conversion, so stored flags of 6 become 7.
        int changedFlags = f1.t_2.T(this.flags | 1);
        DocumentViewerKt.showToolRecipe(this.theme, this.density, this.styleSpec, this.colors, this.weight, this.modifier, this.shape, this.enabled, this.content, this.onClick, composer, changedFlags);
        return kd.o_2.a;
    }
}
