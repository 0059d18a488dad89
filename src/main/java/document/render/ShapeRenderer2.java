/*
 * Draws office shape properties into a Compose DrawScope: table cell borders, shape fills (solid,
 * gradient, pattern, picture), dashed outlines, unblurred offset shadows and triangular heads on
 * line ends. drawShape is the main path. It builds a list of (path, fill transform, stroke flag)
 * triples, draws the shadow pass, then fills each path and strokes its outline, and finally adds
 * heads for line and connector presets. Picture fills go through drawImageFillWithDefaults into
 * drawImageFill, which may turn per-pixel effects into a new bitmap kept in the shared bitmapCache
 * under the class lock. Points and sizes travel as packed longs: the high 32 bits hold x or width
 * and the low 32 bits hold y or height, each as raw float bits.
 */
package document.render;

import android.graphics.BitmapShader;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.lifecycle.b_2;

import app.coroutine.jobs.HashUtil;
import app.document2.ColorSpace2;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.office2.OfficeSupport;
import app.shortcut.ActionBar;
import color.BitmapCanvas;
import color.Canvas2;
import color.Color;
import color.Color2;
import color.ColorFilter;
import color.ColorMatrix2;
import androidx.compose.ui.graphics.ImageBitmap;
import color.MatrixUtils;
import color.PaintStyle;
import color.PathEffect;
import color.PathEffect2;
import color.PathFactory;
import color.Path2;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyLists;
import androidx.compose.runtime.Applier;
import doc.cache.DocumentCache;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import geom.Intrinsics;
import kotlin.Triple;
import kotlin.Result.Failure;
import kotlin.Pair;
import androidx.compose.ui.geometry.Rect;
import geometry.Offset;
import imaging.PageMapper;
import ooxml.ColorTransform;
import ooxml.DrawingMlGeometry;
import ooxml.DrawingMlGeometryPath;
import ooxml.PresetShapes;
import progress.StringResources;
import pptx.ColorSpec;
import docx.Crop;
import pptx.GradientSpec;
import pptx.LineHeadSpec;
import pptx.PictureFill;
import pptx.PictureFillMode;
import pptx.PictureFillRect;
import pptx.PptxCustomGeometry;
import pptx.PptxDuotone;
import pptx.PptxGradientStop;
import pptx.PptxPatternFillSpec;
import pptx.PptxShadowSpec;
import pptx.PptxShapePictureFill;
import pptx.PptxTableCellBorder;
import pptx.ShapeProperties;
import text3.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Every member shown is static, so the class only groups the drawing routines and their shared
 * cache.
 */
public abstract class ShapeRenderer2 {

    // Bitmaps with effects already applied, oldest first.
    public static final ArrayList bitmapCache = new ArrayList<>();

    /**
     * Draws one border segment from start to end. It returns without drawing when the border is
     * null, its colour is missing, or its scaled width is not positive. A "dbl" compound border
     * draws two thin lines and ignores the dash setting.
     */
    public static final void drawBorderLine(float scale, Theme2 theme, DrawScope drawScope, PptxTableCellBorder border, long start, long end) {
        if (border == null) {
            return;
        }
        ColorSpec color = border.color;
        Long width = border.width;
        // A missing width defaults to 12700. The width is clamped to 0..20000000 before scaling
        // and then capped at 4096 pixels, so huge input cannot produce a giant stroke. For
        // example, width 25400 at scale 0.001 gives a 25.4 pixel stroke.
        float strokeWidth = MathUtils.clampLong(width != null ? width.longValue() : 12700L, 0L, 20000000L) * scale;
        if (strokeWidth > 4096.0f) {
            strokeWidth = 4096.0f;
        }
        if (strokeWidth <= 0.0f || color == null) {
            return;
        }
        String str = border.dash;
        // Dash lengths are multiples of the stroke width. At width 2, "dash" gives 8 on and 6 off,
        // and "dot" gives 2 on and 4 off. Any other or missing dash name draws a solid line.
        PathEffect dash = str != null ? switch (str) {
            case "sysDash", "dash" -> PathEffect2.dash(new float[]{4 * strokeWidth, 3 * strokeWidth});
            case "sysDot", "dot" -> PathEffect2.dash(new float[]{strokeWidth, 2 * strokeWidth});
            default -> null;
        } : null;
        long lineColor = ArticleComponents.resolveColor(color, theme, Color2.DEFAULT_COLOR);
        if (Intrinsics.areEqual(border.compound, "dbl")) {
            // Double line: two thin strokes shifted to either side of the centre line.
            float gap = strokeWidth / 3;
            long offset;
            // When both ends share an x coordinate the line counts as vertical and the strokes
            // shift along x. Every other line shifts along y.
            if (Float.intBitsToFloat((int) (start >> 32)) == Float.intBitsToFloat((int) (end >> 32))) {
                offset = ((long) Float.floatToRawIntBits(gap) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L);
            } else {
                offset = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(gap) & 4294967295L);
            }
            e2.DrawBridge.line(drawScope, lineColor, Offset.plus(start, offset), Offset.plus(end, offset), gap, 0, null, 496);
            e2.DrawBridge.line(drawScope, lineColor, Offset.minus(start, offset), Offset.minus(end, offset), gap, 0, null, 496);
            return;
        }
        DrawScope.drawLine(drawScope, lineColor, start, end, strokeWidth, 0, dash, 464);
    }

    /**
     * Paints the bitmap over the whole draw area in one of three ways: fitted and centred, tiled,
     * or stretched through the crop and the fill rectangle. Effects are applied first when the
     * list is not empty. Crop and fill-rect values are read as parts of 100000.
     */
    public static final void drawImageFill(DrawScope drawScope, ImageBitmap bitmap, Crop cropRect, PictureFill pictureFill, float alpha, ColorFilter colorFilter, boolean fitCenter, List effects, Theme2 theme) {
        ImageBitmap imageBitmap = bitmap;
        Intrinsics.checkNotNullParameter(drawScope, "<this>");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Intrinsics.checkNotNullParameter(cropRect, "crop");
        Intrinsics.checkNotNullParameter(pictureFill, "fill");
        Intrinsics.checkNotNullParameter(effects, "effects");
        Intrinsics.checkNotNullParameter(theme, "theme");
        // Effects are applied only to bitmaps no larger than 16384 on either side and 4,000,000
        // pixels in total. Larger or empty bitmaps are drawn without their effects.
        if (!effects.isEmpty() && androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(bitmap).getWidth() > 0 && androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(bitmap).getHeight() > 0 && androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(bitmap).getWidth() <= 16384 && androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(bitmap).getHeight() <= 16384 && ((long) androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(bitmap).getWidth()) * androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(bitmap).getHeight() <= 4000000L) {
            // bitmapCache is static and shared, so both the lookup and the eviction run under the
            // class lock.
            synchronized (ShapeRenderer2.class) {
                int cacheSize = bitmapCache.size();
                CachedBlip cachedBlip = null;
                // A hit needs the same source bitmap object and the same theme object, plus an
                // effects list that compares equal. On a hit the cached output is drawn and the
                // per-pixel work is skipped.
                for (int i = 0; i < cacheSize; i++) {
                    CachedBlip candidate = (CachedBlip) bitmapCache.get(i);
                    if (candidate.source == bitmap && candidate.theme == theme && Intrinsics.areEqual(candidate.effects, effects)) {
                        cachedBlip = candidate;
                        break;
                    }
                }
                if (cachedBlip != null) {
                    imageBitmap = cachedBlip.output;
                } else {
                    int width = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(bitmap).getWidth();
                    int height = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(bitmap).getHeight();
                    imageBitmap = Color.createBitmap(width, height, 0, 28);
                    BitmapCanvas canvasFor = Color.canvasFor(imageBitmap);
                    PaintStyle createPaint = Color.createPaint();
                    createPaint.setFilterLevel(1);
                    // With anti-aliasing off, each run rectangle fills whole pixels, so
                    // neighbouring runs meet without blended edges.
                    createPaint.nativePaint.setAntiAlias(false);
                    // The row buffer holds 16384 pixels, which matches the width limit checked
                    // above.
                    int[] iArr = new int[16384];
                    // One map is shared by every CachedEffectResolver made for this bitmap, across
                    // all of its rows.
                    HashMap hashMap = new HashMap();
                    for (int i = 0; i < height; i++) {
                        ImageBitmap.readRow(bitmap, iArr, 0, i, width, 98);
                        int mapPixel = PageMapper.mapPixel(iArr[0], effects, new CachedEffectResolver(hashMap, theme, 1));
                        // Each run of equally coloured pixels in the row is painted as one rectangle.
                        int runStart = 0;
                        // The loop runs one step past the last pixel. At i2 == width the value
                        // ~mapPixel always differs from mapPixel, which forces the final run of
                        // the row to be painted.
                        for (int i2 = 1; i2 <= width; i2++) {
                            int mapPixel2 = i2 == width ? ~mapPixel : PageMapper.mapPixel(iArr[i2], effects, new CachedEffectResolver(hashMap, theme, 0));
                            if (mapPixel2 != mapPixel) {
                                createPaint.setColor(Color.fromArgb(mapPixel));
                                float top = i;
                                canvasFor.drawRect(runStart, top, i2, top + 1.0f, createPaint);
                                mapPixel = mapPixel2;
                                runStart = i2;
                            }
                        }
                    }
                    // Drop the oldest entries until fewer than 8 remain and the pixel budget is kept.
                    while (!bitmapCache.isEmpty()) {
                        // When 8 or more entries are cached, the oldest is removed without
                        // checking pixels. Below 8, removal stops once the cached pixels plus the
                        // new bitmap fit in 4,000,000. Example: three cached 1,500,000-pixel
                        // entries and a new 1,000,000-pixel bitmap total 5,500,000. One removal
                        // leaves 4,000,000, which fits.
                        if (bitmapCache.size() < 8) {
                            int size = bitmapCache.size();
                            long cachedPixels = 0L;
                            for (int i = 0; i < size; i++) {
                                CachedBlip entry = (CachedBlip) bitmapCache.get(i);
                                int entryWidth = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(entry.output).getWidth();
                                cachedPixels += (long) androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(entry.output).getHeight() * entryWidth;
                            }
                            if ((long) height * width + cachedPixels <= 4000000L) {
                                break;
                            }
                        }
                        bitmapCache.remove(0);
                    }
                    // New entries go at the end, which keeps the list ordered oldest first for the
                    // eviction loop.
                    bitmapCache.add(new CachedBlip(bitmap, effects, theme, imageBitmap));
                }
            }
        }
        float clampFloat = MathUtils.clampFloat(alpha, 0.0f, 1.0f);
        // The fit-centre branch ignores the crop and the fill rectangle. Example: a 200x100 area
        // and a 50x50 bitmap give scale min(4, 2) = 2, so the image is drawn 100x100 at offset
        // (50, 0).
        if (fitCenter) {
            if ((Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) >> 32)) <= 0.0f) || (Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) & 4294967295L)) <= 0.0f) || androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(imageBitmap).getWidth() <= 0 || androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(imageBitmap).getHeight() <= 0) {
                return;
            }
            float min = Math.min(Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) >> 32)) / androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(imageBitmap).getWidth(), Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) & 4294967295L)) / androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(imageBitmap).getHeight());
            int roundToInt = StringResources.roundToInt(androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(imageBitmap).getWidth() * min);
            // The fitted size is kept at least 1 pixel in each direction.
            if (roundToInt < 1) {
                roundToInt = 1;
            }
            int roundToInt2 = StringResources.roundToInt(androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(imageBitmap).getHeight() * min);
            if (roundToInt2 < 1) {
                roundToInt2 = 1;
            }
            float f1 = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) >> 32)) - roundToInt;
            float f2 = 2;
            DrawScope.drawImage(drawScope, imageBitmap, 0L, 0L,
                    ((long) StringResources.roundToInt(f1 / f2) << 32) | (StringResources.roundToInt((Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) & 4294967295L)) - roundToInt2) / f2) & 4294967295L),
                    ((long) roundToInt << 32) | (4294967295L & roundToInt2), clampFloat, colorFilter, 0, 838);
            return;
        }
        // d and d2 are the fractions of the source left after cropping. A left and right crop of
        // 25000 each leaves d = 0.5.
        double d = (1.0d - cropRect.left / 100000.0d) - cropRect.right / 100000.0d;
        double d2 = (1.0d - cropRect.top / 100000.0d) - cropRect.bottom / 100000.0d;
        if ((d <= 0.0d) || (d2 <= 0.0d) || (Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) >> 32)) <= 0.0f) || (Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) & 4294967295L)) <= 0.0f)) {
            return;
        }
        PictureFillRect pictureFillRect = pictureFill.rect;
        // These are the fill rectangle's left and top insets, taken as fractions of the draw area.
        float intBitsToFloat = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) >> 32)) * pictureFillRect.left / 100000.0f;
        float intBitsToFloat2 = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) & 4294967295L)) * pictureFillRect.top / 100000.0f;
        double fullWidth = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) >> 32));
        // d3 and d4 are the size of the whole uncropped image at the destination, chosen so the
        // visible part exactly fills the fill rectangle. Example: width 200, no fill insets and d
        // = 0.5 give d3 = 400.
        double d3 = (1.0d - pictureFillRect.left / 100000.0d - pictureFillRect.right / 100000.0d) * fullWidth / d;
        double fullHeight = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) & 4294967295L));
        double d4 = (1.0d - pictureFillRect.top / 100000.0d - pictureFillRect.bottom / 100000.0d) * fullHeight / d2;
        // Non-positive sizes, and sizes over 4,000,000 pixels, draw nothing.
        if ((d3 <= 0.0d) || (d4 <= 0.0d) || d3 > 4000000.0d || d4 > 4000000.0d) {
            return;
        }
        float intBitsToFloat3 = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) >> 32));
        float intBitsToFloat4 = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) & 4294967295L));
        Applier drawContext = drawScope.drawContext();
        // The state is saved before the try and restored to saveCount in finally. That undoes
        // anything set on the context, including when the tile branch returns early.
        long saveCount = drawContext.r();
        drawContext.l().save();
        try {
            ((b_2) drawContext.h).m(0.0f, 0.0f, intBitsToFloat3, intBitsToFloat4, 1);
            // In tile mode the canvas is scaled so that one tile spans the given fraction of the
            // area. Example: width 300, fraction 0.5 and a 150-pixel bitmap give scale 1 and tiles
            // 150 wide. A missing, non-finite or non-positive fraction gives scale 1, and the
            // scale is clamped to 0.001..100000.
            if (pictureFill.mode == PictureFillMode.Tile) {
                Canvas2 canvas = drawScope.drawContext().l();
                Number n = pictureFill.tileWidthFraction;
                if (n != null) {
                    float value = n.floatValue();
                    if (!(Math.abs(value) <= Float.MAX_VALUE) || !(value > 0.0f)) {
                        n = null;
                    }
                }
                float clampFloat2 = n != null ? MathUtils.clampFloat(Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) >> 32)) * n.floatValue() / androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(imageBitmap).getWidth(), 0.001f, 100000.0f) : 1.0f;
                Number n2 = pictureFill.tileHeightFraction;
                if (n2 != null) {
                    float value = n2.floatValue();
                    if (!(Math.abs(value) <= Float.MAX_VALUE) || !(value > 0.0f)) {
                        n2 = null;
                    }
                }
                float clampFloat3 = n2 != null ? MathUtils.clampFloat(Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) & 4294967295L)) * n2.floatValue() / androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(imageBitmap).getHeight(), 0.001f, 100000.0f) : 1.0f;
                canvas.save();
                canvas.scale(clampFloat2, clampFloat3);
                // The rectangle is sized in scaled units, so after canvas.scale it covers exactly
                // the draw area.
                float intBitsToFloat5 = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) >> 32)) / clampFloat2;
                float intBitsToFloat6 = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) & 4294967295L)) / clampFloat3;
                PaintStyle createPaint2 = Color.createPaint();
                // The BitmapShader fills the rectangle from the bitmap, using the tile mode given
                // for both axes. Alpha and the colour filter go on the same paint.
                createPaint2.setShader(new BitmapShader(Color.nativeBitmap(imageBitmap), Color.tileMode(1), Color.tileMode(1)));
                createPaint2.setAlpha(clampFloat);
                createPaint2.setColorFilter(colorFilter);
                canvas.drawRect(0.0f, 0.0f, intBitsToFloat5, intBitsToFloat6, createPaint2);
                canvas.restore();
                return;
            }
            // The whole bitmap is always the source. Cropping is done by enlarging the destination
            // and shifting it by the cropped left and top part.
            long srcSize = ((long) androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(imageBitmap).getWidth() << 32) | (androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(imageBitmap).getHeight() & 4294967295L);
            double left = intBitsToFloat;
            int cropLeft = cropRect.left;
            double scale = 100000;
            // Continuing the example above, a crop left of 25000 and d3 = 400 give x = 0 - 25000 *
            // 400 / 100000 = -100. The image is drawn 400 wide from -100, so only its middle half
            // falls inside the 200-wide area.
            long dstOffset = ((long) StringResources.truncateToInt(left - cropLeft * d3 / scale) << 32)
                    | (StringResources.truncateToInt(intBitsToFloat2 - cropRect.top * d4 / scale) & 4294967295L);
            int truncateToInt = StringResources.truncateToInt(d3);
            // The truncated destination size is kept at least 1 in each direction.
            int dstWidth = truncateToInt < 1 ? 1 : truncateToInt;
            int truncateToInt2 = StringResources.truncateToInt(d4);
            long dstSize = ((long) dstWidth << 32) | ((truncateToInt2 < 1 ? 1 : truncateToInt2) & 4294967295L);
            DrawScope.drawImage(drawScope, imageBitmap, 0L, srcSize, dstOffset, dstSize, clampFloat, colorFilter, 0, 832);
        } finally {
            HashUtil.restoreToCount(drawContext, saveCount);
        }
    }

    /**
     * Each bit of i replaces one argument with a default: 2 for the crop (none), 4 for the picture
     * fill, 16 for the colour filter (null), 64 for the effects (empty) and 128 for the theme
     * (Theme2.EMPTY). Alpha is always 1 and fit-centre is always off. drawShape passes 40, which
     * is bits 8 and 32, so every argument it supplies is kept.
     */
    public static void drawImageFillWithDefaults(DrawScope drawScope, ImageBitmap bitmap, Crop cropRect, PictureFill pictureFill, ColorMatrix2 colorMatrix2, List list, Theme2 theme2, int i) {
        Crop cropRect2 = (i & 2) != 0 ? new Crop(0, 0, 0, 0) : cropRect;
        PictureFill pictureFill2 = (i & 4) != 0 ? new PictureFill(null, null, null, null, 15) : pictureFill;
        ColorMatrix2 colorMatrix22 = (i & 16) != 0 ? null : colorMatrix2;
        List list2 = (i & 64) != 0 ? EmptyLists.EMPTY : list;
        drawImageFill(drawScope, bitmap, cropRect2, pictureFill2, 1.0f, colorMatrix22, false, list2, (i & 128) != 0 ? Theme2.EMPTY : theme2);
    }

    /**
     * Draws one shape at the draw area's size. f scales the shape's units to pixels, map looks up
     * picture-fill bitmaps by image id, and path2, when given, replaces the shape's own geometry.
     */
    public static final void drawShape(DrawScope drawScope, ShapeProperties shapeProperties, Theme2 theme2, Map map, float f, Path2 path2) {
        List list;
        Intrinsics.checkNotNullParameter(drawScope, "<this>");
        Intrinsics.checkNotNullParameter(shapeProperties, "shape");
        ColorSpec colorSpec = shapeProperties.lineColor;
        boolean z = shapeProperties.noFill;
        PptxCustomGeometry pptxCustomGeometry = shapeProperties.customGeometry;
        boolean z2 = shapeProperties.noLine;
        Intrinsics.checkNotNullParameter(theme2, "theme");
        Intrinsics.checkNotNullParameter(map, "images");
        // Hidden shapes draw nothing: no shadow, fill, outline or line heads.
        if (shapeProperties.hidden) {
            return;
        }
        DrawingMlGeometry drawingMlGeometry = null;
        // Preset geometry is built at the current size, and only when the shape has no custom
        // geometry.
        if (pptxCustomGeometry == null) {
            DocumentCache documentCache = PresetShapes.presets;
            drawingMlGeometry = PresetShapes.presetShape(shapeProperties.presetName, Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) >> 32)), Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) & 4294967295L)), shapeProperties.adjustValues);
        }
        ColorTransform colorTransform = ColorTransform.None;
        ColorTransform colorTransform2 = ColorTransform.Norm;
        // Path sources are tried in this order: the given path2, custom geometry that has
        // pathFills, preset geometry, then shapePath. Custom geometry without pathFills reaches
        // the last branch, because drawingMlGeometry stays null whenever custom geometry exists.
        if (path2 != null) {
            list = ComposeUtilsKt.singletonListOf(new Triple(path2, colorTransform2, Boolean.TRUE));
        } else if ((pptxCustomGeometry != null ? pptxCustomGeometry.pathFills : null) != null) {
            Iterable iterable = pptxCustomGeometry.paths;
            ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
            int i = 0;
            for (Object obj : iterable) {
                int i2 = i + 1;
                if (i < 0) {
                    ComposeUtilsKt.throwIndexOverflow();
                    throw null;
                }
                // Each custom path is built through shapePath on a copy of the shape that holds
                // only that one path. This way every sub-path gets the same scaling and offset as
                // the combined path.
                Path2 subPath = shapePath(ShapeProperties.copyWith$default(shapeProperties, null, null, null, null, null, null, null, null, null, null, PptxCustomGeometry.copy$default(pptxCustomGeometry, ComposeUtilsKt.singletonListOf((String) obj), 0.0d, 0.0d, 123), null, null, null, null, false, null, 2096127), e2.DensityBridge.size(drawScope));
                List fills = pptxCustomGeometry.pathFills;
                // A path is filled unless its pathFills entry is explicitly FALSE, and stroked
                // unless its pathStrokes entry is explicitly FALSE. With two paths and pathFills
                // [false], path 0 gets no fill and path 1 gets Norm, because the missing entry
                // counts as a fill.
                ColorTransform fill = (fills != null ? !Intrinsics.areEqual(CollectionUtils.getOrNull(i, fills), Boolean.FALSE) : true) ? colorTransform2 : colorTransform;
                List strokes = pptxCustomGeometry.pathStrokes;
                Boolean stroke = !(strokes != null ? Intrinsics.areEqual(CollectionUtils.getOrNull(i, strokes), Boolean.FALSE) : false);
                arrayList.add(new Triple(subPath, fill, stroke));
                i = i2;
            }
            list = arrayList;
        } else if (drawingMlGeometry != null) {
            ArrayList arrayList2 = drawingMlGeometry.paths;
            ArrayList arrayList3 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(arrayList2, 10));
            int size = arrayList2.size();
            for (int i = 0; i < size; i++) {
                DrawingMlGeometryPath drawingMlGeometryPath = (DrawingMlGeometryPath) arrayList2.get(i);
                ColorSpace2 parser = new ColorSpace2(9);
                parser.parse(drawingMlGeometryPath.data);
                // Preset paths keep their own fill transform and stroke flag from the geometry.
                arrayList3.add(new Triple(ColorSpace2.toPath(parser), drawingMlGeometryPath.fill, drawingMlGeometryPath.stroke));
            }
            list = arrayList3;
        } else {
            list = ComposeUtilsKt.singletonListOf(new Triple(shapePath(shapeProperties, e2.DensityBridge.size(drawScope)), colorTransform2, Boolean.TRUE));
        }
        String str = shapeProperties.presetName;
        boolean z3;
        if (str != null) {
            String lowerCase = str.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            // The match ignores case: "line" exactly, or any name starting with "connector". These
            // shapes skip the fill pass and get heads on their ends.
            z3 = lowerCase.equals("line") || StringUtils.startsWith(lowerCase, "connector", false);
        } else {
            z3 = false;
        }
        Long l = shapeProperties.lineWidth;
        // A missing line width defaults to 9525. The width is clamped, scaled by f, kept at least
        // 0.5 and capped at 4096. For example, 9525 at f = 0.0001 gives 0.9525, which is raised to
        // 0.5 only when lower than that.
        float max = Math.max(0.5f, MathUtils.clampLong(l != null ? l.longValue() : 9525L, 0L, 20000000L) * f);
        if (max > 4096.0f) {
            max = 4096.0f;
        }
        String str2 = shapeProperties.lineDash;
        // Patterns are multiples of the stroke width. At width 2, "dashDot" gives 8, 6, 2, 6.
        // "lgDash" matches "dash", and "lgDashDot" matches "dashDot".
        PathEffect dash = str2 != null ? switch (str2) {
            case "sysDash", "dash" -> PathEffect2.dash(new float[]{4 * max, 3 * max});
            case "sysDot", "dot" -> PathEffect2.dash(new float[]{max, 2 * max});
            case "lgDash" -> PathEffect2.dash(new float[]{4 * max, 3 * max});
            case "lgDashDot" -> PathEffect2.dash(new float[]{4 * max, 3 * max, max, 3 * max});
            case "lgDashDotDot" -> PathEffect2.dash(new float[]{4 * max, 3 * max, max, 3 * max, max, 3 * max});
            case "dashDot" -> PathEffect2.dash(new float[]{4 * max, 3 * max, max, 3 * max});
            case "dashDotDot" -> PathEffect2.dash(new float[]{4 * max, 3 * max, max, 3 * max, max, 3 * max});
            default -> null;
        } : null;
        PptxShadowSpec pptxShadowSpec = shapeProperties.shadow;
        if (pptxShadowSpec != null) {
            // Only unblurred shadows with a usable direction are drawn.
            Long l2 = pptxShadowSpec.blurRadius;
            boolean z4;
            // A missing direction counts as 0 and is accepted. A non-finite direction rules the
            // shadow out.
            if ((l2 != null ? l2.longValue() : 0L) == 0L) {
                Double d = pptxShadowSpec.direction;
                z4 = !(d != null && !(Math.abs(d.doubleValue()) <= Double.MAX_VALUE));
            } else {
                z4 = false;
            }
            PptxShadowSpec pptxShadowSpec2 = z4 ? pptxShadowSpec : null;
            if (pptxShadowSpec2 != null) {
                Long l3 = pptxShadowSpec2.distance;
                // The direction is in degrees and becomes an offset of length distance. Distance
                // 10 at direction 90 gives about (0, 10), which on the canvas's downward y axis
                // points straight down.
                float clampLong = MathUtils.clampLong(l3 != null ? l3.longValue() : 0L, 0L, 20000000L) * f;
                Double d2 = pptxShadowSpec2.direction;
                double doubleValue = ((d2 != null ? d2.doubleValue() : 0.0d) * 3.141592653589793d) / 180;
                long resolveColor = ArticleComponents.resolveColor(pptxShadowSpec2.color, theme2, Color2.DEFAULT_COLOR);
                double cosValue = Math.cos(doubleValue);
                double distance = clampLong;
                float cos = (float) (cosValue * distance);
                float sin = (float) (distance * Math.sin(doubleValue));
                ((b_2) drawScope.drawContext().h).P(cos, sin);
                try {
                    for (Triple cellValue : (List<Triple>) list) {
                        Path2 path = (Path2) cellValue.getFirst();
                        ColorTransform colorTransform3 = (ColorTransform) cellValue.getSecond();
                        boolean booleanValue = (Boolean) cellValue.getThird();
                        // A fillable path casts a solid shadow in the shadow colour. Otherwise a
                        // stroked path casts an outline shadow at the line width, without the dash
                        // pattern.
                        if (colorTransform3 != colorTransform && !z) {
                            DrawScope.drawPath(drawScope, path, resolveColor, null, 60);
                        } else if (booleanValue && !z2) {
                            DrawScope.drawPath(drawScope, path, resolveColor, e2.DrawBridge.stroke(max, 0.0f, 0, 0, null, 30), 52);
                        }
                    }
                } finally {
                    ((b_2) drawScope.drawContext().h).P(-cos, -sin);
                }
            }
        }
        for (Triple cellValue : (List<Triple>) list) {
            Path2 path = (Path2) cellValue.getFirst();
            ColorTransform colorTransform4 = (ColorTransform) cellValue.getSecond();
            boolean booleanValue2 = (Boolean) cellValue.getThird();
            // The pair is a channel multiplier and an additive offset. adjustColor and the picture
            // matrix use it to lighten or darken this path's fills.
            kotlin.Pair fillOpacities = fillOpacities(colorTransform4);
            float floatValue = ((Number) fillOpacities.getFirst()).floatValue();
            float floatValue2 = ((Number) fillOpacities.getSecond()).floatValue();
            // Fill layers are painted in a fixed order, each over the last: solid colour,
            // gradient, pattern, then picture. The save and restore around them keep whatever is
            // set with the path limited to this path's fills.
            if (!z3 && colorTransform4 != colorTransform && !z) {
                Applier drawContext = drawScope.drawContext();
                long saveCount = drawContext.r();
                drawContext.l().save();
                try {
                    ((b_2) drawContext.h).l(path);
                    ColorSpec colorSpec3 = shapeProperties.fillColor;
                    if (colorSpec3 != null) {
                        DrawScope.drawPath(drawScope, path, adjustColor(theme2, floatValue, floatValue2, colorSpec3, Color2.DEFAULT_COLOR), null, 60);
                    }
                    GradientSpec gradientSpec = shapeProperties.gradient;
                    if (gradientSpec != null) {
                        // At most 256 stops are used. Positions are clamped to 0..100000 and
                        // mapped to 0..1, so 50000 becomes 0.5, and a missing position counts as
                        // 0.
                        Iterable iterable2 = CollectionUtils.sortedWith(CollectionUtils.take(gradientSpec.stops, 256), new SortKeyComparator(20));
                        ArrayList arrayList4 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable2, 10));
                        for (PptxGradientStop pptxGradientStop : (Iterable<PptxGradientStop>) iterable2) {
                            Integer position = pptxGradientStop.position;
                            int intValue = position != null ? position : 0;
                            Float offset = MathUtils.clampInt(intValue, 0, 100000) / 100000.0f;
                            long stopColor = adjustColor(theme2, floatValue, floatValue2, pptxGradientStop.color, Color2.DEFAULT_COLOR);
                            arrayList4.add(new kotlin.Pair(offset, Color2.box(stopColor)));
                        }
                        Double d3 = gradientSpec.angle;
                        // A missing gradient angle defaults to 90.
                        float floatValue3 = d3 != null ? (float) d3.doubleValue() : 90.0f;
                        boolean z6 = gradientSpec.scaled;
                        ParseLimiter parseLimiter = new ParseLimiter(floatValue3, gradientSpec.focusX, gradientSpec.focusY, arrayList4, z6);
                        // With an explicit path2 the gradient spans the whole draw area. Otherwise
                        // it spans the path's bounds.
                        androidx.compose.ui.geometry.Rect bounds = path2 != null ? ActionBar.toRect(0L, e2.DensityBridge.size(drawScope)) : path.getBounds();
                        ArticleComponents.drawGradient(drawScope, parseLimiter, bounds);
                    }
                    PptxPatternFillSpec pptxPatternFillSpec = shapeProperties.patternFill;
                    if (pptxPatternFillSpec != null) {
                        String preset = pptxPatternFillSpec.preset;
                        // The pattern foreground falls back to Color2.DEFAULT_DARK and the
                        // background to Color2.DEFAULT_COLOR. Both are then adjusted by the path's
                        // multiplier and offset.
                        long foreground = adjustColor(theme2, floatValue, floatValue2, pptxPatternFillSpec.foreground, Color2.DEFAULT_DARK);
                        long background = adjustColor(theme2, floatValue, floatValue2, pptxPatternFillSpec.background, Color2.DEFAULT_COLOR);
                        OfficeSupport.drawPatternFill(drawScope, new CanvasPatternKey(foreground, background, preset), 9525.0f * f, path.getBounds());
                    }
                    PptxShapePictureFill pptxShapePictureFill = shapeProperties.pictureFill;
                    if (pptxShapePictureFill != null) {
                        // When the image id is not in the map, the picture layer is skipped
                        // without error.
                        ImageBitmap image = (ImageBitmap) map.get(pptxShapePictureFill.imageId);
                        if (image != null) {
                            ColorMatrix2 colorMatrix2;
                            // Norm fills use the duotone matrix, which is null without a duotone.
                            // Other transforms scale each RGB channel by the multiplier and add
                            // the offset times 255. With 0.6 and 0, a channel value of 200 becomes
                            // 120.
                            if (colorTransform4 == colorTransform2) {
                                colorMatrix2 = buildColorMatrix(pptxShapePictureFill.duotone, theme2);
                            } else {
                                float f2 = floatValue2 * 255;
                                colorMatrix2 = new ColorMatrix2(new float[]{floatValue, 0.0f, 0.0f, 0.0f, f2, 0.0f, floatValue, 0.0f, 0.0f, f2, 0.0f, 0.0f, floatValue, 0.0f, f2, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
                            }
                            drawImageFillWithDefaults(drawScope, image, pptxShapePictureFill.crop, pptxShapePictureFill.fill, colorMatrix2, pptxShapePictureFill.effects, theme2, 40);
                        }
                    }
                } finally {
                    HashUtil.restoreToCount(drawContext, saveCount);
                }
            }
            // The outline is drawn after the fills of its own path, so it sits on top of them.
            // Line and connector presets are stroked here as well.
            if (booleanValue2 && (colorSpec != null && !z2)) {
                DrawScope.drawPath(drawScope, path, ArticleComponents.resolveColor(colorSpec, theme2, Color2.DEFAULT_COLOR), new Stroke(max, 0.0f, 0, 0, dash, 14), 52);
            }
        }
        // Heads are drawn only for line and connector presets that have a line colour and no
        // noLine flag.
        if (!z3 || colorSpec == null || z2) {
            return;
        }
        long resolveColor2 = ArticleComponents.resolveColor(colorSpec, theme2, Color2.DEFAULT_COLOR);
        LineHeadSpec headEnd = shapeProperties.headEnd;
        float width = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) >> 32));
        float height = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) & 4294967295L));
        // Both heads treat the line as the diagonal of the draw area. The head end is drawn at
        // (0,0) and the tail end at the full size.
        drawLineHead(max, drawScope, resolveColor2, headEnd, 0L, ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 4294967295L));
        LineHeadSpec tailEnd = shapeProperties.tailEnd;
        float width2 = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) >> 32));
        float height2 = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) & 4294967295L));
        drawLineHead(max, drawScope, resolveColor2, tailEnd, ((long) Float.floatToRawIntBits(width2) << 32) | (Float.floatToRawIntBits(height2) & 4294967295L), 0L);
    }

    /**
     * Each RGB component becomes component * f + f2, clamped to 0..1, and alpha is kept. With f
     * 0.6 and f2 0.4, red 0.5 becomes 0.7.
     */
    public static final long adjustColor(Theme2 theme2, float f, float f2, ColorSpec colorSpec, long j) {
        long resolveColor = ArticleComponents.resolveColor(colorSpec, theme2, j);
        float fClampFloat = MathUtils.clampFloat(Color2.red(resolveColor) * f + f2, 0.0f, 1.0f);
        float fClampFloat2 = MathUtils.clampFloat(Color2.green(resolveColor) * f + f2, 0.0f, 1.0f);
        float fClampFloat3 = MathUtils.clampFloat(Color2.blue(resolveColor) * f + f2, 0.0f, 1.0f);
        return Color.fromComponents(fClampFloat, fClampFloat2, fClampFloat3, Color2.alpha(resolveColor), 16);
    }

    /**
     * Every head type other than null or "none" draws the same filled triangle, with its tip at j2
     * and its direction taken from j2 toward j3.
     */
    public static final void drawLineHead(float f, DrawScope drawScope, long j, LineHeadSpec lineHeadSpec, long j2, long j3) {
        if ((lineHeadSpec != null ? lineHeadSpec.type : null) == null || Intrinsics.areEqual(lineHeadSpec.type, "none")) {
            return;
        }
        // The head length is four times the line width, but never less than 5. At width 2 that is
        // 8, with a base half-width of 4.
        float fMax = Math.max(f * 4, 5.0f);
        float fIntBitsToFloat = Float.intBitsToFloat((int) (j3 & 4294967295L)) - Float.intBitsToFloat((int) (j2 & 4294967295L));
        float fIntBitsToFloat2 = Float.intBitsToFloat((int) (j3 >> 32)) - Float.intBitsToFloat((int) (j2 >> 32));
        double dAtan2 = (float) Math.atan2(fIntBitsToFloat, fIntBitsToFloat2);
        float fCos = (float) Math.cos(dAtan2);
        float fSin = (float) Math.sin(dAtan2);
        long j4 = ((long) Float.floatToRawIntBits(fCos) << 32) | (Float.floatToRawIntBits(fSin) & 4294967295L);
        long jBase = Offset.minus(j2, Offset.times(fMax, j4));
        // (-sin, cos) is perpendicular to the line's direction. Scaled by half the length, it
        // places the two base corners on either side of the base centre.
        float fSin2 = -((float) Math.sin(dAtan2));
        float fCos2 = (float) Math.cos(dAtan2);
        long jTimes2 = Offset.times(fMax / 2, ((long) Float.floatToRawIntBits(fSin2) << 32) | (Float.floatToRawIntBits(fCos2) & 4294967295L));
        // Triangle with its tip at the line end and its base across the line.
        Path2 pathCreate = PathFactory.create();
        pathCreate.moveTo(Float.intBitsToFloat((int) (j2 >> 32)), Float.intBitsToFloat((int) (j2 & 4294967295L)));
        pathCreate.lineTo(Float.intBitsToFloat((int) (Offset.minus(jBase, jTimes2) >> 32)), Float.intBitsToFloat((int) (Offset.minus(jBase, jTimes2) & 4294967295L)));
        pathCreate.lineTo(Float.intBitsToFloat((int) (Offset.plus(jBase, jTimes2) >> 32)), Float.intBitsToFloat((int) (Offset.plus(jBase, jTimes2) & 4294967295L)));
        pathCreate.close();
        DrawScope.drawPath(drawScope, pathCreate, j, null, 60);
    }

    /**
     * The pair is chosen by the enum's ordinal and holds (multiplier, offset). Ordinals 2 and 3
     * also add an offset, which pulls colours toward white. Ordinals 4 and 5 only scale down, and
     * every other ordinal leaves colours unchanged with (1, 0).
     */
    public static final kotlin.Pair fillOpacities(ColorTransform colorTransform) {
        Intrinsics.checkNotNullParameter(colorTransform, "fill");
        switch (colorTransform.ordinal()) {
            case 2:
                return new kotlin.Pair(Float.valueOf(0.6f), Float.valueOf(0.4f));
            case 3:
                return new kotlin.Pair(Float.valueOf(0.8f), Float.valueOf(0.2f));
            case 4:
                return new kotlin.Pair(Float.valueOf(0.6f), Float.valueOf(0.0f));
            case 5:
                return new kotlin.Pair(Float.valueOf(0.8f), Float.valueOf(0.0f));
            default:
                return new kotlin.Pair(Float.valueOf(1.0f), Float.valueOf(0.0f));
        }
    }

    /**
     * Returns null when there is no duotone, which leaves the picture without a colour filter.
     */
    public static final ColorMatrix2 buildColorMatrix(PptxDuotone duotone, Theme2 theme) {
        Intrinsics.checkNotNullParameter(theme, "theme");
        if (duotone == null) {
            return null;
        }
        long darkColor = ArticleComponents.resolveColor(duotone.dark, theme, Color2.DEFAULT_DARK);
        long lightColor = ArticleComponents.resolveColor(duotone.light, theme, Color2.DEFAULT_LIGHT);
        float[] fArr = {Color2.red(darkColor), Color2.green(darkColor), Color2.blue(darkColor)};
        float[] fArr2 = {Color2.red(lightColor), Color2.green(lightColor), Color2.blue(lightColor)};
        // Maps luminance onto the range between the two duotone colours.
        float[] fArr3 = new float[20];
        for (int i = 0; i < 3; i++) {
            float f = fArr2[i] - fArr[i];
            fArr3[i * 5] = 0.2126f * f;
            fArr3[(i * 5) + 1] = 0.7152f * f;
            fArr3[(i * 5) + 2] = f * 0.0722f;
            fArr3[(i * 5) + 4] = fArr[i] * 255;
        }
        fArr3[18] = 1.0f;
        return new ColorMatrix2(fArr3);
    }

    /**
     * Builds one combined outline at size j: custom geometry scaled to the size, a preset's filled
     * paths, or a plain rectangle when no preset matches.
     */
    public static final Path2 shapePath(ShapeProperties shapeProperties, long j) {
        Intrinsics.checkNotNullParameter(shapeProperties, "shape");
        float fIntBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        float fIntBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L));
        PptxCustomGeometry pptxCustomGeometry2 = shapeProperties.customGeometry;
        if (pptxCustomGeometry2 != null) {
            List o2 = pptxCustomGeometry2.paths;
            long j3 = pptxCustomGeometry2.height;
            long j2 = pptxCustomGeometry2.width;
            Path2 pathCreate = PathFactory.create();
            pathCreate.setFillType(1);
            // The width and height must be positive, with at most 256 paths of up to 262144
            // characters each. If these guards fail, an empty path comes back, and any path that
            // fails to parse is skipped.
            if (j2 > 0 && j3 > 0 && o2.size() <= 256) {
                for (String str : (List<String>) o2) {
                    if (str.length() <= 262144) {
                        Object parsed;
                        try {
                            ColorSpace2 parser = new ColorSpace2(9);
                            parser.parse(str);
                            parsed = ColorSpace2.toPath(parser);
                        } catch (Throwable e) {
                            parsed = ComposeUtilsKt.createFailure(e);
                        }
                        if (parsed instanceof Failure) {
                            parsed = null;
                        }
                        Path2 subPath = (Path2) parsed;
                        if (subPath == null) {
                            continue;
                        }
                        Path2.addPath(pathCreate, subPath);
                    }
                }
                float[] fArrIdentity = MatrixUtils.identity();
                // The geometry is scaled by the draw size over its own size. For example, width
                // 1000 drawn 200 wide scales by 0.2. Then it is shifted by the negated offsets.
                MatrixUtils.scale(fArrIdentity, fIntBitsToFloat / j2, fIntBitsToFloat2 / j3);
                MatrixUtils.translate(fArrIdentity, -(float) pptxCustomGeometry2.offsetX, -(float) pptxCustomGeometry2.offsetY);
                pathCreate.transform(fArrIdentity);
            }
            return pathCreate;
        }
        DocumentCache documentCache = PresetShapes.presets;
        DrawingMlGeometry drawingMlGeometryPresetShape = PresetShapes.presetShape(shapeProperties.presetName, fIntBitsToFloat, fIntBitsToFloat2, shapeProperties.adjustValues);
        Path2 pathCreate2 = PathFactory.create();
        // With no preset geometry, the result is a rectangle from (0,0) to the full size.
        if (drawingMlGeometryPresetShape == null) {
            if (Float.isNaN(0.0f) || Float.isNaN(0.0f) || Float.isNaN(fIntBitsToFloat) || Float.isNaN(fIntBitsToFloat2)) {
                PathFactory.throwIllegalStateException("Invalid rectangle, make sure no value is NaN");
            }
            if (pathCreate2.rectF == null) {
                pathCreate2.rectF = new RectF();
            }
            RectF rect = pathCreate2.rectF;
            Intrinsics.checkNotNull(rect);
            rect.set(0.0f, 0.0f, fIntBitsToFloat, fIntBitsToFloat2);
            Path internalPath = pathCreate2.internalPath;
            RectF rect2 = pathCreate2.rectF;
            Intrinsics.checkNotNull(rect2);
            internalPath.addRect(rect2, Path.Direction.CCW);
            return pathCreate2;
        }
        ArrayList paths = drawingMlGeometryPresetShape.paths;
        ArrayList filledPaths = new ArrayList();
        int size = paths.size();
        for (int i = 0; i < size; i++) {
            Object o = paths.get(i);
            // Only preset paths whose fill is not None are merged. Stroke-only parts of a preset
            // do not appear in this outline.
            if (((DrawingMlGeometryPath) o).fill != ColorTransform.None) {
                filledPaths.add(o);
            }
        }
        int size1 = filledPaths.size();
        for (int i = 0; i < size1; i++) {
            DrawingMlGeometryPath drawingMlGeometryPath = (DrawingMlGeometryPath) filledPaths.get(i);
            ColorSpace2 parser = new ColorSpace2(9);
            parser.parse(drawingMlGeometryPath.data);
            Path2.addPath(pathCreate2, ColorSpace2.toPath(parser));
        }
        return pathCreate2;
    }
}
