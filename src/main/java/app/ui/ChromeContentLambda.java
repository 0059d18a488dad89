package app.ui;

/**
 * Captures four values and forwards them to Handler2.INSTANCE.render when the flag check passes.
 */
public final class ChromeContentLambda implements ke.e_2 {
    public final boolean enabled;
    public final w.j_2 sheetState;
    public final EncryptedEntry content;
    public final c2.t0_2 style;

    public ChromeContentLambda(boolean enabled, w.j_2 sheetState, EncryptedEntry content, c2.t0_2 style) {
        this.enabled = enabled;
        this.sheetState = sheetState;
        this.content = content;
        this.style = style;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        f1.i0_2 composer = (f1.i0_2) obj;
        int intValue = ((Number) obj2).intValue();
        if (!composer.W(intValue & 1, (intValue & 3) != 2)) {
            composer.Z();
        } else {
            // The last argument is a fixed flag value, independent of intValue.
            Handler2.INSTANCE.render(this.enabled, this.sheetState, this.content, this.style, composer, 114822144);
        }
        return ud.o_2.a;
    }
}
