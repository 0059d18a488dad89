/*
 * Singleton one-argument function reference to AppUtilsKt2.resolveCalendarTimeZone, whose recorded
 * signature takes a String and returns a java.time.ZoneId. invoke casts its argument to String,
 * throws through Intrinsics.checkNotNullParameter when it is null, and returns the resolver's
 * result unchanged.
 */
package app.viewer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class TimeZoneResolverRef2 extends FunctionReferenceImpl implements Function1 {
    public static final TimeZoneResolverRef2 INSTANCE = new TimeZoneResolverRef2(1, AppUtilsKt2.class, "resolveCalendarTimeZone", "resolveCalendarTimeZone(Ljava/lang/String;)Ljava/time/ZoneId;", 1);

    public TimeZoneResolverRef2(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "p0");
        return AppUtilsKt2.resolveCalendarTimeZone(str);
    }
}
