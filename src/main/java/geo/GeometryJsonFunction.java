/*
 * Wraps GeoFormats.toGeoJson as a one-argument Kotlin function object, so one shared INSTANCE can
 * be passed wherever a Function1 is needed to turn a GeoGeometry into its JSON text.
 */
package geo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class GeometryJsonFunction extends FunctionReferenceImpl implements Function1 {
    public static final GeometryJsonFunction INSTANCE = new GeometryJsonFunction(1, le.j_2.class, "geometry",
            "json$geometry(Lcom/example/universalfileopener/viewer/geo/GeoGeometry;)Ljava/lang/String;", 0);

    public GeometryJsonFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object object) {
        return GeoFormats.toGeoJson((GeoGeometry) object);
    }
}
