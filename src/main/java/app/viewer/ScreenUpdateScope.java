/*
 * Re-invokes ViewerScreen with every argument captured at construction, so Compose can run that
 * screen again on its own during recomposition. The Integer argument is only touched by getClass
 * and is otherwise unused. Instead, the stored changed value has its lowest bit set and is passed
 * through f1.r_2.T before it reaches ViewerScreen.
 */
package app.viewer;

import java.io.File;

public final class ScreenUpdateScope implements kotlin.jvm.functions.Function2 {
   public final File file;
   public final FileViewState viewState;
   public final kotlin.jvm.functions.Function3 content;
   public final int initialPage;
   public final int pageCount;
   public final kotlin.jvm.functions.Function1 onPageChange;
   public final kotlin.jvm.functions.Function0 onBack;
   public final kotlin.jvm.functions.Function1 onResult;
   public final kotlin.jvm.functions.Function0 onRetry;
   public final kotlin.jvm.functions.Function0 onDismiss;
   public final ViewerSettings settings;
   /**
    * This holds the change flags that ViewerScreen originally received. It is reused on every
    * re-invocation rather than taken from the incoming argument.
    */
   public final int changed;

   public ScreenUpdateScope(File file, FileViewState viewState, kotlin.jvm.functions.Function3 content, int initialPage, int pageCount, kotlin.jvm.functions.Function1 onPageChange, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function1 onResult, kotlin.jvm.functions.Function0 onRetry, kotlin.jvm.functions.Function0 onDismiss, ViewerSettings settings, int changed) {
      this.file = file;
      this.viewState = viewState;
      this.content = content;
      this.initialPage = initialPage;
      this.pageCount = pageCount;
      this.onPageChange = onPageChange;
      this.onBack = onBack;
      this.onResult = onResult;
      this.onRetry = onRetry;
      this.onDismiss = onDismiss;
      this.settings = settings;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
      ((Integer) obj2).getClass();
      // Setting bit 0 turns a stored 0 into 1 and leaves a stored 5 as 5. The result of f1.r_2.T
      // is what ViewerScreen gets as its last argument.
      int updatedChanged = f1.r_2.T(this.changed | 1);
      ViewerScreenKt.ViewerScreen(this.file, this.viewState, this.content, this.initialPage, this.pageCount, this.onPageChange, this.onBack, this.onResult, this.onRetry, this.onDismiss, this.settings, composer, updatedChanged);
      // The Unit value is returned once ViewerScreen has finished composing.
      return ud.o_2.a;
   }
}
