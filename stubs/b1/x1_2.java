package b1;

import androidx.compose.material3.ChipKt;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.material3.SelectableChipElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** material3 FilterChip under a shrunk name (the border and interaction source, left out by every caller, are the defaults). */
public final class x1_2 {
    private x1_2() {
    }

    public static void e(boolean selected, Function0<Unit> onClick, Function2 label,
            Modifier modifier, boolean enabled, Function2 leadingIcon,
            Function2 trailingIcon, Shape shape, SelectableChipColors colors,
            SelectableChipElevation elevation, Composer composer, int changed, int changed1, int defaults) {
        ChipKt.FilterChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation, null,
                null, composer, changed, changed1, defaults | (1 << 10) | (1 << 11));
    }

    /** material3 SuggestionChip (the border and interaction source, left out by every caller, are the defaults). */
    public static void h(Function0<Unit> onClick, Function2 label, Modifier modifier,
            boolean enabled, Function2 icon, Shape shape,
            androidx.compose.material3.ChipColors colors, androidx.compose.material3.ChipElevation elevation, Composer composer,
            int changed, int defaults) {
        ChipKt.SuggestionChip(onClick, label, modifier, enabled, icon, shape, colors, elevation,
                (androidx.compose.foundation.BorderStroke) null, null, composer, changed, defaults | (1 << 8) | (1 << 9));
    }
}
