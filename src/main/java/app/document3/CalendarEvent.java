/*
 * Holds one calendar event as an immutable value of twelve fields, with equals, hashCode and
 * toString built field by field. equals and hashCode cover the same twelve fields, so two events
 * that compare equal always hash alike. toString prints the fields in declaration order under the
 * label Event.
 */
package app.document3;

import database.ValueHelpers;
import hash.HashMix;
import java.util.List;
import app.opener.StringHelper;
import text.StringConcat;

public final class CalendarEvent {
  public final String summary;

  public final DateStamp start;

  public final DateStamp end;

  public final String location;

  public final String description;

  public final String organizer;

  public final List attendees;

  public final String recurrence;

  public final String status;

  public final String url;

  public final boolean hasAlarm;

  public final boolean handoffSupported;

  public CalendarEvent(String summary, DateStamp start, DateStamp end, String location, String description, String organizer, List attendees, String recurrence, String status, String url, boolean hasAlarm, boolean handoffSupported) {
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
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof CalendarEvent)) {
      return false;
    }
    CalendarEvent calendarEvent = (CalendarEvent) obj;
    if (!ae.l_2.c(this.summary, calendarEvent.summary) || !ae.l_2.c(this.start, calendarEvent.start) || !ae.l_2.c(this.end, calendarEvent.end) || !ae.l_2.c(this.location, calendarEvent.location) || !ae.l_2.c(this.description, calendarEvent.description) || !ae.l_2.c(this.organizer, calendarEvent.organizer) || !ae.l_2.c(this.attendees, calendarEvent.attendees) || !ae.l_2.c(this.recurrence, calendarEvent.recurrence) || !ae.l_2.c(this.status, calendarEvent.status) || !ae.l_2.c(this.url, calendarEvent.url) || this.hasAlarm != calendarEvent.hasAlarm || this.handoffSupported != calendarEvent.handoffSupported) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // summary is dereferenced without a null check, so hashCode needs a non-null summary. Every
    // other reference field may be null and then contributes 0.
    int summaryHash = this.summary.hashCode() * 31;
    // Each step adds a field's hash and multiplies by 31, so field order matters and the same
    // values placed in different fields generally hash differently.
    DateStamp start = this.start;
    int startHash = (summaryHash + (start == null ? 0 : start.hashCode())) * 31;
    DateStamp end = this.end;
    int endHash = (startHash + (end == null ? 0 : end.hashCode())) * 31;
    String location = this.location;
    int locationHash = (endHash + (location == null ? 0 : location.hashCode())) * 31;
    String description = this.description;
    int descriptionHash = (locationHash + (description == null ? 0 : description.hashCode())) * 31;
    String organizer = this.organizer;
    int organizerHash = (descriptionHash + (organizer == null ? 0 : organizer.hashCode())) * 31;
    // The attendee list is folded in by ValueHelpers.mixList, which is given the same multiplier,
    // 31.
    int attendeesHash = ValueHelpers.mixList(organizerHash, 31, this.attendees);
    String recurrence = this.recurrence;
    int recurrenceHash = (attendeesHash + (recurrence == null ? 0 : recurrence.hashCode())) * 31;
    String status = this.status;
    int statusHash = (recurrenceHash + (status == null ? 0 : status.hashCode())) * 31;
    String url = this.url;
    // hasAlarm goes through HashMix.mixBoolean. handoffSupported is added last through
    // Boolean.hashCode, which is 1231 for true and 1237 for false.
    return Boolean.hashCode(this.handoffSupported) + HashMix.mixBoolean((statusHash + (url != null ? url.hashCode() : 0)) * 31, 31, this.hasAlarm);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("Event(summary=");
    sb.append(this.summary);
    sb.append(", start=");
    sb.append(this.start);
    sb.append(", end=");
    sb.append(this.end);
    sb.append(", location=");
    sb.append(this.location);
    sb.append(", description=");
    // The labels passed here continue the field sequence: description, then organizer, then
    // attendees.
    StringConcat.appendTwoFields(sb, this.description, ", organizer=", this.organizer, ", attendees=");
    sb.append(this.attendees);
    sb.append(", recurrence=");
    sb.append(this.recurrence);
    sb.append(", status=");
    StringConcat.appendTwoFields(sb, this.status, ", url=", this.url, ", hasAlarm=");
    // Ends with both flags and a closing parenthesis, giving text such as Event(summary=...,
    // hasAlarm=true, handoffSupported=false).
    return StringHelper.finishWithTwoBooleans(sb, this.hasAlarm, ", handoffSupported=", this.handoffSupported, ")");
  }
}
