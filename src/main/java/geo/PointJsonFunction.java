/*
 * Adapts GeoFormats.pointJson to Kotlin's Function1. coordinatesJson passes the shared INSTANCE to
 * joinToString, so every point becomes one bracketed coordinate tuple.
 */
package geo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PointJsonFunction extends FunctionReferenceImpl implements Function1 {
    public static final PointJsonFunction INSTANCE = new PointJsonFunction(1, le.j_2.class, "point",
            "json$point(Lcom/example/universalfileopener/viewer/geo/GeoPoint;)Ljava/lang/String;", 0);

    public PointJsonFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object object) {
        return GeoFormats.pointJson((GeoPoint) object);
    }
}
