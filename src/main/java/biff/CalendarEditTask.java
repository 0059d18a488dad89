/*
 * Runs one of several small deferred actions chosen by kind, with first, second and index as its
 * inputs, and returns that action's result. Kind 0 reads a string out of a BIFF record. Kind 1
 * rewrites the properties of one calendar event in the raw source, re-parses the edited bytes and
 * checks them before returning them. The remaining kinds update UI state: a pager test, selection
 * toggles, a map tab or snapshot, PDF spacing, list visibility, two callbacks, and a sheet row
 * range. Any throwable raised inside is rethrown unwrapped.
 */
package biff;

import java.nio.ByteBuffer;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import codec.CalendarDocument;
import codec.CalendarEvent;
import codec.ComponentSpan;
import codec.ComponentTransform;
import codec.ContentLine;
import codec.EventField;
import app.document3.ICalendarParser;
import codec.SourceEdits;
import app.document3.SourcePatch;
import app.document3.SourceSpan;
import codec.TimeZones;

import format.StringAppend;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import lists.ListScrollState;
import lists.VisibleItem;

import mapview.MapScreenState;

import pager.IndexSource;
import pager.PagerIndexSource;

import records.RecordCursor;

import render.RenderedImage;

import strings.Wrap;

import text.Concat;

import viewer.PageStates;
import app.viewer4.PdfDetailRequest;
import app.viewer4.PdfHandle;
import app.viewer4.SheetEntry;
import app.viewer4.VirtualTextSelection;

public final class CalendarEditTask implements Function0 {
    /**
     * Picks the branch in invoke; any value outside 0 to 7 falls to the sheet selection branch.
     */
    public final int kind;
    /**
     * The types of first and second depend on kind, and each branch casts them, so a task built
     * with mismatched objects fails with a ClassCastException only when invoked.
     */
    public final Object first;
    public final Object second;
    public final int index;

    /**
     * Fixes kind 0, storing the reader in first and the record holder in second; index is used
     * only on the pre-BIFF8 read path.
     */
    public CalendarEditTask(int index, ae.x_2 ref, BiffReader reader) {
        this.kind = 0;
        this.first = reader;
        this.second = ref;
        this.index = index;
    }

    /**
     * This constructor and the next fill the same fields and differ only in parameter order.
     */
    public CalendarEditTask(int index, Object first, Object second, int kind) {
        this.kind = kind;
        this.index = index;
        this.first = first;
        this.second = second;
    }

    public CalendarEditTask(Object first, int index, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.index = index;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Every branch runs inside this try, so checked exceptions such as a failed strict decode
        // reach the caller through sneakyThrow unchanged.
        try {
            switch (kind) {
                case 0: {
                    BiffReader reader = (BiffReader) first;
                    ae.x_2 ref = (ae.x_2) second;
                    String text;
                    // BIFF8 strings are read through a RecordCursor starting at offset 6, and the
                    // record checked afterwards is the one the cursor ends on, not the starting
                    // one; older versions read at offset 8 and pass index on.
                    if (reader.version == BiffVersion.Biff8) {
                        BiffRecord record = (BiffRecord) ref.h;
                        BiffCodec codec = reader.codec;
                        RecordCursor cursor = new RecordCursor(reader, record, 6, codec);
                        text = RecordCursor.readString(cursor, true, false, 6);
                        BiffRecord current = (BiffRecord) cursor.record;
                        int length = current.data.length;
                        int position = cursor.position;
                        // Skip a trailing two-byte zero value
                        if (length - position == 2 && current.readShort(position) == 0) {
                            cursor.position += 2;
                        }
                        // finish runs after the optional skip, so with a record of 10 bytes and
                        // the cursor at 8 over a zero short, it sees position 10, the end of the
                        // data.
                        cursor.finish();
                    } else {
                        text = reader.readString((BiffRecord) ref.h, 8, index, false);
                    }
                    return text;
                }
                case 1: {
                    CalendarDocument document = (CalendarDocument) first;
                    Map edits = (Map) second;
                    Set dateProperties = CalendarDocument.DATE_PROPERTIES;
                    ArrayList events = document.events;
                    ArrayList lines = document.lines;
                    // Both limits are checked before any work: with 3 events, index 3 throws, and
                    // so does a map of 129 edits.
                    if (index < 0 || index >= events.size() || edits.size() > 128) {
                        throw new IllegalArgumentException("Invalid record or too many field edits.");
                    }
                    CalendarEvent event = (CalendarEvent) events.get(index);
                    // spans is indexed in parallel with events, so the same index gives this
                    // event's source span.
                    ComponentSpan span = (ComponentSpan) document.spans.get(index);
                    ArrayList patches = new ArrayList<>();
                    StringBuilder appended = new StringBuilder();
                    int endLine = span.endLine;
                    String lineEnding = ((ContentLine) lines.get(endLine)).lineEnding;
                    // An END line with no stored ending falls back to CRLF for every line this
                    // edit writes.
                    if (lineEnding.length() == 0) {
                        lineEnding = "\r\n";
                    }
                    // Each key is a field id and each value is the new list of components for that
                    // field.
                    for (Map.Entry entry : (Set<Map.Entry>) edits.entrySet()) {
                        int fieldId = ((Number) entry.getKey()).intValue();
                        List components = (List) entry.getValue();
                        EventField field = null;
                        for (Object candidate : event.fields) {
                            if (((EventField) candidate).id == fieldId) {
                                field = (EventField) candidate;
                                break;
                            }
                        }
                        if (field == null) {
                            throw new IllegalArgumentException("Unknown field identity.");
                        }
                        List current = field.components;
                        String name = field.name;
                        // Unchanged fields are skipped before the editable check, so an untouched
                        // field that cannot be edited does not block the other edits.
                        if (ae.l_2.c(components, current)) {
                            continue;
                        }
                        if (!field.editable) {
                            throw new IllegalArgumentException("This property's encoding or event timing cannot be safely edited. Open as text instead.");
                        }
                        int expected = ICalendarParser.componentCount(name);
                        int size = components.size();
                        // Any field needs 1 to 32 components; when componentCount returns a
                        // nonzero count the size must equal it, so an expected 2 with 3 given
                        // throws, while 0 accepts any size in range.
                        if (1 > size || size >= 33 || expected != 0 && components.size() != expected) {
                            throw new IllegalArgumentException("Invalid structured field components.");
                        }
                        ContentLine existing = (ContentLine) ld.o_2.c1(fieldId, lines);
                        String text = "";
                        // When every component is empty, line stays empty, no folding happens and
                        // text stays empty, so an existing property is replaced by nothing and a
                        // new one adds nothing.
                        boolean hasContent = false;
                        for (Object component : components) {
                            if (((String) component).length() != 0) {
                                hasContent = true;
                                break;
                            }
                        }
                        String line;
                        if (!hasContent) {
                            line = "";
                        } else if (dateProperties.contains(name)) {
                            // Date properties carry the value in component 0 and the zone in
                            // component 1.
                            String date = (String) components.get(0);
                            String zone = (String) components.get(1);
                            if (!ICalendarParser.isDateValue(date)) {
                                throw new IllegalArgumentException("Use YYYYMMDD for all-day dates or YYYYMMDDTHHMMSS, optionally ending in Z.");
                            }
                            // Zones longer than 256 characters fail before the per-character loop
                            // runs.
                            boolean validZone = zone.length() <= 256;
                            if (validZone) {
                                for (int offset = 0; offset < zone.length(); offset++) {
                                    char ch = zone.charAt(offset);
                                    if (ae.l_2.i(ch, 32) < 0 || ie.m_2.Z0("\";:,\\", ch)) {
                                        validZone = false;
                                        break;
                                    }
                                }
                            }
                            if (!validZone) {
                                throw new IllegalArgumentException("Invalid time zone.");
                            }
                            // An 8-character value is an all-day date, so it may not carry a zone,
                            // and neither may a value passing the UTC test.
                            if ((date.length() == 8 || ie.m_2.d1(date, 'Z')) && zone.length() != 0) {
                                throw new IllegalArgumentException("All-day and UTC times cannot carry a time zone.");
                            }
                            // For a timed value in a zone the system knows, the wall time must map
                            // to exactly one offset; a gap gives zero and an overlap gives two,
                            // and both are refused.
                            if (zone.length() > 0 && date.length() != 8) {
                                ZoneId zoneId = TimeZones.find(zone);
                                if (zoneId != null && zoneId.getRules()
                                        .getValidOffsets(LocalDateTime.parse(ie.m_2.F1(date, "Z"),
                                                CalendarDocument.LOCAL_DATE_TIME)).size() != 1) {
                                    throw new IllegalArgumentException("This wall time is missing or ambiguous because of daylight saving time.");
                                }
                            }
                            // A missing current zone is treated as empty, so a zone that did not
                            // change is not looked up again.
                            String currentZone = (String) ld.o_2.c1(1, current);
                            if (currentZone == null) {
                                currentZone = "";
                            }
                            // A new zone unknown to TimeZones passes only if some TZID line
                            // anywhere in the document, not only in this event, has that exact
                            // value.
                            if (zone.length() != 0 && !zone.equals(currentZone) && TimeZones.find(zone) == null) {
                                // A zone unknown to the system must be defined by a TZID line
                                boolean defined = false;
                                for (Object candidate : lines) {
                                    ContentLine zoneLine = (ContentLine) candidate;
                                    if (zoneLine.property.name.equals("TZID") && zoneLine.property.value.equals(zone)) {
                                        defined = true;
                                        break;
                                    }
                                }
                                if (!defined) {
                                    throw new IllegalArgumentException("Unknown time zone. Use an IANA zone or one defined in this calendar.");
                                }
                            }
                            // The prefix starts as the bare property name and is rebuilt from the
                            // existing line's head when the field already has a line.
                            String prefix = name;
                            if (existing != null) {
                                String head = existing.head;
                                byte[] bytes = ie.m_2.a2(head, ';', head).getBytes(ie.a_2.f);
                                ae.l_2.f(bytes, "getBytes(...)");
                                // The limit is 16777216 bytes, which is 16 MiB.
                                if (bytes.length > 16777216) {
                                    throw new IllegalArgumentException("Source exceeds the 16 MiB editing limit.");
                                }
                                // REPORT makes the decoder throw on malformed or unmappable input
                                // instead of substituting characters, and the outer catch passes
                                // that exception on.
                                CharsetDecoder decoder = ie.a_2.a.newDecoder();
                                CodingErrorAction action = CodingErrorAction.REPORT;
                                prefix = decoder.onMalformedInput(action)
                                        .onUnmappableCharacter(action)
                                        .decode(ByteBuffer.wrap(bytes)).toString();
                                ae.l_2.f(prefix, "toString(...)");
                            }
                            // The line is the prefix, then ;VALUE=DATE for an 8-character date,
                            // else a quoted ;TZID= parameter when a zone is given, else nothing,
                            // then a colon and the date; for example DTSTART with an all-day value
                            // gives DTSTART;VALUE=DATE: followed by the date.
                            line = Concat.of(StringAppend.append(prefix,
                                    date.length() == 8 ? ";VALUE=DATE"
                                    : zone.length() > 0 ? Wrap.around(";TZID=\"", zone, "\"") : ""),
                                    ":", date);
                        } else {
                            String prefix = name;
                            if (existing != null) {
                                byte[] bytes = existing.head.getBytes(ie.a_2.f);
                                ae.l_2.f(bytes, "getBytes(...)");
                                if (bytes.length > 16777216) {
                                    throw new IllegalArgumentException("Source exceeds the 16 MiB editing limit.");
                                }
                                CharsetDecoder decoder = ie.a_2.a.newDecoder();
                                CodingErrorAction action = CodingErrorAction.REPORT;
                                prefix = decoder.onMalformedInput(action).onUnmappableCharacter(action)
                                        .decode(ByteBuffer.wrap(bytes)).toString();
                                ae.l_2.f(prefix, "toString(...)");
                            }
                            String joined = null;
                            if (existing != null) {
                                // Only an existing line whose VALUE parameter reads uri, ignoring
                                // case, takes this path; a new field always joins its components.
                                List valueTypes = (List) existing.property.parameters.get("VALUE");
                                if (valueTypes != null) {
                                    String valueType = (String) ld.o_2.G1(valueTypes);
                                    if (valueType != null && valueType.equalsIgnoreCase("uri")) {
                                        // A URI value must be a single component of at most 65536
                                        // characters, pass the per-character test and pass
                                        // SourceEdits.checkUri, and is then written as given.
                                        boolean validUri = components.size() == 1
                                                && ((String) components.get(0)).length() <= 65536;
                                        if (validUri) {
                                            CharSequence uri = (CharSequence) components.get(0);
                                            for (int offset = 0; offset < uri.length(); offset++) {
                                                char ch = uri.charAt(offset);
                                                if (ae.l_2.i(ch, 32) <= 0 || ie.m_2.Z0("<>\"", ch)) {
                                                    validUri = false;
                                                    break;
                                                }
                                            }
                                        }
                                        if (!validUri) {
                                            throw new IllegalArgumentException("Invalid URI value.");
                                        }
                                        SourceEdits.checkUri((String) components.get(0));
                                        joined = (String) components.get(0);
                                    }
                                }
                            }
                            if (joined == null) {
                                // All other values are joined with semicolons through the shared
                                // helper and ComponentTransform.
                                joined = ld.o_2.h1(components, ";", null, null, new ComponentTransform(23), 30);
                            }
                            line = Concat.of(prefix, ":", joined);
                        }
                        if (line.length() != 0) {
                            // Fold content lines so no physical line exceeds 75 UTF-8 bytes
                            StringBuilder folded = new StringBuilder();
                            int lineBytes = 0;
                            int codePoint;
                            for (int offset = 0; offset < line.length(); offset += Character.charCount(codePoint)) {
                                codePoint = line.codePointAt(offset);
                                int width;
                                // Each code point's width is its UTF-8 length: 1 byte below 128, 2
                                // below 2048, 3 below 65536, otherwise 4.
                                if (codePoint < 128) {
                                    width = 1;
                                } else if (codePoint < 2048) {
                                    width = 2;
                                } else if (codePoint < 65536) {
                                    width = 3;
                                } else {
                                    width = 4;
                                }
                                // With 74 bytes used, a 2-byte character would make 76, so CRLF
                                // and a space come first and the count restarts at 1 for that
                                // space, reaching 3 after the character.
                                if (lineBytes + width > 75) {
                                    folded.append("\r\n ");
                                    lineBytes = 1;
                                }
                                folded.appendCodePoint(codePoint);
                                lineBytes += width;
                            }
                            String foldedText = folded.toString();
                            ae.l_2.f(foldedText, "toString(...)");
                            String ending;
                            // A rewritten line keeps its own ending when it has one; new lines use
                            // the ending taken from the END line.
                            if (existing == null || (ending = existing.lineEnding) == null) {
                                ending = lineEnding;
                            }
                            text = foldedText.concat(ending);
                        }
                        // Negative ids are new properties gathered into one insertion; other ids
                        // are indexes into lines whose span is replaced by the new bytes.
                        if (fieldId < 0) {
                            appended.append(text);
                        } else {
                            SourceSpan lineSpan = ((ContentLine) lines.get(fieldId)).span;
                            byte[] bytes = text.getBytes(ie.a_2.a);
                            ae.l_2.f(bytes, "getBytes(...)");
                            patches.add(new SourcePatch(lineSpan, bytes));
                        }
                    }
                    if (appended.length() > 0) {
                        // Start and end are the same offset, so the zero-length span inserts all
                        // new properties just before the END line.
                        int start = ((ContentLine) lines.get(endLine)).span.start;
                        int end = ((ContentLine) lines.get(endLine)).span.start;
                        SourceSpan insertion = new SourceSpan(start, end);
                        String text = appended.toString();
                        ae.l_2.f(text, "toString(...)");
                        byte[] bytes = text.getBytes(ie.a_2.a);
                        ae.l_2.f(bytes, "getBytes(...)");
                        patches.add(new SourcePatch(insertion, bytes));
                    }
                    // The patched bytes are parsed again with the document's own options, and a
                    // change in the event count rejects the whole edit.
                    byte[] edited = SourceEdits.apply(document.source, patches);
                    ArrayList reparsed = ICalendarParser.parse(edited, document.options).events;
                    if (reparsed.size() != events.size()) {
                        throw new IllegalArgumentException("Edited copy failed verification.");
                    }
                    // Verify the edited start and end on the re-parsed copy
                    for (Object key : edits.keySet()) {
                        // Only a date field whose value changed triggers the start and end check,
                        // and the first such field returns, so the check runs at most once.
                        int fieldId = ((Number) key).intValue();
                        for (Object candidate : event.fields) {
                            EventField field = (EventField) candidate;
                            if (field.id == fieldId
                                    && (dateProperties.contains(field.name) && !ae.l_2.c(edits.get(fieldId), field.components))) {
                                ArrayList editedFields = ((CalendarEvent) reparsed.get(index)).fields;
                                EventField startField = null;
                                for (Object item : editedFields) {
                                    if (((EventField) item).name.equals("DTSTART")) {
                                        startField = (EventField) item;
                                        break;
                                    }
                                }
                                // The re-parsed event must have both DTSTART and DTEND, otherwise
                                // NoSuchElementException is thrown.
                                if (startField == null) {
                                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                                }
                                List start = startField.components;
                                EventField endField = null;
                                for (Object item : editedFields) {
                                    if (((EventField) item).name.equals("DTEND")) {
                                        endField = (EventField) item;
                                        break;
                                    }
                                }
                                if (endField == null) {
                                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                                }
                                List end = endField.components;
                                boolean startAllDay = ((String) start.get(0)).length() == 8;
                                boolean endAllDay = ((String) end.get(0)).length() == 8;
                                // An empty start or end, or one all-day with the other timed, is
                                // refused.
                                if (((CharSequence) start.get(0)).length() <= 0
                                        || ((CharSequence) end.get(0)).length() <= 0 || startAllDay != endAllDay) {
                                    throw new IllegalArgumentException("Start and end must both be all-day dates or timed values.");
                                }
                                // Both need the same zone component and the same UTC marking, and
                                // end must sort strictly after start; as both share one
                                // fixed-width format, string order matches time order, so an
                                // all-day end equal to its start fails.
                                if (!ae.l_2.c(start.get(1), end.get(1))
                                        || ie.m_2.d1((CharSequence) start.get(0), 'Z') != ie.m_2.d1((CharSequence) end.get(0), 'Z')
                                        || ((String) end.get(0)).compareTo((String) start.get(0)) <= 0) {
                                    throw new IllegalArgumentException("End must follow start in the same time zone. All-day end is exclusive.");
                                }
                                return edited;
                            }
                        }
                    }
                    // Reached when no date field changed, so the start and end check is skipped.
                    return edited;
                }
                case 2: {
                    IndexSource pager = (PagerIndexSource) first;
                    PageStates states = (PageStates) second;
                    // index matters only in the first comparison; the second test looks up the
                    // pager's current index in loaded, not index.
                    return index == pager.getIndex() || ae.l_2.c(states.loaded.get(pager.getIndex()), Boolean.TRUE);
                }
                case 3: {
                    androidx.compose.runtime.MutableState selected = (androidx.compose.runtime.MutableState) first;
                    androidx.compose.runtime.MutableState focused = (androidx.compose.runtime.MutableState) second;
                    // With nothing selected, index becomes both selected and focused.
                    if ((Integer) selected.getValue() == null) {
                        selected.setValue(index);
                        focused.setValue(index);
                    } else {
                        Integer value = (Integer) focused.getValue();
                        // Focus moves to a different index, and tapping the focused index again
                        // clears both selection and focus.
                        if (value == null || value.intValue() != index) {
                            focused.setValue(index);
                        } else {
                            selected.setValue(null);
                            focused.setValue(null);
                        }
                    }
                    return kd.o_2.a;
                }
                case 4: {
                    MapScreenState screen = (MapScreenState) first;
                    androidx.compose.runtime.MutableState tab = (androidx.compose.runtime.MutableState) second;
                    // Index 1 opens layers, 2 features and any other nonzero value export; only
                    // index 0 renders a new snapshot.
                    if (index != 0) {
                        tab.setValue(index != 1 ? index != 2 ? "export" : "features" : "layers");
                    } else {
                        // The packed size holds the width in the high and the height in the low 32 bits
                        RenderedImage image = screen.renderer.render((int) (screen.packedSize() >> 32),
                                (int) (screen.packedSize() & 0xffffffffL));
                        screen.snapshot.setValue(image);
                    }
                    return kd.o_2.a;
                }
                case 5:
                    // Hands index and the request straight to the PDF handle and returns its
                    // spacing.
                    return ((PdfHandle) first).getSpacing(index, (PdfDetailRequest) second);
                case 6: {
                    ListScrollState list = (ListScrollState) first;
                    androidx.compose.runtime.MutableState visibleFlag = (androidx.compose.runtime.MutableState) second;
                    Object visibleItems = list.layout().visibleItems;
                    // The flag is set true once index is among the visible items and is never set
                    // back to false here.
                    for (Object item : (Iterable) visibleItems) {
                        if (((VisibleItem) item).index == index) {
                            visibleFlag.setValue(Boolean.TRUE);
                            break;
                        }
                    }
                    return kd.o_2.a;
                }
                case 7: {
                    Function1 onSelect = (Function1) first;
                    Function1 onChange = (Function1) second;
                    // onSelect always runs before onChange, both with the same index.
                    onSelect.invoke(index);
                    onChange.invoke(index);
                    return kd.o_2.a;
                }
                default: {
                    SheetEntry sheet = (SheetEntry) first;
                    androidx.compose.runtime.MutableState selectionState = (androidx.compose.runtime.MutableState) second;
                    VirtualTextSelection current = (VirtualTextSelection) selectionState.getValue();
                    VirtualTextSelection selection = null;
                    int size = sheet.rows.size();
                    // An empty sheet or an index outside its rows leaves selection null, clearing
                    // any current selection.
                    if (size > 0 && index >= 0 && index < size) {
                        if (current == null) {
                            // With no current selection the range starts and ends at the clicked
                            // row.
                            selection = new VirtualTextSelection(sheet, index, index);
                        } else {
                            // dx is used as the anchor and success as the focus; a selection on
                            // another sheet, or one with either end out of range, is cleared.
                            int anchor = current.dx;
                            SheetEntry currentSheet = current.parens;
                            if (currentSheet == sheet && anchor >= 0 && anchor < size) {
                                int focus = current.success;
                                if (focus >= 0 && focus < size) {
                                    int min = Math.min(anchor, focus);
                                    // A row inside the current range clears the selection
                                    if (index > Math.max(anchor, focus) || min > index) {
                                        selection = new VirtualTextSelection(currentSheet, anchor, index);
                                    }
                                }
                            }
                        }
                    }
                    selectionState.setValue(selection);
                    return kd.o_2.a;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw only satisfies the compiler's check that this
            // path ends.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable, checked ones included, without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
