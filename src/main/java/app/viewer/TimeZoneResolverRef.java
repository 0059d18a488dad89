/*
 * Function reference that maps a zone name to a ZoneId by calling
 * CalendarTimeZones.resolveCalendarTimeZone; the shared resolver instance fits wherever a
 * one-argument function is expected.
 */
package app.viewer;

public final class TimeZoneResolverRef extends le.i_2 implements kotlin.jvm.functions.Function1 {
   public static final TimeZoneResolverRef resolver = new TimeZoneResolverRef(1, CalendarTimeZones.class, "resolveCalendarTimeZone",
      "resolveCalendarTimeZone(Ljava/lang/String;)Ljava/time/ZoneId;", 1);

   public TimeZoneResolverRef(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object p0) {
      String zoneName = (String)p0;
      return CalendarTimeZones.resolveCalendarTimeZone(zoneName);
   }
}
