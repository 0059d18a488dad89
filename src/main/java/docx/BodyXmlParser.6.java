/*
 * Handles the start of each DrawingML element in a document body and records what it describes.
 * Image and anchor details go onto the pending image in anchorInfo: floating or inline, z-order,
 * wrap distances, size, position, wrap mode, alt text and relationship id. Shape styling goes to
 * currentShape(). Pictures are pushed onto pictureStack, and their crop and transform are filled
 * in later. Nesting counters (spPr, ln, extLst, prstGeom, positionH/V) are raised here and read by
 * later calls to decide whether a child element applies. The caller must push the current element
 * onto elementStack before calling, because the srcRect and xfrm checks look for it at the top.
 */
package docx;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import org.xml.sax.Attributes;

public final class BodyXmlParser {
    /**
     * Image being built for the current drawing; each handler that needs it does nothing while it
     * is null.
     */
    public PendingDocxImage anchorInfo;
    /**
     * Nesting counters for positionH and positionV; align and posOffset are only taken while one
     * of them is positive.
     */
    public int positionHDepth;
    public int positionVDepth;
    /**
     * Text buffers replaced by align and posOffset, so each such element starts with an empty
     * buffer.
     */
    public StringBuilder alignText;
    public StringBuilder positionHOffsetText;
    public StringBuilder positionVOffsetText;
    /**
     * Nesting counter for prstGeom; gd guides are only read while it is positive.
     */
    public int prstGeomDepth;
    /**
     * Nesting counters for spPr, ln and extLst; together they decide whether fill, line and size
     * elements belong to the shape's own properties.
     */
    public int spPrDepth;
    public int lnDepth;
    public int extLstDepth;
    /**
     * Which colour a following srgbClr writes to, chosen by the latest solidFill.
     */
    public ShapeStyleTarget colorTarget;
    /**
     * Namespace of the document; when it is not recognized, element namespaces are not checked at
     * all.
     */
    public String documentNamespace;
    public final ArrayList entries;
    public final ArrayList records;
    /**
     * Open pic elements, innermost last, each holding the namespace and the stack depth at which
     * it opened.
     */
    public final ArrayList pictureStack;
    public final ArrayList results;
    /**
     * Open elements, including the one being started; the picture checks read its top three
     * entries.
     */
    public final ArrayList elementStack;

    public final void startDrawingElement(String localName, String namespace, Attributes attributes) {
        // In lenient mode any namespace counts as a drawing namespace; for example, an
        // unrecognized documentNamespace makes inDrawingNamespace 1 whatever namespace the element
        // has.
        boolean strictNamespaces = Namespaces.isRecognized(documentNamespace);
        boolean lenient = !strictNamespaces;
        int inDrawingNamespace;
        if (!CollectionsKt.contains((Iterable) DrawingMl.wordprocessingDrawingNamespaces, namespace) && strictNamespaces) {
            inDrawingNamespace = 0;
        } else {
            inDrawingNamespace = 1;
        }
        // Same rule for the main DrawingML namespaces, which gate blip.
        int inMainNamespace = !CollectionsKt.contains((Iterable) DrawingMl.drawingMlNamespaces, namespace) && strictNamespaces ? 0 : 1;
        // The switch dispatches on the hash, and each case then compares the full name, so a
        // different name that shares a hash returns without effect.
        int hashCode = localName.hashCode();
        // Default z-order when relativeHeight is missing or not a number.
        long zOrder = 0L;
        ArrayList elementStack = this.elementStack;
        ArrayList pictures = pictureStack;
        // These nulls are the fallbacks several cases use: an unknown preset stores a null
        // geometry, and a cy attribute that is missing from extent stores null.
        String title = null;
        ShapeGeometry geometry = null;
        Long parsedValue = null;
        switch (hashCode) {
            // Each wrap element breaks out of the switch to the shared code at the end instead of
            // returning.
            case -2079867230:
                if (!localName.equals("wrapNone")) {
                    return;
                }
                break;
            case -1953564184:
                {
                    if (!localName.equals("srcRect")) {
                        return;
                    }
                    // Only the innermost open picture can receive a crop.
                    PictureContext picture = (PictureContext) CollectionsKt.lastOrNull(pictures);
                    if (picture == null) {
                        return;
                    }
                    String pictureNamespace = picture.namespace;
                    // A pic opened when the stack had size d, so a grandchild sits at size d + 2;
                    // for example, pic at size 5 means srcRect must arrive at size 7, with pic at
                    // index 4 and blipFill at index 5.
                    if (!picture.matchesNamespace(namespace) || elementStack.size() != picture.depth + 2 || elementStack.size() < 3) {
                        return;
                    }
                    OpenElement current = (OpenElement) elementStack.get(CollectionsKt.getLastIndex(elementStack));
                    OpenElement parent = (OpenElement) elementStack.get(CollectionsKt.getLastIndex(elementStack) - 1);
                    OpenElement grandParent = (OpenElement) elementStack.get(CollectionsKt.getLastIndex(elementStack) - 2);
                    // only pic/blipFill/srcRect directly inside the current picture
                    if (current.localName.equals("srcRect") && Intrinsics.areEqual(current.namespace, namespace) && parent.localName.equals("blipFill")
                            && Intrinsics.areEqual(parent.namespace, pictureNamespace) && grandParent.localName.equals("pic") && Intrinsics.areEqual(grandParent.namespace, pictureNamespace)) {
                        PictureContext target = (PictureContext) CollectionsKt.lastOrNull(pictures);
                        if (target != null) {
                            // Reads l, t, r and b together; a null map, or any side that fails to
                            // parse, leaves crop null, and the picture then counts as rejected
                            // below.
                            LinkedHashMap values = DrawingMl.readAttributes(attributes, ld.m_2.n1(new String[]{"l", "t", "r", "b"}));
                            CropRect crop;
                            if (values != null) {
                                String leftText = (String) values.get("l");
                                String zero = "0";
                                // A missing side is read as "0", so a srcRect with only l="10000"
                                // crops the left edge alone.
                                Integer leftValue = DrawingMl.parseIntInRange(-100000, leftText == null ? "0" : leftText, 99999);
                                if (leftValue != null) {
                                    int left = leftValue;
                                    String topText = (String) values.get("t");
                                    Integer topValue = DrawingMl.parseIntInRange(-100000, topText == null ? "0" : topText, 99999);
                                    if (topValue != null) {
                                        int top = topValue;
                                        String rightText = (String) values.get("r");
                                        Integer rightValue = DrawingMl.parseIntInRange(-100000, rightText == null ? "0" : rightText, 99999);
                                        if (rightValue != null) {
                                            int right = rightValue;
                                            String bottomText = (String) values.get("b");
                                            Integer bottomValue = DrawingMl.parseIntInRange(-100000, bottomText != null ? bottomText : zero, 99999);
                                            if (bottomValue != null) {
                                                int bottom = bottomValue;
                                                crop = new CropRect(left, top, right, bottom);
                                                // a crop that removes the whole image is rejected
                                                if (-100000 > left || left >= 100000 || -100000 > top
                                                        || top >= 100000 || -100000 > right
                                                        || right >= 100000 || -100000 > bottom
                                                        || bottom >= 100000 || left + right >= 100000
                                                        || top + bottom >= 100000) {
                                                    crop = null;
                                                }
                                            } else {
                                                crop = null;
                                            }
                                        } else {
                                            crop = null;
                                        }
                                    } else {
                                        crop = null;
                                    }
                                } else {
                                    crop = null;
                                }
                            } else {
                                crop = null;
                            }
                            // Only the first srcRect of a picture can set a real crop, and only if
                            // it is valid.
                            if (!target.cropSeen && crop != null && !target.cropRejected) {
                                target.cropSeen = true;
                                target.cropRect = crop;
                                return;
                            }
                            // A second srcRect, even a valid one, or an invalid first one marks
                            // the picture as rejected and zeroes its crop. The flag never clears,
                            // so later srcRects keep it zeroed.
                            target.cropSeen = true;
                            target.cropRejected = true;
                            target.cropRect = new CropRect(0, 0, 0, 0);
                            return;
                        }
                    }
                    return;
                }
            case -1949425841:
                {
                    if (!localName.equals("srgbClr")) {
                        return;
                    }
                    ShapeStyleTarget target = colorTarget;
                    if (target != null) {
                        // The colour is normalized by DrawingMl; a value it cannot use returns
                        // without effect and leaves colorTarget as it is.
                        String color = DrawingMl.normalizeColor(SaxAttrs.value(attributes, "val"));
                        if (color == null) {
                            return;
                        }
                        // Ordinal 0 writes fillColor and ordinal 1 writes lineColor; any other
                        // ordinal throws.
                        int ordinal = target.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw new b3.e_2(0);
                            }
                            currentShape().lineColor = color;
                            return;
                        }
                        currentShape().fillColor = color;
                        return;
                    }
                    return;
                }
            case -1447414265:
                if (!localName.equals("wrapSquare")) {
                    return;
                }
                break;
            case -1413299531:
                {
                    // anchor marks a floating image and copies its layout attributes onto the
                    // pending image.
                    if (!localName.equals("anchor") || inDrawingNamespace == 0) {
                        return;
                    }
                    PendingDocxImage image = anchorInfo;
                    if (image != null) {
                        image.floating = true;
                        String relativeHeight = SaxAttrs.value(attributes, "relativeHeight");
                        if (relativeHeight != null) {
                            Long parsedHeight = StringsKt.toLongOrNull(relativeHeight);
                            if (parsedHeight != null) {
                                // relativeHeight is clamped to 0..4294967295, so "-5" gives 0 and
                                // "5000000000" gives 4294967295; a non-numeric value leaves the
                                // default of 0.
                                zOrder = RangesKt.coerceIn(parsedHeight.longValue(), 0L, 4294967295L);
                            }
                        }
                        image.zOrder = zOrder;
                        String distTopText = SaxAttrs.value(attributes, "distT");
                        Long distTop;
                        // Each wrap distance keeps its previous value when the attribute is
                        // missing or not a whole number.
                        if (distTopText == null || (distTop = StringsKt.toLongOrNull(distTopText)) == null) {
                            distTop = image.distTop;
                        }
                        image.distTop = distTop;
                        String distRightText = SaxAttrs.value(attributes, "distR");
                        Long distRight;
                        if (distRightText == null || (distRight = StringsKt.toLongOrNull(distRightText)) == null) {
                            distRight = image.distRight;
                        }
                        image.distRight = distRight;
                        String distBottomText = SaxAttrs.value(attributes, "distB");
                        Long distBottom;
                        if (distBottomText == null || (distBottom = StringsKt.toLongOrNull(distBottomText)) == null) {
                            distBottom = image.distBottom;
                        }
                        image.distBottom = distBottom;
                        String distLeftText = SaxAttrs.value(attributes, "distL");
                        Long distLeft;
                        if (distLeftText == null || (distLeft = StringsKt.toLongOrNull(distLeftText)) == null) {
                            distLeft = image.distLeft;
                        }
                        image.distLeft = distLeft;
                        // behindDoc counts as true for "1", "true" or "on"; it is ORed with the
                        // current flag, so once set it is never cleared here.
                        image.behindDocument = CollectionsKt.contains((Iterable) ld.m_2.n1(new String[]{"1", "true", "on"}),
                                SaxAttrs.value(attributes, "behindDoc")) || image.behindDocument;
                        return;
                    }
                    return;
                }
            case -1353661746:
                // solidFill applies only inside spPr and outside any extLst. Inside an ln its
                // later srgbClr colours the line; otherwise it colours the fill.
                if (!localName.equals("solidFill") || spPrDepth <= 0 || extLstDepth != 0) {
                    return;
                }
                colorTarget = lnDepth > 0 ? ShapeStyleTarget.Line : ShapeStyleTarget.Fill;
                return;
            case -1292678373:
                if (!localName.equals("wrapThrough")) {
                    return;
                }
                break;
            case -1289068052:
                // extLst is only counted inside spPr; while it is open, ln, solidFill, noFill and
                // ext are ignored.
                if (!localName.equals("extLst") || spPrDepth <= 0) {
                    return;
                }
                extLstDepth++;
                return;
            case -1289044182:
                {
                    // extent sets the image size in EMU. Unlike the wrap distances, a cx or cy
                    // that is missing or not a number overwrites the size with null.
                    if (!localName.equals("extent") || inDrawingNamespace == 0) {
                        return;
                    }
                    PendingDocxImage image = anchorInfo;
                    if (image != null) {
                        String widthText = SaxAttrs.value(attributes, "cx");
                        image.widthEmu = widthText != null ? StringsKt.toLongOrNull(widthText) : null;
                        String heightText = SaxAttrs.value(attributes, "cy");
                        image.heightEmu = heightText != null ? StringsKt.toLongOrNull(heightText) : parsedValue;
                        return;
                    }
                    return;
                }
            case -1183997287:
                {
                    // inline marks the image as not floating; an earlier anchor's floating flag is
                    // overwritten.
                    if (!localName.equals("inline") || inDrawingNamespace == 0) {
                        return;
                    }
                    PendingDocxImage image = anchorInfo;
                    if (image != null) {
                        image.floating = false;
                        return;
                    }
                    return;
                }
            case -1041060124:
                // Inside an ln, noFill removes the line; otherwise it makes the shape fill
                // transparent.
                if (!localName.equals("noFill") || spPrDepth <= 0 || extLstDepth != 0) {
                    return;
                }
                if (lnDepth > 0) {
                    currentShape().lineFill = "none";
                    return;
                }
                currentShape().fillColor = "transparent";
                return;
            case -875836993:
                {
                    // The counter rises even when prst is absent or too long, so gd children are
                    // still read.
                    if (!localName.equals("prstGeom") || spPrDepth <= 0) {
                        return;
                    }
                    prstGeomDepth++;
                    String preset = SaxAttrs.value(attributes, "prst");
                    if (preset != null) {
                        // A preset longer than 64 characters is ignored and leaves geometry and
                        // presetGeometry unchanged.
                        if (preset.length() > 64) {
                            preset = null;
                        }
                        if (preset != null) {
                            DrawingShape shape = currentShape();
                            // The key is trimmed and lower-cased, so " RoundRect " maps to
                            // RoundRect. An unlisted preset stores a null geometry but still
                            // records the raw text.
                            String presetKey = StringsKt.trim(preset).toString().toLowerCase(Locale.ROOT);
                            switch (presetKey) {
                                case "ellipse":
                                    geometry = ShapeGeometry.Oval;
                                    break;
                                case "roundrect":
                                    geometry = ShapeGeometry.RoundRect;
                                    break;
                                case "oval":
                                    geometry = ShapeGeometry.Oval;
                                    break;
                                case "rect":
                                    geometry = ShapeGeometry.Rectangle;
                                    break;
                                case "rectangle":
                                    geometry = ShapeGeometry.Rectangle;
                                    break;
                                default:
                                    break;
                            }
                            shape.geometry = geometry;
                            currentShape().presetGeometry = preset;
                            return;
                        }
                    }
                    return;
                }
            case -46018828:
                if (!localName.equals("wrapTight")) {
                    return;
                }
                break;
            case 3293:
                {
                    // gd supplies a named adjustment value, read only inside prstGeom.
                    if (!localName.equals("gd") || prstGeomDepth <= 0) {
                        return;
                    }
                    String guideName = SaxAttrs.value(attributes, "name");
                    // A name longer than 64 characters is dropped, and the guide is then ignored.
                    if (guideName == null || guideName.length() > 64) {
                        guideName = null;
                    }
                    String formula = SaxAttrs.value(attributes, "fmla");
                    if (formula != null) {
                        // Only formulas that begin with exactly "val " are read; for example, "val
                        // 50000" gives 50000. "VAL 5" or "val x" give no value, and the guide is
                        // ignored.
                        if (!StringsKt.startsWith(formula, "val ", false)) {
                            formula = null;
                        }
                        if (formula != null) {
                            String valueText = StringsKt.trim(StringsKt.substringAfter(formula, "val ", formula)).toString();
                            if (valueText != null) {
                                parsedValue = StringsKt.toLongOrNull(valueText);
                            }
                        }
                    }
                    if (guideName != null && parsedValue != null) {
                        Map adjustments = currentShape().adjustments;
                        // The size limit is checked before insertion, so a shape already holding
                        // 128 guides throws even if the name repeats an existing one.
                        if (adjustments.size() >= 128) {
                            throw new IllegalArgumentException("DrawingML geometry exceeds the rendering limit");
                        }
                        long adjustment = parsedValue;
                        // Values outside -2147483647..2147483647 throw instead of being stored.
                        if (-2147483647L > adjustment || adjustment >= 2147483648L) {
                            throw new IllegalArgumentException("DrawingML adjustment exceeds the rendering limit");
                        }
                        adjustments.put(guideName, parsedValue);
                        return;
                    }
                    return;
                }
            case 3458:
                {
                    // ln opens a line context inside spPr; solidFill and noFill use it while
                    // lnDepth is positive.
                    if (!localName.equals("ln") || spPrDepth <= 0 || extLstDepth != 0) {
                        return;
                    }
                    lnDepth++;
                    String widthText = SaxAttrs.value(attributes, "w");
                    if (widthText != null) {
                        Long parsedWidth = StringsKt.toLongOrNull(widthText);
                        if (parsedWidth != null) {
                            // Only a positive width is used; zero, negative or unparsable widths
                            // leave lineWidth unchanged.
                            if (parsedWidth.longValue() > 0L) {
                                parsedValue = parsedWidth;
                            }
                            if (parsedValue != null) {
                                long widthEmu = parsedValue.longValue();
                                // 12700 EMU per point
                                currentShape().lineWidth = Texts.concat(DrawingMl.formatNumber(widthEmu / 12700.0), "pt");
                                return;
                            }
                            return;
                        }
                    }
                    return;
                }
            case 100897:
                {
                    // ext sets the shape size inside spPr, outside any extLst.
                    if (!localName.equals("ext") || spPrDepth <= 0 || extLstDepth != 0) {
                        return;
                    }
                    DrawingShape shape = currentShape();
                    String widthText = SaxAttrs.value(attributes, "cx");
                    String width;
                    if (widthText != null) {
                        Long parsedWidth = StringsKt.toLongOrNull(widthText);
                        if (parsedWidth != null) {
                            // A width that is not positive, not a number, or that emuToLength
                            // cannot convert keeps the shape's existing width.
                            if (parsedWidth.longValue() <= 0L) {
                                parsedWidth = null;
                            }
                            if (parsedWidth != null) {
                                width = emuToLength(parsedWidth);
                                if (width == null) {
                                    width = shape.width;
                                }
                            } else {
                                width = shape.width;
                            }
                        } else {
                            width = shape.width;
                        }
                    } else {
                        width = shape.width;
                    }
                    shape.width = width;
                    String heightText = SaxAttrs.value(attributes, "cy");
                    String height;
                    if (heightText != null) {
                        Long parsedHeight = StringsKt.toLongOrNull(heightText);
                        if (parsedHeight != null) {
                            // The height follows the same rule as the width: only a positive cy
                            // that converts replaces the existing height.
                            if (parsedHeight.longValue() > 0L) {
                                parsedValue = parsedHeight;
                            }
                            if (parsedValue != null) {
                                height = emuToLength(parsedValue);
                                if (height == null) {
                                    height = shape.height;
                                }
                            } else {
                                height = shape.height;
                            }
                        } else {
                            height = shape.height;
                        }
                    } else {
                        height = shape.height;
                    }
                    shape.height = height;
                    return;
                }
            case 110986:
                {
                    // Only pic elements in a namespace listed in DrawingMl.pictureNamespaces open
                    // a picture context.
                    if (!localName.equals("pic") || !((Map) DrawingMl.pictureNamespaces).containsKey(namespace)) {
                        return;
                    }
                    // This throws only if the namespace map itself holds a null key that matched.
                    if (namespace == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    // The depth is the stack size with pic already pushed; srcRect and xfrm use it
                    // to find their exact nesting level.
                    int depth = elementStack.size();
                    pictures.add(new PictureContext(namespace, depth));
                    return;
                }
            case 3026673:
                {
                    if (!localName.equals("blip") || inMainNamespace == 0) {
                        return;
                    }
                    // In lenient mode the relationship attribute is read without strict namespace
                    // checks.
                    String embedId = DrawingMl.relationshipId(attributes, "embed", lenient);
                    PictureContext picture = (PictureContext) CollectionsKt.lastOrNull(pictures);
                    // The embed id goes to the innermost open picture when its namespace matches;
                    // otherwise it goes to the pending image directly.
                    if (picture == null || !picture.matchesNamespace(namespace)) {
                        picture = null;
                    }
                    if (picture != null) {
                        picture.embedId = embedId;
                        return;
                    }
                    PendingDocxImage image = anchorInfo;
                    if (image != null) {
                        image.relationshipId = embedId;
                        return;
                    }
                    return;
                }
            case 3536191:
                {
                    if (!localName.equals("spPr")) {
                        return;
                    }
                    // The return value of currentShape() is discarded, so the call is made only
                    // for its side effect when spPr opens.
                    spPrDepth++;
                    currentShape();
                    return;
                }
            case 3676585:
                {
                    if (!localName.equals("xfrm")) {
                        return;
                    }
                    PictureContext picture = (PictureContext) CollectionsKt.lastOrNull(pictures);
                    if (picture == null) {
                        return;
                    }
                    String pictureNamespace = picture.namespace;
                    // Same depth rule as srcRect: xfrm must sit exactly two levels below the
                    // innermost pic.
                    if (!picture.matchesNamespace(namespace) || elementStack.size() != picture.depth + 2 || elementStack.size() < 3) {
                        return;
                    }
                    OpenElement current = (OpenElement) elementStack.get(CollectionsKt.getLastIndex(elementStack));
                    OpenElement parent = (OpenElement) elementStack.get(CollectionsKt.getLastIndex(elementStack) - 1);
                    OpenElement grandParent = (OpenElement) elementStack.get(CollectionsKt.getLastIndex(elementStack) - 2);
                    // only pic/spPr/xfrm directly inside the current picture
                    if (current.localName.equals("xfrm") && Intrinsics.areEqual(current.namespace, namespace) && parent.localName.equals("spPr") && Intrinsics.areEqual(parent.namespace, pictureNamespace)
                            && grandParent.localName.equals("pic") && Intrinsics.areEqual(grandParent.namespace, pictureNamespace)) {
                        PictureContext target = (PictureContext) CollectionsKt.lastOrNull(pictures);
                        if (target != null) {
                            String rotationText = DrawingMl.attributeValue("rot", attributes);
                            String rotation;
                            // Rotation text longer than 32 characters after trimming is treated as
                            // absent.
                            if (rotationText == null || (rotation = StringsKt.trim(rotationText).toString()) == null || rotation.length() > 32) {
                                rotation = null;
                            }
                            Number rotationValue;
                            int normalizedRotation;
                            // wrap the rotation into one full turn
                            if (rotation != null && (rotationValue = StringsKt.toIntOrNull(rotation)) != null) {
                                // floorMod keeps the result non-negative; for example, -5400000
                                // becomes 16200000. A rotation that is absent or not an integer
                                // gives 0.
                                normalizedRotation = Math.floorMod(rotationValue.intValue(), 21600000);
                            } else {
                                normalizedRotation = 0;
                            }
                            String flipHText = DrawingMl.attributeValue("flipH", attributes);
                            String flipH;
                            if (flipHText == null || (flipH = StringsKt.trim(flipHText).toString()) == null || flipH.length() > 32) {
                                flipH = null;
                            }
                            // Only "1" or "true" set a flip; unlike behindDoc, "on" is not
                            // accepted.
                            boolean flipHorizontal = Intrinsics.areEqual(flipH, "1") || Intrinsics.areEqual(flipH, "true");
                            String flipVText = DrawingMl.attributeValue("flipV", attributes);
                            String flipV;
                            if (flipVText == null || (flipV = StringsKt.trim(flipVText).toString()) == null || flipV.length() > 32) {
                                flipV = null;
                            }
                            boolean flipVertical = Intrinsics.areEqual(flipV, "1") || Intrinsics.areEqual(flipV, "true");
                            // Each matching xfrm replaces the whole transform of the innermost
                            // picture.
                            target.transform = new PictureTransform(normalizedRotation, flipHorizontal, flipVertical);
                            return;
                        }
                    }
                    return;
                }
            case 92903173:
                // align is only read in a drawing namespace while positionH or positionV is open.
                if (!localName.equals("align") || inDrawingNamespace == 0 || positionHDepth <= 0 && positionVDepth <= 0) {
                    return;
                }
                alignText = new StringBuilder();
                return;
            case 94623710:
                {
                    // The two chart namespaces are checked even in lenient mode.
                    if (!localName.equals("chart")
                            || !CollectionsKt.contains((Iterable) ld.m_2.n1(new String[]{"http://schemas.openxmlformats.org/drawingml/2006/chart",
                            "http://purl.oclc.org/ooxml/drawingml/chart"}), namespace)) {
                        return;
                    }
                    PendingDocxImage image = anchorInfo;
                    if (image != null) {
                        // The chart takes its relationship from the id attribute and is flagged as
                        // a chart on the pending image.
                        image.relationshipId = DrawingMl.relationshipId(attributes, "id", lenient);
                        image.isChart = true;
                        return;
                    }
                    return;
                }
            case 95756634:
                {
                    if (!localName.equals("docPr") || inDrawingNamespace == 0) {
                        return;
                    }
                    PendingDocxImage image = anchorInfo;
                    if (image != null) {
                        // A description or title that is missing or blank keeps the value already
                        // on the image.
                        String description = DrawingMl.attributeValue("descr", attributes);
                        if (description != null) {
                            if (StringsKt.isBlank(description)) {
                                description = null;
                            }
                            if (description == null) {
                                description = image.altText;
                            }
                        } else {
                            description = image.altText;
                        }
                        image.altText = description;
                        String titleText = DrawingMl.attributeValue("title", attributes);
                        if (titleText != null) {
                            if (!StringsKt.isBlank(titleText)) {
                                title = titleText;
                            }
                            if (title == null) {
                                title = image.title;
                            }
                        } else {
                            title = image.title;
                        }
                        image.title = title;
                        return;
                    }
                    return;
                }
            case 729290359:
                if (!localName.equals("wrapTopAndBottom")) {
                    return;
                }
                break;
            case 949744647:
                // posOffset opens an offset buffer for the innermost positioning element. When
                // both counters are positive, the horizontal buffer wins.
                if (!localName.equals("posOffset") || inDrawingNamespace == 0) {
                    return;
                }
                if (positionHDepth > 0) {
                    positionHOffsetText = new StringBuilder();
                    return;
                }
                if (positionVDepth > 0) {
                    positionVOffsetText = new StringBuilder();
                    return;
                }
                return;
            case 1707117631:
                {
                    if (!localName.equals("positionH") || inDrawingNamespace == 0) {
                        return;
                    }
                    // The counter rises even when no image is pending, so align and posOffset
                    // inside are still gated correctly.
                    positionHDepth++;
                    PendingDocxImage image = anchorInfo;
                    if (image != null) {
                        // relativeFrom is copied as given and is null when absent.
                        image.horizontalRelativeFrom = SaxAttrs.value(attributes, "relativeFrom");
                        return;
                    }
                    return;
                }
            case 1707117645:
                {
                    if (!localName.equals("positionV") || inDrawingNamespace == 0) {
                        return;
                    }
                    // Vertical counterpart of positionH, with the same counter and relativeFrom
                    // rules.
                    positionVDepth++;
                    PendingDocxImage image = anchorInfo;
                    if (image != null) {
                        image.verticalRelativeFrom = SaxAttrs.value(attributes, "relativeFrom");
                        return;
                    }
                    return;
                }
            default:
                return;
        }
        // the wrap* elements end up here and record the wrapping mode
        if (inDrawingNamespace != 0) {
            // The element's own name is stored as the wrap type, for example "wrapSquare". A later
            // wrap element overwrites an earlier one.
            PendingDocxImage image = anchorInfo;
            if (image != null) {
                image.wrapType = localName;
            }
        }
    }
}
