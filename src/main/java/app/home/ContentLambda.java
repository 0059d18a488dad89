/*
 * Captures the callbacks, flags and counters for one content call so that call can be replayed
 * later as a two-argument function taking a Composer and an Integer. The constructor only stores
 * its arguments. invoke forwards every stored field, in declaration order, to
 * ConvertResult2.content, adding the composer and a mask from f1.r_2.T(1). All fields are final,
 * so every invocation passes the same captured values.
 */
package app.home;

public final class ContentLambda implements kotlin.jvm.functions.Function2 {
   public final kotlin.jvm.functions.Function0 onBack;
   public final kotlin.jvm.functions.Function1 onOpen;
   public final kotlin.jvm.functions.Function2 itemContent;
   public final kotlin.jvm.functions.Function1 onSearch;
   public final kotlin.jvm.functions.Function1 onSelect;
   /**
    * loading, selectedIndex and itemCount are passed through untouched, and nothing here checks
    * selectedIndex against itemCount.
    */
   public final boolean loading;
   public final int selectedIndex;
   public final int itemCount;
   public final kotlin.jvm.functions.Function1 onToggle;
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
   public final kotlin.jvm.functions.Function1 onQueryChange;
   public final kotlin.jvm.functions.Function2 slotContent;
   public final kotlin.jvm.functions.Function1 onSortChange;
   public final kotlin.jvm.functions.Function1 onFilterChange;
   public final int sortMode;
   public final kotlin.jvm.functions.Function0 onDismiss;
   public final AppComponents components;
   public final boolean sidebarOpen;

   /**
    * Each parameter is assigned to the field of the same name. Many parameters share the types
    * Function0 or Function1, so callers must keep this order: a swapped pair would still compile
    * and would wire the wrong handler.
    */
   public ContentLambda(kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function1 onOpen, kotlin.jvm.functions.Function2 itemContent, kotlin.jvm.functions.Function1 onSearch, kotlin.jvm.functions.Function1 onSelect, boolean loading, int selectedIndex, int itemCount, kotlin.jvm.functions.Function1 onToggle, kotlin.jvm.functions.Function0 onItemClick, kotlin.jvm.functions.Function0 onDelete, kotlin.jvm.functions.Function0 onShare, kotlin.jvm.functions.Function0 onRename, kotlin.jvm.functions.Function0 onLongPress, kotlin.jvm.functions.Function0 onSelectAll, kotlin.jvm.functions.Function0 onRefresh, kotlin.jvm.functions.Function0 onMore, kotlin.jvm.functions.Function0 onFilter, kotlin.jvm.functions.Function0 onSort, kotlin.jvm.functions.Function0 onClear, kotlin.jvm.functions.Function0 onRetry, kotlin.jvm.functions.Function1 onQueryChange, kotlin.jvm.functions.Function2 slotContent, kotlin.jvm.functions.Function1 onSortChange, kotlin.jvm.functions.Function1 onFilterChange, int sortMode, kotlin.jvm.functions.Function0 onDismiss, AppComponents components, boolean sidebarOpen, int changedFlags) {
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
   public final Object invoke(Object arg1, Object arg2) {
      // arg1 must be a Composer. Any other object fails here with ClassCastException before
      // anything is forwarded.
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
      ((Integer) arg2).getClass();
      // The Integer argument is only cast on the line above, where a null or non-Integer value
      // fails, and is otherwise ignored. The mask handed down is always f1.r_2.T(1), whatever the
      // caller passed.
      int updated = f1.r_2.T(1);
      // Arguments follow the field declaration order, with the composer and the computed mask
      // last. If a field is added, this list and ConvertResult2.content's parameters have to stay
      // aligned.
      ConvertResult2.content(this.onBack, this.onOpen, this.itemContent, this.onSearch, this.onSelect, this.loading, this.selectedIndex, this.itemCount, this.onToggle, this.onItemClick, this.onDelete, this.onShare, this.onRename, this.onLongPress, this.onSelectAll, this.onRefresh, this.onMore, this.onFilter, this.onSort, this.onClear, this.onRetry, this.onQueryChange, this.slotContent, this.onSortChange, this.onFilterChange, this.sortMode, this.onDismiss, this.components, this.sidebarOpen, composer, updated);
      // ud.o_2.a is the value SubscriptionLambda stores as kotlin.Unit, so this call has no result
      // of its own.
      return ud.o_2.a;
   }
}
