package b1;

import androidx.compose.material3.RadioButtonColors;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** material3 RadioButton under a shrunk name (the modifier and interaction source, left out by every caller, are the defaults). */
public final class c7_2 {
    private c7_2() {
    }

    public static void a(boolean selected, Function0 onClick, boolean enabled, RadioButtonColors colors, Composer composer,
            int changed, int defaults) {
        RadioButtonKt.RadioButton(selected, onClick, null, enabled, colors, null, composer, changed,
                defaults | (1 << 2) | (1 << 5));
    }
}
