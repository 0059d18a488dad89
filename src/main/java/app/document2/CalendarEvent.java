/*
 * Immutable value for one calendar event: a summary, start and end Stamp values, several text
 * fields, an attendee list, recurrence, status, url and two flags. equals checks all twelve fields
 * in declaration order, and hashCode mixes the same twelve, so the two stay consistent when events
 * are used in sets or as map keys. The attendees list is kept as the reference passed in, so later
 * changes to that list show through this event.
 */
package app.document2;

import java.util.List;

public final class CalendarEvent {
    public final String summary;
    public final Stamp start;
    public final Stamp end;
    public final String location;
    public final String description;
    public final String organizer;
    /**
     * Hashed with List.hashCode, which under the List contract depends on element order, so the
     * same attendees in another order normally hash differently.
     */
    public final List<String> attendees;
    public final String recurrence;
    public final String status;
    public final String url;
    public final boolean hasAlarm;
    public final boolean handoffSupported;

    public CalendarEvent(String summary, Stamp start, Stamp end, String location, String description,
                         String organizer, List<String> attendees, String recurrence, String status,
                         String url, boolean hasAlarm, boolean handoffSupported) {
        this.summary = summary;
        this.start = start;
        this.end = end;
        this.location = location;
        this.description = description;
        this.organizer = organizer;
        this.attendees = attendees;
        this.recurrence = recurrence;
        this.status = status;
        this.url = url;
        this.hasAlarm = hasAlarm;
        this.handoffSupported = handoffSupported;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CalendarEvent)) return false;
        CalendarEvent that = (CalendarEvent) other;
        if (!le.k_2.c(this.summary, that.summary)) return false;
        if (!le.k_2.c(this.start, that.start)) return false;
        if (!le.k_2.c(this.end, that.end)) return false;
        if (!le.k_2.c(this.location, that.location)) return false;
        if (!le.k_2.c(this.description, that.description)) return false;
        if (!le.k_2.c(this.organizer, that.organizer)) return false;
        if (!le.k_2.c(this.attendees, that.attendees)) return false;
        if (!le.k_2.c(this.recurrence, that.recurrence)) return false;
        if (!le.k_2.c(this.status, that.status)) return false;
        if (!le.k_2.c(this.url, that.url)) return false;
        if (this.hasAlarm != that.hasAlarm) return false;
        return this.handoffSupported == that.handoffSupported;
    }

    @Override
    public final int hashCode() {
        // summary and attendees are dereferenced without a null check, unlike the other reference
        // fields, so hashCode throws NullPointerException if either is null; a null optional field
        // contributes 0.
        int result = this.summary.hashCode();
        result = (result * 31) + (this.start == null ? 0 : this.start.hashCode());
        result = (result * 31) + (this.end == null ? 0 : this.end.hashCode());
        result = (result * 31) + (this.location == null ? 0 : this.location.hashCode());
        result = (result * 31) + (this.description == null ? 0 : this.description.hashCode());
        result = (result * 31) + (this.organizer == null ? 0 : this.organizer.hashCode());
        result = (result * 31) + this.attendees.hashCode();
        result = (result * 31) + (this.recurrence == null ? 0 : this.recurrence.hashCode());
        result = (result * 31) + (this.status == null ? 0 : this.status.hashCode());
        result = (result * 31) + (this.url != null ? this.url.hashCode() : 0);
        result = (result * 31) + Boolean.hashCode(this.hasAlarm);
        // The flags are folded in last; Boolean.hashCode gives 1231 for true and 1237 for false,
        // so events differing only in handoffSupported have hashes 6 apart.
        return (result * 31) + Boolean.hashCode(this.handoffSupported);
    }

    @Override
    public final String toString() {
        return "Event(summary=" + this.summary + ", start=" + this.start + ", end=" + this.end + ", location=" + this.location + ", description=" + this.description + ", organizer=" + this.organizer + ", attendees=" + this.attendees + ", recurrence=" + this.recurrence + ", status=" + this.status + ", url=" + this.url + ", hasAlarm=" + this.hasAlarm + ", handoffSupported=" + this.handoffSupported + ')';
    }
}
