package app.viewer;

import android.graphics.BitmapFactory;
import android.net.Uri;

import app.coroutine.jobs.HashUtil;
import app.document2.ArchiveEntryInfo;
import app.document2.Attachment2;
import app.document2.ByteReader2;
import app.document2.CalendarEvent;
import app.document2.CalendarQueryResult;
import app.document2.ChapterSearchHit;
import app.document2.CmsParser;
import app.document2.Contact;
import app.document2.ContactQueryResult;
import app.document2.ContentLine;
import app.document2.DispatchFunction2;
import app.document2.FileEntry;
import app.document2.FileFormats;
import app.document2.FileParsers;
import app.document2.HttpUtil;
import app.document2.LabeledValue;
import app.document2.Preview2;
import app.document2.ProbeFunction;
import app.document2.RecordTransform;
import app.document2.SignedFiles;
import app.document2.Stamp;
import app.document2.TextUtils2;
import app.document2.Todo;
import app.document2.TreeDetails;
import app.document2.VCardParser;
import app.document5.DocumentUtils;
import app.navigation.ComposeUtilsKt;
import app.ui.ResetAction;
import billing2.Helpers;
import color.LayerScope;
import constants.ArrayConversions;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyLists;
import document.render.DocxXmlUtils;
import document.render.SectionData;
import logging.LogTag;
import media.MediaSource;
import numbers.MathHelpers;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import strings.SubstringHelpers;
import kotlin.text.MatchResult;
import text3.StringUtils;
import text3.StringUtils2;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Apart from kind the instance holds nothing, so one instance can be called any number of times.
 * invoke unboxes its argument by casting, so passing a value of the wrong type for the chosen kind
 * ends in a ClassCastException.
 */
public final class Drawing implements kotlin.jvm.functions.Function1 {

    /**
     * Chooses the branch of invoke. Values 0 to 28 each have their own case, and every other value
     * falls to the default branch, which treats the argument as a Float.
     */
    public final int kind;

    /**
     * Any int is accepted here; an unexpected kind only shows up when invoke runs the default
     * branch.
     */
    public Drawing(int i) {
        this.kind = i;
    }

    /**
     * Always selects kind 27, the branch that answers a DisposableEffect scope with a ResetAction.
     */
    public Drawing(MutableState state, MutableState otherState) {
        this.kind = 27;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch runs inside this try, so any Throwable, checked or not, leaves through
        // rethrow as the same object rather than wrapped in another exception.
        try {
            int i = this.kind;
            String str = "";
            kotlin.Unit unit = ud.o_2.a;
            // Used only by kind 22, as a 0 or 1 flag marking an attribute value that was already
            // quoted.
            int quoted = 0;
            switch (i) {
                case 0:
                    // Kind 0 maps an archive node to its value field.
                    ArchiveNode archiveNode = (ArchiveNode) obj;
                    le.k_2.g(archiveNode, "it");
                    return archiveNode.value;
                case 1:
                    ((Boolean) obj).getClass();
                    LogTag logTag = ArchiveEditor.scope;
                    return unit;
                case 2:
                    le.k_2.g((String) obj, "it");
                    return unit;
                case 3:
                    ((Integer) obj).getClass();
                    LogTag logTag2 = ArchiveEditor.scope;
                    return unit;
                case 4:
                    // Kind 4 unwraps one level of exception nesting; the result is null when the
                    // throwable has no cause.
                    return ((Throwable) obj).getCause();
                case 5:
                    byte[] bArr2 = (byte[]) obj;
                    le.k_2.g(bArr2, "it");
                    Charset charset = te.b_2.a;
                    String str2 = new String(bArr2, charset);
                    TimeZoneResolverRef2 timeZoneResolverRef2 = TimeZoneResolverRef2.resolveCalendarTimeZone;
                    // The false flag is passed through to parseContentLines; kind 11 calls the
                    // same helper with true for vCards.
                    List<ContentLine> lines = ByteReader2.parseContentLines(str2, false);
                    // This first pass only checks that some line is BEGIN with the value VCALENDAR
                    // in any letter case. A file without one yields null before anything is
                    // collected.
                    if (!lines.isEmpty()) {
                        Iterator<ContentLine> it = lines.iterator();
                        ContentLine first;
                        do {
                            if (!it.hasNext()) {
                                return null;
                            }
                            first = it.next();
                        } while (!first.name.equals("BEGIN") || !first.value.equalsIgnoreCase("VCALENDAR"));
                        ArrayList<CalendarEvent> arrayList = new ArrayList();
                        ArrayList arrayList2 = new ArrayList();
                        ArrayList<ContentLine> arrayList3 = new ArrayList();
                        Iterator<ContentLine> it2 = lines.iterator();
                        // Parser state: str3 holds the upper-cased type of the open component
                        // (VEVENT or VTODO), or null outside one. i3 counts the VALARM blocks open
                        // inside it, z2 records whether the component had an alarm, and z becomes
                        // true once the item cap drops a component.
                        String str3 = null;
                        String calendarName = null;
                        boolean z = false;
                        int i3 = 0;
                        boolean z2 = false;
                        // Components are not nested: a BEGIN:VEVENT or BEGIN:VTODO seen while one
                        // is already open is ignored, so the inner block's properties land in the
                        // outer component.
                        while (it2.hasNext()) {
                            ContentLine next = it2.next();
                            String str4 = next.name;
                            String str5 = next.value;
                            // hash codes of "X-WR-CALNAME", "END" and "BEGIN"
                            int hashCode = str4.hashCode();
                            if (hashCode != -499509540) {
                                if (hashCode != 68795) {
                                    if (hashCode == 63078537 && str4.equals("BEGIN")) {
                                        if (str5.equalsIgnoreCase("VEVENT") || str5.equalsIgnoreCase("VTODO")) {
                                            if (str3 == null) {
                                                str3 = str5.toUpperCase(Locale.ROOT);
                                                le.k_2.f(str3, "toUpperCase(...)");
                                                // Each component gets a fresh list, so properties
                                                // cannot leak between items. z2 is reset here rather
                                                // than at END, which is why it always describes the
                                                // component being built.
                                                arrayList3 = new ArrayList();
                                                z2 = false;
                                            }
                                        } else if (str5.equalsIgnoreCase("VALARM") && str3 != null) {
                                            z2 = true;
                                            i3++;
                                        }
                                        // Every BEGIN line ends here, including BEGIN lines for
                                        // other blocks such as a time zone, so a BEGIN line is
                                        // never stored as a property.
                                        continue;
                                    }
                                } else if (str4.equals("END")) {
                                    // An END:VALARM only closes an alarm while one is open;
                                    // otherwise the END value is compared with the open component
                                    // type like any other END.
                                    if (!str5.equalsIgnoreCase("VALARM") || i3 <= 0) {
                                        // Outside a component str3 is null, and
                                        // equalsIgnoreCase(null) is false, so stray END lines
                                        // change nothing.
                                        if (str5.equalsIgnoreCase(str3)) {
                                            if (arrayList.size() + arrayList2.size() >= 2000) {
                                                z = true;
                                            } else if (!le.k_2.c(str3, "VEVENT")) {
                                                String summary = FileParsers.firstValue("SUMMARY", arrayList3);
                                                if (summary == null) {
                                                    summary = "";
                                                }
                                                // The first DUE line, if any, gives the due stamp; a
                                                // DUE value that parseStamp cannot read leaves the
                                                // stamp null.
                                                Iterator<ContentLine> it3 = arrayList3.iterator();
                                                ContentLine contentLine = null;
                                                while (true) {
                                                    if (!it3.hasNext()) {
                                                        break;
                                                    }
                                                    ContentLine next2 = it3.next();
                                                    if (next2.name.equals("DUE")) {
                                                        contentLine = next2;
                                                        break;
                                                    }
                                                }
                                                ContentLine contentLine2 = contentLine;
                                                Stamp dueStamp = contentLine2 != null ? FileParsers.parseStamp(contentLine2) : null;
                                                // STATUS is upper-cased with Locale.ROOT, so
                                                // comparisons elsewhere do not depend on the letter
                                                // case in the file or on the device locale.
                                                String status = FileParsers.firstValue("STATUS", arrayList3);
                                                if (status != null) {
                                                    status = status.toUpperCase(Locale.ROOT);
                                                    le.k_2.f(status, "toUpperCase(...)");
                                                }
                                                arrayList2.add(new Todo(summary, dueStamp, status, FileParsers.firstValue("DESCRIPTION", arrayList3)));
                                            } else {
                                                // For an event, an absent SUMMARY also becomes an
                                                // empty string, while location, description, status
                                                // and url stay null when absent.
                                                String summary2 = FileParsers.textValue("SUMMARY", arrayList3);
                                                if (summary2 == null) {
                                                    summary2 = "";
                                                }
                                                ContentLine dtStart = FileParsers.findProperty("DTSTART", arrayList3);
                                                Stamp start = dtStart != null ? FileParsers.parseStamp(dtStart) : null;
                                                ContentLine dtEnd = FileParsers.findProperty("DTEND", arrayList3);
                                                Stamp end = dtEnd != null ? FileParsers.parseStamp(dtEnd) : null;
                                                // Without a readable DTEND, the end comes from
                                                // DTSTART plus DURATION. addDuration receives null
                                                // for whichever part is missing, so end can still be
                                                // null after this.
                                                if (end == null) {
                                                    ContentLine dtStart2 = FileParsers.findProperty("DTSTART", arrayList3);
                                                    Stamp start2 = dtStart2 != null ? FileParsers.parseStamp(dtStart2) : null;
                                                    ContentLine durationLine = FileParsers.findProperty("DURATION", arrayList3);
                                                    end = FileParsers.addDuration(start2, durationLine != null ? durationLine.value : null);
                                                }
                                                String location = FileParsers.textValue("LOCATION", arrayList3);
                                                String description = FileParsers.textValue("DESCRIPTION", arrayList3);
                                                ContentLine organizerLine = FileParsers.findProperty("ORGANIZER", arrayList3);
                                                String organizer = organizerLine != null ? FileParsers.calendarAddress(organizerLine) : null;
                                                // ATTENDEE lines keep their file order, and any line
                                                // for which calendarAddress returns null is left out
                                                // of the attendee list.
                                                ArrayList arrayList4 = new ArrayList();
                                                Iterator it4 = arrayList3.iterator();
                                                while (it4.hasNext()) {
                                                    Object next3 = it4.next();
                                                    if (((ContentLine) next3).name.equals("ATTENDEE")) {
                                                        arrayList4.add(next3);
                                                    }
                                                }
                                                ArrayList arrayList5 = new ArrayList();
                                                Iterator it5 = arrayList4.iterator();
                                                while (it5.hasNext()) {
                                                    String attendee = FileParsers.calendarAddress((ContentLine) it5.next());
                                                    if (attendee != null) {
                                                        arrayList5.add(attendee);
                                                    }
                                                }
                                                // Only the raw value of the first RRULE is kept; the
                                                // rule is stored as text and not expanded here.
                                                ContentLine rruleLine = FileParsers.findProperty("RRULE", arrayList3);
                                                String str6 = rruleLine != null ? rruleLine.value : null;
                                                String status2 = FileParsers.textValue("STATUS", arrayList3);
                                                if (status2 != null) {
                                                    status2 = status2.toUpperCase(Locale.ROOT);
                                                    le.k_2.f(status2, "toUpperCase(...)");
                                                }
                                                String url = FileParsers.textValue("URL", arrayList3);
                                                // only a single plain RRULE with a usable end or duration can be expanded
                                                boolean hasUnsupportedRule = false;
                                                // A single EXDATE, RDATE, EXRULE or RECURRENCE-ID
                                                // line inside the event is enough to clear the rule
                                                // flag.
                                                for (ContentLine line : arrayList3) {
                                                    if (ArrayConversions.setOf(new String[]{"EXDATE", "RDATE", "EXRULE", "RECURRENCE-ID"}).contains(line.name)) {
                                                        hasUnsupportedRule = true;
                                                        break;
                                                    }
                                                }
                                                boolean z4;
                                                if (hasUnsupportedRule) {
                                                    z4 = false;
                                                } else {
                                                    int ruleCount = 0;
                                                    for (ContentLine line : arrayList3) {
                                                        // The negative check only guards against int
                                                        // overflow. In practice ruleCount is the number of
                                                        // RRULE lines, and only zero or one lets the flag
                                                        // stay true.
                                                        if (line.name.equals("RRULE") && ++ruleCount < 0) {
                                                            ComposeUtilsKt.throwCountOverflow();
                                                            throw null;
                                                        }
                                                    }
                                                    if (ruleCount > 1) {
                                                        z4 = false;
                                                    } else {
                                                        // With no RRULE at all the flag still starts true,
                                                        // so a plain single event with valid times is also
                                                        // marked true.
                                                        z4 = true;
                                                        // A DTEND that is present but unparseable clears the
                                                        // flag, even though the end may already have been
                                                        // derived from DURATION above.
                                                        if (FileParsers.findProperty("DTEND", arrayList3) != null) {
                                                            ContentLine endLine = FileParsers.findProperty("DTEND", arrayList3);
                                                            if ((endLine != null ? FileParsers.parseStamp(endLine) : null) == null) {
                                                                z4 = false;
                                                            }
                                                        }
                                                        // When timing comes from DURATION rather than DTEND,
                                                        // the flag stays true only if DTSTART plus that
                                                        // duration yields a stamp.
                                                        if (z4 && FileParsers.findProperty("DURATION", arrayList3) != null && FileParsers.findProperty("DTEND", arrayList3) == null) {
                                                            ContentLine startLine = FileParsers.findProperty("DTSTART", arrayList3);
                                                            Stamp startStamp = startLine != null ? FileParsers.parseStamp(startLine) : null;
                                                            ContentLine durationLine2 = FileParsers.findProperty("DURATION", arrayList3);
                                                            z4 = FileParsers.addDuration(startStamp, durationLine2 != null ? durationLine2.value : null) != null;
                                                        }
                                                    }
                                                }
                                                // Constructor order: summary, start, end, location,
                                                // description, organizer, attendees, rule text,
                                                // status, url, alarm flag, then the rule flag
                                                // computed above.
                                                arrayList.add(new CalendarEvent(summary2, start, end, location, description, organizer, arrayList5, str6, status2, url, z2, z4));
                                            }
                                            // Closing the component resets the type and alarm
                                            // depth even when the cap dropped the item, so the
                                            // next BEGIN starts from a clean state.
                                            str3 = null;
                                            i3 = 0;
                                        }
                                    } else {
                                        // This branch runs only for END:VALARM while i3 > 0, so
                                        // the depth never goes negative on unmatched alarm ends.
                                        i3--;
                                    }
                                    continue;
                                }
                            } else if (str4.equals("X-WR-CALNAME")) {
                                // X-WR-CALNAME is only taken outside components, and when several
                                // appear the last one wins. Its value is unescaped and trimmed
                                // first.
                                if (str3 == null) {
                                    calendarName = StringUtils.trim(ByteReader2.unescapeText(str5)).toString();
                                }
                                continue;
                            }
                            // Any other line is kept only while a component is open and no alarm
                            // inside it is; lines before the first component or between components
                            // are dropped.
                            if (str3 != null && i3 == 0) {
                                arrayList3.add(next);
                            }
                        }
                        // RECURRENCE-ID is searched across every line of the calendar, not per
                        // event.
                        boolean hasRecurrenceId = false;
                        for (ContentLine line : lines) {
                            if (line.name.equals("RECURRENCE-ID")) {
                                hasRecurrenceId = true;
                                break;
                            }
                        }
                        // A calendar name that trims to nothing is reported as null.
                        String calendarTitle = calendarName != null && calendarName.length() > 0 ? calendarName : null;
                        ArrayList arrayList6 = new ArrayList(CollectionUtils2.sizeOrDefault(arrayList, 10));
                        for (CalendarEvent calendarEvent2 : arrayList) {
                            String str7 = calendarEvent2.rrule;
                            // If the calendar contains any RECURRENCE-ID, every event that carries
                            // an RRULE is copied with its final flag forced to false. Events
                            // without a rule, and all events when no RECURRENCE-ID exists, pass
                            // through unchanged.
                            if (str7 == null || !hasRecurrenceId) {
                                arrayList6.add(calendarEvent2);
                            } else {
                                String str8 = calendarEvent2.summary;
                                Stamp stamp = calendarEvent2.start;
                                Stamp stamp2 = calendarEvent2.end;
                                String str9 = calendarEvent2.location;
                                String str10 = calendarEvent2.description;
                                String str11 = calendarEvent2.organizer;
                                List<String> list = calendarEvent2.attendees;
                                String str12 = calendarEvent2.status;
                                String str13 = calendarEvent2.url;
                                boolean z6 = calendarEvent2.hasAlarm;
                                arrayList6.add(new CalendarEvent(str8, stamp, stamp2, str9, str10, str11, list, str7, str12, str13, z6, false));
                            }
                        }
                        TimeZoneResolverRef2 timeZoneResolverRef23 = TimeZoneResolverRef2.resolveCalendarTimeZone;
                        return new CalendarQueryResult(calendarTitle, CollectionUtils.sortedWith(arrayList6, DocumentUtils.combine(new ProbeFunction(23), new ProbeFunction(24))), arrayList2, z);
                    }
                    return null;
                case 6:
                    byte[] bArr3 = (byte[]) obj;
                    le.k_2.g(bArr3, "it");
                    Set<String> set = SignedFiles.ignoredNames;
                    // Kind 6 parses the whole byte array through the CMS parser, while kind 7
                    // reaches the signed-file parser from a File.
                    return CmsParser.parseCms(bArr3, 0, new long[]{134217728L});
                case 7:
                    File file = (File) obj;
                    le.k_2.g(file, "it");
                    return SignedFiles.parseSignedFile(file);
                case 8:
                    LayerScope layerScope = (LayerScope) obj;
                    le.k_2.g(layerScope, "$this$graphicsLayer");
                    // Kind 8 is a graphicsLayer block that rotates the content by 90 degrees about
                    // the layer's transform origin, which is its centre unless set otherwise.
                    layerScope.setRotation(90.0f);
                    return unit;
                case 9:
                    // Kinds 9 and 25 accept a byte array and always return null.
                    le.k_2.g((byte[]) obj, "it");
                    return null;
                case 10:
                    File file2 = (File) obj;
                    le.k_2.g(file2, "it");
                    // Kind 10 builds TreeDetails for a container file: a text listing of its
                    // entries, the details text, the entry list, and whether a stored directory
                    // preview was found.
                    List<ArchiveEntryInfo> listEntries = TextUtils2.listEntries(file2);
                    ArchiveEntryInfo firstEntry = (ArchiveEntryInfo) CollectionUtils.firstOrNull(listEntries);
                    // A first entry named Directory preview.txt switches to preview mode; only the
                    // listing text is then filled, from the remaining entries.
                    boolean e = le.k_2.c(firstEntry != null ? firstEntry.path : null, "Directory preview.txt");
                    ArrayList arrayList7 = new ArrayList();
                    int size = listEntries.size();
                    int entryIndex = 0;
                    while (entryIndex < size) {
                        Object obj2 = listEntries.get(entryIndex);
                        entryIndex++;
                        ArchiveEntryInfo archiveEntryInfo = (ArchiveEntryInfo) obj2;
                        le.k_2.g(archiveEntryInfo, "entry");
                        // The two synthetic text entries are never listed as container content.
                        if (!le.k_2.c(archiveEntryInfo.path, "Container details.txt") && !le.k_2.c(archiveEntryInfo.path, "Directory preview.txt")) {
                            arrayList7.add(obj2);
                        }
                    }
                    // With no readable preview the list is empty, so the lookup map stays empty
                    // and every entry keeps the name computed below.
                    Preview2 preview = FileFormats.readPreview(file2);
                    List<FileEntry> list2 = preview != null ? preview.entries : null;
                    if (list2 == null) {
                        list2 = EmptyLists.EMPTY_LIST;
                    }
                    int capacity = ArrayUtils.mapCapacity(CollectionUtils2.sizeOrDefault(list2, 10));
                    // The map's capacity never drops below 16.
                    LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                    for (FileEntry fileEntry : list2) {
                        // Keys use at most the last 64 path segments, each passed through
                        // DispatchFunction2(20), and are lower-cased with Locale.ROOT so the
                        // lookup below ignores case. Values join all segments unchanged, and a
                        // duplicate key keeps the later entry's full path.
                        String joinToString$default = CollectionUtils.joinToString$default(CollectionUtils.takeLast(fileEntry.segments, 64), "/", null, null, new DispatchFunction2(20), 30);
                        Locale locale = Locale.ROOT;
                        linkedHashMap.put(Helpers.toLowerCaseChecked(locale, "ROOT", joinToString$default, locale, "toLowerCase(...)"), CollectionUtils.joinToString$default(fileEntry.segments, "/", null, null, null, 62));
                    }
                    StringBuilder sb = new StringBuilder();
                    int size2 = arrayList7.size();
                    int i4 = 0;
                    while (i4 < size2) {
                        Object obj3 = arrayList7.get(i4);
                        i4++;
                        ArchiveEntryInfo archiveEntryInfo2 = (ArchiveEntryInfo) obj3;
                        // The size check runs before each entry, so the text can pass 524288
                        // characters by one line; the notice then ends the listing.
                        if (sb.length() >= 524288) {
                            sb.append("Additional entries exceed the display limit.");
                            sb.append('\n');
                            break;
                        }
                        boolean z7 = archiveEntryInfo2.isDirectory;
                        String str14 = archiveEntryInfo2.path;
                        // A leading streams/ prefix is removed from each entry path before any
                        // other processing.
                        String streamPath = StringUtils.stripPrefix("streams/", str14);
                        String substringAfterLast = StringUtils.substringAfterLast(streamPath, '/', "");
                        String substringBeforeLast = StringUtils.substringBeforeLast(streamPath, '/', streamPath);
                        // Files and directories are named differently. A directory uses its path
                        // without the trailing slash. A file combines the text after its last
                        // slash, followed by a slash when that text is non-empty, with the text
                        // before it after dropFirst(5, ...).
                        if (!z7) {
                            substringBeforeLast = StringUtils.dropFirst(5, substringBeforeLast);
                        }
                        String stripTrailingChar = z7 ? StringUtils.stripTrailingChar(streamPath, '/') : DocxXmlUtils.concat2(substringAfterLast.length() == 0 ? "" : substringAfterLast.concat("/"), substringBeforeLast);
                        Locale locale2 = Locale.ROOT;
                        // When the lower-cased name matches a preview key, the preview's full path
                        // replaces the computed name.
                        String str15 = (String) linkedHashMap.get(Helpers.toLowerCaseChecked(locale2, "ROOT", stripTrailingChar, locale2, "toLowerCase(...)"));
                        if (str15 != null) {
                            stripTrailingChar = str15;
                        }
                        // Each entry takes one line. Directories end with a slash, and files show
                        // their size placed between " (" and " B)".
                        sb.append(stripTrailingChar + (z7 ? "/" : HashUtil.formatWithSuffix(archiveEntryInfo2.size, " (", " B)")));
                        sb.append('\n');
                    }
                    String sb2 = sb.toString();
                    // In preview mode the details text is left empty and readContainerDetails is
                    // never called.
                    String readContainerDetails = e ? str : TextUtils2.readContainerDetails(file2, false);
                    List list3 = EmptyLists.EMPTY_LIST;
                    if (!e) {
                        list3 = arrayList7;
                    }
                    return new TreeDetails(readContainerDetails, sb2, list3, e);
                case 11:
                    byte[] bArr4 = (byte[]) obj;
                    le.k_2.g(bArr4, "it");
                    // Kind 11 parses vCard bytes into a ContactQueryResult with the contacts and a
                    // truncation flag. It returns null when no lines are parsed or no BEGIN:VCARD
                    // line exists.
                    Object vCardParser = VCardParser.INSTANCE;
                    List<ContentLine> cardLines = ByteReader2.parseContentLines(HttpUtil.decodeText(bArr4), true);
                    ArrayList<ContentLine> arrayList8 = new ArrayList(CollectionUtils2.sizeOrDefault(cardLines, 10));
                    for (ContentLine contentLine3 : cardLines) {
                        Map<String, List<String>> map = contentLine3.params;
                        List<String> list4 = map.get("ENCODING");
                        boolean quotedPrintable = false;
                        // ENCODING may list several values; any one equal to QUOTED-PRINTABLE,
                        // ignoring case, exempts the line from re-decoding.
                        if (list4 != null && !list4.isEmpty()) {
                            Iterator<String> it6 = list4.iterator();
                            while (it6.hasNext()) {
                                if (StringUtils2.equalsIgnoreCase(it6.next(), "QUOTED-PRINTABLE", true)) {
                                    quotedPrintable = true;
                                    break;
                                }
                            }
                        }
                        // lines without quoted-printable encoding are re-decoded with their declared charset
                        if (!quotedPrintable) {
                            List<String> charsets = map.get("CHARSET");
                            // Only the first CHARSET parameter counts, and charsetFor receives
                            // null when there is none. The rebuilt line keeps its original name
                            // and parameters.
                            String redecoded = HttpUtil.decodeBytes(HttpUtil.charsetFor(charsets != null ? (String) CollectionUtils.firstOrNull(charsets) : null), HttpUtil.toRawBytes(contentLine3.value));
                            contentLine3 = new ContentLine(contentLine3.name, redecoded, map);
                        }
                        arrayList8.add(contentLine3);
                    }
                    if (!arrayList8.isEmpty()) {
                        Iterator<ContentLine> it7 = arrayList8.iterator();
                        ContentLine firstCard;
                        do {
                            if (!it7.hasNext()) {
                                return null;
                            }
                            firstCard = it7.next();
                        } while (!firstCard.name.equals("BEGIN") || !firstCard.value.equalsIgnoreCase("VCARD"));
                        ArrayList arrayList9 = new ArrayList();
                        Iterator<ContentLine> it8 = arrayList8.iterator();
                        // arrayList10 holds the current card's lines and is null outside a card.
                        // Lines between cards are therefore ignored, and a card without END:VCARD
                        // is never emitted.
                        ArrayList<ContentLine> arrayList10 = null;
                        boolean z8 = false;
                        while (it8.hasNext()) {
                            ContentLine contentLine4 = it8.next();
                            String str16 = contentLine4.name;
                            String str17 = contentLine4.value;
                            // A second BEGIN:VCARD before an END restarts collection and discards
                            // the unfinished card.
                            if (str16.equals("BEGIN") && str17.equalsIgnoreCase("VCARD")) {
                                arrayList10 = new ArrayList();
                            } else if (contentLine4.name.equals("END") && str17.equalsIgnoreCase("VCARD")) {
                                if (arrayList10 != null) {
                                    // At most 5000 contacts are built; each later card is skipped
                                    // and z8 reports the truncation.
                                    if (arrayList9.size() >= 5000) {
                                        z8 = true;
                                        arrayList10 = null;
                                        continue;
                                    }
                                    Object vCardParser2 = VCardParser.INSTANCE;
                                    String formattedName = VCardParser.firstText("FN", arrayList10);
                                    ContentLine contentLine5 = (ContentLine) CollectionUtils.firstOrNull(VCardParser.properties("N", arrayList10));
                                    String structuredName;
                                    if (contentLine5 != null) {
                                        // N is split into components, each unescaped and trimmed.
                                        // Missing positions read as empty strings, so a short N
                                        // value still works.
                                        List nameParts = VCardParser.splitComponents(VCardParser.decodeValue(contentLine5, false));
                                        ArrayList arrayList11 = new ArrayList(CollectionUtils2.sizeOrDefault(nameParts, 10));
                                        Iterator it9 = nameParts.iterator();
                                        while (it9.hasNext()) {
                                            arrayList11.add(StringUtils.trim(ByteReader2.unescapeText((String) it9.next())).toString());
                                        }
                                        String str18 = (String) CollectionUtils.getOrNull(0, arrayList11);
                                        if (str18 == null) {
                                            str18 = "";
                                        }
                                        String str19 = (String) CollectionUtils.getOrNull(1, arrayList11);
                                        if (str19 == null) {
                                            str19 = "";
                                        }
                                        String str20 = (String) CollectionUtils.getOrNull(2, arrayList11);
                                        if (str20 == null) {
                                            str20 = "";
                                        }
                                        String str21 = (String) CollectionUtils.getOrNull(3, arrayList11);
                                        if (str21 == null) {
                                            str21 = "";
                                        }
                                        String str22 = (String) CollectionUtils.getOrNull(4, arrayList11);
                                        if (str22 == null) {
                                            str22 = "";
                                        }
                                        // prefix, given, additional, family, suffix
                                        Iterable nameOrder = ComposeUtilsKt.listOf(new String[]{str21, str19, str20, str18, str22});
                                        ArrayList arrayList12 = new ArrayList();
                                        Iterator it10 = nameOrder.iterator();
                                        while (it10.hasNext()) {
                                            Object next4 = it10.next();
                                            if (((String) next4).length() > 0) {
                                                arrayList12.add(next4);
                                            }
                                        }
                                        // Empty parts are dropped before joining with single
                                        // spaces, so N:Family;Given;;Dr.; becomes Dr. Given
                                        // Family, and an N with no text gives null.
                                        String joinToString$default2 = CollectionUtils.joinToString$default(arrayList12, " ", null, null, null, 62);
                                        structuredName = joinToString$default2.length() > 0 ? joinToString$default2 : null;
                                    } else {
                                        structuredName = null;
                                    }
                                    // The display name prefers FN, then the name assembled from N,
                                    // then an empty string, so it is never null.
                                    if (formattedName == null) {
                                        formattedName = structuredName == null ? "" : structuredName;
                                    }
                                    List telLines = VCardParser.properties("TEL", arrayList10);
                                    ArrayList arrayList13 = new ArrayList();
                                    Iterator it11 = telLines.iterator();
                                    while (it11.hasNext()) {
                                        ContentLine contentLine6 = (ContentLine) it11.next();
                                        // Blank numbers are skipped; the rest are trimmed,
                                        // normalized by normalizePhone and paired with the line's
                                        // type label.
                                        String tel = VCardParser.decodeValue(contentLine6, true);
                                        if (StringUtils.isBlank(tel)) {
                                            tel = null;
                                        }
                                        LabeledValue phone;
                                        if (tel != null) {
                                            String telLabel = VCardParser.typeLabel(contentLine6);
                                            String number = VCardParser.normalizePhone(StringUtils.trim(tel).toString());
                                            phone = new LabeledValue(telLabel, number);
                                        } else {
                                            phone = null;
                                        }
                                        if (phone != null) {
                                            arrayList13.add(phone);
                                        }
                                    }
                                    List emailLines = VCardParser.properties("EMAIL", arrayList10);
                                    ArrayList arrayList14 = new ArrayList();
                                    Iterator it12 = emailLines.iterator();
                                    while (it12.hasNext()) {
                                        ContentLine contentLine7 = (ContentLine) it12.next();
                                        // Emails follow the same pattern as phones but are only
                                        // trimmed, with no further normalization.
                                        String email = VCardParser.decodeValue(contentLine7, true);
                                        if (StringUtils.isBlank(email)) {
                                            email = null;
                                        }
                                        LabeledValue emailValue;
                                        if (email != null) {
                                            String emailLabel = VCardParser.typeLabel(contentLine7);
                                            String address = StringUtils.trim(email).toString();
                                            emailValue = new LabeledValue(emailLabel, address);
                                        } else {
                                            emailValue = null;
                                        }
                                        if (emailValue != null) {
                                            arrayList14.add(emailValue);
                                        }
                                    }
                                    List addressLines = VCardParser.properties("ADR", arrayList10);
                                    ArrayList arrayList15 = new ArrayList();
                                    Iterator it13 = addressLines.iterator();
                                    while (it13.hasNext()) {
                                        ContentLine contentLine8 = (ContentLine) it13.next();
                                        // Address parts are unescaped and trimmed, and empty parts
                                        // are removed before joining with a comma and a space, so
                                        // ;;Main St 1;Town;;12345; becomes Main St 1, Town, 12345.
                                        // An address with no text is dropped.
                                        List addressParts = VCardParser.splitComponents(VCardParser.decodeValue(contentLine8, false));
                                        ArrayList arrayList16 = new ArrayList(CollectionUtils2.sizeOrDefault(addressParts, 10));
                                        Iterator it14 = addressParts.iterator();
                                        while (it14.hasNext()) {
                                            arrayList16.add(StringUtils.trim(ByteReader2.unescapeText((String) it14.next())).toString());
                                        }
                                        ArrayList arrayList17 = new ArrayList();
                                        Iterator it15 = arrayList16.iterator();
                                        while (it15.hasNext()) {
                                            Object next5 = it15.next();
                                            if (((String) next5).length() > 0) {
                                                arrayList17.add(next5);
                                            }
                                        }
                                        String joinToString$default3 = CollectionUtils.joinToString$default(arrayList17, ", ", null, null, null, 62);
                                        if (joinToString$default3.length() <= 0) {
                                            joinToString$default3 = null;
                                        }
                                        LabeledValue addressValue;
                                        if (joinToString$default3 != null) {
                                            String addressLabel = VCardParser.typeLabel(contentLine8);
                                            addressValue = new LabeledValue(addressLabel, joinToString$default3);
                                        } else {
                                            addressValue = null;
                                        }
                                        if (addressValue != null) {
                                            arrayList15.add(addressValue);
                                        }
                                    }
                                    ContentLine contentLine9 = (ContentLine) CollectionUtils.firstOrNull(VCardParser.properties("ORG", arrayList10));
                                    // Only the first ORG line is used; its components pass through
                                    // RecordTransform(23) and are joined with a middle dot between
                                    // spaces.
                                    String joinToString$default4 = contentLine9 != null ? CollectionUtils.joinToString$default(VCardParser.splitComponents(VCardParser.decodeValue(contentLine9, false)), " \u00b7 ", null, null, new RecordTransform(23), 30) : null;
                                    String title = VCardParser.firstText("TITLE", arrayList10);
                                    List urlLines = VCardParser.properties("URL", arrayList10);
                                    ArrayList arrayList18 = new ArrayList();
                                    Iterator it16 = urlLines.iterator();
                                    while (it16.hasNext()) {
                                        // Every non-blank URL line is kept, trimmed and in file
                                        // order.
                                        String urlValue = VCardParser.decodeValue((ContentLine) it16.next(), true);
                                        if (StringUtils.isBlank(urlValue)) {
                                            urlValue = null;
                                        }
                                        String trimmedUrl = urlValue != null ? StringUtils.trim(urlValue).toString() : null;
                                        if (trimmedUrl != null) {
                                            arrayList18.add(trimmedUrl);
                                        }
                                    }
                                    // NOTE and BDAY, like TITLE, come from the first matching line
                                    // only.
                                    String note = VCardParser.firstText("NOTE", arrayList10);
                                    String birthday = VCardParser.firstText("BDAY", arrayList10);
                                    List photoLines = VCardParser.properties("PHOTO", arrayList10);
                                    // bArr5 ends up holding the bytes of the first PHOTO line that
                                    // decodes. Lines whose value is neither declared base64 nor a
                                    // base64 data URI are skipped.
                                    byte[] bArr5 = null;
                                    Iterator photoIterator = photoLines.iterator();
                                    while (photoIterator.hasNext()) {
                                        ContentLine contentLine10 = (ContentLine) photoIterator.next();
                                        List<String> list5 = contentLine10.params.get("ENCODING");
                                        String firstEncoding;
                                        String str23;
                                        // Only the first ENCODING value is checked, upper-cased,
                                        // so b and base64 in lower case are accepted too.
                                        if (list5 != null && (firstEncoding = (String) CollectionUtils.firstOrNull(list5)) != null) {
                                            str23 = firstEncoding.toUpperCase(Locale.ROOT);
                                            le.k_2.f(str23, "toUpperCase(...)");
                                        } else {
                                            str23 = null;
                                        }
                                        String photoData = StringUtils.trim(contentLine10.value).toString();
                                        // Without a B or BASE64 encoding, the value must start
                                        // with data: (any case) and contain base64, somewhere. The
                                        // payload then starts 7 characters after that marker's
                                        // position, right past the comma.
                                        if (!le.k_2.c(str23, "B") && !le.k_2.c(str23, "BASE64")) {
                                            if (!StringUtils2.startsWith(photoData, "data:", true) || !StringUtils.contains(photoData, "base64,", true)) {
                                                continue;
                                            }
                                            photoData = SubstringHelpers.substringFrom(StringUtils.indexOf(photoData, "base64,", 0, true, 2), 7, photoData, "substring(...)");
                                        }
                                        StringBuilder sb3 = new StringBuilder();
                                        // Spaces and tabs inside the base64 text are removed
                                        // before decoding.
                                        for (int i5 = 0; i5 < photoData.length(); i5++) {
                                            char charAt = photoData.charAt(i5);
                                            if (charAt != ' ' && charAt != '\t') {
                                                sb3.append(charAt);
                                            }
                                        }
                                        String sb4 = sb3.toString();
                                        byte[] photoBytes;
                                        // Payloads that are empty or longer than 4194304
                                        // characters are not decoded at all.
                                        if (sb4.length() != 0 && sb4.length() <= 4194304) {
                                            Object decodeResult;
                                            // Decoding errors are caught and turned into null, so
                                            // a broken photo falls through to the next PHOTO line
                                            // instead of failing the whole card.
                                            try {
                                                decodeResult = TextUtils2.decodeBase64(sb4);
                                            } catch (Throwable th) {
                                                decodeResult = ComposeUtilsKt.failure(th);
                                            }
                                            if (decodeResult instanceof kotlin.Result.Failure) {
                                                decodeResult = null;
                                            }
                                            photoBytes = (byte[]) decodeResult;
                                        } else {
                                            photoBytes = null;
                                        }
                                        if (photoBytes != null) {
                                            bArr5 = photoBytes;
                                            break;
                                        }
                                    }
                                    // Constructor order: name, phones, emails, addresses,
                                    // organization, title, urls, note, birthday, photo bytes.
                                    arrayList9.add(new Contact(formattedName, arrayList13, arrayList14, arrayList15, joinToString$default4, title, arrayList18, note, birthday, bArr5));
                                }
                                arrayList10 = null;
                            } else if (arrayList10 != null) {
                                arrayList10.add(contentLine4);
                            }
                        }
                        return new ContactQueryResult(arrayList9, z8);
                    }
                    return null;
                case 12:
                    // Kind 12 renders one byte as two lowercase hex digits. Masking with 255 maps
                    // negative bytes to 128 to 255, so (byte) -1 gives ff and 10 gives 0a.
                    return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 255)}, 1));
                case 13:
                    le.k_2.g((Uri) obj, "it");
                    return unit;
                case 14:
                    List list6 = (List) obj;
                    le.k_2.g(list6, "it");
                    // Kinds 14 and 15 both delegate the list to AppUtils.fromList.
                    return AppUtils.fromList(list6);
                case 15:
                    List list7 = (List) obj;
                    le.k_2.g(list7, "it");
                    return AppUtils.fromList(list7);
                case 16:
                    MediaSource mediaSource = (MediaSource) obj;
                    le.k_2.g(mediaSource, "it");
                    // Kind 16 returns the string form of the media source's URI.
                    String uri = mediaSource.uri().toString();
                    le.k_2.f(uri, "toString(...)");
                    return uri;
                case 17:
                    le.k_2.g((SectionData) obj, "it");
                    return unit;
                case 18:
                    byte[] bArr6 = (byte[]) obj;
                    // Kind 18 decodes only the image bounds, with no pixels, to estimate the pixel
                    // count of a downsampled decode.
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeByteArray(bArr6, 0, bArr6.length, options);
                    int i6 = options.outWidth;
                    // A width or height of zero or less means the bounds could not be read, and
                    // null is returned. The height is stored in i, which the switch no longer
                    // needs.
                    if (i6 > 0 && (i = options.outHeight) > 0) {
                        // pixel count after power-of-two downsampling to at most 2048 per side
                        int i7 = 1;
                        // Example: for 5000 by 3000 the factor doubles from 1 to 2 (2500 is still
                        // above 2048) and then to 4, where 1250 and 750 fit. The height part is
                        // then (3000 + 3) / 4 = 750.
                        while (i6 / i7 > 2048 || i / i7 > 2048) {
                            i7 *= 2;
                        }
                        return MathHelpers.ceilDivide(options.outWidth, i7, 1L, i7) * ((options.outHeight + ((long) i7) + -1) / i7);
                    }
                    return null;
                case 19:
                    List list8 = (List) obj;
                    le.k_2.g(list8, "saved");
                    // Kind 19 rebuilds a DocxCommentDraft from a saved list: element 0 is used as
                    // is and a null element 1 becomes empty text. The list needs at least two
                    // elements.
                    String str24 = (String) list8.get(0);
                    String str25 = (String) list8.get(1);
                    if (str25 == null) {
                        str25 = "";
                    }
                    return new DocxCommentDraft(str24, str25);
                case 20:
                    // Kind 20 is an empty clearAndSetSemantics block, so the node ends up with no
                    // semantics of its own.
                    le.k_2.g((SemanticsPropertyReceiver) obj, "$this$clearAndSetSemantics");
                    return unit;
                case 21:
                    // Kind 21 handles one matched HTML tag for CSS minification.
                    MatchResult regexMatch = (MatchResult) obj;
                    le.k_2.g(regexMatch, "tag");
                    // When group 1 matched text, group 2 is minified and put back between groups 1
                    // and 3 unchanged.
                    if (((CharSequence) regexMatch.getGroupValues().get(1)).length() > 0) {
                        return ((String) regexMatch.getGroupValues().get(1)) + CssUtils.minifyCss((String) regexMatch.getGroupValues().get(2)) + ((String) regexMatch.getGroupValues().get(3));
                    } else if (StringUtils2.startsWith(regexMatch.getValue(), "<!--", false)) {
                        return regexMatch.getValue();
                    } else {
                        // Any other tag has each attribute match rewritten by a new kind-22
                        // instance.
                        return CssUtils.attributePattern.replace(regexMatch.getValue(), new Drawing(22));
                    }
                case 22:
                    MatchResult regexMatch2 = (MatchResult) obj;
                    // Only attributes whose group 1 is style, ignoring case, and whose group 2 is
                    // non-empty are rewritten; every other match comes back exactly as it was.
                    le.k_2.g(regexMatch2, "attribute");
                    if (StringUtils2.equalsIgnoreCase((String) regexMatch2.getGroupValues().get(1), "style", true) && ((CharSequence) regexMatch2.getGroupValues().get(2)).length() != 0) {
                        String str26 = (String) regexMatch2.getGroupValues().get(3);
                        char quote = '\"';
                        // A value counts as quoted when it starts or ends with either quote
                        // character. One character is then cut from each end, and the first
                        // character is reused as the quote; an unquoted value is wrapped in double
                        // quotes.
                        if (StringUtils.startsOrEndsWith(str26, '\"') || StringUtils.startsOrEndsWith(str26, '\'')) {
                            quoted = 1;
                        }
                        String inner = quoted != 0 ? SubstringHelpers.substringBetweenEdges(str26, 1, 1, "substring(...)") : str26;
                        if (quoted != 0) {
                            quote = StringUtils.firstCharOf(str26);
                        }
                        // Group 1 and group 2 are kept as matched in front of the quoted, minified
                        // value.
                        return "" + regexMatch2.getGroupValues().get(1) + regexMatch2.getGroupValues().get(2) + quote + CssUtils.minifyCss(inner) + quote;
                    }
                    return regexMatch2.getValue();
                case 23:
                    ChapterSearchHit chapterSearchHit = (ChapterSearchHit) obj;
                    le.k_2.g(chapterSearchHit, "it");
                    // Kinds 23 and 24 each select a single field: the search hit's title and the
                    // attachment's name.
                    return chapterSearchHit.title;
                case 24:
                    Attachment2 attachment2 = (Attachment2) obj;
                    le.k_2.g(attachment2, "it");
                    return attachment2.name;
                case 25:
                    le.k_2.g((byte[]) obj, "it");
                    return null;
                case 26:
                    // Kind 26 rebuilds an EditTargetState from a saved list. An empty first
                    // element becomes null, the second is used as is, and a missing or empty third
                    // element becomes null, so two-element lists are accepted.
                    List list9 = (List) obj;
                    le.k_2.g(list9, "it");
                    String str27 = (String) list9.get(0);
                    if (str27.length() == 0) {
                        str27 = null;
                    }
                    String str28 = (String) list9.get(1);
                    String str29 = (String) CollectionUtils.getOrNull(2, list9);
                    if (str29 == null || str29.length() == 0) {
                        str29 = null;
                    }
                    return new EditTargetState(str27, str28, str29);
                case 27:
                    le.k_2.g((DisposableEffectScope) obj, "$this$DisposableEffect");
                    // Kind 27 creates a new ResetAction, holding 5 and a fresh Object, each time
                    // the effect is entered.
                    return new ResetAction(5, new Object());
                case 28:
                    // Kind 28 returns the Integer unchanged; a null argument throws
                    // NullPointerException at the intValue call.
                    Integer integer = (Integer) obj;
                    integer.intValue();
                    return integer;
                default:
                    // Every kind outside 0 to 28 ends here and returns the Float unchanged, so its
                    // argument must be a Float.
                    Float f = (Float) obj;
                    f.floatValue();
                    return f;
            }
        } catch (Throwable th2) {
            // rethrow never returns normally; the throw keyword only satisfies the compiler's flow
            // checks.
            throw rethrow(th2);
        }
    }

    /**
     * Rethrows any Throwable as if it were unchecked. The cast to the type parameter is erased, so
     * the original exception object is thrown unchanged and no RuntimeException is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
