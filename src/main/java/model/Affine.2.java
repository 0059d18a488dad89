/*
 * Renders a ModelMesh into a width-by-height array of packed color ints with a software
 * rasterizer, and adds small checks used when reading glTF, 3MF and little-endian binary data.
 * rasterizeMesh validates the size and camera and fills the background. It then either scales the
 * mesh thumbnail into the frame or draws the floor grid, triangles, lines and points, in that
 * order, through one shared depth buffer and one shared work counter. toScreen projects each
 * vertex using rotateVector, edgeFunction supplies barycentric weights, and clipEdge clips line
 * segments to the frame. The glTF helpers throw ModelLimitException on malformed input rather than
 * returning a fallback.
 */
package model;

import app.async.ConcurrentHelpers;
import checks.Assertions;
import grid.GridIndex;
import lambdas.SwitchLambda;
import paths.Checks;
import util.Helpers;
import app.viewer.ActionBlock;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

/**
 * Holds only static methods: one rendering entry point plus its projection, clipping and color
 * helpers, and a few glTF and 3MF value checks.
 */
public final class Affine implements BitmapLoader
{
   /**
    * Bits in defaults replace arguments with built-in values: 0x20 turns fast mode off, 0x100
    * swaps in a SwitchLambda for the cancel check, 0x200 replaces the background and 0x400
    * replaces the grid color. The result's stopped flag is true when the deadline, an interrupt or
    * the work budget cut drawing short.
    */
   public static ModelRaster rasterizeMesh(ModelMesh mesh, int width, int height, ModelCamera camera,
         boolean outlines, boolean fast, List textures, ActionBlock cancelChecker, int background, int gridColor,
         int defaults) {
      if ((defaults & 0x20) != 0) {
         fast = false;
      }
      kotlin.jvm.functions.Function0 cancel = (defaults & 0x100) != 0 ? new SwitchLambda(15) : cancelChecker;
      int backgroundColor = (defaults & 0x200) != 0 ? -14669773 : background;
      if ((defaults & 0x400) != 0) {
         gridColor = -12958124;
      }
      List triangles = mesh.triangles;
      Bounds bounds = mesh.bounds;
      double panY = camera.panY;
      double panX = camera.panX;
      double zoom = camera.zoom;
      double pitch = camera.pitch;
      double yaw = camera.yaw;
      // Each side must lie in 16..2048 and the pixel count must not exceed 4,000,000. For example,
      // 2048x2048 gives 4,194,304 pixels and is rejected even though both sides pass.
      boolean sizeOk = 16 <= width && width < 2049 && 16 <= height && height < 2049
            && (long) width * height <= 4000000L;
      if (!sizeOk) {
         throw new ModelLimitException("Model raster exceeds its pixel limit.", 0);
      }
      List cameraValues = o7.s_2.x(new Double[]{yaw, pitch, zoom, panX, panY});
      boolean allFinite = true;
      if (!cameraValues.isEmpty()) {
         Iterator valueIterator = cameraValues.iterator();
         while (valueIterator.hasNext()) {
            // Written as a negated <= so that NaN fails as well as either infinity, because every
            // comparison with NaN is false.
            if (!(Math.abs(((Number) valueIterator.next()).doubleValue()) <= Double.MAX_VALUE)) {
               allFinite = false;
               break;
            }
         }
      }
      // Zoom must lie in 0.05..40 and each pan in -4..4 frame widths or heights, which keeps scale
      // and the screen offsets in toScreen bounded.
      boolean cameraOk = allFinite && 0.05 <= zoom && zoom <= 40.0 && Math.abs(panX) <= 4.0
            && Math.abs(panY) <= 4.0;
      Assertions.assertTrue(cameraOk);
      Assertions.assertTrue(true);
      long startNanos = System.nanoTime();
      long nanosPerMilli = 1000000;
      // Three seconds after start; the triangle, line and point phases test against this same
      // deadline.
      long deadline = 3000L * nanosPerMilli + startNanos;
      // Cannot overflow, because the size check already capped the product at 4,000,000.
      int pixelCount = width * height;
      int[] pixels = new int[pixelCount];
      for (int k = 0; k < pixelCount; k++) {
         pixels[k] = backgroundColor;
      }
      if (!mesh.hasGeometry()) {
         // No geometry: show the embedded thumbnail, scaled to fit and centered.
         ModelTexture thumbnail = mesh.thumbnail;
         if (thumbnail != null) {
            int thumbHeight = thumbnail.height;
            int thumbWidth = thumbnail.width;
            double thumbW = thumbWidth;
            double thumbH = thumbHeight;
            // One uniform factor keeps the aspect ratio. Example: a 400x300 frame with a 200x100
            // thumbnail gives fit = min(2, 3) = 2, so it is drawn at 400x200.
            double fit = Math.min(width / thumbW, height / thumbH);
            int drawWidth = (int) (thumbW * fit);
            if (drawWidth < 1) {
               drawWidth = 1;
            }
            int drawHeight = (int) (thumbH * fit);
            if (drawHeight < 1) {
               drawHeight = 1;
            }
            for (int row = 0; row < drawHeight; row++) {
               for (int col = 0; col < drawWidth; col++) {
                  int target = Helpers.centerIndex(width, drawWidth, 2, ((height - drawHeight) / 2 + row) * width + col);
                  int[] source = thumbnail.pixels;
                  // Nearest-neighbour sampling. Dividing by fit maps back to source rows, and the
                  // clamp guards against rounding that would otherwise index past the last row.
                  int srcY = (int) (row / fit);
                  int lastSrcY = thumbHeight - 1;
                  if (srcY > lastSrcY) {
                     srcY = lastSrcY;
                  }
                  int srcRowStart = srcY * thumbWidth;
                  int srcX = (int) (col / fit);
                  int lastSrcX = thumbWidth - 1;
                  if (srcX > lastSrcX) {
                     srcX = lastSrcX;
                  }
                  pixels[target] = source[srcRowStart + srcX];
               }
            }
         }
         // Returns right away with stopped always false, because only the thumbnail was drawn and
         // no budget or deadline check ran.
         return new ModelRaster(width, height, pixels, false, (System.nanoTime() - startNanos) / nanosPerMilli);
      }
      // Negative infinity lets the first fragment at any pixel pass the depth test. Every later
      // test keeps the larger z, and an equal z is overwritten.
      float[] depth = new float[pixelCount];
      for (int k = 0; k < pixelCount; k++) {
         depth[k] = Float.NEGATIVE_INFINITY;
      }
      Vec3 boundsMin = bounds.min;
      Vec3 boundsMax = bounds.max;
      Vec3 center = rotateUpAxis(mesh, boundsMin.add(boundsMax).scale(0.5));
      double diagonal = boundsMax.subtract(bounds.min).length();
      double two = 2;
      // The floor of 1e-09 stops a mesh whose bounds collapse to a single point from dividing by
      // zero in scale and in toScreen's z.
      double radius = Math.max(diagonal / two, 1e-09);
      // Fits the bounding sphere into 40% of the shorter side, times zoom. Example: 800x600, zoom
      // 1, radius 2 gives 600 * 0.4 / 2 = 120 pixels per model unit.
      double scale = Math.min(width, height) * 0.4 * zoom / radius;
      double cosYaw = Math.cos(yaw);
      double sinYaw = Math.sin(yaw);
      double cosPitch = Math.cos(pitch);
      double sinPitch = Math.sin(pitch);
      int upAxis = mesh.upAxis;
      // Picks the minimum bound on x when upAxis is 0, on z when it is 2, and on y otherwise. The
      // grid below is still laid out in x and z at that height.
      double floorLevel = upAxis != 0 ? upAxis != 2 ? boundsMin.y : boundsMin.z : boundsMin.x;
      double extent = radius * 1.3;
      // Floor grid: 21 lines in each direction.
      for (int k = -10; k < 11; k++) {
         // With k from -10 to 10 the offsets run from -extent to +extent in tenths, so the grid
         // spans 1.3 radii on each side of the center.
         double offset = k * extent / 10;
         double centerX = center.x;
         double centerZ = center.z;
         double gridX = centerX + offset;
         drawDepthLine(width, height, depth, pixels, gridColor,
               toScreen(center, width, camera, scale, height, radius, cosYaw, sinYaw, cosPitch, sinPitch,
                     new Vec3(gridX, floorLevel, centerZ - extent)),
               toScreen(center, width, camera, scale, height, radius, cosYaw, sinYaw, cosPitch, sinPitch,
                     new Vec3(gridX, floorLevel, centerZ + extent)));
         double gridZ = centerZ + offset;
         drawDepthLine(width, height, depth, pixels, gridColor,
               toScreen(center, width, camera, scale, height, radius, cosYaw, sinYaw, cosPitch, sinPitch,
                     new Vec3(centerX - extent, floorLevel, gridZ)),
               toScreen(center, width, camera, scale, height, radius, cosYaw, sinYaw, cosPitch, sinPitch,
                     new Vec3(centerX + extent, floorLevel, gridZ)));
      }
      le.r_2 stopped = new le.r_2(0);
      // Counted in pixels: each triangle adds the area of its clipped bounding box, each line its
      // sample count plus one, and each point 9.
      long budget = fast ? 6000000L : 40000000L;
      int step;
      if (fast) {
         // Fast mode thins large meshes to about 12,000 triangles. Example: 30,000 triangles gives
         // step = ceil(2.5) = 3, so every third triangle is drawn.
         step = Math.max(1, (int) Math.ceil(triangles.size() / 12000.0));
      } else {
         step = 1;
      }
      int lastIndex = triangles.size() - 1;
      if (step <= 0) {
         throw new IllegalArgumentException(Helpers.formatMessage(step, "Step must be positive, was: ", "."));
      }
      // The loop below exits only when triangleIndex equals last, and is skipped entirely when
      // last is negative.
      int last = b4.d_2.F(0, lastIndex, step);
      long work = 0L;
      if (last >= 0) {
         int triangleIndex = 0;
         while (true) {
            int phase = triangleIndex % 64;
            // Cancellation throws, while the deadline or a thread interrupt only sets stopped, so
            // the caller still gets a partial raster.
            if (phase == 0 && (Boolean) cancel.invoke()) {
               throw new CancellationException();
            }
            if (phase == 0 && (System.nanoTime() > deadline || Thread.currentThread().isInterrupted())) {
               stopped.g = true;
               break;
            }
            Triangle triangle = (Triangle) triangles.get(triangleIndex);
            MeshVertex v0 = triangle.v0;
            MeshVertex v2 = triangle.v2;
            MeshVertex v1 = triangle.v1;
            Vec3 p0 = toScreen(center, width, camera, scale, height, radius, cosYaw, sinYaw, cosPitch, sinPitch,
                  rotateUpAxis(mesh, v0.position));
            double y0 = p0.y;
            double x0 = p0.x;
            Vec3 p1 = toScreen(center, width, camera, scale, height, radius, cosYaw, sinYaw, cosPitch, sinPitch,
                  rotateUpAxis(mesh, v1.position));
            double y1 = p1.y;
            double x1 = p1.x;
            Vec3 p2 = toScreen(center, width, camera, scale, height, radius, cosYaw, sinYaw, cosPitch, sinPitch,
                  rotateUpAxis(mesh, v2.position));
            double y2 = p2.y;
            double x2 = p2.x;
            // Twice the signed screen-space area of the triangle. Triangles seen edge-on, with an
            // area near zero, are skipped, and the sign is divided out of the weights below.
            double area = edgeFunction(p0, p1, x2, y2);
            double absArea = Math.abs(area);
            if (!(absArea < 1e-10)) {
               // The bounding box is clamped to the frame. A triangle wholly off screen ends up
               // with lastColumn < firstColumn or lastRow < row and costs no work.
               int firstColumn = (int) Math.floor(Math.min(x0, Math.min(x1, x2)));
               if (firstColumn < 0) {
                  firstColumn = 0;
               }
               int lastColumn = (int) Math.ceil(Math.max(x0, Math.max(x1, x2)));
               int maxColumn = width - 1;
               if (lastColumn > maxColumn) {
                  lastColumn = maxColumn;
               }
               int row = (int) Math.floor(Math.min(y0, Math.min(y1, y2)));
               if (row < 0) {
                  row = 0;
               }
               int lastRow = (int) Math.ceil(Math.max(y0, Math.max(y1, y2)));
               int maxRow = height - 1;
               if (lastRow > maxRow) {
                  lastRow = maxRow;
               }
               if (lastColumn >= firstColumn && lastRow >= row) {
                  // Work is charged before drawing, so the triangle that overruns the budget is
                  // not drawn at all.
                  work = (lastRow - row + 1L) * (lastColumn - firstColumn + 1L) + work;
                  if (work > budget) {
                     stopped.g = true;
                     break;
                  }
                  // The face normal comes from the unprojected positions, rotated like the view.
                  // Flipping it toward positive z lights both faces of each triangle.
                  Vec3 normal = rotateVector(cosYaw, sinYaw, cosPitch, sinPitch, rotateUpAxis(mesh,
                        v1.position.subtract(v0.position).cross(v2.position.subtract(v0.position)))).normalize();
                  if (normal.z < 0.0) {
                     normal = normal.scale(-1.0);
                  }
                  // Fixed key and fill light directions. The 0.25 floor keeps faces that point
                  // away from the key light from going black.
                  double diffuse = Math.max(0.0, normal.dot(new Vec3(-0.4, 0.7, 0.6).normalize())) * 0.57 + 0.25;
                  double light = o7.t_2.r(Math.max(0.0, normal.dot(new Vec3(0.7, 0.2, 0.5).normalize())) * 0.18
                        + diffuse, 0.15, 1.15);
                  ModelTexture texture = (ModelTexture) vd.o_2.v0(triangle.textureIndex, textures);
                  // Inverse heights of the triangle, used to find pixels near its edges.
                  double pow = Math.pow(x1 - x2, two);
                  // Each value is the edge's length divided by twice the area, which is how fast
                  // the opposite weight changes per pixel of distance. Example: an edge of 10 with
                  // an area value of 100 gives 0.1, so w0 < 0.08 marks pixels within 0.8 pixels of
                  // that edge.
                  double edge0 = Math.sqrt(Math.pow(y1 - y2, two) + pow) / Math.abs(area);
                  double pow1 = Math.pow(x0 - x2, two);
                  double edge1 = Math.sqrt(Math.pow(y0 - y2, two) + pow1) / Math.abs(area);
                  double pow2 = Math.pow(x0 - x1, two);
                  double edge2 = Math.sqrt(Math.pow(y0 - y1, two) + pow2) / Math.abs(area);
                  if (row <= lastRow) {
                     while (true) {
                        // Checked every 32 rows. Unlike the per-triangle check, this one does not
                        // look at thread interruption.
                        int rowPhase = row % 32;
                        if (rowPhase == 0 && (Boolean) cancel.invoke()) {
                           throw new CancellationException();
                        }
                        if (rowPhase == 0 && System.nanoTime() > deadline) {
                           stopped.g = true;
                           break;
                        }
                        if (firstColumn <= lastColumn) {
                           int column = firstColumn;
                           while (true) {
                              double sampleX = column + 0.5;
                              double sampleY = row + 0.5;
                              // Barycentric weights of the pixel center.
                              double w0 = edgeFunction(p1, p2, sampleX, sampleY) / area;
                              double w1 = edgeFunction(p2, p0, sampleX, sampleY) / area;
                              double w2 = 1 - w0 - w1;
                              // The -1e-09 tolerance keeps pixel centers lying exactly on a shared
                              // edge, so adjacent triangles leave no cracks.
                              if (!(w0 < -1e-09) && !(w1 < -1e-09) && !(w2 < -1e-09)) {
                                 double z0 = p0.z * w0;
                                 double z01 = p1.z * w1 + z0;
                                 // Depth is interpolated linearly in screen space, with no
                                 // perspective correction.
                                 float z = (float) (p2.z * w2 + z01);
                                 int index = row * width + column;
                                 if (!(z < depth[index])) {
                                    depth[index] = z;
                                    // With outlines on, pixels within 0.8 pixels of any edge get a
                                    // fixed outline color instead of shading.
                                    if (outlines && (w0 < edge0 * 0.8 || w1 < edge1 * 0.8 || w2 < 0.8 * edge2)) {
                                       pixels[index] = -15722464;
                                    } else {
                                       le.u_2 texel = new le.u_2(0);
                                       // Stays -1 when the triangle has no texture; otherwise it
                                       // holds the sampled texel, and blendColorChannel receives
                                       // it either way.
                                       texel.g = -1;
                                       if (texture != null) {
                                          int texWidth = texture.width;
                                          double u0 = v0.u * w0;
                                          double u01 = v1.u * w1 + u0;
                                          double texU = v2.u * w2 + u01;
                                          double t0 = v0.v * w0;
                                          double t01 = v1.v * w1 + t0;
                                          double texV = v2.v * w2 + t01;
                                          // U and V are wrapped by each triangle's own modes, then
                                          // scaled to texel indices. V is used unflipped, so V = 0
                                          // reads the first texture row.
                                          int texX = o7.t_2.t((int) (texWidth * wrapTextureCoord(texU, triangle.wrapS)),
                                                0, texWidth - 1);
                                          double wrappedV = wrapTextureCoord(texV, triangle.wrapT);
                                          int texHeight = texture.height;
                                          int texY = o7.t_2.t((int) (wrappedV * texHeight), 0, texHeight - 1);
                                          texel.g = texture.pixels[texY * texWidth + texX];
                                       }
                                       // Each channel is blended separately at its bit shift, and
                                       // alpha is always forced to 0xff.
                                       pixels[index] = blendColorChannel(triangle, w0, w1, w2, texel, light, 16) << 16
                                             | 0xff000000
                                             | blendColorChannel(triangle, w0, w1, w2, texel, light, 8) << 8
                                             | blendColorChannel(triangle, w0, w1, w2, texel, light, 0);
                                    }
                                 }
                              }
                              if (column == lastColumn) {
                                 break;
                              }
                              column++;
                           }
                        }
                        if (row == lastRow) {
                           break;
                        }
                        row++;
                     }
                  }
                  // A deadline hit inside the row loop also ends the triangle loop, so nothing
                  // after it waits for the remaining triangles.
                  if (stopped.g) {
                     break;
                  }
               }
            }
            if (triangleIndex == last) {
               break;
            }
            triangleIndex += step;
         }
      }
      // Lines are drawn after the triangles, so they share the depth buffer and the remaining work
      // budget.
      Iterator lineIterator = mesh.lines.iterator();
      int lineIndex = 0;
      while (lineIterator.hasNext()) {
         int nextLineIndex = lineIndex + 1;
         MeshLine line = (MeshLine) lineIterator.next();
         if (!checkCancelOrTimeout(cancel, deadline, stopped, lineIndex)) {
            break;
         }
         MeshVertex start = line.start;
         MeshVertex end = line.end;
         Vec3 from = toScreen(center, width, camera, scale, height, radius, cosYaw, sinYaw, cosPitch, sinPitch,
               rotateUpAxis(mesh, start.position));
         Vec3 to = toScreen(center, width, camera, scale, height, radius, cosYaw, sinYaw, cosPitch, sinPitch,
               rotateUpAxis(mesh, end.position));
         double toX = to.x;
         double fromX = from.x;
         double dx = toX - fromX;
         double toY = to.y;
         double fromY = from.y;
         double dy = toY - fromY;
         // The segment is parameterized as from + t * (to - from). Starting from [0, 1], the four
         // clipEdge calls shrink it to x in -1..width and y in -1..height.
         le.s_2 enter = new le.s_2(0);
         le.s_2 exit = new le.s_2(0);
         exit.g = 1.0;
         double one = 1;
         // Clip the segment to the raster, with one pixel of margin.
         if (clipEdge(enter, exit, -dx, fromX + one)
               && (clipEdge(enter, exit, dx, width - fromX) && clipEdge(enter, exit, -dy, fromY + one)
                     && clipEdge(enter, exit, dy, height - fromY))) {
            // The sample count follows the longer axis of the clipped part, giving about one
            // sample per pixel.
            int steps = o7.t_2.t((int) Math.ceil(Math.max(Math.abs((exit.g - enter.g) * dx),
                  Math.abs((exit.g - enter.g) * dy))), 1, 4096);
            // Overrunning the budget skips this line and sets stopped without leaving the loop
            // here.
            work += (long) (steps + 1);
            if (work > budget) {
               stopped.g = true;
            } else if (steps >= 0) {
               int stepIndex = 0;
               while (true) {
                  double enterT = enter.g;
                  // Runs t from enter to exit inclusive, so both clipped ends are sampled.
                  double t = (exit.g - enterT) * stepIndex / steps + enterT;
                  int px = ne.b_2.Z(dx * t + fromX);
                  int py = ne.b_2.Z(dy * t + fromY);
                  if (px >= 0 && px < width && py >= 0 && py < height) {
                     double fromZ = from.z;
                     float z = (float) ConcurrentHelpers.mapLinear(to.z, fromZ, t, fromZ);
                     int index = py * width + px;
                     if (!(z < depth[index])) {
                        // Color is interpolated per channel between the two end vertices, with
                        // alpha forced to opaque.
                        pixels[index] = lerpColorChannel(start, t, end, 16) << 16 | 0xff000000
                              | lerpColorChannel(start, t, end, 8) << 8 | lerpColorChannel(start, t, end, 0);
                        depth[index] = z;
                     }
                  }
                  if (stepIndex == steps) {
                     break;
                  }
                  stepIndex++;
               }
            }
         }
         lineIndex = nextLineIndex;
      }
      int pointIndex = 0;
      Iterator pointIterator = mesh.points.iterator();
      while (pointIterator.hasNext()) {
         int nextPointIndex = pointIndex + 1;
         MeshVertex point = (MeshVertex) pointIterator.next();
         if (!checkCancelOrTimeout(cancel, deadline, stopped, pointIndex)) {
            break;
         }
         Vec3 projected = toScreen(center, width, camera, scale, height, radius, cosYaw, sinYaw, cosPitch, sinPitch,
               rotateUpAxis(mesh, point.position));
         double projectedY = projected.y;
         double projectedX = projected.x;
         // A 2-pixel margin keeps points whose 3x3 square still overlaps the frame edge.
         if (!(projectedX < -2.0) && !(projectedY < -2.0) && (!(projectedX > width + 1) && !(projectedY > height + 1))) {
            int centerX = ne.b_2.Z(projectedX);
            int centerY = ne.b_2.Z(projectedY);
            // The nine pixels are charged before drawing, so a point that overruns the budget is
            // not drawn.
            work += (long) 9;
            if (work > budget) {
               stopped.g = true;
               break;
            }
            // Points are drawn as 3x3 squares.
            for (int offsetY = -1; offsetY < 2; offsetY++) {
               for (int offsetX = -1; offsetX < 2; offsetX++) {
                  int sx = centerX + offsetX;
                  if (sx >= 0 && sx < width) {
                     int sy = centerY + offsetY;
                     if (sy >= 0 && sy < height) {
                        int index = GridIndex.offset(sy, width, centerX, offsetX);
                        double z = projected.z;
                        if (z >= depth[index]) {
                           pixels[index] = point.color;
                           depth[index] = (float) z;
                        }
                     }
                  }
               }
            }
         }
         pointIndex = nextPointIndex;
      }
      // Elapsed time is reported in whole milliseconds, truncated.
      return new ModelRaster(width, height, pixels, stopped.g, (System.nanoTime() - startNanos) / nanosPerMilli);
   }

   /**
    * Reads 8 bytes at off as a little-endian long, starting from the last byte and shifting it
    * toward the top. Example: a single 1 at off + 1 with the rest zero gives 256. Reading past the
    * end of the array throws.
    */
   public static final long readLongLe(int off, byte[] data) {
      long value = 0L;
      for (int k = 7; -1 < k; k--) {
         value = value << 8 | data[off + k] & 0xffL;
      }
      return value;
   }

   public static final double edgeFunction(Vec3 a, Vec3 b, double x, double y) {
      double ax = a.x;
      double by = b.y;
      double ay = a.y;
      // Positive, negative or zero tells which side of the directed line a to b the point (x, y)
      // lies on. Example: a = (0,0), b = (1,0) and the point (0,1) give -1.
      return (by - ay) * (x - ax) - (b.x - ax) * (y - ay);
   }

   public static final String resolveResourcePath(String base, String from) {
      String resolved;
      // When this check on from and '/' holds, the first character is dropped and base is ignored;
      // otherwise from is joined to base.
      if (te.n_2.o1(from, '/')) {
         resolved = from.substring(1);
      } else {
         resolved = Checks.joinPaths(base, from);
      }
      // The resolved path must pass isSafePath or the whole load fails.
      if (!ModelParsing.isSafePath(resolved)) {
         throw new ModelLimitException("3MF resource must stay inside the package.", 0);
      }
      return resolved;
   }

   public static final void drawDepthLine(int width, int height, float[] depth, int[] pixels, int color, Vec3 from, Vec3 to) {
      double toX = to.x;
      double fromX = from.x;
      double dx = Math.abs(toX - fromX);
      double toY = to.y;
      double fromY = from.y;
      double dy = toY - fromY;
      // Samples run from the larger of the two axis spans, giving roughly one per pixel.
      int steps = o7.t_2.t(ne.b_2.Z(Math.max(dx, Math.abs(dy))), 1, 4096);
      int index = 0;

      for(int lastStep = steps; index <= lastStep; ++index) {
         double t = (double)index / steps;
         int x = ne.b_2.Z(ConcurrentHelpers.mapLinear(toX, fromX, t, fromX));
         int y = ne.b_2.Z(dy * t + fromY);
         if (x >= 0 && x < width && y >= 0 && y < height) {
            int i = y * width + x;
            double fromZ = from.z;
            double depthValue = ConcurrentHelpers.mapLinear(to.z, fromZ, t, fromZ);
            // Uses >= like the triangles, so a line at the same depth as an earlier fragment
            // replaces it.
            if (depthValue >= depth[i]) {
               pixels[i] = color;
               depth[i] = (float)depthValue;
            }
         }
      }

   }

   /**
    * Anything that is not a List, null included, is rejected with ModelLimitException rather than
    * returning null.
    */
   public static List asList(Object cx) {
      List list;
      if (cx instanceof List) {
         list = (List)cx;
      } else {
         list = null;
      }

      if (list == null) {
         throw new ModelLimitException("Invalid glTF array.", 0);
      } else {
         return list;
      }
   }

   /**
    * The depth parameter receives the mesh radius, so z is the view-space depth in radii. Example:
    * width 200, panX 0 and rotated.x 0 give x = 100, the frame center. Screen y grows downward, so
    * rotated.y is subtracted.
    */
   public static final Vec3 toScreen(Vec3 center, int width, ModelCamera camera, double scale, int height, double depth,
         double cosYaw, double sinYaw, double cosPitch, double sinPitch, Vec3 point) {
      Vec3 rotated = rotateVector(cosYaw, sinYaw, cosPitch, sinPitch, point.subtract(center));
      double w = width;
      double offsetX = camera.panX * w + w * 0.5;
      double x = rotated.x * scale + offsetX;
      double h = height;
      double y = camera.panY * h + 0.5 * h - rotated.y * scale;
      double z = rotated.z / depth;
      return new Vec3(x, y, z);
   }

   /**
    * Negative or too-large indices throw before any element is read.
    */
   public static Map getMapAt(int to, List list) {
      if (!(to >= 0 && to < list.size())) {
         throw new ModelLimitException("glTF index is out of range.", 0);
      }
      return toMap(list.get(to));
   }

   // Rotates around the vertical axis by yaw, then around the horizontal axis by pitch.
   public static final Vec3 rotateVector(double cosYaw, double sinYaw, double cosPitch, double sinPitch, Vec3 v) {
      double x = v.x;
      double z = v.z;
      double yawedZ = cosYaw * z + x * sinYaw;
      double y = v.y;
      // Example: yaw of 90 degrees (cos 0, sin 1) with zero pitch sends (1, 0, 0) to (0, 0, 1).
      return new Vec3(cosYaw * x - sinYaw * z, cosPitch * y - sinPitch * yawedZ, yawedZ * cosPitch + y * sinPitch);
   }

   public static int asIntOrDefault(Object element, Integer fallback) {
      // Null returns the fallback only when one is given; with a null fallback it falls through
      // and fails the Double check below.
      if (element == null && fallback != null) {
         return fallback;
      }
      Double number;
      if (element instanceof Double) {
         number = (Double) element;
      } else {
         number = null;
      }
      if (number == null) {
         throw new ModelLimitException("Invalid glTF integer.", 0);
      }
      double value = number;
      // Only whole numbers from 0 to Integer.MAX_VALUE pass this check. Example: 3.0 gives 3,
      // while 3.5 or -1.0 pass false to assertTrue.
      Assertions.assertTrue(value >= 0.0 && value <= 2.147483647E09 && Math.floor(value) == value);
      return (int) value;
   }

   public static final int lerpColorChannel(MeshVertex from, double t, MeshVertex to, int shift) {
      // Takes the 8-bit channel at shift from each vertex color and mixes them by t. Example: 0
      // and 255 at t = 0.5 give 127.5 before rounding.
      double fromPart = (1 - t) * (from.color >>> shift & 0xff);
      return o7.t_2.t(ne.b_2.Z((to.color >>> shift & 0xff) * t + fromPart), 0, 255);
   }

   /**
    * A null element always fails here, because no fallback is given.
    */
   public static int asInt(Object element) {
      return asIntOrDefault(element, null);
   }

   // One Liang-Barsky clipping step: narrows [enter, exit] to where p * t <= q holds.
   public static final boolean clipEdge(le.s_2 enter, le.s_2 exit, double p, double q) {
      // p = 0 means the segment runs parallel to this edge. It is kept only if q >= 0, meaning it
      // lies inside, and the range is left unchanged.
      if (p == 0.0) {
         if (!(q >= 0.0)) {
            return false;
         }
      } else {
         double t = q / p;
         // A negative p means the segment enters across this edge, so the entry parameter is
         // raised. Example: fromX = -5 and dx = 10 give t = -4 / -10 = 0.4, where x = -1.
         if (p < 0.0) {
            enter.g = Math.max(enter.g, t);
         } else {
            exit.g = Math.min(exit.g, t);
         }
         // An empty range means the segment misses the frame, so the caller draws nothing.
         if (!(enter.g <= exit.g)) {
            return false;
         }
      }
      return true;
   }

   /**
    * Only a key that already maps to a non-null value is rewritten, to the result of
    * resolveReference. Keys that are absent or map to null are left untouched.
    */
   public static final void mergeEntry(String key, String to, LinkedHashMap linkedhashmap, LinkedHashMap cx) {
      if (linkedhashmap.get(key) != null) {
         linkedhashmap.put(key, resolveReference(cx, to, linkedhashmap.get(key)));
      }

   }
}
