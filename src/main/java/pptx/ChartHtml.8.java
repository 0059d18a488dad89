/*
 * Turns one parsed slide into an HTML section. It sizes a canvas that is always 960 pixels wide
 * from the slide size, finds the slide's background from the slide, its layout or its master, and
 * maps that background to a shared CSS class. It then walks text bodies, pictures, media, tables,
 * charts and diagrams in order and wraps each one as a positioned block with its own z-index.
 * Every block goes to appendWithLimit together with remainingLimit and coords, and every
 * sub-render gets only the budget still left. Backgrounds, master text styles and CSS classes are
 * cached in the maps passed in, so calls for several slides of one package share them. At the end
 * the blocks are sorted, joined inside the canvas div and followed by any speaker notes.
 */
package pptx;
import app.viewer.TaskDispatcher;
import app.viewer.MemoryBudget2;
import app.viewer.StringSupplier;

import app.core.MultiHolder;
import app.vector.ContextException;
import app.document2.ma_2;
import render.PictureRenderer;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ooxml.Relationship;
import ooxml.ChartData;
import ooxml.OpcPackageReader;
import ooxml.WarpPathBuilder;
import ooxml.SvgRenderer;
import ooxml.DrawingMlGeometry;
import ooxml.DrawingMlGeometryPath;
import ooxml.ColorTransform;
import ooxml.PresetShapes;
import document.render.DocxXmlUtils;
import document.render.ArchiveHelpers;
import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import graphics3.EmbeddedDataUri;
import graphics3.EmbeddedImage;
import viewer.layout.ViewerLambda;
import odf.ChainedComparator;
import text2.HashUtils;
import strings.BuilderAppender;
import format.BoxFormatter;
import slides.PageMapper;
import docx.model.ShapeHelpers;

// Renders a slide to HTML: resolves its background, walks the slide's elements in order and
// writes each one as positioned markup.
public final class ChartHtml {

    /**
     * Captures the digits of a data-list-level attribute as group 1; the list grouping in
     * renderSlide reads the nesting depth of an <li> line from this group.
     */
    public static final kotlin.text.Regex listLevelPattern = new kotlin.text.Regex("data-list-level=\"(\\d+)\"");
    /**
     * Finds an explicit value="N" on a list line. The \b stops a match when value is only the tail
     * of a longer word such as myvalue. For an ordered line that matches, the grouping closes and
     * reopens the <ol> so its numbering starts again.
     */
    public static final kotlin.text.Regex VALUE_ATTR_PATTERN = new kotlin.text.Regex("\\bvalue=\"\\d+\"");
    /**
     * Pairs the scheme names bg1 with lt1, tx1 with dk1, bg2 with lt2 and tx2 with dk2.
     */
    public static final Object SCHEME_COLOR_ALIASES = vd.b0_2.X(new kotlin.Pair("bg1", "lt1"), new kotlin.Pair("tx1", "dk1"),
            new kotlin.Pair("bg2", "lt2"), new kotlin.Pair("tx2", "dk2"));
    /**
     * Group 1 captures everything between the first <p:bg ...> opening tag and the next </p:bg>.
     * DOT_MATCHES_ALL lets that content span line breaks, and the lazy .*? stops at the nearest
     * closing tag. The same pattern is run on slide, layout and master XML.
     */
    public static final kotlin.text.Regex backgroundPattern = new kotlin.text.Regex("<p:bg\\b[^>]*>(.*?)</p:bg>", kotlin.text.RegexOption.DOT_MATCHES_ALL);
    /**
     * The four DrawingML fill element names: picture, gradient, solid and pattern fill.
     */
    public static final List fillTags = o7.s_2.x(new String[]{"a:blipFill", "a:gradFill", "a:solidFill", "a:pattFill"});
    /**
     * Placeholder type names for the slide image, slide number, date, header and footer.
     */
    public static final Set PLACEHOLDER_TYPES = vd.l_2.a2(new String[]{"sldimg", "sldnum", "dt", "hdr", "ftr"});

    /**
     * xml is the slide part's XML, which is scanned for <p:bg>. relationships maps relationship
     * ids to Relationship objects. charLimit is the character budget for the whole section. labels
     * is a bit mask that picks defaults for the last two values. sizeSource, layoutTextStyles,
     * cssClasses and shapeStyleCache act as caches that outlive one call.
     */
    public static String renderSlide(ChartHtml instance, OpcPackageReader reader, int slideIndex, String xml,
            PptxSlideContent parsed, String slidePath, Map relationships, SlideSize slideSize, PptxTheme theme,
            MemoryBudget2 budget, String title, MultiHolder sizeCache, PictureRenderer sizeSource,
            LinkedHashMap cssClasses, LinkedHashMap layoutTextStyles, Map shapeStyleCache, int charLimit,
            PresenterLabels textStyleCache, int labels) {
        // bits 17 and 18 of the mask mark the arguments that were left at their defaults
        int hiddenSlide = (labels & 131072) != 0 ? 0 : 1;
        // With bit 18 set, a new PresenterLabels is used. Otherwise textStyleCache supplies the
        // labels that produce the slide header text.
        PresenterLabels presenterLabels = (labels & 262144) != 0 ? new PresenterLabels() : textStyleCache;

        // A width or height of zero or less counts as missing, and the default 12192000 by 6858000
        // EMU takes its place for that side only.
        Long width = Long.valueOf(slideSize.widthEmu);
        if (width.longValue() <= 0L) {
            width = null;
        }
        long slideWidthEmu = width != null ? width.longValue() : 12192000L;
        Long height = Long.valueOf(slideSize.heightEmu);
        if (height.longValue() <= 0L) {
            height = null;
        }
        long slideHeightEmu = height != null ? height.longValue() : 6858000L;

        // The width always maps to 960 px. With the default size, scale = 960 / 12192000 ≈
        // 0.0000787 px per EMU, so the height is about 540 px. A very flat slide of 12192000 by
        // 1000000 EMU gives about 79 px, and the check below raises that to 220.
        double scale = (double) 960 / slideWidthEmu;
        int baseCanvasHeight = ne.b_2.Z(slideHeightEmu * scale);
        if (baseCanvasHeight < 220) {
            baseCanvasHeight = 220;
        }
        PptxCanvasSize canvas = new PptxCanvasSize(scale, baseCanvasHeight);

        // Measured before the background class may be added, so the difference to the later
        // measurement is exactly what this slide's new class costs; when the class is reused, the
        // map is unchanged and the cost is zero.
        long classBytesBefore = measureAttributes(cssClasses);
        // The theme's bg1 colour, or white when the theme has none, is the background used at each
        // step where nothing more specific resolves.
        String bodyBackgroundColor = (String) theme.colors.get("bg1");
        if (bodyBackgroundColor == null) {
            bodyBackgroundColor = "#FFFFFF";
        }

        // The first relationship whose resolved target passes the te.n_2.x0 test against
        // "slideLayouts/" is taken as the layout part. If several pass, the iteration order of
        // relationships.values() decides which one is taken. Relationships without a resolved
        // target are ignored.
        String slideLayoutPath = null;
        Relationship relation = null;
        Iterator it = relationships.values().iterator();
        while (it.hasNext()) {
            Relationship rel = (Relationship) it.next();
            String target = rel.resolvedTarget;
            if (target != null && te.n_2.x0(target, "slideLayouts/", false)) {
                relation = rel;
                break;
            }
        }
        if (relation != null) {
            slideLayoutPath = relation.resolvedTarget;
        }
        // layoutParts is built from the layout path, which may be null. It is handed to
        // resolveBackgroundFill for the slide and layout backgrounds, and its compute() gives the
        // master path when the layout has no background.
        TaskDispatcher layoutParts = new TaskDispatcher(slideLayoutPath, sizeSource, reader, 14);

        String bgFragment = null;
        String backgroundSpec;

        kotlin.text.Regex bgRegex = backgroundPattern;
        // The slide's own <p:bg> comes first; the layout and master parts are read only when the
        // slide XML has none.
        kotlin.text.MatchResult match = bgRegex.b(xml, 0);
        if (match != null) {
            bgFragment = (String) ((ma_2) match.a()).get(1);
        }
        if (bgFragment != null) {
            // When resolveBackgroundFill returns null for the slide's own fragment, bg1 is used
            // directly and the layout is not consulted.
            backgroundSpec = resolveBackgroundFill(reader, bgFragment, relationships, layoutParts, theme, sizeSource, slideSize, canvas, budget, charLimit);
            if (backgroundSpec == null) {
                backgroundSpec = bodyBackgroundColor;
            }
        } else if (slideLayoutPath == null) {
            // Without a layout relationship there is nothing to inherit, so no part is read.
            backgroundSpec = bodyBackgroundColor;
        } else {
            // inherits the background from the layout, or else from the master; fragments and
            // resolved values are cached per part, including parts without a background
            HashMap layoutBackgrounds = (HashMap) sizeSource.layoutBackgrounds;
            HashMap resolvedBackgrounds = (HashMap) sizeSource.resolvedBackgrounds;
            String layoutBgFragment;
            // containsKey is checked instead of a null from get because null is a valid cached
            // answer: it records a layout without <p:bg>, so that part is not read and matched
            // again for later slides. A layout whose text can't be read is matched as an empty
            // string and so caches null.
            if (layoutBackgrounds.containsKey(slideLayoutPath)) {
                layoutBgFragment = (String) layoutBackgrounds.get(slideLayoutPath);
            } else {
                String layoutXml = reader.readPartText(slideLayoutPath);
                kotlin.text.MatchResult layoutMatch = bgRegex.b(layoutXml == null ? "" : layoutXml, 0);
                String extracted = null;
                if (layoutMatch != null) {
                    extracted = (String) ((ma_2) layoutMatch.a()).get(1);
                }
                layoutBackgrounds.put(slideLayoutPath, extracted);
                layoutBgFragment = extracted;
            }
            if (layoutBgFragment != null) {
                Object cachedCss;
                // resolvedBackgrounds holds layout and master results in one map keyed by part
                // path. The layout's own relationships are used so that picture fills in its
                // background resolve against the layout part. A cached null also falls back to
                // bg1.
                if (resolvedBackgrounds.containsKey(slideLayoutPath)) {
                    cachedCss = resolvedBackgrounds.get(slideLayoutPath);
                } else {
                    cachedCss = resolveBackgroundFill(reader, layoutBgFragment, reader.getRelationshipsFor(slideLayoutPath), layoutParts, theme, sizeSource, slideSize, canvas, budget, charLimit);
                    resolvedBackgrounds.put(slideLayoutPath, cachedCss);
                }
                backgroundSpec = (String) cachedCss;
                if (backgroundSpec == null) {
                    backgroundSpec = bodyBackgroundColor;
                }
            } else {
                // Reached only when the layout has no background of its own; the master path comes
                // from layoutParts, and without one bg1 is used.
                String layoutMasterPath = (String) layoutParts.compute();
                if (layoutMasterPath == null) {
                    backgroundSpec = bodyBackgroundColor;
                } else {
                    HashMap masterBackgrounds = (HashMap) sizeSource.masterBackgrounds;
                    String masterBgFragment;
                    // The master fragment is cached the same way as the layout's, including a
                    // stored null for a master without <p:bg>.
                    if (masterBackgrounds.containsKey(layoutMasterPath)) {
                        masterBgFragment = (String) masterBackgrounds.get(layoutMasterPath);
                    } else {
                        String masterXml = reader.readPartText(layoutMasterPath);
                        kotlin.text.MatchResult masterMatch = bgRegex.b(masterXml == null ? "" : masterXml, 0);
                        String extracted = null;
                        if (masterMatch != null) {
                            extracted = (String) ((ma_2) masterMatch.a()).get(1);
                        }
                        masterBackgrounds.put(layoutMasterPath, extracted);
                        masterBgFragment = extracted;
                    }
                    if (masterBgFragment == null) {
                        backgroundSpec = bodyBackgroundColor;
                    } else {
                        Object cachedBg;
                        if (resolvedBackgrounds.containsKey(layoutMasterPath)) {
                            cachedBg = resolvedBackgrounds.get(layoutMasterPath);
                        } else {
                            // The master fill is resolved against the master's relationships, with
                            // a StringSupplier over the master path in place of layoutParts.
                            cachedBg = resolveBackgroundFill(reader, masterBgFragment, reader.getRelationshipsFor(layoutMasterPath), new StringSupplier(layoutMasterPath, 1), theme, sizeSource, slideSize, canvas, budget, charLimit);
                            resolvedBackgrounds.put(layoutMasterPath, cachedBg);
                        }
                        backgroundSpec = (String) cachedBg;
                        if (backgroundSpec == null) {
                            backgroundSpec = bodyBackgroundColor;
                        }
                    }
                }
            }
        }
        // Equal background specs share one class. A new class is named from the map size before
        // insertion, so the first distinct background becomes slide-bg-0 and the next one
        // slide-bg-1.
        String backgroundCssClass = (String) cssClasses.get(backgroundSpec);
        if (backgroundCssClass == null) {
            backgroundCssClass = "slide-bg-" + cssClasses.size();
            cssClasses.put(backgroundSpec, backgroundCssClass);
        }

        String backgroundClass = backgroundCssClass;
        long classBytesAfter = measureAttributes(cssClasses);
        long attributeCost = classBytesAfter - classBytesBefore;
        // If the new class alone costs more than charLimit, PackagePaths is thrown with the limit.
        // Otherwise its cost is taken off the budget for everything else: charLimit 10000 and a
        // cost of 40 leave remainingLimit 9960.
        if (attributeCost > charLimit) {
            throw new PackagePaths(charLimit);
        }
        int remainingLimit = charLimit - (int) attributeCost;

        // elements collects one PptxRenderedElement per rendered block. coords goes to
        // appendWithLimit with each block, and its g value is subtracted from remainingLimit in
        // each budget handed to a sub-render.
        ArrayList elements = new ArrayList();
        le.u_2 coords = new le.u_2(0);
        // A missing parsed slide or a missing element list is replaced with vd.v_2.g, so the loop
        // below still runs without a null check.
        List contentElements = parsed != null ? parsed.elements : null;
        if (contentElements == null) {
            contentElements = vd.v_2.g;
        }

        Set placeholderSkip = SlidePlaceholderResolver.headerFooterTypes;
        // paths holds the parent parts found through the slide's relationships.
        // collectSlideElements gathers elements from those parts, and vd.o_2.S0 combines that
        // result with the slide's own elements. The order of the combined list gives the z-order
        // below.
        PptxTemplatePaths paths = SlidePlaceholderResolver.findParentParts(reader, relationships);
        ArrayList contentWithZIndex = vd.o_2.S0(SlidePlaceholderResolver.collectSlideElements(reader, contentElements, paths, slidePath, sizeCache, xml), contentElements);

        // text styles of the master, cached per master part
        String masterPath = paths.masterPath;
        java.util.Map emptyMap = vd.w_2.g;
        ErrorResult2 slideStyles;
        // Each ErrorResult2 holds the title, body and other style sizes plus the raw style map. It
        // is stored per master path in layoutTextStyles, so each master is read only once for that
        // map. A master that can't be read, or has no text styles, gets sizes collected from an
        // empty map. Without a master, ErrorResult2.EMPTY is used.
        if (masterPath != null) {
            Object stylesResult = layoutTextStyles.get(masterPath);
            if (stylesResult == null) {
                PptxSlideContent pptxContent = PageMapper.readSlide(reader, masterPath);
                Map masterBodyStyles = null;
                if (pptxContent != null) {
                    masterBodyStyles = pptxContent.masterTextStyles;
                }
                if (masterBodyStyles == null) {
                    masterBodyStyles = emptyMap;
                }
                stylesResult = new ErrorResult2(ArchiveHelpers.collectSizes("titleStyle", masterBodyStyles), ArchiveHelpers.collectSizes("bodyStyle", masterBodyStyles), ArchiveHelpers.collectSizes("otherStyle", masterBodyStyles), masterBodyStyles);
                layoutTextStyles.put(masterPath, stylesResult);
            }
            slideStyles = (ErrorResult2) stylesResult;
        } else {
            slideStyles = ErrorResult2.EMPTY;
        }

        // nextOrder is incremented for every element, skipped ones included, and serves as the
        // block's z-index and as its id suffix, starting at 1. For example, the third element gets
        // z-index:3 even if the second one produced nothing. zIndex follows the loop and orders
        // the plain-text fallback.
        int nextOrder = 0;
        int zIndex = 1;
        Iterator it2 = contentWithZIndex.iterator();
        while (it2.hasNext()) {

            int currentZ = nextOrder + 1;
            nextOrder = currentZ;
            PptxElementSource element = (PptxElementSource) it2.next();
            if (element instanceof TextBody) {
                TextBody shape = (TextBody) element;
                String phIdx = shape.placeholderIndex;
                String phType = shape.placeholderType;
                // The layout placeholder is looked up only when the shape has a placeholder type
                // or index. Otherwise an ArchiveLimitExceededException with all-null fields stands
                // in, so inheritShapeProperties never gets null.
                boolean needsLayout = phType != null || phIdx != null;
                ArchiveLimitExceededException layoutPlaceholder = null;

                if (needsLayout) {
                    Set skipTypes2 = SlidePlaceholderResolver.headerFooterTypes;
                    layoutPlaceholder = SlidePlaceholderResolver.buildPlaceholderLayout(reader, paths, phType, phIdx, sizeCache);
                }

                if (layoutPlaceholder == null) {
                    layoutPlaceholder = new ArchiveLimitExceededException(null, null, null, null, null, 63);
                }

                // After this, box, shapeProperties, paragraphs and bodyProperties reflect what was
                // inherited from the layout placeholder and the master text styles.
                shape = ArchiveHelpers.inheritShapeProperties(shape, layoutPlaceholder, slideStyles, shapeStyleCache);

                PptxElementBox box = shape.box;
                ShapeProperties shapeProperties = shape.shapeProperties;
                PptxBox transform = toTransform(box);
                // A shape with no usable box is placed by placeholderBounds, using its placeholder
                // type and its order.
                if (transform == null) {
                    transform = placeholderBounds(phType, nextOrder, slideSize);
                }

                // WordArt is drawn as warped SVG when the warp can be built
                if (shape.bodyProperties.warp != null) {
                    WarpPathBuilder warpPathBuilder = WarpPathBuilder.INSTANCE;
                    // The warp is built at a fixed width of 1000, with the height scaled to keep
                    // the shape's aspect. A box 2000000 EMU wide and 500000 EMU high gives 1000 ×
                    // 500000 / 2000000 = 250. The width is raised to 1 first so the division can't
                    // be by zero.
                    double warpHeight = transform.height * 1000.0;
                    long boundsWidthPt = transform.width;
                    if (boundsWidthPt < 1L) {
                        boundsWidthPt = 1L;
                    }
                    String wordArtSvg;
                    // buildWarpedShape serves here only as a test. When it returns null,
                    // wordArtSvg stays null and the shape falls through to the normal text
                    // rendering below.
                    if (warpPathBuilder.buildWarpedShape(shape, 1000.0, warpHeight / boundsWidthPt) == null) {
                        wordArtSvg = null;
                    } else {
                        // The shape is copied into a slide content of its own so renderSvg draws
                        // it alone at the transform's width and height. The resolver gets the same
                        // budget and coords, so pictures inside count against the slide.
                        PptxSlideContent svgSlideContent = new PptxSlideContent(o7.s_2.w(TextBody.copy(shape, box != null ? PptxElementBox.copy(box, 0L, 0L, null, null, null, null, 12) : null, 0, null, null, null, null, null, 1022)), null, null, null, 14);
                        long width2 = transform.width;
                        long height2 = transform.height;
                        ViewerLambda themeColors = new ViewerLambda(3, theme);
                        PptxCanvasSize canvasSize = canvas;
                        int remaining2 = remainingLimit;
                        le.u_2 usedChars = coords;
                        ResourceLookup resolver = new ResourceLookup(relationships, reader, transform, canvasSize, budget, remaining2, usedChars);

                        // The id carries the visibility letter, the slide index and the element
                        // order; element 7 on normal slide 4 gives pptx-warp-v4-7.
                        wordArtSvg = SvgRenderer.renderSvg(svgSlideContent, width2, height2, themeColors, resolver, "pptx-warp-" + (hiddenSlide != 0 ? "h" : "v") + slideIndex + "-" + nextOrder);
                    }

                    if (wordArtSvg != null) {
                        String wordArtHtml = HashUtil.concat2(ConcurrentHelpers.buildString(nextOrder, "<div class=\"pptx-wordart\" style=\"", positionStyle(transform, canvas), "z-index:", ";\">"), wordArtSvg, "</div>");
                        int remaining2 = currentZ;
                        // After the WordArt block is added, continue skips the rest of the loop
                        // body, including the zIndex update at its end.
                        appendWithLimit(remainingLimit, coords, elements, new PptxRenderedElement(remaining2, transform.x, transform.y, wordArtHtml));
                        currentZ = remaining2;
                        nextOrder = currentZ;
                        continue;
                    }
                }

                ElementLookup colorCtx = new ElementLookup(shape, 0);
                // The paragraphs are rendered with the budget still left and with the shape's body
                // properties; bodyHtml being empty later decides whether the shape has text.
                String bodyHtml = renderParagraphs(shape.paragraphs, theme, relationships, slideIndex, colorCtx, remainingLimit - coords.g, shape.bodyProperties);

                // The gradient and pattern fills are computed here, before the picture fill; the
                // precedence below decides which fill is used.
                String gradientFill = fillCss(shapeProperties.gradientFill, theme);
                String patternFill = patternFillCss(shapeProperties.patternFill, theme);
                String pictureFillCss = null;

                // picture fill of the shape as a CSS background
                PptxShapePictureFill pictureFillSpec = shapeProperties.pictureFill;
                if (pictureFillSpec != null) {
                    String relId = pictureFillSpec.relationshipId;
                    Relationship picFillRel = (Relationship) relationships.get(relId);
                    String resolvedPicPath;
                    // The picture path is the relationship's resolved target. Failing that, relId
                    // itself is used when it names a part in the package. If neither works, the
                    // shape gets no picture fill.
                    if (picFillRel == null || (resolvedPicPath = picFillRel.resolvedTarget) == null) {
                        if (reader.hasPart(relId)) {
                            resolvedPicPath = relId;
                        } else {
                            resolvedPicPath = null;
                        }
                    }

                    EmbeddedImage picFillImg = resolvedPicPath != null ? renderPicture(reader, resolvedPicPath, transform, canvas, budget, remainingLimit - coords.g) : null;
                    EmbeddedDataUri embeddedPicFill = picFillImg instanceof EmbeddedDataUri ? (EmbeddedDataUri) picFillImg : null;
                    String fillDataUri;
                    if (embeddedPicFill != null && (fillDataUri = embeddedPicFill.dataUri) != null) {

                        // The picture is recoloured by the fill's duotone setting before it goes
                        // into the CSS; only an EmbeddedDataUri with a data URI gets this far.
                        String recolored = recolorPicture(fillDataUri, pictureFillSpec.duotone, theme, remainingLimit - coords.g);

                        // the crop offsets are in 1/100000 of the picture size
                        CropRect crop = pictureFillSpec.crop;
                        int cropLeft = crop.left;
                        int cropRight = crop.right;
                        int cropTop = crop.top;
                        // Example: left 10000 and right 30000 give a visible width of 1 − 0.1 −
                        // 0.3 = 0.6. If the crops add up to the whole picture or more, the visible
                        // part is zero or less and no picture fill is made.
                        double visibleWidth = (1.0 - (cropLeft / 100000.0)) - (cropRight / 100000.0);
                        int cropBottom = crop.bottom;
                        double visibleHeight = (1.0 - (cropTop / 100000.0)) - (cropBottom / 100000.0);
                        if (visibleWidth <= 0.0 || visibleHeight <= 0.0) {
                            pictureFillCss = null;
                        } else {
                            // The position is the left (or top) crop's share of the total crop on
                            // that axis. Left 10000 and right 30000 give 10000 × 100 / 40000 =
                            // 25%. With no crop on an axis, the picture stays centred at 50%.
                            double positionX = cropRight + cropLeft == 0 ? 50.0 : (cropLeft * 100.0) / (cropRight + cropLeft);
                            double positionY = 50.0;
                            if (cropBottom + cropTop != 0) {
                                positionY = (cropTop * 100.0) / (cropBottom + cropTop);
                            }
                            // A tiled fill only repeats the image. A stretched fill is enlarged so
                            // that only the visible part fills the box: a visible width of 0.6
                            // gives 100 / 0.6 ≈ 166.67%, with no-repeat.
                            if (pictureFillSpec.fill.mode == PictureFillMode.Tile) {
                                pictureFillCss = HashUtils.concat("url(\"", recolored, "\") repeat");
                            } else {
                                double hundred = 100;
                                double widthPercent = hundred / visibleWidth;
                                double heightPercent = hundred / visibleHeight;
                                StringBuilder fillBuilder = new StringBuilder("url(\"");
                                fillBuilder.append(recolored);
                                fillBuilder.append("\") ");
                                fillBuilder.append(positionX);
                                ConcurrentHelpers.appendDouble(fillBuilder, "% ", positionY, "% / ");
                                pictureFillCss = DocxXmlUtils.appendAndBuild(fillBuilder.append(widthPercent), "% ", heightPercent, "% no-repeat");
                            }
                        }
                    } else {
                        pictureFillCss = null;
                    }
                }

                String shapeFillCss;

                // Precedence of fills: the slide background spec when the shape asks for it, then
                // the picture fill, the gradient, the pattern and finally the plain fill colour. A
                // null here means the shape gets no background.
                if (shapeProperties.useBackgroundFill) {
                    shapeFillCss = backgroundSpec;
                } else {
                    if (pictureFillCss != null) {
                        shapeFillCss = pictureFillCss;
                    } else {
                        shapeFillCss = gradientFill;
                        if (gradientFill == null) {
                            if (patternFill != null) {
                                shapeFillCss = patternFill;
                            } else {
                                shapeFillCss = resolveColor(shapeProperties.fill, theme);
                            }
                        }
                    }
                }

                // The line colour decides whether there is a border, the shadow adds a box shadow,
                // and the preset geometry gives the CSS clip-path text.
                String lineCss = resolveColor(shapeProperties.line, theme);
                String shadowCss = shadowCss(shapeProperties.shadow, theme, canvas);
                String clipPathCss = toClipPathCss(shapeProperties.geometryPreset);

                // groups the paragraph lines that are list items into nested <ol>/<ul> lists
                int remainingSpace2 = remainingLimit - coords.g;
                // htmlWriter gets the budget left at this point. levels is a stack of the open
                // lists, each with its kind and level.
                HtmlWriter htmlWriter = new HtmlWriter(remainingSpace2);
                ArrayList levels = new ArrayList();
                Iterator iterator = te.n_2.W0(bodyHtml).iterator();
                while (iterator.hasNext()) {
                    String line = (String) iterator.next();
                    // A line counts as a list item when it passes the "<li" test. Its list is "ol"
                    // when it carries data-list-kind="ordered", and "ul" otherwise.
                    if (te.u_2.p0(te.n_2.P1(line).toString(), "<li", false)) {
                        String listClass;
                        if (te.n_2.x0(line, "data-list-kind=\"ordered\"", false)) {
                            listClass = "ol";
                        } else {
                            listClass = "ul";
                        }
                        kotlin.text.MatchResult levelMatch = listLevelPattern.b(line, 0);
                        String levelStr;
                        Integer levelNum;
                        int level;
                        // The level comes from the data-list-level digits and is passed to
                        // o7.t_2.t with the bounds 0 and 8. When there is no match or the digits
                        // can't be read as a number, the level is 0.
                        if (levelMatch != null && (levelStr = (String) vd.o_2.v0(1, levelMatch.a())) != null
                                && (levelNum = te.u_2.t0(levelStr)) != null) {
                            level = o7.t_2.t(levelNum, 0, 8);
                        } else {
                            level = 0;
                        }

                        // trailing whitespace and a closing </li> are not copied
                        int end;
                        // end moves back past the trailing characters that o7.r_2.o0 accepts, and
                        // then before a final "</li>" when there is one. As a result, each item is
                        // left open and the grouping decides where to close it.
                        for (end = line.length(); end > 0 && o7.r_2.o0(line.charAt(end - 1)); end--) {
                        }
                        if (end >= 5 && te.u_2.j0(end - 5, 0, 5, line, "</li>", false)) {
                            end -= 5;
                        }
                        // The first item of a run opens a list at its level and writes the item.
                        if (levels.isEmpty()) {
                            openTag(htmlWriter, levels, listClass, level);
                            htmlWriter.appendPrefix(end, line);
                        } else {
                            // Lists deeper than this item are closed first. For an open stack [ul
                            // 0, ol 1] and an item at level 0, the ol is closed and the ul stays
                            // open.
                            while (!levels.isEmpty() && ((ChangeGroup) vd.o_2.C0(levels)).level > level) {
                                closeLastTag(levels, htmlWriter);
                            }
                            ChangeGroup topLevel = (ChangeGroup) vd.o_2.E0(levels);
                            // Cases in order: with no list left, a new one opens. A shallower top
                            // gets a nested list on a new line, so [ul 0] plus an ol item at level
                            // 1 opens ol 1 inside the open item. A different kind at the same
                            // level replaces the top list. An ordered item with its own value
                            // restarts the list. Otherwise the previous item is closed and the new
                            // one joins the same list.
                            if (topLevel == null) {
                                openTag(htmlWriter, levels, listClass, level);
                            } else if (topLevel.level < level) {
                                htmlWriter.appendChar('\n');
                                openTag(htmlWriter, levels, listClass, level);
                            } else if (!topLevel.kind.equals(listClass)) {
                                closeLastTag(levels, htmlWriter);
                                ChangeGroup upperLevel = (ChangeGroup) vd.o_2.E0(levels);
                                if (upperLevel != null && upperLevel.level < level) {
                                    openTag(htmlWriter, levels, listClass, level);
                                } else {
                                    openTag(htmlWriter, levels, listClass, level);
                                }
                            } else if (listClass.equals("ol") && VALUE_ATTR_PATTERN.a(line)) {
                                closeLastTag(levels, htmlWriter);
                                openTag(htmlWriter, levels, listClass, level);
                            } else {
                                htmlWriter.appendText("</li>\n");
                            }
                            htmlWriter.appendPrefix(end, line);
                        }
                    } else {
                        // A line that is not a list item closes every open list before it is
                        // copied with its line break.
                        while (!levels.isEmpty()) {
                            closeLastTag(levels, htmlWriter);
                        }
                        htmlWriter.appendText(line);
                        htmlWriter.appendChar('\n');
                    }
                }
                // Lists still open at the end are closed, and then trailing characters accepted by
                // o7.r_2.o0 are cut from the buffer, so the body ends at its last tag.
                while (!levels.isEmpty()) {
                    closeLastTag(levels, htmlWriter);
                }
                StringBuilder sb = htmlWriter.buffer;
                int sbEnd;
                for (sbEnd = sb.length(); sbEnd > 0 && o7.r_2.o0(sb.charAt(sbEnd - 1)); sbEnd--) {
                }
                sb.setLength(sbEnd);
                String renderedHtml = htmlWriter.toString();

                // renderCustomGeometry gets the chosen fill, the grouped text and an id built from
                // the visibility letter, slide index and order. renderLine gets the slide index,
                // with an "h" prefix for hidden slides, and a flag that says whether the shape has
                // text.
                String customGeomHtml = renderCustomGeometry(shape.shapeProperties, transform, canvas, theme, nextOrder, shapeFillCss, (hiddenSlide != 0 ? "h" : "v") + slideIndex + "-" + nextOrder, renderedHtml, shape.bodyProperties, remainingLimit - coords.g);
                String lineCss2 = renderLine(shape.shapeProperties, transform, canvas, theme, hiddenSlide != 0 ? HashUtil.prefixed(slideIndex, "h") : String.valueOf(slideIndex), nextOrder, bodyHtml.length() > 0);
                // Custom geometry is used before a line drawing, and a line drawing before the
                // plain text div. The div is written only when there is text, a fill, a line
                // colour or a shadow; a shape with none of these adds no block.
                if (customGeomHtml != null) {
                    appendWithLimit(remainingLimit, coords, elements, new PptxRenderedElement(nextOrder, transform.x, transform.y, customGeomHtml));
                } else if (lineCss2 != null) {
                    appendWithLimit(remainingLimit, coords, elements, new PptxRenderedElement(nextOrder, transform.x, transform.y, lineCss2));
                } else if (bodyHtml.length() > 0 || shapeFillCss != null || lineCss != null || shadowCss != null) {
                    java.util.List fallbackClasses = o7.s_2.j();
                    if (shapeProperties.customGeometryUnsupported) {
                        fallbackClasses.add("pptx-custom-geometry-fallback");
                    }
                    boolean hasText = bodyHtml.length() > 0;
                    boolean isLineShape = isLineShape(shapeProperties);
                    // A shape is marked as a line fallback only when it is a line shape, is not
                    // treated as a connector line for its text state, and its line colour
                    // resolves.
                    if (isLineShape && !isConnectorLine(shapeProperties, hasText) && resolveColor(shapeProperties.line, theme) != null) {
                        fallbackClasses.add("pptx-line-fallback");
                    }
                    AbstractCollection fallbackClassSet = o7.s_2.d(fallbackClasses);
                    String joinedClasses = vd.o_2.A0(fallbackClassSet, "", " ", null, new UnaryFunction(12), 28);
                    // When the joined class text passes the te.n_2.P0 test, no extra class text is
                    // written.
                    if (te.n_2.P0(joinedClasses)) {
                        joinedClasses = null;
                    }
                    String fallbackClassList = joinedClasses != null ? joinedClasses : "";
                    String fallbackTitleAttr = "";
                    // A custom-geometry fallback takes precedence over a line fallback for the
                    // tooltip, so a shape with both flags shows only "Custom shape fallback".
                    if (shapeProperties.customGeometryUnsupported) {
                        fallbackTitleAttr = " title=\"Custom shape fallback\"";
                    } else if (fallbackClassSet.contains("pptx-line-fallback")) {
                        fallbackTitleAttr = " title=\"Line/connector fallback\"";
                    }
                    // Title and centred-title placeholders get the extra pptx-text-title class.
                    String shapeTitleCss = (!le.k_2.c(phType, "title") && !le.k_2.c(phType, "ctrTitle")) ? "" : " pptx-text-title";
                    StringBuilder css = new StringBuilder();
                    // The text colour is the theme's tx1, or #111111 when the theme has none.
                    String textColor = (String) theme.colors.get("tx1");
                    if (textColor == null) {
                        textColor = "#111111";
                    }
                    DocxXmlUtils.appendAll("color:", textColor, ";", css);
                    if (shapeFillCss != null) {
                        DocxXmlUtils.appendAll("background:", shapeFillCss, ";", css);
                    }
                    if (lineCss != null) {
                        Number lineWidth = shapeProperties.lineWidthEmu;

                        // The border width is the scaled line width, at least 1 px. A missing
                        // lineWidthEmu gives 0 and so 1 px, and a width that scales below 1 px is
                        // also drawn as 1 px.
                        int width3 = lineWidth != null ? scaleLength(lineWidth.longValue(), canvas) : 0;
                        if (width3 < 1) {
                            width3 = 1;
                        }
                        css.append("border:" + BuilderAppender.withUnit(width3, "px") + " ");
                        css.append(toCssBorderStyle(shape.getBorder().dash) + " " + lineCss + ";");
                    }
                    if (shadowCss != null) {
                        css.append(shadowCss);
                    }
                    css.append(clipPathCss);
                    // A shape whose border has dashedOutline also gets a faint dashed outline
                    // drawn 2 px inside its edge.
                    if (shape.getBorder().dashedOutline) {
                        css.append("outline:1px dashed rgba(51,65,85,0.65);outline-offset:-2px;");
                    }
                    css.append(buildTextBodyCss(shape.getInsets(), canvas));
                    String styleAttr = css.toString();
                    // The block is built in a writer that gets the remaining budget. The style is
                    // position, then the composed CSS, then the z-index, and the grouped text goes
                    // inside the div.
                    HtmlWriter textWriter = new HtmlWriter(remainingSpace(remainingLimit, coords));
                    textWriter.appendText("<div class=\"pptx-text");
                    textWriter.appendText(shapeTitleCss);
                    textWriter.appendText(fallbackClassList);
                    textWriter.appendChar('\"');
                    textWriter.appendText(fallbackTitleAttr);
                    textWriter.appendText(" style=\"");
                    textWriter.appendText(positionStyle(transform, canvas));
                    textWriter.appendText(styleAttr);
                    textWriter.appendText(" z-index:");
                    textWriter.appendText(String.valueOf(nextOrder));
                    textWriter.appendText(";\">");
                    textWriter.appendText(renderedHtml);
                    textWriter.appendText("</div>");
                    String pptxTextClass = textWriter.toString();
                    appendWithLimit(remainingLimit, coords, elements, new PptxRenderedElement(nextOrder, transform.getX(), transform.getY(), pptxTextClass));
                }
            } else if (element instanceof Picture) {
                Picture picture = (Picture) element;
                String phIdx = picture.placeholderIndex;
                String relId = picture.relationshipId;
                String resolvedImagePath;
                // The picture is taken from relId when that names a part, and otherwise from the
                // relationship's resolved target. If neither resolves, continue drops the picture
                // without a block and without the zIndex update at the end of the loop.
                if (reader.hasPart(relId)) {
                    resolvedImagePath = relId;
                } else {
                    resolvedImagePath = null;
                }
                if (resolvedImagePath == null) {
                    Relationship imageRel = (Relationship) relationships.get(relId);
                    resolvedImagePath = imageRel != null ? imageRel.getResolvedTarget() : null;
                    if (resolvedImagePath == null) {
                        continue;
                    }
                }
                String phTypeName = picture.placeholderType;
                ArchiveLimitExceededException picLayout = null;
                if (phTypeName != null || phIdx != null) {
                    Set skipTypes2 = SlidePlaceholderResolver.headerFooterTypes;
                    picLayout = SlidePlaceholderResolver.buildPlaceholderLayout(reader, paths, phTypeName, phIdx, sizeCache);
                }
                // Position comes from the picture's own box, then from the layout placeholder's
                // box. Without either, the picture covers the whole slide.
                PptxElementBox geometryParsed = picture.getBox();
                if (geometryParsed == null) {
                    geometryParsed = picLayout != null ? picLayout.box : null;
                }
                PptxBox metrics = toTransform(geometryParsed);
                if (metrics == null) {
                    metrics = new PptxBox(0L, 0L, slideSize.widthEmu, slideSize.heightEmu);
                }
                long height3 = metrics.height;
                long width3 = metrics.width;
                // The preset shape comes from the picture, or from the layout placeholder's shape
                // properties when the picture has none.
                String text = picture.getGeometryPreset();
                if (text == null) {
                    if (picLayout != null) {
                        ShapeProperties mediaShape = picLayout.shapeProperties;
                        text = mediaShape != null ? mediaShape.geometryPreset : null;
                    } else {
                        text = null;
                    }
                }
                // The geometry is built with its longest side at 1000. A 4000000 × 2000000 EMU
                // picture gives 1000 × 500, so the preset keeps the picture's aspect.
                double longestSide = o7.t_2.n(Math.max(width3, height3), 1L);
                double width6 = width3 * 1000.0 / longestSide;
                double height6 = height3 * 1000.0 / longestSide;
                ShapeProperties layoutShape;
                Map overrides;
                if (picLayout != null && (layoutShape = picLayout.shapeProperties) != null) {
                    overrides = layoutShape.geometryAdjustments;
                } else {
                    overrides = null;
                }
                if (overrides == null) {
                    overrides = emptyMap;
                }
                // The layout's geometry adjustments and the picture's own adjustments are both
                // passed to vd.b0_2.a0 before presetShape builds the outline.
                DrawingMlGeometry rect2 = PresetShapes.presetShape(text, width6, height6, vd.b0_2.a0(overrides, picture.getGeometryAdjustments()));
                // The clip id carries the visibility letter, slide index and order, such as
                // pptx-picture-v2-5, and is referenced from the CSS clip-path below.
                String clipDefs = "pptx-picture-" + (hiddenSlide != 0 ? "h" : "v") + slideIndex + "-" + nextOrder;

                // With a built geometry, the picture is clipped through the SVG clipPath with that
                // id. Without one, the preset goes through toClipPathCss as it does for shapes.
                String clipPathCss2 = rect2 == null ? toClipPathCss(text) : HashUtils.concat("clip-path:url(#", clipDefs, ");");
                String clipPathDefs;
                if (rect2 == null) {
                    clipPathDefs = "";
                } else {
                    // the clip path is scaled to the bounding box of the picture
                    StringBuilder sb2 = new StringBuilder();
                    // The SVG has zero size and is hidden from assistive technology; it only
                    // carries the clipPath definition. objectBoundingBox units make coordinates
                    // from 0 to 1 span the clipped element.
                    DocxXmlUtils.appendAll("<svg width=\"0\" height=\"0\" aria-hidden=\"true\"><defs><clipPath clipPathUnits=\"objectBoundingBox\" id=\"", clipDefs, "\">", sb2);
                    ArrayList geometryPaths = rect2.paths;
                    ArrayList filledPaths = new ArrayList();
                    for (Object geometryPath : geometryPaths) {
                        if (((DrawingMlGeometryPath) geometryPath).fill != ColorTransform.None) {
                            filledPaths.add(geometryPath);
                        }
                    }
                    // Only paths that have a fill shape the clip. Each path is scaled by 1 over
                    // the geometry's size so that, for a 1000 × 500 geometry, the factors 0.001
                    // and 0.002 bring it into the 0 to 1 box.
                    for (Object filledPath : filledPaths) {
                        DrawingMlGeometryPath pathItem = (DrawingMlGeometryPath) filledPath;
                        double scaleWidth = rect2.getWidth();
                        double one = 1;
                        double scaleHeight = rect2.getHeight();
                        BoxFormatter.appendJoined(ShapeHelpers.builderOf(one / scaleWidth, "<path transform=\"scale(", " ").append(one / scaleHeight).append(")\" d=\"").append(pathItem.data), "\"/>", sb2);
                    }
                    clipPathDefs = sb2.append("</clipPath></defs></svg>").toString();
                }
                // Only an embedded data URI gets recoloured. Any other result, or a failed
                // recolour, leaves recolored null and leads to the placeholder box below.
                EmbeddedImage pictureImage = renderPicture(reader, resolvedImagePath, metrics, canvas, budget, remainingSpace(remainingLimit, coords));
                EmbeddedDataUri embedded = pictureImage instanceof EmbeddedDataUri ? (EmbeddedDataUri) pictureImage : null;
                String dataUri;
                String recolored;
                if (embedded != null && (dataUri = embedded.dataUri) != null) {
                    recolored = recolorPicture(dataUri, picture.getDuotone(), theme, remainingSpace(remainingLimit, coords));
                } else {
                    recolored = null;
                }

                String pictureHtml;
                if (recolored != null) {
                    // A picture with a hyperlink is wrapped in an anchor. A picture that doesn't
                    // need a fallback fill becomes a bare img tag. Any other picture is wrapped in
                    // a clipping div with overflow hidden.
                    String imgRegion = pictureAttributes(picture, remainingSpace(remainingLimit, coords));
                    HtmlWriter pictureWriter = new HtmlWriter(remainingSpace(remainingLimit, coords));
                    pictureWriter.appendText(clipPathDefs);
                    String link = resolveExternalLink(picture.getHyperlinkRelationshipId(), relationships);
                    // a linked picture is wrapped in an anchor
                    if (link != null) {
                        String imgTagHtml = pictureImageTag(recolored, imgRegion, picture, pictureWriter.remaining());
                        pictureWriter.appendText("<a class=\"pptx-picture-link\" href=\"");
                        pictureWriter.appendEscaped(link);
                        pictureWriter.appendText("\" style=\"");
                        pictureWriter.appendText(positionStyle(metrics, canvas));
                        pictureWriter.appendText(clipPathCss2);
                        pictureWriter.appendText("overflow:hidden;z-index:");
                        pictureWriter.appendText(String.valueOf(nextOrder));
                        pictureWriter.appendText(";\">");
                        pictureWriter.appendText(imgTagHtml);
                        pictureWriter.appendText("</a>");
                    } else if (!needsFallbackFill(picture)) {
                        pictureWriter.appendText("<img class=\"");
                        pictureWriter.appendText(pictureClassName(picture));
                        pictureWriter.appendChar('\"');
                        pictureWriter.appendText(imgRegion);
                        pictureWriter.appendText(" loading=\"lazy\" decoding=\"async\" src=\"");
                        pictureWriter.appendText(recolored);
                        pictureWriter.appendText("\" style=\"");
                        pictureWriter.appendText(positionStyle(metrics, canvas));
                        pictureWriter.appendText(clipPathCss2);
                        // A null from pictureStyle adds nothing, so the z-index still follows the
                        // clip-path text directly.
                        String picturePlaceholder = pictureStyle(picture);
                        if (picturePlaceholder == null) {
                            picturePlaceholder = "";
                        }
                        pictureWriter.appendText(picturePlaceholder);
                        pictureWriter.appendText("z-index:");
                        pictureWriter.appendText(String.valueOf(nextOrder));
                        pictureWriter.appendText(";\">");
                    } else {
                        String imgTagHtml = pictureImageTag(recolored, imgRegion, picture, pictureWriter.remaining());
                        pictureWriter.appendText("<div class=\"");
                        pictureWriter.appendText(pictureModeClass(picture));
                        pictureWriter.appendText("\" style=\"");
                        pictureWriter.appendText(positionStyle(metrics, canvas));
                        pictureWriter.appendText(clipPathCss2);
                        pictureWriter.appendText("overflow:hidden;z-index:");
                        pictureWriter.appendText(String.valueOf(nextOrder));
                        pictureWriter.appendText(";\">");
                        pictureWriter.appendText(imgTagHtml);
                        pictureWriter.appendText("</div>");
                    }
                    pictureHtml = pictureWriter.toString();
                } else {
                    // placeholder box when the image can't be embedded
                    String imgClass = fallbackPictureClass(resolvedImagePath, metrics, canvas, picture);
                    kotlin.Pair imgMeta = imageEntry(resolvedImagePath, picture);
                    String altText = (String) imgMeta.a();
                    String titleText = (String) imgMeta.b();
                    HtmlWriter picWriter = new HtmlWriter(remainingSpace(remainingLimit, coords));
                    picWriter.appendText("<div class=\"");
                    picWriter.appendText(imgClass);
                    picWriter.appendText("\" role=\"img\" title=\"");
                    picWriter.appendEscaped(altText);
                    picWriter.appendText(": ");
                    picWriter.appendEscaped(titleText);
                    picWriter.appendText("\" aria-label=\"");
                    picWriter.appendEscaped(altText);
                    picWriter.appendText(": ");
                    picWriter.appendEscaped(titleText);
                    picWriter.appendText("\" style=\"");
                    picWriter.appendText(positionStyle(metrics, canvas));
                    picWriter.appendText("z-index:");
                    picWriter.appendText(String.valueOf(nextOrder));
                    picWriter.appendText(";\">");
                    picWriter.appendText("<strong>");
                    picWriter.appendEscaped(altText);
                    picWriter.appendText("</strong><span>");
                    picWriter.appendEscaped(titleText);
                    picWriter.appendText("</span></div>");
                    pictureHtml = picWriter.toString();
                }
                appendWithLimit(remainingLimit, coords, elements, new PptxRenderedElement(nextOrder, metrics.getX(), metrics.getY(), pictureHtml));

            } else if (element instanceof Media) {
                Media pptxMediaElement = (Media) element;
                Relationship mediaRel = (Relationship) relationships.get(pptxMediaElement.getRelationshipId());
                String resolvedTarget;
                // The media source is the resolved target, then the raw target. With no
                // relationship it stays null and renderMedia gets null.
                if (mediaRel == null || (resolvedTarget = mediaRel.getResolvedTarget()) == null) {
                    resolvedTarget = mediaRel != null ? mediaRel.target : null;
                }
                PptxBox box2 = toTransform(pptxMediaElement.getBox());
                if (box2 == null) {
                    // Media, tables, charts and diagrams without a box are placed by
                    // placeholderBounds without a placeholder type.
                    box2 = placeholderBounds(null, nextOrder, slideSize);
                }
                String mediaType = pptxMediaElement.getKind();
                String mediaBody = renderMedia(remainingSpace(remainingLimit, coords), mediaType, resolvedTarget);
                HtmlWriter mediaWriter = new HtmlWriter(remainingSpace(remainingLimit, coords));
                mediaWriter.appendText("<div class=\"pptx-media\" style=\"");
                mediaWriter.appendText(positionStyle(box2, canvas));
                mediaWriter.appendText("z-index:");
                mediaWriter.appendText(String.valueOf(nextOrder));
                mediaWriter.appendText(";\">");
                mediaWriter.appendText(mediaBody);
                mediaWriter.appendText("</div>");
                String mediaHtml = mediaWriter.toString();
                appendWithLimit(remainingLimit, coords, elements, new PptxRenderedElement(nextOrder, box2.getX(), box2.getY(), mediaHtml));

            } else if (element instanceof TableElement) {
                TableElement pptxTableElement = (TableElement) element;
                PptxBox box3 = toTransform(pptxTableElement.getBox());
                if (box3 == null) {
                    box3 = placeholderBounds(null, nextOrder, slideSize);
                }
                // The table is built from its rows, grid columns and table style, with the theme,
                // canvas scale and relationships, within the remaining budget.
                String tableBody = buildTable(pptxTableElement.getRows(), pptxTableElement.gridColumns, pptxTableElement.getTableStyle(), theme, canvas, relationships, slideIndex, remainingSpace(remainingLimit, coords));
                HtmlWriter tableWriter = new HtmlWriter(remainingSpace(remainingLimit, coords));
                tableWriter.appendText("<div class=\"pptx-table\" style=\"");
                tableWriter.appendText(positionStyle(box3, canvas));
                tableWriter.appendText("z-index:");
                tableWriter.appendText(String.valueOf(nextOrder));
                tableWriter.appendText(";\">");
                tableWriter.appendText(tableBody);
                tableWriter.appendText("</div>");
                String tableHtml = tableWriter.toString();
                appendWithLimit(remainingLimit, coords, elements, new PptxRenderedElement(nextOrder, box3.getX(), box3.getY(), tableHtml));

            } else if (element instanceof Chart) {
                Chart pptxChartElement = (Chart) element;
                Relationship relationship = (Relationship) relationships.get(pptxChartElement.relationshipId);
                // chartParts holds the chart's resolved target when it has one; findChartPart
                // looks in that list for data it can render.
                List chartParts = o7.s_2.y(relationship != null ? relationship.getResolvedTarget() : null);
                ChartData chartContent = findChartPart(reader, chartParts);
                String fallback;
                if (chartContent != null) {
                    // The chart data is first cut to the remaining budget by limitTextLength, then
                    // rendered natively.
                    String nativeChart = renderChart(limitTextLength(chartContent, remainingSpace(remainingLimit, coords)));
                    HtmlWriter chartWriter = new HtmlWriter(remainingSpace(remainingLimit, coords));
                    chartWriter.appendText(nativeChart);
                    fallback = chartWriter.toString();
                } else {
                    fallback = null;
                }
                String chartHtml = fallback;
                // without renderable chart data the chart's text is shown
                if (chartHtml == null) {
                    // The chart's text is extracted from the same parts and rendered as text.
                    String body = extractChartText(reader, chartParts, remainingSpace(remainingLimit, coords));
                    chartHtml = renderChartText(remainingSpace(remainingLimit, coords), body);
                }
                // The chart block is written only when chartHtml fails the te.n_2.P0 test;
                // otherwise the chart adds no block.
                if (!te.n_2.P0(chartHtml)) {
                    PptxBox box4 = toTransform(pptxChartElement.getBox());
                    if (box4 == null) {
                        box4 = placeholderBounds(null, nextOrder, slideSize);
                    }
                    HtmlWriter chartBoxWriter = new HtmlWriter(remainingSpace(remainingLimit, coords));
                    // A chart that has a background picture gets the extra pptx-chart-picture
                    // class.
                    chartBoxWriter.appendText(pptxChartElement.hasBackgroundPicture() ? "<div class=\"pptx-chart pptx-chart-picture\" style=\""
                            : "<div class=\"pptx-chart\" style=\"");
                    chartBoxWriter.appendText(positionStyle(box4, canvas));
                    chartBoxWriter.appendText("z-index:");
                    chartBoxWriter.appendText(String.valueOf(nextOrder));
                    chartBoxWriter.appendText(";\">");
                    chartBoxWriter.appendText(chartHtml);
                    chartBoxWriter.appendText("</div>");
                    String chartRenderHtml = chartBoxWriter.toString();
                    appendWithLimit(remainingLimit, coords, elements, new PptxRenderedElement(nextOrder, box4.getX(), box4.getY(), chartRenderHtml));
                }

            } else if (element instanceof Diagram) {
                Diagram pptxDiagramElement = (Diagram) element;
                Iterable diagramRelIds = pptxDiagramElement.relationshipIds;
                ArrayList diagramParts = new ArrayList();
                // Each diagram relationship id that resolves adds one part path. Ids without a
                // relationship or target are skipped, so the list may be empty.
                for (String diagramRelId : (Iterable<String>) diagramRelIds) {
                    Relationship diagramRel = (Relationship) relationships.get(diagramRelId);
                    String diagramPath = diagramRel != null ? diagramRel.getResolvedTarget() : null;
                    if (diagramPath != null) {
                        diagramParts.add(diagramPath);
                    }
                }
                String diagramText = extractDiagramText(reader, diagramParts, remainingSpace(remainingLimit, coords));
                PptxBox box5 = toTransform(pptxDiagramElement.getBox());
                if (box5 == null) {
                    box5 = placeholderBounds(null, nextOrder, slideSize);
                }
                // Diagrams are shown as their text only, rendered by renderSmartArt within the
                // remaining budget.
                String diagramBody = renderSmartArt(remainingSpace(remainingLimit, coords), diagramText);
                HtmlWriter diagramWriter = new HtmlWriter(remainingSpace(remainingLimit, coords));
                diagramWriter.appendText("<div class=\"pptx-diagram\" style=\"");
                diagramWriter.appendText(positionStyle(box5, canvas));
                diagramWriter.appendText("z-index:");
                diagramWriter.appendText(String.valueOf(nextOrder));
                diagramWriter.appendText(";\">");
                diagramWriter.appendText(diagramBody);
                diagramWriter.appendText("</div>");
                String diagramHtml = diagramWriter.toString();
                appendWithLimit(remainingLimit, coords, elements, new PptxRenderedElement(nextOrder, box5.getX(), box5.getY(), diagramHtml));

            } else {
                // Any other element type throws ContextException, which ends the rendering of the
                // whole slide.
                throw new ContextException(false);
            }
            // zIndex is set from currentZ + 1 and its previous value. Elements that leave through
            // continue skip this update.
            zIndex = o7.t_2.m(currentZ + 1, zIndex);
            nextOrder = currentZ;
        }

        // a slide without rendered elements shows its plain text
        if (elements.isEmpty()) {
            // The fallback runs only when no block was produced, and only when the extracted text
            // fails the te.n_2.P0 test. It is placed at 0,0 with order zIndex.
            String contentText = parsed != null ? parsed.extractText(slideIndex) : null;
            contentText = contentText != null ? contentText : "";
            if (!te.n_2.P0(contentText)) {
                String fallbackHtml = rawHtml(remainingSpace(remainingLimit, coords), contentText);
                HtmlWriter fallbackWriter = new HtmlWriter(remainingSpace(remainingLimit, coords));
                fallbackWriter.appendText("<div class=\"pptx-text fallback\">");
                fallbackWriter.appendText(fallbackHtml);
                fallbackWriter.appendText("</div>");
                String fallbackSlideHtml = fallbackWriter.toString();
                appendWithLimit(remainingLimit, coords, elements, new PptxRenderedElement(zIndex, 0L, 0L, fallbackSlideHtml));
            }
        }

        // The blocks are ordered by a ChainedComparator wrapped around another one over
        // ConversionResult(1); the sorted order, not the order of insertion, is the order in the
        // HTML.
        ConversionResult compareRendered = new ConversionResult(1);
        ChainedComparator comparatorComparator = new ChainedComparator(21, compareRendered);
        Iterable sortedElements = vd.o_2.c1(elements, new ChainedComparator(22, comparatorComparator));
        // The transition label goes at the end of the header text for both hidden and normal
        // slides.
        String slideTransition = transitionLabel(parsed != null ? parsed.getTransition() : null);
        HtmlWriter slideWriter = new HtmlWriter(remainingLimit);
        // A hidden slide becomes a section with the hidden attribute, an id of hidden-slide-N and
        // data-slide-position. Its header reads "Hidden slide", and its canvas class is
        // pptx-hidden-slide-canvas plus the background class.
        if (hiddenSlide != 0) {
            slideWriter.appendText("<section class=\"pptx-hidden-slide\" id=\"hidden-slide-");
            slideWriter.appendText(String.valueOf(slideIndex));
            slideWriter.appendText("\" data-doc-hidden=\"");
            slideWriter.appendText("slide");
            slideWriter.appendText("\" data-slide-position=\"");
            slideWriter.appendText(String.valueOf(slideIndex));
            slideWriter.appendText("\" hidden>\n");
            slideWriter.appendText("<div class=\"slide-header\" data-doc-hidden-label=\"");
            slideWriter.appendText("slide");
            slideWriter.appendText("\">Hidden slide");
            slideWriter.appendText(slideTransition);
            slideWriter.appendText("</div>\n<div class=\"pptx-hidden-slide-canvas ");
            slideWriter.appendText(backgroundClass);
        } else {
            // A normal slide has the id slide-N and data-slide-number N. Its header text is the
            // escaped result of presenterLabels' slide function for the index.
            slideWriter.appendText("<section class=\"slide\" id=\"slide-");
            slideWriter.appendText(String.valueOf(slideIndex));
            slideWriter.appendText("\" data-slide-number=\"");
            slideWriter.appendText(String.valueOf(slideIndex));
            slideWriter.appendText("\">\n");
            slideWriter.appendText("<div class=\"slide-header\">");
            slideWriter.appendEscaped((CharSequence) presenterLabels.getSlide().invoke(slideIndex));
            slideWriter.appendText(slideTransition);
            slideWriter.appendText("</div>\n<div class=\"slide-canvas ");
            slideWriter.appendText(backgroundClass);
        }
        // The canvas is always 960 px wide, and its height comes from the canvas computed at the
        // start, which is at least 220 px.
        slideWriter.appendText("\" style=\"width:");
        slideWriter.appendText(String.valueOf(960));
        slideWriter.appendText("px;height:");
        slideWriter.appendText(String.valueOf(canvas.getHeightPx()));
        slideWriter.appendText("px;\">\n");

        int renderOrder = 0;
        // Blocks are separated by a single newline, with none before the first.
        for (Object sortedElement : sortedElements) {

            int elementOrder = renderOrder + 1;

            PptxRenderedElement pptxRenderElement = (PptxRenderedElement) sortedElement;
            if (renderOrder > 0) {
                slideWriter.appendChar('\n');
            }
            slideWriter.appendText(pptxRenderElement.getHtml());
            renderOrder = elementOrder;
        }
        slideWriter.appendText("\n</div>\n");
        // The speaker notes get whatever budget slideWriter has left. When renderSpeakerNotes
        // returns null, nothing is added before the section closes.
        String notes = renderSpeakerNotes(slideWriter.remaining(), reader, title);
        if (notes != null) {
            slideWriter.appendText(notes);
            slideWriter.appendChar('\n');
        }
        slideWriter.appendText("</section>");
        return slideWriter.toString();

    }
}
