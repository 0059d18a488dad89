/*
 * Reads raw PDF text and pulls out facts about the document. Date strings become DateField values.
 * Output intents, page actions, annotations and annotation flags become short human-readable
 * summaries, and hasRootReference and getCount probe the Root and Count entries. The summary
 * methods share one pattern: collect the relevant dictionaries, look up keys in each through
 * helper lookups on the shared INSTANCE, capitalize and tally the names found, then join the parts
 * with "; ". Each summary returns null when it finds nothing to report. summarizeOutputIntents and
 * getCount also take a lowercased copy, pdfLower, and pass it to their key lookups alongside pdf.
 */
package app.document2;

import cache.CacheKey;
import groups.ListGrouping;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class PdfParser2 {
    public static CacheKey cacheKey;
    public static HashMap cache;
    public static CacheKey secondaryCacheKey;
    public static HashMap secondaryCache;
    /**
     * Shared instance through which the static methods, and several instance methods, reach the
     * per-dictionary lookup helpers.
     */
    public static final PdfParser2 INSTANCE = new PdfParser2();
    // One cross-reference table line: offset, generation and in-use flag.
    public static final kotlin.text.Regex XREF_ENTRY_PATTERN = new kotlin.text.Regex("\\d{10}\\s+\\d{5}\\s+[nf]\\b");
    /**
     * Matches an optionally signed integer or decimal such as "-3", "12.75" or ".5", ending at a
     * word boundary.
     */
    public static final kotlin.text.Regex NUMBER_PATTERN = new kotlin.text.Regex("[-+]?(?:\\d+(?:\\.\\d*)?|\\.\\d+)\\b");
    /**
     * Captures the year, then optional month, day, hour, minute and second, then an optional zone
     * marker (Z, z, + or -) with two hour digits and optional minutes, allowing apostrophes around
     * the minutes.
     */
    public static final kotlin.text.Regex PDF_DATE_PATTERN = new kotlin.text.Regex("^D:(\\d{4})(\\d{2})?(\\d{2})?(\\d{2})?(\\d{2})?(\\d{2})?(?:([Zz+-])(\\d{2})'?(\\d{2})?'?)?");

    /**
     * Parses a PDF date string or, when it is absent, an ISO date string. Returns null when
     * neither is given or the given one is not a valid date.
     */
    public static DateField parseDateField(String label, String pdfDate, String isoDate) {
        // The labeled block lets any failed check set parsed to null and jump to the single exit
        // below, which turns a non-null parsed into a DateField.
        ParsedDate parsed;
        parse: {
            if (pdfDate != null) {
                // The PDF form takes priority: isoDate is read only when pdfDate is null, and a
                // pdfDate that fails this match gives null even if isoDate is valid.
                kotlin.text.MatchResult match = DateParsing.PDF_DATE.b(te.n_2.L1(pdfDate).toString(), 0);
                if (match == null) {
                    parsed = null;
                } else {
                    // Groups are read by index, and unmatched optional groups are tested with
                    // length() == 0 below, so an absent part is treated as an empty string.
                    String year = (String) ((List) match.a()).get(1);
                    String month = (String) ((List) match.a()).get(2);
                    String day = (String) ((List) match.a()).get(3);
                    String hour = (String) ((List) match.a()).get(4);
                    String minute = (String) ((List) match.a()).get(5);
                    String second = (String) ((List) match.a()).get(6);
                    String zoneSign = (String) ((List) match.a()).get(7);
                    String zoneHours = (String) ((List) match.a()).get(8);
                    String zoneMinutes = (String) ((List) match.a()).get(9);
                    // Precision drops in steps: a year alone is kept as "YYYY", a year and month
                    // as "YYYY-MM", and a full day as the formatDate result, all flagged as not
                    // missing a zone.
                    if (month.length() == 0) {
                        parsed = new ParsedDate(year, false);
                    } else {
                        int monthValue = Integer.parseInt(month);
                        // Only months 1 through 12 pass; month "13" makes the whole date null.
                        if (1 <= monthValue && monthValue < 13) {
                            if (day.length() == 0) {
                                parsed = new ParsedDate(year + "-" + month, false);
                            } else {
                                // formatDate returning null rejects the year, month and day
                                // combination, and with it the whole date.
                                String date = DateParsing.formatDate(Integer.parseInt(year), Integer.parseInt(month),
                                        Integer.parseInt(day));
                                if (date != null) {
                                    if (hour.length() == 0) {
                                        parsed = new ParsedDate(date, false);
                                    } else {
                                        int hourValue = Integer.parseInt(hour);
                                        // A missing minute or second defaults to 0, so a date that
                                        // stops after the hour still yields "T<hour>:00:00".
                                        int minuteValue = Integer.parseInt(minute.length() == 0 ? "0" : minute);
                                        int secondValue = Integer.parseInt(second.length() != 0 ? second : "0");
                                        if (hourValue >= 0 && hourValue < 24 && minuteValue >= 0 && minuteValue < 60
                                                && secondValue >= 0 && secondValue < 60) {
                                            // Each time part goes through padNumber with width 2
                                            // before being joined into "dateTimeTHH:MM:SS".
                                            String hourText = FontParsing.padNumber(2, hourValue);
                                            String minuteText = FontParsing.padNumber(2, minuteValue);
                                            String secondText = FontParsing.padNumber(2, secondValue);
                                            String dateTime = date + "T" + hourText + ":" + minuteText + ":" + secondText;
                                            // The zone stays "Z" when the marker is Z or z, so UTC
                                            // dates end in "Z".
                                            String zone = "Z";
                                            if (!Intrinsics.areEqual(zoneSign, "Z") && !Intrinsics.areEqual(zoneSign, "z")) {
                                                // A sign with hours builds an offset like "+05:00";
                                                // missing minutes become "00". An offset above 18
                                                // hours or 59 minutes rejects the entire date, not
                                                // just the zone.
                                                if (zoneSign.length() > 0 && zoneHours.length() > 0) {
                                                    if (zoneMinutes.length() == 0) {
                                                        zoneMinutes = "00";
                                                    }
                                                    if (Integer.parseInt(zoneHours) > 18 || Integer.parseInt(zoneMinutes) > 59) {
                                                        parsed = null;
                                                        break parse;
                                                    }
                                                    zone = zoneSign + zoneHours + ":" + zoneMinutes;
                                                } else {
                                                    // No sign, or a sign without hours, leaves the zone
                                                    // unknown. The date-time is then stored bare and
                                                    // flagged as missing its zone.
                                                    zone = null;
                                                }
                                            }
                                            if (zone == null) {
                                                parsed = new ParsedDate(dateTime, true);
                                            } else {
                                                parsed = new ParsedDate(dateTime + zone, false);
                                            }
                                        } else {
                                            parsed = null;
                                        }
                                    }
                                } else {
                                    parsed = null;
                                }
                            }
                        } else {
                            parsed = null;
                        }
                    }
                }
            } else if (isoDate != null) {
                // The ISO branch validates the parts but stores this text as given, without
                // reformatting it the way the PDF branch does.
                String trimmed = te.n_2.L1(isoDate).toString();
                kotlin.text.MatchResult match = DateParsing.ISO_DATE.e(trimmed);
                if (match != null) {
                    String year = (String) ((List) match.a()).get(1);
                    String month = (String) ((List) match.a()).get(2);
                    String day = (String) ((List) match.a()).get(3);
                    String hour = (String) ((List) match.a()).get(4);
                    String minute = (String) ((List) match.a()).get(5);
                    String second = (String) ((List) match.a()).get(6);
                    // The month is range-checked only when present; an empty month skips the
                    // check.
                    if (month.length() > 0) {
                        int monthValue = Integer.parseInt(month);
                        if (1 > monthValue || monthValue >= 13) {
                            parsed = null;
                            break parse;
                        }
                    }
                    // The day is checked through formatDate only when present. Only whether
                    // formatDate returns null matters; its string is discarded.
                    if (day.length() <= 0
                            || DateParsing.formatDate(Integer.parseInt(year), Integer.parseInt(month), Integer.parseInt(day)) != null) {
                        // Time fields are checked only when an hour is present, and a missing
                        // second defaults to 0. A value out of range, such as hour 24, gives null.
                        if (hour.length() > 0) {
                            int hourValue = Integer.parseInt(hour);
                            int minuteValue = Integer.parseInt(minute);
                            int secondValue = Integer.parseInt(second.length() != 0 ? second : "0");
                            if (hourValue < 0 || hourValue >= 24 || minuteValue < 0 || minuteValue >= 60 || secondValue < 0
                                    || secondValue >= 60) {
                                parsed = null;
                                break parse;
                            }
                        }
                        // A time without a zone designator is marked as missing its zone.
                        parsed = new ParsedDate(trimmed,
                                hour.length() > 0 && ((String) ((List) match.a()).get(8)).length() == 0);
                    } else {
                        parsed = null;
                    }
                } else {
                    parsed = null;
                }
            } else {
                parsed = null;
            }
        }
        // A successful parse keeps the caller's label together with the normalized value and the
        // missing-zone flag.
        if (parsed != null) {
            return new DateField(label, parsed.value, parsed.missingZone);
        }
        return null;
    }

    /**
     * Returns null instead of throwing when end is past the text length. start is not checked, so
     * it must lie between 0 and end. For example, "abc" with end 5 gives null, and start 1 with
     * end 3 gives "bc".
     */
    public static String substringOrNull(int start, int end, String text) {
        if (text.length() >= end) {
            return text.substring(start, end);
        }
        return null;
    }

    /**
     * True only when Root offsets are found and parsing an object reference at the offset picked
     * from that list by vd.o_2.Z0 succeeds. A null offsets list, no picked offset, or a failed
     * parse all give false.
     */
    public static final boolean hasRootReference(String pdf) {
        ArrayList offsets = findKeyOffsets(pdf, "Root");
        if (offsets != null) {
            Number last = (Integer) vd.o_2.Z0(offsets);
            Pair reference;
            if (last != null) {
                int offset = last.intValue();
                reference = parseObjectAt(INSTANCE, pdf, offset);
            } else {
                reference = null;
            }
            if (reference != null) {
                return true;
            }
        }
        return false;
    }

    public final String summarizeOutputIntents(String pdf, String pdfLower, boolean showStandard) {
        Object ref;
        // Without an OutputIntents entry there is nothing to summarize, so the result is null.
        String iccRef = findStringAt(0, pdfLower, "OutputIntents", pdf);
        if (iccRef == null) {
            return null;
        }
        ArrayList items = parseArrayItems(iccRef, pdf);
        ArrayList intentSummaries = new ArrayList<>();
        for (Object element : items) {
            String item = (String) element;
            String typeValue = INSTANCE.findNameValue(item, "S", pdf);
            String labelType = typeValue != null ? capitalize(typeValue) : null;
            // When showStandard is false, identifier, registry and info stay null, so each summary
            // reduces to the capitalized S type.
            String identifier = showStandard ? INSTANCE.findTextValue(item, "OutputConditionIdentifier", pdf) : null;
            String registry = showStandard ? INSTANCE.findTextValue(item, "RegistryName", pdf) : null;
            String infoValue = showStandard ? INSTANCE.findTextValue(item, "Info", pdf) : null;
            // Labels are chosen in this order: "Type: identifier", then "Type: info", then
            // identifier alone, then info alone, then type alone. An item with none of these
            // yields no summary.
            String base = identifier != null && labelType != null ? labelType + ": " + identifier : labelType != null && infoValue != null ? labelType + ": " + infoValue : identifier != null ? identifier : infoValue != null ? infoValue : labelType;
            if (base == null) {
                ref = null;
            } else {
                StringBuilder sb = new StringBuilder(base);
                if (registry != null) {
                    sb.append(" (Registry: ").append(registry).append(")");
                }
                // Info is appended after " - " only when it is not already the base and differs
                // from the identifier. For example, a base of "Type: info" from the second choice
                // gets no repeated suffix.
                boolean infoEqualsBase = Intrinsics.areEqual(base, infoValue) || Intrinsics.areEqual(base, labelType + ": " + infoValue);
                if (infoValue != null && !infoValue.equals(identifier) && !infoEqualsBase) {
                    sb.append(" - ").append(infoValue);
                }
                ref = sb.toString();
            }
            if (ref != null) {
                intentSummaries.add(ref);
            }
        }
        // Summaries of the individual intents are joined with "; "; items without a base were
        // already dropped.
        String joined = vd.o_2.A0(intentSummaries, "; ", null, null, null, 62);
        if (te.n_2.P0(joined)) {
            return null;
        }
        return joined;
    }

    public final String summarizePageActions(String pdf) {
        // Only Page objects with an AA dictionary are kept, and a document with none gets null.
        List pageDicts = findObjectsOfType(pdf, "Page");
        ArrayList pageActionDicts = new ArrayList<>();
        for (Object d : pageDicts) {
            String aa = INSTANCE.findDictString((String) d, "AA", pdf);
            if (aa != null) {
                pageActionDicts.add(aa);
            }
        }
        if (pageActionDicts.isEmpty()) {
            return null;
        }
        // The first part is the count of AA dictionaries, given to formatWithPlural with both
        // singular and plural labels.
        ArrayList parts = o7.s_2.C(new String[]{formatWithPlural(pageActionDicts.size(), "page action dictionary", "page action dictionaries")});
        // Open (O) and close (C) triggers are counted separately across all AA dictionaries, and a
        // part is added only for a trigger found at least once.
        Pair[] triggers = new Pair[2];
        triggers[0] = new Pair("O", new Pair("page open action", "page open actions"));
        triggers[1] = new Pair("C", new Pair("page close action", "page close actions"));
        Iterator iterator = o7.s_2.x(triggers).iterator();
        while (iterator.hasNext()) {
            Pair triggerInfo = (Pair) iterator.next();
            String key = (String) triggerInfo.getFirst();
            Pair labels = (Pair) triggerInfo.getSecond();
            int count = 0;
            for (Object element : pageActionDicts) {
                if (hasEntry((String) element, key)) {
                    count++;
                    if (count < 0) {
                        o7.s_2.M();
                        throw null;
                    }
                }
            }
            if (count > 0) {
                parts.add(formatWithPlural(count, (String) labels.getFirst(), (String) labels.getSecond()));
            }
        }
        // A second pass collects the S action type of each O and C entry in every AA dictionary.
        // Entries without an S name are skipped.
        ArrayList actionTypes = new ArrayList<>();
        for (Object element : pageActionDicts) {
            String dict = (String) element;
            Iterable triggerKeys = o7.s_2.x(new String[]{"O", "C"});
            ArrayList dictActionTypes = new ArrayList<>();
            for (Object keyElement : triggerKeys) {
                String key2 = (String) keyElement;
                String triggerDict = INSTANCE.findDictString(dict, key2, pdf);
                String actionType = triggerDict != null ? INSTANCE.findNameValue(triggerDict, "S", pdf) : null;
                if (actionType != null) {
                    dictActionTypes.add(actionType);
                }
            }
            vd.t_2.V(actionTypes, dictActionTypes);
        }
        ArrayList capitalizedTypes = new ArrayList<>(vd.p_2.R(actionTypes, 10));
        for (Object actionType : actionTypes) {
            capitalizedTypes.add(capitalize((String) actionType));
        }
        // Types are capitalized, grouped and counted, then ordered by sortCounts before
        // SummaryFormatter(2) renders each entry.
        LinkedHashMap counts = FontParsing.sortCounts(rb.a_2.n(new ListGrouping(7, capitalizedTypes)));
        if (!counts.isEmpty()) {
            String typesSummary = vd.o_2.A0((Iterable) counts.entrySet(), ", ", null, null, new SummaryFormatter(2), 30);
            parts.add("Action types: " + typesSummary);
        }
        // The result reads as the dictionary count, then any open and close counts, then "Action
        // types: ...", joined with "; ".
        return vd.o_2.A0(parts, "; ", null, null, null, 62);
    }

    /**
     * Concatenates the Annots array items of every Page object in page order. A page without
     * Annots falls back to vd.v_2.g, and the result can hold duplicates if pages share items.
     */
    public final ArrayList getAnnotations(String pdf) {
        List pageDicts = findObjectsOfType(pdf, "Page");
        ArrayList annotations = new ArrayList<>();
        for (Object pageNum : pageDicts) {
            String annotsRef = INSTANCE.findStringAt(0, (String) pageNum, "Annots", pdf);
            Iterable iterable = annotsRef != null ? INSTANCE.parseArrayItems(annotsRef, pdf) : null;
            if (iterable == null) {
                iterable = vd.v_2.g;
            }
            vd.t_2.V(annotations, iterable);
        }
        return annotations;
    }

    public final String summarizeAnnotationFlags(String pdf) {
        ArrayList annotations = getAnnotations(pdf);
        ArrayList flagsEntries = new ArrayList<>();
        for (Object element : annotations) {
            String annotNumber = (String) element;
            // A flags value of 0 is treated like a missing F entry, so only annotations with a
            // non-zero flags value are counted.
            Long flags = INSTANCE.findLongValue(annotNumber, "F", pdf);
            if (flags != null) {
                long it = flags.longValue();
                flags = it != 0 ? Long.valueOf(it) : null;
            }
            if (flags != null) {
                flagsEntries.add(flags);
            }
        }
        if (flagsEntries.isEmpty()) {
            return null;
        }
        ArrayList flagLabels = new ArrayList<>();
        for (Object element : flagsEntries) {
            long flagMask = ((Number) element).longValue();
            // Annotation flag bits and their labels.
            Pair[] bits = new Pair[10];
            // Every bit is tested independently against the mask. For example, mask 6 sets bits 2
            // and 4 and yields "Hidden" and "Print", while mask 1024 matches no bit and adds no
            // label.
            bits[0] = new Pair(1L, "Invisible");
            bits[1] = new Pair(2L, "Hidden");
            bits[2] = new Pair(4L, "Print");
            bits[3] = new Pair(8L, "No zoom");
            bits[4] = new Pair(16L, "No rotate");
            bits[5] = new Pair(32L, "No view");
            bits[6] = new Pair(64L, "Read only");
            bits[7] = new Pair(128L, "Locked");
            bits[8] = new Pair(256L, "Toggle no view");
            bits[9] = new Pair(512L, "Locked contents");
            Iterable bitInfos = o7.s_2.x(bits);
            ArrayList setLabels = new ArrayList<>();
            for (Object item : bitInfos) {
                Pair bitInfo = (Pair) item;
                long bit = ((Number) bitInfo.getFirst()).longValue();
                String label = (bit & flagMask) != 0 ? (String) bitInfo.getSecond() : null;
                if (label != null) {
                    setLabels.add(label);
                }
            }
            vd.t_2.V(flagLabels, setLabels);
        }
        // The base counts annotations with non-zero flags. When none of their bits match the
        // table, only the base is returned.
        LinkedHashMap counts = FontParsing.sortCounts(rb.a_2.n(new ListGrouping(8, flagLabels)));
        String base = formatWithPlural(flagsEntries.size(), "annotation with flags", "annotations with flags");
        if (counts.isEmpty()) {
            return base;
        }
        // Per-flag counts follow the base after "; ", each rendered by SummaryFormatter(12).
        String flagsSummary = vd.o_2.A0((Iterable) counts.entrySet(), ", ", null, null, new SummaryFormatter(12), 30);
        return base + "; " + flagsSummary;
    }

    public final Integer getCount(String pdf, String pdfLower) {
        // Finds a Count key in pdfLower and reads the value that starts after the whitespace at
        // its end; no key gives null.
        XrefEntry3 it = findTypedObject(0, pdfLower, "Count");
        if (it != null) {
            int numStart = skipWhitespace(it.end, pdfLower);
            // A value that parses as an object reference is resolved through findInteger against
            // the original pdf. That result is returned as is, with no positive check.
            Pair numTok = parseObjectAt(this, pdfLower, numStart);
            if (numTok != null) {
                int objNum = ((Number) numTok.getFirst()).intValue();
                int gen = ((Number) numTok.getSecond()).intValue();
                return INSTANCE.findInteger(objNum, gen, pdf, true);
            }
            // Otherwise a direct integer is read at the same position. Text that yields no
            // Integer, or a value of 0 or less, gives null.
            kotlin.text.MatchResult directMatch = XrefReader.INTEGER_PATTERN.d(pdfLower, numStart);
            if (directMatch != null) {
                Integer directValue = te.u_2.t0(directMatch.c());
                if (directValue != null && directValue.intValue() > 0) {
                    return directValue;
                }
            }
        }
        return null;
    }

    public final String summarizeAnnotations(String pdf) {
        ArrayList annotations = getAnnotations(pdf);
        int size = annotations.size();
        // No annotations means no summary, so the result is null.
        Integer count = size;
        if (size <= 0) {
            count = null;
        }
        if (count == null) {
            return null;
        }
        int total = count.intValue();
        // The first part reads "1 annotation" for a single item, otherwise for example "3
        // annotations".
        String label = total + " " + (total == 1 ? "annotation" : "annotations");
        ArrayList parts = o7.s_2.C(new String[]{label});
        ArrayList subtypes = new ArrayList<>();
        for (Object annotNum : annotations) {
            // Subtype names are collected, capitalized, grouped and counted like the page action
            // types, then rendered by SummaryFormatter(15).
            String subtypeValue = INSTANCE.findNameValue((String) annotNum, "Subtype", pdf);
            if (subtypeValue != null) {
                subtypes.add(subtypeValue);
            }
        }
        ArrayList capitalizedSubtypes = new ArrayList<>(vd.p_2.R(subtypes, 10));
        for (Object subtype : subtypes) {
            capitalizedSubtypes.add(capitalize((String) subtype));
        }
        LinkedHashMap counts = FontParsing.sortCounts(rb.a_2.n(new ListGrouping(9, capitalizedSubtypes)));
        if (!counts.isEmpty()) {
            String subtypeSummary = vd.o_2.A0((Iterable) counts.entrySet(), ", ", null, null, new SummaryFormatter(15), 30);
            parts.add(subtypeSummary);
        }
        ArrayList actionTypes = new ArrayList<>();
        for (Object annotNum : annotations) {
            // Each annotation's A action dictionary contributes its S type. Annotations with no
            // action or no S are skipped.
            String action = INSTANCE.findDictString((String) annotNum, "A", pdf);
            String actionType = action != null ? INSTANCE.findNameValue(action, "S", pdf) : null;
            if (actionType != null) {
                actionTypes.add(actionType);
            }
        }
        ArrayList capitalizedTypes = new ArrayList<>(vd.p_2.R(actionTypes, 10));
        for (Object actionType : actionTypes) {
            capitalizedTypes.add(capitalize((String) actionType));
        }
        LinkedHashMap actionCounts = FontParsing.sortCounts(rb.a_2.n(new ListGrouping(10, capitalizedTypes)));
        if (!actionCounts.isEmpty()) {
            String actionSummary = vd.o_2.A0((Iterable) actionCounts.entrySet(), ", ", null, null, new SummaryFormatter(16), 30);
            parts.add("Action types: " + actionSummary);
        }
        // Joins the parts with "; ": the total, then the subtype counts, then "Action types: ...";
        // parts with no entries are left out.
        return vd.o_2.A0(parts, "; ", null, null, null, 62);
    }
}
