package app.viewer4;

import app.document3.FilterSpec;
import app.document3.ImageSourceSpec;

/**
 * Restart lambda that calls showToolRecipe again with the captured arguments.
 */
public final class ToolbarComposable2 implements zd.e_2 {
    public final v1.r_2 theme;
    public final b2.c_2 density;
    public final EditTool styleSpec;
    public final ImageSourceSpec colors;
    public final float weight;
    public final ShaderSpec modifier;
    public final FilterSpec shape;
    public final boolean enabled;
    public final zd.e_2 content;
    public final zd.a_2 onClick;
    public final int flags;

    public ToolbarComposable2(v1.r_2 theme, b2.c_2 density, EditTool styleSpec, ImageSourceSpec colors, float weight, ShaderSpec modifier, FilterSpec shape, boolean enabled, zd.e_2 content, zd.a_2 onClick, int flags) {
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
    public final Object n(Object composerObj, Object flagsObj) {
        f1.l0_2 composer = (f1.l0_2) composerObj;
        ((Integer) flagsObj).getClass();
        // ORs 1 into the captured flags before f1.t_2.T. For example, flags 4 becomes 5.
        int changedFlags = f1.t_2.T(this.flags | 1);
        DocumentViewerKt.showToolRecipe(this.theme, this.density, this.styleSpec, this.colors, this.weight, this.modifier, this.shape, this.enabled, this.content, this.onClick, composer, changedFlags);
        return kd.o_2.a;
    }
}
