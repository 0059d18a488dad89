/*
 * Wraps GeoWriter.coordinatesJson as a Function1, so toGeoJson can render each path of a
 * multi-line geometry as its own coordinate array. The shared INSTANCE holds no state.
 */
package app.billing;
import geo.GeoPoint;

import java.util.List;

public final class LineStringsJsonFunction extends ae.j_2 implements kotlin.jvm.functions.Function1 {
    public static final LineStringsJsonFunction INSTANCE = new LineStringsJsonFunction(1, ae.k_2.class, "path", "json$path(Ljava/util/List;)Ljava/lang/String;", 0);

    @Override
    public final Object invoke(Object obj) {
        List<GeoPoint> p0 = (List<GeoPoint>) obj;
        ae.l_2.g(p0, "p0");
        return GeoWriter.coordinatesJson(p0);
    }

    public LineStringsJsonFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
