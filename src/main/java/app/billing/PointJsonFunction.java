/*
 * Wraps GeoWriter.pointJson as the Function1 that coordinatesJson applies to each point of a path.
 * invoke casts its argument to GeoPoint, and the shared INSTANCE holds no state.
 */
package app.billing;
import geo.GeoPoint;

public final class PointJsonFunction extends ae.j_2 implements kotlin.jvm.functions.Function1 {
    public static final PointJsonFunction INSTANCE = new PointJsonFunction(1, ae.k_2.class, "point", "json$point(Lcom/cynevex/universalfileopener/viewer/geo/GeoPoint;)Ljava/lang/String;", 0);

    @Override
    public final Object invoke(Object obj) {
        GeoPoint p0 = (GeoPoint) obj;
        ae.l_2.g(p0, "p0");
        return GeoWriter.pointJson(p0);
    }

    public PointJsonFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
