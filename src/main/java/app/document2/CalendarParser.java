/*
 * Turns parsed vCard or iCalendar content lines into one RecordDefinition per component, all
 * inside the constructor. Each Block3 component holds integer indexes into the shared lines list,
 * and every property lookup goes through that list. For events, a first pass collects the UID
 * values of components that carry RECURRENCE-ID. A second pass marks each component as complex or
 * not, keeps only the expected property names and decodes and splits their values. It then decides
 * whether each field is editable, pads the values to a fixed slot count, adds placeholders for
 * missing names and picks a title.
 */
package app.document2;

import charset.TextDecoding;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import text.grapheme.ErrorAction;

public final class CalendarParser {
    /**
     * Expected fields for contacts, in order; the order also sets each placeholder's negative
     * index.
     */
    public static final List VCARD_PROPERTIES = o7.s_2.x(new String[]{"FN", "N", "TEL", "EMAIL", "ADR", "ORG", "NOTE"});
    public static final List EVENT_PROPERTIES = o7.s_2.x(new String[]{"SUMMARY", "LOCATION", "DESCRIPTION", "DTSTART", "DTEND"});
    /**
     * Values of these properties are split into several parts instead of being kept as one string.
     */
    public static final Set STRUCTURED_VCARD_PROPERTIES = vd.l_2.a2(new String[]{"N", "ADR", "ORG"});
    /**
     * These get a two-slot value (text plus TZID) and extra editability checks.
     */
    public static final Set DATE_PROPERTIES = vd.l_2.a2(new String[]{"DTSTART", "DTEND"});
    /**
     * On an event, any of these makes the whole component complex, so its dates become read-only.
     */
    public static final Set RECURRENCE_PROPERTIES = vd.l_2.a2(new String[]{"RRULE", "RDATE", "EXDATE", "EXRULE", "RECURRENCE-ID"});
    public final byte[] data;
    public final boolean isEvent;
    public final ArrayList lines;
    public final ArrayList components;
    /**
     * UID values taken from every component that has a RECURRENCE-ID; non-event input uses the
     * shared vd.x_2.g set instead.
     */
    public final Set uids;
    public final ArrayList events;

    public CalendarParser(byte[] data, boolean isEvent, ArrayList lines, ArrayList components) {
        this.data = data;
        this.isEvent = isEvent;
        this.lines = lines;
        this.components = components;
        Set overriddenUids;
        if (!isEvent) {
            overriddenUids = vd.x_2.g;
        } else {
            // Components carrying a RECURRENCE-ID override one instance of another event.
            ArrayList overrides = new ArrayList<>();
            for (Object component : components) {
                ArrayList properties = ((Block3) component).properties;
                for (Object index : properties) {
                    if (((SpannedLine) this.lines.get(((Number) index).intValue())).line.name.equals("RECURRENCE-ID")) {
                        overrides.add(component);
                        // Stopping at the first match adds each override component only once, even
                        // if it has several RECURRENCE-ID lines.
                        break;
                    }
                }
            }
            ArrayList uidValues = new ArrayList<>();
            for (Object component : overrides) {
                ArrayList properties = ((Block3) component).properties;
                ArrayList uidIndexes = new ArrayList<>();
                for (Object index : properties) {
                    if (((SpannedLine) this.lines.get(((Number) index).intValue())).line.name.equals("UID")) {
                        uidIndexes.add(index);
                    }
                }
                ArrayList values = new ArrayList<>(vd.p_2.R(uidIndexes, 10));
                for (Object index : uidIndexes) {
                    values.add(((SpannedLine) this.lines.get(((Number) index).intValue())).line.value);
                }
                vd.t_2.V(uidValues, values);
            }
            overriddenUids = vd.o_2.t1(uidValues);
        }
        this.uids = overriddenUids;
        ArrayList records = new ArrayList<>(vd.p_2.R(components, 10));
        // Counts from 0 and becomes the record's component index, matching the position in
        // components.
        int componentIndex = 0;
        for (Object component : components) {
            int nextIndex = componentIndex + 1;
            if (componentIndex < 0) {
                o7.s_2.N();
                throw null;
            }
            ArrayList properties = ((Block3) component).properties;
            Integer uidIndex = null;
            // The first UID line wins; a component with no UID gets a null uid, which then cannot
            // match any collected override UID.
            for (Object index : properties) {
                if (((SpannedLine) this.lines.get(((Number) index).intValue())).line.name.equals("UID")) {
                    uidIndex = (Integer) index;
                    break;
                }
            }
            String uid = uidIndex != null ? ((SpannedLine) this.lines.get(uidIndex.intValue())).line.value : null;
            // Recurring, overridden, duration-based or duplicated-date components keep their dates read-only.
            boolean complex;
            // The labelled block lets each rule set complex and jump straight out. Events are
            // checked for recurrence properties and for a UID that is being overridden. Any
            // component with DURATION is complex, and so is one where DTSTART or DTEND appears
            // more than once (for example two DTSTART lines give occurrences 2).
            check: {
                if (this.isEvent) {
                    for (Object index : properties) {
                        if (RECURRENCE_PROPERTIES.contains(((SpannedLine) this.lines.get(((Number) index).intValue())).line.name)) {
                            complex = true;
                            break check;
                        }
                    }
                    // The override component itself already has RECURRENCE-ID, so this match
                    // mainly catches the master event that shares the overridden UID.
                    if (vd.o_2.l0((Iterable) this.uids, uid)) {
                        complex = true;
                        break check;
                    }
                }
                for (Object index : properties) {
                    if (((SpannedLine) this.lines.get(((Number) index).intValue())).line.name.equals("DURATION")) {
                        complex = true;
                        break check;
                    }
                }
                complex = false;
                for (Object dateName : DATE_PROPERTIES) {
                    int occurrences = 0;
                    for (Object index : properties) {
                        if (((SpannedLine) this.lines.get(((Number) index).intValue())).line.name.equals(dateName) && ++occurrences < 0) {
                            o7.s_2.M();
                            throw null;
                        }
                    }
                    if (occurrences > 1) {
                        complex = true;
                        break;
                    }
                }
            }
            List fieldNames = this.isEvent ? EVENT_PROPERTIES : VCARD_PROPERTIES;
            ArrayList selected = new ArrayList<>();
            // Keeps the component's own line order, and repeated properties are all kept as
            // separate fields.
            for (Object index : properties) {
                if (fieldNames.contains(((SpannedLine) this.lines.get(((Number) index).intValue())).line.name)) {
                    selected.add(index);
                }
            }
            ArrayList fields = new ArrayList<>(vd.p_2.R(selected, 10));
            for (Object index : selected) {
                int lineIndex = ((Number) index).intValue();
                SpannedLine spannedLine = (SpannedLine) this.lines.get(lineIndex);
                ContentLine line = spannedLine.line;
                String name = line.name;
                String value = line.value;
                Map params = line.params;
                boolean isDate = DATE_PROPERTIES.contains(name);
                boolean hasEncoding = false;
                // An ENCODING or CHARSET parameter makes the field read-only further down.
                for (Object key : params.keySet()) {
                    if (vd.l_2.a2(new String[]{"ENCODING", "CHARSET"}).contains(key)) {
                        hasEncoding = true;
                        break;
                    }
                }
                String decoded;
                // Values longer than 65536 characters are not decoded at all. They end up as a
                // single empty slot and are never editable.
                if (value.length() > 65536) {
                    decoded = null;
                } else {
                    Object result;
                    try {
                        // The text is turned into bytes and decoded as strict UTF-8 with errors
                        // reported. Input over 16 MiB throws, and the catch turns that into a
                        // failure result like any decoding error.
                        byte[] bytes = ArchiveParser.toBytes(value);
                        if (bytes.length > 16777216) {
                            throw new IllegalArgumentException("Source exceeds the 16 MiB editing limit.");
                        }
                        result = TextDecoding.decode(bytes, "UTF-8", ErrorAction.Report, 0, bytes.length);
                    } catch (Throwable e) {
                        result = o7.s_2.h(e);
                    }
                    // Any failure becomes null, which forces the empty single-slot value and
                    // read-only state below.
                    if (result instanceof kotlin.Result.Failure) {
                        result = null;
                    }
                    decoded = (String) result;
                }
                List values;
                if (decoded == null) {
                    values = o7.s_2.w("");
                } else if (isDate) {
                    // A date becomes [text, tzid], with an empty string standing in when there is
                    // no TZID parameter.
                    List tzids = (List) params.get("TZID");
                    String tzid;
                    if (tzids != null) {
                        tzid = (String) vd.o_2.Z0(tzids);
                    } else {
                        tzid = null;
                    }
                    if (tzid == null) {
                        tzid = "";
                    }
                    values = o7.s_2.x(new String[]{decoded, tzid});
                } else if (STRUCTURED_VCARD_PROPERTIES.contains(name)) {
                    Object parser = VCardParser.INSTANCE;
                    // Structured values are split on unescaped separators, and each part is then
                    // unescaped on its own.
                    Iterable parts = vd.o_2.h1(VCardParser.splitEscaped(decoded), 33);
                    ArrayList unescaped = new ArrayList<>(vd.p_2.R(parts, 10));
                    for (String part : (Iterable<String>) parts) {
                        unescaped.add(ByteReader2.toText(part));
                    }
                    values = unescaped;
                } else {
                    values = o7.s_2.w(ByteReader2.toText(decoded));
                }
                // getTagType gives the expected slot count for a name: 0 sets no limit, and a
                // positive count caps the values for editability and sets the padding below.
                int tagType = ArchiveParser.getTagType(name);
                boolean editable;
                decide: {
                    // A field is editable only if it has at most 32 values, no encoding parameter,
                    // decoded text and no more values than its slots. Dates must also come from a
                    // non-complex component, carry only TZID or VALUE parameters and pass
                    // isValidDate.
                    if (values.size() <= 32 && !hasEncoding && decoded != null && (tagType == 0 || values.size() <= tagType)) {
                        if (isDate) {
                            if (complex) {
                                editable = false;
                                break decide;
                            }
                            boolean onlyDateParams = true;
                            for (Object key : params.keySet()) {
                                if (!vd.l_2.a2(new String[]{"TZID", "VALUE"}).contains(key)) {
                                    onlyDateParams = false;
                                    break;
                                }
                            }
                            if (!onlyDateParams || !ArchiveParser.isValidDate(decoded)) {
                                editable = false;
                                break decide;
                            }
                        }
                        // null in this set means no VALUE parameter at all, which is allowed.
                        Set allowedTypes = vd.l_2.a2(new String[]{null, "TEXT", "URI", "DATE", "DATE-TIME"});
                        List valueTypes = (List) params.get("VALUE");
                        String firstType;
                        String valueType;
                        // The first VALUE entry is compared in upper case, so VALUE=date passes as
                        // DATE while VALUE=binary becomes BINARY and leaves the field read-only.
                        if (valueTypes != null && (firstType = (String) vd.o_2.Z0(valueTypes)) != null) {
                            valueType = firstType.toUpperCase(Locale.ROOT);
                        } else {
                            valueType = null;
                        }
                        editable = allowedTypes.contains(valueType);
                    } else {
                        editable = false;
                    }
                }
                // Short value lists are padded with empty strings up to the slot count. For
                // example, 3 values with tagType 5 get 2 blanks appended, while a longer list
                // clamps missing to 0 and is left as is.
                if (tagType > 0) {
                    int missing = tagType - values.size();
                    if (missing < 0) {
                        missing = 0;
                    }
                    ArrayList padding = new ArrayList<>(missing);
                    for (int p = 0; p < missing; p++) {
                        padding.add("");
                    }
                    values = vd.o_2.S0(values, padding);
                }
                fields.add(new FormField(lineIndex, name, values, editable, spannedLine.raw));
            }
            ArrayList entries = vd.o_2.q1(fields);
            // Expected properties that are absent get empty placeholders with negative indexes.
            int position = 0;
            for (Object fieldName : fieldNames) {
                int nextPosition = position + 1;
                if (position < 0) {
                    o7.s_2.N();
                    throw null;
                }
                String expected = (String) fieldName;
                boolean absent = true;
                for (Object entry : entries) {
                    if (((FormField) entry).name.equals(expected)) {
                        absent = false;
                        break;
                    }
                }
                if (absent) {
                    // Placeholders take -position - 1, which never collides with a real line index
                    // of 0 or more. For example, EMAIL at position 4 in VCARD_PROPERTIES gets -5.
                    int placeholderIndex = -position - 1;
                    // A placeholder always has at least one empty slot, even when getTagType
                    // returns 0.
                    int slots = ArchiveParser.getTagType(expected);
                    if (slots < 1) {
                        slots = 1;
                    }
                    ArrayList blanks = new ArrayList<>(slots);
                    for (int p = 0; p < slots; p++) {
                        blanks.add("");
                    }
                    // A placeholder is editable unless it is a date in a complex component, which
                    // matches the rule used for real date fields.
                    boolean editable = !complex || !DATE_PROPERTIES.contains(expected);
                    // With no source line, the expected property name fills the raw-text slot.
                    entries.add(new FormField(placeholderIndex, expected, blanks, editable, expected));
                }
                position = nextPosition;
            }
            // Real fields come before placeholders in entries, so a present SUMMARY or FN line is
            // found first. When there is none, the blank placeholder or a null first value leaves
            // the title as an empty string.
            String titleName = this.isEvent ? "SUMMARY" : "FN";
            FormField titleField = null;
            for (Object entry : entries) {
                if (((FormField) entry).name.equals(titleName)) {
                    titleField = (FormField) entry;
                    break;
                }
            }
            String firstValue;
            if (titleField != null) {
                firstValue = (String) vd.o_2.u0(titleField.values);
            } else {
                firstValue = null;
            }
            String title = "";
            if (firstValue != null) {
                title = firstValue;
            }
            records.add(new RecordDefinition(componentIndex, title, entries, complex));
            componentIndex = nextIndex;
        }
        this.events = records;
    }
}
