package app.home;

/**
 * Holds 29 values and forwards them in constructor order to ConvertResult2.content on every
 * invocation.
 */
public final class ContentLambda implements ke.e_2 {
   public final ke.a_2 onBack;
   public final ke.c_2 onOpen;
   public final ke.e_2 itemContent;
   public final ke.c_2 onSearch;
   public final ke.c_2 onSelect;
   public final boolean loading;
   public final int selectedIndex;
   public final int itemCount;
   public final ke.c_2 onToggle;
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
   public final ke.c_2 onQueryChange;
   public final ke.e_2 slotContent;
   public final ke.c_2 onSortChange;
   public final ke.c_2 onFilterChange;
   public final int sortMode;
   public final ke.a_2 onDismiss;
   public final AppComponents components;
   public final boolean sidebarOpen;

   /**
    * changedFlags is accepted but never stored, so it has no effect on later calls.
    */
   public ContentLambda(ke.a_2 onBack, ke.c_2 onOpen, ke.e_2 itemContent, ke.c_2 onSearch, ke.c_2 onSelect, boolean loading, int selectedIndex, int itemCount, ke.c_2 onToggle, ke.a_2 onItemClick, ke.a_2 onDelete, ke.a_2 onShare, ke.a_2 onRename, ke.a_2 onLongPress, ke.a_2 onSelectAll, ke.a_2 onRefresh, ke.a_2 onMore, ke.a_2 onFilter, ke.a_2 onSort, ke.a_2 onClear, ke.a_2 onRetry, ke.c_2 onQueryChange, ke.e_2 slotContent, ke.c_2 onSortChange, ke.c_2 onFilterChange, int sortMode, ke.a_2 onDismiss, AppComponents components, boolean sidebarOpen, int changedFlags) {
      this.onBack = onBack;
      this.onOpen = onOpen;
      this.itemContent = itemContent;
      this.onSearch = onSearch;
      this.onSelect = onSelect;
      this.loading = loading;
      this.selectedIndex = selectedIndex;
      this.itemCount = itemCount;
      this.onToggle = onToggle;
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
      this.onQueryChange = onQueryChange;
      this.slotContent = slotContent;
      this.onSortChange = onSortChange;
      this.onFilterChange = onFilterChange;
      this.sortMode = sortMode;
      this.onDismiss = onDismiss;
      this.components = components;
      this.sidebarOpen = sidebarOpen;
   }

   @Override
   public final Object m(Object arg1, Object arg2) {
      f1.i0_2 composer = (f1.i0_2) arg1;
      ((Integer) arg2).getClass();
      // Flags are always derived from the constant 1, not from arg2 or any stored value, so every
      // call passes ConvertResult2.content the same flags.
      int updated = f1.r_2.T(1);
      ConvertResult2.content(this.onBack, this.onOpen, this.itemContent, this.onSearch, this.onSelect, this.loading, this.selectedIndex, this.itemCount, this.onToggle, this.onItemClick, this.onDelete, this.onShare, this.onRename, this.onLongPress, this.onSelectAll, this.onRefresh, this.onMore, this.onFilter, this.onSort, this.onClear, this.onRetry, this.onQueryChange, this.slotContent, this.onSortChange, this.onFilterChange, this.sortMode, this.onDismiss, this.components, this.sidebarOpen, composer, updated);
      return ud.o_2.a;
   }
}
