package odf;

import text.grapheme.IdentityMapCache;
import app.coroutine.jobs.HashUtil;
import document.render.DocxXmlUtils;
import app.async.MapperLambda;
import app.docs2.OfficeUtils;
import ooxml.OoxmlDom;
import ooxml.TextTransform;
import pptx.AffineTransform;
import pptx.AutoShape;
import pptx.Chart;
import pptx.ColorSpec;
import docx.Crop;
import pptx.Media;
import pptx.Picture;
import pptx.PictureFill;
import pptx.PictureFillMode;
import pptx.PptxElementBox;
import pptx.PptxShapePictureFill;
import pptx.PptxSlideContent;
import pptx.PptxTableCell;
import pptx.PptxTableCellBorders;
import pptx.PptxTableCellMargins;
import pptx.PptxTableProperties;
import pptx.PptxTextBodyProperties;
import pptx.ShapeProperties;
import pptx.TableRow;
import pptx.TableShape;
import pptx.TextParagraph;
import pptx.TextRun;
import xlsx.XlsxChartPreview;
import xml.XmlTags;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

/** Converts one ODP page/slide. */
public final class OdfPageConverter {

    /**
     * Style lookup shared by every builder. It supplies master pages, header/footer declarations,
     * table templates, and graphic and paragraph properties.
     */
    public final StyleCatalog styles;
    /**
     * Called with an embedded object's href to get a chart preview. It may be null, in which case
     * frames never become charts.
     */
    public final kotlin.jvm.functions.Function1 chartLoader;
    /**
     * Table helper whose styles, cell, text and run budgets and truncated flag are read and
     * updated for every table on the page. These limits therefore span tables rather than
     * resetting for each table.
     */
    public final TableStyleHelper tableConverter;
    /**
     * Supplies the image source cache through its source field. It also holds the running position
     * and the bigEndian flag that limit inline binary image data.
     */
    public final BinaryReader imageContext;
    /**
     * Called with an embedded object's href to get text for a plain text shape. It may be null, in
     * which case the frame goes on to table, chart and child handling.
     */
    public final kotlin.jvm.functions.Function1 hrefResolver;

    /** Accumulated shape tree. */
    public final ArrayList shapes = new ArrayList();
    /**
     * Maps a text shape id to the counter value of each of its paragraphs, in paragraph order.
     * Only shapes built outside master-page handling are recorded.
     */
    public final HashMap cellsByShapeId = new HashMap();
    /**
     * Kept parallel to cellsByShapeId: one OdfParagraphEdits.isEditable flag per paragraph of the
     * same shape, in the same order.
     */
    public final HashMap rowHeaderFlagsByShapeId = new HashMap();
    /**
     * Maps an image name to its resolved path, for page background images, text-transform picture
     * fills and frame images.
     */
    public final HashMap imageTargets = new HashMap();
    /**
     * Maps an image name to the ordered list of OdpPictureSource candidates gathered from a
     * frame's image elements.
     */
    public final HashMap imageDataByName = new HashMap();
    /**
     * Maps an image name to a text shape built from the frame's own text. An entry exists only
     * when that text is not blank.
     */
    public final HashMap imageFallbacks = new HashMap();

    /**
     * Transform applied to frame boxes. Each group composes its own transform onto this while its
     * children are visited, then puts the previous one back.
     */
    public AffineTransform transform = new AffineTransform(0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 63);
    /**
     * Current layered style properties read by buildTextRun and buildParagraph. Nested builders
     * save it, layer on top and put it back; a missing restore would leak one element's style into
     * later siblings.
     */
    public Object styleProps = vd.w_2.g;
    /**
     * Shape element whose graphic properties supply the per-level outline styles in
     * buildParagraph. buildTextBox sets it for its own duration.
     */
    public Element currentElement;
    /**
     * Id given to the next shape. It starts at 0, rises once per emitted shape, and also forms the
     * image names.
     */
    public int nextShapeId;
    /**
     * Number written wherever a page-number element appears in text. applyMasterPage sets it.
     */
    public int pageNumber = 1;
    /**
     * Header, footer and date-time text keyed by kind. It replaces element content only while
     * inPresentationPage is true.
     */
    public Object headerFooterMap = vd.w_2.g;
    /**
     * True only while applyMasterPage adds the background and master objects. Paragraphs then take
     * header/footer text, and buildTextBox records no row indices.
     */
    public boolean inPresentationPage;
    /**
     * Set when content is dropped: a failing href lookup, nesting deeper than 64, an over-budget
     * table or image, or a frame with nothing convertible.
     */
    public boolean truncated;

    /**
     * Stores the collaborators. The code checks hrefResolver and chartLoader for null before each
     * use, so either may be null.
     */
    public OdfPageConverter(StyleCatalog styles, kotlin.jvm.functions.Function1 chartLoader, TableStyleHelper tableConverter, BinaryReader imageContext, kotlin.jvm.functions.Function1 hrefResolver) {
        this.styles = styles;
        this.chartLoader = chartLoader;
        this.tableConverter = tableConverter;
        this.imageContext = imageContext;
        this.hrefResolver = hrefResolver;
    }

    /** Applies the page's master page: background, header/footer texts and master objects. */
    public final void applyMasterPage(Element page, long pageWidthEmu, long pageHeightEmu, int number) {
        // Stored before any text is built, so page-number fields in master objects show this
        // page's number.
        pageNumber = number;
        String explicitName = OdfPresentationParser.attribute("master-page-name", page);
        StyleCatalog styles = this.styles;
        // A page without master-page-name, or naming a master that is not in masterPages, gets no
        // master. That skips master objects but still allows a background from the page's own
        // drawing-page style.
        Element master = explicitName != null
                ? (Element) ((LinkedHashMap) styles.masterPages).get(explicitName)
                : null;
        // The drawing-page style of the master and the page's own style are combined, with the
        // page's passed second so it is layered last.
        LinkedHashMap pageStyle = vd.b0_2.a0(StyleCatalog.resolveStyle(styles, master != null
                ? OdfPresentationParser.attribute("style-name", master)
                : null, "drawing-page", 0, 12), StyleCatalog.resolveStyle(styles, OdfPresentationParser.attribute("style-name", page), "drawing-page", 0, 12));
        // One entry per footer, header and date-time kind. A kind whose use-<kind>-name is missing
        // or unknown gets an empty string, so all three keys are always present.
        Iterable keys = o7.s_2.x(new String[]{"footer", "header", "date-time"});
        int capacity = vd.c0_2.S(vd.p_2.R(keys, 10));
        Map flatten = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Object obj : keys) {
            String kind = (String) obj;
            // For example, kind footer reads the use-footer-name attribute and looks that
            // declaration up in headerFooterTexts.
            String declarationName = OdfPresentationParser.attribute("use-" + kind + "-name", page);
            String text = declarationName != null
                    ? (String) ((HashMap) styles.headerFooterTexts).get(declarationName)
                    : null;
            if (text == null) {
                text = "";
            }
            flatten.put(obj, text);
        }
        headerFooterMap = flatten;
        // Set before the background and master objects, so text built for them uses the
        // header/footer map and records no rows.
        inPresentationPage = true;
        // The whole background block is skipped when background-visible is "false". Otherwise
        // every background shape uses a full-page box.
        if (!le.k_2.c(pageStyle.get("background-visible"), "false")) {
            PptxElementBox pageBox = new PptxElementBox(0L, 0L, Long.valueOf(pageWidthEmu), Long.valueOf(pageHeightEmu), null, false, false, null, 240);
            ShapeProperties pageProps = styles.shapeProperties(null, pageStyle);
            // For bitmap fills the colour is set from fill-color, so the check below can still add
            // a solid shape under the image.
            if (le.k_2.c(pageStyle.get("fill"), "bitmap")) {
                pageProps = ShapeProperties.copyWith(pageProps, StyleCatalog.parseColor(100000, (String) pageStyle.get("fill-color")), null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, 2097150);
            }
            // A solid, gradient or pattern fill becomes a full-page AutoShape. It is added before
            // the image and so draws beneath it.
            if (pageProps.fillColor != null || pageProps.gradientFill != null || pageProps.patternFill != null) {
                shapes.add(new AutoShape(pageBox, nextShapeId++, null, pageProps, vd.v_2.g, null, null, 968));
            }
            String imageRef = styles.fillImage(pageStyle);
            if (imageRef != null) {
                // The image size comes from fill-image-width and fill-image-height, as a
                // percentage of the page or as a length. When neither parses, the page dimension
                // is used.
                long imageW = resolveLength(this, (String) pageStyle.get("fill-image-width"), pageWidthEmu);
                long imageH = resolveLength(this, (String) pageStyle.get("fill-image-height"), pageHeightEmu);
                // With no-repeat the image is centred at its own size: a 4572000-wide image on a
                // 9144000-wide page starts at x = (9144000 - 4572000) / 2 = 2286000. Other repeat
                // values use the full page box.
                PptxElementBox imageBox = le.k_2.c(pageStyle.get("repeat"), "no-repeat") ?
                        new PptxElementBox((pageWidthEmu - imageW) / 2, (pageHeightEmu - imageH) / 2, Long.valueOf(imageW), Long.valueOf(imageH), null, false, false, null, 240) :
                        pageBox;
                boolean tiled = le.k_2.c(pageStyle.get("repeat"), "repeat");
                int opacity = StyleCatalog.parsePercent(100000, (String) pageStyle.get("opacity"));
                // Tiling records the image size as a fraction of the page, for example 0.5 for a
                // half-width image. Stretched and centred images use a default PictureFill.
                PictureFill fill = tiled ?
                        new PictureFill(PictureFillMode.Tile, null, Float.valueOf((float) imageW / pageWidthEmu), Float.valueOf((float) imageH / pageHeightEmu), 2) :
                        new PictureFill(null, null, null, null, 15);
                // The key is built from the id the Picture is about to take, so imageTargets and
                // the shape refer to the same name.
                String key = HashUtil.withPrefix(nextShapeId, "odp-img-");
                imageTargets.put(key, te.n_2.c1("./", imageRef));
                shapes.add(new Picture(imageBox, nextShapeId++, key, null, null, null, null, null, fill,
                        opacity, false, null, null, null, null, null, null, null, 523512));
            }
        }
        // Master objects are added after the background, so they draw above it. They are skipped
        // when there is no master or background-objects-visible is "false".
        if (master != null && !le.k_2.c(pageStyle.get("background-objects-visible"), "false")) {
            ListIterator masterChildren = EnhancedGeometry.childElements(master).listIterator(0);
            while (masterChildren.hasNext()) {
                Element child = (Element) masterChildren.next();
                String role = OdfPresentationParser.attribute("class", child);
                // Placeholder classes (title, subtitle, outline, body, notes) never come from the
                // master. Header, footer, date-time and page-number objects come unless the page
                // style sets display-<class> to "false". Every other object always comes.
                if (!vd.o_2.l0((Iterable) vd.l_2.a2(new String[]{"title", "subtitle", "outline", "body", "notes"}), role) &&
                        (!vd.o_2.l0((Iterable) vd.l_2.a2(new String[]{"footer", "header", "date-time", "page-number"}), role) ||
                                !le.k_2.c(pageStyle.get("display-" + role), "false"))) {
                    // The counter starts at 0 and the result is dropped, so master text does not
                    // shift the row indices of the page's own paragraphs.
                    visitShape(child, 0);
                }
            }
        }
        // Cleared so that the page's own shapes, visited after this, record rows and keep their
        // own text.
        inPresentationPage = false;
    }

    /**
     * Packs the shape list and the five per-shape maps into one OdpSlide. It is meant to run after
     * all of the page's shapes have been visited.
     */
    public final OdpSlide toDocumentModel() {
        return new OdpSlide(new PptxSlideContent(vd.o_2.p1(shapes), null, null, null, 14),
                vd.b0_2.g0(cellsByShapeId), vd.b0_2.g0(rowHeaderFlagsByShapeId), vd.b0_2.g0(imageTargets), vd.b0_2.g0(imageDataByName), vd.b0_2.g0(imageFallbacks));
    }

    /** Builds a text box shape.
     *
     * @param frameStyleName Presentation class of the enclosing frame, used for the default font size.
     */
    public final int buildTextBox(Element shape, PptxElementBox bbox, String frameStyleName, int rowCounter, Element ownerElement) {
        // Saved so the owner's style and element apply only inside this text box. Both are
        // restored just before the id is advanced.
        Object savedStyle = styleProps;
        Element savedElement = currentElement;
        currentElement = ownerElement;
        StyleCatalog styles = this.styles;
        // Without an owner element, the owner properties are empty. The box then gets default
        // paragraph style, no text transform and empty ShapeProperties.
        Map ownerMap = ownerElement != null
                ? styles.graphicProperties(ownerElement, 0)
                : null;
        Map ownerProps = ownerMap == null ?
                vd.w_2.g :
                ownerMap;
        LinkedHashMap baseProps = vd.b0_2.a0(StyleCatalog.resolveStyle(styles, null, "paragraph", 0, 12), ownerProps);
        String paragraphStyle = ownerElement != null
                ? OdfPresentationParser.attribute("text-style-name", ownerElement)
                : null;
        // Style layers, in order: the default paragraph style, then the owner's graphic
        // properties, then the owner's text-style-name paragraph style.
        this.styleProps = vd.b0_2.a0(baseProps, StyleCatalog.resolveStyle(styles, paragraphStyle, "paragraph", 0, 8));
        ArrayList textParagraphs = new ArrayList();
        ArrayList paragraphRows = new ArrayList();
        ArrayList paragraphHeaders = new ArrayList();
        // Each direct text block becomes one paragraph whose row is the current counter value.
        // Other non-ignored children, such as lists, go through collectTableRows, which continues
        // the same counter.
        Node paragraphChild = OfficeUtils.firstChildOf(shape);
        while (paragraphChild != null) {
            if (paragraphChild instanceof Element) {
                String tag = OoxmlDom.localName(((Element) paragraphChild).getTagName());
                if (OdfPresentationParser.TEXT_BLOCK_TAGS.contains(tag)) {
                    textParagraphs.add(buildParagraph(0, frameStyleName, (Element) paragraphChild, false));
                    paragraphRows.add(Integer.valueOf(rowCounter));
                    ++rowCounter;
                    // This flag is kept in step with paragraphRows, so both lists stay
                    // index-aligned with textParagraphs.
                    paragraphHeaders.add(Boolean.valueOf(OdfParagraphEdits.isEditable((Element) paragraphChild)));
                } else if (!OdfPresentationParser.IGNORED_TAGS.contains(tag)) {
                    rowCounter = collectTableRows((Element) paragraphChild, textParagraphs, paragraphRows, paragraphHeaders, frameStyleName, rowCounter, 0);
                }
            }
            paragraphChild = paragraphChild.getNextSibling();
        }
        // A text transform on the owner changes how fill is handled in the next two steps.
        TextTransform transform = ownerElement != null
                ? EnhancedGeometry.readTextTransform(ownerElement)
                : null;
        ShapeProperties shapeProps = ownerElement != null
                ? styles.shapeProperties(ownerElement, ownerProps)
                : new ShapeProperties(null, null, null, null, null, null, null, null, null, null, null, false, null, null, false, false, null, 2097151);
        // With a transform, a fill image on the owner becomes a picture fill. Its resolved path is
        // registered under itself in imageTargets.
        if (transform != null) {
            String href = styles.fillImage(ownerProps);
            if (href != null) {
                String resolved = te.n_2.c1("./", href);
                imageTargets.put(resolved, resolved);
                shapeProps = ShapeProperties.copyWith(shapeProps, null, null, null, null, null, null, null, null, null, null, null, new PptxShapePictureFill(resolved, null, 30), null, null, null, false, null, 2093054);
            }
        }
        // Each run gets a copy of the shape properties, so fill and line styling travel with the
        // text rather than with the shape.
        if (transform != null) {
            ArrayList stretched = new ArrayList(vd.p_2.R(textParagraphs, 10));
            for (Object obj : textParagraphs) {
                TextParagraph paragraph = (TextParagraph) obj;
                Iterable paragraphRuns = paragraph.runs;
                ArrayList runs = new ArrayList(vd.p_2.R(paragraphRuns, 10));
                for (Object runObj : paragraphRuns) {
                    TextRun run = (TextRun) runObj;
                    runs.add(TextRun.copy(run, null, false, false, null, null, null, null, null, null, null, ShapeProperties.copyWith(shapeProps, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, 2093567), null, false, 3932159));
                }
                stretched.add(TextParagraph.copy(paragraph, false, null, null, null, null, null, runs, null, null, null, null, null, null, null, null, null, null, null, false, null, null, false, null, null, null, null, 536870783));
            }
            textParagraphs = stretched;
        }
        // The id is read without being incremented. nextShapeId rises only at the end, so the row
        // maps below are keyed by this same id.
        int id = nextShapeId;
        // With a transform, the shape gets fresh ShapeProperties instead of the owner's, because
        // the runs now carry the owner's styling.
        ShapeProperties shapeProps2 = transform != null ?
                new ShapeProperties(null, null, null, null, null, null, null, null, null, null, null, false, null, null, true, true, null, 1703935) :
                shapeProps;
        // The value "normal" is set when shrink-to-fit is "true", or when fit-to-size is "true" or
        // "shrink-to-fit". Otherwise it stays null.
        String align = !le.k_2.c(ownerProps.get("shrink-to-fit"), "true") &&
                !vd.o_2.l0((Iterable) vd.l_2.a2(new String[]{"true", "shrink-to-fit"}), ownerProps.get("fit-to-size"))
                ? null : "normal";
        String valign = (String) ownerProps.get("textarea-vertical-align");
        // middle maps to ctr and bottom maps to b. top, a missing value or any other value leaves
        // the anchor unset.
        String bodyAnchor = le.k_2.c(valign, "middle") ? "ctr" :
                le.k_2.c(valign, "bottom") ? "b" :
                        null;
        // Each side uses its own padding-<side>, then the shared padding, then 0 when neither
        // parses.
        String paddingLeft = (String) ownerProps.get("padding-left");
        Long left = EnhancedGeometry.parseLong(paddingLeft == null ? (String) ownerProps.get("padding") : paddingLeft);
        String paddingRight = (String) ownerProps.get("padding-right");
        Long right = EnhancedGeometry.parseLong(paddingRight == null ? (String) ownerProps.get("padding") : paddingRight);
        String paddingTop = (String) ownerProps.get("padding-top");
        Long top = EnhancedGeometry.parseLong(paddingTop == null ? (String) ownerProps.get("padding") : paddingTop);
        String paddingBottom = (String) ownerProps.get("padding-bottom");
        Long bottom = EnhancedGeometry.parseLong(paddingBottom == null ? (String) ownerProps.get("padding") : paddingBottom);
        PptxTextBodyProperties bodyProps = new PptxTextBodyProperties(transform, align, null, bodyAnchor,
                Long.valueOf(left != null ? left.longValue() : 0L),
                Long.valueOf(right != null ? right.longValue() : 0L),
                Long.valueOf(top != null ? top.longValue() : 0L),
                Long.valueOf(bottom != null ? bottom.longValue() : 0L),
                252);
        // Placeholder entry 0 carries the default size for the frame class, for example 4000 for
        // title, or 1800 when there is no class.
        Map placeholder = vd.c0_2.T(new kotlin.Pair(Integer.valueOf(0), Integer.valueOf(defaultFontSize(frameStyleName))));
        AutoShape textBox = new AutoShape(bbox, id, frameStyleName, shapeProps2, textParagraphs, bodyProps, placeholder, 776);
        shapes.add(textBox);
        // Text boxes from master-page handling are kept out of the row maps.
        if (!inPresentationPage) {
            cellsByShapeId.put(Integer.valueOf(nextShapeId), paragraphRows);
            rowHeaderFlagsByShapeId.put(Integer.valueOf(nextShapeId), paragraphHeaders);
        }
        // The returned counter has moved forward by one for each paragraph collected, nested list
        // paragraphs included.
        styleProps = savedStyle;
        currentElement = savedElement;
        ++nextShapeId;
        return rowCounter;
    }

    /** Visits a generic container's children. */
    public final int visitChildren(Node shape, int slideCount) {
        // Visits element children in document order and passes the counter through each call. Text
        // nodes are skipped.
        Node child = shape.getFirstChild();
        while (child != null) {
            if (child instanceof Element) {
                slideCount = visitShape((Element) child, slideCount);
            }
            child = child.getNextSibling();
        }
        return slideCount;
    }

    /** Converts one presentation shape. */
    public final int visitShape(Element shape, int slideCount) {
        // Returns the counter after this subtree. Each text block met adds 1, whether or not a
        // shape is made from it.
        String tag = OoxmlDom.localName(OfficeUtils.tagName(shape));
        // A text block found directly here makes no shape but is still counted, which keeps later
        // row indices aligned with document order.
        if (OdfPresentationParser.TEXT_BLOCK_TAGS.contains(tag)) {
            return slideCount + 1;
        }
        if (OdfPresentationParser.IGNORED_TAGS.contains(tag)) {
            return slideCount;
        }
        // Notes are not converted. Their text blocks are only counted.
        if (tag.equals("notes")) {
            return countSlides(shape, slideCount);
        }
        // A group composes its transform onto the current one for its children and then restores
        // it, so siblings are unaffected.
        if (tag.equals("g")) {
            AffineTransform saved = transform;
            transform = saved.concat(EnhancedGeometry.parseTransform(OdfPresentationParser.attribute("transform", shape)));
            int result = visitChildren(shape, slideCount);
            transform = saved;
            return result;
        }
        // Frames are tried in this order: embedded object text, a table, a chart, and then their
        // text-box and image children. The first of these that produces a shape returns early.
        if (tag.equals("frame")) {
            Long inheritedDepth = 0L;
            PptxElementBox bbox = EnhancedGeometry.frameBox(shape, transform);
            String frameStyleName = OdfPresentationParser.attribute("class", shape);
            java.util.List children = EnhancedGeometry.childElements(shape);
            ListIterator iterator = children.listIterator(0);
            Object nodeObj = null;
            // Only the first object child supplies the href used by both the text resolver and the
            // chart loader.
            while (iterator.hasNext()) {
                Object tail = iterator.next();
                if (EnhancedGeometry.localName((Element) tail).equals("object")) {
                    nodeObj = tail;
                    break;
                }
            }
            Element embedded = (Element) nodeObj;
            String href = embedded != null ? OdfPresentationParser.attribute("href", embedded) : null;
            String expandedText = null;
            // Resolver failures do not stop conversion. OdfContentException marks the page
            // truncated, other exceptions are dropped, and cancellation is rethrown.
            if (href != null) {
                try {
                    // Lets the checked exception be caught below.
                    if (false) {
                        throw (OdfContentException) null;
                    }
                    kotlin.jvm.functions.Function1 resolver = hrefResolver;
                    expandedText = resolver != null
                            ? (String) resolver.invoke(href)
                            : null;
                } catch (CancellationException e) {
                    throw e;
                } catch (OdfContentException e) {
                    truncated = true;
                    expandedText = null;
                } catch (Exception ignored) {
                    expandedText = null;
                }
            }
            StyleCatalog styles = this.styles;
            // Non-blank resolved text inside a frame box becomes one centred, single-run paragraph
            // with zero insets. It is styled by the frame's graphic properties.
            if (expandedText != null && !te.n_2.P0(expandedText) && bbox != null) {
                Object savedProps = styleProps;
                styleProps = styles.graphicProperties(shape, 0);
                int notesId = nextShapeId++;
                List runs = o7.s_2.w(buildTextRun(expandedText, null));
                List paragraphs = o7.s_2.w(new TextParagraph(expandedText, false, null, null, null, null, null, runs, "ctr", null, null, null, null, null, null, null, null, null, null, false, null, null, false, false, null, null, null, null, 536870526));
                PptxTextBodyProperties bodyProps = new PptxTextBodyProperties(null, "normal", "none", "ctr", inheritedDepth, inheritedDepth, inheritedDepth, inheritedDepth, 237);
                shapes.add(new AutoShape(bbox, notesId, null, null, paragraphs, bodyProps, null, 920));
                styleProps = savedProps;
                // Text blocks inside the frame are still counted, so later row indices stay
                // aligned.
                return countSlides(shape, slideCount);
            }
            ListIterator iterator2 = children.listIterator(0);
            Element tableNode = null;
            while (iterator2.hasNext()) {
                Element next = (Element) iterator2.next();
                if (EnhancedGeometry.localName(next).equals("table")) {
                    tableNode = next;
                    break;
                }
            }
            // A table needs the frame box. Without one, the frame falls through to chart and child
            // handling.
            if (tableNode != null && bbox != null) {
                TableStyleHelper tables = tableConverter;
                StyleCatalog tableStyles = (StyleCatalog) tables.styles;
                int tableId = nextShapeId;
                ArrayList columns = new ArrayList();
                ArrayList rows = new ArrayList();
                TableStyleHelper.collectColumnsAndRows(tables, columns, rows, tableNode, 0);
                // Each use-*-styles flag is on only for the string "true". firstRow and
                // firstColumn are also kept as 0 or 1 for the banding arithmetic below.
                int firstRow = le.k_2.c(EnhancedGeometry.attribute("use-first-row-styles", tableNode), "true") ? 1 : 0;
                boolean lastRow = le.k_2.c(EnhancedGeometry.attribute("use-last-row-styles", tableNode), "true");
                int firstColumn = le.k_2.c(EnhancedGeometry.attribute("use-first-column-styles", tableNode), "true") ? 1 : 0;
                boolean lastColumn = le.k_2.c(EnhancedGeometry.attribute("use-last-column-styles", tableNode), "true");
                boolean bandRows = le.k_2.c(EnhancedGeometry.attribute("use-banding-rows-styles", tableNode), "true");
                boolean bandColumns = le.k_2.c(EnhancedGeometry.attribute("use-banding-columns-styles", tableNode), "true");
                String templateName = EnhancedGeometry.attribute("template-name", tableNode);
                PptxTableProperties tableProps = new PptxTableProperties(firstRow != 0, lastRow, firstColumn != 0, lastColumn, bandRows, bandColumns, templateName, true);
                // An unknown or missing template name gives an empty template, so every template
                // lookup below returns null.
                Map template = (Map) ((HashMap) tableStyles.tableTemplates).get(templateName);
                if (template == null) {
                    template = vd.w_2.g;
                }
                // Widths come from column-width, or else from rel-column-width scaled by 1000. A
                // relative value of 2.5 gives 2500; 0.0004 gives 0 and is raised to 1. Non-finite,
                // non-positive or over-100000 values leave the width null.
                ArrayList columnWidths = new ArrayList(vd.p_2.R(columns, 10));
                for (Object columnObj : columns) {
                    Map columnStyle = StyleCatalog.resolveStyle(tableStyles, EnhancedGeometry.attribute("style-name", (Element) columnObj), "table-column", 0, 12);
                    Long width = TableStyleHelper.parseLength((String) columnStyle.get("column-width"));
                    if (width == null) {
                        String relative = (String) columnStyle.get("rel-column-width");
                        if (relative != null) {
                            Number number = te.t_2.W(te.n_2.e1(relative, "*"));
                            if (number != null) {
                                double value = number.doubleValue();
                                if (!(Math.abs(value) <= Double.MAX_VALUE) || !(value > 0.0) || !(value <= 100000.0)) {
                                    number = null;
                                }
                                if (number != null) {
                                    long scaled = (long) (1000 * number.doubleValue());
                                    width = scaled >= 1L ? scaled : 1L;
                                }
                            }
                        }
                    }
                    columnWidths.add(width);
                }
                // Columns without a usable width get the average of the known ones.
                long defaultWidth = 1L;
                ArrayList knownWidths = vd.o_2.q0(columnWidths);
                // For example, known widths of 2000 and 4000 give 3000 to every unknown column.
                // With no known widths the default stays 1.
                if (!knownWidths.isEmpty()) {
                    defaultWidth = vd.o_2.g1(knownWidths) / knownWidths.size();
                }
                ArrayList tableRows = new ArrayList();
                int totalRows = 0;
                // The repeat-expanded total, capped at 256, is used only to find the last row for
                // last-row styling.
                for (Object rowObj : rows) {
                    totalRows += TableStyleHelper.repeatCount(tables, (Element) rowObj, "number-rows-repeated", 256);
                }
                if (totalRows > 256) {
                    totalRows = 256;
                }
                // Cells built for this table, capped at 8192. This cap applies alongside the
                // helper's shared cellBudget.
                int cellCount = 0;
                rowLoop:
                for (Object rowObj : rows) {
                    Element row = (Element) rowObj;
                    int rowRepeat = TableStyleHelper.repeatCount(tables, row, "number-rows-repeated", 256);
                    for (int repeat = 0; repeat < rowRepeat; repeat++) {
                        // Checked before each row copy: 256 rows kept, an exhausted shared
                        // cellBudget, or 8192 cells ends the whole table and marks the helper
                        // truncated.
                        if (tableRows.size() >= 256 || tables.cellBudget <= 0 || cellCount >= 8192) {
                            tables.truncated = true;
                            break rowLoop;
                        }
                        // rowIndex counts the rows kept so far, so a row dropped for having no
                        // cells does not advance it.
                        int rowIndex = tableRows.size();
                        Map rowStyle = StyleCatalog.resolveStyle(tableStyles, EnhancedGeometry.attribute("style-name", row), "table-row", 0, 12);
                        ArrayList cells = new ArrayList();
                        boolean stop = false;
                        ListIterator cellIterator = EnhancedGeometry.childElements(row).listIterator(0);
                        cellLoop:
                        while (cellIterator.hasNext()) {
                            Element cell = (Element) cellIterator.next();
                            String cellTag = EnhancedGeometry.localName(cell);
                            // Only table-cell and covered-table-cell elements count as cells.
                            // Other children of the row are skipped.
                            if (!vd.l_2.a2(new String[]{"table-cell", "covered-table-cell"}).contains(cellTag)) {
                                continue;
                            }
                            int cellRepeat = TableStyleHelper.repeatCount(tables, cell, "number-columns-repeated", 128);
                            for (int cellCopy = 0; cellCopy < cellRepeat; cellCopy++) {
                                // The same limits are checked for each cell copy, plus 128 cells
                                // per row. Reaching them ends only this row, and the outer check
                                // then stops before the next row.
                                if (cells.size() >= 128 || tables.cellBudget <= 0 || cellCount >= 8192) {
                                    tables.truncated = true;
                                    break cellLoop;
                                }
                                // A cell's column index is its position among the cells already
                                // built in this row, so each repeated or covered cell takes one
                                // column.
                                int columnIndex = cells.size();
                                HashMap cellStyle = new HashMap();
                                Map defaults = StyleCatalog.resolveStyle(tableStyles, null, "table-cell", 0, 12);
                                if (defaults.containsKey("background-color")) {
                                    cellStyle.remove("fill-color");
                                }
                                if (defaults.containsKey("fill-color")) {
                                    cellStyle.remove("background-color");
                                }
                                // Each cell's style layers run from the table-cell defaults
                                // through the table default, the template body, banding,
                                // first/last column, first/last row, the column default and the
                                // row default, and end with the cell's own style-name.
                                cellStyle.putAll(defaults);
                                TableStyleHelper.applyCellStyle(tables, EnhancedGeometry.attribute("default-cell-style-name", tableNode), cellStyle);
                                TableStyleHelper.applyCellStyle(tables, (String) template.get("body"), cellStyle);
                                // Banding counts from the first body row. With first-row styles
                                // on, rowIndex 1 gives (1 - 1) % 2 = 0 and takes odd-rows, and
                                // rowIndex 2 takes even-rows. rowIndex 0 gives -1, takes
                                // even-rows, and then gets first-row on top.
                                if (tableProps.bandRows) {
                                    TableStyleHelper.applyCellStyle(tables,
                                            (String) template.get((rowIndex - firstRow) % 2 == 0 ? "odd-rows" : "even-rows"), cellStyle);
                                }
                                if (tableProps.bandColumns) {
                                    TableStyleHelper.applyCellStyle(tables,
                                            (String) template.get((columnIndex - firstColumn) % 2 == 0 ? "odd-columns" : "even-columns"), cellStyle);
                                }
                                if (firstColumn != 0 && columnIndex == 0) {
                                    TableStyleHelper.applyCellStyle(tables, (String) template.get("first-column"), cellStyle);
                                }
                                if (tableProps.lastColumn && columnIndex == o7.s_2.u(columns)) {
                                    TableStyleHelper.applyCellStyle(tables, (String) template.get("last-column"), cellStyle);
                                }
                                if (firstRow != 0 && rowIndex == 0) {
                                    TableStyleHelper.applyCellStyle(tables, (String) template.get("first-row"), cellStyle);
                                }
                                // This compares against the capped, repeat-expanded total. A last
                                // row that lies beyond the 256 cap is therefore never given
                                // last-row styling.
                                if (tableProps.lastRow && rowIndex == totalRows - 1) {
                                    TableStyleHelper.applyCellStyle(tables, (String) template.get("last-row"), cellStyle);
                                }
                                Element column = (Element) vd.o_2.v0(columnIndex, columns);
                                TableStyleHelper.applyCellStyle(tables,
                                        column != null ? EnhancedGeometry.attribute("default-cell-style-name", column) : null,
                                        cellStyle);
                                TableStyleHelper.applyCellStyle(tables, EnhancedGeometry.attribute("default-cell-style-name", row), cellStyle);
                                TableStyleHelper.applyCellStyle(tables, EnhancedGeometry.attribute("style-name", cell), cellStyle);
                                boolean covered = cellTag.equals("covered-table-cell");
                                // Covered cells keep this empty list and get no paragraphs.
                                List paragraphs = vd.v_2.g;
                                if (!covered) {
                                    ArrayList cellParagraphs = buildParagraphs(cell, cellStyle);
                                    // A cell with no paragraph content falls back to the first
                                    // attribute present among string-value, value, date-value and
                                    // boolean-value. That value becomes a single plain run.
                                    if (cellParagraphs.isEmpty()) {
                                        Iterator valueKeys = o7.s_2.x(new String[]{"string-value",
                                                "value", "date-value", "boolean-value"}).iterator();
                                        String value = null;
                                        while (valueKeys.hasNext()) {
                                            value = EnhancedGeometry.attribute((String) valueKeys.next(), cell);
                                            if (value != null) {
                                                break;
                                            }
                                        }
                                        if (value != null) {
                                            List valueRuns = o7.s_2.w(new TextRun(value, false, false,
                                                    false, false, null, null, null, null, null,
                                                    null, null, null, null, null, null, false,
                                                    false, null, null, null, 4194302));
                                            paragraphs = o7.s_2.w(new TextParagraph(value, false, null, null, null,
                                                    null, null, valueRuns, null, null, null, null,
                                                    null, null, null, null, null, null, null,
                                                    false, null, null, false, false, null, null,
                                                    null, null, 536870782));
                                        }
                                    } else {
                                        paragraphs = cellParagraphs;
                                    }
                                }
                                // Text length and run count are checked against the helper's
                                // budgets. The budgets are shared across tables and only decrease.
                                long textLength = 0L;
                                for (Object paragraphObj : paragraphs) {
                                    textLength += (long) ((TextParagraph) paragraphObj).text.length();
                                }
                                int runCount = 0;
                                for (Object paragraphObj : paragraphs) {
                                    runCount += ((TextParagraph) paragraphObj).runs.size();
                                }
                                // Over budget: this cell is dropped, the current row keeps its
                                // earlier cells, and the table stops after that row.
                                if (textLength > tables.textBudget || runCount > tables.runBudget) {
                                    tables.truncated = true;
                                    stop = true;
                                    break cellLoop;
                                }
                                tables.textBudget = tables.textBudget - textLength;
                                tables.runBudget = tables.runBudget - runCount;
                                ColorSpec cellFill;
                                // There is no fill when fill is "none" or background-color is
                                // "transparent". Otherwise fill-color is preferred over
                                // background-color.
                                if (!le.k_2.c(cellStyle.get("fill"), "none")
                                        && !le.k_2.c(cellStyle.get("background-color"), "transparent")) {
                                    String fillColor = (String) cellStyle.get("fill-color");
                                    if (fillColor == null) {
                                        fillColor = (String) cellStyle.get("background-color");
                                    }
                                    cellFill = StyleCatalog.parseColor(100000, fillColor);
                                } else {
                                    cellFill = null;
                                }
                                String cellText = vd.o_2.A0(paragraphs, "\n", null, null, new MapperLambda(22), 30);
                                PptxTableCellBorders borders = new PptxTableCellBorders(
                                        TableStyleHelper.border(tables, "left", cellStyle),
                                        TableStyleHelper.border(tables, "right", cellStyle),
                                        TableStyleHelper.border(tables, "top", cellStyle),
                                        TableStyleHelper.border(tables, "bottom", cellStyle));
                                // The bounds passed for the spans are the room left under the
                                // 128-column and 256-row limits from this cell's position.
                                int columnSpan = TableStyleHelper.repeatCount(tables, cell, "number-columns-spanned", 128 - columnIndex);
                                int rowSpan = TableStyleHelper.repeatCount(tables, cell, "number-rows-spanned", 256 - rowIndex);
                                // vertical-align takes priority over textarea-vertical-align.
                                // bottom maps to b, center or middle to ctr, and anything else or
                                // nothing to t.
                                String verticalAlign = (String) cellStyle.get("vertical-align");
                                if (verticalAlign == null) {
                                    verticalAlign = (String) cellStyle.get("textarea-vertical-align");
                                }
                                String anchor;
                                if (verticalAlign != null) {
                                    switch (verticalAlign) {
                                        case "bottom":
                                            anchor = "b";
                                            break;
                                        case "center":
                                        case "middle":
                                            anchor = "ctr";
                                            break;
                                        default:
                                            anchor = "t";
                                            break;
                                    }
                                } else {
                                    anchor = "t";
                                }
                                PptxTableCellMargins margins = new PptxTableCellMargins(
                                        TableStyleHelper.padding("left", cellStyle),
                                        TableStyleHelper.padding("right", cellStyle),
                                        TableStyleHelper.padding("top", cellStyle),
                                        TableStyleHelper.padding("bottom", cellStyle));
                                Set sides = vd.l_2.a2(new String[]{"left", "right", "top", "bottom"});
                                cells.add(new PptxTableCell(cellText, paragraphs, cellFill, borders, columnSpan, rowSpan, covered,
                                        anchor, margins, true, sides));
                                tables.cellBudget--;
                                cellCount++;
                            }
                        }
                        // Rows that end up with no cells are dropped. Row height uses row-height,
                        // then min-row-height.
                        if (!cells.isEmpty()) {
                            String rowHeight = (String) rowStyle.get("row-height");
                            if (rowHeight == null) {
                                rowHeight = (String) rowStyle.get("min-row-height");
                            }
                            tableRows.add(new TableRow(cells, TableStyleHelper.parseLength(rowHeight)));
                        }
                        // A budget stop exits here, after the partial row has been kept.
                        if (stop) {
                            break rowLoop;
                        }
                    }
                }
                // An empty table makes no shape, and the frame goes on to chart and child
                // handling. Otherwise the shape uses the id read before the rows were built, and
                // only then is the id incremented.
                if (!tableRows.isEmpty()) {
                    // Columns without a width take the average computed above.
                    ArrayList widths = new ArrayList(vd.p_2.R(columnWidths, 10));
                    for (Object widthObj : columnWidths) {
                        Long width = (Long) widthObj;
                        widths.add(Long.valueOf(width != null ? width.longValue() : defaultWidth));
                    }
                    shapes.add(new TableShape(bbox, tableId, tableRows, tableProps, widths));
                    ++nextShapeId;
                    return countSlides(shape, slideCount);
                }
            }
            // The chart loader is asked only after text and table handling produced nothing.
            // Unlike the resolver call, only cancellation and OdfContentException are handled
            // here, so other exceptions propagate.
            XlsxChartPreview chart = null;
            if (href != null) {
                try {
                    // Lets the checked exception be caught below.
                    if (false) {
                        throw (OdfContentException) null;
                    }
                    kotlin.jvm.functions.Function1 loader = chartLoader;
                    chart = loader != null
                            ? (XlsxChartPreview) loader.invoke(href)
                            : null;
                } catch (CancellationException e) {
                    throw e;
                } catch (OdfContentException e) {
                    truncated = true;
                    chart = null;
                }
            }
            if (chart != null && bbox != null) {
                int chartId = nextShapeId;
                String name = HashUtil.withPrefix(nextShapeId = chartId + 1, "odp-chart-");
                // The chart shape keeps chartId, while nextShapeId has already moved past it.
                shapes.add(new Chart(bbox, chartId, name, chart, 16));
                return countSlides(shape, slideCount);
            }
            // litUp records whether a text-box or image child was handled. Without one, the frame
            // gets a fallback further down.
            boolean litUp = false;
            Node frameChild = shape.getFirstChild();
            while (frameChild != null) {
                if (frameChild instanceof Element) {
                    Element frameElement = (Element) frameChild;
                    String frameChildType = OoxmlDom.localName(frameElement.getTagName());
                    if (frameChildType.equals("text-box")) {
                        // A text-box child is built with the frame as owner and the frame's class
                        // as base style, and it continues the counter.
                        slideCount = buildTextBox(frameElement, bbox, frameStyleName, slideCount, shape);
                        litUp = true;
                    } else if (frameChildType.equals("image")) {
                        ListIterator imageSearch = children.listIterator(0);
                        Object winningItem = null;
                        while (imageSearch.hasNext()) {
                            Object next = imageSearch.next();
                            if (EnhancedGeometry.localName((Element) next).equals("image")) {
                                winningItem = next;
                                break;
                            }
                        }
                        if (frameChild == winningItem && bbox != null) {
                            BinaryReader reader = this.imageContext;
                            IdentityMapCache cache = (IdentityMapCache) reader.source;
                            // Sources are cached per frame in the reader's cache. A frame element
                            // met again reuses its list and does not charge its binary data a
                            // second time.
                            Object cached = cache.lookup(shape);
                            if (cached == null) {
                                java.util.List frameChildren = EnhancedGeometry.childElements(shape);
                                ArrayList frameFrames = new ArrayList();
                                ListIterator frameIterator = frameChildren.listIterator(0);
                                while (frameIterator.hasNext()) {
                                    Object listObj = frameIterator.next();
                                    if (EnhancedGeometry.localName((Element) listObj).equals("image")) {
                                        frameFrames.add(listObj);
                                    }
                                }
                                // More than 128 image children sets the reader's bigEndian flag.
                                if (frameFrames.size() > 128) {
                                    reader.bigEndian = true;
                                }
                                Iterable ordered = vd.o_2.c1(vd.o_2.h1(frameFrames, 128), new OdfComparators(4));
                                ArrayList sources = new ArrayList();
                                cached = sources;
                                // For each image, a source built from "./" and its href comes
                                // first, followed by its inline binary-data sources.
                                for (Object imageObj : ordered) {
                                    Element element = (Element) imageObj;
                                    java.util.List imageCandidates = o7.s_2.j();
                                    String link = EnhancedGeometry.attribute("href", element);
                                    if (link != null) {
                                        String href2 = te.n_2.c1("./", link);
                                        imageCandidates.add(new OdpPictureSource(2, href2, null));
                                    }
                                    java.util.List elementChildren = EnhancedGeometry.childElements(element);
                                    ArrayList elementBinaries = new ArrayList();
                                    ListIterator binarySearch = elementChildren.listIterator(0);
                                    while (binarySearch.hasNext()) {
                                        Object eleObj = binarySearch.next();
                                        if (EnhancedGeometry.localName((Element) eleObj).equals("binary-data")) {
                                            elementBinaries.add(eleObj);
                                        }
                                    }
                                    Iterator binaryIterator = elementBinaries.iterator();
                                    while (binaryIterator.hasNext()) {
                                        Element binaryEle = (Element) binaryIterator.next();
                                        String encoding = OfficeUtils.textOf(binaryEle);
                                        // Inline data is taken only if one item is at most
                                        // 16777216 characters and the running position stays
                                        // within 33554432. Accepted data advances the position;
                                        // refused data sets bigEndian and is left out.
                                        if (encoding.length() <= 16777216 && reader.position + encoding.length() <= 33554432L) {
                                            reader.position += (long) encoding.length();
                                            imageCandidates.add(new OdpPictureSource(1, null, encoding));
                                        } else {
                                            reader.bigEndian = true;
                                        }
                                    }
                                    vd.t_2.V(sources, o7.s_2.d(imageCandidates));
                                }
                                cache.store(shape, cached);
                            }
                            List sources = (List) cached;
                            // The image name is built from the id this Picture will take.
                            String imageName = HashUtil.withPrefix(nextShapeId, "odp-img-");
                            imageDataByName.put(imageName, sources);
                            String href2 = null;
                            // imageTargets gets the first source that has an href. A frame with
                            // only inline data gets no target.
                            Iterator sourceIterator = sources.iterator();
                            while (sourceIterator.hasNext()) {
                                href2 = ((OdpPictureSource) sourceIterator.next()).href;
                                if (href2 != null) {
                                    break;
                                }
                            }
                            if (href2 != null) {
                                imageTargets.put(imageName, href2);
                            }
                            // Fallback text from the frame is kept only if at least one paragraph
                            // is not blank. The fallback reuses the picture's id.
                            ArrayList fallbackParagraphs = buildParagraphs(shape, styles.graphicProperties(shape, 0));
                            for (Object paragraphObj : fallbackParagraphs) {
                                if (!te.n_2.P0(((TextParagraph) paragraphObj).text)) {
                                    AutoShape fallbackShape = new AutoShape(bbox, nextShapeId, null, null, fallbackParagraphs, null, null, 984);
                                    imageFallbacks.put(imageName, fallbackShape);
                                    break;
                                }
                            }
                            int id = nextShapeId;
                            nextShapeId = id + 1;
                            // The crop starts at zero on every side and changes only if clip
                            // parses completely.
                            Crop cropRect = new Crop(0, 0, 0, 0);
                            String clip = (String) styles.graphicProperties(shape, 0).get("clip");
                            // clip must be at most 256 characters and wrapped as rect(...). The
                            // substring drops the five leading characters and the final one, and
                            // what remains must split into exactly four edges.
                            if (clip != null && clip.length() <= 256 && te.u_2.p0(clip, "rect(", false) &&
                                    te.u_2.f0(clip, ")", false)) {
                                String span = clip.substring(5, clip.length() - 1);
                                List edges = DocxXmlUtils.split(0, "[ ,\\s]+", te.n_2.L1(span).toString());
                                if (edges.size() == 4) {
                                    ArrayList resolved = new ArrayList(vd.p_2.R(edges, 10));
                                    boolean valid = true;
                                    for (Object edgeObj : edges) {
                                        String token = (String) edgeObj;
                                        // An auto edge counts as 0. Any edge that fails to parse,
                                        // or falls outside 0 to 100000000, leaves the crop at
                                        // zero.
                                        if (le.k_2.c(token, "auto")) {
                                            resolved.add(Long.valueOf(0L));
                                        } else {
                                            Long value = EnhancedGeometry.parseLong(token);
                                            if (value == null) {
                                                valid = false;
                                                break;
                                            }
                                            resolved.add(value);
                                        }
                                    }
                                    if (valid) {
                                        for (Object resolvedObj : resolved) {
                                            long value = ((Number) resolvedObj).longValue();
                                            if (0L > value || value >= 100000001L) {
                                                valid = false;
                                                break;
                                            }
                                        }
                                    }
                                    Long cropOuterW = bbox.width;
                                    // A missing or non-positive frame width or height also leaves
                                    // the crop at zero.
                                    if (valid && cropOuterW != null && cropOuterW.longValue() > 0L) {
                                        Long cropOuterH = bbox.height;
                                        if (cropOuterH != null && cropOuterH.longValue() > 0L) {
                                            // Clip edges are top, right, bottom, left.
                                            long top = ((Number) resolved.get(0)).longValue();
                                            long right = ((Number) resolved.get(1)).longValue();
                                            long bottom = ((Number) resolved.get(2)).longValue();
                                            long left = ((Number) resolved.get(3)).longValue();
                                            // The uncropped size is the frame plus the clipped
                                            // edges, and each edge becomes its share out of
                                            // 100000. For example, left 1000, right 1000 and width
                                            // 8000 give a total of 10000 and a left crop of 10000.
                                            long totalWidth = left + (right + cropOuterW.longValue());
                                            long totalHeight = bottom + (top + cropOuterH.longValue());
                                            cropRect = new Crop((int) (left * 100000L / totalWidth),
                                                    (int) (top * 100000L / totalHeight),
                                                    (int) (right * 100000L / totalWidth),
                                                    (int) (bottom * 100000L / totalHeight));
                                        }
                                    }
                                }
                            }
                            // The frame's opacity is passed to the Picture.
                            int transparency = StyleCatalog.parsePercent(100000, (String) styles.graphicProperties(shape, 0).get("opacity"));
                            shapes.add(new Picture(bbox, id, imageName, null, null, null, null, cropRect, null, transparency, false, null, null, null, null, null, null, null, 523640));
                        }
                        // Every image child, converted or not, has its text blocks counted and
                        // marks the frame as handled.
                        slideCount = countSlides(frameElement, slideCount);
                        litUp = true;
                    } else {
                        // Other frame children are visited as generic containers, so a shape
                        // inside them can still be emitted.
                        slideCount = visitChildren(frameChild, slideCount);
                    }
                }
                frameChild = frameChild.getNextSibling();
            }
            // A frame with a box and no handled child marks the page truncated. Non-blank fallback
            // text becomes a text shape; otherwise an empty Media placeholder keeps the frame's
            // place.
            if (!litUp && bbox != null) {
                ArrayList fallback = buildParagraphs(shape, styles.graphicProperties(shape, 0));
                truncated = true;
                for (Object paragraphObj : fallback) {
                    if (!te.n_2.P0(((TextParagraph) paragraphObj).text)) {
                        shapes.add(new AutoShape(bbox, nextShapeId++, null, null, fallback, null, null, 984));
                        return slideCount;
                    }
                }
                shapes.add(new Media(bbox, nextShapeId++, "", "object", null));
            }
            return slideCount;
        }
        // Drawn shapes become text boxes that own themselves, so their graphic style supplies both
        // the fill and the text layout.
        if (vd.l_2.a2(new String[]{"custom-shape", "rect", "ellipse", "circle", "polygon", "polyline", "path", "line", "connector"}).contains(tag)) {
            PptxElementBox bbox = EnhancedGeometry.frameBox(shape, transform);
            return buildTextBox(shape, bbox, null, slideCount, shape);
        }
        // Any other element is treated as a container and its children are visited.
        return visitChildren(shape, slideCount);
    }

    /** Collects paragraphs from nested list elements, tracking the list depth. */
    public final int collectTableRows(Element shape, ArrayList paragraphs, ArrayList rowIndices, ArrayList headerFlags, String baseStyle, int rowCounter, int listDepth) {
        String tag = OoxmlDom.localName(shape.getTagName());
        // Each list element adds one depth level, capped at 9. Paragraphs get level depth - 1,
        // never below 0: inside one list that is level 0, and inside two nested lists level 1.
        int depth = (tag.equals("list") ? 1 : 0) + listDepth;
        if (depth > 9) {
            depth = 9;
        }
        Node paragraphNode = shape.getFirstChild();
        while (paragraphNode != null) {
            if (paragraphNode instanceof Element) {
                String childTag = OoxmlDom.localName(((Element) paragraphNode).getTagName());
                if (OdfPresentationParser.TEXT_BLOCK_TAGS.contains(childTag)) {
                    // The true flag marks list paragraphs, which buildParagraph turns into bullet
                    // and indent-level fields.
                    paragraphs.add(buildParagraph(Math.max(depth - 1, 0), baseStyle, (Element) paragraphNode, true));
                    rowIndices.add(Integer.valueOf(rowCounter));
                    ++rowCounter;
                    headerFlags.add(Boolean.valueOf(OdfParagraphEdits.isEditable((Element) paragraphNode)));
                } else if (!OdfPresentationParser.IGNORED_TAGS.contains(childTag)) {
                    // Non-list containers keep the current depth, and the counter carries on
                    // through the recursion.
                    rowCounter = collectTableRows((Element) paragraphNode, paragraphs, rowIndices, headerFlags, baseStyle, rowCounter, depth);
                }
            }
            paragraphNode = paragraphNode.getNextSibling();
        }
        return rowCounter;
    }

    /** Builds paragraphs from a text box. */
    public final ArrayList buildParagraphs(Element textbox, Map overrides) {
        Object saved = styleProps;
        // Paragraphs here start from the default paragraph style with the given overrides layered
        // on top. styleProps is restored once they are built.
        styleProps = vd.b0_2.a0(StyleCatalog.resolveStyle(styles, null, "paragraph", 0, 12), overrides);
        ArrayList paragraphs = new ArrayList();
        // These paragraphs are not given row indices or header flags.
        collectParagraphs(this, paragraphs, textbox, 0);
        styleProps = saved;
        return paragraphs;
    }

    /** Builds a paragraph from a text element, resolving styles. */
    public final TextParagraph buildParagraph(int level, String baseStyle, Element element, boolean table) {
        Object savedProps = styleProps;
        StyleCatalog styles = this.styles;
        // Outline frames at level 1 or above also layer the owner element's graphic properties for
        // that level, before the paragraph's own style.
        if (le.k_2.c(baseStyle, "outline") && level > 0) {
            Element current = currentElement;
            if (current != null) {
                styleProps = vd.b0_2.a0((Map) styleProps, styles.graphicProperties(current, level));
            }
        }
        String paragraphStyle = OdfPresentationParser.attribute("style-name", element);
        styleProps = vd.b0_2.a0((Map) styleProps, StyleCatalog.resolveStyle(styles, paragraphStyle, "paragraph", 0, 8));
        ArrayList runs = new ArrayList();
        // Walk up to the nearest ancestor that carries a presentation class.
        Element bulletElement = element;
        // The walk goes at most 8 steps up. The element's own class is checked first, and a
        // non-element parent stops the walk.
        for (int i = 0; i < 8 && OdfPresentationParser.attribute("class", bulletElement) == null; ++i) {
            Node parent = bulletElement.getParentNode();
            Element p = parent instanceof Element ? (Element) parent : null;
            if (p == null) {
                break;
            }
            bulletElement = p;
        }
        String presentationClass = OdfPresentationParser.attribute("class", bulletElement);
        // On the master page, a class of footer, header or date-time takes that declared text in
        // place of the element's content. Empty or missing text falls back to the content.
        String resolved = inPresentationPage ?
                (String) ((Map) headerFooterMap).get(presentationClass) :
                null;
        if (resolved != null && resolved.length() > 0) {
            runs.add(buildTextRun(resolved, baseStyle));
        } else {
            appendRuns(runs, this, baseStyle, element);
        }
        String text = vd.o_2.A0(runs, "", null, null, new MapperLambda(21), 30);
        String align = (String) ((Map) styleProps).get("text-align");
        // center maps to ctr, justify to just, and end or right to r. start, left and any other
        // value stay unset.
        String alignment = align != null ? switch (align) {
            case "center" -> "ctr";
            case "justify" -> "just";
            case "end", "right" -> "r";
            default -> null;
        } : null;
        // A run with empty text records the paragraph's default run formatting under the same base
        // style.
        TextRun defRPr = buildTextRun("", baseStyle);
        Map elementProps = (Map) styleProps;
        // Restored here, after the layered properties have been captured for the fields below.
        styleProps = savedProps;
        String lineHeight = (String) elementProps.get("line-height");
        // Bullet text is set only for list paragraphs with non-blank text. Indent level is set
        // only for list paragraphs.
        boolean bulletText = table && !te.n_2.P0(text);
        Integer indentLevel = table ? Integer.valueOf(level) : null;
        Long marginLeft = EnhancedGeometry.parseLong((String) elementProps.get("margin-left"));
        Long marginRight = EnhancedGeometry.parseLong((String) elementProps.get("margin-right"));
        Long firstLineIndent = EnhancedGeometry.parseLong((String) elementProps.get("text-indent"));
        Long tabStop = EnhancedGeometry.parseLong((String) elementProps.get("tab-stop-distance"));
        // The tab stop uses tab-stop-distance when it is positive, and 450000 otherwise.
        long tabAdvance = tabStop != null && tabStop.longValue() > 0L ? tabStop.longValue() : 450000L;
        Integer marginTop = lookupMargin("margin-top", elementProps);
        Integer marginBottom = lookupMargin("margin-bottom", elementProps);
        Integer lineSpacingPercent = null;
        // A percent line height goes to lineSpacingPercent, scaled by 1000: 150% gives 150000,
        // passed with bounds 1000 and 1000000. Non-finite values are dropped.
        if (lineHeight != null) {
            String percentOnly = te.u_2.f0(lineHeight, "%", false) ? lineHeight : null;
            if (percentOnly != null) {
                Number number = te.t_2.W(te.n_2.e1(percentOnly, "%"));
                if (number != null) {
                    if (!(Math.abs(number.doubleValue()) <= Double.MAX_VALUE)) {
                        number = null;
                    }
                    if (number != null) {
                        lineSpacingPercent = o7.t_2.t((int) (number.doubleValue() * 1000), 1000, 1000000);
                    }
                }
            }
        }
        Integer lineSpacingPoints = null;
        // Any other line height is parsed as a length and divided by 127, the same scale as the
        // font size below (100 / 12700), with bounds 0 and 100000. At most one of the two spacing
        // fields gets a value.
        if (lineHeight != null) {
            String distanceLike = te.u_2.f0(lineHeight, "%", false) ? null : lineHeight;
            if (distanceLike != null) {
                Number parsedLen = EnhancedGeometry.parseLong(distanceLike);
                if (parsedLen != null) {
                    lineSpacingPoints = (int) o7.t_2.v(parsedLen.longValue() / 127L, 0L, 100000L);
                }
            }
        }
        return new TextParagraph(text, bulletText, null, null, null, null, null,
                runs, alignment, indentLevel, marginLeft,
                marginRight, firstLineIndent, marginTop, marginBottom, null, null, lineSpacingPoints, lineSpacingPercent, false,
                null, null, false, false, defRPr, null, Long.valueOf(tabAdvance), null,
                385450108);
    }

    /** Builds a text run with resolved formatting. */
    public final TextRun buildTextRun(String text, String style) {
        // Formatting comes from the current styleProps, so callers must layer the right style
        // before calling.
        Map props = (Map) styleProps;
        boolean bold = le.k_2.c(props.get("font-weight"), "bold");
        boolean italic = le.k_2.c(props.get("font-style"), "italic");
        String underlineStyle = (String) props.get("text-underline-style");
        // Underline and strikethrough are on for any style value other than "none".
        boolean underlined = underlineStyle != null && !underlineStyle.equals("none");
        String strikethroughStyle = (String) props.get("text-line-through-style");
        boolean strikethrough = strikethroughStyle != null && !strikethroughStyle.equals("none");
        String fontSize = (String) props.get("font-size");
        int size;
        if (fontSize != null) {
            Number parsed = OdfPresentationParser.parseLength(fontSize);
            Integer fontSizeHpt = null;
            if (parsed != null) {
                // Size is in hundredths of a point. A length parsed as 228600 gives 228600 * 100 /
                // 12700 = 1800. Zero or negative results, and sizes that fail to parse, fall back
                // to the class default.
                int hundredths = (int) (parsed.longValue() * 100 / 12700L);
                fontSizeHpt = hundredths <= 0 ? null : hundredths;
            }
            size = fontSizeHpt != null ? fontSizeHpt : defaultFontSize(style);
        } else {
            size = defaultFontSize(style);
        }
        ColorSpec color = StyleCatalog.parseColor(100000, (String) props.get("color"));
        ColorSpec highlight = StyleCatalog.parseColor(100000, (String) props.get("text-background-color"));
        String fontFamily = (String) props.get("font-family");
        // font-family is preferred, with font-name as the fallback.
        if (fontFamily == null) {
            fontFamily = (String) props.get("font-name");
        }
        String stripped = fontFamily != null ?
                te.n_2.M1(fontFamily, '\'', '"') :
                null;
        return new TextRun(text, bold, italic, underlined, strikethrough, null, null,
                Integer.valueOf(size), color, highlight, stripped, null, null, null, null,
                null, false, false, null, null, null, 4192352);
    }

    /**
     * Class defaults in the same hundredths-of-a-point unit: notes 1600, title 4000, subtitle
     * 3200, outline and body 2800, and 1800 for anything else or null.
     */
    public static int defaultFontSize(String kind) {
        if (kind == null) return 1800;
        switch (kind) {
            case "notes": return 1600;
            case "title": return 4000;
            case "subtitle": return 3200;
            case "outline", "body": return 2800;
            default: return 1800;
        }
    }

    /**
     * Percent values scale the page dimension through parsePercent on a 100000 base and are never
     * below 1. Other values are parsed as lengths and passed with bounds 1 and 100000000. Null or
     * unparsable input returns the page dimension.
     */
    public static final long resolveLength(OdfPageConverter fromSlide, String modeText, long emuValue) {
        if (modeText != null && te.u_2.f0(modeText, "%", false)) {
            long result = emuValue * StyleCatalog.parsePercent(100000, modeText) / 100000;
            if (result < 1L) return 1L;
            return result;
        }
        Long parsed = EnhancedGeometry.parseLong(modeText);
        if (parsed != null) {
            return o7.t_2.v(parsed, 1L, 100000000L);
        }
        return emuValue;
    }

    /**
     * Counts text-block elements in the subtree. It does not descend into text blocks or ignored
     * tags. It runs wherever content is skipped or converted without rows, so the counter still
     * moves forward.
     */
    public static int countSlides(Element element, int acc) {
        Node child = OfficeUtils.firstChildOf(element);
        while (child != null) {
            if (child instanceof Element) {
                Element childElement = (Element) child;
                String tag = OoxmlDom.localName(childElement.getTagName());
                if (OdfPresentationParser.TEXT_BLOCK_TAGS.contains(tag)) {
                    acc++;
                } else if (!OdfPresentationParser.IGNORED_TAGS.contains(tag)) {
                    acc = countSlides(childElement, acc);
                }
            }
            child = child.getNextSibling();
        }
        return acc;
    }

    /**
     * Appends runs in document order. Each span layers its text style onto styleProps for its
     * children and then restores it.
     */
    public static final void appendRuns(ArrayList runs, OdfPageConverter context, String style, Node element) {
        Node child = element.getFirstChild();
        while (child != null) {
            if (child instanceof Text) {
                String text = ((Text) child).getData();
                // Empty text nodes produce no run.
                if (text.length() > 0) {
                    runs.add(context.buildTextRun(text, style));
                }
            } else if ((child instanceof Element) && XmlTags.hasTagName("page-number", (Element) child)) {
                runs.add(context.buildTextRun(String.valueOf(context.pageNumber), style));
            } else if ((child instanceof Element) && XmlTags.hasTagName("span", (Element) child)) {
                Object saved = context.styleProps;
                StyleCatalog styles = context.styles;
                String name = OdfPresentationParser.attribute("style-name", (Element) child);
                context.styleProps = vd.b0_2.a0((Map) saved, StyleCatalog.resolveStyle(styles, name, "text", 0, 8));
                appendRuns(runs, context, style, child);
                context.styleProps = saved;
            } else if ((child instanceof Element) && vd.l_2.a2(new String[]{"s", "tab", "line-break"}).contains(OoxmlDom.localName(((Element) child).getTagName()))) {
                String text;
                String tag = OoxmlDom.localName(((Element) child).getTagName());
                if (tag.equals("tab")) {
                    text = "\t";
                } else if (tag.equals("line-break")) {
                    text = "\n";
                } else {
                    // A space element yields c spaces, 1 by default. A non-numeric c, or a count
                    // outside 1 to 100000, throws and aborts the conversion.
                    String countValue = OdfPresentationParser.attribute("c", (Element) child);
                    int count = 1;
                    if (countValue != null) {
                        Integer parsed = te.u_2.t0(countValue);
                        if (parsed == null)
                            throw new IllegalStateException("Invalid ODF space count");
                        count = parsed;
                    }
                    if (1 > count || count >= 100001)
                        throw new IllegalArgumentException("ODF space count exceeds the text budget");
                    text = te.u_2.k0(" ", count);
                }
                runs.add(context.buildTextRun(text, style));
            } else if (child instanceof Element) {
                appendRuns(runs, context, style, child);
            }
            child = child.getNextSibling();
        }
    }

    /**
     * Gathers every text block below the element as a level-0 paragraph with no base style,
     * skipping ignored tags and notes. Past depth 64 it stops that branch and marks the page
     * truncated.
     */
    public static final void collectParagraphs(OdfPageConverter item, ArrayList paragraphs, Element textbox, int depth) {
        if (depth > 64) {
            item.truncated = true;
            return;
        }
        ListIterator iterator = EnhancedGeometry.childElements(textbox).listIterator(0);
        while (iterator.hasNext()) {
            Element child = (Element) iterator.next();
            String tag = EnhancedGeometry.localName(child);
            if (OdfPresentationParser.TEXT_BLOCK_TAGS.contains(tag)) {
                paragraphs.add(item.buildParagraph(0, null, child, false));
            } else if (!OdfPresentationParser.IGNORED_TAGS.contains(tag) && !tag.equals("notes")) {
                collectParagraphs(item, paragraphs, child, depth + 1);
            }
        }
    }

    /**
     * Reads the specific margin, or else the shared margin, divided by 127 onto the same scale as
     * line spacing, with bounds 0 and 100000. Returns null when neither value parses.
     */
    public static final Integer lookupMargin(String key, Map properties) {
        String value = (String) properties.get(key);
        Number parsed = EnhancedGeometry.parseLong(value == null ? (String) properties.get("margin") : value);
        if (parsed != null) {
            return (int) o7.t_2.v(parsed.longValue() / 127L, 0L, 100000L);
        }
        return null;
    }
}
