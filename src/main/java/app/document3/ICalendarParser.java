/*
 * Turns the parsed content lines of vCard or iCalendar components into one entry per component,
 * each holding form fields for a fixed list of shown properties. The constructor does all the work
 * in one pass. For events it first gathers the UIDs of components that carry RECURRENCE-ID. It
 * then decides, per component, whether its dates must stay read-only, builds one field per shown
 * line with decoded, split and padded values and an editability flag, and adds blank fields for
 * shown properties the component lacks. Components refer to lines by index, so both lists must
 * stay in step.
 */
package app.document3;

import java.lang.Number;
import java.nio.ByteBuffer;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.time.format.DateTimeFormatter;
import java.time.format.ResolverStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import app.opener.StringHelper;

/**
 * Builds editable entries from the parsed content lines of vCard or
 * iCalendar components.
 */
public final class ICalendarParser {

    /** vCard properties shown as fields, in display order. */
    public static final List vcardProps = w7.u_2.d0(new String[]{
            "FN",
            "N",
            "TEL",
            "EMAIL",
            "ADR",
            "ORG",
            "NOTE"});

    /** Event properties shown as fields, in display order. */
    public static final List eventProps = w7.u_2.d0(new String[]{
            "SUMMARY",
            "LOCATION",
            "DESCRIPTION",
            "DTSTART",
            "DTEND"});

    /** Structured values that are split into their components. */
    public static final Set structuredProps = ld.m_2.n1(new String[]{
            "N",
            "ADR",
            "ORG"});

    /** Event date/time properties; their TZID parameter is kept as a second value. */
    public static final Set dateProps = ld.m_2.n1(new String[]{
            "DTSTART",
            "DTEND"});

    /** Recurrence properties; an event that has any of them gets read-only dates. */
    public static final Set recurrenceProps = ld.m_2.n1(new String[]{
            "RRULE",
            "RDATE",
            "EXDATE",
            "EXRULE",
            "RECURRENCE-ID"});

    /**
     * Strict parser for plain dates; the uuuu year pattern with STRICT resolving rejects a day
     * past the month's end instead of rolling it over.
     */
    public static final DateTimeFormatter dateFormatter;
    /**
     * Strict parser for local date-times with a literal T between date and time, resolved the same
     * way as dateFormatter.
     */
    public static final DateTimeFormatter dateTimeFormatter;

    /** Raw source bytes. */
    public final byte[] data;

    /** Whether the components are events rather than contacts. */
    public final boolean isEvent;

    /** Parsed content lines. */
    public final ArrayList lines;

    /** Components, each listing the indices of its lines. */
    public final ArrayList components;

    /** UIDs of events that have an instance with a RECURRENCE-ID, when these are events. */
    public final Set recurrenceUids;

    /** One entry per component, with its fields. */
    public final ArrayList entries;

    static {
        final Locale locale = Locale.ROOT;
        final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("uuuuMMdd", locale);
        final ResolverStyle style = ResolverStyle.STRICT;
        dateFormatter = formatter.withResolverStyle(style);
        dateTimeFormatter = DateTimeFormatter.ofPattern("uuuuMMdd'T'HHmmss", locale).withResolverStyle(style);
    }

    /**
     * Expects components to hold PropertyBlock elements whose properties are Number indices into
     * lines, and lines to hold SpannedText; other element types fail with ClassCastException and
     * out-of-range indices with IndexOutOfBoundsException.
     */
    public ICalendarParser(
            final byte[] data,
            final boolean isEvent,
            final ArrayList lines,
            final ArrayList components) {
        this.data = data;
        this.isEvent = isEvent;
        this.lines = lines;
        this.components = components;
        Set recurrenceUids;
        if (!isEvent) {
            recurrenceUids = ld.x_2.h;
        } else {
            // First pass keeps each component with at least one RECURRENCE-ID line; the second
            // pass collects every UID value of those components.
            final ArrayList recurrenceParents = new ArrayList();
            for (final Object element : components) {
                final ArrayList properties = ((PropertyBlock) element).properties;
                if (properties.isEmpty()) {
                    continue;
                }
                for (final Object index : properties) {
                    if (((SpannedText) this.lines.get(((Number) index).intValue())).line.name.equals("RECURRENCE-ID")) {
                        recurrenceParents.add(element);
                        break;
                    }
                }
            }
            final ArrayList uids = new ArrayList();
            for (final Object element : recurrenceParents) {
                final PropertyBlock parent = (PropertyBlock) element;
                final ArrayList uidIndices = new ArrayList();
                for (final Object index : parent.properties) {
                    if (((SpannedText) this.lines.get(((Number) index).intValue())).line.name.equals("UID")) {
                        uidIndices.add(index);
                    }
                }
                final ArrayList uidValues = new ArrayList(ld.p_2.y0(uidIndices, 10));
                for (final Object index : uidIndices) {
                    uidValues.add(((SpannedText) this.lines.get(((Number) index).intValue())).line.value);
                }
                ld.t_2.C0(uids, uidValues);
            }
            recurrenceUids = ld.o_2.a2(uids);
        }
        this.recurrenceUids = recurrenceUids;
        final ArrayList list = new ArrayList(ld.p_2.y0(this.components, 10));
        // Counts components from zero; the count becomes the entry's index, so entries line up
        // with components.
        int entryIndex = 0;
        for (final Object element : this.components) {
            final int nextEntryIndex = entryIndex + 1;
            if (entryIndex < 0) {
                w7.u_2.t0();
                throw null;
            }
            final ArrayList properties = ((PropertyBlock) element).properties;
            // Only the first UID line counts; a component without one gets a null uid.
            Object uidElement = null;
            for (final Object index : properties) {
                if (((SpannedText) this.lines.get(((Number) index).intValue())).line.name.equals("UID")) {
                    uidElement = index;
                    break;
                }
            }
            final Integer position = (Integer) uidElement;
            final String uid = position != null ? ((SpannedText) this.lines.get(position.intValue())).line.value : null;

            // Dates stay read-only for recurring events, durations and duplicated date lines.
            boolean datesLocked = false;
            if (this.isEvent) {
                for (final Object index : properties) {
                    if (recurrenceProps.contains(((SpannedText) this.lines.get(((Number) index).intValue())).line.name)) {
                        datesLocked = true;
                        break;
                    }
                }
                // Also consults recurrenceUids with this component's UID, so the parent of an
                // overridden instance is locked even without recurrence lines of its own.
                if (!datesLocked && ld.o_2.S0((Iterable) this.recurrenceUids, uid)) {
                    datesLocked = true;
                }
            }
            // A DURATION line locks the dates too, since editing DTEND alone could contradict it.
            if (!datesLocked) {
                for (final Object index : properties) {
                    if (((SpannedText) this.lines.get(((Number) index).intValue())).line.name.equals("DURATION")) {
                        datesLocked = true;
                        break;
                    }
                }
            }
            // DTSTART and DTEND are counted separately: two DTSTART lines give a count of 2 and
            // lock, while one DTSTART plus one DTEND does not.
            if (!datesLocked) {
                for (final Object next : dateProps) {
                    final String name = (String) next;
                    int count = 0;
                    for (final Object index : properties) {
                        if (((SpannedText) this.lines.get(((Number) index).intValue())).line.name.equals(name)
                                && ++count < 0) {
                            w7.u_2.s0();
                            throw null;
                        }
                    }
                    if (count > 1) {
                        datesLocked = true;
                        break;
                    }
                }
            }

            // Also fixes the order in which blank fields are appended further down.
            final List shownProps = this.isEvent ? eventProps : vcardProps;
            final ArrayList shownIndices = new ArrayList();
            // Fields follow the component's line order, not the display order, and a property
            // repeated on several lines yields one field per line.
            for (final Object index : properties) {
                if (shownProps.contains(((SpannedText) this.lines.get(((Number) index).intValue())).line.name)) {
                    shownIndices.add(index);
                }
            }
            final ArrayList fields = new ArrayList(ld.p_2.y0(shownIndices, 10));
            for (final Object next : shownIndices) {
                final int lineIndex = ((Number) next).intValue();
                final SpannedText editLine = (SpannedText) this.lines.get(lineIndex);
                final PropertyLine line = editLine.line;
                final String name = line.name;
                final String value = line.value;
                final Map params = line.params;
                final boolean isDate = dateProps.contains(name);
                boolean hasSpecialParams = false;
                // An ENCODING or CHARSET parameter makes the field read-only, because the stored
                // text may not be the plain value.
                for (final Object key : params.keySet()) {
                    if (ld.m_2.n1(new String[]{"ENCODING", "CHARSET"}).contains((String) key)) {
                        hasSpecialParams = true;
                        break;
                    }
                }
                String decodeTextBounded;
                // Values longer than 65536 characters skip decoding and end up as a single blank,
                // read-only value.
                if (value.length() > 65536) {
                    decodeTextBounded = null;
                } else {
                    Object decoded;
                    try {
                        // The value is re-encoded and then strictly decoded. A 16 MiB overflow or
                        // a malformed or unmappable sequence throws, and the catch below handles
                        // the error instead of letting it leave the constructor.
                        final byte[] bytes = value.getBytes(ie.a_2.f);
                        if (bytes.length > 16777216) {
                            throw new IllegalArgumentException("Source exceeds the 16 MiB editing limit.");
                        }
                        final CharsetDecoder decoder = ie.a_2.a.newDecoder();
                        final CodingErrorAction action = CodingErrorAction.REPORT;
                        decoded = decoder.onMalformedInput(action).onUnmappableCharacter(action)
                                .decode(ByteBuffer.wrap(bytes)).toString();
                    } catch (final Throwable e) {
                        decoded = w7.u_2.H(e);
                    }
                    if (decoded instanceof kotlin.Result.Failure) {
                        decoded = null;
                    }
                    decodeTextBounded = (String) decoded;
                }
                List values;
                // Without decoded text the field holds one blank value; the editability check
                // below then rejects it.
                if (decodeTextBounded == null) {
                    values = w7.u_2.c0("");
                } else if (isDate) {
                    // Date fields always carry two values, the date text and its TZID, with an
                    // empty string when the parameter is absent.
                    final List tzids = (List) params.get("TZID");
                    String tzid;
                    if (tzids != null) {
                        tzid = (String) ld.o_2.G1(tzids);
                    } else {
                        tzid = null;
                    }
                    if (tzid == null) {
                        tzid = "";
                    }
                    values = w7.u_2.d0(new String[]{decodeTextBounded, tzid});
                } else if (structuredProps.contains(name)) {
                    final Object splitter = StructuredValues.INSTANCE;
                    // Structured values such as N or ADR are split into components, and each
                    // component is unescaped on its own.
                    final Iterable parts = ld.o_2.O1(StructuredValues.split(decodeTextBounded), 33);
                    final ArrayList unescaped = new ArrayList(ld.p_2.y0(parts, 10));
                    values = unescaped;
                    for (final Object part : parts) {
                        unescaped.add(PathUtils.unescape((String) part));
                    }
                } else {
                    values = w7.u_2.c0(PathUtils.unescape(decodeTextBounded));
                }
                // The result acts as the property's component count: 0 means no fixed count, and a
                // positive number is both the upper limit for editing and the length that values
                // are padded to.
                final int type = ContentParser.vCardPropertyType(name);
                boolean isEditable = false;
                // Editable only with at most 32 values, no ENCODING or CHARSET parameter,
                // successfully decoded text, and no more values than a positive component count.
                if (values.size() <= 32 && !hasSpecialParams && decodeTextBounded != null
                        && (type == 0 || values.size() <= type)) {
                    boolean dateEditable = true;
                    if (isDate) {
                        if (datesLocked) {
                            dateEditable = false;
                        } else {
                            boolean onlyKnownParams = true;
                            for (final Object key : params.keySet()) {
                                if (!ld.m_2.n1(new String[]{"TZID", "VALUE"}).contains((String) key)) {
                                    onlyKnownParams = false;
                                    break;
                                }
                            }
                            // A date stays editable only if its parameters are limited to TZID and
                            // VALUE and ContentParser.isDateString accepts the text.
                            if (!onlyKnownParams || !ContentParser.isDateString(decodeTextBounded)) {
                                dateEditable = false;
                            }
                        }
                    }
                    if (dateEditable) {
                        // The null entry lets a line without a VALUE parameter pass. The
                        // upper-casing with the root locale makes a lower-case date-time match
                        // DATE-TIME.
                        final Set allowedTypes = ld.m_2.n1(new String[]{null, "TEXT", "URI", "DATE", "DATE-TIME"});
                        final List valueTypes = (List) params.get("VALUE");
                        String firstType;
                        String valueType;
                        if (valueTypes != null && (firstType = (String) ld.o_2.G1(valueTypes)) != null) {
                            final Locale root = Locale.ROOT;
                            valueType = StringHelper.toUpperCaseLocale(root, "ROOT", firstType, root, "toUpperCase(...)");
                        } else {
                            valueType = null;
                        }
                        isEditable = allowedTypes.contains(valueType);
                    }
                }
                // Pads up to the component count without trimming: a count of 5 with 3 split
                // values adds 2 blanks, while 7 values stay 7 because missing is clamped to 0.
                if (type > 0) {
                    int missing = type - values.size();
                    if (missing < 0) {
                        missing = 0;
                    }
                    final ArrayList padding = new ArrayList(missing);
                    for (int n = 0; n < missing; n++) {
                        padding.add("");
                    }
                    values = ld.o_2.A1(values, padding);
                }
                // The field id is the source line index, which ties edits back to that line.
                fields.add(new FormField(lineIndex, name, values, isEditable, editLine.label));
            }

            // Shown properties the component lacks get blank fields with negative ids.
            final ArrayList allFields = ld.o_2.X1(fields);
            int propIndex = 0;
            for (final Object next : shownProps) {
                final int nextPropIndex = propIndex + 1;
                if (propIndex < 0) {
                    w7.u_2.t0();
                    throw null;
                }
                final String name = (String) next;
                boolean absent = true;
                for (final Object field : allFields) {
                    if (((FormField) field).property.equals(name)) {
                        absent = false;
                        break;
                    }
                }
                if (absent) {
                    // Blank fields get ids below zero so they never collide with line indices: FN
                    // at position 0 gets -1, and NOTE at position 6 gets -7.
                    final int id = -propIndex - 1;
                    // At least one blank value, or as many as the property's component count when
                    // that is larger.
                    int minCardinality = ContentParser.vCardPropertyType(name);
                    if (minCardinality < 1) {
                        minCardinality = 1;
                    }
                    final ArrayList blanks = new ArrayList(minCardinality);
                    for (int n = 0; n < minCardinality; n++) {
                        blanks.add("");
                    }
                    // Blank DTSTART or DTEND fields follow the component's date lock, and all
                    // other blank fields stay editable.
                    final boolean isEditable = !datesLocked || !dateProps.contains(name);
                    allFields.add(new FormField(id, name, blanks, isEditable, name));
                }
                propIndex = nextPropIndex;
            }

            // The entry's display name comes from the SUMMARY field for events and from FN for
            // contacts. It falls back to an empty string when there is no such field or no value.
            final String property = this.isEvent ? "SUMMARY" : "FN";
            FormField formField = null;
            for (final Object field : allFields) {
                if (((FormField) field).property.equals(property)) {
                    formField = (FormField) field;
                    break;
                }
            }
            final String firstValue = formField != null ? (String) ld.o_2.b1(formField.values) : null;
            final String displayName = firstValue != null ? firstValue : "";
            // Each entry carries its index, display name, every field (real and blank) and the
            // date lock flag.
            list.add(new AlignmentMode(entryIndex, displayName, allFields, datesLocked));
            entryIndex = nextEntryIndex;
        }
        this.entries = list;
    }
}
