/*
 * Holds the Compose state of a viewer: a map of pages, six nullable action callbacks and a loading
 * flag, each created by f1.r_2.F with its starting value. Each setter writes a callback into its
 * own state. Pages is the only state with a getter, which casts the stored value to Map.
 */
package app.viewer3;

import java.util.Map;

public final class UiStateHolder {
   public final androidx.compose.runtime.MutableFloatState cancelAction$delegate;
   public final androidx.compose.runtime.MutableFloatState confirmAction$delegate;
   public final androidx.compose.runtime.MutableFloatState dismissAction$delegate;
   public final androidx.compose.runtime.MutableFloatState loading$delegate;
   public final androidx.compose.runtime.MutableFloatState pages$delegate;
   public final androidx.compose.runtime.MutableFloatState retryAction$delegate;
   public final androidx.compose.runtime.MutableFloatState saveAction$delegate;
   public final androidx.compose.runtime.MutableFloatState shareAction$delegate;

   /**
    * Pages start from vd.w_2.g, loading starts as FALSE, and each action reads as null until its
    * setter runs.
    */
   public UiStateHolder() {
      this.pages$delegate = f1.r_2.F(vd.w_2.g);
      this.dismissAction$delegate = f1.r_2.F(null);
      this.confirmAction$delegate = f1.r_2.F(null);
      this.cancelAction$delegate = f1.r_2.F(null);
      this.saveAction$delegate = f1.r_2.F(null);
      this.retryAction$delegate = f1.r_2.F(null);
      this.shareAction$delegate = f1.r_2.F(null);
      this.loading$delegate = f1.r_2.F(Boolean.FALSE);
   }

   /**
    * Casts the stored value to Map, so a value of any other type would throw ClassCastException
    * here.
    */
   public final Map getPages() {
      return (Map) this.pages$delegate.getValue();
   }

   public final void setCancelAction(kotlin.jvm.functions.Function0 action) {
      this.cancelAction$delegate.setValue(action);
   }

   public final void setConfirmAction(kotlin.jvm.functions.Function0 action) {
      this.confirmAction$delegate.setValue(action);
   }

   public final void setDismissAction(kotlin.jvm.functions.Function0 action) {
      this.dismissAction$delegate.setValue(action);
   }

   public final void setRetryAction(kotlin.jvm.functions.Function0 action) {
      this.retryAction$delegate.setValue(action);
   }

   public final void setSaveAction(kotlin.jvm.functions.Function0 action) {
      this.saveAction$delegate.setValue(action);
   }

   public final void setShareAction(kotlin.jvm.functions.Function0 action) {
      this.shareAction$delegate.setValue(action);
   }
}
