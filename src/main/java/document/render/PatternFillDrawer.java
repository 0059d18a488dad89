/*
 * Draws one frame of a prepared CAD display onto a Compose canvas, culling work to the part of the
 * slide that the canvas currently shows. It maps two canvas corners into slide coordinates to get
 * a visible rectangle, then walks the prepared paths of the PreparedDisplay held in selectionState
 * and skips those on hidden layers or outside that rectangle. Each remaining path is drawn as
 * scaled and rotated text, a single point, a filled shape or a stroked and optionally dashed
 * outline. A time budget, checked every 128 paths, can stop the walk early and set the dirty flag
 * in indicatorState. Connector end markers are then drawn, and onPatternClick fires whenever a
 * display is present.
 */
package document.render;

import app.coroutine.jobs.HashUtil;
import app.document2.CadBounds;
import app.document2.CadPoint;
import app.document2.CadPrimitive;
import app.navigation.MathUtils;
import app.office2.OfficeSupport;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class PatternFillDrawer implements kotlin.jvm.functions.Function1 {

    /**
     * Color used for every primitive whose mask flag is set, in place of its own rgb.
     */
    public final long defaultColor;
    public final boolean lightMode;
    /**
     * Divisor that turns the overall scale into the transform scale for paths.
     */
    public final double pixelScale;
    /**
     * Holds the current PreparedDisplay; while it is null no paths are drawn and onPatternClick is
     * not invoked.
     */
    public final androidx.compose.runtime.MutableState selectionState;
    /**
     * Layer names whose paths are skipped when they appear in a primitive's ownerLayers.
     */
    public final Set hiddenNames;
    public final EditorPageState scaleFactor;
    public final EditorPageState originState;
    public final androidx.compose.runtime.MutableState scaleState;
    public final CadBounds bounds;
    /**
     * When true, text and dash patterns are skipped and the dirty flag is always cleared.
     */
    public final androidx.compose.runtime.MutableState isLocked;
    /**
     * Its dirty state is set after each frame to report whether drawing stopped early.
     */
    public final EditorPageState indicatorState;
    public final kotlin.jvm.functions.Function0 onPatternClick;
    /**
     * Items are slide points drawn as markers, and they are joined by a line when there are
     * exactly two.
     */
    public final EditorPageState connectorEnds;

    /**
     * Parameters are not in field order; for example, the fourth argument is stored in
     * indicatorState and the fifth in onPatternClick.
     */
    public PatternFillDrawer(long j, boolean z, double d, EditorPageState textLayout, kotlin.jvm.functions.Function0 function0, CadBounds cadBounds, androidx.compose.runtime.MutableState mutableState, EditorPageState editorPageState, EditorPageState editorPageState2, androidx.compose.runtime.MutableState mutableState2, Set set, androidx.compose.runtime.MutableState mutableState3, EditorPageState editorPageState3) {
        this.defaultColor = j;
        this.lightMode = z;
        this.pixelScale = d;
        this.indicatorState = textLayout;
        this.onPatternClick = function0;
        this.bounds = cadBounds;
        this.scaleState = mutableState;
        this.scaleFactor = editorPageState;
        this.originState = editorPageState2;
        this.selectionState = mutableState2;
        this.hiddenNames = set;
        this.isLocked = mutableState3;
        this.connectorEnds = editorPageState3;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean limited;
        e2.d_2 Canvas = (e2.d_2) obj;
        le.k_2.g(Canvas, "$this$Canvas");
        // The overall slide-to-canvas scale is the base scale from the bounds and scaleState
        // multiplied by the page scale factor.
        double scale = OfficeSupport.computeScale(this.bounds, this.scaleState) * this.scaleFactor.getScale();
        // The canvas size packs the width's float bits in the high 32 bits and the height's in the
        // low 32 bits, so masking yields the height.
        float height = Float.intBitsToFloat((int) (Canvas.g() & 4294967295L));
        // Packs the canvas point (0, height), the bottom-left corner, in the same high-x, low-y
        // layout.
        long j = (((long) Float.floatToRawIntBits(0.0f)) << 32) | (((long) Float.floatToRawIntBits(height)) & 4294967295L);
        CadPoint bottomLeft = OfficeSupport.convertToSlideCoords(this.bounds, this.scaleState, this.scaleFactor, this.originState, j);
        // The second corner is (width, 0), the top-right, so the two converted points span the
        // visible slide area.
        CadPoint topRight = OfficeSupport.convertToSlideCoords(this.bounds, this.scaleState, this.scaleFactor, this.originState, (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (Canvas.g() >> 32)))) << 32) | (((long) Float.floatToRawIntBits(0.0f)) & 4294967295L));
        double d = bottomLeft.x;
        double d2 = topRight.x;
        // Min and max are taken per axis because the conversion can swap the order of the corners,
        // for example when y points the other way on the slide.
        double minX = Math.min(d, d2);
        double d3 = bottomLeft.y;
        double d4 = topRight.y;
        double minY = Math.min(d3, d4);
        double maxX = Math.max(d, d2);
        double maxY = Math.max(d3, d4);
        long startMark = ue.d_2.a();
        PreparedDisplay display = (PreparedDisplay) this.selectionState.getValue();
        if (display != null) {
            // A display that is already limited stays flagged even when this frame finishes in
            // time.
            limited = display.limited;
        } else {
            limited = false;
        }
        PreparedDisplay display2 = (PreparedDisplay) this.selectionState.getValue();
        Iterable paths = display2 != null ? display2.paths : null;
        if (paths == null) {
            paths = vd.v_2.g;
        }
        int i = 0;
        for (Object obj2 : paths) {
            // The counter advances for every path, including hidden and off-screen ones, so the
            // budget checks happen before paths 0, 128, 256 and so on.
            int i2 = i + 1;
            PreparedPath preparedPath = (PreparedPath) obj2;
            // Check the elapsed time every 128 paths and stop once over budget.
            if (i % 128 == 0 && ue.a_2.c(ue.e_2.a(startMark)) > 40000000L) {
                limited = true;
                break;
            }
            i = i2;
            List path = preparedPath.primitives;
            c2.j_2 path2 = preparedPath.path;
            androidx.compose.ui.text.TextLayoutResult textLayout = preparedPath.textLayout;
            // Layer membership, color, text and fill style are all taken from this one primitive
            // chosen by s0, while the visibility test below looks at every primitive.
            CadPrimitive primitive = (CadPrimitive) vd.o_2.s0(path);
            // Skip paths that belong to a hidden layer.
            if (!primitive.ownerLayers.isEmpty()) {
                boolean hidden = false;
                Iterator it2 = primitive.ownerLayers.iterator();
                while (it2.hasNext()) {
                    if (this.hiddenNames.contains((String) it2.next())) {
                        hidden = true;
                        break;
                    }
                }
                if (hidden) {
                    continue;
                }
            }
            if (!path.isEmpty()) {
                // Draw the path once if any of its primitives intersects the visible area.
                boolean visible = false;
                Iterator it3 = path.iterator();
                while (it3.hasNext()) {
                    CadBounds cadBounds = ((CadPrimitive) it3.next()).bounds;
                    // This is an axis-aligned overlap test; for example, bounds spanning x 5 to 8
                    // overlap a visible area spanning x 0 to 6 because 5 <= 6 and 8 >= 0.
                    if (cadBounds.minX <= maxX && cadBounds.maxX >= minX && cadBounds.minY <= maxY && cadBounds.maxY >= minY) {
                        visible = true;
                        break;
                    }
                }
                if (visible) {
                    // In dark mode, a primitive whose rgb equals 16777215 gets the fixed color
                    // 4280295456L; any other rgb, and every rgb in light mode, is combined with
                    // 4278190080L.
                    long color = primitive.mask ? this.defaultColor : c2.e0_2.d((this.lightMode || primitive.rgb != 16777215) ? 4278190080L | ((long) primitive.rgb) : 4280295456L);
                    if (primitive.text != null) {
                        if (!((Boolean) this.isLocked.getValue())) {
                            // The text height in canvas units, for example 2.5 slide units at
                            // scale 4 gives 10.
                            double d5 = primitive.height * scale;
                            // Text is drawn only when that height lies between 3 and 4096, which
                            // skips text too small to read or too large to lay out.
                            if (!(d5 < 3.0d)) {
                                if (!(d5 > 4096.0d)) {
                                    long textAnchor = OfficeSupport.computeCanvasPosition(this.bounds, scale, Canvas, this.originState, (CadPoint) vd.o_2.s0(primitive.points));
                                    // A text primitive needs a prepared layout, and if none is
                                    // there the whole frame stops with this exception.
                                    if (textLayout == null) {
                                        throw new IllegalArgumentException("Required value was null.");
                                    }
                                    long j2 = e2.DensityBridge.size(textLayout);
                                    // Converts the wanted height into a scale factor for the
                                    // prepared layout, which is scaled around the anchor below.
                                    float textScale = (float) (d5 / (Canvas.e0() * (Canvas.b() * 32)));
                                    int i3 = primitive.align;
                                    // Alignment 1 shifts the text by half the layout width and
                                    // alignment 2 by the full width, so with a width of 80 the
                                    // shift is 40 or 80; any other value leaves it at 0.
                                    float f = i3 != 1 ? i3 != 2 ? 0.0f : (int) (j2 >> 32) : ((int) (j2 >> 32)) / 2.0f;
                                    androidx.compose.runtime.Applier drawContext = Canvas.q0();
                                    long previousSize = drawContext.r();
                                    // The rotation and scale are saved as two nested states, so
                                    // each is restored in its own finally even when drawing
                                    // throws.
                                    drawContext.l().f();
                                    try {
                                        ((androidx.lifecycle.b_2) drawContext.h).L((float) (-primitive.rotation), textAnchor);
                                        androidx.compose.runtime.Applier drawContext2 = Canvas.q0();
                                        long previousSize2 = drawContext2.r();
                                        drawContext2.l().f();
                                        try {
                                            ((androidx.lifecycle.b_2) drawContext2.h).N(textScale, textScale, textAnchor);
                                            g3.f0_2.a(Canvas, textLayout, color, b2.b_2.g(textAnchor, (((long) Float.floatToRawIntBits(f)) << 32) | (((long) Float.floatToRawIntBits(textLayout.d)) & 4294967295L)), 248);
                                        } finally {
                                            drawContext2.l().s();
                                            drawContext2.C(previousSize2);
                                        }
                                    } finally {
                                        HashUtil.restoreCanvas(drawContext, previousSize);
                                    }
                                }
                            }
                        }
                    } else if (primitive.points.size() == 1) {
                        // A primitive with exactly one point has no path to draw and is passed to
                        // J0 at its canvas position with the value 2.0f.
                        e2.d_2.J0(Canvas, color, 2.0f, OfficeSupport.computeCanvasPosition(this.bounds, scale, Canvas, this.originState, (CadPoint) vd.o_2.s0(primitive.points)), null, 120);
                    } else {
                        // The path geometry is in slide units, so the transform scale is the
                        // overall scale divided by pixelScale.
                        float pathScale = (float) (scale / this.pixelScale);
                        androidx.compose.runtime.Applier drawContext3 = Canvas.q0();
                        long previousSize3 = drawContext3.r();
                        drawContext3.l().f();
                        try {
                            androidx.lifecycle.b_2 transform = (androidx.lifecycle.b_2) drawContext3.h;
                            float canvasWidth = Float.intBitsToFloat((int) (Canvas.g() >> 32));
                            // The canvas centre plus the current origin offset becomes the slide
                            // origin for the path.
                            float centerX = (canvasWidth / 2.0f) + Float.intBitsToFloat((int) (((b2.b_2) this.originState.getState().getValue()).a >> 32));
                            float canvasHeight = Float.intBitsToFloat((int) (Canvas.g() & 4294967295L));
                            transform.P(centerX, (canvasHeight / 2.0f) + Float.intBitsToFloat((int) (((b2.b_2) this.originState.getState().getValue()).a & 4294967295L)));
                            // The scale pivots on the point 0L, which after the translation above
                            // is that slide origin.
                            transform.N(pathScale, pathScale, 0L);
                            if (primitive.fill) {
                                e2.d_2.q(Canvas, path2, color, null, 60);
                            } else {
                                // The stroke width is the larger of width times scale and the
                                // lineweight converted at 96 per 25.4 units, clamped to 0.8 to
                                // 100, then divided by pathScale to undo the transform. For
                                // example, lineweight 0.5 gives about 1.89, and at pathScale 2 the
                                // stroke width is about 0.94.
                                float strokeWidth = MathUtils.clamp((float) Math.max(primitive.width * scale, (primitive.lineweight * 96) / 25.4d), 0.8f, 100.0f) / pathScale;
                                c2.k_2 pathEffect;
                                // Dashing needs a non-empty dash list, and it is turned off while
                                // isLocked is true.
                                if (!primitive.dash.isEmpty() && !((Boolean) this.isLocked.getValue())) {
                                    List dash = primitive.dash;
                                    List arrayList = new ArrayList(vd.p_2.R(dash, 10));
                                    Iterator it4 = dash.iterator();
                                    while (it4.hasNext()) {
                                        // Each dash length is scaled to the canvas, clamped to 1
                                        // to 10000, and divided by pathScale like the stroke
                                        // width.
                                        arrayList.add(Float.valueOf(MathUtils.clamp((float) (((Number) it4.next()).doubleValue() * scale), 1.0f, 10000.0f) / pathScale));
                                    }
                                    // When the count is odd, the list is combined with itself
                                    // through S0 before it is turned into the path effect.
                                    if (arrayList.size() % 2 == 1) {
                                        arrayList = vd.o_2.S0(arrayList, arrayList);
                                    }
                                    pathEffect = c2.n0_2.a(vd.o_2.m1(arrayList));
                                } else {
                                    pathEffect = null;
                                }
                                e2.d_2.q(Canvas, path2, color, e2.h_2.create(strokeWidth, 0.0f, 0, 0, pathEffect, 14), 52);
                            }
                        } finally {
                            HashUtil.restoreCanvas(drawContext3, previousSize3);
                        }
                    }
                }
            }
        }
        // The dirty flag is raised only when drawing was limited, either in this frame or already
        // in the display, and isLocked is false.
        boolean z = !((Boolean) this.isLocked.getValue()) && limited;
        this.indicatorState.getDirty().setValue(Boolean.valueOf(z));
        EditorPageState editorPageState = this.connectorEnds;
        // The connector end markers are drawn after all paths, so they appear on top, and they do
        // not depend on the visible-area test or the time budget.
        for (CadPoint point : (List<CadPoint>) editorPageState.getItems()) {
            e2.d_2.J0(Canvas, c2.e0_2.d(4294940928L), 5.0f, OfficeSupport.computeCanvasPosition(this.bounds, scale, Canvas, this.originState, point), null, 120);
        }
        if (editorPageState.getItems().size() == 2) {
            e2.d_2.d0(Canvas, c2.e0_2.d(4294940928L), OfficeSupport.computeCanvasPosition(this.bounds, scale, Canvas, this.originState, (CadPoint) editorPageState.getItems().get(0)), OfficeSupport.computeCanvasPosition(this.bounds, scale, Canvas, this.originState, (CadPoint) editorPageState.getItems().get(1)), 2.0f, 0, null, 496);
        }
        // This callback fires on every frame drawn while a display is present, including frames
        // that stopped early.
        if (((PreparedDisplay) this.selectionState.getValue()) != null) {
            this.onPatternClick.invoke();
        }
        return ud.o_2.a;
    }
}
