/*
 * Lays out an office document viewer inside a BoxWithConstraints scope as one row node holding an
 * optional page panel, an optional truncation notice and the main viewer drawn by
 * DocumentViewerKt.renderViewer. The panel shows only when width, page count and three flags all
 * allow it, and it receives the file only for the Pptx family with one of six extensions. The
 * shared states (pages, panel visibility, page selection, view mode, current page, scroll
 * position, overlay and highlight) are read here and handed remembered callbacks that write them.
 * Remembered slots and replace groups are visited in the same order on each pass, and the node
 * opened near the start is closed by endNode after renderViewer.
 */
package app.viewer;

import app.document2.ViewerIntent;
import app.office2.OfficeFamily;
import app.office2.OfficeRenderPlan;
import com.cynevex.universalfileopener.R;
import docx.model.DocumentViewMode;
import pptx.ChartHtml;

import java.io.File;
import java.util.List;

/**
 * Implements Function3 so Compose can invoke it with the BoxWithConstraints scope, a Composer and
 * an Integer of changed flags.
 */
public final class DocumentToolbar implements kotlin.jvm.functions.Function3 {
   public final boolean panelAllowed;
   public final boolean panelSuppressed;
   public final androidx.compose.runtime.State pages;
   public final androidx.compose.runtime.MutableState panelVisible;
   public final File file;
   public final androidx.compose.runtime.MutableState pageSelection;
   public final OfficePreparedContent prepared;
   public final boolean canToggleViewMode;
   public final androidx.compose.runtime.MutableState viewMode;
   public final androidx.compose.runtime.MutableState panelToggled;
   public final ViewerIntent intent;
   public final OfficeRenderPlan renderPlan;
   public final String title;
   public final androidx.compose.runtime.MutableIntState currentPage;
   public final kotlin.jvm.functions.Function1 onContentAction;
   public final kotlin.jvm.functions.Function0 onDismiss;
   public final int options;
   public final androidx.compose.runtime.MutableIntState scrollPosition;
   public final androidx.compose.runtime.MutableState overlayState;
   public final kotlin.jvm.functions.Function0 onRetry;
   public final androidx.compose.runtime.MutableState highlightIndex;
   public final db.l_2 location;
   public final kotlin.jvm.functions.Function0 onShare;
   public final kotlin.jvm.functions.Function1 onResult;
   public final boolean enabled;
   public final kotlin.jvm.functions.Function0 onClose;
   public final boolean readOnly;
   public final kotlin.jvm.functions.Function1 onSelect;
   public final kotlin.jvm.functions.Function0 onBack;

   /**
    * Stores each argument as given; the states stay shared with the caller, and toggles made
    * through the callbacks below write back into them.
    */
   public DocumentToolbar(boolean panelAllowed, boolean panelSuppressed, androidx.compose.runtime.MutableState pages, androidx.compose.runtime.MutableState panelVisible, File file, androidx.compose.runtime.MutableState pageSelection, OfficePreparedContent prepared, boolean canToggleViewMode, androidx.compose.runtime.MutableState viewMode, androidx.compose.runtime.MutableState panelToggled, ViewerIntent intent, OfficeRenderPlan renderPlan, String title, androidx.compose.runtime.MutableIntState currentPage, kotlin.jvm.functions.Function1 onContentAction, kotlin.jvm.functions.Function0 onDismiss, int options, androidx.compose.runtime.MutableIntState scrollPosition, androidx.compose.runtime.MutableState overlayState, kotlin.jvm.functions.Function0 onRetry, androidx.compose.runtime.MutableState highlightIndex, db.l_2 location, kotlin.jvm.functions.Function0 onShare, kotlin.jvm.functions.Function1 onResult, boolean enabled, kotlin.jvm.functions.Function0 onClose, boolean readOnly, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onBack) {
      this.panelAllowed = panelAllowed;
      this.panelSuppressed = panelSuppressed;
      this.pages = pages;
      this.panelVisible = panelVisible;
      this.file = file;
      this.pageSelection = pageSelection;
      this.prepared = prepared;
      this.canToggleViewMode = canToggleViewMode;
      this.viewMode = viewMode;
      this.panelToggled = panelToggled;
      this.intent = intent;
      this.renderPlan = renderPlan;
      this.title = title;
      this.currentPage = currentPage;
      this.onContentAction = onContentAction;
      this.onDismiss = onDismiss;
      this.options = options;
      this.scrollPosition = scrollPosition;
      this.overlayState = overlayState;
      this.onRetry = onRetry;
      this.highlightIndex = highlightIndex;
      this.location = location;
      this.onShare = onShare;
      this.onResult = onResult;
      this.enabled = enabled;
      this.onClose = onClose;
      this.readOnly = readOnly;
      this.onSelect = onSelect;
      this.onBack = onBack;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      // prepared is dereferenced before the skip check, so a null prepared fails even on a pass
      // that would otherwise skip.
      OfficePreparedContent prepared = this.prepared;
      String contentText = prepared.content;
      androidx.compose.foundation.layout.BoxWithConstraintsScope scope = (androidx.compose.foundation.layout.BoxWithConstraintsScope)scopeArg;
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
      int changed = (Integer)changedArg;
      // When the caller did not report whether scope changed, the flags record 4 if it differs
      // from the stored value and 2 if it matches.
      if((changed & 6) == 0) {
         changed |= composer.changed(scope) ? 4 : 2;
      }

      // The body is skipped only when the masked flags equal 18 and the composer allows it;
      // otherwise it composes fully.
      if(composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
         int widthComparison = s3.f_2.b(y.BoxBridge.maxWidth(scope), 600);
         androidx.compose.runtime.State pages = this.pages;
         // wideWithPages needs a non-negative width comparison and more than one page. Example: a
         // comparison result of 1 with 3 pages gives true, while a single page gives false at any
         // width.
         boolean wideWithPages = widthComparison >= 0 && ((List)pages.getValue()).size() > 1;
         boolean panelAllowed = this.panelAllowed;
         boolean panelSuppressed = this.panelSuppressed;
         androidx.compose.runtime.MutableState panelVisible = this.panelVisible;
         // Example: with panelAllowed true, panelSuppressed false and panelVisible true, the panel
         // still stays hidden if wideWithPages is false.
         boolean showPanel = panelAllowed && !panelSuppressed && ((Boolean)panelVisible.getValue()).booleanValue() && wideWithPages;
         androidx.compose.ui.Modifier fillModifier = y.q2_2.c;
         // The measure policy, composite key hash, locals and modifier gathered here configure the
         // row node opened just below.
         androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.l2_2.a(y.k_2.a, v1.b_2.p, composer, 0);
         int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         androidx.compose.ui.Modifier rowModifier = o7.s_2.B(composer, fillModifier);
         v2.i_2.d.getClass();
         v2.g_2 nodeFactory = v2.h_2.b;
         // A new node is created only while the composer is inserting; otherwise the existing node
         // is reused. Everything emitted until endNode becomes a child of this row.
         composer.startReusableNode();
         if(composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         // Applies the measure policy, locals, key hash and modifier to the current node each pass
         // so the reused node picks up new values.
         f1.r_2.R(composer, measurePolicy, v2.h_2.f);
         f1.r_2.R(composer, localMap, v2.h_2.e);
         f1.r_2.R(composer, compositeKeyHash, v2.h_2.g);
         f1.r_2.N(composer, v2.h_2.h);
         f1.r_2.R(composer, rowModifier, v2.h_2.d);
         androidx.compose.runtime.MutableState pageSelection = this.pageSelection;
         OfficeRenderPlan renderPlan = this.renderPlan;
         Object empty = f1.l_2.a;
         // Each branch opens a replace group with its own key, and the empty group keeps the slot
         // structure the same whichever branch runs.
         if(showPanel) {
            composer.startReplaceGroup(-1988450370);
            List pageList = (List)pages.getValue();
            // Example: family Pptx with extension "ppsx" gives the file, while extension "ppt" or
            // any other family gives null. The extension is matched exactly against the six listed
            // strings.
            File panelFile = renderPlan.family == OfficeFamily.Pptx && vd.l_2.a2(new String[]{"pptx", "pptm", "ppsx", "ppsm", "potx", "potm"}).contains(renderPlan.extension) ? this.file : null;
            boolean visibleChanged = composer.changed(panelVisible);
            Object hidePanel = composer.rememberedValue();
            if(visibleChanged || hidePanel == empty) {
               // hidePanel and selectPage are remembered only inside this branch, so they exist
               // only while the panel is shown.
               hidePanel = new ReaderStateAction(12, panelVisible);
               composer.updateRememberedValue(hidePanel);
            }

            kotlin.jvm.functions.Function0 onHidePanel = (kotlin.jvm.functions.Function0)hidePanel;
            boolean selectionChanged = composer.changed(pageSelection);
            Object selectPage = composer.rememberedValue();
            if(selectionChanged || selectPage == empty) {
               selectPage = new StateSetter(26, pageSelection);
               composer.updateRememberedValue(selectPage);
            }

            // pagePanel receives the live page list, the hide and select callbacks built just
            // above, and its own sized modifier.
            DocumentViewerKt.pagePanel(pageList, panelFile, onHidePanel, (kotlin.jvm.functions.Function1)selectPage, y.q2_2.s(v1.o_2.g, 232), composer, 24576);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1987899717);
            composer.endReplaceGroup();
         }

         // A null result means no truncation and emits an empty group; otherwise a notice is shown
         // above the viewer.
         kotlin.Pair truncation = ChartHtml.truncationCounts(contentText);
         if(truncation == null) {
            composer.startReplaceGroup(-1987552921);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1987552920);
            Object[] formatArgs = new Object[2];
            int shownCount = ((Number)truncation.getFirst()).intValue();
            int totalCount = ((Number)truncation.getSecond()).intValue();
            formatArgs[0] = shownCount;
            formatArgs[1] = totalCount;
            // shownCount picks the plural form and both counts fill the format arguments. Example:
            // a pair of 50 and 120 gives the plural for 50 with 50 and 120 as arguments.
            NoticeTextKt.noticeText(ne.b_2.R(R.plurals.pptx_truncated_notice, shownCount, formatArgs, composer), null, null, composer, 0, 6);
            composer.endReplaceGroup();
         }

         OfficeChunkedHtml chunked = prepared.chunked;
         Object scripts = prepared.appendScripts;
         List currentPages = (List)pages.getValue();
         androidx.compose.runtime.MutableIntState currentPage = this.currentPage;
         int pageIndex = currentPage.getIntValue();
         androidx.compose.runtime.MutableState viewMode = this.viewMode;
         // reflow is true only when the current view mode is ReflowReading; any other mode gives
         // false.
         boolean reflow = (DocumentViewMode)viewMode.getValue() == DocumentViewMode.ReflowReading;
         kotlin.jvm.functions.Function0 onToggleViewMode;
         // Without canToggleViewMode the viewer gets a null toggle, and the empty group keeps the
         // slot layout the same as the other branch.
         if(this.canToggleViewMode) {
            composer.startReplaceGroup(-1986606490);
            boolean modeChanged = composer.changed(viewMode);
            Object toggleMode = composer.rememberedValue();
            if(modeChanged || toggleMode == empty) {
               toggleMode = new ReaderStateAction(14, viewMode);
               composer.updateRememberedValue(toggleMode);
            }

            onToggleViewMode = (kotlin.jvm.functions.Function0)toggleMode;
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1986517489);
            composer.endReplaceGroup();
            onToggleViewMode = null;
         }

         androidx.compose.runtime.MutableIntState scrollPosition = this.scrollPosition;
         int scrollValue = scrollPosition.getIntValue();
         androidx.compose.runtime.MutableState highlightIndex = this.highlightIndex;
         Integer highlight = (Integer)highlightIndex.getValue();
         kotlin.jvm.functions.Function0 onTogglePanel;
         // The toggle is offered whenever the panel is not suppressed and there is more than one
         // page, even when panelAllowed is false or the width is narrow; the action receives
         // wideWithPages to decide what it sets.
         if(!panelSuppressed && ((List)pages.getValue()).size() > 1) {
            composer.startReplaceGroup(-1985601160);
            // The toggle is rebuilt when wideWithPages, panelVisible or panelToggled changes, so
            // it never holds a stale width decision.
            boolean toggleInputsChanged = composer.changed(wideWithPages) | composer.changed(panelVisible);
            androidx.compose.runtime.MutableState panelToggled = this.panelToggled;
            boolean togglePanelChanged = toggleInputsChanged | composer.changed(panelToggled);
            Object togglePanel = composer.rememberedValue();
            if(togglePanelChanged || togglePanel == empty) {
               togglePanel = new ConditionalSetAction(2, panelVisible, panelToggled, wideWithPages);
               composer.updateRememberedValue(togglePanel);
            }

            onTogglePanel = (kotlin.jvm.functions.Function0)togglePanel;
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1985283441);
            composer.endReplaceGroup();
            onTogglePanel = null;
         }

         if(!(1.0F > 0.0)) {
            z.a_2.a("invalid weight; must be greater than zero");
         }

         // Gives the viewer a weight of 1 filling its share of the row, together with the
         // a11y_document_named string and the intent's displayName.
         androidx.compose.ui.Modifier documentModifier = pc.f0_2.u(new y.s1_2(1.0F, true).B(fillModifier), R.string.a11y_document_named, this.intent.displayName, new Object[0], composer, 0);
         // Four callbacks are built over currentPage, and each has its own changed call and slot;
         // they are all rebuilt when currentPage is replaced.
         boolean pageChangeChanged = composer.changed(currentPage);
         Object pageChange = composer.rememberedValue();
         if(pageChangeChanged || pageChange == empty) {
            pageChange = new IntStateSetter(currentPage, 9);
            composer.updateRememberedValue(pageChange);
         }

         kotlin.jvm.functions.Function1 onPageChange = (kotlin.jvm.functions.Function1)pageChange;
         boolean previousChanged = composer.changed(currentPage);
         Object previousPage = composer.rememberedValue();
         if(previousChanged || previousPage == empty) {
            previousPage = new IntStateAction(currentPage, 12);
            composer.updateRememberedValue(previousPage);
         }

         kotlin.jvm.functions.Function0 onPreviousPage = (kotlin.jvm.functions.Function0)previousPage;
         boolean nextChanged = composer.changed(currentPage);
         Object nextPage = composer.rememberedValue();
         if(nextChanged || nextPage == empty) {
            nextPage = new IntStateAction(currentPage, 13);
            composer.updateRememberedValue(nextPage);
         }

         kotlin.jvm.functions.Function0 onNextPage = (kotlin.jvm.functions.Function0)nextPage;
         boolean firstChanged = composer.changed(currentPage);
         Object firstPage = composer.rememberedValue();
         if(firstChanged || firstPage == empty) {
            firstPage = new IntStateAction(currentPage, 14);
            composer.updateRememberedValue(firstPage);
         }

         kotlin.jvm.functions.Function0 onFirstPage = (kotlin.jvm.functions.Function0)firstPage;
         // A second StateSetter over pageSelection, separate from the panel's one, is remembered
         // here so the viewer has its own select callback even when the panel is hidden.
         boolean pageSelectChanged = composer.changed(pageSelection);
         Object pageSelect = composer.rememberedValue();
         if(pageSelectChanged || pageSelect == empty) {
            pageSelect = new StateSetter(27, pageSelection);
            composer.updateRememberedValue(pageSelect);
         }

         kotlin.jvm.functions.Function1 onPageSelect = (kotlin.jvm.functions.Function1)pageSelect;
         // Scroll position, overlay and highlight each get one callback remembered against their
         // own state, with the same rebuild rule as the page callbacks.
         boolean scrollChanged = composer.changed(scrollPosition);
         Object scroll = composer.rememberedValue();
         if(scrollChanged || scroll == empty) {
            scroll = new IntStateSetter(scrollPosition, 10);
            composer.updateRememberedValue(scroll);
         }

         kotlin.jvm.functions.Function1 onScroll = (kotlin.jvm.functions.Function1)scroll;
         androidx.compose.runtime.MutableState overlayState = this.overlayState;
         boolean overlayChanged = composer.changed(overlayState);
         Object overlay = composer.rememberedValue();
         if(overlayChanged || overlay == empty) {
            overlay = new StateSetter(25, overlayState);
            composer.updateRememberedValue(overlay);
         }

         kotlin.jvm.functions.Function1 onOverlayChange = (kotlin.jvm.functions.Function1)overlay;
         boolean highlightChanged = composer.changed(highlightIndex);
         Object clearHighlight = composer.rememberedValue();
         if(highlightChanged || clearHighlight == empty) {
            clearHighlight = new ReaderStateAction(13, highlightIndex);
            composer.updateRememberedValue(clearHighlight);
         }

         kotlin.jvm.functions.Function0 onClearHighlight = (kotlin.jvm.functions.Function0)clearHighlight;
         // renderViewer receives the content, chunks and scripts from prepared, the plan and all
         // callbacks built above, plus panelSuppressed and panelAllowed, so it sees the same flags
         // that decided the panel.
         DocumentViewerKt.renderViewer(contentText, chunked, (List)scripts, renderPlan, this.title, currentPages, pageIndex, onPageChange, onPreviousPage, onNextPage, onFirstPage, onPageSelect, documentModifier, this.onContentAction, this.onDismiss, reflow, onToggleViewMode, this.options, scrollValue, onScroll, onOverlayChange, highlight, this.onRetry, onClearHighlight, this.location, this.onShare, this.onResult, onTogglePanel, this.enabled, this.onClose, this.readOnly, this.onSelect, panelSuppressed, panelAllowed, this.onBack, composer, 0);
         // Closes the row node opened by startReusableNode; every child emitted above belongs to
         // it.
         composer.endNode();
      } else {
         // Skipping keeps the previous row, panel, notice and viewer as they were.
         composer.skipToGroupEnd();
      }

      return ud.o_2.a;
   }
}
