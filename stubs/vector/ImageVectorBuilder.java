package vector;

import i2.e_2;
import java.util.List;

/** ImageVector.Builder's addPath under the names the code uses; the builder itself is i2.e_2. */
public class ImageVectorBuilder {
    protected ImageVectorBuilder() {
    }

    public static void addPath(e_2 builder, List nodes, int fillType, Object fill, float fillAlpha, int strokeLineJoin,
            float strokeLineMiter) {
        e_2.a(builder, nodes, fillType, fill, fillAlpha, strokeLineJoin, strokeLineMiter);
    }

    public static void appendPath(e_2 builder, List nodes, int fillType, Object fill, float fillAlpha, int strokeLineJoin,
            float strokeLineMiter) {
        addPath(builder, nodes, fillType, fill, fillAlpha, strokeLineJoin, strokeLineMiter);
    }

    public static void a(e_2 builder, List nodes, int fillType, Object fill, float fillAlpha, int strokeLineJoin,
            float strokeLineMiter) {
        addPath(builder, nodes, fillType, fill, fillAlpha, strokeLineJoin, strokeLineMiter);
    }
}
