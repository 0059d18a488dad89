/*
 * Steps backwards or forwards through find matches as a no-argument callback. Variants 0 and 2
 * step back, and variants 1 and 3 step forward. When onFind is present, the step is handed to it
 * as -1 or 1. Otherwise the index held in indexState is moved with AppUtilsKt.previousIndex or
 * nextIndex, using the stored matchCount.
 */
package app.viewer;

public final class FindNavigationAction extends le.i_2 implements kotlin.jvm.functions.Function0 {
   public final int variant;
   public final kotlin.jvm.functions.Function1 onFind;
   /**
    * Match count captured at construction. The fallback index math uses this captured value, not a
    * live count.
    */
   public final int matchCount;
   public final androidx.compose.runtime.MutableIntState indexState;

   public FindNavigationAction(int matchCount, int variant, androidx.compose.runtime.MutableIntState indexState, kotlin.jvm.functions.Function1 onFind) {
      // Variants 1 and 3 get the next name, while every other variant gets the previous name. For
      // 0 to 3 this matches the direction each takes in invoke().
      super(
         0,
         le.j_2.class,
         variant != 1 && variant != 3 ? "previous" : "next",
         variant != 1 && variant != 3
            ? "SpreadsheetFindControls$previous(Lkotlin/jvm/functions/Function1;ILandroidx/compose/runtime/MutableIntState;)V"
            : "SpreadsheetFindControls$next(Lkotlin/jvm/functions/Function1;ILandroidx/compose/runtime/MutableIntState;)V",
         0
      );
      this.variant = variant;
      this.onFind = onFind;
      this.matchCount = matchCount;
      this.indexState = indexState;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            {
               kotlin.jvm.functions.Function1 onFind = this.onFind;
               // A non-null onFind takes over the step entirely, and indexState is left unchanged.
               if (onFind != null) {
                  onFind.invoke(-1);
               } else {
                  androidx.compose.runtime.MutableIntState indexState = this.indexState;
                  // Reads the current index and writes back previousIndex(current, matchCount).
                  // Whatever happens at the ends of the range is decided inside that helper.
                  indexState.setIntValue(AppUtilsKt.previousIndex(indexState.getIntValue(), this.matchCount));
               }

               return ud.o_2.a;
            }
         case 1:
            {
               kotlin.jvm.functions.Function1 onFind = this.onFind;
               if (onFind != null) {
                  onFind.invoke(1);
               } else {
                  androidx.compose.runtime.MutableIntState indexState = this.indexState;
                  // Same pattern as the backward step, but through nextIndex.
                  indexState.setIntValue(AppUtilsKt.nextIndex(indexState.getIntValue(), this.matchCount));
               }

               return ud.o_2.a;
            }
         case 2:
            {
               kotlin.jvm.functions.Function1 onFind = this.onFind;
               if (onFind != null) {
                  onFind.invoke(-1);
               } else {
                  androidx.compose.runtime.MutableIntState indexState = this.indexState;
                  indexState.setIntValue(AppUtilsKt.previousIndex(indexState.getIntValue(), this.matchCount));
               }

               return ud.o_2.a;
            }
         // Reached by variant 3 and by any value outside 0 to 2. All of these step forward.
         default:
            {
               kotlin.jvm.functions.Function1 onFind = this.onFind;
               if (onFind != null) {
                  onFind.invoke(1);
               } else {
                  androidx.compose.runtime.MutableIntState indexState = this.indexState;
                  indexState.setIntValue(AppUtilsKt.nextIndex(indexState.getIntValue(), this.matchCount));
               }

               return ud.o_2.a;
            }
      }
   }
}
