/*
 * Draws shapes, table-cell borders and picture fills onto a Compose draw scope from parsed
 * presentation shape properties. drawShape turns a shape into a list of (path, fill mode, stroked)
 * triples. The triples come from an explicit path, per-path custom geometry, preset geometry or
 * buildPath. It then draws an optional offset shadow, stacks solid, gradient, pattern and picture
 * layers on each path before stroking it, and ends line-like presets with arrowheads from
 * drawArrow. Picture layers go through drawBitmap into drawBitmapFill, which can first bake an
 * effects list into a new bitmap held in the shared static cache. Shading pairs from fillAlphas
 * are applied by resolveColor or a color matrix, and EMU sizes are scaled by a caller factor.
 */
package app.docx;

import android.graphics.BitmapShader;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.compose.runtime.Applier;

import effects.ImageEffects;
import ooxml.DrawingMlGeometry;
import ooxml.DrawingMlGeometryPath;
import geometry.PathFill;
import geometry.PresetGeometries;
import pptx.Duotone;
import pptx.FillInfo;
import pptx.FillMode;
import pptx.LineEnd;
import pptx.PatternFillSpec;
import pptx.PictureCrop;
import pptx.PictureFill;
import pptx.PictureFillRect;
import pptx.PptxColorSpec;
import pptx.PptxCustomGeometry;
import pptx.PptxGradientSpec;
import pptx.PptxGradientStop;
import pptx.PptxTableCellBorder;
import pptx.ShadowSpec;
import pptx.ShapeProperties;
import pattern.PatternPainter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class ShapeDrawerKt {
    /**
     * Shared store of BlipCached entries, each holding weak references to the source bitmap and
     * theme, the effects list and a strong reference to the processed output. Every read and write
     * happens inside drawBitmapFill while synchronized on this list. Eviction removes index 0 and
     * new entries are appended, so entries near the front are dropped first.
     */
    public static final ArrayList cache = new ArrayList();

    /**
     * Draws one table-cell border segment from point j10 to point j11, each packed as x in the
     * high 32 bits and y in the low 32 bits. A null border, a null color or a non-positive scaled
     * width draws nothing.
     */
    public static final void drawStroke(float f8, ColorScheme colorScheme, e2.d_2 drawScope, PptxTableCellBorder pptxTableCellBorder, long j10, long j11) {
        float f11;
        if (pptxTableCellBorder != null) {
            PptxColorSpec pptxColorSpec = pptxTableCellBorder.color;
            Long l10 = pptxTableCellBorder.widthEmu;
            // A missing width defaults to 12700 EMU. The value goes through w7.u_2.C with limits 0
            // and 20000000 before scaling by f8, and the next test caps the result at 4096 so one
            // border cannot produce an enormous stroke.
            float emu = w7.u_2.C(l10 != null ? l10.longValue() : 12700L, 0L, 20000000L) * f8;
            if (!(emu > 4096.0f)) {
                f11 = emu;
            } else {
                f11 = 4096.0f;
            }
            if (!(f11 <= 0.0f) && pptxColorSpec != null) {
                // Only the dot and dash presets, and their sys variants, get an interval array.
                // The array is sized in multiples of the width so the pattern scales with it. Any
                // other preset name leaves pathEffect null and the border is solid. Example: width
                // 2 gives {2, 4} for dot and {8, 6} for dash.
                String str = pptxTableCellBorder.dashPreset;
                c2.k_2 pathEffect = null;
                if (str != null) {
                    switch (str) {
                        case "sysDot":
                        case "dot":
                            pathEffect = c2.n0_2.a(new float[]{f11, f11 * 2});
                            break;
                        case "sysDash":
                        case "dash":
                            pathEffect = c2.n0_2.a(new float[]{f11 * 4, f11 * 3});
                            break;
                    }
                }
                long F10 = PptxColors.resolve(pptxColorSpec, colorScheme, c2.v_2.i);
                // A double compound border is drawn as two lines, each one third of the width
                // thick, shifted one third of the width to either side of the centre line, so
                // together they span the full width. The dash preset is ignored on this path.
                // Example: width 3 gives two 1-unit lines centred at -1 and +1.
                if (ae.l_2.c(pptxTableCellBorder.compound, "dbl")) {
                    // Offset of the two parallel lines, perpendicular to the border direction
                    long floatToRawIntBits;
                    // Equal x coordinates mean a vertical segment, so the offset goes into x.
                    // Every other segment is offset in y, which treats any non-vertical border as
                    // horizontal.
                    if (Float.intBitsToFloat((int) (j10 >> 32)) == Float.intBitsToFloat((int) (j11 >> 32))) {
                        floatToRawIntBits = (((long) Float.floatToRawIntBits(0.0f)) & 4294967295L) | (((long) Float.floatToRawIntBits(f11 / 3)) << 32);
                    } else {
                        floatToRawIntBits = (((long) Float.floatToRawIntBits(f11 / 3)) & 4294967295L) | (((long) Float.floatToRawIntBits(0.0f)) << 32);
                    }
                    long g10 = b2.b_2.g(j10, floatToRawIntBits);
                    long g11 = b2.b_2.g(j11, floatToRawIntBits);
                    float f12 = f11 / 3;
                    e2.d_2.c0(drawScope, F10, g10, g11, f12, 0, null, 496);
                    e2.d_2.c0(drawScope, F10, b2.b_2.h(j10, floatToRawIntBits), b2.b_2.h(j11, floatToRawIntBits), f12, 0, null, 496);
                    return;
                }
                // Single borders use the full width and the dash interval chosen above.
                e2.d_2.c0(drawScope, F10, j10, j11, f11, 0, pathEffect, 464);
            }
        }
    }

    /**
     * Draws a picture into the current draw area in two steps. First it may replace the bitmap
     * with a cached or freshly built copy that has the effects list applied. Then it draws that
     * bitmap fitted and centred (when z10 is set), tiled, or stretched with crop. f8 becomes z11,
     * which is given to every draw call, and colorFilter is passed through unchanged.
     */
    public static final void drawBitmapFill(e2.d_2 drawScope, androidx.compose.ui.graphics.ImageBitmap bitmapPainter, PictureCrop pictureCrop, FillInfo fillInfo, float f8, c2.w_2 colorFilter, boolean z10, List list, ColorScheme colorScheme) {
        float f11;
        float f12;
        ae.l_2.g(drawScope, "<this>");
        ae.l_2.g(bitmapPainter, "bitmap");
        ae.l_2.g(pictureCrop, "crop");
        ae.l_2.g(fillInfo, "fill");
        ae.l_2.g(list, "effects");
        ae.l_2.g(colorScheme, "theme");
        // Effects are only baked for non-empty effect lists and for bitmaps whose sides are
        // 1..16384 and whose pixel count is at most 4,000,000. Larger or empty bitmaps are drawn
        // unprocessed. The 16384 side limit also guarantees that a row fits in the 16384-element
        // buffer below.
        if (!list.isEmpty() && androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(bitmapPainter).getWidth() > 0 && androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(bitmapPainter).getHeight() > 0 && androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(bitmapPainter).getWidth() <= 16384 && androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(bitmapPainter).getHeight() <= 16384 && ((long) androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(bitmapPainter).getWidth()) * ((long) androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(bitmapPainter).getHeight()) <= 4000000) {
            ArrayList arrayList = cache;
            synchronized (arrayList) {
                Iterator it = arrayList.iterator();
                Object obj;
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    BlipCached blipCached = (BlipCached) obj;
                    // A hit needs the same bitmap object and the same theme object by identity,
                    // plus an equal effects list. Entries whose weak references have been cleared
                    // return null and can never match a live bitmap, so they stay until eviction
                    // removes them.
                    if (blipCached.source.get() == bitmapPainter && blipCached.theme.get() == colorScheme && ae.l_2.c(blipCached.effects, list)) {
                        break;
                    }
                }
                BlipCached blipCached2 = (BlipCached) obj;
                androidx.compose.ui.graphics.ImageBitmap g10;
                if (blipCached2 == null) {
                    int width = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(bitmapPainter).getWidth();
                    int height = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(bitmapPainter).getHeight();
                    // The output bitmap has the source's dimensions, so each cached output counts
                    // in the pixel budget below exactly like its source.
                    g10 = c2.e0_2.g(width, height, 0, 28);
                    c2.b_2 canvas = c2.e0_2.a(g10);
                    androidx.compose.ui.graphics.Paint paint = c2.e0_2.i();
                    paint.d(1);
                    // Anti-aliasing is turned off so each run rectangle covers whole pixels
                    // without blending into its neighbours.
                    paint.a.setAntiAlias(false);
                    int[] iArr = new int[16384];
                    // This map is created once per bitmap and handed to every ColorIndexResolver,
                    // so anything it records is shared across all rows.
                    HashMap hashMap = new HashMap();
                    // Apply the effects row by row, filling each run of equal output color at once
                    for (int i7 = 0; i7 < height; i7++) {
                        // Each iteration reads one row of source pixels into iArr, starting at
                        // index 0, before the run scan below.
                        c2.g_2.c(bitmapPainter, iArr, i7, width, 98);
                        int a02 = ImageEffects.applyEffects(iArr[0], list, new ColorIndexResolver(hashMap, colorScheme, 1));
                        // Scans the row, keeping the current run colour in a02 and the run's start
                        // in i12. When a pixel's processed colour differs, the finished run [i12,
                        // i11) is filled as a one-pixel-high rectangle and a new run starts.
                        // Example: a processed row A A B gives a rectangle over x 0..2 in A, then
                        // one over 2..3 in B.
                        if (1 <= width) {
                            int i11 = 1;
                            int i12 = 0;
                            while (true) {
                                int a11;
                                // At the end of the row the sentinel ~a02 always differs from a02,
                                // which forces the last run to be flushed. Without it the final
                                // run of every row would never be painted.
                                if (i11 == width) {
                                    a11 = ~a02;
                                } else {
                                    a11 = ImageEffects.applyEffects(iArr[i11], list, new ColorIndexResolver(hashMap, colorScheme, 0));
                                }
                                if (a11 != a02) {
                                    paint.e(c2.e0_2.c(a02));
                                    float top = i7;
                                    canvas.k(i12, top, i11, top + 1.0f, paint);
                                    i12 = i11;
                                    a02 = a11;
                                }
                                if (i11 != width) {
                                    i11++;
                                } else {
                                    break;
                                }
                            }
                        }
                    }
                    ld.t_2.G0(cache, new BranchFunction(6));
                    // Evict the oldest entries until the cache stays within its entry and pixel limits
                    while (!cache.isEmpty()) {
                        // Eviction continues while there are 8 or more entries, or while the
                        // existing outputs plus the new one exceed 4,000,000 pixels. After the add
                        // below there are at most 8 entries. Example: 7 entries totalling
                        // 3,500,000 pixels plus a new 1,000,000-pixel output drop front entries
                        // until the total fits. The new bitmap alone is at most 4,000,000 pixels,
                        // so the loop always ends, at the latest with an empty list.
                        if (cache.size() < 8) {
                            long j10 = 0;
                            for (BlipCached blipCached3 : (ArrayList<BlipCached>) cache) {
                                j10 += ((long) androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(blipCached3.output).getWidth()) * ((long) androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(blipCached3.output).getHeight());
                            }
                            if (((long) width) * ((long) height) + j10 <= 4000000) {
                                break;
                            }
                        }
                        cache.remove(0);
                    }
                    // Only weak references to the source and theme are stored, so the cache does
                    // not keep them alive. The output bitmap is held strongly until it is evicted.
                    cache.add(new BlipCached(new WeakReference(bitmapPainter), list, new WeakReference(colorScheme), g10));
                } else {
                    g10 = blipCached2.output;
                }
                // From here on the processed bitmap replaces the original in every drawing mode.
                bitmapPainter = g10;
            }
        }
        // The factor is passed through w7.u_2.z with limits 0 and 1, and the result is given to
        // every draw call below.
        float z11 = w7.u_2.z(f8, 0.0f, 1.0f);
        // Fit mode ignores crop, stretch and tiling. It scales uniformly by the smaller of the two
        // size ratios and centres the result. Example: a 200x100 area and a 400x400 bitmap give
        // min(0.5, 0.25) = 0.25, so a 100x100 image at offset (50, 0). Each side is kept at least
        // 1, and an empty area or bitmap draws nothing.
        if (z10) {
            if (!(Float.intBitsToFloat((int) (drawScope.f() >> 32)) <= 0.0f) && !(Float.intBitsToFloat((int) (drawScope.f() & 4294967295L)) <= 0.0f) && androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(bitmapPainter).getWidth() > 0 && androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(bitmapPainter).getHeight() > 0) {
                float min = Math.min(Float.intBitsToFloat((int) (drawScope.f() >> 32)) / androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(bitmapPainter).getWidth(), Float.intBitsToFloat((int) (drawScope.f() & 4294967295L)) / androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(bitmapPainter).getHeight());
                int L10 = ce.b_2.L(androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(bitmapPainter).getWidth() * min);
                if (L10 < 1) {
                    L10 = 1;
                }
                int L11 = ce.b_2.L(androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(bitmapPainter).getHeight() * min);
                if (L11 < 1) {
                    L11 = 1;
                }
                int L12 = ce.b_2.L((Float.intBitsToFloat((int) (drawScope.f() >> 32)) - ((float) L10)) / 2);
                int L13 = ce.b_2.L((Float.intBitsToFloat((int) (drawScope.f() & 4294967295L)) - ((float) L11)) / 2);
                e2.d_2.O0(drawScope, bitmapPainter, 0L, 0L, (((long) L12) << 32) | (((long) L13) & 4294967295L), (((long) L10) << 32) | (((long) L11) & 4294967295L), z11, colorFilter, 0, 838);
                return;
            }
            return;
        }
        // Crop values are in 1/100000 of the image, so d12 and d14 are the visible fractions.
        // Example: left 10000 and right 10000 leave 0.8 of the width. A crop that removes the
        // whole image, or an empty draw area, draws nothing.
        double d12 = 1.0d - pictureCrop.left / 100000.0d - pictureCrop.right / 100000.0d;
        double d14 = 1.0d - pictureCrop.top / 100000.0d - pictureCrop.bottom / 100000.0d;
        if (d12 <= 0.0d || d14 <= 0.0d || Float.intBitsToFloat((int) (drawScope.f() >> 32)) <= 0.0f || Float.intBitsToFloat((int) (drawScope.f() & 4294967295L)) <= 0.0f) {
            return;
        }
        PictureFillRect pictureFillRect = fillInfo.stretch;
        // The stretch rectangle is also in 1/100000 of the draw area; f13 and f14 are its left and
        // top edges in pixels.
        float f13 = Float.intBitsToFloat((int) (drawScope.f() >> 32)) * pictureFillRect.left / 100000.0f;
        float f14 = Float.intBitsToFloat((int) (drawScope.f() & 4294967295L)) * pictureFillRect.top / 100000.0f;
        double width2 = Float.intBitsToFloat((int) (drawScope.f() >> 32));
        // The full uncropped width is chosen so that the visible fraction exactly fills the
        // stretch width. Example: width 200, no stretch inset and 0.8 visible give 200 / 0.8 = 250
        // pixels. The draw x below then becomes 0 - 10000 * 250 / 100000 = -25, which places the
        // cropped part on 0..200.
        double floatValue = (1.0d - pictureFillRect.left / 100000.0d - pictureFillRect.right / 100000.0d) * width2 / d12;
        double height2 = Float.intBitsToFloat((int) (drawScope.f() & 4294967295L));
        double floatValue2 = (1.0d - pictureFillRect.top / 100000.0d - pictureFillRect.bottom / 100000.0d) * height2 / d14;
        // Destination sizes that are non-positive or over 4,000,000 are skipped, which also
        // rejects stretch insets that meet or cross.
        if (!(floatValue <= 0.0d) && !(floatValue2 <= 0.0d) && !(floatValue > 4000000.0d) && !(floatValue2 > 4000000.0d)) {
            float intBitsToFloat = Float.intBitsToFloat((int) (drawScope.f() >> 32));
            float intBitsToFloat2 = Float.intBitsToFloat((int) (drawScope.f() & 4294967295L));
            Applier drawContext = drawScope.s0();
            long savedSize = drawContext.n();
            // drawContext.k().f() runs before the area rectangle is applied. The finally block
            // passes savedSize to a1.j_2.y whether or not drawing throws.
            drawContext.k().f();
            try {
                ((androidx.lifecycle.b_2) drawContext.i).o(0.0f, 0.0f, intBitsToFloat, intBitsToFloat2, 1);
                // Tile mode computes per-axis factors f11 and f12 and fills a rectangle through a
                // BitmapShader. Every other mode draws the bitmap once into the computed
                // destination.
                if (fillInfo.mode == FillMode.Tile) {
                    c2.t_2 a11 = drawScope.s0().k();
                    Number number = fillInfo.tileScaleX;
                    if (number != null) {
                        float floatValue3 = number.floatValue();
                        // A tile scale is used only if it is finite and positive; otherwise the
                        // factor stays 1.
                        if (!(Math.abs(floatValue3) <= Float.MAX_VALUE) || !(floatValue3 > 0.0f)) {
                            number = null;
                        }
                        if (number != null) {
                            // The factor is area size * tile scale / bitmap size, passed through
                            // w7.u_2.z with limits 0.001 and 100000. Example: width 200, tile
                            // scale 0.5 and a 100-pixel bitmap give 1.0.
                            f11 = w7.u_2.z(Float.intBitsToFloat((int) (drawScope.f() >> 32)) * number.floatValue() / androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(bitmapPainter).getWidth(), 0.001f, 100000.0f);
                        } else {
                            f11 = 1.0f;
                        }
                    } else {
                        f11 = 1.0f;
                    }
                    Number number3 = fillInfo.tileScaleY;
                    if (number3 != null) {
                        float floatValue4 = number3.floatValue();
                        if (!(Math.abs(floatValue4) <= Float.MAX_VALUE) || !(floatValue4 > 0.0f)) {
                            number3 = null;
                        }
                        if (number3 != null) {
                            f12 = w7.u_2.z(Float.intBitsToFloat((int) (drawScope.f() & 4294967295L)) * number3.floatValue() / androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(bitmapPainter).getHeight(), 0.001f, 100000.0f);
                        } else {
                            f12 = 1.0f;
                        }
                    } else {
                        f12 = 1.0f;
                    }
                    a11.f();
                    a11.b(f11, f12);
                    // The rectangle is the area divided by the factor handed to a11.b. Example: an
                    // area of 200 with factor 2 gives a 100-unit rectangle.
                    float intBitsToFloat3 = Float.intBitsToFloat((int) (drawScope.f() >> 32)) / f11;
                    float intBitsToFloat4 = Float.intBitsToFloat((int) (drawScope.f() & 4294967295L)) / f12;
                    androidx.compose.ui.graphics.Paint tilePaint = c2.e0_2.i();
                    tilePaint.i(new BitmapShader(c2.e0_2.l(bitmapPainter), c2.e0_2.B(1), c2.e0_2.B(1)));
                    tilePaint.c(z11);
                    tilePaint.f(colorFilter);
                    a11.k(0.0f, 0.0f, intBitsToFloat3, intBitsToFloat4, tilePaint);
                    a11.s();
                } else {
                    int bitmapWidth = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(bitmapPainter).getWidth();
                    long F11 = ((long) androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(bitmapPainter).getHeight()) & 4294967295L | ((long) bitmapWidth) << 32;
                    // The source rectangle is the whole bitmap. The destination offset moves left
                    // and up by the cropped-away share of the full size, so only the uncropped
                    // part lands in the stretch rectangle. Each destination side is kept at least
                    // 1.
                    long F10 = (((long) ce.b_2.K(f13 - pictureCrop.left * floatValue / 100000)) << 32) | (((long) ce.b_2.K(f14 - pictureCrop.top * floatValue2 / 100000)) & 4294967295L);
                    int K10 = ce.b_2.K(floatValue);
                    int K11 = ce.b_2.K(floatValue2);
                    long F12 = (((long) (K10 < 1 ? 1 : K10)) << 32) | (((long) (K11 < 1 ? 1 : K11)) & 4294967295L);
                    e2.d_2.O0(drawScope, bitmapPainter, 0L, F11, F10, F12, z11, colorFilter, 0, 832);
                }
            } finally {
                a1.j_2.y(drawContext, savedSize);
            }
        }
    }

    /**
     * Convenience form of drawBitmapFill with factor 1 and fit mode off. Bits in i replace
     * arguments with defaults: 2 gives an empty crop, 4 a default FillInfo, 0x10 no color filter,
     * 0x40 the ld.v_2.h list and 0x80 ColorScheme.DEFAULT. Example: the mask 40 (0x28) used by
     * drawShape sets none of those bits, so all of its arguments are used as given.
     */
    public static void drawBitmap(e2.d_2 drawScope, androidx.compose.ui.graphics.ImageBitmap bitmapPainter, PictureCrop pictureCrop, FillInfo fillInfo, androidx.compose.ui.graphics.ColorFilter colorFilter, List list, ColorScheme colorScheme, int i) {
        drawBitmapFill(drawScope, bitmapPainter, (i & 2) != 0 ? new PictureCrop(0, 0, 0, 0) : pictureCrop,
                (i & 4) != 0 ? new FillInfo(null, null, null, null, 15) : fillInfo, 1.0f, (i & 0x10) != 0 ? null : colorFilter, false,
                (i & 0x40) != 0 ? ld.v_2.h : list, (i & 0x80) != 0 ? ColorScheme.DEFAULT : colorScheme);
    }

    /**
     * Draws a whole shape into the current draw area. path2, when given, overrides the shape's own
     * geometry; images maps picture ids to bitmaps; f8 scales EMU widths and distances. Hidden
     * shapes draw nothing.
     */
    public static final void drawShape(e2.d_2 drawScope, ShapeProperties shapeProperties, ColorScheme colorScheme, Map map, float f8, c2.j_2 path2) {
        float f11;
        List list;
        ae.l_2.g(drawScope, "<this>");
        ae.l_2.g(shapeProperties, "shape");
        PptxColorSpec pptxColorSpec = shapeProperties.lineColor;
        boolean z10 = shapeProperties.noFill;
        PptxCustomGeometry pptxCustomGeometry = shapeProperties.customGeometry;
        boolean z11 = shapeProperties.noLine;
        ae.l_2.g(colorScheme, "theme");
        ae.l_2.g(map, "images");
        if (shapeProperties.hidden) {
            return;
        }
        DrawingMlGeometry drawingMlGeometry = null;
        // The preset geometry is only built when there is no custom geometry, and it is built for
        // the current area size.
        if (pptxCustomGeometry == null) {
            drawingMlGeometry = PresetGeometries.build(shapeProperties.presetName, Float.intBitsToFloat((int) (drawScope.f() >> 32)), Float.intBitsToFloat((int) (drawScope.f() & 4294967295L)), shapeProperties.adjustValues);
        }
        PathFill j_2Var = PathFill.None;
        PathFill j_2Var2 = PathFill.Norm;
        // The path list is chosen in priority order: an explicit path (one filled and stroked
        // path); custom geometry with fill flags (one path per custom path string); preset
        // geometry (its own paths with their fill and stroke); otherwise a single filled and
        // stroked path from buildPath.
        if (path2 != null) {
            list = w7.u_2.c0(new kotlin.Triple(path2, j_2Var2, Boolean.TRUE));
        } else if ((pptxCustomGeometry != null ? pptxCustomGeometry.fillFlags : null) != null) {
            Iterable iterable = pptxCustomGeometry.paths;
            int y02 = ld.p_2.y0(iterable, 10);
            ArrayList arrayList = new ArrayList(y02);
            int i = 0;
            for (Object str : iterable) {
                int next = i + 1;
                if (i < 0) {
                    w7.u_2.t0();
                    throw null;
                }
                // Each custom path string is built on its own through buildPath on a copy of the
                // shape. This lets every path carry its own fill and stroke flag instead of
                // merging into one outline.
                c2.j_2 i7 = buildPath(ShapeProperties.copyWith(shapeProperties, null, null, null, null, null, null, null, null, null, null, PptxCustomGeometry.copyWith(pptxCustomGeometry, w7.u_2.c0((String) str), 0.0d, 0.0d, 123), null, null, null, null, false, null, 2096127), drawScope.f());
                List list3 = pptxCustomGeometry.fillFlags;
                // Flags are matched by index. A missing entry or any value other than an explicit
                // false means filled with PathFill.Norm; only false gives PathFill.None. Example:
                // flags [true, false] with three paths give Norm, None, Norm.
                PathFill pathFill = (list3 != null ? !ae.l_2.c(ld.o_2.c1(i, list3), Boolean.FALSE) : true) ? j_2Var2 : j_2Var;
                List list4 = pptxCustomGeometry.strokeFlags;
                // Stroke flags work the same way: a path is stroked unless its entry is explicitly
                // false, and a null list strokes every path.
                Boolean stroked = !(list4 != null ? ae.l_2.c(ld.o_2.c1(i, list4), Boolean.FALSE) : false);
                arrayList.add(new kotlin.Triple(i7, pathFill, stroked));
                i = next;
            }
            list = arrayList;
        } else if (drawingMlGeometry != null) {
            ArrayList arrayList2 = drawingMlGeometry.paths;
            ArrayList arrayList4 = new ArrayList(ld.p_2.y0(arrayList2, 10));
            list = arrayList4;
            for (DrawingMlGeometryPath drawingMlGeometryPath : (ArrayList<DrawingMlGeometryPath>) arrayList2) {
                a6.a_2 parser = new a6.a_2(25);
                parser.b0(drawingMlGeometryPath.pathData);
                c2.j_2 path2D = a6.a_2.m0(parser);
                PathFill j_2Var3 = drawingMlGeometryPath.fill;
                Boolean bool = drawingMlGeometryPath.stroke;
                arrayList4.add(new kotlin.Triple(path2D, j_2Var3, bool));
            }
        } else {
            // Reached with no explicit path and either custom geometry without fill flags or no
            // preset geometry. In that case buildPath merges the custom paths or falls back to a
            // rectangle.
            list = w7.u_2.c0(new kotlin.Triple(buildPath(shapeProperties, drawScope.f()), j_2Var2, Boolean.TRUE));
        }
        String str2 = shapeProperties.presetName;
        boolean z12;
        if (str2 != null) {
            String lower = str2.toLowerCase(Locale.ROOT);
            // Line-like presets (named line, or matching connector through ie.m_2.Y0) skip all
            // fill layers and get arrowheads at the end. Lower-casing with Locale.ROOT keeps the
            // test independent of the device locale.
            z12 = lower.equals("line") || ie.m_2.Y0(lower, "connector", false);
        } else {
            z12 = false;
        }
        Long l10 = shapeProperties.lineWidthEmu;
        // The default line width is 9525 EMU. After scaling, the width is at least 0.5 and at most
        // 4096, so hairlines stay visible and huge widths stay bounded.
        float max = Math.max(0.5f, w7.u_2.C(l10 != null ? l10.longValue() : 9525L, 0L, 20000000L) * f8);
        if (max <= 4096.0f) {
            f11 = max;
        } else {
            f11 = 4096.0f;
        }
        // Dash patterns are multiples of the line width: dash is 4 on and 3 off, dash-dot adds a
        // 1-wide dot and a 3-wide gap, and dash-dot-dot repeats that dot. Example: width 2 gives
        // {8, 6, 2, 6} for dashDot. Unlisted names leave a solid line.
        String str3 = shapeProperties.lineDash;
        c2.k_2 pathEffect = null;
        if (str3 != null) {
            switch (str3) {
                case "lgDashDot":
                case "dashDot":
                    pathEffect = c2.n0_2.a(new float[]{f11 * 4, f11 * 3, f11, f11 * 3});
                    break;
                case "lgDash":
                case "dash":
                case "sysDash":
                    pathEffect = c2.n0_2.a(new float[]{f11 * 4, f11 * 3});
                    break;
                case "sysDot":
                case "dot":
                    pathEffect = c2.n0_2.a(new float[]{f11, f11 * 2});
                    break;
                case "lgDashDotDot":
                case "dashDotDot":
                    pathEffect = c2.n0_2.a(new float[]{f11 * 4, f11 * 3, f11, f11 * 3, f11, f11 * 3});
                    break;
            }
        }
        ShadowSpec shadowSpec = shapeProperties.shadow;
        if (shadowSpec != null) {
            // Only unblurred shadows with a finite direction are drawn
            Long blur = shadowSpec.blurRadius;
            Double direction = shadowSpec.direction;
            // A null blur counts as zero, so a shadow without a blur value is still drawn.
            if ((blur != null ? blur.longValue() : 0L) != 0L || (direction != null && !(Math.abs(direction.doubleValue()) <= Double.MAX_VALUE))) {
                shadowSpec = null;
            }
            if (shadowSpec != null) {
                Long l11 = shadowSpec.distance;
                // Distance defaults to 0 and direction to 0 degrees. The direction is converted to
                // radians, and the scaled distance is split into x = cos and y = sin. Example: 90
                // degrees and a scaled distance of 10 give an offset of (0, 10).
                float emu = w7.u_2.C(l11 != null ? l11.longValue() : 0L, 0L, 20000000L) * f8;
                Double d11 = shadowSpec.direction;
                double d13 = (d11 != null ? d11.doubleValue() : 0.0d) * 3.141592653589793d / 180;
                long F10 = PptxColors.resolve(shadowSpec.color, colorScheme, c2.v_2.i);
                double cos = Math.cos(d13);
                double d14 = emu;
                float f13 = (float) (cos * d14);
                float f14 = (float) (d14 * Math.sin(d13));
                ((androidx.lifecycle.b_2) drawScope.s0().i).O(f13, f14);
                try {
                    // The offsets f13 and f14 applied before this loop are applied again negated
                    // in the finally block, even if a draw throws. A path casts a filled shadow
                    // when it is filled and the shape is not noFill. Otherwise a stroked path
                    // casts an undashed outline of the line width when the shape has a line.
                    for (kotlin.Triple triple : (List<kotlin.Triple>) list) {
                        c2.j_2 d10 = (c2.j_2) triple.h;
                        PathFill j_2Var4 = (PathFill) triple.i;
                        boolean booleanValue = (Boolean) triple.j;
                        if (j_2Var4 != j_2Var && !z10) {
                            e2.d_2.q(drawScope, d10, F10, null, 60);
                        } else if (booleanValue && !z11) {
                            e2.d_2.q(drawScope, d10, F10, e2.h_2.create(f11, 0.0f, 0, 0, null, 30), 52);
                        }
                    }
                } finally {
                    ((androidx.lifecycle.b_2) drawScope.s0().i).O(-f13, -f14);
                }
            }
        }
        for (kotlin.Triple triple2 : (List<kotlin.Triple>) list) {
            c2.j_2 d10 = (c2.j_2) triple2.h;
            PathFill j_2Var5 = (PathFill) triple2.i;
            boolean booleanValue2 = (Boolean) triple2.j;
            // fillAlphas gives a multiplier and an offset for this path's fill mode. They are
            // applied to every solid, gradient and pattern colour and to pictures on non-Norm
            // fills.
            kotlin.Pair h = fillAlphas(j_2Var5);
            float floatValue = ((Number) h.getFirst()).floatValue();
            float floatValue2 = ((Number) h.getSecond()).floatValue();
            // Fill layers run only for non-line presets, filled paths and shapes without noFill.
            // Between drawContext.k().f() and the finally block they are drawn in the fixed order
            // solid, gradient, pattern, picture, so a later layer covers an earlier one wherever
            // it is opaque.
            if (!z12 && j_2Var5 != j_2Var && !z10) {
                Applier drawContext = drawScope.s0();
                long savedSize = drawContext.n();
                drawContext.k().f();
                try {
                    ((androidx.lifecycle.b_2) drawContext.i).n(d10);
                    PptxColorSpec pptxColorSpec2 = shapeProperties.fillColor;
                    if (pptxColorSpec2 != null) {
                        e2.d_2.q(drawScope, d10, resolveColor(colorScheme, floatValue, floatValue2, pptxColorSpec2, c2.v_2.i), null, 60);
                    }
                    PptxGradientSpec pptxGradientSpec = shapeProperties.gradient;
                    if (pptxGradientSpec != null) {
                        // Stops are cut to the first 256 by ld.o_2.O1 before ordering with
                        // SortComparator, which keeps gradient building bounded for very long
                        // lists.
                        Iterable iterable2 = ld.o_2.J1(ld.o_2.O1(pptxGradientSpec.stops, 256), new SortComparator(20));
                        ArrayList arrayList3 = new ArrayList(ld.p_2.y0(iterable2, 10));
                        Iterator it2 = iterable2.iterator();
                        while (it2.hasNext()) {
                            PptxGradientStop pptxGradientStop = (PptxGradientStop) it2.next();
                            Integer num = pptxGradientStop.position;
                            // Stop positions are in 1/100000, so 50000 becomes 0.5; a missing
                            // position counts as 0.
                            Float position = w7.u_2.A(num != null ? num.intValue() : 0, 0, 100000) / 100000.0f;
                            long stopColor = resolveColor(colorScheme, floatValue, floatValue2, pptxGradientStop.color, c2.v_2.i);
                            arrayList3.add(new kotlin.Pair(position, new c2.v_2(stopColor)));
                        }
                        Double d15 = pptxGradientSpec.angle;
                        // A missing angle defaults to 90 degrees.
                        float doubleValue2 = d15 != null ? (float) d15.doubleValue() : 90.0f;
                        boolean rotateWithShape = pptxGradientSpec.rotateWithShape;
                        float f15 = pptxGradientSpec.focusX;
                        float f16 = pptxGradientSpec.focusY;
                        CellLayout cellLayout = new CellLayout(doubleValue2, f15, f16, arrayList3, rotateWithShape);
                        androidx.compose.ui.geometry.Rect bounds;
                        // With an explicit path the gradient spans the whole draw area. Otherwise
                        // it spans the bounds from d10.e(), so each sub-path gets its own
                        // gradient.
                        if (path2 != null) {
                            bounds = w7.u_2.g(0L, drawScope.f());
                        } else {
                            bounds = d10.e();
                        }
                        PptxColors.drawGradient(drawScope, cellLayout, bounds);
                    }
                    PatternFillSpec patternFillSpec = shapeProperties.pattern;
                    if (patternFillSpec != null) {
                        String str4 = patternFillSpec.preset;
                        long resolveColor = resolveColor(colorScheme, floatValue, floatValue2, patternFillSpec.foreground, c2.v_2.b);
                        long resolveColor2 = resolveColor(colorScheme, floatValue, floatValue2, patternFillSpec.background, c2.v_2.i);
                        // The pattern scale is one 9525-EMU unit after scaling, and the pattern
                        // covers the bounds of this path.
                        PatternPainter.draw(drawScope, new PptxCanvasPattern(resolveColor, resolveColor2, str4), 9525.0f * f8, d10.e());
                    }
                    PictureFill pictureFill = shapeProperties.picture;
                    if (pictureFill != null) {
                        androidx.compose.ui.graphics.ImageBitmap bitmapPainter = (androidx.compose.ui.graphics.ImageBitmap) map.get(pictureFill.imageId);
                        if (bitmapPainter != null) {
                            androidx.compose.ui.graphics.ColorFilter colorFilter;
                            // Normal fills apply the picture's duotone, or no filter when it has
                            // none. Shaded fills instead use a matrix that multiplies each colour
                            // channel by the multiplier, adds offset * 255 and leaves alpha
                            // unchanged. Example: (0.6, 0.4) maps a channel of 0 to 102 and 255 to
                            // 255. Duotone is not applied to shaded fills.
                            if (j_2Var5 == j_2Var2) {
                                colorFilter = duotoneFilter(pictureFill.duotone, colorScheme);
                            } else {
                                float offset = floatValue2 * 255;
                                colorFilter = c2.ColorFilterBridge.colorMatrix(new float[]{floatValue, 0.0f, 0.0f, 0.0f, offset, 0.0f, floatValue, 0.0f, 0.0f, offset, 0.0f, 0.0f, floatValue, 0.0f, offset, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
                            }
                            drawBitmap(drawScope, bitmapPainter, pictureFill.crop, pictureFill.fill, colorFilter, pictureFill.effects, colorScheme, 40);
                        }
                    }
                } finally {
                    a1.j_2.y(drawContext, savedSize);
                }
            }
            // The outline is stroked with the dash pattern after the fill state is restored. This
            // happens only for stroked paths, when the shape has a line colour and noLine is
            // false.
            if (booleanValue2 && pptxColorSpec != null && !z11) {
                e2.d_2.q(drawScope, d10, PptxColors.resolve(pptxColorSpec, colorScheme, c2.v_2.i), e2.h_2.create(f11, 0.0f, 0, 0, pathEffect, 14), 52);
            }
        }
        // Arrowheads are drawn only for line-like presets that have a line colour and a visible
        // line.
        if (!z12 || pptxColorSpec == null || z11) {
            return;
        }
        long F11 = PptxColors.resolve(pptxColorSpec, colorScheme, c2.v_2.i);
        LineEnd lineEnd = shapeProperties.headEnd;
        float intBitsToFloat = Float.intBitsToFloat((int) (drawScope.f() >> 32));
        float intBitsToFloat1 = Float.intBitsToFloat((int) (drawScope.f() & 4294967295L));
        // The head end puts its tip at the area origin, with the line running toward the far
        // corner. The tail end, in the next call, puts its tip at the far corner, with the line
        // running back to the origin.
        drawArrow(f11, drawScope, F11, lineEnd, 0L, (((long) Float.floatToRawIntBits(intBitsToFloat)) << 32) | (((long) Float.floatToRawIntBits(intBitsToFloat1)) & 4294967295L));
        LineEnd lineEnd2 = shapeProperties.tailEnd;
        float intBitsToFloat2 = Float.intBitsToFloat((int) (drawScope.f() >> 32));
        float intBitsToFloat3 = Float.intBitsToFloat((int) (drawScope.f() & 4294967295L));
        drawArrow(f11, drawScope, F11, lineEnd2, (((long) Float.floatToRawIntBits(intBitsToFloat2)) << 32) | (((long) Float.floatToRawIntBits(intBitsToFloat3)) & 4294967295L), 0L);
    }

    /**
     * Resolves the colour spec against the theme, falling back to j10. Each of the three channels
     * read by c2.v_2.i, h and f becomes channel * f8 + f11, passed through w7.u_2.z with limits 0
     * and 1. The value from c2.v_2.e is kept as is. Example: a channel of 0.5 with (0.6, 0.4)
     * becomes 0.7.
     */
    public static final long resolveColor(ColorScheme colorScheme, float f8, float f11, PptxColorSpec pptxColorSpec, long j10) {
        long F10 = PptxColors.resolve(pptxColorSpec, colorScheme, j10);
        return c2.e0_2.e(w7.u_2.z((c2.v_2.i(F10) * f8) + f11, 0.0f, 1.0f), w7.u_2.z((c2.v_2.h(F10) * f8) + f11, 0.0f, 1.0f), w7.u_2.z((c2.v_2.f(F10) * f8) + f11, 0.0f, 1.0f), c2.v_2.e(F10), 16);
    }

    /**
     * Draws a filled triangular head with its tip at j11, opening toward j12. A null end, a null
     * type or the type none draws nothing; every other type gets the same triangle.
     */
    public static final void drawArrow(float f8, e2.d_2 drawScope, long j10, LineEnd lineEnd, long j11, long j12) {
        if ((lineEnd != null ? lineEnd.type : null) != null && !ae.l_2.c(lineEnd.type, "none")) {
            // The head length is four line widths, but at least 5. The base is as wide as the head
            // is long. Example: width 1 gives length 5, with base corners 2.5 to either side.
            float max = Math.max(4 * f8, 5.0f);
            // The angle runs from the tip toward the other end (the y difference goes first into
            // atan2), so stepping along it from the tip reaches the base of the head.
            float intBitsToFloat = Float.intBitsToFloat((int) (j12 & 4294967295L)) - Float.intBitsToFloat((int) (j11 & 4294967295L));
            float intBitsToFloat2 = Float.intBitsToFloat((int) (j12 >> 32)) - Float.intBitsToFloat((int) (j11 >> 32));
            double d10 = (float) Math.atan2(intBitsToFloat, intBitsToFloat2);
            // Base center of the arrow head, one head length along the line from the tip
            long h = b2.b_2.h(j11, b2.b_2.i(max, (((long) Float.floatToRawIntBits((float) Math.cos(d10))) << 32) | (((long) Float.floatToRawIntBits((float) Math.sin(d10))) & 4294967295L)));
            float f11 = max / 2;
            // j13 is the perpendicular direction (-sin, cos) times half the head length. Adding it
            // to and subtracting it from the base centre gives the two base corners.
            long j13 = b2.b_2.i(f11, (((long) Float.floatToRawIntBits(-(float) Math.sin(d10))) << 32) | (((long) Float.floatToRawIntBits((float) Math.cos(d10))) & 4294967295L));
            long h10 = b2.b_2.h(h, j13);
            long g10 = b2.b_2.g(h, j13);
            c2.j_2 a = c2.m_2.a();
            a.g(Float.intBitsToFloat((int) (j11 >> 32)), Float.intBitsToFloat((int) (j11 & 4294967295L)));
            a.f(Float.intBitsToFloat((int) (h10 >> 32)), Float.intBitsToFloat((int) (h10 & 4294967295L)));
            a.f(Float.intBitsToFloat((int) (g10 >> 32)), Float.intBitsToFloat((int) (g10 & 4294967295L)));
            a.d();
            e2.d_2.q(drawScope, a, j10, null, 60);
        }
    }

    /**
     * Maps a fill mode's ordinal to a (multiplier, offset) pair for resolveColor. Ordinal 2 gives
     * (0.6, 0.4) and 3 gives (0.8, 0.2), which lighten; 4 gives (0.6, 0) and 5 gives (0.8, 0),
     * which darken. Every other ordinal gives (1, 0), which leaves colours unchanged. Example:
     * with (0.8, 0.2) a channel of 0 becomes 0.2 and 1 stays 1.
     */
    public static final kotlin.Pair fillAlphas(PathFill j_2Var) {
        ae.l_2.g(j_2Var, "fill");
        int ordinal = j_2Var.ordinal();
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        return new kotlin.Pair(Float.valueOf(1.0f), Float.valueOf(0.0f));
                    }
                    return new kotlin.Pair(Float.valueOf(0.8f), Float.valueOf(0.0f));
                }
                return new kotlin.Pair(Float.valueOf(0.6f), Float.valueOf(0.0f));
            }
            return new kotlin.Pair(Float.valueOf(0.8f), Float.valueOf(0.2f));
        }
        return new kotlin.Pair(Float.valueOf(0.6f), Float.valueOf(0.4f));
    }

    /**
     * Builds a 4x5 colour matrix that maps each pixel's luminance onto the line from the first
     * duotone colour (fallback c2.v_2.b) to the second (fallback c2.v_2.d). A null duotone gives
     * no filter.
     */
    public static final androidx.compose.ui.graphics.ColorFilter duotoneFilter(Duotone duotone, ColorScheme colorScheme) {
        ae.l_2.g(colorScheme, "theme");
        if (duotone == null) {
            return null;
        }
        long F10 = PptxColors.resolve(duotone.first, colorScheme, c2.v_2.b);
        long F11 = PptxColors.resolve(duotone.second, colorScheme, c2.v_2.d);
        float[] fArr = {c2.v_2.i(F10), c2.v_2.h(F10), c2.v_2.f(F10)};
        float[] fArr2 = {c2.v_2.i(F11), c2.v_2.h(F11), c2.v_2.f(F11)};
        float[] fArr3 = new float[20];
        // Map luminance onto the range between the two duotone colors
        for (int i = 0; i < 3; i++) {
            // Each output channel is first + (second - first) * luminance, with luminance weights
            // 0.2126, 0.7152 and 0.0722 on the input channels. The offset column is in 0..255
            // units, the same as in the shading matrix in drawShape. Example: a black pixel maps
            // to the first colour and a white pixel to the second.
            float f8 = fArr2[i] - fArr[i];
            int i7 = i * 5;
            fArr3[i7] = 0.2126f * f8;
            fArr3[i7 + 1] = 0.7152f * f8;
            fArr3[i7 + 2] = f8 * 0.0722f;
            fArr3[i7 + 4] = fArr[i] * 255;
        }
        // Index 18 is the alpha-to-alpha entry, so alpha passes through unchanged; the other
        // alpha-row entries stay 0.
        fArr3[18] = 1.0f;
        return c2.ColorFilterBridge.colorMatrix(fArr3);
    }

    /**
     * Builds a single outline for the shape at size j10, with x in the high 32 bits and y in the
     * low 32 bits. Custom geometry takes precedence over presets, and a null preset result falls
     * back to a full-size rectangle.
     */
    public static final c2.j_2 buildPath(ShapeProperties shapeProperties, long j10) {
        ae.l_2.g(shapeProperties, "shape");
        float intBitsToFloat = Float.intBitsToFloat((int) (j10 >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j10 & 4294967295L));
        PptxCustomGeometry pptxCustomGeometry = shapeProperties.customGeometry;
        if (pptxCustomGeometry != null) {
            List list = pptxCustomGeometry.paths;
            long j11 = pptxCustomGeometry.height;
            long j12 = pptxCustomGeometry.width;
            c2.j_2 path2 = c2.m_2.a();
            path2.l(1);
            // Custom paths are used only when both geometry extents are positive and there are at
            // most 256 paths; otherwise the returned path is empty. Strings longer than 262144
            // characters are skipped.
            if (j12 > 0 && j11 > 0 && list.size() <= 256) {
                for (String str : (List<String>) list) {
                    if (str.length() <= 262144) {
                        Object m0;
                        try {
                            a6.a_2 parser = new a6.a_2(25);
                            parser.b0(str);
                            m0 = a6.a_2.m0(parser);
                        } catch (Throwable th2) {
                            m0 = w7.u_2.H(th2);
                        }
                        // A parse failure, caught as a Throwable and turned into a Result failure,
                        // drops only that path; the remaining paths are still appended.
                        if (m0 instanceof kotlin.Result.Failure) {
                            m0 = null;
                        }
                        c2.j_2 path22 = (c2.j_2) m0;
                        if (path22 == null) {
                            continue;
                        }
                        c2.j_2.a(path2, path22);
                    }
                }
                // The combined path is mapped from geometry units to the area by a matrix built
                // from size / extent and the negated offsets. Example: an extent of 21600 and an
                // area of 216 give a factor of 0.01.
                float[] matrix = c2.j0_2.a();
                c2.j0_2.e(matrix, intBitsToFloat / j12, intBitsToFloat2 / j11);
                c2.j0_2.g(matrix, -(float) pptxCustomGeometry.offsetX, -(float) pptxCustomGeometry.offsetY);
                path2.m(matrix);
            }
            return path2;
        }
        DrawingMlGeometry a = PresetGeometries.build(shapeProperties.presetName, intBitsToFloat, intBitsToFloat2, shapeProperties.adjustValues);
        c2.j_2 path24 = c2.m_2.a();
        // A null preset result becomes a counter-clockwise rectangle covering 0..width and
        // 0..height.
        if (a == null) {
            if (Float.isNaN(0.0f) || Float.isNaN(0.0f) || Float.isNaN(intBitsToFloat) || Float.isNaN(intBitsToFloat2)) {
                c2.m_2.b("Invalid rectangle, make sure no value is NaN");
            }
            if (path24.b == null) {
                path24.b = new RectF();
            }
            RectF rect = path24.b;
            rect.set(0.0f, 0.0f, intBitsToFloat, intBitsToFloat2);
            Path androidPath = path24.a;
            androidPath.addRect(path24.b, Path.Direction.CCW);
            return path24;
        }
        ArrayList arrayList = a.paths;
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            // Only paths whose fill is not PathFill.None are merged, so outline-only preset paths
            // are missing from the returned shape. drawShape itself takes preset paths from the
            // geometry directly.
            if (((DrawingMlGeometryPath) obj).fill != PathFill.None) {
                arrayList2.add(obj);
            }
        }
        for (DrawingMlGeometryPath drawingMlGeometryPath : (ArrayList<DrawingMlGeometryPath>) arrayList2) {
            a6.a_2 parser = new a6.a_2(25);
            parser.b0(drawingMlGeometryPath.pathData);
            c2.j_2.a(path24, a6.a_2.m0(parser));
        }
        return path24;
    }
}
