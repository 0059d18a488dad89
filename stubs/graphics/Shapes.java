package graphics;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** RectangleShape under the names the code uses. */
public class Shapes {
    public static final Shape rectangle = RectangleShapeKt.getRectangleShape();
    public static final Shape RECTANGLE = rectangle, Rectangle = rectangle, DEFAULT = rectangle, defaultShape = rectangle;

    protected Shapes() {
    }
}
