/*
 * Turns the XML of an OpenDocument presentation into an OdpDeck of converted slides while keeping
 * the work within fixed size budgets. parse reads content.xml and styles.xml from the archive and
 * hands them to parseContent. parseContent parses the content and can vet the whole tree with
 * checkLimits. It then takes the page size from the styles through findPageSize and parseLength,
 * and feeds each page element to an OdpPageConverter. Totals of slides, blocks, runs, text length
 * and paragraphs run across pages, and the lenient flag decides whether crossing a limit or a
 * converter failure yields null or a deck marked partial. collectShapeTexts is a separate walk
 * that converts single custom shapes, using the same attribute and child lookup helpers.
 */
package odf;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CancellationException;

import org.w3c.dom.CharacterData;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

import app.codec.OdfStyleSheet;
import ooxml.OfficeXmlParseLimits;
import ooxml.XmlDom;
import app.opener.StringHelper;
import pptx.ChartBlock;
import pptx.Paragraph;
import pptx.PptxTableCell;
import pptx.PptxTextRun;
import pptx.TableBlock;
import pptx.TableRow;
import pptx.WordBlock;
import pptx.WordShape;
import stats.StatsCollector;
import style.StyleContext;
import synthetic.MergedFunctionReference;
import synthetic.MergedLambda;
import synthetic.SubstringHelper;
import textutil.Strings;

public final class OdpSlideParser {

    /**
     * The class has no instance fields, so one shared instance serves every caller of parse.
     */
    public static final OdpSlideParser INSTANCE = new OdpSlideParser();

    /**
     * Local names whose subtrees countParagraphs does not enter, so paragraphs inside notes,
     * annotations or tracked changes are not counted.
     */
    public static final Set SKIPPED_ELEMENTS = ld.m_2.n1(new String[]{"note", "annotation", "tracked-changes"});

    /**
     * Local names treated as paragraphs by countParagraphs and checkLimits: text paragraphs and
     * headings.
     */
    public static final Set PARAGRAPH_ELEMENTS = ld.m_2.n1(new String[]{"p", "h"});

    /**
     * Scans every attribute and returns the value of the first one whose name matches name through
     * Strings.nodeNameIs, with ':' given as the prefix separator; returns null when none matches.
     */
    public static String attribute(String name, Element element) {
        NamedNodeMap attributes = element.getAttributes();
        int length = attributes.getLength();
        for (int i = 0; i < length; i++) {
            Node node = attributes.item(i);
            OfficeXmlParseLimits limits = XmlDom.defaultLimits;
            if (Strings.nodeNameIs(node, "getNodeName(...)", ':', name)) {
                return node.getNodeValue();
            }
        }
        return null;
    }

    /**
     * Adds to counter.h the number of p and h elements below node. A paragraph is counted but not
     * entered, so paragraphs nested inside it are not counted, and skipped elements are not
     * entered at all; recursion depth follows the tree depth.
     */
    public static final void countParagraphs(ae.v_2 counter, Node node) {
        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element) {
                OfficeXmlParseLimits limits = XmlDom.defaultLimits;
                String localName = Strings.localName((Element) child, "getTagName(...)", ':');
                if (PARAGRAPH_ELEMENTS.contains(localName)) {
                    counter.h++;
                } else if (!SKIPPED_ELEMENTS.contains(localName)) {
                    countParagraphs(counter, child);
                }
            }
        }
    }

    /**
     * Returns the first direct child element whose local name is localName, or null; only one
     * level is searched, not deeper descendants.
     */
    public static Element firstChild(String localName, Element element) {
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element) {
                OfficeXmlParseLimits limits = XmlDom.defaultLimits;
                Element childElement = (Element) child;
                if (StringHelper.localNameIs(childElement, "getTagName(...)", ':', localName)) {
                    return childElement;
                }
            }
        }
        return null;
    }

    /** Collects the text shape of each custom shape, keyed by the shape's position in document order. */
    public static final void collectShapeTexts(LinkedHashMap map, ae.v_2 counter, boolean all, OdfStyleSheet styles, Element element, int depth) {
        // Depth guard: a tree nested more than 64 levels below the starting element fails with an
        // exception instead of recursing further.
        if (depth > 64) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Once 512 shapes are stored, this element and its whole subtree are skipped, so the walk
        // winds down early and later shapes take no index.
        if (map.size() < 512) {
            if (OdfDom.localName(element).equals("custom-shape")) {
                // The index is taken for every custom shape reached, stored or not, so keys keep
                // each shape's position among all shapes seen; e.g. if the second of three shapes
                // has no text, the map holds keys 0 and 2.
                int index = counter.h++;
                if (all || OdfDom.findText(element) != null) {
                    // Each shape gets its own converter with a fresh StyleContext and
                    // StatsCollector and null in the chart reader and image loader slots, so
                    // limits reached on one shape don't carry over to the next.
                    OdpPageConverter converter = new OdpPageConverter(styles, null, new StyleContext(styles), new StatsCollector(), null);
                    converter.convertElement(element, 0);
                    // Only ChartBlock results are kept from the built content; other block kinds
                    // are ignored.
                    Iterable blocks = converter.build().content.blocks;
                    ArrayList chartBlocks = new ArrayList<>();
                    for (Object block : blocks) {
                        if (block instanceof ChartBlock) {
                            chartBlocks.add(block);
                        }
                    }
                    ChartBlock shape = (ChartBlock) ld.o_2.G1(chartBlocks);
                    if (shape != null) {
                        Iterator iterator = shape.paragraphs.iterator();
                        int length = 0;
                        while (iterator.hasNext()) {
                            length += ((Paragraph) iterator.next()).text.length();
                        }
                        // Shapes whose paragraphs hold more than 1024 characters in total are left
                        // out of the map, though their index was still used up.
                        if (length <= 1024) {
                            map.put(index, shape);
                        }
                    }
                }
            }
            // Children are visited after the element itself, including those of a custom shape, so
            // shapes nested inside a shape get later indices.
            ListIterator iterator = OdfDom.childElements(element).listIterator(0);
            while (iterator.hasNext()) {
                collectShapeTexts(map, counter, all, styles, (Element) iterator.next(), depth + 1);
            }
        }
    }

    /** Converts an ODF length such as "2.5cm" to EMU, or returns null when it can't be read. */
    public static Long parseLength(String value) {
        String raw = StringHelper.normalize(value, "raw", value);
        int index = ie.m_2.i1(raw);
        String unit;
        // Walks index backward over letters to split the unit from the number; if every character
        // is a letter, the whole string becomes the unit and nothing is left for the number.
        while (true) {
            if (-1 >= index) {
                unit = raw;
                break;
            }
            if (!Character.isLetter(raw.charAt(index))) {
                unit = SubstringHelper.substringFrom(index, 1, raw, "substring(...)");
                break;
            }
            index--;
        }
        // The unit is matched case-insensitively, so "2.5CM" reads like "2.5cm".
        String lowerUnit = unit.toLowerCase(Locale.ROOT);
        // The number is parsed from what remains once the unit's length is cut off; an unreadable
        // number falls through to return null.
        Double number = ie.s_2.z0(ie.m_2.c1(lowerUnit.length(), raw));
        if (number != null) {
            double amount = number;
            double emuPerUnit;
            // EMU per unit, from 914400 EMU per inch: cm is 914400/2.54 = 360000, pt is 914400/72
            // = 12700, pc is 12 pt. E.g. "2.5cm" gives 2.5 × 360000 = 900000. Any other unit, or
            // no unit at all, gives null.
            switch (lowerUnit) {
                case "cm":
                    emuPerUnit = 360000.0;
                    break;
                case "in":
                    emuPerUnit = 914400.0;
                    break;
                case "mm":
                    emuPerUnit = 36000.0;
                    break;
                case "pc":
                    emuPerUnit = 152400.0;
                    break;
                case "pt":
                    emuPerUnit = 12700.0;
                    break;
                default:
                    return null;
            }
            double emu = amount * emuPerUnit;
            Double result = emu;
            // The first test rejects NaN and infinities, since any comparison with NaN is false;
            // the second rejects magnitudes above 1e12 EMU.
            if (!(Math.abs(emu) <= Double.MAX_VALUE) || !(Math.abs(emu) <= 1E12)) {
                result = null;
            }
            if (result != null) {
                // The cast drops any fractional EMU, truncating toward zero; negative lengths
                // within range pass through.
                return (long) result.doubleValue();
            }
        }
        return null;
    }

    /** Stores the page width and height of the named page layout (or the first one) into the result. */
    public static final void findPageSize(ae.x_2 result, String layoutName, Node node) {
        // The loop condition stops this level as soon as result.h is set, and every recursive call
        // shares the same holder, so the first usable properties element in document order wins.
        for (Node child = node.getFirstChild(); child != null && result.h == null; child = child.getNextSibling()) {
            if (child instanceof Element) {
                OfficeXmlParseLimits limits = XmlDom.defaultLimits;
                Element element = (Element) child;
                // A page-layout element that fails the ae.l_2.c comparison of its name with
                // layoutName is skipped with its whole subtree; every other element is examined or
                // entered. With layoutName null, the first page-layout-properties anywhere with
                // usable sizes is taken.
                if (!StringHelper.localNameIs(element, "getTagName(...)", ':', "page-layout") || layoutName == null
                        || ae.l_2.c(attribute("name", element), layoutName)) {
                    if (StringHelper.localNameIs(element, "getTagName(...)", ':', "page-layout-properties")) {
                        String widthText = attribute("page-width", element);
                        Long height = null;
                        Long width;
                        if (widthText != null) {
                            width = parseLength(widthText);
                        } else {
                            width = null;
                        }
                        String heightText = attribute("page-height", element);
                        if (heightText != null) {
                            height = parseLength(heightText);
                        }
                        // Both sizes must parse and be positive; otherwise nothing is stored and
                        // the search goes on through later siblings and the rest of the tree.
                        if (width != null && height != null && width > 0L && height > 0L) {
                            result.h = new kotlin.Pair(width, height);
                        }
                    } else {
                        findPageSize(result, layoutName, child);
                    }
                }
            }
        }
    }

    /**
     * Returns null whenever the content can't be used: unparseable XML, no body or presentation, a
     * failed limit check in strict mode, no slides, or a partial result when lenient is false.
     * With lenient true, limits are checked per page, and a limit or converter failure ends the
     * slide list early with the deck flagged partial.
     */
    public static OdpDeck parseContent(OdpSlideParser parser, String contentXml, String stylesXml, boolean withNotes,
            MergedFunctionReference chartReader, boolean lenient, MergedLambda imageLoader, int defaults) {
        RecordHeader header = new RecordHeader();
        // Bits of defaults switch off optional inputs: 8 drops notes, 0x10 the chart reader, 0x40
        // the image loader. parse passes 4, which sets none of them.
        if ((defaults & 8) != 0) {
            withNotes = false;
        }
        MergedFunctionReference chartReaderOrNull = (defaults & 0x10) != 0 ? null : chartReader;
        MergedLambda imageLoaderOrNull = (defaults & 0x40) != 0 ? null : imageLoader;
        // Notes are only supported in strict mode; asking for both lenient parsing and notes
        // throws.
        if (lenient && withNotes) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        Document document;
        try {
            OfficeXmlParseLimits limits = XmlDom.defaultLimits;
            // Content XML is parsed under its own limits, and any parse failure makes the whole
            // result null.
            document = XmlDom.parse(contentXml, new OfficeXmlParseLimits(0, 50000, 13, false), 4);
        } catch (Exception e) {
            return null;
        }
        Element root = document.getDocumentElement();
        // Strict mode vets the whole tree before any conversion; lenient mode skips this and
        // checks each page on its own in the loop below.
        if (root != null && (lenient || checkLimits(root, header))) {
            Element body = firstChild("body", root);
            if (body != null) {
                Node presentation = firstChild("presentation", body);
                if (presentation != null) {
                    // Default slide size: 10in x 7.5in in EMU.
                    Long defaultWidth = 9144000L;
                    Long defaultHeight = 6858000L;
                    kotlin.Pair pageSize = new kotlin.Pair(defaultWidth, defaultHeight);
                    // styles.xml is parsed here only for the page size; a parse failure breaks out
                    // of the block and keeps the default size.
                    readStyles: {
                        if (stylesXml != null) {
                            Document stylesDocument;
                            try {
                                stylesDocument = XmlDom.parseLimited(stylesXml, new OfficeXmlParseLimits(0, Math.min(50000, 10000), 13, false), 1000000);
                            } catch (Exception e) {
                                break readStyles;
                            }
                            Element stylesRoot = stylesDocument.getDocumentElement();
                            if (stylesRoot != null) {
                                Element masterStyles = firstChild("master-styles", stylesRoot);
                                Element masterPage;
                                String layoutName;
                                // The page-layout-name of the first master page picks the layout;
                                // without one, findPageSize takes the first usable layout.
                                if (masterStyles != null && (masterPage = firstChild("master-page", masterStyles)) != null) {
                                    layoutName = attribute("page-layout-name", masterPage);
                                } else {
                                    layoutName = null;
                                }
                                ae.x_2 found = new ae.x_2(0);
                                findPageSize(found, layoutName, stylesRoot);
                                kotlin.Pair size = (kotlin.Pair) found.h;
                                if (size != null) {
                                    pageSize = size;
                                }
                            }
                        }
                    }
                    long pageWidth = ((Number) pageSize.getFirst()).longValue();
                    long pageHeight = ((Number) pageSize.getSecond()).longValue();
                    Element stylesElement;
                    // styles.xml is parsed a second time for the style sheet; a failure here is
                    // turned into a null element rather than an exception.
                    if (stylesXml != null) {
                        Object stylesRoot;
                        try {
                            OfficeXmlParseLimits limits = XmlDom.defaultLimits;
                            stylesRoot = XmlDom.parseLimited(stylesXml, new OfficeXmlParseLimits(0, Math.min(50000, 10000), 13, false), 1000000)
                                    .getDocumentElement();
                        } catch (Throwable e) {
                            stylesRoot = w7.u_2.H(e);
                        }
                        stylesElement = (Element) (stylesRoot instanceof kotlin.Result.Failure ? null : stylesRoot);
                    } else {
                        stylesElement = null;
                    }
                    // The styles.xml root is listed before the content root. The style context and
                    // stats collector are shared by every page converter, so their limits
                    // accumulate across slides.
                    OdfStyleSheet styles = new OdfStyleSheet(ld.m_2.B0(new Element[]{stylesElement, root}));
                    StyleContext styleContext = new StyleContext(styles);
                    StatsCollector stats = new StatsCollector();
                    ArrayList slides = new ArrayList<>();
                    Node child = presentation.getFirstChild();
                    // Totals across all pages so far: the limits tested after each page apply to
                    // the whole deck, not to one slide.
                    int paragraphCount = 0;
                    boolean partial = false;
                    int blockCount = 0;
                    int runCount = 0;
                    long textLength = 0L;
                    List empty = ld.v_2.h;
                    while (child != null) {
                        boolean isElement = child instanceof Element;
                        if (isElement) {
                            OfficeXmlParseLimits limits = XmlDom.defaultLimits;
                            Element element = (Element) child;
                            if (StringHelper.localNameIs(element, "getTagName(...)", ':', "page")) {
                                // A 501st page, or a page failing its own checkLimits in lenient
                                // mode, ends the loop: strict mode returns null, lenient mode
                                // marks the deck partial.
                                if (slides.size() < 500 && (!lenient || checkLimits(element, header))) {
                                    OdpPageConverter converter = new OdpPageConverter(styles, chartReaderOrNull, styleContext, stats, imageLoaderOrNull);
                                    OdpSlide slide;
                                    boolean stopAfterThis;
                                    try {
                                        // Slide numbers start at 1; converter.countParagraphs
                                        // returns the paragraph total including this page.
                                        converter.convertPage(element, pageWidth, pageHeight, slides.size() + 1);
                                        paragraphCount = converter.countParagraphs(child, paragraphCount);
                                        slide = converter.build();
                                        stopAfterThis = false;
                                    } catch (CancellationException e) {
                                        throw e;
                                    } catch (Exception e) {
                                        if (!lenient) {
                                            return null;
                                        }
                                        // Keep whatever the converter produced before failing, then stop.
                                        slide = converter.build();
                                        // A failed page that produced no blocks is dropped and the
                                        // loop stops; one with blocks is kept, and the list ends
                                        // after it is added.
                                        if (slide.content.blocks.isEmpty()) {
                                            slide = null;
                                        }
                                        if (slide == null) {
                                            partial = true;
                                            break;
                                        }
                                        stopAfterThis = true;
                                        partial = true;
                                    }
                                    List blocks = slide.content.blocks;
                                    partial = partial || converter.truncated;
                                    // A truncated page made only of WordShape blocks is discarded
                                    // and the loop stops. onlyShapes stays true for an empty block
                                    // list, so a truncated empty page stops it too.
                                    if (converter.truncated) {
                                        boolean onlyShapes = true;
                                        for (Object block : blocks) {
                                            if (!(block instanceof WordShape)) {
                                                onlyShapes = false;
                                                break;
                                            }
                                        }
                                        if (onlyShapes) {
                                            break;
                                        }
                                    }
                                    // Counts are added before the limit check, so a page that
                                    // pushes a total over its limit is itself rejected.
                                    blockCount = blocks.size() + blockCount;
                                    for (WordBlock block : (List<WordBlock>) blocks) {
                                        List paragraphs;
                                        // Only chart paragraphs and table cell paragraphs add runs
                                        // and text to the totals; other block kinds add to
                                        // blockCount only.
                                        if (block instanceof ChartBlock) {
                                            paragraphs = ((ChartBlock) block).paragraphs;
                                        } else if (block instanceof TableBlock) {
                                            Iterable rows = ((TableBlock) block).rows;
                                            ArrayList cells = new ArrayList<>();
                                            for (TableRow row : (Iterable<TableRow>) rows) {
                                                ld.t_2.C0(cells, row.cells);
                                            }
                                            paragraphs = new ArrayList<>();
                                            for (PptxTableCell cell : (ArrayList<PptxTableCell>) cells) {
                                                ld.t_2.C0(paragraphs, cell.paragraphs);
                                            }
                                        } else {
                                            paragraphs = empty;
                                        }
                                        for (Paragraph paragraph : (List<Paragraph>) paragraphs) {
                                            runCount += paragraph.runs.size();
                                            Iterator runs = paragraph.runs.iterator();
                                            long length = 0L;
                                            while (runs.hasNext()) {
                                                length += (long) ((PptxTextRun) runs.next()).text.length();
                                            }
                                            textLength += length;
                                        }
                                    }
                                    // Deck-wide budgets. E.g. if earlier pages hold 9,990
                                    // paragraphs and this one adds 20, the total of 10,010 rejects
                                    // the page: null in strict mode, a partial stop in lenient
                                    // mode.
                                    if (blockCount <= 50000 && runCount <= 50000 && textLength <= 2000000 && paragraphCount <= 10000) {
                                        slides.add(slide);
                                        if (stopAfterThis) {
                                            break;
                                        }
                                        // Pages skip the paragraph count below because
                                        // converter.countParagraphs already counted them.
                                        child = child.getNextSibling();
                                        continue;
                                    }
                                    if (!lenient) {
                                        return null;
                                    }
                                } else if (!lenient) {
                                    return null;
                                }
                                partial = true;
                                break;
                            }
                        }
                        // Reached only for non-page elements and other nodes: paragraphs in
                        // elements outside pages still count toward the 10,000 paragraph budget.
                        if (isElement) {
                            Element element = (Element) child;
                            ae.v_2 counter = new ae.v_2(0);
                            counter.h = paragraphCount;
                            countParagraphs(counter, element);
                            paragraphCount = counter.h;
                        }
                        child = child.getNextSibling();
                    }
                    boolean partialResult;
                    // Limits reached inside the shared style context or stats collector also make
                    // the result partial.
                    if (!partial && !styleContext.limitReached && !stats.limitReached) {
                        partialResult = false;
                    } else {
                        partialResult = true;
                    }
                    // A deck with no slides is never returned, and a partial deck is returned only
                    // in lenient mode.
                    if (partialResult && !lenient || slides.isEmpty()) {
                        return null;
                    }
                    // Notes come from the whole content document, and only when withNotes is true,
                    // which implies strict mode.
                    List notes = withNotes ? OdpNotes.collect(document) : empty;
                    return new OdpDeck(pageWidth, pageHeight, slides, notes, partialResult);
                }
            }
        }
        return null;
    }

    /** Walks the tree and rejects documents whose element, page, paragraph or text counts exceed the limits. */
    public static boolean checkLimits(Element root, RecordHeader header) {
        // An explicit stack instead of recursion keeps deep trees from exhausting the call stack;
        // each frame carries whether its node lies inside a paragraph.
        ArrayDeque deque = new ArrayDeque<>();
        deque.addLast(new RetentionFrame(root, false));
        long textLength = 0L;
        int elementCount = 0;
        int pageCount = 0;
        int paragraphCount = 0;
        int textPieces = 0;
        while (!deque.isEmpty()) {
            RetentionFrame frame = (RetentionFrame) deque.removeLast();
            Node node = frame.node;
            boolean inParagraph = frame.inParagraph;
            boolean isElement = node instanceof Element;
            if (isElement) {
                // More than 50,000 elements of any kind fail the check.
                if (++elementCount > 50000) {
                    return false;
                }
                OfficeXmlParseLimits limits = XmlDom.defaultLimits;
                Element element = (Element) node;
                boolean paragraph = Strings.localNameIn(element, "getTagName(...)", ':', PARAGRAPH_ELEMENTS);
                // Short-circuiting keeps pageCount and paragraphCount from rising for elements of
                // other names; the limits are 500 pages and 10,000 paragraphs.
                if (StringHelper.localNameIs(element, "getTagName(...)", ':', "page") && ++pageCount > 500 || paragraph && ++paragraphCount > 10000) {
                    return false;
                }
                // The flag turns on at a paragraph element and stays on for all of its
                // descendants.
                if (!inParagraph && !paragraph) {
                    inParagraph = false;
                } else {
                    inParagraph = true;
                }
            }
            if (isElement && inParagraph) {
                // Inside a paragraph, space, tab and line-break elements stand for text: s counts
                // as c characters, 1 when c is absent, and the others count as one.
                Set inlineElements = ld.m_2.n1(new String[]{"s", "tab", "line-break"});
                OfficeXmlParseLimits limits = XmlDom.defaultLimits;
                Element element = (Element) node;
                if (Strings.localNameIn(element, "getTagName(...)", ':', inlineElements)) {
                    int count;
                    if (StringHelper.localNameIs(element, "getTagName(...)", ':', "s")) {
                        String countText = attribute("c", element);
                        if (countText != null) {
                            // An unparseable c attribute fails the whole check rather than falling
                            // back to 1.
                            Integer parsed = ie.t_2.U0(countText);
                            if (parsed == null) {
                                return false;
                            }
                            count = parsed;
                        } else {
                            count = 1;
                        }
                    } else {
                        count = 1;
                    }
                    // The count must be 1 to 100,000 and these elements must be empty; e.g. c="0"
                    // or c="100001" fails.
                    if (1 > count || count >= 100001 || node.hasChildNodes()) {
                        return false;
                    }
                    textPieces++;
                    textLength += (long) count;
                    // Each inline element is one text piece; at most 50,000 pieces and 2,000,000
                    // characters are allowed across the document.
                    if (textPieces > 50000 || textLength > 2000000) {
                        return false;
                    }
                }
            }
            // Text nodes, including CDATA sections, which are Text in the DOM, count only inside
            // paragraphs; empty ones are ignored.
            if (node instanceof Text && inParagraph) {
                CharacterData data = (Text) node;
                String text = data.getData();
                if (text.length() > 0) {
                    if (++textPieces > 50000) {
                        return false;
                    }
                    textLength += (long) data.getData().length();
                    if (textLength > 2000000) {
                        return false;
                    }
                }
            }
            // Children inherit the paragraph flag; push order changes only the visit order, not
            // the totals.
            for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
                deque.addLast(new RetentionFrame(child, inParagraph));
            }
        }
        return true;
    }

    public final OdpDeck parse(OdfArchive archive, boolean withNotes, boolean lenient) {
        try {
            // content.xml is read with a 16 MiB cap and styles.xml with 1 MiB. A null content ends
            // in null, while a null styles string is accepted by parseContent, which then keeps
            // the default page size.
            String content = archive.readText(16777216L, "content.xml");
            if (content != null) {
                String styles = archive.readText(1048576L, "styles.xml");
                // Charts are read through ChartPreviewReader.read, wrapped as the chart reader.
                // Images go through a lambda that holds a map, the archive and the imageFailed
                // flag.
                ChartPreviewReader chartReader = new ChartPreviewReader(archive);
                HashMap map = new HashMap<>();
                ae.s_2 imageFailed = new ae.s_2(0);
                OdpDeck deck = parseContent(this, content, styles, withNotes,
                        new MergedFunctionReference(1, chartReader, ChartPreviewReader.class, "read",
                        "read(Ljava/lang/String;)Lcom/example/universalfileopener/office/xlsx/XlsxChartPreview;", 0, 0,
                        27), lenient, new MergedLambda(map, archive, imageFailed, 17), 4);
                if (deck != null) {
                    // imageFailed is read after parsing: in strict mode a failed image makes the
                    // whole result null, and in lenient mode it only marks the copy partial.
                    boolean failed = imageFailed.h;
                    if (!failed || lenient) {
                        return OdpDeck.copy(deck, null, deck.partial || failed, 15);
                    }
                }
            }
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {}
        return null;
    }
}
