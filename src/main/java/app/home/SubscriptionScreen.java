/*
 * Captures the home screen's view model, lists, flags, callbacks and state holders so that one
 * composable call can be replayed with a Composer. When invoke decides to run, it calls s7_2.a
 * with nine leading null or zero arguments and a composable built from ScreenContentLambda.
 * ScreenContentLambda receives every captured value in field order. Otherwise invoke skips the
 * group. Fields are only stored and forwarded; nothing here reads one on its own or changes it.
 */
package app.home;

import b1.s7_2;

import java.util.List;

public final class SubscriptionScreen implements kotlin.jvm.functions.Function2 {
   /**
    * viewModel and navigation are forwarded as they are; this class calls nothing on them.
    */
   public final HomeRepository viewModel;
   public final boolean feedbackEnabled;
   public final HomeState navigation;
   public final List recents;
   public final List searchResults;
   public final boolean loading;
   public final kotlin.jvm.functions.Function0 onBack;
   public final kotlin.jvm.functions.Function1 onOpen;
   /**
    * The MutableState fields are shared holders. ScreenContentLambda receives the same instances,
    * so a write made through one of them is seen by every other holder of that instance.
    */
   public final androidx.compose.runtime.MutableState previewState;
   public final boolean sidebarOpen;
   public final ActionSafety listState;
   public final androidx.compose.runtime.MutableState selection;
   public final androidx.compose.runtime.MutableState query;
   public final kotlin.jvm.functions.Function1 onSearch;
   public final kotlin.jvm.functions.Function0 onItemClick;
   public final kotlin.jvm.functions.Function0 onDelete;
   public final kotlin.jvm.functions.Function0 onShare;
   public final kotlin.jvm.functions.Function0 onRename;
   public final kotlin.jvm.functions.Function0 onLongPress;
   public final kotlin.jvm.functions.Function0 onSelectAll;
   public final kotlin.jvm.functions.Function0 onRefresh;
   public final kotlin.jvm.functions.Function0 onMore;
   public final kotlin.jvm.functions.Function0 onFilter;
   public final kotlin.jvm.functions.Function0 onSort;
   public final kotlin.jvm.functions.Function0 onClear;
   public final kotlin.jvm.functions.Function0 onRetry;
   public final kotlin.jvm.functions.Function1 content;
   public final kotlin.jvm.functions.Function2 itemContent;
   public final androidx.compose.runtime.MutableState stagedTitle;
   public final androidx.compose.runtime.MutableState sortMode;
   public final androidx.compose.runtime.MutableState uiState;
   public final androidx.compose.runtime.State hasNetwork;
   public final androidx.compose.runtime.State stagedItems;
   public final androidx.compose.runtime.State selectedIds;
   public final androidx.compose.runtime.State recentSort;
   public final androidx.compose.runtime.State feedbackShown;
   public final androidx.compose.runtime.State sheetState;
   public final androidx.compose.runtime.State isLoadingMore;
   public final androidx.compose.runtime.MutableState searchActive;
   public final androidx.compose.runtime.MutableState menuState;

   /**
    * hasNetwork through isLoadingMore arrive as androidx.compose.runtime.MutableState but are stored in androidx.compose.runtime.State fields. The
    * assignment compiles only because d1_2 is assignable to w2_2.
    */
   public SubscriptionScreen(HomeRepository viewModel, boolean feedbackEnabled, HomeState navigation, List recents, List searchResults, boolean loading, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function1 onOpen, androidx.compose.runtime.MutableState previewState, boolean sidebarOpen, ActionSafety listState, androidx.compose.runtime.MutableState selection, androidx.compose.runtime.MutableState query, kotlin.jvm.functions.Function1 onSearch, kotlin.jvm.functions.Function0 onItemClick, kotlin.jvm.functions.Function0 onDelete, kotlin.jvm.functions.Function0 onShare, kotlin.jvm.functions.Function0 onRename, kotlin.jvm.functions.Function0 onLongPress, kotlin.jvm.functions.Function0 onSelectAll, kotlin.jvm.functions.Function0 onRefresh, kotlin.jvm.functions.Function0 onMore, kotlin.jvm.functions.Function0 onFilter, kotlin.jvm.functions.Function0 onSort, kotlin.jvm.functions.Function0 onClear, kotlin.jvm.functions.Function0 onRetry, kotlin.jvm.functions.Function1 content, kotlin.jvm.functions.Function2 itemContent, androidx.compose.runtime.MutableState stagedTitle, androidx.compose.runtime.MutableState sortMode, androidx.compose.runtime.MutableState uiState, androidx.compose.runtime.MutableState hasNetwork, androidx.compose.runtime.MutableState stagedItems, androidx.compose.runtime.MutableState selectedIds, androidx.compose.runtime.MutableState recentSort, androidx.compose.runtime.MutableState feedbackShown, androidx.compose.runtime.MutableState sheetState, androidx.compose.runtime.MutableState isLoadingMore, androidx.compose.runtime.MutableState searchActive, androidx.compose.runtime.MutableState menuState) {
      // Each parameter is stored in the same-named field, in parameter order. Many of the forty
      // parameters share a type, so a swapped pair at a call site would compile and silently
      // cross-wire callbacks or states.
      this.viewModel = viewModel;
      this.feedbackEnabled = feedbackEnabled;
      this.navigation = navigation;
      this.recents = recents;
      this.searchResults = searchResults;
      this.loading = loading;
      this.onBack = onBack;
      this.onOpen = onOpen;
      this.previewState = previewState;
      this.sidebarOpen = sidebarOpen;
      this.listState = listState;
      this.selection = selection;
      this.query = query;
      this.onSearch = onSearch;
      this.onItemClick = onItemClick;
      this.onDelete = onDelete;
      this.onShare = onShare;
      this.onRename = onRename;
      this.onLongPress = onLongPress;
      this.onSelectAll = onSelectAll;
      this.onRefresh = onRefresh;
      this.onMore = onMore;
      this.onFilter = onFilter;
      this.onSort = onSort;
      this.onClear = onClear;
      this.onRetry = onRetry;
      this.content = content;
      this.itemContent = itemContent;
      this.stagedTitle = stagedTitle;
      this.sortMode = sortMode;
      this.uiState = uiState;
      this.hasNetwork = hasNetwork;
      this.stagedItems = stagedItems;
      this.selectedIds = selectedIds;
      this.recentSort = recentSort;
      this.feedbackShown = feedbackShown;
      this.sheetState = sheetState;
      this.isLoadingMore = isLoadingMore;
      this.searchActive = searchActive;
      this.menuState = menuState;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
      int changed = (Integer) arg2;
      // Example: changed = 2 gives 2 & 3 = 2, so nothing counts as changed and the group may be
      // skipped; changed = 0 or 3 counts as changed and runs the body.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         // ScreenContentLambda is handed to p1.k_2.d with key 523536511 and the composer, and the
         // result is s7_2.a's tenth argument. Its argument list mirrors the field order, so a new
         // field must be added here and to ScreenContentLambda's constructor. 805306368 and 511
         // are passed as they are.
         s7_2.a(null, null, null, null, null, 0, 0L, 0L, null, p1.k_2.d(523536511, new ScreenContentLambda(viewModel, feedbackEnabled, navigation, recents, searchResults, loading, onBack, onOpen, previewState, sidebarOpen, listState, selection, query, onSearch, onItemClick, onDelete, onShare, onRename, onLongPress, onSelectAll, onRefresh, onMore, onFilter, onSort, onClear, onRetry, content, itemContent, stagedTitle, sortMode, uiState, hasNetwork, stagedItems, selectedIds, recentSort, feedbackShown, sheetState, isLoadingMore, searchActive, menuState), composer), composer, 805306368, 511);
      } else {
         // Skipping keeps the earlier output, and no ScreenContentLambda is built.
         composer.skipToGroupEnd();
      }

      // Returns the same ud.o_2.a value that SubscriptionLambda stores as kotlin.Unit.
      return ud.o_2.a;
   }
}
