/*
 * Sets the loading state to false, then asks the store, cast to SettingsViewModel, to launch a
 * BooleanHandler built from source and url together with a SupportLoadJob. Kind 0 uses variant 1
 * for both, and any other kind uses variant 0.
 */
package support;

public final class ResetAction implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final SettingsActions store;
   public final androidx.compose.runtime.MutableState loadingState;
   public final ContentNode source;
   public final String url;

   public ResetAction(SettingsActions store, androidx.compose.runtime.MutableState loadingState, ContentNode source, String url, int kind) {
      this.kind = kind;
      this.store = store;
      this.loadingState = loadingState;
      this.source = source;
      this.url = url;
   }

   @Override 
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            this.loadingState.setValue(Boolean.FALSE);
            BooleanHandler message2 = new BooleanHandler(this.source, this.url, 1);
            // Throws ClassCastException if store is not a SettingsViewModel; the loading flag has
            // already been cleared by then.
            SettingsViewModel settingsViewModel2 = (SettingsViewModel) this.store;
            settingsViewModel2.launchAction(message2, new SupportLoadJob(settingsViewModel2, null, 1));
            break;
         default:
            this.loadingState.setValue(Boolean.FALSE);
            BooleanHandler message = new BooleanHandler(this.source, this.url, 0);
            SettingsViewModel settingsViewModel = (SettingsViewModel) this.store;
            settingsViewModel.launchAction(message, new SupportLoadJob(settingsViewModel, null, 0));
            break;
      }
      return ud.o_2.a;
   }
}
