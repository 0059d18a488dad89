/*
 * Immutable snapshot of DeviceContext drawing state, built by saveState and copied back field by
 * field by restoreState. windowExtentX and windowExtentY carry the context's scaleX and scaleY,
 * and background and backgroundMode carry its polyFillMode and textAlignValue. Pen, brush, font
 * and palette are the references selected at save time. equals and hashCode cover all seventeen
 * fields, and toString prints them with short labels.
 */
package app.emf;

import app.opener.StringHelper;
import app.ripple.StringUtils;
import app.util.Intrinsics;
import database.ValueHelpers;
import hashing.HashMix;

import java.util.Arrays;
import java.util.List;

public final class SavedState {
  public final float windowOriginX;
  public final float windowOriginY;
  public final float windowExtentX;
  public final float windowExtentY;
  public final int colour;
  public final int background;
  public final int backgroundMode;
  public final int align;
  public final boolean fillEvenOdd;
  public final float currentX;
  public final float currentY;
  public final Integer positionFrom;
  /**
   * Declared as Object, but the constructor only accepts a List. equals calls clips.equals, so
   * clips must not be null.
   */
  public final Object clips;
  public final PenSpec pen;
  public final BrushObject brush;
  public final FontObject font;
  public final Palette palette;

  /**
   * The arguments follow the order in which saveState passes them, and restoreState reads them
   * back by field name. No argument is checked.
   */
  public SavedState(float windowOriginX, float windowOriginY, float windowExtentX, float windowExtentY, int colour, int background, int backgroundMode, int align, boolean fillEvenOdd, float currentX, float currentY, Integer positionFrom, List clips, PenSpec pen, BrushObject brush, FontObject font, Palette palette) {
    this.windowOriginX = windowOriginX;
    this.windowOriginY = windowOriginY;
    this.windowExtentX = windowExtentX;
    this.windowExtentY = windowExtentY;
    this.colour = colour;
    this.background = background;
    this.backgroundMode = backgroundMode;
    this.align = align;
    this.fillEvenOdd = fillEvenOdd;
    this.currentX = currentX;
    this.currentY = currentY;
    this.positionFrom = positionFrom;
    this.clips = clips;
    this.pen = pen;
    this.brush = brush;
    this.font = font;
    this.palette = palette;
  }

  public final boolean equals(Object o) {
    // Identity returns true at once. Anything that is not a SavedState, including null, falls
    // through to false.
    if (this != o) {
      if (o instanceof SavedState) {
        SavedState it = (SavedState) o;
        // Floats go through Float.compare, so NaN matches NaN and 0.0 differs from -0.0. Nullable
        // fields use Intrinsics.areEqual.
        if (Float.compare(this.windowOriginX, it.windowOriginX) == 0 && Float.compare(this.windowOriginY, it.windowOriginY) == 0 && Float.compare(this.windowExtentX, it.windowExtentX) == 0 && Float.compare(this.windowExtentY, it.windowExtentY) == 0 && this.colour == it.colour && this.background == it.background && this.backgroundMode == it.backgroundMode && this.align == it.align && this.fillEvenOdd == it.fillEvenOdd && Float.compare(this.currentX, it.currentX) == 0 && Float.compare(this.currentY, it.currentY) == 0 && Intrinsics.areEqual(this.positionFrom, it.positionFrom) && this.clips.equals(it.clips) && Intrinsics.areEqual(this.pen, it.pen) && Intrinsics.areEqual(this.brush, it.brush) && Intrinsics.areEqual(this.font, it.font) && Intrinsics.areEqual(this.palette, it.palette)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  /**
   * Each field is folded in with a 31 multiplier, and null references contribute 0.
   */
  public final int hashCode() {
    int result = Float.hashCode(this.windowOriginX) * 31;
    result = HashMix.mixFloat(this.windowOriginY, result, 31);
    result = HashMix.mixFloat(this.windowExtentX, result, 31);
    result = HashMix.mixFloat(this.windowExtentY, result, 31);
    result = StringUtils.mixInt(this.colour, result, 31);
    result = StringUtils.mixInt(this.background, result, 31);
    result = StringUtils.mixInt(this.backgroundMode, result, 31);
    result = HashMix.mixBoolean(StringUtils.mixInt(this.align, result, 31), 31, this.fillEvenOdd);
    result = HashMix.mixFloat(this.currentX, result, 31);
    result = HashMix.mixFloat(this.currentY, result, 31);
    Integer position = this.positionFrom;
    // clips is mixed in through ValueHelpers.mixHash after positionFrom.
    result = ValueHelpers.mixHash((result + (position == null ? 0 : position.hashCode())) * 31, 31, this.clips);
    PenSpec penSpec = this.pen;
    result = (result + (penSpec == null ? 0 : penSpec.hashCode())) * 31;
    BrushObject brushObject = this.brush;
    result = (result + (brushObject == null ? 0 : brushObject.hashCode())) * 31;
    FontObject fontObject = this.font;
    result = (result + (fontObject == null ? 0 : fontObject.hashCode())) * 31;
    Palette paletteObject = this.palette;
    // The palette contributes the content hash of its colors array, or 0 when no palette was
    // selected.
    return result + (paletteObject != null ? Arrays.hashCode(paletteObject.colors) : 0);
  }

  public final String toString() {
    // The labels wox, woy, wex and wey print windowOriginX, windowOriginY, windowExtentX and
    // windowExtentY.
    StringBuilder sb = StringUtils.builderWithFloats("Saved(wox=", this.windowOriginX, ", woy=", this.windowOriginY, ", wex=");
    StringUtils.appendFloats(sb, this.windowExtentX, ", wey=", this.windowExtentY, ", colour=");
    StringHelper.appendInts(sb, this.colour, ", background=", this.background, ", backgroundMode=");
    StringHelper.appendInts(sb, this.backgroundMode, ", align=", this.align, ", fillEvenOdd=");
    sb.append(this.fillEvenOdd);
    sb.append(", x=");
    sb.append(this.currentX);
    sb.append(", y=");
    sb.append(this.currentY);
    sb.append(", positionFrom=");
    sb.append(this.positionFrom);
    sb.append(", clips=");
    sb.append(this.clips);
    sb.append(", pen=");
    sb.append(this.pen);
    sb.append(", ");
    sb.append("brush=");
    sb.append(this.brush);
    sb.append(", font=");
    sb.append(this.font);
    sb.append(", palette=");
    sb.append(this.palette);
    sb.append(")");
    return sb.toString();
  }
}
