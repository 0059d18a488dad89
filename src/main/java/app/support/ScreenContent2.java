/*
 * Forwards a stored string and int to one of four composables, chosen by kind, as a two-argument
 * callback taking a Composer and an Integer of changed flags. Kinds 0 to 2 treat number as the
 * caller's changed flags; kind 3 and up pass number as a plain value and use fixed flags of 1.
 */
package app.support;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import app.compose.ui.ModifierCompanion;
import kotlin.jvm.functions.Function2;
import app.lang.Unit;
import app.viewer3.EditorComposablesKt;
import app.viewer3.FileInfoDialogsKt;
import app.viewer4.DocumentInsertKt;

public final class ScreenContent2 implements Function2 {
    public final int kind;
    public final String text;
    public final int number;

    /**
     * The second int is not stored; the third becomes kind and the first becomes number.
     */
    public ScreenContent2(int i, int i2, int i3, String str) {
        this.kind = i3;
        this.text = str;
        this.number = i;
    }

    public ScreenContent2(String str, int i) {
        this.kind = 0;
        this.text = str;
        this.number = i;
    }

    public ScreenContent2(String str, int i, int i2) {
        this.kind = i2;
        this.text = str;
        this.number = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only kind 0 uses this modifier.
        androidx.compose.ui.Modifier modifier = ModifierCompanion.INSTANCE;
        switch (kind) {
            case 0:
                ((Integer) obj2).getClass();
                // ORing 1 sets the lowest bit of the stored flags before they are normalized for
                // the nested call.
                SettingsComponents.OptionalDescription(ComposerKt.updateChangedFlags(this.number | 1), (Composer) obj, this.text, modifier);
                break;
            case 1:
                ((Integer) obj2).getClass();
                EditorComposablesKt.showText(this.text, (Composer) obj, ComposerKt.updateChangedFlags(this.number | 1));
                break;
            case 2:
                ((Integer) obj2).getClass();
                // Same call as kind 1.
                EditorComposablesKt.showText(this.text, (Composer) obj, ComposerKt.updateChangedFlags(this.number | 1));
                break;
            case 3:
                ((Integer) obj2).getClass();
                // Here number is a value shown by the row, not a set of flags.
                FileInfoDialogsKt.showCountRow(this.text, this.number, (Composer) obj, ComposerKt.updateChangedFlags(1));
                break;
            default:
                ((Integer) obj2).getClass();
                // Any kind other than 0 to 3, negative ones included, lands on PageCountLabel.
                DocumentInsertKt.PageCountLabel(this.text, this.number, (Composer) obj, ComposerKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
