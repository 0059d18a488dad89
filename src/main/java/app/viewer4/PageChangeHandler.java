/*
 * Reacts to a newly picked DecorationSpec. If the pick is a different object from the one in the
 * current-page state and the loading flag is not set, a PlaybackStateTask is built and handed to
 * ke.a0_2.w on the captured coroutine scope. The task is built from the picked spec plus every
 * captured state, lock and collection. Otherwise the call does nothing. invoke itself only reads
 * state; it writes none directly. All fields are references captured at construction, except
 * $currentPage, which is an int copied at that moment.
 */
package app.viewer4;

import android.content.Context;

import app.viewer3.ViewerPendingInputScope;

/**
 * Launches the page switch when a different page is picked and no load is running.
 */
public final class PageChangeHandler implements kotlin.jvm.functions.Function1 {
   /**
    * The scope passed to ke.a0_2.w together with each new task.
    */
   public final kotlinx.coroutines.CoroutineScope $coroutineScope;
   /**
    * Holds the spec currently shown. invoke compares the picked spec against it by reference and
    * also passes it to the task.
    */
   public final androidx.compose.runtime.MutableState $currentPageState;
   /**
    * Read through BitmapUtilsKt.isFlagSet to drop picks while the flag is set. It is also
    * forwarded to the task, where it sits after $userSwipeIntent rather than in constructor order.
    */
   public final androidx.compose.runtime.MutableState $isLoading$delegate;
   /**
    * Passed as the task's second argument, right after the picked spec.
    */
   public final ViewerPendingInputScope $pendingPageChange;
   /**
    * An Android Context forwarded to every task, and held for as long as this handler is
    * referenced.
    */
   public final Context $context;
   public final androidx.compose.runtime.MutableState $resetTransform;
   /**
    * This handler never locks the three Mutex fields ($layoutReady, $userSwipeIntent,
    * $pageChangeSeq); it only hands them to the task.
    */
   public final kotlinx.coroutines.sync.Mutex $layoutReady;
   /**
    * The committed collections from here through $committedCountHistory, and the UI state fields
    * after them, are forwarded to the task unchanged in a fixed argument order.
    */
   public final androidx.compose.runtime.snapshots.SnapshotStateList $committedItems;
   public final androidx.compose.runtime.snapshots.SnapshotStateList $committedTextItems;
   public final androidx.compose.runtime.snapshots.SnapshotStateList $committedImageItems;
   public final StrokeGroups $commitGroups;
   public final androidx.compose.runtime.MutableState $drawToolSize$delegate;
   /**
    * Captured as a plain int, so it keeps the page number from construction even if the page
    * changes later; only a newly constructed handler sees a new value.
    */
   public final int $currentPage;
   public final kotlinx.coroutines.sync.Mutex $userSwipeIntent;
   public final kotlinx.coroutines.sync.Mutex $pageChangeSeq;
   public final BitmapRefCounter $scope;
   public final androidx.compose.runtime.snapshots.SnapshotStateList $committedLineCounts;
   public final androidx.compose.runtime.snapshots.SnapshotStateList $committedCountHistory;
   public final androidx.compose.runtime.MutableState $commentDraft$delegate;
   public final androidx.compose.runtime.MutableState $paletteVisible$delegate;
   public final androidx.compose.runtime.MutableState $toolbarVisible$delegate;
   public final androidx.compose.runtime.MutableState $gumItems$delegate;
   public final androidx.compose.runtime.MutableState $stickyHeaderItems$delegate;
   public final androidx.compose.runtime.MutableState $expandedZipPath$delegate;
   public final androidx.compose.runtime.MutableState $activeRotationDeg$delegate;
   public final androidx.compose.runtime.MutableState $activeSelectChildPath$delegate;
   public final androidx.compose.runtime.MutableState $activeStickyIndex$delegate;
   public final androidx.compose.runtime.MutableState $measuredDrawInset$delegate;
   public final androidx.compose.runtime.MutableState $measuredFabInset$delegate;
   public final androidx.compose.runtime.MutableState $annotationTypeOrdinal$delegate;
   public final androidx.compose.runtime.MutableFloatState $dragState;
   public final androidx.compose.runtime.MutableState $dragPageIndex;
   public final androidx.compose.runtime.MutableState $dragTargetSlot;
   public final androidx.compose.runtime.MutableState $committedTextFonts;
   public final androidx.compose.runtime.MutableIntState $viewportLoaded;
   public final androidx.compose.runtime.MutableFloatState $committedOverlays;
   public final androidx.compose.runtime.MutableState $committedOverlayFonts;
   public final androidx.compose.runtime.MutableState $overlayCommitGroups;
   public final androidx.compose.runtime.MutableState $userScrollOverride$delegate;
   public final androidx.compose.runtime.MutableFloatState $draggedImageItem;
   public final androidx.compose.runtime.MutableState $draggedImageDirectItem;

   /**
    * Stores every argument as a shared reference without copying, so state changed elsewhere
    * through the same objects is visible on the next pick.
    */
   public PageChangeHandler(kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState currentPageState, androidx.compose.runtime.MutableState isLoading, ViewerPendingInputScope pendingPageChange, Context context, androidx.compose.runtime.MutableState resetTransform, kotlinx.coroutines.sync.Mutex layoutReady, androidx.compose.runtime.snapshots.SnapshotStateList committedItems, androidx.compose.runtime.snapshots.SnapshotStateList committedTextItems, androidx.compose.runtime.snapshots.SnapshotStateList committedImageItems, StrokeGroups commitGroups, androidx.compose.runtime.MutableState drawToolSize, int currentPage, kotlinx.coroutines.sync.Mutex userSwipeIntent, kotlinx.coroutines.sync.Mutex pageChangeSeq, BitmapRefCounter scope, androidx.compose.runtime.snapshots.SnapshotStateList committedLineCounts, androidx.compose.runtime.snapshots.SnapshotStateList committedCountHistory, androidx.compose.runtime.MutableState commentDraft, androidx.compose.runtime.MutableState paletteVisible, androidx.compose.runtime.MutableState toolbarVisible, androidx.compose.runtime.MutableState gumItems, androidx.compose.runtime.MutableState stickyHeaderItems, androidx.compose.runtime.MutableState expandedZipPath, androidx.compose.runtime.MutableState activeRotationDeg, androidx.compose.runtime.MutableState activeSelectChildPath, androidx.compose.runtime.MutableState activeStickyIndex, androidx.compose.runtime.MutableState measuredDrawInset, androidx.compose.runtime.MutableState measuredFabInset, androidx.compose.runtime.MutableState annotationTypeOrdinal, androidx.compose.runtime.MutableFloatState dragState, androidx.compose.runtime.MutableState dragPageIndex, androidx.compose.runtime.MutableState dragTargetSlot, androidx.compose.runtime.MutableState committedTextFonts, androidx.compose.runtime.MutableIntState viewportLoaded, androidx.compose.runtime.MutableFloatState committedOverlays, androidx.compose.runtime.MutableState committedOverlayFonts, androidx.compose.runtime.MutableState overlayCommitGroups, androidx.compose.runtime.MutableState userScrollOverride, androidx.compose.runtime.MutableFloatState draggedImageItem, androidx.compose.runtime.MutableState draggedImageDirectItem) {
      super();
      this.$coroutineScope = coroutineScope;
      this.$currentPageState = currentPageState;
      this.$isLoading$delegate = isLoading;
      this.$pendingPageChange = pendingPageChange;
      this.$context = context;
      this.$resetTransform = resetTransform;
      this.$layoutReady = layoutReady;
      this.$committedItems = committedItems;
      this.$committedTextItems = committedTextItems;
      this.$committedImageItems = committedImageItems;
      this.$commitGroups = commitGroups;
      this.$drawToolSize$delegate = drawToolSize;
      this.$currentPage = currentPage;
      this.$userSwipeIntent = userSwipeIntent;
      this.$pageChangeSeq = pageChangeSeq;
      this.$scope = scope;
      this.$committedLineCounts = committedLineCounts;
      this.$committedCountHistory = committedCountHistory;
      this.$commentDraft$delegate = commentDraft;
      this.$paletteVisible$delegate = paletteVisible;
      this.$toolbarVisible$delegate = toolbarVisible;
      this.$gumItems$delegate = gumItems;
      this.$stickyHeaderItems$delegate = stickyHeaderItems;
      this.$expandedZipPath$delegate = expandedZipPath;
      this.$activeRotationDeg$delegate = activeRotationDeg;
      this.$activeSelectChildPath$delegate = activeSelectChildPath;
      this.$activeStickyIndex$delegate = activeStickyIndex;
      this.$measuredDrawInset$delegate = measuredDrawInset;
      this.$measuredFabInset$delegate = measuredFabInset;
      this.$annotationTypeOrdinal$delegate = annotationTypeOrdinal;
      this.$dragState = dragState;
      this.$dragPageIndex = dragPageIndex;
      this.$dragTargetSlot = dragTargetSlot;
      this.$committedTextFonts = committedTextFonts;
      this.$viewportLoaded = viewportLoaded;
      this.$committedOverlays = committedOverlays;
      this.$committedOverlayFonts = committedOverlayFonts;
      this.$overlayCommitGroups = overlayCommitGroups;
      this.$userScrollOverride$delegate = userScrollOverride;
      this.$draggedImageItem = draggedImageItem;
      this.$draggedImageDirectItem = draggedImageDirectItem;
   }

   @Override
   public final Object invoke(Object itArg) {
      // Any other argument type fails this cast; a null passes the cast and goes on to ae.l_2.g.
      DecorationSpec spec = (DecorationSpec)itArg;
      ae.l_2.g(spec, "it");
      androidx.compose.runtime.MutableState currentPageState = this.$currentPageState;
      // Reference comparison: picking the spec already shown is ignored, but an equal yet distinct
      // spec object still starts a switch.
      if (spec != (DecorationSpec)currentPageState.getValue()) {
         androidx.compose.runtime.MutableState isLoading = this.$isLoading$delegate;
         // While loading, the pick is dropped rather than queued, and nothing in this class
         // retries it later.
         if (!BitmapUtilsKt.isFlagSet(isLoading)) {
            PlaybackStateTask task;
            // The arguments follow PlaybackStateTask's parameter order, which differs from the
            // field order around isLoading, and end with null.
            task = new PlaybackStateTask(spec, this.$pendingPageChange, this.$context, currentPageState, this.$resetTransform, this.$layoutReady, this.$committedItems, this.$committedTextItems, this.$committedImageItems, this.$commitGroups, this.$drawToolSize$delegate, this.$currentPage, this.$userSwipeIntent, isLoading, this.$pageChangeSeq, this.$scope, this.$committedLineCounts, this.$committedCountHistory, this.$commentDraft$delegate, this.$paletteVisible$delegate, this.$toolbarVisible$delegate, this.$gumItems$delegate, this.$stickyHeaderItems$delegate, this.$expandedZipPath$delegate, this.$activeRotationDeg$delegate, this.$activeSelectChildPath$delegate, this.$activeStickyIndex$delegate, this.$measuredDrawInset$delegate, this.$measuredFabInset$delegate, this.$annotationTypeOrdinal$delegate, this.$dragState, this.$dragPageIndex, this.$dragTargetSlot, this.$committedTextFonts, this.$viewportLoaded, this.$committedOverlays, this.$committedOverlayFonts, this.$overlayCommitGroups, this.$userScrollOverride$delegate, this.$draggedImageItem, this.$draggedImageDirectItem, null);
            // Hands the task to ke.a0_2.w with the captured scope, two nulls and 3.
            ke.a0_2.w(this.$coroutineScope, null, null, task, 3);
         }
      }

      // The same kd.o_2.a value is returned whether a switch started or not.
      return kd.o_2.a;
   }
}
