/*
 * Extracts the annotations of a PDF given as raw bytes and returns them as PdfAnnotation records.
 * parseAnnotations decodes the bytes as Latin-1 text, finds the catalog and page objects through
 * PdfDocumentParser, then reads each page's Annots array, following references for both the array
 * and its entries. Each annotation dictionary becomes a record by reading Subtype, Contents, T,
 * Subj and Name through getNameValue and getTextValue, cleaned by normalizeWhitespace. Work stops
 * once 4000 annotations are kept or 20000 dictionaries have been examined.
 */
package app.document2;

import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyLists;
import document.render.DocxXmlUtils;
import kotlin.Pair;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import text3.StringUtils;
import text3.StringUtils2;

public final class PdfAnnotationParser {
    /**
     * Subtypes dropped only when they carry neither contents nor a subject; with either present
     * they are still reported.
     */
    public static final Set SKIPPED_SUBTYPES = ArrayUtils.setOf(new String[]{"Widget", "Link", "Popup"});

    /**
     * Replaces NUL characters with spaces, then collapses each run of spaces, tabs, carriage
     * returns and line feeds into one space; for example, "a\t\r\n b" becomes "a b".
     */
    public static String normalizeWhitespace(String text) {
        return DocxXmlUtils.replaceRegexTrimmed("[ \\t\\r\\n]+", "compile(...)", StringUtils2.replaceChar(text, (char) 0, ' '), " ", "replaceAll(...)");
    }

    /**
     * Reads key as a PDF name. After trimming, the value must start with a slash; it is then
     * passed through PdfObjectParser2.decodeHexName and returned only when the decoded text is
     * non-blank. A missing key, a value that is not a name, or a null or blank decoding gives
     * null.
     */
    public static String getNameValue(String dictionary, String key) {
        String value = PdfObjectParser2.findDictValue(dictionary, key);
        if (value != null) {
            String trimmed = StringUtils.trim(value).toString();
            if (trimmed != null) {
                String nameToken = StringUtils2.startsWith(trimmed, "/", false) ? trimmed : null;
                if (nameToken != null) {
                    String decodedName = PdfObjectParser2.decodeHexName(nameToken);
                    if (decodedName != null && !StringUtils.isBlank(decodedName)) {
                        return decodedName;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the shared empty list when there is no catalog or no page; otherwise it returns a
     * new list, which may itself be empty. Each record carries the page number of the page entry
     * it came from.
     */
    public static List parseAnnotations(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        String latin1String = DocumentUtils2.toLatin1String(bytes);
        PdfDocumentParser pdfDocumentParser = new PdfDocumentParser(latin1String, null, 14);
        // Without a catalog, no pages are visited.
        String catalog = pdfDocumentParser.findCatalog();
        List emptyList = EmptyLists.EMPTY;
        if (catalog != null) {
            // Each map entry pairs a page object number (the key, passed to getDictionary) with a
            // page number (the value, stored in the record). Sorting with KeyComparator(27) fixes
            // the order in which pages are visited, and so the order of results.
            Iterable sortedPages = CollectionUtils.sortedWith((Iterable) pdfDocumentParser.getPageNumbers(catalog).entrySet(), new KeyComparator(27));
            // Copied into pairs so the pages can be walked by index.
            ArrayList pages = new ArrayList(CollectionUtils2.collectionSizeOrDefault(sortedPages, 10));
            for (Map.Entry entry : (Iterable<Map.Entry>) sortedPages) {
                pages.add(new kotlin.Pair(entry.getKey(), entry.getValue()));
            }
            if (!pages.isEmpty()) {
                // Records from all pages, in page visit order and then in the order each Annots
                // array lists them.
                ArrayList annotations = new ArrayList();
                int size = pages.size();
                int scanned = 0;
                int index = 0;
                while (index < size) {
                    kotlin.Pair page = (kotlin.Pair) pages.get(index);
                    index++;
                    int objectNumber = ((Number) page.getFirst()).intValue();
                    int pageNumber = ((Number) page.getSecond()).intValue();
                    // Both caps are checked before each page as well as before each annotation, so
                    // once either is reached no further page dictionary is fetched.
                    if (annotations.size() >= 4000 || scanned >= 20000) {
                        break;
                    }
                    String dictionary = pdfDocumentParser.getDictionary(objectNumber);
                    // A page object that cannot be read as a dictionary is skipped.
                    if (dictionary == null) {
                        continue;
                    }
                    List annotationDicts = emptyList;
                    // Annots may be written inline as an array or as a reference to an object
                    // holding the array. The reference is followed once, and anything that is
                    // still not an array gives the page no annotations.
                    String annots = PdfObjectParser2.findDictValue(dictionary, "Annots");
                    if (annots != null) {
                        String array = StringUtils.trim(annots).toString();
                        if (!StringUtils2.startsWith(array, "[", false)) {
                            Number arrayRef = PdfObjectParser2.parseRefNumber(array);
                            if (arrayRef != null) {
                                String objectText = pdfDocumentParser.getObjectText(arrayRef.intValue());
                                array = objectText != null ? StringUtils.trim(objectText).toString() : null;
                            } else {
                                array = null;
                            }
                        }
                        if (array != null && StringUtils2.startsWith(array, "[", false)) {
                            ArrayList resolved = new ArrayList();
                            annotationDicts = resolved;
                            // Each item is either an inline dictionary, kept as is, or a reference
                            // resolved to a dictionary; items that resolve to nothing are dropped.
                            for (String item : (Iterable<String>) PdfObjectParser2.splitArray(array)) {
                                String entry = StringUtils.trim(item).toString();
                                if (!StringUtils2.startsWith(entry, "<<", false)) {
                                    Number entryRef = PdfObjectParser2.parseRefNumber(entry);
                                    entry = entryRef != null ? pdfDocumentParser.getDictionary(entryRef.intValue()) : null;
                                }
                                if (entry != null) {
                                    resolved.add(entry);
                                }
                            }
                        }
                    }
                    for (String annotationDict : (List<String>) annotationDicts) {
                        // Checked again here so one page with many annotations cannot run past
                        // either cap.
                        if (annotations.size() >= 4000 || scanned >= 20000) {
                            break;
                        }
                        // scanned counts every dictionary examined, including those later
                        // discarded, so the 20000 cap limits work rather than output.
                        scanned++;
                        String subtype = getNameValue(annotationDict, "Subtype");
                        PdfAnnotation annotation;
                        // A dictionary without a readable Subtype name yields no record.
                        if (subtype == null) {
                            annotation = null;
                        } else {
                            // Contents stays a string, empty when absent, while author and subject
                            // become null when blank.
                            String contents = normalizeWhitespace(getTextValue(annotationDict, "Contents"));
                            String normalizedAuthor = normalizeWhitespace(getTextValue(annotationDict, "T"));
                            String author = StringUtils.isBlank(normalizedAuthor) ? null : normalizedAuthor;
                            String normalizedSubject = normalizeWhitespace(getTextValue(annotationDict, "Subj"));
                            String subject = StringUtils.isBlank(normalizedSubject) ? null : normalizedSubject;
                            // The icon name is read first as a text string and, if that is blank,
                            // as a PDF name, so both forms of Name are accepted; a blank result
                            // becomes null.
                            String textValue = getTextValue(annotationDict, "Name");
                            if (StringUtils.isBlank(textValue)) {
                                textValue = getNameValue(annotationDict, "Name");
                                if (textValue == null) {
                                    textValue = "";
                                }
                            }
                            String normalizedName = normalizeWhitespace(textValue);
                            String iconName = StringUtils.isBlank(normalizedName) ? null : normalizedName;
                            // subject is already null when blank, so this drops a Widget, Link or
                            // Popup only when both its contents and its subject are empty.
                            if (SKIPPED_SUBTYPES.contains(subtype) && StringUtils.isBlank(contents) && (subject == null || StringUtils.isBlank(subject))) {
                                annotation = null;
                            } else {
                                // Starts as Attachment so that FileAttachment, whose case leaves
                                // it unchanged, is shown as Attachment.
                                String displayName = "Attachment";
                                // Matching the hash code and then the string maps known subtypes
                                // to display names. Text becomes Note, Square becomes Box,
                                // FreeText becomes Typed text, Redact becomes Redaction, StrikeOut
                                // becomes Strikeout and PolyLine becomes Polyline; the others keep
                                // their own spelling. A subtype that is unknown, or only shares a
                                // hash with a known one, is shown as the raw subtype.
                                switch (subtype.hashCode()) {
                                    case -1851025791:
                                        if (!subtype.equals("Redact")) {
                                            displayName = subtype;
                                            break;
                                        } else {
                                            displayName = "Redaction";
                                            break;
                                        }
                                    case -1810807491:
                                        if (!subtype.equals("Square")) {
                                            displayName = subtype;
                                            break;
                                        } else {
                                            displayName = "Box";
                                            break;
                                        }
                                    case -1789375521:
                                        if (!subtype.equals("FileAttachment")) {
                                            displayName = subtype;
                                            break;
                                        }
                                        break;
                                    case -1473700391:
                                        if (!subtype.equals("FreeText")) {
                                            displayName = subtype;
                                            break;
                                        } else {
                                            displayName = "Typed text";
                                            break;
                                        }
                                    case -717178113:
                                        if (!subtype.equals("Squiggly")) {
                                            displayName = subtype;
                                            break;
                                        } else {
                                            displayName = "Squiggly";
                                            break;
                                        }
                                    case 73670:
                                        if (!subtype.equals("Ink")) {
                                            displayName = subtype;
                                            break;
                                        } else {
                                            displayName = "Ink";
                                            break;
                                        }
                                    case 2368532:
                                        if (!subtype.equals("Line")) {
                                            displayName = subtype;
                                            break;
                                        } else {
                                            displayName = "Line";
                                            break;
                                        }
                                    case 2603341:
                                        if (!subtype.equals("Text")) {
                                            displayName = subtype;
                                            break;
                                        } else {
                                            displayName = "Note";
                                            break;
                                        }
                                    case 64878435:
                                        if (!subtype.equals("Caret")) {
                                            displayName = subtype;
                                            break;
                                        } else {
                                            displayName = "Caret";
                                            break;
                                        }
                                    case 80074991:
                                        if (!subtype.equals("Sound")) {
                                            displayName = subtype;
                                            break;
                                        } else {
                                            displayName = "Sound";
                                            break;
                                        }
                                    case 80204707:
                                        if (!subtype.equals("Stamp")) {
                                            displayName = subtype;
                                            break;
                                        } else {
                                            displayName = "Stamp";
                                            break;
                                        }
                                    case 625629696:
                                        if (!subtype.equals("PolyLine")) {
                                            displayName = subtype;
                                            break;
                                        } else {
                                            displayName = "Polyline";
                                            break;
                                        }
                                    case 977004204:
                                        if (!subtype.equals("Underline")) {
                                            displayName = subtype;
                                            break;
                                        } else {
                                            displayName = "Underline";
                                            break;
                                        }
                                    case 1267133722:
                                        if (!subtype.equals("Polygon")) {
                                            displayName = subtype;
                                            break;
                                        } else {
                                            displayName = "Polygon";
                                            break;
                                        }
                                    case 1322757268:
                                        if (!subtype.equals("Highlight")) {
                                            displayName = subtype;
                                            break;
                                        } else {
                                            displayName = "Highlight";
                                            break;
                                        }
                                    case 1811841564:
                                        if (!subtype.equals("StrikeOut")) {
                                            displayName = subtype;
                                            break;
                                        } else {
                                            displayName = "Strikeout";
                                            break;
                                        }
                                    case 2018617584:
                                        if (!subtype.equals("Circle")) {
                                            displayName = subtype;
                                            break;
                                        } else {
                                            displayName = "Circle";
                                            break;
                                        }
                                    default:
                                        displayName = subtype;
                                        break;
                                }
                                // pageNumber comes from the sorted page entry, not from the
                                // annotation dictionary.
                                annotation = new PdfAnnotation(pageNumber, subtype, displayName, contents, author, subject, iconName);
                            }
                        }
                        // Skipped dictionaries leave annotation null and add nothing, though they
                        // still count toward scanned.
                        if (annotation != null) {
                            annotations.add(annotation);
                        }
                    }
                }
                return annotations;
            }
        }
        return emptyList;
    }

    /**
     * Reads key as a PDF string token and decodes it with PdfObjectParser2.decodeStringToken. A
     * missing key gives the empty string, so callers can normalise the result without a null
     * check.
     */
    public static String getTextValue(String dictionary, String key) {
        String value = PdfObjectParser2.findDictValue(dictionary, key);
        if (value != null) {
            String trimmed = StringUtils.trim(value).toString();
            if (trimmed != null) {
                return PdfObjectParser2.decodeStringToken(trimmed);
            }
        }
        return "";
    }
}
