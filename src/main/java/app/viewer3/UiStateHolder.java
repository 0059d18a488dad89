package app.viewer3;

import java.util.Map;

/**
 * Each property lives in its own holder from f1.r_2.F. pages starts at vd.w_2.g, loading starts at
 * false and every action starts at null, so readers must accept a null action.
 */
public final class UiStateHolder {
   public final f1.m1_2 cancelAction$delegate;
   public final f1.m1_2 confirmAction$delegate;
   public final f1.m1_2 dismissAction$delegate;
   public final f1.m1_2 loading$delegate;
   public final f1.m1_2 pages$delegate;
   public final f1.m1_2 retryAction$delegate;
   public final f1.m1_2 saveAction$delegate;
   public final f1.m1_2 shareAction$delegate;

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

   public final Map getPages() {
      return (Map) this.pages$delegate.getValue();
   }

   public final void setCancelAction(ke.a_2 action) {
      this.cancelAction$delegate.setValue(action);
   }

   public final void setConfirmAction(ke.a_2 action) {
      this.confirmAction$delegate.setValue(action);
   }

   public final void setDismissAction(ke.a_2 action) {
      this.dismissAction$delegate.setValue(action);
   }

   public final void setRetryAction(ke.a_2 action) {
      this.retryAction$delegate.setValue(action);
   }

   public final void setSaveAction(ke.a_2 action) {
      this.saveAction$delegate.setValue(action);
   }

   public final void setShareAction(ke.a_2 action) {
      this.shareAction$delegate.setValue(action);
   }
}
