/*
 * Keeps the mutable drawing state used while replaying metafile records: a viewport and fallback
 * scale fixed at construction, the window origin and scale, colours and modes, the current
 * position, clips, an object table and the selected pen, brush, font and palette. addObject stores
 * objects, reusing slots that deleteObject nulled, and selectObject makes one current by table
 * index. saveState pushes a SavedState snapshot onto a stack of at most 256, and restoreState pops
 * back to a chosen snapshot and copies it into the fields. transformPoint and
 * getEffectiveStrokeWidth map coordinates and widths through the window-to-viewport ratio or
 * fallbackScale.
 */
package app.emf;

import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.ChangeStack;
import app.kotlin.collections.EmptyList;
import app.kotlin.collections.ListUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DeviceContext {
  public final boolean isotropic;
  public final float fallbackScale;
  public final float viewportOriginX;
  public final float viewportOriginY;
  public final float viewportExtentX;
  public final float viewportExtentY;
  public float windowOriginX;
  public float windowOriginY;
  /**
   * These hold the window extents: restoreState fills them from SavedState.windowExtentX/Y, and
   * transformPoint and getEffectiveStrokeWidth divide the viewport extent by them.
   */
  public float scaleX;
  public float scaleY;
  public int textAlignValue;
  public int polyFillMode;
  public int colour;
  public boolean fillEvenOdd;
  public float currentX;
  public float currentY;
  public int align;
  public Integer positionFrom;
  public Object clips;
  /**
   * Object table indexed by handle. A null entry is a free slot that addObject fills first.
   */
  public final ArrayList objects;
  public PenSpec pen;
  public BrushObject brush;
  public FontObject fontObject;
  public Palette paletteObject;
  public final ChangeStack savedStates;

  public DeviceContext(boolean isotropic, float fallbackScale, float viewportOriginX, float viewportOriginY, float viewportExtentX, float viewportExtentY) {
    super();
    this.isotropic = isotropic;
    this.fallbackScale = fallbackScale;
    this.viewportOriginX = viewportOriginX;
    this.viewportOriginY = viewportOriginY;
    this.viewportExtentX = viewportExtentX;
    this.viewportExtentY = viewportExtentY;
    this.textAlignValue = 2;
    this.polyFillMode = -1;
    this.colour = -16777216;
    this.fillEvenOdd = true;
    this.clips = EmptyList.INSTANCE;
    this.objects = new ArrayList<>();
    this.pen = new PenSpec(false, 0.0F, -16777216, 0, 24);
    this.brush = new BrushObject(-1, 12, null, null, false);
    this.savedStates = new ChangeStack();
  }

  public final void setScaleX(float scaleX) {
    this.scaleX = scaleX;
  }

  public final void setScaleY(float scaleY) {
    this.scaleY = scaleY;
  }

  public final void setWindowX(float windowOriginX) {
    this.windowOriginX = windowOriginX;
  }

  public final void setWindowY(float windowOriginY) {
    this.windowOriginY = windowOriginY;
  }

  /**
   * Isotropic mode with positive viewport extents and non-zero scales maps linearly: with window
   * origin (100, 50), scaleX 200, viewportExtentX 400 and viewportOriginX 10, x 150 becomes
   * (150-100)/200*400+10 = 110. Isotropic mode without that data multiplies by fallbackScale and
   * ignores the window origin. Otherwise the point is only shifted by the window origin and
   * negated on an axis whose scale is negative, so y 20 with originY 50 and scaleY -300 gives 30.
   */
  public final float[] transformPoint(float x, float y) {
    float originX = this.windowOriginX;
    float originY = this.windowOriginY;
    if (this.isotropic && this.viewportExtentX > 0.0F && this.viewportExtentY > 0.0F && this.scaleX != 0.0F && this.scaleY != 0.0F) {
       float mappedX = (x - originX) / this.scaleX * this.viewportExtentX + this.viewportOriginX;
       return new float[]{mappedX, (y - originY) / this.scaleY * this.viewportExtentY + this.viewportOriginY};
    }

    if (this.isotropic) {
       return new float[]{this.fallbackScale * x, this.fallbackScale * y};
    }

    return new float[]{(float) (this.scaleX < 0.0F ? -1 : 1) * (x - originX), (float) (this.scaleY < 0.0F ? -1 : 1) * (y - originY)};
  }

  public final void addObject(GdiObject object) {
    ArrayList list = this.objects;
    // The size cap is checked before the free-slot scan, so a table of 65536 entries throws even
    // when some of them are null.
    if (list.size() >= 65536) {
       throw new IllegalArgumentException("Failed requirement.".toString());
    } else {
        Iterator iterator = list.iterator();
        int index = 0;

        // reuse the first slot freed by deleteObject
        int freeSlot;
        while(true) {
          if (!iterator.hasNext()) {
             freeSlot = -1;
             break;
          }

          GdiObject it = (GdiObject) iterator.next();
          if (it == null) {
             freeSlot = index;
             break;
          }

          ++index;
       }

        if (freeSlot >= 0) {
           list.set(freeSlot, object);
       } else {
           list.add(object);
       }
    }
  }

  public final int resolveColour(int colorRef, int usage) {
    // 0x01 in the second byte of usage selects a palette entry
    if ((usage & 0xff00) == 256) {
       Palette palette = this.paletteObject;
       if (palette != null) {
          Integer entry = ArrayUtils.getOrNull(colorRef, palette.colors);
          if (entry != null) {
             return entry;
          }
       }

       // Reached when no palette is selected or the palette yields no entry for colorRef.
       throw new IllegalStateException("Invalid WMF palette index");
   } else {
        // Builds 0xFF000000 with the low byte of colorRef in bits 16-23, its second byte in bits
        // 8-15 and the low byte of usage in bits 0-7. For example, colorRef 0x3412 with usage 0x56
        // gives 0xFF123456, and higher bits of colorRef are dropped.
        return (colorRef >> 8 & 0xff) << 8 | ((colorRef & 0xff) << 16 | 0xff000000) | usage & 0xff;
    }
  }

  /**
   * getBrush and getPen treat an unset object and one flagged isNull alike, returning null for
   * both.
   */
  public final BrushObject getBrush() {
    BrushObject it = this.brush;
    return it != null && !it.isNull ? it : null;
  }

  public final PenSpec getPen() {
    PenSpec it = this.pen;
    return it != null && !it.isNull ? it : null;
  }

  /**
   * Takes the pen width, or 1 without a pen, clamped at 0. It is multiplied by |viewportExtentX /
   * scaleX| when isotropic with usable X data, else by fallbackScale, and only the X axis is
   * consulted. Width 2 with viewportExtentX 400 and scaleX -200 gives 2 * 2 = 4.
   */
  public final float getEffectiveStrokeWidth() {
    PenSpec it1 = this.getPen();
    float width = it1 != null ? it1.width : 1.0F;
    if (width < 0.0F) {
       width = 0.0F;
    }

    float scale;
    if (this.isotropic && this.viewportExtentX > 0.0F && this.scaleX != 0.0F) {
       scale = Math.abs(this.viewportExtentX / this.scaleX);
    } else {
       scale = this.fallbackScale;
    }

    // a scale that is not positive counts as 1
    return width * (scale > 0.0F ? scale : 1.0F);
  }

  /**
   * Builds a dash-pattern stroke from the effective width and the pen's style and userDash.
   * Without a pen, a fixed VectorStroke is returned.
   */
  public final VectorStroke getFont() {
    PenSpec it = this.getPen();
    if (it != null) {
       return EmfParser.createDashPattern(this.getEffectiveStrokeWidth(), it.style, it.userDash);
   } else {
        return new VectorStroke(0, 0, 31, null);
    }
  }

  /**
   * setBackground writes polyFillMode and setBackgroundMode writes textAlignValue. saveState
   * records these two fields as background and backgroundMode.
   */
  public final void setBackground(int background) {
    this.polyFillMode = background;
  }

  public final void setBackgroundMode(int backgroundMode) {
    this.textAlignValue = backgroundMode;
  }

  public final void setClips(ArrayList clips) {
    this.clips = clips;
  }

  public final void setFillEvenOdd(boolean fillEvenOdd) {
    this.fillEvenOdd = fillEvenOdd;
  }

  public final void setCurrentX(float currentX) {
    this.currentX = currentX;
  }

  public final void setCurrentY(float currentY) {
    this.currentY = currentY;
  }

  public final Integer getPositionFrom() {
    return this.positionFrom;
  }

  public final void setAlign(int align) {
    this.align = align;
  }

  public final void setColour(int colour) {
    this.colour = colour;
  }

  /**
   * Out-of-range indexes are ignored. The entry is nulled rather than removed, so later handles
   * keep their positions and addObject can reuse the slot.
   */
  public final void deleteObject(int index) {
    if (index >= 0) {
      ArrayList list = this.objects;
      if (index < list.size()) {
         list.set(index, null);
      }
    }
  }

  public final int getBackgroundMode() {
    return this.textAlignValue;
  }

  public final List getClips() {
    return (List) this.clips;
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

  public final void setCurrentPosition(float[] p) {
    this.positionFrom = null;
    this.currentX = p[0];
    this.currentY = p[1];
  }

  /**
   * With three saved states, savedDC -1 gives slot 2 (the latest) and savedDC 1 gives slot 0 (the
   * oldest). States above the slot are discarded and the chosen one is popped too, so it cannot be
   * restored twice. savedDC 0, or any slot outside the stack, leaves everything unchanged.
   */
  public final void restoreState(int savedDC) {
    ChangeStack stack = this.savedStates;
    // negative values count back from the latest saved state
    long slot = savedDC < 0 ? stack.size + (long)savedDC : (long)savedDC - 1L;
    if (0L <= slot && slot < stack.size) {
      while(stack.size - 1 > slot) {
        stack.removeLast();
      }
      SavedState it = (SavedState)stack.removeLast();
      windowOriginX = it.windowOriginX;
      windowOriginY = it.windowOriginY;
      // The saved window extents come back into scaleX and scaleY.
      scaleX = it.windowExtentX;
      scaleY = it.windowExtentY;
      colour = it.colour;
      polyFillMode = it.background;
      textAlignValue = it.backgroundMode;
      align = it.align;
      fillEvenOdd = it.fillEvenOdd;
      currentX = it.currentX;
      currentY = it.currentY;
      clips = it.clips;
      pen = it.pen;
      brush = it.brush;
      fontObject = it.font;
      paletteObject = it.palette;
      positionFrom = it.positionFrom;
    }
  }

  public final void saveState() {
    ChangeStack stack = this.savedStates;
    // At 256 saved states a further save throws instead of growing the stack.
    if (stack.size >= 256) {
      throw new IllegalArgumentException("Failed requirement.".toString());
    } else {
      // The snapshot stores the currently selected pen, brush, font and palette references rather
      // than new objects.
      stack.addLast(new SavedState(windowOriginX, windowOriginY, scaleX, scaleY, colour, polyFillMode, textAlignValue, align, fillEvenOdd, currentX, currentY, positionFrom, (List)clips, pen, brush, fontObject, paletteObject));
    }
  }

  /**
   * When the lookup yields null, or an object of none of the four handled types, the current
   * selection is left as it is.
   */
  public final void selectObject(int index) {
    GdiObject obj = (GdiObject) ListUtils.getOrNull(index, this.objects);
    if (obj instanceof PenSpec) {
       this.pen = (PenSpec) obj;
    } else if (obj instanceof BrushObject) {
       this.brush = (BrushObject) obj;
    } else if (obj instanceof FontObject) {
       this.fontObject = (FontObject) obj;
    } else if (obj instanceof Palette) {
       this.paletteObject = (Palette) obj;
    }
  }
}
