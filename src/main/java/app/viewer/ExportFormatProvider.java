/*
 * Factory lambda that builds a new Compose mutable state from the boolean captured at
 * construction.
 */
package app.viewer;

import app.navigation.ComposeUtilsKt;
import kotlin.jvm.functions.Function0;
import runtime.ComposerKt;

public final class ExportFormatProvider implements Function0 {
    public final int variant;
    public final boolean value;

    public ExportFormatProvider(int i, boolean z) {
        this.variant = i;
        this.value = z;
    }

    @Override
    public final Object invoke() {
        // Variants 0 to 3 give the same Boolean state. Any other variant gives a state holding a
        // one-element list, "Png" when value is true and "Pdf" when it is false.
        switch (this.variant) {
            case 0:
                return ComposerKt.mutableStateOf(Boolean.valueOf(this.value));
            case 1:
                return ComposerKt.mutableStateOf(Boolean.valueOf(this.value));
            case 2:
                return ComposerKt.mutableStateOf(Boolean.valueOf(this.value));
            case 3:
                return ComposerKt.mutableStateOf(Boolean.valueOf(this.value));
            default:
                return ComposerKt.mutableStateOf(ComposeUtilsKt.singletonListOf(this.value ? "Png" : "Pdf"));
        }
    }
}
