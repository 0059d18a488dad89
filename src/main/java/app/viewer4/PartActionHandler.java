/*
 * Forwards a chosen part, or a list of parts, to PartRenderer.renderPart together with many shared
 * Compose states, stores and services captured at construction. The constructor used fixes the
 * mode. The first sets 0 and expects a List. The second sets 1 and expects a single String. The
 * two differ only in the order of queryState and context. In both modes a call builds a
 * ZoomAndPageActions over scope and a second action built from the part data and queryState, then
 * passes every other field through unchanged.
 */
package app.viewer4;

import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import app.preview.DocumentType;
import app.viewer3.StateUpdateAction;
import app.document3.Database;
import app.document3.DocumentSession;
import app.document3.MutexBlockRunner;

import java.util.List;

public final class PartActionHandler implements kotlin.jvm.functions.Function1 {
   // 0 handles a list of parts, 1 handles a single part.
   public final int mode;
   /**
    * Never passed to renderPart directly. It reaches the renderer only inside ZoomAndPageActions,
    * as variant 8 in list mode and 10 in single-part mode.
    */
   public final androidx.compose.runtime.MutableIntState scope;
   public final Context context;
   /**
    * Like scope, not handed to renderPart itself. It goes only into the part action,
    * DispatchLambda for lists and StateUpdateAction for a single part.
    */
   public final androidx.compose.runtime.MutableState queryState;
   public final kotlinx.coroutines.CoroutineScope coroutineScope;
   public final androidx.compose.runtime.MutableState selectedFontState;
   /**
    * The three maps are passed to renderPart in the order fileStore, historyStore, bookmarkStore;
    * swapping arguments of the same type would compile but mix up the stores.
    */
   public final SnapshotStateMap fileStore;
   public final SnapshotStateMap historyStore;
   public final SnapshotStateMap bookmarkStore;
   public final androidx.compose.runtime.MutableState searchState;
   public final MutexBlockRunner navigator;
   public final kotlin.jvm.functions.Function1 onDismiss;
   public final DocumentSession repository;
   public final SnapshotStateList preferences;
   public final SnapshotStateList settings;
   public final kotlin.jvm.functions.Function1 onResult;
   public final Database exporter;
   public final androidx.compose.runtime.MutableState progressState;
   public final androidx.compose.runtime.MutableState errorState;
   public final androidx.compose.runtime.MutableIntState dialogScope;
   public final DocumentType dispatcher;
   public final LruCache textMeasurer;
   /**
    * The fifteen toggle states are passed to renderPart in order 1 to 15 right after textMeasurer.
    * All have the same type, so the order is the only thing tying each one to its parameter.
    */
   public final androidx.compose.runtime.MutableState toggleState1;
   public final androidx.compose.runtime.MutableState toggleState2;
   public final androidx.compose.runtime.MutableState toggleState3;
   public final androidx.compose.runtime.MutableState toggleState4;
   public final androidx.compose.runtime.MutableState toggleState5;
   public final androidx.compose.runtime.MutableState toggleState6;
   public final androidx.compose.runtime.MutableState toggleState7;
   public final androidx.compose.runtime.MutableState toggleState8;
   public final androidx.compose.runtime.MutableState toggleState9;
   public final androidx.compose.runtime.MutableState toggleState10;
   public final androidx.compose.runtime.MutableState toggleState11;
   public final androidx.compose.runtime.MutableState toggleState12;
   public final androidx.compose.runtime.MutableState toggleState13;
   public final androidx.compose.runtime.MutableState toggleState14;
   public final androidx.compose.runtime.MutableState toggleState15;

   /**
    * List-mode constructor, which fixes mode to 0. It takes context before queryState, the reverse
    * of the single-part constructor.
    */
   public PartActionHandler(androidx.compose.runtime.MutableIntState scope, Context context, androidx.compose.runtime.MutableState queryState, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState selectedFontState, SnapshotStateMap fileStore, SnapshotStateMap historyStore, SnapshotStateMap bookmarkStore, androidx.compose.runtime.MutableState searchState, MutexBlockRunner navigator, kotlin.jvm.functions.Function1 onDismiss, DocumentSession repository, SnapshotStateList preferences, SnapshotStateList settings, kotlin.jvm.functions.Function1 onResult, Database exporter, androidx.compose.runtime.MutableState progressState, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableIntState dialogScope, DocumentType dispatcher, LruCache textMeasurer, androidx.compose.runtime.MutableState toggleState1, androidx.compose.runtime.MutableState toggleState2, androidx.compose.runtime.MutableState toggleState3, androidx.compose.runtime.MutableState toggleState4, androidx.compose.runtime.MutableState toggleState5, androidx.compose.runtime.MutableState toggleState6, androidx.compose.runtime.MutableState toggleState7, androidx.compose.runtime.MutableState toggleState8, androidx.compose.runtime.MutableState toggleState9, androidx.compose.runtime.MutableState toggleState10, androidx.compose.runtime.MutableState toggleState11, androidx.compose.runtime.MutableState toggleState12, androidx.compose.runtime.MutableState toggleState13, androidx.compose.runtime.MutableState toggleState14, androidx.compose.runtime.MutableState toggleState15) {
      this.mode = 0;
      this.scope = scope;
      this.context = context;
      this.queryState = queryState;
      this.coroutineScope = coroutineScope;
      this.selectedFontState = selectedFontState;
      this.fileStore = fileStore;
      this.historyStore = historyStore;
      this.bookmarkStore = bookmarkStore;
      this.searchState = searchState;
      this.navigator = navigator;
      this.onDismiss = onDismiss;
      this.repository = repository;
      this.preferences = preferences;
      this.settings = settings;
      this.onResult = onResult;
      this.exporter = exporter;
      this.progressState = progressState;
      this.errorState = errorState;
      this.dialogScope = dialogScope;
      this.dispatcher = dispatcher;
      this.textMeasurer = textMeasurer;
      this.toggleState1 = toggleState1;
      this.toggleState2 = toggleState2;
      this.toggleState3 = toggleState3;
      this.toggleState4 = toggleState4;
      this.toggleState5 = toggleState5;
      this.toggleState6 = toggleState6;
      this.toggleState7 = toggleState7;
      this.toggleState8 = toggleState8;
      this.toggleState9 = toggleState9;
      this.toggleState10 = toggleState10;
      this.toggleState11 = toggleState11;
      this.toggleState12 = toggleState12;
      this.toggleState13 = toggleState13;
      this.toggleState14 = toggleState14;
      this.toggleState15 = toggleState15;
   }

   /**
    * Single-part constructor, which fixes mode to 1. It takes queryState before context and stores
    * every other field exactly as the list constructor does.
    */
   public PartActionHandler(androidx.compose.runtime.MutableIntState scope, androidx.compose.runtime.MutableState queryState, Context context, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState selectedFontState, SnapshotStateMap fileStore, SnapshotStateMap historyStore, SnapshotStateMap bookmarkStore, androidx.compose.runtime.MutableState searchState, MutexBlockRunner navigator, kotlin.jvm.functions.Function1 onDismiss, DocumentSession repository, SnapshotStateList preferences, SnapshotStateList settings, kotlin.jvm.functions.Function1 onResult, Database exporter, androidx.compose.runtime.MutableState progressState, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableIntState dialogScope, DocumentType dispatcher, LruCache textMeasurer, androidx.compose.runtime.MutableState toggleState1, androidx.compose.runtime.MutableState toggleState2, androidx.compose.runtime.MutableState toggleState3, androidx.compose.runtime.MutableState toggleState4, androidx.compose.runtime.MutableState toggleState5, androidx.compose.runtime.MutableState toggleState6, androidx.compose.runtime.MutableState toggleState7, androidx.compose.runtime.MutableState toggleState8, androidx.compose.runtime.MutableState toggleState9, androidx.compose.runtime.MutableState toggleState10, androidx.compose.runtime.MutableState toggleState11, androidx.compose.runtime.MutableState toggleState12, androidx.compose.runtime.MutableState toggleState13, androidx.compose.runtime.MutableState toggleState14, androidx.compose.runtime.MutableState toggleState15) {
      this.mode = 1;
      this.scope = scope;
      this.queryState = queryState;
      this.context = context;
      this.coroutineScope = coroutineScope;
      this.selectedFontState = selectedFontState;
      this.fileStore = fileStore;
      this.historyStore = historyStore;
      this.bookmarkStore = bookmarkStore;
      this.searchState = searchState;
      this.navigator = navigator;
      this.onDismiss = onDismiss;
      this.repository = repository;
      this.preferences = preferences;
      this.settings = settings;
      this.onResult = onResult;
      this.exporter = exporter;
      this.progressState = progressState;
      this.errorState = errorState;
      this.dialogScope = dialogScope;
      this.dispatcher = dispatcher;
      this.textMeasurer = textMeasurer;
      this.toggleState1 = toggleState1;
      this.toggleState2 = toggleState2;
      this.toggleState3 = toggleState3;
      this.toggleState4 = toggleState4;
      this.toggleState5 = toggleState5;
      this.toggleState6 = toggleState6;
      this.toggleState7 = toggleState7;
      this.toggleState8 = toggleState8;
      this.toggleState9 = toggleState9;
      this.toggleState10 = toggleState10;
      this.toggleState11 = toggleState11;
      this.toggleState12 = toggleState12;
      this.toggleState13 = toggleState13;
      this.toggleState14 = toggleState14;
      this.toggleState15 = toggleState15;
   }

   @Override
   public final Object invoke(Object arg) {
      // mode is final and set only by the constructors, so each instance always takes the same
      // branch.
      switch(this.mode) {
      case 0:
         // An argument that is not a List fails here with a ClassCastException before anything is
         // rendered.
         List parts = (List)arg;
         ae.l_2.g(parts, "parts");
         ZoomAndPageActions zoomAction = new ZoomAndPageActions(this.scope, 8);
         Context context = this.context;
         // The part action gets the whole list plus context and queryState under variant 15;
         // context is also the first argument to renderPart.
         DispatchLambda partsAction = new DispatchLambda(parts, context, this.queryState, 15);
         // All shared states, stores and services pass through unchanged. The final four arguments
         // are null, the zoom action, the parts action and 28.
         PartRenderer.renderPart(context, this.coroutineScope, this.selectedFontState, this.fileStore, this.historyStore, this.bookmarkStore, this.searchState, this.navigator, this.onDismiss, this.repository, this.preferences, this.settings, this.onResult, this.exporter, this.progressState, this.errorState, this.dialogScope, this.dispatcher, this.textMeasurer, this.toggleState1, this.toggleState2, this.toggleState3, this.toggleState4, this.toggleState5, this.toggleState6, this.toggleState7, this.toggleState8, this.toggleState9, this.toggleState10, this.toggleState11, this.toggleState12, this.toggleState13, this.toggleState14, this.toggleState15, null, zoomAction, partsAction, 28);
         break;
      default:
         // An argument that is not a String fails the cast with a ClassCastException.
         String part = (String)arg;
         ae.l_2.g(part, "part");
         ZoomAndPageActions pageAction = new ZoomAndPageActions(this.scope, 10);
         // Takes the place DispatchLambda has in list mode: it pairs the part string with
         // queryState under variant 4 and needs no context.
         StateUpdateAction partAction = new StateUpdateAction(part, this.queryState, 4);
         PartRenderer.renderPart(this.context, this.coroutineScope, this.selectedFontState, this.fileStore, this.historyStore, this.bookmarkStore, this.searchState, this.navigator, this.onDismiss, this.repository, this.preferences, this.settings, this.onResult, this.exporter, this.progressState, this.errorState, this.dialogScope, this.dispatcher, this.textMeasurer, this.toggleState1, this.toggleState2, this.toggleState3, this.toggleState4, this.toggleState5, this.toggleState6, this.toggleState7, this.toggleState8, this.toggleState9, this.toggleState10, this.toggleState11, this.toggleState12, this.toggleState13, this.toggleState14, this.toggleState15, null, pageAction, partAction, 28);
      }

      // Both branches return kd.o_2.a; anything renderPart returns is discarded.
      return kd.o_2.a;
   }
}
