package app.viewer3;

import android.content.Context;
import android.webkit.WebView;

import app.viewer.ft;
import app.viewer.tk0;

import app.document2.np0;
import app.document2.qm0;
import app.document2.rm;

import java.util.Map;

/**
 * Bundles every value one screen needs and, in m, hands them on as twelve provided values plus a
 * BrowserContent built from almost all the same fields.
 */
public final class WebPageContent implements kotlin.jvm.functions.Function2 {
    public final ExternalLinkState externalLinkState;
    public final UiStateHolder webClient;
    public final ViewerStateHolder colors;
    public final CopyController loadingIndicator;
    public final boolean isLoading;
    public final s3.c_2 density;
    public final UiState scrollState;
    public final ReadyState pageSession;
    public final boolean isPrivate;
    public final androidx.compose.runtime.MutableFloatState showSpinner;
    public final f1.d1_2 isHidden;
    public final androidx.compose.runtime.MutableIntState progressState;
    public final f1.d1_2 isBlocked;
    public final f1.d1_2 isScrollable;
    public final f1.d1_2 isDialogOpen;
    public final f1.d1_2 isPrompting;
    public final f1.d1_2 isMuted;
    public final f1.d1_2 isSecure;
    public final f1.d1_2 isZoomed;
    public final f1.d1_2 hasError;
    public final f1.d1_2 isTouchEnabled;
    public final f1.d1_2 isOffline;
    public final f1.d1_2 pendingDialog;
    public final f1.d1_2 pendingFilePicker;
    public final f1.d1_2 isPdfMode;
    public final f1.d1_2 isInteractive;
    public final StateContainer host;
    public final boolean allowJavaScript;
    public final boolean allowZoom;
    public final boolean allowStorage;
    public final ViewerOverlayState searchPanel;
    public final f1.d1_2 findQuery;
    public final String initialUrl;
    public final f1.d1_2 titleState;
    public final c.j0_2 bookmarkStore;
    public final kotlinx.coroutines.CoroutineScope historyRepo;
    public final boolean isNightMode;
    public final DeferredCallbacks deferredCallbacks;
    public final kotlin.jvm.functions.Function1 onUpdate;
    public final Object key;
    public final kotlin.jvm.functions.Function0 action;
    public final ErrorState errorState;
    public final f1.d1_2 tintState;
    public final f1.d1_2 hoverState;
    public final f1.d1_2 glowState;
    public final f1.d1_2 pulseState;
    public final f1.d1_2 scrollOffset;
    public final rm fileTraits;
    public final androidx.compose.ui.focus.FocusManager dispatcherCache;
    public final androidx.compose.ui.platform.SoftwareKeyboardController layoutBounds;
    public final f1.d1_2 lastClick;
    public final Context appContext;
    public final f1.d1_2 keyboardVisible;
    public final OwnedFilePassport menuController;
    public final SearchMountOwner urlCache;
    public final kotlin.jvm.functions.Function0 onUrlChanged;
    public final Map headers;
    public final f1.d1_2 isRtl;
    public final f1.d1_2 isPaused;
    public final f1.d1_2 isDesktopMode;
    public final WebView webView;
    public final boolean canGoBack;
    public final boolean canGoForward;
    public final kotlin.jvm.functions.Function0 onBack;
    public final Boolean isDarkTheme;
    public final f1.d1_2 isSearching;
    public final DisplayDensity printer;
    public final f1.d1_2 isAnimating;
    public final f1.d1_2 isPinned;
    public final f1.d1_2 isIncognito;
    public final boolean isSyncing;
    public final boolean isEditable;
    public final String userAgent;
    public final ResourceIndex cookieStore;
    public final VersionHistoryOwner sslState;
    public final boolean isTrusted;
    public final f1.d1_2 isHighlighted;
    public final f1.d1_2 isSelecting;
    public final f1.d1_2 isCopying;
    public final f1.d1_2 isPasting;
    public final f1.d1_2 isSharing;
    public final f1.d1_2 isSaving;
    public final f1.d1_2 isPrinting;
    public final f1.d1_2 isMenuOpen;
    public final f1.d1_2 isTabBarVisible;
    public final f1.d1_2 isToolbarHidden;
    public final f1.d1_2 isCompact;
    public final f1.d1_2 isExpanded;
    public final f1.d1_2 isStopped;
    public final f1.d1_2 isSwipeEnabled;
    public final f1.d1_2 isLongPressing;
    public final f1.d1_2 isDragging;
    public final app.review.SafeLauncher overlayLayer;
    public final String overlayUrl;
    public final PrintActionOwner webSettings;
    public final String cachePath;
    public final CancelFlag snackbarHost;
    public final qm0 fileChooser;
    public final f1.d1_2 isFocused;
    public final f1.d1_2 isHovering;
    public final f1.d1_2 isKeyboardOpen;
    public final f1.d1_2 isAutofillShown;
    public final f1.d1_2 isRequestingGeo;
    public final f1.d1_2 isMicActive;
    public final LaunchController gestureHandler;
    public final f1.d1_2 isCameraActive;
    public final f1.d1_2 isNotificationShown;
    public final androidx.compose.runtime.MutableIntState geoPermission;
    public final f1.d1_2 isDownloading;
    public final f1.d1_2 isUploading;
    public final f1.d1_2 isPopupBlocked;
    public final f1.d1_2 isTrackingEnabled;
    public final f1.d1_2 isAdBlockOn;
    public final f1.d1_2 isScriptEnabled;
    public final f1.d1_2 isVisibleOnScreen;
    public final f1.d1_2 isAccessibilityOn;
    public final f1.d1_2 isHighContrast;
    public final RecorderHandle scriptRunner;
    public final f1.d1_2 isLargeText;
    public final f1.d1_2 isRotationLocked;
    public final f1.d1_2 isBookmarked;
    public final f1.d1_2 hasUnreadAlert;
    public final f1.d1_2 hasNewVersion;
    public final f1.d1_2 isInstalling;
    public final f1.d1_2 isLicensed;
    public final f1.d1_2 isSignedIn;
    public final f1.d1_2 isTimedOut;
    public final f1.d1_2 isRetrying;
    public final f1.d1_2 isWarmStart;
    public final f1.d1_2 isLocked;
    public final f1.d1_2 isWidgetVisible;
    public final np0 themeProvider;
    public final f1.d1_2 hasFocusRing;
    public final le.w_2 sessionStore;
    public final f1.d1_2 isPinchZooming;
    public final app.review.SafeLauncher contentLayer;
    public final f1.d1_2 isDoubleTap;
    public final f1.d1_2 isCaptionOn;
    public final f1.d1_2 isSyncedFlag;
    public final f1.d1_2 isMigrated;
    public final f1.d1_2 isRecovering;
    public final f1.d1_2 isCrashed;
    public final f1.d1_2 isDebugMode;
    public final f1.d1_2 isSecureContent;
    public final f1.d1_2 isHistoryLoaded;
    public final f1.d1_2 isSearchOpen;
    public final androidx.compose.ui.focus.FocusRequester insetsState;
    public final kotlin.jvm.functions.Function0 onLoadError;
    public final androidx.compose.runtime.State isAuthRequired;
    public final kotlin.jvm.functions.Function0 onSubmit;
    public final kotlin.jvm.functions.Function0 onResourceLoaded;
    public final DragGestureHandler downloadQueue;
    public final PinAction bottomSheet;
    public final f1.d1_2 isProxyOn;
    public final TabController tabController;
    public final kotlin.jvm.functions.Function1 onLoadStart;
    public final f1.d1_2 isCertificateShown;
    public final f1.d1_2 isTextSelected;
    public final kotlin.jvm.functions.Function0 onPageStarted;
    public final f1.d1_2 pageTitle;
    public final f1.d1_2 isFullscreenVideo;
    public final String lastSearch;
    public final String referrer;
    public final f1.d1_2 isVideoPlaying;
    public final kotlin.jvm.functions.Function2 listener;
    public final f1.d1_2 isAudioPlaying;
    public final f1.d1_2 isMediaMuted;
    public final f1.d1_2 isPictureInPicture;
    public final f1.d1_2 isPopupShown;
    public final androidx.compose.runtime.MutableIntState scrollProgress;
    public final androidx.compose.runtime.MutableIntState zoomProgress;
    public final ViewerSaveReceipt clipboard;
    public final boolean isBackForwardAvailable;
    public final PlayerActionLambda dialogQueue;
    public final f1.d1_2 isReloadQueued;

    /**
     * Assigns each argument unchanged. Nothing is validated or copied here, so the headers map and
     * every state holder stay shared with the caller.
     */
    public WebPageContent(ExternalLinkState externalLinkState, UiStateHolder webClient, ViewerStateHolder colors,
            CopyController loadingIndicator, boolean isLoading, s3.c_2 density, UiState scrollState,
            ReadyState pageSession, boolean isPrivate, androidx.compose.runtime.MutableFloatState showSpinner, f1.d1_2 isHidden,
            androidx.compose.runtime.MutableIntState progressState, f1.d1_2 isBlocked, f1.d1_2 isScrollable, f1.d1_2 isDialogOpen,
            f1.d1_2 isPrompting, f1.d1_2 isMuted, f1.d1_2 isSecure, f1.d1_2 isZoomed, f1.d1_2 hasError,
            f1.d1_2 isTouchEnabled, f1.d1_2 isOffline, f1.d1_2 pendingDialog, f1.d1_2 pendingFilePicker,
            f1.d1_2 isPdfMode, f1.d1_2 isInteractive, StateContainer host, boolean allowJavaScript,
            boolean allowZoom, boolean allowStorage, ViewerOverlayState searchPanel, f1.d1_2 findQuery,
            String initialUrl, f1.d1_2 titleState, c.j0_2 bookmarkStore, kotlinx.coroutines.CoroutineScope historyRepo, boolean isNightMode,
            DeferredCallbacks deferredCallbacks, kotlin.jvm.functions.Function1 onUpdate, Object key, kotlin.jvm.functions.Function0 action, ErrorState errorState,
            f1.d1_2 tintState, f1.d1_2 hoverState, f1.d1_2 glowState,
            f1.d1_2 pulseState, f1.d1_2 scrollOffset, rm fileTraits, androidx.compose.ui.focus.FocusManager dispatcherCache,
            androidx.compose.ui.platform.SoftwareKeyboardController layoutBounds, f1.d1_2 lastClick, Context appContext, f1.d1_2 keyboardVisible,
            OwnedFilePassport menuController, SearchMountOwner urlCache, kotlin.jvm.functions.Function0 onUrlChanged, Map headers,
            f1.d1_2 isRtl, f1.d1_2 isPaused, f1.d1_2 isDesktopMode, WebView webView, boolean canGoBack,
            boolean canGoForward, kotlin.jvm.functions.Function0 onBack, Boolean isDarkTheme, f1.d1_2 isSearching, DisplayDensity printer,
            f1.d1_2 isAnimating, f1.d1_2 isPinned, f1.d1_2 isIncognito, boolean isSyncing, boolean isEditable,
            String userAgent, ResourceIndex cookieStore, VersionHistoryOwner sslState, boolean isTrusted,
            f1.d1_2 isHighlighted, f1.d1_2 isSelecting, f1.d1_2 isCopying, f1.d1_2 isPasting,
            f1.d1_2 isSharing, f1.d1_2 isSaving, f1.d1_2 isPrinting, f1.d1_2 isMenuOpen,
            f1.d1_2 isTabBarVisible, f1.d1_2 isToolbarHidden, f1.d1_2 isCompact, f1.d1_2 isExpanded,
            f1.d1_2 isStopped, f1.d1_2 isSwipeEnabled, f1.d1_2 isLongPressing, f1.d1_2 isDragging,
            app.review.SafeLauncher overlayLayer, String overlayUrl, PrintActionOwner webSettings, String cachePath,
            CancelFlag snackbarHost, qm0 fileChooser, f1.d1_2 isFocused, f1.d1_2 isHovering,
            f1.d1_2 isKeyboardOpen, f1.d1_2 isAutofillShown, f1.d1_2 isRequestingGeo, f1.d1_2 isMicActive,
            LaunchController gestureHandler, f1.d1_2 isCameraActive, f1.d1_2 isNotificationShown,
            androidx.compose.runtime.MutableIntState geoPermission, f1.d1_2 isDownloading, f1.d1_2 isUploading, f1.d1_2 isPopupBlocked,
            f1.d1_2 isTrackingEnabled, f1.d1_2 isAdBlockOn, f1.d1_2 isScriptEnabled, f1.d1_2 isVisibleOnScreen,
            f1.d1_2 isAccessibilityOn, f1.d1_2 isHighContrast, RecorderHandle scriptRunner, f1.d1_2 isLargeText,
            f1.d1_2 isRotationLocked, f1.d1_2 isBookmarked, f1.d1_2 hasUnreadAlert, f1.d1_2 hasNewVersion,
            f1.d1_2 isInstalling, f1.d1_2 isLicensed, f1.d1_2 isSignedIn, f1.d1_2 isTimedOut,
            f1.d1_2 isRetrying, f1.d1_2 isWarmStart, f1.d1_2 isLocked, f1.d1_2 isWidgetVisible,
            np0 themeProvider, f1.d1_2 hasFocusRing, le.w_2 sessionStore, f1.d1_2 isPinchZooming,
            app.review.SafeLauncher contentLayer, f1.d1_2 isDoubleTap, f1.d1_2 isCaptionOn, f1.d1_2 isSyncedFlag,
            f1.d1_2 isMigrated, f1.d1_2 isRecovering, f1.d1_2 isCrashed, f1.d1_2 isDebugMode,
            f1.d1_2 isSecureContent, androidx.compose.runtime.MutableFloatState isHistoryLoaded, f1.d1_2 isSearchOpen, androidx.compose.ui.focus.FocusRequester insetsState,
            kotlin.jvm.functions.Function0 onLoadError, f1.d1_2 isAuthRequired, kotlin.jvm.functions.Function0 onSubmit, kotlin.jvm.functions.Function0 onResourceLoaded,
            DragGestureHandler downloadQueue, PinAction bottomSheet, f1.d1_2 isProxyOn, TabController tabController,
            kotlin.jvm.functions.Function1 onLoadStart, f1.d1_2 isCertificateShown, f1.d1_2 isTextSelected, kotlin.jvm.functions.Function0 onPageStarted,
            f1.d1_2 pageTitle, f1.d1_2 isFullscreenVideo, String lastSearch, String referrer,
            f1.d1_2 isVideoPlaying, kotlin.jvm.functions.Function2 listener, f1.d1_2 isAudioPlaying, f1.d1_2 isMediaMuted,
            f1.d1_2 isPictureInPicture, f1.d1_2 isPopupShown, androidx.compose.runtime.MutableIntState scrollProgress, androidx.compose.runtime.MutableIntState zoomProgress,
            ViewerSaveReceipt clipboard, boolean isBackForwardAvailable, PlayerActionLambda dialogQueue,
            f1.d1_2 isReloadQueued) {
        this.externalLinkState = externalLinkState;
        this.webClient = webClient;
        this.colors = colors;
        this.loadingIndicator = loadingIndicator;
        this.isLoading = isLoading;
        this.density = density;
        this.scrollState = scrollState;
        this.pageSession = pageSession;
        this.isPrivate = isPrivate;
        this.showSpinner = showSpinner;
        this.isHidden = isHidden;
        this.progressState = progressState;
        this.isBlocked = isBlocked;
        this.isScrollable = isScrollable;
        this.isDialogOpen = isDialogOpen;
        this.isPrompting = isPrompting;
        this.isMuted = isMuted;
        this.isSecure = isSecure;
        this.isZoomed = isZoomed;
        this.hasError = hasError;
        this.isTouchEnabled = isTouchEnabled;
        this.isOffline = isOffline;
        this.pendingDialog = pendingDialog;
        this.pendingFilePicker = pendingFilePicker;
        this.isPdfMode = isPdfMode;
        this.isInteractive = isInteractive;
        this.host = host;
        this.allowJavaScript = allowJavaScript;
        this.allowZoom = allowZoom;
        this.allowStorage = allowStorage;
        this.searchPanel = searchPanel;
        this.findQuery = findQuery;
        this.initialUrl = initialUrl;
        this.titleState = titleState;
        this.bookmarkStore = bookmarkStore;
        this.historyRepo = historyRepo;
        this.isNightMode = isNightMode;
        this.deferredCallbacks = deferredCallbacks;
        this.onUpdate = onUpdate;
        this.key = key;
        this.action = action;
        this.errorState = errorState;
        this.tintState = tintState;
        this.hoverState = hoverState;
        this.glowState = glowState;
        this.pulseState = pulseState;
        this.scrollOffset = scrollOffset;
        this.fileTraits = fileTraits;
        this.dispatcherCache = dispatcherCache;
        this.layoutBounds = layoutBounds;
        this.lastClick = lastClick;
        this.appContext = appContext;
        this.keyboardVisible = keyboardVisible;
        this.menuController = menuController;
        this.urlCache = urlCache;
        this.onUrlChanged = onUrlChanged;
        this.headers = headers;
        this.isRtl = isRtl;
        this.isPaused = isPaused;
        this.isDesktopMode = isDesktopMode;
        this.webView = webView;
        this.canGoBack = canGoBack;
        this.canGoForward = canGoForward;
        this.onBack = onBack;
        this.isDarkTheme = isDarkTheme;
        this.isSearching = isSearching;
        this.printer = printer;
        this.isAnimating = isAnimating;
        this.isPinned = isPinned;
        this.isIncognito = isIncognito;
        this.isSyncing = isSyncing;
        this.isEditable = isEditable;
        this.userAgent = userAgent;
        this.cookieStore = cookieStore;
        this.sslState = sslState;
        this.isTrusted = isTrusted;
        this.isHighlighted = isHighlighted;
        this.isSelecting = isSelecting;
        this.isCopying = isCopying;
        this.isPasting = isPasting;
        this.isSharing = isSharing;
        this.isSaving = isSaving;
        this.isPrinting = isPrinting;
        this.isMenuOpen = isMenuOpen;
        this.isTabBarVisible = isTabBarVisible;
        this.isToolbarHidden = isToolbarHidden;
        this.isCompact = isCompact;
        this.isExpanded = isExpanded;
        this.isStopped = isStopped;
        this.isSwipeEnabled = isSwipeEnabled;
        this.isLongPressing = isLongPressing;
        this.isDragging = isDragging;
        this.overlayLayer = overlayLayer;
        this.overlayUrl = overlayUrl;
        this.webSettings = webSettings;
        this.cachePath = cachePath;
        this.snackbarHost = snackbarHost;
        this.fileChooser = fileChooser;
        this.isFocused = isFocused;
        this.isHovering = isHovering;
        this.isKeyboardOpen = isKeyboardOpen;
        this.isAutofillShown = isAutofillShown;
        this.isRequestingGeo = isRequestingGeo;
        this.isMicActive = isMicActive;
        this.gestureHandler = gestureHandler;
        this.isCameraActive = isCameraActive;
        this.isNotificationShown = isNotificationShown;
        this.geoPermission = geoPermission;
        this.isDownloading = isDownloading;
        this.isUploading = isUploading;
        this.isPopupBlocked = isPopupBlocked;
        this.isTrackingEnabled = isTrackingEnabled;
        this.isAdBlockOn = isAdBlockOn;
        this.isScriptEnabled = isScriptEnabled;
        this.isVisibleOnScreen = isVisibleOnScreen;
        this.isAccessibilityOn = isAccessibilityOn;
        this.isHighContrast = isHighContrast;
        this.scriptRunner = scriptRunner;
        this.isLargeText = isLargeText;
        this.isRotationLocked = isRotationLocked;
        this.isBookmarked = isBookmarked;
        this.hasUnreadAlert = hasUnreadAlert;
        this.hasNewVersion = hasNewVersion;
        this.isInstalling = isInstalling;
        this.isLicensed = isLicensed;
        this.isSignedIn = isSignedIn;
        this.isTimedOut = isTimedOut;
        this.isRetrying = isRetrying;
        this.isWarmStart = isWarmStart;
        this.isLocked = isLocked;
        this.isWidgetVisible = isWidgetVisible;
        this.themeProvider = themeProvider;
        this.hasFocusRing = hasFocusRing;
        this.sessionStore = sessionStore;
        this.isPinchZooming = isPinchZooming;
        this.contentLayer = contentLayer;
        this.isDoubleTap = isDoubleTap;
        this.isCaptionOn = isCaptionOn;
        this.isSyncedFlag = isSyncedFlag;
        this.isMigrated = isMigrated;
        this.isRecovering = isRecovering;
        this.isCrashed = isCrashed;
        this.isDebugMode = isDebugMode;
        this.isSecureContent = isSecureContent;
        this.isHistoryLoaded = isHistoryLoaded;
        this.isSearchOpen = isSearchOpen;
        this.insetsState = insetsState;
        this.onLoadError = onLoadError;
        this.isAuthRequired = isAuthRequired;
        this.onSubmit = onSubmit;
        this.onResourceLoaded = onResourceLoaded;
        this.downloadQueue = downloadQueue;
        this.bottomSheet = bottomSheet;
        this.isProxyOn = isProxyOn;
        this.tabController = tabController;
        this.onLoadStart = onLoadStart;
        this.isCertificateShown = isCertificateShown;
        this.isTextSelected = isTextSelected;
        this.onPageStarted = onPageStarted;
        this.pageTitle = pageTitle;
        this.isFullscreenVideo = isFullscreenVideo;
        this.lastSearch = lastSearch;
        this.referrer = referrer;
        this.isVideoPlaying = isVideoPlaying;
        this.listener = listener;
        this.isAudioPlaying = isAudioPlaying;
        this.isMediaMuted = isMediaMuted;
        this.isPictureInPicture = isPictureInPicture;
        this.isPopupShown = isPopupShown;
        this.scrollProgress = scrollProgress;
        this.zoomProgress = zoomProgress;
        this.clipboard = clipboard;
        this.isBackForwardAvailable = isBackForwardAvailable;
        this.dialogQueue = dialogQueue;
        this.isReloadQueued = isReloadQueued;
    }

    // Provides the screen's composition locals and renders the content inside them.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The session is read once up front. It is used both inside the ViewerStateBinding and as
        // one of the two change checks that decide whether the SessionHandle is rebuilt.
        StateContainer host = this.host;
        ac.t2_2 session = host.session;
        // Both arguments arrive as Object. A composerArg of another type throws
        // ClassCastException, and a null changedArg throws NullPointerException on unboxing.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // The second argument is true unless the low two bits of changed equal 2. For example,
        // changed = 6 gives 6 & 3 = 2, so it is false, while changed = 3 gives true. Nothing below
        // is built unless W returns true; otherwise only composer.skipToGroupEnd() runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ExternalLinkState externalLinkState = this.externalLinkState;
            // The dialog is emitted first, ahead of and apart from the provided values and content
            // built below.
            ExternalLinkDialogKt.ExternalLinkDialog(externalLinkState, composer, 6);
            androidx.compose.runtime.ProvidedValue messageValue = pb.p_2.a.a(ne.b_2.d0(com.cynevex.universalfileopener.R.string.text_layout_run_unavailable, composer));
            f1.x2 defaultsLocal = DefaultsKt.localDefaults;
            UiStateHolder webClient = this.webClient;
            androidx.compose.runtime.ProvidedValue defaultsValue = defaultsLocal.a(webClient);
            androidx.compose.runtime.ProvidedValue spacingValue = tk0.b.a(HostComposables.DefaultHostSpacing);
            androidx.compose.runtime.ProvidedValue stylesValue = ViewerStyles.sharedState.a(colors);
            f1.x2 hostStateLocal = HostComposables.LocalHostState;
            CopyController loadingIndicator = this.loadingIndicator;
            boolean isPrivate = this.isPrivate;
            // The host state is given the loading indicator only for a private page; otherwise it
            // is null, so readers of that value must handle null.
            androidx.compose.runtime.ProvidedValue hostStateValue = hostStateLocal.a(isPrivate ? loadingIndicator : null);
            f1.x2 hostColorsLocal = HostComposables.LocalHostColors;
            androidx.compose.runtime.MutableFloatState showSpinner = this.showSpinner;
            boolean spinnerShown = (Boolean) showSpinner.getValue();
            boolean isLoading = this.isLoading;
            s3.c_2 density = this.density;
            f1.d1_2 isHidden = this.isHidden;
            androidx.compose.runtime.MutableIntState progressState = this.progressState;
            float padding;
            // Padding is derived from progressState only when the spinner is off, the page is not
            // hidden and not loading. If any one of these holds, padding is 0 whatever the
            // progress is.
            if (!spinnerShown && !(Boolean) isHidden.getValue() && !isLoading) {
                padding = density.T(progressState.getIntValue());
            } else {
                padding = 0;
            }
            androidx.compose.runtime.ProvidedValue hostColorsValue = hostColorsLocal.a(new s3.f_2(padding));
            androidx.compose.runtime.ProvidableCompositionLocal configLocal = FormatSupport.defaultConfig;
            f1.d1_2 isBlocked = this.isBlocked;
            // The value is inverted here: a blocked page provides false and an unblocked one
            // provides true.
            androidx.compose.runtime.ProvidedValue configValue = configLocal.provides(!(Boolean) isBlocked.getValue());
            androidx.compose.runtime.ProvidableCompositionLocal windowSizeLocal = ScreenWidth.windowSizeLocal;
            UiState scrollState = this.scrollState;
            androidx.compose.runtime.ProvidedValue windowSizeValue = windowSizeLocal.provides(scrollState);
            f1.x2 hostShapeLocal = HostComposables.LocalHostShape;
            f1.d1_2 isScrollable = this.isScrollable;
            boolean scrollable = (Boolean) isScrollable.getValue();
            f1.d1_2 isDialogOpen = this.isDialogOpen;
            f1.d1_2 isPrompting = this.isPrompting;
            f1.d1_2 isSecure = this.isSecure;
            f1.d1_2 isZoomed = this.isZoomed;
            f1.d1_2 hasError = this.hasError;
            f1.d1_2 isTouchEnabled = this.isTouchEnabled;
            f1.d1_2 isOffline = this.isOffline;
            f1.d1_2 pendingDialog = this.pendingDialog;
            f1.d1_2 isInteractive = this.isInteractive;
            // overlayActive is false only when every flag below is false, both pending values are
            // null and the loading indicator is not visible. A flag that should raise the overlay
            // has to be added to this condition. Each getValue result is cast: a null Boolean
            // throws on unboxing, and a pending value of another type throws ClassCastException.
            boolean overlayActive;
            if (!scrollable && !(Boolean) isDialogOpen.getValue() && !(Boolean) isPrompting.getValue() && (!(Boolean) isMuted.getValue()
                    && !(Boolean) isSecure.getValue() && !(Boolean) isZoomed.getValue() && !(Boolean) hasError.getValue()
                    && !(Boolean) isTouchEnabled.getValue() && !(Boolean) isOffline.getValue() && (ud.g_2) pendingDialog.getValue() == null
                    && (FileOperation) pendingFilePicker.getValue() == null && !(Boolean) isPdfMode.getValue() && !(Boolean) isInteractive.getValue()
                    && !(Boolean) loadingIndicator.visible.getValue())) {
                overlayActive = false;
            } else {
                overlayActive = true;
            }
            androidx.compose.runtime.ProvidedValue hostShapeValue = hostShapeLocal.a(overlayActive);
            f1.x2 bindingLocal = PlainTextComponent.LocalViewerBinding;
            ReadyState pageSession;
            ViewerStateBinding binding;
            // The binding exists only when pageSession is non-null, so the provided binding may be
            // null. toViewerState is called here and again just below, giving two separate
            // results.
            if ((pageSession = this.pageSession) != null) {
                binding = new ViewerStateBinding(session, PlainTextComponent.toViewerState(pageSession));
            } else {
                binding = null;
            }
            androidx.compose.runtime.ProvidedValue bindingValue = bindingLocal.a(binding);
            f1.x2 sessionLocal = ft.a;
            ViewerState viewerState;
            if (pageSession != null) {
                viewerState = PlainTextComponent.toViewerState(pageSession);
            } else {
                viewerState = null;
            }
            Object empty = f1.l_2.a;
            SessionHandle sessionHandle;
            // Each branch pairs its f0 call with r(false) and uses its own key. Both the pairing
            // and the distinct keys must be kept when either branch changes. A null viewerState
            // provides a null SessionHandle.
            if (viewerState == null) {
                composer.startReplaceGroup(704765103);
                composer.endReplaceGroup();
                sessionHandle = null;
            } else {
                composer.startReplaceGroup(704765104);
                // The non-short-circuit | makes both h calls run every time, even when the first
                // one already returns true.
                boolean invalid = composer.changed(session) | composer.changed(viewerState);
                Object remembered = composer.rememberedValue();
                // A new SessionHandle is built when either check reports a change or when the
                // stored value is the empty marker. Otherwise the earlier handle is reused, even
                // though host itself is not part of the check.
                if (invalid || remembered == empty) {
                    remembered = new SessionHandle(host, viewerState);
                    composer.updateRememberedValue(remembered);
                }
                sessionHandle = (SessionHandle) remembered;
                composer.endReplaceGroup();
            }
            androidx.compose.runtime.ProvidedValue sessionValue = sessionLocal.a(sessionHandle);
            f1.x2 linkHandlerLocal = w2.r1_2.s;
            // The link handler is built only when the stored value is the empty marker. A later,
            // different externalLinkState does not replace it here.
            Object linkHandler = composer.rememberedValue();
            if (linkHandler == empty) {
                linkHandler = new ExternalLinkHandler(externalLinkState);
                composer.updateRememberedValue(linkHandler);
            }
            // The size of 12 must match the number of entries filled in below. Any new provided
            // value needs both a larger array and its own index.
            androidx.compose.runtime.ProvidedValue[] providedValues = new androidx.compose.runtime.ProvidedValue[12];
            providedValues[0] = messageValue;
            providedValues[1] = defaultsValue;
            providedValues[2] = spacingValue;
            providedValues[3] = stylesValue;
            providedValues[4] = hostStateValue;
            // linkHandlerValue is computed at this point, but it is stored last, at index 11, so
            // the index order differs from the order of computation.
            androidx.compose.runtime.ProvidedValue linkHandlerValue = linkHandlerLocal.a((androidx.compose.ui.platform.UriHandler) linkHandler);
            providedValues[5] = hostColorsValue;
            providedValues[6] = configValue;
            providedValues[7] = windowSizeValue;
            providedValues[8] = hostShapeValue;
            providedValues[9] = bindingValue;
            providedValues[10] = sessionValue;
            providedValues[11] = linkHandlerValue;
            // The argument order must match the BrowserContent constructor. Several fields are
            // passed in positions that differ from where they are declared, for example
            // isScrollable, isBlocked and progressState. colors, externalLinkState, isMuted,
            // pendingFilePicker and isPdfMode are not passed at all, so they affect only the
            // provided values above.
            BrowserContent content;
            content = new BrowserContent(pageSession, isLoading, allowJavaScript, showSpinner, isHidden, isPrivate,
                    loadingIndicator, allowZoom, allowStorage, searchPanel, findQuery, initialUrl, titleState,
                    isScrollable, bookmarkStore, host, historyRepo, isNightMode, deferredCallbacks, onUpdate, key,
                    action, errorState, tintState, hoverState, glowState, pulseState, scrollOffset, fileTraits,
                    density, dispatcherCache, layoutBounds, lastClick, scrollState, appContext, isTouchEnabled,
                    isPrompting, keyboardVisible, menuController, isDialogOpen, urlCache, onUrlChanged, headers,
                    isRtl, isPaused, isDesktopMode, webClient, webView, canGoBack, canGoForward, onBack,
                    isDarkTheme, isSearching, printer, isAnimating, hasError, isPinned, isIncognito, isSyncing,
                    isEditable, userAgent, cookieStore, sslState, isTrusted, isHighlighted, isSelecting, isCopying,
                    isPasting, isSharing, isSaving, isPrinting, isMenuOpen, isTabBarVisible, isToolbarHidden,
                    isCompact, isExpanded, isStopped, isSwipeEnabled, isLongPressing, isZoomed, isDragging,
                    overlayLayer, overlayUrl, webSettings, cachePath, snackbarHost, fileChooser, isFocused,
                    isHovering, isKeyboardOpen, isAutofillShown, isRequestingGeo, isMicActive, gestureHandler,
                    isCameraActive, isNotificationShown, geoPermission, isDownloading, isUploading, isPopupBlocked,
                    isTrackingEnabled, isAdBlockOn, isScriptEnabled, isVisibleOnScreen, isAccessibilityOn,
                    isHighContrast, scriptRunner, isLargeText, isRotationLocked, isBookmarked, hasUnreadAlert,
                    hasNewVersion, isInstalling, isLicensed, isSignedIn, isTimedOut, isRetrying, isWarmStart,
                    isLocked, isWidgetVisible, themeProvider, hasFocusRing, sessionStore, isPinchZooming,
                    contentLayer, isDoubleTap, isCaptionOn, isSyncedFlag, isMigrated, isRecovering, isCrashed,
                    isDebugMode, isSecureContent, isHistoryLoaded, isOffline, isSecure, isSearchOpen, pendingDialog,
                    insetsState, onLoadError, isAuthRequired, onSubmit, onResourceLoaded, downloadQueue,
                    bottomSheet, isProxyOn, tabController, onLoadStart, isCertificateShown, isTextSelected,
                    onPageStarted, pageTitle, isFullscreenVideo, lastSearch, referrer, isVideoPlaying, listener,
                    isAudioPlaying, isMediaMuted, isPictureInPicture, isPopupShown, scrollProgress, zoomProgress,
                    clipboard, isBackForwardAvailable, isBlocked, dialogQueue, progressState, isInteractive,
                    isReloadQueued);
            // The twelve provided values and the wrapped content go to f1.r_2.b together.
            // BrowserContent is rebuilt on every pass through this branch.
            f1.r_2.b(providedValues, p1.k_2.d(1284014805, content, composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        // Both branches return the same ud.o_2.a value.
        return ud.o_2.a;
    }
}
