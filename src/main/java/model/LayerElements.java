/*
 * Holds attribute values with componentCount values per element, optional indices and a mapping
 * type, which resolveIndex uses to find the element for a face, corner or vertex.
 */
package model;

public final class LayerElements {
   public final double[] values;
   public final int componentCount;
   public final int[] indices;
   public final String mappingType;

   public LayerElements(double[] values, int componentCount, int[] indices, String mappingType) {
      this.values = values;
      this.componentCount = componentCount;
      this.indices = indices;
      this.mappingType = mappingType;
   }

   /**
    * Any unknown mapping type uses 0. With componentCount 3, 12 values and indices [3, 0],
    * faceVarying corner 0 maps to 3; (3+1)*3 = 12 fits, so 3 is returned.
    */
   public final int resolveIndex(int faceIndex, int cornerIndex, int vertexIndex) {
      int index;
      switch (this.mappingType) {
         case "faceVarying":
            index = cornerIndex;
            break;
         case "uniform":
            index = faceIndex;
            break;
         case "varying":
            index = vertexIndex;
            break;
         case "vertex":
            index = vertexIndex;
            break;
         default:
            index = 0;
      }

      int[] indices = this.indices;
      if (indices != null) {
         if (index >= 0 && index < indices.length) {
            index = indices[index];
         } else {
            index = -1;
         }
      }

      return index >= 0 && (index + 1) * this.componentCount <= this.values.length ? index : -1;
   }
}
