/*
 * A two-argument callback that calls FlaggedRenderer.render with the byte kind, two flags, a
 * level, a text style, c2.v_2 options and a result callback, all captured at construction, plus
 * the composer it is invoked with.
 */
package app.viewer;

public final class FlaggedRenderCall implements kotlin.jvm.functions.Function2 {
    /**
     * A byte passed straight to render; nothing here branches on it.
     */
    public final byte kind;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final int level;
    public final androidx.compose.ui.text.TextStyle state;
    public final c2.v_2 options;
    public final kotlin.jvm.functions.Function0 onResult;

    public FlaggedRenderCall(byte b, boolean z, boolean z2, int i, androidx.compose.ui.text.TextStyle textStyle, c2.v_2 color, kotlin.jvm.functions.Function0 function0, int i2) {
        this.kind = b;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.level = i;
        this.state = textStyle;
        this.options = color;
        this.onResult = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Built from a fixed 1 rather than from any stored value, so every call passes the same
        // f1.r_2.T result.
        int changed = f1.r_2.T(1);
        FlaggedRenderer.render(this.kind, this.firstFlag, this.secondFlag, this.level, this.state, this.options, this.onResult, composer, changed);
        return ud.o_2.a;
    }
}
