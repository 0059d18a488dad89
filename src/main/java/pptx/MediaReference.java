/*
 * Immutable holder for a media path, an optional Integer index and integer width and height.
 */
package pptx;

public final class MediaReference {
   public final String path;
   public final Integer index;
   public final int width;
   public final int height;

   public MediaReference(String path, Integer index, int width, int height) {
      this.path = path;
      this.index = index;
      this.width = width;
      this.height = height;
   }
}
