/*
 * A Function1 that casts its argument to LayoutCoordinates, passes it to le.k_2.g, and writes it
 * into the holder's annotatedText field.
 */
package document.render;

// Both variants store the callback argument in the holder.
public final class StateSetter implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final TextLayoutHolder target;
    public StateSetter(TextLayoutHolder target, int kind) { this.target = target; this.kind = kind; }

    /**
     * A null target makes the call do nothing beyond the cast and that call, and an argument that
     * is not LayoutCoordinates throws ClassCastException. The kind value selects a branch, but
     * both branches do the same thing.
     */
    @Override public final Object invoke(Object p1) {
        androidx.compose.ui.layout.LayoutCoordinates c = (androidx.compose.ui.layout.LayoutCoordinates) p1;
        switch (kind) {
            case 0:
                le.k_2.g(c, "it"); TextLayoutHolder holder = target; if (holder != null) { holder.annotatedText = c; } return ud.o_2.a;
            default:
                le.k_2.g(c, "it"); TextLayoutHolder holder2 = target; if (holder2 != null) { holder2.annotatedText = c; } return ud.o_2.a;
        }
    }
}
