/*
 * Builds exactly one MeshTriangle per invoke call and hands it to consumer.addTriangle. kind
 * chooses how the three corner vertex numbers come from index. Each corner is built by
 * MeshLoader.computeVertexPosition from the same accessors, matrix and material, so only the
 * vertex number differs. The values held by aIndex, bIndex and cIndex pass to the triangle
 * unchanged. Everything is captured at construction, so an instance can be queued and run later as
 * a Function0.
 */
package model;

/**
 * Builds one triangle of a fan (kind 0), list (kind 1) or strip (any other kind) primitive.
 */
public final class FaceTask implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final MeshBuilder consumer;
   /**
    * Vertex number the triangle is anchored at; whether it is the first or the last corner depends
    * on kind.
    */
   public final int index;
   public final le.u_2 aIndex;
   public final le.u_2 bIndex;
   public final le.u_2 cIndex;
   public final GltfAccessor positions;
   public final GltfAccessor positions1;
   public final GltfAccessor positions2;
   public final le.w_2 normals;
   public final le.w_2 colors;
   public final le.s_2 parsed;
   public final ModelMatrix matrix;
   public final le.w_2 material;
   public final GltfAccessor mode;

   public FaceTask(MeshBuilder consumer, int index, le.u_2 aIndex, le.u_2 bIndex, le.u_2 cIndex, GltfAccessor positions, GltfAccessor positions1, GltfAccessor positions2, le.w_2 normals, le.w_2 colors, le.s_2 parsed, ModelMatrix matrix, le.w_2 material, GltfAccessor mode, int kind) {
      this.kind = kind;
      this.consumer = consumer;
      this.index = index;
      this.aIndex = aIndex;
      this.bIndex = bIndex;
      this.cIndex = cIndex;
      this.positions = positions;
      this.positions1 = positions1;
      this.positions2 = positions2;
      this.normals = normals;
      this.colors = colors;
      this.parsed = parsed;
      this.matrix = matrix;
      this.material = material;
      this.mode = mode;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            // Fan: every triangle shares vertex 0 and adds the previous and current vertex, so
            // index 5 gives corners 0, 4, 5.
            MeshTriangle triangle = new MeshTriangle(MeshLoader.computeVertexPosition(this.positions, this.positions1, this.positions2, this.normals, this.colors, this.parsed, this.matrix, this.material, this.mode, 0), MeshLoader.computeVertexPosition(this.positions, this.positions1, this.positions2, this.normals, this.colors, this.parsed, this.matrix, this.material, this.mode, this.index - 1), MeshLoader.computeVertexPosition(this.positions, this.positions1, this.positions2, this.normals, this.colors, this.parsed, this.matrix, this.material, this.mode, this.index), this.aIndex.g, this.bIndex.g, this.cIndex.g);
            this.consumer.addTriangle(triangle);
            break;
         }
         case 1: {
            // List: three consecutive vertices starting at index, so index 6 gives corners 6, 7,
            // 8; index is the first corner, not a triangle count.
            MeshTriangle triangle = new MeshTriangle(MeshLoader.computeVertexPosition(this.positions, this.positions1, this.positions2, this.normals, this.colors, this.parsed, this.matrix, this.material, this.mode, this.index), MeshLoader.computeVertexPosition(this.positions, this.positions1, this.positions2, this.normals, this.colors, this.parsed, this.matrix, this.material, this.mode, this.index + 1), MeshLoader.computeVertexPosition(this.positions, this.positions1, this.positions2, this.normals, this.colors, this.parsed, this.matrix, this.material, this.mode, this.index + 2), this.aIndex.g, this.bIndex.g, this.cIndex.g);
            this.consumer.addTriangle(triangle);
            break;
         }
         default: {
            MeshTriangle triangle;
            // Strip triangles alternate winding to keep a consistent orientation
            if (this.index % 2 == 0) {
               // Even index keeps the natural order, e.g. index 4 gives corners 2, 3, 4.
               triangle = new MeshTriangle(MeshLoader.computeVertexPosition(this.positions, this.positions1, this.positions2, this.normals, this.colors, this.parsed, this.matrix, this.material, this.mode, this.index - 2), MeshLoader.computeVertexPosition(this.positions, this.positions1, this.positions2, this.normals, this.colors, this.parsed, this.matrix, this.material, this.mode, this.index - 1), MeshLoader.computeVertexPosition(this.positions, this.positions1, this.positions2, this.normals, this.colors, this.parsed, this.matrix, this.material, this.mode, this.index), this.aIndex.g, this.bIndex.g, this.cIndex.g);
            } else {
               // Odd index swaps the first two corners, e.g. index 5 gives 4, 3, 5 rather than 3,
               // 4, 5.
               triangle = new MeshTriangle(MeshLoader.computeVertexPosition(this.positions, this.positions1, this.positions2, this.normals, this.colors, this.parsed, this.matrix, this.material, this.mode, this.index - 1), MeshLoader.computeVertexPosition(this.positions, this.positions1, this.positions2, this.normals, this.colors, this.parsed, this.matrix, this.material, this.mode, this.index - 2), MeshLoader.computeVertexPosition(this.positions, this.positions1, this.positions2, this.normals, this.colors, this.parsed, this.matrix, this.material, this.mode, this.index), this.aIndex.g, this.bIndex.g, this.cIndex.g);
            }

            this.consumer.addTriangle(triangle);
         }
      }

      return ud.o_2.a;
   }
}
