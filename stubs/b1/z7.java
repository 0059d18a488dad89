package b1;

import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The theme shapes under the other shrunk name (the same values as y7_2); its static a is the shapes local,
 * reading the theme's shapes.
 */
public final class z7 extends y7_2 {
    public static final ProvidableCompositionLocal<z7> a = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new z7(scope.getCurrentValue(ShapesKt.getLocalShapes())));

    public z7(Shapes shapes) {
        super(shapes);
    }
}
