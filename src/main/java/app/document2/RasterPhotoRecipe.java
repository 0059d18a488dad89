/*
 * Holds a photo edit made of brush strokes, a tone, four perspective corners and a crop, and
 * renders it onto an ARGB pixel raster. The constructor rejects corners that are not a convex
 * quad, more than 32 strokes, or more than 2048 brush points in total. render first estimates the
 * memory all strokes need and refuses oversized jobs. It then applies each stroke to the result of
 * the previous one, applies the recipe tone, warps to the corner quad and crops. getCropSize
 * predicts the output size with the same fitSize and crop arithmetic, and the checkpoint callback
 * runs between steps, so anything it throws ends rendering.
 */
package app.document2;

import kotlin.jvm.functions.Function0;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class RasterPhotoRecipe {
	public final Tone tone;
	public final CropRect crop;
	/**
	 * Unit-space corners used by index 0 to 3 in render's warp; they must pass
	 * QuadGeometry.isConvexQuad.
	 */
	public final List<UnitPoint> corners;
	public final List<Stroke2> strokes;

	/**
	 * Tone(31), the default crop, the unit square and no strokes, so rendering this recipe changes
	 * pixels only through the tone step.
	 */
	public RasterPhotoRecipe() {
		this(new Tone(31), new CropRect(), QuadGeometry.unitSquare, EmptyList.INSTANCE);
	}

	public RasterPhotoRecipe(Tone tone, CropRect crop, List<UnitPoint> corners, List<Stroke2> strokes) {
		this.tone = tone;
		this.crop = crop;
		this.corners = corners;
		this.strokes = strokes;
		// the angle is fixed at 0.0 and has to be finite
		if (Math.abs(0.0) <= Double.MAX_VALUE) {
			// Points are summed across every stroke, so 32 strokes of 64 points each (2048) pass,
			// and one more point anywhere fails.
			if (QuadGeometry.isConvexQuad(corners) && strokes.size() <= 32) {
				int points = 0;
				for (Stroke2 i : strokes) {
					points += i.brush.points.size();
				}
				if (points <= 2048) {
					return;
				}
			}

			throw new IllegalArgumentException("Failed requirement.");
		} else {
			throw new IllegalArgumentException("Failed requirement.");
		}
	}

	/**
	 * Tone and crop always come from recipe, bit 0x20 keeps recipe's corners and bit 0x40 keeps
	 * its strokes. The result goes through the constructor, so its limits are checked again.
	 */
	public static RasterPhotoRecipe copy(RasterPhotoRecipe recipe, List<UnitPoint> corners, ArrayList<Stroke2> strokes, int mask) {
		List<Stroke2> newStrokes = strokes;
		Tone tone = recipe.tone;
		CropRect crop = recipe.crop;
		if ((mask & 0x20) != 0) {
			corners = recipe.corners;
		}
		if ((mask & 0x40) != 0) {
			newStrokes = recipe.strokes;
		}
		return new RasterPhotoRecipe(tone, crop, corners, newStrokes);
	}

	/**
	 * Returns the size render produces for a width x height input. For a 300x200 fit, the crop
	 * edges come out as left 0, top 0, right 300 and bottom 200, giving (300, 200).
	 */
	public static Pair getCropSize(RasterPhotoRecipe r, int width, int height) {
		CropRect crop = r.crop;
		List<UnitPoint> p = QuadGeometry.unitSquare;
		List<UnitPoint> ca = r.corners;
		Pair fit = QuadGeometry.fitSize(width, height, ca);
		int iw = ((Number)fit.getFirst()).intValue();
		int ih = ((Number)fit.getSecond()).intValue();
		if (crop.equals(new CropRect())) {
			return new Pair(iw, ih);
		} else {
			int left = RangesKt.coerceIn((int)Math.floor(roundNear(0 * (double)iw)), 0, iw - 1);
			int top = RangesKt.coerceIn((int)Math.floor(roundNear(0 * (double)ih)), 0, ih - 1);
			int right = RangesKt.coerceIn((int)Math.ceil(roundNear(1 * (double)iw)), left + 1, iw);
			int bottom = RangesKt.coerceIn((int)Math.ceil(roundNear(1 * (double)ih)), top + 1, ih);
			return new Pair(right - left, bottom - top);
		}
	}

	// Snaps values that are within 1e-7 of a whole number onto it
	public static double roundNear(double value) {
		// Math.rint rounds halves to even. 2.99999999 is within 1e-8 of 3 and becomes 3.0, while
		// 2.9999 is returned as is, so a later ceil cannot step one pixel past a whole number.
		Double rounded = Math.rint(value);
		if (!(Math.abs(rounded - value) < 1e-7)) {
			rounded = null;
		}

		return rounded != null ? rounded.doubleValue() : value;
	}

	/**
	 * Strokes are applied in order, then the recipe tone, then the perspective, then the crop.
	 * Each step builds a new pixel array, so source.pixels is only read. checkpoint.invoke() runs
	 * between steps and inside long loops.
	 */
	public final Raster render(final Raster source, Function0 checkpoint) {
		final int[] pixels = source.pixels;
		int width = source.width;
		int height = source.height;
		// The product is taken in long so that a large width times height cannot overflow int
		// before the 80,000,000 pixel check.
		if (width <= 0 || height <= 0 || width * (long)height > 80000000L) {
			throw new IllegalArgumentException("Failed requirement.");
		}

		checkpoint.invoke();
		// rough estimate of the memory the strokes need
		long extra = pixels.length * 4L;

		for (Stroke2 i : strokes) {
			CascadeMenuLists brush = i.brush;
			double feather = brush.thickness;
			List<UnitPoint> points = brush.points;
			// Brush radius in pixels is the thickness times the shorter side, at least 1:
			// thickness 0.01 on 4000x3000 gives 30.
			double radius = Math.max(1.0, feather * Math.min(width, height));
			Iterator<UnitPoint> maxXIterator = points.iterator();
			// A stroke with no points throws NoSuchElementException, so every stroke needs at
			// least one point to render.
			if (!maxXIterator.hasNext()) {
				throw new NoSuchElementException();
			}
			double maxX = maxXIterator.next().x;
			while (maxXIterator.hasNext()) {
				maxX = Math.max(maxX, maxXIterator.next().x);
			}

			Iterator<UnitPoint> minXIterator = points.iterator();
			if (!minXIterator.hasNext()) {
				throw new NoSuchElementException();
			}
			double minX = minXIterator.next().x;
			while (minXIterator.hasNext()) {
				minX = Math.min(minX, minXIterator.next().x);
			}

			double margin = 2 * radius;
			double padding = 4;
			// Box width is the x spread in pixels plus two radii and 4 padding, capped at the
			// image width. For x from 0.2 to 0.4 on width 1001 with radius 30, that is 200 + 60 +
			// 4 = 264.
			long span1 = Math.min((long)width, (long)Math.ceil((maxX - minX) * (width - 1) + margin + padding));

			Iterator<UnitPoint> maxYIterator = points.iterator();
			if (!maxYIterator.hasNext()) {
				throw new NoSuchElementException();
			}
			double maxY = maxYIterator.next().y;
			while (maxYIterator.hasNext()) {
				maxY = Math.max(maxY, maxYIterator.next().y);
			}

			Iterator<UnitPoint> minYIterator = points.iterator();
			if (!minYIterator.hasNext()) {
				throw new NoSuchElementException();
			}
			double minY = minYIterator.next().y;
			while (minYIterator.hasNext()) {
				minY = Math.min(minY, minYIterator.next().y);
			}

			long span2 = Math.min((long)height, (long)Math.ceil((maxY - minY) * (height - 1) + margin + padding));

			// Cost grows by (points + 196) for a stroke without its own tone, or (points + 12) for
			// a toned one, times the box area, plus one image size, and it adds up over all
			// strokes. Ten untoned points in a 264x264 box already add 14,357,376.
			extra = (points.size() + (i.tone == null ? 196L : 12L)) * (span2 * span1) + pixels.length + extra;
			if (extra > 512000000L) {
				throw new IllegalArgumentException("Photo recipe needs shorter strokes or fewer edits.");
			}
		}

		Iterator<Stroke2> iterator = strokes.iterator();
		Raster image = source;

		// Dimensions and pixels are reread on every pass because each stroke replaces image, so
		// later strokes see earlier results.
		while (true) {
			int imageHeight = image.height;
			int imageWidth = image.width;
			int[] imagePixels = image.pixels;
			if (!iterator.hasNext()) {
				break;
			}

			Stroke2 stroke = iterator.next();
			checkpoint.invoke();
			Tone strokeTone = stroke.tone;
			CascadeMenuLists brush = stroke.brush;
			if (strokeTone == null) {
				// The untoned branch passes 262144 to buildMask, while the toned branch passes
				// 4000000.
				Mask mask = AdmissionDigests.buildMask(image, brush, checkpoint, 262144);
				int left = mask.left;
				int top = mask.top;
				byte[] weights = mask.weights;
				int maskWidth = mask.width;
				int maskHeight = mask.height;
				int maskLength = maskWidth * maskHeight;
				int[] strokePixels = new int[maskLength];
				boolean[] visited = new boolean[maskLength];
				int[] queue = new int[maskLength];
				int count = 0;
				int kept = 0;

				// The mask box is copied out of the current image at (left, top). Zero-weight
				// pixels become visited seeds in the queue, and covered pixels are counted in
				// kept.
				for (int y = 0; y < maskHeight; y++) {
					checkpoint.invoke();

					for (int x = 0; x < maskWidth; x++) {
						int i1 = y * maskWidth + x;
						strokePixels[i1] = imagePixels[(top + y) * imageWidth + left + x];
						if ((weights[i1] & 255) == 0) {
							visited[i1] = true;
							queue[count++] = i1;
						} else {
							kept++;
						}
					}
				}

				// With no covered pixel, image is not replaced and the stroke has no effect.
				// Covered pixels without any uncovered seed cannot be filled, so that case throws.
				if (kept != 0) {
					if (count <= 0) {
						throw new IllegalArgumentException("Leave some surrounding pixels outside the brush.");
					}

					// carry the colours around the brush inwards, so every covered pixel starts from a nearby outside colour
					for (int j = 0; j < count; j++) {
						if ((j & 1023) == 0) {
							checkpoint.invoke();
						}

						// The queue grows while it is read, and the loop bound uses the count that
						// spread returns. Each pixel is marked visited before it is queued, so it
						// enters once and count never exceeds maskLength.
						int k = queue[j];
						int column = k % maskWidth;
						if (column > 0) {
							count = spread(visited, strokePixels, k, queue, count, k - 1);
						}

						if (column + 1 < maskWidth) {
							count = spread(visited, strokePixels, k, queue, count, k + 1);
						}

						if (k >= maskWidth) {
							count = spread(visited, strokePixels, k, queue, count, k - maskWidth);
						}

						int below = k + maskWidth;
						if (below < maskLength) {
							count = spread(visited, strokePixels, k, queue, count, below);
						}
					}

					// Writes go to blurred while reads come from strokePixels, so every pass
					// averages only the previous pass's values.
					int[] blurred = Arrays.copyOf(strokePixels, maskLength);

					// smooth the covered pixels by repeatedly averaging their four neighbours
					for (int l = 0; l < 48; l++) {
						checkpoint.invoke();

						for (int i3 = 0; i3 < maskLength; i3++) {
							if ((i3 & 4095) == 0) {
								checkpoint.invoke();
							}

							// Only covered pixels change. Uncovered pixels keep their colour and
							// act as a fixed border that the averaging pulls inwards.
							if ((weights[i3] & 255) != 0) {
								int neighbors = 0;
								int red = 0;
								int green = 0;
								int blue = 0;

								for (int side = 0; side < 4; side++) {
									int neighbor;
									switch (side) {
									case 0 -> neighbor = i3 % maskWidth > 0 ? i3 - 1 : -1;
									case 1 -> neighbor = i3 % maskWidth + 1 < maskWidth ? i3 + 1 : -1;
									case 2 -> neighbor = i3 >= maskWidth ? i3 - maskWidth : -1;
									default -> neighbor = i3 + maskWidth < maskLength ? i3 + maskWidth : -1;
									}

									if (neighbor >= 0) {
										int color = strokePixels[neighbor];
										neighbors++;
										red += color >>> 16 & 255;
										green += color >>> 8 & 255;
										blue += color & 255;
									}
								}

								if (neighbors > 0) {
									// Adding half rounds the average: reds 10, 11 and 11 from
									// three neighbours give (32 + 1) / 3 = 11. The stored value
									// has no alpha byte.
									int half = neighbors / 2;
									blurred[i3] = ((red + half) / neighbors << 16
										| (green + half) / neighbors << 8
										| (blue + half) / neighbors);
								}
							}
						}

						// Copies the finished pass back so the next pass reads it.
						ArraysKt.copyInto(blurred, strokePixels, 0, 0, blurred.length);
					}

					// The whole image is copied, so the raster read at the start of this stroke is
					// never written.
					int[] workingPixels = Arrays.copyOf(imagePixels, imagePixels.length);

					for (int i4 = 0; i4 < maskHeight; i4++) {
						checkpoint.invoke();

						for (int i5 = 0; i5 < maskWidth; i5++) {
							int i6 = i4 * maskWidth + i5;
							int index = (top + i4) * imageWidth + left + i5;
							if ((weights[i6] & 255) != 0) {
								// Keeps the image's own alpha byte and takes the RGB from the
								// fill. Any nonzero weight replaces the colour fully instead of
								// blending it.
								workingPixels[index] = (workingPixels[index] & -16777216 | (strokePixels[i6] & 16777215));
							}
						}
					}

					checkpoint.invoke();
					image = new Raster(imageWidth, imageHeight, workingPixels);
				}
			} else {
				// A toned stroke tones a copy of the mask box and blends it back by weight.
				Mask mask = AdmissionDigests.buildMask(image, brush, checkpoint, 4000000);
				int maskLeft = mask.left;
				int maskTop = mask.top;
				int maskWidth = mask.width;
				int bh = mask.height;
				int[] toneSource = new int[maskWidth * bh];

				for (int y = 0; y < bh; y++) {
					checkpoint.invoke();
					int sourceStart = ((maskTop + y) * imageWidth + maskLeft);
					ArraysKt.copyInto(imagePixels, toneSource, y * maskWidth, sourceStart, sourceStart + maskWidth);
				}

				Raster toneRaster = new Raster(maskWidth, bh, toneSource);
				Raster tonedRaster = MediaUtils.applyTone(toneRaster, strokeTone, checkpoint);
				int[] merged = Arrays.copyOf(imagePixels, imagePixels.length);

				for (int y = 0; y < bh; y++) {
					checkpoint.invoke();

					for (int j = 0; j < maskWidth; j++) {
						int localIndex = y * maskWidth + j;
						// Weights are read as unsigned 0 to 255, and zero leaves the pixel
						// untouched. Each colour channel is blended at shift 16, 8 and 0, while
						// alpha comes from base.
						int push = mask.weights[localIndex] & 255;
						if (push != 0) {
							int targetIndex = ((maskTop + y) * imageWidth + maskLeft + j);
							int base = merged[targetIndex];
							int modified = tonedRaster.pixels[localIndex];
							merged[targetIndex] = (base & -16777216
								| AdmissionDigests.blendChannel(base, push, modified, 16)
								| AdmissionDigests.blendChannel(base, push, modified, 8)
								| AdmissionDigests.blendChannel(base, push, modified, 0));
						}
					}
				}

				checkpoint.invoke();
				image = new Raster(imageWidth, imageHeight, merged);
			}
		}

		checkpoint.invoke();
		// The recipe tone covers the whole image after all strokes.
		image = MediaUtils.applyTone(image, tone, checkpoint);
		MediaUtils.validatePixelBudget(image);
		if (!(Math.abs(0.0) <= Double.MAX_VALUE)) {
			throw new IllegalArgumentException("Failed requirement.");
		}

		checkpoint.invoke();
		List<UnitPoint> ca = corners;
		int cw = image.width;
		int ch = image.height;
		// Size and corners are checked again on the toned raster before warping.
		if (cw <= 0 || ch <= 0 || cw * (long)ch > 80000000L || !QuadGeometry.isConvexQuad(ca)) {
			throw new IllegalArgumentException("Failed requirement.");
		}

		checkpoint.invoke();
		// Corners equal to the unit square skip the warp entirely.
		if (!ca.equals(QuadGeometry.unitSquare)) {
			if (cw < 2 || ch < 2) {
				throw new IllegalArgumentException("Perspective needs at least two pixels per side.");
			}

			List<PixelPoint> quad = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ca, 10));

			for (UnitPoint p : ca) {
				// Unit corners are scaled to pixel positions, so (1, 1) on 300x200 becomes (299,
				// 199).
				quad.add(new PixelPoint(p.x * (cw - 1), p.y * (ch - 1)));
			}

			// Same fitSize call as getCropSize, so the predicted and rendered sizes agree.
			Pair fit = QuadGeometry.fitSize(cw, ch, ca);
			int ow = ((Number)fit.getFirst()).intValue();
			int oh = ((Number)fit.getSecond()).intValue();
			if (ow <= 0 || oh <= 0 || ow * (long)oh > 80000000L) {
				throw new IllegalArgumentException("Failed requirement.");
			}

			// projective mapping from the output square onto the corner quad
			double bw = quad.get(1).x - quad.get(2).x;
			double cx = quad.get(3).x - quad.get(2).x;
			double by = quad.get(1).y - quad.get(2).y;
			double cy = quad.get(3).y - quad.get(2).y;
			double ax = quad.get(0).x - quad.get(1).x + quad.get(2).x - quad.get(3).x;
			double ay = quad.get(0).y - quad.get(1).y + quad.get(2).y - quad.get(3).y;
			// Zero when the edges from corner 2 to corners 1 and 3 are parallel, which leaves no
			// solution for the perspective terms.
			double denom = bw * cy - cx * by;
			if (!(Math.abs(denom) > 1e-9)) {
				throw new IllegalArgumentException("Failed requirement.");
			}

			// For a parallelogram, ax and ay are 0, so amp and bmp are 0 and d is 1 everywhere,
			// which gives a plain affine map.
			double amp = (ax * cy - cx * ay) / denom;
			double bmp = (bw * ay - ax * by) / denom;
			// These terms send output (0,0) to corner 0, (1,0) to corner 1, (0,1) to corner 3 and
			// (1,1) to corner 2. At u=1 and v=0, for example, sx = quad[1].x(1+amp)/(1+amp).
			double aw = quad.get(1).x - quad.get(0).x + amp * quad.get(1).x;
			double ahw = quad.get(3).x - quad.get(0).x + bmp * quad.get(3).x;
			double ah = quad.get(1).y - quad.get(0).y + amp * quad.get(1).y;
			double ahh = quad.get(3).y - quad.get(0).y + bmp * quad.get(3).y;
			// These are d at the four output corners. Since d is linear in u and v, all four being
			// finite and above 1e-9 keeps d positive over the whole square, so the division in the
			// loop never flips sign.
			List<Double> finite = CollectionsKt.listOf(1.0, 1 + amp, 1 + bmp, 1 + amp + bmp);
			if (!finite.isEmpty()) {
				for (double s : finite) {
					if (!(Math.abs(s) <= Double.MAX_VALUE) || !(s > 1e-9)) {
						throw new IllegalArgumentException("Failed requirement.");
					}
				}
			}

			int[] mapped = new int[ow * oh];

			for (int y = 0; y < oh; y++) {
				checkpoint.invoke();
				// v runs from 0 at the top row to 1 at the bottom row, like u across each row.
				double v = y / (double)(oh - 1);

				for (int x = 0; x < ow; x++) {
					if ((x & 4095) == 0) {
						checkpoint.invoke();
					}

					double u = x / (double)(ow - 1);
					double d = amp * u + bmp * v + 1;
					int dst = y * ow + x;
					double sx = (aw * u + ahw * v + quad.get(0).x) / d;
					double sy = (ah * u + ahh * v + quad.get(0).y) / d;
					// Clamping keeps every sample inside the image, so points mapped outside
					// repeat the edge pixels.
					sx = RangesKt.coerceIn(sx, 0.0, cw - 1.0);
					sy = RangesKt.coerceIn(sy, 0.0, ch - 1.0);
					int left = (int)Math.floor(sx);
					int top = (int)Math.floor(sy);
					double pz = 0.0;
					double px = 0.0;
					double py = 0.0;
					double pw = 0.0;

					// bilinear sampling with premultiplied alpha
					for (int yy = 0; yy < 2; yy++) {
						for (int xx = 0; xx < 2; xx++) {
							// Math.min keeps the second column and row inside the image when the
							// sample lies on the last pixel.
							int color = image.pixels[Math.min(left + xx, cw - 1) + Math.min(top + yy, ch - 1) * cw];
							double wx = xx == 0 ? 1 - (sx - left) : sx - left;
							double wy = sy - top;
							if (yy == 0) {
								wy = 1 - wy;
							}
							// Each weight is scaled by the pixel's alpha, which premultiplies the
							// colour so transparent pixels add no colour.
							double weight = (color >>> 24) * (wy * wx);
							pz += weight;
							px = (color >>> 16 & 255) * weight + px;
							py = (color >>> 8 & 255) * weight + py;
							pw = (color & 255) * weight + pw;
						}
					}

					// Alpha below 0.5 gives fully transparent 0, otherwise colour is divided by
					// alpha. Opaque red and a transparent pixel at weight 0.5 each give pz 127.5
					// and red 255, so the result stays pure red with alpha 128 instead of
					// darkening.
					mapped[dst] = pz < 0.5
						? 0
						: (RangesKt.coerceIn(MathKt.roundToInt(pz), 0, 255) << 24
						| RangesKt.coerceIn(MathKt.roundToInt(px / pz), 0, 255) << 16
						| RangesKt.coerceIn(MathKt.roundToInt(py / pz), 0, 255) << 8
						| RangesKt.coerceIn(MathKt.roundToInt(pw / pz), 0, 255));
				}
			}

			checkpoint.invoke();
			image = new Raster(ow, oh, mapped);
		}

		int cropHeight = image.height;
		int cropWidth = image.width;
		CropRect rect = crop;
		if (!rect.equals(new CropRect())) {
			// Same edge arithmetic as getCropSize. Right is at least left + 1 and bottom at least
			// top + 1, so w and h come out at least 1.
			int left = RangesKt.coerceIn((int)Math.floor(roundNear(0 * (double)cropWidth)), 0, cropWidth - 1);
			int top = RangesKt.coerceIn((int)Math.floor(roundNear(0 * (double)cropHeight)), 0, cropHeight - 1);
			int right = RangesKt.coerceIn((int)Math.ceil(roundNear(1 * (double)cropWidth)), left + 1, cropWidth);
			int bottom = RangesKt.coerceIn((int)Math.ceil(roundNear(1 * (double)cropHeight)), top + 1, cropHeight);
			checkpoint.invoke();
			int clampedLeft = RangesKt.coerceIn(left, 0, cropWidth);
			int clampedTop = RangesKt.coerceIn(top, 0, cropHeight);
			int clampedRight = (int)RangesKt.coerceIn((long)left + (right - left), 0L, cropWidth);
			int clampedBottom = (int)RangesKt.coerceIn((long)top + (bottom - top), 0L, cropHeight);
			int w = clampedRight - clampedLeft;
			int h = clampedBottom - clampedTop;
			Raster cropped;
			if (w > 0 && h > 0) {
				int[] croppedPixels = new int[w * h];

				for (int y = 0; y < h; y++) {
					int sourceStart = ((clampedTop + y) * cropWidth + clampedLeft);
					// Copies one row of the crop at a time from the full-width source.
					ArraysKt.copyInto(image.pixels, croppedPixels, y * w, sourceStart, sourceStart + w);
				}

				cropped = new Raster(w, h, croppedPixels);
			} else {
				cropped = null;
			}

			if (cropped == null) {
				throw new IllegalArgumentException("Required value was null.");
			}

			image = cropped;
		}

		checkpoint.invoke();
		return image;
	}

	// Marks a pixel that was not reached yet, gives it the colour of the pixel it was reached from and queues it
	private static int spread(boolean[] visited, int[] pixels, int from, int[] queue, int count, int neighbor) {
		if (!visited[neighbor]) {
			visited[neighbor] = true;
			pixels[neighbor] = pixels[from];
			queue[count++] = neighbor;
		}

		return count;
	}

	@Override
	public final boolean equals(Object other) {
		if (this != other) {
			if (other instanceof RasterPhotoRecipe) {
				RasterPhotoRecipe that = (RasterPhotoRecipe)other;
				// Equality depends on tone, crop, corners and strokes only, and the Double.compare
				// term is constant.
				if (Intrinsics.areEqual(tone, that.tone) && Double.compare(0, 0) == 0 && Intrinsics.areEqual(crop, that.crop) && Intrinsics.areEqual(corners, that.corners)
					&& Intrinsics.areEqual(strokes, that.strokes)) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}

	@Override
	public final int hashCode() {
		// The angle, brightness and contrast terms are constants, so the hash depends on the same
		// four fields equals compares.
		int result = tone.hashCode() * 31;
		result = (result + Double.hashCode(0.0)) * 31;
		result = (result + Integer.hashCode(0)) * 31;
		result = (result + Integer.hashCode(0)) * 31;
		result = (result + crop.hashCode()) * 31;
		result = (result + corners.hashCode()) * 31;
		return result + strokes.hashCode();
	}

	@Override
	public final String toString() {
		// Angle, brightness and contrast are printed as fixed values.
		return "RasterPhotoRecipe(tone="
			+ tone
			+ ", angle=0.0"
			+ ", brightness=0"
			+ ", contrast=0"
			+ ", crop="
			+ crop
			+ ", corners="
			+ corners
			+ ", strokes="
			+ strokes
			+ ")";
	}
}
