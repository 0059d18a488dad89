/*
 * Pulls descriptive facts out of PDF text held as a String: dictionary entries, name trees,
 * destinations, viewer preferences, and XMP and Info metadata. Most lookups take a dictionary
 * slice and the whole source text src. They find a key with findDictValue and skip whitespace.
 * Then they read a direct value or parse an "n g R" reference and scan that object's headers
 * through getCachedEntries over src. Name-tree walkers recurse through Kids via INSTANCE and stop
 * past depth 8. parseMetadata is the byte-level entry point: it decrypts or rebuilds the data
 * where needed before merging Info dictionaries with XMP values.
 */
package app.document3;

import parser.ContentScanner;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

public final class PdfDescriber {

    /**
     * Shared instance; the recursive name-tree walkers and parseMetadata call back through it
     * rather than through this.
     */
    public static final PdfDescriber INSTANCE = new PdfDescriber();

    // Matches an object number followed by its generation number, as in "12 0 obj"
    public static final kotlin.text.Regex objectHeaderPattern = new kotlin.text.Regex("(\\d+)\\s+(\\d+)\\b");

    // Matches lines in an xref table, ie "0000000017 00002 n"
    public static final kotlin.text.Regex xrefEntryPattern = new kotlin.text.Regex("\\d{10}\\s+\\d{5}\\s+[nf]\\b");

    // Matches a run of characters that are neither whitespace nor PDF delimiters
    public static final kotlin.text.Regex namePattern = new kotlin.text.Regex("[^\\s\\[\\]<>()/%]+");

    // PDF date pattern is "D:yyyyMMddHHmmssOHH'mm'"
    public static final kotlin.text.Regex datePattern = new kotlin.text.Regex("^D:(\\d{4})(\\d{2})?(\\d{2})?(\\d{2})?(\\d{2})?(\\d{2})?(?:([Zz+-])(\\d{2})'?(\\d{2})?'?)?");

    public static HashMap cache;
    public static WeakReference cacheRef;
    public static WeakReference cacheRef2;
    public static WeakReference cachedKeyRef;

    /** Finds the name value of a dictionary entry, following an indirect reference if needed. */
    public final String findText(String dict, String key, String src) {
        // Each pass resumes after the previous match of key, so duplicate keys are tried in turn;
        // the loop ends only when findDictValue finds no further match.
        int searchFrom = 0;
        while (true) {
            PdfNameToken3 dictVal = findDictValue(searchFrom, dict, key);
            if (dictVal == null) {
                return null;
            }
            // Advancing to endExclusive guarantees progress; without it the same entry would be
            // found forever.
            searchFrom = dictVal.endExclusive;
            int entryPos = skipWhitespace(searchFrom, dict);
            PdfNameToken3 name = readName(entryPos, dict);
            // A direct name value wins; a name that ie.m_2.q1 rejects falls through to the
            // reference check instead of ending the search.
            if (name != null) {
                String s = ie.m_2.l2(name.name).toString();
                String str = ie.m_2.q1(s) ? null : s;
                if (str != null) {
                    return str;
                }
            }
            // Treats the value as an indirect reference, for example "12 0 R", giving object 12
            // and generation 0.
            kotlin.Pair ref = parseReferenceAt(this, dict, entryPos);
            if (ref != null) {
                String result = null;
                // The first usable name among the cached headers of the referenced object is
                // taken; headers without one are skipped.
                for (PdfObjectHeader2 entry : (List<PdfObjectHeader2>) getCachedEntries(((Number) ref.getFirst()).intValue(), ((Number) ref.getSecond()).intValue(), src, true)) {
                    PdfNameToken3 name2 = readName(entry.valueStart, src);
                    if (name2 != null) {
                        String s2 = ie.m_2.l2(name2.name).toString();
                        if (ie.m_2.q1(s2)) {
                            s2 = null;
                        }
                        if (s2 != null) {
                            result = s2;
                            break;
                        }
                    }
                }
                // When the reference yields nothing, the outer loop moves on to the next
                // occurrence of key rather than returning null.
                if (result != null) {
                    return result;
                }
            }
        }
    }

    /** Returns the count of JavaScript name tree entries and, if asked, their names. */
    public final String getJavaScriptNames(String src, String dict, boolean showData) {
        String names;
        int count;
        String namesDict2 = findStringEntry(dict, "Names", src);
        // All three conditions must hold: a Names dictionary, a JavaScript tree inside it, and at
        // least one counted reference; otherwise the result is null.
        if (namesDict2 != null && (names = findStringEntry(namesDict2, "JavaScript", src)) != null && (count = countNames(0, src, names)) > 0) {
            // The summary always starts with the count, for example "2" for a tree with two
            // referenced entries.
            ArrayList parts = w7.u_2.g0(new String[]{String.valueOf(count)});
            // Entry names are only gathered when showData is set, so the plain call costs one tree
            // walk instead of two.
            List extraParts = showData ? collectNameEntries(0, src, names) : ld.v_2.h;
            List extraParts3 = ld.o_2.H1(ld.o_2.U0(extraParts));
            // The Names part is appended only when at least one name survived, so a tree of
            // unnamed entries reports just its count.
            if (!extraParts3.isEmpty()) {
                lf.b_2.x("Names: ", describeList(this, extraParts3), parts);
            }
            return ld.o_2.h1(parts, "; ", null, null, null, 62);
        }
        return null;
    }

    /** Returns the UserUnit value of the dictionary, following an indirect reference if needed. */
    public final java.math.BigDecimal getUserUnit(String catalog, String src) {
        // Same resume-after-match loop as findText, so a later UserUnit entry is tried when an
        // earlier one yields no number.
        int searchFrom = 0;
        while (true) {
            PdfNameToken3 dictVal = findDictValue(searchFrom, catalog, "UserUnit");
            if (dictVal != null) {
                searchFrom = dictVal.endExclusive;
                int pos = skipWhitespace(searchFrom, catalog);
                kotlin.Pair ref = parseReferenceAt(this, catalog, pos);
                // For a reference, the first header of the referenced object whose value parses as
                // a number is returned; if none does, the search continues with the next UserUnit
                // key.
                if (ref != null) {
                    for (PdfObjectHeader2 entry : (List<PdfObjectHeader2>) getCachedEntries(((Number) ref.getFirst()).intValue(), ((Number) ref.getSecond()).intValue(), src, true)) {
                        java.math.BigDecimal bd = parseNumber(entry.valueStart, src);
                        if (bd != null) {
                            return bd;
                        }
                    }
                    continue;
                } else {
                    // Without a reference, the number is read in place from the catalog text.
                    java.math.BigDecimal bdHere = parseNumber(pos, catalog);
                    if (bdHere != null) {
                        return bdHere;
                    }
                }
            } else {
                return null;
            }
        }
    }

    /** Reads title, author and dates from the Info dictionaries, decrypting the data first where needed. */
    public final List parseMetadata(byte[] data) {
        ArrayList infoDicts;
        List streamDicts = null;
        List combined = ld.v_2.h;
        // Inputs over 25165824 bytes (24 × 1048576) are not examined at all and yield combined
        // unchanged.
        if (data.length <= 25165824L) {
            try {
                Charset charset = ie.a_2.f;
                String str = new String(data, charset);
                // The encryption check only runs when "/Encrypt" or a "#" token appears in the
                // bytes, which keeps it off the common path.
                if (NumberParser.containsToken("/Encrypt", data) || NumberParser.containsToken("#", data)) {
                    String stringValue = findDecryptedValue(str);
                    Boolean isEncrypted = isEncrypted(str);
                    // Decryption is attempted when isEncrypted reports true, unless a decrypted
                    // value was found and usesIdentityStrings accepts it. The decrypted bytes are
                    // parsed again from the top, and a failed decryption returns combined.
                    if (Boolean.TRUE.equals(isEncrypted) && (stringValue == null || !usesIdentityStrings(str, stringValue))) {
                        byte[] decrypted = decryptStream(data);
                        return decrypted != null ? parseMetadata(decrypted) : combined;
                    }
                }
                Map<String, String> streamMetadataMap = getStreamMetadata(str);
                // Info dictionaries are only read when XMP stream metadata was found; with no XMP
                // values the method returns combined.
                boolean hasMetadata = !streamMetadataMap.isEmpty();
                if (hasMetadata) {
                    boolean hasObjStm = NumberParser.containsToken("/ObjStm", data);
                    byte[] rebuiltOrSame = data;
                    // Object streams hide dictionaries from a plain text scan, so the file is
                    // rebuilt first when "/ObjStm" is present.
                    if (hasObjStm) {
                        try {
                            byte[] rebuilt = PdfRepairer.rebuildPdf(data);
                            rebuiltOrSame = rebuilt != null ? rebuilt : data;
                        } catch (CancellationException e) {
                            throw e;
                        } catch (OutOfMemoryError | Exception e2) {
                            rebuiltOrSame = data;
                        }
                    }
                    // The identity comparison means rebuiltText exists only when the rebuild
                    // produced a new array; a null or failed rebuild leaves it null.
                    String rebuiltText = rebuiltOrSame != data ? new String(rebuiltOrSame, charset) : null;
                    if (rebuiltText != null) {
                        Iterable streamDictProps = INSTANCE.collectInfoObjects(rebuiltText);
                        streamDicts = new ArrayList(ld.p_2.y0(streamDictProps, 10));
                        for (Object obj : streamDictProps) {
                            // Each Info dictionary is paired with the text it came from, so later
                            // lookups can resolve its references against the right source.
                            streamDicts.add(new kotlin.Pair(rebuiltText, (String) obj));
                        }
                    }
                    if (streamDicts == null) {
                        streamDicts = combined;
                    }
                    Iterable rawInfoDicts = collectInfoObjects(str);
                    infoDicts = new ArrayList<>(ld.p_2.y0(rawInfoDicts, 10));
                    for (Object obj2 : rawInfoDicts) {
                        infoDicts.add(new kotlin.Pair(str, (String) obj2));
                    }
                    // Dictionaries from the rebuilt text come first, so when the same dictionary
                    // text appears in both sources the rebuilt pairing is the one kept.
                    List allDicts = ld.o_2.A1(streamDicts, infoDicts);
                    ArrayList unique = new ArrayList();
                    HashSet seen = new HashSet();
                    for (Object obj3 : allDicts) {
                        // Duplicates are detected by dictionary text alone, the second member of
                        // each pair.
                        if (seen.add((String) ((kotlin.Pair) obj3).getSecond())) {
                            unique.add(obj3);
                        }
                    }
                    if (!unique.isEmpty()) {
                        java.util.List results = w7.u_2.N();
                        // Each field gets its XMP value alongside the Info dictionaries; dates go
                        // through addModificationDate under the XMP keys "Created" and "Modified".
                        addDistinctValue(unique, results, "title", "Title", (String) streamMetadataMap.get("Title"));
                        addDistinctValue(unique, results, "author", "Author", (String) streamMetadataMap.get("Author"));
                        addModificationDate(unique, results, "created", "CreationDate", (String) streamMetadataMap.get("Created"));
                        addModificationDate(unique, results, "modified", "ModDate", (String) streamMetadataMap.get("Modified"));
                        return w7.u_2.p(results);
                    }
                }
            } catch (OutOfMemoryError e4) {
                throw e4;
            } catch (Exception e5) {
            }
        }
        return combined;
    }

    /** Reads the string value of a dictionary entry, following an indirect reference if needed. */
    public final String findDestString(String dict, String key, String src) {
        // Resume-after-match loop as in findText, but for string operands.
        int searchFrom = 0;
        while (true) {
            PdfNameToken3 dictVal = findDictValue(searchFrom, dict, key);
            if (dictVal == null) {
                return null;
            }
            searchFrom = dictVal.endExclusive;
            int pos = skipWhitespace(searchFrom, dict);
            String str = readOperand(pos, dict);
            // A direct string ends the search even when it is blank, in which case null is
            // returned instead of trying later keys.
            if (str != null) {
                String s = ie.m_2.l2(decodePdfString(str)).toString();
                return !ie.m_2.q1(s) ? s : null;
            }
            kotlin.Pair ref = parseReferenceAt(this, dict, pos);
            if (ref != null) {
                // References are resolved through findStringValue; a null result continues with
                // the next occurrence of key.
                String val = findStringValue(((Number) ref.getFirst()).intValue(), src, ((Number) ref.getSecond()).intValue());
                if (val != null) {
                    return val;
                }
            }
        }
    }

    /** Recursively counts the references in the Names arrays of a name tree. */
    public final int countNames(int d, String src, String nameTree) {
        int kidCount = 0;
        // Depth is capped so that cyclic or very deep Kids chains end; levels 0 through 8 are
        // counted, and deeper ones contribute 0.
        if (d > 8) {
            return 0;
        }
        String str = findStringInDict(0, nameTree, "Names", src);
        // Counts references found in the Names array, not the string keys, unlike
        // countNameEntries.
        int namesCount = str != null ? INSTANCE.findReferences(str, src).size() : 0;
        String str2 = findStringInDict(0, nameTree, "Kids", src);
        if (str2 != null) {
            Iterator it = INSTANCE.findReferences(str2, src).iterator();
            while (it.hasNext()) {
                // Each kid reference found in the Kids array is counted recursively one level
                // deeper, and the totals are summed.
                kidCount += INSTANCE.countNames(d + 1, src, (String) it.next());
            }
        }
        return namesCount + kidCount;
    }

    /** Collects the references under the given key across a name tree and its kids. */
    public final List collectNamedValues(int depth, String src, String nameTree, String propertyKey) {
        List kidLists;
        // Same depth cap as countNames; beyond level 8 nothing is collected.
        if (depth > 8) {
            return ld.v_2.h;
        }
        // propertyKey selects which array is read at each node, so the same walk serves any key
        // whose array holds references.
        String dests = findStringInDict(0, nameTree, propertyKey, src);
        Collection directDests = dests != null ? INSTANCE.findReferences(dests, src) : null;
        if (directDests == null) {
            directDests = ld.v_2.h;
        }
        String str = findStringInDict(0, nameTree, "Kids", src);
        if (str != null) {
            List kids = INSTANCE.findReferences(str, src);
            kidLists = new ArrayList<>();
            Iterator it = kids.iterator();
            while (it.hasNext()) {
                ld.t_2.C0(kidLists, INSTANCE.collectNamedValues(depth + 1, src, (String) it.next(), propertyKey));
            }
        } else {
            kidLists = null;
        }
        // Direct results come before the results of the kids, which keep their order in the Kids
        // array.
        return ld.o_2.A1(directDests, kidLists != null ? kidLists : ld.v_2.h);
    }

    /** Collects the decoded keys of the Names arrays of a name tree and its kids. */
    public final List collectNameEntries(int depth, String src, String nameTree) {
        List kidLists;
        if (depth > 8) {
            return ld.v_2.h;
        }
        String str = findStringInDict(0, nameTree, "Names", src);
        Collection nameEntries = null;
        if (str != null) {
            ArrayList names = new ArrayList();
            int len = str.length();
            // One scanner is reused for every endOfObject call over this Names array.
            ContentScanner scanner = new ContentScanner(str, 7);
            // Names arrays alternate keys and values
            boolean expectKey = true;
            // Starting at 1 skips the opening bracket, and stopping before len - 1 leaves out the
            // closing one.
            int pos = 1;
            while (pos < len - 1) {
                int p = skipWhitespace(pos, str);
                if (p >= len - 1) {
                    break;
                }
                // Only key positions are decoded; value positions are stepped over by endOfObject
                // without being read.
                if (expectKey) {
                    String operand = readOperand(p, str);
                    // A key that is not a readable operand is skipped, but the key/value
                    // alternation still advances, so the next position is still treated as a
                    // value.
                    if (operand != null) {
                        String s = ie.m_2.l2(decodePdfString(operand)).toString();
                        String str2 = ie.m_2.q1(s) ? null : s;
                        if (str2 != null) {
                            names.add(str2);
                        }
                    }
                }
                Integer end = endOfObject(str, p, scanner);
                // When an object's end cannot be found, scanning stops and the keys already
                // gathered are kept.
                if (end == null) {
                    break;
                }
                pos = end;
                expectKey = !expectKey;
            }
            nameEntries = names;
        }
        if (nameEntries == null) {
            nameEntries = ld.v_2.h;
        }
        String str3 = findStringInDict(0, nameTree, "Kids", src);
        if (str3 != null) {
            List kids = INSTANCE.findReferences(str3, src);
            kidLists = new ArrayList<>();
            Iterator it = kids.iterator();
            while (it.hasNext()) {
                ld.t_2.C0(kidLists, INSTANCE.collectNameEntries(depth + 1, src, (String) it.next()));
            }
        } else {
            kidLists = null;
        }
        return ld.o_2.A1(nameEntries, kidLists != null ? kidLists : ld.v_2.h);
    }

    /** Counts the string keys in the Names arrays of a name tree and its kids. */
    public final int countNameEntries(int depth, String src, String nameTree) {
        int kidCount = 0;
        // Same depth cap as the other name-tree walkers.
        if (depth > 8) {
            return 0;
        }
        String str = findStringInDict(0, nameTree, "Names", src);
        int nameCount = 0;
        if (str != null) {
            int len = str.length();
            ContentScanner scanner = new ContentScanner(str, 7);
            // Names arrays alternate keys and values
            boolean expectKey = true;
            int pos = 1;
            while (pos < len - 1) {
                int p = skipWhitespace(pos, str);
                if (p >= len - 1) {
                    break;
                }
                // Counts keys that readOperand accepts, so unlike collectNameEntries a key is
                // counted even when its decoded text would be dropped.
                if (expectKey && readOperand(p, str) != null) {
                    nameCount++;
                }
                Integer end = endOfObject(str, p, scanner);
                if (end == null) {
                    break;
                }
                pos = end;
                expectKey = !expectKey;
            }
        }
        String str2 = findStringInDict(0, nameTree, "Kids", src);
        if (str2 != null) {
            Iterator it = INSTANCE.findReferences(str2, src).iterator();
            while (it.hasNext()) {
                kidCount += INSTANCE.countNameEntries(depth + 1, src, (String) it.next());
            }
        }
        return nameCount + kidCount;
    }

    /** Returns a short summary of the named destinations. */
    public final String getDestinations(String src, String catalog, boolean showData) {
        // Named destinations live under the catalog's Names dictionary, in its Dests tree.
        String destTree2 = findStringEntry(catalog, "Names", src);
        ArrayList values = null;
        PdfDescriber describor = INSTANCE;
        String destTree;
        if (destTree2 != null) {
            destTree = describor.findStringEntry(destTree2, "Dests", src);
        } else {
            destTree = null;
        }
        // The tree count is the number of string keys, taken through countNameEntries.
        int namedDests = destTree != null ? describor.countNameEntries(0, src, destTree) : 0;
        String str = findStringEntry(catalog, "Dests", src);
        // The older catalog-level Dests dictionary is counted by countReferences with "Type"
        // passed along, and its count is added to the tree count.
        int total = namedDests + (str != null ? countReferences(str, ce.b_2.P("Type")) : 0);
        // Records whether any Dests key exists at all, so an empty or unreadable destination set
        // can still be reported.
        boolean hasKey = destTree2 != null && findDictValue(0, destTree2, "Dests") != null || findDictValue(0, catalog, "Dests") != null;
        // With no countable destinations, "Present" is returned when a Dests key exists, and null
        // otherwise.
        if (total <= 0) {
            if (hasKey) {
                return "Present";
            }
            return null;
        }
        // For example, a total of 1 gives the singular word and a total of 3 the plural.
        ArrayList results = w7.u_2.g0(new String[]{pluralize(total, "destination", "destinations")});
        Collection nameTree;
        // Tree names are only collected when showData is set; catalog Dests references are listed
        // whenever that dictionary exists.
        if (destTree != null && showData) {
            nameTree = describor.collectNameEntries(0, src, destTree);
        } else {
            nameTree = null;
        }
        Collection empty = ld.v_2.h;
        if (nameTree == null) {
            nameTree = empty;
        }
        if (str != null) {
            values = listReferences(str, ce.b_2.P("Type"));
        }
        List destLabels = ld.o_2.H1(ld.o_2.U0(ld.o_2.A1(nameTree, values != null ? values : empty)));
        if (!destLabels.isEmpty()) {
            lf.b_2.x("Names: ", describeList(this, destLabels), results);
        }
        return ld.o_2.h1(results, "; ", null, null, null, 62);
    }

    /** Returns a summary of the viewer preferences. */
    public final String getViewerPreferences(String src, String dict) {
        // Every preference below is looked up inside the ViewerPreferences dictionary, which may
        // itself be reached through a reference.
        String str = findStringEntry(dict, "ViewerPreferences", src);
        if (str != null) {
            List prefList = new ArrayList();
            List<kotlin.Pair> boolNames = w7.u_2.d0(new kotlin.Pair[]{new kotlin.Pair("HideToolbar", "Hide toolbar"), new kotlin.Pair("HideMenubar", "Hide menu bar"), new kotlin.Pair("HideWindowUI", "Hide window UI"), new kotlin.Pair("FitWindow", "Fit window"), new kotlin.Pair("CenterWindow", "Center window"), new kotlin.Pair("DisplayDocTitle", "Display document title"), new kotlin.Pair("PickTrayByPDFSize", "Pick tray by PDF size")});
            for (kotlin.Pair name : boolNames) {
                String str2 = (String) name.h;
                String str3 = (String) name.i;
                // Flags that are absent or unreadable are left out rather than reported as No.
                Boolean dictBool = INSTANCE.findBooleanValue(str, str2, src);
                if (dictBool != null) {
                    prefList.add(str3 + ": " + (dictBool.booleanValue() ? "Yes" : "No"));
                }
            }
            for (kotlin.Pair str4 : (List<kotlin.Pair>) w7.u_2.d0(new kotlin.Pair[]{new kotlin.Pair("NonFullScreenPageMode", "Non-full-screen page mode"), new kotlin.Pair("Direction", "Direction"), new kotlin.Pair("PrintScaling", "Print scaling"), new kotlin.Pair("Duplex", "Duplex"), new kotlin.Pair("ViewArea", "View area"), new kotlin.Pair("ViewClip", "View clip"), new kotlin.Pair("PrintArea", "Print area"), new kotlin.Pair("PrintClip", "Print clip")})) {
                String key = (String) str4.h;
                String label = (String) str4.i;
                String text = INSTANCE.findText(str, key, src);
                String val = null;
                if (text != null) {
                    // Only Direction values L2R and R2L get spelled-out labels; every other name
                    // goes through formatPdfName.
                    if (text.equals("L2R")) {
                        val = "Left to right";
                    } else if (text.equals("R2L")) {
                        val = "Right to left";
                    } else {
                        val = formatPdfName(text);
                    }
                }
                if (val != null) {
                    prefList.add(label + ": " + val);
                }
            }
            Number numberVal = INSTANCE.findNumberValue(str, "NumCopies", src);
            // A zero or negative NumCopies is treated as absent, so "Copies: 0" is never printed.
            if (numberVal != null && numberVal.longValue() <= 0) {
                numberVal = null;
            }
            if (numberVal != null) {
                prefList.add("Copies: " + numberVal.longValue());
            }
            String result = ld.o_2.h1(prefList, "; ", null, null, null, 62);
            // Returns null when the joined result fails ie.m_2.q1, such as when no preference was
            // found.
            if (!ie.m_2.q1(result)) {
                return result;
            }
            return null;
        }
        return null;
    }

    /** Reads key metadata from the first XMP metadata stream that yields any. */
    public final Map getStreamMetadata(String src) {
        List<String> xmpCandidates;
        Object objFirstNonNull;
        PdfDictionaryCandidate candidate;
        String dict;
        List checkedFilters;

        xmpCandidates = new ArrayList();
        int start = 0;
        while (true) {
            // Each pass looks for the next stream keyword at or after start; a negative result
            // ends the scan.
            start = findStreamKeyword(start, src);
            if (start < 0) {
                break;
            }
            int dictEnd;
            byte[] bytes;
            int streamStart;
            Integer end;
            Integer endEntryPos;
            int endPos;
            int end2;
            // The dictionary in front of the keyword decides the stream's length and filters.
            candidate = findDictionary(start, src);
            if (candidate != null) {
                dict = candidate.dictionary;
            } else {
                dict = null;
            }
            if (dict == null) {
                // Without a dictionary the 6-character keyword is skipped so the scan moves
                // forward.
                start += 6;
                continue;
            }
            // Skip the line break that follows the "stream" keyword
            dictEnd = start + 6;
            if (dictEnd < src.length()) {
                char ch = src.charAt(dictEnd);
                if (ch == '\r') {
                    dictEnd = start + 7;
                }
            }
            if (dictEnd < src.length()) {
                char ch2 = src.charAt(dictEnd);
                if (ch2 == '\n') {
                    dictEnd += 1;
                }
            }
            streamStart = dictEnd;
            // start is set past the keyword before any continue below, so a stream whose end
            // cannot be located does not stall the loop.
            start = streamStart;
            end = findEndOfStream(dictEnd, src.length(), dict, src);
            byte[] byteArray = null;
            // The computed end is trusted only when an endstream keyword is confirmed there;
            // otherwise endPos comes from "endstream" located from streamStart onward.
            endEntryPos = end != null ? matchEndStream(end.intValue(), src) : null;
            if (endEntryPos != null) {
                endPos = endEntryPos.intValue();
            } else {
                endPos = ie.m_2.n1(src, "endstream", streamStart, false, 4);
            }
            if (endPos < 0) {
                continue;
            }
            if (endEntryPos != null) {
                end2 = end.intValue();
            } else {
                end2 = endPos;
            }
            // In the fallback case, one trailing "\n" and then one "\r" are dropped, so a CRLF
            // before endstream is not counted as data.
            if (endEntryPos == null) {
                if (end2 > streamStart && src.charAt(end2 - 1) == '\n') {
                    end2--;
                }
                if (end2 > streamStart && src.charAt(end2 - 1) == '\r') {
                    end2--;
                }
            }
            // Only streams typed as Metadata or with Subtype XML are kept as XMP candidates.
            if (hasEntryWithValue(dict, "Type", "Metadata") || hasEntryWithValue(dict, "Subtype", "XML")) {
                if (end2 - streamStart > 0) {
                    bytes = src.substring(streamStart, end2).getBytes(ie.a_2.f);
                    checkedFilters = HeaderParser.parseFilters(dict);
                    if (checkedFilters.isEmpty()) {
                        // Unfiltered data above 2097152 bytes (2 × 1048576) is dropped, and the
                        // same ceiling is passed to HeaderParser.makeBox for filtered data.
                        byteArray = bytes.length <= 2097152 ? bytes : null;
                    } else {
                        byteArray = HeaderParser.makeBox(bytes, checkedFilters, 2097152, dict, 48);
                    }
                }
                String data = byteArray != null && byteArray.length <= 2097152 ? new String(byteArray, ie.a_2.f) : null;
                if (data != null) {
                    xmpCandidates.add(data);
                }
            }
            // Continues after the 9-character endstream keyword.
            start = endPos + 9;
        }

        // Candidates are parsed by parseXmpMetadata one at a time, and the loop below stops at the
        // first non-empty map, so later candidates are not parsed.
        he.i_2 parsedSequence = he.q_2.D0(ld.o_2.O0(xmpCandidates), new FunctionAdapter(1, this, PdfDescriber.class, "parseXmpMetadata", "parseXmpMetadata(Ljava/lang/String;)Ljava/util/Map;", 0, 0, 21));
        he.h_2 iterator = new he.h_2(parsedSequence);
        objFirstNonNull = null;
        while (iterator.hasNext()) {
            Object parsed = iterator.next();
            if (!((Map) parsed).isEmpty()) {
                objFirstNonNull = parsed;
                break;
            }
        }

        Map nonEmptyMap = (Map) objFirstNonNull;

        // With no candidate yielding any entries, the ld.w_2.h value is returned in place of null.
        if (nonEmptyMap == null) {
            return ld.w_2.h;
        }
        return nonEmptyMap;
    }

    /** Returns the first dictionary found among the cached entries of the given object. */
    public final String findDictionaryValue(int limit, String src, int depth) {
        // limit and depth are passed to getCachedEntries in the places where the other callers
        // pass the object and generation numbers.
        for (PdfObjectHeader2 entry : (List<PdfObjectHeader2>) getCachedEntries(limit, depth, src, true)) {
            int pos = entry.valueStart;
            // Only headers whose value starts with "<<" are tried, and the first one that
            // extractDictionary can read is returned.
            if (ie.t_2.Q0(pos, src, "<<", false)) {
                String dict = extractDictionary(pos, src);
                if (dict != null) {
                    return dict;
                }
            }
        }
        return null;
    }
}
