/*
 * Lets geometry serialisation be passed around as a Function1 value: invoke casts its argument to
 * GeoGeometry and returns the JSON text. The single INSTANCE holds no state, so one shared object
 * serves every caller.
 */
package app.billing;

/** Function reference to {@link GeoWriter#toGeoJson}. */
public final class GeometryJsonFunction extends ae.j_2 implements kotlin.jvm.functions.Function1 {
    public static final GeometryJsonFunction INSTANCE = new GeometryJsonFunction(1, ae.k_2.class, "geometry", "json$geometry(Lcom/cynevex/universalfileopener/viewer/geo/GeoGeometry;)Ljava/lang/String;", 0);

    @Override
    public final Object invoke(Object obj) {
        GeoGeometry p0 = (GeoGeometry) obj;
        ae.l_2.g(p0, "p0");
        return GeoWriter.toGeoJson(p0);
    }

    public GeometryJsonFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
