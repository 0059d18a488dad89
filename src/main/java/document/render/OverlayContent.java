package document.render;

/**
 * Holds one set of arguments and forwards them to one of two renderers, chosen by mode.
 */
public final class OverlayContent implements ke.e_2 {
    public final int mode;
    public final v1.r_2 modifier;
    public final String text;
    public final ke.c_2 onChange;
    public final ke.a_2 onAction;
    public final ke.a_2 onSecondaryAction;

    /**
     * i2 becomes mode. 0 draws a clickable item, and any other value draws a title.
     */
    public OverlayContent(v1.r_2 modifier, String str, ke.c_2 function1, ke.a_2 function0, ke.a_2 function02, int i, int i2) {
        this.mode = i2;
        this.modifier = modifier;
        this.text = str;
        this.onChange = function1;
        this.onAction = function0;
        this.onSecondaryAction = function02;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        // Both branches build their flags from the constant 1, not from a stored value.
        switch (this.mode) {
            case 0: {
                f1.i0_2 composer = (f1.i0_2) obj;
                int flags = f1.r_2.T(1);
                ArticleComponents.renderClickableItem(this.modifier, this.text, this.onChange, this.onAction, this.onSecondaryAction, composer, flags);
                break;
            }
            default: {
                f1.i0_2 composer = (f1.i0_2) obj;
                int flags = f1.r_2.T(1);
                ArticleComponents.renderTitle(this.modifier, this.text, this.onChange, this.onAction, this.onSecondaryAction, composer, flags);
                break;
            }
        }
        return ud.o_2.a;
    }
}
