/*
 * A LazyColumn content builder turns a reader document into one lazy entry per page. Each time the
 * builder runs, it reads the page count from settings and bundles every captured state holder and
 * callback, together with settings, into a new RedactionPageItem. It then passes the builder, the
 * count, a PreviewTransform and the item wrapped by ComposableLambdas.of to a0.l_2.s. The instance
 * only forwards these values and reads none of them itself, apart from pageCount.
 */
package app.viewer4;
import app.viewer.PdfRenderBudget;

import database.PdfAppearance;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ReaderLazyContent implements kotlin.jvm.functions.Function1 {
   /**
    * The only field this class reads itself, for pageCount; it is also forwarded as a whole into
    * each RedactionPageItem.
    */
   public final PdfHandle settings;
   public final Set hiddenKeys;
   public final Map pageMap;
   public final PdfMatchRef layoutResult;
   public final Map cacheMap;
   public final PdfAppearance store;
   public final kotlin.jvm.functions.Function0 onReset;
   public final androidx.compose.runtime.snapshots.SnapshotStateMap scrollState;
   public final PdfRenderBudget theme;
   public final androidx.compose.foundation.lazy.LazyListState lazyListState;
   public final androidx.compose.runtime.MutableState selectedState;
   public final boolean showHeader;
   public final androidx.compose.runtime.snapshots.SnapshotStateMap dragState;
   public final float itemSpacing;
   public final androidx.compose.foundation.ScrollState sortOrder;
   public final androidx.compose.runtime.MutableFloatState zoomState;
   public final kotlinx.coroutines.CoroutineScope scope;
   public final List items;
   public final boolean enabled;
   public final kotlin.jvm.functions.Function0 onItemSelected;
   public final androidx.compose.runtime.snapshots.SnapshotStateMap focusState;
   public final kotlin.jvm.functions.Function6 onPageChange;
   public final kotlin.jvm.functions.Function2 onPageContent;
   public final kotlin.jvm.functions.Function6 onBlankClick;
   public final kotlin.jvm.functions.Function2 onDragEnd;
   public final kotlin.jvm.functions.Function5 onPointer;
   public final androidx.compose.runtime.MutableState pageIndexState;
   public final androidx.compose.runtime.MutableState pageCountState;
   public final androidx.compose.runtime.MutableState visibleState;
   /**
    * The constructor accepts a MutableState but the field exposes it only as State, so this class
    * cannot write it.
    */
   public final androidx.compose.runtime.State searchState;
   public final androidx.compose.runtime.MutableState modeState;
   public final androidx.compose.runtime.MutableState flagState;
   public final kotlin.jvm.functions.Function1 onClose;
   public final androidx.compose.runtime.MutableState lastPageState;
   public final androidx.compose.runtime.State textState;

   /**
    * Every argument is stored unchanged. The order here differs from RedactionPageItem's, which
    * starts with hiddenKeys and takes settings after store, so a new value must be slotted into
    * both lists at matching positions.
    */
   public ReaderLazyContent(PdfHandle settings, Set hiddenKeys, Map pageMap, PdfMatchRef layoutResult, Map cacheMap, PdfAppearance store, kotlin.jvm.functions.Function0 onReset, androidx.compose.runtime.snapshots.SnapshotStateMap scrollState, PdfRenderBudget theme, androidx.compose.foundation.lazy.LazyListState lazyListState, androidx.compose.runtime.MutableState selectedState, boolean showHeader, androidx.compose.runtime.snapshots.SnapshotStateMap dragState, float itemSpacing, androidx.compose.foundation.ScrollState sortOrder, androidx.compose.runtime.MutableFloatState zoomState, kotlinx.coroutines.CoroutineScope scope, List items, boolean enabled, kotlin.jvm.functions.Function0 onItemSelected, androidx.compose.runtime.snapshots.SnapshotStateMap focusState, kotlin.jvm.functions.Function6 onPageChange, kotlin.jvm.functions.Function2 onPageContent, kotlin.jvm.functions.Function6 onBlankClick, kotlin.jvm.functions.Function2 onDragEnd, kotlin.jvm.functions.Function5 onPointer, androidx.compose.runtime.MutableState pageIndexState, androidx.compose.runtime.MutableState pageCountState, androidx.compose.runtime.MutableState visibleState, androidx.compose.runtime.MutableState searchState, androidx.compose.runtime.MutableState modeState, androidx.compose.runtime.MutableState flagState, kotlin.jvm.functions.Function1 onClose, androidx.compose.runtime.MutableState lastPageState, androidx.compose.runtime.State textState) {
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
      androidx.compose.foundation.lazy.LazyListScope builder = (androidx.compose.foundation.lazy.LazyListScope)arg;
      ae.l_2.g(builder, "$this$LazyColumn");
      PdfHandle settings = this.settings;
      // Read on every run of the builder, so rebuilding the column uses the count present at that
      // moment.
      int pageCount = settings.pageCount;
      PreviewTransform keyProvider = new PreviewTransform(19);
      // A new item is built on each invocation, but it receives the same state objects and
      // callbacks, so every page entry reads and writes the holders shared with the rest of the
      // screen.
      RedactionPageItem item = new RedactionPageItem(this.hiddenKeys, this.pageMap, this.layoutResult, this.cacheMap, this.store, settings, this.onReset, this.scrollState, this.theme, this.lazyListState, this.selectedState, this.showHeader, this.dragState, this.itemSpacing, this.sortOrder, this.zoomState, this.scope, this.items, this.enabled, this.onItemSelected, this.focusState, this.onPageChange, this.onPageContent, this.onBlankClick, this.onDragEnd, this.onPointer, this.pageIndexState, this.pageCountState, this.visibleState, this.searchState, this.modeState, this.flagState, this.onClose, this.lastPageState, this.textState);
      // The page count decides how many entries the call receives; the item wrapped here holds
      // everything each page needs.
      a0.l_2.s(builder, pageCount, keyProvider, p1.ComposableLambdas.of(item, true, 109846647), 4);
      // The builder's result is the Unit value; its effect lies entirely in what was added to
      // builder.
      return kd.o_2.a;
   }
}
