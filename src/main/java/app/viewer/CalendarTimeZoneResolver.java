/*
 * Wraps AppUtilsKt2.resolveCalendarTimeZone in a one-argument function object, so code that takes
 * a Function1 can turn a String into a ZoneId through the shared RESOLVE_TIME_ZONE instance.
 */
package app.viewer;

import kotlin.jvm.functions.Function1;
import geom.FunctionReferenceImpl;
import geom.Intrinsics;

public final class CalendarTimeZoneResolver extends FunctionReferenceImpl implements Function1 {
    public static final CalendarTimeZoneResolver RESOLVE_TIME_ZONE;

    static {
        RESOLVE_TIME_ZONE = new CalendarTimeZoneResolver(1, AppUtilsKt2.class, "resolveCalendarTimeZone", "resolveCalendarTimeZone(Ljava/lang/String;)Ljava/time/ZoneId;", 1);
    }

    @Override
    public final Object invoke(Object object) {
        String string = (String) object;
        // A null argument fails here with the Kotlin null-parameter error, before the resolver is
        // reached.
        Intrinsics.checkNotNullParameter(string, "p0");
        return AppUtilsKt2.resolveCalendarTimeZone(string);
    }

    public CalendarTimeZoneResolver(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
