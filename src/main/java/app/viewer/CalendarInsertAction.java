/*
 * Runs one of two actions for a calendar event when invoked. Kind 0 hands the event's summary to
 * SectionRenderer.handleEventTitle with the helper. Any other kind turns the event into an Android
 * calendar insert intent and starts it through AppUtilsKt2.startActivityOrToast with the helper's
 * context and tag. Both paths return Unit. The intent path throws IllegalArgumentException instead
 * of starting anything when the event fails validation or a time cannot be converted.
 */
package app.viewer;

import android.content.Context;
import android.content.Intent;
import app.document2.CalendarEvent;
import app.document2.FileParsers;
import app.document2.Stamp;
import java.time.ZoneId;

public final class CalendarInsertAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final CalendarIntentHelper context;
    public final CalendarEvent event;

    @Override
    public final Object invoke() {
        kotlin.Unit unit = ud.o_2.a;
        switch (this.kind) {
            default: {
                CalendarIntentHelper calendarIntentHelper = this.context;
                calendarIntentHelper.getClass();
                Context context = calendarIntentHelper.context;
                // Times are converted in the device's default zone, and
                // CalendarTimeZoneResolver.RESOLVE_TIME_ZONE is passed to every FileParsers call,
                // so validation and both conversions get the same zone and resolver.
                ZoneId zoneId = ZoneId.systemDefault();
                le.k_2.f(zoneId, "systemDefault(...)");
                CalendarTimeZoneResolver calendarTimeZoneResolver = CalendarTimeZoneResolver.RESOLVE_TIME_ZONE;
                CalendarEvent calendarEvent = this.event;
                Stamp stamp = calendarEvent.start;
                if (!FileParsers.isValidEvent(calendarEvent, zoneId, calendarTimeZoneResolver)) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
                if (stamp == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                Number l2 = FileParsers.toEpochMillis(stamp, zoneId, calendarTimeZoneResolver);
                if (l2 == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                // The end time is optional. A null end leaves l22 null and the intent gets no
                // endTime, but an end that is present and cannot be converted is rejected like a
                // bad start.
                Stamp stamp2 = calendarEvent.end;
                Number l22 = null;
                if (stamp2 != null && (l22 = FileParsers.toEpochMillis(stamp2, zoneId, calendarTimeZoneResolver)) == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                long l3 = l2.longValue();
                Object object = new Intent("android.intent.action.INSERT");
                ((Intent) object).setType("vnd.android.cursor.dir/event");
                ((Intent) object).putExtra("title", te.n_2.H1(2000, calendarEvent.summary));
                if (calendarEvent.location != null) {
                    ((Intent) object).putExtra("eventLocation", te.n_2.H1(2000, calendarEvent.location));
                }
                if (calendarEvent.description != null) {
                    ((Intent) object).putExtra("description", te.n_2.H1(20000, calendarEvent.description));
                }
                if (calendarEvent.recurrence != null) {
                    ((Intent) object).putExtra("rrule", calendarEvent.recurrence);
                }
                ((Intent) object).putExtra("beginTime", l3);
                // Only the start stamp decides the all-day flag; the end stamp's dateOnly is never
                // read.
                if (stamp.dateOnly) {
                    ((Intent) object).putExtra("allDay", true);
                }
                if (l22 != null) {
                    ((Intent) object).putExtra("endTime", l22.longValue());
                }
                AppUtilsKt2.startActivityOrToast(context, (Intent) object, calendarIntentHelper.tag);
                return unit;
            }
            case 0:
        }
        String summary = this.event.summary;
        SectionRenderer.handleEventTitle(this.context, summary);
        return unit;
    }

    public CalendarInsertAction(CalendarIntentHelper calendarIntentHelper, CalendarEvent calendarEvent, int n) {
        this.kind = n;
        this.context = calendarIntentHelper;
        this.event = calendarEvent;
    }
}
