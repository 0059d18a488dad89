/*
 * Handles a tab pick in the SQLite draft view. Given a CropTab, it compares it with the tab held
 * in draftState and checks the Boolean in editState. When the tab differs and no edit is flagged,
 * it packs the chosen tab and the captured values into a new ArchiveEntry and hands that with the
 * coroutine scope to we.z_2.w; otherwise it does nothing. The constructor only stores the fields
 * and invoke only reads them: scope goes to we.z_2.w, and the rest are forwarded into
 * ArchiveEntry, with draftState and editState also read for the check.
 */
package app.viewer;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.viewer3.ViewerPendingInputScope;
import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.sync.Mutex;

public final class SqliteDraftSyncLambda implements Function1 {
  public final CoroutineScope scope;
  public final MutableState draftState;
  public final MutableState editState;
  public final ViewerPendingInputScope repository;
  public final Context context;
  public final MutableState fileState;
  public final Mutex onChange;
  public final androidx.compose.runtime.snapshots.SnapshotStateList flowA;
  public final androidx.compose.runtime.snapshots.SnapshotStateList flowB;
  public final androidx.compose.runtime.snapshots.SnapshotStateList flowC;
  public final ItemGrouper throttle;
  public final MutableState lastEditState;
  public final int maxRows;
  public final Mutex handlerA;
  public final Mutex handlerB;
  public final BitmapRefCounter dispatcher;
  public final androidx.compose.runtime.snapshots.SnapshotStateList flowD;
  public final androidx.compose.runtime.snapshots.SnapshotStateList flowE;
  public final WeakHashMap cache;
  public final MutableState pendingEdit;
  public final MutableState selectionAnchor;
  public final MutableState scrollOffset;
  public final MutableState zoomLevel;
  public final MutableState pageIndex;
  public final MutableState loadingFlag;
  public final MutableState errorState;
  public final MutableState retryCount;
  public final MutableState lastRequest;
  public final MutableState visibleRange;
  public final MutableState cursorPosition;
  public final MutableState rowCount;
  public final MutableState columnCount;
  public final MutableState dirtyRegion;
  public final long startTimeMillis;
  public final androidx.compose.runtime.MutableFloatState progressState;
  public final MutableState hoverState;
  public final MutableState focusState;
  public final MutableState anchorState;
  public final MutableIntState pendingCount;
  public final androidx.compose.runtime.MutableFloatState toggleState;
  public final MutableState mainState;
  public final MutableState auxState;
  public final MutableState tailState;
  public final androidx.compose.runtime.MutableFloatState countState;
  public final MutableState finalState;

  /**
   * Parameters are stored by position, and their names often differ from the fields they fill. For
   * example, isEditingState goes to editState, offsetRange goes to handlerA, and the
   * BitmapRefCounter named scope goes to dispatcher. Go by position and type when adding or
   * reordering captures.
   */
  public SqliteDraftSyncLambda(CoroutineScope coroutineScope, MutableState draftState, MutableState isEditingState, ViewerPendingInputScope onEntriesLoaded, Context context, MutableState sqliteGridLayoutSize, Mutex draftChipSheetSession, androidx.compose.runtime.snapshots.SnapshotStateList flowA, androidx.compose.runtime.snapshots.SnapshotStateList filtered, androidx.compose.runtime.snapshots.SnapshotStateList filteredBySearchIndex, ItemGrouper visibleColumnIndices, MutableState sqliteGridNeedsRender, int maxRows, Mutex offsetRange, Mutex handlerB, BitmapRefCounter scope, androidx.compose.runtime.snapshots.SnapshotStateList rowIndex, androidx.compose.runtime.snapshots.SnapshotStateList sqliteGridRows, WeakHashMap cache, MutableState onChange, MutableState remember, MutableState onEntriesChange, MutableState onRequestClose, MutableState onGrouped, MutableState sqliteGridScrollPxY, MutableState sqliteGridLoading, MutableState sqliteGridError, MutableState sqliteGridErrorLoggedToText, MutableState sqliteGridDiskCountStarted, MutableState sqliteGridOpenContextSheet, MutableState sqliteGridContextSheetColumn, MutableState sqliteGridContextSheetRow, MutableState draftFavoriteOverlay, long startTimeMillis, androidx.compose.runtime.MutableFloatState sqliteGridEditingRow, MutableState sqliteGridDeleteConfirmRowIndex, MutableState sqliteGridDeleteConfirmColIndex, MutableState sqliteGridDeleteConfirmLabel, MutableIntState sqliteGridDeleteConfirmValue, androidx.compose.runtime.MutableFloatState clipboardBuffer, MutableState tabContentScroll, MutableState onMove, MutableState contentBounds, androidx.compose.runtime.MutableFloatState toolsScrollX, MutableState hasCenteredTabs) {
    this.scope = coroutineScope;
    this.draftState = draftState;
    this.editState = isEditingState;
    this.repository = onEntriesLoaded;
    this.context = context;
    this.fileState = sqliteGridLayoutSize;
    this.onChange = draftChipSheetSession;
    this.flowA = flowA;
    this.flowB = filtered;
    this.flowC = filteredBySearchIndex;
    this.throttle = visibleColumnIndices;
    this.lastEditState = sqliteGridNeedsRender;
    // maxRows and startTimeMillis are primitives copied at construction, so every launch from this
    // instance sees the same values even if the caller's copies change.
    this.maxRows = maxRows;
    this.handlerA = offsetRange;
    this.handlerB = handlerB;
    this.dispatcher = scope;
    this.flowD = rowIndex;
    this.flowE = sqliteGridRows;
    this.cache = cache;
    this.pendingEdit = onChange;
    this.selectionAnchor = remember;
    this.scrollOffset = onEntriesChange;
    this.zoomLevel = onRequestClose;
    this.pageIndex = onGrouped;
    this.loadingFlag = sqliteGridScrollPxY;
    this.errorState = sqliteGridLoading;
    this.retryCount = sqliteGridError;
    this.lastRequest = sqliteGridErrorLoggedToText;
    this.visibleRange = sqliteGridDiskCountStarted;
    this.cursorPosition = sqliteGridOpenContextSheet;
    this.rowCount = sqliteGridContextSheetColumn;
    this.columnCount = sqliteGridContextSheetRow;
    this.dirtyRegion = draftFavoriteOverlay;
    this.startTimeMillis = startTimeMillis;
    this.progressState = sqliteGridEditingRow;
    this.hoverState = sqliteGridDeleteConfirmRowIndex;
    this.focusState = sqliteGridDeleteConfirmColIndex;
    this.anchorState = sqliteGridDeleteConfirmLabel;
    this.pendingCount = sqliteGridDeleteConfirmValue;
    this.toggleState = clipboardBuffer;
    this.mainState = tabContentScroll;
    this.auxState = onMove;
    this.tailState = contentBounds;
    this.countState = toolsScrollX;
    this.finalState = hasCenteredTabs;
  }

  @Override
  public final Object invoke(Object value) {
    // The argument must be a CropTab; anything else throws ClassCastException.
    CropTab tab = (CropTab) value;
    le.k_2.g(tab, "it");
    // Only switch when another tab is picked and no edit is running.
    if (tab != (CropTab) this.draftState.getValue() && !((Boolean) this.editState.getValue()).booleanValue()) {
      // ArchiveEntry takes the values in its own order, which is not the field order: editState
      // sits between handlerA and handlerB, and a trailing null follows finalState. Keep this list
      // in step with ArchiveEntry's constructor when captures change. This method never writes
      // draftState itself, so picking the same new tab again before something else updates it
      // passes the check and launches again.
      we.z_2.w(this.scope, null, null,
              new ArchiveEntry(tab, this.repository, this.context, this.draftState, this.fileState, this.onChange, this.flowA, this.flowB, this.flowC, this.throttle, this.lastEditState, this.maxRows, this.handlerA, this.editState, this.handlerB, this.dispatcher, this.flowD, this.flowE, this.cache, this.pendingEdit, this.selectionAnchor, this.scrollOffset, this.zoomLevel, this.pageIndex, this.loadingFlag, this.errorState, this.retryCount, this.lastRequest, this.visibleRange, this.cursorPosition, this.rowCount, this.columnCount, this.dirtyRegion, this.startTimeMillis, this.progressState, this.hoverState, this.focusState, this.anchorState, this.pendingCount, this.toggleState, this.mainState, this.auxState, this.tailState, this.countState, this.finalState, null),
              3);
    }
    // Returns Unit on both paths, so callers cannot tell whether a launch happened.
    return Unit.INSTANCE;
  }
}
