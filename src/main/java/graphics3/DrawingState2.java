/*
 * Mutable drawing state for playing back WMF-style records. It holds the current pen, brush, font
 * and palette, the text colour, the current position, clip points, and the window origin and
 * extents. addObject puts graphic objects into a slot table, selectObject makes them current and
 * removeObject frees them, so a slot must be filled before it is selected. saveState pushes a
 * snapshot onto a bounded stack and restoreState pops back to a chosen snapshot. mapPoint and
 * scaledPenWidth turn logical coordinates and pen widths into output units, using the window
 * fields together with either the viewport rectangle or defaultScale.
 */
package graphics3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DrawingState2 {
    public int mapMode;

    public int textColor;

    /**
     * This is typed as Object, but getPoints and saveState cast it to List, so any value stored
     * here must be a List.
     */
    public Object points;

    public Brush fill;

    /**
     * Holds SavedDeviceContext snapshots with the newest last. saveState caps it at 256 entries.
     */
    public final kotlin.collections.ArrayDeque stateStack;

    public float originX;
    public float originY;
    public final float viewOffsetX;
    public final float viewOffsetY;
    public final float viewWidth;
    public final float viewHeight;
    public float scaleX;
    public float scaleY;
    public final boolean useViewport;
    public final float defaultScale;

    public int penIndex;
    public boolean visible;
    public FontSpec font;
    public Palette palette;
    public int stretchMode;
    public float currentX;
    public float currentY;
    public Integer pendingIndex;
    /**
     * Indexed by slot number. A null entry marks a freed slot, which addObject fills before it
     * appends.
     */
    public final ArrayList objectTable;
    public Pen pen;

    public DrawingState2(boolean useViewport, float defaultScale, float viewOffsetX, float viewOffsetY, float viewWidth, float viewHeight) {
        this.useViewport = useViewport;
        this.defaultScale = defaultScale;
        this.viewOffsetX = viewOffsetX;
        this.viewOffsetY = viewOffsetY;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        this.mapMode = 2;
        this.penIndex = -1;
        // Opaque black in the layout resolveColor returns: alpha byte 0xff with red, green and
        // blue all zero.
        this.textColor = -16777216;
        this.visible = true;
        this.points = vd.v_2.g;
        this.objectTable = new ArrayList();
        this.pen = new Pen(false, 0.0f, -16777216, 0, 24);
        this.fill = new Brush(-1, 12, null, null, false);
        this.stateStack = new kotlin.collections.ArrayDeque();
    }

    /**
     * Returns a new two-element array holding the output x and y.
     */
    public final float[] mapPoint(float x, float y) {
        float signX;
        float signY;
        boolean viewport = this.useViewport;
        if (viewport) {
            float width = this.viewWidth;
            if (width > 0.0f) {
                boolean hasExtents = false;
                // Both extents are divisors below, so they must be nonzero. Otherwise control
                // falls through to the defaultScale branch.
                if (this.viewHeight > 0.0f && this.scaleX != 0.0f && this.scaleY != 0.0f) {
                    hasExtents = true;
                }
                if (hasExtents) {
                    // Window-to-viewport scaling. With originX 0, scaleX 1000, viewWidth 500,
                    // viewOffsetX 10 and x 200, x becomes 200 / 1000 * 500 + 10 = 110. A negative
                    // extent mirrors that axis.
                    return new float[]{((x - this.originX) / this.scaleX) * width + this.viewOffsetX, ((y - this.originY) / this.scaleY) * this.viewHeight + this.viewOffsetY};
                }
            }
        }

        // The viewport is on but the extents are unusable, so the origin is ignored and both axes
        // scale by defaultScale.
        if (viewport) {
            return new float[]{x * this.defaultScale, y * this.defaultScale};
        }
        // With no viewport only the origin shift applies, and each extent contributes just its
        // sign. With scaleX -5 and originX 1, x 3 becomes -2.
        float dx = x - this.originX;
        if (this.scaleX < 0.0f) {
            signX = -1.0f;
        } else {
            signX = 1.0f;
        }

        float mappedX = dx * signX;
        if (this.scaleY < 0.0f) {
            signY = -1.0f;
        } else {
            signY = 1.0f;
        }

        return new float[]{mappedX, (y - this.originY) * signY};
    }

    public final void setScaleX(float f) {
        this.scaleX = f;
    }

    public final void setScaleY(float f) {
        this.scaleY = f;
    }

    public final void setOriginX(float f) {
        this.originX = f;
    }

    public final void setOriginY(float f) {
        this.originY = f;
    }

    /**
     * The new object's handle is the index where it lands. The size check runs before the scan, so
     * a table of 65536 entries throws IllegalArgumentException even when some of its slots are
     * freed.
     */
    public final void addObject(GraphicObject graphicObject) {
        ArrayList arrayList = this.objectTable;
        // The object table holds at most 65536 slots; deleted slots are null and get reused first.
        if (arrayList.size() < 65536) {
            Iterator it = arrayList.iterator();
            int i = 0;
            while (true) {
                if (it.hasNext()) {
                    if (((GraphicObject) it.next()) == null) {
                        break;
                    } else {
                        i++;
                    }
                } else {
                    i = -1;
                    break;
                }
            }
            if (i >= 0) {
                arrayList.set(i, graphicObject);
                return;
            } else {
                arrayList.add(graphicObject);
                return;
            }
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    /**
     * Example: redGreen 0x3412 with blueFlags 0x0056 is a direct colour and gives 0xFF123456. Red
     * comes from the low byte of redGreen and green from its high byte. Any flag byte other than
     * 0x01 is read as a direct colour.
     */
    public final int resolveColor(int redGreen, int blueFlags) {
        // The low word carries red and green, the high word blue plus a flag byte; flag 0x01 means a palette index.
        if ((blueFlags & 65280) == 256) {
            Palette palette = this.palette;

            Integer valueOf2 = null;
            if (palette != null) {
                Integer entry = vd.l_2.x1(redGreen, palette.colors);
                if (entry != null) {
                    valueOf2 = Integer.valueOf(entry.intValue());
                }
            }
            // The exception is thrown when no palette is selected or when the lookup yields
            // nothing.
            if (valueOf2 == null) {
                throw new IllegalStateException("Invalid WMF palette index");
            }
            return valueOf2.intValue();
        }
        return ((redGreen >> 8) & 255) << 8 | (((redGreen & 255) << 16) | 0xff000000) | (blueFlags & 255);
    }

    public final Brush getActiveBrush() {
        Brush brush = this.fill;
        // A brush or pen whose style is null is returned as null, just as when none is selected.
        return (brush != null && !brush.styleIsNull) ? brush : null;
    }

    public final Pen getActivePen() {
        Pen pen = this.pen;
        return (pen != null && !pen.styleIsNull) ? pen : null;
    }

    /**
     * Multiplies the pen width by the horizontal window-to-viewport ratio. With no active pen the
     * width is 1, and a negative width counts as 0. Unlike mapPoint, only viewWidth and scaleX are
     * checked. For example, width 2 with viewWidth 500 and scaleX -1000 gives 2 * 0.5 = 1. A scale
     * of zero or below, including a non-positive defaultScale, is replaced by 1.
     */
    public final float scaledPenWidth() {
        Pen pen = getActivePen();
        float width;
        if (pen != null) {
            width = pen.width;
        } else {
            width = 1.0f;
        }
        if (width < 0.0f) {
            width = 0.0f;
        }
        float scale;
        if (this.useViewport && this.viewWidth > 0.0f && this.scaleX != 0.0f) {
            scale = Math.abs(this.viewWidth / this.scaleX);
        } else {
            scale = this.defaultScale;
        }
        return width * (scale > 0.0f ? scale : 1.0f);
    }

    /**
     * With an active pen, the stroke is built from the pen's style and capJoin at the scaled
     * width. Otherwise a fixed default GlyphLayout is returned.
     */
    public final GlyphLayout createLineDash() {
        Pen pen = getActivePen();
        if (pen != null) {
            int style = pen.style;
            return PenStrokes.fromPen(scaledPenWidth(), style, pen.capJoin);
        }
        return new GlyphLayout(0, 0, 31, null);
    }

    /**
     * Nulling the slot keeps later indices stable. An index outside the table is ignored.
     */
    public final void removeObject(int i) {
        if (i < 0 || i >= this.objectTable.size()) {
            return;
        }
        this.objectTable.set(i, null);
    }

    public final int getMapMode() {
        return this.mapMode;
    }

    public final List getPoints() {
        return (List) this.points;
    }

    public final Integer getPendingIndex() {
        return this.pendingIndex;
    }

    public final float getCurrentX() {
        return this.currentX;
    }

    public final float getCurrentY() {
        return this.currentY;
    }

    public final float getScaleX() {
        return this.scaleX;
    }

    public final float getScaleY() {
        return this.scaleY;
    }

    /**
     * The array needs at least two elements. Setting the position directly clears pendingIndex.
     */
    public final void setCurrentPosition(float[] fArr) {
        this.pendingIndex = null;
        this.currentX = fArr[0];
        this.currentY = fArr[1];
    }

    /**
     * Discards every snapshot newer than the chosen one and consumes the chosen one as well. With
     * three saved states, -1 restores the newest, while -3 and 1 both restore the oldest and empty
     * the stack. 0 or any index out of range does nothing. The long arithmetic stops a
     * relativeIndex near Integer.MIN_VALUE from wrapping around.
     */
    public final void restoreState(int relativeIndex) {
        kotlin.collections.ArrayDeque stack = this.stateStack;
        // Negative values count back from the newest saved state, positive values are 1-based.
        long rawIndex = relativeIndex < 0 ? stack.size() + ((long) relativeIndex) : ((long) relativeIndex) - 1;
        if (0 <= rawIndex && rawIndex < stack.size()) {
            while (stack.size() - 1 > rawIndex) {
                stack.removeLast();
            }
            SavedDeviceContext savedDeviceContext = (SavedDeviceContext) stack.removeLast();
            // Fields are read back in the order saveState passes them to the SavedDeviceContext
            // constructor. A change to either method must be matched in the other.
            this.originX = savedDeviceContext.windowOriginX;
            this.originY = savedDeviceContext.windowOriginY;
            this.scaleX = savedDeviceContext.windowExtentX;
            this.scaleY = savedDeviceContext.windowExtentY;
            this.textColor = savedDeviceContext.colour;
            this.penIndex = savedDeviceContext.background;
            this.mapMode = savedDeviceContext.backgroundMode;
            this.stretchMode = savedDeviceContext.align;
            this.visible = savedDeviceContext.fillEvenOdd;
            this.currentX = savedDeviceContext.positionX;
            this.currentY = savedDeviceContext.positionY;
            this.points = savedDeviceContext.clips;
            this.pen = savedDeviceContext.pen;
            this.fill = savedDeviceContext.brush;
            this.font = savedDeviceContext.font;
            this.palette = savedDeviceContext.palette;
            this.pendingIndex = savedDeviceContext.positionFrom;
        }
    }

    public final void saveState() {
        kotlin.collections.ArrayDeque stateStack = this.stateStack;
        // The stack holds at most 256 snapshots, and a 257th save throws IllegalArgumentException.
        if (stateStack.size() < 256) {
            stateStack.addLast(new SavedDeviceContext(this.originX, this.originY, this.scaleX, this.scaleY, this.textColor, this.penIndex, this.mapMode, this.stretchMode, this.visible, this.currentX, this.currentY, this.pendingIndex, (List) this.points, this.pen, this.fill, this.font, this.palette));
            return;
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    /**
     * The object in the slot becomes the current pen, brush, font or palette according to its
     * type. A freed slot, or an object of any other type, leaves the state unchanged.
     */
    public final void selectObject(int i) {
        GraphicObject graphicObject = (GraphicObject) vd.o_2.v0(i, this.objectTable);
        if (graphicObject instanceof Pen) {
            this.pen = (Pen) graphicObject;
        } else if (graphicObject instanceof Brush) {
            this.fill = (Brush) graphicObject;
        } else if (graphicObject instanceof FontSpec) {
            this.font = (FontSpec) graphicObject;
        } else if (graphicObject instanceof Palette) {
            this.palette = (Palette) graphicObject;
        }
    }

    public final void setPenIndex(int i) {
        this.penIndex = i;
    }

    public final void setMapMode(int i) {
        this.mapMode = i;
    }

    public final void setPoints(ArrayList arrayList) {
        this.points = arrayList;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }

    public final void setCurrentX(float f) {
        this.currentX = f;
    }

    public final void setCurrentY(float f) {
        this.currentY = f;
    }

    public final void setStretchMode(int i) {
        this.stretchMode = i;
    }

    public final void setTextColor(int i) {
        this.textColor = i;
    }
}
