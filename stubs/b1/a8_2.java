package b1;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** The theme shapes local under a shrunk name (reads the theme's shapes). */
public final class a8_2 {
    public static final ProvidableCompositionLocal<z7> a = z7.a;

    private a8_2() {
    }
}
