/*
 * Packs the state that one viewer screen needs into a single one-argument Kotlin function whose
 * meaning depends on which constructor built it. The first constructor sets mode 0 and stores an
 * action bus with selection lists and scroll, search, page, zoom, stroke, image and export state;
 * invoke then takes its argument as the DisposableEffect scope and registers a SessionTask with
 * the bus. The second constructor sets mode 1 and stores a coroutine scope, undo maps, a mutex
 * runner, a session, a database and dialog state; invoke then takes its argument as a part name
 * and forwards everything to DocumentPartBuilder.buildPart. Both modes share one set of
 * generically named fields.
 */
package app.viewer4;

import android.content.Context;

import app.viewer3.ActionFlows;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.document3.Database;
import app.document3.DocumentSession;
import app.document3.MutexBlockRunner;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

// Mode 0: DisposableEffect body that registers with the action bus; mode 1: builds a document part.
public final class EffectHandler implements Function1 {
        /**
         * Fixed by the constructor: 0 for the action-bus constructor and 1 for the document-part
         * one. invoke tests only for zero, so any nonzero value takes the part-building path.
         */
        public final int mode;
        /**
         * The Object-typed fields are shared slots whose runtime type depends on the mode. For
         * example, holderA holds StrokeGroups in mode 0 but a MutexBlockRunner in mode 1, sourceA
         * holds a SnapshotStateList or a SnapshotStateMap, and holderF holds a MutableFloatState
         * or a MutableIntState. invoke casts each slot back to the type that its mode's
         * constructor stored, so moving an assignment in either constructor without changing the
         * matching cast makes invoke throw ClassCastException.
         */
        public final Object primary;
        public final Object sourceA;
        public final MutableState stateBase;
        public final MutableState stateAlt;
        public final Object holderA;
        public final Object holderB;
        public final Object holderC;
        public final SnapshotStateList listOne;
        public final SnapshotStateList listTwo;
        public final Object holderD;
        public final Object holderE;
        /**
         * The MutableState slots also change meaning per mode: stateB holds the search query in
         * mode 0 but the current session id in mode 1. They are passed on without casts, so this
         * class performs no check if their order changes.
         */
        public final MutableState stateA;
        public final MutableState stateB;
        public final Object holderF;
        public final Object holderG;
        public final Object holderH;
        public final MutableState stateC;
        public final MutableState stateD;
        public final MutableState stateE;
        public final MutableState stateF;
        public final MutableState stateG;
        public final MutableState stateH;
        public final MutableState stateI;
        public final MutableState stateJ;
        public final MutableState stateK;
        public final MutableState stateL;
        public final MutableState stateM;
        public final MutableState stateN;
        public final MutableState stateO;
        public final MutableState stateP;
        public final MutableState stateQ;
		public final Object sourceB;
		public final Object sourceC;
		/**
		 * In mode 0 this holds the page count. In mode 1 it holds the index state, which also
		 * seeds the ZoomAndPageActions built in invoke.
		 */
		public final MutableIntState countState;
		public final Context context;

	/**
	 * Builds the mode 0 handler. Several arguments are stored in Object slots rather than typed
	 * fields and are cast back in invoke: selectedBoxIndices, the markup lists, both zoom states,
	 * textElements, imageCache and the last four MutableState arguments. bus may be null, in which
	 * case invoke registers nothing.
	 */
	public EffectHandler(ActionFlows bus, SnapshotStateList selectedFreeIndices, SnapshotStateList selectedTextIndices, StrokeGroups selectedBoxIndices,
					 SnapshotStateList markupPreviewPaths, MutableState scrollLastAt, MutableState scrollAwayAt, MutableState autoHideScroll,
					 MutableState searchQuery, MutableState searchFlags, MutableState currentSearchMatchIndex,
					 MutableState pageRotations, MutableState pageDeleted, MutableState dragHandleTopY,
					 SnapshotStateList markupFinalizing, MutableState isRailExpanded, androidx.compose.runtime.MutableFloatState zoomStateH, MutableState strokeWidth,
					 MutableState activeStrokeColor, MutableIntState pageCountState, androidx.compose.runtime.MutableFloatState zoomStateV, MutableState touchMode,
					 MutableState barSize, MutableState browseMode, MutableState imageElements, MutableState editingImagePath,
					 SnapshotStateList textElements, Context context, MutableState showImagePicker,
					 MutableState showCrop, BitmapRefCounter imageCache, MutableState blockError, MutableState imagePickerError, MutableState exportPendingImage, MutableState selectedExportWidth) {
		this.mode = 0;
		this.primary = bus;
		this.listOne = selectedFreeIndices;
		this.listTwo = selectedTextIndices;
		this.holderA = selectedBoxIndices;
		this.sourceA = markupPreviewPaths;
		this.stateBase = scrollLastAt;
		this.stateAlt = scrollAwayAt;
		this.stateA = autoHideScroll;
		this.stateB = searchQuery;
		this.stateC = searchFlags;
		this.stateD = currentSearchMatchIndex;
		this.stateE = pageRotations;
		this.stateF = pageDeleted;
		this.stateG = dragHandleTopY;
		this.sourceB = markupFinalizing;
		this.stateH = isRailExpanded;
		this.holderF = zoomStateH;
		this.stateI = strokeWidth;
		this.stateJ = activeStrokeColor;
		this.countState = pageCountState;
		this.holderG = zoomStateV;
		this.stateK = touchMode;
		this.stateL = barSize;
		this.stateM = browseMode;
		this.stateN = imageElements;
		this.stateO = editingImagePath;
		this.sourceC = textElements;
		this.context = context;
		this.stateP = showImagePicker;
		this.stateQ = showCrop;
		this.holderH = imageCache;
		this.holderB = blockError;
		this.holderC = imagePickerError;
		this.holderD = exportPendingImage;
		this.holderE = selectedExportWidth;
	}


    /**
     * Builds the mode 1 handler. Its pageCount argument goes into holderF and fileType into
     * holderG, which are the slots that hold zoom states in mode 0. The three undo maps go to
     * sourceA, sourceB and sourceC in that order, which is the order in which invoke passes them
     * to buildPart.
     */
    public EffectHandler(MutableIntState indexState, Context context, CoroutineScope scope, MutableState leadingState,
                         androidx.compose.runtime.snapshots.SnapshotStateMap areaUndo, androidx.compose.runtime.snapshots.SnapshotStateMap freeUndo, androidx.compose.runtime.snapshots.SnapshotStateMap textUndo, MutableState trailingState,
                         MutexBlockRunner sessionMutex, Function1 onStateChanged, DocumentSession sessionState,
                         SnapshotStateList selectedAreaPaths, SnapshotStateList selectedFreeDrawings, Function1 onDocumentSaved,
                         Database docMetaStore, MutableState isModified, MutableState currentSessionId, MutableIntState pageCount,
                         jb.b_2 fileType, LruCache documentHandles,
                         MutableState searchCache, MutableState pendingExtractParts, MutableState selectedNotePage,
                         MutableState pageAnnotationCounts, MutableState askCancelTrigger, MutableState jumpToPageInput,
                         MutableState renameText, MutableState splitFileName, MutableState selectedPartsMapView,
                         MutableState scrollLastAt, MutableState scrollAwayAt, MutableState autoHideScroll,
                         MutableState statusState, MutableState messageState, MutableState resultState) {
		this.mode = 1;
        this.countState = indexState;
        this.context = context;
        this.primary = scope;
        this.stateBase = leadingState;
        this.sourceA = areaUndo;
        this.sourceB = freeUndo;
        this.sourceC = textUndo;
        this.stateAlt = trailingState;
        this.holderA = sessionMutex;
        this.holderB = onStateChanged;
        this.holderC = sessionState;
        this.listOne = selectedAreaPaths;
        this.listTwo = selectedFreeDrawings;
        this.holderD = onDocumentSaved;
        this.holderE = docMetaStore;
        this.stateA = isModified;
        this.stateB = currentSessionId;
        this.holderF = pageCount;
        this.holderG = fileType;
        this.holderH = documentHandles;
        this.stateC = searchCache;
        this.stateD = pendingExtractParts;
        this.stateE = selectedNotePage;
        this.stateF = pageAnnotationCounts;
        this.stateG = askCancelTrigger;
        this.stateH = jumpToPageInput;
        this.stateI = renameText;
        this.stateJ = splitFileName;
        this.stateK = selectedPartsMapView;
        this.stateL = scrollLastAt;
        this.stateM = scrollAwayAt;
        this.stateN = autoHideScroll;
        this.stateO = statusState;
        this.stateP = messageState;
        this.stateQ = resultState;
    }

	@Override
	public final Object invoke(Object obj) {
		int mode = this.mode;
		// Mode 1 path. Nothing is cached between calls, so each invoke builds fresh
		// ZoomAndPageActions and SheetEditAction objects for the given part.
		if (mode != 0) {
			CoroutineScope coroutineScope = (CoroutineScope) this.primary;
			androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits = (androidx.compose.runtime.snapshots.SnapshotStateMap) this.sourceA;
			androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits2 = (androidx.compose.runtime.snapshots.SnapshotStateMap) this.sourceB;
			androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits3 = (androidx.compose.runtime.snapshots.SnapshotStateMap) this.sourceC;
			MutexBlockRunner mutexBlockRunner = (MutexBlockRunner) this.holderA;
			Function1 function1 = (Function1) this.holderB;
			DocumentSession pdfSessionState = (DocumentSession) this.holderC;
			Function1 function12 = (Function1) this.holderD;
			Database metaStore = (Database) this.holderE;
			MutableIntState mutableIntState = (MutableIntState) this.holderF;
			jb.b_2 viewerFileType = (jb.b_2) this.holderG;
			LruCache lruCache = (LruCache) this.holderH;
			String part = (String) obj;
			// A null part is rejected here, before any object is built or buildPart is called.
			Intrinsics.checkNotNullParameter(part, "part");
			ZoomAndPageActions zoomAndPageActions = new ZoomAndPageActions(this.countState, 6);
			SheetEditAction sheetEditAction = new SheetEditAction(part, 6);
			// buildPart receives the stored values in the order the second constructor lists them,
			// followed by a null, the two action objects and the literal 28. Any reordering of
			// fields in the constructor must be mirrored here, because most arguments share the
			// MutableState type and a swap would still compile.
			DocumentPartBuilder.buildPart(
			this.context, coroutineScope, this.stateBase,
					pendingEdits, pendingEdits2, pendingEdits3, this.stateAlt,
					mutexBlockRunner, function1, pdfSessionState,
					this.listOne, this.listTwo, function12,
					metaStore, this.stateA, this.stateB,
					mutableIntState, viewerFileType, lruCache,
					this.stateC, this.stateD, this.stateE,
					this.stateF, this.stateG, this.stateH,
					this.stateI, this.stateJ, this.stateK,
					this.stateL, this.stateM, this.stateN,
					this.stateO, this.stateP, this.stateQ, null,
			zoomAndPageActions, sheetEditAction, 28);
		} else {
			// Mode 0 path. The argument must be the DisposableEffectScope; it is only checked for
			// null and is not otherwise used.
			ActionFlows actionBus = (ActionFlows) this.primary;
			StrokeGroups strokeGroups = (StrokeGroups) holderA;
			SnapshotStateList markupPreviewPaths = (SnapshotStateList) sourceA;
			SnapshotStateList markupFinalizing = (SnapshotStateList) sourceB;
			androidx.compose.runtime.MutableFloatState zoomStateH = (androidx.compose.runtime.MutableFloatState) holderF;
			androidx.compose.runtime.MutableFloatState zoomStateV = (androidx.compose.runtime.MutableFloatState) holderG;
			SnapshotStateList textElements = (SnapshotStateList) sourceC;
			BitmapRefCounter imageCache = (BitmapRefCounter) holderH;
			MutableState blockError = (MutableState) holderB;
			MutableState imagePickerError = (MutableState) holderC;
			MutableState exportPendingImage = (MutableState) holderD;
			MutableState selectedExportWidth = (MutableState) holderE;
			DisposableEffectScope effectScope = (DisposableEffectScope) obj;
			Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
			SnapshotStateList listOne = this.listOne;
			SnapshotStateList listTwo = this.listTwo;
			MutableState stateBase = this.stateBase;
			MutableState stateAlt = this.stateAlt;
			MutableState stateA = this.stateA;
			MutableState stateB = this.stateB;
			MutableState stateC = this.stateC;
			MutableState stateD = this.stateD;
			MutableState stateE = this.stateE;
			MutableState stateF = this.stateF;
			MutableState stateG = this.stateG;
			MutableState stateH = this.stateH;
			MutableState stateI = this.stateI;
			MutableState stateJ = this.stateJ;
			MutableIntState countState = this.countState;
			MutableState stateK = this.stateK;
			MutableState stateL = this.stateL;
			MutableState stateM = this.stateM;
			MutableState stateN = this.stateN;
			MutableState stateO = this.stateO;
			Context context = this.context;
			MutableState stateP = this.stateP;
			MutableState stateQ = this.stateQ;
			// With a null bus both bus calls are skipped, but an ActionFlowsDisposer is still
			// returned, wrapping that null bus.
			if (actionBus != null) {
				// The registered SessionTask receives every value this handler stores except the
				// bus itself.
				SessionTask registered = new SessionTask(listOne, listTwo, strokeGroups, markupPreviewPaths, stateBase, stateAlt, stateA, stateB, stateC, stateD, stateE, stateF, stateG, markupFinalizing, stateH, zoomStateH, stateI, stateJ, countState, zoomStateV, stateK, stateL, stateM, stateN, stateO, textElements, context, stateP, stateQ, imageCache, blockError, imagePickerError, exportPendingImage, selectedExportWidth);
				actionBus.register(registered);
			}
			if (actionBus != null) {
				actionBus.unregister(new SessionTask(strokeGroups, listTwo, listOne, textElements, stateBase, stateAlt, stateA, stateB, stateC, stateD, stateE, stateF, markupFinalizing, stateH, zoomStateH, stateI, stateJ, countState, zoomStateV, stateG, stateK, stateL, stateM, stateN, stateO, markupPreviewPaths, context, stateP, stateQ, imageCache, blockError, imagePickerError, exportPendingImage, selectedExportWidth));
			}
			// The disposer is built from the bus and the literal 4, and it is the value this
			// effect body hands back to DisposableEffect.
			return new ActionFlowsDisposer(actionBus, 4);
		}
		// Only the mode 1 path reaches this line; mode 0 returns its disposer above.
		return Unit.INSTANCE;
    }
}
