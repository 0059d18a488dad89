/*
 * Turns one slide's text-body shapes into a single SVG string. renderSvg maps the slide's EMU size
 * onto a viewBox 1000 units wide and wraps each shape that has a box in a group that places,
 * rotates and flips it about its centre. Inside that group it emits the geometry, taken either
 * from the shape's own custom paths or from Budget.geometryFor for a preset name, followed by its
 * text. Every path goes through appendPath, which adds an optional hard shadow, a gradient,
 * picture-pattern or colour fill, and the stroke. Colours come from the caller's colorFn, and
 * defaultColor is the stock choice. One render shares a StringBuilder, an id counter and an image
 * cache, and every size or character limit throws, which renderSvg catches.
 */
package ooxml;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import app.viewer4.ViewerUtils;

import docx.OfficeUtil;

import odf.OdfCallbackAdapter;

import pptx.ChartItem;
import pptx.TextBody;
import pptx.PptxSlideContent;
import pptx.Paragraph;
import pptx.PictureCrop;
import pptx.PictureFill;
import pptx.PptxAffineTransform;
import pptx.PptxColorSpec;
import pptx.PptxCustomGeometry;
import pptx.PptxElementBox;
import pptx.PptxGradientSpec;
import pptx.PptxGradientStop;
import pptx.PptxTextRun;
import pptx.ShadowSpec;
import pptx.ShapeProperties;

import presets.PresetTable;

public final class ShapeSvg {
    /**
     * Shared instance, used as the bound receiver of the defaultColor reference that
     * renderSvg$default builds when the caller passes no colour function.
     */
    public static final ShapeSvg INSTANCE = new ShapeSvg();

    /**
     * Converts a DrawingML colour into a CSS colour string. A null spec, or a hex value that is
     * not exactly six hex digits, yields null, which callers turn into "none" or black. An
     * unmodified colour comes back as "#RRGGBB". Any modifier sends it through HSL, where satMod,
     * lumMod and lumOff are applied, and back to RGB, where shade, tint and alpha are applied,
     * producing "rgba(r,g,b,a)".
     */
    public static String defaultColor(PptxColorSpec pptxColorSpec) {
        // Boxed zero, reused for the empty channel in each hue sector below.
        Double zero = 0.0;
        if (pptxColorSpec != null) {
            // Modifier values use 100000 for "unchanged", and 0 for lumOff; the identity check
            // below relies on exactly these neutral values.
            int alpha = pptxColorSpec.alpha;
            int satMod = pptxColorSpec.satMod;
            int lumOff = pptxColorSpec.lumOff;
            int lumMod = pptxColorSpec.lumMod;
            int tint = pptxColorSpec.tint;
            int shade = pptxColorSpec.shade;
            String hex = pptxColorSpec.srgb;
            // With no explicit sRGB value, the scheme name is looked up in the fixed table below.
            // A lookup that yields null, such as an unknown scheme name, falls back to black.
            if (hex == null) {
                kotlin.Pair[] schemeColors = new kotlin.Pair[] {
                        new kotlin.Pair("dk1", "000000"),
                        new kotlin.Pair("tx1", "000000"),
                        new kotlin.Pair("lt1", "FFFFFF"),
                        new kotlin.Pair("bg1", "FFFFFF"),
                        new kotlin.Pair("accent1", "4472C4"),
                        new kotlin.Pair("accent2", "ED7D31"),
                        new kotlin.Pair("accent3", "A5A5A5"),
                        new kotlin.Pair("accent4", "FFC000"),
                        new kotlin.Pair("accent5", "5B9BD5"),
                        new kotlin.Pair("accent6", "70AD47") };
                hex = (String) ld.b0_2.A0(schemeColors).get(pptxColorSpec.scheme);
                if (hex == null) {
                    hex = "000000";
                }
            }
            // Six hex digits are required because the channel loop reads substrings 0-2, 2-4 and
            // 4-6. A shorter string would otherwise throw on substring.
            if (Pattern.compile("[0-9a-fA-F]{6}").matcher(hex).matches()) {
                // Without any modifiers the plain hex colour is enough
                if (shade == 100000 && tint == 100000 && lumMod == 100000 && lumOff == 0 && satMod == 100000
                        && alpha == 100000) {
                    String upper = hex.toUpperCase(Locale.ROOT);
                    return "#".concat(upper);
                }
                // The loop reads three channels, at offsets 0, 2 and 4, each normalised to 0..1.
                // For example "FF" gives 255 / 255.0 = 1.0 and "80" gives 128 / 255.0 ≈ 0.502.
                kotlin.ranges.IntProgression channelRange = new kotlin.ranges.IntRange(0, 2);
                ArrayList channels = new ArrayList<>(ld.p_2.y0(channelRange, 10));
                Iterator iterator = channelRange.iterator();
                while (((kotlin.ranges.IntProgressionIterator) iterator).hasNext()) {
                    int start = ((kotlin.collections.IntIterator) iterator).nextInt() * 2;
                    String pair = hex.substring(start, start + 2);
                    ce.b_2.m(16);
                    channels.add(Double.valueOf(Integer.parseInt(pair, 16) / 255.0));
                }
                // RGB -> HSL
                double max = ld.o_2.p1(channels);
                double min = ld.o_2.v1(channels);
                double delta = max - min;
                double two = 2;
                double lightness = (max + min) / two;
                double hue;
                // Hue is kept in sixths of the colour wheel, from 0 up to below 6, not in degrees.
                // Pure red (1, 0, 0) with max 1 and min 0 gives delta 1 and takes the red branch:
                // (0 - 0) / 1 = 0, then (0 + 6) % 6 = 0.
                if (delta == 0.0) {
                    hue = 0.0;
                } else if (max == ((Number) channels.get(0)).doubleValue()) {
                    double green = ((Number) channels.get(1)).doubleValue();
                    double sector = (green - ((Number) channels.get(2)).doubleValue()) / delta;
                    double six = 6;
                    // Adding six before the modulo keeps a negative sector, where blue exceeds
                    // green, inside 0..6.
                    hue = (sector + six) % six;
                } else if (max == ((Number) channels.get(1)).doubleValue()) {
                    hue = (((Number) channels.get(2)).doubleValue() - ((Number) channels.get(0)).doubleValue()) / delta
                            + two;
                } else {
                    double red = ((Number) channels.get(0)).doubleValue();
                    hue = (red - ((Number) channels.get(1)).doubleValue()) / delta + 4;
                }
                double saturation;
                // A grey has zero delta, and saturation is forced to 0 so the division below never
                // runs with a zero denominator.
                if (delta == 0.0) {
                    saturation = 0.0;
                } else {
                    double one = 1;
                    saturation = delta / (one - Math.abs(two * lightness - one));
                }
                // Apply satMod, lumMod and lumOff
                double newSaturation = w7.u_2.y(saturation * w7.u_2.A(satMod, 0, 1000000) / 100000.0, 0.0, 1.0);
                double scaledLightness = lightness * w7.u_2.A(lumMod, 0, 1000000) / 100000;
                double newLightness = w7.u_2.y(w7.u_2.A(lumOff, -100000, 100000) / 100000.0 + scaledLightness, 0.0,
                        1.0);
                // HSL -> RGB
                double one = 1;
                // The standard HSL back-conversion. Chroma is the spread, secondary is the middle
                // channel for the hue's position within its sector, and match lifts all three
                // channels to the target lightness.
                double chroma = (one - Math.abs(two * newLightness - one)) * newSaturation;
                double secondary = (one - Math.abs(hue % two - one)) * chroma;
                double match = newLightness - chroma / two;
                // Truncating the hue picks its sector, 0 through 5, and each sector assigns
                // chroma, secondary and zero to different channels. Sector 5, magenta to red,
                // falls into the final else.
                int sectorIndex = (int) hue;
                Iterable rgbParts;
                if (sectorIndex == 0) {
                    rgbParts = w7.u_2.d0(new Double[] { chroma, secondary, zero });
                } else if (sectorIndex == 1) {
                    rgbParts = w7.u_2.d0(new Double[] { secondary, chroma, zero });
                } else if (sectorIndex == 2) {
                    rgbParts = w7.u_2.d0(new Double[] { zero, chroma, secondary });
                } else if (sectorIndex == 3) {
                    rgbParts = w7.u_2.d0(new Double[] { zero, secondary, chroma });
                } else if (sectorIndex == 4) {
                    rgbParts = w7.u_2.d0(new Double[] { secondary, zero, chroma });
                } else {
                    rgbParts = w7.u_2.d0(new Double[] { chroma, zero, secondary });
                }
                // Shade scales every channel toward black. Tint then blends toward white: a
                // channel value v becomes v * tintFactor + (1 - tintFactor). With tint 50000, a
                // zero channel becomes 0.5 * 255 = 127.5 before conversion to an int.
                double shadeFactor = w7.u_2.A(shade, 0, 100000) / 100000.0;
                double tintFactor = w7.u_2.A(tint, 0, 100000) / 100000.0;
                ArrayList rgb = new ArrayList<>(ld.p_2.y0(rgbParts, 10));
                for (Number part : (Iterable<Number>) rgbParts) {
                    rgb.add(Integer.valueOf(w7.u_2.A(ce.b_2.K(((part.doubleValue() + match) * shadeFactor * tintFactor
                            + one - tintFactor) * 255), 0, 255)));
                }
                Object red = rgb.get(0);
                Object green = rgb.get(1);
                Object blue = rgb.get(2);
                // Alpha becomes the CSS opacity. For example, alpha 50000 prints as 0.5.
                double opacity = w7.u_2.A(alpha, 0, 100000) / 100000.0;
                return "rgba(" + red + "," + green + "," + blue + "," + opacity + ")";
            }
        }
        return null;
    }

    /**
     * Builds the SVG for a slide of widthEmu by heightEmu. colorFn maps colour specs to CSS
     * strings, imageFn maps picture relationship ids to image URIs, and idPrefix namespaces the
     * generated gradient and pattern ids. Every rejected input throws inside the try. The catch
     * hands the throwable to w7.u_2.H, and a kotlin.Result.Failure value is returned to the caller
     * as null rather than as partial markup.
     */
    public static String renderSvg(PptxSlideContent content, long widthEmu, long heightEmu, kotlin.jvm.functions.Function1 colorFn,
            kotlin.jvm.functions.Function1 imageFn, String idPrefix) {
        List shapes = content.shapes;
        Object result;
        try {
            // Zero or negative slide sizes are rejected, and so are slides with more than 512
            // shapes.
            if (widthEmu <= 0L || heightEmu <= 0L || shapes.size() > 512) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // One scale factor converts every EMU value to viewBox units. For a 12192000 by
            // 6858000 EMU slide, scale is 1000 / 12192000 and the viewBox height is 562.5.
            double scale = 1000.0 / widthEmu;
            double viewBoxHeight = heightEmu * scale;
            // The negated comparisons also reject a NaN height, which can never satisfy either
            // bound.
            if (!(0.01 <= viewBoxHeight) || !(viewBoxHeight <= 100000.0)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // Because preserveAspectRatio is none, the 1000-wide viewBox stretches to fill
            // whatever box the markup is placed in.
            StringBuilder sb = new StringBuilder("<svg xmlns=\"http://www.w3.org/2000/svg\" viewBox=\"0 0 1000 "
                    + viewBoxHeight
                    + "\" preserveAspectRatio=\"none\" style=\"width:100%;height:100%;overflow:visible\">");
            // The prefix becomes part of XML id attributes and url(#...) references. It is limited
            // to 128 letters, digits, '-' and '_', so it cannot break out of those attributes.
            if (idPrefix.length() > 128) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            for (int i = 0; i < idPrefix.length(); i++) {
                char ch = idPrefix.charAt(i);
                if (!Character.isLetterOrDigit(ch) && ch != '-' && ch != '_') {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
            // The id counter and the image cache live for this one render. They are threaded
            // through every appendPath call, so ids stay unique within this SVG and each
            // relationship id is resolved at most once.
            ae.v_2 idCounter = new ae.v_2(0);
            LinkedHashMap imageCache = new LinkedHashMap<>();
            // Shapes are visited in the order ld.o_2.J1 returns for a ShapeSvgComparator(0). That
            // order decides which shapes paint over which.
            Iterator it = ld.o_2.J1(shapes, new ShapeSvgComparator(0)).iterator();
            while (it.hasNext()) {
                ChartItem chartItem = (ChartItem) it.next();
                // Only TextBody items are drawn; any other chart item is skipped. A TextBody
                // without a box is skipped as well.
                if (!(chartItem instanceof TextBody)) {
                    continue;
                }
                TextBody chartModel = (TextBody) chartItem;
                PptxElementBox pptxElementBox = chartModel.box;
                if (pptxElementBox == null) {
                    continue;
                }
                // A missing width or height falls back to the full slide dimension. A box that
                // ends up with zero or negative size is skipped.
                Long boxWidth = pptxElementBox.width;
                long widthValue;
                if (boxWidth != null) {
                    widthValue = boxWidth;
                } else {
                    widthValue = widthEmu;
                }
                double width = widthValue * scale;
                Long boxHeight = pptxElementBox.height;
                double height = (boxHeight != null ? boxHeight.longValue() : heightEmu) * scale;
                if (width <= 0.0 || height <= 0.0) {
                    continue;
                }
                PptxAffineTransform pptxAffineTransform = pptxElementBox.affine;
                // With no explicit affine, a linear transform is built from rotation and flips.
                // For 90°, cos is 0 and sin is 1, giving matrix(0 1 -1 0). flipHorizontal negates
                // the first column and flipVertical negates the second.
                if (pptxAffineTransform == null) {
                    double rotation = 0.0;
                    Double rotationDegrees = pptxElementBox.rotationDegrees;
                    if (rotationDegrees != null) {
                        rotation = rotationDegrees;
                    }
                    double radians = Math.toRadians(rotation);
                    double flipX = pptxElementBox.flipHorizontal ? -1.0 : 1.0;
                    double flipY = pptxElementBox.flipVertical ? -1.0 : 1.0;
                    pptxAffineTransform = new PptxAffineTransform(Math.cos(radians) * flipX,
                            Math.sin(radians) * flipX, -Math.sin(radians) * flipY, Math.cos(radians) * flipY, 0.0,
                            0.0, 48);
                }
                double left = pptxElementBox.x * scale;
                double halfWidth = width / 2;
                // The transform moves the origin to the box centre, applies the affine's linear
                // part, then shifts back by half the size. Rotation and flips therefore pivot on
                // the centre. The affine's own translation is written as 0 0.
                sb.append("<g transform=\"translate(" + (left + halfWidth) + " "
                        + (height / 2 + pptxElementBox.y * scale) + ") matrix(" + pptxAffineTransform.scaleX + " "
                        + pptxAffineTransform.shearY + " " + pptxAffineTransform.shearX + " "
                        + pptxAffineTransform.scaleY + " 0 0) translate(" + -width / 2 + " " + -height / 2 + ")\">");
                ShapeProperties shapeProperties = chartModel.shape;
                PptxCustomGeometry pptxCustomGeometry = shapeProperties.customGeometry;
                // Custom paths carry their own coordinate space. For example, a 21600-wide path
                // space in a 200-wide box scales by 200 / 21600 ≈ 0.00926, after the viewBox
                // origin has been shifted to zero.
                if (pptxCustomGeometry != null) {
                    long pathHeight = pptxCustomGeometry.viewBoxHeight;
                    long pathWidth = pptxCustomGeometry.viewBoxWidth;
                    sb.append("<g transform=\"scale(" + width / pathWidth + " " + height / pathHeight
                            + ") translate(" + -pptxCustomGeometry.viewBoxX + " " + -pptxCustomGeometry.viewBoxY
                            + ")\">");
                    Iterator pathIterator = pptxCustomGeometry.paths.iterator();
                    int pathIndex = 0;
                    while (pathIterator.hasNext()) {
                        String path = (String) pathIterator.next();
                        int nextIndex = pathIndex + 1;
                        List pathFills = pptxCustomGeometry.pathFills;
                        // A path is filled unless pathFills has an entry at its index that
                        // ae.l_2.c matches against Boolean.FALSE. A null list means every path is
                        // filled, and strokes follow the same rule with pathStrokes.
                        boolean fillPath = !(pathFills != null
                                ? ae.l_2.c(ld.o_2.c1(pathIndex, pathFills), Boolean.FALSE)
                                : false);
                        List pathStrokes = pptxCustomGeometry.pathStrokes;
                        // The two scale factors are passed on so that appendPath can divide the
                        // shadow offset, which is in slide units, back into this path space.
                        appendPath(colorFn, sb, scale, idPrefix, idCounter, imageCache, imageFn, path,
                                shapeProperties, pathWidth, pathHeight, fillPath,
                                !(pathStrokes != null ? ae.l_2.c(ld.o_2.c1(pathIndex, pathStrokes), Boolean.FALSE)
                                        : false),
                                width / pathWidth, height / pathHeight);
                        pathIndex = nextIndex;
                    }
                    sb.append("</g>");
                } else {
                    // Presets without a name draw as "rect". Their geometry is generated directly
                    // at box size, so appendPath$default passes scale factors of 1.0.
                    PresetTable presetTable = Budget.TABLE;
                    String geometryPreset = shapeProperties.geometryPreset;
                    if (geometryPreset == null) {
                        geometryPreset = "rect";
                    }
                    DrawingMlGeometry drawingMlGeometry = Budget.geometryFor(geometryPreset, width, height,
                            shapeProperties.geometryAdjustments);
                    if (drawingMlGeometry != null) {
                        Iterator geometryPaths = drawingMlGeometry.paths.iterator();
                        while (geometryPaths.hasNext()) {
                            DrawingMlGeometryPath drawingMlGeometryPath = (DrawingMlGeometryPath) geometryPaths.next();
                            // The flags 24576 (0x6000) contain neither 0x800 nor 0x1000, so the
                            // preset path's own fill and stroke choices pass through unchanged.
                            appendPath$default(colorFn, sb, scale, idPrefix, idCounter, imageCache, imageFn,
                                    drawingMlGeometryPath.data, shapeProperties, width, height,
                                    drawingMlGeometryPath.fill != ResourceRelease.None, drawingMlGeometryPath.stroke,
                                    24576);
                        }
                    }
                }
                // A non-null glyph list means warped text. Those glyph outlines replace the
                // ordinary text lines built in the else branch.
                List glyphs = TextWarpLayout.INSTANCE.layoutGlyphs(chartModel, width, height);
                if (glyphs != null) {
                    // Warped text is drawn as glyph outlines; the plain text stays available as title
                    sb.append("<title>"
                            + OfficeUtil.escapeXml(ld.o_2.h1(chartModel.paragraphs, "\n", null, null,
                                    new ViewerUtils(4), 30))
                            + "</title>");
                    Iterator glyphIterator = glyphs.iterator();
                    while (glyphIterator.hasNext()) {
                        WordArtGlyph wordArtGlyph = (WordArtGlyph) glyphIterator.next();
                        ShapeProperties paint = wordArtGlyph.run.paint;
                        if (paint == null) {
                            // A run without paint gets an empty ShapeProperties, so the fill
                            // fallback below still applies to it.
                            paint = new ShapeProperties(null, null, null, null, null, null, null, null, null, null,
                                    null, false, null, null, false, false, null, 2097151);
                        }
                        // Glyphs with no fill of any kind, and not explicitly unfilled, get a
                        // solid fill. The colour comes from the run, else the shape's font
                        // reference, else black.
                        if (!paint.noFill && paint.fill == null && paint.gradientFill == null
                                && paint.pictureFill == null) {
                            PptxColorSpec pptxColorSpec = wordArtGlyph.run.color;
                            if (pptxColorSpec == null) {
                                pptxColorSpec = shapeProperties.fontReference;
                                if (pptxColorSpec == null) {
                                    pptxColorSpec = new PptxColorSpec("000000", null, 0, 0, 0, 0, 0, 510);
                                }
                            }
                            paint = ShapeProperties.copy$default(paint, pptxColorSpec, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, false, null, 2097150);
                        }
                        // The flags 30720 (0x7800) include 0x800 and 0x1000, so glyphs are always
                        // filled and stroked despite the two false arguments.
                        appendPath$default(colorFn, sb, scale, idPrefix, idCounter, imageCache, imageFn,
                                wordArtGlyph.path, paint, width, height, false, false, 30720);
                    }
                } else {
                    // The top inset defaults to 25400 EMU. All text positions are in box-local
                    // units, because the enclosing group has already placed the box.
                    Long topInset = chartModel.textProps.topInsetEmu;
                    double y = (topInset != null ? topInset.longValue() : 25400L) * scale;
                    Iterable paragraphs = chartModel.paragraphs;
                    ArrayList lineHeights = new ArrayList<>(ld.p_2.y0(paragraphs, 10));
                    Iterator paragraphIterator = paragraphs.iterator();
                    while (paragraphIterator.hasNext()) {
                        Iterator runIterator = ((Paragraph) paragraphIterator.next()).runs.iterator();
                        Double lineHeight;
                        if (!runIterator.hasNext()) {
                            lineHeight = null;
                        } else {
                            // Each paragraph's line height is its largest run size. Sizes are in
                            // hundredths of a point, and 127 EMU equals one hundredth of a point.
                            // For example, 1800 (18 pt) is 228600 EMU, which is 18.75 units on a
                            // 12192000-EMU-wide slide. A missing size counts as 1100 (11 pt).
                            Integer fontSize = ((PptxTextRun) runIterator.next()).fontSizeHundredths;
                            double largest = (fontSize != null ? fontSize.intValue() : 1100) * 127.0 * scale;
                            while (runIterator.hasNext()) {
                                Integer size = ((PptxTextRun) runIterator.next()).fontSizeHundredths;
                                largest = Math.max(largest, (size != null ? size.intValue() : 1100) * 127.0 * scale);
                            }
                            lineHeight = largest;
                        }
                        // A paragraph with no runs still takes an 11 pt line, since 139700 EMU is
                        // 1100 × 127.
                        lineHeights.add(Double.valueOf(lineHeight != null ? lineHeight.doubleValue() : 139700 * scale));
                    }
                    // The total uses the same 1.2 × size step that each line takes below, so
                    // centred and bottom anchoring use the block's real height.
                    double totalHeight = ld.o_2.K1(lineHeights) * 1.2;
                    // "ctr" centres the block vertically and "b" pushes it to the bottom. Any
                    // other anchor leaves it at the top inset.
                    if (ae.l_2.c(chartModel.textProps.anchor, "ctr")) {
                        y += (height - totalHeight) / 2;
                    }
                    if (ae.l_2.c(chartModel.textProps.anchor, "b")) {
                        y += height - totalHeight;
                    }
                    Iterator lines = chartModel.paragraphs.iterator();
                    int lineIndex = 0;
                    while (lines.hasNext()) {
                        Paragraph paragraph = (Paragraph) lines.next();
                        double fontSize = ((Number) lineHeights.get(lineIndex)).doubleValue();
                        // The baseline sits one font size below the line's top. The step at the
                        // end of the loop then adds 0.2 × size of spacing before the next line.
                        double baseline = y + fontSize;
                        lineIndex++;
                        Long leftInset = chartModel.textProps.leftInsetEmu;
                        long leftInsetValue;
                        if (leftInset != null) {
                            leftInsetValue = leftInset;
                        } else {
                            leftInsetValue = 25400L;
                        }
                        double leftInsetPx = leftInsetValue * scale;
                        Long indent = paragraph.indentEmu;
                        List runs = paragraph.runs;
                        double x = (indent != null ? indent.longValue() : 0L) * scale + leftInsetPx;
                        String alignment = paragraph.alignment;
                        String textAnchor;
                        // Centred lines are anchored on the box midpoint, and their indent and
                        // left inset are ignored. Right-aligned lines end at the right inset,
                        // which defaults to 25400 EMU.
                        if (ae.l_2.c(alignment, "ctr")) {
                            textAnchor = "middle";
                            x = halfWidth;
                        } else if (ae.l_2.c(alignment, "r")) {
                            Long rightInset = chartModel.textProps.rightInsetEmu;
                            x = width - (rightInset != null ? rightInset.longValue() : 25400L) * scale;
                            textAnchor = "end";
                        } else {
                            textAnchor = "start";
                        }
                        sb.append("<text x=\"" + x + "\" y=\"" + baseline + "\" text-anchor=\"" + textAnchor
                                + "\" font-size=\"" + fontSize + "\" xml:space=\"preserve\">");
                        // A visible bullet takes its own colour, else the colour of the run chosen
                        // by ld.o_2.b1 from the runs, else black. The bullet character defaults to
                        // U+2022.
                        if (paragraph.hasBullet && !paragraph.bulletHidden) {
                            PptxColorSpec bulletColor = paragraph.bulletColor;
                            if (bulletColor == null) {
                                PptxTextRun firstRun = (PptxTextRun) ld.o_2.b1(runs);
                                if (firstRun != null) {
                                    bulletColor = firstRun.color;
                                } else {
                                    bulletColor = null;
                                }
                            }
                            String bulletFill = (String) colorFn.invoke(bulletColor);
                            if (bulletFill == null) {
                                bulletFill = "#000000";
                            }
                            // Colours, font names and text all go through escapeXml, so colorFn
                            // results and document text cannot break out of the markup.
                            String escapedAttribute = OfficeUtil.escapeXml(bulletFill);
                            String bulletChar = paragraph.bulletChar;
                            if (bulletChar == null) {
                                bulletChar = "\u2022";
                            }
                            sb.append("<tspan fill=\"" + escapedAttribute + "\">" + OfficeUtil.escapeXml(bulletChar)
                                    + " </tspan>");
                        }
                        for (PptxTextRun pptxTextRun : (List<PptxTextRun>) runs) {
                            String runFill = (String) colorFn.invoke(pptxTextRun.color);
                            if (runFill == null) {
                                runFill = "#000000";
                            }
                            String escapedAttribute = OfficeUtil.escapeXml(runFill);
                            String typeface = pptxTextRun.typeface;
                            if (typeface == null) {
                                typeface = "sans-serif";
                            }
                            sb.append("<tspan fill=\"" + escapedAttribute + "\" font-family=\""
                                    + OfficeUtil.escapeXml(typeface) + "\" font-weight=\""
                                    + (pptxTextRun.bold ? "bold" : "normal") + "\" font-style=\""
                                    + (pptxTextRun.italic ? "italic" : "normal") + "\">"
                                    + OfficeUtil.escapeXml(pptxTextRun.text) + "</tspan>");
                            // The 2097152-character cap is checked after every run, so very long
                            // text fails early instead of building the whole string first.
                            if (sb.length() > 2097152) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                        }
                        sb.append("</text>");
                        // The next line starts 0.2 × this line's size below its baseline, a total
                        // advance of 1.2 × size per line.
                        y = baseline + 0.2 * fontSize;
                    }
                }
                sb.append("</g>");
            }
            sb.append("</svg>");
            // A last check covers output added after the final run check, such as paths and
            // closing tags.
            if (sb.length() > 2097152) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            result = sb.toString();
        } catch (Throwable th) {
            result = w7.u_2.H(th);
        }
        return (String) (!(result instanceof kotlin.Result.Failure) ? result : null);
    }

    /**
     * Default-argument entry point. Bit 8 of flags substitutes a function reference to
     * defaultColor for colorFn, and bit 0x10 substitutes new ViewerUtils(3) for imageFn. Without
     * those bits the given functions are used.
     */
    public static String renderSvg$default(PptxSlideContent content, long widthEmu, long heightEmu,
            App.KeyValueStore colorFn, OdfCallbackAdapter imageFn, String idPrefix, int flags) {
        return renderSvg(content, widthEmu, heightEmu,
                (flags & 8) != 0
                        ? new BoundFunctionRef(1, INSTANCE, ShapeSvg.class, "defaultColor",
                                "defaultColor(Lcom/example/fileviewer/office/pptx/PptxColorSpec;)Ljava/lang/String;",
                                0, 0, 0)
                        : colorFn,
                (flags & 0x10) != 0 ? new ViewerUtils(3) : imageFn, idPrefix);
    }

    /**
     * Appends one path, preceded by its shadow and by any defs its fill needs. widthPx and
     * heightPx are the box size in the path's coordinate space. They locate gradients and picture
     * patterns. scaleX and scaleY convert slide-unit offsets into that space.
     */
    public static final void appendPath(kotlin.jvm.functions.Function1 colorFn, StringBuilder builder, double scale, String idPrefix,
            ae.v_2 idCounter, LinkedHashMap imageCache, kotlin.jvm.functions.Function1 imageFn, String data, ShapeProperties spec,
            double widthPx, double heightPx, boolean fillEnabled, boolean strokeEnabled, double scaleX,
            double scaleY) {
        // Path data is capped at 262144 characters, and each character is checked against a fixed
        // set. That set holds only the uppercase commands M, L, A, Q, C and Z, digits, signs,
        // point, separators and exponent letters. Any other character aborts the whole render.
        if (data.length() > 262144) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Only plain path commands and numbers may reach the markup
        for (int i = 0; i < data.length(); i++) {
            if (!ie.m_2.Z0("MLAQCZ0123456789+-. ,eE", data.charAt(i))) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        ShadowSpec shadowSpec = spec.shadow;
        Long lineWidth = spec.lineWidthEmu;
        boolean noLine = spec.noLine;
        boolean noFill = spec.noFill;
        // 9525 EMU is one pixel at 96 dpi, so the default line width gives stroke-width 1.
        long defaultLineWidth = 9525L;
        String imageData = null;
        String stroke = "none";
        if (shadowSpec != null) {
            // Only sharp shadows with a finite direction are drawn
            Long blurRadius = shadowSpec.blurRadiusEmu;
            // A shadow is kept only when its blur radius is missing or zero and its direction is
            // missing or finite. The abs <= MAX_VALUE test is false for both infinity and NaN.
            if ((blurRadius != null ? blurRadius.longValue() : 0L) == 0L) {
                Double direction = shadowSpec.directionDegrees;
                if (direction != null && !(Math.abs(direction.doubleValue()) <= Double.MAX_VALUE)) {
                    shadowSpec = null;
                }
            } else {
                shadowSpec = null;
            }
            if (shadowSpec != null) {
                Long distance = shadowSpec.distanceEmu;
                // The shadow offset is the distance projected along the direction. It is divided
                // by the path scale so it lands at the intended slide distance. For example, with
                // scaleX 0.01, a 5-unit offset becomes a 500-unit path translation.
                double offset = w7.u_2.C(distance != null ? distance.longValue() : 0L, 0L, 20000000L) * scale;
                Double direction = shadowSpec.directionDegrees;
                double angle = (direction != null ? direction.doubleValue() : 0.0) * 3.141592653589793 / 180;
                String shadowColor = (String) colorFn.invoke(shadowSpec.color);
                String escapedColor = OfficeUtil.escapeXml(shadowColor == null ? "none" : shadowColor);
                double dx = Math.cos(angle) * offset / scaleX;
                double dy = Math.sin(angle) * offset / scaleY;
                // The shadow repeats the fill and stroke decisions of the real path, using the
                // shadow colour. It is appended first, so it paints underneath.
                String shadowFill = fillEnabled && !noFill ? escapedColor : "none";
                String shadowStroke = !strokeEnabled || noLine ? "none" : escapedColor;
                double shadowStrokeWidth = w7.u_2.C(lineWidth != null ? lineWidth.longValue() : 9525L, 0L,
                        20000000L) / 9525.0;
                // With non-scaling-stroke, the stroke width is measured in screen units and is not
                // affected by the scale transform around custom paths.
                builder.append("<path d=\"" + data + "\" transform=\"translate(" + dx + " " + dy + ")\" fill=\""
                        + shadowFill + "\" stroke=\"" + shadowStroke + "\" stroke-width=\"" + shadowStrokeWidth
                        + "\" vector-effect=\"non-scaling-stroke\"/>");
            }
        }
        String fill;
        resolveFill: {
            if (!noFill && fillEnabled) {
                // Every filled path consumes a new id, even when it ends up as a plain colour, so
                // ids stay distinct within one render under the given prefix.
                String fillId = idPrefix + "-" + idCounter.h++;
                PptxGradientSpec pptxGradientSpec = spec.gradientFill;
                if (pptxGradientSpec != null) {
                    boolean radial = pptxGradientSpec.radial;
                    List stops = pptxGradientSpec.stops;
                    // More than 256 gradient stops aborts the render.
                    if (stops.size() > 256) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    if (radial) {
                        // Radial gradients use the spec's centre with a fixed radius of .7 in the
                        // default bounding-box units.
                        builder.append("<defs><radialGradient id=\"" + fillId + "\" cx=\"" + pptxGradientSpec.centerX
                                + "\" cy=\"" + pptxGradientSpec.centerY + "\" r=\".7\">");
                    } else {
                        // A linear gradient runs through the box centre, with a length that spans
                        // the box along its angle. At 0°, in a 200 × 100 box, the span is 200 and
                        // the line runs from (0, 50) to (200, 50). The default 90° runs top to
                        // bottom.
                        Double angleDegrees = pptxGradientSpec.angleDegrees;
                        double angle = (angleDegrees != null ? angleDegrees.doubleValue() : 90.0) * 3.141592653589793
                                / 180;
                        double cos = Math.cos(angle);
                        double sin = Math.sin(angle);
                        double horizontalSpan = Math.abs(widthPx * cos);
                        double span = Math.abs(heightPx * sin) + horizontalSpan;
                        double centerX = widthPx / 2;
                        double halfDx = cos * span / 2;
                        double centerY = heightPx / 2;
                        double halfDy = span * sin / 2;
                        builder.append("<defs><linearGradient id=\"" + fillId
                                + "\" gradientUnits=\"userSpaceOnUse\" x1=\"" + (centerX - halfDx) + "\" y1=\""
                                + (centerY - halfDy) + "\" x2=\"" + (centerX + halfDx) + "\" y2=\""
                                + (centerY + halfDy) + "\">");
                    }
                    // Stops are written in the order ld.o_2.J1 returns for a
                    // ShapeSvgComparator(1). A position of 50000 becomes offset 0.5, and a missing
                    // position becomes 0.
                    for (PptxGradientStop pptxGradientStop : (List<PptxGradientStop>) ld.o_2.J1(stops,
                            new ShapeSvgComparator(1))) {
                        Integer position = pptxGradientStop.position;
                        double offset = w7.u_2.A(position != null ? position.intValue() : 0, 0, 100000) / 100000.0;
                        String stopColor = (String) colorFn.invoke(pptxGradientStop.color);
                        if (stopColor == null) {
                            stopColor = "#000000";
                        }
                        builder.append("<stop offset=\"" + offset + "\" stop-color=\""
                                + OfficeUtil.escapeXml(stopColor) + "\"/>");
                    }
                    builder.append(radial ? "</radialGradient></defs>" : "</linearGradient></defs>");
                    fill = "url(#" + fillId + ")";
                } else {
                    PictureFill pictureFill = spec.pictureFill;
                    if (pictureFill != null) {
                        String relationshipId = pictureFill.relationshipId;
                        // Results are cached per relationship id, including null results, so
                        // imageFn runs at most once per id during a render.
                        if (!imageCache.containsKey(relationshipId)) {
                            imageCache.put(relationshipId, imageFn.invoke(relationshipId));
                        }
                        String imageUri = (String) imageCache.get(relationshipId);
                        if (imageUri != null) {
                            // Only inline images are embedded
                            if (ie.t_2.R0(imageUri, "data:image/", false)) {
                                imageData = imageUri;
                            }
                            if (imageData != null) {
                                PictureCrop pictureCrop = pictureFill.crop;
                                double one = 1;
                                // Crop values are fractions of 100000. With 25000 cropped from
                                // both left and right, visibleWidth is 0.5, so the image is drawn
                                // at twice the width and shifted by half the width, leaving the
                                // middle half visible.
                                int cropLeft = pictureCrop.left;
                                int cropTop = pictureCrop.top;
                                double visibleWidth = one - (cropLeft + pictureCrop.right) / 100000.0;
                                double visibleHeight = one - (pictureCrop.bottom + cropTop) / 100000.0;
                                // A crop that leaves no visible area, a missing URI, or a URI that
                                // is not inline all fall through to the solid fill below.
                                if (visibleWidth > 0.0 && visibleHeight > 0.0) {
                                    String href = OfficeUtil.escapeXml(imageData);
                                    double shiftX = -widthPx * pictureCrop.left;
                                    double hundredThousand = 100000;
                                    builder.append("<defs><pattern id=\"" + fillId
                                            + "\" patternUnits=\"userSpaceOnUse\" width=\"" + widthPx + "\" height=\""
                                            + heightPx + "\"><image href=\"" + href + "\" x=\""
                                            + (shiftX / hundredThousand / visibleWidth) + "\" y=\""
                                            + (cropTop * -heightPx / hundredThousand / visibleHeight) + "\" width=\""
                                            + (widthPx / visibleWidth) + "\" height=\"" + (heightPx / visibleHeight)
                                            + "\" preserveAspectRatio=\"none\"/></pattern></defs>");
                                    fill = "url(#" + fillId + ")";
                                    break resolveFill;
                                }
                            }
                        }
                    }
                    // colorFn may return null here, for example for an absent fill colour, and the
                    // path is then left unfilled.
                    fill = (String) colorFn.invoke(spec.fill);
                    if (fill == null) {
                        fill = "none";
                    }
                }
            } else {
                fill = "none";
            }
        }
        // The stroke stays "none" when lines are disabled or when colorFn yields no colour for the
        // line.
        if (!noLine && strokeEnabled) {
            String lineColor = (String) colorFn.invoke(spec.line);
            if (lineColor != null) {
                stroke = lineColor;
            }
        }
        String dashPreset = spec.lineDashPreset;
        String dashArray;
        if (dashPreset != null) {
            // Only the listed presets produce dashes. The three dash names share one pattern and
            // the two dot names share another, and any other preset draws solid.
            switch (dashPreset) {
                case "sysDash":
                case "lgDash":
                case "dash":
                    dashArray = " stroke-dasharray=\"4 3\"";
                    break;
                case "sysDot":
                case "dot":
                    dashArray = " stroke-dasharray=\"1 2\"";
                    break;
                default:
                    dashArray = "";
                    break;
            }
        } else {
            dashArray = "";
        }
        String escapedFill = OfficeUtil.escapeXml(fill);
        String escapedStroke = OfficeUtil.escapeXml(stroke);
        // The stroke width uses the same EMU-to-pixel conversion as the shadow, from the clamped
        // line width or the 9525 default.
        double strokeWidth = w7.u_2.C(lineWidth != null ? lineWidth.longValue() : defaultLineWidth, 0L, 20000000L)
                / 9525.0;
        builder.append("<path d=\"" + data + "\" fill=\"" + escapedFill + "\" stroke=\"" + escapedStroke
                + "\" stroke-width=\"" + strokeWidth + "\" vector-effect=\"non-scaling-stroke\"" + dashArray + "/>");
        // The running size cap is checked after every path, so a shape with many paths stops the
        // render as soon as the output passes the limit.
        if (builder.length() > 2097152) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    /**
     * Default-argument entry point for paths already in box units, so both scale factors are 1.0.
     * Bit 0x800 of flags forces the fill on, and bit 0x1000 forces the stroke on.
     */
    public static void appendPath$default(kotlin.jvm.functions.Function1 colorFn, StringBuilder builder, double scale, String idPrefix,
            ae.v_2 idCounter, LinkedHashMap imageCache, kotlin.jvm.functions.Function1 imageFn, String data, ShapeProperties spec,
            double widthPx, double heightPx, boolean fillEnabled, boolean strokeEnabled, int flags) {
        appendPath(colorFn, builder, scale, idPrefix, idCounter, imageCache, imageFn, data, spec, widthPx, heightPx,
                (flags & 0x800) != 0 ? true : fillEnabled, (flags & 0x1000) != 0 ? true : strokeEnabled, 1.0, 1.0);
    }
}
