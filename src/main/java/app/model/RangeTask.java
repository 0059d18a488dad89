/*
 * Deferred action that emits one point or one line into a MeshBuilder, choosing by stage which
 * vertex indices to build. Each endpoint comes from GltfLoader.buildTrianglePosition with the same
 * accessors, bounds, step, mode, cache, origin and limit, differing only in the index. The task
 * keeps no results between calls, so invoking it again rebuilds and re-adds the shape.
 */
package app.model;

public final class RangeTask implements kotlin.jvm.functions.Function0 {
   /**
    * Selects the shape: 0 is a point at level, 1 a line from level to level+1, 2 a line from
    * level-1 to level, and any other value a line from level-1 back to 0.
    */
   public final int stage;
   public final MeshBuilder consumer;
   /**
    * Vertex index that the emitted shape is built around.
    */
   public final int level;
   public final Accessor sourceA;
   public final Accessor sourceB;
   public final Accessor sourceC;
   public final ae.x_2 bounds;
   public final ae.x_2 step;
   public final ae.t_2 mode;
   public final ModelMatrix cache;
   public final ae.x_2 origin;
   public final Accessor limit;

   public RangeTask(MeshBuilder consumer, int level, Accessor sourceA, Accessor sourceB, Accessor sourceC, ae.x_2 bounds, ae.x_2 step, ae.t_2 mode, ModelMatrix cache, ae.x_2 origin, Accessor limit, int stage) {
      super();
      this.stage = stage;
      this.consumer = consumer;
      this.level = level;
      this.sourceA = sourceA;
      this.sourceB = sourceB;
      this.sourceC = sourceC;
      this.bounds = bounds;
      this.step = step;
      this.mode = mode;
      this.cache = cache;
      this.origin = origin;
      this.limit = limit;
   }

   @Override
   public final Object invoke() {
      // Example with level 4: stage 1 joins 4 and 5, stage 2 joins 3 and 4, the default joins 3
      // back to 0, and stage 0 adds the point at 4.
      switch (this.stage) {
         default:
            // Closes the loop from the last position back to the first.
            ModelLine closingLine = new ModelLine(GltfLoader.buildTrianglePosition(this.sourceA, this.sourceB, this.sourceC, this.bounds, this.step, this.mode, this.cache, this.origin, this.limit, this.level - 1), GltfLoader.buildTrianglePosition(this.sourceA, this.sourceB, this.sourceC, this.bounds, this.step, this.mode, this.cache, this.origin, this.limit, 0));
            this.consumer.addTrianglePrimitive(closingLine);
            break;
         case 1:
            ModelLine forwardLine = new ModelLine(GltfLoader.buildTrianglePosition(this.sourceA, this.sourceB, this.sourceC, this.bounds, this.step, this.mode, this.cache, this.origin, this.limit, this.level), GltfLoader.buildTrianglePosition(this.sourceA, this.sourceB, this.sourceC, this.bounds, this.step, this.mode, this.cache, this.origin, this.limit, this.level + 1));
            this.consumer.addTrianglePrimitive(forwardLine);
            break;
         case 2:
            ModelLine backwardLine = new ModelLine(GltfLoader.buildTrianglePosition(this.sourceA, this.sourceB, this.sourceC, this.bounds, this.step, this.mode, this.cache, this.origin, this.limit, this.level - 1), GltfLoader.buildTrianglePosition(this.sourceA, this.sourceB, this.sourceC, this.bounds, this.step, this.mode, this.cache, this.origin, this.limit, this.level));
            this.consumer.addTrianglePrimitive(backwardLine);
            break;
         case 0:
            // A single vertex goes to addPointPrimitive, while every line stage goes to
            // addTrianglePrimitive.
            ModelVertex point = GltfLoader.buildTrianglePosition(this.sourceA, this.sourceB, this.sourceC, this.bounds, this.step, this.mode, this.cache, this.origin, this.limit, this.level);
            this.consumer.addPointPrimitive(point);
      }

      return kd.o_2.a;
   }
}
