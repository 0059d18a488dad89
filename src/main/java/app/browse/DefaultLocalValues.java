/*
 * Supplies default values by kind. Most kinds return a new mutable state holding null, an empty
 * string, false, the zip export format or the All file filter. Others return fixed values, new int
 * counters, a Drawing or a new lambda. Because each call builds new state objects, two calls with
 * the same kind never share state. Kind 8 throws instead of returning a value.
 */
package app.browse;

import app.home.CardComponents;
import app.home.ComposeHelpers;
import app.home.CompositionLocalsKt;
import app.home.Drawing;
import app.home.ExportFormat;
import app.home.FileItem;
import kotlin.jvm.functions.Function0;
import runtime.ComposerKt;
import runtime.LocalAppTheme;
import androidx.compose.runtime.MutableIntState;

public final class DefaultLocalValues implements Function0 {
    public final int kind;

    public DefaultLocalValues(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0, 2, 5, 14, 15 and 17 all start as null.
                return ComposerKt.mutableStateOf(null);
            case 1:
                return ComposerKt.mutableStateOf("");
            case 2:
                return ComposerKt.mutableStateOf(null);
            case 3: {
                androidx.compose.runtime.ProvidableCompositionLocal localAppTheme = ComposeHelpers.smallStyle;
                // Kinds 3, 4, 25 and 26 return constants (null, false, false and a default card
                // style) rather than state objects.
                return null;
            }
            case 4: {
                androidx.compose.runtime.ProvidableCompositionLocal localAppTheme = ComposeHelpers.smallStyle;
                return Boolean.FALSE;
            }
            case 5:
                return ComposerKt.mutableStateOf(null);
            case 6:
                // Kinds 6 and 7 each produce a new int state starting at 0.
                return new MutableIntState2(0);
            case 7:
                return new MutableIntState2(0);
            case 8:
                // Kind 8 has no fallback value; invoking it always throws.
                throw new IllegalStateException("No HomeHost provided: wrap Home in the host's CompositionLocalProvider");
            case 9:
                return ComposerKt.mutableStateOf(Boolean.FALSE);
            case 10:
                return ComposerKt.mutableStateOf(Boolean.FALSE);
            case 11:
                return ComposerKt.mutableStateOf(ExportFormat.Zip);
            case 12:
                return ComposerKt.mutableStateOf("");
            case 13:
                return ComposerKt.mutableStateOf(FileItem.All);
            case 14:
                return ComposerKt.mutableStateOf(null);
            case 15:
                return ComposerKt.mutableStateOf(null);
            case 16:
                return ComposerKt.mutableStateOf(Boolean.FALSE);
            case 17:
                return ComposerKt.mutableStateOf(null);
            case 18:
                return ComposerKt.mutableStateOf(Boolean.FALSE);
            case 19:
                return ComposerKt.mutableStateOf(Boolean.FALSE);
            case 20:
                return ComposerKt.mutableStateOf(Boolean.FALSE);
            case 21:
                return ComposerKt.mutableStateOf(Boolean.FALSE);
            case 22:
                return ComposerKt.mutableStateOf("");
            case 23:
                return ComposerKt.mutableStateOf(Boolean.FALSE);
            case 24:
                // Kind 24 returns a new Drawing on each call.
                return new Drawing();
            case 25: {
                androidx.compose.runtime.ProvidableCompositionLocal localAppTheme = CompositionLocalsKt.primaryLocal;
                return Boolean.FALSE;
            }
            case 26: {
                androidx.compose.runtime.ProvidableCompositionLocal localAppTheme = CompositionLocalsKt.primaryLocal;
                return CardComponents.defaultStyle;
            }
            case 27:
                // Kind 27 yields a new ButtonContentLambda of kind 20 on every call.
                return new ButtonContentLambda(20);
            case 28:
                return ComposerKt.mutableStateOf("");
            // Kind 28 and any unlisted kind, negatives included, give a new empty-string state.
            default:
                return ComposerKt.mutableStateOf("");
        }
    }
}
