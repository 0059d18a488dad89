/*
 * Provides helpers for reading WordprocessingML content. Fixed sets hold the namespace URIs of the
 * main, drawing, chart, diagram, picture and math vocabularies in both their transitional and
 * strict forms. Two lenient parsers read boolean and numeric attribute text. A counter scans every
 * story part of a package and tallies graphic kinds, and a recursive walk gathers the relationship
 * targets of images inside paragraphs, tables, hyperlinks and fields. The counter keeps its only
 * state in its own counts array, and the walk writes only into the set it is given.
 */
package docx.model;
import docx.TableRow;

import app.navigation.ComposeUtilsKt;
import app.vector.ContextException;
import app.viewer.DispatchLambda3;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.MapUtils2;
import constants.ReadOnlyList;
import function.Callback;
import iteration.ScriptIterator;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import ooxml.OpcPackageReader;
import text3.NumberParser;
import text3.StringUtils;

public final class OoxmlUtil {
    public static final Set mainNamespaces = ArrayUtils.toSet(new String[]{"http://schemas.openxmlformats.org/wordprocessingml/2006/main", "http://purl.oclc.org/ooxml/wordprocessingml/main"});
    public static final Set drawingNamespaces = ArrayUtils.toSet(new String[]{"http://schemas.openxmlformats.org/drawingml/2006/main", "http://purl.oclc.org/ooxml/drawingml/main"});
    public static final Set chartNamespaces = ArrayUtils.toSet(new String[]{"http://schemas.openxmlformats.org/drawingml/2006/chart", "http://purl.oclc.org/ooxml/drawingml/chart", "http://schemas.microsoft.com/office/drawing/2014/chartex"});
    public static final Set diagramNamespaces = ArrayUtils.toSet(new String[]{"http://schemas.openxmlformats.org/drawingml/2006/diagram", "http://purl.oclc.org/ooxml/drawingml/diagram"});
    /**
     * Holds plain local names rather than URIs, unlike the sets around it.
     */
    public static final Set shapeNames = ArrayUtils.toSet(new String[]{"shape", "rect", "roundrect", "oval", "line", "polyline", "arc", "curve", "image"});
    public static final Set pictureNamespaces = ArrayUtils.toSet(new String[]{"http://schemas.openxmlformats.org/drawingml/2006/picture", "http://purl.oclc.org/ooxml/drawingml/picture"});
    public static final Set mathNamespaces = ArrayUtils.toSet(new String[]{"http://schemas.openxmlformats.org/officeDocument/2006/math", "http://purl.oclc.org/ooxml/officeDocument/math"});
    /**
     * Lists attribute names in left, top, right, bottom order, all in lower case.
     */
    public static final List cropAttributes = ComposeUtilsKt.listOfElements(new String[]{"cropleft", "croptop", "cropright", "cropbottom"});

    /**
     * Trims and lower-cases the value, then accepts only 1, true, t or on. " On " gives true,
     * while yes, 0 and null give false, since null becomes the empty string.
     */
    public static final boolean isTrueValue(String value) {
        boolean z = false;
        Set set = ArrayUtils.toSet(new String[]{"1", "true", "t", "on"});
        Iterable iterable = (Iterable) set;
        String normalizedValue = "";
        if (value != null) {
            String finalValue = StringUtils.trim(value).toString();
            if (finalValue != null) {
                String lowercaseValue = finalValue.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowercaseValue, "toLowerCase(...)");
                normalizedValue = lowercaseValue;
            }
        }

        if (CollectionUtils.contains(iterable, normalizedValue)) {
            z = true;
        }
        return z;
    }

    // True unless the value, without a "%", "fd" or "f" suffix, is empty or parses to zero.
    public static boolean isNonZeroNumber(String value) {
        boolean result = false;
        if (value != null) {
            String trimmed = StringUtils.trim(value).toString();
            if (trimmed != null) {
                // Removes one of each suffix in the order %, fd, f. So 50% gives 50 and true, 0fd
                // gives 0 and false, and 2f gives 2. Text that does not parse leaves num null,
                // which is not 0.0, so abc counts as non-zero.
                String stripped2 = StringUtils.removeSuffix(trimmed, "%");
                String stripped3 = StringUtils.removeSuffix(stripped2, "fd");
                String stripped4 = StringUtils.removeSuffix(stripped3, "f");
                if (stripped4.length() > 0) {
                    Double num = NumberParser.toDoubleOrNull(stripped4);
                    if (!Intrinsics.areEqual(num, 0.0)) {
                        result = true;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Counts graphic kinds across the main document and every story and extra story part, each
     * scanned once in that order. The counts array, indexed by GraphicKind ordinal, is handed to
     * the callback built for each part and read only after all parts are scanned.
     */
    public static LinkedHashMap countFeatureUsage(OpcPackageReader opcReader, DocxPackageModel model, final Callback checkActive, final boolean includeTransparentDrawings) {
        Intrinsics.checkNotNullParameter(checkActive, "checkActive");

        final ReadOnlyList per = GraphicKind.entries;
        final int[] counts = new int[per.getSize()];
        for (Object part : CollectionUtils.distinct(CollectionUtils.plus(CollectionUtils.plus(ComposeUtilsKt.singletonListOf("word/document.xml"), model.storyParts), model.extraStoryParts))) {
            String partName = (String) part;
            // checkActive runs before each part and is also handed to the scanner callback.
            checkActive.invoke();

            DispatchLambda3 app = new DispatchLambda3(counts, checkActive, includeTransparentDrawings, 17);
            Object result = opcReader.scanPart(partName, 16777216L, app);
            // Any scan result other than Boolean.TRUE, null included, aborts the whole count with
            // IllegalArgumentException, so no partial map is returned.
            if (!Intrinsics.areEqual(result, Boolean.TRUE)) {
                throw new IllegalArgumentException("A Word story is missing.");
            }
        }

        ArrayList destination = new ArrayList();
        Iterator filterIterator = new ScriptIterator(2, per);
        while (filterIterator.hasNext()) {
            Object entry = filterIterator.next();
            // Kinds with a zero count are left out, so a document without graphics gives an empty
            // map. A kind seen twice in document.xml and once in another story part maps to 3.
            if (counts[((GraphicKind) entry).ordinal()] > 0) {
                destination.add(entry);
            }
        }
        int capacity = MapUtils2.mapCapacity(CollectionUtils2.collectionSizeOrDefault(destination, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap result = new LinkedHashMap(capacity);
        Iterator<Object> iterator2 = destination.iterator();
        while (iterator2.hasNext()) {
            Object element0 = iterator2.next();
            result.put(element0, counts[((GraphicKind) element0).ordinal()]);
        }
        return result;
    }

    /**
     * Walks blocks depth-first in document order, collecting image targets from each paragraph and
     * from every cell of every row of each table, nested tables included. The set keeps first-seen
     * order and drops duplicates. A block that is neither a Paragraph nor a Table throws
     * ContextException.
     */
    public static final void collectRelationshipTargets(LinkedHashSet set, List content) {
        Iterator<Block> contentIterator = content.iterator();
        while (contentIterator.hasNext()) {
            Block content2 = contentIterator.next();
            if (content2 instanceof Paragraph) {
                collectTextValues(set, ((Paragraph) content2).inlines);
                continue;
            }
            if (content2 instanceof Table) {
                for (Object row : ((Table) content2).rows) {
                    for (Object cell : ((TableRow) row).cells) {
                        collectRelationshipTargets(set, ((DocxTableCell) cell).blocks);
                    }
                }
            } else {
                throw new ContextException(0);
            }
        }
    }

    /**
     * Adds the trimmed relationship target of each Image2, skipping null or blank targets.
     * Hyperlink and Field2 inlines are searched recursively, and any other inline is ignored.
     */
    public static final void collectTextValues(LinkedHashSet set, List items) {
        for (Drawable2 item : (List<Drawable2>) items) {
            if (item instanceof Image2) {
                String text = DocxFieldText.relationshipTarget((Image2) item);
                if (text != null) {
                    text = StringUtils.trim(text).toString();
                }
                text = (text != null && !text.isEmpty()) ? text : null;
                if (text != null) {
                    set.add(text);
                }
            } else if (item instanceof Hyperlink) {
                collectTextValues(set, ((Hyperlink) item).inlines);
            } else if (item instanceof Field2) {
                collectTextValues(set, ((Field2) item).inlines);
            }
        }
    }
}
