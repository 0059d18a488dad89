/*
 * Draws one frame of prepared CAD paths. The canvas corners are mapped into drawing coordinates to
 * form a visible rectangle. Each prepared path from activeMatch is skipped if one of its owner
 * layers is in selectedIds or if none of its primitives overlaps that rectangle; otherwise it is
 * drawn as text, a single point, or a filled or stroked path. A 40 ms budget can end the loop
 * early, and the resulting limited flag goes to highlightFlag. Selection points are drawn last, on
 * top.
 */
package app.docx;

import app.ripple.StringUtils;
import app.document3.CadPrimitive;
import app.document3.Point2D;
import codec.Rect2D;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectionDrawer2 implements Function1 {
    public final androidx.compose.runtime.MutableState activeMatch;
    public final long selectionColor;
    /**
     * Receives the limited flag after each draw; it is the hoverState constructor argument.
     */
    public final DocxEditorState highlightFlag;
    public final boolean lightMode;
    public final Function0 onFinished;
    public final Rect2D viewport;
    public final double zoomScale;
    public final androidx.compose.runtime.MutableState viewportState;
    public final DocxEditorState pageScale;
    public final DocxEditorState pageTransform;
    /**
     * Layer names whose paths are not drawn.
     */
    public final Set selectedIds;
    /**
     * When true, text is not drawn, dashes are drawn solid and the limited flag is not reported.
     */
    public final androidx.compose.runtime.MutableState showHighlights;
    public final DocxEditorState selectionItems;

    public SelectionDrawer2(long selectionColor, boolean lightMode, double zoomScale, DocxEditorState hoverState, Function0 onFinished, Rect2D viewport, androidx.compose.runtime.MutableState viewportState, DocxEditorState pageScale, DocxEditorState pageTransform, androidx.compose.runtime.MutableState activeMatch, Set selectedIds, androidx.compose.runtime.MutableState showHighlights, DocxEditorState selectionItems) {
        this.selectionColor = selectionColor;
        this.lightMode = lightMode;
        this.zoomScale = zoomScale;
        this.highlightFlag = hoverState;
        this.onFinished = onFinished;
        this.viewport = viewport;
        this.viewportState = viewportState;
        this.pageScale = pageScale;
        this.pageTransform = pageTransform;
        this.activeMatch = activeMatch;
        this.selectedIds = selectedIds;
        this.showHighlights = showHighlights;
        this.selectionItems = selectionItems;
    }

    @Override
    public final Object invoke(Object obj) {
        e2.d_2 Canvas = (e2.d_2) obj;
        Rect2D viewport = this.viewport;
        androidx.compose.runtime.MutableState viewportState = this.viewportState;
        double computeScale = android.support.v4.media.session.b_2.b(viewport, viewportState);
        DocxEditorState pageScale = this.pageScale;
        // The overall scale is the page scale times the factor obtained for the viewport and its
        // state; text size, stroke width and dash lengths all use it.
        double scale = pageScale.getScale() * computeScale;
        float canvasHeight = Float.intBitsToFloat((int) (Canvas.f() & 0xffffffffL));
        // Packs x = 0 and y = canvas height as float bits into the high and low 32 bits, giving
        // the bottom-left canvas corner; the opposite corner below uses x = canvas width and y =
        // 0.
        long bottomLeft = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(canvasHeight) & 0xffffffffL;
        DocxEditorState pageTransform = this.pageTransform;
        Point2D firstCorner = android.support.v4.media.session.b_2.e(viewport, viewportState, pageScale, pageTransform, bottomLeft);
        androidx.compose.runtime.MutableState offset = pageTransform.offset;
        Point2D secondCorner = android.support.v4.media.session.b_2.e(viewport, viewportState, pageScale, pageTransform,
                (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (Canvas.f() >> 32))) << 32
                | Float.floatToRawIntBits(0.0f) & 0xffffffffL);
        // Taking the min and max on each axis gives a valid rectangle however the mapping orients
        // the two corners.
        double min = Math.min(firstCorner.x, secondCorner.x);
        double min2 = Math.min(firstCorner.y, secondCorner.y);
        double max = Math.max(firstCorner.x, secondCorner.x);
        double max2 = Math.max(firstCorner.y, secondCorner.y);
        long nanoTime = System.nanoTime();
        androidx.compose.runtime.State activeMatch = this.activeMatch;
        PreparedPaths preparedPaths = (PreparedPaths) activeMatch.getValue();
        // Starting from the set's own limited flag keeps an earlier truncation reported even if
        // this loop finishes.
        boolean limited = preparedPaths != null ? preparedPaths.limited : false;
        PreparedPaths currentPaths = (PreparedPaths) activeMatch.getValue();
        Iterable iterable = currentPaths != null ? currentPaths.paths : null;
        Iterator iterator = (iterable == null ? ld.v_2.h : iterable).iterator();
        androidx.compose.runtime.State showHighlights = this.showHighlights;
        for (int index = 0; iterator.hasNext(); index++) {
            CadPreparedPath cadPreparedPath = (CadPreparedPath) iterator.next();
            // Stop drawing once 40 ms have passed, checked every 128 paths
            if (index % 128 == 0 && System.nanoTime() - nanoTime > 40000000L) {
                // Index 0 also passes the modulo test, so the check runs before the first path
                // too. Once it triggers, the remaining paths are not drawn this frame.
                limited = true;
                break;
            }
            List primitives = cadPreparedPath.primitives;
            c2.j_2 path = cadPreparedPath.path;
            androidx.compose.ui.text.TextLayoutResult textLayout = cadPreparedPath.textLayout;
            // Style, layers and kind come from this one primitive, while the visibility test below
            // considers every primitive in the path.
            CadPrimitive cadPrimitive = (CadPrimitive) ld.o_2.Z0(primitives);
            LinkedHashSet ownerLayers = cadPrimitive.ownerLayers;
            List dash = cadPrimitive.dash;
            double height = cadPrimitive.height;
            int rgb = cadPrimitive.rgb;
            ArrayList points = cadPrimitive.points;
            boolean skipped = false;
            // One owner layer found in selectedIds is enough to hide the whole path.
            for (Object layer : ownerLayers) {
                if (this.selectedIds.contains((String) layer)) {
                    skipped = true;
                    break;
                }
            }
            if (skipped || primitives.isEmpty()) {
                continue;
            }
            boolean visible = false;
            for (Object item : primitives) {
                Rect2D bounds = ((CadPrimitive) item).bounds;
                // Edges are inclusive, so bounds with right = 10 against a visible min x of 10
                // still count as overlapping.
                if (bounds.left <= max && bounds.right >= min && bounds.top <= max2 && bounds.bottom >= min2) {
                    visible = true;
                    break;
                }
            }
            if (!visible) {
                continue;
            }
            long color;
            // Masked primitives take the selection color whatever their rgb.
            if (cadPrimitive.mask) {
                color = this.selectionColor;
            } else {
                // Pure white rgb is swapped for a fixed color only in dark mode. Other values get
                // full alpha by OR with 0xff000000, so 0x00FF00 becomes 0xFF00FF00.
                color = c2.e0_2.d(!this.lightMode && rgb == 16777215 ? 4280295456L : rgb | 0xff000000L);
            }
            if (cadPrimitive.text != null) {
                if (!(Boolean) showHighlights.getValue()) {
                    double textSize = height * scale;
                    // Text is drawn only when height times scale lies in 3..4096; a height of 2.5
                    // at scale 1 gives 2.5 and is skipped.
                    if (!(textSize < 3.0d) && !(textSize > 4096.0d)) {
                        long anchor = android.support.v4.media.session.b_2.c(viewport, scale, Canvas, pageTransform, (Point2D) ld.o_2.Z0(points));
                        // A text primitive must carry a prepared layout; otherwise drawing stops
                        // with an exception.
                        if (textLayout == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        long layoutSize = e2.DensityBridge.size(textLayout);
                        float densityFactor = Canvas.a() * 32;
                        // The wanted on-screen size is divided by Canvas.d0() times Canvas.a()
                        // times 32 to give the factor applied to the laid-out text.
                        float textScale = (float) (textSize / (Canvas.d0() * densityFactor));
                        int align = cadPrimitive.align;
                        // Align 1 shifts by half the layout width taken from the high 32 bits,
                        // align 2 by the full width, and any other value by 0. A width of 200
                        // gives 100 or 200.
                        float alignOffset = align != 1 ? align != 2 ? 0.0f : (int) (layoutSize >> 32) : (int) (layoutSize >> 32) / 2.0f;
                        float rotation = (float) -cadPrimitive.rotation;
                        androidx.compose.runtime.Applier drawContext = Canvas.s0();
                        long savedSize = drawContext.n();
                        // Each context records its size here, and the finally blocks act on it
                        // again with the inner one first. This way the rotation and scaling set
                        // around the anchor for this text are wound back even if drawing throws.
                        drawContext.k().f();
                        try {
                            ((androidx.lifecycle.b_2) drawContext.i).K(rotation, anchor);
                            androidx.compose.runtime.Applier innerContext = Canvas.s0();
                            long innerSize = innerContext.n();
                            innerContext.k().f();
                            try {
                                ((androidx.lifecycle.b_2) innerContext.i).M(textScale, textScale, anchor);
                                float baseline = textLayout.d;
                                long origin = b2.b_2.g(anchor,
                                        (long) Float.floatToRawIntBits(alignOffset) << 32
                                        | Float.floatToRawIntBits(baseline) & 0xffffffffL);
                                g3.i0_2.a(Canvas, textLayout, color, origin, 248);
                            } finally {
                                innerContext.k().s();
                                innerContext.C(innerSize);
                            }
                        } finally {
                            StringUtils.restoreDrawContext(drawContext, savedSize);
                        }
                    }
                }
            } else if (points.size() == 1) {
                // A primitive with exactly one point is drawn at its mapped location with the
                // fixed 2.0 size argument.
                e2.d_2.J0(Canvas, color, 2.0f, android.support.v4.media.session.b_2.c(viewport, scale, Canvas, pageTransform, (Point2D) ld.o_2.Z0(points)), null, 120);
            } else {
                // pathScale is scale divided by zoomScale; scale 2 with zoomScale 4 gives 0.5.
                float pathScale = (float) (scale / this.zoomScale);
                androidx.compose.runtime.Applier drawContext = Canvas.s0();
                long savedSize = drawContext.n();
                drawContext.k().f();
                try {
                    androidx.lifecycle.b_2 transform = (androidx.lifecycle.b_2) drawContext.i;
                    float canvasWidth = Float.intBitsToFloat((int) (Canvas.f() >> 32));
                    float half = 2;
                    // The arguments are half the canvas width plus the x of pageTransform.offset,
                    // and half the canvas height plus its y, read from the two 32-bit halves.
                    transform.O(canvasWidth / half
                            + Float.intBitsToFloat((int) (((b2.b_2) offset.getValue()).a >> 32)),
                            Float.intBitsToFloat((int) (Canvas.f() & 0xffffffffL)) / half
                            + Float.intBitsToFloat((int) (((b2.b_2) offset.getValue()).a & 0xffffffffL)));
                    transform.M(pathScale, pathScale, 0L);
                    if (cadPrimitive.fill) {
                        e2.d_2.q(Canvas, path, color, null, 60);
                    } else {
                        // The larger of width times scale and lineweight times 96 / 25.4
                        // (millimetres to 96-dpi pixels, so 0.5 gives about 1.89) is passed with
                        // 0.8 and 100 to w7.u_2.z. The result is then divided by pathScale, the
                        // factor given to the transform above.
                        float strokeWidth = w7.u_2.z((float) Math.max(cadPrimitive.width * scale, cadPrimitive.lineweight * 96 / 25.4d), 0.8f, 100.0f) / pathScale;
                        c2.k_2 pathEffect;
                        if (!dash.isEmpty() && !(Boolean) showHighlights.getValue()) {
                            List dashLengths = new ArrayList(ld.p_2.y0(dash, 10));
                            Iterator dashIterator = dash.iterator();
                            while (dashIterator.hasNext()) {
                                // Each dash length is scaled the same way, with bounds 1 and
                                // 10000, and divided by pathScale.
                                dashLengths.add(Float.valueOf(w7.u_2.z((float) (((Number) dashIterator.next()).doubleValue() * scale), 1.0f, 10000.0f) / pathScale));
                            }
                            if (dashLengths.size() % 2 == 1) {
                                dashLengths = ld.o_2.A1(dashLengths, dashLengths);
                            }
                            pathEffect = c2.n0_2.a(ld.o_2.T1(dashLengths));
                        } else {
                            pathEffect = null;
                        }
                        e2.d_2.q(Canvas, path, color, e2.h_2.create(strokeWidth, 0.0f, 0, 0, pathEffect, 14), 52);
                    }
                } finally {
                    StringUtils.restoreDrawContext(drawContext, savedSize);
                }
            }
        }
        // Partial drawing is reported only while highlights are off.
        boolean showLimited = !(Boolean) showHighlights.getValue() && limited;
        this.highlightFlag.active.setValue(Boolean.valueOf(showLimited));
        DocxEditorState selectionItems = this.selectionItems;
        // Selection points are mapped with the same scale and drawn in a fixed color with size
        // argument 5.
        for (Point2D point : (List<Point2D>) selectionItems.getUnits()) {
            e2.d_2.J0(Canvas, c2.e0_2.d(4294940928L), 5.0f, android.support.v4.media.session.b_2.c(viewport, scale, Canvas, pageTransform, point), null, 120);
        }
        // With exactly two points, both mapped positions are also passed together to c0 with the
        // 2.0 argument.
        if (selectionItems.getUnits().size() == 2) {
            e2.d_2.c0(Canvas, c2.e0_2.d(4294940928L),
                    android.support.v4.media.session.b_2.c(viewport, scale, Canvas, pageTransform, (Point2D) selectionItems.getUnits().get(0)),
                    android.support.v4.media.session.b_2.c(viewport, scale, Canvas, pageTransform, (Point2D) selectionItems.getUnits().get(1)), 2.0f, 0, null, 496);
        }
        // onFinished runs whenever a prepared set exists, including frames cut short by the
        // budget.
        if (((PreparedPaths) activeMatch.getValue()) != null) {
            this.onFinished.invoke();
        }
        return Unit.INSTANCE;
    }
}
