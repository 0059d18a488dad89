/*
 * A composable body that picks one viewer for the current file. invoke switches on the ordinal of
 * state.effectiveKind and emits one replace group per kind. In each case it hands a subset of the
 * captured callbacks and flags to one child, usually inside ViewerUtilsKt.LoadingContainer. The
 * constructor only captures seventy values. The pair isEnabled and isBusy gates interaction in
 * every branch. A few branches also keep small remembered values in the composer: the neighbours
 * of the source in the shared list, a wrapped selection callback, an overlay flag and a content
 * snapshot.
 */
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
 * invoke expects a Composer as its first argument and a boxed Integer change mask as its second.
 * Both are cast at the top of invoke, so other argument types fail there with ClassCastException
 * before anything is drawn.
 */
public final class ReaderContent implements kotlin.jvm.functions.Function2 {
    /**
     * Supplies the branch selector effectiveKind. It also supplies the file, intent, editMode,
     * format, saveTick, discardTick and textFontScale that individual branches read, and it is
     * passed whole to most child lambdas.
     */
    public final ReadyState state;
    /**
     * Combined with isBusy into the interaction gate used throughout invoke: content is active
     * only when isEnabled is true and isBusy is false. For example, isEnabled=true with
     * isBusy=true yields active=false and inactive=true in the archive branch.
     */
    public final boolean isEnabled;
    public final boolean isBusy;
    /**
     * Provided as the ThemeLocals.darkTheme value in case 0 and passed straight through in cases 5
     * and 8. No other branch reads it.
     */
    public final boolean isDark;
    /**
     * Handed unchanged to the child of every case, including both paths of case 6.
     */
    public final long sessionId;
    public final kotlin.jvm.functions.Function0 onAction;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function2 onDismiss;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function1 onOpen;
    public final FileLocation location;
    public final FileLocation sourceLocation;
    public final kotlin.jvm.functions.Function0 onShare;
    public final kotlin.jvm.functions.Function1 onRename;
    public final String title;
    public final int count;
    public final kotlin.jvm.functions.Function1 onRefresh;
    public final kotlin.jvm.functions.Function1 onTap;
    /**
     * Read only by the two media branches, cases 4 and 5.
     */
    public final int mode;
    public final kotlin.jvm.functions.Function0 onClose;
    public final kotlin.jvm.functions.Function1 onFocus;
    public final String fileName;
    public final kotlin.jvm.functions.Function1 onZoom;
    public final kotlin.jvm.functions.Function1 onHelp;
    public final kotlin.jvm.functions.Function0 onEdit;
    public final kotlin.jvm.functions.Function1 onSort;
    public final kotlin.jvm.functions.Function1 onFavorite;
    public final kotlin.jvm.functions.Function1 onDetails;
    public final kotlin.jvm.functions.Function1 onCopy;
    /**
     * Unlike the other flags this is a boxed Boolean and may be null. It is passed on without
     * unboxing to the document editor (case 8) and the text reader (case 18).
     */
    public final Boolean isPreview;
    public final kotlin.jvm.functions.Function1 onSave;
    public final kotlin.jvm.functions.Function0 onPrint;
    public final boolean isScrollable;
    public final kotlin.jvm.functions.Function1 onFullscreen;
    public final kotlin.jvm.functions.Function1 onSearch;
    public final kotlin.jvm.functions.Function1 onDismissError;
    public final kotlin.jvm.functions.Function0 onReload;
    public final kotlin.jvm.functions.Function0 onNavigate;
    public final kotlin.jvm.functions.Function0 onOpenExternal;
    public final kotlin.jvm.functions.Function1 onPageChange;
    public final kotlin.jvm.functions.Function1 onLongPress;
    public final kotlin.jvm.functions.Function1 onScroll;
    public final kotlin.jvm.functions.Function0 onRotate;
    /**
     * Used only by case 0, together with pageSource.
     */
    public final int typeIndex;
    public final OcrLayer pageSource;
    public final kotlin.jvm.functions.Function1 onResize;
    public final kotlin.jvm.functions.Function1 onPageLoad;
    public final String mimeType;
    public final kotlin.jvm.functions.Function1 onCancel;
    public final kotlin.jvm.functions.Function0 onLoadComplete;
    public final kotlin.jvm.functions.Function0 onEnter;
    public final kotlin.jvm.functions.Function2 onAction2;
    public final kotlin.jvm.functions.Function1 onCommit;
    public final kotlin.jvm.functions.Function2 onResult;
    public final kotlin.jvm.functions.Function0 onSwipe;
    public final kotlin.jvm.functions.Function0 onSettings;
    public final kotlin.jvm.functions.Function0 onViewChange;
    public final kotlin.jvm.functions.Function1 onZoomChange;
    public final kotlin.jvm.functions.Function1 onSelection;
    public final kotlin.jvm.functions.Function0 onNavigateBack;
    public final kotlin.jvm.functions.Function1 onMenu;
    public final kotlin.jvm.functions.Function0 onFavoriteToggle;
    public final kotlin.jvm.functions.Function0 onBookmark;
    public final kotlin.jvm.functions.Function1 onSearchChange;
    /**
     * Used only by the document editor in case 8.
     */
    public final boolean showToolbar;
    public final kotlin.jvm.functions.Function1 onPasswordSubmit;
    public final kotlin.jvm.functions.Function1 onBackPress;
    public final kotlin.jvm.functions.Function0 onOverflow;
    public final kotlin.jvm.functions.Function0 onShowInfo;
    public final kotlin.jvm.functions.Function1 onCompleted;

    /**
     * Stores every argument as given, with no checks. All seventy fields are final, so a different
     * value for any of them needs a new instance.
     */
    public ReaderContent(ReadyState state, boolean isEnabled, boolean isBusy, boolean isDark, long sessionId, kotlin.jvm.functions.Function0 onAction, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function2 onDismiss, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function1 onOpen, FileLocation location, FileLocation sourceLocation, kotlin.jvm.functions.Function0 onShare, kotlin.jvm.functions.Function1 onRename, String title, int count, kotlin.jvm.functions.Function1 onRefresh, kotlin.jvm.functions.Function1 onTap, int mode, kotlin.jvm.functions.Function0 onClose, kotlin.jvm.functions.Function1 onFocus, String fileName, kotlin.jvm.functions.Function1 onZoom, kotlin.jvm.functions.Function1 onHelp, kotlin.jvm.functions.Function0 onEdit, kotlin.jvm.functions.Function1 onSort, kotlin.jvm.functions.Function1 onFavorite, kotlin.jvm.functions.Function1 onDetails, kotlin.jvm.functions.Function1 onCopy, Boolean isPreview, kotlin.jvm.functions.Function1 onSave, kotlin.jvm.functions.Function0 onPrint, final boolean isScrollable, kotlin.jvm.functions.Function1 onFullscreen, kotlin.jvm.functions.Function1 onSearch, kotlin.jvm.functions.Function1 onDismissError, kotlin.jvm.functions.Function0 onReload, kotlin.jvm.functions.Function0 onNavigate, kotlin.jvm.functions.Function0 onOpenExternal, kotlin.jvm.functions.Function1 onPageChange, kotlin.jvm.functions.Function1 onLongPress, kotlin.jvm.functions.Function1 onScroll, kotlin.jvm.functions.Function0 onRotate, int typeIndex, OcrLayer pageSource, kotlin.jvm.functions.Function1 onResize, kotlin.jvm.functions.Function1 onPageLoad, String mimeType, kotlin.jvm.functions.Function1 onCancel, kotlin.jvm.functions.Function0 onLoadComplete, final kotlin.jvm.functions.Function0 onEnter, kotlin.jvm.functions.Function2 onAction2, kotlin.jvm.functions.Function1 onCommit, kotlin.jvm.functions.Function2 onResult, kotlin.jvm.functions.Function0 onSwipe, kotlin.jvm.functions.Function0 onSettings, kotlin.jvm.functions.Function0 onViewChange, kotlin.jvm.functions.Function1 onZoomChange, kotlin.jvm.functions.Function1 onSelection, kotlin.jvm.functions.Function0 onNavigateBack, kotlin.jvm.functions.Function1 onMenu, kotlin.jvm.functions.Function0 onFavoriteToggle, kotlin.jvm.functions.Function0 onBookmark, kotlin.jvm.functions.Function1 onSearchChange, boolean showToolbar, kotlin.jvm.functions.Function1 onPasswordSubmit, kotlin.jvm.functions.Function1 onBackPress, kotlin.jvm.functions.Function0 onOverflow, kotlin.jvm.functions.Function0 onShowInfo, kotlin.jvm.functions.Function1 onCompleted) {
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

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each captured field is read into a local once; the branches below use only these locals.
        ReadyState state = this.state;
        boolean isEnabled = this.isEnabled;
        boolean isBusy = this.isBusy;
        boolean isDark = this.isDark;
        long sessionId = this.sessionId;
        kotlin.jvm.functions.Function0 onAction = this.onAction;
        kotlin.jvm.functions.Function1 onSelect = this.onSelect;
        kotlin.jvm.functions.Function2 onDismiss = this.onDismiss;
        kotlin.jvm.functions.Function0 onBack = this.onBack;
        kotlin.jvm.functions.Function1 onOpen = this.onOpen;
        FileLocation location = this.location;
        FileLocation sourceLocation = this.sourceLocation;
        kotlin.jvm.functions.Function0 onShare = this.onShare;
        kotlin.jvm.functions.Function1 onRename = this.onRename;
        String title = this.title;
        int count = this.count;
        kotlin.jvm.functions.Function1 onRefresh = this.onRefresh;
        kotlin.jvm.functions.Function1 onTap = this.onTap;
        int mode = this.mode;
        kotlin.jvm.functions.Function0 onClose = this.onClose;
        kotlin.jvm.functions.Function1 onFocus = this.onFocus;
        String fileName = this.fileName;
        kotlin.jvm.functions.Function1 onZoom = this.onZoom;
        kotlin.jvm.functions.Function1 onHelp = this.onHelp;
        kotlin.jvm.functions.Function0 onEdit = this.onEdit;
        kotlin.jvm.functions.Function1 onSort = this.onSort;
        kotlin.jvm.functions.Function1 onFavorite = this.onFavorite;
        kotlin.jvm.functions.Function1 onDetails = this.onDetails;
        kotlin.jvm.functions.Function1 onCopy = this.onCopy;
        Boolean isPreview = this.isPreview;
        kotlin.jvm.functions.Function1 onSave = this.onSave;
        kotlin.jvm.functions.Function0 onPrint = this.onPrint;
        boolean isScrollable = this.isScrollable;
        kotlin.jvm.functions.Function1 onFullscreen = this.onFullscreen;
        kotlin.jvm.functions.Function1 onSearch = this.onSearch;
        kotlin.jvm.functions.Function1 onDismissError = this.onDismissError;
        kotlin.jvm.functions.Function0 onReload = this.onReload;
        kotlin.jvm.functions.Function0 onNavigate = this.onNavigate;
        kotlin.jvm.functions.Function0 onOpenExternal = this.onOpenExternal;
        kotlin.jvm.functions.Function1 onPageChange = this.onPageChange;
        kotlin.jvm.functions.Function1 onLongPress = this.onLongPress;
        kotlin.jvm.functions.Function1 onScroll = this.onScroll;
        kotlin.jvm.functions.Function0 onRotate = this.onRotate;
        int typeIndex = this.typeIndex;
        OcrLayer pageSource = this.pageSource;
        kotlin.jvm.functions.Function1 onResize = this.onResize;
        kotlin.jvm.functions.Function1 onPageLoad = this.onPageLoad;
        String mimeType = this.mimeType;
        kotlin.jvm.functions.Function1 onCancel = this.onCancel;
        kotlin.jvm.functions.Function0 onLoadComplete = this.onLoadComplete;
        kotlin.jvm.functions.Function0 onEnter = this.onEnter;
        kotlin.jvm.functions.Function2 onAction2 = this.onAction2;
        kotlin.jvm.functions.Function1 onCommit = this.onCommit;
        kotlin.jvm.functions.Function2 onResult = this.onResult;
        kotlin.jvm.functions.Function0 onSwipe = this.onSwipe;
        kotlin.jvm.functions.Function0 onSettings = this.onSettings;
        kotlin.jvm.functions.Function0 onViewChange = this.onViewChange;
        kotlin.jvm.functions.Function1 onZoomChange = this.onZoomChange;
        kotlin.jvm.functions.Function1 onSelection = this.onSelection;
        kotlin.jvm.functions.Function0 onNavigateBack = this.onNavigateBack;
        kotlin.jvm.functions.Function1 onMenu = this.onMenu;
        kotlin.jvm.functions.Function0 onFavoriteToggle = this.onFavoriteToggle;
        kotlin.jvm.functions.Function0 onBookmark = this.onBookmark;
        kotlin.jvm.functions.Function1 onSearchChange = this.onSearchChange;
        boolean showToolbar = this.showToolbar;
        kotlin.jvm.functions.Function1 onPasswordSubmit = this.onPasswordSubmit;
        kotlin.jvm.functions.Function1 onBackPress = this.onBackPress;
        kotlin.jvm.functions.Function0 onOverflow = this.onOverflow;
        kotlin.jvm.functions.Function0 onShowInfo = this.onShowInfo;
        kotlin.jvm.functions.Function1 onCompleted = this.onCompleted;
        // composerArg must be a Composer and changedArg a boxed Integer; a null changedArg fails
        // on unboxing.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // Each remember block below recomputes its value when its keys changed or when the stored
        // slot still holds the value in empty, and otherwise reuses what is stored.
        Object empty = f1.l_2.a;
        // Never reassigned, so the gate in case 19 reduces to isEnabled && !isBusy.
        boolean contentVisible = true;
        // The first argument is whether the low two bits of changed differ from 2, and the second
        // is bit 0. For example, changed = 2 gives (false, 0) and changed = 3 gives (true, 1).
        // When shouldExecute returns false, the body is skipped through skipToGroupEnd.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Dispatch is by ordinal, so reordering the constants behind effectiveKind routes
            // files to other viewers. Ordinals 0 to 19 are handled. Every case must end each group
            // it starts, in reverse order, before its break, or the composer's group structure
            // goes out of step.
            switch (state.effectiveKind.ordinal()) {
                case 0:
                    composer.startReplaceGroup(-795906884);
                    // The only branch that calls ThemeLocals.darkTheme.provides, with isDark, and
                    // the only user of typeIndex and pageSource. It bypasses LoadingContainer and
                    // gives FileOpenAction isEnabled and isBusy separately.
                    f1.r_2.a(ThemeLocals.darkTheme.provides(isDark),
                            p1.k_2.d(1339729523,
                            new FileOpenAction(state, fileName, onHelp, onDismissError, onReload, onEdit, onSort, onBack, onOpen, onSelect, onNavigate, location, sourceLocation, onShare, onRename, onOpenExternal, onPageChange, onLongPress, onScroll, onDismiss, onFavorite, onRotate, onFullscreen, onTap, typeIndex, title, count, onRefresh, pageSource, onResize, onPageLoad, isEnabled, sessionId, isBusy, mimeType, onAction, onCancel, onLoadComplete, onEnter), composer), composer, 56);
                    composer.endReplaceGroup();
                    break;
                case 1:
                    composer.startReplaceGroup(-796132478);
                    // Gate is isEnabled && !isBusy. This is the only branch that gives its child
                    // onCopy.
                    ViewerUtilsKt.LoadingContainer(isEnabled && !isBusy, null, p1.k_2.d(-1962914462, new ExportActionLambda(state, sessionId, isEnabled, isBusy, onCopy, onAction, onBack), composer), composer, 384);
                    composer.endReplaceGroup();
                    break;
                case 2:
                    {
                        // Wraps ViewerScreen. Outside edit mode it first finds which shared items
                        // sit just before and after the current source, so the screen can offer
                        // neighbours; in edit mode neighbours is null.
                        composer.startReplaceGroup(1100330456);
                        Neighbors neighbors;
                        boolean showContent;
                        if (state.editMode) {
                            // The edit-mode path opens and closes an empty group of its own, so
                            // both paths emit one nested group with a distinct key before
                            // LoadingContainer.
                            composer.startReplaceGroup(1100588748);
                            composer.endReplaceGroup();
                            neighbors = null;
                            showContent = true;
                        } else {
                            composer.startReplaceGroup(1100635031);
                            // Neighbours are recomputed only when sourceUri changed since the last
                            // composition or nothing is stored yet. A change to SharedState.items
                            // alone does not refresh the remembered Neighbors.
                            boolean uriChanged = composer.changed(state.intent.sourceUri);
                            Object remembered = composer.rememberedValue();
                            if (uriChanged || remembered == empty) {
                                Object sharedItems = SharedState.items;
                                String sourceUri = state.intent.sourceUri;
                                le.k_2.g(sourceUri, "sourceUri");
                                Object items = SharedState.items;
                                Iterator iterator = ((List) items).iterator();
                                int index = 0;
                                // Position of the current source among the shared items, -1 when absent
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        index = -1;
                                        break;
                                    }
                                    // uri.equals decides the match, so with duplicates the first
                                    // one wins. For items [a, b, c] and a sourceUri equal to b's
                                    // uri, the loop stops with index 1.
                                    if (((UriItem) iterator.next()).uri.equals(sourceUri)) {
                                        break;
                                    }
                                    index++;
                                }
                                Neighbors found;
                                // A source missing from the list stores null, so ViewerScreen
                                // receives no neighbours.
                                if (index < 0) {
                                    found = null;
                                    showContent = true;
                                } else {
                                    showContent = true;
                                    // The two neighbours are fetched through vd.o_2.v0 at index -
                                    // 1 and index + 1. With index 1 those are positions 0 and 2.
                                    found = new Neighbors((UriItem) vd.o_2.v0(index - 1, (List) items),
                                            (UriItem) vd.o_2.v0(index + 1, (List) items));
                                }
                                // Storing the result lets later compositions reuse it while
                                // sourceUri stays the same.
                                composer.updateRememberedValue(found);
                                remembered = found;
                            } else {
                                showContent = true;
                            }
                            neighbors = (Neighbors) remembered;
                            composer.endReplaceGroup();
                        }
                        // Every path above sets showContent to true, so the gate is isEnabled &&
                        // !isBusy.
                        ViewerUtilsKt.LoadingContainer(!isEnabled || isBusy ? false : showContent, null, p1.k_2.d(-153168483, new ViewerScreen(state, neighbors, onHelp, onEdit, onSort, onSearch, onBack, onSelect, onAction2, onCommit, onResult, title, count, onRefresh, onSwipe, isEnabled, sessionId, isBusy, onAction, onSettings, onViewChange), composer), composer, 384);
                        composer.endReplaceGroup();
                        break;
                    }
                case 3:
                    {
                        composer.startReplaceGroup(-795807180);
                        File file = state.file;
                        ViewerIntent intent = state.intent;
                        // ArchiveContent receives both active and its negation inactive, built
                        // from the same two flags.
                        boolean active = isEnabled && !isBusy;
                        boolean inactive = !isEnabled || isBusy;
                        // The wrapper around onSelect is rebuilt only when onSelect changes, so
                        // ArchiveContent otherwise receives the same CallbackAdapter instance
                        // across recompositions.
                        boolean selectChanged = composer.changed(onSelect);
                        Object remembered = composer.rememberedValue();
                        if (selectChanged || remembered == empty) {
                            remembered = new CallbackAdapter(12, onSelect);
                            composer.updateRememberedValue(remembered);
                        }
                        ArchiveExportUtils.ArchiveContent(file, intent, sessionId, active, onAction, inactive, (kotlin.jvm.functions.Function1) remembered, onDismiss, composer, 0);
                        composer.endReplaceGroup();
                        break;
                    }
                case 4:
                    composer.startReplaceGroup(1103179728);
                    // Both media branches call their composables directly, without
                    // LoadingContainer. Case 4 receives onOpen; case 5 receives onFocus and isDark
                    // instead.
                    MediaPlayerKt.ShowMediaContent(state.file, state.intent, isEnabled, sessionId, onBack, onOpen, location, sourceLocation, onShare, onRename, onDismiss, title, count, onRefresh, onTap, onAction, isBusy, mode, onClose, composer, 0);
                    composer.endReplaceGroup();
                    break;
                case 5:
                    composer.startReplaceGroup(1104223653);
                    MediaPlayerKt.ShowMediaViewer(state.file, state.intent, isEnabled, sessionId, onFocus, isDark, onBack, location, sourceLocation, onShare, onRename, onDismiss, title, count, onRefresh, onTap, onAction, isBusy, mode, onClose, composer, 0);
                    composer.endReplaceGroup();
                    break;
                case 6:
                    {
                        composer.startReplaceGroup(-795627743);
                        Set signedExtensions = SignedFiles.extensions;
                        // When SignedFiles.matches accepts the file and display name,
                        // DocumentLoader2 shows it inside LoadingContainer. Otherwise
                        // ArchiveEditor.openArchive runs directly with editMode, saveTick,
                        // discardTick and a disabled flag of !isEnabled || isBusy.
                        if (SignedFiles.matches(state.file, state.intent.displayName)) {
                            composer.startReplaceGroup(1105400289);
                            ViewerUtilsKt.LoadingContainer(isEnabled && !isBusy, null, p1.k_2.d(764758885, new DocumentLoader2(state, onZoom, onBack, onDismiss, isEnabled, isBusy, sessionId, onAction, title, count, onRefresh), composer), composer, 384);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1106226904);
                            ArchiveEditor.openArchive(state.file, state.intent, fileName, onZoom, onDismiss, onBack, state.editMode, state.saveTick, state.discardTick, onHelp, onEdit, onSort, title, count, onRefresh, onFavorite, !isEnabled || isBusy, isEnabled, sessionId, isBusy, onAction, onSelect, composer, 0, 0, 0);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                        break;
                    }
                case 7:
                    composer.startReplaceGroup(-795554457);
                    ViewerUtilsKt.LoadingContainer(isEnabled && !isBusy, null, p1.k_2.d(-1120518239, new ViewerComposable(state, isEnabled, isBusy, fileName, onBack, onZoomChange, location, sourceLocation, onShare, onRename, onDetails, onFullscreen, onSwipe, sessionId, onAction, onOpen, onSelection, onNavigateBack, onMenu, onZoom, onDismiss), composer), composer, 384);
                    composer.endReplaceGroup();
                    break;
                case 8:
                    {
                        composer.startReplaceGroup(1110315122);
                        String versionKey = state.intent.versionKey;
                        String absolutePath = state.file.getAbsolutePath();
                        // Both keys are checked on every pass: a change to versionKey or to the
                        // file's absolute path replaces overlayShown with a fresh false state.
                        // Opening another version or file therefore clears the overlay flag.
                        boolean keysChanged = composer.changed(versionKey) | composer.changed(absolutePath);
                        Object remembered = composer.rememberedValue();
                        if (keysChanged || remembered == empty) {
                            remembered = f1.r_2.F(Boolean.FALSE);
                            composer.updateRememberedValue(remembered);
                        }
                        androidx.compose.runtime.MutableState overlayShown = (androidx.compose.runtime.MutableState) remembered;
                        boolean inactive;
                        // Same value as !isEnabled || isBusy, spelled out as an if.
                        if (isEnabled && !isBusy) {
                            inactive = false;
                        } else {
                            inactive = true;
                        }
                        // The one-slot String array is remembered with no keys, so its content
                        // survives between compositions of this group, even across the file
                        // changes that reset overlayShown.
                        Object rememberedHolder = composer.rememberedValue();
                        if (rememberedHolder == empty) {
                            rememberedHolder = new String[1];
                            composer.updateRememberedValue(rememberedHolder);
                        }
                        String[] contentHolder = (String[]) rememberedHolder;
                        // Outside edit mode the slot is cleared. In edit mode it copies
                        // pendingContent only while inactive, and while active it keeps the copy
                        // taken at the last inactive composition.
                        if (!state.editMode) {
                            contentHolder[0] = null;
                        } else if (inactive) {
                            contentHolder[0] = state.intent.pendingContent;
                        }
                        OfficeFamily format = state.format;
                        // A null state.format falls back to the family that
                        // DocumentPreviews.detect finds from the display name.
                        if (format == null) {
                            format = DocumentPreviews.detect(6, null, state.intent.displayName).family;
                        }
                        // True only for the Docx family in edit mode when pendingContent still
                        // matches the snapshot under le.k_2.c. Example: edit mode while busy
                        // copies pendingContent; once isBusy turns false the flag stays true until
                        // pendingContent changes to a value that no longer matches.
                        boolean editingDocx = format == OfficeFamily.Docx && state.editMode && le.k_2.c(contentHolder[0], state.intent.pendingContent);
                        // The gate also closes while overlayShown is true. DocumentEditorContent
                        // receives overlayShown itself, along with inactive and editingDocx.
                        ViewerUtilsKt.LoadingContainer(isEnabled && !isBusy && !(Boolean) overlayShown.getValue(), null, p1.k_2.d(-650730008, new DocumentEditorContent(state, inactive, editingDocx, onFavoriteToggle, onSearch, isPreview, onBookmark, onNavigateBack, onFullscreen, onTap, onSearchChange, fileName, onHelp, onEdit, onSort, onBack, onZoomChange, location, sourceLocation, onShare, onRename, showToolbar, onLongPress, onDismiss, title, count, onRefresh, onPasswordSubmit, onSwipe, onBackPress, onOverflow, isBusy, isDark, isEnabled, sessionId, onAction, overlayShown, onOpen, onSelect, onResult), composer), composer, 384);
                        composer.endReplaceGroup();
                        break;
                    }
                case 9:
                    composer.startReplaceGroup(-795506163);
                    // Same gate as the other single-child branches. ShareActionLambda here
                    // receives onZoomChange, onFullscreen and onSwipe.
                    ViewerUtilsKt.LoadingContainer(isEnabled && !isBusy, null, p1.k_2.d(-408892569, new ShareActionLambda(state, fileName, onBack, onZoomChange, location, sourceLocation, onShare, onRename, onDetails, onFullscreen, onSwipe, isEnabled, isBusy, sessionId, onAction), composer), composer, 384);
                    composer.endReplaceGroup();
                    break;
                case 10:
                    composer.startReplaceGroup(-795304656);
                    // The only branch that passes onShowInfo.
                    ViewerUtilsKt.LoadingContainer(isEnabled && !isBusy, null, p1.k_2.d(-892567447, new RenderPageAction(state, fileName, onHelp, onEdit, onSort, onShowInfo, onBack, location, sourceLocation, onShare, onRename, onDismiss, onFullscreen, isEnabled, isBusy, sessionId, onAction), composer), composer, 384);
                    composer.endReplaceGroup();
                    break;
                case 11:
                    composer.startReplaceGroup(-795266754);
                    // ScreenContent2 receives only state, onBack, isEnabled, sessionId and
                    // onAction; isBusy reaches it only through the gate.
                    ViewerUtilsKt.LoadingContainer(isEnabled && !isBusy, null, p1.k_2.d(-1134404886, new ScreenContent2(state, onBack, isEnabled, sessionId, onAction), composer), composer, 384);
                    composer.endReplaceGroup();
                    break;
                case 12:
                    composer.startReplaceGroup(-795244786);
                    // Uses AppUtilsKt.ZoomSlider instead of LoadingContainer. The slider starts
                    // from state.textFontScale, receives onDetails, and is disabled when
                    // !isEnabled || isBusy.
                    AppUtilsKt.ZoomSlider(state.textFontScale, onDetails, !isEnabled || isBusy, p1.k_2.d(-997968618, new ContentLambda(state, onBack, isEnabled, sessionId, isBusy, onAction), composer), composer, 3072, 0);
                    composer.endReplaceGroup();
                    break;
                case 13:
                    composer.startReplaceGroup(-795218820);
                    // Same ExportActionLambda type as case 1, built with another argument order
                    // and with onDismiss in place of onCopy.
                    ViewerUtilsKt.LoadingContainer(isEnabled && !isBusy, null, p1.k_2.d(-1618079764, new ExportActionLambda(state, isEnabled, isBusy, onDismiss, sessionId, onBack, onAction), composer), composer, 384);
                    composer.endReplaceGroup();
                    break;
                case 14:
                    composer.startReplaceGroup(-795188075);
                    // Cases 14 and 15 build CachedReopenContent with identical arguments except
                    // the final int: 1 here, 0 in case 15.
                    ViewerUtilsKt.LoadingContainer(isEnabled && !isBusy, null, p1.k_2.d(-1859917203, new CachedReopenContent(state, onDetails, fileName, onBack, isEnabled, sessionId, onAction, onDismiss, 1), composer), composer, 384);
                    composer.endReplaceGroup();
                    break;
                case 15:
                    composer.startReplaceGroup(-795164523);
                    ViewerUtilsKt.LoadingContainer(isEnabled && !isBusy, null, p1.k_2.d(-2101754642, new CachedReopenContent(state, onDetails, fileName, onBack, isEnabled, sessionId, onAction, onDismiss, 0), composer), composer, 384);
                    composer.endReplaceGroup();
                    break;
                case 16:
                    composer.startReplaceGroup(-795140839);
                    ViewerUtilsKt.LoadingContainer(isEnabled && !isBusy, null, p1.k_2.d(1951375215, new PreviewContentPanel(state, onDetails, fileName, onZoom, onBack, onDismiss, onFullscreen, isEnabled, isBusy, sessionId, onAction), composer), composer, 384);
                    composer.endReplaceGroup();
                    break;
                case 17:
                    composer.startReplaceGroup(-795110195);
                    // The only branch that passes onCompleted.
                    ViewerUtilsKt.LoadingContainer(isEnabled && !isBusy, null, p1.k_2.d(1709537776, new PlayerContent(state, fileName, onHelp, onEdit, onSort, onBack, location, sourceLocation, onShare, onRename, onDismiss, title, count, onRefresh, onFullscreen, onSearch, onBackPress, onSearchChange, isEnabled, isBusy, sessionId, onAction, onCompleted), composer), composer, 384);
                    composer.endReplaceGroup();
                    break;
                case 18:
                    {
                        composer.startReplaceGroup(1090305056);
                        // The Context, a state built from w2.m0_2.c and the UriHandler are read
                        // here, and all three are passed to ViewerContent.
                        Context context = (Context) composer.consume(w2.m0_2.b);
                        androidx.compose.runtime.MutableState configuration = f1.r_2.P(composer.consume(w2.m0_2.c), composer);
                        androidx.compose.ui.platform.UriHandler uriHandler = (androidx.compose.ui.platform.UriHandler) composer.consume(w2.r1_2.s);
                        FileTypeDetector2 detector = FileTypeDetector2.INSTANCE;
                        // A null extension becomes an empty string before the te.n_2 helpers run.
                        // The result is lowercased with Locale.ROOT, so the match below does not
                        // vary with the device locale.
                        String extension = FileNames.extensionOf(state.intent.displayName);
                        String normalizedExtension = te.n_2.Q1(te.n_2.L1(extension == null ? "" : extension).toString(), '.').toLowerCase(Locale.ROOT);
                        le.k_2.f(normalizedExtension, "toLowerCase(...)");
                        String openLabel;
                        // Only these three extensions get an open label. Any other value,
                        // including the empty one, leaves openLabel null.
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
                        // The reader title is chosen from the raw extension, not
                        // normalizedExtension. The checks run in order: json, then bin, then
                        // membership in FileExplanations.traceExtensions, and otherwise null.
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
                        // The SuspendTask2 is rebuilt only when openLabel changes or state is a
                        // different instance, since changedInstance compares by identity. It then
                        // runs through f1.r_2.J keyed on file and openLabel, and the resulting
                        // state, produced, goes to ViewerContent.
                        boolean labelChanged = composer.changed(openLabel) | composer.changedInstance(state);
                        Object remembered = composer.rememberedValue();
                        if (labelChanged || remembered == empty) {
                            remembered = new SuspendTask2(openLabel, state, null, 27);
                            composer.updateRememberedValue(remembered);
                        }
                        androidx.compose.runtime.MutableState produced = f1.r_2.J(null, file, openLabel, (kotlin.jvm.functions.Function2) remembered, composer, 6);
                        // Also the only branch that passes onPrint and isScrollable.
                        ViewerUtilsKt.LoadingContainer(isEnabled && !isBusy, null, p1.k_2.d(814181273, new ViewerContent(readerTitle, extension, state, isEnabled, isBusy, onDismiss, isPreview, openLabel, produced, uriHandler, context, configuration, onHelp, onSave, onEdit, onSort, fileName, onDetails, location, sourceLocation, onShare, onRename, title, count, onRefresh, sessionId, onAction, onBack, onSelect, onPrint, isScrollable, onFullscreen, onSearch), composer), composer, 384);
                        composer.endReplaceGroup();
                        break;
                    }
                case 19:
                    composer.startReplaceGroup(-795943905);
                    // ShareActionLambda also serves case 9. Here it receives onHelp, onEdit and
                    // onSort in place of onZoomChange, onFullscreen and onSwipe.
                    ViewerUtilsKt.LoadingContainer(!isEnabled || isBusy ? false : contentVisible, null, p1.k_2.d(572343834, new ShareActionLambda(state, isEnabled, isBusy, fileName, onHelp, onEdit, onSort, onBack, location, sourceLocation, onShare, onRename, onDetails, sessionId, onAction), composer), composer, 384);
                    composer.endReplaceGroup();
                    break;
                default:
                    // Any ordinal outside 0 to 19 ends here with the throw.
                    throw a0.t_2.g(-796101166, composer, false);
            }
        } else {
            // When shouldExecute reports nothing to run, the composer skips to the end of the
            // group and leaves the previously emitted content as it was.
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
