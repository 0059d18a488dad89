package app.viewer;

import java.io.File;

/**
 * Reruns ViewerScreen with the arguments captured at construction, passing the composer it is
 * invoked with.
 */
public final class ScreenUpdateScope implements ke.e_2 {
   public final File file;
   public final FileViewState viewState;
   public final ke.f_2 content;
   public final int initialPage;
   public final int pageCount;
   public final ke.c_2 onPageChange;
   public final ke.a_2 onBack;
   public final ke.c_2 onResult;
   public final ke.a_2 onRetry;
   public final ke.a_2 onDismiss;
   public final ViewerSettings settings;
   public final int changed;

   public ScreenUpdateScope(File file, FileViewState viewState, ke.f_2 content, int initialPage, int pageCount, ke.c_2 onPageChange, ke.a_2 onBack, ke.c_2 onResult, ke.a_2 onRetry, ke.a_2 onDismiss, ViewerSettings settings, int changed) {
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
   public final Object m(Object obj, Object obj2) {
      f1.i0_2 composer = (f1.i0_2) obj;
      ((Integer) obj2).getClass();
      // The Integer argument is only cast and null-checked. Bit 0 is set on the captured flags
      // before f1.r_2.T, so a rerun differs from the first call only in that bit.
      int updatedChanged = f1.r_2.T(this.changed | 1);
      ViewerScreenKt.ViewerScreen(this.file, this.viewState, this.content, this.initialPage, this.pageCount, this.onPageChange, this.onBack, this.onResult, this.onRetry, this.onDismiss, this.settings, composer, updatedChanged);
      return ud.o_2.a;
   }
}
