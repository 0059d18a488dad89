/*
 * Builds a no-argument callback for a file entry: variant 0 launches a SuspendWorker with the
 * entry and its favorite flag inverted, and any other variant launches a CacheTaskContinuation for
 * it. Both branches then clear the shared selection state, so the launch only needs the captured
 * entry, never the selection.
 */
package app.ui5;

import androidx.compose.runtime.MutableState;
import app.coroutines.BuildersKt;
import app.dispatch.SuspendWorker;
import app.kotlin.Unit;
import app.ledger.FileEntry;
import app.ui.CacheTaskContinuation;
import kotlin.jvm.functions.Function0;

public final class ClearSelectionAction implements Function0 {
  public final int variant;
  public final HomeViewModel viewModel;
  public final FileEntry item;
  public final MutableState selectedState;

  public ClearSelectionAction(HomeViewModel viewModel, FileEntry item, MutableState selectedState, int variant) {
    this.variant = variant;
    this.viewModel = viewModel;
    this.item = item;
    this.selectedState = selectedState;
  }

  @Override
  public final Object invoke() {
    switch (this.variant) {
      case 0: {
        FileEntry item = this.item;
        // The flipped value is computed once here, so the worker gets the opposite of the entry's
        // flag as it stood when the action ran; for example, favorite=true sends false.
        boolean favorite = !item.favorite;
        HomeViewModel viewModel = this.viewModel;
        BuildersKt.launch(androidx.lifecycle.v0_2.g(viewModel), null, null, new SuspendWorker(viewModel, item, favorite, null, 3), 3);
        // The selection is cleared right after the launch and does not wait for the coroutine, so
        // any UI bound to selectedState closes at once.
        this.selectedState.setValue(null);
        break;
      }
      default: {
        HomeViewModel viewModel = this.viewModel;
        // The item passed is the one captured at construction, not whatever selectedState holds,
        // which matters because the state is reset to null just below.
        BuildersKt.launch(androidx.lifecycle.v0_2.g(viewModel), null, null, new CacheTaskContinuation(viewModel, this.item, null, 22), 3);
        this.selectedState.setValue(null);
        break;
      }
    }
    return Unit.INSTANCE;
  }
}
