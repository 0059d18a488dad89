/*
 * Calls DocumentPartBuilder.buildScreen when invoked, using a large set of Compose state holders,
 * collections and services captured at construction. The variant field picks which helper objects
 * are made and how the captured values are arranged in that call. Some variants add a resource
 * string, and some wrap sheetState in a SetStateAction or ToggleStateAction. Each call attaches
 * either a FileBytesMapper or an ImageLoader built from scope. Four constructors accept the same
 * fields in different parameter orders: the first fixes variant to 1, and the others take it as
 * their last argument. Every path returns Unit.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlinx.coroutines.CoroutineScope;
import app.document3.Database;
import app.document3.DocumentSession;
import app.document3.MutexBlockRunner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import lang.Unit;
import np.NPFog;
import app.preview.DocumentType;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.util.Intrinsics;

/**
 * Implements Function0, so invoke takes no input and every value it needs comes from the fields
 * below.
 */
public final class SheetMenuAction implements Function0 {

   /**
    * Selects the branch in invoke. Values 0 through 6 have their own cases, and any other value,
    * including negatives, takes the default branch.
    */
   public final int variant;
   public final DocumentType repository;
   /**
    * Passed to every FileBytesMapper and to the ImageLoader. Variant 0 and the default branch
    * build nothing when it is null, while the other cases pass it on without a null check.
    */
   public final kotlin.Pair scope;
   public final Context context;
   public final CoroutineScope dispatcher;
   /**
    * Its role changes with variant. Cases 2 to 4 read its value as android Resources to load a
    * string. Variant 0 and the default branch wrap it in a state action and move it to a later
    * argument slot. Cases 1 to 6 pass it to buildScreen as the third argument.
    */
   public final MutableState sheetState;
   public final SnapshotStateMap rowsState;
   public final SnapshotStateMap columnsState;
   public final SnapshotStateMap cellsState;
   public final MutableState selectionState;
   public final MutexBlockRunner formatState;
   public final Function1 callbackOne;
   public final DocumentSession layoutState;
   public final SnapshotStateList themeState;
   public final SnapshotStateList themeFlow;
   public final Function1 callbackTwo;
   public final Database clipboard;
   public final MutableState zoomState;
   public final MutableState scrollState;
   /**
    * The only MutableIntState among the fields; every branch passes it in the seventeenth argument
    * slot of buildScreen.
    */
   public final MutableIntState filterState;
   public final LruCache undoStack;
   public final MutableState sortState;
   public final MutableState freezeState;
   public final MutableState mergeState;
   public final MutableState printState;
   public final MutableState exportState;
   public final MutableState importState;
   public final MutableState shareState;
   public final MutableState historyState;
   public final MutableState commentState;
   public final MutableState protectState;
   public final MutableState hiddenState;
   public final MutableState validationState;
   public final MutableState chartState;
   public final MutableState pivotState;
   public final MutableState namesState;

   /**
    * Fixes variant to 1, so an instance built here always takes the ImageLoader branch. Context
    * comes first, followed by all the MutableState parameters and then the MutableIntState.
    */
   public SheetMenuAction(Context context, MutableState sheetState, MutableState selectionState, MutableState zoomState, MutableState scrollState, MutableState sortState, MutableState freezeState, MutableState mergeState, MutableState printState, MutableState exportState, MutableState importState, MutableState shareState, MutableState historyState, MutableState commentState, MutableState protectState, MutableState hiddenState, MutableState validationState, MutableState chartState, MutableState pivotState, MutableState namesState, MutableIntState filterState, DocumentType repository, kotlin.Pair scope, CoroutineScope dispatcher, SnapshotStateList themeState, SnapshotStateList themeFlow, SnapshotStateMap rowsState, SnapshotStateMap columnsState, SnapshotStateMap cellsState, LruCache undoStack, MutexBlockRunner formatState, Database clipboard, DocumentSession layoutState, Function1 callbackOne, Function1 callbackTwo) {
      this.variant = 1;
      this.repository = repository;
      this.scope = scope;
      this.context = context;
      this.dispatcher = dispatcher;
      this.sheetState = sheetState;
      this.rowsState = rowsState;
      this.columnsState = columnsState;
      this.cellsState = cellsState;
      this.selectionState = selectionState;
      this.formatState = formatState;
      this.callbackOne = callbackOne;
      this.layoutState = layoutState;
      this.themeState = themeState;
      this.themeFlow = themeFlow;
      this.callbackTwo = callbackTwo;
      this.clipboard = clipboard;
      this.zoomState = zoomState;
      this.scrollState = scrollState;
      this.filterState = filterState;
      this.undoStack = undoStack;
      this.sortState = sortState;
      this.freezeState = freezeState;
      this.mergeState = mergeState;
      this.printState = printState;
      this.exportState = exportState;
      this.importState = importState;
      this.shareState = shareState;
      this.historyState = historyState;
      this.commentState = commentState;
      this.protectState = protectState;
      this.hiddenState = hiddenState;
      this.validationState = validationState;
      this.chartState = chartState;
      this.pivotState = pivotState;
      this.namesState = namesState;
   }

   /**
    * Takes sheetState first and the variant last. Apart from variant, the fields are assigned
    * exactly as in the other constructors, so only the argument order differs.
    */
   public SheetMenuAction(MutableState sheetState, kotlin.Pair scope, Context context, CoroutineScope dispatcher, SnapshotStateMap rowsState, SnapshotStateMap columnsState, SnapshotStateMap cellsState, MutableState selectionState, MutexBlockRunner formatState, Function1 callbackOne, DocumentSession layoutState, SnapshotStateList themeState, SnapshotStateList themeFlow, Function1 callbackTwo, Database clipboard, MutableState zoomState, MutableState scrollState, MutableIntState filterState, DocumentType repository, LruCache undoStack, MutableState sortState, MutableState freezeState, MutableState mergeState, MutableState printState, MutableState exportState, MutableState importState, MutableState shareState, MutableState historyState, MutableState commentState, MutableState protectState, MutableState hiddenState, MutableState validationState, MutableState chartState, MutableState pivotState, MutableState namesState, int variant) {
      this.variant = variant;
      this.sheetState = sheetState;
      this.scope = scope;
      this.context = context;
      this.dispatcher = dispatcher;
      this.rowsState = rowsState;
      this.columnsState = columnsState;
      this.cellsState = cellsState;
      this.selectionState = selectionState;
      this.formatState = formatState;
      this.callbackOne = callbackOne;
      this.layoutState = layoutState;
      this.themeState = themeState;
      this.themeFlow = themeFlow;
      this.callbackTwo = callbackTwo;
      this.clipboard = clipboard;
      this.zoomState = zoomState;
      this.scrollState = scrollState;
      this.filterState = filterState;
      this.repository = repository;
      this.undoStack = undoStack;
      this.sortState = sortState;
      this.freezeState = freezeState;
      this.mergeState = mergeState;
      this.printState = printState;
      this.exportState = exportState;
      this.importState = importState;
      this.shareState = shareState;
      this.historyState = historyState;
      this.commentState = commentState;
      this.protectState = protectState;
      this.hiddenState = hiddenState;
      this.validationState = validationState;
      this.chartState = chartState;
      this.pivotState = pivotState;
      this.namesState = namesState;
   }

   /**
    * Matches the previous constructor except that scope comes first and sheetState moves to fourth
    * place. Most parameters share the type MutableState, so an argument placed in the wrong
    * MutableState slot of any constructor still compiles.
    */
   public SheetMenuAction(kotlin.Pair scope, Context context, CoroutineScope dispatcher, MutableState sheetState, SnapshotStateMap rowsState, SnapshotStateMap columnsState, SnapshotStateMap cellsState, MutableState selectionState, MutexBlockRunner formatState, Function1 callbackOne, DocumentSession layoutState, SnapshotStateList themeState, SnapshotStateList themeFlow, Function1 callbackTwo, Database clipboard, MutableState zoomState, MutableState scrollState, MutableIntState filterState, DocumentType repository, LruCache undoStack, MutableState sortState, MutableState freezeState, MutableState mergeState, MutableState printState, MutableState exportState, MutableState importState, MutableState shareState, MutableState historyState, MutableState commentState, MutableState protectState, MutableState hiddenState, MutableState validationState, MutableState chartState, MutableState pivotState, MutableState namesState, int variant) {
      this.variant = variant;
      this.scope = scope;
      this.context = context;
      this.dispatcher = dispatcher;
      this.sheetState = sheetState;
      this.rowsState = rowsState;
      this.columnsState = columnsState;
      this.cellsState = cellsState;
      this.selectionState = selectionState;
      this.formatState = formatState;
      this.callbackOne = callbackOne;
      this.layoutState = layoutState;
      this.themeState = themeState;
      this.themeFlow = themeFlow;
      this.callbackTwo = callbackTwo;
      this.clipboard = clipboard;
      this.zoomState = zoomState;
      this.scrollState = scrollState;
      this.filterState = filterState;
      this.repository = repository;
      this.undoStack = undoStack;
      this.sortState = sortState;
      this.freezeState = freezeState;
      this.mergeState = mergeState;
      this.printState = printState;
      this.exportState = exportState;
      this.importState = importState;
      this.shareState = shareState;
      this.historyState = historyState;
      this.commentState = commentState;
      this.protectState = protectState;
      this.hiddenState = hiddenState;
      this.validationState = validationState;
      this.chartState = chartState;
      this.pivotState = pivotState;
      this.namesState = namesState;
   }

   /**
    * In this order selectionState precedes the SnapshotStateMap, and zoomState follows them.
    */
   public SheetMenuAction(kotlin.Pair scope, MutableState sheetState, Context context, CoroutineScope dispatcher, MutableState selectionState, SnapshotStateMap rowsState, SnapshotStateMap columnsState, SnapshotStateMap cellsState, MutableState zoomState, MutexBlockRunner formatState, Function1 callbackOne, DocumentSession layoutState, SnapshotStateList themeState, SnapshotStateList themeFlow, Function1 callbackTwo, Database clipboard, MutableState scrollState, MutableState sortState, MutableIntState filterState, DocumentType repository, LruCache undoStack, MutableState freezeState, MutableState mergeState, MutableState printState, MutableState exportState, MutableState importState, MutableState shareState, MutableState historyState, MutableState commentState, MutableState protectState, MutableState hiddenState, MutableState validationState, MutableState chartState, MutableState pivotState, MutableState namesState, int variant) {
      // Here scope and sheetState lead, and scrollState and sortState sit together just before
      // filterState, unlike the other three constructors.
      this.variant = variant;
      this.scope = scope;
      this.sheetState = sheetState;
      this.context = context;
      this.dispatcher = dispatcher;
      this.selectionState = selectionState;
      this.rowsState = rowsState;
      this.columnsState = columnsState;
      this.cellsState = cellsState;
      this.zoomState = zoomState;
      this.formatState = formatState;
      this.callbackOne = callbackOne;
      this.layoutState = layoutState;
      this.themeState = themeState;
      this.themeFlow = themeFlow;
      this.callbackTwo = callbackTwo;
      this.clipboard = clipboard;
      this.scrollState = scrollState;
      this.sortState = sortState;
      this.filterState = filterState;
      this.repository = repository;
      this.undoStack = undoStack;
      this.freezeState = freezeState;
      this.mergeState = mergeState;
      this.printState = printState;
      this.exportState = exportState;
      this.importState = importState;
      this.shareState = shareState;
      this.historyState = historyState;
      this.commentState = commentState;
      this.protectState = protectState;
      this.hiddenState = hiddenState;
      this.validationState = validationState;
      this.chartState = chartState;
      this.pivotState = pivotState;
      this.namesState = namesState;
   }

   /**
    * Builds the helpers for the current variant and calls buildScreen once. Variant 0 and the
    * default branch skip the call when scope is null. The last four arguments are an optional
    * text, an optional state action, the mapper or loader, and a final int. That int is 28 where a
    * state action is passed without text, 44 where text is passed, 52 with the ImageLoader, and 60
    * where only a mapper is passed.
    */
   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0: {
            kotlin.Pair scope = this.scope;
            // With a null scope no action, mapper or screen is built, and Unit is returned at
            // once.
            if (scope != null) {
               MutableState sheetState;
               // sheetState is read once into the local that both the SetStateAction and the
               // buildScreen call below use.
               SetStateAction setState = new SetStateAction(0, sheetState = this.sheetState);
               FileBytesMapper mapper = new FileBytesMapper(scope, 5);
               // The argument order here differs from the other cases. selectionState fills slot
               // three, zoomState slot seven, and scrollState and sortState slots fifteen and
               // sixteen. sheetState sits between protectState and hiddenState. This order follows
               // the parameter order of the constructor that starts with scope and then
               // sheetState.
               DocumentPartBuilder.buildScreen(this.context, this.dispatcher, this.selectionState, this.rowsState, this.columnsState, this.cellsState, this.zoomState, this.formatState, this.callbackOne, this.layoutState, this.themeState, this.themeFlow, this.callbackTwo, this.clipboard, this.scrollState, this.sortState, this.filterState, this.repository, this.undoStack, this.freezeState, this.mergeState, this.printState, this.exportState, this.importState, this.shareState, this.historyState, this.commentState, this.protectState, sheetState, this.hiddenState, this.validationState, this.chartState, this.pivotState, this.namesState, null, setState, mapper, 28);
            }

            return Unit.INSTANCE;
         }
         case 1: {
            DocumentType repository;
            // Only this case uses an ImageLoader, built with first argument 12 from repository and
            // scope. repository is read once into a local that goes both to the loader and to
            // buildScreen.
            ImageLoader loader = new ImageLoader(12, repository = this.repository, this.scope);
            // Uses the standard order shared with cases 2 to 6: sheetState third, selectionState
            // seventh, zoomState fifteenth and sortState twentieth, with null for both the text
            // and the state action.
            DocumentPartBuilder.buildScreen(this.context, this.dispatcher, this.sheetState, this.rowsState, this.columnsState, this.cellsState, this.selectionState, this.formatState, this.callbackOne, this.layoutState, this.themeState, this.themeFlow, this.callbackTwo, this.clipboard, this.zoomState, this.scrollState, this.filterState, repository, this.undoStack, this.sortState, this.freezeState, this.mergeState, this.printState, this.exportState, this.importState, this.shareState, this.historyState, this.commentState, this.protectState, this.hiddenState, this.validationState, this.chartState, this.pivotState, this.namesState, null, null, loader, 52);
            break;
         }
         case 2: {
            State sheetState = this.sheetState;
            // The state's value is cast to android Resources, so in variants 2 to 4 sheetState
            // must hold a Resources object; otherwise the cast throws. The string id comes from
            // NPFog.d, and the result is null-checked before it is used.
            String text = ((Resources)sheetState.getValue()).getString(NPFog.d(2143493276));
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            // Cases 2, 3 and 4 differ only in the id passed to NPFog.d and the int given to
            // FileBytesMapper (0, 2 and 8). Everything else, including the final 44, is the same.
            FileBytesMapper mapper = new FileBytesMapper(this.scope, 0);
            DocumentPartBuilder.buildScreen(this.context, this.dispatcher, sheetState, this.rowsState, this.columnsState, this.cellsState, this.selectionState, this.formatState, this.callbackOne, this.layoutState, this.themeState, this.themeFlow, this.callbackTwo, this.clipboard, this.zoomState, this.scrollState, this.filterState, this.repository, this.undoStack, this.sortState, this.freezeState, this.mergeState, this.printState, this.exportState, this.importState, this.shareState, this.historyState, this.commentState, this.protectState, this.hiddenState, this.validationState, this.chartState, this.pivotState, this.namesState, text, null, mapper, 44);
            break;
         }
         case 3: {
            State sheetState = this.sheetState;
            String text = ((Resources)sheetState.getValue()).getString(NPFog.d(2143493277));
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            FileBytesMapper mapper = new FileBytesMapper(this.scope, 2);
            DocumentPartBuilder.buildScreen(this.context, this.dispatcher, sheetState, this.rowsState, this.columnsState, this.cellsState, this.selectionState, this.formatState, this.callbackOne, this.layoutState, this.themeState, this.themeFlow, this.callbackTwo, this.clipboard, this.zoomState, this.scrollState, this.filterState, this.repository, this.undoStack, this.sortState, this.freezeState, this.mergeState, this.printState, this.exportState, this.importState, this.shareState, this.historyState, this.commentState, this.protectState, this.hiddenState, this.validationState, this.chartState, this.pivotState, this.namesState, text, null, mapper, 44);
            break;
         }
         case 4: {
            State sheetState = this.sheetState;
            String text = ((Resources)sheetState.getValue()).getString(NPFog.d(2143493267));
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            FileBytesMapper mapper = new FileBytesMapper(this.scope, 8);
            DocumentPartBuilder.buildScreen(this.context, this.dispatcher, sheetState, this.rowsState, this.columnsState, this.cellsState, this.selectionState, this.formatState, this.callbackOne, this.layoutState, this.themeState, this.themeFlow, this.callbackTwo, this.clipboard, this.zoomState, this.scrollState, this.filterState, this.repository, this.undoStack, this.sortState, this.freezeState, this.mergeState, this.printState, this.exportState, this.importState, this.shareState, this.historyState, this.commentState, this.protectState, this.hiddenState, this.validationState, this.chartState, this.pivotState, this.namesState, text, null, mapper, 44);
            break;
         }
         case 5: {
            // Cases 5 and 6 pass neither text nor a state action and differ only in the
            // FileBytesMapper int, 11 and 3.
            FileBytesMapper mapper = new FileBytesMapper(this.scope, 11);
            DocumentPartBuilder.buildScreen(this.context, this.dispatcher, this.sheetState, this.rowsState, this.columnsState, this.cellsState, this.selectionState, this.formatState, this.callbackOne, this.layoutState, this.themeState, this.themeFlow, this.callbackTwo, this.clipboard, this.zoomState, this.scrollState, this.filterState, this.repository, this.undoStack, this.sortState, this.freezeState, this.mergeState, this.printState, this.exportState, this.importState, this.shareState, this.historyState, this.commentState, this.protectState, this.hiddenState, this.validationState, this.chartState, this.pivotState, this.namesState, null, null, mapper, 60);
            break;
         }
         case 6: {
            FileBytesMapper mapper = new FileBytesMapper(this.scope, 3);
            DocumentPartBuilder.buildScreen(this.context, this.dispatcher, this.sheetState, this.rowsState, this.columnsState, this.cellsState, this.selectionState, this.formatState, this.callbackOne, this.layoutState, this.themeState, this.themeFlow, this.callbackTwo, this.clipboard, this.zoomState, this.scrollState, this.filterState, this.repository, this.undoStack, this.sortState, this.freezeState, this.mergeState, this.printState, this.exportState, this.importState, this.shareState, this.historyState, this.commentState, this.protectState, this.hiddenState, this.validationState, this.chartState, this.pivotState, this.namesState, null, null, mapper, 60);
            break;
         }
         default: {
            kotlin.Pair scope = this.scope;
            // Mirrors case 0, but uses a ToggleStateAction with first argument 29 instead of a
            // SetStateAction, and a FileBytesMapper built with 4.
            if (scope != null) {
               MutableState sheetState;
               ToggleStateAction toggle = new ToggleStateAction(29, sheetState = this.sheetState);
               FileBytesMapper mapper = new FileBytesMapper(scope, 4);
               // Unlike case 0, sheetState is placed after hiddenState, one slot later. The other
               // arguments keep case 0's order.
               DocumentPartBuilder.buildScreen(this.context, this.dispatcher, this.selectionState, this.rowsState, this.columnsState, this.cellsState, this.zoomState, this.formatState, this.callbackOne, this.layoutState, this.themeState, this.themeFlow, this.callbackTwo, this.clipboard, this.scrollState, this.sortState, this.filterState, this.repository, this.undoStack, this.freezeState, this.mergeState, this.printState, this.exportState, this.importState, this.shareState, this.historyState, this.commentState, this.protectState, this.hiddenState, sheetState, this.validationState, this.chartState, this.pivotState, this.namesState, null, toggle, mapper, 28);
            }

            return Unit.INSTANCE;
         }
      }

      // Reached by cases 1 to 6 after their break. Variant 0 and the default branch return earlier
      // with the same Unit.
      return Unit.INSTANCE;
   }
}
