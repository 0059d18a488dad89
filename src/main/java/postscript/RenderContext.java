/*
 * Bundles a document, its item list and a start timestamp with two identity-keyed maps.
 */
package postscript;

import java.util.ArrayList;
import java.util.IdentityHashMap;

public final class RenderContext {
   public final PsGraphics document;
   public final ArrayList items;
   public final long startTime;
   public final IdentityHashMap seenA;
   public final IdentityHashMap seenB;

   public RenderContext(PsGraphics document, ArrayList items) {
      this.document = document;
      this.items = items;
      this.startTime = PsKt.nanoTime.get();
      // IdentityHashMap compares keys by reference, so equal but distinct objects are tracked
      // separately.
      this.seenA = new IdentityHashMap<>();
      this.seenB = new IdentityHashMap<>();
   }
}
