/*
 * Resolves PDF objects to their body text and builds document structures from them. When an
 * objects map is given, lookups read PdfObject bodies and generations straight from it; otherwise
 * getObjectString tries the lazily built offset index, then the lazily built fallback map, and
 * records results in stringCache. On these lookups sit finding the catalog, numbering leaf pages
 * through the /Pages tree, gathering named destinations from /Dests and the name tree, and
 * splitting decoded /ObjStm streams into a caller's cache. Every recursive walk is bounded by
 * depth, a visited set and size caps.
 */
package app.document3;

import java.lang.Number;
import kotlin.jvm.functions.Function0;
import app.kotlin.LazyMap;
import kotlin.Pair;
import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.EmptyList;
import app.kotlin.collections.EmptyMap;
import app.kotlin.collections.IndexedItem;
import app.kotlin.collections.ListUtils;
import app.kotlin.collections.MapUtils;
import app.kotlin.sequences.ChainedSequence;
import app.kotlin.sequences.IndexedIterable;
import app.kotlin.sequences.SequenceIterator;
import app.kotlin.sequences.Sequences;
import app.kotlin.text.Charsets;
import kotlin.text.Regex;
import app.kotlin.text.StringUtils;
import app.kotlin.text.StringUtils2;
import app.results.ResultUtils;
import app.text.Strings;
import app.ui.ButtonKt;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// Resolves PDF objects either from a parsed cross-reference map or from an index of the raw file text.
public final class PdfDocumentIndex {
    public boolean marked;

    /** Raw text of the PDF file. */
    public final String source;

    /**
     * Invoked at each getEntry call and at each object-stream pair step, so the caller decides
     * what happens during long scans.
     */
    public final Function0 activeCheck;

    /** Whether malformed object streams are rejected instead of read leniently. */
    public final boolean strict;
    /** Null when indexing from the raw file; the parsed cross-reference entries otherwise. */
    public final Map objects;

    /** Object number → file offset, built lazily. */
    public final LazyMap objectStreamIndex;
    /** Object number → object body, built lazily. */
    public final LazyMap fallbackIndex;

    /** Cached object-number → content lookups. */
    public final HashMap stringCache;
    /** Object-number → generation lookups. */
    public final HashMap generationCache;

    public static final Regex objStmPattern;
    /**
     * Matches /Type then optional whitespace then /Catalog, so both "/Type/Catalog" and "/Type
     * /Catalog" count.
     */
    public static final Regex catalogPattern;
    /**
     * Splits an object stream header into its runs of decimal digits.
     */
    public static final Regex digitsPattern;

    // Helper function to skip whitespace
    public static int skipWhitespace(int position, String text) {
        // Returns the first non-whitespace index at or after position, or text.length() when only
        // whitespace remains.
        int i = position;
        while (i < text.length() && ButtonKt.isWhitespace(text.charAt(i))) {
            i++;
        }
        return i;
    }

    /// Finds the document catalog dictionary.
    public final String findCatalog() {
        // 1. When searching within xref table entries
        if (objects != null) {
            // Find catalog object
            Iterable objValues = objects.values();
            // Map mode: only the bodies of the supplied entries are searched.
            ArrayList bodies = new ArrayList(CollectionUtils.collectionSizeOrDefault(objValues, 10));

            Iterator iterator = objValues.iterator();
            while (iterator.hasNext()) {
                PdfObject obj = (PdfObject) iterator.next();
                bodies.add(obj.body);
            }

            String singleMatch = null;
            int matchCount = 0;

            iterator = bodies.iterator();
            while (iterator.hasNext()) {
                String body = (String) iterator.next();
                // Exactly one catalog is required; a second match makes the whole answer null
                // rather than picking one.
                if (catalogPattern.containsMatchIn(body)) {
                    if (matchCount == 0) {
                        matchCount = 1;
                        singleMatch = body;
                    } else {
                        // More than one catalog: no single answer
                        return null;
                    }
                }
            }

            return matchCount != 0 ? singleMatch : null;
        }

        // 2. Use the /Root reference
        String rootRef = PdfSupport.findReference(source, "/Root");
        if (rootRef != null) {
            // The text after the last space (the whole string when there is none) must parse as an
            // integer to be used as the root object number.
            String lastToken = StringUtils.substringAfterLast(rootRef, ' ', rootRef);
            Integer rootNum = StringUtils2.toIntOrNull(lastToken);

            if (rootNum != null) {
                String obj = getDictionary(rootNum.intValue());
                if (obj != null) {
                    // These are case-sensitive substring checks, so a root dictionary naming
                    // /Pages is accepted even without a /Type /Catalog entry; otherwise the scan
                    // below runs.
                    if (StringUtils.contains(obj, "/Catalog", false) ||
                        StringUtils.contains(obj, "/Outlines", false) ||
                        StringUtils.contains(obj, "/Pages", false)) {
                        return obj;
                    }
                }
            }
        }

        // 3. Fallback: scan objects
        ChainedSequence objectNumbers = Sequences.concat(
            ListUtils.toList(getObjectIndex().keySet()),
            ListUtils.toList(((Map) fallbackIndex.getValue()).keySet())
        );
        SequenceIterator objKeyIter = new SequenceIterator(objectNumbers);

        while (objKeyIter.hasNext()) {
            int objNum = ((Number) objKeyIter.next()).intValue();
            String obj = getDictionary(objNum);
            if (obj == null) {
                continue;
            }

            if (catalogPattern.containsMatchIn(obj)) {
                return obj;
            }
        }

        return null;
    }

    /// Collects all leaf pages by walking the `/Kids` tree, bounded by max depth, page count, and a visited set.
    public final void collectLeafPages(int node, ArrayList results, HashSet visited, int depth) {
        // Recursion stops past depth 100, on a node already visited (which breaks /Kids cycles),
        // or once more than 200000 pages are collected.
        if (depth > 100) {
            return;
        }

        if (!visited.add(node)) {
            return;
        }

        if (results.size() > 200000) {
            return;
        }

        String dict = getDictionary(node);
        if (dict == null) {
            return;
        }

        // A node without /Kids is a leaf, so leaves are appended in tree order, which getPageMap
        // uses as page order; a node that is not a dictionary adds nothing.
        String kids = NumberParser.findValue(dict, "Kids");

        if (kids != null) {
            List kidsList = NumberParser.parseArray(kids);
            Iterator kidsIter = kidsList.iterator();

            while (kidsIter.hasNext()) {
                String kid = (String) kidsIter.next();
                // Kid entries that do not parse as references are skipped.
                Integer kidNum = NumberParser.parseReference(kid);

                if (kidNum != null) {
                    collectLeafPages(kidNum.intValue(), results, visited, depth + 1);
                }
            }
        } else {
            results.add(Integer.valueOf(node));
        }
    }

    /// Loads objects from a /ObjStm object stream into the cache. Returns the decoded length, or 0 on failure.
    public final long loadObjectStream(int streamNum, String dict, HashMap cache, int depth) {

        // streamNum serves as the character position where the search for the "stream" keyword
        // starts.
        int streamKeywordPos = StringUtils.indexOf(source, "stream", streamNum, false);
        if (streamKeywordPos < 0) {
            return 0L;
        }

        // The 6 keyword characters are skipped, then an optional CR and an optional LF, so CRLF,
        // LF or CR line ends all lead to the first data character.
        int streamDataStart = streamKeywordPos + 6;
        if (streamDataStart < source.length() && source.charAt(streamDataStart) == '\r') {
            streamDataStart++;
        }
        if (streamDataStart < source.length() && source.charAt(streamDataStart) == '\n') {
            streamDataStart++;
        }

        // /Length is either a direct number or a reference to an object holding it
        String lengthValue = NumberParser.findValue(dict, "Length");
        Integer lengthNum;

        if (lengthValue != null) {
            String trimmed = StringUtils.trim(lengthValue).toString();
            Integer directNum = StringUtils2.toIntOrNull(trimmed);

            if (directNum != null) {
                lengthNum = directNum;
            } else {
                Integer refNum = NumberParser.parseReference(trimmed);
                if (refNum != null) {
                    int refNumInt = refNum.intValue();
                    Integer lengthOffset = (Integer) getObjectIndex().get(refNumInt);
                    String lengthObj = null;

                    if (lengthOffset != null) {
                        lengthObj = NumberParser.readObjectAt(lengthOffset.intValue(), source);
                    }

                    if (lengthObj != null) {
                        lengthNum = StringUtils2.toIntOrNull(StringUtils.trim(lengthObj).toString());
                    } else {
                        lengthNum = null;
                    }
                } else {
                    lengthNum = null;
                }
            }
        } else {
            lengthNum = null;
        }

        if (lengthNum != null) {
            int streamLength = lengthNum.intValue();
            if (streamLength > 0) {
                // The end is computed in long so a huge /Length cannot wrap past the buffer check.
                long streamEnd = (long) streamDataStart + (long) streamLength;
                boolean exceedsBuffer = streamEnd > source.length();
                if (!exceedsBuffer) {
                    String rawStream = source.substring(streamDataStart, streamDataStart + streamLength);
                    // ISO-8859-1 maps each char 0–255 to one byte, so the substring becomes the
                    // raw stream bytes, and decoded bytes become one char each.
                    Charset charset = Charsets.ISO_8859_1;
                    byte[] data = rawStream.getBytes(charset);
                    String filterStr = NumberParser.findValue(dict, "Filter");
                    List filtersList;
                    if (filterStr != null) {
                        // Filter names come from every /Name in the /Filter value, whether it is
                        // one name or an array.
                        Regex namePattern = new Regex("/([A-Za-z0-9]+)");
                        filtersList = Sequences.toList(Sequences.map(namePattern.findAll(filterStr, 0), new DescriptionFormatter(7)));
                    } else {
                        filtersList = EmptyList.INSTANCE;
                    }

                    byte[] decodedData = PdfSupport.decodeStream(data, filtersList, depth, dict, activeCheck, strict);
                    if (decodedData != null) {
                        String displayDecoded = new String(decodedData, charset);

                        // /N gives the number of objects in the stream and /First the offset where
                        // their bodies start; a missing or non-integer value returns 0.
                        String nStr = NumberParser.findValue(dict, "N");
                        if (nStr == null) {
                            return 0L;
                        }
                        Integer pairCountNum = StringUtils2.toIntOrNull(StringUtils.trim(nStr).toString());
                        if (pairCountNum == null) {
                            return 0L;
                        }
                        int pairCount = pairCountNum.intValue();

                        String firstStr = NumberParser.findValue(dict, "First");
                        if (firstStr == null) {
                            return 0L;
                        }
                        Integer firstNum = StringUtils2.toIntOrNull(StringUtils.trim(firstStr).toString());
                        if (firstNum == null) {
                            return 0L;
                        }
                        int first = firstNum.intValue();

                        // The header is the decoded text before /First; its digit tokens alternate
                        // between object number and offset.
                        if (pairCount > 0 && first >= 0 && first <= displayDecoded.length()) {
                            String header = displayDecoded.substring(0, first);

                            List tokens = Sequences.toList(Sequences.mapNotNull(RegexHelper.findAll(digitsPattern, header), new DescriptionFormatter(6)));

                            // Strict mode requires at most 200000 objects, exactly 2×N tokens,
                            // positive object numbers and no repeated object number, and returns 0
                            // before caching anything otherwise. Example: N=2 with header "12 0 13
                            // 40" gives tokens 12, 0, 13, 40 and object numbers 12 and 13.
                            if (strict) {
                                if (pairCount > 200000 || tokens.size() != (long) pairCount * 2) {
                                    return 0L;
                                }

                                boolean hasInvalidToken = false;

                                Iterator evenIndexIter = tokens.iterator();
                                ArrayList evenIndexList = new ArrayList();
                                int idx = 0;
                                while (evenIndexIter.hasNext()) {
                                    int index = idx++;
                                    Object element = evenIndexIter.next();
                                    // index only goes negative if the int counter wraps past
                                    // Integer.MAX_VALUE.
                                    if (index < 0) {
                                        ResultUtils.throwIndexOverflow();
                                    }
                                    if (index % 2 == 0) {
                                        evenIndexList.add(element);
                                    }
                                }
                                List evenIndexTokens = evenIndexList;

                                if (!evenIndexTokens.isEmpty()) {
                                    Iterator tokenCheckIter = evenIndexTokens.iterator();
                                    while (tokenCheckIter.hasNext()) {
                                        int token = ((Number) tokenCheckIter.next()).intValue();
                                        if (token <= 0) {
                                            hasInvalidToken = true;
                                            break;
                                        }
                                    }
                                }

                                if (hasInvalidToken) {
                                    return 0L;
                                } else {
                                    Iterator objNumIter = tokens.iterator();
                                    ArrayList objNumList = new ArrayList();
                                    int objNumIdx = 0;
                                    while (objNumIter.hasNext()) {
                                        int index = objNumIdx++;
                                        Object element = objNumIter.next();
                                        if (index < 0) {
                                            ResultUtils.throwIndexOverflow();
                                        }
                                        if (index % 2 == 0) {
                                            objNumList.add(element);
                                        }
                                    }
                                    List objNumTokens = objNumList;

                                    List distinctList = ListUtils.distinct(objNumTokens);
                                    if (distinctList.size() != pairCount) {
                                        return 0L;
                                    }
                                }
                            }

                            // Header holds (object number, offset) pairs
                            ArrayList pairs = new ArrayList();
                            int j = 0;

                            // At most N pairs are built; extra tokens and an unpaired last token
                            // are ignored.
                            while (j + 1 < tokens.size() && pairs.size() < pairCount) {
                                activeCheck.invoke();
                                Object objNumObj = tokens.get(j);
                                Object offsetObj = tokens.get(j + 1);
                                Pair pair = new Pair(objNumObj, offsetObj);
                                pairs.add(pair);
                                j += 2;
                            }

                            Iterator pairIter = pairs.iterator();
                            int nextObjPairIndex = 0;
                            while (pairIter.hasNext()) {
                                nextObjPairIndex++;
                                Pair pair = (Pair) pairIter.next();

                                activeCheck.invoke();
                                Object offsetObj = pair.getSecond();
                                Object objNumObj = pair.getFirst();
                                // Each object runs from its offset plus /First to the next pair's
                                // offset plus /First, and the last one runs to the end. With
                                // /First 11, offsets 0 and 40 and decoded length 70, object 12 is
                                // [11, 51) and object 13 is [51, 70).
                                int start = ((Number) offsetObj).intValue() + first;
                                int end;
                                if (nextObjPairIndex < pairs.size()) {
                                    end = ((Number) ((Pair) pairs.get(nextObjPairIndex)).getSecond()).intValue() + first;
                                } else {
                                    end = displayDecoded.length();
                                }

                                if (strict) {
                                    // In strict mode a non-empty range inside the body area is
                                    // required; a bad pair returns 0, but entries already cached
                                    // from earlier pairs stay.
                                    if (!(first <= start && start < displayDecoded.length() && end <= displayDecoded.length() && start + 1 <= end)) {
                                        return 0L;
                                    }
                                }

                                // In lenient mode a pair whose range is out of bounds or reversed
                                // is skipped and the rest are still cached.
                                boolean rangeValid = start >= 0 && start <= displayDecoded.length() && start <= end && end <= displayDecoded.length();
                                if (rangeValid) {
                                    boolean objNumExists = cache.containsKey(objNumObj);
                                    if (strict && !objNumExists) {
                                        // Strict mode caps the cache at 200000 distinct object
                                        // numbers.
                                        if (cache.size() >= 200000) {
                                            return 0L;
                                        }
                                    }

                                    String subText = displayDecoded.substring(start, end);
                                    // A later pair with the same object number overwrites the
                                    // earlier text.
                                    cache.put(objNumObj, subText);
                                }
                            }
                            // Success is reported as the decoded length, so an empty decoded
                            // stream also yields 0.
                            return (long) displayDecoded.length();
                        }
                    }
                }
            }
        }
        return 0L;
    }

    /// Returns the body of an object if it is a dictionary.
    public final String getDictionary(int number) {
        String result = getObjectString(number);
        if (result == null) {
            return null;
        }

        // Only text beginning exactly with "<<" counts as a dictionary; arrays, numbers and
        // streams' other forms give null.
        if (!Strings.startsWith(result, "<<", false)) {
            return null;
        }

        return result;
    }

    /// Returns the body text of object `number` at `generation`, if it is the current xref entry.
    public final String getEntry(int number, int generation) {
        activeCheck.invoke();

        if (objects != null) {
            PdfObject entry = (PdfObject) objects.get(number);
            if (entry == null) {
                return null;
            }

            // Map mode: the body is returned only when the stored generation equals the requested
            // one.
            if (entry.generation == generation) {
                return entry.body;
            }

            return null;
        }

        getObjectIndex();
        // An object in the offset index needs a recorded generation equal to the request; an
        // object only reachable through the fallback map is accepted for generation 0 alone.
        if (getObjectIndex().containsKey(number)) {
            Integer genInt = (Integer) generationCache.get(number);
            if (genInt == null || genInt.intValue() != generation) {
                return null;
            }
            return getObjectString(number);
        } else if (generation == 0) {
            return getObjectString(number);
        } else {
            return null;
        }
    }

    /// Returns the lazily built object-number → file-offset index.
    public final Map getObjectIndex() {
        return (Map) this.objectStreamIndex.getValue();
    }

    /// Collects named destinations from the `/Dests` dictionary and the `/Names /Dests` name tree.
    public final HashMap getNamedDestinations(String dict) {
        HashMap dests = new HashMap();

        // /Dests is read as an object number and its dictionary is scanned as alternating name
        // keys and destination values after the outer << and >> are stripped.
        Integer namesObj = NumberParser.findNumber(dict, "Dests");

        if (namesObj != null) {
            String namesObjStr = getDictionary(namesObj.intValue());
            if (namesObjStr != null) {
                String trimmed = StringUtils.trim(namesObjStr).toString();
                String namesContent = StringUtils.removeSuffix(StringUtils.removePrefix("<<", trimmed), ">>");

                int pos = 0;
                int count = 0;
                int maxCount = 100000;

                // At most 100000 keys are examined, and the scan ends at the first key or value
                // that cannot be read.
                while (pos < namesContent.length() && count < maxCount) {
                    count++;

                    int namePos = StringUtils.indexOf(namesContent, '/', pos, false);
                    if (namePos < 0) {
                        break;
                    }

                    String key = NumberParser.readObjectAt(namePos, namesContent);
                    if (key == null) {
                        break;
                    }

                    int afterKey = skipWhitespace(namePos + key.length(), namesContent);

                    String value = NumberParser.readObjectAt(afterKey, namesContent);
                    if (value == null) {
                        break;
                    }

                    int startDepth = 0;
                    // Keys whose destination does not resolve are skipped, yet pos still moves
                    // past their value.
                    Integer pageObj = resolveDestPage(startDepth, value);

                    if (pageObj != null) {
                        int pageNum = pageObj.intValue();
                        // Keys are stored decoded, so the same name from /Dests and from the name
                        // tree shares one map slot, with the name-tree walk running later.
                        dests.put(NumberParser.decodeName(key), pageNum);
                    }

                    pos = afterKey + value.length();
                }
            }
        }

        // Name tree under /Names /Dests
        Integer namesNameObj = NumberParser.findNumber(dict, "Names");

        if (namesNameObj != null) {
            String namesNameObjStr = getDictionary(namesNameObj.intValue());
            if (namesNameObjStr != null) {
                Integer destsObj = NumberParser.findNumber(namesNameObjStr, "Dests");

                if (destsObj != null) {
                    HashSet visited = new HashSet();
                    int startDepth = 0;

                    // The name tree is reached through the /Names dictionary's own /Dests entry,
                    // starting a fresh visited set at depth 0.
                    collectNamedDests(destsObj.intValue(), dests, visited, startDepth);
                }
            }
        }

        return dests;
    }

    /// Builds the map from each leaf page's object number to its page index by walking `/Kids` recursively.
    public final Map getPageMap(String dict) {
        Integer rootNum = NumberParser.findNumber(dict, "Pages");

        if (rootNum != null) {
            int root = rootNum.intValue();
            ArrayList leafPages = new ArrayList();
            HashSet visited = new HashSet();
            int startDepth = 0;
            collectLeafPages(root, leafPages, visited, startDepth);
            // Each leaf's 0-based position in collection order becomes its page index; with leaves
            // 7, 9 and 4 the map is {7=0, 9=1, 4=2}.
            IndexedIterable indexedPages = ListUtils.withIndex(leafPages);

            int initialCapacity = MapUtils.mapCapacity(CollectionUtils.collectionSizeOrDefault(indexedPages, 10));
            int capacity;
            // The initial capacity is never below 16; LinkedHashMap keeps the map in page order.
            if (initialCapacity < 16) {
                capacity = 16;
            } else {
                capacity = initialCapacity;
            }

            Map pageMap = new LinkedHashMap(capacity);

            Iterator pageIter = indexedPages.iterator();
            while (pageIter.hasNext()) {
                IndexedItem item = (IndexedItem) pageIter.next();
                int index = item.index;
                int page = ((Number) item.value).intValue();
                pageMap.put(page, index);
            }

            return pageMap;
        }

        // A dictionary without a /Pages reference gives an empty map.
        return EmptyMap.INSTANCE;
    }

    /// Resolves an explicit destination to its target page number, following `/D` in option dicts and reference chains.
    public final Integer resolveDestPage(int depth, String dest) {
        // Depth grows by one per followed reference, so at most four indirect hops are resolved
        // before null is returned.
        if (depth > 4) {
            return null;
        }

        String trimmedStr = StringUtils.trim(dest).toString();

        if (StringUtils2.startsWith(trimmedStr, "[", false)) {
            // An array destination is handed to parseReference, whose result is taken as the page
            // object number.
            return NumberParser.parseReference(trimmedStr);
        } else if (StringUtils2.startsWith(trimmedStr, "<<", false)) {
            // A dictionary destination is resolved through its /D entry only, with no further
            // indirection.
            String dRef = NumberParser.findValue(trimmedStr, "D");

            if (dRef != null) {
                return NumberParser.parseReference(dRef);
            } else {
                return null;
            }
        } else {
            // Any other text is treated as a reference; the referenced body is resolved again one
            // level deeper.
            Integer refNum = NumberParser.parseReference(trimmedStr);

            if (refNum != null) {
                String resolved = getObjectString(refNum.intValue());
                if (resolved != null) {
                    return resolveDestPage(depth + 1, resolved);
                } else {
                    return null;
                }
            } else {
                return null;
            }
        }
    }

    /// Returns the body text of an object at `number`, regardless of generation.
    public final String getObjectString(int number) {
        // When a cross-reference map was supplied, read from it
        if (objects != null) {
            PdfObject entry = (PdfObject) objects.get(number);

            if (entry != null) {
                return entry.body;
            } else {
                return null;
            }
        }

        // Otherwise use the file index, caching the result
        Integer numKey = number;
        HashMap cache = stringCache;
        Object cachedObj = cache.get(numKey);

        // A cached null is indistinguishable from a miss, so numbers that resolve to nothing are
        // looked up again on every call.
        if (cachedObj == null) {
            Integer offsetNum = (Integer) getObjectIndex().get(number);

            String localParse = null;
            if (offsetNum != null) {
                int sourceOffset = offsetNum.intValue();
                localParse = NumberParser.readObjectAt(sourceOffset, source);
            }

            String result = localParse;
            if (result == null) {
                // The object is read at its indexed file offset, and the fallback map is consulted
                // only when that gives nothing.
                result = (String) ((Map) fallbackIndex.getValue()).get(number);
            }

            cache.put(numKey, result);
            return result;
        }

        return (String) cachedObj;
    }

    /// Returns the xref entry for object `number`, or null when no table was supplied.
    public final PdfObject getXrefEntry(int number) {
        return (objects != null) ? (PdfObject) objects.get(number) : null;
    }

    /// Recursively collects named destinations from a name-tree node's `/Names` and `/Kids` arrays.
    public final void collectNamedDests(int node, HashMap dests, HashSet visited, int depth) {
        // Recursion stops past depth 100, on a revisited node, after more than 50000 nodes, or
        // once more than 100000 destinations exist.
        if (depth > 100) {
            return;
        }

        if (!visited.add(node)) {
            return;
        }

        if (visited.size() > 50000) {
            return;
        }

        if (dests.size() > 100000) {
            return;
        }

        String dict = getDictionary(node);
        if (dict != null) {
            String namesValue = NumberParser.findValue(dict, "Names");
            String namesArray = namesValue;

            if (namesArray != null) {
                List pairs = NumberParser.parseArray(namesArray);
                List pairsList = pairs;

                int i = 0;
                // /Names holds alternating name and destination entries; a trailing unpaired entry
                // is ignored, and unresolved destinations are skipped.
                while (i + 1 < pairsList.size() && dests.size() < 100000) {
                    Integer pageNum = resolveDestPage(0, (String) pairsList.get(i + 1));
                    Integer pageNumRaw = pageNum;

                    if (pageNumRaw != null) {
                        int pageNumInt = pageNumRaw.intValue();
                        String rawName = (String) pairsList.get(i);
                        // Names are unescaped before use as keys, and a repeated name overwrites
                        // the earlier page.
                        String name = NumberParser.unescapeName(rawName);
                        dests.put(name, pageNumInt);
                    }

                    i += 2;
                }
            }

            String kidsValue = NumberParser.findValue(dict, "Kids");
            String kidsArray = kidsValue;

            if (kidsArray != null) {
                List kids = NumberParser.parseArray(kidsArray);
                List kidsList = kids;

                Iterator iterator = kidsList.iterator();
                while (iterator.hasNext()) {
                    String kid = (String) iterator.next();
                    Integer numKid = NumberParser.parseReference(kid);
                    Integer numKidRaw = numKid;

                    if (numKidRaw != null) {
                        collectNamedDests(numKidRaw.intValue(), dests, visited, depth + 1);
                    }
                }
            }
        }
    }

    public PdfDocumentIndex(String source, Function0 checkActive, boolean strict, Map objects) {
        this.source = source;
        this.activeCheck = checkActive;
        this.strict = strict;
        this.objects = objects;
        // Both maps are built by PdfStreamReader, mode 0 for offsets and mode 1 for fallback
        // bodies, on their first getValue call.
        this.objectStreamIndex = ButtonKt.lazy(new PdfStreamReader(this, 0));
        this.fallbackIndex = ButtonKt.lazy(new PdfStreamReader(this, 1));
        this.stringCache = new HashMap();
        this.generationCache = new HashMap();
    }

    static {
        objStmPattern = new Regex("/Type\\s*/ObjStm");
        catalogPattern = new Regex("/Type\\s*/Catalog");
        digitsPattern = new Regex("\\d+");
    }

    // Default constructors
    public PdfDocumentIndex(String source, LinkedHashMap objects, int flags) {
        // Flag bit 8 discards the supplied objects and forces raw-text indexing; this constructor
        // is always lenient and uses a ResourceLoader as its active check.
        this(
            source,
            new ResourceLoader(11),
            false,
            (flags & 8) != 0 ? null : objects
        );
    }
}
