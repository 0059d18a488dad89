/*
 * Adapts GeoFormats.coordinatesJson to Kotlin's Function1, so toGeoJson can pass the shared
 * INSTANCE to joinToString and turn each path of a MultiLineString into one coordinate array.
 */
package geo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.List;

public final class PathListJsonFunction extends FunctionReferenceImpl implements Function1 {
    public static final PathListJsonFunction INSTANCE = new PathListJsonFunction(1, le.j_2.class, "path",
            "json$path(Ljava/util/List;)Ljava/lang/String;", 0);

    public PathListJsonFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object object) {
        return GeoFormats.coordinatesJson((List) object);
    }
}
