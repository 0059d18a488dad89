package ib;

import androidx.compose.material3.RadioButtonColors;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * material3 RadioButton (b) and Switch (c) under a shrunk name. Parameters every caller leaves out were dropped by the
 * shrinker (RadioButton: modifier, interaction source; Switch: thumb content, interaction source); the default masks
 * keep the library's parameter layout.
 */
public final class t_2 {
    private t_2() {
    }

    public static void b(boolean selected, Function0 onClick, boolean enabled, RadioButtonColors colors, Composer composer,
            int changed, int defaults) {
        RadioButtonKt.RadioButton(selected, onClick, null, enabled, colors, null, composer, changed,
                defaults | (1 << 2) | (1 << 5));
    }

    public static void c(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, SwitchColors colors,
            Composer composer, int changed, int defaults) {
        SwitchKt.Switch(checked, onCheckedChange, modifier, null, enabled, colors, null, composer, changed,
                defaults | (1 << 3) | (1 << 6));
    }
}
