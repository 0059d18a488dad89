/*
 * Composable content lambda that, when the composer decides to run it, hands its four captured
 * values to Handler2.INSTANCE.render, and otherwise skips its group.
 */
package app.ui;

public final class ChromeContentLambda implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final androidx.compose.foundation.interaction.MutableInteractionSource sheetState;
    public final EncryptedEntry content;
    public final androidx.compose.ui.graphics.Shape style;

    public ChromeContentLambda(boolean enabled, androidx.compose.foundation.interaction.MutableInteractionSource sheetState, EncryptedEntry content, androidx.compose.ui.graphics.Shape style) {
        this.enabled = enabled;
        this.sheetState = sheetState;
        this.content = content;
        this.style = style;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The low two bits of the changed mask equal to 2 mean the inputs are unchanged, so the
        // group may be skipped; bit 0 is passed on as the force flag.
        if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            composer.skipToGroupEnd();
        } else {
            Handler2.INSTANCE.render(this.enabled, this.sheetState, this.content, this.style, composer, 114822144);
        }
        return ud.o_2.a;
    }
}
