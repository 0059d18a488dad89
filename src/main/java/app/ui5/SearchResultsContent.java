/*
 * Fills a lazy vertical grid with the home or search screen in a fixed order: a header, the files
 * whose source URI is open, an optional feedback card, then pinned files, recent videos and all
 * files, an empty state when those three lists are empty, and finally search controls with their
 * matches. All inputs are captured once by the constructor and only read by invoke. Each list
 * section adds a header item and then one interval whose keys, spans, content types and item
 * content all read the same list. Callbacks are not called here; they are handed to the item
 * content objects.
 */
package app.ui5;

import androidx.compose.runtime.internal.ComposableLambda;
import app.compose.content.ComposeLambda;
import app.compose.headers.VideoSectionHeader;
import app.compose.lambdas.LazyListBuilder;
import app.compose.runtime.MultiActionFunction;
import app.docx.BranchFunction;
import app.kotlin.Unit;
import app.kotlin.collections.EmptyList;
import app.ledger.FileEntry;
import app.text.CharSequences;
import app.ui.ComposeActionLambda;
import app.ui.editor.ItemsLambda;
import app.ui4.HomeSectionContent;
import app.ui4.ListGetAction;
import app.ui4.ReaderContentLambda;
import app.util.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Serves as the one-argument builder block for the grid, so the grid calls invoke with its
 * builder, and invoke appends every item on each call.
 */
public final class SearchResultsContent implements Function1 {
  public final boolean searchActive;
  /**
   * Drives several sections: the open-files filter, the all-files interval, the recent-videos
   * header and the empty-state check.
   */
  public final List allFiles;
  public final boolean showFeedback;
  public final boolean isHome;
  public final List pinnedFiles;
  public final List recentVideos;
  public final String query;
  /**
   * Only read while a search is active, and only when it is an ObjectConverter whose query equals
   * the trimmed query.
   */
  public final SearchState searchState;
  public final HomeGridLayout gridLayout;
  public final Function1 onQueryChange;
  public final Function1 onFilterChange;
  public final FileFilter fileFilter;
  public final Function1 onFilterSelect;
  public final SortOrder sortOrder;
  public final Function1 onSortChange;
  /**
   * Entries of allFiles whose sourceUri is in this set form the open-files section.
   */
  public final Set openUris;
  public final Function1 onFileClick;
  public final Function1 onFileLongClick;
  public final Function2 onFileAction;
  public final Function1 onFileMenu;
  public final Function0 onFeedbackOpen;
  public final Function0 onFeedbackSend;
  public final Function0 onFeedbackCancel;
  public final Function0 onFeedbackDismiss;
  public final Function0 onViewAll;
  public final Function2 onVideoClick;
  public final Function1 onVideoMenu;
  public final boolean isCompact;
  public final Function2 onSearchResultClick;
  public final List searchOptions;
  public final List selectedOptions;

  /**
   * Stores every argument as given, with no checks and no copies, so later changes to the passed
   * lists or set show up on the next invoke.
   */
  public SearchResultsContent(boolean searchActive,
      List allFiles,
      boolean showFeedback,
      boolean isHome,
      List pinnedFiles,
      List recentVideos,
      String query,
      SearchState searchState,
      HomeGridLayout gridLayout,
      Function1 onQueryChange,
      Function1 onFilterChange,
      FileFilter fileFilter,
      Function1 onFilterSelect,
      SortOrder sortOrder,
      Function1 onSortChange,
      Set openUris,
      Function1 onFileClick,
      Function1 onFileLongClick,
      Function2 onFileAction,
      Function1 onFileMenu,
      Function0 onFeedbackOpen,
      Function0 onFeedbackSend,
      Function0 onFeedbackCancel,
      Function0 onFeedbackDismiss,
      Function0 onViewAll,
      Function2 onVideoClick,
      Function1 onVideoMenu,
      boolean isCompact,
      Function2 onSearchResultClick,
      List searchOptions,
      List selectedOptions) {
    this.searchActive = searchActive;
    this.allFiles = allFiles;
    this.showFeedback = showFeedback;
    this.isHome = isHome;
    this.pinnedFiles = pinnedFiles;
    this.recentVideos = recentVideos;
    this.query = query;
    this.searchState = searchState;
    this.gridLayout = gridLayout;
    this.onQueryChange = onQueryChange;
    this.onFilterChange = onFilterChange;
    this.fileFilter = fileFilter;
    this.onFilterSelect = onFilterSelect;
    this.sortOrder = sortOrder;
    this.onSortChange = onSortChange;
    this.openUris = openUris;
    this.onFileClick = onFileClick;
    this.onFileLongClick = onFileLongClick;
    this.onFileAction = onFileAction;
    this.onFileMenu = onFileMenu;
    this.onFeedbackOpen = onFeedbackOpen;
    this.onFeedbackSend = onFeedbackSend;
    this.onFeedbackCancel = onFeedbackCancel;
    this.onFeedbackDismiss = onFeedbackDismiss;
    this.onViewAll = onViewAll;
    this.onVideoClick = onVideoClick;
    this.onVideoMenu = onVideoMenu;
    this.isCompact = isCompact;
    this.onSearchResultClick = onSearchResultClick;
    this.searchOptions = searchOptions;
    this.selectedOptions = selectedOptions;
  }

  @Override
  public final Object invoke(Object receiver) {
    LazyListBuilder builder = (LazyListBuilder) receiver;
    // Throws if the receiver is null, before anything is added to the grid.
    Intrinsics.checkNotNullParameter(builder, "$this$LazyVerticalGrid");
    HomeGridLayout gridLayout = this.gridLayout;
    BranchFunction headerSpan = new BranchFunction(gridLayout, 25);
    boolean isHome = this.isHome;
    boolean searchActive = this.searchActive;
    String query = this.query;
    FileFilter fileFilter = this.fileFilter;
    HomeHeaderContent header = new HomeHeaderContent(isHome, searchActive, this.onQueryChange, query, this.onFilterChange, fileFilter, this.onFilterSelect, this.sortOrder, this.onSortChange);
    // The header is added unconditionally and with no key, so it is always the first grid item,
    // even when every list is empty.
    LazyListBuilder.addItem(builder, null, headerSpan, p1.ComposableLambdas.of(header, true, -1117024054), 5);
    List allFiles = this.allFiles;
    java.util.List emptyList = EmptyList.INSTANCE;
    List openFiles;
    // During a search the open-files section is suppressed by using the shared empty list instead
    // of filtering.
    if (searchActive) {
      openFiles = emptyList;
    } else {
      ArrayList filtered = new ArrayList<>();
      openFiles = filtered;
      Iterator iterator = allFiles.iterator();
      while (iterator.hasNext()) {
        Object entry = iterator.next();
        String sourceUri = ((FileEntry) entry).sourceUri;
        // Keeps allFiles order, for example allFiles with source URIs a, b, c and openUris {b}
        // give openFiles [b], which yields the continue label plus one item.
        if (this.openUris.contains(sourceUri)) {
          filtered.add(entry);
        }
      }
    }
    boolean noOpenFiles = openFiles.isEmpty();
    Function1 onFileClick = this.onFileClick;
    Function1 onFileLongClick = this.onFileLongClick;
    Function2 onFileAction = this.onFileAction;
    Function1 onFileMenu = this.onFileMenu;
    // The label and interval are skipped together, so a label never appears without items under
    // it.
    if (!noOpenFiles) {
      LazyListBuilder.addItem(builder, "continue-label", new KeyedItemLambdas(gridLayout, 3), ComposableSingletons.continueLabel, 4);
      KeyedItemLambdas keys = new KeyedItemLambdas(4);
      ComposableLambdas spans = new ComposableLambdas(gridLayout, 24);
      int size = openFiles.size();
      ItemsLambda keyFactory = new ItemsLambda(20, keys, openFiles);
      ComposeActionLambda spanFactory = new ComposeActionLambda(9, spans, openFiles);
      MultiActionFunction contentTypes = new MultiActionFunction(3, openFiles);
      FileGridItemContent content = new FileGridItemContent(openFiles, onFileClick, onFileLongClick, onFileAction, onFileMenu, 2);
      builder.addInterval(size, keyFactory, spanFactory, contentTypes, p1.ComposableLambdas.of(content, true, -1117249557));
    }
    // The feedback card needs all three conditions: the flag set, no active search and the home
    // variant.
    if (this.showFeedback && !searchActive && isHome) {
      KeyedItemLambdas span = new KeyedItemLambdas(gridLayout, 5);
      FeedbackCard card = new FeedbackCard(this.onFeedbackOpen, this.onFeedbackSend, this.onFeedbackCancel, this.onFeedbackDismiss, 1);
      LazyListBuilder.addItem(builder, "feedback-card", span, p1.ComposableLambdas.of(card, true, 67851448), 4);
    }
    List pinnedFiles = this.pinnedFiles;
    // Pinned files appear whether or not a search is active, unlike the open-files section.
    if (!pinnedFiles.isEmpty()) {
      LazyListBuilder.addItem(builder, null, new KeyedItemLambdas(gridLayout, 6), ComposableSingletons.sectionHeader, 5);
      KeyedItemLambdas keys = new KeyedItemLambdas(7);
      ComposableLambdas spans = new ComposableLambdas(gridLayout, 25);
      int size = pinnedFiles.size();
      ItemsLambda keyFactory = new ItemsLambda(21, keys, pinnedFiles);
      ComposeActionLambda spanFactory = new ComposeActionLambda(10, spans, pinnedFiles);
      ListGetAction contentTypes = new ListGetAction(pinnedFiles, 9);
      FileGridItemContent content = new FileGridItemContent(pinnedFiles, onFileClick, onFileLongClick, onFileAction, onFileMenu, 0);
      builder.addInterval(size, keyFactory, spanFactory, contentTypes, p1.ComposableLambdas.of(content, true, -1117249557));
    }
    List recentVideos = this.recentVideos;
    boolean noRecentVideos = recentVideos.isEmpty();
    Function0 onViewAll = this.onViewAll;
    // The recent-videos header is given allFiles, the query, the filter and onViewAll, not the
    // videos themselves, and the interval below renders the videos through the video click and
    // menu callbacks.
    if (!noRecentVideos) {
      BranchFunction span = new BranchFunction(gridLayout, 26);
      VideoSectionHeader recentHeader = new VideoSectionHeader(allFiles, query, fileFilter, onViewAll, 3);
      LazyListBuilder.addItem(builder, "recent-direct-videos", span, p1.ComposableLambdas.of(recentHeader, true, -2101068810), 4);
      BranchFunction keys = new BranchFunction(27);
      ComposableLambdas spans = new ComposableLambdas(gridLayout, 21);
      int size = recentVideos.size();
      ItemsLambda keyFactory = new ItemsLambda(17, keys, recentVideos);
      ComposeActionLambda spanFactory = new ComposeActionLambda(6, spans, recentVideos);
      ListGetAction contentTypes = new ListGetAction(recentVideos, 6);
      ReaderContentLambda content = new ReaderContentLambda(recentVideos, this.onVideoClick, this.onVideoMenu, 4);
      builder.addInterval(size, keyFactory, spanFactory, contentTypes, p1.ComposableLambdas.of(content, true, -1117249557));
    }
    // All files are listed in full even if some also appear in the open-files section above, so
    // one entry can show twice.
    if (!allFiles.isEmpty()) {
      BranchFunction span = new BranchFunction(gridLayout, 28);
      HomeSectionContent sectionHeader = new HomeSectionContent(this.isCompact, query, fileFilter, onViewAll);
      LazyListBuilder.addItem(builder, null, span, p1.ComposableLambdas.of(sectionHeader, true, 1109438357), 5);
      BranchFunction keys = new BranchFunction(29);
      ComposableLambdas spans = new ComposableLambdas(gridLayout, 22);
      int size = allFiles.size();
      ItemsLambda keyFactory = new ItemsLambda(18, keys, allFiles);
      ComposeActionLambda spanFactory = new ComposeActionLambda(7, spans, allFiles);
      ListGetAction contentTypes = new ListGetAction(allFiles, 7);
      FileGridItemContent content = new FileGridItemContent(allFiles, onFileClick, onFileLongClick, onFileAction, onFileMenu, 1);
      builder.addInterval(size, keyFactory, spanFactory, contentTypes, p1.ComposableLambdas.of(content, true, -1117249557));
    }
    // The open-files list and the feedback card are not checked here: open files come from
    // allFiles, so they are empty whenever allFiles is, and the card never counts as content.
    if (pinnedFiles.isEmpty() && allFiles.isEmpty() && recentVideos.isEmpty()) {
      KeyedItemLambdas span = new KeyedItemLambdas(gridLayout, 0);
      ComposeLambda emptyContent = new ComposeLambda(9, query, fileFilter);
      LazyListBuilder.addItem(builder, null, span, p1.ComposableLambdas.of(emptyContent, true, 24978228), 5);
    }
    // Trimming first means a query of spaces counts as empty, and a query such as "  cat " becomes
    // "cat" both for the check and for matching stored results.
    String trimmedQuery = CharSequences.trim(query).toString();
    // Search controls and matches are appended last, after every other section.
    if (searchActive && trimmedQuery.length() > 0) {
      KeyedItemLambdas span = new KeyedItemLambdas(gridLayout, 1);
      SearchState searchState = this.searchState;
      SearchControlsContent controls = new SearchControlsContent(searchState, trimmedQuery, this.onSearchResultClick, this.searchOptions, this.selectedOptions, fileFilter, 0);
      // The controls are added whenever the trimmed query is non-empty, even if there are no
      // matching results yet.
      LazyListBuilder.addItem(builder, "content-search-controls", span, p1.ComposableLambdas.of(controls, true, -1059481901), 4);
      ObjectConverter results;
      // Any other kind of search state gives no results, so the interval below gets the empty
      // list.
      if (searchState instanceof ObjectConverter) {
        results = (ObjectConverter) searchState;
      } else {
        results = null;
      }
      // Results only apply while they belong to the current query.
      List matches;
      if (results != null) {
        // Results stored for "ca" while the trimmed query is "cat" are dropped, so stale matches
        // from an earlier query never show.
        if (!Intrinsics.areEqual(results.query, trimmedQuery)) {
          results = null;
        }
        if (results != null) {
          matches = results.onVideoList;
        } else {
          matches = null;
        }
      } else {
        matches = null;
      }
      // Keeps matches non-null on every path, so size and the lambdas below can read it without
      // null checks.
      if (matches == null) {
        matches = emptyList;
      }
      KeyedItemLambdas keys = new KeyedItemLambdas(2);
      ComposableLambdas spans = new ComposableLambdas(gridLayout, 23);
      // With no current results the size is zero, and an empty interval is added under the
      // controls.
      int size = matches.size();
      ItemsLambda keyFactory = new ItemsLambda(19, keys, matches);
      ComposeActionLambda spanFactory = new ComposeActionLambda(8, spans, matches);
      ListGetAction contentTypes = new ListGetAction(matches, 8);
      // Match rows receive only onFileClick, not the long-click, action or menu callbacks used by
      // the file grid items.
      ListItemContent content = new ListItemContent(0, matches, onFileClick);
      builder.addInterval(size, keyFactory, spanFactory, contentTypes, p1.ComposableLambdas.of(content, true, -1117249557));
    }
    // Items are added to the builder as a side effect, so the returned Unit carries no data.
    return Unit.INSTANCE;
  }
}
