/*
 * Converts one drawing page of a presentation-style XML document into slide content: shapes, text
 * bodies, pictures, tables and chart frames, plus side maps that later steps need. drawPage lays
 * down the background and the non-placeholder objects of the page's master, then visitElement
 * walks the page tree, with frames, groups and drawn shapes each dispatched to their own builders.
 * Text is turned into Paragraph and PptxTextRun objects by appendRuns, buildParagraph and
 * buildTextRun, which all read the shared currentStyle map; each caller saves that map, merges
 * more style into it, and restores it afterwards. Two counters run side by side: the nextId field
 * numbers every emitted shape, and the int passed through visitElement counts paragraphs in
 * document order. That count is stored per text shape in paragraphIndexes. buildResult packages
 * whatever has been collected into an OdpSlide.
 */
package odf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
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

import builders.BuilderList;
import app.codec.OdfStyleSheet;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.CollectionUtils;
import collections.EmptyListValue;
import collections.EmptyMapValue;
import app.kotlin.collections.ListUtils;
import app.kotlin.collections.MapFactory;
import collections.MapUtils;
import collections.MutableListUtils;
import kotlin.jvm.functions.Function1;
import ids.IdStrings;
import json.TableContext;
import ooxml.PresetWarp;
import pptx.ChartFrame;
import pptx.TextBody;
import pptx.ConnectorShape;
import pptx.PptxSlideContent;
import pptx.FillInfo;
import pptx.FillMode;
import pptx.Paragraph;
import pptx.Picture;
import pptx.PictureCrop;
import pptx.PictureFill;
import pptx.PictureShape;
import pptx.PptxAffineTransform;
import pptx.PptxColorSpec;
import pptx.PptxElementBox;
import pptx.PptxTableCell;
import pptx.PptxTableCellBorders;
import pptx.PptxTableProperties;
import pptx.PptxTextBodyProperties;
import pptx.PptxTextRun;
import pptx.ShapeProperties;
import pptx.TableCellMargins;
import pptx.TableRow;
import results.ResultUtils;
import stats.ImageCache;
import text.NumberParser;
import text.StringUtils;
import text.Strings;
import kotlin.Pair;
import util.ObjectChecks;
import xlsx.XlsxChartPreview;
import xmltags.TagMatcher;
import xmlutil.XmlNames;

/**
 * Holds mutable state while the page is visited, so calls on one instance must not overlap;
 * results build up in the fields below until buildResult reads them.
 */
public final class OdpPageConverter {
    public final OdfStyleSheet styleResolver;
    public final Function1 chartLoader;
    public final TableContext tableLimits;
    public final ImageCache imageCache;
    public final Function1 hrefLoader;
    /**
     * Emitted shapes in the order they are added, which is the stacking order passed on to the
     * slide content.
     */
    public final ArrayList shapes;
    /**
     * Text shape id mapped to the running paragraph index of each paragraph in that shape. Only
     * shapes built outside the master page get an entry.
     */
    public final HashMap<Integer, List<Integer>> paragraphIndexes;
    /**
     * Text shape id mapped to one ParagraphFlags.flagOf value per paragraph, kept parallel to
     * paragraphIndexes.
     */
    public final HashMap<Integer, List<Boolean>> flagsByIndex;
    /**
     * Image id, or a fill image path, mapped to the "./"-prefixed href it points at.
     */
    public final HashMap<String, String> imageUrls;
    /**
     * Image id mapped to every PictureSource found for the frame: href sources and inline base64
     * data.
     */
    public final HashMap<String, List<PictureSource>> imageParts;
    /**
     * Image id mapped to a caption text body, added only when the frame around the image carries
     * non-blank text.
     */
    public final HashMap<String, TextBody> imageShapes;
    /**
     * Next shape id. It starts at 0 and is read before it is incremented, so each shape takes the
     * current value.
     */
    public int nextId;
    /**
     * Transform in effect for the current group nesting. Each "g" element concatenates its own
     * transform onto it and restores it on exit.
     */
    public PptxAffineTransform transform;
    /**
     * Style map in effect for the text being built. It is used like a stack: callers save it,
     * replace it with a merged map, and put it back when done.
     */
    public Object currentStyle;
    /**
     * Frame whose text is being built; buildParagraph reads it to fetch per-level graphic
     * properties for outline text.
     */
    public Element parentElement;
    /**
     * Value written in place of page-number fields; drawPage sets it from its index argument.
     */
    public int pageNumber;
    /**
     * True while drawPage visits master objects. buildParagraph then substitutes header and footer
     * text, and addTextFrame records no paragraph indexes.
     */
    public boolean inMasterPage;
    /**
     * Map from "footer", "header" and "date-time" to the fixed text for the current page, filled
     * by drawPage.
     */
    public Object headerFooterText;
    /**
     * Set when input is cut short or skipped: deep nesting, loader format errors, or frames with
     * no recognised content.
     */
    public boolean truncated;

    /**
     * Fallback font size in hundredths of a point, chosen by presentation class: "title" gives
     * 4000 (40 pt), "subtitle" 3200, "outline" and "body" 2800, "notes" 1600. Any other class, or
     * null, gives 1800.
     */
    public static int defaultFontSize(String cls) {
        if (cls != null) {
            switch (cls) {
                case "subtitle":
                    return 3200;
                case "outline":
                case "body":
                    return 2800;
                case "notes":
                    return 1600;
                case "title":
                    return 4000;
                default:
                    return 1800;
            }
        }
        return 1800;
    }

    public OdpPageConverter(OdfStyleSheet styleResolver, Function1 chartLoader, TableContext tableLimits, ImageCache imageCache, Function1 hrefLoader) {
        this.styleResolver = styleResolver;
        this.chartLoader = chartLoader;
        this.tableLimits = tableLimits;
        this.imageCache = imageCache;
        this.hrefLoader = hrefLoader;
        this.shapes = new ArrayList<>();
        this.paragraphIndexes = new HashMap<>();
        this.flagsByIndex = new HashMap<>();
        this.imageUrls = new HashMap<>();
        this.imageParts = new HashMap<>();
        this.imageShapes = new HashMap<>();
        this.transform = new PptxAffineTransform(0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 63);
        this.currentStyle = EmptyMapValue.INSTANCE;
        // Page numbering starts at 1 until drawPage supplies a page index.
        this.pageNumber = 1;
        this.headerFooterText = EmptyMapValue.INSTANCE;
    }

    /**
     * Packages the shapes and the four per-id maps gathered so far into an OdpSlide. It does not
     * reset any state.
     */
    public final OdpSlide buildResult() {
        return new OdpSlide(new PptxSlideContent(ListUtils.toList(this.shapes), null, null, null, 14), MapFactory.toMap(this.paragraphIndexes), MapFactory.toMap(this.flagsByIndex), MapFactory.toMap(this.imageUrls), MapFactory.toMap(this.imageParts), MapFactory.toMap(this.imageShapes));
    }

    /**
     * Walks the child nodes of node in order and appends one run per text piece to runs. Each run
     * takes its style from converter.currentStyle at the moment it is built. Spans change that
     * style for their subtree, and any other element is descended into, so text inside wrappers is
     * still collected. Nodes that are neither Text nor Element are skipped.
     */
    public static final void appendRuns(ArrayList runs, OdpPageConverter converter, String cls, Node node) {
        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Text) {
                String data = ((Text) child).getData();
                // Empty text nodes add no run, so runs never holds a zero-length piece taken from
                // a text node.
                if (data.length() > 0) {
                    runs.add(converter.buildTextRun(data, cls));
                }
            } else {
                boolean isElement = child instanceof Element;
                // A page-number field becomes a run holding the current pageNumber as decimal
                // text, for example "3" when drawPage was called with index 3.
                if (isElement && TagMatcher.isLocalName((Element) child, "getTagName(...)", ':', "page-number")) {
                    runs.add(converter.buildTextRun(String.valueOf(converter.pageNumber), cls));
                    continue;
                }
                if (isElement) {
                    Element element = (Element) child;
                    if (TagMatcher.isLocalName(element, "getTagName(...)", ':', "span")) {
                        // The span's text style is merged over the inherited style for the
                        // recursive call only, then the saved map is restored. Sibling text after
                        // the span therefore keeps the outer formatting.
                        Object saved = converter.currentStyle;
                        OdfStyleSheet styles = converter.styleResolver;
                        converter.currentStyle = MapFactory.plus((Map) saved, OdfStyleSheet.resolveStyle$default(styles, OdpSlideParser.findAttribute("style-name", element), "text", 0, 8));
                        appendRuns(runs, converter, cls, child);
                        converter.currentStyle = saved;
                        continue;
                    }
                }
                if (isElement) {
                    // Space, tab and line-break elements become literal text: a tab gives "\t", a
                    // line-break gives "\n", and "s" gives a run of spaces.
                    Set spaceTags = ArrayUtils.toSet(new String[]{"s", "tab", "line-break"});
                    Element element = (Element) child;
                    if (XmlNames.isLocalNameIn(element, "getTagName(...)", ':', spaceTags)) {
                        String tag = XmlNames.localName(element, "getTagName(...)", ':');
                        String text;
                        if (tag.equals("tab")) {
                            text = "\t";
                        } else if (tag.equals("line-break")) {
                            text = "\n";
                        } else {
                            // The "c" attribute holds the number of spaces and defaults to 1 when
                            // absent. A value that is not an integer throws IllegalStateException
                            // instead of being ignored.
                            String countAttr = OdpSlideParser.findAttribute("c", element);
                            int count;
                            if (countAttr != null) {
                                Integer parsed = Strings.toIntOrNull(countAttr);
                                if (parsed == null) {
                                    throw new IllegalStateException("Invalid ODF space count");
                                }
                                count = parsed;
                            } else {
                                count = 1;
                            }
                            // Counts outside 1..100000 throw. This keeps a single element from
                            // expanding into a huge string: c="0" and c="100001" both fail, while
                            // c="4" yields four spaces.
                            if (1 > count || count >= 100001) {
                                throw new IllegalArgumentException("ODF space count exceeds the text budget");
                            }
                            text = Strings.repeat(" ", count);
                        }
                        runs.add(converter.buildTextRun(text, cls));
                        continue;
                    }
                }
                // Any other element is descended into, so its text is kept but the element itself
                // adds no formatting.
                if (isElement) {
                    appendRuns(runs, converter, cls, child);
                }
            }
        }
    }

    /**
     * Collects paragraphs found under a list or other container and returns the next paragraph
     * index. Each paragraph gets inList=true and an indent level, so buildParagraph marks
     * non-blank ones as bullets. indexes and flags grow in step with paragraphs, one entry each.
     */
    public final int collectParagraphs(Element element, ArrayList<Paragraph> paragraphs, ArrayList<Integer> indexes, ArrayList<Boolean> flags, String cls, int index, int depth) {
        String tagName = element.getTagName();
        // Only a "list" element adds a nesting level, capped at 9. Starting from depth 0: list
        // gives 1, its list-item stays at 1, and a list nested inside gives 2.
        int level = (StringUtils.substringAfterLast(tagName, ':', tagName).equals("list") ? 1 : 0) + depth;
        if (level > 9) {
            level = 9;
        }
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element) {
                Element childElement = (Element) child;
                String tag = XmlNames.localName(childElement, "getTagName(...)", ':');
                if (OdpSlideParser.paragraphTags.contains(tag)) {
                    // Indent is one less than the list level and never below 0, so paragraphs in a
                    // top-level list sit at indent 0 and those in the next nested list at indent
                    // 1.
                    int indent = level - 1;
                    if (indent < 0) {
                        indent = 0;
                    }
                    paragraphs.add(buildParagraph(childElement, cls, true, indent));
                    indexes.add(Integer.valueOf(index));
                    flags.add(Boolean.valueOf(ParagraphFlags.flagOf(childElement)));
                    index++;
                } else if (!OdpSlideParser.ignoredTags.contains(tag)) {
                    index = collectParagraphs(childElement, paragraphs, indexes, flags, cls, index, level);
                }
            }
        }
        return index;
    }

    /**
     * Collects every paragraph under element into paragraphs with no class, no list flag and level
     * 0, using the style already held in currentStyle. Used for table cells and for frame text
     * that is not in a text box.
     */
    public static final void collectDrawables(OdpPageConverter converter, ArrayList<Paragraph> paragraphs, Element element, int depth) {
        // Recursion stops past 64 nested levels. The deeper content is dropped and truncated is
        // set, so very deep input cannot exhaust the stack.
        if (depth > 64) {
            converter.truncated = true;
            return;
        }
        ListIterator iterator = SvgShapeParser.getChildElements(element).listIterator(0);
        while (iterator.hasNext()) {
            Element child = (Element) iterator.next();
            String tag = SvgShapeParser.getLocalTagName(child);
            if (OdpSlideParser.paragraphTags.contains(tag)) {
                paragraphs.add(converter.buildParagraph(child, null, false, 0));
                continue;
            }
            // Ignored tags and speaker notes are not searched, so their paragraphs never appear in
            // the collected text.
            if (!OdpSlideParser.ignoredTags.contains(tag) && !tag.equals("notes")) {
                collectDrawables(converter, paragraphs, child, depth + 1);
            }
        }
    }

    /**
     * Returns the paragraphs under frame, styled by the default paragraph style with frameStyle
     * merged over it. currentStyle is restored afterwards, so the call leaves no style behind.
     */
    public final ArrayList<Paragraph> paragraphsOf(Element frame, Map frameStyle) {
        Object previous = this.currentStyle;
        this.currentStyle = MapFactory.plus(OdfStyleSheet.resolveStyle$default(this.styleResolver, null, "paragraph", 0, 12), frameStyle);
        ArrayList<Paragraph> paragraphs = new ArrayList<>();
        collectDrawables(this, paragraphs, frame, 0);
        this.currentStyle = previous;
        return paragraphs;
    }

    /**
     * Builds one Paragraph from a paragraph element. It layers outline-level and paragraph styles
     * onto currentStyle, builds the runs, then reads alignment, margins, indent and line spacing
     * from the merged style before restoring the saved style. level is used for outline styling
     * and, when inList is true, as the paragraph level.
     */
    public final Paragraph buildParagraph(Element element, String cls, boolean inList, int level) {
        Element classHolder = element;
        Object saved = this.currentStyle;
        boolean isOutline = ObjectChecks.areEqual(cls, "outline");
        OdfStyleSheet styles = this.styleResolver;
        // For outline text below the first level, the parent frame's graphic properties for that
        // level are merged in first, so per-level styling from the frame applies before the
        // paragraph's own style.
        if (isOutline && level > 0) {
            Element frame = this.parentElement;
            if (frame != null) {
                this.currentStyle = MapFactory.plus((Map) this.currentStyle, styles.graphicProperties(frame, level));
            }
        }
        String styleName = OdpSlideParser.findAttribute("style-name", element);
        // The paragraph's own named style is merged last and wins over frame and outline values
        // for the same keys.
        this.currentStyle = MapFactory.plus((Map) this.currentStyle, OdfStyleSheet.resolveStyle$default(styles, styleName, "paragraph", 0, 8));
        ArrayList runs = new ArrayList<>();
        // climbs at most 8 ancestors to find the presentation class
        int steps = 0;
        while (steps < 8) {
            if (OdpSlideParser.findAttribute("class", classHolder) != null) {
                break;
            }
            Node parent = classHolder.getParentNode();
            Element parentElement = parent instanceof Element ? (Element) parent : null;
            if (parentElement == null) {
                break;
            }
            steps++;
            classHolder = parentElement;
        }
        // The presentation class comes from the element itself or the nearest ancestor within 8
        // steps that has one. It is null if none is found or the climb reaches a non-element
        // parent.
        String presentationClass = OdpSlideParser.findAttribute("class", classHolder);
        String fixedText;
        // Fixed header, footer or date text is used only while drawing master objects and only
        // when it is non-empty for this class. In every other case the element's own runs are
        // built.
        if (!this.inMasterPage || (fixedText = (String) ((Map) this.headerFooterText).get(presentationClass)) == null || fixedText.length() <= 0) {
            fixedText = null;
        }
        if (fixedText != null) {
            runs.add(buildTextRun(fixedText, cls));
        } else {
            appendRuns(runs, this, cls, element);
        }
        String text = ListUtils.joinToString(runs, "", null, null, new TextTransform(9), 30);
        // ODF text-align is mapped to slide alignment: "center" gives "ctr", "justify" gives
        // "just", and "end" or "right" give "r". Anything else, including "start" and "left",
        // leaves alignment null.
        String align = (String) ((Map) this.currentStyle).get("text-align");
        String alignment;
        if (align != null) {
            switch (align) {
                case "center":
                    alignment = "ctr";
                    break;
                case "justify":
                    alignment = "just";
                    break;
                case "end":
                case "right":
                    alignment = "r";
                    break;
                default:
                    alignment = null;
                    break;
            }
        } else {
            alignment = null;
        }
        // The end run is built while the paragraph style is still active, so an empty paragraph
        // still carries the paragraph's font size and colour.
        PptxTextRun endRun = buildTextRun("", cls);
        Object paragraphStyle = this.currentStyle;
        // The merged style is kept in paragraphStyle for the reads below, and the caller's style
        // is restored before returning so sibling paragraphs do not inherit this one's style.
        this.currentStyle = saved;
        String lineHeight = (String) ((Map) paragraphStyle).get("line-height");
        // Only list paragraphs with non-blank text get a bullet, so an empty list item shows no
        // stray bullet.
        boolean bullet = inList && !StringUtils.isBlank(text);
        Integer levelValue = inList ? Integer.valueOf(level) : null;
        Long marginLeft = SvgShapeParser.parseLongOrNull((String) ((Map) paragraphStyle).get("margin-left"));
        Long marginRight = SvgShapeParser.parseLongOrNull((String) ((Map) paragraphStyle).get("margin-right"));
        Long textIndent = SvgShapeParser.parseLongOrNull((String) ((Map) paragraphStyle).get("text-indent"));
        Integer spaceBefore = parseMargin("margin-top", (Map) paragraphStyle);
        Integer spaceAfter = parseMargin("margin-bottom", (Map) paragraphStyle);
        Integer lineSpacingPercent = null;
        // A percentage line height becomes thousandths of a percent clamped to 1000..1000000. For
        // example "150%" gives 150000, and "0.5%" is raised to 1000.
        if (lineHeight != null && Strings.endsWith(lineHeight, "%", false)) {
            Number percent = NumberParser.parseNumber(StringUtils.removeSuffix(lineHeight, "%"));
            if (percent != null && Math.abs(percent.doubleValue()) <= Double.MAX_VALUE) {
                lineSpacingPercent = ResultUtils.coerceInInt((int) (percent.doubleValue() * 1000), 1000, 1000000);
            }
        }
        Integer lineSpacing = null;
        // A non-percentage line height is parsed as a length and divided by 127, then clamped to
        // 0..100000. 254000 becomes 2000.
        if (lineHeight != null && !Strings.endsWith(lineHeight, "%", false)) {
            Long points = SvgShapeParser.parseLongOrNull(lineHeight);
            if (points != null) {
                lineSpacing = (int) ResultUtils.coerceIn(points.longValue() / 127L, 0L, 100000L);
            }
        }
        return new Paragraph(text, bullet, null, null, null, null, null, runs, alignment, levelValue, marginLeft, marginRight, textIndent, spaceBefore, spaceAfter, null, null, lineSpacing, lineSpacingPercent, false, null, null, false, false, endRun, null, 117014652);
    }

    /**
     * Reads a paragraph margin, falling back to the shorthand "margin" when the specific key is
     * missing. The parsed value is divided by 127 (127 EMU is one hundredth of a point) and
     * clamped to 0..100000, so 127000 gives 1000. It returns null when neither key parses.
     */
    public static final Integer parseMargin(String key, Map style) {
        String str = (String) style.get(key);
        Long parsed = SvgShapeParser.parseLongOrNull(str == null ? (String) style.get("margin") : str);
        if (parsed != null) {
            return (int) ResultUtils.coerceIn(parsed.longValue() / 127L, 0L, 100000L);
        }
        return null;
    }

    /**
     * Builds a run for content using the formatting in currentStyle. The font size comes from
     * font-size, or from the class default when that is missing, unparsable or not above zero.
     */
    public final PptxTextRun buildTextRun(String content, String cls) {
        // Bold is set only when font-weight is exactly "bold"; numeric weights such as "700" leave
        // it off.
        boolean bold = ObjectChecks.areEqual(((Map) this.currentStyle).get("font-weight"), "bold");
        boolean italic = ObjectChecks.areEqual(((Map) this.currentStyle).get("font-style"), "italic");
        String str = (String) ((Map) this.currentStyle).get("text-underline-style");
        // Underline and strike-through are on for any style value other than "none", for example
        // "solid" or "dotted".
        boolean underline = str != null && !str.equals("none");
        String str2 = (String) ((Map) this.currentStyle).get("text-line-through-style");
        boolean strike = str2 != null && !str2.equals("none");
        String str3 = (String) ((Map) this.currentStyle).get("font-size");
        int size;
        if (str3 != null) {
            Number lengthEmu = OdpSlideParser.parseLengthEmu(str3);
            Integer points;
            if (lengthEmu != null) {
                // The length is divided by 12700 EMU per point and multiplied by 100, giving
                // hundredths of a point; 304800 becomes 2400, which is 24 pt. A result of 0 or
                // below falls back to the class default.
                int it = (int) (lengthEmu.longValue() * 100 / 12700L);
                points = it > 0 ? Integer.valueOf(it) : null;
            } else {
                points = null;
            }
            size = points != null ? points : defaultFontSize(cls);
        } else {
            size = defaultFontSize(cls);
        }
        Integer valueOf = size;
        PptxColorSpec color = OdfStyleSheet.parseColor(100000, (String) ((Map) this.currentStyle).get("color"));
        PptxColorSpec highlight = OdfStyleSheet.parseColor(100000, (String) ((Map) this.currentStyle).get("text-background-color"));
        String fontName = (String) ((Map) this.currentStyle).get("font-family");
        if (fontName == null) {
            fontName = (String) ((Map) this.currentStyle).get("font-name");
        }
        // font-family is preferred over font-name, and single quotes in the name are turned into
        // double quotes.
        String fontFamily = fontName != null ? StringUtils.replace(fontName, '\'', '"') : null;
        return new PptxTextRun(content, bold, italic, underline, strike, null, null, valueOf, color, highlight, fontFamily, null, null, null, null, null, false, false, null, null, null, 4192352);
    }

    /**
     * Resolves an image fill dimension. A percentage scales fallback, with a floor of 1; an
     * absolute length is clamped to 1..100000000; anything unparsable returns fallback unchanged.
     */
    public static final long resolveLength(OdpPageConverter converter, String value, long fallback) {
        if (value != null && Strings.endsWith(value, "%", false)) {
            // parsePercent is scaled to 100000, so with fallback 1000 and a value it reads as
            // 50000, the result is 1000 * 50000 / 100000 = 500.
            long scaled = fallback * OdfStyleSheet.parsePercent(100000, value) / 100000;
            if (scaled < 1L) {
                return 1L;
            }
            return scaled;
        }
        Long parsed = SvgShapeParser.parseLongOrNull(value);
        if (parsed != null) {
            return ResultUtils.coerceIn(parsed, 1L, 100000000L);
        }
        return fallback;
    }

    /**
     * Prepares a page before its own elements are visited. It sets the page number, merges the
     * master and page drawing-page styles, and loads header, footer and date texts. It then emits
     * a background shape and background image if visible, and visits the master's non-placeholder
     * objects. inMasterPage is true only for the master objects and is false again on return.
     */
    public final void drawPage(Element page, long pageWidth, long pageHeight, int index) {
        this.pageNumber = index;
        String masterName = OdpSlideParser.findAttribute("master-page-name", page);
        OdfStyleSheet styles = this.styleResolver;
        Element master;
        if (masterName != null) {
            // An unknown master name leaves master null, so no master style or master objects are
            // applied.
            master = (Element) ((LinkedHashMap) styles.masterPages).get(masterName);
        } else {
            master = null;
        }
        // The page's own drawing-page style is merged over the master's, so page values win for
        // the same keys.
        LinkedHashMap pageStyle = MapFactory.plus(OdfStyleSheet.resolveStyle$default(styles, master != null ? OdpSlideParser.findAttribute("style-name", master) : null, "drawing-page", 0, 12), OdfStyleSheet.resolveStyle$default(styles, OdpSlideParser.findAttribute("style-name", page), "drawing-page", 0, 12));
        // For each kind, the page's use-*-name attribute names an entry in the style sheet's
        // binaryData map. A missing attribute or entry gives "", which buildParagraph treats as no
        // fixed text.
        Iterable kinds = ResultUtils.listOf(new String[]{"footer", "header", "date-time"});
        int capacity = MapUtils.capacityFor(CollectionUtils.collectionSizeOrDefault(kinds, 10));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        Map texts = new LinkedHashMap<>(initialCapacity);
        for (Object kind : kinds) {
            String name = (String) kind;
            String declarationName = OdpSlideParser.findAttribute("use-" + name + "-name", page);
            String text;
            if (declarationName != null) {
                text = (String) ((HashMap) styles.binaryData).get(declarationName);
            } else {
                text = null;
            }
            if (text == null) {
                text = "";
            }
            texts.put(kind, text);
        }
        this.headerFooterText = texts;
        this.inMasterPage = true;
        // The background is drawn unless background-visible is exactly "false".
        if (!ObjectChecks.areEqual(pageStyle.get("background-visible"), "false")) {
            PptxElementBox full = new PptxElementBox(0L, 0L, Long.valueOf(pageWidth), Long.valueOf(pageHeight), null, false, false, null, 240);
            ShapeProperties baseShape = styles.buildShape(null, pageStyle);
            // For a bitmap fill, the fill colour is also set from fill-color, so the colour is
            // kept alongside the image.
            ShapeProperties backgroundShape = ObjectChecks.areEqual(pageStyle.get("fill"), "bitmap") ? ShapeProperties.copy(baseShape, OdfStyleSheet.parseColor(100000, (String) pageStyle.get("fill-color")), null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, 2097150) : baseShape;
            // A background rectangle is added only when a solid, gradient or pattern fill exists.
            // An empty background takes no shape id.
            if (backgroundShape.fill != null || backgroundShape.gradientFill != null || backgroundShape.patternFill != null) {
                int shapeId = this.nextId++;
                this.shapes.add(new TextBody(full, shapeId, null, backgroundShape, EmptyListValue.INSTANCE, null, null, 968));
            }
            String imageHref = styles.fillImageHref(pageStyle);
            if (imageHref != null) {
                long imageWidth = resolveLength(this, (String) pageStyle.get("fill-image-width"), pageWidth);
                long imageHeight = resolveLength(this, (String) pageStyle.get("fill-image-height"), pageHeight);
                PptxElementBox box = full;
                // With no-repeat, the image keeps its own size and is centred. A 1000x800 page
                // with a 400x200 image gives a box at (300, 300).
                if (ObjectChecks.areEqual(pageStyle.get("repeat"), "no-repeat")) {
                    box = new PptxElementBox((pageWidth - imageWidth) / 2, (pageHeight - imageHeight) / 2, Long.valueOf(imageWidth), Long.valueOf(imageHeight), null, false, false, null, 240);
                }
                boolean repeat = ObjectChecks.areEqual(pageStyle.get("repeat"), "repeat");
                int opacity = OdfStyleSheet.parsePercent(100000, (String) pageStyle.get("opacity"));
                // Tiling stores the image size as a fraction of the page, so a 250-wide image on a
                // 1000-wide page tiles at 0.25.
                FillInfo fillInfo = repeat ? new FillInfo(FillMode.Tile, null, Float.valueOf((float) imageWidth / pageWidth), Float.valueOf((float) imageHeight / pageHeight), 2) : new FillInfo(null, null, null, null, 15);
                // The image id is made from nextId before the increment, so the id text and the
                // picture's shape id use the same number.
                String id = IdStrings.prefixedId(this.nextId, "odp-img-");
                this.imageUrls.put(id, StringUtils.prefixPath("./", imageHref));
                int pictureId = this.nextId++;
                this.shapes.add(new Picture(box, pictureId, id, null, null, null, null, null, fillInfo, opacity, false, null, null, null, null, null, null, null, 523512));
            }
        }
        // Master objects are drawn unless background-objects-visible is "false".
        if (master != null && !ObjectChecks.areEqual(pageStyle.get("background-objects-visible"), "false")) {
            ListIterator iterator = SvgShapeParser.getChildElements(master).listIterator(0);
            while (iterator.hasNext()) {
                Element child = (Element) iterator.next();
                String childClass = OdpSlideParser.findAttribute("class", child);
                // Placeholder classes (title, subtitle, outline, body, notes) are never copied
                // from the master. Header, footer, date-time and page-number objects are skipped
                // only when the page's display-<class> value is "false".
                if (!ListUtils.contains((Iterable) ArrayUtils.toSet(new String[]{"title", "subtitle", "outline", "body", "notes"}), childClass) && (!ListUtils.contains((Iterable) ArrayUtils.toSet(new String[]{"footer", "header", "date-time", "page-number"}), childClass) || !ObjectChecks.areEqual(pageStyle.get("display-" + childClass), "false"))) {
                    // The returned paragraph count is discarded, so master text does not advance
                    // the page's paragraph numbering.
                    visitElement(child, 0);
                }
            }
        }
        // Cleared here so later text is built from its own runs and gets paragraph indexes
        // recorded.
        this.inMasterPage = false;
    }

    /**
     * Builds one text shape from textBox inside frame and returns the next paragraph index. Direct
     * paragraphs are numbered from index, and list or container children go through
     * collectParagraphs. The shape gets the frame's fill, a fontwork warp if one exists, autofit,
     * anchor and insets. currentStyle and parentElement are set for the duration and restored at
     * the end.
     */
    public final int addTextFrame(Element textBox, PptxElementBox box, String cls, int index, Element frame) {
        Object savedStyle = this.currentStyle;
        Element savedParent = this.parentElement;
        // parentElement is pointed at this frame so outline paragraphs can read its per-level
        // properties, and the previous value is restored at the end.
        this.parentElement = frame;
        OdfStyleSheet styles = this.styleResolver;
        String anchor = null;
        Map graphicStyle = frame != null ? styles.graphicProperties(frame, 0) : null;
        Map frameStyle = graphicStyle == null ? EmptyMapValue.INSTANCE : graphicStyle;
        LinkedHashMap baseStyle = MapFactory.plus(OdfStyleSheet.resolveStyle$default(styles, null, "paragraph", 0, 12), frameStyle);
        String textStyleName = frame != null ? OdpSlideParser.findAttribute("text-style-name", frame) : null;
        // The frame's text-style-name style is merged over the default paragraph style and the
        // frame's graphic properties to form the base for every paragraph in the box.
        this.currentStyle = MapFactory.plus(baseStyle, OdfStyleSheet.resolveStyle$default(styles, textStyleName, "paragraph", 0, 8));
        ArrayList<Paragraph> paragraphs = new ArrayList<>();
        ArrayList<Integer> indexes = new ArrayList<>();
        ArrayList<Boolean> flags = new ArrayList<>();
        for (Node child = textBox.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element) {
                Element childElement = (Element) child;
                String tag = XmlNames.localName(childElement, "getTagName(...)", ':');
                if (OdpSlideParser.paragraphTags.contains(tag)) {
                    paragraphs.add(buildParagraph(childElement, cls, false, 0));
                    indexes.add(Integer.valueOf(index));
                    flags.add(Boolean.valueOf(ParagraphFlags.flagOf(childElement)));
                    index++;
                } else if (!OdpSlideParser.ignoredTags.contains(tag)) {
                    index = collectParagraphs(childElement, paragraphs, indexes, flags, cls, index, 0);
                }
            }
        }
        // A preset warp makes the text behave as fontwork: an image fill becomes a picture fill
        // and is copied onto every run.
        PresetWarp warp = frame != null ? SvgShapeParser.findPresetWarp(frame) : null;
        ShapeProperties shapeProps;
        if (frame != null) {
            shapeProps = styles.buildShape(frame, frameStyle);
        } else {
            shapeProps = new ShapeProperties(null, null, null, null, null, null, null, null, null, null, null, false, null, null, false, false, null, 2097151);
        }
        if (warp != null) {
            String href = styles.fillImageHref(frameStyle);
            if (href != null) {
                String path = StringUtils.prefixPath("./", href);
                // A warp fill image path is stored under itself as both key and value in
                // imageUrls, unlike frame images, which are keyed by a generated id.
                this.imageUrls.put(path, path);
                shapeProps = ShapeProperties.copy(shapeProps, null, null, null, null, null, null, null, null, null, null, null, new PictureFill(path, null, 30), null, null, null, false, null, 2093054);
            }
        }
        if (warp != null) {
            // warped text carries the shape's fill on every run
            ArrayList<Paragraph> warped = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(paragraphs, 10));
            for (Paragraph paragraph : paragraphs) {
                Iterable runs = paragraph.runs;
                ArrayList newRuns = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(runs, 10));
                for (PptxTextRun run : (Iterable<PptxTextRun>) runs) {
                    newRuns.add(PptxTextRun.copy(run, null, false, false, null, null, null, null, null, null, null, ShapeProperties.copy(shapeProps, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, 2093567), null, false, 3932159));
                }
                warped.add(Paragraph.copy(paragraph, false, null, null, null, null, null, newRuns, null, null, null, null, null, null, null, null, null, null, null, false, null, null, false, null, null, 134217599));
            }
            paragraphs = warped;
        }
        int shapeId = this.nextId;
        // For warped text, the frame shape gets its own fresh property set, since the fill has
        // already moved onto the runs.
        ShapeProperties frameShape = warp != null ? new ShapeProperties(null, null, null, null, null, null, null, null, null, null, null, false, null, null, true, true, null, 1703935) : shapeProps;
        // Autofit is "normal" when shrink-to-fit is "true" or fit-to-size is "true" or
        // "shrink-to-fit"; otherwise there is no autofit.
        String autofit = !ObjectChecks.areEqual(frameStyle.get("shrink-to-fit"), "true") && !ListUtils.contains((Iterable) ArrayUtils.toSet(new String[]{"true", "shrink-to-fit"}), frameStyle.get("fit-to-size")) ? null : "normal";
        // Vertical text alignment "middle" anchors to "ctr" and "bottom" to "b"; any other value
        // leaves the anchor null.
        String verticalAlign = (String) frameStyle.get("textarea-vertical-align");
        if (ObjectChecks.areEqual(verticalAlign, "middle")) {
            anchor = "ctr";
        } else if (ObjectChecks.areEqual(verticalAlign, "bottom")) {
            anchor = "b";
        }
        // Each inset uses the side-specific padding, then the shorthand "padding", then 0. With
        // only padding set, all four sides get the same value.
        String paddingLeft = (String) frameStyle.get("padding-left");
        Long left = SvgShapeParser.parseLongOrNull(paddingLeft == null ? (String) frameStyle.get("padding") : paddingLeft);
        Long insetLeft = left != null ? left.longValue() : 0L;
        String paddingRight = (String) frameStyle.get("padding-right");
        Long right = SvgShapeParser.parseLongOrNull(paddingRight == null ? (String) frameStyle.get("padding") : paddingRight);
        Long insetRight = right != null ? right.longValue() : 0L;
        String paddingTop = (String) frameStyle.get("padding-top");
        Long top = SvgShapeParser.parseLongOrNull(paddingTop == null ? (String) frameStyle.get("padding") : paddingTop);
        Long insetTop = top != null ? top.longValue() : 0L;
        String paddingBottom = (String) frameStyle.get("padding-bottom");
        Long bottom = SvgShapeParser.parseLongOrNull(paddingBottom == null ? (String) frameStyle.get("padding") : paddingBottom);
        Long insetBottom = bottom != null ? bottom.longValue() : 0L;
        PptxTextBodyProperties bodyProps = new PptxTextBodyProperties(warp, autofit, null, anchor, insetLeft, insetRight, insetTop, insetBottom, 252);
        // The class default font size is recorded for level 0, so runs without an explicit size
        // match it.
        Map levelSizes = MapUtils.mapOf(new kotlin.Pair(Integer.valueOf(0), Integer.valueOf(defaultFontSize(cls))));
        TextBody textShape = new TextBody(box, shapeId, cls, frameShape, paragraphs, bodyProps, levelSizes, 776);
        this.shapes.add(textShape);
        // Paragraph indexes and flags are stored under the shape's id; nextId has not been
        // incremented yet, so the key equals shapeId. Master-page text is left out.
        if (!this.inMasterPage) {
            this.paragraphIndexes.put(Integer.valueOf(this.nextId), indexes);
            this.flagsByIndex.put(Integer.valueOf(this.nextId), flags);
        }
        this.currentStyle = savedStyle;
        this.parentElement = savedParent;
        // The shape id is used up only after the maps are keyed, which keeps the key and the shape
        // id the same.
        this.nextId++;
        return index;
    }

    /**
     * Visits every element child in order, threading the paragraph index through visitElement, and
     * returns the final value.
     */
    public final int walkChildren(Node node, int nextId) {
        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element) {
                nextId = visitElement((Element) child, nextId);
            }
        }
        return nextId;
    }

    /**
     * Counts paragraphs with the same traversal as collectParagraphs but builds nothing. Content
     * that is skipped can still advance the index by the number of paragraphs it would have
     * produced.
     */
    public static int countParagraphs(Element element, int count) {
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element) {
                Element childElement = (Element) child;
                String tag = XmlNames.localName(childElement, "getTagName(...)", ':');
                if (OdpSlideParser.paragraphTags.contains(tag)) {
                    count++;
                } else if (!OdpSlideParser.ignoredTags.contains(tag)) {
                    count = countParagraphs(childElement, count);
                }
            }
        }
        return count;
    }

    /**
     * Emits the shapes for one element and returns the paragraph index after it. The int argument
     * is the paragraph counter, not the shape id field of the same name. Paragraphs outside frames
     * count one each, ignored tags count nothing, and notes count their paragraphs without
     * emitting anything.
     */
    public final int visitElement(Element element, int nextId) {
        String str = XmlNames.localName(element, "getTagName(...)", ':');
        if (OdpSlideParser.paragraphTags.contains(str)) {
            return nextId + 1;
        }
        if (OdpSlideParser.ignoredTags.contains(str)) {
            return nextId;
        }
        if (str.equals("notes")) {
            return countParagraphs(element, nextId);
        }
        // A group applies its transform to its children only; the outer transform is restored even
        // though the children's results are returned.
        if (str.equals("g")) {
            PptxAffineTransform saved = this.transform;
            this.transform = saved.concatenate(SvgShapeParser.parseTransform(OdpSlideParser.findAttribute("transform", element)));
            int result = walkChildren(element, nextId);
            this.transform = saved;
            return result;
        }
        // A frame is tried as several kinds in turn: a linked object shown as its address, a
        // table, a chart, then text boxes and images, and finally a fallback. The first kind that
        // succeeds returns early.
        if (str.equals("frame")) {
            Long textInset = 0L;
            PptxElementBox box = SvgShapeParser.parseShape(element, this.transform);
            String className = OdpSlideParser.findAttribute("class", element);
            BuilderList children = SvgShapeParser.getChildElements(element);
            Object foundObject = null;
            ListIterator iterator = children.listIterator(0);
            // Only the first "object" child is used, and its href is what both loaders receive.
            while (iterator.hasNext()) {
                Object candidate = iterator.next();
                if (SvgShapeParser.getLocalTagName((Element) candidate).equals("object")) {
                    foundObject = candidate;
                    break;
                }
            }
            Element objectElement = (Element) foundObject;
            String href = objectElement != null ? OdpSlideParser.findAttribute("href", objectElement) : null;
            String objectAddress;
            // The href loader maps the object href to an address string. A CancellationException
            // is rethrown, an OdfFormatException sets truncated, and any other exception just
            // yields no address.
            if (href != null) {
                try {
                    // keeps the catch of OdfFormatException below legal
                    if (false) {
                        throw (OdfFormatException) null;
                    }
                    Function1 loader = this.hrefLoader;
                    if (loader != null) {
                        objectAddress = (String) loader.invoke(href);
                    } else {
                        objectAddress = null;
                    }
                } catch (CancellationException th) {
                    throw th;
                } catch (OdfFormatException e) {
                    this.truncated = true;
                    objectAddress = null;
                } catch (Exception e2) {
                    objectAddress = null;
                }
            } else {
                objectAddress = null;
            }
            OdfStyleSheet styles = this.styleResolver;
            // A missing or blank address, or a frame with no box, falls through to the table,
            // chart and child handling below.
            if (objectAddress == null || StringUtils.isBlank(objectAddress) || box == null) {
                Object foundTable = null;
                ListIterator tableIterator = children.listIterator(0);
                while (tableIterator.hasNext()) {
                    Object candidate = tableIterator.next();
                    if (SvgShapeParser.getLocalTagName((Element) candidate).equals("table")) {
                        foundTable = candidate;
                        break;
                    }
                }
                Element tableElement = (Element) foundTable;
                // A table is built only when the frame has a table child and a box. Limits and
                // style budgets come from the shared TableContext, so they are shared with other
                // tables.
                if (tableElement != null && box != null) {
                    TableContext tableContext = this.tableLimits;
                    OdfStyleSheet tableStyles = (OdfStyleSheet) tableContext.styles;
                    // The table's shape id is taken now but used up only if at least one row
                    // survives.
                    int tableId = this.nextId;
                    ArrayList columns = new ArrayList<>();
                    ArrayList elementRows = new ArrayList<>();
                    TableContext.collectTableEntries(tableContext, columns, elementRows, tableElement, 0);
                    // Each table option is on only when its attribute is exactly "true".
                    boolean firstRow = ObjectChecks.areEqual(SvgShapeParser.findAttribute("use-first-row-styles", tableElement), "true");
                    boolean lastRow = ObjectChecks.areEqual(SvgShapeParser.findAttribute("use-last-row-styles", tableElement), "true");
                    boolean firstColumn = ObjectChecks.areEqual(SvgShapeParser.findAttribute("use-first-column-styles", tableElement), "true");
                    boolean lastColumn = ObjectChecks.areEqual(SvgShapeParser.findAttribute("use-last-column-styles", tableElement), "true");
                    boolean bandingRows = ObjectChecks.areEqual(SvgShapeParser.findAttribute("use-banding-rows-styles", tableElement), "true");
                    boolean bandingColumns = ObjectChecks.areEqual(SvgShapeParser.findAttribute("use-banding-columns-styles", tableElement), "true");
                    String templateName = SvgShapeParser.findAttribute("template-name", tableElement);
                    PptxTableProperties props = new PptxTableProperties(firstRow, lastRow, firstColumn, lastColumn, bandingRows, bandingColumns, templateName, true);
                    // The template named by template-name supplies the band and edge cell styles;
                    // an unknown or missing name gives an empty template, so those steps apply
                    // nothing.
                    Map template = (Map) ((HashMap) tableStyles.extraData).get(templateName);
                    if (template == null) {
                        template = EmptyMapValue.INSTANCE;
                    }
                    // Each column width comes from column-width, or else from a relative width
                    // such as "2*", which becomes 2000. Relative values must be in (0, 100000];
                    // otherwise the width stays null.
                    ArrayList columnWidths = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(columns, 10));
                    Iterator columnIterator = columns.iterator();
                    while (columnIterator.hasNext()) {
                        Map columnStyle = OdfStyleSheet.resolveStyle$default(tableStyles, SvgShapeParser.findAttribute("style-name", (Element) columnIterator.next()), "table-column", 0, 12);
                        Long width = TableContext.parseWidth((String) columnStyle.get("column-width"));
                        if (width == null) {
                            String relativeWidth = (String) columnStyle.get("rel-column-width");
                            if (relativeWidth != null) {
                                Number number = NumberParser.parseNumber(StringUtils.removeSuffix(relativeWidth, "*"));
                                if (number != null) {
                                    double doubleValue = number.doubleValue();
                                    if (Math.abs(doubleValue) <= Double.MAX_VALUE && doubleValue > 0.0 && doubleValue <= 100000.0) {
                                        long scaled = (long) (1000 * number.doubleValue());
                                        width = scaled >= 1L ? scaled : 1L;
                                    }
                                }
                            }
                        }
                        columnWidths.add(width);
                    }
                    // Columns without a width get the average of the known widths, or 1 when none
                    // is known. Widths 100, null and 300 give 200 for the middle column.
                    ArrayList knownWidths = ListUtils.filterNotNull(columnWidths);
                    long fallbackWidth = 1L;
                    if (!knownWidths.isEmpty()) {
                        fallbackWidth = ListUtils.sum(knownWidths) / knownWidths.size();
                    }
                    ArrayList rows = new ArrayList<>();
                    // Repeated rows are summed (capped at 256) to find the last row index for
                    // last-row styling before any row is built.
                    int totalRows = 0;
                    for (Element rowElement : (ArrayList<Element>) elementRows) {
                        totalRows += TableContext.repeatCount(tableContext, rowElement, "number-rows-repeated", 256);
                    }
                    if (totalRows > 256) {
                        totalRows = 256;
                    }
                    Iterator rowIterator = elementRows.iterator();
                    int cellCount = 0;
                    outer:
                    while (rowIterator.hasNext()) {
                        Element row = (Element) rowIterator.next();
                        int repeated = TableContext.repeatCount(tableContext, row, "number-rows-repeated", 256);
                        int copy = 0;
                        while (copy < repeated) {
                            // A new row copy starts only while fewer than 256 rows exist, the
                            // shared cell budget is positive, and fewer than 8192 cells were made
                            // here. Otherwise the table is marked truncated and row reading stops.
                            if (rows.size() < 256 && tableContext.remainingCells > 0 && cellCount < 8192) {
                                int r = rows.size();
                                Map rowStyle = OdfStyleSheet.resolveStyle$default(tableStyles, SvgShapeParser.findAttribute("style-name", row), "table-row", 0, 12);
                                ArrayList cells = new ArrayList<>();
                                ListIterator cellIterator = SvgShapeParser.getChildElements(row).listIterator(0);
                                // once the text budget is spent no further rows are read
                                boolean budgetExceeded = false;
                                cellLoop:
                                while (cellIterator.hasNext()) {
                                    Element cell = (Element) cellIterator.next();
                                    String cellTag = SvgShapeParser.getLocalTagName(cell);
                                    // Only table-cell and covered-table-cell children become
                                    // cells; other row children are skipped.
                                    if (!ArrayUtils.toSet(new String[]{"table-cell", "covered-table-cell"}).contains(cellTag)) {
                                        continue;
                                    }
                                    int repeatedCells = TableContext.repeatCount(tableContext, cell, "number-columns-repeated", 128);
                                    int copy2 = 0;
                                    while (copy2 < repeatedCells) {
                                        // A row holds at most 128 cells. Hitting this limit or a
                                        // cell budget marks the table truncated and ends the row,
                                        // but rows after it are still read.
                                        if (cells.size() >= 128 || tableContext.remainingCells <= 0 || cellCount >= 8192) {
                                            tableContext.truncated = true;
                                            break cellLoop;
                                        }
                                        int c = cells.size();
                                        // The cell style starts from the default table-cell style
                                        // and is then given the table's default cell style,
                                        // template body, banding, first and last column and row
                                        // styles, the column and row defaults, and finally the
                                        // cell's own style, in that order.
                                        HashMap cellStyle = new HashMap<>();
                                        Map defaultCellStyle = OdfStyleSheet.resolveStyle$default(tableStyles, null, "table-cell", 0, 12);
                                        if (defaultCellStyle.containsKey("background-color")) {
                                            cellStyle.remove("fill-color");
                                        }
                                        if (defaultCellStyle.containsKey("fill-color")) {
                                            cellStyle.remove("background-color");
                                        }
                                        cellStyle.putAll(defaultCellStyle);
                                        TableContext.applyStyle(SvgShapeParser.findAttribute("default-cell-style-name", tableElement), cellStyle, tableContext);
                                        TableContext.applyStyle((String) template.get("body"), cellStyle, tableContext);
                                        // With a header row, banding counts from the second row:
                                        // r=1 gives "odd-rows" and r=2 "even-rows". For r=0,
                                        // Java's remainder of -1 by 2 is -1, so the header row
                                        // gets "even-rows".
                                        if (props.bandedRows) {
                                            TableContext.applyStyle((String) template.get((r - (firstRow ? 1 : 0)) % 2 == 0 ? "odd-rows" : "even-rows"), cellStyle, tableContext);
                                        }
                                        if (props.bandedColumns) {
                                            TableContext.applyStyle((String) template.get((c - (firstColumn ? 1 : 0)) % 2 == 0 ? "odd-columns" : "even-columns"), cellStyle, tableContext);
                                        }
                                        if (firstColumn && c == 0) {
                                            TableContext.applyStyle((String) template.get("first-column"), cellStyle, tableContext);
                                        }
                                        // The last column is the final declared column, and the
                                        // last row uses the capped total, so cells past those
                                        // positions never get the edge styles.
                                        if (props.lastColumn && c == ResultUtils.lastIndex(columns)) {
                                            TableContext.applyStyle((String) template.get("last-column"), cellStyle, tableContext);
                                        }
                                        if (firstRow && r == 0) {
                                            TableContext.applyStyle((String) template.get("first-row"), cellStyle, tableContext);
                                        }
                                        if (props.lastRow && r == totalRows - 1) {
                                            TableContext.applyStyle((String) template.get("last-row"), cellStyle, tableContext);
                                        }
                                        Element column = (Element) ListUtils.getOrNull(c, columns);
                                        TableContext.applyStyle(column != null ? SvgShapeParser.findAttribute("default-cell-style-name", column) : null, cellStyle, tableContext);
                                        TableContext.applyStyle(SvgShapeParser.findAttribute("default-cell-style-name", row), cellStyle, tableContext);
                                        TableContext.applyStyle(SvgShapeParser.findAttribute("style-name", cell), cellStyle, tableContext);
                                        // Covered cells keep an empty paragraph list, since their
                                        // content belongs to the spanning cell.
                                        boolean coveredCell = cellTag.equals("covered-table-cell");
                                        List cellParagraphs = EmptyListValue.INSTANCE;
                                        if (!coveredCell) {
                                            ArrayList<Paragraph> found = paragraphsOf(cell, cellStyle);
                                            // A cell with no paragraphs falls back to its first
                                            // value attribute in the order string-value, value,
                                            // date-value, boolean-value, shown as one unstyled
                                            // run.
                                            if (found.isEmpty()) {
                                                Iterator valueNames = ResultUtils.listOf(new String[]{"string-value", "value", "date-value", "boolean-value"}).iterator();
                                                String attr = null;
                                                while (valueNames.hasNext()) {
                                                    attr = SvgShapeParser.findAttribute((String) valueNames.next(), cell);
                                                    if (attr != null) {
                                                        break;
                                                    }
                                                }
                                                if (attr != null) {
                                                    List valueRuns = ResultUtils.singletonList(new PptxTextRun(attr, false, false, false, false, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, 4194302));
                                                    cellParagraphs = ResultUtils.singletonList(new Paragraph(attr, false, null, null, null, null, null, valueRuns, null, null, null, null, null, null, null, null, null, null, null, false, null, null, false, false, null, null, 134217598));
                                                }
                                            } else {
                                                cellParagraphs = found;
                                            }
                                        }
                                        // Each cell's characters and runs are charged against the
                                        // shared budgets. If either would be exceeded, the cell is
                                        // dropped, the row built so far is kept, and no further
                                        // rows are read.
                                        long charCount = 0L;
                                        for (Object paragraph : cellParagraphs) {
                                            charCount += (long) ((Paragraph) paragraph).text.length();
                                        }
                                        int entryCount = 0;
                                        for (Object paragraph : cellParagraphs) {
                                            entryCount += ((Paragraph) paragraph).runs.size();
                                        }
                                        long remainingChars = tableContext.remainingChars;
                                        if (charCount > remainingChars || entryCount > tableContext.remainingEntries) {
                                            tableContext.truncated = true;
                                            budgetExceeded = true;
                                            break cellLoop;
                                        }
                                        tableContext.remainingChars = remainingChars - charCount;
                                        tableContext.remainingEntries = tableContext.remainingEntries - entryCount;
                                        PptxColorSpec fill;
                                        // The cell is filled unless fill is "none" or
                                        // background-color is "transparent"; fill-color is
                                        // preferred over background-color.
                                        if (!ObjectChecks.areEqual(cellStyle.get("fill"), "none") && !ObjectChecks.areEqual(cellStyle.get("background-color"), "transparent")) {
                                            String fillColor = (String) cellStyle.get("fill-color");
                                            if (fillColor == null) {
                                                fillColor = (String) cellStyle.get("background-color");
                                            }
                                            fill = OdfStyleSheet.parseColor(100000, fillColor);
                                        } else {
                                            fill = null;
                                        }
                                        String cellText = ListUtils.joinToString(cellParagraphs, "\n", null, null, new TextTransform(10), 30);
                                        PptxTableCellBorders borders = new PptxTableCellBorders(TableContext.borderOf("left", cellStyle, tableContext), TableContext.borderOf("right", cellStyle, tableContext), TableContext.borderOf("top", cellStyle, tableContext), TableContext.borderOf("bottom", cellStyle, tableContext));
                                        // Spans pass the remaining slots (128 - c columns, 256 - r
                                        // rows) as the bound argument to repeatCount.
                                        int gridSpan = TableContext.repeatCount(tableContext, cell, "number-columns-spanned", 128 - c);
                                        int rowSpan = TableContext.repeatCount(tableContext, cell, "number-rows-spanned", 256 - r);
                                        String verticalAlign = (String) cellStyle.get("vertical-align");
                                        if (verticalAlign == null) {
                                            verticalAlign = (String) cellStyle.get("textarea-vertical-align");
                                        }
                                        // The cell anchor defaults to top. "bottom" gives "b", and
                                        // "center" or "middle" give "ctr"; each hash branch is
                                        // confirmed by an equals check.
                                        String anchor = "t";
                                        if (verticalAlign != null) {
                                            int hashCode = verticalAlign.hashCode();
                                            if (hashCode != -1383228885) {
                                                if (hashCode == -1364013995) {
                                                    if (verticalAlign.equals("center")) {
                                                        anchor = "ctr";
                                                    }
                                                } else if (hashCode == -1074341483) {
                                                    if (verticalAlign.equals("middle")) {
                                                        anchor = "ctr";
                                                    }
                                                }
                                            } else if (verticalAlign.equals("bottom")) {
                                                anchor = "b";
                                            }
                                        }
                                        TableCellMargins margins = new TableCellMargins(TableContext.marginOf("left", cellStyle), TableContext.marginOf("right", cellStyle), TableContext.marginOf("top", cellStyle), TableContext.marginOf("bottom", cellStyle));
                                        Set sides = ArrayUtils.toSet(new String[]{"left", "right", "top", "bottom"});
                                        cells.add(new PptxTableCell(cellText, cellParagraphs, fill, borders, gridSpan, rowSpan, coveredCell, anchor, margins, true, sides));
                                        tableContext.remainingCells--;
                                        cellCount++;
                                        copy2++;
                                    }
                                }
                                // A row that ends with no cells is dropped. Its height comes from
                                // row-height or else min-row-height.
                                if (!cells.isEmpty()) {
                                    String rowHeight = (String) rowStyle.get("row-height");
                                    if (rowHeight == null) {
                                        rowHeight = (String) rowStyle.get("min-row-height");
                                    }
                                    rows.add(new TableRow(cells, TableContext.parseWidth(rowHeight)));
                                }
                                if (budgetExceeded) {
                                    break outer;
                                }
                                copy++;
                            } else {
                                tableContext.truncated = true;
                                break outer;
                            }
                        }
                    }
                    ConnectorShape table;
                    // A table with no rows emits nothing, so the frame continues to chart and
                    // child handling.
                    if (rows.isEmpty()) {
                        table = null;
                    } else {
                        ArrayList widths = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(columnWidths, 10));
                        for (Long width : (ArrayList<Long>) columnWidths) {
                            widths.add(Long.valueOf(width != null ? width.longValue() : fallbackWidth));
                        }
                        table = new ConnectorShape(box, tableId, rows, props, widths);
                    }
                    if (table != null) {
                        this.shapes.add(table);
                        this.nextId++;
                        // After a table, the frame's paragraphs are counted rather than recorded,
                        // keeping the running index in step with document order.
                        return countParagraphs(element, nextId);
                    }
                }
                XlsxChartPreview chart;
                // The chart loader is tried with the same object href. Unlike the href loader,
                // only format errors are absorbed here; any other exception propagates to the
                // caller.
                if (href != null) {
                    try {
                        // keeps the catch of OdfFormatException below legal
                        if (false) {
                            throw (OdfFormatException) null;
                        }
                        Function1 loader = this.chartLoader;
                        if (loader != null) {
                            chart = (XlsxChartPreview) loader.invoke(href);
                        } else {
                            chart = null;
                        }
                    } catch (CancellationException th2) {
                        throw th2;
                    } catch (OdfFormatException e3) {
                        this.truncated = true;
                        chart = null;
                    }
                } else {
                    chart = null;
                }
                if (chart != null && box != null) {
                    int chartId = this.nextId;
                    this.nextId = chartId + 1;
                    String chartName = IdStrings.prefixedId(this.nextId, "odp-chart-");
                    this.shapes.add(new ChartFrame(box, chartId, chartName, chart, 16));
                    return countParagraphs(element, nextId);
                }
                boolean handled = false;
                // Children are handled one by one: text boxes become text shapes, image children
                // are counted after the first one is drawn, and anything else is walked, so one
                // frame can emit several shapes.
                for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
                    if (child instanceof Element) {
                        Element childElement = (Element) child;
                        String childTag = XmlNames.localName(childElement, "getTagName(...)", ':');
                        // The frame's class, such as "title", is passed so its text gets
                        // class-based default sizes.
                        if (childTag.equals("text-box")) {
                            nextId = addTextFrame(childElement, box, className, nextId, element);
                            handled = true;
                        } else if (childTag.equals("image")) {
                            Object firstImage = null;
                            ListIterator imageIterator = children.listIterator(0);
                            while (imageIterator.hasNext()) {
                                Object candidate = imageIterator.next();
                                if (SvgShapeParser.getLocalTagName((Element) candidate).equals("image")) {
                                    firstImage = candidate;
                                    break;
                                }
                            }
                            // Only the frame's first image child becomes a picture. Later image
                            // children still count their paragraphs.
                            if (child == firstImage && box != null) {
                                ImageCache cache = this.imageCache;
                                // Picture sources are cached per frame element by identity, so
                                // revisiting the same frame reuses the list and does not charge
                                // the byte budget again.
                                IdentityHashMap cached = (IdentityHashMap) cache.cache;
                                Object sources = cached.get(element);
                                if (sources == null) {
                                    BuilderList frameChildren = SvgShapeParser.getChildElements(element);
                                    ArrayList images = new ArrayList<>();
                                    ListIterator frameIterator = frameChildren.listIterator(0);
                                    while (frameIterator.hasNext()) {
                                        Object candidate = frameIterator.next();
                                        if (SvgShapeParser.getLocalTagName((Element) candidate).equals("image")) {
                                            images.add(candidate);
                                        }
                                    }
                                    // At most 128 images per frame are read, sorted by
                                    // ElementComparator; any extra sets the cache's overflowed
                                    // flag.
                                    if (images.size() > 128) {
                                        cache.overflowed = true;
                                    }
                                    Iterable limited = ListUtils.sortedWith(ListUtils.take(images, 128), new ElementComparator(4));
                                    ArrayList collected = new ArrayList<>();
                                    sources = collected;
                                    for (Element image : (Iterable<Element>) limited) {
                                        // Each image contributes its href first (if present) and
                                        // then each inline binary-data block, all gathered into
                                        // one flat list for the frame.
                                        BuilderList imageSources = ResultUtils.mutableListOf();
                                        String imageHref = SvgShapeParser.findAttribute("href", image);
                                        if (imageHref != null) {
                                            imageSources.add(new PictureSource(2, StringUtils.prefixPath("./", imageHref), null));
                                        }
                                        BuilderList imageChildren = SvgShapeParser.getChildElements(image);
                                        ArrayList binaries = new ArrayList<>();
                                        ListIterator binaryIterator = imageChildren.listIterator(0);
                                        while (binaryIterator.hasNext()) {
                                            Object candidate = binaryIterator.next();
                                            if (SvgShapeParser.getLocalTagName((Element) candidate).equals("binary-data")) {
                                                binaries.add(candidate);
                                            }
                                        }
                                        for (Element binary : (ArrayList<Element>) binaries) {
                                            String base64 = binary.getTextContent();
                                            // Inline data is kept only if one block is at most
                                            // 16777216 characters and the cache total stays within
                                            // 33554432. Larger data is skipped and flagged instead
                                            // of stored.
                                            if (base64.length() <= 16777216 && cache.totalBytes + base64.length() <= 33554432L) {
                                                cache.totalBytes += (long) base64.length();
                                                imageSources.add(new PictureSource(1, null, base64));
                                            } else {
                                                cache.overflowed = true;
                                            }
                                        }
                                        MutableListUtils.addAll(collected, ResultUtils.toList(imageSources));
                                    }
                                    cached.put(element, sources);
                                }
                                List imageSources = (List) sources;
                                String imageId = IdStrings.prefixedId(this.nextId, "odp-img-");
                                this.imageParts.put(imageId, imageSources);
                                Iterator sourceIterator = imageSources.iterator();
                                String firstHref = null;
                                while (sourceIterator.hasNext()) {
                                    firstHref = ((PictureSource) sourceIterator.next()).href;
                                    if (firstHref != null) {
                                        break;
                                    }
                                }
                                // The first source that has an href becomes the image's URL; a
                                // frame with only inline data gets no imageUrls entry.
                                if (firstHref != null) {
                                    this.imageUrls.put(imageId, firstHref);
                                }
                                // Caption text is taken from the whole frame with its graphic
                                // style and attached under the image id only if some paragraph is
                                // non-blank.
                                ArrayList<Paragraph> caption = paragraphsOf(element, styles.graphicProperties(element, 0));
                                boolean captionHasText = false;
                                for (Paragraph paragraph : caption) {
                                    if (!StringUtils.isBlank(paragraph.text)) {
                                        captionHasText = true;
                                        break;
                                    }
                                }
                                if (captionHasText) {
                                    // The caption body shares the picture's id, since nextId is
                                    // incremented only after this line.
                                    this.imageShapes.put(imageId, new TextBody(box, this.nextId, null, null, caption, null, null, 984));
                                }
                                int pictureId = this.nextId;
                                this.nextId = pictureId + 1;
                                PictureCrop crop = new PictureCrop(0, 0, 0, 0);
                                String clip = (String) styles.graphicProperties(element, 0).get("clip");
                                // A clip of the form rect(top, right, bottom, left) becomes crop
                                // fractions in 100000ths of the uncropped size. Any malformed
                                // value, an "auto" aside, leaves the crop at zero.
                                cropBlock:
                                if (clip != null && clip.length() <= 256 && Strings.startsWith(clip, "rect(", false) && Strings.endsWith(clip, ")", false)) {
                                    String inner = clip.substring(5, clip.length() - 1);
                                    List parts = XmlNames.split(0, "[ ,\\s]+", StringUtils.trim(inner).toString());
                                    if (parts.size() == 4) {
                                        ArrayList values = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(parts, 10));
                                        for (String part : (List<String>) parts) {
                                            long value;
                                            // "auto" counts as no clipping on that side.
                                            if (ObjectChecks.areEqual(part, "auto")) {
                                                value = 0L;
                                            } else {
                                                Long parsed = SvgShapeParser.parseLongOrNull(part);
                                                if (parsed == null) {
                                                    break cropBlock;
                                                }
                                                value = parsed;
                                            }
                                            values.add(Long.valueOf(value));
                                        }
                                        for (Object value : values) {
                                            long longValue = ((Number) value).longValue();
                                            // Any side below 0 or above 100000000 abandons the
                                            // whole crop, not just that side.
                                            if (longValue < 0L || longValue >= 100000001L) {
                                                break cropBlock;
                                            }
                                        }
                                        // Example: a box 800 wide and 600 high with clip rect(100,
                                        // 0, 50, 200) gives an uncropped size of 1000 by 750. The
                                        // crop is then left 20000, top 13333, right 0 and bottom
                                        // 6666.
                                        Long width = box.width;
                                        if (width != null && width.longValue() > 0L) {
                                            Long height = box.height;
                                            if (height != null && height.longValue() > 0L) {
                                                // clip values are top, right, bottom, left
                                                long originalWidth = ((Number) values.get(1)).longValue() + width.longValue();
                                                originalWidth = ((Number) values.get(3)).longValue() + originalWidth;
                                                long originalHeight = ((Number) values.get(0)).longValue() + height.longValue();
                                                originalHeight = ((Number) values.get(2)).longValue() + originalHeight;
                                                int cropLeft = (int) (((Number) values.get(3)).longValue() * 100000L / originalWidth);
                                                int cropTop = (int) (((Number) values.get(0)).longValue() * 100000L / originalHeight);
                                                int cropRight = (int) (((Number) values.get(1)).longValue() * 100000L / originalWidth);
                                                int cropBottom = (int) (((Number) values.get(2)).longValue() * 100000L / originalHeight);
                                                crop = new PictureCrop(cropLeft, cropTop, cropRight, cropBottom);
                                            }
                                        }
                                    }
                                }
                                // Opacity comes from the frame's graphic properties on the same
                                // 100000 scale as the crop.
                                int opacity = OdfStyleSheet.parsePercent(100000, (String) styles.graphicProperties(element, 0).get("opacity"));
                                this.shapes.add(new Picture(box, pictureId, imageId, null, null, null, null, crop, null, opacity, false, null, null, null, null, null, null, null, 523640));
                            }
                            nextId = countParagraphs(childElement, nextId);
                            handled = true;
                        } else {
                            // Non-image, non-text-box children are visited normally, so shapes
                            // nested in a frame are still emitted.
                            nextId = walkChildren(child, nextId);
                        }
                    }
                }
                // A frame with a box but no text box or image is marked truncated. Its text
                // becomes a plain text shape, or an empty "object" placeholder when it has no
                // visible text.
                if (!handled && box != null) {
                    ArrayList<Paragraph> fallbackParagraphs = paragraphsOf(element, styles.graphicProperties(element, 0));
                    this.truncated = true;
                    boolean hasText = false;
                    for (Paragraph paragraph : fallbackParagraphs) {
                        if (!StringUtils.isBlank(paragraph.text)) {
                            hasText = true;
                            break;
                        }
                    }
                    if (hasText) {
                        int textId = this.nextId++;
                        this.shapes.add(new TextBody(box, textId, null, null, fallbackParagraphs, null, null, 984));
                        return nextId;
                    }
                    int graphicId = this.nextId++;
                    this.shapes.add(new PictureShape(box, graphicId, "", "object", null));
                }
                return nextId;
            }
            // The object's address is shown as centred text styled by the frame's graphic
            // properties; the previous style is restored afterwards.
            Object savedStyle = this.currentStyle;
            this.currentStyle = styles.graphicProperties(element, 0);
            int shapeId = this.nextId++;
            List runs = ResultUtils.singletonList(buildTextRun(objectAddress, null));
            List paragraphs = ResultUtils.singletonList(new Paragraph(objectAddress, false, null, null, null, null, null, runs, "ctr", null, null, null, null, null, null, null, null, null, null, false, null, null, false, false, null, null, 134217342));
            // All four insets are zero and the text is anchored to the centre of the box.
            PptxTextBodyProperties textBodyProperties = new PptxTextBodyProperties(null, "normal", "none", "ctr", textInset, textInset, textInset, textInset, 237);
            this.shapes.add(new TextBody(box, shapeId, null, null, paragraphs, textBodyProperties, null, 920));
            this.currentStyle = savedStyle;
            // The frame's paragraphs are counted, not emitted, so later text keeps its
            // document-order index.
            return countParagraphs(element, nextId);
        }
        // Drawn shapes carry their text directly, so the element acts as both text container and
        // frame, with no class.
        if (ArrayUtils.toSet(new String[]{"custom-shape", "rect", "ellipse", "circle", "polygon", "polyline", "path", "line", "connector"}).contains(str)) {
            return addTextFrame(element, SvgShapeParser.parseShape(element, this.transform), null, nextId, element);
        }
        // Any other element is treated as a container and its children are visited.
        return walkChildren(element, nextId);
    }
}
