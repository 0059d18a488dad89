/*
 * A two-argument callback that takes a Composer as its first argument. It renders one of four
 * button or row widgets with the stored text, flag and content callback, and kind picks the
 * widget. The second argument is not read, and the result is always Unit.
 */
package app.viewer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import support.LanguagePicker;

public final class DecodeAction
implements Function2 {
    public final int kind;
    public final String $text;
    public final boolean $withSound;
    public final Function0 $content;

    /**
     * The first argument is not stored. Only the second one sets kind.
     */
    public DecodeAction(int n, int n2, String string, Function0 function0, boolean bl) {
        this.kind = n2;
        this.$text = string;
        this.$withSound = bl;
        this.$content = function0;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)object;
        switch (this.kind) {
            case 0: {
                // Every branch passes the same value, derived from the constant 1, as the last
                // argument of the widget call.
                int $changed = f1.r_2.T(1);
                EventSectionKt.eventActionButton(this.$text, this.$withSound, this.$content, composer, $changed);
                break;
            }
            case 1: {
                int $changed = f1.r_2.T(1);
                OfficeFormatControls.SecondaryActionButton(this.$text, this.$withSound, this.$content, composer, $changed);
                break;
            }
            case 2: {
                int $changed = f1.r_2.T(1);
                OfficeFormatControls.TextActionButton(this.$text, this.$withSound, this.$content, composer, $changed);
                break;
            }
            // Any kind other than 0, 1 or 2 renders the language row.
            default: {
                int $changed = f1.r_2.T(1);
                LanguagePicker.renderLanguageRow(this.$text, this.$withSound, this.$content, composer, $changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
