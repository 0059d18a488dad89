/*
 * Handles a colour string in one of two orders, chosen by which constructor was used. Variant 0
 * runs the action and then forwards the raw string to the callback. Variant 1 resolves the string
 * with DefaultStyles.findColorByName, forwards a found Rgb, and runs the action afterwards either
 * way.
 */
package app.viewer;

public final class HexInputHandler implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final kotlin.jvm.functions.Function0 action;
    public final kotlin.jvm.functions.Function1 callback;

    public HexInputHandler(kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function1 callback) {
        variant = 0;
        this.action = action;
        this.callback = callback;
    }

    public HexInputHandler(kotlin.jvm.functions.Function1 callback, kotlin.jvm.functions.Function0 action) {
        variant = 1;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final Object invoke(Object p0) {
        int mode = this.variant;
        String hex = (String) p0;
        switch (mode) {
            case 0:
                le.k_2.g(hex, "hex");
                action.invoke();
                callback.invoke(hex);
                break;
            default:
                le.k_2.g(hex, "hex");
                app.document2.Rgb rgb = DefaultStyles.findColorByName(hex);
                // An unrecognised string is dropped. The callback is skipped, but the action below
                // still runs.
                if (rgb != null) {
                    callback.invoke(rgb);
                }
                action.invoke();
                break;
        }
        return ud.o_2.a;
    }
}
