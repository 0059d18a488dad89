/*
 * toGeoJson calls this once per polygon ring. Its body matches LineStringsJsonFunction and calls
 * coordinatesJson, so each ring is written as a plain coordinate array and no closing point is
 * added.
 */
package app.billing;
import geo.GeoPoint;

import java.util.List;

/** Function reference serializing one polygon ring via
 * {@link GeoWriter#coordinatesJson}. */
public final class PolygonJsonFunction extends ae.j_2 implements kotlin.jvm.functions.Function1 {
    public static final PolygonJsonFunction INSTANCE = new PolygonJsonFunction(1, ae.k_2.class, "path", "json$path(Ljava/util/List;)Ljava/lang/String;", 0);

    @Override
    public final Object invoke(Object obj) {
        List<GeoPoint> p0 = (List<GeoPoint>) obj;
        ae.l_2.g(p0, "p0");
        return GeoWriter.coordinatesJson(p0);
    }

    public PolygonJsonFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
