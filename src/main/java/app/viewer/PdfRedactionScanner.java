/*
 * Scans PDF files for form data, rasterized-redaction markers and objects referenced from pages
 * and fonts, dispatching on an integer kind. Kind 0 takes raw bytes and reads the form field list
 * and map. When the holder's bytes contain the marker or an object stream, kind 0 reruns this
 * class as kind 1 under the holder's file access to gather redaction indices, then packs
 * everything into a PdfFormInventory. Kind 1 and the default each open the holder's file through
 * PdfRepairer.open. The default collects page content stream numbers plus ToUnicode and form
 * XObject numbers, checks the holder's cancel token per object, and passes the union to
 * PdfRepairer.buildIndex.
 */
package app.viewer;

import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.document2.BodyIndex;
import app.document2.PdfDocument2;
import app.document2.PdfFieldHelpers;
import app.document2.PdfObjectParser;
import app.document2.PdfRepairer;
import app.document2.ResourceHolder;
import app.document2.StrictPdfDictionaryValue;
import app.document2.TimeRange;
import app.navigation.ComposeUtilsKt;
import app.sequence.IntSequence;
import app.sequence.IntSequenceIterator;
import constants.ArrayMembership;
import constants.EmptySet;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import kotlin.Pair;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.text.Regex;
import text3.StringUtils;
import text3.StringUtils2;

/**
 * Kind 0 expects a byte array and any other kind expects a RandomAccessFile. All kinds draw
 * length, bytes or the cancel token from the same holder.
 */
public final class PdfRedactionScanner implements Function1 {
    public final int kind;
    public final ResourceHolder holder;

    public PdfRedactionScanner(ResourceHolder resourceHolder, int i) {
        this.kind = i;
        this.holder = resourceHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        // The empty set is what kinds 0 and 1 return when there is no document, no object list or
        // no marker.
        Set set = EmptySet.INSTANCE;
        ResourceHolder resourceHolder = this.holder;
        switch (i) {
            case 0: {
                byte[] bArr = (byte[]) obj;
                Object companion = PdfFormInventory.Companion;
                PdfObjectParser pdfObjectParser = PdfObjectParser.INSTANCE;
                // The field list and map are parsed from the argument bytes, while the redaction
                // check reads the holder separately through readBytes.
                List fieldList = pdfObjectParser.readFieldList(bArr);
                Map fieldMap = pdfObjectParser.readFieldMap(bArr);
                Intrinsics.checkNotNullParameter(resourceHolder, "source");
                byte[] bArr2 = resourceHolder.readBytes();
                // A null read skips the redaction scan and keeps the empty set.
                if (bArr2 != null) {
                    String text = PdfFieldHelpers.toText(bArr2);
                    // Only scan the object table when the raw bytes may hold a redaction marker
                    if (StringUtils.contains(text, "/UfoRasterizedRedaction", false) || StringUtils.contains(text, "/ObjStm", false)) {
                        // Runs kind 1 through the holder's withAccess and casts the outcome to
                        // Set, which matches what kind 1 returns.
                        set = (Set) resourceHolder.withAccess(new PdfRedactionScanner(resourceHolder, 1));
                    }
                }
                return new PdfFormInventory(fieldList, fieldMap, set);
            }
            case 1: {
                RandomAccessFile randomAccessFile = (RandomAccessFile) obj;
                Intrinsics.checkNotNullParameter(randomAccessFile, "access");
                resourceHolder.getClass();
                Regex pattern = PdfDocument2.PATTERN;
                long length = resourceHolder.length;
                // The file is opened with the holder's recorded length and a quarter of it as the
                // last argument; a 10,000-byte file, for example, passes 2,500. A null document
                // leaves the empty set.
                PdfDocument2 document = PdfRepairer.open(randomAccessFile, length, true, (int) (length / 4));
                if (document != null) {
                    ArrayList numbers = document.objectNumberList();
                    if (numbers != null) {
                        // The loop runs over positions in the number list, and positions rather
                        // than object numbers go into the result. For example, numbers [4, 7, 9]
                        // with only object 7 marked yields {1}.
                        IntRange indices = ComposeUtilsKt.indicesOf(numbers);
                        LinkedHashSet linkedHashSet = new LinkedHashSet();
                        Iterator it = indices.iterator();
                        // Collect the indices whose object is flagged as a rasterized redaction
                        while (((IntProgressionIterator) it).hasNext()) {
                            Object index = ((IntIterator) it).next();
                            TimeRange entry = document.findObject(((Number) numbers.get(((Number) index).intValue())).intValue());
                            String flag = null;
                            if (entry != null) {
                                String body = entry.body;
                                if (body != null) {
                                    String value = PdfObjectParser.INSTANCE.lookupRawValue(body, "UfoRasterizedRedaction");
                                    if (value != null) {
                                        // Surrounding whitespace is dropped so " true " counts,
                                        // but the comparison below is exact and case-sensitive. A
                                        // missing object, body or key leaves flag null, so that
                                        // position is not added.
                                        flag = StringUtils.trim(value).toString();
                                    }
                                }
                            }
                            if (Intrinsics.areEqual(flag, "true")) {
                                linkedHashSet.add(index);
                            }
                        }
                        // The LinkedHashSet keeps indices in ascending scan order.
                        set = linkedHashSet;
                    }
                }
                return set;
            }
            default: {
                RandomAccessFile randomAccessFile2 = (RandomAccessFile) obj;
                Intrinsics.checkNotNullParameter(randomAccessFile2, "access");
                resourceHolder.getClass();
                Regex pattern2 = PdfDocument2.PATTERN;
                long length2 = resourceHolder.length;
                // The default kind opens the file the same way as kind 1.
                PdfDocument2 document2 = PdfRepairer.open(randomAccessFile2, length2, true, (int) (length2 / 4));
                if (document2 != null) {
                    String trailer = document2.trailerText();
                    // Without trailer text nothing is collected and null is returned.
                    if (trailer != null) {
                        // Page content streams
                        HashSet hashSet = new HashSet();
                        // ToUnicode maps and form XObjects
                        HashSet hashSet2 = new HashSet();
                        IntSequence objectNumbers = document2.objectNumbers();
                        IntSequenceIterator it2 = new IntSequenceIterator(objectNumbers);
                        while (true) {
                            if (!it2.hasNext()) {
                                // This point is reached only after every object number has been
                                // visited. The union of both sets goes to buildIndex with the file
                                // length, trailer and cancel token, and a null index falls through
                                // to return null.
                                BodyIndex bodyIndex = PdfRepairer.buildIndex(document2, resourceHolder.length, ArrayMembership.union(hashSet, hashSet2), trailer, resourceHolder.cancelToken);
                                if (bodyIndex != null) {
                                    return bodyIndex.value;
                                }
                                break;
                            }
                            int intValue = ((Number) it2.next()).intValue();
                            // Cancellation is checked before each object lookup, so a long scan
                            // can stop between objects.
                            resourceHolder.cancelToken.throwIfCancelled();
                            TimeRange entry = document2.findObject(intValue);
                            // A number that does not resolve leaves the loop early, so buildIndex
                            // is skipped and the method returns null.
                            if (entry == null) {
                                break;
                            }
                            String body = entry.body;
                            PdfObjectParser pdfObjectParser = PdfObjectParser.INSTANCE;
                            StrictPdfDictionaryValue typeValue = pdfObjectParser.lookupValue(body, "Type");
                            String type;
                            if (typeValue != null && typeValue.value != null) {
                                type = StringUtils.trim(typeValue.value).toString();
                            } else {
                                type = null;
                            }
                            // Only dictionaries whose trimmed /Type is exactly /Page have their
                            // contents examined.
                            if (Intrinsics.areEqual(type, "/Page")) {
                                StrictPdfDictionaryValue contentsValue = pdfObjectParser.lookupValue(body, "Contents");
                                if (contentsValue == null) {
                                    // A page with no /Contents key also ends the whole scan with a
                                    // null result.
                                    break;
                                }
                                String contents = contentsValue.value;
                                if (contents != null) {
                                    Regex pattern3 = PdfDocument2.PATTERN;
                                    // A direct reference such as "12 0 R" resolves only when
                                    // object 12 exists with generation 0. A generation mismatch is
                                    // treated as unresolved.
                                    Pair reference = PdfRepairer.parseReference(StringUtils.trim(contents).toString());
                                    TimeRange timeRange;
                                    if (reference != null) {
                                        int intValue2 = ((Number) reference.getFirst()).intValue();
                                        int intValue3 = ((Number) reference.getSecond()).intValue();
                                        timeRange = document2.findObject(intValue2);
                                        if (timeRange == null || timeRange.generation != intValue3) {
                                            timeRange = null;
                                        }
                                    } else {
                                        timeRange = null;
                                    }
                                    // A resolved stream is itself the page content, so its object
                                    // number is recorded.
                                    if (timeRange != null && timeRange.isStream()) {
                                        hashSet.add(timeRange.number);
                                    } else {
                                        // A resolved non-stream object is read as an indirect
                                        // array, and its body replaces the raw value. Otherwise
                                        // the raw value is used as is, for example an inline "[5 0
                                        // R 6 0 R]".
                                        if (timeRange != null) {
                                            String referencedBody = timeRange.body;
                                            if (referencedBody != null) {
                                                contents = referencedBody;
                                            }
                                        }
                                        String trimmed = StringUtils.trim(contents).toString();
                                        if (StringUtils2.startsWith(trimmed, "[", false)) {
                                            // Each array entry is kept only when it resolves, with
                                            // a matching generation, to a stream. Entries that
                                            // fail any check are skipped without ending the scan.
                                            Iterator it3 = PdfObjectParser.parseReferenceArray(Integer.MAX_VALUE, trimmed).iterator();
                                            while (it3.hasNext()) {
                                                Pair pair = (Pair) it3.next();
                                                int intValue4 = ((Number) pair.getFirst()).intValue();
                                                int intValue5 = ((Number) pair.getSecond()).intValue();
                                                TimeRange element = document2.findObject(intValue4);
                                                if (element != null && element.generation == intValue5 && element.isStream()) {
                                                    hashSet.add(intValue4);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            PdfObjectParser pdfObjectParser2 = PdfObjectParser.INSTANCE;
                            // This lookup runs for every object, not just pages, so any dictionary
                            // with a /ToUnicode reference contributes.
                            StrictPdfDictionaryValue toUnicodeValue = pdfObjectParser2.lookupValue(body, "ToUnicode");
                            String toUnicode;
                            if (toUnicodeValue != null) {
                                toUnicode = toUnicodeValue.value;
                            } else {
                                toUnicode = null;
                            }
                            if (toUnicode != null) {
                                String trimmedToUnicode = StringUtils.trim(toUnicode).toString();
                                if (trimmedToUnicode != null) {
                                    Regex pattern4 = PdfDocument2.PATTERN;
                                    Pair toUnicodeReference = PdfRepairer.parseReference(trimmedToUnicode);
                                    if (toUnicodeReference != null) {
                                        // Only the referenced object number is recorded. Unlike
                                        // page contents, the generation is not compared and the
                                        // target is not looked up.
                                        hashSet2.add(((Number) toUnicodeReference.getFirst()).intValue());
                                    }
                                }
                            }
                            // A form XObject is recognised as a stream whose trimmed /Subtype is
                            // exactly /Form, and the current object's own number is recorded.
                            if (entry.isStream()) {
                                StrictPdfDictionaryValue subtypeValue = pdfObjectParser2.lookupValue(body, "Subtype");
                                String subtype;
                                if (subtypeValue != null && subtypeValue.value != null) {
                                    subtype = StringUtils.trim(subtypeValue.value).toString();
                                } else {
                                    subtype = null;
                                }
                                if (Intrinsics.areEqual(subtype, "/Form")) {
                                    hashSet2.add(intValue);
                                }
                            }
                        }
                    }
                }
                // Null is returned when the document or trailer is missing, when the scan breaks
                // early, or when buildIndex returns null.
                return null;
            }
        }
    }
}
