/*
 * Converts one slide's drawable content into a standalone SVG string. renderSvg does the work: it
 * maps slide EMU coordinates into a viewBox 1000 units wide and walks the sorted elements, drawing
 * only text bodies that have a box. For each one it emits a transformed group holding the shape
 * outline from appendShape, then either warped glyph paths or positioned text lines. Callers
 * supply two functions, one turning a ColorSpec into a CSS fill (toCssColor computes this from
 * DrawingML colour modifiers) and one resolving picture ids to URIs. A gradient or picture fill is
 * emitted in its own defs block, with ids that count up from one counter per render. Any failed
 * requirement, including the size caps, makes the whole render return null.
 */
package ooxml;

import app.office.OfficeDocumentUtils;
import builders.BuilderOutlines;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.navigation.ViewerHelpers;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.IntStepIterator;
import constants.MapUtils;
import app.coroutine.jobs.HashUtil;
import app.viewer.MultiFunction;
import app.viewer.ReferenceLookupMapper;
import app.async.DispatchFunction;
import error.StringBuilderOutlines;
import format.BoxFormatter;
import geom.IdCounter;
import kotlin.Result.Failure;
import kotlin.Pair;
import geometry.ShapeRegistry;
import shared.reader.HashCombiner;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import odf.MethodRefAdapter;
import pptx.AffineTransform;
import pptx.ColorSpec;
import docx.Crop;
import pptx.GradientSpec;
import pptx.PptxCustomGeometry;
import pptx.PptxElementBox;
import pptx.PptxElementSource;
import pptx.PptxGradientStop;
import pptx.PptxShadowSpec;
import pptx.PptxShapePictureFill;
import pptx.PptxShapePropertiesBox;
import pptx.PptxSlideContent;
import pptx.TextBody;
import pptx.TextParagraph;
import pptx.TextRun;
import progress.StringResources;
import progression.IndexProgression;
import progression.IndexProgressionIterator;
import progression.IndexRange;
import strings.StringOutlines;
import text3.StringUtils;
import text3.StringUtils2;
import ooxml.WarpPathBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public final class SvgRenderer {
    /**
     * Shared instance that serves as the receiver of the default colour method reference built in
     * renderSvgWithDefaults.
     */
    public static final SvgRenderer INSTANCE = new SvgRenderer();

    /**
     * Resolves a DrawingML colour to CSS and returns null when the spec is null or its hex is not
     * six hex digits. Modifiers are in thousandths of a percent, so 100000 means 100% and is the
     * neutral value. When every modifier is neutral the hex is returned as "#RRGGBB". Otherwise
     * the colour goes through HSL, with saturation and luminance modulation applied there, then
     * shade and tint applied in RGB. The result is an rgba() string.
     */
    public static String toCssColor(ColorSpec colorSpec) {
        Double zero = 0.0d;
        if (colorSpec == null) {
            return null;
        }
        int alpha = colorSpec.alpha;
        int satMod = colorSpec.satMod;
        int lumOff = colorSpec.lumOff;
        int lumMod = colorSpec.lumMod;
        int tint = colorSpec.tint;
        int shade = colorSpec.shade;
        String str = colorSpec.srgb;
        // An explicit srgb wins. Otherwise the scheme name is looked up in a fixed theme table. An
        // unknown or null scheme falls back to black "000000".
        if (str == null && ((str = (String) MapUtils.mapOf(new kotlin.Pair[]{new kotlin.Pair("dk1", "000000"), new kotlin.Pair("tx1", "000000"), new kotlin.Pair("lt1", "FFFFFF"), new kotlin.Pair("bg1", "FFFFFF"), new kotlin.Pair("accent1", "4472C4"), new kotlin.Pair("accent2", "ED7D31"), new kotlin.Pair("accent3", "A5A5A5"), new kotlin.Pair("accent4", "FFC000"), new kotlin.Pair("accent5", "5B9BD5"), new kotlin.Pair("accent6", "70AD47")}).get(colorSpec.scheme)) == null)) {
            str = "000000";
        }
        // The regex check guards the substring and parseInt calls below against short or non-hex
        // input. A bad value yields null rather than an exception.
        if (!HashUtil.matchesRegex("[0-9a-fA-F]{6}", "compile(...)", str)) {
            return null;
        }
        // Fast path: with all six modifiers at their neutral values the colour is unchanged, so
        // only the case of the hex is normalised. For example, "ed7d31" becomes "#ED7D31".
        if (shade == 100000 && tint == 100000 && lumMod == 100000 && lumOff == 0 && satMod == 100000 && alpha == 100000) {
            String upperCase = str.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            return "#" + upperCase;
        }
        // The range 0..2 gives hex offsets 0, 2 and 4. Each two-digit pair becomes a channel in
        // 0..1, so "FF8000" yields [1.0, 0.502, 0.0].
        IndexProgression channelIndices = new IndexRange(0, 2, 1);
        ArrayList channels = new ArrayList(CollectionUtils2.sizeOrDefault(channelIndices, 10));
        Iterator it = channelIndices.iterator();
        while (((IndexProgressionIterator) it).hasMore) {
            int start = ((IntStepIterator) it).nextInt() * 2;
            String hexPair = HashCombiner.substringAt(start, 2, start, str, "substring(...)");
            ViewerHelpers.checkRadix(16);
            channels.add(Double.valueOf(Integer.parseInt(hexPair, 16) / 255.0d));
        }
        // These are the standard RGB-to-HSL quantities. Lightness is the midpoint of the largest
        // and smallest channel, and delta is their spread.
        double max = CollectionUtils.maxOf(channels);
        double min = CollectionUtils.minOf(channels);
        double delta = max - min;
        double two = 2;
        double lightness = (max + min) / two;
        double hue;
        // Hue is kept in sextant units, 0 up to just under 6, rather than degrees. A grey with
        // delta 0 gets hue 0, and its saturation of 0 below makes the hue irrelevant.
        if (delta == 0.0d) {
            hue = 0.0d;
        } else if (max == ((Number) channels.get(0)).doubleValue()) {
            double six = 6;
            hue = (HashCombiner.normalizedDifference((Number) channels.get(2), ((Number) channels.get(1)).doubleValue(), delta) + six) % six;
        } else if (max == ((Number) channels.get(1)).doubleValue()) {
            hue = (((Number) channels.get(2)).doubleValue() - ((Number) channels.get(0)).doubleValue()) / delta + two;
        } else {
            hue = HashCombiner.normalizedDifference((Number) channels.get(1), ((Number) channels.get(0)).doubleValue(), delta) + 4.0d;
        }
        // This is HSL saturation. It is only computed when delta is nonzero, which avoids the zero
        // divisor that would otherwise occur at lightness 0 or 1.
        double saturation = delta == 0.0d ? 0.0d : delta / (1 - Math.abs((two * lightness) - 1));
        // satMod scales saturation and lumMod scales lightness, with 100000 meaning unchanged.
        // lumOff is then added as a fraction. Both results are clamped to 0..1, so a lightness of
        // 0.5 with lumMod 50000 and lumOff 25000 becomes 0.25 + 0.25 = 0.5.
        double adjustedSaturation = MathUtils.clampDouble((saturation * MathUtils.clampInt(satMod, 0, 1000000)) / 100000.0d, 0.0d, 1.0d);
        double modulatedLightness = (lightness * MathUtils.clampInt(lumMod, 0, 1000000)) / 100000;
        double adjustedLightness = MathUtils.clampDouble((MathUtils.clampInt(lumOff, -100000, 100000) / 100000.0d) + modulatedLightness, 0.0d, 1.0d);
        // HSL to RGB: chroma is the strongest channel's distance above the base offset, and
        // secondary is the middle channel's. Which channel gets which is chosen by the integer
        // part of the hue below.
        double chroma = (1 - Math.abs((two * adjustedLightness) - 1)) * adjustedSaturation;
        double secondary = (1 - Math.abs((hue % two) - 1)) * chroma;
        double offset = adjustedLightness - (chroma / two);
        // HSL to RGB by hue sextant
        Iterable components = (Iterable) switch ((int) hue) {
            case 0 -> ComposeUtilsKt.listOfElements(new Double[]{chroma, secondary, zero});
            case 1 -> ComposeUtilsKt.listOfElements(new Double[]{secondary, chroma, zero});
            case 2 -> ComposeUtilsKt.listOfElements(new Double[]{zero, chroma, secondary});
            case 3 -> ComposeUtilsKt.listOfElements(new Double[]{zero, secondary, chroma});
            case 4 -> ComposeUtilsKt.listOfElements(new Double[]{secondary, zero, chroma});
            default -> ComposeUtilsKt.listOfElements(new Double[]{chroma, zero, secondary});
        };
        // Shade multiplies each channel toward black. Tint then blends toward white: value*tint +
        // (1 - tint). With tint at 0 every channel becomes 255, and with shade and tint both at
        // 100000 the channels pass through unchanged.
        double shadeFactor = MathUtils.clampInt(shade, 0, 100000) / 100000.0d;
        double tintFactor = MathUtils.clampInt(tint, 0, 100000) / 100000.0d;
        ArrayList rgb = new ArrayList(CollectionUtils2.sizeOrDefault(components, 10));
        Iterator it2 = components.iterator();
        while (it2.hasNext()) {
            rgb.add(Integer.valueOf(MathUtils.clampInt(StringResources.roundToInt(255 * (((((((Number) it2.next()).doubleValue() + offset) * shadeFactor) * tintFactor) + 1) - tintFactor)), 0, 255)));
        }
        // Alpha is clamped to 0..100000 and written as a fraction. For example, alpha 50000 yields
        // "rgba(r,g,b,0.5)".
        return "rgba(" + rgb.get(0) + "," + rgb.get(1) + "," + rgb.get(2) + "," + (MathUtils.clampInt(alpha, 0, 100000) / 100000.0d) + ")";
    }

    /**
     * Default-argument entry point: bit 8 of i replaces the colour mapper with a method reference
     * to defaultColor on INSTANCE. Bit 16 replaces the image resolver with MultiFunction(24). All
     * other arguments pass through to renderSvg unchanged.
     */
    public static String renderSvgWithDefaults(PptxSlideContent pptxSlideContent, long j, long j2, ReferenceLookupMapper referenceLookupMapper, DispatchFunction dispatchFunction, String str, int i) {
        Function1 color = (i & 8) != 0
                ? new MethodRefAdapter(1, INSTANCE, SvgRenderer.class, "defaultColor", "defaultColor(Lcom/cynevex/universalfileopener/office/pptx/PptxColorSpec;)Ljava/lang/String;", 0, 0, 29)
                : referenceLookupMapper;
        Function1 image = (i & 16) != 0 ? new MultiFunction(24) : dispatchFunction;
        return renderSvg(pptxSlideContent, j, j2, color, image, str);
    }

    /**
     * j and j2 are the slide width and height in EMU, and idPrefix namespaces the generated defs
     * ids. Every requirement failure and every exception inside the try is caught and turned into
     * a failure value. In that case the method returns null instead of throwing.
     */
    public static String renderSvg(PptxSlideContent content, long j, long j2, Function1 color, Function1 image, String idPrefix) {
        Intrinsics.checkNotNullParameter(content, "content");
        List elementList = content.elements;
        Intrinsics.checkNotNullParameter(color, "color");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(idPrefix, "idPrefix");
        Object result;
        try {
            // The slide must have a positive size, and no more than 512 elements are accepted.
            if (j <= 0 || j2 <= 0 || elementList.size() > 512) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // d converts EMU to viewBox units so that the slide is exactly 1000 units wide. For a
            // 9144000 x 6858000 EMU slide, d is about 0.000109 and the viewBox height is 750.
            // Extreme aspect ratios outside 0.01..100000 are rejected.
            double d = 1000.0d / j;
            double viewBoxHeight = j2 * d;
            if (!(0.01d <= viewBoxHeight) || !(viewBoxHeight <= 100000.0d)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // preserveAspectRatio none together with 100% width and height lets the SVG stretch to
            // whatever box it is placed in.
            StringBuilder sb = new StringBuilder("<svg xmlns=\"http://www.w3.org/2000/svg\" viewBox=\"0 0 1000 " + viewBoxHeight + "\" preserveAspectRatio=\"none\" style=\"width:100%;height:100%;overflow:visible\">");
            // The prefix becomes part of id attributes and url(#...) references, so only letters,
            // digits, '-' and '_' are allowed, up to 128 characters.
            if (idPrefix.length() > 128) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            int i = 0;
            while (true) {
                if (i >= idPrefix.length()) {
                    break;
                }
                char charAt = idPrefix.charAt(i);
                if (!Character.isLetterOrDigit(charAt) && charAt != '-' && charAt != '_') {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                i++;
            }
            // Both objects are shared by every appendShape call in this render. The counter keeps
            // each fill id unique, and the cache resolves each image id at most once.
            IdCounter idCounter = new IdCounter(0);
            LinkedHashMap imageCache = new LinkedHashMap();
            // Elements are drawn in comparator order, so later ones paint over earlier ones. Only
            // TextBody elements with a non-null box are rendered; every other element is skipped.
            for (PptxElementSource element : (List<PptxElementSource>) CollectionUtils.sortedWith(elementList, new KeyComparator(0))) {
                if (!(element instanceof TextBody)) {
                    continue;
                }
                TextBody shape = (TextBody) element;
                PptxElementBox box = shape.box;
                if (box == null) {
                    continue;
                }
                // A missing width or height falls back to the full slide size. A box that ends up
                // with zero or negative size is skipped before any markup is written.
                Long widthEmu = box.width;
                long widthValue = widthEmu != null ? widthEmu.longValue() : j;
                double width = widthValue * d;
                Long heightEmu = box.height;
                double height = (heightEmu != null ? heightEmu.longValue() : j2) * d;
                if (width <= 0.0d || height <= 0.0d) {
                    continue;
                }
                // An explicit affine from the box is used as is. Otherwise one is built from
                // rotation in degrees converted to radians, with a flip negating the x or y
                // column, so flipHorizontal turns cos into -cos in the first column.
                AffineTransform affineTransform = box.affine;
                if (affineTransform == null) {
                    double rotation = 0.0d;
                    Double rotationDegrees = box.rotationDegrees;
                    if (rotationDegrees != null) {
                        rotation = rotationDegrees.doubleValue();
                    }
                    boolean flipHorizontal = box.flipHorizontal;
                    boolean flipVertical = box.flipVertical;
                    double radians = rotation * 0.017453292519943295d;
                    double xSign = flipHorizontal ? -1.0d : 1.0d;
                    double ySign = flipVertical ? -1.0d : 1.0d;
                    affineTransform = new AffineTransform(Math.cos(radians) * xSign, Math.sin(radians) * xSign, (-Math.sin(radians)) * ySign, Math.cos(radians) * ySign, 0.0d, 0.0d, 48);
                }
                double left = box.x * d;
                double two = 2;
                double centerX = width / two;
                // Translate to the box centre, apply the 2x2 matrix, then translate back by half
                // the size. Rotation and flips therefore pivot around the box centre. The matrix's
                // own translation terms are written as 0 0.
                sb.append("<g transform=\"translate(" + (left + centerX) + " " + (height / two + box.y * d) + ") matrix(" + affineTransform.scaleX + " " + affineTransform.shearY + " " + affineTransform.shearX + " " + affineTransform.scaleY + " 0 0) translate(" + -width / two + " " + -height / two + ")\">");
                PptxShapePropertiesBox shapeProperties = shape.shapeProperties;
                PptxCustomGeometry customGeometry = shapeProperties.customGeometry;
                // Custom geometry uses its own coordinate space. The inner group scales that space
                // to the box and shifts its viewBox origin to 0,0, so each path's coordinates can
                // be emitted untouched.
                if (customGeometry != null) {
                    long geometryHeight = customGeometry.viewBoxHeight;
                    long geometryWidth = customGeometry.viewBoxWidth;
                    sb.append("<g transform=\"scale(" + (width / geometryWidth) + " " + (height / geometryHeight) + ") translate(" + (-customGeometry.viewBoxX) + " " + (-customGeometry.viewBoxY) + ")\">");
                    int pathIndex = 0;
                    for (String path : (List<String>) customGeometry.paths) {
                        int nextIndex = pathIndex + 1;
                        List pathFills = customGeometry.pathFills;
                        // A path is filled and stroked unless its entry in pathFills or
                        // pathStrokes is exactly FALSE. A missing list, a missing index or a null
                        // entry all mean true.
                        boolean fill = !(pathFills != null ? Intrinsics.areEqual(CollectionUtils.getOrNull(pathIndex, pathFills), Boolean.FALSE) : false);
                        List pathStrokes = customGeometry.pathStrokes;
                        // The group's scale factors are passed on so that appendShape can divide
                        // the shadow offset by them, which keeps the offset in slide units after
                        // the group scales it.
                        appendShape(color, sb, d, idPrefix, idCounter, imageCache, image, path, shapeProperties, (double) geometryWidth, (double) geometryHeight, fill, !(pathStrokes != null ? Intrinsics.areEqual(CollectionUtils.getOrNull(pathIndex, pathStrokes), Boolean.FALSE) : false), width / geometryWidth, height / geometryHeight);
                        pathIndex = nextIndex;
                    }
                    sb.append("</g>");
                } else {
                    ShapeRegistry presetShapes = PresetShapes.INSTANCE;
                    // A shape without a preset is drawn as "rect". If PresetShapes returns null
                    // for the name, no outline is emitted, but the text still is.
                    String preset = shapeProperties.geometryPreset;
                    if (preset == null) {
                        preset = "rect";
                    }
                    DrawingMlGeometry presetGeometry = PresetShapes.presetShape(preset, width, height, shapeProperties.geometryAdjustments);
                    if (presetGeometry != null) {
                        for (DrawingMlGeometryPath geometryPath : (List<DrawingMlGeometryPath>) presetGeometry.paths) {
                            // Mask 24576 sets neither bit 2048 nor bit 4096, so the fill and
                            // stroke flags from each preset path are used as given.
                            appendShapeDefault(color, sb, d, idPrefix, idCounter, imageCache, image, geometryPath.data, shapeProperties, width, height, geometryPath.fill != ColorTransform.None, geometryPath.stroke, 24576);
                        }
                    }
                }
                // When the warp builder yields glyph outlines, the text is drawn as filled paths
                // instead of text elements. The paragraph text is added as an escaped title so
                // that the content stays readable.
                List glyphs = WarpPathBuilder.buildWarpedShape(shape, width, height);
                if (glyphs != null) {
                    sb.append("<title>" + OfficeDocumentUtils.escapeXml(CollectionUtils.joinToString(shape.paragraphs, "\n", null, null, new MultiFunction(25), 30)) + "</title>");
                    for (WordArtGlyph glyph : (List<WordArtGlyph>) glyphs) {
                        PptxShapePropertiesBox glyphProperties = glyph.run.shapeProperties;
                        if (glyphProperties == null) {
                            glyphProperties = new PptxShapePropertiesBox(null, null, null, null, null, null, null, null, null, null, null, false, null, null, false, false, null, 2097151);
                        }
                        // A glyph with no fill of any kind inherits a solid fill. The run colour
                        // is tried first, then the shape's font colour, then black. A glyph whose
                        // run says noFill keeps no fill.
                        if (!glyphProperties.noFill && glyphProperties.fill == null && glyphProperties.gradientFill == null && glyphProperties.pictureFill == null) {
                            ColorSpec glyphColor = glyph.run.color;
                            if (glyphColor == null) {
                                glyphColor = shapeProperties.fontColor;
                                if (glyphColor == null) {
                                    glyphColor = new ColorSpec("000000", null, 0, 0, 0, 0, 0, 510);
                                }
                            }
                            glyphProperties = PptxShapePropertiesBox.copyWith$default(glyphProperties, glyphColor, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, 2097150);
                        }
                        // Mask 30720 is 16384+8192+4096+2048, which includes bits 2048 and 4096.
                        // The false fill and stroke arguments are therefore overridden to true
                        // inside appendShapeDefault.
                        appendShapeDefault(color, sb, d, idPrefix, idCounter, imageCache, image, glyph.path, glyphProperties, width, height, false, false, 30720);
                    }
                } else {
                    // The default inset of 25400 EMU is 0.1 inch. y tracks the top of the next
                    // line in viewBox units.
                    Long topInset = shape.bodyProperties.topInset;
                    double y = (topInset != null ? topInset.longValue() : 25400L) * d;
                    Iterable paragraphs = shape.paragraphs;
                    // Each paragraph's line height is its largest run font size. Font sizes are in
                    // hundredths of a point and 127 EMU equals one hundredth of a point, so 1100
                    // gives the 11 pt default.
                    ArrayList lineHeights = new ArrayList(CollectionUtils2.sizeOrDefault(paragraphs, 10));
                    Iterator it = paragraphs.iterator();
                    while (it.hasNext()) {
                        Iterator runIterator = ((TextParagraph) it.next()).runs.iterator();
                        Double lineHeight;
                        if (!runIterator.hasNext()) {
                            lineHeight = null;
                        } else {
                            Integer firstSize = ((TextRun) runIterator.next()).fontSize;
                            double maxHeight = (firstSize != null ? firstSize.intValue() : 1100) * 127.0d * d;
                            while (runIterator.hasNext()) {
                                Integer size = ((TextRun) runIterator.next()).fontSize;
                                maxHeight = Math.max(maxHeight, (size != null ? size.intValue() : 1100) * 127.0d * d);
                            }
                            lineHeight = maxHeight;
                        }
                        // A paragraph with no runs still takes an 11 pt line, since 139700 EMU is
                        // 11 pt. This keeps blank lines in the layout.
                        lineHeights.add(Double.valueOf(lineHeight != null ? lineHeight.doubleValue() : 139700 * d));
                    }
                    // The total block height uses the same 1.2 line pitch as the per-line advance
                    // below. That makes "ctr" centring and "b" bottom anchoring line up with the
                    // lines actually drawn.
                    double textHeight = CollectionUtils.sum(lineHeights) * 1.2d;
                    if (Intrinsics.areEqual(shape.bodyProperties.anchor, "ctr")) {
                        y = (height - textHeight) / two + y;
                    }
                    if (Intrinsics.areEqual(shape.bodyProperties.anchor, "b")) {
                        y = height - textHeight + y;
                    }
                    Iterator paragraphIterator = shape.paragraphs.iterator();
                    int paragraphIndex = 0;
                    while (paragraphIterator.hasNext()) {
                        TextParagraph paragraph = (TextParagraph) paragraphIterator.next();
                        double fontSize = ((Number) lineHeights.get(paragraphIndex)).doubleValue();
                        // The baseline sits one font size below the line top. paragraphIndex keeps
                        // lineHeights aligned with the paragraph being drawn.
                        double baseline = y + fontSize;
                        paragraphIndex++;
                        Long leftInset = shape.bodyProperties.leftInset;
                        long leftInsetEmu = leftInset != null ? leftInset.longValue() : 25400L;
                        double inset = leftInsetEmu * d;
                        Long marginLeft = paragraph.marginLeftEmu;
                        List<TextRun> runs = paragraph.runs;
                        long marginLeftEmu = marginLeft != null ? marginLeft.longValue() : 0L;
                        double x = marginLeftEmu * d + inset;
                        String alignment = paragraph.alignment;
                        String textAnchor;
                        // Centred text anchors at half the box width, ignoring the insets.
                        // Right-aligned text anchors at the width minus the right inset, and
                        // everything else starts at the left inset plus the paragraph margin.
                        if (Intrinsics.areEqual(alignment, "ctr")) {
                            textAnchor = "middle";
                            x = centerX;
                        } else if (Intrinsics.areEqual(alignment, "r")) {
                            Long rightInset = shape.bodyProperties.rightInset;
                            x = width - (rightInset != null ? rightInset.longValue() : 25400L) * d;
                            textAnchor = "end";
                        } else {
                            textAnchor = "start";
                        }
                        sb.append("<text x=\"" + x + "\" y=\"" + baseline + "\" text-anchor=\"" + textAnchor + "\" font-size=\"" + fontSize + "\" xml:space=\"preserve\">");
                        // A bullet uses its own colour, or else the first run's colour, or black
                        // if the mapper returns null. It is written as its own tspan before the
                        // runs, defaulting to "•".
                        if (paragraph.bulleted && !paragraph.bulletDisabled) {
                            ColorSpec bulletColor = paragraph.bulletColor;
                            if (bulletColor == null) {
                                TextRun firstRun = (TextRun) CollectionUtils.firstOrNull(runs);
                                bulletColor = firstRun != null ? firstRun.color : null;
                            }
                            String bulletFill = (String) color.invoke(bulletColor);
                            if (bulletFill == null) {
                                bulletFill = "#000000";
                            }
                            String escapedBulletFill = OfficeDocumentUtils.escapeXml(bulletFill);
                            String bulletChar = paragraph.bulletChar;
                            if (bulletChar == null) {
                                bulletChar = "•";
                            }
                            sb.append("<tspan fill=\"" + escapedBulletFill + "\">" + OfficeDocumentUtils.escapeXml(bulletChar) + " </tspan>");
                        }
                        for (TextRun textRun : runs) {
                            // Every attribute value and the run text go through escapeXml before
                            // they are concatenated into markup.
                            String runFill = (String) color.invoke(textRun.color);
                            if (runFill == null) {
                                runFill = "#000000";
                            }
                            String escapedRunFill = OfficeDocumentUtils.escapeXml(runFill);
                            String fontFamily = textRun.fontFamily;
                            if (fontFamily == null) {
                                fontFamily = "sans-serif";
                            }
                            sb.append("<tspan fill=\"" + escapedRunFill + "\" font-family=\"" + OfficeDocumentUtils.escapeXml(fontFamily) + "\" font-weight=\"" + (textRun.bold ? "bold" : "normal") + "\" font-style=\"" + (textRun.italic ? "italic" : "normal") + "\">" + OfficeDocumentUtils.escapeXml(textRun.text) + "</tspan>");
                            // The builder is checked against the 2097152-character cap after every
                            // run. This stops runaway input early instead of only at the end.
                            if (sb.length() > 2097152) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                        }
                        sb.append("</text>");
                        // The next line top is this baseline plus 0.2 of the font size, which
                        // gives a pitch of 1.2 times the line height.
                        y = fontSize * 0.2d + baseline;
                    }
                }
                sb.append("</g>");
            }
            sb.append("</svg>");
            // The final cap also covers output produced after the last per-run or per-shape check.
            if (sb.length() > 2097152) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            result = sb.toString();
        } catch (Throwable th) {
            // The failure is wrapped rather than rethrown, so any error, including the requirement
            // checks above, makes the method return null.
            result = ComposeUtilsKt.wrapFailure(th);
        }
        return (String) (!(result instanceof Failure) ? result : null);
    }

    /**
     * Appends one outline path, plus an optional hard shadow and any gradient or picture defs it
     * needs. pathData is in the coordinates of width and height. scaleX and scaleY are the scale
     * the enclosing group applies and are used only to correct the shadow offset. The shared
     * StringBuilder is checked against the global size cap after appending.
     */
    public static final void appendShape(Function1 color, StringBuilder sb, double d, String idPrefix, IdCounter idCounter, LinkedHashMap imageCache, Function1 image, String pathData, PptxShapePropertiesBox shapeProperties, double width, double height, boolean fill, boolean stroke, double scaleX, double scaleY) {
        // Path data is limited to 262144 characters and to the commands M, L, A, Q, C and Z plus
        // numeric characters. No other text can reach the d attribute.
        if (pathData.length() > 262144) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        for (int i = 0; i < pathData.length(); i++) {
            if (!StringUtils.containsChar("MLAQCZ0123456789+-. ,eE", pathData.charAt(i))) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        PptxShadowSpec shadow = shapeProperties.shadow;
        Long lineWidth = shapeProperties.lineWidth;
        boolean noLine = shapeProperties.noLine;
        boolean noFill = shapeProperties.noFill;
        long defaultLineWidth = 9525L;
        String imageUri = null;
        String strokeColor = "none";
        // A shadow is drawn only when its blur radius is absent or 0, and when its direction is
        // absent or finite. A blurred shadow or one with a NaN or infinite direction is dropped.
        if (shadow != null) {
            Long blurRadius = shadow.blurRadius;
            long defaultDistance = 0L;
            // Only sharp shadows with a finite direction are drawn
            if ((blurRadius != null ? blurRadius.longValue() : 0L) == 0L) {
                Double direction = shadow.direction;
                // For NaN or infinity, abs(x) <= MAX_VALUE is false, so this test catches exactly
                // the non-finite directions.
                if (direction != null && !(Math.abs(direction.doubleValue()) <= Double.MAX_VALUE)) {
                    shadow = null;
                }
            } else {
                shadow = null;
            }
            if (shadow != null) {
                Long distanceEmu = shadow.distance;
                // The distance is clamped to 0..20000000 EMU before scaling, and the direction is
                // converted from degrees to radians. With direction 0 the shadow shifts only along
                // x.
                double distance = MathUtils.clampLong(distanceEmu != null ? distanceEmu.longValue() : defaultDistance, 0L, 20000000L) * d;
                Double direction = shadow.direction;
                double angle = (direction != null ? direction.doubleValue() : 0.0d) * 3.141592653589793d / 180;
                String shadowColor = (String) color.invoke(shadow.color);
                String escapedShadowColor = OfficeDocumentUtils.escapeXml(shadowColor == null ? "none" : shadowColor);
                // The offset is divided by the group scale, so once the group scales it the shadow
                // moves the intended slide distance. For example, a group scale of 2 halves the
                // local offset.
                double offsetX = Math.cos(angle) * distance / scaleX;
                double offsetY = Math.sin(angle) * distance / scaleY;
                String shadowFill = fill && !noFill ? escapedShadowColor : "none";
                String shadowStroke = !stroke || noLine ? "none" : escapedShadowColor;
                // The shadow path mirrors the main path's fill and stroke switches and is emitted
                // first, so it paints underneath. The line width is converted from EMU at 9525 per
                // pixel.
                double shadowStrokeWidth = MathUtils.clampLong(lineWidth != null ? lineWidth.longValue() : 9525L, 0L, 20000000L) / 9525.0d;
                StringBuilder shadowPath = new StringBuilder("<path d=\"");
                shadowPath.append(pathData);
                shadowPath.append("\" transform=\"translate(");
                shadowPath.append(offsetX);
                StringBuilderOutlines.appendBetween(shadowPath, " ", offsetY, ")\" fill=\"");
                StringOutlines.appendAll(shadowPath, shadowFill, "\" stroke=\"", shadowStroke, "\" stroke-width=\"");
                sb.append(shadowPath.append(shadowStrokeWidth).append("\" vector-effect=\"non-scaling-stroke\"/>").toString());
            }
        }
        String fillValue;
        // The id is taken from the shared counter whenever a fill is requested, even if a solid
        // colour is used in the end. Ids therefore stay unique but may skip numbers.
        if (!noFill && fill) {
            String fillId = StringOutlines.numberedId(idCounter.value++, idPrefix, "-");
            GradientSpec gradient = shapeProperties.gradientFill;
            if (gradient != null) {
                boolean radial = gradient.radial;
                List stops = gradient.stops;
                // No more than 256 gradient stops are accepted. A radial gradient uses the spec's
                // centre and a fixed radius of .7.
                if (stops.size() > 256) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                if (radial) {
                    sb.append("<defs><radialGradient id=\"" + fillId + "\" cx=\"" + gradient.centerX + "\" cy=\"" + gradient.centerY + "\" r=\".7\">");
                } else {
                    Double angleDegrees = gradient.angle;
                    // A linear gradient defaults to 90°. Its line runs through the box centre with
                    // length |w cos| + |h sin|, so it spans the whole box at any angle. For w 100,
                    // h 50 and angle 0, this gives x1 0, x2 100 and y1 = y2 = 25.
                    double angle = (angleDegrees != null ? angleDegrees.doubleValue() : 90.0d) * 3.141592653589793d / 180;
                    double cos = Math.cos(angle);
                    double sin = Math.sin(angle);
                    double abs = Math.abs(width * cos);
                    double length = Math.abs(height * sin) + abs;
                    double two = 2;
                    double centerX = width / two;
                    double halfX = cos * length / two;
                    double centerY = height / two;
                    double halfY = length * sin / two;
                    StringBuilder gradientDef = new StringBuilder("<defs><linearGradient id=\"");
                    gradientDef.append(fillId);
                    gradientDef.append("\" gradientUnits=\"userSpaceOnUse\" x1=\"");
                    gradientDef.append(centerX - halfX);
                    StringBuilderOutlines.appendBetween(gradientDef, "\" y1=\"", centerY - halfY, "\" x2=\"");
                    sb.append(BuilderOutlines.finishWith(gradientDef.append(centerX + halfX), "\" y2=\"", centerY + halfY, "\">"));
                }
                // Stops are sorted by comparator. Each position is clamped to 0..100000 and
                // written as a 0..1 offset, and a colour the mapper rejects becomes black.
                for (PptxGradientStop stop : (List<PptxGradientStop>) CollectionUtils.sortedWith(stops, new KeyComparator(1))) {
                    Integer position = stop.position;
                    double offset = MathUtils.clampInt(position != null ? position.intValue() : 0, 0, 100000) / 100000.0d;
                    String stopColor = (String) color.invoke(stop.color);
                    if (stopColor == null) {
                        stopColor = "#000000";
                    }
                    String escapedStopColor = OfficeDocumentUtils.escapeXml(stopColor);
                    BoxFormatter.appendClosed(new StringBuilder("<stop offset=\"").append(offset).append("\" stop-color=\"").append(escapedStopColor), "\"/>", sb);
                }
                sb.append(radial ? "</radialGradient></defs>" : "</linearGradient></defs>");
                fillValue = "url(#" + fillId + ")";
            } else {
                fillValue = null;
                PptxShapePictureFill pictureFill = shapeProperties.pictureFill;
                if (pictureFill != null) {
                    String imageId = pictureFill.imageId;
                    // The containsKey check means a null result is also cached, so the resolver
                    // runs at most once per image id in a render.
                    if (!imageCache.containsKey(imageId)) {
                        imageCache.put(imageId, image.invoke(imageId));
                    }
                    String imageUrl = (String) imageCache.get(imageId);
                    if (imageUrl != null) {
                        // Only inline data URIs are embedded
                        if (StringUtils2.startsWith(imageUrl, "data:image/", false)) {
                            imageUri = imageUrl;
                        }
                        if (imageUri != null) {
                            Crop crop = pictureFill.crop;
                            double one = 1;
                            int cropLeft = crop.left;
                            int cropTop = crop.top;
                            // Crop values are in thousandths of a percent, and the visible
                            // fraction is what remains. A crop that removes everything along an
                            // axis skips the picture, and the solid-colour fallback is used
                            // instead.
                            double visibleWidth = one - (cropLeft + crop.right) / 100000.0d;
                            double visibleHeight = one - (crop.bottom + cropTop) / 100000.0d;
                            if (visibleWidth > 0.0d && visibleHeight > 0.0d) {
                                String escapedUri = OfficeDocumentUtils.escapeXml(imageUri);
                                double offsetX = -width * crop.left;
                                double cropScale = 100000;
                                StringBuilder patternDef = new StringBuilder("<defs><pattern id=\"");
                                patternDef.append(fillId);
                                patternDef.append("\" patternUnits=\"userSpaceOnUse\" width=\"");
                                patternDef.append(width);
                                StringBuilderOutlines.appendBetween(patternDef, "\" height=\"", height, "\"><image href=\"");
                                patternDef.append(escapedUri);
                                patternDef.append("\" x=\"");
                                // The image is enlarged by 1/visible and shifted by the cropped
                                // leading edge. With width 100 and left and right crops of 10000
                                // each, visible is 0.8, the image width is 125 and x is -12.5.
                                patternDef.append(offsetX / cropScale / visibleWidth);
                                StringBuilderOutlines.appendBetween(patternDef, "\" y=\"", cropTop * -height / cropScale / visibleHeight, "\" width=\"");
                                sb.append(BuilderOutlines.finishWith(patternDef.append(width / visibleWidth), "\" height=\"", height / visibleHeight, "\" preserveAspectRatio=\"none\"/></pattern></defs>"));
                                fillValue = "url(#" + fillId + ")";
                            }
                        }
                    }
                }
                // If there is neither a gradient nor a usable picture, the solid fill colour is
                // used, or "none" when the mapper returns null.
                if (fillValue == null) {
                    fillValue = (String) color.invoke(shapeProperties.fill);
                    if (fillValue == null) {
                        fillValue = "none";
                    }
                }
            }
        } else {
            fillValue = "none";
        }
        // Stroke stays "none" unless stroking is allowed and the mapper returns a colour for the
        // line.
        if (!noLine && stroke) {
            String lineColor = (String) color.invoke(shapeProperties.lineColor);
            if (lineColor != null) {
                strokeColor = lineColor;
            }
        }
        // Only five dash names produce a dasharray, and any other value draws a solid line.
        String dashStyle = shapeProperties.dashStyle;
        String dashAttribute;
        if (dashStyle != null) {
            switch (dashStyle) {
                case "sysDash":
                    dashAttribute = " stroke-dasharray=\"4 3\"";
                    break;
                case "lgDash":
                    dashAttribute = " stroke-dasharray=\"4 3\"";
                    break;
                case "sysDot":
                    dashAttribute = " stroke-dasharray=\"1 2\"";
                    break;
                case "dot":
                    dashAttribute = " stroke-dasharray=\"1 2\"";
                    break;
                case "dash":
                    dashAttribute = " stroke-dasharray=\"4 3\"";
                    break;
                default:
                    dashAttribute = "";
                    break;
            }
        } else {
            dashAttribute = "";
        }
        String escapedFill = OfficeDocumentUtils.escapeXml(fillValue);
        String escapedStroke = OfficeDocumentUtils.escapeXml(strokeColor);
        // The width is clamped to 0..20000000 EMU and converted at 9525 EMU per pixel, so a
        // missing width gives 1. non-scaling-stroke keeps that width regardless of the group
        // scale.
        double strokeWidth = MathUtils.clampLong(lineWidth != null ? lineWidth.longValue() : defaultLineWidth, 0L, 20000000L) / 9525.0d;
        sb.append(StringOutlines.builderOf("<path d=\"", pathData, "\" fill=\"", escapedFill, "\" stroke=\"").append(escapedStroke)
                .append("\" stroke-width=\"").append(strokeWidth).append("\" vector-effect=\"non-scaling-stroke\"")
                .append(dashAttribute).append("/>").toString());
        // Each appended shape is checked against the same 2097152-character cap that renderSvg
        // enforces.
        if (sb.length() > 2097152) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    /**
     * Default-argument wrapper: bit 2048 of i forces the fill flag z to true and bit 4096 forces
     * the stroke flag z2 to true. It always passes a shadow scale of 1.0 in both directions.
     */
    public static void appendShapeDefault(Function1 function1, StringBuilder sb, double d, String str, IdCounter idCounter, LinkedHashMap linkedHashMap, Function1 function12, String str2, PptxShapePropertiesBox pptxShapePropertiesBox, double d2, double d3, boolean z, boolean z2, int i) {
        if ((i & 2048) != 0) {
            z = true;
        }
        if ((i & 4096) != 0) {
            z2 = true;
        }
        appendShape(function1, sb, d, str, idCounter, linkedHashMap, function12, str2, pptxShapePropertiesBox, d2, d3, z, z2, 1.0d, 1.0d);
    }
}
