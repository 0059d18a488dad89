/*
 * Wraps a call to SettingsComponents.SubscriptionSection as a two-argument composable function.
 * The constructor records five booleans, a title, three callbacks, a duration and a BillingState,
 * and invoke forwards them with the composer and f1.t_2.T(1). Both switch branches issue the same
 * call, so the mode value has no effect on the result.
 */
package app.support;

import billing2.BillingState;

public final class ScreenContent implements kotlin.jvm.functions.Function2 {
      /**
       * Only tested by invoke's switch, whose two branches behave the same.
       */
      public final int mode;
      public final boolean visible;
      public final boolean selected;
      public final boolean expanded;
      public final boolean loading;
      public final boolean checked;
      public final String title;
      public final kotlin.jvm.functions.Function0 icon;
      public final kotlin.jvm.functions.Function0 action;
      public final kotlin.jvm.functions.Function0 body;
      /**
       * Stored as a primitive long and forwarded without conversion.
       */
      public final long durationMillis;
      /**
       * A BillingState, passed as the last data argument before the composer.
       */
      public final BillingState shape;

      /**
       * flags is not stored; title and the three callbacks are kept as references without null
       * checks.
       */
      public ScreenContent(boolean visible, boolean selected, boolean expanded, boolean loading, boolean checked, String title, kotlin.jvm.functions.Function0 icon, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function0 body, long durationMillis, BillingState shape, int flags, int mode) {
         this.mode = mode;
         this.visible = visible;
         this.selected = selected;
         this.expanded = expanded;
         this.loading = loading;
         this.checked = checked;
         this.title = title;
         this.icon = icon;
         this.action = action;
         this.body = body;
         this.durationMillis = durationMillis;
         this.shape = shape;
      }

      @Override
      public final Object invoke(Object composerObject, Object changedObject) {
         switch (this.mode) {
            case 0: {
               // A second argument that is not an Integer throws here, even though the unboxed
               // value is discarded.
               androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObject;
               ((Integer)changedObject).intValue();
               int updatedFlags = f1.t_2.T(1);
               boolean visible = this.visible;
               boolean selected = this.selected;
               boolean expanded = this.expanded;
               boolean loading = this.loading;
               boolean checked = this.checked;
               String title = this.title;
               kotlin.jvm.functions.Function0 icon = this.icon;
               kotlin.jvm.functions.Function0 action = this.action;
               kotlin.jvm.functions.Function0 body = this.body;
               long durationMillis = this.durationMillis;
               BillingState shape = this.shape;
               // Call order is the five booleans, title, icon, action, body, durationMillis,
               // shape, then composer and flags.
               SettingsComponents.SubscriptionSection(visible, selected, expanded, loading, checked, title, icon, action, body, durationMillis, shape, composer, updatedFlags);
               break;
            }
            default: {
               // Identical to case 0 and taken for every mode except 0.
               androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObject;
               ((Integer)changedObject).intValue();
               int updatedFlags = f1.t_2.T(1);
               boolean visible = this.visible;
               boolean selected = this.selected;
               boolean expanded = this.expanded;
               boolean loading = this.loading;
               boolean checked = this.checked;
               String title = this.title;
               kotlin.jvm.functions.Function0 icon = this.icon;
               kotlin.jvm.functions.Function0 action = this.action;
               kotlin.jvm.functions.Function0 body = this.body;
               long durationMillis = this.durationMillis;
               BillingState shape = this.shape;
               SettingsComponents.SubscriptionSection(visible, selected, expanded, loading, checked, title, icon, action, body, durationMillis, shape, composer, updatedFlags);
            }
         }

         // The same kd.o_2.a is returned whichever branch ran.
         return kd.o_2.a;
      }
   }
