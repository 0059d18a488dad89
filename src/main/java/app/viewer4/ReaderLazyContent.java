package app.viewer4;

import database.PdfAppearance;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Builds the lazy column with one entry per page, passing every captured state and callback on to
 * RedactionPageItem.
 */
public final class ReaderLazyContent implements zd.c_2 {
   public final PdfHandle settings;
   public final Set hiddenKeys;
   public final Map pageMap;
   public final PdfMatchRef layoutResult;
   public final Map cacheMap;
   public final PdfAppearance store;
   public final zd.a_2 onReset;
   public final t1.u_2 scrollState;
   public final PdfRenderBudget theme;
   public final a0.n0_2 lazyListState;
   public final f1.h1_2 selectedState;
   public final boolean showHeader;
   public final t1.u_2 dragState;
   public final float itemSpacing;
   public final q.e2_2 sortOrder;
   public final f1.m1_2 zoomState;
   public final ke.x_2 scope;
   public final List items;
   public final boolean enabled;
   public final zd.a_2 onItemSelected;
   public final t1.u_2 focusState;
   public final zd.i_2 onPageChange;
   public final zd.e_2 onPageContent;
   public final zd.i_2 onBlankClick;
   public final zd.e_2 onDragEnd;
   public final zd.h_2 onPointer;
   public final f1.h1_2 pageIndexState;
   public final f1.h1_2 pageCountState;
   public final f1.h1_2 visibleState;
   public final f1.a3_2 searchState;
   public final f1.h1_2 modeState;
   public final f1.h1_2 flagState;
   public final zd.c_2 onClose;
   public final f1.h1_2 lastPageState;
   public final f1.a3_2 textState;

   public ReaderLazyContent(PdfHandle settings, Set hiddenKeys, Map pageMap, PdfMatchRef layoutResult, Map cacheMap, PdfAppearance store, zd.a_2 onReset, t1.u_2 scrollState, PdfRenderBudget theme, a0.n0_2 lazyListState, f1.h1_2 selectedState, boolean showHeader, t1.u_2 dragState, float itemSpacing, q.e2_2 sortOrder, f1.m1_2 zoomState, ke.x_2 scope, List items, boolean enabled, zd.a_2 onItemSelected, t1.u_2 focusState, zd.i_2 onPageChange, zd.e_2 onPageContent, zd.i_2 onBlankClick, zd.e_2 onDragEnd, zd.h_2 onPointer, f1.h1_2 pageIndexState, f1.h1_2 pageCountState, f1.h1_2 visibleState, f1.h1_2 searchState, f1.h1_2 modeState, f1.h1_2 flagState, zd.c_2 onClose, f1.h1_2 lastPageState, f1.a3_2 textState) {
      this.settings = settings;
      this.hiddenKeys = hiddenKeys;
      this.pageMap = pageMap;
      this.layoutResult = layoutResult;
      this.cacheMap = cacheMap;
      this.store = store;
      this.onReset = onReset;
      this.scrollState = scrollState;
      this.theme = theme;
      this.lazyListState = lazyListState;
      this.selectedState = selectedState;
      this.showHeader = showHeader;
      this.dragState = dragState;
      this.itemSpacing = itemSpacing;
      this.sortOrder = sortOrder;
      this.zoomState = zoomState;
      this.scope = scope;
      this.items = items;
      this.enabled = enabled;
      this.onItemSelected = onItemSelected;
      this.focusState = focusState;
      this.onPageChange = onPageChange;
      this.onPageContent = onPageContent;
      this.onBlankClick = onBlankClick;
      this.onDragEnd = onDragEnd;
      this.onPointer = onPointer;
      this.pageIndexState = pageIndexState;
      this.pageCountState = pageCountState;
      this.visibleState = visibleState;
      this.searchState = searchState;
      this.modeState = modeState;
      this.flagState = flagState;
      this.onClose = onClose;
      this.lastPageState = lastPageState;
      this.textState = textState;
   }

   @Override
   public final Object invoke(Object arg) {
      a0.l_2 builder = (a0.l_2)arg;
      // Throws when the builder is null.
      ae.l_2.g(builder, "$this$LazyColumn");
      PdfHandle settings = this.settings;
      // Read once per invoke; a count of 0 adds no entries.
      int pageCount = settings.pageCount;
      PreviewTransform keyProvider = new PreviewTransform(19);
      // A single item instance serves all pages. Its constructor takes settings after store, not
      // first as here, so keep that order when adding parameters.
      RedactionPageItem item = new RedactionPageItem(this.hiddenKeys, this.pageMap, this.layoutResult, this.cacheMap, this.store, settings, this.onReset, this.scrollState, this.theme, this.lazyListState, this.selectedState, this.showHeader, this.dragState, this.itemSpacing, this.sortOrder, this.zoomState, this.scope, this.items, this.enabled, this.onItemSelected, this.focusState, this.onPageChange, this.onPageContent, this.onBlankClick, this.onDragEnd, this.onPointer, this.pageIndexState, this.pageCountState, this.visibleState, this.searchState, this.modeState, this.flagState, this.onClose, this.lastPageState, this.textState);
      a0.l_2.s(builder, pageCount, keyProvider, new p1.g_2(item, true, 109846647), 4);
      return kd.o_2.a;
   }
}
