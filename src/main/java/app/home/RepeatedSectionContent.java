/*
 * Holds a NavigationController, a dismiss callback and a content lambda, so they can be passed
 * where a two-argument composable function is expected. On each call it forwards all three to
 * CardComponents.cardContent.
 */
package app.home;

/** Composable lambda that renders {@link CardComponents#cardContent} for the given state. */
public final class RepeatedSectionContent implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final NavigationController sheetState;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function2 content;

    public RepeatedSectionContent(NavigationController sheetState, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function2 content, int changed,
            int mode) {
        this.mode = mode;
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The changed argument is only unboxed, which throws NullPointerException on null, and is
        // never forwarded. Every mode makes the identical call with flags from f1.r_2.T(49), so
        // mode does not change the output.
        switch (mode) {
            case 0:
                {
                    int flags = f1.r_2.T(49);
                    CardComponents.cardContent(sheetState, this.onDismiss, content, composer, flags);
                    break;
                }
            case 1:
                {
                    int flags = f1.r_2.T(49);
                    CardComponents.cardContent(sheetState, this.onDismiss, content, composer, flags);
                    break;
                }
            default:
                {
                    int flags = f1.r_2.T(49);
                    CardComponents.cardContent(sheetState, this.onDismiss, content, composer, flags);
                    break;
                }
        }
        return ud.o_2.a;
    }
}
