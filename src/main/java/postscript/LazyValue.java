/*
 * Holds a value produced on first request. getValue returns the stored value, or calls the
 * factory, caches its result in value and returns that.
 */
package postscript;

import kotlin.jvm.functions.Function0;

public final class LazyValue {
   public boolean ready;
   public PostScriptLexer value;
   public final boolean replaceable;
   public final int depth;
   public final Function0 factory;

   // Each set bit of defaults replaces the matching argument, in order, by its default.
   public LazyValue(PostScriptLexer value, boolean replaceable, int depth, Function0 factory, int defaults) {
      // With defaults 5, value becomes null and depth becomes 0, while replaceable and factory
      // keep the passed arguments.
      PostScriptLexer initialValue = (defaults & 1) != 0 ? null : value;
      boolean initialReplaceable = (defaults & 2) != 0 ? false : replaceable;
      int initialDepth = (defaults & 4) != 0 ? 0 : depth;
      Function0 initialFactory = (defaults & 8) != 0 ? null : factory;
      this.value = initialValue;
      this.replaceable = initialReplaceable;
      this.depth = initialDepth;
      this.factory = initialFactory;
   }

   public final boolean isReady() {
      return this.ready;
   }

   public final PostScriptLexer getValue() {
      PostScriptLexer current = this.value;
      if (current == null) {
         Function0 factory = this.factory;
         // With neither a stored value nor a factory there is nothing to produce, so the call
         // fails instead of returning null.
         if (factory == null) {
            throw new IllegalArgumentException("Required value was null.");
         }
         return this.value = (PostScriptLexer) factory.invoke();
      }
      return current;
   }
}
