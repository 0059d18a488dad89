/*
 * Translates a stream of WordprocessingML parse events from Word shapes, groups and text boxes
 * into DrawingML events forwarded to a DrawingMlParser, and separately turns text-box and image
 * inlines into positioned shapes. startElement, text and endElement must arrive in document order
 * as matched pairs: each start pushes exactly one entry onto elementStack (null when the element
 * is dropped or lies inside a skipped extLst subtree) and each end pops one, so the writer only
 * receives closing tags for elements it saw open. Paragraph and run formatting is gathered in
 * mutable fields while its elements are open and written out as DrawingML attributes or child
 * elements at the matching start or end. After parsing, getSections reads the writer's result and
 * returns the first text body's paragraphs with sizes and tab width filled in, while getShapes
 * returns what addInline collected.
 */
package docx.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import document.render.ActionLambda;
import helpers.Lists;
import app.navigation.MathUtils;
import app.navigation.ViewerHelpers;
import ooxml.IndexedAttributes;
import regex.RegexHelper;
import text.StringsJVM;
import util.ArrayUtils;
import util.CollectionUtils;
import util.CollectionUtils2;
import util.EmptyLists;
import util.ListUtils;

public final class WordmlConverter {
    /**
     * Elements in this namespace named wgp or grpSp are renamed to grpSp, and grpSpPr keeps its
     * name; any other element in it is dropped.
     */
    public static final Set wordGroupNamespaces = ViewerHelpers.singletonSet("http://schemas.microsoft.com/office/word/2010/wordprocessingGroup");
    /**
     * Both URIs are accepted as the main WordprocessingML namespace, and every isMain check below
     * tests membership in this set.
     */
    public static final Set mainNamespaces = ArrayUtils.toSet(new String[]{"http://schemas.openxmlformats.org/wordprocessingml/2006/main",
            "http://purl.oclc.org/ooxml/wordprocessingml/main"});
    /**
     * Elements in either DrawingML namespace pass through under their own names, except extLst,
     * whose whole subtree is skipped, and a few wrapper names that are dropped inside text boxes.
     */
    public static final Set drawingNamespaces = ArrayUtils.toSet(new String[]{"http://schemas.openxmlformats.org/drawingml/2006/main",
            "http://purl.oclc.org/ooxml/drawingml/main"});
    /**
     * Shared with the writer built in the constructor; startElement also charges it for the length
     * of every diagram relationship id it stores.
     */
    public final pptx.ParseContext budget;
    /**
     * Invoked each time styles are needed. writeRunStyle returns without output when it yields
     * null, while the pPr handling in endElement passes its result on unchecked.
     */
    public final kotlin.jvm.functions.Function0 styleSource;
    /**
     * Holds at most 16 diagram relationship ids; finding another one once 16 are stored throws
     * instead of growing the list.
     */
    public final ArrayList diagramRelIds;
    /**
     * Receives every kept start tag, end tag and text chunk, plus the synthesized property
     * elements.
     */
    public final pptx.DrawingMlParser writer;
    /**
     * Parallel to the open input elements: one entry per open element, holding the output local
     * name or null when nothing was written for that element.
     */
    public final ArrayList elementStack;
    /**
     * Filled only by addInline; each added body's index argument is the list size at the moment it
     * is added.
     */
    public final ArrayList shapes;
    public final LinkedHashSet uniqueItems;
    public final ArrayList spare;
    public final ArrayList tempList;
    /**
     * Starts at -1 so that the first paragraph inside a text box gets index 0; it is never reset,
     * so indexes keep counting across text boxes.
     */
    public int paragraphIndex;
    /**
     * Pairs of an embed id and the paragraphIndex current when its blip was seen, capped at 256
     * entries.
     */
    public final ArrayList imageRefs;
    /**
     * Count of open txbxContent elements; main-namespace formatting is only handled while it is
     * above zero.
     */
    public int textBoxDepth;
    /**
     * Nonzero while inside a skipped subtree; each nested start raises it and each end lowers it,
     * so skipping stops exactly when the skipped element closes.
     */
    public int skipDepth;
    /**
     * Reset at every paragraph start and set by the first non-empty text chunk inside a t element.
     */
    public boolean hasText;
    /**
     * Attributes collected for the open pPr, or null when none is open; endElement turns them into
     * DrawingML paragraph attributes.
     */
    public WordDrawingProperties paraProps;
    /**
     * Non-null only between the start and end of a run; endElement uses this to tell run-level rPr
     * from an rPr outside any run.
     */
    public RunProperties runStyle;
    /**
     * Attributes collected for the open rPr; the spacing, b, i, u and sz handlers write into it
     * only while it is non-null.
     */
    public WordDrawingProperties runProps;
    /**
     * Set by pStyle and used both when resolving inherited run formatting and when resolving
     * paragraph direction and alignment.
     */
    public String paragraphStyle;
    /**
     * Raw jc value of the current paragraph, mapped to a DrawingML algn value when pPr ends.
     */
    public String alignment;
    /**
     * Attributes of an rPr closed while no run was open; written as defRPr if the paragraph ends
     * without any text.
     */
    public WordDrawingProperties defaultRunProps;
    public boolean hasShape;

    /**
     * Builds a writer on the same budget and starts with empty collections and no open paragraph,
     * run or text box.
     */
    public WordmlConverter(pptx.ParseContext budget, kotlin.jvm.functions.Function0 styleSource) {
        super();
        le.k_2.g(budget, "budget");
        this.budget = budget;
        this.styleSource = styleSource;
        this.diagramRelIds = new ArrayList();
        pptx.DrawingMlParser writer = new pptx.DrawingMlParser(budget, null);
        this.writer = writer;
        this.elementStack = new ArrayList();
        this.shapes = new ArrayList();
        this.uniqueItems = new LinkedHashSet();
        this.spare = new ArrayList();
        this.tempList = new ArrayList();
        this.paragraphIndex = -1;
        this.imageRefs = new ArrayList();
        writer.listener = new ActionLambda(21, this);
    }

    /**
     * Adds a nested shape's offset to a base coordinate, calculating in double so an overflowing
     * sum is detected instead of wrapping. Sums that are NaN, infinite or above 1e9 in magnitude
     * throw. Example: base 500000 and delta 250000 give 750000. A null delta throws on unboxing.
     */
    public static final long addCoordinate(long base, Long delta) {
        double sum = delta.doubleValue() + base;
        if (!(Math.abs(sum) <= Double.MAX_VALUE) || !(Math.abs(sum) <= 1000000000.0)) {
            throw new IllegalArgumentException("Word nested shape coordinate limit");
        }
        return (long) sum;
    }

    /**
     * Emits an empty element of the given name that carries the collected attributes; a null value
     * writes nothing.
     */
    public static final void wrapProperties(WordmlConverter converter, String name, WordDrawingProperties value) {
        pptx.DrawingMlParser writer = converter.writer;
        if (value != null) {
            writer.startElement(app.docs2.DocumentUtils.createNamedRef(name), value);
            writer.endElement(app.docs2.DocumentUtils.createNamedRef(name));
        }
    }

    /**
     * Gives every run without a size the size 1100 and the default run the size it
     * already has, or else the largest run size.
     */
    public static pptx.TextParagraph normalizeColumns(pptx.TextParagraph paragraph) {
        Iterable iterable = paragraph.runs;
        ArrayList list = new ArrayList(CollectionUtils2.sizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            pptx.TextRun run = (pptx.TextRun) iterator.next();
            Integer runSize = run.fontSize;
            // Missing run sizes become 1100 here, so the maximum search below only sees filled-in
            // sizes.
            int size = runSize != null ? runSize.intValue() : 1100;
            list.add(pptx.TextRun.copy(run, null, false, false, null, null, Integer.valueOf(size), null, null, null, null, null, null, false, 4194175));
        }
        pptx.TextRun defaultRun = paragraph.defaultRunProperties;
        if (defaultRun == null) {
            // A paragraph without default run properties gets an empty run, so the default size
            // can still be attached.
            defaultRun = new pptx.TextRun("", false, false, false, false, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, 4194302);
        }
        Integer defaultRunSize = defaultRun.fontSize;
        // Also the result when the paragraph has no runs and no default size. Example: runs sized
        // null and 1400 with no default size become 1100 and 1400, and the default becomes 1400.
        int defaultSize = 1100;
        if (defaultRunSize == null) {
            Iterator runIterator = list.iterator();
            Integer largest = null;
            if (runIterator.hasNext()) {
                Integer firstSize = ((pptx.TextRun) runIterator.next()).fontSize;
                largest = Integer.valueOf(firstSize != null ? firstSize.intValue() : 1100);
                while (runIterator.hasNext()) {
                    Integer nextSize = ((pptx.TextRun) runIterator.next()).fontSize;
                    Integer candidate = Integer.valueOf(nextSize != null ? nextSize.intValue() : 1100);
                    if (largest.compareTo(candidate) < 0) {
                        largest = candidate;
                    }
                }
            }
            if (largest != null) {
                defaultSize = largest.intValue();
            }
        } else {
            defaultSize = defaultRunSize.intValue();
        }
        pptx.TextRun normalizedDefault = pptx.TextRun.copy(defaultRun, null, false, false, null, null, Integer.valueOf(defaultSize), null, null, null, null, null, null, false, 4194175);
        Long l = paragraph.defaultTabEmu;
        // A missing default tab width becomes 457200.
        return pptx.TextParagraph.copy(paragraph, false, null, null, null, null, null, list, null, null, null, null, null, null, null, null, null, null, null, false, null, null, false, normalizedDefault, null, l != null ? l.longValue() : 457200L, null, 385875839);
    }

    /**
     * Only "0", "false" and "off" turn a flag off; any other string, such as "1" or "true", counts
     * as on.
     */
    public static final boolean isEnabled(String value) {
        Set enabledValues = ArrayUtils.toSet(new String[]{"0", "false", "off"});
        if (!CollectionUtils.contains(enabledValues, value)) {
            return true;
        }
        return false;
    }

    /**
     * Writes name containing spcPts. The input is multiplied by 5 to go from twentieths of a point
     * to DrawingML hundredths of a point and clamped to 0..158400. Example: 240 becomes 1200,
     * which is 12 pt, and negative input becomes 0.
     */
    public static final void writeSpacing(WordmlConverter converter, String name, int points) {
        pptx.DrawingMlParser writer = converter.writer;
        writer.startElement(app.docs2.DocumentUtils.createNamedRef(name), new WordDrawingProperties());
        WordDrawingProperties spcPtsProps = new WordDrawingProperties();
        spcPtsProps.setProperty("val", String.valueOf(MathUtils.clamp(((long) points) * 5, 0L, 158400L)));
        writer.startElement(app.docs2.DocumentUtils.createNamedRef("spcPts"), spcPtsProps);
        writer.endElement(app.docs2.DocumentUtils.createNamedRef("spcPts"));
        writer.endElement(app.docs2.DocumentUtils.createNamedRef(name));
    }

    /**
     * Only TextBox and Image2 inlines add shapes; any other Drawable2 returns at once. Both kinds
     * use the layout offsets, with missing ones counted as 0.
     */
    public final void addInline(Drawable2 inline) {
        le.k_2.g(inline, "inline");
        boolean isTextBox = inline instanceof TextBox;
        ImageLayout imageLayout;
        if (isTextBox) {
            imageLayout = ((TextBox) inline).layout;
        } else {
            if (!(inline instanceof Image2)) {
                return;
            }
            imageLayout = ((Image2) inline).layout;
        }
        Long l2 = imageLayout.offsetX;
        long v = l2 != null ? l2 : 0L;
        Long l3 = imageLayout.offsetY;
        long v2 = l3 != null ? l3.longValue() : 0L;
        List emptyList = EmptyLists.EMPTY;

        if (isTextBox) {
            DocxWordDrawing docxWordDrawing = ((TextBox) inline).drawing;
            pptx.PptxSlideContent slideContent = docxWordDrawing != null ? docxWordDrawing.content : null;
            List children = slideContent != null ? slideContent.elements : null;
            // Only TextBody children are copied; each has its box moved by the inline's offset
            // through addCoordinate and gets the next shape index, while a child without a box is
            // copied with a null box.
            for (Object child : (children == null ? emptyList : children)) {
                if (child instanceof pptx.TextBody) {
                    pptx.TextBody textBody = (pptx.TextBody) child;
                    pptx.PptxElementBox elementBox = textBody.box;
                    this.shapes.add(pptx.TextBody.copy(textBody, elementBox != null ? pptx.PptxElementBox.copy(elementBox, addCoordinate(v, Long.valueOf(elementBox.x)), addCoordinate(v2, Long.valueOf(elementBox.y)), null, null, null, null, 252) : null, this.shapes.size(), null, null, null, null, null, 764));
                }
            }
        }
        if (inline instanceof Image2) {
            Image2 image = (Image2) inline;
            DocxImageTransform imageTransform = image.transform;
            double d = 60000.0;
            // DrawingML rotation is stored in 60000ths of a degree, so 5400000 becomes 90.0.
            Double d2 = imageTransform.rotation / d;
            pptx.PptxElementBox imageBox = new pptx.PptxElementBox(v, v2, image.width, image.height, d2, imageTransform.flipHorizontal, imageTransform.flipVertical, null, 128);
            int i = this.shapes.size();
            String str = image.imageId;
            DocxImageCrop imageCrop = image.crop;
            docx.Crop cropRect = new docx.Crop(imageCrop.left, imageCrop.top, imageCrop.right, imageCrop.bottom);
            pptx.PptxShapePictureFill fill = new pptx.PptxShapePictureFill(str, cropRect, 28);
            // The image becomes a rect shape positioned at the layout offset, filled with the
            // cropped picture and holding no paragraphs.
            pptx.TextBody shape = new pptx.TextBody(imageBox, i, null, new pptx.ShapeProperties(null, null, null, null, null, null, null, null, null, "rect", null, false, fill, null, false, false, null, 2092543), emptyList, null, null, 712);
            this.shapes.add(shape);
        }
    }

    /**
     * Resolves the run formatting that styleId and the current paragraphStyle give through the
     * style sheet and writes it as an rPr element. Called with null at each run start, so the run
     * first gets its inherited formatting, and with the rStyle value when a run style appears.
     */
    public final void writeRunStyle(String styleId) {
        Styles styles = (Styles) this.styleSource.invoke();
        if (styles == null) {
            return;
        }
        RunProperties resolveRunStyle = new RunProperties(null, null, null, null, null, null, null, styleId, -1, 223);
        RunProperties styleResolved = DocxTextEditor.resolveRunPropsDefault(resolveRunStyle, styles, this.paragraphStyle, 8);
        WordDrawingProperties runProperties = new WordDrawingProperties();
        Boolean bold = styleResolved.bold;
        String value = "0";
        if (bold != null) {
            runProperties.setProperty("b", bold ? "1" : "0");
        }
        Boolean italic = styleResolved.italic;
        if (italic != null) {
            runProperties.setProperty("i", italic ? "1" : value);
        }
        Number size = styleResolved.sizeHalfPoints;
        if (size != null) {
            // Word sizes are half-points and DrawingML sz is hundredths of a point, so 24 becomes
            // 1200.
            runProperties.setProperty("sz", String.valueOf(size.intValue() * 50));
        }
        Number spacingTwips = styleResolved.characterSpacingTwips;
        if (spacingTwips != null) {
            // Twentieths of a point times 5 give hundredths of a point, clamped to plus or minus
            // 400000.
            runProperties.setProperty("spc", String.valueOf(MathUtils.clamp(((long) spacingTwips.intValue()) * 5, -400000L, 400000L)));
        }
        ooxml.OfficeXmlElementName officeXmlElementName = app.docs2.DocumentUtils.createNamedRef("rPr");
        pptx.DrawingMlParser drawingMlParser = this.writer;
        drawingMlParser.startElement(officeXmlElementName, runProperties);
        String typeface = styleResolved.fontFamily;
        if (typeface != null) {
            WordDrawingProperties props = new WordDrawingProperties();
            props.setProperty("typeface", typeface);
            drawingMlParser.startElement(app.docs2.DocumentUtils.createNamedRef("latin"), props);
            drawingMlParser.endElement(app.docs2.DocumentUtils.createNamedRef("latin"));
        }
        String hexColor = styleResolved.color;
        if (hexColor != null) {
            // Only a six-digit hex color produces a fill; values such as "auto" are dropped.
            if (!RegexHelper.matches("[0-9A-Fa-f]{6}", "compile(...)", hexColor)) {
                hexColor = null;
            }
            if (hexColor != null) {
                drawingMlParser.startElement(app.docs2.DocumentUtils.createNamedRef("solidFill"), new WordDrawingProperties());
                WordDrawingProperties srgbProps = new WordDrawingProperties();
                srgbProps.setProperty("val", hexColor);
                drawingMlParser.startElement(app.docs2.DocumentUtils.createNamedRef("srgbClr"), srgbProps);
                drawingMlParser.endElement(app.docs2.DocumentUtils.createNamedRef("srgbClr"));
                drawingMlParser.endElement(app.docs2.DocumentUtils.createNamedRef("solidFill"));
            }
        }
        drawingMlParser.endElement(app.docs2.DocumentUtils.createNamedRef("rPr"));
    }

    /**
     * Text is forwarded only when the innermost open element was kept as t; text in dropped or
     * skipped elements sits under a null stack entry and is ignored.
     */
    public final void text(char[] chars, int start, int length) {
        if (le.k_2.c(CollectionUtils.lastOrNull(this.elementStack), "t")) {
            if (length > 0) {
                this.hasText = true;
            }
            this.writer.text(chars, start, length);
        }
    }

    public final void endElement(String name, String namespaceUri) {
        int depth = this.skipDepth;
        ArrayList stack = this.elementStack;
        // Inside a skipped subtree only the counter and stack are unwound; no state changes and
        // nothing is written.
        if (depth > 0) {
            this.skipDepth = depth - 1;
            ListUtils.removeLastOrNull(stack);
            return;
        }
        boolean isMain = CollectionUtils.contains(mainNamespaces, namespaceUri);
        if (isMain && name.equals("rPr")) {
            // An rPr closed with no open run is stored as paragraph defaults instead of being
            // written.
            if (this.runStyle == null) {
                this.defaultRunProps = this.runProps;
            } else {
                // Otherwise the collected attributes are written as a child rPr before the open
                // rPr itself is closed further down.
                wrapProperties(this, "rPr", this.runProps);
            }
            this.runProps = null;
        }
        // An empty paragraph keeps its defaults as defRPr; this must run before the p end tag is
        // written below.
        if (isMain && name.equals("p") && !this.hasText) {
            wrapProperties(this, "defRPr", this.defaultRunProps);
        }
        if (isMain && name.equals("pPr")) {
            // The rtl attribute, set earlier by bidi, counts as true for any value but "0".
            WordDrawingProperties props = this.paraProps;
            Boolean rtl = null;
            if (props != null) {
                String rawValue = IndexedAttributes.findFirstNamedValue(props, "rtl");
                if (rawValue != null) {
                    rtl = Boolean.valueOf(!rawValue.equals("0"));
                }
            }
            // The paragraph's own style and jc value are resolved through the style sheet, so
            // direction and alignment can come from the paragraph style when the paragraph sets
            // none.
            Paragraph paragraphModel = new Paragraph("", new ParagraphProperties(this.paragraphStyle, this.alignment, rtl,
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, -8, 1), null, 46);
            Styles styles = (Styles) this.styleSource.invoke();
            ParagraphProperties styleResolved = DocxTextEditor.resolveParagraphProps(paragraphModel, styles).properties;
            boolean rightToLeft = le.k_2.c(styleResolved.rightToLeft, Boolean.TRUE);
            WordDrawingProperties paraPr = this.paraProps;
            if (paraPr != null) {
                paraPr.setProperty("rtl", rightToLeft ? "1" : "0");
            }
            WordDrawingProperties paraPr2 = this.paraProps;
            if (paraPr2 != null) {
                String value = styleResolved.alignment;
                String sourceValue;
                // Start and end sides swap in right-to-left paragraphs.
                if (value == null) {
                    // Example: a right-to-left paragraph with no resolved alignment gets "r", and
                    // a left-to-right one gets no algn value.
                    sourceValue = rightToLeft ? "r" : null;
                } else {
                    switch (value) {
                        case "distribute":
                        case "both":
                            sourceValue = "just";
                            break;
                        case "center":
                            sourceValue = "ctr";
                            break;
                        case "end":
                        case "right":
                            // Example: jc "end" gives "r" for left-to-right text and "l" for
                            // right-to-left text.
                            sourceValue = rightToLeft ? "l" : "r";
                            break;
                        case "left":
                        case "start":
                            sourceValue = rightToLeft ? "r" : "l";
                            break;
                        default:
                            sourceValue = rightToLeft ? "r" : null;
                            break;
                    }
                }
                paraPr2.setProperty("algn", sourceValue);
            }
            // Written as a child pPr carrying the rtl and algn attributes, then cleared so a later
            // pPr starts fresh.
            wrapProperties(this, "pPr", this.paraProps);
            this.paraProps = null;
        }
        // Pops even for dropped elements to keep the stack aligned with the starts; only a kept
        // name produces an end tag, rebuilt with an empty namespace when none was given.
        String localName = (String) ListUtils.removeLastOrNull(stack);
        if (localName != null) {
            ooxml.OfficeXmlElementName element = new ooxml.OfficeXmlElementName(namespaceUri == null ? "" : namespaceUri, localName, localName);
            this.writer.endElement(element);
        }
        if (isMain && name.equals("r")) {
            // Cleared after the run's end tag, so an rPr that follows outside a run is treated as
            // paragraph defaults.
            this.runStyle = null;
        }
        if (isMain && name.equals("txbxContent")) {
            this.textBoxDepth--;
        }
    }

    /**
     * Returns the shapes added by addInline, in the order they were added.
     */
    public final List getShapes() {
        return CollectionUtils.toList(this.shapes);
    }

    /**
     * Handles each start tag in a fixed order: skipping, diagram ids, shape and text-box tracking,
     * choosing the output name, updating run and paragraph state and writing derived properties,
     * then pushing onto the stack and writing the kept tag. A null entry is pushed for a dropped
     * element so endElement stays in step.
     */
    public final void startElement(ooxml.IndexedAttributes attrs, String name, String namespaceUri) {
        le.k_2.g(attrs, "attrs");
        int depth = this.skipDepth;
        ArrayList stack = this.elementStack;
        if (depth > 0) {
            this.skipDepth++;
            stack.add(null);
            return;
        }
        // A DrawingML extLst starts a skipped subtree; none of its descendants reach the writer or
        // change any state.
        if (CollectionUtils.contains(drawingNamespaces, namespaceUri) && name.equals("extLst")) {
            this.skipDepth++;
            stack.add(null);
            return;
        }
        // For diagram relIds, each of dm, lo, qs and cs is looked up with the "r:" prefix or bare.
        // The budget is charged before the id is stored, and a 17th id throws.
        if (name.equals("relIds") && CollectionUtils.contains(ArrayUtils.toSet(new String[]{"http://schemas.openxmlformats.org/drawingml/2006/diagram", "http://purl.oclc.org/ooxml/drawingml/diagram"}), namespaceUri)) {
            Iterator relAttrNames = Lists.asList(new String[]{"dm", "lo", "qs", "cs"}).iterator();
            while (relAttrNames.hasNext()) {
                String relName = (String) relAttrNames.next();
                String relValue = IndexedAttributes.findFirstNamedValue(attrs, new String[]{"r:" + relName, relName});
                if (relValue != null) {
                    ArrayList collection = this.diagramRelIds;
                    if (collection.size() >= 16) {
                        throw new IllegalArgumentException("Word diagram relationship limit");
                    }
                    this.budget.addChars(relValue.length());
                    collection.add(relValue);
                }
            }
        }
        if (le.k_2.c(namespaceUri, "http://schemas.microsoft.com/office/word/2010/wordprocessingShape") && name.equals("wsp")) {
            this.hasShape = true;
        }
        boolean isMain = CollectionUtils.contains(mainNamespaces, namespaceUri);
        // Raised before the name is chosen, so the main-namespace whitelist below already applies
        // to txbxContent's own children.
        if (isMain && name.equals("txbxContent")) {
            this.textBoxDepth++;
        }
        if (this.textBoxDepth > 0 && CollectionUtils.contains(drawingNamespaces, namespaceUri) && name.equals("blip")) {
            String imageId = IndexedAttributes.findFirstNamedValue(attrs, "r:embed", "embed");
            // Image references before the first paragraph, or beyond 256 of them, are silently
            // ignored.
            if (imageId != null && this.paragraphIndex >= 0 && this.imageRefs.size() < 256) {
                Integer valueOf = this.paragraphIndex;
                this.imageRefs.add(new kotlin.Pair(imageId, valueOf));
            }
        }
        // Local name written to the DrawingML output, or null when the element is dropped.
        String keptLocalName;
        // Word shape elements are renamed or kept where they match DrawingML. Anything outside the
        // 2010 wordml and DrawingML namespaces is dropped, except p, r, t, br and rPr in the main
        // namespace inside a text box.
        if (le.k_2.c(namespaceUri, "http://schemas.microsoft.com/office/word/2010/wordprocessingShape") && name.equals("wsp")) {
            keptLocalName = "sp";
        } else if (CollectionUtils.contains(wordGroupNamespaces, namespaceUri) && ArrayUtils.toSet(new String[]{"wgp", "grpSp"}).contains(name)) {
            keptLocalName = "grpSp";
        } else if (CollectionUtils.contains(wordGroupNamespaces, namespaceUri) && name.equals("grpSpPr")) {
            keptLocalName = "grpSpPr";
        } else if (le.k_2.c(namespaceUri, "http://schemas.microsoft.com/office/word/2010/wordprocessingShape")
                && ArrayUtils.toSet(new String[]{"spPr", "style", "bodyPr"}).contains(name)) {
            keptLocalName = name;
        } else if (CollectionUtils.contains(ViewerHelpers.singletonSet("http://schemas.microsoft.com/office/word/2010/wordml"), namespaceUri)
                && name.equals("textFill")) {
            keptLocalName = "textFill";
        } else if (CollectionUtils.contains(ViewerHelpers.singletonSet("http://schemas.microsoft.com/office/word/2010/wordml"), namespaceUri)
                && name.equals("textOutline")) {
            keptLocalName = "ln";
        } else if (!le.k_2.c(namespaceUri, "http://schemas.microsoft.com/office/word/2010/wordml")
                && !CollectionUtils.contains(drawingNamespaces, namespaceUri)
                && (!isMain || this.textBoxDepth <= 0 || !ArrayUtils.toSet(new String[]{"p", "r", "t", "br", "rPr"}).contains(name))) {
            keptLocalName = null;
        } else {
            keptLocalName = name;
        }
        pptx.DrawingMlParser writer = this.writer;
        // Main-namespace elements inside text boxes drive the formatting state, whether or not
        // they are written out.
        if (isMain && this.textBoxDepth > 0) {
            // A new paragraph clears its style, alignment, defaults and text flag and advances the
            // index used for image references.
            if (name.equals("p")) {
                this.paragraphIndex++;
                this.paragraphStyle = null;
                this.alignment = null;
                this.defaultRunProps = null;
                this.hasText = false;
            }
            if (name.equals("r")) {
                // The run model is kept in step with the run's child elements below, and its being
                // non-null marks an open run.
                this.runStyle = new RunProperties(null, null, null, null, null, null, null, null, -1, 255);
            }
            if (name.equals("rPr")) {
                this.runProps = new WordDrawingProperties();
            }
            if (name.equals("pPr")) {
                this.paraProps = new WordDrawingProperties();
            }
            // The val attribute is read once because most of the handlers below take their value
            // from it.
            String valueAttribute = IndexedAttributes.findFirstNamedValue(attrs, "val");
            RunProperties runStyle = this.runStyle;
            if (runStyle != null) {
                // Each case copies the run model with one field replaced, using the same on/off
                // rule as isEnabled for flags.
                switch (name) {
                    case "rFonts": {
                        String fontName = IndexedAttributes.findFirstNamedValue(attrs, "ascii", "hAnsi");
                        runStyle = RunProperties.copy(runStyle,
                                null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null,
                                IndexedAttributes.findFirstNamedValue(attrs, "cs"), null,
                                IndexedAttributes.findFirstNamedValue(attrs, "eastAsia"), null,
                                IndexedAttributes.findFirstNamedValue(attrs, "hint"), null, null, fontName,
                                null, null, null, null, null, null, null, null,
                                1795162111, 255);
                        break;
                    }
                    case "rStyle":
                        runStyle = RunProperties.copy(runStyle,
                                null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null,
                                valueAttribute, null, null, -1, 223);
                        break;
                    case "b":
                        runStyle = RunProperties.copy(runStyle, isEnabled(valueAttribute),
                                null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null,
                                -2, 255);
                        break;
                    case "i":
                        runStyle = RunProperties.copy(runStyle, null, isEnabled(valueAttribute),
                                null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null,
                                -3, 255);
                        break;
                    case "cs":
                        runStyle = RunProperties.copy(runStyle,
                                null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null,
                                null, null, null,
                                isEnabled(valueAttribute),
                                null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null,
                                -8388609, 255);
                        break;
                    case "sz": {
                        Integer size = null;
                        if (valueAttribute != null) {
                            size = StringsJVM.parseIntOrNull(valueAttribute);
                            // Sizes outside 1..3276 half-points, and unparsable ones, are stored
                            // as null rather than clamped.
                            if (size != null && (1 > size.intValue() || size.intValue() >= 3277)) {
                                size = null;
                            }
                        }
                        runStyle = RunProperties.copy(runStyle,
                                null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null,
                                size,
                                null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null,
                                -524289, 255);
                        break;
                    }
                    case "bCs":
                        runStyle = RunProperties.copy(runStyle,
                                null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null,
                                null,
                                isEnabled(valueAttribute),
                                null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null,
                                -2097153, 255);
                        break;
                    case "iCs":
                        runStyle = RunProperties.copy(runStyle,
                                null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null,
                                null, null,
                                isEnabled(valueAttribute),
                                null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null,
                                -4194305, 255);
                        break;
                    case "rtl":
                        runStyle = RunProperties.copy(runStyle,
                                null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null,
                                isEnabled(valueAttribute),
                                null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null,
                                -32769, 255);
                        break;
                    case "szCs": {
                        Integer size = null;
                        if (valueAttribute != null) {
                            size = StringsJVM.parseIntOrNull(valueAttribute);
                            if (size != null && (1 > size.intValue() || size.intValue() >= 3277)) {
                                size = null;
                            }
                        }
                        runStyle = RunProperties.copy(runStyle,
                                null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null,
                                size,
                                null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null,
                                -1048577, 255);
                        break;
                    }
                    default:
                        break;
                }
            }
            // Stored back even when no case matched, which leaves the model unchanged.
            this.runStyle = runStyle;
            String disabled = "0";
            // These cases write output or collect attributes straight away, independent of the run
            // model updated above.
            switch (name) {
                case "spacing": {
                    String beforeValue = IndexedAttributes.findFirstNamedValue(attrs, "before");
                    if (beforeValue != null) {
                        Integer before = StringsJVM.parseIntOrNull(beforeValue);
                        if (before != null) {
                            writeSpacing(this, "spcBef", before.intValue());
                        }
                    }
                    String afterValue = IndexedAttributes.findFirstNamedValue(attrs, "after");
                    if (afterValue != null) {
                        Integer after = StringsJVM.parseIntOrNull(afterValue);
                        if (after != null) {
                            writeSpacing(this, "spcAft", after.intValue());
                        }
                    }
                    // An exact line rule gives a fixed line spacing in points, converted like
                    // before and after spacing.
                    if (le.k_2.c(IndexedAttributes.findFirstNamedValue(attrs, "lineRule"), "exact")) {
                        String exactLineValue = IndexedAttributes.findFirstNamedValue(attrs, "line");
                        if (exactLineValue != null) {
                            Integer exactLine = StringsJVM.parseIntOrNull(exactLineValue);
                            if (exactLine != null) {
                                writeSpacing(this, "lnSpc", exactLine.intValue());
                            }
                        }
                    }
                    // A val here is the character spacing of an rPr spacing element and applies
                    // only while rPr is open; 20 twentieths of a point become spc 100.
                    String charSpacingValue = IndexedAttributes.findFirstNamedValue(attrs, "val");
                    if (charSpacingValue != null) {
                        Integer charSpacing = StringsJVM.parseIntOrNull(charSpacingValue);
                        if (charSpacing != null) {
                            WordDrawingProperties runProperties = this.runProps;
                            if (runProperties != null) {
                                runProperties.setProperty("spc", String.valueOf(MathUtils.clamp(((long) charSpacing.intValue()) * 5, -400000L, 400000L)));
                            }
                        }
                    }
                    String lineValue = IndexedAttributes.findFirstNamedValue(attrs, "line");
                    if (lineValue != null) {
                        Integer line = StringsJVM.parseIntOrNull(lineValue);
                        if (line != null) {
                            // Only an auto line rule gives a percentage; with any other or a
                            // missing rule, the line value is ignored here.
                            if (!le.k_2.c(IndexedAttributes.findFirstNamedValue(attrs, "lineRule"), "auto")) {
                                line = null;
                            }
                            if (line != null) {
                                int value3 = line.intValue();
                                writer.startElement(app.docs2.DocumentUtils.createNamedRef("lnSpc"), new WordDrawingProperties());
                                WordDrawingProperties spcPctProps = new WordDrawingProperties();
                                // Line values count 240ths of a line, and spcPct uses thousandths
                                // of a percent: 240 gives 100000 (100%) and 360 gives 150000,
                                // clamped to 1..1000000.
                                spcPctProps.setProperty("val", String.valueOf(MathUtils.clamp(((long) value3) * 100000 / 240, 1L, 1000000L)));
                                writer.startElement(app.docs2.DocumentUtils.createNamedRef("spcPct"), spcPctProps);
                                writer.endElement(app.docs2.DocumentUtils.createNamedRef("spcPct"));
                                writer.endElement(app.docs2.DocumentUtils.createNamedRef("lnSpc"));
                            }
                        }
                    }
                    break;
                }
                case "pStyle":
                    this.paragraphStyle = valueAttribute;
                    break;
                case "rFonts": {
                    // Either the ascii or the hAnsi font name becomes the Latin typeface.
                    String fontName = IndexedAttributes.findFirstNamedValue(attrs, "ascii", "hAnsi");
                    if (fontName != null) {
                        WordDrawingProperties props = new WordDrawingProperties();
                        props.setProperty("typeface", fontName);
                        writer.startElement(app.docs2.DocumentUtils.createNamedRef("latin"), props);
                        writer.endElement(app.docs2.DocumentUtils.createNamedRef("latin"));
                    }
                    break;
                }
                case "rStyle":
                    // Writes the style's resolved formatting at the point where rStyle appears.
                    writeRunStyle(valueAttribute);
                    break;
                case "b": {
                    WordDrawingProperties runPr = this.runProps;
                    if (runPr != null) {
                        Set disabledValues = ArrayUtils.toSet(new String[]{"0", "false", "off"});
                        runPr.setProperty("b", !CollectionUtils.contains(disabledValues, valueAttribute) ? "1" : disabled);
                    }
                    break;
                }
                case "i": {
                    WordDrawingProperties runPr = this.runProps;
                    if (runPr != null) {
                        Set disabledValues = ArrayUtils.toSet(new String[]{"0", "false", "off"});
                        runPr.setProperty("i", !CollectionUtils.contains(disabledValues, valueAttribute) ? "1" : disabled);
                    }
                    break;
                }
                case "u": {
                    WordDrawingProperties runPr = this.runProps;
                    if (runPr != null) {
                        // Any value but "none", including a missing one, becomes single underline.
                        runPr.setProperty("u", !le.k_2.c(valueAttribute, "none") ? "sng" : "none");
                    }
                    break;
                }
                case "jc":
                    this.alignment = valueAttribute;
                    break;
                case "sz": {
                    WordDrawingProperties props = this.runProps;
                    if (props != null) {
                        Integer halfPoints;
                        String value;
                        if (valueAttribute != null && (halfPoints = StringsJVM.parseIntOrNull(valueAttribute)) != null) {
                            // Out-of-range half-point sizes are clamped to 1..3276 before scaling
                            // by 50, so 0 becomes 50 and 24 becomes 1200; an unparsable value
                            // stores null.
                            value = String.valueOf(MathUtils.clampInt(halfPoints.intValue(), 1, 3276) * 50);
                        } else {
                            value = null;
                        }
                        props.setProperty("sz", value);
                    }
                    break;
                }
                case "ind": {
                    String startValue = IndexedAttributes.findFirstNamedValue(attrs, "left", "start");
                    if (startValue != null) {
                        Integer indent = StringsJVM.parseIntOrNull(startValue);
                        if (indent != null) {
                            int startTwips = indent.intValue();
                            WordDrawingProperties paraProps = this.paraProps;
                            if (paraProps != null) {
                                // Twips times 635 give EMU, so 720 becomes 457200; negative
                                // indents clamp to 0.
                                paraProps.setProperty("marL", String.valueOf(MathUtils.clamp(((long) startTwips) * 635, 0L, 20116800L)));
                            }
                        }
                    }
                    String endValue = IndexedAttributes.findFirstNamedValue(attrs, "right", "end");
                    if (endValue != null) {
                        Integer indent = StringsJVM.parseIntOrNull(endValue);
                        if (indent != null) {
                            int endTwips = indent.intValue();
                            WordDrawingProperties paraProps = this.paraProps;
                            if (paraProps != null) {
                                paraProps.setProperty("marR", String.valueOf(MathUtils.clamp(((long) endTwips) * 635, 0L, 20116800L)));
                            }
                        }
                    }
                    String firstLineValue = IndexedAttributes.findFirstNamedValue(attrs, "firstLine");
                    Integer firstLine = firstLineValue != null ? StringsJVM.parseIntOrNull(firstLineValue) : null;
                    String hangingValue = IndexedAttributes.findFirstNamedValue(attrs, "hanging");
                    Integer hangingTwips = hangingValue != null ? StringsJVM.parseIntOrNull(hangingValue) : null;
                    // Without firstLine or hanging, no first-line indent is written.
                    if (firstLine == null && hangingTwips == null) {
                        break;
                    }
                    WordDrawingProperties paraPr2 = this.paraProps;
                    if (paraPr2 != null) {
                        // A hanging indent counts as a negative first-line indent: hanging 360
                        // gives -360 times 635, which is -228600 EMU.
                        paraPr2.setProperty("indent", String.valueOf(MathUtils.clamp(((long) (firstLine != null ? firstLine.intValue() : 0)
                                - (hangingTwips != null ? hangingTwips.intValue() : 0)) * 635, -20116800L, 20116800L)));
                    }
                    break;
                }
                case "shd": {
                    // Only paragraph shading applies: a pPr must be open and no rPr, so run
                    // shading is ignored.
                    if (this.paraProps == null || this.runProps != null) {
                        break;
                    }
                    String fill = IndexedAttributes.findFirstNamedValue(attrs, "fill");
                    String themeFill = IndexedAttributes.findFirstNamedValue(attrs, "themeFill");
                    pptx.ColorSpec background;
                    if (themeFill != null) {
                        // Word theme names for text and background map to the DrawingML dark and
                        // light slots; other names pass through unchanged.
                        switch (themeFill) {
                            case "text1":
                                themeFill = "dk1";
                                break;
                            case "text2":
                                themeFill = "dk2";
                                break;
                            case "background1":
                                themeFill = "lt1";
                                break;
                            case "background2":
                                themeFill = "lt2";
                                break;
                            default:
                                break;
                        }
                        background = new pptx.ColorSpec(null, themeFill, 0, 0, 0, 0, 0, 509);
                    } else {
                        background = fill != null && RegexHelper.matches("[0-9A-Fa-f]{6}", "compile(...)", fill)
                                ? new pptx.ColorSpec(fill, null, 0, 0, 0, 0, 0, 510) : null;
                    }
                    // The result, null when neither a theme fill nor a valid hex fill is present,
                    // replaces whatever the paragraph being built holds.
                    pptx.PendingParagraph pending = writer.pendingParagraph;
                    if (pending != null) {
                        pending.inlineEditedProperties = background;
                    }
                    break;
                }
                case "bidi": {
                    WordDrawingProperties paraPr = this.paraProps;
                    if (paraPr != null) {
                        Set disabledValues = ArrayUtils.toSet(new String[]{"0", "false", "off"});
                        paraPr.setProperty("rtl", !CollectionUtils.contains(disabledValues, valueAttribute) ? "1" : disabled);
                    }
                    break;
                }
                default:
                    break;
            }
            // A color element with a six-digit hex val becomes a solid fill; other values are
            // ignored.
            if (name.equals("color") && valueAttribute != null && RegexHelper.matches("[0-9A-Fa-f]{6}", "compile(...)", valueAttribute)) {
                writer.startElement(app.docs2.DocumentUtils.createNamedRef("solidFill"), new WordDrawingProperties());
                WordDrawingProperties srgbProps = new WordDrawingProperties();
                srgbProps.setProperty("val", valueAttribute);
                writer.startElement(app.docs2.DocumentUtils.createNamedRef("srgbClr"), srgbProps);
                writer.endElement(app.docs2.DocumentUtils.createNamedRef("srgbClr"));
                writer.endElement(app.docs2.DocumentUtils.createNamedRef("solidFill"));
            }
        }
        // Inside text boxes these DrawingML wrapper and transform elements are not written, even
        // though DrawingML elements are otherwise kept.
        if (this.textBoxDepth > 0 && CollectionUtils.contains(drawingNamespaces, namespaceUri)
                && ArrayUtils.toSet(new String[]{"graphic", "graphicData", "pic", "xfrm", "off", "ext"}).contains(name)) {
            keptLocalName = null;
        }
        // Pushed on every path that gets here, so endElement's pop always matches this start.
        stack.add(keptLocalName);
        if (keptLocalName != null) {
            ooxml.OfficeXmlElementName element = new ooxml.OfficeXmlElementName(namespaceUri == null ? "" : namespaceUri, keptLocalName, keptLocalName);
            writer.startElement(element, attrs);
        }
        // Runs after the run's own start tag, so the inherited formatting is written as the run's
        // first child.
        if (isMain && this.textBoxDepth > 0 && name.equals("r")) {
            writeRunStyle(null);
        }
    }

    /**
     * Takes only the first text body from the writer's result, with an empty list when there is
     * none, and fills in each of its paragraphs through normalizeColumns. Any later text bodies
     * are ignored.
     */
    public final ArrayList getSections() {
        Iterable elements = this.writer.result().elements;
        ArrayList textBodies = new ArrayList();
        for (Object element : elements) {
            if (element instanceof pptx.TextBody) {
                textBodies.add(element);
            }
        }
        pptx.TextBody firstTextBody = (pptx.TextBody) CollectionUtils.firstOrNull(textBodies);
        Iterable parsedParagraphs = firstTextBody != null ? firstTextBody.paragraphs : null;
        if (parsedParagraphs == null) {
            parsedParagraphs = EmptyLists.EMPTY;
        }
        ArrayList normalizedParagraphs = new ArrayList(CollectionUtils2.sizeOrDefault(parsedParagraphs, 10));
        for (pptx.TextParagraph paragraph : (Iterable<pptx.TextParagraph>) parsedParagraphs) {
            normalizedParagraphs.add(normalizeColumns(paragraph));
        }
        return normalizedParagraphs;
    }

}
