/*
 * Holds a constant long from e0_2.d and a kotlin.Lazy over DefaultValueProvider(18); getPainter
 * reads that Lazy and casts its value to ImageVector.
 */
package app.editor;

import app.batch.DefaultValueProvider;

import c2.e0_2;

public abstract class FileIconDefaults {
    public static final long backgroundColor = e0_2.d(4292128567L);
    public static final kotlin.Lazy painter = ce.b_2.F(new DefaultValueProvider(18));

    public static final androidx.compose.ui.graphics.vector.ImageVector getPainter() {
        return (androidx.compose.ui.graphics.vector.ImageVector) painter.getValue();
    }
}
