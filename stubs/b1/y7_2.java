package b1;

import androidx.compose.material3.Shapes;
import androidx.compose.ui.graphics.Shape;

/** The theme shapes under a shrunk name: a extraSmall, b small, c medium, d large, e extraLarge. */
public class y7_2 {
    public final Shape a;
    public final Shape b;
    public final Shape c;
    public final Shape d;
    public final Shape e;

    public y7_2(Shapes shapes) {
        this.a = shapes.getExtraSmall();
        this.b = shapes.getSmall();
        this.c = shapes.getMedium();
        this.d = shapes.getLarge();
        this.e = shapes.getExtraLarge();
    }
}
