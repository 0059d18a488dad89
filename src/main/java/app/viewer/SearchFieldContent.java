/*
 * Recomposition lambda that shows the grouped dialog again with its captured labels, items,
 * modifier and content; both modes make the same call.
 */
package app.viewer;

import kotlin.jvm.functions.Function2;
import geom2.Unit;
import java.util.List;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class SearchFieldContent implements Function2 {
    public final int mode;
    public final String $cancelLabel;
    public final String $mainLabel;
    public final List $items;
    public final Modifier $modifier;
    public final Function2 $content;

    public SearchFieldContent(String str, String str2, List list, Modifier modifier, Function2 function2, int i, int i2) {
        this.mode = i2;
        this.$mainLabel = str;
        this.$cancelLabel = str2;
        this.$items = list;
        this.$modifier = modifier;
        this.$content = function2;
    }

    /**
     * The Integer argument is only cast and null-checked through getClass. In both branches the
     * changed flags are updateChangedFlags(1), so the caller's flags never drive the call.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ComposerKt.updateChangedFlags(1);
                // The argument order is main label, cancel label, items, modifier and content,
                // followed by the composer and the flags.
                ComposeHelpersKt.showGroupedDialog(this.$mainLabel, this.$cancelLabel, this.$items, this.$modifier, this.$content, composer, flags);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags2 = ComposerKt.updateChangedFlags(1);
                ComposeHelpersKt.showGroupedDialog(this.$mainLabel, this.$cancelLabel, this.$items, this.$modifier, this.$content, composer2, flags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
