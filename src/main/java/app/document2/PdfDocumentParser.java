/*
 * Looks up PDF objects by number in a document held as one string, and builds the catalog, page
 * order and named destinations on top of that lookup. When a map of strict objects is given, it is
 * the only source. Otherwise objects come from lazily built xref offsets, with a lazily built
 * object-stream index as the fallback, and results are memoized in parseCache. Tree walks are
 * recursive and bounded by depth, visited sets and size caps.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import callbacks.IntFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PdfDocumentParser {

    public static final kotlin.text.Regex objStreamPattern = new kotlin.text.Regex("/Type\\s*/ObjStm");
    /**
     * findCatalog uses this to spot a /Type /Catalog dictionary, allowing whitespace between the
     * two names.
     */
    public static final kotlin.text.Regex catalogPattern = new kotlin.text.Regex("/Type\\s*/Catalog");
    /**
     * Pulls runs of decimal digits out of an object-stream header.
     */
    public static final kotlin.text.Regex digitsPattern = new kotlin.text.Regex("\\d+");

    public boolean closed;

    public final String s;

    /**
     * Invoked on every getObjectWithGeneration call and on each pair step in readObjectStream.
     */
    public final kotlin.jvm.functions.Function0 checkActive;

    /**
     * Enables the extra header, offset and size checks in readObjectStream and is passed on to
     * stream filter decoding.
     */
    public final boolean strict;

    /**
     * When non-null, getObject, getObjectWithGeneration, getEntry and findCatalog read only from
     * this map and never use the xref or object-stream data.
     */
    public final Map readStrictObjects;

    /**
     * Map from object number to the character offset of that object in s.
     */
    public final kotlin.Lazy xrefStream;

    /**
     * Map from object number to object text taken from object streams, used when no xref offset
     * yields the object.
     */
    public final kotlin.Lazy objStreamIndex;

    /**
     * Memo for the non-strict path of getObject. A stored null looks the same as a miss, so a
     * failed lookup is repeated on every call.
     */
    public final java.util.HashMap parseCache;

    /**
     * Holds the generation numbers that getObjectWithGeneration requires for objects listed in the
     * xref map; an object missing here is rejected.
     */
    public final java.util.HashMap revisions;

    /**
     * Bit 8 of defaultMask discards readStrictObjects, e.g. a mask of 8 passes null and sends
     * every lookup down the xref path. checkActive becomes new IntFactory(27) and strict is false.
     */
    public PdfDocumentParser(String s, LinkedHashMap readStrictObjects, int defaultMask) {
        this(s, new IntFactory(27),
                false,
                (defaultMask & 8) != 0 ? null : readStrictObjects);
    }

    public PdfDocumentParser(String s, kotlin.jvm.functions.Function0 checkActive, boolean strict, Map readStrictObjects) {
        le.k_2.g(s, "s");
        le.k_2.g(checkActive, "checkActive");
        this.s = s;
        this.checkActive = checkActive;
        this.strict = strict;
        this.readStrictObjects = readStrictObjects;
        this.xrefStream = o7.r_2.r0(new StreamScanTask(this, 0));
        this.objStreamIndex = o7.r_2.r0(new StreamScanTask(this, 1));
        this.parseCache = new java.util.HashMap();
        this.revisions = new java.util.HashMap();
    }

    /**
     * Returns the first index at or after i whose character fails the o7.r_2.o0 test, or
     * str.length() when none does. An i already past the end is returned unchanged.
     */
    public static int skipWhitespace(int i, String str) {
        while (i < str.length() && o7.r_2.o0(str.charAt(i))) {
            i++;
        }
        return i;
    }

    public final void collectNames(int i, java.util.HashMap hashMap, HashSet hashSet, int i2) {
        // Stops past depth 100, on a node already visited (which also breaks reference cycles), or
        // once more than 50000 nodes or 100000 names have been gathered.
        if (i2 > 100 || !hashSet.add(i) || hashSet.size() > 50000 || hashMap.size() > 100000) {
            return;
        }
        String object = getDictionary(i);
        if (object == null) {
            return;
        }
        String findDictValue = ContentTokenizer.findDictValue(object, "Names");
        if (findDictValue != null) {
            List splitArray = ContentTokenizer.splitArray(findDictValue);
            int i4 = 0;
            // the Names array alternates name keys and destinations
            while (i4 + 1 < splitArray.size() && hashMap.size() < 100000) {
                // The loop bound drops a trailing key that has no destination, and a name seen
                // again replaces the earlier page number.
                Number resolveDestination = resolveDestination(0, (String) splitArray.get(i4 + 1));
                if (resolveDestination != null) {
                    int intValue = resolveDestination.intValue();
                    kotlin.text.Regex regex = ContentTokenizer.xrefEntryPattern;
                    hashMap.put(ContentTokenizer.decodeStringToken((String) splitArray.get(i4)), intValue);
                }
                i4 += 2;
            }
        }
        // A node may carry both Names and Kids; its children are visited after its own names, one
        // level deeper.
        String findDictValue2 = ContentTokenizer.findDictValue(object, "Kids");
        if (findDictValue2 != null) {
            Iterator it = ContentTokenizer.splitArray(findDictValue2).iterator();
            while (it.hasNext()) {
                Number parseRefNumber = ContentTokenizer.parseRefNumber((String) it.next());
                if (parseRefNumber != null) {
                    collectNames(parseRefNumber.intValue(), hashMap, hashSet, i2 + 1);
                }
            }
        }
    }

    public final void collectPages(int i, ArrayList arrayList, HashSet hashSet, int i2) {
        // Uses the same kinds of guard as collectNames: depth over 100, a repeated node, or more
        // than 200000 pages collected ends this branch.
        if (i2 > 100 || !hashSet.add(i) || arrayList.size() > 200000) {
            return;
        }
        String object = getDictionary(i);
        if (object == null) {
            return;
        }
        // A node with Kids is an inner node, and its children are walked in array order, so leaves
        // are appended in depth-first document order.
        String findDictValue = ContentTokenizer.findDictValue(object, "Kids");
        if (findDictValue != null) {
            Iterator it = ContentTokenizer.splitArray(findDictValue).iterator();
            while (it.hasNext()) {
                Number parseRefNumber = ContentTokenizer.parseRefNumber((String) it.next());
                if (parseRefNumber != null) {
                    collectPages(parseRefNumber.intValue(), arrayList, hashSet, i2 + 1);
                }
            }
            return;
        }
        // A node without Kids counts as a page, and its object number is appended.
        arrayList.add(Integer.valueOf(i));
    }

    /**
     * Returns the catalog dictionary text or null. With strict objects it scans their
     * dictionaries. Otherwise it first tries the object named by /Root, then scans every object
     * number known from the xref and object-stream maps.
     */
    public final String findCatalog() {
        kotlin.text.Regex regex = catalogPattern;
        boolean found = false;
        Object match = null;
        Map map = this.readStrictObjects;
        if (map != null) {
            Iterable iterable = (Iterable) map.values();
            ArrayList arrayList = new ArrayList(vd.p_2.R(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                arrayList.add(((StrictPdfObject) it.next()).dict);
            }
            Iterator it2 = arrayList.iterator();
            // only a single matching catalog counts; none or several give null
            while (true) {
                if (!it2.hasNext()) {
                    if (found) {
                        return (String) match;
                    }
                    return null;
                }
                Object next = it2.next();
                if (regex.containsMatchIn((String) next)) {
                    if (!found) {
                        match = next;
                        found = true;
                    } else {
                        return null;
                    }
                }
            }
        } else {
            String findObjectReference = ArchiveParser.findObjectReference(this.s, "/Root");
            if (findObjectReference != null) {
                Number intOrNull = te.u_2.t0(te.n_2.A1(findObjectReference, ' ', findObjectReference));
                if (intOrNull != null) {
                    int intValue = intOrNull.intValue();
                    String object = getDictionary(intValue);
                    if (object != null) {
                        // The root object is kept only when one of the /Catalog, /Outlines or
                        // /Pages checks passes; otherwise the full scan below runs.
                        if (!te.n_2.x0(object, "/Catalog", false) && !te.n_2.x0(object, "/Outlines", false) && !te.n_2.x0(object, "/Pages", false)) {
                            object = null;
                        }
                        if (object != null) {
                            return object;
                        }
                    }
                }
            }
            // The fallback returns the first dictionary that matches catalogPattern, so with
            // several candidates the result depends on the order of the map keys.
            se.k_2 objectNumbers = se.p_2.c1(vd.o_2.h0((Iterable) getXrefStream().keySet()), vd.o_2.h0((Iterable) ((Map) this.objStreamIndex.getValue()).keySet()));
            se.j_2 it3 = new se.j_2(objectNumbers);
            while (it3.hasNext()) {
                int intValue2 = ((Number) it3.next()).intValue();
                String object2 = getDictionary(intValue2);
                if (object2 != null && regex.containsMatchIn(object2)) {
                    return object2;
                }
            }
            return null;
        }
    }

    /**
     * Reads the object stream whose dictionary text is str, searching for its stream keyword from
     * index i, and puts each contained object's text into hashMap under its object number. Returns
     * the decoded length on success and 0 on any failure. In strict mode, objects may already have
     * been added before a 0 is returned.
     */
    public final long readObjectStream(int i, String str, java.util.HashMap hashMap, int i2) {
        int i3;
        String str2 = this.s;
        int indexOf = te.n_2.M0(str2, "stream", i, false, 4);
        if (indexOf >= 0) {
            // Data starts after the six letters of stream plus an optional CR and an optional LF,
            // e.g. a keyword at 100 followed by CR LF puts the data at 108.
            int i4 = indexOf + 6;
            if (i4 < str2.length() && str2.charAt(i4) == '\r') {
                i4 = indexOf + 7;
            }
            if (i4 < str2.length() && str2.charAt(i4) == '\n') {
                i4++;
            }
            String findDictValue = ContentTokenizer.findDictValue(str, "Length");
            Integer intOrNull = null;
            if (findDictValue != null) {
                String lengthText = te.n_2.L1(findDictValue).toString();
                intOrNull = te.u_2.t0(lengthText);
                if (intOrNull == null) {
                    // an indirect /Length is read from the referenced object
                    Number lengthRef = ContentTokenizer.parseRefNumber(lengthText);
                    if (lengthRef != null) {
                        // The referenced object is looked up only through xref offsets, not the
                        // object-stream index, so a length held in an object stream stays unknown
                        // and the call returns 0.
                        Number lengthOffset = (Integer) getXrefStream().get(lengthRef.intValue());
                        String lengthObject = lengthOffset != null ? ContentTokenizer.readObjectAt(lengthOffset.intValue(), str2) : null;
                        intOrNull = lengthObject != null ? te.u_2.t0(te.n_2.L1(lengthObject).toString()) : null;
                    }
                }
            }
            // The length must be positive and fit in s. Long arithmetic keeps start plus length
            // from overflowing, e.g. data at 108 with length 50 needs s to be at least 158
            // characters long.
            if (intOrNull != null && intOrNull.intValue() > 0) {
                long j = i4;
                if (intOrNull.intValue() + j <= str2.length()) {
                    String substring = str2.substring(i4, intOrNull.intValue() + i4);
                    le.k_2.f(substring, "substring(...)");
                    // The raw characters become bytes, are decoded with the filters named in str,
                    // and become a string again. A null from decoding ends the call with 0.
                    byte[] applyStreamFilter = ArchiveParser.applyStreamFilter(DocumentUtils2.toLatin1Bytes(substring), Decoder.parseFilters(str), i2, str, this.checkActive, this.strict);
                    if (applyStreamFilter != null) {
                        String latin1String = DocumentUtils2.toLatin1String(applyStreamFilter);
                        // N is the number of contained objects, and First is the offset in the
                        // decoded text where object data begins.
                        String findDictValue2 = ContentTokenizer.findDictValue(str, "N");
                        if (findDictValue2 != null && (intOrNull = te.u_2.t0(te.n_2.L1(findDictValue2).toString())) != null) {
                            int intValue = intOrNull.intValue();
                            String findDictValue3 = ContentTokenizer.findDictValue(str, "First");
                            if (findDictValue3 != null && (intOrNull = te.u_2.t0(te.n_2.L1(findDictValue3).toString())) != null) {
                                int intValue2 = intOrNull.intValue();
                                // Requires N above zero and First inside the decoded text; the
                                // text before First is the header of number pairs.
                                if (intValue > 0 && intValue2 >= 0 && intValue2 <= latin1String.length()) {
                                    String substring2 = latin1String.substring(0, intValue2);
                                    le.k_2.f(substring2, "substring(...)");
                                    // header: pairs of object number and offset relative to /First
                                    List list = se.p_2.f1(se.p_2.a1(DocumentUtils2.toTextSequence(substring2, digitsPattern), new SummaryFormatter(26)));
                                    // Strict mode rejects more than 200000 objects, a header whose
                                    // number count is not exactly 2N, any object number below one,
                                    // and a failed size check of the object numbers against N.
                                    if (this.strict) {
                                        if (intValue > 200000 || list.size() != intValue * 2) {
                                            return 0;
                                        }
                                        ArrayList arrayList = new ArrayList();
                                        Iterator it = list.iterator();
                                        int i5 = 0;
                                        while (it.hasNext()) {
                                            Object next = it.next();
                                            int i6 = i5 + 1;
                                            if (i5 < 0) {
                                                o7.s_2.N();
                                                throw null;
                                            }
                                            int intValue3 = ((Number) next).intValue();
                                            if (i5 % 2 == 0) {
                                                arrayList.add(next);
                                            }
                                            i5 = i6;
                                        }
                                        if (!arrayList.isEmpty()) {
                                            Iterator it2 = arrayList.iterator();
                                            while (it2.hasNext()) {
                                                if (((Number) it2.next()).intValue() <= 0) {
                                                    return 0;
                                                }
                                            }
                                        }
                                        ArrayList arrayList2 = new ArrayList();
                                        Iterator it3 = list.iterator();
                                        int i7 = 0;
                                        while (it3.hasNext()) {
                                            Object next2 = it3.next();
                                            int i8 = i7 + 1;
                                            if (i7 < 0) {
                                                o7.s_2.N();
                                                throw null;
                                            }
                                            int intValue4 = ((Number) next2).intValue();
                                            if (i7 % 2 == 0) {
                                                arrayList2.add(next2);
                                            }
                                            i7 = i8;
                                        }
                                        if (vd.o_2.n0(arrayList2).size() != intValue) {
                                            return 0;
                                        }
                                    }
                                    // Pairs header numbers as (object number, offset), stopping
                                    // after N pairs or when a number lacks a partner.
                                    ArrayList arrayList3 = new ArrayList();
                                    int i9 = 0;
                                    while (i9 + 1 < list.size() && arrayList3.size() < intValue) {
                                        this.checkActive.invoke();
                                        arrayList3.add(new kotlin.Pair(list.get(i9), list.get(i9 + 1)));
                                        i9 += 2;
                                    }
                                    Iterator it4 = arrayList3.iterator();
                                    int i10 = 0;
                                    while (it4.hasNext()) {
                                        i10++;
                                        kotlin.Pair pair = (kotlin.Pair) it4.next();
                                        this.checkActive.invoke();
                                        Object offsetValue = pair.getSecond();
                                        Object objectNumber = pair.getFirst();
                                        // Each object runs from its offset plus First to the next
                                        // pair's offset plus First, or to the end for the last
                                        // one. For example, First 20, pairs (12, 0) and (13, 35)
                                        // and 100 decoded characters give object 12 as 20 to 55
                                        // and object 13 as 55 to 100.
                                        int intValue5 = ((Number) offsetValue).intValue() + intValue2;
                                        if (i10 < arrayList3.size()) {
                                            i3 = ((Number) ((kotlin.Pair) arrayList3.get(i10)).getSecond()).intValue() + intValue2;
                                        } else {
                                            i3 = latin1String.length();
                                        }
                                        // Strict mode fails the whole call on a start before
                                        // First, a start at or past the end, an end past the data,
                                        // or an empty or backward span.
                                        if (this.strict && (intValue2 > intValue5 || intValue5 >= latin1String.length() || i3 > latin1String.length() || intValue5 + 1 > i3)) {
                                            return 0;
                                        }
                                        // Outside strict mode, an out-of-range or backward span is
                                        // skipped and the next pair is tried.
                                        if (intValue5 >= 0 && intValue5 <= latin1String.length() && intValue5 <= i3 && i3 <= latin1String.length()) {
                                            // Strict mode caps new keys at 200000 but still lets a
                                            // key already present be replaced.
                                            if (!this.strict || hashMap.containsKey(objectNumber) || hashMap.size() < 200000) {
                                                hashMap.put(objectNumber, ConcurrentHelpers.substringTrimmed(latin1String, intValue5, i3, "substring(...)"));
                                            } else {
                                                return 0;
                                            }
                                        }
                                    }
                                    return latin1String.length();
                                }
                            }
                        }
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Walks the page tree under the /Pages entry of str and maps each page object number to its
     * zero-based position. Without a /Pages integer, the shared vd.w_2.g map is returned.
     */
    public final Map getPageNumbers(String str) {
        Number dictIntValue = ContentTokenizer.dictIntValue(str, "Pages");
        if (dictIntValue == null) {
            return vd.w_2.g;
        }
        int intValue = dictIntValue.intValue();
        ArrayList arrayList = new ArrayList();
        collectPages(intValue, arrayList, new HashSet(), 0);
        ic.s0_2 indexed = vd.o_2.u1(arrayList);
        int mapCapacity = vd.c0_2.S(vd.p_2.R(indexed, 10));
        if (mapCapacity < 16) {
            mapCapacity = 16;
        }
        Map pageIndices = new LinkedHashMap(mapCapacity);
        Iterator it = indexed.iterator();
        while (true) {
            se.d_2 indexedIterator = (se.d_2) it;
            if (!indexedIterator.h.hasNext()) {
                return pageIndices;
            }
            kotlin.collections.IndexedValue indexedValue = (kotlin.collections.IndexedValue) indexedIterator.next();
            int index = indexedValue.getIndex();
            // Leaves [5, 9, 14] give {5=0, 9=1, 14=2}. The visited set in collectPages keeps
            // object numbers unique, so no position is overwritten.
            pageIndices.put(((Number) indexedValue.getValue()).intValue(), index);
        }
    }

    /**
     * Turns a destination into a page object number or null. Arrays are parsed directly, and
     * dictionaries through their D entry. Any other text is taken as a reference whose object is
     * loaded and resolved again one level deeper.
     */
    public final Integer resolveDestination(int i, String str) {
        le.k_2.g(str, "dest");
        // Depths 0 through 4 are allowed, so at most four chained references are followed before
        // giving up.
        if (i > 4) {
            return null;
        }
        String trim = te.n_2.L1(str).toString();
        if (te.u_2.p0(trim, "[", false)) {
            return ContentTokenizer.parseRefNumber(trim);
        }
        if (te.u_2.p0(trim, "<<", false)) {
            String findDictValue = ContentTokenizer.findDictValue(trim, "D");
            if (findDictValue != null) {
                return ContentTokenizer.parseRefNumber(findDictValue);
            }
            return null;
        }
        Number parseRefNumber = ContentTokenizer.parseRefNumber(trim);
        if (parseRefNumber != null) {
            int intValue = parseRefNumber.intValue();
            String object = getObject(intValue);
            if (object != null) {
                return resolveDestination(i + 1, object);
            }
            return null;
        }
        return null;
    }

    /**
     * Returns the object only when its text, after te.n_2.P1, passes the << prefix check; any
     * other object gives null.
     */
    public final String getDictionary(int i) {
        String object = getObject(i);
        if (object == null || !te.u_2.p0(te.n_2.P1(object).toString(), "<<", false)) {
            return null;
        }
        return object;
    }

    /**
     * Returns the object only when its generation matches. With strict objects, the stored
     * generation must equal the argument.
     */
    public final String getObjectWithGeneration(int i, int generation) {
        this.checkActive.invoke();
        Map map = this.readStrictObjects;
        if (map != null) {
            StrictPdfObject strictPdfObject = (StrictPdfObject) map.get(i);
            if (strictPdfObject != null) {
                if (strictPdfObject.generation != generation) {
                    strictPdfObject = null;
                }
                if (strictPdfObject != null) {
                    return strictPdfObject.dict;
                }
            }
            return null;
        }
        getXrefStream();
        if (getXrefStream().containsKey(i)) {
            Integer revision = (Integer) this.revisions.get(i);
            if (revision == null || revision.intValue() != generation) {
                return null;
            }
            return getObject(i);
        }
        // Objects not listed in the xref map are accepted only at generation 0, the generation PDF
        // gives to compressed objects.
        if (generation == 0) {
            return getObject(i);
        }
        return null;
    }

    /**
     * Returns the whole strict entry, or null when no strict map was given or it lacks the number.
     */
    public final StrictPdfObject getEntry(int i) {
        Map map = this.readStrictObjects;
        if (map != null) {
            return (StrictPdfObject) map.get(i);
        }
        return null;
    }

    /**
     * Collects name-to-page destinations from the /Dests dictionary referenced by str and from the
     * name tree found under /Names and then /Dests. Names from the tree are added later, so they
     * replace equal names from the dictionary.
     */
    public final HashMap readNamedDestinations(String str) {
        String dictionary;
        Number dictIntValue2;
        HashMap hashMap = new HashMap();
        Number dictIntValue3 = ContentTokenizer.dictIntValue(str, "Dests");
        if (dictIntValue3 != null && (dictionary = getDictionary(dictIntValue3.intValue())) != null) {
            String entries = te.n_2.e1(te.n_2.c1("<<", te.n_2.L1(dictionary).toString()), ">>");
            int i = 0;
            int i2 = 0;
            while (true) {
                // At most 100000 entries are tried, and the loop also ends when no further name,
                // key or value can be read.
                if (i >= entries.length() || i2 >= 100000) {
                    break;
                }
                i2++;
                int indexOfChar = te.n_2.L0(entries, '/', i, false, 4);
                if (indexOfChar < 0) {
                    break;
                }
                String readObjectAt = ContentTokenizer.readObjectAt(indexOfChar, entries);
                if (readObjectAt == null) {
                    break;
                }
                int length = readObjectAt.length() + indexOfChar;
                int skipWhitespace = skipWhitespace(length, entries);
                String readObjectAt2 = ContentTokenizer.readObjectAt(skipWhitespace, entries);
                if (readObjectAt2 == null) {
                    break;
                }
                Number resolveDestination = resolveDestination(0, readObjectAt2);
                // Scanning resumes after the whole value, so slashes inside it, as in a /XYZ
                // array, are not taken as keys.
                i = skipWhitespace + readObjectAt2.length();
                if (resolveDestination != null) {
                    int intValue = resolveDestination.intValue();
                    // A value that does not resolve is skipped; the key is stored after
                    // ContentTokenizer.decodeHexName.
                    hashMap.put(ContentTokenizer.decodeHexName(readObjectAt), Integer.valueOf(intValue));
                }
            }
        }
        Number dictIntValue4 = ContentTokenizer.dictIntValue(str, "Names");
        if (dictIntValue4 != null) {
            String dictionary2 = getDictionary(dictIntValue4.intValue());
            if (dictionary2 != null && (dictIntValue2 = ContentTokenizer.dictIntValue(dictionary2, "Dests")) != null) {
                collectNames(dictIntValue2.intValue(), hashMap, new HashSet(), 0);
            }
        }
        return hashMap;
    }

    /**
     * Returns the text of object i or null. The non-strict path reads the object at its xref
     * offset, falls back to the object-stream index, and caches the outcome.
     */
    public final String getObject(int i) {
        String str = null;
        Map map = this.readStrictObjects;
        if (map != null) {
            StrictPdfObject strictPdfObject = (StrictPdfObject) map.get(i);
            if (strictPdfObject != null) {
                return strictPdfObject.dict;
            }
            return null;
        }
        Integer key = i;
        Object cached = this.parseCache.get(key);
        if (cached == null) {
            // The xref read is tried first, so an object readable at its xref offset wins over an
            // object-stream copy with the same number.
            Number offset = (Integer) getXrefStream().get(i);
            if (offset != null) {
                int intValue = offset.intValue();
                kotlin.text.Regex regex = ContentTokenizer.xrefEntryPattern;
                str = ContentTokenizer.readObjectAt(intValue, this.s);
            }
            // objects not found at an xref offset come from object streams
            if (str == null) {
                cached = (String) ((Map) this.objStreamIndex.getValue()).get(i);
            } else {
                cached = str;
            }
            this.parseCache.put(key, cached);
        }
        return (String) cached;
    }

    /**
     * The first call runs the xref scan; later calls return the same computed map.
     */
    public final Map getXrefStream() {
        return (Map) this.xrefStream.getValue();
    }
}
