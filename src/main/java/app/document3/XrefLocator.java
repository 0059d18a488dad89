/*
 * Reads values straight out of raw PDF text instead of a parsed object model. Each lookup finds a
 * /Key name, skips whitespace, and then reads either a direct value or an "N G R" reference that
 * it resolves against the whole file text. The describe methods build readable summaries of
 * catalog and Encrypt dictionaries from those lookups, collecting parts that are passed on with a
 * "; " separator. All work goes through the shared INSTANCE. The only cache, used by
 * cachedDictionariesAt, lives in static fields keyed on the identity of the file text, so callers
 * must pass the same String object to get cache hits.
 */
package app.document3;

import java.lang.Number;
import format.SizeFormatter;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.TreeMap;
import scan.ContentScanner;

/**
 * Locates object references and values inside a PDF file by scanning its raw content.
 *
 * <p>Used to resolve object references like "5 0 R" to their dictionary contents and string values.
 */
public final class XrefLocator {
    public static WeakReference cacheRef;
    public static HashMap cache;
    public static WeakReference cacheRef2;
    /**
     * Weakly holds the file text the current cacheMap belongs to, so the cache does not keep a
     * large file's text alive.
     */
    public static WeakReference cachedKeyRef;
    /**
     * Maps a lookup key to the dictionaries found for it in the file text that cachedKeyRef points
     * at; it is replaced whenever that text changes.
     */
    public static HashMap cacheMap;
    public static final XrefLocator INSTANCE = new XrefLocator();
    /**
     * Matches two runs of digits separated by whitespace, as in the "12 0" that starts an object
     * header or a reference.
     */
    public static final kotlin.text.Regex objectHeaderPattern = new kotlin.text.Regex("(\\d+)\\s+(\\d+)\\b");
    /**
     * Matches one row of a classic cross-reference table: a 10-digit offset, a 5-digit generation
     * and an n or f flag, as in "0000000017 00000 n".
     */
    public static final kotlin.text.Regex xrefEntryPattern = new kotlin.text.Regex("\\d{10}\\s+\\d{5}\\s+[nf]\\b");
    /**
     * Matches a run of characters that are neither whitespace nor PDF delimiters, which is how a
     * name's text after "/" is read.
     */
    public static final kotlin.text.Regex namePattern = new kotlin.text.Regex("[^\\s\\[\\]<>()/%]+");
    /**
     * Parses a PDF date string "D:" followed by a 4-digit year and optional month, day, hour,
     * minute and second pairs (groups 1 to 6). Group 7 captures the zone sign or Z, and groups 8
     * and 9 capture the offset hours and minutes, with optional apostrophes.
     */
    public static final kotlin.text.Regex datePattern =
            new kotlin.text.Regex(
                    "^D:(\\d{4})(\\d{2})?(\\d{2})?(\\d{2})?(\\d{2})?(\\d{2})?(?:([Zz+-])(\\d{2})'?(\\d{2})?'?)?");

    /**
     * Describes the Collection (portable collection/package) dictionary: view, initial document and
     * schema. Null when the catalog has no Collection.
     */
    public final String describeCollection(
            String fileText, String catalogText, boolean includeInitialDocument) {
        // The Collection value may be direct or an indirect reference; returning null when it is
        // absent lets callers leave the line out entirely.
        String collectionDict = findStringEntry(catalogText, "Collection", fileText);
        if (collectionDict == null) return null;
        ArrayList parts = new ArrayList();
        String view = findText(collectionDict, "View", fileText);
        if (view != null) {
            String viewLabel;
            // The single-letter View codes map to fixed labels; any other value is shown
            // capitalized rather than dropped.
            switch (view) {
                case "D":
                    viewLabel = "Details";
                    break;
                case "H":
                    viewLabel = "Hidden";
                    break;
                case "T":
                    viewLabel = "Tile";
                    break;
                default:
                    viewLabel = capitalize(view);
                    break;
            }
            parts.add("View: ".concat(viewLabel));
        }
        if (includeInitialDocument) {
            // The initial-document lookup runs only when the caller asks for it, so it can be
            // skipped when that information is reported elsewhere.
            String initialDoc = findDestString(collectionDict, "D", fileText);
            if (initialDoc != null) parts.add("Initial document: ".concat(initialDoc));
        }
        String schemaDict = findStringEntry(collectionDict, "Schema", fileText);
        if (schemaDict != null) {
            List fieldRefs = listReferences(schemaDict, ce.b_2.P("Type"));
            // With zero field keys, the schema is reported only as present, not as "Schema fields:
            // 0".
            int fieldCount = fieldRefs.size();
            parts.add(fieldCount > 0 ? "Schema fields: " + fieldCount : "Schema: Present");
            ArrayList fields = new ArrayList();
            Iterator it = fieldRefs.iterator();
            while (it.hasNext()) {
                // Each field key is resolved to its field dictionary through the schema
                // dictionary; keys that do not resolve to a dictionary are silently dropped, so
                // the type counts can total less than fieldCount.
                String resolved = INSTANCE.findStringEntry(schemaDict, (String) it.next(), fileText);
                if (resolved != null) fields.add(resolved);
            }
            ArrayList subtypes = new ArrayList();
            for (Iterator fit = fields.iterator(); fit.hasNext(); ) {
                String subtype = INSTANCE.findText((String) fit.next(), "Subtype", fileText);
                if (subtype != null) subtypes.add(subtype);
            }
            ArrayList labels = new ArrayList(ld.p_2.y0(subtypes, 10));
            for (Iterator lit = subtypes.iterator(); lit.hasNext(); ) {
                String subtype = (String) lit.next();
                String label;
                // Known field subtypes map to readable labels, and unknown subtypes are
                // capitalized, so every resolved field with a Subtype yields exactly one label.
                switch (subtype) {
                    case "ModDate":
                        label = "Modified date";
                        break;
                    case "D":
                        label = "Date";
                        break;
                    case "F":
                        label = "Filename";
                        break;
                    case "N":
                        label = "Number";
                        break;
                    case "S":
                        label = "Text";
                        break;
                    case "Desc":
                        label = "Description";
                        break;
                    case "Size":
                        label = "Size";
                        break;
                    case "CreationDate":
                        label = "Created date";
                        break;
                    default:
                        label = capitalize(subtype);
                        break;
                }
                labels.add(label);
            }
            // The counts are held in a TreeMap, so the types come out in sorted label order rather
            // than in field order.
            TreeMap counts = ld.c0_2.x0(fd.q0_2.F(new TypedValueConverter(3, labels)));
            if (!counts.isEmpty()) {
                Set entries = counts.entrySet();
                String joined = ld.o_2.h1((Iterable) entries, ", ", null, null, new TextFormatter(20), 30);
                parts.add("Schema types: ".concat(joined));
            }
        }
        // A Collection that exists but yields no parts is still reported as "Present", so a
        // non-null result always means the catalog has a Collection.
        String summary = ld.o_2.h1(parts, "; ", null, null, null, 62);
        if (ie.m_2.q1(summary)) summary = null;
        return summary != null ? summary : "Present";
    }

    /** Collects nested dictionaries and resolved indirect references found in a dictionary or array body. */
    public final ArrayList findReferences(String dictText, String fileText) {
        // The first and last characters of the body are never examined; the loop starts at index 1
        // and stops before the final index, which suits a body wrapped in single delimiters such
        // as "[...]".
        ContentScanner scanner = new ContentScanner(dictText, 7);
        ArrayList results = new ArrayList();
        int pos = 1;
        while (pos < dictText.length() - 1) {
            pos = skipWhitespace(pos, dictText);
            if (pos >= dictText.length() - 1) break;
            // A nested dictionary is added whole and skipped by its length, so references inside
            // it are not collected a second time at this level.
            if (ie.t_2.Q0(pos, dictText, "<<", false)) {
                String nested = extractDictionary(pos, dictText);
                if (nested == null) break;
                results.add(nested);
                pos += nested.length();
                continue;
            }
            // Literal strings are skipped to their closing parenthesis so that digits inside text
            // are never mistaken for object references; an unterminated string ends the scan.
            if (dictText.charAt(pos) == '(') {
                Integer end = findClosingParen(pos, dictText);
                if (end == null) break;
                pos = end.intValue();
                continue;
            }
            // Hex strings are skipped to the next ">" for the same reason, and a missing ">" stops
            // the scan.
            if (dictText.charAt(pos) == '<') {
                int close = ie.m_2.m1(dictText, '>', pos + 1, false, 4);
                if (close < 0) break;
                pos = close + 1;
                continue;
            }
            // Arrays are stepped over as a unit and not searched, so only references directly in
            // this body are resolved.
            if (dictText.charAt(pos) == '[') {
                String arr = findArrayEnd(pos, dictText);
                if (arr == null) break;
                pos += arr.length();
                continue;
            }
            if (Character.isDigit(dictText.charAt(pos))) {
                // A digit may start an "N G R" reference. When it does, the referenced object's
                // dictionary is added if it resolves, and the scan continues after the reference
                // either way; plain numbers fall through and advance one character.
                LiteralToken header = parseRefHeader(dictText, pos, scanner);
                if (header != null) {
                    String value = findDictionaryValue(header.objectNumber, fileText, header.generationNumber);
                    if (value != null) results.add(value);
                    pos = header.end;
                    continue;
                }
            }
            pos++;
        }
        return results;
    }

    /**
     * Finds the end position of a stream's data from the Length entry of its dictionary, or null
     * when the length is missing or does not fit before the limit.
     */
    public final Integer findStreamEnd(int start, int limit, String dictText, String fileText) {
        // Worked example: "/Length 120", start 500 and limit 700 give 620. With limit 600, 500 <=
        // 600 - 120 fails and the result is null.
        PdfNameToken3 lengthKey = findDictValue(0, dictText, "Length");
        Integer length;
        if (lengthKey != null) {
            int valueStart = skipWhitespace(lengthKey.endExclusive, dictText);
            kotlin.text.MatchResult match = ObjectLookup.intPattern.d(dictText, valueStart);
            if (match != null) {
                // The integer is read first. If the same position also parses as a reference, as
                // in "/Length 12 0 R", the value is replaced by the resolved object's integer, and
                // it becomes null when that object cannot be resolved.
                length = ie.t_2.U0(match.getValue());
                if (length != null) {
                    // The length may be an indirect reference to the actual number.
                    kotlin.Pair ref = parseReferenceAt(this, dictText, valueStart);
                    if (ref != null) {
                        int objectNumber = ((Number) ref.getFirst()).intValue();
                        int generationNumber = ((Number) ref.getSecond()).intValue();
                        length = INSTANCE.resolveIntegerValue(objectNumber, generationNumber, fileText, false);
                    }
                } else {
                    length = null;
                }
            } else {
                length = null;
            }
        } else {
            length = null;
        }
        if (length != null) {
            int value = length;
            // Negative lengths are rejected. Comparing start with limit - value means start +
            // value is only computed after it is known not to pass the limit.
            if (value >= 0 && start <= limit - value) {
                return start + value;
            }
        }
        return null;
    }

    /** Returns the dictionaries found for a key, cached for the current file text. */
    public final synchronized List cachedDictionariesAt(String fileText, String key) {
        Reference keyRef = cachedKeyRef;
        // The comparison is by reference identity, so an equal but distinct String resets the
        // cache, as does text that the weak reference has already dropped.
        if ((keyRef != null ? (String) keyRef.get() : null) != fileText) {
            cachedKeyRef = new WeakReference<>(fileText);
            cacheMap = new HashMap<>();
        }
        HashMap map = cacheMap;
        if (map != null) {
            List cached = (List) map.get(key);
            if (cached != null) return cached;
        }
        // The method is synchronized, so the lookup and the store happen as one step; a fresh list
        // is cached even when it is empty, and later calls get the same list instance.
        ArrayList fresh = findDictionariesAt(fileText, key);
        HashMap map2 = cacheMap;
        if (map2 != null) map2.put(key, fresh);
        return fresh;
    }

    /** Describes the Perms (permissions) dictionary: which security handlers are present. */
    public final String describePermissions(String fileText, String catalogText) {
        String perms = findStringEntry(catalogText, "Perms", fileText);
        if (perms == null) return null;
        // Only these four handler keys are checked, in this fixed order, and each counts when its
        // name appears in Perms, whatever its value.
        Iterable checks =
                w7.u_2.d0(
                        new kotlin.Pair[]{
                                new kotlin.Pair("DocMDP", "Document modification"),
                                new kotlin.Pair("UR", "Usage rights"),
                                new kotlin.Pair("UR3", "Usage rights 3"),
                                new kotlin.Pair("FieldMDP", "Field modification")
                        });
        ArrayList found = new ArrayList();
        for (Iterator it = checks.iterator(); it.hasNext(); ) {
            kotlin.Pair pair = (kotlin.Pair) it.next();
            String key = (String) pair.getFirst();
            String name = (String) pair.getSecond();
            if (findDictValue(0, perms, key) != null) found.add(name);
        }
        String summary = ld.o_2.h1(found, "; ", null, null, null, 62);
        if (ie.m_2.q1(summary)) summary = null;
        // A Perms dictionary with none of the known handlers is still reported as "Present".
        return summary != null ? summary : "Present";
    }

    /**
     * Finds a dict entry by name and returns its decoded PDF string. Follows indirect references
     * when the value is a reference.
     */
    public final String findDecodedValue(String dictText, String key, String fileText) {
        // Each occurrence of the key is tried in turn. A direct string operand ends the search
        // even if its decoded text is rejected, while a reference that fails to resolve moves on
        // to the next occurrence.
        ContentScanner scanner = new ContentScanner(dictText, 7);
        int pos = 0;
        while (true) {
            PdfNameToken3 found = findDictionaryName(pos, dictText, key);
            if (found == null) break;
            pos = found.endExclusive;
            int after = skipWhitespace(pos, dictText);
            String operand = readOperand(after, dictText);
            if (operand != null) {
                String decoded = ie.m_2.l2(decodePdfString(operand)).toString();
                return ie.m_2.q1(decoded) ? null : decoded;
            }
            // When the value is not a direct string, it is tried as an indirect reference and
            // resolved to that object's string value.
            kotlin.Pair ref = parseReference(dictText, after, scanner);
            if (ref != null) {
                String resolved = findStringValue(((Number) ref.getFirst()).intValue(), fileText, ((Number) ref.getSecond()).intValue());
                if (resolved != null) return resolved;
            }
        }
        return null;
    }

    /** Describes the Names/EmbeddedFiles name-tree: file count, MIME types, and declared sizes. */
    public final String describeEmbeddedFiles(String fileText, String catalogText) {
        // Both the Names dictionary and its EmbeddedFiles tree must exist; a missing link in that
        // chain gives null and not "Present".
        String namesDict = findStringEntry(catalogText, "Names", fileText);
        if (namesDict == null) return null;
        String embeddedFiles = findStringEntry(namesDict, "EmbeddedFiles", fileText);
        if (embeddedFiles == null) return null;
        List namedRefs = collectNamedValues(0, fileText, embeddedFiles, "Names");
        int fileCount = namedRefs.size();
        // A tree with no name values gives null, so a non-null result always starts with a
        // positive file count.
        if (fileCount <= 0) return null;
        ArrayList fileSpecs = w7.u_2.g0(new String[]{String.valueOf(fileCount)});
        ArrayList specs = new ArrayList();
        Iterator it = namedRefs.iterator();
        while (it.hasNext()) {
            String refText = (String) it.next();
            String ef = INSTANCE.findStringEntry(refText, "EF", fileText);
            Iterable filenameRefs;
            // A file specification without EF contributes nothing. Otherwise each of the F, UF,
            // DOS, Mac and Unix stream dictionaries that resolves is added, so one file can
            // contribute several streams to the MIME and size figures.
            if (ef == null) {
                filenameRefs = ld.v_2.h;
            } else {
                Iterable streamKeys = w7.u_2.d0(new String[]{"F", "UF", "DOS", "Mac", "Unix"});
                ArrayList streams = new ArrayList();
                for (Iterator kit = streamKeys.iterator(); kit.hasNext(); ) {
                    String stream = INSTANCE.findStringEntry(ef, (String) kit.next(), fileText);
                    if (stream != null) streams.add(stream);
                }
                filenameRefs = streams;
            }
            ld.t_2.C0(specs, filenameRefs);
        }
        ArrayList mimeTypes = new ArrayList();
        for (Iterator sit = specs.iterator(); sit.hasNext(); ) {
            String subtype = INSTANCE.findText((String) sit.next(), "Subtype", fileText);
            if (subtype != null) mimeTypes.add(subtype);
        }
        // The MIME subtypes are held in a TreeMap, so they are listed in sorted order.
        TreeMap counts = ld.c0_2.x0(fd.q0_2.F(new ae.a0_2(21, mimeTypes)));
        if (!counts.isEmpty()) {
            Set entries = counts.entrySet();
            String joined = ld.o_2.h1((Iterable) entries, ", ", null, null, new TextFormatter(18), 30);
            fileSpecs.add("MIME types: ".concat(joined));
        }
        ArrayList sizeTotals = new ArrayList();
        for (Iterator sit2 = specs.iterator(); sit2.hasNext(); ) {
            String params = INSTANCE.findStringEntry((String) sit2.next(), "Params", fileText);
            Number numberValue;
            // Only streams whose Params dictionary has a non-negative Size count. For example,
            // sizes 100 and 300 plus one stream without Params give a label built from 2 streams,
            // followed by the formatted total.
            if (params == null || (numberValue = INSTANCE.findNumberValue(params, "Size", fileText)) == null || numberValue.longValue() < 0) {
                numberValue = null;
            }
            if (numberValue != null) sizeTotals.add(numberValue);
        }
        if (!sizeTotals.isEmpty()) {
            String fileLabel = pluralize(sizeTotals.size(), "file", "files");
            String sizeStr = "Declared sizes: " + fileLabel + ", " + SizeFormatter.formatSize(ld.o_2.N1(sizeTotals)) + " total";
            fileSpecs.add(sizeStr);
        }
        return ld.o_2.h1(fileSpecs, "; ", null, null, null, 62);
    }

    /**
     * Returns true when the encryption dict is version 4 or later and its string crypt filter is
     * missing or Identity.
     */
    public final boolean usesIdentityStrings(String fileText, String encryptText) {
        Long version = findNumberValue(encryptText, "V", fileText);
        // A missing V, or a V below 4, means no crypt filters apply, so the answer is false. For
        // example, V=2 gives false, while V=4 gives true when StrF is missing or equals "Identity"
        // and false when StrF is "StdCF".
        if (version == null || version.longValue() < 4) return false;
        String strf = findText(encryptText, "StrF", fileText);
        return strf == null || strf.equals("Identity");
    }

    /**
     * Describes the Encrypt dict values: filter, subfilter, version, revision, key length, perms and
     * crypt filters.
     */
    public final String describeEncryption(String fileText, String encryptText) {
        ArrayList parts = new ArrayList();
        String filter = findText(encryptText, "Filter", fileText);
        if (filter != null) parts.add("Filter: ".concat(filter));
        String subFilter = findText(encryptText, "SubFilter", fileText);
        if (subFilter != null) parts.add("Subfilter: ".concat(subFilter));
        Number v = findNumberValue(encryptText, "V", fileText);
        if (v != null) parts.add("Version: " + v);
        Number r = findNumberValue(encryptText, "R", fileText);
        if (r != null) parts.add("Revision: " + r);
        Number lengthBits = findNumberValue(encryptText, "Length", fileText);
        // A key length of zero or below is left out, as if the entry were missing.
        if (lengthBits != null && lengthBits.longValue() > 0)
            parts.add("Key length: " + lengthBits + " bits");
        Number p = findNumberValue(encryptText, "P", fileText);
        if (p != null) parts.add("Permissions: " + p);
        // The three crypt filter entries are reported under readable labels and only when they
        // have a name value.
        Iterator it = w7.u_2.d0(new kotlin.Pair[]{new kotlin.Pair("StmF", "Streams"), new kotlin.Pair("StrF", "Strings"), new kotlin.Pair("EFF", "Embedded files")}).iterator();
        while (it.hasNext()) {
            kotlin.Pair pair = (kotlin.Pair) it.next();
            String key = (String) pair.getFirst();
            String label = (String) pair.getSecond();
            String filterName = INSTANCE.findText(encryptText, key, fileText);
            if (filterName != null) parts.add(label + ": " + filterName);
        }
        String summary = ld.o_2.h1(parts, "; ", null, null, null, 62);
        // Unlike the other describers, an Encrypt dictionary with no readable entries gives null,
        // not "Present".
        return ie.m_2.q1(summary) ? null : summary;
    }

    /** Describes the StructTreeRoot dictionary: role map, parent tree and elements. */
    public final String describeStructTree(String fileText, String catalogText) {
        String structRoot = findStringEntry(catalogText, "StructTreeRoot", fileText);
        if (structRoot == null) return null;
        ArrayList fields = new ArrayList();
        String roleMap = findStringEntry(structRoot, "RoleMap", fileText);
        if (roleMap != null) {
            // For example, a role map counted as 1 gives "1 role", 3 gives "3 roles", and 0 adds
            // nothing.
            int roleCount = countReferences(roleMap, ld.x_2.h);
            if (roleCount > 0) {
                fields.add(roleCount + " " + (roleCount == 1 ? "role" : "roles"));
            }
        }
        if (findStringEntry(structRoot, "ParentTree", fileText) != null)
            fields.add("Parent tree: Present");
        // K is checked only for presence and is not resolved, so the element tree is never walked.
        if (findDictValue(0, structRoot, "K") != null) fields.add("Elements: Present");
        String summary = ld.o_2.h1(fields, "; ", null, null, null, 62);
        if (ie.m_2.q1(summary)) summary = null;
        return summary != null ? summary : "Present";
    }

    /** Finds the Encrypt entry of the latest cross-reference section and returns its dictionary. */
    public final String findDecryptedValue(String fileText) {
        // Only the latest cross-reference section is consulted, so an Encrypt entry found only in
        // earlier sections is ignored.
        String xrefText = findLatestXrefType(fileText);
        if (xrefText == null) return null;
        PdfNameToken3 found = findDictValue(0, xrefText, "Encrypt");
        if (found == null) return null;
        int pos = found.endExclusive;
        int after = skipWhitespace(pos, xrefText);
        // A direct Encrypt dictionary is preferred. The reference path is tried when there is no
        // "<<", or when the dictionary could not be extracted.
        if (ie.t_2.Q0(after, xrefText, "<<", false)) {
            String direct = extractDictionary(after, xrefText);
            if (direct != null) return direct;
        }
        kotlin.Pair ref = parseReferenceAt(this, xrefText, after);
        return ref != null ? findDictionaryValue(((Number) ref.getFirst()).intValue(), fileText, ((Number) ref.getSecond()).intValue()) : null;
    }

    /** Describes the Marked flag of the MarkInfo dict. */
    public final String describeMarkInfo(String fileText, String catalogText) {
        String markInfo = findStringEntry(catalogText, "MarkInfo", fileText);
        if (markInfo == null) return null;
        Boolean tagged = findBooleanValue(markInfo, "Marked", fileText);
        // A missing MarkInfo or a Marked value that is not a boolean gives null, so only "Yes" or
        // "No" confirm the flag.
        return tagged != null ? (tagged.booleanValue() ? "Yes" : "No") : null;
    }

    /**
     * Finds a dict entry by name, searching from the given position, and returns its array value,
     * direct or by indirect reference.
     */
    public final String findStringInDict(int start, String content, String key, String fileText) {
        // The search begins at start and moves past each occurrence it rejects, so a later
        // duplicate key can still supply the array.
        int pos = start;
        while (true) {
            PdfNameToken3 found = findDictValue(pos, content, key);
            if (found == null) return null;
            pos = found.endExclusive;
            int p = skipWhitespace(pos, content);
            if (p >= 0 && p < content.length() && content.charAt(p) == '[') {
                String arr = findArrayEnd(p, content);
                if (arr != null) return arr;
            }
            kotlin.Pair ref = parseReferenceAt(this, content, p);
            if (ref == null) continue;
            List entries = getCachedEntries(((Number) ref.getFirst()).intValue(), ((Number) ref.getSecond()).intValue(), fileText, true);
            for (Iterator it = entries.iterator(); it.hasNext(); ) {
                PdfObjectHeader2 entry = (PdfObjectHeader2) it.next();
                // Object values are bounds-checked before the character test, because a stored
                // start may lie outside the text; only values that begin with "[" are accepted.
                if (entry.valueStart < 0 || entry.valueStart >= fileText.length() || fileText.charAt(entry.valueStart) != '[') continue;
                String arr = findArrayEnd(entry.valueStart, fileText);
                if (arr != null) return arr;
            }
        }
    }

    /** Finds a dict entry by name and returns its boolean value. */
    public final Boolean findBooleanValue(String content, String key, String fileText) {
        int pos = 0;
        while (true) {
            PdfNameToken3 found = findDictValue(pos, content, key);
            if (found == null) return null;
            pos = found.endExclusive;
            int p = skipWhitespace(pos, content);
            // The keyword is tested at the value position. When neither keyword matches, the value
            // is tried as a reference, and each definition of that object is checked in turn.
            if (matchesKeyword(p, content, "true")) return Boolean.TRUE;
            if (matchesKeyword(p, content, "false")) return Boolean.FALSE;
            kotlin.Pair ref = parseReferenceAt(this, content, p);
            if (ref == null) continue;
            List entries = getCachedEntries(((Number) ref.getFirst()).intValue(), ((Number) ref.getSecond()).intValue(), fileText, true);
            for (Iterator it = entries.iterator(); it.hasNext(); ) {
                PdfObjectHeader2 entry = (PdfObjectHeader2) it.next();
                if (matchesKeyword(entry.valueStart, fileText, "true")) return Boolean.TRUE;
                if (matchesKeyword(entry.valueStart, fileText, "false")) return Boolean.FALSE;
            }
        }
    }

    /** Looks up a dict entry whose value is a dictionary, given directly or by indirect reference. */
    public final String findStringEntry(String content, String key, String fileText) {
        int pos = 0;
        while (true) {
            PdfNameToken3 found = findDictValue(pos, content, key);
            if (found == null) return null;
            pos = found.endExclusive;
            int p = skipWhitespace(pos, content);
            // A direct dictionary is tried first, then a reference; when both fail, the search
            // continues with the key's next occurrence, and null is returned once none are left.
            if (ie.t_2.Q0(p, content, "<<", false)) {
                String direct = extractDictionary(p, content);
                if (direct != null) return direct;
            }
            kotlin.Pair ref = parseReferenceAt(this, content, p);
            if (ref == null) continue;
            String deep = findDictionaryValue(((Number) ref.getFirst()).intValue(), fileText, ((Number) ref.getSecond()).intValue());
            if (deep != null) return deep;
        }
    }

    /** Collects every Info dictionary in the file, walking the Info entries from last to first. */
    public final List collectInfoObjects(String fileText) {
        ContentScanner scanner = new ContentScanner(fileText, 7);
        ArrayList entries = new ArrayList();
        int pos = 0;
        while (true) {
            // All Info positions are gathered first so that they can be walked from the last to
            // the first.
            PdfNameToken3 found = findDictionaryName(pos, fileText, "Info");
            if (found == null) break;
            entries.add(found);
            pos = found.endExclusive;
        }
        // The LinkedHashSet drops repeated dictionary text but keeps first-seen order, so
        // dictionaries from later Info entries come first.
        LinkedHashSet results = new LinkedHashSet();
        ListIterator reversedEntries = (ListIterator) ((ld.d0_2) ld.o_2.N0(entries).iterator()).i;
        while (reversedEntries.hasPrevious()) {
            int p = skipWhitespace(((PdfNameToken3) reversedEntries.previous()).endExclusive, fileText);
            if (ie.t_2.Q0(p, fileText, "<<", false)) {
                String direct = extractDictionary(p, fileText);
                if (direct != null) results.add(direct);
            } else {
                kotlin.Pair ref = parseReference(fileText, p, scanner);
                if (ref == null) continue;
                List objects =
                        getCachedEntries(((Number) ref.getFirst()).intValue(), ((Number) ref.getSecond()).intValue(), fileText, true);
                // Each definition of the referenced object is also walked from last to first, and
                // only definitions whose value starts with "<<" contribute.
                ListIterator reversedObjects = (ListIterator) ((ld.d0_2) ld.o_2.M0(objects).iterator()).i;
                while (reversedObjects.hasPrevious()) {
                    PdfObjectHeader2 entry = (PdfObjectHeader2) reversedObjects.previous();
                    if (ie.t_2.Q0(entry.valueStart, fileText, "<<", false)) {
                        String direct = extractDictionary(entry.valueStart, fileText);
                        if (direct != null) results.add(direct);
                    }
                }
            }
        }
        return ld.o_2.W1(results);
    }

    /** Finds a dict entry by name and returns its parsed numeric value. */
    public final Long findNumberValue(String content, String key, String fileText) {
        int pos = 0;
        while (true) {
            PdfNameToken3 found = findDictValue(pos, content, key);
            if (found == null) return null;
            pos = found.endExclusive;
            int p = skipWhitespace(pos, content);
            // A reference is checked first, so "5 0 R" is not read as the plain number 5. If no
            // definition of the object parses as a number, the search moves on to the key's next
            // occurrence.
            kotlin.Pair ref = parseReferenceAt(this, content, p);
            if (ref != null) {
                List entries = getCachedEntries(((Number) ref.getFirst()).intValue(), ((Number) ref.getSecond()).intValue(), fileText, true);
                Number parsed = null;
                for (Iterator it = entries.iterator(); it.hasNext(); ) {
                    PdfObjectHeader2 entry = (PdfObjectHeader2) it.next();
                    // The first definition whose value has a recognizable number end is parsed,
                    // and the loop stops there even if parsing yields null.
                    Integer end = NumberParser.numberEnd(entry.valueStart, fileText, true, true);
                    if (end == null) continue;
                    int endIndex = end.intValue();
                    String raw = fileText.substring(entry.valueStart, endIndex);
                    parsed = ie.t_2.W0(raw);
                    break;
                }
                // The result is converted with longValue, so any fractional part the parsed Number
                // carries is dropped.
                if (parsed != null) return parsed.longValue();
            } else {
                kotlin.text.MatchResult match = ObjectLookup.numberPattern.d(content, p);
                if (match != null) {
                    Number parsed = ie.t_2.W0(match.getValue());
                    if (parsed != null) return parsed.longValue();
                }
            }
        }
    }

    /** Returns the last Info dictionary in the file, given directly or by indirect reference. */
    public final String findInfoString(String fileText) {
        // The same last-to-first walk as collectInfoObjects, except that the first dictionary
        // found is returned, and a direct value that fails to extract falls through to the
        // reference attempt.
        ContentScanner scanner = new ContentScanner(fileText, 7);
        ArrayList entries = new ArrayList();
        int pos = 0;
        while (true) {
            PdfNameToken3 found = findDictionaryName(pos, fileText, "Info");
            if (found == null) break;
            entries.add(found);
            pos = found.endExclusive;
        }
        ListIterator reversedEntries = (ListIterator) ((ld.d0_2) ld.o_2.N0(entries).iterator()).i;
        while (reversedEntries.hasPrevious()) {
            int p = skipWhitespace(((PdfNameToken3) reversedEntries.previous()).endExclusive, fileText);
            if (ie.t_2.Q0(p, fileText, "<<", false)) {
                String direct = extractDictionary(p, fileText);
                if (direct != null) return direct;
            }
            kotlin.Pair ref = parseReference(fileText, p, scanner);
            if (ref == null) continue;
            String resolved = findDictionaryValue(((Number) ref.getFirst()).intValue(), fileText, ((Number) ref.getSecond()).intValue());
            if (resolved != null) return resolved;
        }
        return null;
    }
}
