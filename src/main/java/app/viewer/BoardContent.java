/*
 * Builds one composable row of page controls: an optional section of cells, a previous-page
 * button, a clickable page indicator, a next-page button and a retry button, in that order.
 * Compose calls invoke with a composer and change flags, and the whole body is skipped when those
 * flags allow it. Page navigation reads the one-based pageIndex state against the page count held
 * by listState. Both click handlers built here are cached in the composer's remembered slots, so
 * the same handler object survives recompositions until one of its inputs changes.
 */
package app.viewer;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.foundation.lazy.LazyListState;
import app.navigation.ComposeUtilsKt;
import app.shortcut.ActionBar;
import app.ui.AppSettings;
import app.ui.ContentColorKey;
import androidx.compose.foundation.ScrollState;
import app.ui.core.LayoutFactory;
import app.viewer3.ViewerUiKt;
import constants.CollectionUtils;
import modifier.Alignment2;
import modifier.AlignmentCompanion;
import layout.BoxHelper;
import layout.BoxLayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.SizeModifiers;
import node.NodeApplier;
import np.NPFog;
import render.CellOptions;
import runtime.ComposerCompanion;
import runtime.EmptyMarker;
import androidx.compose.runtime.State;
import text.TextStyle2;
import androidx.compose.ui.focus.FocusRequester;

public final class BoardContent implements kotlin.jvm.functions.Function2 {
   /**
    * Passed to SectionRenderer only when it has at least one element; an empty list emits nothing
    * for the section.
    */
   public final ArrayList cells;
   /**
    * Supplies pageCount, the upper bound used to enable the next button and to build the indicator
    * text.
    */
   public final CacheSource listState;
   public final androidx.compose.runtime.MutableState zoomState;
   public final androidx.compose.runtime.MutableState textState;
   public final androidx.compose.runtime.MutableState onRetry;
   public final kotlinx.coroutines.CoroutineScope coroutineScope;
   public final androidx.compose.runtime.MutableState stateA;
   public final androidx.compose.runtime.MutableState stateB;
   public final androidx.compose.runtime.MutableState stateC;
   public final androidx.compose.runtime.MutableState stateD;
   public final boolean enabled;
   public final LazyListState textStyle;
   public final Object contentKey;
   public final LazyListState counterState;
   public final FocusRequester gridSettings;
   public final ScrollbarState viewModel;
   public final ScrollbarState textMeasurer;
   public final androidx.compose.runtime.MutableState stateE;
   public final androidx.compose.runtime.MutableState stateF;
   public final androidx.compose.foundation.ScrollState drawerState;
   public final androidx.compose.runtime.MutableState selection;
   /**
    * One-based page number: page 1 disables the previous button, and the label list is read at
    * pageIndex - 1.
    */
   public final State pageIndex;
   /**
    * Labels read at index pageIndex - 1 for the page indicator.
    */
   public final State pageLabels;
   /**
    * Read on every composition to look up the indicator's click label, so a new Resources value is
    * picked up on the next recomposition.
    */
   public final androidx.compose.runtime.MutableState resourcesState;

   /**
    * Stores every argument as given; the states are read during composition, so later writes to
    * them trigger recomposition of this lambda.
    */
   public BoardContent(ArrayList cells, CacheSource listState, androidx.compose.runtime.MutableState zoomState, androidx.compose.runtime.MutableState textState, androidx.compose.runtime.MutableState onRetry, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState stateA, androidx.compose.runtime.MutableState stateB, androidx.compose.runtime.MutableState stateC, androidx.compose.runtime.MutableState stateD, boolean enabled, LazyListState textStyle, Object contentKey, LazyListState counterState, FocusRequester gridSettings, ScrollbarState viewModel, ScrollbarState textMeasurer, androidx.compose.runtime.MutableState stateE, androidx.compose.runtime.MutableState stateF, androidx.compose.foundation.ScrollState drawerState, androidx.compose.runtime.MutableState selection, State pageIndex, State pageLabels, androidx.compose.runtime.MutableState resourcesState) {
      this.cells = cells;
      this.listState = listState;
      this.zoomState = zoomState;
      this.textState = textState;
      this.onRetry = onRetry;
      this.coroutineScope = coroutineScope;
      this.stateA = stateA;
      this.stateB = stateB;
      this.stateC = stateC;
      this.stateD = stateD;
      this.enabled = enabled;
      this.textStyle = textStyle;
      this.contentKey = contentKey;
      this.counterState = counterState;
      this.gridSettings = gridSettings;
      this.viewModel = viewModel;
      this.textMeasurer = textMeasurer;
      this.stateE = stateE;
      this.stateF = stateF;
      this.drawerState = drawerState;
      this.selection = selection;
      this.pageIndex = pageIndex;
      this.pageLabels = pageLabels;
      this.resourcesState = resourcesState;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
      int changed = (Integer) changedArg;
      // Standard Compose skip check: the low bits of changed say whether the parameters are
      // unchanged, and when they are, the whole group is skipped.
      if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         composer.skipToGroupEnd();
      } else {
         androidx.compose.ui.Alignment.Vertical verticalAlignment = AlignmentCompanion.Companion;
         androidx.compose.ui.Modifier modifierCompanion = Alignment2.Companion;
         androidx.compose.ui.Modifier rowModifier = BoxHelper.x(modifierCompanion, 4, 2);
         androidx.compose.ui.layout.MeasurePolicy measurePolicy = BoxLayoutFactory.a(y.k_2.a, verticalAlignment, composer, 48);
         // The layout node is started here and stays open until endNode at the end, so every
         // control emitted below becomes a child of this one row node.
         int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         androidx.compose.ui.Modifier materializedModifier = ComposeUtilsKt.materializeModifierScoped(composer, rowModifier);
         v2.i_2.d.getClass();
         NodeApplier nodeFactory = v2.h_2.b;
         composer.startReusableNode();
         // A new node is created on first composition; on recomposition the node already in the
         // slot table is reused.
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         f1.r_2.R(composer, measurePolicy, v2.h_2.f);
         f1.r_2.R(composer, localMap, v2.h_2.e);
         f1.r_2.R(composer, compositeKeyHash, v2.h_2.g);
         f1.r_2.N(composer, v2.h_2.h);
         f1.r_2.R(composer, materializedModifier, v2.h_2.d);
         ArrayList cells = this.cells;
         // The two branches use different group keys, so Compose can tell a composition with the
         // section from one without it and replace the content when the list becomes empty or
         // non-empty.
         if (!cells.isEmpty()) {
            composer.startReplaceGroup(1072261380);
            SectionRenderer.render(new ToolbarRunnable(cells, this.coroutineScope, this.stateA, this.stateB, this.stateC, this.stateD, this.enabled, this.textStyle, this.contentKey, this.counterState, this.gridSettings, this.viewModel, this.textMeasurer, this.stateE, this.stateF, this.drawerState, this.selection, 0), ((b1.a2_2) composer.consume(b1.c2_2.a)).v, composer, 0, 0);
         } else {
            composer.startReplaceGroup(-1119548135);
         }

         composer.endReplaceGroup();
         // Example: on page 1 this is false and the previous button is disabled; on page 3 it is
         // true.
         boolean hasPrevious = ((Number) this.pageIndex.getValue()).intValue() > 1;
         // Shared square size for the previous, next and retry buttons.
         float buttonSize = 36;
         androidx.compose.ui.Modifier previousModifier = SizeModifiers.o(modifierCompanion, buttonSize);
         // Mode 0 of ArchiveActionRunnable is the previous-page action; the same constructor with
         // mode 1 is used for the next button below.
         ActionBar.c(new ArchiveActionRunnable(this.listState, this.pageIndex, this.coroutineScope, this.stateB, this.stateD, this.textStyle, this.drawerState, this.counterState, this.contentKey, this.textMeasurer, this.stateE, this.stateF, this.stateC, this.selection, 0), previousModifier, hasPrevious, null, null, BitmapScaler.cutoutMaskBitmap, composer, 1572912, 56);
         int currentPage = ((Number) this.pageIndex.getValue()).intValue();
         int pageCount = this.listState.pageCount;
         float value = this.textMeasurer.valueState.h();
         List labels = (List) this.pageLabels.getValue();
         // The indicator combines the current page, the page count, the scrollbar value and the
         // label for this page; for page 3 of 5 the label is read at index 2.
         String indicator = FileUris.formatPageIndicator(currentPage, pageCount, value, (String) CollectionUtils.v0(((Number) this.pageIndex.getValue()).intValue() - 1, labels));
         androidx.compose.ui.text.TextStyle indicatorStyle = TextStyle2.a(((AppSettings) composer.consume(ContentColorKey.a)).n, 0L, 0L, k3.d0_2.m, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211);
         long color = ((b1.a2_2) composer.consume(b1.c2_2.a)).v;
         String clickLabel = ((Resources) this.resourcesState.getValue()).getString(NPFog.d(2132455263));
         CellOptions role = new CellOptions(0);
         // The bitwise OR makes every changed call run even after one has already returned true;
         // Compose needs each of these calls on every composition to keep its recorded inputs in
         // step.
         boolean invalid = composer.changed(this.zoomState) | composer.changedInstance(this.listState);
         invalid = invalid | composer.changed(this.textState);
         Object onIndicatorClick = composer.rememberedValue();
         Object empty = ComposerCompanion.a;
         // Cached click handler is rebuilt only when its inputs changed
         if (invalid || onIndicatorClick == empty) {
            // Captures listState, pageIndex, zoomState and textState, the same inputs checked
            // above, so the cached handler never holds stale references.
            onIndicatorClick = new ZoomClampAction(this.listState, this.pageIndex, this.zoomState, this.textState, 0);
            composer.updateRememberedValue(onIndicatorClick);
         }

         // The indicator is drawn in the theme color read from the composition local, and is made
         // clickable with the remembered handler and the localized label.
         ViewerUiKt.b(indicator, BoxHelper.y(SizeModifiers.u(LayoutFactory.l(modifierCompanion, false, clickLabel, role, (kotlin.jvm.functions.Function0) onIndicatorClick, 9), 0.0F, 120, 1), 8, 0.0F, 2), color, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, indicatorStyle, composer, 0, 3120, 55288);
         // Example: with 5 pages, page 4 enables the next button and page 5 disables it.
         boolean hasNext = ((Number) this.pageIndex.getValue()).intValue() < this.listState.pageCount;
         androidx.compose.ui.Modifier nextModifier = SizeModifiers.o(modifierCompanion, buttonSize);
         ActionBar.c(new ArchiveActionRunnable(this.listState, this.pageIndex, this.coroutineScope, this.stateB, this.stateD, this.textStyle, this.drawerState, this.counterState, this.contentKey, this.textMeasurer, this.stateE, this.stateF, this.stateC, this.selection, 1), nextModifier, hasNext, null, null, BitmapScaler.cutoutEnabledFlag, composer, 1572912, 56);
         androidx.compose.runtime.MutableState onRetry = this.onRetry;
         // The retry handler depends only on onRetry, so it is rebuilt only when that state object
         // itself changes.
         boolean retryChanged = composer.changed(onRetry);
         Object onRetryClick = composer.rememberedValue();
         if (retryChanged || onRetryClick == empty) {
            onRetryClick = new StateSetter3(16, onRetry);
            composer.updateRememberedValue(onRetryClick);
         }

         ActionBar.c((kotlin.jvm.functions.Function0) onRetryClick, SizeModifiers.o(modifierCompanion, buttonSize), false, null, null, BitmapScaler.ZoomInIcon, composer, 1572912, 60);
         // Closes the row node opened above; it must match the earlier startReusableNode, or the
         // composer's node structure goes out of step.
         composer.endNode();
      }

      return ud.o_2.a;
   }
}
