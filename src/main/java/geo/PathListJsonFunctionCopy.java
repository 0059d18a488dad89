/*
 * Behaves the same as PathListJsonFunction, calling coordinatesJson on each path. toGeoJson uses
 * this INSTANCE when it writes the rings of a Polygon.
 */
package geo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.List;

public final class PathListJsonFunctionCopy extends FunctionReferenceImpl implements Function1 {
    public static final PathListJsonFunctionCopy INSTANCE = new PathListJsonFunctionCopy(1, le.j_2.class, "path",
            "json$path(Ljava/util/List;)Ljava/lang/String;", 0);

    public PathListJsonFunctionCopy(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object object) {
        return GeoFormats.coordinatesJson((List) object);
    }
}
