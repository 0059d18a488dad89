/*
 * Supplies a colour and a merged text style to composed content, skipping that work when the
 * composer reports that no input changed. It also offers a helper that appends a SavedStateAdapter
 * to a modifier.
 */
package ui.state;

import app.ui.DefaultsHolder2;
import app.ui.DispatchFunction;
import app.ui.TextBlock;
import app.coroutine.jobs.HashUtil;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import runtime.AgileKeyData;
import androidx.compose.runtime.Composer;
import runtime.FontFamilyHolder;
import runtime.LocalProviders;
import androidx.compose.runtime.ScopeUpdateScope;
import text.ColorPair;
import text.TextStyle2;
import text.TextStyleHolder;

public abstract class ModifierHelper {
    public static final TextStyleHolder defaultProvider = new TextStyleHolder(null, new ColorPair());

    public static void provideContent(long color, androidx.compose.ui.text.TextStyle textStyle, Function2 content, Composer $composer, int $changed) {
        int i;
        $composer.startRestartGroup(-684938728);
        // Each parameter owns a bit group in $changed. If the caller left a group unset, the
        // composer is asked, and the group is marked changed (4, 32, 256) or unchanged (2, 16,
        // 128).
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            if ($composer.changed(color)) {
                i = 4;
            } else {
                i = 2;
            }
            $dirty |= i;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(textStyle) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changedInstance(content) ? 256 : 128;
        }
        // 146 is 2|16|128, the pattern in which all three inputs are unchanged; only that pattern
        // passes false here, together with the low bit.
        if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            AgileKeyData[] values = new AgileKeyData[2];
            androidx.compose.runtime.ProvidableCompositionLocal textStyleLocal = TextBlock.localTextStyle;
            // the current text style merged with the given one
            androidx.compose.ui.text.TextStyle mergedStyle = ((androidx.compose.ui.text.TextStyle) $composer.consume(textStyleLocal)).merge(textStyle);
            values[0] = HashUtil.provides(color, DefaultsHolder2.defaults);
            values[1] = textStyleLocal.provides(mergedStyle);
            // Shifting $dirty right by 3 and masking with 112 moves content's change bits from
            // 256/128 to 32/16, which is the next group down.
            LocalProviders.provideAll(values, content, $composer, (8 | (($dirty >> 3) & 112)));
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The original arguments are stored in an ArchiveOpener so that a restart can rerun
            // the call with them.
            endRestartGroup.updateScope(new ArchiveOpener(color, textStyle, content, $changed));
        }
    }

    public static Modifier withStateHolder(Modifier modifier) {
        // A new DispatchFunction is made on every call, so elements from separate calls never
        // compare equal.
        return modifier.then(new SavedStateAdapter(new DispatchFunction(1)));
    }
}
