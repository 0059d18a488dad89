/*
 * Draws the viewer card body as a Compose composable lambda. Each invocation first checks the
 * change bits. It then uses the ready state and the loading, error, expanded and disabled flags to
 * choose between emitting nothing, running the inset branch, or building one layout node that
 * holds the card. Inside that node it takes a title from the current content value and builds a
 * format-and-size subtitle from the ready file, hands both to ViewerScaffold.showGlow with two
 * child lambdas, then may add a ready overlay, a copy-progress box and copy controls. The
 * MutableState holders are passed by reference, so this class and both children read the same
 * values.
 */
package app.viewer3;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.webkit.WebView;

import app.viewer.RecentRowContent;

import app.document2.ByteReader2;
import app.document2.DocumentType;
import app.document2.ViewerIntent;
import app.document2.TextToSpeechPlayer;
import app.document2.CancelFlag;
import app.document2.FileTraits;
import app.document2.FileTypeDetector2;

import app.review.SafeLauncher;

import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Receives two arguments: the composer (androidx.compose.runtime.Composer) and an int of change bits. It holds about 140
 * captured values, and most are only forwarded to RecentRowContent and ViewerTopBar. The result is
 * always Unit.INSTANCE.
 */
public final class CardContent implements Function2 {
    /**
     * Ready file state fixed at construction; it may be null. When it is null, needsTopInset stays
     * false, the subtitle is empty, no ReadyOverlay is drawn, and a null state does not block the
     * copy controls. It is read separately from the content holder, whose current value decides
     * the title.
     */
    public final ReadyState readyState;
    /**
     * When true, neither the inset branch nor the card node runs, whatever the other flags say.
     * The same value is also handed to ViewerTopBar.
     */
    public final boolean isExpanded;
    /**
     * Blocks only the card node; unlike isExpanded, it does not stop the inset branch.
     */
    public final boolean isDisabled;
    /**
     * Its value is fetched through getValue at both gates, once for the inset test and again for
     * the card test; a true value keeps both from running. The holder itself is also passed to
     * ViewerTopBar.
     */
    public final androidx.compose.runtime.MutableFloatState isLoading;
    /**
     * Checked at both gates in the same way as isLoading; a true value suppresses both the inset
     * branch and the card node. The holder is forwarded to ViewerTopBar.
     */
    public final androidx.compose.runtime.MutableState isError;
    /**
     * Supplies showFormat (together with a ReadyState content value) and showChrome. When false,
     * the overlay, the copy-progress box and the copy controls are all skipped. It is also sent to
     * both child lambdas.
     */
    public final boolean isTablet;
    /**
     * A non-null nextItem() result, together with showChrome, adds the progress box. The same
     * object is given to CopyOverlay.Progress, CopyOverlay.Controls and ViewerTopBar.
     */
    public final CopyController actualState;
    /**
     * Inverted before use: CopyOverlay.Controls receives !isReadOnly as its editable argument.
     */
    public final boolean isReadOnly;
    /**
     * Handed unchanged to CopyOverlay.Controls and read only when the controls branch runs.
     */
    public final boolean copyEnabled;
    /**
     * Only its enabled field is read, and only in the controls branch. It therefore must be
     * non-null whenever showChrome is true and the state is not fullscreen.
     */
    public final ViewerFlags viewerFlags;
    /**
     * Its current value is read when the card is built. A ReadyState or CachedReopen gives the
     * title from its file name, any other value gives an empty title, and only a ReadyState makes
     * isReady true. The holder itself goes to both children.
     */
    public final androidx.compose.runtime.MutableState content;
    /**
     * Used as the subtitle format only when the ready state is not a PDF and its own extension is
     * null; in that case it takes precedence over the extension taken from the file name. Also
     * forwarded to ViewerTopBar.
     */
    public final String fileExtension;
    /**
     * Its value must be a Resources instance, because the configuration taken from it feeds the
     * size formatting. The holder is passed to ViewerTopBar as well.
     */
    public final androidx.compose.runtime.MutableState resources;
    /**
     * Captured by the remembered menu click callback on first composition, and also passed to
     * ViewerTopBar.
     */
    public final androidx.compose.runtime.MutableState menuState;
    /**
     * Forwarded only to RecentRowContent.
     */
    public final c.j0_2 launcher;
    /**
     * Both session and scope go to RecentRowContent and to ViewerTopBar; neither is read here.
     */
    public final ReaderSession session;
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * Forwarded only to RecentRowContent.
     */
    public final boolean canShare;
    /**
     * This field and the next four, up to errorState, are forwarded only to RecentRowContent and
     * never read here.
     */
    public final GestureHandler gestureHandler;
    public final kotlin.jvm.functions.Function1 onDismiss;
    public final Object hoverHandler;
    public final kotlin.jvm.functions.Function0 onAction;
    public final ErrorState errorState;
    /**
     * headerTitle and headerSubtitle reach both children; headerContent goes only to
     * RecentRowContent.
     */
    public final androidx.compose.runtime.MutableState headerTitle;
    public final androidx.compose.runtime.MutableState headerSubtitle;
    public final androidx.compose.runtime.MutableState headerContent;
    /**
     * menuExpanded reaches both children; infoSheetVisible goes only to RecentRowContent.
     */
    public final androidx.compose.runtime.MutableState menuExpanded;
    public final androidx.compose.runtime.MutableState infoSheetVisible;
    /**
     * From this field to the last one, every value is only forwarded to ViewerTopBar; none is read
     * in this class.
     */
    public final FileTraits fileTraits;
    public final s3.c_2 density;
    public final androidx.compose.ui.focus.FocusManager layoutState;
    public final androidx.compose.ui.platform.SoftwareKeyboardController windowInfo;
    public final androidx.compose.runtime.MutableState pageIndex;
    public final UiState uiState;
    public final Context context;
    public final androidx.compose.runtime.MutableState zoomLevel;
    public final androidx.compose.runtime.MutableState scrollOffset;
    public final androidx.compose.runtime.MutableState searchQuery;
    public final OwnedFilePassport passport;
    public final androidx.compose.runtime.MutableState selectionState;
    public final SearchMountOwner searchMountOwner;
    public final kotlin.jvm.functions.Function0 onSearch;
    public final Map extras;
    public final androidx.compose.runtime.MutableState bookmarks;
    public final androidx.compose.runtime.MutableState annotations;
    public final androidx.compose.runtime.MutableState outlineState;
    public final UiStateHolder uiStateHolder;
    public final WebView webView;
    public final boolean javaScriptEnabled;
    public final boolean darkMode;
    public final kotlin.jvm.functions.Function0 onPrint;
    public final Boolean isAppearanceLightStatusBars;
    public final androidx.compose.runtime.MutableState printState;
    public final DisplayDensity displayDensity;
    public final androidx.compose.runtime.MutableState textScale;
    public final androidx.compose.runtime.MutableState lineSpacing;
    public final androidx.compose.runtime.MutableState textStyle;
    public final androidx.compose.runtime.MutableState textDecoration;
    public final boolean supportsEditing;
    public final boolean supportsPrinting;
    public final String documentTitle;
    public final ResourceIndex resourceIndex;
    public final VersionHistoryOwner versionHistoryOwner;
    public final boolean hasHistory;
    public final androidx.compose.runtime.MutableState shareSheetVisible;
    public final androidx.compose.runtime.MutableState renameDialogVisible;
    public final androidx.compose.runtime.MutableState deleteDialogVisible;
    public final androidx.compose.runtime.MutableState propertiesVisible;
    public final androidx.compose.runtime.MutableState findBarVisible;
    public final androidx.compose.runtime.MutableState goToPageVisible;
    public final androidx.compose.runtime.MutableState encodingDialogVisible;
    public final androidx.compose.runtime.MutableState fontDialogVisible;
    public final androidx.compose.runtime.MutableState themeDialogVisible;
    public final androidx.compose.runtime.MutableState exportDialogVisible;
    public final androidx.compose.runtime.MutableState printDialogVisible;
    public final androidx.compose.runtime.MutableState passwordDialogVisible;
    public final androidx.compose.runtime.MutableState tocVisible;
    public final androidx.compose.runtime.MutableState thumbnailsVisible;
    public final androidx.compose.runtime.MutableState readingModeState;
    public final androidx.compose.runtime.MutableState autoScrollState;
    public final androidx.compose.runtime.MutableState autoScrollSpeed;
    public final SafeLauncher primaryLauncher;
    public final String sourcePath;
    public final PrintActionOwner printActionOwner;
    public final String sourceName;
    public final ViewerPrintTargetReport printTargetReport;
    public final CancelFlag cancelFlag;
    public final androidx.compose.runtime.MutableState ttsVisible;
    public final androidx.compose.runtime.MutableState ttsRate;
    public final androidx.compose.runtime.MutableState ttsPitch;
    public final androidx.compose.runtime.MutableState ttsPosition;
    public final androidx.compose.runtime.MutableState ttsPlaying;
    public final androidx.compose.runtime.MutableState ttsVoice;
    public final LaunchController launchController;
    public final androidx.compose.runtime.MutableState recentFiles;
    public final androidx.compose.runtime.MutableState favoriteFiles;
    public final androidx.compose.runtime.MutableIntState selectedTab;
    public final androidx.compose.runtime.MutableState sortOrder;
    public final androidx.compose.runtime.MutableState sortDirection;
    public final androidx.compose.runtime.MutableState filterQuery;
    public final androidx.compose.runtime.MutableState selectionMode;
    public final androidx.compose.runtime.MutableState selectedFiles;
    public final androidx.compose.runtime.MutableState renameTarget;
    public final androidx.compose.runtime.MutableState deleteTarget;
    public final androidx.compose.runtime.MutableState shareTarget;
    public final androidx.compose.runtime.MutableState infoTarget;
    public final RecorderHandle recorderHandle;
    public final androidx.compose.runtime.MutableState brightness;
    public final androidx.compose.runtime.MutableState keepScreenOn;
    public final androidx.compose.runtime.MutableState orientationLock;
    public final androidx.compose.runtime.MutableState pageTurnAnimation;
    public final androidx.compose.runtime.MutableState volumeKeyPaging;
    public final androidx.compose.runtime.MutableState tapZones;
    public final androidx.compose.runtime.MutableState nightFilter;
    public final androidx.compose.runtime.MutableState fontSize;
    public final androidx.compose.runtime.MutableState fontFamily;
    public final androidx.compose.runtime.MutableState marginSize;
    public final androidx.compose.runtime.MutableState justifyText;
    public final androidx.compose.runtime.MutableState hyphenation;
    public final androidx.compose.runtime.MutableState showPageNumber;
    public final TextToSpeechPlayer ttsPlayer;
    public final androidx.compose.runtime.MutableState ttsSentence;
    public final le.w_2 pendingExport;
    public final androidx.compose.runtime.MutableState exportProgress;
    public final SafeLauncher secondaryLauncher;
    public final androidx.compose.runtime.MutableState updateAvailable;
    public final androidx.compose.runtime.MutableState rateDialogVisible;
    public final androidx.compose.runtime.MutableState feedbackVisible;
    public final androidx.compose.runtime.MutableState aboutVisible;
    public final androidx.compose.runtime.MutableState settingsVisible;
    public final androidx.compose.runtime.MutableState permissionDialogVisible;
    public final androidx.compose.runtime.MutableState storagePermission;
    public final androidx.compose.runtime.MutableState notificationPermission;
    public final androidx.compose.runtime.MutableState statusMessage;
    public final androidx.compose.runtime.MutableState snackbarState;
    public final androidx.compose.runtime.MutableState pendingAction;
    public final androidx.compose.runtime.MutableState dialogQueue;
    public final androidx.compose.runtime.MutableState tutorialVisible;

    /**
     * Assigns each argument to the field of the same name with no checks or copies, so the same
     * MutableState holders are shared with whoever built this lambda. Nulls are accepted here and
     * surface only where a field is later dereferenced, such as actualState, viewerFlags or the
     * resources value.
     */
    public CardContent(ReadyState readyState, boolean isExpanded, boolean isDisabled, androidx.compose.runtime.MutableFloatState isLoading,
            androidx.compose.runtime.MutableState isError, boolean isTablet, CopyController actualState, boolean isReadOnly, boolean copyEnabled,
            ViewerFlags viewerFlags, androidx.compose.runtime.MutableState content, String fileExtension, androidx.compose.runtime.MutableState resources, androidx.compose.runtime.MutableState menuState,
            c.j0_2 launcher, ReaderSession session, kotlinx.coroutines.CoroutineScope scope, boolean canShare, GestureHandler gestureHandler,
            kotlin.jvm.functions.Function1 onDismiss, Object hoverHandler, kotlin.jvm.functions.Function0 onAction, ErrorState errorState, androidx.compose.runtime.MutableState headerTitle,
            androidx.compose.runtime.MutableState headerSubtitle, androidx.compose.runtime.MutableState headerContent, androidx.compose.runtime.MutableState menuExpanded, androidx.compose.runtime.MutableState infoSheetVisible,
            FileTraits fileTraits, s3.c_2 density, androidx.compose.ui.focus.FocusManager layoutState, androidx.compose.ui.platform.SoftwareKeyboardController windowInfo, androidx.compose.runtime.MutableState pageIndex,
            UiState uiState, Context context, androidx.compose.runtime.MutableState zoomLevel, androidx.compose.runtime.MutableState scrollOffset, androidx.compose.runtime.MutableState searchQuery,
            OwnedFilePassport passport, androidx.compose.runtime.MutableState selectionState, SearchMountOwner searchMountOwner, kotlin.jvm.functions.Function0 onSearch,
            Map extras, androidx.compose.runtime.MutableState bookmarks, androidx.compose.runtime.MutableState annotations, androidx.compose.runtime.MutableState outlineState, UiStateHolder uiStateHolder,
            WebView webView, boolean javaScriptEnabled, boolean darkMode, kotlin.jvm.functions.Function0 onPrint,
            Boolean isAppearanceLightStatusBars, androidx.compose.runtime.MutableState printState, DisplayDensity displayDensity,
            androidx.compose.runtime.MutableState textScale, androidx.compose.runtime.MutableState lineSpacing, androidx.compose.runtime.MutableState textStyle, androidx.compose.runtime.MutableState textDecoration,
            boolean supportsEditing, boolean supportsPrinting, String documentTitle, ResourceIndex resourceIndex,
            VersionHistoryOwner versionHistoryOwner, boolean hasHistory, androidx.compose.runtime.MutableState shareSheetVisible,
            androidx.compose.runtime.MutableState renameDialogVisible, androidx.compose.runtime.MutableState deleteDialogVisible, androidx.compose.runtime.MutableState propertiesVisible,
            androidx.compose.runtime.MutableState findBarVisible, androidx.compose.runtime.MutableState goToPageVisible, androidx.compose.runtime.MutableState encodingDialogVisible,
            androidx.compose.runtime.MutableState fontDialogVisible, androidx.compose.runtime.MutableState themeDialogVisible, androidx.compose.runtime.MutableState exportDialogVisible,
            androidx.compose.runtime.MutableState printDialogVisible, androidx.compose.runtime.MutableState passwordDialogVisible, androidx.compose.runtime.MutableState tocVisible,
            androidx.compose.runtime.MutableState thumbnailsVisible, androidx.compose.runtime.MutableState readingModeState, androidx.compose.runtime.MutableState autoScrollState,
            androidx.compose.runtime.MutableState autoScrollSpeed, SafeLauncher primaryLauncher, String sourcePath,
            PrintActionOwner printActionOwner, String sourceName, ViewerPrintTargetReport printTargetReport,
            CancelFlag cancelFlag, androidx.compose.runtime.MutableState ttsVisible, androidx.compose.runtime.MutableState ttsRate, androidx.compose.runtime.MutableState ttsPitch, androidx.compose.runtime.MutableState ttsPosition,
            androidx.compose.runtime.MutableState ttsPlaying, androidx.compose.runtime.MutableState ttsVoice, LaunchController launchController, androidx.compose.runtime.MutableState recentFiles,
            androidx.compose.runtime.MutableState favoriteFiles, androidx.compose.runtime.MutableIntState selectedTab, androidx.compose.runtime.MutableState sortOrder, androidx.compose.runtime.MutableState sortDirection,
            androidx.compose.runtime.MutableState filterQuery, androidx.compose.runtime.MutableState selectionMode, androidx.compose.runtime.MutableState selectedFiles, androidx.compose.runtime.MutableState renameTarget,
            androidx.compose.runtime.MutableState deleteTarget, androidx.compose.runtime.MutableState shareTarget, androidx.compose.runtime.MutableState infoTarget, RecorderHandle recorderHandle,
            androidx.compose.runtime.MutableState brightness, androidx.compose.runtime.MutableState keepScreenOn, androidx.compose.runtime.MutableState orientationLock, androidx.compose.runtime.MutableState pageTurnAnimation,
            androidx.compose.runtime.MutableState volumeKeyPaging, androidx.compose.runtime.MutableState tapZones, androidx.compose.runtime.MutableState nightFilter, androidx.compose.runtime.MutableState fontSize,
            androidx.compose.runtime.MutableState fontFamily, androidx.compose.runtime.MutableState marginSize, androidx.compose.runtime.MutableState justifyText, androidx.compose.runtime.MutableState hyphenation,
            androidx.compose.runtime.MutableState showPageNumber, TextToSpeechPlayer ttsPlayer, androidx.compose.runtime.MutableState ttsSentence, le.w_2 pendingExport,
            androidx.compose.runtime.MutableState exportProgress, SafeLauncher secondaryLauncher, androidx.compose.runtime.MutableState updateAvailable,
            androidx.compose.runtime.MutableState rateDialogVisible, androidx.compose.runtime.MutableState feedbackVisible, androidx.compose.runtime.MutableState aboutVisible, androidx.compose.runtime.MutableState settingsVisible,
            androidx.compose.runtime.MutableState permissionDialogVisible, androidx.compose.runtime.MutableState storagePermission, androidx.compose.runtime.MutableState notificationPermission,
            androidx.compose.runtime.MutableState statusMessage, androidx.compose.runtime.MutableState snackbarState, androidx.compose.runtime.MutableState pendingAction, androidx.compose.runtime.MutableState dialogQueue,
            androidx.compose.runtime.MutableState tutorialVisible) {
        this.readyState = readyState;
        this.isExpanded = isExpanded;
        this.isDisabled = isDisabled;
        this.isLoading = isLoading;
        this.isError = isError;
        this.isTablet = isTablet;
        this.actualState = actualState;
        this.isReadOnly = isReadOnly;
        this.copyEnabled = copyEnabled;
        this.viewerFlags = viewerFlags;
        this.content = content;
        this.fileExtension = fileExtension;
        this.resources = resources;
        this.menuState = menuState;
        this.launcher = launcher;
        this.session = session;
        this.scope = scope;
        this.canShare = canShare;
        this.gestureHandler = gestureHandler;
        this.onDismiss = onDismiss;
        this.hoverHandler = hoverHandler;
        this.onAction = onAction;
        this.errorState = errorState;
        this.headerTitle = headerTitle;
        this.headerSubtitle = headerSubtitle;
        this.headerContent = headerContent;
        this.menuExpanded = menuExpanded;
        this.infoSheetVisible = infoSheetVisible;
        this.fileTraits = fileTraits;
        this.density = density;
        this.layoutState = layoutState;
        this.windowInfo = windowInfo;
        this.pageIndex = pageIndex;
        this.uiState = uiState;
        this.context = context;
        this.zoomLevel = zoomLevel;
        this.scrollOffset = scrollOffset;
        this.searchQuery = searchQuery;
        this.passport = passport;
        this.selectionState = selectionState;
        this.searchMountOwner = searchMountOwner;
        this.onSearch = onSearch;
        this.extras = extras;
        this.bookmarks = bookmarks;
        this.annotations = annotations;
        this.outlineState = outlineState;
        this.uiStateHolder = uiStateHolder;
        this.webView = webView;
        this.javaScriptEnabled = javaScriptEnabled;
        this.darkMode = darkMode;
        this.onPrint = onPrint;
        this.isAppearanceLightStatusBars = isAppearanceLightStatusBars;
        this.printState = printState;
        this.displayDensity = displayDensity;
        this.textScale = textScale;
        this.lineSpacing = lineSpacing;
        this.textStyle = textStyle;
        this.textDecoration = textDecoration;
        this.supportsEditing = supportsEditing;
        this.supportsPrinting = supportsPrinting;
        this.documentTitle = documentTitle;
        this.resourceIndex = resourceIndex;
        this.versionHistoryOwner = versionHistoryOwner;
        this.hasHistory = hasHistory;
        this.shareSheetVisible = shareSheetVisible;
        this.renameDialogVisible = renameDialogVisible;
        this.deleteDialogVisible = deleteDialogVisible;
        this.propertiesVisible = propertiesVisible;
        this.findBarVisible = findBarVisible;
        this.goToPageVisible = goToPageVisible;
        this.encodingDialogVisible = encodingDialogVisible;
        this.fontDialogVisible = fontDialogVisible;
        this.themeDialogVisible = themeDialogVisible;
        this.exportDialogVisible = exportDialogVisible;
        this.printDialogVisible = printDialogVisible;
        this.passwordDialogVisible = passwordDialogVisible;
        this.tocVisible = tocVisible;
        this.thumbnailsVisible = thumbnailsVisible;
        this.readingModeState = readingModeState;
        this.autoScrollState = autoScrollState;
        this.autoScrollSpeed = autoScrollSpeed;
        this.primaryLauncher = primaryLauncher;
        this.sourcePath = sourcePath;
        this.printActionOwner = printActionOwner;
        this.sourceName = sourceName;
        this.printTargetReport = printTargetReport;
        this.cancelFlag = cancelFlag;
        this.ttsVisible = ttsVisible;
        this.ttsRate = ttsRate;
        this.ttsPitch = ttsPitch;
        this.ttsPosition = ttsPosition;
        this.ttsPlaying = ttsPlaying;
        this.ttsVoice = ttsVoice;
        this.launchController = launchController;
        this.recentFiles = recentFiles;
        this.favoriteFiles = favoriteFiles;
        this.selectedTab = selectedTab;
        this.sortOrder = sortOrder;
        this.sortDirection = sortDirection;
        this.filterQuery = filterQuery;
        this.selectionMode = selectionMode;
        this.selectedFiles = selectedFiles;
        this.renameTarget = renameTarget;
        this.deleteTarget = deleteTarget;
        this.shareTarget = shareTarget;
        this.infoTarget = infoTarget;
        this.recorderHandle = recorderHandle;
        this.brightness = brightness;
        this.keepScreenOn = keepScreenOn;
        this.orientationLock = orientationLock;
        this.pageTurnAnimation = pageTurnAnimation;
        this.volumeKeyPaging = volumeKeyPaging;
        this.tapZones = tapZones;
        this.nightFilter = nightFilter;
        this.fontSize = fontSize;
        this.fontFamily = fontFamily;
        this.marginSize = marginSize;
        this.justifyText = justifyText;
        this.hyphenation = hyphenation;
        this.showPageNumber = showPageNumber;
        this.ttsPlayer = ttsPlayer;
        this.ttsSentence = ttsSentence;
        this.pendingExport = pendingExport;
        this.exportProgress = exportProgress;
        this.secondaryLauncher = secondaryLauncher;
        this.updateAvailable = updateAvailable;
        this.rateDialogVisible = rateDialogVisible;
        this.feedbackVisible = feedbackVisible;
        this.aboutVisible = aboutVisible;
        this.settingsVisible = settingsVisible;
        this.permissionDialogVisible = permissionDialogVisible;
        this.storagePermission = storagePermission;
        this.notificationPermission = notificationPermission;
        this.statusMessage = statusMessage;
        this.snackbarState = snackbarState;
        this.pendingAction = pendingAction;
        this.dialogQueue = dialogQueue;
        this.tutorialVisible = tutorialVisible;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // The casts require o1 to be an androidx.compose.runtime.Composer and o2 a non-null Integer. Anything else throws
        // ClassCastException, or NullPointerException when a null is unboxed.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        // Only the low two bits of changed are used. Example: changed 2 gives shouldRun false and
        // forceBit 0, so the composer may skip. Changed 3 gives 3 & 3 = 3, so shouldRun is true
        // and forceBit is 1.
        int changed = (Integer) o2;
        boolean shouldRun = (changed & 3) != 2;
        int forceBit = changed & 1;
        androidx.compose.runtime.Applier applier = composer.getApplier();
        // When shouldExecute returns false, the whole body is skipped and the previous output is
        // kept through skipToGroupEnd.
        if (composer.shouldExecute(shouldRun, forceBit)) {
            // Local copy of the field, used for every later null and fullscreen check.
            ReadyState ready = readyState;
            boolean needsTopInset;
            // The inset check runs only for a fullscreen ready state. Each branch opens and closes
            // its own replace group, even the empty one, so the composer sees a consistent group
            // shape whichever branch ran last time.
            if (ready != null && ready.fullscreen) {
                composer.startReplaceGroup(-1175496329);
                needsTopInset = ReadyStateInsets.needsTopInset(ready, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2080646594);
                composer.endReplaceGroup();
                needsTopInset = false;
            }
            // The inset gate reads loading once here; the card gate below calls getValue again
            // instead of reusing this value.
            androidx.compose.runtime.MutableFloatState loadingState = this.isLoading;
            boolean loading = (Boolean) loadingState.getValue();
            boolean expanded = isExpanded;
            androidx.compose.runtime.MutableState errorRef = this.isError;
            // The inset branch needs all four conditions: not loading, no error, not expanded, and
            // needsTopInset. The card gate requires !needsTopInset, so at most one of the two
            // runs. Example: a fullscreen ready state with needsTopInset true and all flags false
            // runs the inset branch and skips the card.
            if (!loading && !(Boolean) errorRef.getValue() && !expanded && needsTopInset) {
                composer.startReplaceGroup(-2080517598);
                WeakHashMap insetsCache = y.d3_2.w;
                y.a2_2.i(composer, y.c_2.v(y.d_2.e(composer).f));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2080418615);
                composer.endReplaceGroup();
            }
            // Card gate, which also requires !isDisabled. Example: needsTopInset false and every
            // flag false builds the card; setting only isDisabled instead leaves just the empty
            // else group.
            if (!(Boolean) loadingState.getValue() && !(Boolean) errorRef.getValue() && !expanded && !isDisabled
                    && !needsTopInset) {
                composer.startReplaceGroup(-1175430362);
                // Kept in locals because the inner node further down builds its measure policy
                // from the same arrangement and alignment.
                androidx.compose.foundation.layout.Arrangement.Vertical arrangement = y.k_2.c;
                androidx.compose.ui.Alignment.Horizontal alignment = v1.b_2.s;
                androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(arrangement, alignment, composer, 0);
                // The composite key hash is a long; Long.hashCode folds it to an int before it is
                // stored on the node.
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier.Companion modifier = v1.o_2.g;
                // The base modifier is materialized against this composer. The unmaterialized base
                // is kept and reused later to build the box and inner modifiers.
                androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, modifier);
                v2.i_2.d.getClass();
                v2.g_2 nodeFactory = v2.h_2.b;
                // Standard node emission: createNode runs only while the composer is inserting
                // this node, otherwise useNode reuses the existing one. Both paths then run the
                // same setters.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                // Setters run in a fixed order: measure policy, composition-local map, key hash
                // (set, then applied through applyKeyHash), then modifier. The setter objects and
                // the node factory stay in locals for the two nested nodes.
                v2.f_2 setPolicy = v2.h_2.f;
                f1.r_2.R(composer, columnPolicy, setPolicy);
                v2.f_2 setLocalMap = v2.h_2.e;
                f1.r_2.R(composer, localMap, setLocalMap);
                Integer keyHashValue = keyHash;
                v2.f_2 setKeyHash = v2.h_2.g;
                f1.r_2.R(composer, keyHashValue, setKeyHash);
                v2.e_2 applyKeyHash = v2.h_2.h;
                f1.r_2.N(composer, applyKeyHash);
                v2.f_2 setModifier = v2.h_2.d;
                f1.r_2.R(composer, materialized, setModifier);
                // The content holder is read directly rather than through readyState, so the title
                // follows the holder's current value even if it differs from the captured ready
                // state.
                androidx.compose.runtime.MutableState contentRef = this.content;
                ViewerMarker2 state = (ViewerMarker2) contentRef.getValue();
                // Example: a CachedReopen whose file is named "notes.txt" gives the title
                // "notes.txt"; any other kind of value gives "".
                String title = state instanceof ReadyState ? ((ReadyState) state).file.name
                        : state instanceof CachedReopen ? ((CachedReopen) state).file.name : "";
                String extensionOverride = this.fileExtension;
                androidx.compose.runtime.MutableState resourcesRef = this.resources;
                // Subtitle: upper-cased format and formatted size, joined by a middle dot.
                String subtitle;
                // Format is chosen in this order: a PDF type gives "pdf"; otherwise
                // ready.extension; otherwise fileExtension; otherwise the result of
                // ByteReader2.extensionOf on the file name. Example: a non-PDF with a null
                // extension and fileExtension "txt" yields "txt", displayed as "TXT".
                if (ready != null) {
                    ViewerIntent file = ready.file;
                    String format;
                    if (ready.type == DocumentType.Pdf) {
                        format = "pdf";
                    } else {
                        format = ready.extension;
                        if (format == null) {
                            if (extensionOverride == null) {
                                FileTypeDetector2 detector = FileTypeDetector2.INSTANCE;
                                format = ByteReader2.extensionOf(file.name);
                            } else {
                                format = extensionOverride;
                            }
                        }
                    }
                    // A null format becomes the empty string so the upper-casing cannot fail.
                    String formatText = format == null ? "" : format;
                    // Locale.ROOT makes the upper-casing independent of the device language, so
                    // "pdf" always becomes "PDF".
                    Locale locale = Locale.ROOT;
                    Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                    String upperFormat = formatText.toUpperCase(locale);
                    Intrinsics.checkNotNullExpressionValue(upperFormat, "toUpperCase(...)");
                    // The size is formatted first, using the configuration from the resources
                    // value, and only afterwards checked for a negative size.
                    long size = file.size;
                    Configuration configuration = ((Resources) resourcesRef.getValue()).getConfiguration();
                    Intrinsics.checkNotNullExpressionValue(configuration, "getConfiguration(...)");
                    String sizeText = a.a_2.x(size, o7.r_2.A0(configuration), 4);
                    // A negative size yields no size part at all, even though formatting already
                    // ran; a size of 0 is kept.
                    if (file.size < 0L) {
                        sizeText = null;
                    }
                    androidx.compose.runtime.ProvidableCompositionLocal overlayLocal = CopyOverlay.LocalOverlay;
                    // The format part goes through te.n_2.H1 with 32 and the size part with 64. A
                    // part for which te.n_2.P0 holds becomes null before the two are combined.
                    String formatPart = te.n_2.H1(32, upperFormat);
                    if (te.n_2.P0(formatPart)) {
                        formatPart = null;
                    }
                    String sizePart;
                    // sizePart is assigned inside the condition, and only when sizeText is
                    // non-null, because the || stops at the first true test.
                    if (sizeText == null || te.n_2.P0(sizePart = te.n_2.H1(64, sizeText))) {
                        sizePart = null;
                    }
                    // Both slots, either possibly null, go into one array that passes through
                    // vd.l_2.n1 before vd.o_2.A0 joins the result with the middle-dot separator.
                    subtitle = vd.o_2.A0(vd.l_2.n1(new String[]{formatPart, sizePart}), " \u00b7 ", null, null, null,
                            62);
                } else {
                    // Without a ready state there is no subtitle; it becomes the empty string just
                    // below.
                    subtitle = null;
                }
                String subtitleText = subtitle == null ? "" : subtitle;
                // isReady checks the content holder's current value, not the captured readyState.
                boolean isReady = (ViewerMarker2) contentRef.getValue() instanceof ReadyState;
                boolean tablet = this.isTablet;
                boolean showFormat;
                // Showing the format needs both a ReadyState content value and isTablet. Example:
                // isTablet true with CachedReopen content gives false.
                if (isReady && tablet) {
                    showFormat = true;
                } else {
                    showFormat = false;
                }
                // The menu click callback is created once. On first composition rememberedValue
                // returns the f1.l_2.a sentinel, so a CallbackHolder capturing menuState is built
                // and stored. Later invocations reuse that instance without comparing menuState
                // again.
                Object onMenuClick = composer.rememberedValue();
                Object empty = f1.l_2.a;
                androidx.compose.runtime.MutableState menu = this.menuState;
                if (onMenuClick == empty) {
                    onMenuClick = new CallbackHolder(15, menu);
                    composer.updateRememberedValue(onMenuClick);
                }
                // These locals are assigned inside the argument lists of the call below, as a side
                // effect of building the child lambdas. showChrome ends up equal to isTablet and
                // copyController equal to actualState, and both are read after the call.
                androidx.compose.runtime.MutableState titleRef;
                androidx.compose.runtime.MutableState menuExpandedRef;
                kotlinx.coroutines.CoroutineScope scopeRef;
                ReaderSession sessionRef;
                androidx.compose.runtime.MutableState subtitleRef;
                boolean showChrome;
                CopyController copyController;
                // ViewerScaffold.showGlow receives the title, the subtitle, showFormat, the
                // remembered menu callback and two child lambdas, each wrapped by p1.k_2.d with
                // its own fixed key and the composer. New RecentRowContent and ViewerTopBar
                // instances are built on every invocation that reaches this point.
                ViewerScaffold.showGlow(title, subtitleText, showFormat, (kotlin.jvm.functions.Function0) onMenuClick,
                        p1.k_2.d(1780533736,
                        new RecentRowContent(launcher, contentRef, titleRef = headerTitle,
                        subtitleRef = headerSubtitle, headerContent, menuExpandedRef = menuExpanded,
                        infoSheetVisible, hoverHandler, onAction, this.onDismiss, scopeRef = scope, gestureHandler,
                        errorState, ready, sessionRef = this.session, tablet, canShare), composer),
                        p1.k_2.d(-1718854447,
                        new ViewerTopBar(contentRef, showChrome = tablet, fileTraits,
                        copyController = actualState, titleRef, subtitleRef, expanded, loadingState, errorRef,
                        sessionRef, density, resourcesRef, scopeRef, layoutState, windowInfo, pageIndex, uiState,
                        context, zoomLevel, scrollOffset, searchQuery, passport, selectionState, searchMountOwner,
                        onSearch, extras, bookmarks, annotations, outlineState, uiStateHolder, webView,
                        javaScriptEnabled, darkMode, onPrint, isAppearanceLightStatusBars, printState,
                        displayDensity, textScale, lineSpacing, textStyle, textDecoration, supportsEditing,
                        supportsPrinting, documentTitle, extensionOverride, resourceIndex, versionHistoryOwner,
                        hasHistory, shareSheetVisible, renameDialogVisible, deleteDialogVisible, menuExpandedRef,
                        propertiesVisible, findBarVisible, goToPageVisible, encodingDialogVisible,
                        fontDialogVisible, themeDialogVisible, exportDialogVisible, printDialogVisible, menu,
                        passwordDialogVisible, tocVisible, thumbnailsVisible, readingModeState, autoScrollState,
                        autoScrollSpeed, primaryLauncher, sourcePath, printActionOwner, sourceName,
                        printTargetReport, cancelFlag, ttsVisible, ttsRate, ttsPitch, ttsPosition, ttsPlaying,
                        ttsVoice, launchController, recentFiles, favoriteFiles, selectedTab, sortOrder,
                        sortDirection, filterQuery, selectionMode, selectedFiles, renameTarget, deleteTarget,
                        shareTarget, infoTarget, recorderHandle, brightness, keepScreenOn, orientationLock,
                        pageTurnAnimation, volumeKeyPaging, tapZones, nightFilter, fontSize, fontFamily,
                        marginSize, justifyText, hyphenation, showPageNumber, ttsPlayer, ttsSentence,
                        pendingExport, exportProgress, secondaryLauncher, updateAvailable, rateDialogVisible,
                        feedbackVisible, aboutVisible, settingsVisible, permissionDialogVisible, storagePermission,
                        notificationPermission, statusMessage, snackbarState, pendingAction, dialogQueue,
                        tutorialVisible), composer), false, composer,
                        224256);
                // The overlay needs both a ready state and showChrome. Example: isTablet false
                // with a ready state gives a null target, so nothing is drawn.
                ReadyState overlayTarget;
                if (ready != null && showChrome) {
                    overlayTarget = ready;
                } else {
                    overlayTarget = null;
                }
                // The two group keys differ so that the overlay and no-overlay cases occupy
                // different groups. The single endReplaceGroup after the if closes whichever group
                // was opened.
                if (overlayTarget == null) {
                    composer.startReplaceGroup(1223838844);
                } else {
                    composer.startReplaceGroup(1223838845);
                    ReadyOverlay.Overlay(overlayTarget, composer, 0);
                }
                composer.endReplaceGroup();
                // The progress box needs showChrome and a non-null copyController.nextItem().
                // nextItem is called during composition each time this point is reached.
                if (showChrome && copyController.nextItem() != null) {
                    composer.startReplaceGroup(1223963868);
                    androidx.compose.ui.Modifier fillModifier = y.q2_2.e(modifier, 1.0F);
                    t2.x0 boxPolicy = y.r_2.d(v1.b_2.h, false);
                    int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier boxModifier = o7.s_2.B(composer, fillModifier);
                    // The box node uses the same factory and setters as the card node, but its key
                    // hash goes through ff.f_2.q instead of the separate set and apply calls.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    f1.r_2.R(composer, boxPolicy, setPolicy);
                    f1.r_2.R(composer, boxLocalMap, setLocalMap);
                    ff.f_2.q(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    f1.r_2.R(composer, boxModifier, setModifier);
                    // The inner modifier is built from the unmaterialized base modifier, not from
                    // the box modifier. Its measure policy reuses the card's arrangement and
                    // alignment.
                    androidx.compose.ui.Modifier innerModifier = y.q2_2.e(y.q2_2.u(modifier, 0.0F, 600, 1), 1.0F);
                    androidx.compose.ui.layout.MeasurePolicy innerPolicy = y.z_2.a(arrangement, alignment, composer, 0);
                    int innerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier innerMaterialized = o7.s_2.B(composer, innerModifier);
                    // The inner node is nested inside the box node, and both are open when
                    // CopyOverlay.Progress runs, so the progress is emitted into the inner node.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    f1.r_2.R(composer, innerPolicy, setPolicy);
                    f1.r_2.R(composer, innerLocalMap, setLocalMap);
                    ff.f_2.q(innerKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    f1.r_2.R(composer, innerMaterialized, setModifier);
                    CopyOverlay.Progress(copyController, composer, 0);
                    pb.md_2.u(composer, true, true, false);
                } else {
                    composer.startReplaceGroup(1224214689);
                    composer.endReplaceGroup();
                }
                // Controls need showChrome and a state that is not fullscreen; a null ready counts
                // as not fullscreen. Example: isTablet true with ready null shows the controls.
                if (showChrome && (ready == null || !ready.fullscreen)) {
                    composer.startReplaceGroup(732230911);
                    // editable and flagEnabled are computed only here, so viewerFlags is
                    // dereferenced only when this branch runs.
                    boolean editable = !isReadOnly;
                    boolean flagEnabled = viewerFlags.enabled;
                    CopyOverlay.Controls(copyController, editable, copyEnabled, flagEnabled, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1224473601);
                    composer.endReplaceGroup();
                }
                // endNode closes the card node started with startReusableNode, and endReplaceGroup
                // closes the card group. Dropping either would leave the composer's group stack
                // unbalanced.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // An empty group keeps the card-or-nothing choice consistent across
                // recompositions, mirroring the empty inset branch.
                composer.startReplaceGroup(-2026127447);
                composer.endReplaceGroup();
            }
        } else {
            // Skipping leaves the previously composed children in place, and none of the captured
            // values is read.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
