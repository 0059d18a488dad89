/*
 * Implements one Kotlin Function1 whose behaviour is fixed by an integer selector given at
 * construction, so a single class serves many unrelated one-argument callbacks. invoke switches on
 * the selector, casts the argument to the type that branch expects and returns a value derived
 * from it. The branches forward Compose semantics receivers, test flag and artifact states, read
 * fields from archive nodes, archive entries and action items, format bytes as hex, parse
 * iCalendar bytes into a CalendarResult, and pull date parts from a calendar event's start. The
 * instance holds no mutable state, so one object can be reused across calls.
 */
package app.viewer3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.viewer4.ArchiveBrowser;
import app.viewer4.ArchiveNode;
import app.viewer4.CalendarTimeZoneFunction;
import app.document3.ActionId;
import app.document3.ActionItem;
import app.document2.ArchiveEntryInfo;
import codec.ArtifactState;
import app.document3.CalendarEvent;
import app.document3.CalendarResult;
import app.document3.ContentLine;
import app.document3.DateStamp;
import app.document3.Failed2;
import app.document3.Flag;
import app.document3.HeaderParser;
import app.document3.OcrTextWord;
import app.document3.ReadyState;
import codec.StateExpandedCodeword8;
import app.opener.StringHelper;
import app.document3.TodoItem;

public final class LambdaDispatch2 implements kotlin.jvm.functions.Function1 {
    /**
     * Picks the branch of invoke; any value outside 0 to 28, negative ones included, reaches the
     * default branch.
     */
    public final int selector;

    public LambdaDispatch2(int i) {
        this.selector = i;
    }

    /**
     * The argument's runtime type must match the selected branch: a mismatch throws
     * ClassCastException at the cast, before any other work.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            // Cases 0, 16 and 17 are identical and pass the receiver to d3.b0_2.u with 0.
            case 0: {
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                ae.l_2.g(semantics, "$this$semantics");
                d3.b0_2.u(semantics, 0);
                return kd.o_2.a;
            }
            // The Boolean cast and unboxing still run, so a null or non-Boolean argument throws
            // even though the value does not affect the result; cases 3, 19 and 21 work the same
            // way.
            case 1: {
                ((Boolean) obj).booleanValue();
                kotlin.text.Regex documentSourceLog = ViewerViewModel.documentSourceLog;
                return kd.o_2.a;
            }
            // The result comes from the retention's completion field through j0, not from the
            // retention itself.
            case 2: {
                PendingVersionRetention pendingVersionRetention = (PendingVersionRetention) obj;
                kotlin.text.Regex documentSourceLog = ViewerViewModel.documentSourceLog;
                ae.l_2.g(pendingVersionRetention, "it");
                return pendingVersionRetention.completion.j0();
            }
            case 3: {
                ((Boolean) obj).booleanValue();
                kotlin.text.Regex documentSourceLog = ViewerViewModel.documentSourceLog;
                return kd.o_2.a;
            }
            // Only the ReadyState and Failed2 flag types yield true; any other Flag yields false.
            case 4: {
                Flag flag = (Flag) obj;
                kotlin.text.Regex documentSourceLog = ViewerViewModel.documentSourceLog;
                ae.l_2.g(flag, "it");
                return Boolean.valueOf(flag instanceof ReadyState ? true : flag instanceof Failed2);
            }
            // Delegates the whole test to ArtifactRecovery.isTerminalState.
            case 5: {
                ArtifactState artifactState = (ArtifactState) obj;
                kotlin.text.Regex documentSourceLog = ViewerViewModel.documentSourceLog;
                ae.l_2.g(artifactState, "it");
                return ArtifactRecovery.isTerminalState(artifactState);
            }
            case 6: {
                ActionId actionId = (ActionId) obj;
                ae.l_2.g(actionId, "it");
                return kd.o_2.a;
            }
            // Reads the key three levels deep, so every nested inner link must be non-null or this
            // throws NullPointerException.
            case 7: {
                ActionItem actionItem = (ActionItem) obj;
                ae.l_2.g(actionItem, "it");
                return actionItem.inner.inner.inner.key;
            }
            case 8: {
                Float f = (Float) obj;
                return kd.o_2.a;
            }
            // Returns the full text of the regex match, not a capture group.
            case 9: {
                kotlin.text.MatchResult matchResult = (kotlin.text.MatchResult) obj;
                ae.l_2.g(matchResult, "it");
                return matchResult.getValue();
            }
            // The unchecked cast means a null argument throws NullPointerException when the field
            // is read.
            case 10:
                return ((OcrTextWord) obj).text;
            // Masking with 255 turns the signed byte into 0 to 255 first, so -1 becomes 255 and
            // prints "ff", while 10 prints "0a"; the two-digit pad keeps every byte exactly two
            // characters.
            case 11: {
                String format = String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 255)}, 1));
                return format;
            }
            // Formats the Byte object without masking; Formatter writes a negative Byte in hex as
            // its unsigned 8-bit value, so -1 also prints "ff" here.
            case 12: {
                Byte b = (Byte) obj;
                b.byteValue();
                String format2 = String.format("%02x", Arrays.copyOf(new Object[]{b}, 1));
                return format2;
            }
            // Cases 13 and 18 return the same path field, so either selector gives the same key
            // for a node.
            case 13: {
                ArchiveNode archiveNode = (ArchiveNode) obj;
                ae.l_2.g(archiveNode, "it");
                return archiveNode.path;
            }
            case 14: {
                ArchiveNode archiveNode2 = (ArchiveNode) obj;
                ae.l_2.g(archiveNode2, "it");
                return archiveNode2.label;
            }
            // True for files and false for directories, which suits filters that keep only leaf
            // entries.
            case 15: {
                ArchiveNode archiveNode3 = (ArchiveNode) obj;
                ae.l_2.g(archiveNode3, "it");
                return Boolean.valueOf(!archiveNode3.isDir);
            }
            case 16: {
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics2 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                ae.l_2.g(semantics2, "$this$semantics");
                d3.b0_2.u(semantics2, 0);
                return kd.o_2.a;
            }
            case 17: {
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics3 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                ae.l_2.g(semantics3, "$this$semantics");
                d3.b0_2.u(semantics3, 0);
                return kd.o_2.a;
            }
            case 18: {
                ArchiveNode archiveNode4 = (ArchiveNode) obj;
                ae.l_2.g(archiveNode4, "it");
                return archiveNode4.path;
            }
            case 19: {
                ((Boolean) obj).booleanValue();
                kotlinx.coroutines.sync.Mutex tag = ArchiveBrowser.TAG;
                return kd.o_2.a;
            }
            // Only the String cast and the call with the argument run; the string's content does
            // not change the result.
            case 20:
                ae.l_2.g((String) obj, "it");
                return kd.o_2.a;
            case 21: {
                ((Integer) obj).intValue();
                kotlinx.coroutines.sync.Mutex tag = ArchiveBrowser.TAG;
                return kd.o_2.a;
            }
            case 22: {
                ArchiveEntryInfo archiveEntryHeader = (ArchiveEntryInfo) obj;
                ae.l_2.g(archiveEntryHeader, "it");
                return archiveEntryHeader.name;
            }
            // The cause can be null, so callers walking a cause chain must stop on null.
            case 23:
                return ((Throwable) obj).getCause();
            // Parses iCalendar text into events, to-do items and an optional calendar name,
            // returning null when nothing parses or no calendar header exists.
            case 24: {
                byte[] bArr = (byte[]) obj;
                ae.l_2.g(bArr, "it");
                // The bytes are decoded with the charset ie.a_2.a before line parsing, so the text
                // depends on that charset.
                String str = new String(bArr, ie.a_2.a);
                CalendarTimeZoneFunction tzid = CalendarTimeZoneFunction.INSTANCE;
                // Each ContentLine carries a property name and value; the later passes only
                // compare and collect these objects.
                ArrayList vObjectParser = StringHelper.vObjectParser(str, false);
                // An input with no content lines yields null rather than an empty result.
                if (vObjectParser.isEmpty()) {
                    return null;
                }
                // Only parse input that contains a BEGIN:VCALENDAR line
                Iterator it = vObjectParser.iterator();
                ContentLine header;
                do {
                    if (!it.hasNext()) {
                        return null;
                    }
                    header = (ContentLine) it.next();
                } while (!header.name.equals("BEGIN") || !header.value.equalsIgnoreCase("VCALENDAR"));
                // arrayList gathers events, arrayList2 to-dos and arrayList4 the current
                // component's lines; i6 is the alarm nesting depth, z2 marks truncation, z3 marks
                // an alarm in the current component, str2 names the open component and str3 holds
                // the calendar name.
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = new ArrayList();
                ArrayList arrayList4 = new ArrayList();
                int i6 = 0;
                boolean z2 = false;
                boolean z3 = false;
                String str2 = null;
                String str3 = null;
                // Single pass that acts as a state machine: a BEGIN opens a component, END closes
                // it and builds an item, and other lines are kept only while a component is open.
                for (ContentLine contentLine : (ArrayList<ContentLine>) vObjectParser) {
                    String str4 = contentLine.name;
                    String str5 = contentLine.value;
                    // Each hash comparison is paired with an equals check on the name, so a hash
                    // match alone never picks a branch; names taking none of the branches fall
                    // through to collection.
                    int hashCode = str4.hashCode();
                    if (hashCode != -499509540) {
                        if (hashCode != 68795) {
                            // Every BEGIN line ends in continue, so BEGIN lines are never stored
                            // as component properties.
                            if (hashCode == 63078537 && str4.equals("BEGIN")) {
                                // A VALARM is counted only inside an open component; BEGIN lines
                                // of any other kind are skipped without changing state.
                                if (!str5.equalsIgnoreCase("VEVENT") && !str5.equalsIgnoreCase("VTODO")) {
                                    if (str5.equalsIgnoreCase("VALARM") && str2 != null) {
                                        i6++;
                                        z3 = true;
                                    }
                                    continue;
                                }
                                // A nested VEVENT or VTODO inside an open component is ignored, so
                                // the outer component keeps its collected lines; opening one
                                // clears the lines and the alarm flag.
                                if (str2 == null) {
                                    Locale locale = Locale.ROOT;
                                    ae.l_2.f(locale, "ROOT");
                                    String upperCase = str5.toUpperCase(locale);
                                    ae.l_2.f(upperCase, "toUpperCase(...)");
                                    str2 = upperCase;
                                    arrayList4 = new ArrayList();
                                    z3 = false;
                                }
                                continue;
                            }
                        } else if (str4.equals("END")) {
                            // An END:VALARM only unwinds the alarm depth; with depth already 0 it
                            // falls through to the component check.
                            if (str5.equalsIgnoreCase("VALARM") && i6 > 0) {
                                i6--;
                                continue;
                            }
                            // equalsIgnoreCase with a null str2 is false, so an END with no open
                            // component, such as END:VCALENDAR, is dropped.
                            if (str5.equalsIgnoreCase(str2)) {
                                // Events and to-dos together are capped at 2000; past that,
                                // components are discarded but still closed and z2 records the
                                // loss.
                                if (arrayList.size() + arrayList2.size() >= 2000) {
                                    z2 = true;
                                } else if (ae.l_2.c(str2, "VEVENT")) {
                                    // A missing SUMMARY becomes an empty string so the event
                                    // always has a summary.
                                    String str6 = HeaderParser.findText("SUMMARY", arrayList4);
                                    if (str6 == null) {
                                        str6 = "";
                                    }
                                    ContentLine r = HeaderParser.findLine("DTSTART", arrayList4);
                                    DateStamp startDate = r != null ? HeaderParser.parseDate(r) : null;
                                    ContentLine r2 = HeaderParser.findLine("DTEND", arrayList4);
                                    DateStamp endDate = r2 != null ? HeaderParser.parseDate(r2) : null;
                                    // When DTEND is absent or unparseable, the end is DTSTART plus
                                    // DURATION, for example start 09:00 with PT1H gives 10:00, and
                                    // it stays null if either part fails.
                                    if (endDate == null) {
                                        ContentLine r3 = HeaderParser.findLine("DTSTART", arrayList4);
                                        DateStamp startDate2 = r3 != null ? HeaderParser.parseDate(r3) : null;
                                        ContentLine r4 = HeaderParser.findLine("DURATION", arrayList4);
                                        endDate = HeaderParser.plusDuration(startDate2, r4 != null ? r4.value : null);
                                    }
                                    DateStamp dateStamp = endDate;
                                    String str7 = HeaderParser.findText("LOCATION", arrayList4);
                                    String str8 = HeaderParser.findText("DESCRIPTION", arrayList4);
                                    ContentLine r5 = HeaderParser.findLine("ORGANIZER", arrayList4);
                                    String organizer = r5 != null ? HeaderParser.parseAddress(r5) : null;
                                    // Keeps every ATTENDEE line, not just the first, and drops
                                    // attendees whose address does not parse.
                                    ArrayList arrayList5 = new ArrayList();
                                    Iterator it2 = arrayList4.iterator();
                                    while (it2.hasNext()) {
                                        Object next2 = it2.next();
                                        if (((ContentLine) next2).name.equals("ATTENDEE")) {
                                            arrayList5.add(next2);
                                        }
                                    }
                                    ArrayList arrayList6 = new ArrayList();
                                    Iterator it3 = arrayList5.iterator();
                                    while (it3.hasNext()) {
                                        String attendee = HeaderParser.parseAddress((ContentLine) it3.next());
                                        if (attendee != null) {
                                            arrayList6.add(attendee);
                                        }
                                    }
                                    // The raw RRULE value is kept unparsed; only its presence
                                    // matters for the recurrence checks below.
                                    ContentLine r6 = HeaderParser.findLine("RRULE", arrayList4);
                                    String str9 = r6 != null ? r6.value : null;
                                    String str10 = HeaderParser.findText("STATUS", arrayList4);
                                    // Uppercasing with Locale.ROOT keeps status comparisons
                                    // independent of the device locale.
                                    if (str10 != null) {
                                        Locale locale2 = Locale.ROOT;
                                        ae.l_2.f(locale2, "ROOT");
                                        String upperCase2 = str10.toUpperCase(locale2);
                                        ae.l_2.f(upperCase2, "toUpperCase(...)");
                                        str10 = upperCase2;
                                    }
                                    String str11 = HeaderParser.findText("URL", arrayList4);
                                    // Whether the recurrence can be expanded from a single RRULE and a valid end
                                    boolean z4;
                                    // Any exception date, extra date, exclusion rule or recurrence
                                    // override makes the recurrence unexpandable, whatever the
                                    // RRULE says.
                                    boolean hasExtraRecurrence = false;
                                    Iterator it4 = arrayList4.iterator();
                                    while (it4.hasNext()) {
                                        ContentLine contentLine3 = (ContentLine) it4.next();
                                        if (ld.m_2.n1(new String[]{"EXDATE", "RDATE", "EXRULE", "RECURRENCE-ID"}).contains(contentLine3.name)) {
                                            hasExtraRecurrence = true;
                                            break;
                                        }
                                    }
                                    if (hasExtraRecurrence) {
                                        z4 = false;
                                    } else {
                                        // Counts RRULE lines; the negative check can only trip if
                                        // the int count overflows.
                                        int i = 0;
                                        Iterator it5 = arrayList4.iterator();
                                        while (it5.hasNext()) {
                                            if (((ContentLine) it5.next()).name.equals("RRULE") && (i = i + 1) < 0) {
                                                w7.u_2.s0();
                                                throw null;
                                            }
                                        }
                                        // An event with no RRULE also reaches this point and can
                                        // still be marked true.
                                        if (i <= 1) {
                                            boolean endInvalid = false;
                                            // A DTEND that exists but cannot be parsed makes the
                                            // event unexpandable instead of falling back to
                                            // DURATION.
                                            if (HeaderParser.findLine("DTEND", arrayList4) != null) {
                                                ContentLine r7 = HeaderParser.findLine("DTEND", arrayList4);
                                                endInvalid = (r7 != null ? HeaderParser.parseDate(r7) : null) == null;
                                            }
                                            if (endInvalid) {
                                                z4 = false;
                                            } else if (HeaderParser.findLine("DURATION", arrayList4) != null && HeaderParser.findLine("DTEND", arrayList4) == null) {
                                                ContentLine r8 = HeaderParser.findLine("DTSTART", arrayList4);
                                                DateStamp startDate3 = r8 != null ? HeaderParser.parseDate(r8) : null;
                                                ContentLine r9 = HeaderParser.findLine("DURATION", arrayList4);
                                                if (HeaderParser.plusDuration(startDate3, r9 != null ? r9.value : null) == null) {
                                                    z4 = false;
                                                } else {
                                                    z4 = true;
                                                }
                                            } else {
                                                z4 = true;
                                            }
                                        } else {
                                            z4 = false;
                                        }
                                    }
                                    // z3 records whether any alarm was seen in this event; z4 is
                                    // the expandable result from the checks above.
                                    arrayList.add(new CalendarEvent(str6, startDate, dateStamp, str7, str8, organizer, arrayList6, str9, str10, str11, z3, z4));
                                } else {
                                    // To-dos read fields through findString rather than findText
                                    // and default the summary to an empty string.
                                    String str13 = "";
                                    String str14 = HeaderParser.findString("SUMMARY", arrayList4);
                                    if (str14 != null) {
                                        str13 = str14;
                                    }
                                    // Takes the first DUE line, which may be null when the to-do
                                    // has no due date.
                                    Iterator it6 = arrayList4.iterator();
                                    Object next3;
                                    do {
                                        if (!it6.hasNext()) {
                                            next3 = null;
                                            break;
                                        }
                                        next3 = it6.next();
                                    } while (!((ContentLine) next3).name.equals("DUE"));
                                    ContentLine dueLine = (ContentLine) next3;
                                    DateStamp dueDate = dueLine != null ? HeaderParser.parseDate(dueLine) : null;
                                    String str15 = HeaderParser.findString("STATUS", arrayList4);
                                    String str16;
                                    if (str15 != null) {
                                        Locale locale3 = Locale.ROOT;
                                        ae.l_2.f(locale3, "ROOT");
                                        String upperCase3 = str15.toUpperCase(locale3);
                                        ae.l_2.f(upperCase3, "toUpperCase(...)");
                                        str16 = upperCase3;
                                    } else {
                                        str16 = null;
                                    }
                                    arrayList2.add(new TodoItem(str13, dueDate, str16, HeaderParser.findString("DESCRIPTION", arrayList4)));
                                }
                                // Closing resets the open type and alarm depth so the next BEGIN
                                // can open a new component.
                                str2 = null;
                                i6 = 0;
                            }
                            continue;
                        }
                    } else if (str4.equals("X-WR-CALNAME")) {
                        if (str2 == null) {
                            str3 = ie.m_2.l2(StringHelper.unescapeText(str5)).toString();
                        }
                        continue;
                    }
                    // Lines inside an alarm are skipped, so an alarm's own DESCRIPTION or similar
                    // lines do not overwrite the event's fields.
                    if (str2 != null && i6 == 0) {
                        arrayList4.add(contentLine);
                    }
                }
                // Scans every line in the input, inside or outside components, for a
                // RECURRENCE-ID.
                boolean z = false;
                Iterator it7 = vObjectParser.iterator();
                while (it7.hasNext()) {
                    if (((ContentLine) it7.next()).name.equals("RECURRENCE-ID")) {
                        z = true;
                        break;
                    }
                }
                // An empty calendar name is reported as null, the same as a missing one.
                String str17 = str3 != null && str3.length() > 0 ? str3 : null;
                ArrayList arrayList7 = new ArrayList(ld.p_2.y0(arrayList, 10));
                // If any RECURRENCE-ID exists anywhere, each event with an RRULE is rebuilt with
                // the expandable flag false, even when the override sits in another event; all
                // other fields are copied unchanged.
                for (CalendarEvent calendarEvent : (ArrayList<CalendarEvent>) arrayList) {
                    String str18 = calendarEvent.rrule;
                    if (str18 != null && z) {
                        String str19 = calendarEvent.summary;
                        DateStamp dateStamp2 = calendarEvent.start;
                        DateStamp dateStamp3 = calendarEvent.end;
                        String str20 = calendarEvent.location;
                        String str21 = calendarEvent.description;
                        String str22 = calendarEvent.organizer;
                        List list = calendarEvent.attendees;
                        String str23 = calendarEvent.status;
                        String str25 = calendarEvent.url;
                        boolean z11 = calendarEvent.hasAlarm;
                        calendarEvent = new CalendarEvent(str19, dateStamp2, dateStamp3, str20, str21, str22, list, str18, str23, str25, z11, false);
                    }
                    arrayList7.add(calendarEvent);
                }
                CalendarTimeZoneFunction tzid2 = CalendarTimeZoneFunction.INSTANCE;
                // Events are ordered with a comparator built from StateExpandedCodeword8 instances
                // 5 and 6; to-dos keep their input order.
                List listJ1 = ld.o_2.J1(arrayList7, sh.h_2.m(new StateExpandedCodeword8(5), new StateExpandedCodeword8(6)));
                // The result carries the name, the ordered events, the to-dos and whether the
                // 2000-item cap dropped anything.
                return new CalendarResult(str17, listJ1, arrayList2, z2);
            }
            // Cases 25 to 28 and the default each read one part of the start; a missing start
            // gives 9999 for the year and 99 for the other parts, larger than any real value below
            // those numbers, so start-less events come last when these values are ordered
            // ascending.
            case 25: {
                CalendarEvent calendarEvent = (CalendarEvent) obj;
                ae.l_2.g(calendarEvent, "it");
                DateStamp start = calendarEvent.start;
                return start != null ? start.year : 9999;
            }
            case 26: {
                CalendarEvent calendarEvent = (CalendarEvent) obj;
                ae.l_2.g(calendarEvent, "it");
                DateStamp start = calendarEvent.start;
                return start != null ? Integer.valueOf(start.month) : Integer.valueOf(99);
            }
            case 27: {
                CalendarEvent calendarEvent = (CalendarEvent) obj;
                ae.l_2.g(calendarEvent, "it");
                DateStamp start = calendarEvent.start;
                return start != null ? Integer.valueOf(start.day) : Integer.valueOf(99);
            }
            case 28: {
                CalendarEvent calendarEvent = (CalendarEvent) obj;
                ae.l_2.g(calendarEvent, "it");
                DateStamp start = calendarEvent.start;
                return start != null ? Integer.valueOf(start.hour) : Integer.valueOf(99);
            }
            // Reached by selector 29 and by any other selector not listed above, and returns the
            // start minute.
            default: {
                CalendarEvent calendarEvent = (CalendarEvent) obj;
                ae.l_2.g(calendarEvent, "it");
                DateStamp start = calendarEvent.start;
                return start != null ? Integer.valueOf(start.minute) : Integer.valueOf(99);
            }
        }
    }
}
