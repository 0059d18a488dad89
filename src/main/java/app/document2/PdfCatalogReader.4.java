/*
 * Extracts document-level metadata from a PDF by treating the file as Latin-1 text and scanning it
 * with regular expressions and dictionary lookups. extractMetadata drives the work: it loads the
 * bytes, expands object streams when it can, detects encryption and decrypts, and parses XMP
 * streams. It then reads each field from the Info dictionary, the catalog or the XMP map and
 * collects display pairs plus typed entries into a PdfDocumentMetadata. Object lookups go through
 * getCachedEntries, which keeps one object index per pass in static fields, guarded by
 * synchronizing on the singleton.
 */
package app.document2;

import app.async.DocumentProcessor;
import app.input.InputUtilsKt;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.navigation.ViewerHelpers;
import app.sequence.MappedSequence;
import app.sequence.SequenceIterator;
import app.sequence.SequenceUtils;
import constants.CollectionUtils;
import constants.EmptyLists;
import constants.EmptyMaps;
import constants.MapUtils;
import factory.IntFactory;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import ooxml.DocumentSource;
import ooxml.FunctionDelegate;
import kotlin.text.Regex;
import text3.StringUtils;
import text3.StringUtils2;

/**
 * Used through the INSTANCE singleton. The mutable state shown here is the static object-index
 * caches that getCachedEntries reads and replaces.
 */
public final class PdfCatalogReader {
    public static final PdfCatalogReader INSTANCE = new PdfCatalogReader();

    /**
     * Matches two runs of digits separated by whitespace and captures both. For example, "12 0"
     * yields groups "12" and "0".
     */
    public static final Regex pairPattern = new Regex("(\\d+)\\s+(\\d+)\\b");
    /**
     * Matches a classic cross-reference table line: a ten-digit offset, a five-digit generation,
     * then n for an entry in use or f for a free one.
     */
    public static final Regex xrefEntryPattern = new Regex("\\d{10}\\s+\\d{5}\\s+[nf]\\b");
    /**
     * Accepts an optional sign followed by an integer, an integer with a fraction, or a bare
     * fraction. For example, "-3.5" and ".25" both match in full.
     */
    public static final Regex numberPattern = new Regex("[-+]?(?:\\d+(?:\\.\\d*)?|\\.\\d+)\\b");
    /**
     * Parses the PDF date form after "D:". Only the four-digit year is required, then month, day,
     * hour, minute and second may follow in order. Groups 7 to 9 capture the zone marker (Z, + or
     * -) and the offset hours and minutes, with optional apostrophes.
     */
    public static final Regex datePattern = new Regex("^D:(\\d{4})(\\d{2})?(\\d{2})?(\\d{2})?(\\d{2})?(\\d{2})?(?:([Zz+-])(\\d{2})'?(\\d{2})?'?)?");

    /**
     * Holder whose weak reference points at the text that cacheMap was built from, for the
     * first-pass index. It is compared by identity in getCachedEntries.
     */
    public static DocumentProcessor objectCache;
    /**
     * First-pass object index: packed object/generation key to its list of PdfObjectHeader
     * entries.
     */
    public static HashMap cacheMap;
    /**
     * Same role as objectCache, but for the index built with firstPass false.
     */
    public static DocumentProcessor altCacheKey;
    /**
     * Index paired with altCacheKey; it is replaced whenever a different text instance is seen.
     */
    public static HashMap altCacheValue;
    public static DocumentProcessor dictCache;
    public static HashMap dictMap;
    public static final Object lock;

    /**
     * Counts the entries of a name tree node rather than pages. In the node's Names array every
     * other token is a key, and a key is counted when extractObjectText finds an object at that
     * position. Each Kids item is then counted recursively, and the totals are summed.
     */
    public final int countPages2(int depth, String raw, String dict) {
        // Caps recursion on deeply nested or cyclic Kids chains. A node at depth 9 contributes 0,
        // so the result is a lower bound for such trees.
        if (depth > 8) {
            return 0;
        }
        int count = 0;
        // Returns the text of the node's Names array, or null when the node has no Names key.
        String namesArray = findStringAt(0, dict, "Names", raw);
        if (namesArray != null) {
            DocumentSource source = new DocumentSource(namesArray, 1);
            // entries alternate between key and value; only keys are counted
            int parityState = 1;
            // Index 1 skips the opening bracket, and the length-1 bound keeps the loop off the
            // closing bracket.
            int i = 1;
            while (i < namesArray.length() - 1) {
                i = skipWhitespace(i, namesArray);
                if (i >= namesArray.length() - 1) {
                    break;
                }
                // parityState starts at 1 and flips after every skipped token, so the first,
                // third, fifth and later tokens are the ones counted.
                if (parityState != 0 && extractObjectText(i, namesArray) != null) {
                    count++;
                }
                // A null result means the token could not be stepped over. Counting stops there
                // and the keys found so far are kept.
                Integer tmp = skipToken(namesArray, i, source);
                if (tmp == null) {
                    break;
                }
                parityState ^= 1;
                i = tmp;
            }
        }
        String kidsArray = findStringAt(0, dict, "Kids", raw);
        if (kidsArray != null) {
            // Each Kids item is used as the dictionary text of a child node and counted one level
            // deeper.
            List refs = INSTANCE.parseArrayItems(kidsArray, raw);
            int size = refs.size();
            for (int index = 0; index < size; ++index) {
                String item = (String) refs.get(index);
                count += INSTANCE.countPages2(depth + 1, raw, item);
            }
        }
        return count;
    }

    /**
     * Builds a one-line summary of named destinations. It counts entries in the Names/Dests name
     * tree and in the catalog's Dests dictionary. It returns "Present" when a Dests key exists but
     * nothing was counted, and null when there is no Dests key at all. Otherwise it returns the
     * count and, when any names were collected, a preview of them.
     */
    public final String getNamedDestinations(String raw, String catalog, boolean resolve) {
        boolean hasDests;
        Collection namesEntries;
        String namesDict = findDictString(catalog, "Names", raw);
        String destsNameTree;
        if (namesDict != null) {
            destsNameTree = INSTANCE.findDictString(namesDict, "Dests", raw);
        } else {
            destsNameTree = null;
        }

        int destCount = destsNameTree != null ? INSTANCE.countPages2(0, raw, destsNameTree) : 0;
        String legacyDests = findDictString(catalog, "Dests", raw);
        // The legacy Dests dictionary is counted with countUnseenObjects, passing the one-element
        // set {Type}.
        int legacyCount = legacyDests != null ? countUnseenObjects(legacyDests, ViewerHelpers.singletonSet("Type")) : 0;
        int total = destCount + legacyCount;
        // && binds tighter than ||, so this reads as (Names has Dests) or (catalog has Dests). It
        // tests only that the key exists, which is why a tree that yields zero entries still
        // reports "Present".
        if (namesDict != null && findDictEntry(0, namesDict, "Dests") != null || findDictEntry(0, catalog, "Dests") != null) {
            hasDests = true;
        } else {
            hasDests = false;
        }
        if (total <= 0) {
            if (hasDests) {
                return "Present";
            }
            return null;
        }
        // The first part is the total with a singular or plural noun, such as a count of 3 with
        // "destinations".
        ArrayList value = ComposeUtilsKt.newArrayListOf(new String[]{formatWithPlural(total, "destination", "destinations")});

        String namesDest = destsNameTree;
        // Name-tree names are gathered only when resolve is true (the caller passes decryptOk).
        // Names from the legacy dictionary are gathered either way.
        if (!resolve) {
            namesDest = null;
        }
        if (namesDest != null) {
            namesEntries = INSTANCE.collectNameTreeEntries(0, raw, namesDest);
        }
        else {
            namesEntries = null;
        }
        Collection namesNames = namesEntries != null ? namesEntries : EmptyLists.INSTANCE;

        List legacyNames = null;
        if (legacyDests != null) {
            legacyNames = collectUnseenNames(legacyDests, ViewerHelpers.singletonSet("Type"));
        }
        // Tree names come first, then legacy names, with duplicates removed before the preview is
        // built.
        List namesLimited = CollectionUtils.toList(CollectionUtils.distinct(CollectionUtils.plus(namesNames, legacyNames != null ? legacyNames : EmptyLists.INSTANCE)));

        if (!namesLimited.isEmpty()) {
            InputUtilsKt.addPair("Names: ", joinPreview(this, namesLimited), value);
        }
        // Parts are joined with "; ", giving text such as the count followed by "Names: " and the
        // preview.
        return CollectionUtils.joinToString((Collection) value, "; ", null, null, null, 62);
    }

    /**
     * Summarizes the ViewerPreferences dictionary in three passes. Boolean flags become "Yes" or
     * "No", name values get readable labels, and NumCopies is added when it is positive. Returns
     * null when the dictionary is absent or nothing was found.
     */
    public final String getViewerPreferences(String raw, String catalog) {
        String prefs = findDictString(catalog, "ViewerPreferences", raw);
        if (prefs == null) {
            return null;
        }
        List out = new ArrayList();
        Iterator flagIterator = ComposeUtilsKt.listOfElements(new kotlin.Pair[]{new kotlin.Pair("HideToolbar", "Hide toolbar"), new kotlin.Pair("HideMenubar", "Hide menu bar"), new kotlin.Pair("HideWindowUI", "Hide window UI"), new kotlin.Pair("FitWindow", "Fit window"), new kotlin.Pair("CenterWindow", "Center window"), new kotlin.Pair("DisplayDocTitle", "Display document title"), new kotlin.Pair("PickTrayByPDFSize", "Pick tray by PDF size")}).iterator();
        while (flagIterator.hasNext()) {
            kotlin.Pair p = (kotlin.Pair) flagIterator.next();
            String key = (String) p.getFirst();
            String label = (String) p.getSecond();

            // A missing or non-boolean flag gives null and is left out, rather than being reported
            // as "No".
            Boolean flag = INSTANCE.findBooleanValue(prefs, key, raw);
            if (flag != null) {
                out.add(label + ": " + (flag.booleanValue() ? "Yes" : "No"));
            }
        }

        Iterator nameIterator = ComposeUtilsKt.listOfElements(new kotlin.Pair[]{new kotlin.Pair("NonFullScreenPageMode", "Non-full-screen page mode"), new kotlin.Pair("Direction", "Direction"), new kotlin.Pair("PrintScaling", "Print scaling"), new kotlin.Pair("Duplex", "Duplex"), new kotlin.Pair("ViewArea", "View area"), new kotlin.Pair("ViewClip", "View clip"), new kotlin.Pair("PrintArea", "Print area"), new kotlin.Pair("PrintClip", "Print clip")}).iterator();

        kotlin.Pair p;
        String key;
        while (nameIterator.hasNext()) {
            p = (kotlin.Pair) nameIterator.next();
            key = (String) p.getFirst();
            String label = (String) p.getSecond();

            String value = INSTANCE.findNameValue(prefs, key, raw);
            if (value != null) {
                // L2R and R2L, the two Direction names, get words. Any other name is capitalized
                // as it stands.
                String label2 = value.equals("L2R") ? "Left to right" : (value.equals("R2L") ? "Right to left" : capitalize(value));
                if (label2 != null) {
                    out.add(label + ": " + label2);
                }
            }
        }

        Number copies = findNumber(prefs, "NumCopies", raw);
        if (copies != null) {
            // Zero or negative copy counts are dropped. longValue truncates, so 2.7 is reported as
            // "Copies: 2".
            if (copies.longValue() <= 0L) {
                copies = null;
            }
            if (copies != null) {
                out.add("Copies: " + copies.longValue());
            }
        }
        String text = CollectionUtils.joinToString((Collection) out, "; ", null, null, null, 62);
        // A blank result becomes null, so the caller adds no entry.
        if (!StringUtils.isBlank(text)) {
            return text;
        }
        return null;
    }

    /**
     * Scans every stream in the text and keeps those whose dictionary marks them as Type Metadata
     * or Subtype XML. Each kept stream is decoded through its filters under a 2 MiB cap and stored
     * as a Latin-1 string. Each string is then parsed with parseXmpMetadata, and the first
     * non-empty map is returned, or an empty map if none is.
     */
    public final Map parseXmpMetadata2(String raw) {
        List xml = new ArrayList();
        int idx = 0;
        while (true) {
            // Returns the offset of the next stream keyword at or after idx, or a negative value
            // when there are no more.
            idx = findStreamKeyword(idx, raw);
            if (idx < 0) {
                break;
            }
            PdfDictionaryCandidate candidateLength = findDictionaryBefore(idx, raw);
            String dict = candidateLength != null ? candidateLength.dictionary : null;
            // A stream with no dictionary in front of it is skipped by moving past the 6-character
            // keyword.
            if (dict == null) {
                idx += 6;
                continue;
            }

            // skip the end-of-line after the "stream" keyword
            int dataStart = idx + 6;
            // Accepts CRLF, LF or a lone CR after the keyword. For example, with the keyword at
            // 100 and "\r\n" following, dataStart goes from 106 to 107 and then to 108.
            if (dataStart < raw.length() && raw.charAt(dataStart) == '\r') {
                dataStart = idx + 7;
            }

            if (dataStart < raw.length() && raw.charAt(dataStart) == '\n') {
                ++dataStart;
            }

            // Setting idx here means that any later continue resumes after this keyword, so the
            // loop cannot find the same stream again.
            idx = dataStart;
            // The first result is used as the exclusive end of the content. It is accepted only
            // when findEndstream finds the endstream keyword from that point.
            Integer contentLength = findStreamEnd(idx, raw.length(), dict, raw);
            Integer computedEnd = contentLength != null ? findEndstream(contentLength.intValue(), raw) : null;
            // When the length-based end can't be confirmed, the code searches the text for the
            // next "endstream" instead.
            int endstream = computedEnd != null ? computedEnd.intValue() : StringUtils.indexOf(raw, "endstream", idx, false, 4);
            if (endstream < 0) {
                continue;
            }

            int end;
            if (computedEnd != null) {
                end = contentLength.intValue();
            }
            else {
                end = endstream;
            }

            // Only the searched fallback includes the end-of-line before endstream. For example,
            // "...data\r\nendstream" loses the LF and then the CR.
            if (computedEnd == null) {
                if (end > idx && raw.charAt(end - 1) == '\n') {
                    --end;
                }

                if (end > idx && raw.charAt(end - 1) == '\r') {
                    --end;
                }
            }
            // end > idx rules out empty streams, so substring always gets a non-empty range.
            if ((hasKeyValue(dict, "Type", "Metadata") || hasKeyValue(dict, "Subtype", "XML")) && end > idx) {
                String content = raw.substring(idx, end);
                byte[] value = DocumentUtils2.toLatin1Bytes(content);
                List filters = ArchiveParser.parseFilterNames(dict);
                // 2097152 is 2 MiB. Unfiltered data over that size is dropped here. Filtered data
                // gets the same limit through applyStreamFilter and is checked again below.
                if (filters.isEmpty()) {
                    if (value.length > 2097152) {
                        value = null;
                    }
                }
                else {
                    value = ArchiveParser.applyStreamFilter(value, filters, 2097152, dict, null, 48);
                }

                if (value != null) {
                    if (value.length <= 2097152) {
                        xml.add(DocumentUtils2.toLatin1String(value));
                    }
                }
            }
            // Resumes after the 9-character "endstream" keyword.
            idx = endstream + 9;
        }
        // Wraps parseXmpMetadata as a one-argument function so that it can be mapped over the
        // collected XML strings.
        FunctionDelegate searchResult = new FunctionDelegate(1, this, PdfCatalogReader.class, "parseXmpMetadata", "parseXmpMetadata(Ljava/lang/String;)Ljava/util/Map;", 0, 0, 24);
        MappedSequence mapped = SequenceUtils.map(CollectionUtils.asSequence(xml), searchResult);

        Iterator iterator = new SequenceIterator(mapped);

        // first non-empty metadata map wins
        Object res = null;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (!(((Map) next).isEmpty())) {
                res = next;
                break;
            }
        }

        Map result = (Map) res;
        // An empty map instead of null lets extractMetadata call xmp.get without checks.
        return (Map)(result != null ? result : EmptyMaps.INSTANCE);
    }

    /**
     * Looks up every header indexed for this object and generation, using the first-pass index. It
     * returns the first one in index order whose value starts with "<<" and yields a dictionary,
     * or null when none does.
     */
    public final String findObjectDictionary(int objNum, int genNum, String raw) {
        List objRanges = getCachedEntries(objNum, genNum, raw, true);

        for (Iterator it = objRanges.iterator(); it.hasNext(); ) {
            PdfObjectHeader range = (PdfObjectHeader) it.next();
            int pos = range.valueStart;
            if (StringUtils2.startsWith(raw, false, "<<", pos)) {
                String dict = extractDictionary(pos, raw);
                if (dict != null) {
                    return dict;
                }
            }
        }
        return null;
    }

    /**
     * Never lets an error escape except CancellationException. Out-of-memory returns the entries
     * gathered so far flagged OutOfMemory, and any other exception returns them flagged
     * LimitedStructure. Each field prefers the Info dictionary or catalog and falls back to XMP.
     */
    public final PdfDocumentMetadata extractMetadata(File path, Function0 onProgress) {
        // Serves both as the flag for a limited load and as the flag on the partial result after a
        // failure.
        ArchiveLimit limited = ArchiveLimit.LimitedStructure;
        ArrayList entriesx = new ArrayList();

        try {
            onProgress.invoke();
            // When this returns a source, object-stream expansion and encryption handling are
            // skipped, because both are gated on fb2 being null.
            IndexedMetadataSource fb2 = loadDocument(path, onProgress);
            byte[] bytes;
            if (fb2 == null || (bytes = fb2.getData()) == null) {
                // The fallback reads at most 25165824 bytes (24 MiB). If that also fails, the file
                // is handed to readFb2Book.
                bytes = FileFormats.readFileUpTo(25165824L, path);
                if (bytes == null) {
                    return readFb2Book(path);
                }
            }

            byte[] fullData;
            // Expansion is tried only when the raw bytes contain "/ObjStm". Cancellation is
            // rethrown, and any other failure keeps the original bytes.
            if (fb2 == null && DocumentUtils.containsBytes("/ObjStm", bytes)) {
                try {
                    fullData = ObjectStreamScanner.expandObjectStreams(bytes);
                    if (fullData == null) {
                        fullData = bytes;
                    }
                } catch (CancellationException cancellationException) {
                    throw cancellationException;
                } catch (OutOfMemoryError | Exception expandError) {
                    // fall back to the unexpanded bytes
                    fullData = bytes;
                }
            }
            else {
                fullData = bytes;
            }

            String text;
            // fullData is the same array as bytes only when nothing was expanded. In that case one
            // Latin-1 string serves as both text and t.
            if (fullData == bytes) {
                text = DocumentUtils2.toLatin1String(bytes);
            }
            else {
                text = null;
            }

            String t;
            if (text == null) {
                t = DocumentUtils2.toLatin1String(fullData);
            }
            else {
                t = text;
            }

            kotlin.Pair fileIds = parseFileId(t);
            String encryptionDict;
            if (fb2 == null) {
                encryptionDict = describeEncryption(t);
            }
            else {
                encryptionDict = null;
            }

            // The file counts as encrypted when an encryption description exists or an Encrypt
            // object number is found (0 or more). Both checks apply only without an indexed
            // source.
            boolean encrypted = fb2 == null && (encryptionDict != null || getEncryptObjectNumber(t) >= 0);

            String encryptionInfo = encryptionDict != null ? INSTANCE.encryptionSummary(t, encryptionDict) : null;
            // Decryption is skipped when the encryption dictionary declares an identity string
            // filter.
            boolean needsDecryption = encrypted && (encryptionDict == null || !hasIdentityStringFilter(t, encryptionDict));

            byte[] decrypted;
            String decryptedText;
            // Decryption works on the original bytes, not on the expanded fullData.
            if (needsDecryption && (decrypted = decryptBytes(bytes)) != null) {
                decryptedText = DocumentUtils2.toLatin1String(decrypted);
            }
            else {
                decryptedText = null;
            }

            boolean decryptOk;
            // decryptOk is false only when decryption was needed and failed. That value gates the
            // name lookups below and is reported inverted in the result.
            if (needsDecryption && decryptedText == null) {
                decryptOk = false;
            }
            else {
                decryptOk = true;
            }

            // For the XMP scan, text is the decrypted text when available, otherwise the original
            // bytes. After an expansion it is therefore the unexpanded text, while docText below
            // uses the expanded t.
            if (decryptedText == null) {
                if (text == null) {
                    text = DocumentUtils2.toLatin1String(bytes);
                }
            }
            else {
                text = decryptedText;
            }

            Map xmp = parseXmpMetadata2(text);

            String docText = decryptedText != null ? decryptedText : t;

            // The Info dictionary and catalog2 both come from docText. Every catalog-based field
            // below is skipped when catalog2 is null.
            String infoDict = findInfoValue(docText);
            String catalog2 = describeDestination(docText);

            String rawTitle = resolveName(docText, infoDict, "Title", decryptOk);
            // An Info value wins, and the XMP value is used only when resolveName returns null.
            // The fields that follow use the same order.
            collectEntry("Title", rawTitle == null ? (String) xmp.get("Title") : rawTitle, entriesx);

            String rawAuthor = resolveName(docText, infoDict, "Author", decryptOk);
            collectEntry("Author", rawAuthor == null ? (String) xmp.get("Author") : rawAuthor, entriesx);

            String rawSubject = resolveName(docText, infoDict, "Subject", decryptOk);
            collectEntry("Subject", rawSubject == null ? (String) xmp.get("Subject") : rawSubject, entriesx);

            String rawKeywords = resolveName(docText, infoDict, "Keywords", decryptOk);
            collectEntry("Keywords", rawKeywords == null ? (String) xmp.get("Keywords") : rawKeywords, entriesx);
            collectEntry("Identifier", (String) xmp.get("Identifier"), entriesx);
            collectEntry("Source", (String) xmp.get("Source"), entriesx);
            collectEntry("Publisher", (String) xmp.get("Publisher"), entriesx);
            collectEntry("Contributor", (String) xmp.get("Contributor"), entriesx);
            collectEntry("Relation", (String) xmp.get("Relation"), entriesx);
            collectEntry("Format", (String) xmp.get("Format"), entriesx);
            collectEntry("Label", (String) xmp.get("Label"), entriesx);
            collectEntry("Nickname", (String) xmp.get("Nickname"), entriesx);
            collectEntry("Rating", (String) xmp.get("Rating"), entriesx);
            collectEntry("Base URL", (String) xmp.get("Base URL"), entriesx);
            collectEntry("Rights", (String) xmp.get("Rights"), entriesx);
            String copyrighted = (String) xmp.get("Copyrighted");
            collectEntry("Copyrighted", copyrighted != null ? formatCopyrighted(copyrighted) : null, entriesx);
            collectEntry("Rights URL", (String) xmp.get("Rights URL"), entriesx);
            collectEntry("Usage terms", (String) xmp.get("Usage terms"), entriesx);

            String rawCreator = resolveName(docText, infoDict, "Creator", decryptOk);
            collectEntry("Creator", rawCreator == null ? (String) xmp.get("Creator") : rawCreator, entriesx);

            String rawProducer = resolveName(docText, infoDict, "Producer", decryptOk);
            collectEntry("Producer", rawProducer == null ? (String) xmp.get("Producer") : rawProducer, entriesx);

            String trapped = getTrapped(docText, infoDict);
            // An Info Trapped value is formatted, while the XMP fallback is used as it stands.
            collectEntry("Trapped", trapped != null ? formatTrapped(trapped) : (String) xmp.get("Trapped"), entriesx);

            String pdfVersion;
            // Order of precedence: catalog Version, then XMP "PDF version", then the loaded header
            // with "%PDF-" removed, so "%PDF-x.y" gives "x.y". pdfVersion itself stays null in the
            // header case.
            if (catalog2 == null || (pdfVersion = INSTANCE.findNameValue(catalog2, "Version", docText)) == null) {
                pdfVersion = (String) xmp.get("PDF version");
            }

            String versionEntry;
            if (pdfVersion == null) {
                String header = fb2 != null ? fb2.getHeader() : null;
                versionEntry = header != null ? StringUtils.stripPrefix("%PDF-", header) : null;
            }
            else {
                versionEntry = pdfVersion;
            }

            collectEntry("PDF version", versionEntry, entriesx);
            // PDF/A combines part and conformance into one value. PDF/UA has only a part.
            collectEntry("PDF/A", buildNamedKey("PDF/A", (String) xmp.get("PDF/A part"), (String) xmp.get("PDF/A conformance")), entriesx);
            collectEntry("PDF/UA", buildNamedKey("PDF/UA", (String) xmp.get("PDF/UA part"), null), entriesx);
            String rawPdfx = resolveName(docText, infoDict, "GTS_PDFXVersion", decryptOk);
            collectEntry("PDF/X", rawPdfx == null ? (String) xmp.get("PDF/X") : rawPdfx, entriesx);
            collectEntry("Output intents", catalog2 != null ? INSTANCE.summarizeOutputIntents(docText, catalog2, decryptOk) : null, entriesx);
            collectEntry("Document ID", (String) xmp.get("Document ID"), entriesx);
            collectEntry("Instance ID", (String) xmp.get("Instance ID"), entriesx);
            collectEntry("Original document ID", (String) xmp.get("Original document ID"), entriesx);
            collectEntry("Version ID", (String) xmp.get("Version ID"), entriesx);
            collectEntry("Rendition class", (String) xmp.get("Rendition class"), entriesx);
            collectEntry("Rendition params", (String) xmp.get("Rendition params"), entriesx);
            collectEntry("File ID", fileIds != null ? (String) fileIds.getFirst() : null, entriesx);
            collectEntry("File update ID", fileIds != null ? (String) fileIds.getSecond() : null, entriesx);

            String language;
            // Language and Base URI are read only when decryption did not fail.
            if (catalog2 != null && decryptOk) {
                language = INSTANCE.findTextValue(catalog2, "Lang", docText);
            }
            else {
                language = null;
            }
            collectEntry("Language", language, entriesx);

            String baseUri;
            if (catalog2 != null && decryptOk) {
                baseUri = INSTANCE.resolveBaseUri(docText, catalog2);
            }
            else {
                baseUri = null;
            }
            collectEntry("Base URI", baseUri, entriesx);

            String pageLayoutRaw;
            String pageLayout;
            if (catalog2 != null && (pageLayoutRaw = INSTANCE.findNameValue(catalog2, "PageLayout", docText)) != null) {
                pageLayout = capitalize(pageLayoutRaw);
            }
            else {
                pageLayout = null;
            }
            collectEntry("Page layout", pageLayout, entriesx);

            String pageModeRaw;
            String pageMode;
            if (catalog2 != null && (pageModeRaw = INSTANCE.findNameValue(catalog2, "PageMode", docText)) != null) {
                pageMode = capitalize(pageModeRaw);
            }
            else {
                pageMode = null;
            }
            collectEntry("Page mode", pageMode, entriesx);

            collectEntry("Viewer preferences", catalog2 != null ? INSTANCE.getViewerPreferences(docText, catalog2) : null, entriesx);
            collectEntry("Tagged PDF", catalog2 != null ? INSTANCE.markedStatus(docText, catalog2) : null, entriesx);
            collectEntry("Structure tree", catalog2 != null ? INSTANCE.structTreeSummary(docText, catalog2) : null, entriesx);
            collectEntry("Forms", catalog2 != null ? INSTANCE.summarizeFormFields(docText, catalog2) : null, entriesx);
            collectEntry("Document permissions", catalog2 != null ? INSTANCE.describePermissions(docText, catalog2) : null, entriesx);
            collectEntry("Embedded files", catalog2 != null ? INSTANCE.embeddedFilesSummary(docText, catalog2) : null, entriesx);
            collectEntry("Portfolio", catalog2 != null ? INSTANCE.describeCollection(docText, catalog2, decryptOk) : null, entriesx);
            collectEntry("Outlines", catalog2 != null ? INSTANCE.describeOutlines(docText, catalog2) : null, entriesx);
            collectEntry("Article threads", catalog2 != null ? INSTANCE.summarizeThreads(docText, catalog2) : null, entriesx);
            collectEntry("Named destinations", catalog2 != null ? INSTANCE.getNamedDestinations(docText, catalog2, decryptOk) : null, entriesx);
            collectEntry("Page labels", catalog2 != null ? INSTANCE.summarizePageLabels(docText, catalog2) : null, entriesx);
            collectEntry("Layers", catalog2 != null ? INSTANCE.describeOptionalContent(docText, catalog2) : null, entriesx);
            collectEntry("JavaScript actions", catalog2 != null ? INSTANCE.describeJavaScript(docText, catalog2, decryptOk) : null, entriesx);
            collectEntry("Requirements", catalog2 != null ? INSTANCE.describeRequirements(docText, catalog2) : null, entriesx);
            collectEntry("Open action", catalog2 != null ? INSTANCE.describeOpenAction(docText, catalog2, decryptOk) : null, entriesx);
            collectEntry("Additional actions", catalog2 != null ? INSTANCE.summarizeActions(docText, catalog2) : null, entriesx);
            // The page-level summaries from here on scan all of docText, so they are collected
            // even when catalog2 is null.
            collectEntry("Annotations", summarizeAnnotations(docText), entriesx);
            collectEntry("Annotation flags", summarizeAnnotationFlags(docText), entriesx);
            collectEntry("Page presentation", summarizeTransitions(docText), entriesx);
            collectEntry("Page actions", summarizePageActions(docText), entriesx);
            collectEntry("Page structure", describePageProperties(docText), entriesx);
            collectEntry("Page boxes", summarizePageBoxes(docText), entriesx);
            collectEntry("Page rotation", describeRotation(docText), entriesx);
            collectEntry("Page user units", describePageScales(docText), entriesx);
            collectEntry("Page resources", summarizeResources(docText), entriesx);
            collectEntry("Page extras", summarizeMetadata(docText), entriesx);

            String rawCreated = resolveName(docText, infoDict, "CreationDate", decryptOk);
            String rawModified = resolveName(docText, infoDict, "ModDate", decryptOk);

            // prefer the info dictionary date, fall back to the XMP one
            String formattedCreated;
            // An Info date that exists but can't be formatted also falls through to the XMP date,
            // which is formatted with formatPdfDate2.
            if (rawCreated == null || (formattedCreated = formatPdfDate(rawCreated)) == null) {
                String xmpCreated = (String) xmp.get("Created");
                if (xmpCreated != null) {
                    formattedCreated = formatPdfDate2(xmpCreated);
                }
                else {
                    formattedCreated = null;
                }
            }
            collectEntry("Created", formattedCreated, entriesx);

            String formattedModified;
            if (rawModified == null || (formattedModified = formatPdfDate(rawModified)) == null) {
                String xmpModified = (String) xmp.get("Modified");
                if (xmpModified != null) {
                    formattedModified = formatPdfDate2(xmpModified);
                }
                else {
                    formattedModified = null;
                }
            }
            collectEntry("Modified", formattedModified, entriesx);

            // Both raw sources for each date are kept here, independently of the formatted entries
            // above.
            List dates = ComposeUtilsKt.listOfArray(new PdfMetadataDate[]{buildDateEntry("created", rawCreated, (String) xmp.get("Created")), buildDateEntry("modified", rawModified, (String) xmp.get("Modified"))});

            int pageCount = countPages(docText);
            Number pages = pageCount;
            // A count of zero or less gives no Pages entry.
            if (pageCount <= 0) {
                pages = null;
            }

            if (pages != null) {
                entriesx.add(MathUtils.pairOf("Pages", String.valueOf(pages.intValue())));
            }

            // Protection is reported for any encrypted file, even one that was decrypted
            // successfully.
            if (encrypted) {
                entriesx.add(MathUtils.pairOf("Protection", "Encrypted"));
            }

            collectEntry("Encryption", encryptionInfo, entriesx);

            EntryCollector collector = new EntryCollector(new MetadataLimits(31), new IntFactory(23));
            MetadataSource headerSource = new MetadataSource(4, "PDF", "header");
            // The typed version uses pdfVersion when known, otherwise it parses the first 1024
            // characters of docText. This differs from the display entry, which falls back to the
            // loaded header.
            collector.addText(
                    "pdf_version",
                    pdfVersion == null ? parsePdfVersion(StringUtils.take(1024, docText)) : pdfVersion,
                    headerSource,
                    MetadataLevel.Technical
            );

            reportPageSizes(docText, collector);

            if (encryptionDict != null) {
                Number permissionValue = INSTANCE.findNumber(encryptionDict, "P", t);
                if (permissionValue != null) {
                    long permissions = permissionValue.longValue();
                    Long revisionValue = INSTANCE.findNumber(encryptionDict, "R", t);
                    // Without R the revision is taken as 2, so only the four base permission bits
                    // are reported.
                    long revision = revisionValue != null ? revisionValue.longValue() : 2L;

                    // permission name to its 1-based bit position in /P
                    LinkedHashMap permissionBits = MapUtils.linkedMapOf(MathUtils.pairOf("print", 3), MathUtils.pairOf("edit", 4),
                            MathUtils.pairOf("copy", 5), MathUtils.pairOf("annotate", 6));
                    // Revision 3 and above adds bits 9 to 12.
                    if (revision >= 3L) {
                        permissionBits.putAll(MapUtils.mapOf(MathUtils.pairOf("fill_forms", 9),
                                MathUtils.pairOf("accessibility_extraction", 10), MathUtils.pairOf("assemble", 11),
                                MathUtils.pairOf("high_quality_print", 12)));
                    }

                    for (Map.Entry entry : (Set<Map.Entry>) permissionBits.entrySet()) {
                        String key = (String) entry.getKey();
                        // The mask is 1L << (bit - 1). For example, print at bit 3 tests 4, and
                        // high_quality_print tests 2048 and then also 4. P = -4 sets every bit
                        // from 3 upward, so every permission is true. P = 4 with R 3 grants print
                        // but not high_quality_print.
                        int bit = ((Number) entry.getValue()).intValue();
                        // high quality printing also requires the plain print bit
                        EntryCollector.addWithDefaults(collector, "permission_" + key,
                                new Flag((1L << bit - 1 & permissions) != 0L
                                && (!key.equals("high_quality_print") || (4L & permissions) != 0L)),
                                MetadataLevel.Security, new MetadataSource(4, "PDF", "Encrypt/P"), null, null, 48);
                    }
                }
            }

            // The limit is set only when the indexed source reports a limited load. A failed
            // decryption is passed as !decryptOk.
            return new PdfDocumentMetadata(entriesx, fb2 != null && fb2.getLimited() ? limited : null, dates, !decryptOk, collector.build());
        } catch (CancellationException cancellationException) {
            throw cancellationException;
        } catch (OutOfMemoryError outOfMemoryError) {
            // Entries collected before the failure are still returned.
            return new PdfDocumentMetadata(entriesx, ArchiveLimit.OutOfMemory, null, 28);
        } catch (Exception exception) {
            return new PdfDocumentMetadata(entriesx, limited, null, 28);
        }
    }

    /**
     * Returns the headers indexed for one object and generation, or an empty list and never null.
     * Each pass keeps its own cache of one text. The index is rebuilt whenever a different String
     * instance arrives, even one with equal content, or once the weak reference has been cleared.
     */
    public final List getCachedEntries(int objNum, int genNum, String raw, boolean firstPass) {
        HashMap map;
        // the index is cached for the most recently seen text, compared by identity
        if (firstPass) {
            synchronized (this) {
                DocumentProcessor cacheKey = objectCache;
                String cachedRaw = cacheKey != null ? (String) ((WeakReference) cacheKey.reference).get() : null;
                // Identity comparison: a cleared reference gives null, which never equals a live
                // raw, so the index is rebuilt.
                map = cachedRaw == raw ? cacheMap : null;
                if (map == null) {
                    // The index is built while holding the lock, so concurrent callers wait for it
                    // instead of building it twice.
                    map = indexObjects(raw, true);
                    objectCache = new DocumentProcessor(raw);
                    cacheMap = map;
                }
            }
        }
        else {
            synchronized (this) {
                DocumentProcessor cacheKey = altCacheKey;
                String cachedRaw = cacheKey != null ? (String) ((WeakReference) cacheKey.reference).get() : null;
                map = cachedRaw == raw ? altCacheValue : null;
                if (map == null) {
                    map = indexObjects(raw, false);
                    altCacheKey = new DocumentProcessor(raw);
                    altCacheValue = map;
                }
            }
        }

        // object number in the high bits, generation number in the low 20 bits
        long key = (long) objNum << 20 | (long) genNum & 1048575L;
        // For example, object 5 generation 2 gives the key 5 × 1048576 + 2 = 5242882, boxed as a
        // Long to match the map keys.
        List entries = (List) map.get(key);
        if (entries == null) {
            entries = EmptyLists.INSTANCE;
        }

        return entries;
    }
}
