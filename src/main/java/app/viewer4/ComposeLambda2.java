package app.viewer4;

import java.util.List;

/**
 * Recomposition lambda that calls ToolbarButtons.buttonRow again with the captured arguments.
 */
public final class ComposeLambda2 implements zd.e_2 {

    public final int variant;
    public final List items;
    public final int index;
    public final zd.c_2 onSelect;
    public final boolean enabled;
    public final zd.c_2 onChange;
    public final v1.r_2 modifier;
    public final zd.f_2 content;
    public final p1.g_2 lambda;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposeLambda2(List items, int index, zd.c_2 onSelect, boolean enabled, zd.c_2 onChange, v1.r_2 modifier,
            zd.f_2 content, p1.g_2 lambda, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.items = items;
        this.index = index;
        this.onSelect = onSelect;
        this.enabled = enabled;
        this.onChange = onChange;
        this.modifier = modifier;
        this.content = content;
        this.lambda = lambda;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object n(final Object firstArg, final Object secondArg) {
        // Every variant makes the same call, so variant does not change the behaviour.
        switch (variant) {
            case 0: {
                f1.l0_2 composer = (f1.l0_2) firstArg;
                ((Integer) secondArg).getClass();
                ToolbarButtons.buttonRow(items, index, onSelect, enabled, onChange, modifier, content, lambda, composer, f1.t_2.T(changedFlags | 1), defaultFlags);
                return kd.o_2.a;
            }
            case 1: {
                f1.l0_2 composer = (f1.l0_2) firstArg;
                ((Integer) secondArg).getClass();
                ToolbarButtons.buttonRow(items, index, onSelect, enabled, onChange, modifier, content, lambda, composer, f1.t_2.T(changedFlags | 1), defaultFlags);
                return kd.o_2.a;
            }
            default: {
                f1.l0_2 composer = (f1.l0_2) firstArg;
                ((Integer) secondArg).getClass();
                ToolbarButtons.buttonRow(items, index, onSelect, enabled, onChange, modifier, content, lambda, composer, f1.t_2.T(changedFlags | 1), defaultFlags);
                return kd.o_2.a;
            }
        }
    }
}
