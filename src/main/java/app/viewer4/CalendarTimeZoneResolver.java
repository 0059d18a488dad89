/*
 * Exposes CertificateViewer.parseZoneId as a one-argument function through the shared INSTANCE, so
 * the zone-name parser can be passed wherever a Function1 is expected.
 */
package app.viewer4;

public final class CalendarTimeZoneResolver extends ae.j_2 implements kotlin.jvm.functions.Function1 {

    public static final CalendarTimeZoneResolver INSTANCE = new CalendarTimeZoneResolver(1, CertificateViewer.class, "resolveCalendarTimeZone", "resolveCalendarTimeZone(Ljava/lang/String;)Ljava/time/ZoneId;", 1);

    @Override
    public final Object invoke(Object obj) {
        // A non-String argument fails here with ClassCastException, before the parser runs.
        String zoneName = (String) obj;
        ae.l_2.g(zoneName, "p0");
        return CertificateViewer.parseZoneId(zoneName);
    }

    public CalendarTimeZoneResolver(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
