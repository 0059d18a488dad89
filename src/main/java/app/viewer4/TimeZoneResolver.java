/*
 * Exposes CertificateViewer.resolveCalendarTimeZone as a shared one-argument function. INSTANCE
 * rejects a null string, then returns the call's result, which the recorded signature types as a
 * ZoneId.
 */
package app.viewer4;

import app.util.FunctionReference;
import app.util.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class TimeZoneResolver extends FunctionReference implements Function1 {
    public static final TimeZoneResolver INSTANCE = new TimeZoneResolver(1, CertificateViewer.class, "resolveCalendarTimeZone", "resolveCalendarTimeZone(Ljava/lang/String;)Ljava/time/ZoneId;", 1);

    @Override
    public final Object invoke(Object obj) {
        String p0 = (String) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        return CertificateViewer.resolveCalendarTimeZone(p0);
    }

    public TimeZoneResolver(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
