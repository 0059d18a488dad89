/*
 * Turns start-element events from a WordprocessingML body into updates on pending paragraph,
 * table, cell, section, image and shape objects. Each handler finds its target in the shared
 * fields: currentParagraph, currentSectPr, currentImage, currentPictShape, or the last entry of
 * cellStack, tableStack or attributeList. It returns early unless that target is inside the right
 * properties or parent element. elementStack already holds the element being handled as its last
 * entry, so parent checks look one or two entries back. Callers must keep the stacks and the
 * inProperties, inBorders, inCellMargins and frameDone flags in step with the document.
 */
package docx;
import docx.model.RunProperties;

import app.emf.RetainedLimits;
import kotlin.Pair;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.ListUtils;
import app.kotlin.collections.MapFactory;
import app.kotlin.lists.ListIndexes;
import app.kotlin.text.StringUtils;
import app.kotlin.text.StringUtils2;
import app.ui.ButtonKt;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import org.xml.sax.Attributes;

public final class BodyXmlParser {

        public final ArrayList blocks;

        public final RetainedLimits limits;

        /**
         * Open elements in document order. Handlers treat the last entry as the element now being
         * started and the one before it as its parent.
         */
        public final ArrayList<ElementEntry> elementStack;

        public final ArrayList paragraphStack;

        public final ArrayList<PendingDocxCell> cellStack;

        public final ArrayList<PendingDocxTable> tableStack;

        public final ArrayList complexFieldStack;

        public final ArrayList choiceStack;

        public final ArrayList alternateChoiceImages;

        public rc_2Holder unusedPlaceholder;

        /**
         * Paragraph whose properties the indent, spacing, border and shading readers write into.
         * While it is null, or not inside its properties, those readers do nothing.
         */
        public PendingDocxParagraph currentParagraph;

        /**
         * Image being built. Shape attributes and v:imagedata fill in its alt text, title and
         * relationship id.
         */
        public PendingDocxImage currentImage;

        /**
         * Set by handleShape when a shape element starts. Its stroke and fill children then adjust
         * that same object.
         */
        public Geometry currentPictShape;

        /**
         * Drawing pictures being parsed. handlePicture treats the last one as the current picture.
         */
        public final ArrayList<PendingDrawingPicture> attributeList;

        /**
         * Element-stack size that page-border children are measured from. While it is null,
         * handlePageBorderChild ignores every element.
         */
        public Integer limitSize;

        public final ArrayList fieldStack;

        /**
         * Section whose page borders are updated. Border children are only applied once its
         * pageBorders already holds a BarSpec.
         */
        public PendingDocxSection currentSectPr;

        /**
         * Namespace URI that the page-border child and its pgBorders parent must both match.
         */
        public String mainNamespace;

        public StringBuilder contentBuffer;

        public int skipDepth;

        public RunProperties currentRunProps;

        public boolean hasTextOutput;

        /**
         * When true, readFill writes shading into currentRunProps instead of any paragraph, cell
         * or table.
         */
        public boolean frameDone;

        public boolean flagged;

        /**
         * Applies a side border under pgBorders to the current section's page borders. The side is
         * only applied when the stack is exactly two entries deeper than limitSize, the parent
         * entry is pgBorders, and both are in mainNamespace. A new BarSpec is built that keeps the
         * other three fields. Side names other than top, right/end, bottom and left/start leave
         * the edges as they were. The method also returns without change when there is no parent
         * entry, no section, no existing BarSpec, or no border parsed from the attributes.
         */
        public final void handlePageBorderChild(String localName, String namespaceUri, Attributes attributes) {
            Integer currentDepth = this.limitSize;
            if (currentDepth == null) {
                return;
            }
            int depth = currentDepth.intValue();
            ArrayList<ElementEntry> elements = this.elementStack;
            // With the current element last on the stack, lastIndex - 1 is its parent. On a stack
            // of one entry this gives index -1, and getOrNull returns null.
            ElementEntry parent = (ElementEntry)ListUtils.getOrNull(ListIndexes.lastIndex(elements) - 1, elements);
            if (parent == null) {
                return;
            }

            if (elements.size() == depth + 2 && parent.localName.equals("pgBorders") && Objects.equals(namespaceUri, this.mainNamespace) && Objects.equals(parent.namespaceUri, this.mainNamespace)) {
                PendingDocxSection pendingSection = this.currentSectPr;
                if (pendingSection == null) {
                    return;
                }
                BarSpec existingBarSpec = pendingSection.pageBorders;
                if (existingBarSpec == null) {
                    return;
                }
                TableCellBorder parsedBorder = DocxFieldHelper.parseBorder(attributes);
                if (parsedBorder == null) {
                    return;
                }
                TableCellBorders currentBorders = existingBarSpec.edges;
                TableCellBorders updatedBorders;
                // The last argument is the copy mask: the one side not masked out is replaced.
                switch (localName) {
                    case "top":
                        updatedBorders = TableCellBorders.copy(currentBorders, parsedBorder, (TableCellBorder)null, (TableCellBorder)null, (TableCellBorder)null, (TableCellBorder)null, (TableCellBorder)null, 62);
                        break;
                    case "end":
                    case "right":
                        updatedBorders = TableCellBorders.copy(currentBorders, (TableCellBorder)null, parsedBorder, (TableCellBorder)null, (TableCellBorder)null, (TableCellBorder)null, (TableCellBorder)null, 61);
                        break;
                    case "bottom":
                        updatedBorders = TableCellBorders.copy(currentBorders, (TableCellBorder)null, (TableCellBorder)null, parsedBorder, (TableCellBorder)null, (TableCellBorder)null, (TableCellBorder)null, 59);
                        break;
                    case "start":
                    case "left":
                        updatedBorders = TableCellBorders.copy(currentBorders, (TableCellBorder)null, (TableCellBorder)null, (TableCellBorder)null, parsedBorder, (TableCellBorder)null, (TableCellBorder)null, 55);
                        break;
                    default:
                        updatedBorders = currentBorders;
                        break;
                }
                boolean barOffsetFrom = existingBarSpec.barOffsetFrom;
                String marginType = existingBarSpec.marginType;
                boolean vertCenter = existingBarSpec.vertCenter;
                pendingSection.pageBorders = new BarSpec(updatedBorders, barOffsetFrom, marginType, vertCenter);
            }
        }

        /**
         * Replaces one side of the current paragraph's borders. It only acts while the paragraph
         * is both inside its properties and inside its border element. end maps to right and start
         * to left, the same mapping the page and table border readers use.
         */
        public final void handleParagraphBorder(String localName, Attributes attributes) {
            PendingDocxParagraph pendingParagraph = this.currentParagraph;
            if (pendingParagraph == null) {
                return;
            }

            if (!pendingParagraph.inProperties || !pendingParagraph.inBorders) {
                return;
            }
            TableCellBorder parsedBorder = DocxFieldHelper.parseBorder(attributes);
            if (parsedBorder == null) {
                return;
            }
            TableCellBorders updatedBorders;
            switch (localName) {
                case "top":
                    updatedBorders = TableCellBorders.copy(pendingParagraph.borders, parsedBorder, (TableCellBorder)null, (TableCellBorder)null, (TableCellBorder)null, (TableCellBorder)null, (TableCellBorder)null, 62);
                    break;
                case "end":
                case "right":
                    updatedBorders = TableCellBorders.copy(pendingParagraph.borders, (TableCellBorder)null, parsedBorder, (TableCellBorder)null, (TableCellBorder)null, (TableCellBorder)null, (TableCellBorder)null, 61);
                    break;
                case "bottom":
                    updatedBorders = TableCellBorders.copy(pendingParagraph.borders, (TableCellBorder)null, (TableCellBorder)null, parsedBorder, (TableCellBorder)null, (TableCellBorder)null, (TableCellBorder)null, 59);
                    break;
                case "start":
                case "left":
                    updatedBorders = TableCellBorders.copy(pendingParagraph.borders, (TableCellBorder)null, (TableCellBorder)null, (TableCellBorder)null, parsedBorder, (TableCellBorder)null, (TableCellBorder)null, 55);
                    break;
                default:
                    updatedBorders = pendingParagraph.borders;
                    break;
            }
            pendingParagraph.borders = updatedBorders;
        }

        /**
         * Reads the paragraph indent attributes, each looked up under its prefixed name and then
         * its bare name. All six fields are overwritten on every call, so an attribute that is
         * missing from this element clears the value an earlier one set. For example, a later
         * element with only w:left leaves hangingIndentTwips null.
         */
        public final void readIndent(Attributes attributes) {
            PendingDocxParagraph pendingParagraph = this.currentParagraph;
            if (pendingParagraph == null ||
                !pendingParagraph.inProperties) {
                return;
            }
            String leftAttribute = DocumentUtils.getAttributeValue(attributes, "w:left", "left");
            pendingParagraph.leftIndentTwips = leftAttribute != null ? StringUtils2.toIntOrNull(leftAttribute) : null;

            String rightAttribute = DocumentUtils.getAttributeValue(attributes, "w:right", "right");
            pendingParagraph.rightIndentTwips = rightAttribute != null ? StringUtils2.toIntOrNull(rightAttribute) : null;

            String startAttribute = DocumentUtils.getAttributeValue(attributes, "w:start", "start");
            pendingParagraph.startIndentTwips = startAttribute != null ? StringUtils2.toIntOrNull(startAttribute) : null;

            String endAttribute = DocumentUtils.getAttributeValue(attributes, "w:end", "end");
            pendingParagraph.endIndentTwips = endAttribute != null ? StringUtils2.toIntOrNull(endAttribute) : null;

            String firstAttribute = DocumentUtils.getAttributeValue(attributes, "w:firstLine", "firstLine");
            pendingParagraph.firstLineIndentTwips = firstAttribute != null ? StringUtils2.toIntOrNull(firstAttribute) : null;

            String hangingAttribute = DocumentUtils.getAttributeValue(attributes, "w:hanging", "hanging");
            pendingParagraph.hangingIndentTwips = hangingAttribute != null ? StringUtils2.toIntOrNull(hangingAttribute) : null;
        }

        /**
         * Reads paragraph spacing. Before and after are stored in twips. The autospacing flags
         * count as on for any value outside 0, false and off, so "1" or "true" both give true.
         * Line spacing is stored either as a fixed twip value or as a multiple, and the field not
         * used is cleared.
         */
        public final void readSpacing(Attributes attributes) {
            PendingDocxParagraph pendingParagraph = this.currentParagraph;
            if (pendingParagraph == null || !pendingParagraph.inProperties) {
                return;
            }
            String beforeAttribute = DocumentUtils.getAttributeValue(attributes, "w:before", "before");
            pendingParagraph.spacingBeforeTwips = beforeAttribute != null ? StringUtils2.toIntOrNull(beforeAttribute) : null;

            String afterAttribute = DocumentUtils.getAttributeValue(attributes, "w:after", "after");
            pendingParagraph.spacingAfterTwips = afterAttribute != null ? StringUtils2.toIntOrNull(afterAttribute) : null;

            String beforeAutoAttribute = DocumentUtils.getAttributeValue(attributes, "w:beforeAutospacing", "beforeAutospacing");
            pendingParagraph.spacingBeforeAuto = beforeAutoAttribute != null ? Boolean.valueOf(!ArrayUtils.toSet(new String[]{"0", "false", "off"}).contains(beforeAutoAttribute)) : null;

            String afterAutoAttribute = DocumentUtils.getAttributeValue(attributes, "w:afterAutospacing", "afterAutospacing");
            pendingParagraph.spacingAfterAuto = afterAutoAttribute != null ? Boolean.valueOf(!ArrayUtils.toSet(new String[]{"0", "false", "off"}).contains(afterAutoAttribute)) : null;

            String lineAttribute = DocumentUtils.getAttributeValue(attributes, "w:line", "line");
            Integer lineTwips = lineAttribute != null ? StringUtils2.toIntOrNull(lineAttribute) : null ;

            // Without a w:line value that parses, the earlier line spacing fields stay untouched,
            // while the before, after and autospacing fields above have already been overwritten.
            if (lineTwips == null) {
                return;
            }
            // Any lineRule other than auto takes the fixed path. For example lineRule="exact"
            // line="240" gives exact true and 240 twips, and lineRule="atLeast" gives exact false.
            // A missing lineRule falls through to the multiple path, the same as auto.
            if (!StringUtils2.equals(DocumentUtils.getAttributeValue(attributes, "w:lineRule", "lineRule"), "auto", true) &&
                DocumentUtils.getAttributeValue(attributes, "w:lineRule", "lineRule") != null) {
                pendingParagraph.lineSpacingExact = Objects.equals(DocumentUtils.getAttributeValue(attributes, "w:lineRule", "lineRule"), "exact");
                pendingParagraph.lineSpacingTwips = lineTwips;
                pendingParagraph.lineSpacingMultiple = null;
                return;
            }

            // "auto" line spacing is given in 240ths of a line.
            pendingParagraph.lineSpacingExact = null;
            // For example line="360" gives 1.5 and line="240" gives 1.0.
            pendingParagraph.lineSpacingMultiple = ((double)((int)lineTwips) / 240.0);
            pendingParagraph.lineSpacingTwips = null;
        }

        /**
         * Handles VML picture elements. stroke and fill adjust the shape already in
         * currentPictShape, and imagedata fills in the current image. roundrect, oval, rect and
         * shape start a new shape, and also take alt text and a title for the image. Any other
         * element name is ignored.
         */
        public final void handleShape(String localName, Attributes attributes) {
            switch (localName) {
                case "stroke": {
                    Geometry currentShape = this.currentPictShape;
                    if (currentShape == null) {
                        return;
                    }

                    String strokeValue = DocumentUtils.getAttributeValue(attributes, "color");
                    if (strokeValue != null) {
                        String normalized = DocxFieldHelper.normalizeColor(strokeValue);
                        if (normalized != null) {
                            currentShape.strokeColor = normalized;
                        }
                    }

                    String weightRaw = DocumentUtils.getAttributeValue(attributes, "weight");
                    if (weightRaw != null) {
                        String width = DocxFieldHelper.parseCssLength(weightRaw);
                        if (width != null) {
                            currentShape.strokeWeight = width;
                        }
                    }
                    // Any dashstyle except solid, in any letter case, is treated as dashed. An on
                    // attribute with a false value then overrides it with none, since that check
                    // comes after.
                    String primaryDash = DocumentUtils.getAttributeValue(attributes, "dashstyle");
                    if (primaryDash != null &&
                        !primaryDash.equalsIgnoreCase("solid")) {
                        currentShape.strokeStyle = "dashed";
                    }
                    String primaryStroked = DocumentUtils.getAttributeValue(attributes, "on");
                    if (primaryStroked != null && DocxFieldHelper.isFalseValue(primaryStroked)) {
                        currentShape.strokeStyle = "none";
                        return;
                    }
                    return;
                }
                case "imagedata": {
                    PendingDocxImage currentImage = this.currentImage;
                    if (currentImage == null) {
                        return;
                    }

                    // The relationship id is assigned even when neither attribute is present, so a
                    // missing id clears one set earlier.
                    currentImage.relationshipId = DocumentUtils.getAttributeValue(attributes, "r:id", "id");

                    // A title that is blank or missing keeps the image's earlier title instead of
                    // clearing it.
                    String titleValue = DocumentUtils.getAttributeValue(attributes, "o:title", "title");
                    if (titleValue != null) {
                        if (StringUtils.isBlank(titleValue)) {
                            titleValue = null;
                        }
                        if (titleValue == null) {
                            titleValue = currentImage.title;
                        }
                    } else {
                        titleValue = currentImage.title;
                    }
                    currentImage.title = titleValue;
                    return;
                }
                case "fill": {
                    Geometry currentShape = this.currentPictShape;
                    if (currentShape == null) {
                        return;
                    }

                    // The colour comes from color or color2. A value that does not normalize
                    // leaves the earlier fill.
                    String primaryFillColor = DocumentUtils.getAttributeValue(attributes, "color", "color2");
                    if (primaryFillColor != null) {
                        String normalized = DocxFieldHelper.normalizeColor(primaryFillColor);
                        if (normalized != null) {
                            currentShape.fillColor = normalized;
                        }
                    }
                    // on with a false value makes the fill transparent, even when a colour was
                    // just set above.
                    String dashValue = DocumentUtils.getAttributeValue(attributes, "on");
                    if (dashValue != null &&
                        DocxFieldHelper.isFalseValue(dashValue)) {
                        currentShape.fillColor = "transparent";
                        return;
                    }
                    return;
                }
                case "roundrect":
                case "oval":
                case "rect":
                case "shape":
                    break;
                default:
                    return;
            }

            // Alt text and title from the shape element replace the image's values only when they
            // are present and not blank.
            PendingDocxImage pendingImage = this.currentImage;
            if (pendingImage != null) {
                String altText = DocumentUtils.getAttributeValue(attributes, "alt");
                if (altText != null) {
                    if (StringUtils.isBlank(altText)) {
                        altText = null;
                    }
                    if (altText == null) {
                        altText = pendingImage.altText;
                    }
                } else {
                    altText = pendingImage.altText;
                }
                pendingImage.altText = altText;

                String title = DocumentUtils.getAttributeValue(attributes, "title");
                if (title != null) {
                    if (StringUtils.isBlank(title)) {
                        title = null;
                    }
                    if (title == null) {
                        title = pendingImage.title;
                    }
                } else {
                    title = pendingImage.title;
                }
                pendingImage.title = title;
            }

            ShapeGeometry kind;
            // Both rect and shape map to Rectangle.
            if (localName.equals("roundrect")) {
                kind = ShapeGeometry.RoundRect;
            } else if (localName.equals("oval")) {
                kind = ShapeGeometry.Oval;
            } else {
                kind = ShapeGeometry.Rectangle;
            }

            // 510 leaves every property but the kind at its default.
            Geometry pendingShape = new Geometry(kind, 510);

            String styleAttr = DocumentUtils.getAttributeValue(attributes, "style");
            if (styleAttr != null) {
                Set<String> falseWords = DocxFieldHelper.falseWords;
                // The style attribute is split on semicolons into key:value pairs. Keys are
                // trimmed and lower-cased, values are trimmed, and pairs with a blank key or value
                // are dropped. For example "Width: 72pt; height:36pt;" gives width→72pt and
                // height→36pt.
                Iterable declarations = StringUtils.split(styleAttr, new char[]{';'}, 0, 6);
                ArrayList styleEntries = new ArrayList();
                for (Object element : declarations) {
                    kotlin.Pair entry;
                    String declaration = (String)element;
                    String key = StringUtils.trim(StringUtils.substringBefore(declaration, ':', "")).toString().toLowerCase(Locale.ROOT);
                    String value = StringUtils.trim(StringUtils.substringAfter(declaration, ':', "")).toString();
                    if (!StringUtils.isBlank(key) && !StringUtils.isBlank(value)) {
                        entry = new kotlin.Pair(key, value);
                    } else {
                        entry = null;
                    }
                    if (entry != null) {
                        styleEntries.add(entry);
                    }
                }
                Map cssStyles = MapFactory.toMap(styleEntries);
                String widthRaw = (String) cssStyles.get("width");
                // A width or height missing from the style is stored as null. Without any style
                // attribute both stay at the Geometry default.
                pendingShape.width = widthRaw != null ? DocxFieldHelper.parseCssLength(widthRaw) : null;
                String heightRaw = (String) cssStyles.get("height");
                pendingShape.height = heightRaw != null ? DocxFieldHelper.parseCssLength(heightRaw) : null;
            }
            String fillColorAttr = DocumentUtils.getAttributeValue(attributes, "fillcolor");
            if (fillColorAttr != null) {
                String normalized = DocxFieldHelper.normalizeColor(fillColorAttr);
                if (normalized != null) {
                    pendingShape.fillColor = normalized;
                }
            }
            String strokeValue = DocumentUtils.getAttributeValue(attributes, "strokecolor");
            if (strokeValue != null) {
                String normalized = DocxFieldHelper.normalizeColor(strokeValue);
                if (normalized != null) {
                    pendingShape.strokeColor = normalized;
                }
            }
            String weightRaw = DocumentUtils.getAttributeValue(attributes, "strokeweight");
            if (weightRaw != null) {
                String width = DocxFieldHelper.parseCssLength(weightRaw);
                if (width != null) {
                    pendingShape.strokeWeight = width;
                }
            }
            // filled or stroked set to a false value overrides fillcolor or strokecolor read
            // above, because these checks run later.
            String filledValue = DocumentUtils.getAttributeValue(attributes, "filled");
            if (filledValue != null &&
                DocxFieldHelper.isFalseValue(filledValue)) {
                pendingShape.fillColor = "transparent";
            }
            String strokedValue = DocumentUtils.getAttributeValue(attributes, "stroked");
            if (strokedValue != null &&
                DocxFieldHelper.isFalseValue(strokedValue)) {
                pendingShape.strokeStyle = "none";
            }
            // Always replaces the previous shape, so stroke and fill children that follow apply to
            // this one.
            this.currentPictShape = pendingShape;
        }

        /**
         * Tracks image effects on the current drawing picture. A blip directly under pic/blipFill
         * marks where effects start and records the stack size in cropSourceIndex. Each later
         * element exactly one level below the blip must be a lum or alphaModFix in a registered
         * namespace. Each of the two may appear only once. Anything else, a repeat, or a value
         * that cannot be read calls resetCrop. Elements arriving before any blip is recorded are
         * ignored.
         */
        public final void handlePicture(String localName, String namespaceUri, Attributes attributes) {

            ArrayList<PendingDrawingPicture> pictures = this.attributeList;

            PendingDrawingPicture picture = (PendingDrawingPicture)ListUtils.lastOrNull(pictures);
            if (picture == null) {
                return;
            }

            ArrayList<ElementEntry> elements = this.elementStack;
            if (localName.equals("blip")) {
                PendingDrawingPicture lastPicture = (PendingDrawingPicture)ListUtils.lastOrNull(pictures);
                if (lastPicture != null) {
                    String mainNamespace = lastPicture.namespaceUri;

                    // A blip only counts directly under pic/blipFill of the current picture.
                    if (lastPicture.isRegisteredNamespace(namespaceUri) &&
                        elements.size() == lastPicture.elementDepth + 2 &&
                        elements.size() >= 3) {
                        ElementEntry level1 = (ElementEntry)elements.get(ListIndexes.lastIndex(elements));
                        ElementEntry level2 = (ElementEntry)elements.get(ListIndexes.lastIndex(elements) - 1);
                        ElementEntry level3 = (ElementEntry)elements.get(ListIndexes.lastIndex(elements) - 2);
                        if (level1.localName.equals("blip") &&
                            Objects.equals(level1.namespaceUri, namespaceUri) &&
                            level2.localName.equals("blipFill") &&
                            Objects.equals(level2.namespaceUri, mainNamespace) &&
                            level3.localName.equals("pic") &&
                            Objects.equals(level3.namespaceUri, mainNamespace)
                            ) {
                            int depth = elements.size();
                            // A second matching blip starts over from a cleared state before
                            // recording its own depth.
                            if (picture.cropApplied || picture.cropSourceIndex != null) {
                                picture.resetCrop();
                            }
                            picture.cropApplied = true;
                            picture.cropSourceIndex = depth;
                            return;
                        }
                    }
                }
            }
            int depth = elements.size();
            Integer num = picture.cropSourceIndex;
            if (num == null) {
                return;
            }
            // Effect children must sit exactly one below the blip. For example with the blip
            // recorded at size 7, a lum at size 8 is accepted, and one at size 9 resets.
            if (depth != num.intValue() + 1 ||
                !picture.isRegisteredNamespace(namespaceUri)) {
                picture.resetCrop();
                return;

            }
            if (localName.equals("lum")) {
                if (picture.transformApplied) {
                    picture.resetCrop();
                    return;
                }
                picture.transformApplied = true;

                Set<String> falseWords = DocxFieldHelper.falseWords;
                kotlin.Pair levels = null;
                // Missing bright or contrast defaults to "0", both bounded to ±100000. For example
                // bright="20000" with no contrast gives the pair (20000, 0). A null attribute map
                // or a value that fails to parse leaves levels null and resets.
                LinkedHashMap amt = DocxFieldHelper.attributesByName(attributes, ArrayUtils.toSet(new String[]{"bright", "contrast"}));
                if (amt != null) {
                    String brightValue = (String) amt.get("bright");
                    Integer bright = DocxFieldHelper.parseBoundedPercentOrInt(-100000, brightValue == null ? "0" : brightValue, 100000);
                    if (bright != null) {
                        String contrastValue = (String) amt.get("contrast");
                        Integer contrast = DocxFieldHelper.parseBoundedPercentOrInt(-100000, contrastValue != null ? contrastValue : "0", 100000);
                        if (contrast != null) {
                            levels = new kotlin.Pair(bright, contrast);
                        }
                    }
                }
                if (levels == null) {
                    picture.resetCrop();
                    return;
                }
                // Mask 1 keeps the existing first value and takes the new brightness and contrast.
                picture.cropBounds = ImageAdjustments.copy(picture.cropBounds, 0, ((Number)levels.getFirst()).intValue(), ((Number)levels.getSecond()).intValue(), 1);
            } else if (localName.equals("alphaModFix")) {
                if (picture.cropPending) {
                    picture.resetCrop();
                    return;
                }
                picture.cropPending = true;

                Set<String> falseWords = DocxFieldHelper.falseWords;
                Integer transparency = null;
                LinkedHashMap amt = DocxFieldHelper.attributesByName(attributes, ButtonKt.setOf("amt"));
                if (amt != null) {
                    String amtValue = (String) amt.get("amt");

                    // A missing amt means fully opaque (100000). Transparency is the remainder, so
                    // amt="60000" gives 40000, and no amt gives 0. Mask 6 then replaces only the
                    // first value with it.
                    Integer alpha = DocxFieldHelper.parseBoundedPercentOrInt(0, amtValue == null ? "100000" : amtValue, 100000);
                    if (alpha != null) {
                        transparency = 100000 - alpha.intValue();
                    }
                }
                if (transparency != null) {
                    picture.cropBounds = ImageAdjustments.copy(picture.cropBounds, transparency.intValue(), 0, 0, 6);
                    return;
                }
                picture.resetCrop();

            } else {
                picture.resetCrop();
            }
        }

        /**
         * Applies w:shd fill colour to exactly one owner, chosen in this order. First, current run
         * properties while frameDone is set. Next, the current paragraph while it is in its
         * properties. Then the innermost cell in its properties, and last the innermost table in
         * its properties. For example, a shd inside tcPr while the paragraph is outside its
         * properties goes to the cell. A null colour from resolveColor is stored as it is,
         * clearing the earlier shading.
         */
        public final void readFill(Attributes attributes) {
            String[] fillNames = new String[]{"w:fill", "fill"};
            String[] themeFillNames = new String[]{"w:themeFill", "themeFill"};

            String shading = DocxFieldHelper.resolveColor(attributes, fillNames, themeFillNames);
            if (this.frameDone) {
                // Copy of the run properties with only the shading (mask bit 17) replaced.
                this.currentRunProps = RunProperties.copy(this.currentRunProps, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, shading, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, -131073, 255);
                return;
            }
            PendingDocxParagraph pendingParagraph = this.currentParagraph;
            if (pendingParagraph != null) {
                if (pendingParagraph.inProperties) {
                    pendingParagraph.shadingFill = shading;
                    return;
                }
            }
            ArrayList<PendingDocxCell> cs = this.cellStack;
            PendingDocxCell pendingCell = (PendingDocxCell)ListUtils.lastOrNull(cs);
            if (pendingCell != null) {
                if (pendingCell.inProperties) {
                    PendingDocxCell cell = (PendingDocxCell)ListUtils.lastOrNull(cs);
                    if (cell != null) {
                        cell.shadingFill = shading;
                        return;
                    }
                    return;
                }
            }
            ArrayList<PendingDocxTable> pt = this.tableStack;

            PendingDocxTable pendingTable = (PendingDocxTable)ListUtils.lastOrNull(pt);
            if (pendingTable == null || !pendingTable.inProperties) {
                return;
            }

            PendingDocxTable x = (PendingDocxTable)ListUtils.lastOrNull(pt);
            if (x != null) {
                x.shadingFill = shading;
            }
        }

        /**
         * Replaces one edge of the innermost table's borders, only while that table is both in its
         * properties and in its border element. Besides the four sides, insideH and insideV are
         * accepted. Their masks 47 and 31 leave bits 4 and 5 clear, the fifth and sixth slots.
         * Unknown names and borders that fail to parse leave the table unchanged.
         */
        public final void readTableBorder(String localName, Attributes attributes) {

            ArrayList<PendingDocxTable> ts = this.tableStack;

            PendingDocxTable pendingTable = (PendingDocxTable)ListUtils.lastOrNull(ts);
            if (pendingTable != null && pendingTable.inProperties) {
                if (pendingTable.inBorders) {
                    TableCellBorder parsed = DocxFieldHelper.parseBorder(attributes);
                    if (parsed != null) {
                        TableBorders updated ;
                        switch (localName) {
                            case "top":
                                updated = TableBorders.copy(pendingTable.borders, parsed, null, null, null, null, null, 62);
                                break;
                            case "end":
                            case "right":
                                updated = TableBorders.copy(pendingTable.borders, null, parsed, null, null, null, null, 61);
                                break;
                            case "bottom":
                                updated = TableBorders.copy(pendingTable.borders, null, null, parsed, null, null, null, 59);
                                break;
                            case "start":
                            case "left":
                                updated = TableBorders.copy(pendingTable.borders, null, null, null, parsed, null, null, 55);
                                break;
                            case "insideH":
                                updated = TableBorders.copy(pendingTable.borders, null, null, null, null, parsed, null, 47);
                                break;
                            case "insideV":
                                updated = TableBorders.copy(pendingTable.borders, null, null, null, null, null, parsed, 31);
                                break;
                            default:
                                updated = pendingTable.borders;
                                break;
                        }
                        pendingTable.borders = updated;
                    }
                }
            }
        }

        /**
         * Sets one side of the innermost table's cell margins, named by localName, while the table
         * is in its properties and in its cell-margins element. A width that does not parse leaves
         * the earlier margin in place.
         */
        public final void readTableCellMargin(String localName, Attributes attributes) {

            ArrayList<PendingDocxTable> ts = this.tableStack;

            PendingDocxTable p = (PendingDocxTable)ListUtils.lastOrNull(ts);
            if (p == null || !p.inProperties) {
                return;
            }

            if (!p.inCellMargins) {
                return;
            }

            Integer parsed = DocxFieldHelper.parseWidthTwips(attributes);
            if (parsed == null) {
                return;
            }
            int valueTwips = parsed.intValue();
            p.cellMargins = p.cellMargins.withSide(valueTwips, localName);
        }

        /**
         * Stores a width read from the attributes in the innermost table's cellSpacingTwips while
         * the table is in its properties. Only a positive value is kept. A zero, a negative value
         * or a missing value stores null, so w="0" clears any earlier spacing.
         */
        public final void readTableWidth2(Attributes attributes) {
            ArrayList<PendingDocxTable> ts = this.tableStack;

            PendingDocxTable pendingTable = (PendingDocxTable)ListUtils.lastOrNull(ts);
            if ( pendingTable== null ||
                 !pendingTable.inProperties) {
                return;
            }

            WidthSpec width = DocxFieldHelper.parseWidthValue(attributes);
            Integer parsed = null;
            if (width != null) {
                Integer value = width.value;
                if (value != null && value.intValue() > 0) {
                    parsed = value;
                }
            }
            pendingTable.cellSpacingTwips = parsed;
        }
    }
