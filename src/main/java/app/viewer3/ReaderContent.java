package app.viewer3;

import android.content.Context;

import app.alert.CallbackAdapter;
import app.data.FileLocation;
import app.document2.FileNames;
import app.document2.FileTypeDetector2;
import app.document2.SignedFiles;
import app.document2.ViewerIntent;
import app.home.ScreenContent2;
import app.office2.DocumentPreviews;
import app.office2.OfficeFamily;
import app.strings.Neighbors;
import app.strings.SharedState;
import app.strings.UriItem;
import app.viewer.AppUtilsKt;
import app.viewer.ArchiveEditor;
import app.viewer.ArchiveExportUtils;
import app.viewer.DocumentLoader2;
import app.viewer.ExportActionLambda;
import app.viewer.FileExplanations;
import app.viewer.MediaPlayerKt;
import app.viewer.PreviewContentPanel;
import app.viewer.SuspendTask2;
import app.viewer.ViewerUtilsKt;
import ocr.OcrLayer;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Holds every value and callback the reader screen needs. m picks exactly one layout from the
 * ordinal of state.effectiveKind. Fields are final and are only copied in here, never changed.
 */
public final class ReaderContent implements ke.e_2 {
    public final ReadyState state;
    public final boolean isEnabled;
    public final boolean isBusy;
    public final boolean isDark;
    public final long sessionId;
    public final ke.a_2 onAction;
    public final ke.c_2 onSelect;
    public final ke.e_2 onDismiss;
    public final ke.a_2 onBack;
    public final ke.c_2 onOpen;
    public final FileLocation location;
    public final FileLocation sourceLocation;
    public final ke.a_2 onShare;
    public final ke.c_2 onRename;
    public final String title;
    public final int count;
    public final ke.c_2 onRefresh;
    public final ke.c_2 onTap;
    public final int mode;
    public final ke.a_2 onClose;
    public final ke.c_2 onFocus;
    public final String fileName;
    public final ke.c_2 onZoom;
    public final ke.c_2 onHelp;
    public final ke.a_2 onEdit;
    public final ke.c_2 onSort;
    public final ke.c_2 onFavorite;
    public final ke.c_2 onDetails;
    public final ke.c_2 onCopy;
    public final Boolean isPreview;
    public final ke.c_2 onSave;
    public final ke.a_2 onPrint;
    public final boolean isScrollable;
    public final ke.c_2 onFullscreen;
    public final ke.c_2 onSearch;
    public final ke.c_2 onDismissError;
    public final ke.a_2 onReload;
    public final ke.a_2 onNavigate;
    public final ke.a_2 onOpenExternal;
    public final ke.c_2 onPageChange;
    public final ke.c_2 onLongPress;
    public final ke.c_2 onScroll;
    public final ke.a_2 onRotate;
    public final int typeIndex;
    public final OcrLayer pageSource;
    public final ke.c_2 onResize;
    public final ke.c_2 onPageLoad;
    public final String mimeType;
    public final ke.c_2 onCancel;
    public final ke.a_2 onLoadComplete;
    public final ke.a_2 onEnter;
    public final ke.e_2 onAction2;
    public final ke.c_2 onCommit;
    public final ke.e_2 onResult;
    public final ke.a_2 onSwipe;
    public final ke.a_2 onSettings;
    public final ke.a_2 onViewChange;
    public final ke.c_2 onZoomChange;
    public final ke.c_2 onSelection;
    public final ke.a_2 onNavigateBack;
    public final ke.c_2 onMenu;
    public final ke.a_2 onFavoriteToggle;
    public final ke.a_2 onBookmark;
    public final ke.c_2 onSearchChange;
    public final boolean showToolbar;
    public final ke.c_2 onPasswordSubmit;
    public final ke.c_2 onBackPress;
    public final ke.a_2 onOverflow;
    public final ke.a_2 onShowInfo;
    public final ke.c_2 onCompleted;

    /**
     * Stores each argument as given, with no checks. Many parameters share the same callback type,
     * so swapping two of them at a call site still compiles but wires the wrong action.
     */
    public ReaderContent(ReadyState state, boolean isEnabled, boolean isBusy, boolean isDark, long sessionId, ke.a_2 onAction, ke.c_2 onSelect, ke.e_2 onDismiss, ke.a_2 onBack, ke.c_2 onOpen, FileLocation location, FileLocation sourceLocation, ke.a_2 onShare, ke.c_2 onRename, String title, int count, ke.c_2 onRefresh, ke.c_2 onTap, int mode, ke.a_2 onClose, ke.c_2 onFocus, String fileName, ke.c_2 onZoom, ke.c_2 onHelp, ke.a_2 onEdit, ke.c_2 onSort, ke.c_2 onFavorite, ke.c_2 onDetails, ke.c_2 onCopy, Boolean isPreview, ke.c_2 onSave, ke.a_2 onPrint, final boolean isScrollable, ke.c_2 onFullscreen, ke.c_2 onSearch, ke.c_2 onDismissError, ke.a_2 onReload, ke.a_2 onNavigate, ke.a_2 onOpenExternal, ke.c_2 onPageChange, ke.c_2 onLongPress, ke.c_2 onScroll, ke.a_2 onRotate, int typeIndex, OcrLayer pageSource, ke.c_2 onResize, ke.c_2 onPageLoad, String mimeType, ke.c_2 onCancel, ke.a_2 onLoadComplete, final ke.a_2 onEnter, ke.e_2 onAction2, ke.c_2 onCommit, ke.e_2 onResult, ke.a_2 onSwipe, ke.a_2 onSettings, ke.a_2 onViewChange, ke.c_2 onZoomChange, ke.c_2 onSelection, ke.a_2 onNavigateBack, ke.c_2 onMenu, ke.a_2 onFavoriteToggle, ke.a_2 onBookmark, ke.c_2 onSearchChange, boolean showToolbar, ke.c_2 onPasswordSubmit, ke.c_2 onBackPress, ke.a_2 onOverflow, ke.a_2 onShowInfo, ke.c_2 onCompleted) {
        this.state = state;
        this.isEnabled = isEnabled;
        this.isBusy = isBusy;
        this.isDark = isDark;
        this.sessionId = sessionId;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onBack = onBack;
        this.onOpen = onOpen;
        this.location = location;
        this.sourceLocation = sourceLocation;
        this.onShare = onShare;
        this.onRename = onRename;
        this.title = title;
        this.count = count;
        this.onRefresh = onRefresh;
        this.onTap = onTap;
        this.mode = mode;
        this.onClose = onClose;
        this.onFocus = onFocus;
        this.fileName = fileName;
        this.onZoom = onZoom;
        this.onHelp = onHelp;
        this.onEdit = onEdit;
        this.onSort = onSort;
        this.onFavorite = onFavorite;
        this.onDetails = onDetails;
        this.onCopy = onCopy;
        this.isPreview = isPreview;
        this.onSave = onSave;
        this.onPrint = onPrint;
        this.isScrollable = isScrollable;
        this.onFullscreen = onFullscreen;
        this.onSearch = onSearch;
        this.onDismissError = onDismissError;
        this.onReload = onReload;
        this.onNavigate = onNavigate;
        this.onOpenExternal = onOpenExternal;
        this.onPageChange = onPageChange;
        this.onLongPress = onLongPress;
        this.onScroll = onScroll;
        this.onRotate = onRotate;
        this.typeIndex = typeIndex;
        this.pageSource = pageSource;
        this.onResize = onResize;
        this.onPageLoad = onPageLoad;
        this.mimeType = mimeType;
        this.onCancel = onCancel;
        this.onLoadComplete = onLoadComplete;
        this.onEnter = onEnter;
        this.onAction2 = onAction2;
        this.onCommit = onCommit;
        this.onResult = onResult;
        this.onSwipe = onSwipe;
        this.onSettings = onSettings;
        this.onViewChange = onViewChange;
        this.onZoomChange = onZoomChange;
        this.onSelection = onSelection;
        this.onNavigateBack = onNavigateBack;
        this.onMenu = onMenu;
        this.onFavoriteToggle = onFavoriteToggle;
        this.onBookmark = onBookmark;
        this.onSearchChange = onSearchChange;
        this.showToolbar = showToolbar;
        this.onPasswordSubmit = onPasswordSubmit;
        this.onBackPress = onBackPress;
        this.onOverflow = onOverflow;
        this.onShowInfo = onShowInfo;
        this.onCompleted = onCompleted;
    }

    /**
     * changedArg is cast to Integer and unboxed, so anything else, or null, throws before any
     * branch runs.
     */
    @Override
    public final Object m(Object composerArg, Object changedArg) {
        ReadyState state = this.state;
        boolean isEnabled = this.isEnabled;
        boolean isBusy = this.isBusy;
        boolean isDark = this.isDark;
        long sessionId = this.sessionId;
        ke.a_2 onAction = this.onAction;
        ke.c_2 onSelect = this.onSelect;
        ke.e_2 onDismiss = this.onDismiss;
        ke.a_2 onBack = this.onBack;
        ke.c_2 onOpen = this.onOpen;
        FileLocation location = this.location;
        FileLocation sourceLocation = this.sourceLocation;
        ke.a_2 onShare = this.onShare;
        ke.c_2 onRename = this.onRename;
        String title = this.title;
        int count = this.count;
        ke.c_2 onRefresh = this.onRefresh;
        ke.c_2 onTap = this.onTap;
        int mode = this.mode;
        ke.a_2 onClose = this.onClose;
        ke.c_2 onFocus = this.onFocus;
        String fileName = this.fileName;
        ke.c_2 onZoom = this.onZoom;
        ke.c_2 onHelp = this.onHelp;
        ke.a_2 onEdit = this.onEdit;
        ke.c_2 onSort = this.onSort;
        ke.c_2 onFavorite = this.onFavorite;
        ke.c_2 onDetails = this.onDetails;
        ke.c_2 onCopy = this.onCopy;
        Boolean isPreview = this.isPreview;
        ke.c_2 onSave = this.onSave;
        ke.a_2 onPrint = this.onPrint;
        boolean isScrollable = this.isScrollable;
        ke.c_2 onFullscreen = this.onFullscreen;
        ke.c_2 onSearch = this.onSearch;
        ke.c_2 onDismissError = this.onDismissError;
        ke.a_2 onReload = this.onReload;
        ke.a_2 onNavigate = this.onNavigate;
        ke.a_2 onOpenExternal = this.onOpenExternal;
        ke.c_2 onPageChange = this.onPageChange;
        ke.c_2 onLongPress = this.onLongPress;
        ke.c_2 onScroll = this.onScroll;
        ke.a_2 onRotate = this.onRotate;
        int typeIndex = this.typeIndex;
        OcrLayer pageSource = this.pageSource;
        ke.c_2 onResize = this.onResize;
        ke.c_2 onPageLoad = this.onPageLoad;
        String mimeType = this.mimeType;
        ke.c_2 onCancel = this.onCancel;
        ke.a_2 onLoadComplete = this.onLoadComplete;
        ke.a_2 onEnter = this.onEnter;
        ke.e_2 onAction2 = this.onAction2;
        ke.c_2 onCommit = this.onCommit;
        ke.e_2 onResult = this.onResult;
        ke.a_2 onSwipe = this.onSwipe;
        ke.a_2 onSettings = this.onSettings;
        ke.a_2 onViewChange = this.onViewChange;
        ke.c_2 onZoomChange = this.onZoomChange;
        ke.c_2 onSelection = this.onSelection;
        ke.a_2 onNavigateBack = this.onNavigateBack;
        ke.c_2 onMenu = this.onMenu;
        ke.a_2 onFavoriteToggle = this.onFavoriteToggle;
        ke.a_2 onBookmark = this.onBookmark;
        ke.c_2 onSearchChange = this.onSearchChange;
        boolean showToolbar = this.showToolbar;
        ke.c_2 onPasswordSubmit = this.onPasswordSubmit;
        ke.c_2 onBackPress = this.onBackPress;
        ke.a_2 onOverflow = this.onOverflow;
        ke.a_2 onShowInfo = this.onShowInfo;
        ke.c_2 onCompleted = this.onCompleted;
        f1.i0_2 composer = (f1.i0_2) composerArg;
        int changed = (Integer) changedArg;
        f1.w0_2 empty = f1.l_2.a;
        // Never reassigned, so it is always true. Case 19 therefore reduces to isEnabled &&
        // !isBusy.
        boolean contentVisible = true;
        // Content is built only when W accepts. The second argument is false exactly when the low
        // two bits of changed equal 2: changed=2 gives false, while 0, 1 and 3 give true.
        // Otherwise only Z runs.
        if (composer.W(changed & 1, (changed & 3) != 2)) {
            // Layouts follow the enum ordinal, so reordering the constants of effectiveKind
            // silently swaps layouts. Any ordinal without a case ends in the throw under default,
            // so a new kind needs its own case.
            switch (state.effectiveKind.ordinal()) {
                case 0:
                    // Every branch opens with f0 and closes with r(false). Keep the pairs balanced
                    // on every path; case 6 shows nested pairs.
                    composer.f0(-795906884);
                    f1.r_2.a(ThemeLocals.darkTheme.provides(isDark),
                            p1.k_2.d(1339729523,
                            new FileOpenAction(state, fileName, onHelp, onDismissError, onReload, onEdit, onSort, onBack, onOpen, onSelect, onNavigate, location, sourceLocation, onShare, onRename, onOpenExternal, onPageChange, onLongPress, onScroll, onDismiss, onFavorite, onRotate, onFullscreen, onTap, typeIndex, title, count, onRefresh, pageSource, onResize, onPageLoad, isEnabled, sessionId, isBusy, mimeType, onAction, onCancel, onLoadComplete, onEnter), composer), composer, 56);
                    composer.r(false);
                    break;
                case 1:
                    composer.f0(-796132478);
                    ViewerUtilsKt.LoadingContainer(isEnabled && !isBusy, null, p1.k_2.d(-1962914462, new ExportActionLambda(state, sessionId, isEnabled, isBusy, onCopy, onAction, onBack), composer), composer, 384);
                    composer.r(false);
                    break;
                case 2:
                    {
                        composer.f0(1100330456);
                        Neighbors neighbors;
                        // showContent is true on every path below, so the container in this case
                        // is enabled exactly when isEnabled && !isBusy.
                        boolean showContent;
                        // In edit mode no neighbour lookup happens, and the viewer receives null
                        // neighbors.
                        if (state.editMode) {
                            composer.f0(1100588748);
                            composer.r(false);
                            neighbors = null;
                            showContent = true;
                        } else {
                            composer.f0(1100635031);
                            // Neighbours are recomputed only when h flags sourceUri or the value
                            // read back is still empty. Otherwise the earlier result, possibly
                            // null, is reused.
                            boolean uriChanged = composer.h(state.intent.sourceUri);
                            Object remembered = composer.T();
                            if (uriChanged || remembered == empty) {
                                Object sharedItems = SharedState.items;
                                String sourceUri = state.intent.sourceUri;
                                le.k_2.g(sourceUri, "sourceUri");
                                // Both casts below require SharedState.items to be a List of
                                // UriItem.
                                Object items = SharedState.items;
                                Iterator iterator = ((List) items).iterator();
                                int index = 0;
                                // Position of the current source among the shared items, -1 when absent
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        index = -1;
                                        break;
                                    }
                                    // With duplicate URIs in the list, the first match decides the
                                    // neighbours.
                                    if (((UriItem) iterator.next()).uri.equals(sourceUri)) {
                                        break;
                                    }
                                    index++;
                                }
                                Neighbors found;
                                // A source that is not in the list gives null neighbors. For a
                                // match at index 0, v0 is asked for position -1, and for the last
                                // item for one past the end. For example, a match at index 2 asks
                                // for positions 1 and 3.
                                if (index < 0) {
                                    found = null;
                                    showContent = true;
                                } else {
                                    showContent = true;
                                    found = new Neighbors((UriItem) vd.o_2.v0(index - 1, (List) items),
                                            (UriItem) vd.o_2.v0(index + 1, (List) items));
                                }
                                composer.q0(found);
                                remembered = found;
                            } else {
                                showContent = true;
                            }
                            neighbors = (Neighbors) remembered;
                            composer.r(false);
                        }
                        ViewerUtilsKt.LoadingContainer(!isEnabled || isBusy ? false : showContent, null, p1.k_2.d(-153168483, new ViewerScreen(state, neighbors, onHelp, onEdit, onSort, onSearch, onBack, onSelect, onAction2, onCommit, onResult, title, count, onRefresh, onSwipe, isEnabled, sessionId, isBusy, onAction, onSettings, onViewChange), composer), composer, 384);
                        composer.r(false);
                        break;
                    }
                case 3:
                    {
                        composer.f0(-795807180);
                        File file = state.file;
                        ViewerIntent intent = state.intent;
                        // active and inactive are always exact opposites.
                        boolean active = isEnabled && !isBusy;
                        boolean inactive = !isEnabled || isBusy;
                        boolean selectChanged = composer.h(onSelect);
                        Object remembered = composer.T();
                        // The adapter is rebuilt only when onSelect is flagged or nothing has been
                        // stored yet. Otherwise the value read back is passed on.
                        if (selectChanged || remembered == empty) {
                            remembered = new CallbackAdapter(12, onSelect);
                            composer.q0(remembered);
                        }
                        ArchiveExportUtils.ArchiveContent(file, intent, sessionId, active, onAction, inactive, (ke.c_2) remembered, onDismiss, composer, 0);
                        composer.r(false);
                        break;
                    }
                case 4:
                    composer.f0(1103179728);
                    MediaPlayerKt.ShowMediaContent(state.file, state.intent, isEnabled, sessionId, onBack, onOpen, location, sourceLocation, onShare, onRename, onDismiss, title, count, onRefresh, onTap, onAction, isBusy, mode, onClose, composer, 0);
                    composer.r(false);
                    break;
                case 5:
                    composer.f0(1104223653);
                    MediaPlayerKt.ShowMediaViewer(state.file, state.intent, isEnabled, sessionId, onFocus, isDark, onBack, location, sourceLocation, onShare, onRename, onDismiss, title, count, onRefresh, onTap, onAction, isBusy, mode, onClose, composer, 0);
                    composer.r(false);
                    break;
                case 6:
                    {
                        composer.f0(-795627743);
                        Set signedExtensions = SignedFiles.extensions;
                        // Files that SignedFiles.matches by file and display name go to the
                        // loader. All others open in ArchiveEditor, which receives editMode,
                        // saveTick and discardTick.
                        if (SignedFiles.matches(state.file, state.intent.displayName)) {
                            composer.f0(1105400289);
                            ViewerUtilsKt.LoadingContainer(isEnabled && !isBusy, null, p1.k_2.d(764758885, new DocumentLoader2(state, onZoom, onBack, onDismiss, isEnabled, isBusy, sessionId, onAction, title, count, onRefresh), composer), composer, 384);
                            composer.r(false);
                        } else {
                            composer.f0(1106226904);
                            ArchiveEditor.openArchive(state.file, state.intent, fileName, onZoom, onDismiss, onBack, state.editMode, state.saveTick, state.discardTick, onHelp, onEdit, onSort, title, count, onRefresh, onFavorite, !isEnabled || isBusy, isEnabled, sessionId, isBusy, onAction, onSelect, composer, 0, 0, 0);
                            composer.r(false);
                        }
                        // Closes this case's outer f0. Each inner branch has already closed its
                        // own.
                        composer.r(false);
                        break;
                    }
                case 7:
                    composer.f0(-795554457);
                    ViewerUtilsKt.LoadingContainer(isEnabled && !isBusy, null, p1.k_2.d(-1120518239, new ViewerComposable(state, isEnabled, isBusy, fileName, onBack, onZoomChange, location, sourceLocation, onShare, onRename, onDetails, onFullscreen, onSwipe, sessionId, onAction, onOpen, onSelection, onNavigateBack, onMenu, onZoom, onDismiss), composer), composer, 384);
                    composer.r(false);
                    break;
                case 8:
                    {
                        composer.f0(1110315122);
                        String versionKey = state.intent.versionKey;
                        String absolutePath = state.file.getAbsolutePath();
                        // `|` rather than `||`, so h runs for both keys on every pass. The overlay
                        // flag restarts at false when either the version key or the absolute path
                        // changes.
                        boolean keysChanged = composer.h(versionKey) | composer.h(absolutePath);
                        Object remembered = composer.T();
                        if (keysChanged || remembered == empty) {
                            remembered = f1.r_2.F(Boolean.FALSE);
                            composer.q0(remembered);
                        }
                        f1.d1_2 overlayShown = (f1.d1_2) remembered;
                        boolean inactive;
                        if (isEnabled && !isBusy) {
                            inactive = false;
                        } else {
                            inactive = true;
                        }
                        // Unlike overlayShown, this holder is compared only with empty and is
                        // keyed on nothing. Its slot therefore survives changes of file or
                        // version.
                        Object rememberedHolder = composer.T();
                        if (rememberedHolder == empty) {
                            rememberedHolder = new String[1];
                            composer.q0(rememberedHolder);
                        }
                        String[] contentHolder = (String[]) rememberedHolder;
                        // Outside edit mode the held text is cleared. In edit mode it is refreshed
                        // from pendingContent only while inactive, so while active it keeps the
                        // copy taken last.
                        if (!state.editMode) {
                            contentHolder[0] = null;
                        } else if (inactive) {
                            contentHolder[0] = state.intent.pendingContent;
                        }
                        // A null state.format falls back to the family detected from the display
                        // name.
                        OfficeFamily format = state.format;
                        if (format == null) {
                            format = DocumentPreviews.detect(6, null, state.intent.displayName).family;
                        }
                        // Requires all three: the Docx family, edit mode, and the held copy
                        // passing le.k_2.c against pendingContent. A null held copy comes from
                        // outside edit mode, and that already fails the editMode test.
                        boolean editingDocx = format == OfficeFamily.Docx && state.editMode && le.k_2.c(contentHolder[0], state.intent.pendingContent);
                        // Unlike the other cases, an overlay shown through overlayShown also
                        // disables the container, even when the screen is enabled and idle.
                        ViewerUtilsKt.LoadingContainer(isEnabled && !isBusy && !(Boolean) overlayShown.getValue(), null, p1.k_2.d(-650730008, new DocumentEditorContent(state, inactive, editingDocx, onFavoriteToggle, onSearch, isPreview, onBookmark, onNavigateBack, onFullscreen, onTap, onSearchChange, fileName, onHelp, onEdit, onSort, onBack, onZoomChange, location, sourceLocation, onShare, onRename, showToolbar, onLongPress, onDismiss, title, count, onRefresh, onPasswordSubmit, onSwipe, onBackPress, onOverflow, isBusy, isDark, isEnabled, sessionId, onAction, overlayShown, onOpen, onSelect, onResult), composer), composer, 384);
                        composer.r(false);
                        break;
                    }
                case 9:
                    composer.f0(-795506163);
                    ViewerUtilsKt.LoadingContainer(isEnabled && !isBusy, null, p1.k_2.d(-408892569, new ShareActionLambda(state, fileName, onBack, onZoomChange, location, sourceLocation, onShare, onRename, onDetails, onFullscreen, onSwipe, isEnabled, isBusy, sessionId, onAction), composer), composer, 384);
                    composer.r(false);
                    break;
                case 10:
                    composer.f0(-795304656);
                    ViewerUtilsKt.LoadingContainer(isEnabled && !isBusy, null, p1.k_2.d(-892567447, new RenderPageAction(state, fileName, onHelp, onEdit, onSort, onShowInfo, onBack, location, sourceLocation, onShare, onRename, onDismiss, onFullscreen, isEnabled, isBusy, sessionId, onAction), composer), composer, 384);
                    composer.r(false);
                    break;
                case 11:
                    composer.f0(-795266754);
                    ViewerUtilsKt.LoadingContainer(isEnabled && !isBusy, null, p1.k_2.d(-1134404886, new ScreenContent2(state, onBack, isEnabled, sessionId, onAction), composer), composer, 384);
                    composer.r(false);
                    break;
                case 12:
                    composer.f0(-795244786);
                    // This case wraps its content in ZoomSlider instead of LoadingContainer, and
                    // it passes the inverted flag, which is true when disabled or busy.
                    AppUtilsKt.ZoomSlider(state.textFontScale, onDetails, !isEnabled || isBusy, p1.k_2.d(-997968618, new ContentLambda(state, onBack, isEnabled, sessionId, isBusy, onAction), composer), composer, 3072, 0);
                    composer.r(false);
                    break;
                case 13:
                    composer.f0(-795218820);
                    ViewerUtilsKt.LoadingContainer(isEnabled && !isBusy, null, p1.k_2.d(-1618079764, new ExportActionLambda(state, isEnabled, isBusy, onDismiss, sessionId, onBack, onAction), composer), composer, 384);
                    composer.r(false);
                    break;
                case 14:
                    composer.f0(-795188075);
                    // Cases 14 and 15 build the same content and differ only in the final
                    // argument, 1 versus 0.
                    ViewerUtilsKt.LoadingContainer(isEnabled && !isBusy, null, p1.k_2.d(-1859917203, new CachedReopenContent(state, onDetails, fileName, onBack, isEnabled, sessionId, onAction, onDismiss, 1), composer), composer, 384);
                    composer.r(false);
                    break;
                case 15:
                    composer.f0(-795164523);
                    ViewerUtilsKt.LoadingContainer(isEnabled && !isBusy, null, p1.k_2.d(-2101754642, new CachedReopenContent(state, onDetails, fileName, onBack, isEnabled, sessionId, onAction, onDismiss, 0), composer), composer, 384);
                    composer.r(false);
                    break;
                case 16:
                    composer.f0(-795140839);
                    ViewerUtilsKt.LoadingContainer(isEnabled && !isBusy, null, p1.k_2.d(1951375215, new PreviewContentPanel(state, onDetails, fileName, onZoom, onBack, onDismiss, onFullscreen, isEnabled, isBusy, sessionId, onAction), composer), composer, 384);
                    composer.r(false);
                    break;
                case 17:
                    composer.f0(-795110195);
                    ViewerUtilsKt.LoadingContainer(isEnabled && !isBusy, null, p1.k_2.d(1709537776, new PlayerContent(state, fileName, onHelp, onEdit, onSort, onBack, location, sourceLocation, onShare, onRename, onDismiss, title, count, onRefresh, onFullscreen, onSearch, onBackPress, onSearchChange, isEnabled, isBusy, sessionId, onAction, onCompleted), composer), composer, 384);
                    composer.r(false);
                    break;
                case 18:
                    {
                        composer.f0(1090305056);
                        Context context = (Context) composer.l(w2.m0_2.b);
                        f1.d1_2 configuration = f1.r_2.P(composer.l(w2.m0_2.c), composer);
                        w2.a3_2 uriHandler = (w2.a3_2) composer.l(w2.r1_2.s);
                        FileTypeDetector2 detector = FileTypeDetector2.INSTANCE;
                        String extension = FileNames.extensionOf(state.intent.displayName);
                        // A null extension becomes "" before normalising. Lowercasing with
                        // Locale.ROOT keeps the result independent of the device locale.
                        String normalizedExtension = te.n_2.Q1(te.n_2.L1(extension == null ? "" : extension).toString(), '.').toLowerCase(Locale.ROOT);
                        le.k_2.f(normalizedExtension, "toLowerCase(...)");
                        String openLabel;
                        // Only these three normalized extensions get an open label. Every other
                        // extension, including "", leaves openLabel null.
                        switch (normalizedExtension) {
                            case "gdoc":
                                openLabel = "Open in Google Docs";
                                break;
                            case "gsheet":
                                openLabel = "Open in Google Sheets";
                                break;
                            case "gslides":
                                openLabel = "Open in Google Slides";
                                break;
                            default:
                                openLabel = null;
                                break;
                        }
                        Integer readerTitle;
                        // These checks take the raw extension, not normalizedExtension, so a case
                        // or dot difference can choose a different branch than the label switch
                        // above.
                        if (le.k_2.c(extension, "json")) {
                            readerTitle = com.cynevex.universalfileopener.R.string.technical_json_reader;
                        } else if (le.k_2.c(extension, "bin")) {
                            readerTitle = com.cynevex.universalfileopener.R.string.technical_binary_text_reader;
                        } else if (vd.o_2.l0((Iterable) FileExplanations.traceExtensions, extension)) {
                            readerTitle = com.cynevex.universalfileopener.R.string.technical_trace_text_reader;
                        } else {
                            readerTitle = null;
                        }
                        File file = state.file;
                        // The task is rebuilt when h flags openLabel or j flags state. Otherwise
                        // the stored task is handed to J again.
                        boolean labelChanged = composer.h(openLabel) | composer.j(state);
                        Object remembered = composer.T();
                        if (labelChanged || remembered == empty) {
                            remembered = new SuspendTask2(openLabel, state, null, 27);
                            composer.q0(remembered);
                        }
                        f1.d1_2 produced = f1.r_2.J(null, file, openLabel, (ke.e_2) remembered, composer, 6);
                        ViewerUtilsKt.LoadingContainer(isEnabled && !isBusy, null, p1.k_2.d(814181273, new ViewerContent(readerTitle, extension, state, isEnabled, isBusy, onDismiss, isPreview, openLabel, produced, uriHandler, context, configuration, onHelp, onSave, onEdit, onSort, fileName, onDetails, location, sourceLocation, onShare, onRename, title, count, onRefresh, sessionId, onAction, onBack, onSelect, onPrint, isScrollable, onFullscreen, onSearch), composer), composer, 384);
                        composer.r(false);
                        break;
                    }
                case 19:
                    composer.f0(-795943905);
                    ViewerUtilsKt.LoadingContainer(!isEnabled || isBusy ? false : contentVisible, null, p1.k_2.d(572343834, new ShareActionLambda(state, isEnabled, isBusy, fileName, onHelp, onEdit, onSort, onBack, location, sourceLocation, onShare, onRename, onDetails, sessionId, onAction), composer), composer, 384);
                    composer.r(false);
                    break;
                default:
                    throw a0.t_2.g(-796101166, composer, false);
            }
        } else {
            composer.Z();
        }
        return ud.o_2.a;
    }
}
