package app.viewer4;

import android.content.Context;

import app.viewer3.ViewerPendingInputScope;

/**
 * Launches the page switch when a different page is picked and no load is running.
 */
public final class PageChangeHandler implements kotlin.jvm.functions.Function1 {
   public final kotlinx.coroutines.CoroutineScope $coroutineScope;
   public final f1.h1_2 $currentPageState;
   public final f1.h1_2 $isLoading$delegate;
   public final ViewerPendingInputScope $pendingPageChange;
   public final Context $context;
   public final f1.h1_2 $resetTransform;
   public final se.a_2 $layoutReady;
   public final androidx.compose.runtime.snapshots.SnapshotStateList $committedItems;
   public final androidx.compose.runtime.snapshots.SnapshotStateList $committedTextItems;
   public final androidx.compose.runtime.snapshots.SnapshotStateList $committedImageItems;
   public final StrokeGroups $commitGroups;
   public final f1.h1_2 $drawToolSize$delegate;
   /**
    * A plain int fixed when this handler is built. Later page changes do not update it, unlike the
    * state holders around it.
    */
   public final int $currentPage;
   public final se.a_2 $userSwipeIntent;
   public final se.a_2 $pageChangeSeq;
   public final BitmapRefCounter $scope;
   public final androidx.compose.runtime.snapshots.SnapshotStateList $committedLineCounts;
   public final androidx.compose.runtime.snapshots.SnapshotStateList $committedCountHistory;
   public final f1.h1_2 $commentDraft$delegate;
   public final f1.h1_2 $paletteVisible$delegate;
   public final f1.h1_2 $toolbarVisible$delegate;
   public final f1.h1_2 $gumItems$delegate;
   public final f1.h1_2 $stickyHeaderItems$delegate;
   public final f1.h1_2 $expandedZipPath$delegate;
   public final f1.h1_2 $activeRotationDeg$delegate;
   public final f1.h1_2 $activeSelectChildPath$delegate;
   public final f1.h1_2 $activeStickyIndex$delegate;
   public final f1.h1_2 $measuredDrawInset$delegate;
   public final f1.h1_2 $measuredFabInset$delegate;
   public final f1.h1_2 $annotationTypeOrdinal$delegate;
   public final androidx.compose.runtime.MutableFloatState $dragState;
   public final f1.h1_2 $dragPageIndex;
   public final f1.h1_2 $dragTargetSlot;
   public final f1.h1_2 $committedTextFonts;
   public final androidx.compose.runtime.MutableIntState $viewportLoaded;
   public final androidx.compose.runtime.MutableFloatState $committedOverlays;
   public final f1.h1_2 $committedOverlayFonts;
   public final f1.h1_2 $overlayCommitGroups;
   public final f1.h1_2 $userScrollOverride$delegate;
   public final androidx.compose.runtime.MutableFloatState $draggedImageItem;
   public final f1.h1_2 $draggedImageDirectItem;

   public PageChangeHandler(kotlinx.coroutines.CoroutineScope coroutineScope, f1.h1_2 currentPageState, f1.h1_2 isLoading, ViewerPendingInputScope pendingPageChange, Context context, f1.h1_2 resetTransform, se.a_2 layoutReady, androidx.compose.runtime.snapshots.SnapshotStateList committedItems, androidx.compose.runtime.snapshots.SnapshotStateList committedTextItems, androidx.compose.runtime.snapshots.SnapshotStateList committedImageItems, StrokeGroups commitGroups, f1.h1_2 drawToolSize, int currentPage, se.a_2 userSwipeIntent, se.a_2 pageChangeSeq, BitmapRefCounter scope, androidx.compose.runtime.snapshots.SnapshotStateList committedLineCounts, androidx.compose.runtime.snapshots.SnapshotStateList committedCountHistory, f1.h1_2 commentDraft, f1.h1_2 paletteVisible, f1.h1_2 toolbarVisible, f1.h1_2 gumItems, f1.h1_2 stickyHeaderItems, f1.h1_2 expandedZipPath, f1.h1_2 activeRotationDeg, f1.h1_2 activeSelectChildPath, f1.h1_2 activeStickyIndex, f1.h1_2 measuredDrawInset, f1.h1_2 measuredFabInset, f1.h1_2 annotationTypeOrdinal, androidx.compose.runtime.MutableFloatState dragState, f1.h1_2 dragPageIndex, f1.h1_2 dragTargetSlot, f1.h1_2 committedTextFonts, androidx.compose.runtime.MutableIntState viewportLoaded, androidx.compose.runtime.MutableFloatState committedOverlays, f1.h1_2 committedOverlayFonts, f1.h1_2 overlayCommitGroups, f1.h1_2 userScrollOverride, androidx.compose.runtime.MutableFloatState draggedImageItem, f1.h1_2 draggedImageDirectItem) {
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

   /**
    * Called with the picked DecorationSpec. It does nothing when that spec is the current one or
    * when a load is already flagged, so repeated picks during a load start no extra switch.
    */
   @Override
   public final Object invoke(Object itArg) {
      DecorationSpec spec = (DecorationSpec)itArg;
      ae.l_2.g(spec, "it");
      f1.h1_2 currentPageState = this.$currentPageState;
      // Compared by reference, so an equal but separate DecorationSpec instance still starts a
      // switch.
      if (spec != (DecorationSpec)currentPageState.getValue()) {
         f1.h1_2 isLoading = this.$isLoading$delegate;
         // The task receives this same isLoading holder, so the flag checked here and the one the
         // task holds are one object.
         if (!BitmapUtilsKt.isFlagSet(isLoading)) {
            PlaybackStateTask task;
            // A new task is built for every accepted change. It gets the same holder objects plus
            // the int snapshot of currentPage.
            task = new PlaybackStateTask(spec, this.$pendingPageChange, this.$context, currentPageState, this.$resetTransform, this.$layoutReady, this.$committedItems, this.$committedTextItems, this.$committedImageItems, this.$commitGroups, this.$drawToolSize$delegate, this.$currentPage, this.$userSwipeIntent, isLoading, this.$pageChangeSeq, this.$scope, this.$committedLineCounts, this.$committedCountHistory, this.$commentDraft$delegate, this.$paletteVisible$delegate, this.$toolbarVisible$delegate, this.$gumItems$delegate, this.$stickyHeaderItems$delegate, this.$expandedZipPath$delegate, this.$activeRotationDeg$delegate, this.$activeSelectChildPath$delegate, this.$activeStickyIndex$delegate, this.$measuredDrawInset$delegate, this.$measuredFabInset$delegate, this.$annotationTypeOrdinal$delegate, this.$dragState, this.$dragPageIndex, this.$dragTargetSlot, this.$committedTextFonts, this.$viewportLoaded, this.$committedOverlays, this.$committedOverlayFonts, this.$overlayCommitGroups, this.$userScrollOverride$delegate, this.$draggedImageItem, this.$draggedImageDirectItem, null);
            // The launch returns without waiting, so invoke finishes before the page switch does.
            // A second call is blocked only if isLoading is already flagged by the time it
            // arrives.
            ke.a0_2.w(this.$coroutineScope, null, null, task, 3);
         }
      }

      return kd.o_2.a;
   }
}
