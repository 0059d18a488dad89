/*
 * Configures the layer scope it receives for drawing a bitmap, then returns Unit. It always passes
 * one scale value to both i and j, and it splits the packed pivot into two floats for o and p.
 * Only when the crop tab is active, the image is not flipped and the rotation is non-zero does it
 * also pass the rotation to h, enlarge that scale by the rotated-bounds ratio and call e(true).
 */
package app.viewer;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImageLayerLambda implements Function1 {
  public final float scale;
  public final boolean flipped;
  public final CropTab mode;
  public final float rotation;
  public final Bitmap bitmap;
  public final long pivot;

  public ImageLayerLambda(float scale, boolean flipped, CropTab mode, float rotation, Bitmap bitmap, long pivot) {
    this.scale = scale;
    this.flipped = flipped;
    this.mode = mode;
    this.rotation = rotation;
    this.bitmap = bitmap;
    this.pivot = pivot;
  }

  @Override
  public final Object invoke(Object scope) {
    c2.q0_2 graphicsLayerScope = (c2.q0_2) scope;
    le.k_2.g(graphicsLayerScope, "$this$graphicsLayer");
    // Starts from the base scale. It is multiplied only in the crop branch, so every other case
    // uses scale unchanged.
    float layerScale = this.scale;
    // While cropping, rotate the layer and rescale it by the rotated bounding size.
    if (!this.flipped && this.mode == CropTab.Crop && this.rotation != 0.0f) {

      graphicsLayerScope.h(this.rotation);
      Bitmap bitmap = this.bitmap;
      int imageWidth = bitmap.getWidth();
      int imageHeight = bitmap.getHeight();
      kotlin.Pair bounds = ChartDialogs.rotatedBoundingSize(Math.toRadians(
              this.rotation), imageWidth, imageHeight);

      int boundsWidth = ((Number) bounds.getFirst()).intValue();
      int boundsHeight = ((Number) bounds.getSecond()).intValue();
      // Takes the larger of the width and height ratios against the rotated bounds. For example, a
      // 100x50 bitmap whose bounds come back as 50x100 gives ratios 2.0 and 0.5, so the scale is
      // doubled. A zero bound would make its ratio infinite.
      layerScale *= Math.max((float) bitmap.getWidth() / boundsWidth,
              (float) bitmap.getHeight() / boundsHeight);
      graphicsLayerScope.e(true);
    }

    graphicsLayerScope.i(layerScale);
    graphicsLayerScope.j(layerScale);
    // The pivot packs two floats: x in the high 32 bits, y in the low 32 bits.
    graphicsLayerScope.o(Float.intBitsToFloat((int) (this.pivot >> 32)));
    graphicsLayerScope.p(Float.intBitsToFloat((int) (this.pivot & 0xFFFFFFFFL)));
    return Unit.INSTANCE;
  }
}
