/*
 * A composable function object that draws one of three toggle components with the stored path,
 * enabled flag and callback. Mode 0 uses ToolbarButtons.ToolbarToggle, mode 1 uses
 * EditorComponents.AltIconToggle, and any other mode uses EditorComponents.IconToggle.
 */
package app.viewer4;

public final class TwoArgDispatcher2 implements kotlin.jvm.functions.Function2 {

    public final int mode;
    public final String path;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 callback;

    /**
     * The parameter order (flags, mode, path, callback, enabled) differs from the field order, so
     * callers must follow this signature and not the fields.
     */
    public TwoArgDispatcher2(int flags, int mode, String path, kotlin.jvm.functions.Function0 callback, boolean enabled) {
        this.mode = mode;
        this.path = path;
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        switch (this.mode) {
            case 0: {
                int changed = f1.t_2.T(1);
                ToolbarButtons.ToolbarToggle(this.path, this.enabled, this.callback, composer, changed);
                break;
            }
            case 1: {
                int changed = f1.t_2.T(1);
                EditorComponents.AltIconToggle(this.path, this.enabled, this.callback, composer, changed);
                break;
            }
            default: {
                int changed = f1.t_2.T(1);
                EditorComponents.IconToggle(this.path, this.enabled, this.callback, composer, changed);
                break;
            }
        }

        return kd.o_2.a;
    }
}
