/*
 * Per-view state for a text toolbar: the current ActionMode, the view, callbacks for action events
 * and position requests, and handlers that invalidate the ActionMode. runMutation runs a block for
 * this state and the given Density as a ViewerTaskCoroutine on this state's ListViewModel, so
 * every mutation on one state goes through the same sequencer.
 */
package app.texttoolbar;

import android.view.ActionMode;
import android.view.View;

import app.cache3.DjvuPageDecoder;
import androidx.compose.ui.unit.Density;
import app.density.MutationTarget;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.ui.common.IconStyle;
import app.ui.common.ListViewModel;
import app.ui.editor.SuspendEntryLambda;
import app.ui.editor.ViewerTaskCoroutine;

import app.coroutines.a0_2;

public final class TextToolbarState implements MutationTarget {
   /**
    * Read by handler kinds 1 and 2, which skip invalidation while this is null.
    */
   public ActionMode actionMode;
   public ib.k_2 focusRequester;
   public Runnable hideRunnable;
   public final View view;
   public final Function1 onActionEvent;
   public final Function0 onPositionRequest;
   public final ListViewModel sequencer;
   public final DjvuPageDecoder hideScheduler;
   public final ToolbarActionHandler invalidateAction;
   public final ToolbarActionHandler invalidateRectAction;

   public TextToolbarState(View view, Function1 onActionEvent, Function0 onPositionRequest) {
      this.view = view;
      this.onActionEvent = onActionEvent;
      this.onPositionRequest = onPositionRequest;
      this.sequencer = new ListViewModel();
      // The kind-0 handler given to hideScheduler runs a function on the view's handler thread.
      this.hideScheduler = new DjvuPageDecoder(new ToolbarActionHandler(this, 0));
      this.invalidateAction = new ToolbarActionHandler(this, 1);
      this.invalidateRectAction = new ToolbarActionHandler(this, 2);
   }

   @Override
   public final Object runMutation(Density density, kotlin.coroutines.jvm.internal.SuspendLambda continuation) {
      SuspendEntryLambda block = new SuspendEntryLambda(this, density, null, 7);
      ListViewModel sequencer = this.sequencer;
      Object result = a0_2.i(new ViewerTaskCoroutine(IconStyle.Default, sequencer, block, null), continuation);
      // The suspension marker is returned unchanged when the coroutine suspends; otherwise the
      // call completes with kd.o_2.a.
      if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return kd.o_2.a;
   }
}
