/*
 * Mutable drawing state: mapping mode, origin, extents, translation and transform, which toDevice
 * combines to turn logical points into device points, plus text settings, the current pen, brush
 * and font, and the path under construction. selectObject swaps in a stock object or an
 * objectTable entry. getPenWidth, getDashStyle and createPaint derive stroke and fill data from
 * the selection. moveTo and lineTo feed currentPath or pathRecords depending on the recording
 * flag. saveState pushes a snapshot onto a stack of at most 256, and restoreState pops back to a
 * chosen depth.
 */
package app.emf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class MetafileContext {

	public final float referenceWidth;

	public final float referenceHeight;

	/**
	 * Starts at 1, which the unit scale methods treat like any unlisted mode, giving a factor of
	 * 1.
	 */
	public int mapMode = 1;

	public float originX;

	public float originY;

	public float extentX;

	public float extentY;

	public float translateX;

	public float translateY;

	public float viewExtentX;

	public float viewExtentY;

	public Transform transform = Transform.IDENTITY;

	public int textColor = 0xFF000000;

	public int textAlign;

	public boolean enabled = true;

	/**
	 * Default pen: mask 24 includes bit 8, so its style is forced to 0.
	 */
	public Pen pen = new Pen(false, 0f, 0xFF000000, 0, 24);

	/**
	 * Default brush: mask 12 clears hatch and pattern, leaving a solid brush with isNull false.
	 */
	public Brush brush = new Brush(0xFFFFFFFF, 12, (Integer) null, (PixelBitmap) null, false);

	public Font font;

	public boolean stroked;

	public int backgroundMode = 2;

	/**
	 * Handed to the paint built in createPaint; a hatch gets it only when backgroundMode is 2.
	 */
	public int colorIndex = -1;

	public Object records = ld.v_2.h;

	/**
	 * While true, moveTo and lineTo append to pathRecords instead of currentPath.
	 */
	public boolean recording;

	public final ArrayList pathRecords = new ArrayList();

	public final ArrayList currentPath = new ArrayList();

	public final HashMap objectTable = new HashMap();

	/**
	 * Snapshots pushed by saveState, newest last; it never grows past 256 entries.
	 */
	public final kotlin.collections.ArrayDeque stateStack = new kotlin.collections.ArrayDeque();

	public float currentX;

	public float currentY;

	public MetafileContext(float referenceWidth, float referenceHeight) {
		this.referenceWidth = referenceWidth;
		this.referenceHeight = referenceHeight;
	}

	public final void setColorIndex(int colorIndex) {
		this.colorIndex = colorIndex;
	}

	public final void setBackgroundMode(int backgroundMode) {
		this.backgroundMode = backgroundMode;
	}

	public final void setStroked(boolean stroked) {
		this.stroked = stroked;
	}

	public final void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public final void setMapMode(int mapMode) {
		this.mapMode = mapMode;
	}

	public final void setTextAlign(int textAlign) {
		this.textAlign = textAlign;
	}

	public final void setTextColor(int textColor) {
		this.textColor = textColor;
	}

	public final void setTranslateX(float translateX) {
		this.translateX = translateX;
	}

	public final void setTranslateY(float translateY) {
		this.translateY = translateY;
	}

	public final void setOriginX(float originX) {
		this.originX = originX;
	}

	public final void setOriginY(float originY) {
		this.originY = originY;
	}

	/**
	 * Example: identity transform, map mode 1 (scale 1), originX 10 and translateX 5 map x = 30 to
	 * 1 * (30 - 10) + 5 = 25.
	 */
	public final float[] toDevice(float x, float y) {
		float[] point = this.transform.transformPoint(x, y);
		float deviceX = this.getUnitScaleX() * (point[0] - this.originX) + this.translateX;
		float deviceY = this.getUnitScaleY() * (point[1] - this.originY) + this.translateY;
		return new float[]{deviceX, deviceY};
	}

	public final float getUnitScaleX() {
		int mode = this.mapMode;
		float scale;
		// Modes 2 to 6 divide the reference width by a fixed count per mode, e.g. referenceWidth
		// 508 in mode 2 gives 508 / 254 = 2; modes 7 and 8 use viewExtentX / extentX.
		switch (mode) {
			case 2:
				scale = this.referenceWidth / 254.0F;
				break;
			case 3:
				scale = this.referenceWidth / 2540.0F;
				break;
			case 4:
				scale = this.referenceWidth / 100.0F;
				break;
			case 5:
				scale = this.referenceWidth / 1000.0F;
				break;
			case 6:
				scale = this.referenceWidth / 1440.0F;
				break;
			case 7:
			case 8:
				// A zero on either side falls back to 1, so the ratio is never zero, infinite or
				// NaN; e.g. viewExtentX 200 over extentX 100 gives 2.
				if (this.extentX != 0.0F && this.viewExtentX != 0.0F) {
					scale = this.viewExtentX / this.extentX;
				} else {
					scale = 1.0F;
				}
				break;
			default:
				scale = 1.0F;
		}

		return scale;
	}

	public final float getUnitScaleY() {
		int mode = this.mapMode;
		float scale;
		switch (mode) {
			// Same divisors as the X scale but negated, so in modes 2 to 6 a larger logical y maps
			// to a smaller device y.
			case 2:
				scale = -this.referenceHeight / 254.0F;
				break;
			case 3:
				scale = -this.referenceHeight / 2540.0F;
				break;
			case 4:
				scale = -this.referenceHeight / 100.0F;
				break;
			case 5:
				scale = -this.referenceHeight / 1000.0F;
				break;
			case 6:
				scale = -this.referenceHeight / 1440.0F;
				break;
			case 7:
			case 8:
				if (this.extentY != 0.0F && this.viewExtentY != 0.0F) {
					scale = this.viewExtentY / this.extentY;
				} else {
					scale = 1.0F;
				}
				break;
			default:
				scale = 1.0F;
		}

		return scale;
	}

	public final float getScaleMagnitudeX() {
		// Length of the transformed x unit vector after unit scaling; e.g. both unit scales 1, m11
		// 3 and m12 4 give sqrt(9 + 16) = 5.
		float scaledX = this.getUnitScaleX() * this.transform.m11;
		float scaledY = this.getUnitScaleY() * this.transform.m12;
		float magnitude = (float) Math.sqrt(scaledY * scaledY + scaledX * scaledX);
		// A zero or NaN length falls back to 1, so callers never get a zero factor for widths and
		// dashes.
		if (magnitude > 0.0F) {
			return magnitude;
		} else {
			return 1.0F;
		}
	}

	public final float getScaleMagnitudeY() {
		float scaledX = this.getUnitScaleX() * this.transform.m21;
		float scaledY = this.getUnitScaleY() * this.transform.m22;
		float magnitude = (float) Math.sqrt(scaledY * scaledY + scaledX * scaledX);
		if (magnitude > 0.0F) {
			return magnitude;
		} else {
			return 1.0F;
		}
	}

	public final Pen getPen() {
		Pen pen = this.pen;
		// A pen marked styleIsNull is reported as no pen, just like a null field.
		if (pen != null && !pen.styleIsNull) {
			return pen;
		}
		return null;
	}

	public final float getPenWidth() {
		Pen pen = this.getPen();
		float width;
		if (pen != null) {
			width = pen.width;
		} else {
			width = 1.0F;
		}

		// A missing pen counts as width 1 and a negative width as 0 before scaling; e.g. width 2
		// with an x magnitude of 5 gives 10.
		float clamped = width < 0.0F ? 0.0F : width;
		return this.getScaleMagnitudeX() * clamped;
	}

	public final VectorStroke getDashStyle() {
		Pen pen = this.getPen();
		if (pen != null) {
			int style = pen.style;
			float width = this.getPenWidth();
			Iterable userDash = pen.userDash;
			ArrayList dashes = new ArrayList(ld.p_2.y0(userDash, 10));

			for (Number number : (Iterable<Number>) userDash) {
				float dash = number.floatValue();
				// Dash lengths of a pen without width stay in device units
				if (!(pen.width <= 0.0F)) {
					dash *= this.getScaleMagnitudeX();
				}

				dashes.add(Float.valueOf(dash));
			}

			return EmfParser.createDashPattern(width, style, dashes);
		} else {
			// Without a usable pen, a fixed VectorStroke is returned instead of a dash pattern.
			return new VectorStroke(0, 0, 31, null);
		}
	}

	public final int getBackgroundMode() {
		return this.backgroundMode;
	}

	public final Brush getBrush() {
		Brush brush = this.brush;
		// A brush marked isNull is reported as no brush.
		if (brush != null && !brush.isNull) {
			return brush;
		}
		return null;
	}

	public final PixelBitmap createPaint() {
		Brush brush = this.getBrush();
		if (brush != null) {
			// A pattern wins over a hatch; a brush with neither, or no brush at all, yields null.
			PixelBitmap pattern = brush.pattern;
			if (pattern != null) {
				return pattern.withOffset(this.textColor, this.colorIndex);
			}

			Number hatch = brush.hatch;
			if (hatch != null) {
				// Only backgroundMode 2 passes colorIndex for the hatch background; any other mode
				// passes 0.
				return EmfParser.createHatchPattern(hatch.intValue(), brush.argb, this.backgroundMode == 2 ? this.colorIndex : 0);
			}
		}

		return null;
	}

	public final Font getFont() {
		return this.font;
	}

	public final List getRecords() {
		return (List) this.records;
	}

	public final boolean isRecording() {
		return this.recording;
	}

	public final HashMap getObjectTable() {
		return this.objectTable;
	}

	public final ArrayList getCurrentPath() {
		return this.currentPath;
	}

	public final ArrayList getPathRecords() {
		return this.pathRecords;
	}

	public final int getTextAlign() {
		return this.textAlign;
	}

	public final float getViewExtentX() {
		return this.viewExtentX;
	}

	public final float getViewExtentY() {
		return this.viewExtentY;
	}

	public final float getExtentX() {
		return this.extentX;
	}

	public final float getExtentY() {
		return this.extentY;
	}

	public final void selectObject(int index) {
		// The high bit marks one of the stock objects
		if ((Integer.MIN_VALUE & index) != 0) {
			// Stock indices 0 to 5 set brushes (5 gives an isNull brush), and 6 to 8 set pens (8
			// gives a styleIsNull pen); any other stock index leaves the state unchanged.
			switch (index & Integer.MAX_VALUE) {
				case 0:
					this.brush = new Brush(-1, 12, (Integer) null, (PixelBitmap) null, false);
					return;
				case 1:
					this.brush = new Brush(-4144960, 12, (Integer) null, (PixelBitmap) null, false);
					return;
				case 2:
					this.brush = new Brush(-8355712, 12, (Integer) null, (PixelBitmap) null, false);
					return;
				case 3:
					this.brush = new Brush(-12566464, 12, (Integer) null, (PixelBitmap) null, false);
					return;
				case 4:
					this.brush = new Brush(-16777216, 12, (Integer) null, (PixelBitmap) null, false);
					return;
				case 5:
					this.brush = new Brush(0, 12, (Integer) null, (PixelBitmap) null, true);
					return;
				case 6:
					this.pen = new Pen(false, 0f, -1, 0, 24);
					return;
				case 7:
					this.pen = new Pen(false, 0f, 0xFF000000, 0, 24);
					return;
				case 8:
					this.pen = new Pen(true, 0f, 0, 0, 24);
					return;
				default:
					break;
			}
		} else {
			// An index missing from objectTable is ignored, and an entry that is not a Pen, Brush
			// or Font throws.
			GdiObject2 object = (GdiObject2) this.objectTable.get(index);
			if (object instanceof Pen) {
				this.pen = (Pen) object;
				return;
			}
			if (object instanceof Brush) {
				this.brush = (Brush) object;
				return;
			}
			if (object instanceof Font) {
				this.font = (Font) object;
				return;
			}
			if (object != null) {
				throw new b3.e_2(0);
			}
		}
	}

	public final void lineTo(float[] point) {
		this.currentX = point[0];
		this.currentY = point[1];
		if (this.recording) {
			this.pathRecords.add(new VectorSegment(SegmentType.LINE, point));
			return;
		}

		ArrayList path = this.currentPath;
		// An empty path gets a MOVE segment first, so the path does not start with a LINE.
		if (path.isEmpty()) {
			float[] start = new float[]{this.currentX, this.currentY};
			path.add(new VectorSegment(SegmentType.MOVE, start));
		}

		path.add(new VectorSegment(SegmentType.LINE, point));
	}

	public final void moveTo(float[] point) {
		this.currentX = point[0];
		this.currentY = point[1];
		if (this.recording) {
			this.pathRecords.add(new VectorSegment(SegmentType.MOVE, point));
			return;
		}

		ArrayList path = this.currentPath;
		// Outside recording mode, a move starts a new path and discards the segments collected so
		// far.
		path.clear();
		path.add(new VectorSegment(SegmentType.MOVE, point));
	}

	public final void restoreState(int depth) {
		kotlin.collections.ArrayDeque stack = this.stateStack;
		long index;
		// Negative values count back from the newest saved state
		if (depth < 0) {
			// Example with 5 saved states: depth -1 gives index 4 and pops only the newest; depth
			// 2 gives index 1, drops three newer states, restores the second oldest and leaves 1.
			index = (long) stack.size() + depth;
		} else {
			index = depth - 1L;
		}

		// Depth 0 or any out-of-range value leaves both the stack and the state untouched.
		if (0L <= index && index < stack.size()) {
			while (stack.size() - 1 > index) {
				stack.removeLast();
			}

			SavedState2 state = (SavedState2) stack.removeLast();
			this.mapMode = state.mapMode;
			this.originX = state.originX;
			this.originY = state.originY;
			this.extentX = state.extentX;
			this.extentY = state.extentY;
			this.translateX = state.translateX;
			this.translateY = state.translateY;
			this.viewExtentX = state.viewExtentX;
			this.viewExtentY = state.viewExtentY;
			this.transform = state.transform;
			this.textColor = state.textColor;
			this.textAlign = state.textAlign;
			this.enabled = state.enabled;
			this.pen = state.pen;
			this.brush = state.brush;
			this.font = state.font;
			this.records = state.records;
			this.stroked = state.stroked;
			this.backgroundMode = state.backgroundMode;
			this.colorIndex = state.colorIndex;
		}
	}

	public final void saveState() {
		kotlin.collections.ArrayDeque stack = this.stateStack;
		// At most 256 states can be saved; one more throws IllegalArgumentException.
		if (stack.size() >= 256) {
			throw new IllegalArgumentException("Failed requirement.");
		}

		// The snapshot omits the current position, both path lists, the object table and the
		// recording flag, so restoreState does not roll those back.
		stack.addLast(new SavedState2(this.mapMode, this.originX, this.originY, this.extentX, this.extentY, this.translateX, this.translateY, this.viewExtentX, this.viewExtentY, this.transform, this.textColor, this.textAlign, this.enabled, this.pen, this.brush, this.font, this.stroked, this.backgroundMode, this.colorIndex, (List) this.records));
	}
}
