package app.home;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/** Holder of the density composition local under the name the code uses; its instances are ProvidableCompositionLocal values. */
public class LocalAppTheme {
    public static final ProvidableCompositionLocal density = CompositionLocalsKt.getLocalDensity();
    public static final ProvidableCompositionLocal localDensity = density;
    public static final ProvidableCompositionLocal DENSITY = density;
    public static final ProvidableCompositionLocal LocalDensity = density;

    protected LocalAppTheme() {
    }
}
