/*
 * Restart lambda that draws one of two article components with the same captured modifier, text
 * and three callbacks. Mode 0 selects the clickable item renderer and every other mode selects the
 * title renderer. The second invocation argument is ignored, and the change flags are always
 * derived from the constant 1.
 */
package document.render;

public final class OverlayContent implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final androidx.compose.ui.Modifier modifier;
    public final String text;
    public final kotlin.jvm.functions.Function1 onChange;
    public final kotlin.jvm.functions.Function0 onAction;
    public final kotlin.jvm.functions.Function0 onSecondaryAction;

    public OverlayContent(androidx.compose.ui.Modifier modifier, String str, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, int i, int i2) {
        // The mode comes from the last constructor argument; the one before it is not stored.
        this.mode = i2;
        this.modifier = modifier;
        this.text = str;
        this.onChange = function1;
        this.onAction = function0;
        this.onSecondaryAction = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // The flags passed on are derived from the constant 1, not from any captured
                // change flags.
                int flags = f1.r_2.T(1);
                ArticleComponents.renderClickableItem(this.modifier, this.text, this.onChange, this.onAction, this.onSecondaryAction, composer, flags);
                break;
            }
            // Every mode other than 0, including negative values, renders the title variant.
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int flags = f1.r_2.T(1);
                ArticleComponents.renderTitle(this.modifier, this.text, this.onChange, this.onAction, this.onSecondaryAction, composer, flags);
                break;
            }
        }
        return ud.o_2.a;
    }
}
