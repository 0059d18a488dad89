/*
 * Holds the nine arguments of EditorPanels.listFormatPanel. When invoked with a Composer and
 * changed flags, it replays them in the same order against that composer, so the panel can be
 * recomposed from a stored callback.
 */
package app.viewer;

import document.render.DocumentEditor;
import docx.model.RunProperties;

public final class DocumentCommandAction implements kotlin.jvm.functions.Function2 {
   /**
    * Each field is final and set once by the constructor, so every invocation renders the panel
    * with the same controller, scope and callbacks.
    */
   public final DocumentEditor controller;
   public final RunProperties scope;
   public final int mode;
   public final String path;
   public final boolean enabled;
   public final boolean visible;
   public final kotlin.jvm.functions.Function1 onResult;
   public final boolean forceRefresh;
   public final kotlin.jvm.functions.Function2 callback;

   public DocumentCommandAction(DocumentEditor controller, RunProperties scope, int mode, String path, boolean enabled, boolean visible, kotlin.jvm.functions.Function1 onResult, boolean forceRefresh, kotlin.jvm.functions.Function2 callback, int flags) {
      this.controller = controller;
      this.scope = scope;
      this.mode = mode;
      this.path = path;
      this.enabled = enabled;
      this.visible = visible;
      this.onResult = onResult;
      this.forceRefresh = forceRefresh;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
      ((Number)changedArg).intValue();
      // The incoming changed flags are unboxed above but not forwarded; the panel always receives
      // f1.r_2.T(9) in their place.
      EditorPanels.listFormatPanel(this.controller, this.scope, this.mode, this.path, this.enabled, this.visible, this.onResult, this.forceRefresh, this.callback, composer, f1.r_2.T(9));
      return ud.o_2.a;
   }
}
