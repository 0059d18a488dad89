/*
 * Mutable graphics state that maps logical coordinates to device coordinates, tracks the selected
 * pen, brush and font, builds the current path and keeps a bounded stack of saved states. mapPoint
 * applies the transform first, then the source-to-destination offset scaled by the unit scale of
 * the current map mode. selectObject takes objects from objectTable or from a fixed stock set and
 * makes them current. Fill and stroke queries then read the active pen and brush. saveState and
 * restoreState snapshot and roll back most settings, but not the current position or the path
 * lists.
 */
package graphics3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class DrawingState {
    public float destX;
    public float destY;
    public float sourceX;
    public float sourceY;
    public float windowWidth;
    public float windowHeight;
    public float currentX;
    public float currentY;
    public float viewportWidth;
    public float viewportHeight;
    /**
     * Fixed at construction; map modes 2 to 6 divide these by a per-mode constant to get the unit
     * scale.
     */
    public final float physicalWidth;
    public final float physicalHeight;
    /**
     * Selects how getUnitScaleX/Y convert logical units; mode 1 and any unlisted value give a
     * scale of 1.
     */
    public int mapMode;
    public int textColor;
    public int backgroundMode;
    public int textColorIndex;
    public int fillMode;
    public boolean opaque;
    public boolean inPath;
    public boolean clipEnabled;
    /**
     * Applied first in mapPoint and read by the device-scale getters through m11, m12, m21 and
     * m22.
     */
    public Transform scale;
    public PenObject pen;
    public Brush2 brush;
    public Font2 font;
    public Object palette;
    /**
     * Segments of the current figure built outside a path bracket; each moveTo in that state
     * clears it.
     */
    public final ArrayList path;
    /**
     * Segments collected while inPath is true; moveTo and lineTo append here instead of touching
     * path.
     */
    public final ArrayList deferredPath;
    /**
     * Maps non-negative integer handles to pens, brushes and fonts for selectObject; it is filled
     * through getObjectTable.
     */
    public final HashMap objectTable;
    /**
     * Holds the snapshots pushed by saveState, capped at 256, and unwound by restoreState.
     */
    public final kotlin.collections.ArrayDeque stateStack;

    public DrawingState(float physicalWidth, float physicalHeight) {
        this.physicalWidth = physicalWidth;
        this.physicalHeight = physicalHeight;
        // Starts in map mode 1 with the identity transform and zero offsets, so mapPoint returns
        // its input unchanged until the state is configured.
        mapMode = 1;
        scale = Transform.IDENTITY;
        backgroundMode = 2;
        textColorIndex = -1;
        textColor = -16777216;
        opaque = true;
        palette = vd.v_2.g;
        deferredPath = new ArrayList();
        path = new ArrayList();
        objectTable = new HashMap();
        // Flags 24 clear the pen style and flags 12 clear the brush hatch and pattern, giving a
        // solid default pen and brush.
        pen = new PenObject(false, 0.0f, -16777216, 0, 24);
        brush = new Brush2(-1, 12, null, null, false);
        stateStack = new kotlin.collections.ArrayDeque();
    }

    public final void setDestX(float destX) { this.destX = destX; }
    public final void setDestY(float destY) { this.destY = destY; }
    public final void setSourceX(float sourceX) { this.sourceX = sourceX; }
    public final void setSourceY(float sourceY) { this.sourceY = sourceY; }

    /**
     * In map mode 1 with the identity transform, sourceX 5 and destX 100, an x of 10 maps to (10 -
     * 5) * 1 + 100 = 105. A new array is returned on each call.
     */
    public final float[] mapPoint(float x, float y) {
        float[] points = scale.transformPoint(x, y);
        return new float[] {
            (points[0] - sourceX) * getUnitScaleX() + destX,
            (points[1] - sourceY) * getUnitScaleY() + destY
        };
    }

    public final void selectObject(int handle) {
        // Handles with the top bit clear index objectTable. An unknown handle leaves the selection
        // unchanged, and a stored object of any other type raises an exception.
        if ((handle & Integer.MIN_VALUE) == 0) {
            Object obj = this.objectTable.get(Integer.valueOf(handle));
            if (obj instanceof PenObject) {
                pen = (PenObject)obj;
                return;
            } else if (obj instanceof Brush2) {
                brush = (Brush2) obj;
                return;
            } else if (obj instanceof Font2) {
                font = (Font2) obj;
                return;
            } else if (obj != null) {
                throw new b3.e_2(0);
            }
        } else {
            // Stock objects are selected with the high bit set.
            switch (handle & Integer.MAX_VALUE) {
                // Stock indices 0 to 4 are solid brushes that differ only in colour. Index 5 is an
                // empty brush, which getActiveBrush reports as null. Indices 6 to 8 are pens, and
                // 8 is an empty pen. Indices above 8 change nothing.
                case 0: brush = new Brush2(-1, 12, null, null, false); return;
                case 1: brush = new Brush2(-4144960, 12, null, null, false); return;
                case 2: brush = new Brush2(-8355712, 12, null, null, false); return;
                case 3: brush = new Brush2(-12566464, 12, null, null, false); return;
                case 4: brush = new Brush2(-16777216, 12, null, null, false); return;
                case 5: brush = new Brush2(0, 12, null, null, true); return;
                case 6: pen = new PenObject(false, 0.0f, -1, 0, 24); return;
                case 7: pen = new PenObject(false, 0.0f, -16777216, 0, 24); return;
                case 8: pen = new PenObject(true, 0.0f, 0, 0, 24); return;
            }
        }
    }

    /**
     * Modes 2 to 6 divide physicalWidth by a per-mode constant; for example, mode 2 with
     * physicalWidth 508 gives 2.0. Modes 7 and 8 use the viewport/window ratio and fall back to 1
     * when either extent is zero, so no zero or infinite scale results.
     */
    public final float getUnitScaleX() {
        switch (mapMode) {
            case 2: return physicalWidth / 254.0f;
            case 3: return physicalWidth / 2540.0f;
            case 4: return physicalWidth / 100.0f;
            case 5: return physicalWidth / 1000.0f;
            case 6: return physicalWidth / 1440.0f;
            case 7:
            case 8:
                if (windowWidth == 0.0f || viewportWidth == 0.0f) return 1.0f;
                return viewportWidth / windowWidth;
            default: return 1.0f;
        }
    }

    /**
     * Mirrors getUnitScaleX, but modes 2 to 6 negate physicalHeight, so y runs the other way: mode
     * 2 with physicalHeight 508 gives -2.0. Modes 7 and 8 keep the sign of the extents.
     */
    public final float getUnitScaleY() {
        switch (mapMode) {
            case 2: return (-physicalHeight) / 254.0f;
            case 3: return (-physicalHeight) / 2540.0f;
            case 4: return (-physicalHeight) / 100.0f;
            case 5: return (-physicalHeight) / 1000.0f;
            case 6: return (-physicalHeight) / 1440.0f;
            case 7:
            case 8:
                if (windowHeight == 0.0f || viewportHeight == 0.0f) return 1.0f;
                return viewportHeight / windowHeight;
            default: return 1.0f;
        }
    }

    /**
     * Length of the first transform row after unit scaling, used to turn pen widths and dashes
     * into device units. With m11 3, m12 4 and unit scales of 1 it returns 5; a zero or NaN length
     * falls back to 1.
     */
    public final float getDeviceScaleX() {
        float sx = scale.m11 * getUnitScaleX();
        float sy = scale.m12 * getUnitScaleY();
        Float dist = Float.valueOf((float) Math.sqrt(sy * sy + sx * sx));
        if (!(dist.floatValue() > 0.0f)) {
            dist = null;
        }
        return dist != null ? dist.floatValue() : 1.0f;
    }

    /**
     * Same computation as getDeviceScaleX, applied to the second row, m21 and m22.
     */
    public final float getDeviceScaleY() {
        float sx = scale.m21 * getUnitScaleX();
        float sy = scale.m22 * getUnitScaleY();
        Float dist = Float.valueOf((float) Math.sqrt(sy * sy + sx * sx));
        if (!(dist.floatValue() > 0.0f)) {
            dist = null;
        }
        return dist != null ? dist.floatValue() : 1.0f;
    }

    /**
     * An empty brush counts as no brush, so stock brush 5 yields null here.
     */
    public final Brush2 getActiveBrush() {
        Brush2 br = brush;
        return (br == null || br.getIsNull()) ? null : br;
    }

    public final Font2 getFont() { return font; }

    /**
     * A pattern takes precedence over a hatch. A brush with neither, or no active brush at all,
     * yields null.
     */
    public final PixelPattern getFillPaint() {
        Brush2 b = getActiveBrush();
        if (b != null) {
            PixelPattern pattern = b.getPattern();
            if (pattern != null) {
                return pattern.withOffset(textColor, textColorIndex);
            }
            Integer hatch = b.getHatch();
            if (hatch != null) {
                // The third argument is textColorIndex only in background mode 2, and 0 otherwise.
                return GlyphLayout.createDitherPattern(
                    hatch.intValue(), b.argb,
                    backgroundMode == 2 ? textColorIndex : 0
                );
            }
        }
        return null;
    }

    public final VectorStroke getPenDashPattern() {
        PenObject p = getActivePen();
        if (p != null) {
            int style = p.style;
            float width = getPenWidth();
            Iterable userDash = p.userDash;
            ArrayList result = new ArrayList(vd.p_2.R(userDash, 10));
            Iterator it = userDash.iterator();
            while (it.hasNext()) {
                float dash = ((Number)it.next()).floatValue();
                // Dash lengths are scaled only for pens with a positive width.
                if (!(p.width <= 0.0f)) {
                    dash *= getDeviceScaleX();
                }
                result.add(dash);
            }
            // Each dash is unboxed as a Number, so the pen's dash list must hold only numbers.
            return GlyphLayout.createLineDash(width, style, result);
        }
        // Without an active pen, a fixed default stroke is returned rather than null.
        return new VectorStroke(0, 0, 31, null);
    }

    /**
     * No active pen counts as width 1, and negative widths clamp to 0 before device scaling; for
     * example, width 2 with device scale 1.5 gives 3.
     */
    public final float getPenWidth() {
        PenObject p = getActivePen();
        float width = p != null ? p.width : 1.0f;
        if (width < 0.0f) {
            width = 0.0f;
        }
        return width * getDeviceScaleX();
    }

    /**
     * A pen flagged styleIsNull counts as none, as with stock pen 8.
     */
    public final PenObject getActivePen() {
        PenObject p = pen;
        return (p == null || p.styleIsNull) ? null : p;
    }

    public final int getBackgroundMode() { return backgroundMode; }
    public final List getPalette() { return (List)palette; }
    public final boolean isInPath() { return inPath; }
    public final HashMap getObjectTable() { return objectTable; }
    public final ArrayList getPath() { return path; }
    public final ArrayList getDeferredPath() { return deferredPath; }
    public final int getFillMode() { return fillMode; }
    public final void setFillMode(int fillMode) { this.fillMode = fillMode; }
    public final float getViewportWidth() { return viewportWidth; }
    public final float getViewportHeight() { return viewportHeight; }
    public final float getWindowWidth() { return windowWidth; }
    public final float getWindowHeight() { return windowHeight; }

    public final void setTextColor(int textColor) { this.textColor = textColor; }
    public final void setOpaque(boolean opaque) { this.opaque = opaque; }
    public final void setClipEnabled(boolean clipEnabled) { this.clipEnabled = clipEnabled; }
    public final void setBackgroundMode(int backgroundMode) { this.backgroundMode = backgroundMode; }
    public final void setTextColorIndex(int textColorIndex) { this.textColorIndex = textColorIndex; }
    public final void setMapMode(int mapMode) { this.mapMode = mapMode; }

    /**
     * Outside a path bracket, a move starts a new figure and discards the earlier segments of
     * path.
     */
    public final void moveTo(float[] point) {
        currentX = point[0];
        currentY = point[1];
        if (inPath) {
            deferredPath.add(new VectorSegment(PathVerb.MOVE, point));
        } else {
            path.clear();
            path.add(new VectorSegment(PathVerb.MOVE, point));
        }
    }

    public final void lineTo(float[] point) {
        currentX = point[0];
        currentY = point[1];
        if (inPath) {
            deferredPath.add(new VectorSegment(PathVerb.LINE, point));
        } else {
            // A line with no preceding move gets one first. Because currentX and currentY already
            // hold point, that move sits at the line's own end point.
            if (path.isEmpty()) {
                path.add(new VectorSegment(PathVerb.MOVE, new float[]{currentX, currentY}));
            }
            path.add(new VectorSegment(PathVerb.LINE, point));
        }
    }

    /**
     * Snapshots the mapping, colours, fill mode, pen, brush, font, clip flag and palette; the
     * current position, the path lists and inPath are not saved. The save that would make a 257th
     * entry throws.
     */
    public final void saveState() {
        if (!(stateStack.size() < 256)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        stateStack.addLast(new Component(
            mapMode, sourceX, sourceY, windowWidth, windowHeight,
            destX, destY, viewportWidth, viewportHeight, scale,
            textColor, fillMode, opaque, pen, brush, font,
            clipEnabled, backgroundMode, textColorIndex, (List)palette
        ));
    }

    /**
     * Positive indices count from the bottom, starting at 1, and 0 or any out-of-range index does
     * nothing. With 3 saved entries, -2 gives index 1: the top entry is dropped, then entry 1 is
     * popped and applied, leaving one entry.
     */
    public final void restoreState(int relativeIndex) {
        // Negative values count back from the top of the stack.
        int idx;
        if (relativeIndex < 0) {
            idx = relativeIndex + (int)stateStack.size();
        } else {
            idx = relativeIndex - 1;
        }
        boolean valid = 0 <= idx && idx < stateStack.size();
        if (valid) {
            while (stateStack.size() - 1 > idx) {
                stateStack.removeLast();
            }
            Component c = (Component)stateStack.removeLast();
            mapMode = c.mapMode;
            sourceX = c.sourceX;
            sourceY = c.sourceY;
            windowWidth = c.windowWidth;
            windowHeight = c.windowHeight;
            destX = c.destX;
            destY = c.destY;
            viewportWidth = c.viewportWidth;
            viewportHeight = c.viewportHeight;
            scale = c.scale;
            textColor = c.textColor;
            fillMode = c.fillMode;
            opaque = c.opaque;
            pen = c.pen;
            brush = c.brush;
            font = c.font;
            palette = c.palette;
            clipEnabled = c.clipEnabled;
            backgroundMode = c.backgroundMode;
            textColorIndex = c.textColorIndex;
        }
    }
}
