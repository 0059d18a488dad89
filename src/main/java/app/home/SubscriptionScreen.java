package app.home;

import app.ui.s7_2;

import java.util.List;

/**
 * Holds every value the home screen needs and passes all of them, unchanged and in order, to
 * ScreenContentLambda inside s7_2.a.
 */
public final class SubscriptionScreen implements ke.e_2 {
   public final HomeRepository viewModel;
   public final boolean feedbackEnabled;
   public final HomeState navigation;
   public final List recents;
   public final List searchResults;
   public final boolean loading;
   public final ke.a_2 onBack;
   public final ke.c_2 onOpen;
   public final f1.d1_2 previewState;
   public final boolean sidebarOpen;
   public final ActionSafety listState;
   public final f1.d1_2 selection;
   public final f1.d1_2 query;
   public final ke.c_2 onSearch;
   public final ke.a_2 onItemClick;
   public final ke.a_2 onDelete;
   public final ke.a_2 onShare;
   public final ke.a_2 onRename;
   public final ke.a_2 onLongPress;
   public final ke.a_2 onSelectAll;
   public final ke.a_2 onRefresh;
   public final ke.a_2 onMore;
   public final ke.a_2 onFilter;
   public final ke.a_2 onSort;
   public final ke.a_2 onClear;
   public final ke.a_2 onRetry;
   public final ke.c_2 content;
   public final ke.e_2 itemContent;
   public final f1.d1_2 stagedTitle;
   public final f1.d1_2 sortMode;
   public final f1.d1_2 uiState;
   public final f1.w2_2 hasNetwork;
   public final f1.w2_2 stagedItems;
   public final f1.w2_2 selectedIds;
   public final f1.w2_2 recentSort;
   public final f1.w2_2 feedbackShown;
   public final f1.w2_2 sheetState;
   public final f1.w2_2 isLoadingMore;
   public final f1.d1_2 searchActive;
   public final f1.d1_2 menuState;

   /**
    * hasNetwork through isLoadingMore arrive as f1.d1_2 but are stored in f1.w2_2 fields. The
    * assignment compiles only because d1_2 is assignable to w2_2.
    */
   public SubscriptionScreen(HomeRepository viewModel, boolean feedbackEnabled, HomeState navigation, List recents, List searchResults, boolean loading, ke.a_2 onBack, ke.c_2 onOpen, f1.d1_2 previewState, boolean sidebarOpen, ActionSafety listState, f1.d1_2 selection, f1.d1_2 query, ke.c_2 onSearch, ke.a_2 onItemClick, ke.a_2 onDelete, ke.a_2 onShare, ke.a_2 onRename, ke.a_2 onLongPress, ke.a_2 onSelectAll, ke.a_2 onRefresh, ke.a_2 onMore, ke.a_2 onFilter, ke.a_2 onSort, ke.a_2 onClear, ke.a_2 onRetry, ke.c_2 content, ke.e_2 itemContent, f1.d1_2 stagedTitle, f1.d1_2 sortMode, f1.d1_2 uiState, f1.d1_2 hasNetwork, f1.d1_2 stagedItems, f1.d1_2 selectedIds, f1.d1_2 recentSort, f1.d1_2 feedbackShown, f1.d1_2 sheetState, f1.d1_2 isLoadingMore, f1.d1_2 searchActive, f1.d1_2 menuState) {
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
   public final Object m(Object arg1, Object arg2) {
      f1.i0_2 composer = (f1.i0_2) arg1;
      int changed = (Integer) arg2;
      // The content is built unless the low two bits equal exactly 2. changed = 2 lets the group
      // be skipped through Z, while 0 or 3 rebuilds it.
      if (composer.W(changed & 1, (changed & 3) != 2)) {
         // The content lambda is created anew on each pass; the leading nulls and zeros are the
         // other arguments of s7_2.a.
         s7_2.a(null, null, null, null, null, 0, 0L, 0L, null, p1.k_2.d(523536511, new ScreenContentLambda(viewModel, feedbackEnabled, navigation, recents, searchResults, loading, onBack, onOpen, previewState, sidebarOpen, listState, selection, query, onSearch, onItemClick, onDelete, onShare, onRename, onLongPress, onSelectAll, onRefresh, onMore, onFilter, onSort, onClear, onRetry, content, itemContent, stagedTitle, sortMode, uiState, hasNetwork, stagedItems, selectedIds, recentSort, feedbackShown, sheetState, isLoadingMore, searchActive, menuState), composer), composer, 805306368, 511);
      } else {
         composer.Z();
      }

      return ud.o_2.a;
   }
}
