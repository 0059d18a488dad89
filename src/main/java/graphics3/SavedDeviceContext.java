/*
 * Immutable snapshot of device-context settings: window origin and extent, a colour and a
 * background colour, background mode, alignment, fill rule, current position, a clip list, and the
 * selected pen, brush, font and palette. Every field is set once in the constructor. equals and
 * hashCode compare the snapshot field by field, so two saves of the same settings match.
 */
package graphics3;

import java.util.Arrays;
import java.util.List;

public final class SavedDeviceContext {
    public final float windowOriginX;
    public final float windowOriginY;
    public final float windowExtentX;
    public final float windowExtentY;
    public final int colour;
    public final int background;
    public final int backgroundMode;
    public final int align;
    public final boolean fillEvenOdd;
    public final float positionX;
    public final float positionY;
    /**
     * Nullable; hashCode maps null to 0.
     */
    public final Integer positionFrom;
    /**
     * Declared as Object but only ever assigned from the List parameter, so equality here follows
     * List equality, element by element.
     */
    public final Object clips;
    /**
     * Pen, brush and font may each be null; hashCode maps a null reference to 0.
     */
    public final Pen pen;
    public final Brush brush;
    public final FontSpec font;
    /**
     * Hashed by the contents of its colors array rather than through the palette's own hashCode.
     */
    public final Palette palette;

    /**
     * Stores references as passed, so if the caller later changes the clip list, the snapshot sees
     * the change.
     */
    public SavedDeviceContext(float newWindowOriginX, float newWindowOriginY,
                               float newWindowExtentX, float newWindowExtentY,
                               int newColour, int newBackground, int newBackgroundMode,
                               int newAlign, boolean newFillEvenOdd,
                               float newPositionX, float newPositionY,
                               Integer newPositionFrom, List newClips,
                               Pen newPen, Brush newBrush,
                               FontSpec newFont, Palette newPalette) {
        this.windowOriginX = newWindowOriginX;
        this.windowOriginY = newWindowOriginY;
        this.windowExtentX = newWindowExtentX;
        this.windowExtentY = newWindowExtentY;
        this.colour = newColour;
        this.background = newBackground;
        this.backgroundMode = newBackgroundMode;
        this.align = newAlign;
        this.fillEvenOdd = newFillEvenOdd;
        this.positionX = newPositionX;
        this.positionY = newPositionY;
        this.positionFrom = newPositionFrom;
        this.clips = newClips;
        this.pen = newPen;
        this.brush = newBrush;
        this.font = newFont;
        this.palette = newPalette;
    }

    /**
     * Floats are compared with Float.compare, so NaN matches NaN and 0.0 differs from -0.0. The
     * remaining fields are then checked one by one, returning false at the first difference.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SavedDeviceContext)) return false;
        SavedDeviceContext that = (SavedDeviceContext) other;
        if (Float.compare(this.windowOriginX, that.windowOriginX) != 0) return false;
        if (Float.compare(this.windowOriginY, that.windowOriginY) != 0) return false;
        if (Float.compare(this.windowExtentX, that.windowExtentX) != 0) return false;
        if (Float.compare(this.windowExtentY, that.windowExtentY) != 0) return false;
        if (this.colour != that.colour) return false;
        if (this.background != that.background) return false;
        if (this.backgroundMode != that.backgroundMode) return false;
        if (this.align != that.align) return false;
        if (this.fillEvenOdd != that.fillEvenOdd) return false;
        if (Float.compare(this.positionX, that.positionX) != 0) return false;
        if (Float.compare(this.positionY, that.positionY) != 0) return false;
        if (!le.k_2.c(this.positionFrom, that.positionFrom)) return false;
        if (!this.clips.equals(that.clips)) return false;
        if (!le.k_2.c(this.pen, that.pen)) return false;
        if (!le.k_2.c(this.brush, that.brush)) return false;
        if (!le.k_2.c(this.font, that.font)) return false;
        if (!le.k_2.c(this.palette, that.palette)) return false;
        return true;
    }

    /**
     * Combines the fields in declaration order using result * 31 + next.
     */
    public int hashCode() {
        int result = Float.hashCode(this.windowOriginX);
        result = result * 31 + Float.hashCode(this.windowOriginY);
        result = result * 31 + Float.hashCode(this.windowExtentX);
        result = result * 31 + Float.hashCode(this.windowExtentY);
        result = result * 31 + this.colour;
        result = result * 31 + this.background;
        result = result * 31 + this.backgroundMode;
        result = result * 31 + this.align;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        result = result * 31 + (this.fillEvenOdd ? 1231 : 1237);
        result = result * 31 + Float.hashCode(this.positionX);
        result = result * 31 + Float.hashCode(this.positionY);
        result = result * 31 + (this.positionFrom == null ? 0 : this.positionFrom.hashCode());
        result = result * 31 + this.clips.hashCode();
        result = result * 31 + (this.pen == null ? 0 : this.pen.hashCode());
        result = result * 31 + (this.brush == null ? 0 : this.brush.hashCode());
        result = result * 31 + (this.font == null ? 0 : this.font.hashCode());
        return result * 31 + (this.palette != null ? Arrays.hashCode(this.palette.colors) : 0);
    }

    /**
     * The labels wox, woy, wex and wey print windowOriginX, windowOriginY, windowExtentX and
     * windowExtentY, and x and y print the position.
     */
    public String toString() {
        return "Saved(wox=" + this.windowOriginX
            + ", woy=" + this.windowOriginY
            + ", wex=" + this.windowExtentX
            + ", wey=" + this.windowExtentY
            + ", colour=" + this.colour
            + ", background=" + this.background
            + ", backgroundMode=" + this.backgroundMode
            + ", align=" + this.align
            + ", fillEvenOdd=" + this.fillEvenOdd
            + ", x=" + this.positionX
            + ", y=" + this.positionY
            + ", positionFrom=" + this.positionFrom
            + ", clips=" + this.clips
            + ", pen=" + this.pen
            + ", brush=" + this.brush
            + ", font=" + this.font
            + ", palette=" + this.palette
            + ")";
    }
}
