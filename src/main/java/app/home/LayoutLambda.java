/*
 * Packs the arguments of one of three composable calls into a single Function2 so the call can be
 * replayed with a Composer. The constructor that is used sets kind, and invoke switches on it.
 * Kind 0 replays HomeScreenKt.RecentFileCard, kind 1 replays y.a2_2.c, and kind 2 replays
 * y.a2_2.b. The untyped first to fifth fields are cast back to whatever types that constructor
 * stored, so each field's meaning depends on kind.
 */
package app.home;

import app.data.RecentEntry;

public final class LayoutLambda implements kotlin.jvm.functions.Function2 {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final kotlin.jvm.functions.Function2 fifth;
   /**
    * changed and defaults play different roles per kind. Kind 0 ORs changed with 1 for the mask
    * and passes defaults through. Kind 2 ORs defaults with 1 for the mask and passes changed as an
    * argument. Kind 1 passes both as plain arguments.
    */
   public final int changed;
   public final int defaults;

   public LayoutLambda(RecentEntry first, DocumentBody second, kotlin.jvm.functions.Function0 third, kotlin.jvm.functions.Function1 fourth, kotlin.jvm.functions.Function2 fifth, int changed, int defaults) {
      this.kind = 0;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.changed = changed;
      this.defaults = defaults;
   }

   public LayoutLambda(androidx.compose.ui.Modifier first, y.j_2 second, y.g_2 third, int changed, y.p0_2 fourth, androidx.compose.runtime.internal.ComposableLambda fifth, int defaults) {
      this.kind = 2;
      this.first = first;
      this.second = second;
      this.third = third;
      this.changed = changed;
      this.fourth = fourth;
      this.fifth = fifth;
      this.defaults = defaults;
   }

   /**
    * Kind 1 stores a v1.c_2 in fourth, where kind 2 stores a y.p0_2, so reading fourth under the
    * wrong kind would throw ClassCastException.
    */
   public LayoutLambda(androidx.compose.ui.Modifier first, y.j_2 second, y.g_2 third, v1.c_2 fourth, int changed, int defaults, androidx.compose.runtime.internal.ComposableLambda fifth, int changedFlags) {
      this.kind = 1;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.changed = changed;
      this.defaults = defaults;
      this.fifth = fifth;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      switch (this.kind) {
         case 0: {
            RecentEntry entry = (RecentEntry) this.first;
            DocumentBody body = (DocumentBody) this.second;
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.third;
            kotlin.jvm.functions.Function1 onAction = (kotlin.jvm.functions.Function1) this.fourth;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
            ((Integer) arg2).getClass();
            // Example: with changed equal to 6, the mask handed on is f1.r_2.T(7).
            int updated = f1.r_2.T(this.changed | 1);
            HomeScreenKt.RecentFileCard(entry, body, onClick, onAction, this.fifth, composer, updated, this.defaults);
            break;
         }
         case 1: {
            androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.first;
            y.j_2 arrangement = (y.j_2) this.second;
            y.g_2 alignment = (y.g_2) this.third;
            v1.c_2 crossAlignment = (v1.c_2) this.fourth;
            androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) this.fifth;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
            ((Integer) arg2).getClass();
            // Here the mask is the constant 1573249 whatever flags were stored, while changed and
            // defaults go in as ordinary arguments.
            int updated = f1.r_2.T(1573249);
            y.a2_2.c(modifier, arrangement, alignment, crossAlignment, this.changed, this.defaults, content, composer, updated);
            break;
         }
         default: {
            androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.first;
            y.j_2 arrangement = (y.j_2) this.second;
            y.g_2 alignment = (y.g_2) this.third;
            y.p0_2 overflow = (y.p0_2) this.fourth;
            androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) this.fifth;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
            ((Integer) arg2).getClass();
            int updated = f1.r_2.T(this.defaults | 1);
            y.a2_2.b(modifier, arrangement, alignment, this.changed, overflow, content, composer, updated);
            break;
         }
      }

      // Every branch falls through to this same return, so the result never depends on kind.
      return ud.o_2.a;
   }
}
