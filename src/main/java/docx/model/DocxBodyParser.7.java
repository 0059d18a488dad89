/*
 * Handles start tags inside a Word document body's drawings and records what they carry into
 * pending objects. It stores image placement, anchoring, wrapping, picture crop and rotation,
 * chart references and shape styling. Every tag goes through startElement, which dispatches on the
 * local name and usually checks the namespace and several depth counters first. The counters
 * raised here (positionH, positionV, spPr, ln, extLst, prstGeom) let later tags know which block
 * encloses them. The srcRect and xfrm cases read the current element from the top of elementStack,
 * so the caller must push each element before calling startElement.
 */
package docx.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import bounds.IndexUtils;
import bounds.RangeUtils;
import document.render.DocxXmlUtils;
import app.vector.ContextException;
import lang.Checks;
import ooxml.OoxmlAttributes;
import text.StringHelpers;
import text.StringUtils;
import util.ArrayUtils;
import util.CollectionUtils;
import app.office2.OfficeSupport;

/**
 * Holds mutable parse state shared across successive startElement calls, so each instance follows
 * one element stream.
 */
public final class DocxBodyParser {
    /**
     * Image being assembled for the current drawing; anchor, extent, inline, docPr, chart, blip,
     * position and wrap tags write into it only when it is non-null.
     */
    public PendingImage pendingImage;
    /**
     * Raised by positionH and positionV tags; align and posOffset act only while one of them is
     * above zero.
     */
    public int positionHDepth;
    public int positionVDepth;
    /**
     * Replaced with an empty builder each time an align or posOffset tag is accepted.
     */
    public StringBuilder alignText;
    public StringBuilder positionHOffsetText;
    public StringBuilder positionVOffsetText;
    /**
     * Raised by prstGeom inside shape properties; gd tags are read only while it is positive.
     */
    public int presetGeometryDepth;
    /**
     * Count of open spPr tags; fill, line, extent and extension handling requires it to be
     * positive.
     */
    public int shapePropertiesDepth;
    public int lineDepth;
    public int extensionListDepth;
    /**
     * Chosen by solidFill and read by srgbClr: Fill sends the next colour to fillColor and Line
     * sends it to lineColor.
     */
    public FillOrLine colorTarget;
    public Long numericValue;
    /**
     * Tested by NamespaceMode.isStrict; when it is not strict, the namespace checks below pass for
     * every namespace.
     */
    public String namespaceMode;
    public final ArrayList entries;
    public final ArrayList items;
    /**
     * Stack of open pic elements, each storing its namespace and the elementStack size when it
     * started; the last entry is the one being filled.
     */
    public final ArrayList pendingPictures;
    /**
     * DocxElementIdentity entries from the root down; the last entry is expected to be the element
     * now starting.
     */
    public final ArrayList elementStack;

    /**
     * Dispatches one start tag. Most cases return early. Only the five wrap names break out of the
     * switch and reach the wrap assignment at the end.
     */
    public final void startElement(OoxmlAttributes attributes, String localName, String namespace) {
        boolean strict = NamespaceMode.isStrict(namespaceMode);
        boolean lenient = !strict;
        // Outside strict mode every namespace is accepted.
        boolean inDrawingNamespace = CollectionUtils.contains((Iterable) DocxFieldText.wordDrawingNamespaces, namespace) || !strict;
        // Gates the blip case, the same way inDrawingNamespace gates the drawing cases.
        boolean inDrawingMainNamespace = CollectionUtils.contains((Iterable) DocxFieldText.drawingMainNamespaces, namespace) || !strict;
        switch (localName) {
            case "wrapNone":
            case "wrapSquare":
            case "wrapThrough":
            case "wrapTight":
            case "wrapTopAndBottom":
                break;
            // A crop applies only when srcRect is a direct grandchild of the latest pic, through
            // blipFill. If pic was recorded at stack size 4, srcRect must arrive at size 6 with
            // pic, blipFill and srcRect as the last three entries.
            case "srcRect": {
                PendingPicture picture = (PendingPicture) CollectionUtils.lastOrNull(pendingPictures);
                if (picture == null) {
                    return;
                }
                String pictureNamespace = picture.namespace;
                // Requiring at least three entries also keeps the grandparent lookup below in
                // range.
                if (!picture.matchesNamespace(namespace) || elementStack.size() != picture.depth + 2 || elementStack.size() < 3) {
                    return;
                }
                DocxElementIdentity current = (DocxElementIdentity) elementStack.get(IndexUtils.lastIndex(elementStack));
                DocxElementIdentity parent = (DocxElementIdentity) elementStack.get(IndexUtils.lastIndex(elementStack) - 1);
                DocxElementIdentity grandparent = (DocxElementIdentity) elementStack.get(IndexUtils.lastIndex(elementStack) - 2);
                if (current.localName.equals("srcRect") && Checks.areEqual(current.namespace, namespace)
                        && parent.localName.equals("blipFill") && Checks.areEqual(parent.namespace, pictureNamespace)
                        && grandparent.localName.equals("pic") && Checks.areEqual(grandparent.namespace, pictureNamespace)) {
                    PendingPicture target = (PendingPicture) CollectionUtils.lastOrNull(pendingPictures);
                    if (target != null) {
                        // A missing edge counts as "0". If any edge fails to parse within
                        // -100000..99999, crop stays null and the tag later counts as a reset.
                        LinkedHashMap cropValues = DocxFieldText.readAttributes(attributes, ArrayUtils.toList(new String[]{"l", "t", "r", "b"}));
                        DocxImageCrop crop = null;
                        if (cropValues != null) {
                            String leftText = (String) cropValues.get("l");
                            Integer leftValue = DocxFieldText.parseIntInRange(-100000, 99999, leftText == null ? "0" : leftText);
                            if (leftValue != null) {
                                int left = leftValue;
                                String topText = (String) cropValues.get("t");
                                Integer topValue = DocxFieldText.parseIntInRange(-100000, 99999, topText == null ? "0" : topText);
                                if (topValue != null) {
                                    int top = topValue;
                                    String rightText = (String) cropValues.get("r");
                                    Integer rightValue = DocxFieldText.parseIntInRange(-100000, 99999, rightText == null ? "0" : rightText);
                                    if (rightValue != null) {
                                        int right = rightValue;
                                        String bottomText = (String) cropValues.get("b");
                                        Integer bottomValue = DocxFieldText.parseIntInRange(-100000, 99999, bottomText == null ? "0" : bottomText);
                                        if (bottomValue != null) {
                                            int bottom = bottomValue;
                                            crop = new DocxImageCrop(left, top, right, bottom);
                                            // Rejects offsets out of range and crops that leave nothing of the image.
                                            if (-100000 > left || left >= 100000 || -100000 > top || top >= 100000
                                                    || -100000 > right || right >= 100000 || -100000 > bottom
                                                    || bottom >= 100000 || left + right >= 100000
                                                    || top + bottom >= 100000) {
                                                crop = null;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Only a first valid srcRect under a picture is kept. A second srcRect, or
                        // an invalid first one, sets cropReset and replaces the crop with zeros,
                        // and no later srcRect can restore a non-zero crop. For example, l=60000
                        // with r=40000 sums to 100000, so the crop is rejected and zeroed.
                        if (!target.cropSeen && crop != null && !target.cropReset) {
                            target.cropSeen = true;
                            target.crop = crop;
                            return;
                        }
                        target.cropSeen = true;
                        target.cropReset = true;
                        target.crop = new DocxImageCrop(0, 0, 0, 0);
                        return;
                    }
                }
                return;
            }
            // Sets a colour only after solidFill has picked a target. A val that normalizeColor
            // rejects is ignored, and any target other than the first two ordinals throws.
            case "srgbClr": {
                FillOrLine target = colorTarget;
                if (target == null) {
                    return;
                }
                String color = DocxFieldText.normalizeColor(OfficeSupport.attribute(attributes, "val"));
                if (color == null) {
                    return;
                }
                int ordinal = target.ordinal();
                if (ordinal == 0) {
                    currentShapeStyle().fillColor = color;
                    return;
                } else if (ordinal != 1) {
                    throw new ContextException(0);
                } else {
                    currentShapeStyle().lineColor = color;
                    return;
                }
            }
            // Marks the image as floating and reads its stacking order and text distances.
            case "anchor": {
                if (!inDrawingNamespace) {
                    return;
                }
                PendingImage image = pendingImage;
                if (image == null) {
                    return;
                }
                image.anchored = true;
                // Missing or unparsable relativeHeight gives 0. A parsed value is clamped, so
                // "5000000000" becomes 4294967295 and "-3" becomes 0.
                long relativeHeight = 0L;
                String relativeHeightText = OfficeSupport.attribute(attributes, "relativeHeight");
                if (relativeHeightText != null) {
                    Long parsed = StringHelpers.toLongOrNull(relativeHeightText);
                    if (parsed != null) {
                        // Clamped to the unsigned 32-bit range.
                        relativeHeight = RangeUtils.coerceIn(parsed, 0L, 4294967295L);
                    }
                }
                image.relativeHeight = relativeHeight;
                // For each of the four distances, a missing or unparsable attribute keeps the
                // value already on the image instead of clearing it.
                String distanceTopText = OfficeSupport.attribute(attributes, "distT");
                Long distanceTop = distanceTopText != null ? StringHelpers.toLongOrNull(distanceTopText) : null;
                if (distanceTop == null) {
                    distanceTop = image.distanceTop;
                }
                image.distanceTop = distanceTop;
                String distanceRightText = OfficeSupport.attribute(attributes, "distR");
                Long distanceRight = distanceRightText != null ? StringHelpers.toLongOrNull(distanceRightText) : null;
                if (distanceRight == null) {
                    distanceRight = image.distanceRight;
                }
                image.distanceRight = distanceRight;
                String distanceBottomText = OfficeSupport.attribute(attributes, "distB");
                Long distanceBottom = distanceBottomText != null ? StringHelpers.toLongOrNull(distanceBottomText) : null;
                if (distanceBottom == null) {
                    distanceBottom = image.distanceBottom;
                }
                image.distanceBottom = distanceBottom;
                String distanceLeftText = OfficeSupport.attribute(attributes, "distL");
                Long distanceLeft = distanceLeftText != null ? StringHelpers.toLongOrNull(distanceLeftText) : null;
                if (distanceLeft == null) {
                    distanceLeft = image.distanceLeft;
                }
                image.distanceLeft = distanceLeft;
                // Once true, behindText stays true. Only the exact strings "1", "true" and "on"
                // set it, so "0" or "false" never clear an earlier true.
                image.behindText = CollectionUtils.contains(ArrayUtils.toList(new String[]{"1", "true", "on"}),
                        OfficeSupport.attribute(attributes, "behindDoc")) || image.behindText;
                return;
            }
            // Counts only inside shape properties and outside any extension list. Inside an ln
            // block it targets the line colour, otherwise the fill.
            case "solidFill":
                if (shapePropertiesDepth <= 0 || extensionListDepth != 0) {
                    return;
                }
                colorTarget = lineDepth > 0 ? FillOrLine.Line : FillOrLine.Fill;
                return;
            // Extension lists are counted only within shape properties; while the count is
            // non-zero, fill, line and size tags are skipped.
            case "extLst":
                if (shapePropertiesDepth <= 0) {
                    return;
                }
                extensionListDepth++;
                return;
            // Unlike the distances, a missing or unparsable cx or cy overwrites the stored size
            // with null.
            case "extent": {
                if (!inDrawingNamespace) {
                    return;
                }
                PendingImage image = pendingImage;
                if (image != null) {
                    String widthText = OfficeSupport.attribute(attributes, "cx");
                    image.widthEmu = widthText != null ? StringHelpers.toLongOrNull(widthText) : null;
                    String heightText = OfficeSupport.attribute(attributes, "cy");
                    image.heightEmu = heightText != null ? StringHelpers.toLongOrNull(heightText) : null;
                }
                return;
            }
            // Clears the anchored flag that an anchor tag may have set on the same image.
            case "inline": {
                if (!inDrawingNamespace) {
                    return;
                }
                PendingImage image = pendingImage;
                if (image != null) {
                    image.anchored = false;
                }
                return;
            }
            // Inside a line block this removes the line; otherwise it makes the shape fill
            // transparent.
            case "noFill":
                if (shapePropertiesDepth <= 0 || extensionListDepth != 0) {
                    return;
                }
                if (lineDepth > 0) {
                    currentShapeStyle().lineFill = "none";
                    return;
                }
                currentShapeStyle().fillColor = "transparent";
                return;
            // The depth is raised before the prst check, so gd children are still read even when
            // the preset is missing or longer than 64 characters.
            case "prstGeom": {
                if (shapePropertiesDepth <= 0) {
                    return;
                }
                presetGeometryDepth++;
                String preset = OfficeSupport.attribute(attributes, "prst");
                if (preset == null || preset.length() > 64) {
                    return;
                }
                PendingTextBoxStyle style = currentShapeStyle();
                // Matching uses the trimmed lower-case preset, so " RoundRect " maps to RoundRect.
                // An unknown name sets shape to null, while presetName keeps the raw text.
                String lowerCase = StringUtils.trim(preset).toString().toLowerCase(Locale.ROOT);
                ShapeType shape = null;
                switch (lowerCase) {
                    case "ellipse":
                        shape = ShapeType.Oval;
                        break;
                    case "roundrect":
                        shape = ShapeType.RoundRect;
                        break;
                    case "oval":
                        shape = ShapeType.Oval;
                        break;
                    case "rect":
                        shape = ShapeType.Rectangle;
                        break;
                    case "rectangle":
                        shape = ShapeType.Rectangle;
                        break;
                    default:
                        break;
                }
                style.shape = shape;
                currentShapeStyle().presetName = preset;
                return;
            }
            // Reads an adjustment only from formulas starting with "val ". For "val 50000", the
            // trimmed remainder gives 50000. A missing name, a name over 64 characters, or an
            // unparsable value skips the entry.
            case "gd": {
                if (presetGeometryDepth <= 0) {
                    return;
                }
                String name = OfficeSupport.attribute(attributes, "name");
                if (name == null || name.length() > 64) {
                    name = null;
                }
                Long value = null;
                String formula = OfficeSupport.attribute(attributes, "fmla");
                if (formula != null && StringHelpers.startsWith(formula, "val ", false)) {
                    String valueText = StringUtils.trim(StringUtils.substringAfter(formula, "val ", formula)).toString();
                    value = StringHelpers.toLongOrNull(valueText);
                }
                if (name != null && value != null) {
                    Map adjustments = currentShapeStyle().adjustments;
                    // The 128-entry cap is checked before adding, so the 129th distinct adjustment
                    // throws even if it would only replace an existing key.
                    if (adjustments.size() >= 128) {
                        throw new IllegalArgumentException("DrawingML geometry exceeds the rendering limit");
                    }
                    long longValue = value;
                    // Accepted values run from -2147483647 to 2147483647; anything outside throws
                    // instead of being clamped.
                    if (-2147483647L > longValue || longValue >= 2147483648L) {
                        throw new IllegalArgumentException("DrawingML adjustment exceeds the rendering limit");
                    }
                    adjustments.put(name, value);
                }
                return;
            }
            // Each ln inside shape properties raises lineDepth, which redirects later solidFill
            // and noFill tags to the line.
            case "ln": {
                if (shapePropertiesDepth <= 0 || extensionListDepth != 0) {
                    return;
                }
                lineDepth++;
                String widthText = OfficeSupport.attribute(attributes, "w");
                if (widthText != null) {
                    Long width = StringHelpers.toLongOrNull(widthText);
                    // Non-positive or unparsable widths leave the line width unchanged. For
                    // example, w=19050 gives 1.5 before formatting, with "pt" appended.
                    if (width != null && width.longValue() > 0L) {
                        // 12700 EMUs per point.
                        currentShapeStyle().lineWidth = DocxXmlUtils.concat(DocxFieldText.formatNumber(width.longValue() / 12700.0), "pt");
                    }
                }
                return;
            }
            // Only positive sizes are formatted with formatEmu; a zero, negative or unparsable cx
            // or cy keeps the previous width or height.
            case "ext": {
                if (shapePropertiesDepth <= 0 || extensionListDepth != 0) {
                    return;
                }
                PendingTextBoxStyle style = currentShapeStyle();
                String widthText = OfficeSupport.attribute(attributes, "cx");
                String width = null;
                if (widthText != null) {
                    Long widthEmu = StringHelpers.toLongOrNull(widthText);
                    if (widthEmu != null && widthEmu.longValue() > 0L) {
                        width = formatEmu(widthEmu);
                    }
                }
                style.width = width != null ? width : style.width;
                String heightText = OfficeSupport.attribute(attributes, "cy");
                String height = null;
                if (heightText != null) {
                    Long heightEmu = StringHelpers.toLongOrNull(heightText);
                    if (heightEmu != null && heightEmu.longValue() > 0L) {
                        height = formatEmu(heightEmu);
                    }
                }
                style.height = height != null ? height : style.height;
                return;
            }
            // Only namespaces that are keys of pictureNamespaces open a picture. The stack size is
            // recorded so that srcRect and xfrm can check their nesting.
            case "pic": {
                if (!((Map) DocxFieldText.pictureNamespaces).containsKey(namespace)) {
                    return;
                }
                if (namespace == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                pendingPictures.add(new PendingPicture(namespace, elementStack.size()));
                return;
            }
            // The embed relationship goes to the latest picture when its namespace matches;
            // otherwise it falls back to the pending image.
            case "blip": {
                if (!inDrawingMainNamespace) {
                    return;
                }
                String relationshipId = DocxFieldText.readRelationshipId(attributes, "embed", lenient);
                PendingPicture picture = (PendingPicture) CollectionUtils.lastOrNull(pendingPictures);
                if (picture == null || !picture.matchesNamespace(namespace)) {
                    picture = null;
                }
                if (picture != null) {
                    picture.relationshipId = relationshipId;
                    return;
                }
                PendingImage image = pendingImage;
                if (image != null) {
                    image.relationshipId = relationshipId;
                }
                return;
            }
            // currentShapeStyle is called for its effect alone; its result is discarded here.
            case "spPr":
                shapePropertiesDepth++;
                currentShapeStyle();
                return;
            // Uses the same nesting test as srcRect, but the parent must be spPr. Every matching
            // xfrm replaces the picture's previous transform.
            case "xfrm": {
                PendingPicture picture = (PendingPicture) CollectionUtils.lastOrNull(pendingPictures);
                if (picture == null) {
                    return;
                }
                String pictureNamespace = picture.namespace;
                if (!picture.matchesNamespace(namespace) || elementStack.size() != picture.depth + 2 || elementStack.size() < 3) {
                    return;
                }
                DocxElementIdentity current = (DocxElementIdentity) elementStack.get(IndexUtils.lastIndex(elementStack));
                DocxElementIdentity parent = (DocxElementIdentity) elementStack.get(IndexUtils.lastIndex(elementStack) - 1);
                DocxElementIdentity grandparent = (DocxElementIdentity) elementStack.get(IndexUtils.lastIndex(elementStack) - 2);
                if (current.localName.equals("xfrm") && Checks.areEqual(current.namespace, namespace)
                        && parent.localName.equals("spPr") && Checks.areEqual(parent.namespace, pictureNamespace)
                        && grandparent.localName.equals("pic") && Checks.areEqual(grandparent.namespace, pictureNamespace)) {
                    PendingPicture target = (PendingPicture) CollectionUtils.lastOrNull(pendingPictures);
                    if (target != null) {
                        String rotationText = DocxFieldText.readAttribute(attributes, "rot");
                        String rotation = rotationText != null ? StringUtils.trim(rotationText).toString() : null;
                        if (rotation != null && rotation.length() > 32) {
                            rotation = null;
                        }
                        // Rotation text over 32 characters, or text that does not parse as an int,
                        // gives 0.
                        Number rotationValue = rotation != null ? StringHelpers.toIntOrNull(rotation) : null;
                        // Normalized into one full turn (21600000 units).
                        int normalizedRotation = rotationValue != null ? Math.floorMod(rotationValue.intValue(), 21600000) : 0;
                        String flipHText = DocxFieldText.readAttribute(attributes, "flipH");
                        String flipH = flipHText != null ? StringUtils.trim(flipHText).toString() : null;
                        if (flipH != null && flipH.length() > 32) {
                            flipH = null;
                        }
                        // Only trimmed "1" or "true" turn a flip on; any other text, including
                        // "on", leaves it off.
                        boolean flipHorizontal = Checks.areEqual(flipH, "1") || Checks.areEqual(flipH, "true");
                        String flipVText = DocxFieldText.readAttribute(attributes, "flipV");
                        String flipV = flipVText != null ? StringUtils.trim(flipVText).toString() : null;
                        if (flipV != null && flipV.length() > 32) {
                            flipV = null;
                        }
                        boolean flipVertical = Checks.areEqual(flipV, "1") || Checks.areEqual(flipV, "true");
                        target.transform = new PictureTransform(normalizedRotation, flipHorizontal, flipVertical);
                        return;
                    }
                }
                return;
            }
            // Starts a fresh alignment buffer only inside a positionH or positionV block.
            case "align":
                if (!inDrawingNamespace || positionHDepth <= 0 && positionVDepth <= 0) {
                    return;
                }
                alignText = new StringBuilder();
                return;
            // Accepts only the two listed chart namespaces, and marks the pending image as a chart
            // with the chart's id relationship.
            case "chart": {
                if (!CollectionUtils.contains(ArrayUtils.toList(new String[]{"http://schemas.openxmlformats.org/drawingml/2006/chart",
                        "http://purl.oclc.org/ooxml/drawingml/chart"}), namespace)) {
                    return;
                }
                PendingImage image = pendingImage;
                if (image != null) {
                    image.relationshipId = DocxFieldText.readRelationshipId(attributes, "id", lenient);
                    image.isChart = true;
                }
                return;
            }
            case "docPr": {
                if (!inDrawingNamespace) {
                    return;
                }
                PendingImage image = pendingImage;
                if (image == null) {
                    return;
                }
                // Blank or missing descr and title values keep whatever the image already holds.
                String description = DocxFieldText.readAttribute(attributes, "descr");
                image.description = description != null && !StringUtils.isBlank(description) ? description : image.description;
                String title = DocxFieldText.readAttribute(attributes, "title");
                image.title = title != null && !StringUtils.isBlank(title) ? title : image.title;
                return;
            }
            case "posOffset":
                if (!inDrawingNamespace) {
                    return;
                }
                // When both position depths are positive, only the horizontal offset buffer is
                // reset.
                if (positionHDepth > 0) {
                    positionHOffsetText = new StringBuilder();
                    return;
                }
                if (positionVDepth > 0) {
                    positionVOffsetText = new StringBuilder();
                }
                return;
            // Raises the horizontal depth even when no image is pending. The relativeFrom
            // attribute is stored as-is, and a missing one may overwrite an earlier value.
            case "positionH": {
                if (!inDrawingNamespace) {
                    return;
                }
                positionHDepth++;
                PendingImage image = pendingImage;
                if (image != null) {
                    image.horizontalRelativeFrom = OfficeSupport.attribute(attributes, "relativeFrom");
                }
                return;
            }
            case "positionV": {
                if (!inDrawingNamespace) {
                    return;
                }
                positionVDepth++;
                PendingImage image = pendingImage;
                if (image != null) {
                    image.verticalRelativeFrom = OfficeSupport.attribute(attributes, "relativeFrom");
                }
                return;
            }
            // Any other tag changes nothing.
            default:
                return;
        }
        // Only the wrap elements reach this point.
        if (inDrawingNamespace) {
            PendingImage image = pendingImage;
            if (image != null) {
                image.wrapMode = localName;
            }
        }
    }
}
