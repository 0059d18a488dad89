/*
 * Binds a two-argument callback to a fixed index and Attachment2 so the call can be passed around
 * as a no-argument function; all three kind branches of invoke make the identical call.
 */
package app.viewer;

import app.document2.Attachment2;

/**
 * Captures target, index and value so that target.invoke(index, value) runs later, when a() is invoked.
 */
public final class DeferredInsertAction implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final kotlin.jvm.functions.Function2 target;
   public final int index;
   public final Attachment2 value;

   public DeferredInsertAction(kotlin.jvm.functions.Function2 target, int index, Attachment2 value, int kind) {
      super();
      this.kind = kind;
      this.target = target;
      this.index = index;
      this.value = value;
   }

   @Override
   public final Object invoke() {
      Attachment2 item;
      Integer boxedIndex;
      kotlin.jvm.functions.Function2 callback;
      switch (this.kind) {
         case 0:
            item = this.value;
            // The int index is boxed to Integer because Function2.invoke takes object arguments.
            boxedIndex = this.index;
            callback = this.target;
            callback.invoke(boxedIndex, item);
            break;
         case 1:
            item = this.value;
            boxedIndex = this.index;
            callback = this.target;
            callback.invoke(boxedIndex, item);
            break;
         default:
            item = this.value;
            boxedIndex = this.index;
            callback = this.target;
            callback.invoke(boxedIndex, item);
      }

      // The callback's own return value is discarded and ud.o_2.a is returned in every branch.
      return ud.o_2.a;
   }
}
