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
 * Builds the document area row: an optional page panel, an optional truncation notice, then the
 * main viewer with its page, scroll, overlay and panel callbacks.
 */
public final class DocumentToolbar implements ke.f_2 {
   public final boolean panelAllowed;
   public final boolean panelSuppressed;
   public final f1.w2_2 pages;
   public final f1.d1_2 panelVisible;
   public final File file;
   public final f1.d1_2 pageSelection;
   public final OfficePreparedContent prepared;
   public final boolean canToggleViewMode;
   public final f1.d1_2 viewMode;
   public final f1.d1_2 panelToggled;
   public final ViewerIntent intent;
   public final OfficeRenderPlan renderPlan;
   public final String title;
   public final f1.j1_2 currentPage;
   public final ke.c_2 onContentAction;
   public final ke.a_2 onDismiss;
   public final int options;
   public final f1.j1_2 scrollPosition;
   public final f1.d1_2 overlayState;
   public final ke.a_2 onRetry;
   public final f1.d1_2 highlightIndex;
   public final db.l_2 location;
   public final ke.a_2 onShare;
   public final ke.c_2 onResult;
   public final boolean enabled;
   public final ke.a_2 onClose;
   public final boolean readOnly;
   public final ke.c_2 onSelect;
   public final ke.a_2 onBack;

   public DocumentToolbar(boolean panelAllowed, boolean panelSuppressed, f1.d1_2 pages, f1.d1_2 panelVisible, File file, f1.d1_2 pageSelection, OfficePreparedContent prepared, boolean canToggleViewMode, f1.d1_2 viewMode, f1.d1_2 panelToggled, ViewerIntent intent, OfficeRenderPlan renderPlan, String title, f1.j1_2 currentPage, ke.c_2 onContentAction, ke.a_2 onDismiss, int options, f1.j1_2 scrollPosition, f1.d1_2 overlayState, ke.a_2 onRetry, f1.d1_2 highlightIndex, db.l_2 location, ke.a_2 onShare, ke.c_2 onResult, boolean enabled, ke.a_2 onClose, boolean readOnly, ke.c_2 onSelect, ke.a_2 onBack) {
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
   public final Object b(Object scopeArg, Object composerArg, Object changedArg) {
      OfficePreparedContent prepared = this.prepared;
      String contentText = prepared.content;
      y.y_2 scope = (y.y_2)scopeArg;
      f1.i0_2 composer = (f1.i0_2)composerArg;
      int changed = (Integer)changedArg;
      // When neither bit 2 nor bit 4 of changed is set, the scope check fills in one of them. This
      // lets the test below see a settled value.
      if((changed & 6) == 0) {
         changed |= composer.h(scope) ? 4 : 2;
      }

      // 0x13 covers bits 16, 2 and 1, so 18 means bits 16 and 2 are set and bit 1 is clear. Any
      // other pattern lets the body run.
      if(composer.W(changed & 1, (changed & 0x13) != 18)) {
         int widthComparison = s3.f_2.b(scope.c(), 600);
         f1.w2_2 pages = this.pages;
         // Needs the width compared with 600 to be at least equal and more than one page. With a
         // single page or no pages, this is always false.
         boolean wideWithPages = widthComparison >= 0 && ((List)pages.getValue()).size() > 1;
         boolean panelAllowed = this.panelAllowed;
         boolean panelSuppressed = this.panelSuppressed;
         f1.d1_2 panelVisible = this.panelVisible;
         // The side panel needs all four conditions. Being allowed and marked visible is not
         // enough on a narrow layout or with one page.
         boolean showPanel = panelAllowed && !panelSuppressed && ((Boolean)panelVisible.getValue()).booleanValue() && wideWithPages;
         y.m0_2 fillModifier = y.q2_2.c;
         y.m2_2 measurePolicy = y.l2_2.a(y.k_2.a, v1.b_2.p, composer, 0);
         int compositeKeyHash = Long.hashCode(composer.T);
         f1.q1_2 localMap = composer.n();
         v1.r_2 rowModifier = o7.s_2.B(composer, fillModifier);
         v2.i_2.d.getClass();
         v2.g_2 nodeFactory = v2.h_2.b;
         composer.j0();
         if(composer.S) {
            composer.m(nodeFactory);
         } else {
            composer.t0();
         }

         f1.r_2.R(composer, measurePolicy, v2.h_2.f);
         f1.r_2.R(composer, localMap, v2.h_2.e);
         f1.r_2.R(composer, compositeKeyHash, v2.h_2.g);
         f1.r_2.N(composer, v2.h_2.h);
         f1.r_2.R(composer, rowModifier, v2.h_2.d);
         f1.d1_2 pageSelection = this.pageSelection;
         OfficeRenderPlan renderPlan = this.renderPlan;
         f1.w0_2 empty = f1.l_2.a;
         if(showPanel) {
            composer.f0(-1988450370);
            List pageList = (List)pages.getValue();
            // The file is passed to the panel only for the Pptx family with one of these six
            // extensions. Any other family or extension gets null.
            File panelFile = renderPlan.family == OfficeFamily.Pptx && vd.l_2.a2(new String[]{"pptx", "pptm", "ppsx", "ppsm", "potx", "potm"}).contains(renderPlan.extension) ? this.file : null;
            boolean visibleChanged = composer.h(panelVisible);
            Object hidePanel = composer.T();
            if(visibleChanged || hidePanel == empty) {
               hidePanel = new ReaderStateAction(12, panelVisible);
               composer.q0(hidePanel);
            }

            ke.a_2 onHidePanel = (ke.a_2)hidePanel;
            boolean selectionChanged = composer.h(pageSelection);
            Object selectPage = composer.T();
            if(selectionChanged || selectPage == empty) {
               selectPage = new StateSetter(26, pageSelection);
               composer.q0(selectPage);
            }

            DocumentViewerKt.pagePanel(pageList, panelFile, onHidePanel, (ke.c_2)selectPage, y.q2_2.s(v1.o_2.g, 232), composer, 24576);
            composer.r(false);
         } else {
            composer.f0(-1987899717);
            composer.r(false);
         }

         ud.g_2 truncation = ChartHtml.truncationCounts(contentText);
         // A null result means there is no truncation, and no notice is shown. Both branches pair
         // f0 with r(false).
         if(truncation == null) {
            composer.f0(-1987552921);
            composer.r(false);
         } else {
            composer.f0(-1987552920);
            Object[] formatArgs = new Object[2];
            int shownCount = ((Number)truncation.g).intValue();
            int totalCount = ((Number)truncation.h).intValue();
            formatArgs[0] = shownCount;
            formatArgs[1] = totalCount;
            // shownCount is passed both as the plural quantity and as the first format argument;
            // totalCount is the second argument.
            NoticeTextKt.noticeText(ne.b_2.R(R.plurals.pptx_truncated_notice, shownCount, formatArgs, composer), null, null, composer, 0, 6);
            composer.r(false);
         }

         OfficeChunkedHtml chunked = prepared.chunked;
         Object scripts = prepared.appendScripts;
         List currentPages = (List)pages.getValue();
         f1.j1_2 currentPage = this.currentPage;
         int pageIndex = currentPage.h();
         f1.d1_2 viewMode = this.viewMode;
         // reflow is true only for ReflowReading. Every other view mode renders as false.
         boolean reflow = (DocumentViewMode)viewMode.getValue() == DocumentViewMode.ReflowReading;
         ke.a_2 onToggleViewMode;
         // When the view mode cannot be toggled, the viewer gets null for this callback rather
         // than an action that does nothing.
         if(this.canToggleViewMode) {
            composer.f0(-1986606490);
            boolean modeChanged = composer.h(viewMode);
            Object toggleMode = composer.T();
            if(modeChanged || toggleMode == empty) {
               toggleMode = new ReaderStateAction(14, viewMode);
               composer.q0(toggleMode);
            }

            onToggleViewMode = (ke.a_2)toggleMode;
            composer.r(false);
         } else {
            composer.f0(-1986517489);
            composer.r(false);
            onToggleViewMode = null;
         }

         f1.j1_2 scrollPosition = this.scrollPosition;
         int scrollValue = scrollPosition.h();
         f1.d1_2 highlightIndex = this.highlightIndex;
         Integer highlight = (Integer)highlightIndex.getValue();
         ke.a_2 onTogglePanel;
         // Unlike showPanel, this needs neither panelAllowed nor a wide layout. It only needs the
         // panel not to be suppressed and more than one page.
         if(!panelSuppressed && ((List)pages.getValue()).size() > 1) {
            composer.f0(-1985601160);
            boolean toggleInputsChanged = composer.i(wideWithPages) | composer.h(panelVisible);
            f1.d1_2 panelToggled = this.panelToggled;
            boolean togglePanelChanged = toggleInputsChanged | composer.h(panelToggled);
            Object togglePanel = composer.T();
            if(togglePanelChanged || togglePanel == empty) {
               // wideWithPages is captured by value. That is why it is checked alongside
               // panelVisible and panelToggled: otherwise a stale width result would stay in the
               // stored action.
               togglePanel = new ConditionalSetAction(2, panelVisible, panelToggled, wideWithPages);
               composer.q0(togglePanel);
            }

            onTogglePanel = (ke.a_2)togglePanel;
            composer.r(false);
         } else {
            composer.f0(-1985283441);
            composer.r(false);
            onTogglePanel = null;
         }

         if(!(1.0F > 0.0)) {
            z.a_2.a("invalid weight; must be greater than zero");
         }

         // The document area takes weight 1 on top of the fill modifier. It is labelled from
         // R.string.a11y_document_named, formatted with intent.displayName.
         v1.r_2 documentModifier = pc.f0_2.u(new y.s1_2(1.0F, true).B(fillModifier), R.string.a11y_document_named, this.intent.displayName, new Object[0], composer, 0);
         boolean pageChangeChanged = composer.h(currentPage);
         Object pageChange = composer.T();
         // All four page callbacks capture currentPage. Each is rebuilt when currentPage changes
         // and otherwise reused.
         if(pageChangeChanged || pageChange == empty) {
            pageChange = new IntStateSetter(currentPage, 9);
            composer.q0(pageChange);
         }

         ke.c_2 onPageChange = (ke.c_2)pageChange;
         boolean previousChanged = composer.h(currentPage);
         Object previousPage = composer.T();
         if(previousChanged || previousPage == empty) {
            previousPage = new IntStateAction(currentPage, 12);
            composer.q0(previousPage);
         }

         ke.a_2 onPreviousPage = (ke.a_2)previousPage;
         boolean nextChanged = composer.h(currentPage);
         Object nextPage = composer.T();
         if(nextChanged || nextPage == empty) {
            nextPage = new IntStateAction(currentPage, 13);
            composer.q0(nextPage);
         }

         ke.a_2 onNextPage = (ke.a_2)nextPage;
         boolean firstChanged = composer.h(currentPage);
         Object firstPage = composer.T();
         if(firstChanged || firstPage == empty) {
            firstPage = new IntStateAction(currentPage, 14);
            composer.q0(firstPage);
         }

         ke.a_2 onFirstPage = (ke.a_2)firstPage;
         boolean pageSelectChanged = composer.h(pageSelection);
         Object pageSelect = composer.T();
         if(pageSelectChanged || pageSelect == empty) {
            pageSelect = new StateSetter(27, pageSelection);
            composer.q0(pageSelect);
         }

         ke.c_2 onPageSelect = (ke.c_2)pageSelect;
         boolean scrollChanged = composer.h(scrollPosition);
         Object scroll = composer.T();
         if(scrollChanged || scroll == empty) {
            scroll = new IntStateSetter(scrollPosition, 10);
            composer.q0(scroll);
         }

         ke.c_2 onScroll = (ke.c_2)scroll;
         f1.d1_2 overlayState = this.overlayState;
         boolean overlayChanged = composer.h(overlayState);
         Object overlay = composer.T();
         if(overlayChanged || overlay == empty) {
            overlay = new StateSetter(25, overlayState);
            composer.q0(overlay);
         }

         ke.c_2 onOverlayChange = (ke.c_2)overlay;
         boolean highlightChanged = composer.h(highlightIndex);
         Object clearHighlight = composer.T();
         if(highlightChanged || clearHighlight == empty) {
            clearHighlight = new ReaderStateAction(13, highlightIndex);
            composer.q0(clearHighlight);
         }

         ke.a_2 onClearHighlight = (ke.a_2)clearHighlight;
         // panelSuppressed and panelAllowed are passed as raw flags too, alongside the showPanel
         // and onTogglePanel values derived from them.
         DocumentViewerKt.renderViewer(contentText, chunked, (List)scripts, renderPlan, this.title, currentPages, pageIndex, onPageChange, onPreviousPage, onNextPage, onFirstPage, onPageSelect, documentModifier, this.onContentAction, this.onDismiss, reflow, onToggleViewMode, this.options, scrollValue, onScroll, onOverlayChange, highlight, this.onRetry, onClearHighlight, this.location, this.onShare, this.onResult, onTogglePanel, this.enabled, this.onClose, this.readOnly, this.onSelect, panelSuppressed, panelAllowed, this.onBack, composer, 0);
         composer.r(true);
      } else {
         composer.Z();
      }

      return ud.o_2.a;
   }
}
