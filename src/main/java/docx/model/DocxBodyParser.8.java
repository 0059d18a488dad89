/*
 * Reads the attributes of individual DOCX body elements into whichever pending object is open at
 * the time: section page borders, paragraph borders, indents and spacing, drawing shape styles and
 * images, picture brightness and opacity effects, and table borders, margins, indent and shading.
 * The fields hold the parser's shared state: elementStack lists the open elements with the current
 * one last, and the paragraph, section, table, cell and picture objects are only read and updated
 * here, while drawingInfo is replaced by shape elements. Each handler first checks that its target
 * exists and, in several cases, that the target is inside its properties, borders or margins
 * block; otherwise it returns without changes. Border handlers never edit a border set in place:
 * they build a copy with one edge replaced and store it back. The depth checks in applyBorderEdge
 * and readPictureEffect expect the current element to be on elementStack already when they run.
 */
package docx.model;

import app.navigation.ListHelpers;
import app.navigation.ViewerHelpers;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.MapUtils;
import kotlin.Pair;
import graphics3.ParseLimits;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import ooxml.IndexedAttributes;
import text3.StringUtils;
import text3.StringUtils2;
import xmlutil.AttributeLookup;

public final class DocxBodyParser {
    /**
     * Open elements as DocxElementIdentity entries, innermost last; its size is used as the
     * current nesting depth by the border and picture handlers.
     */
    public final ArrayList elementStack;

    public final ParseLimits config;
    public final boolean enabled;

    /**
     * Namespace value passed, together with the current and parent element namespaces, to the
     * check that gates page border edges in applyBorderEdge.
     */
    public String bodyTag;

    /**
     * Read by applyBorderEdge as an element depth, not a list id: a page border edge counts only
     * when elementStack holds exactly two more entries than this value, and null turns page border
     * reading off.
     */
    public Integer currentNumId;

    public boolean bold;
    public boolean inRun;
    public boolean inTable;
    public int depth;

    public RunProperties runProps;

    /**
     * Image that shape and imagedata elements fill with alt text, title and relationship id; when
     * null those attributes are ignored.
     */
    public PendingImage cellFrame;

    public PendingDocxParagraph paragraph;

    /**
     * Style of the current shape; each rect, oval, roundrect or shape element replaces it, and
     * later fill and stroke elements modify that newest one.
     */
    public PendingTextBoxStyle drawingInfo;

    public PendingDocxSection sectionBuilder;

    public StringBuilder textBuilder;
    public StringBuilder instrBuilder;
    public final ArrayList blockStack;
    /**
     * Open tables, innermost last; the table handlers only ever touch the last entry.
     */
    public final ArrayList tableStack;
    /**
     * Holds PendingDocxCell entries, innermost last; readShading writes cell fills to the last
     * one.
     */
    public final ArrayList groupStack;

    public final ArrayList cellStack;

    public final ArrayList comments;
    public final ArrayList footers;

    public String backgroundColor;

    /**
     * PendingPicture entries; readPictureEffect works on the last one only.
     */
    public final ArrayList handlers;

    /**
     * Sets one page border edge of the section being read. Nothing changes when currentNumId or
     * sectionBuilder or its pageBorders is null, when the border attributes do not parse, or when
     * the element is not directly under pgBorders at the expected depth. Example: with
     * currentNumId 3 the stack must have size 5, with pgBorders at index 3 and this edge element
     * at index 4.
     */
    public final void applyBorderEdge(IndexedAttributes attrs, String edge, String uri) {
        Integer i = currentNumId;
        if (i == null) {
            return;
        }
        int depth = i.intValue();
        // The parent is the entry just below the current element, which must be the pgBorders
        // element.
        DocxElementIdentity parent = (DocxElementIdentity) CollectionUtils.getOrNull(ListHelpers.lastIndex(elementStack) - 1, elementStack);
        // Only direct children of pgBorders inside the section properties being read
        if (parent == null || elementStack.size() != depth + 2 || !parent.localName.equals("pgBorders") || !le.k_2.c(uri, bodyTag) || !le.k_2.c(parent.namespaceUri, bodyTag)) {
            return;
        }
        PendingDocxSection section = sectionBuilder;
        if (section == null) {
            return;
        }
        PageBorders pageBorders = section.pageBorders;
        if (pageBorders == null) {
            return;
        }
        DocxTableCellBorder border = DocxFieldText.parseBorder(attrs);
        if (border == null) {
            return;
        }
        DocxTableCellBorders edges = pageBorders.edges;
        DocxTableCellBorders newEdges;
        // "start" and "end" share the left and right slots
        switch (edge) {
            case "top":
                newEdges = DocxTableCellBorders.copy(edges, border, null, null, null, null, null, 62);
                break;
            case "bottom":
                newEdges = DocxTableCellBorders.copy(edges, null, null, border, null, null, null, 59);
                break;
            case "left":
                newEdges = DocxTableCellBorders.copy(edges, null, null, null, border, null, null, 55);
                break;
            case "right":
                newEdges = DocxTableCellBorders.copy(edges, null, border, null, null, null, null, 61);
                break;
            case "start":
                newEdges = DocxTableCellBorders.copy(edges, null, null, null, border, null, null, 55);
                break;
            case "end":
                newEdges = DocxTableCellBorders.copy(edges, null, border, null, null, null, null, 61);
                break;
            // Unknown edge names keep the existing edges, though PageBorders is still rebuilt with
            // the same values.
            default:
                newEdges = edges;
                break;
        }
        // PageBorders is rebuilt rather than mutated; offset, display and behindText are carried
        // over and only the edge set changes.
        section.pageBorders = new PageBorders(newEdges, pageBorders.offsetFromPage, pageBorders.display, pageBorders.behindText);
    }

    /**
     * Sets one edge of the open paragraph's borders, but only while the paragraph is inside both
     * its properties and its borders block; "start" and "end" go to the same slots as "left" and
     * "right", as with page borders. A border that does not parse leaves the borders untouched.
     */
    public final void setParagraphBorder(IndexedAttributes attrs, String edge) {
        PendingDocxParagraph pendingDocxParagraph = paragraph;
        if (pendingDocxParagraph != null && pendingDocxParagraph.inProperties && pendingDocxParagraph.inBorders) {
            DocxTableCellBorder border = DocxFieldText.parseBorder(attrs);
            if (border == null) {
                return;
            }
            DocxTableCellBorders newBorders;
            switch (edge) {
                case "top":
                    newBorders = DocxTableCellBorders.copy(pendingDocxParagraph.borders, border, null, null, null, null, null, 62);
                    break;
                case "bottom":
                    newBorders = DocxTableCellBorders.copy(pendingDocxParagraph.borders, null, null, border, null, null, null, 59);
                    break;
                case "left":
                    newBorders = DocxTableCellBorders.copy(pendingDocxParagraph.borders, null, null, null, border, null, null, 55);
                    break;
                case "right":
                    newBorders = DocxTableCellBorders.copy(pendingDocxParagraph.borders, null, border, null, null, null, null, 61);
                    break;
                case "start":
                    newBorders = DocxTableCellBorders.copy(pendingDocxParagraph.borders, null, null, null, border, null, null, 55);
                    break;
                case "end":
                    newBorders = DocxTableCellBorders.copy(pendingDocxParagraph.borders, null, border, null, null, null, null, 61);
                    break;
                default:
                    newBorders = pendingDocxParagraph.borders;
                    break;
            }
            pendingDocxParagraph.borders = newBorders;
        }
    }

    /**
     * Reads the six indent attributes, each by its prefixed name first and then its bare name.
     * Every field is overwritten, so an absent or non-integer attribute sets its field to null
     * rather than keeping an earlier value. Example: w:left="720" w:hanging="360" gives
     * leftIndentTwips 720, hangingIndentTwips 360 and null for the other four.
     */
    public final void readIndent(IndexedAttributes attrs) {
        PendingDocxParagraph pendingDocxParagraph = paragraph;
        if (pendingDocxParagraph == null || !pendingDocxParagraph.inProperties) {
            return;
        }
        String stringAttr = AttributeLookup.findFirstNamedValue(attrs, "w:left", "left");
        pendingDocxParagraph.leftIndentTwips = stringAttr != null ? StringUtils2.parseIntOrNull(stringAttr) : null;
        String stringAttr2 = AttributeLookup.findFirstNamedValue(attrs, "w:right", "right");
        pendingDocxParagraph.rightIndentTwips = stringAttr2 != null ? StringUtils2.parseIntOrNull(stringAttr2) : null;
        String stringAttr3 = AttributeLookup.findFirstNamedValue(attrs, "w:start", "start");
        pendingDocxParagraph.startIndentTwips = stringAttr3 != null ? StringUtils2.parseIntOrNull(stringAttr3) : null;
        String stringAttr4 = AttributeLookup.findFirstNamedValue(attrs, "w:end", "end");
        pendingDocxParagraph.endIndentTwips = stringAttr4 != null ? StringUtils2.parseIntOrNull(stringAttr4) : null;
        String stringAttr5 = AttributeLookup.findFirstNamedValue(attrs, "w:firstLine", "firstLine");
        pendingDocxParagraph.firstLineIndentTwips = stringAttr5 != null ? StringUtils2.parseIntOrNull(stringAttr5) : null;
        String stringAttr6 = AttributeLookup.findFirstNamedValue(attrs, "w:hanging", "hanging");
        pendingDocxParagraph.hangingIndentTwips = stringAttr6 != null ? StringUtils2.parseIntOrNull(stringAttr6) : null;
    }

    /**
     * Reads paragraph spacing while the paragraph is inside its properties. Before and after
     * values, like indents, become null when absent or not integers.
     */
    public final void readSpacing(IndexedAttributes attrs) {
        PendingDocxParagraph pendingDocxParagraph = paragraph;
        if (pendingDocxParagraph == null || !pendingDocxParagraph.inProperties) {
            return;
        }
        String stringAttr = AttributeLookup.findFirstNamedValue(attrs, "w:before", "before");
        pendingDocxParagraph.spacingBeforeTwips = stringAttr != null ? StringUtils2.parseIntOrNull(stringAttr) : null;
        String stringAttr2 = AttributeLookup.findFirstNamedValue(attrs, "w:after", "after");
        pendingDocxParagraph.spacingAfterTwips = stringAttr2 != null ? StringUtils2.parseIntOrNull(stringAttr2) : null;
        String stringAttr3 = AttributeLookup.findFirstNamedValue(attrs, "w:beforeAutospacing", "beforeAutospacing");
        // Any present value other than "0", "false" or "off" counts as true, so "1" or "on" gives
        // TRUE, "off" gives FALSE, and an absent attribute gives null.
        pendingDocxParagraph.spacingBeforeAuto = stringAttr3 != null ? Boolean.valueOf(!ArrayUtils.toSet(new String[]{"0", "false", "off"}).contains(stringAttr3)) : null;
        String stringAttr4 = AttributeLookup.findFirstNamedValue(attrs, "w:afterAutospacing", "afterAutospacing");
        pendingDocxParagraph.spacingAfterAuto = stringAttr4 != null ? Boolean.valueOf(!ArrayUtils.toSet(new String[]{"0", "false", "off"}).contains(stringAttr4)) : null;
        String stringAttr5 = AttributeLookup.findFirstNamedValue(attrs, "w:line", "line");
        Integer valueOf = stringAttr5 != null ? StringUtils2.parseIntOrNull(stringAttr5) : null;
        // The three line fields change only when w:line parses as an integer; otherwise they keep
        // their previous values.
        if (valueOf != null) {
            int val = valueOf.intValue();
            // A lineRule that is present and not "auto" keeps the value as a twip length, with
            // lineSpacingExact taken from the check against "exact"; a missing rule or "auto"
            // turns it into a multiple. Example: line=360 with no rule gives a multiple of 1.5,
            // while line=360 with lineRule="atLeast" stores 360 twips and clears the multiple.
            if (!StringUtils2.textEquals(AttributeLookup.findFirstNamedValue(attrs, "w:lineRule", "lineRule"), "auto", true) && AttributeLookup.findFirstNamedValue(attrs, "w:lineRule", "lineRule") != null) {
                pendingDocxParagraph.lineSpacingExact = le.k_2.c(AttributeLookup.findFirstNamedValue(attrs, "w:lineRule", "lineRule"), "exact");
                pendingDocxParagraph.lineSpacingTwips = Integer.valueOf(val);
                pendingDocxParagraph.lineSpacingMultiple = null;
            } else {
                pendingDocxParagraph.lineSpacingExact = null;
                // automatic line spacing is given in 240ths of a line
                pendingDocxParagraph.lineSpacingMultiple = val / 240.0d;
                pendingDocxParagraph.lineSpacingTwips = null;
            }
        }
    }

    /**
     * Handles the shape-related elements by local name; any other name is ignored.
     */
    public final void readShapeStyle(IndexedAttributes attrs, String local) {
        switch (local) {
            // A fill needs a current shape style. The colour comes from "color", falling back to
            // "color2", and replaces the fill only when it normalizes to a value; an "on"
            // attribute with a false value then forces "transparent", overriding any colour set
            // just before.
            case "fill":
                PendingTextBoxStyle whenFill = drawingInfo;
                if (whenFill != null) {
                    String stringAttr = AttributeLookup.findFirstNamedValue(attrs, "color", "color2");
                    String normalized = stringAttr != null ? DocxFieldText.normalizeColor(stringAttr) : null;
                    if (normalized != null) {
                        whenFill.fillColor = normalized;
                    }
                    String stringAttr2 = AttributeLookup.findFirstNamedValue(attrs, "on");
                    if (stringAttr2 == null || !DocxFieldText.isFalseValue(stringAttr2)) {
                        return;
                    }
                    whenFill.fillColor = "transparent";
                    return;
                }
                return;
            // Stroke colour and weight replace the current values only when they normalize. Any
            // dash style other than "solid", compared ignoring case, makes the stroke "dashed",
            // and a false "on" attribute sets "none", which wins over "dashed".
            case "stroke":
                PendingTextBoxStyle whenStroke = drawingInfo;
                if (whenStroke != null) {
                    String stringAttr3 = AttributeLookup.findFirstNamedValue(attrs, "color");
                    String normalized2 = stringAttr3 != null ? DocxFieldText.normalizeColor(stringAttr3) : null;
                    if (normalized2 != null) {
                        whenStroke.strokeColor = normalized2;
                    }
                    String stringAttr4 = AttributeLookup.findFirstNamedValue(attrs, "weight");
                    String normalized3 = stringAttr4 != null ? DocxFieldText.normalizeLength(stringAttr4) : null;
                    if (normalized3 != null) {
                        whenStroke.strokeWidthCss = normalized3;
                    }
                    String stringAttr5 = AttributeLookup.findFirstNamedValue(attrs, "dashstyle");
                    if (stringAttr5 != null && (!stringAttr5.equalsIgnoreCase("solid") ? stringAttr5 : null) != null) {
                        whenStroke.strokeStyle = "dashed";
                    }
                    String stringAttr6 = AttributeLookup.findFirstNamedValue(attrs, "on");
                    if (stringAttr6 == null || !DocxFieldText.isFalseValue(stringAttr6)) {
                        return;
                    }
                    whenStroke.strokeStyle = "none";
                    return;
                }
                return;
            // The shape elements first copy non-blank alt and title onto the current image, if
            // there is one, and then always replace drawingInfo with a new style, discarding any
            // earlier one. "roundrect" maps to RoundRect, "oval" to Oval, and both "rect" and
            // "shape" to Rectangle.
            case "rect":
            case "oval":
            case "roundrect":
            case "shape":
                PendingImage pendingImage = cellFrame;
                if (pendingImage != null) {
                    String stringAttr7 = AttributeLookup.findFirstNamedValue(attrs, "alt");
                    String altText = stringAttr7 != null ? (StringUtils.isBlank(stringAttr7) ? null : stringAttr7) : null;
                    // a missing or blank attribute keeps the previous text
                    pendingImage.altText = altText != null ? altText : pendingImage.altText;
                    String stringAttr8 = AttributeLookup.findFirstNamedValue(attrs, "title");
                    String title = stringAttr8 != null ? (StringUtils.isBlank(stringAttr8) ? null : stringAttr8) : null;
                    pendingImage.title = title != null ? title : pendingImage.title;
                }
                PendingTextBoxStyle whenDefault = new PendingTextBoxStyle(local.equals("roundrect") ? ShapeType.RoundRect : local.equals("oval") ? ShapeType.Oval : ShapeType.Rectangle, 510);
                String stringAttr9 = AttributeLookup.findFirstNamedValue(attrs, "style");
                // Width and height come only from the style attribute; without it both stay at the
                // new style's defaults.
                if (stringAttr9 != null) {
                    // CSS-like "name:value;name:value" declarations
                    Iterable declarations = StringUtils.split(stringAttr9, new char[]{';'}, 0, 6);
                    ArrayList pairs = new ArrayList();
                    for (Object declaration : declarations) {
                        String it = (String) declaration;
                        // Names are trimmed and lower-cased, values only trimmed, and a
                        // declaration missing either part is dropped. Example: "width:100pt;
                        // Height:50pt;" yields width to 100pt and height to 50pt, while the empty
                        // piece after the last ';' adds nothing.
                        String property = StringUtils.trim(StringUtils.substringBefore(it, ':', "")).toString().toLowerCase(Locale.ROOT);
                        String value = StringUtils.trim(StringUtils.substringAfter(it, ':', "")).toString();
                        kotlin.Pair pair2 = StringUtils.isBlank(property) || StringUtils.isBlank(value) ? null : new kotlin.Pair(property, value);
                        if (pair2 != null) {
                            pairs.add(pair2);
                        }
                    }
                    Map styleMap = MapUtils.toMap(pairs);
                    String str = (String) styleMap.get("width");
                    whenDefault.widthCss = str != null ? DocxFieldText.normalizeLength(str) : null;
                    String str2 = (String) styleMap.get("height");
                    whenDefault.heightCss = str2 != null ? DocxFieldText.normalizeLength(str2) : null;
                }
                // fillcolor, strokecolor and strokeweight override only when they normalize to a
                // value.
                String stringAttr10 = AttributeLookup.findFirstNamedValue(attrs, "fillcolor");
                String normalized4 = stringAttr10 != null ? DocxFieldText.normalizeColor(stringAttr10) : null;
                if (normalized4 != null) {
                    whenDefault.fillColor = normalized4;
                }
                String stringAttr11 = AttributeLookup.findFirstNamedValue(attrs, "strokecolor");
                String normalized5 = stringAttr11 != null ? DocxFieldText.normalizeColor(stringAttr11) : null;
                if (normalized5 != null) {
                    whenDefault.strokeColor = normalized5;
                }
                String stringAttr12 = AttributeLookup.findFirstNamedValue(attrs, "strokeweight");
                String normalized6 = stringAttr12 != null ? DocxFieldText.normalizeLength(stringAttr12) : null;
                if (normalized6 != null) {
                    whenDefault.strokeWidthCss = normalized6;
                }
                // filled or stroked set to a false value wins over the colours read above, because
                // these checks run last.
                String stringAttr13 = AttributeLookup.findFirstNamedValue(attrs, "filled");
                if (stringAttr13 != null && DocxFieldText.isFalseValue(stringAttr13)) {
                    whenDefault.fillColor = "transparent";
                }
                String stringAttr14 = AttributeLookup.findFirstNamedValue(attrs, "stroked");
                if (stringAttr14 != null && DocxFieldText.isFalseValue(stringAttr14)) {
                    whenDefault.strokeStyle = "none";
                }
                drawingInfo = whenDefault;
                return;
            // For imagedata the relationship id is overwritten with whatever the lookup yields,
            // including null when neither name is present, while the title is replaced only by a
            // non-blank value.
            case "imagedata":
                PendingImage image = cellFrame;
                if (image != null) {
                    image.relationshipId = AttributeLookup.findFirstNamedValue(attrs, "r:id", "id");
                    String stringAttr15 = AttributeLookup.findFirstNamedValue(attrs, "o:title", "title");
                    String imageTitle = stringAttr15 != null ? (StringUtils.isBlank(stringAttr15) ? null : stringAttr15) : null;
                    image.title = imageTitle != null ? imageTitle : image.title;
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Tracks the effects on a picture's image for the last PendingPicture. A blip directly under
     * blipFill under pic arms the picture: inGroup becomes true and zIndex records the blip's
     * depth. After that, only elements directly inside the blip in the picture's namespace count;
     * a "lum" or "alphaModFix" is accepted once each, and a repeat, a value that fails to parse or
     * is out of range, or any other element resets the picture. Before a blip is seen (zIndex
     * null), other elements are ignored.
     */
    public final void readPictureEffect(IndexedAttributes attrs, String local, String uri) {
        kotlin.Pair pair2;
        PendingPicture pendingPicture = (PendingPicture) CollectionUtils.lastOrNull(handlers);
        if (pendingPicture == null) {
            return;
        }
        PendingPicture p = pendingPicture;
        if (local.equals("blip")) {
            PendingPicture p2 = (PendingPicture) CollectionUtils.lastOrNull(handlers);
            if (p2 != null) {
                PendingPicture it = p2;
                String namespaceUri = it.namespaceUri;
                // a blip directly inside pic/blipFill
                if (it.matchesNamespace(uri) && this.elementStack.size() == it.elementDepth + 2 && this.elementStack.size() >= 3) {
                    DocxElementIdentity docxElementIdentity = (DocxElementIdentity) this.elementStack.get(ListHelpers.lastIndex(elementStack));
                    DocxElementIdentity docxElementIdentity2 = (DocxElementIdentity) this.elementStack.get(ListHelpers.lastIndex(elementStack) - 1);
                    DocxElementIdentity docxElementIdentity3 = (DocxElementIdentity) this.elementStack.get(ListHelpers.lastIndex(elementStack) - 2);
                    if (docxElementIdentity.localName.equals("blip") && le.k_2.c(docxElementIdentity.namespaceUri, uri) && docxElementIdentity2.localName.equals("blipFill") && le.k_2.c(docxElementIdentity2.namespaceUri, namespaceUri) && docxElementIdentity3.localName.equals("pic") && le.k_2.c(docxElementIdentity3.namespaceUri, namespaceUri)) {
                        int xmlDepth = this.elementStack.size();
                        // A second matching blip resets the picture before it is armed again.
                        if (p.inGroup || p.zIndex != null) {
                            p.reset();
                        }
                        p.inGroup = true;
                        p.zIndex = Integer.valueOf(xmlDepth);
                        return;
                    }
                }
            }
        }
        int xmlDepth2 = this.elementStack.size();
        Integer num = p.zIndex;
        if (num == null) {
            return;
        }
        Integer it2 = num;
        // only direct children of the blip are understood; anything else resets the picture
        if (xmlDepth2 == it2.intValue() + 1 && p.matchesNamespace(uri)) {
            boolean q = local.equals("lum");
            Integer num2 = null;
            kotlin.Pair pair22 = null;
            if (q) {
                // visible marks that a lum has already been applied, so a second one resets the
                // picture.
                if (p.visible) {
                    p.reset();
                    return;
                }
                p.visible = true;
                LinkedHashMap it3 = DocxFieldText.buildPropertyMap(attrs, ArrayUtils.toSet(new String[]{"bright", "contrast"}));
                if (it3 != null) {
                    LinkedHashMap it4 = it3;
                    String str = (String) it4.get("bright");
                    // A missing bright or contrast counts as 0; either one outside -100000..100000
                    // or not parseable leaves the pair null and leads to a reset. Example: bright
                    // 20000 and contrast -10000 are both stored in extents.
                    Integer valueOf = DocxFieldText.parseIntInRange(-100000, 100000, str != null ? str : "0");
                    if (valueOf != null) {
                        int bright = valueOf.intValue();
                        String str2 = (String) it4.get("contrast");
                        Integer valueOf2 = DocxFieldText.parseIntInRange(-100000, 100000, str2 != null ? str2 : "0");
                        if (valueOf2 != null) {
                            int contrast = valueOf2.intValue();
                            pair2 = new kotlin.Pair(Integer.valueOf(bright), Integer.valueOf(contrast));
                            pair22 = pair2;
                        }
                    }
                }
                if (pair22 == null) {
                    p.reset();
                    return;
                }
                kotlin.Pair it5 = pair22;
                p.extents = ImageAdjustments.copy(p.extents, 0, ((Number) it5.getFirst()).intValue(), ((Number) it5.getSecond()).intValue(), 1);
                return;
            }
            if (local.equals("alphaModFix")) {
                // locked marks that an opacity has already been applied, so a repeat resets the
                // picture.
                if (p.locked) {
                    p.reset();
                    return;
                }
                p.locked = true;
                LinkedHashMap it6 = DocxFieldText.buildPropertyMap(attrs, ViewerHelpers.singletonSet("amt"));
                if (it6 != null) {
                    LinkedHashMap it7 = it6;
                    String str3 = (String) it7.get("amt");
                    // A missing amount counts as fully opaque and gives 0 transparency. Example:
                    // amt 60000 stores 40000.
                    Integer valueOf3 = DocxFieldText.parseIntInRange(0, 100000, str3 != null ? str3 : "100000");
                    if (valueOf3 != null) {
                        int amt = valueOf3.intValue();
                        // amount is opacity in thousandths of a percent; stored as transparency
                        num2 = Integer.valueOf(100000 - amt);
                    }
                }
                if (num2 != null) {
                    int alpha = num2.intValue();
                    p.extents = ImageAdjustments.copy(p.extents, alpha, 0, 0, 6);
                    return;
                }
                p.reset();
                return;
            }
            p.reset();
            return;
        }
        p.reset();
    }

    /**
     * Sends the resolved shading fill to the first target that applies, checked in this order: the
     * current run, paragraph properties, the innermost cell's properties, then the innermost
     * table's properties. A run inside a cell therefore never changes the cell's fill, and outside
     * all four contexts the value is dropped.
     */
    public final void readShading(IndexedAttributes attrs) {
        String fill = DocxFieldText.resolveColorValue(attrs, new String[]{"w:fill", "fill"}, new String[]{"w:themeFill", "themeFill"});
        if (inRun) {
            // copy with only the shading fill replaced
            runProps = RunProperties.copy(runProps,
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, fill,
                    null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null,
                    -131073, 255);
            return;
        }
        PendingDocxParagraph pendingDocxParagraph = paragraph;
        if (pendingDocxParagraph != null && pendingDocxParagraph.inProperties) {
            pendingDocxParagraph.shadingFill = fill;
            return;
        }
        PendingDocxCell pendingDocxCell = (PendingDocxCell) CollectionUtils.lastOrNull(groupStack);
        if (pendingDocxCell != null && pendingDocxCell.inProperties) {
            // This reads the same last entry as the check above.
            PendingDocxCell pendingDocxCell2 = (PendingDocxCell) CollectionUtils.lastOrNull(groupStack);
            if (pendingDocxCell2 != null) {
                pendingDocxCell2.shadingFill = fill;
                return;
            }
            return;
        }
        PendingTable pendingTable = (PendingTable) CollectionUtils.lastOrNull(tableStack);
        if (pendingTable != null && pendingTable.inProperties) {
            PendingTable pendingTable2 = (PendingTable) CollectionUtils.lastOrNull(tableStack);
            if (pendingTable2 != null) {
                pendingTable2.shadingFill = fill;
            }
        }
    }

    /**
     * Sets one edge of the innermost table's borders while that table is inside both its
     * properties and its borders block. "start" and "end" share the slots of "left" and "right",
     * and insideH and insideV set the lines between rows and between columns; an unknown edge
     * keeps the borders as they are.
     */
    public final void applyTableBorder(IndexedAttributes attrs, String edge) {
        PendingTable pendingTable = (PendingTable) CollectionUtils.lastOrNull(tableStack);
        if (pendingTable == null || !pendingTable.inProperties || !pendingTable.inBorders) {
            return;
        }
        DocxTableCellBorder border = DocxFieldText.parseBorder(attrs);
        if (border == null) {
            return;
        }
        TableBorders newBorders;
        switch (edge) {
            case "top":
                newBorders = TableBorders.copyWith(pendingTable.borders, border, null, null, null, null, null, 62);
                break;
            case "bottom":
                newBorders = TableBorders.copyWith(pendingTable.borders, null, null, border, null, null, null, 59);
                break;
            case "left":
                newBorders = TableBorders.copyWith(pendingTable.borders, null, null, null, border, null, null, 55);
                break;
            case "right":
                newBorders = TableBorders.copyWith(pendingTable.borders, null, border, null, null, null, null, 61);
                break;
            case "start":
                newBorders = TableBorders.copyWith(pendingTable.borders, null, null, null, border, null, null, 55);
                break;
            case "end":
                newBorders = TableBorders.copyWith(pendingTable.borders, null, border, null, null, null, null, 61);
                break;
            case "insideH":
                newBorders = TableBorders.copyWith(pendingTable.borders, null, null, null, null, border, null, 47);
                break;
            case "insideV":
                newBorders = TableBorders.copyWith(pendingTable.borders, null, null, null, null, null, border, 31);
                break;
            default:
                newBorders = pendingTable.borders;
                break;
        }
        pendingTable.borders = newBorders;
    }

    /**
     * Changes one cell margin of the innermost table, only inside its properties and cell margins
     * block; a width that does not parse leaves the margins unchanged, and withEdge returns the
     * new margin set that is stored back.
     */
    public final void applyTableMargin(IndexedAttributes attrs, String edge) {
        PendingTable pendingTable = (PendingTable) CollectionUtils.lastOrNull(tableStack);
        if (pendingTable == null || !pendingTable.inProperties || !pendingTable.inCellMargins) {
            return;
        }
        Integer width = DocxFieldText.parseWidth(attrs);
        if (width == null) {
            return;
        }
        int value = width.intValue();
        pendingTable.cellMargins = pendingTable.cellMargins.withEdge(value, edge);
    }

    /**
     * Stores the innermost table's indent only while it is inside its properties. A missing
     * measure, a measure without twips, or a value of zero or less clears the indent to null; for
     * example 360 is kept, while 0 or -100 give null.
     */
    public final void readTableIndent(IndexedAttributes attrs) {
        PendingTable pendingTable = (PendingTable) CollectionUtils.lastOrNull(tableStack);
        if (pendingTable == null || !pendingTable.inProperties) {
            return;
        }
        PendingDocxWidth measure = DocxFieldText.parseMeasure(attrs);
        pendingTable.indentTwips = (measure == null || (measure.twips == null) || measure.twips.intValue() <= 0) ? null : measure.twips;
    }
}
