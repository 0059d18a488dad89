/*
 * Builds the composition-local environment for a web page screen and then composes the page
 * content inside it. The constructor copies its arguments into public final fields and does
 * nothing else. invoke() is called later with a Composer and change flags. It reads several of the
 * stored MutableState values to derive flags and a padding, remembers a SessionHandle and an
 * ExternalLinkHandler in the composer's slots, and packs twelve ProvidedValue objects into an
 * array. It hands that array to f1.r_2.b together with a BrowserContent built from nearly every
 * field. That content is wrapped by p1.k_2.d under a fixed key.
 */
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
 * Implements Function2, so callers run it through invoke(composer, changedFlags) and receive the
 * value returned at its end. All state lives in final fields. Plain booleans, strings and objects
 * are frozen for the life of one instance. The MutableState, MutableIntState and MutableFloatState
 * fields are shared holders, and invoke() reads their current contents on every run.
 */
public final class WebPageContent implements kotlin.jvm.functions.Function2 {
    public final ExternalLinkState externalLinkState;
    public final UiStateHolder webClient;
    public final ViewerStateHolder colors;
    public final CopyController loadingIndicator;
    /**
     * Fixed at construction. Besides being forwarded to BrowserContent, it forces the provided
     * padding to zero whenever it is true.
     */
    public final boolean isLoading;
    public final s3.c_2 density;
    public final UiState scrollState;
    public final ReadyState pageSession;
    /**
     * Chooses the host-state value. When true, loadingIndicator is provided. When false, null is
     * provided instead, even though loadingIndicator is still forwarded to BrowserContent.
     */
    public final boolean isPrivate;
    public final androidx.compose.runtime.MutableFloatState showSpinner;
    public final androidx.compose.runtime.MutableState isHidden;
    /**
     * Its int value is read only when the padding is computed. That happens when the spinner,
     * hidden and loading conditions are all off; otherwise the value is never read.
     */
    public final androidx.compose.runtime.MutableIntState progressState;
    /**
     * Provided in negated form. A stored true becomes a provided false, and BrowserContent also
     * receives the raw state.
     */
    public final androidx.compose.runtime.MutableState isBlocked;
    public final androidx.compose.runtime.MutableState isScrollable;
    public final androidx.compose.runtime.MutableState isDialogOpen;
    public final androidx.compose.runtime.MutableState isPrompting;
    public final androidx.compose.runtime.MutableState isMuted;
    public final androidx.compose.runtime.MutableState isSecure;
    public final androidx.compose.runtime.MutableState isZoomed;
    public final androidx.compose.runtime.MutableState hasError;
    public final androidx.compose.runtime.MutableState isTouchEnabled;
    public final androidx.compose.runtime.MutableState isOffline;
    public final androidx.compose.runtime.MutableState pendingDialog;
    public final androidx.compose.runtime.MutableState pendingFilePicker;
    public final androidx.compose.runtime.MutableState isPdfMode;
    public final androidx.compose.runtime.MutableState isInteractive;
    /**
     * Source of the session read at the top of invoke(). It is also the first argument of every
     * SessionHandle built there, so both the handle and the binding depend on it.
     */
    public final StateContainer host;
    public final boolean allowJavaScript;
    public final boolean allowZoom;
    public final boolean allowStorage;
    public final ViewerOverlayState searchPanel;
    public final androidx.compose.runtime.MutableState findQuery;
    public final String initialUrl;
    public final androidx.compose.runtime.MutableState titleState;
    public final c.j0_2 bookmarkStore;
    public final kotlinx.coroutines.CoroutineScope historyRepo;
    public final boolean isNightMode;
    public final DeferredCallbacks deferredCallbacks;
    public final kotlin.jvm.functions.Function1 onUpdate;
    /**
     * An untyped value kept only so it can be forwarded unchanged to BrowserContent.
     */
    public final Object key;
    public final kotlin.jvm.functions.Function0 action;
    public final ErrorState errorState;
    public final androidx.compose.runtime.MutableState tintState;
    public final androidx.compose.runtime.MutableState hoverState;
    public final androidx.compose.runtime.MutableState glowState;
    public final androidx.compose.runtime.MutableState pulseState;
    public final androidx.compose.runtime.MutableState scrollOffset;
    public final rm fileTraits;
    public final androidx.compose.ui.focus.FocusManager dispatcherCache;
    public final androidx.compose.ui.platform.SoftwareKeyboardController layoutBounds;
    public final androidx.compose.runtime.MutableState lastClick;
    public final Context appContext;
    public final androidx.compose.runtime.MutableState keyboardVisible;
    public final OwnedFilePassport menuController;
    public final SearchMountOwner urlCache;
    public final kotlin.jvm.functions.Function0 onUrlChanged;
    public final Map headers;
    public final androidx.compose.runtime.MutableState isRtl;
    public final androidx.compose.runtime.MutableState isPaused;
    public final androidx.compose.runtime.MutableState isDesktopMode;
    public final WebView webView;
    public final boolean canGoBack;
    public final boolean canGoForward;
    public final kotlin.jvm.functions.Function0 onBack;
    public final Boolean isDarkTheme;
    public final androidx.compose.runtime.MutableState isSearching;
    public final DisplayDensity printer;
    public final androidx.compose.runtime.MutableState isAnimating;
    public final androidx.compose.runtime.MutableState isPinned;
    public final androidx.compose.runtime.MutableState isIncognito;
    public final boolean isSyncing;
    public final boolean isEditable;
    public final String userAgent;
    public final ResourceIndex cookieStore;
    public final VersionHistoryOwner sslState;
    public final boolean isTrusted;
    public final androidx.compose.runtime.MutableState isHighlighted;
    public final androidx.compose.runtime.MutableState isSelecting;
    public final androidx.compose.runtime.MutableState isCopying;
    public final androidx.compose.runtime.MutableState isPasting;
    public final androidx.compose.runtime.MutableState isSharing;
    public final androidx.compose.runtime.MutableState isSaving;
    public final androidx.compose.runtime.MutableState isPrinting;
    public final androidx.compose.runtime.MutableState isMenuOpen;
    public final androidx.compose.runtime.MutableState isTabBarVisible;
    public final androidx.compose.runtime.MutableState isToolbarHidden;
    public final androidx.compose.runtime.MutableState isCompact;
    public final androidx.compose.runtime.MutableState isExpanded;
    public final androidx.compose.runtime.MutableState isStopped;
    public final androidx.compose.runtime.MutableState isSwipeEnabled;
    public final androidx.compose.runtime.MutableState isLongPressing;
    public final androidx.compose.runtime.MutableState isDragging;
    public final app.review.SafeLauncher overlayLayer;
    public final String overlayUrl;
    public final PrintActionOwner webSettings;
    public final String cachePath;
    public final CancelFlag snackbarHost;
    public final qm0 fileChooser;
    public final androidx.compose.runtime.MutableState isFocused;
    public final androidx.compose.runtime.MutableState isHovering;
    public final androidx.compose.runtime.MutableState isKeyboardOpen;
    public final androidx.compose.runtime.MutableState isAutofillShown;
    public final androidx.compose.runtime.MutableState isRequestingGeo;
    public final androidx.compose.runtime.MutableState isMicActive;
    public final LaunchController gestureHandler;
    public final androidx.compose.runtime.MutableState isCameraActive;
    public final androidx.compose.runtime.MutableState isNotificationShown;
    public final androidx.compose.runtime.MutableIntState geoPermission;
    public final androidx.compose.runtime.MutableState isDownloading;
    public final androidx.compose.runtime.MutableState isUploading;
    public final androidx.compose.runtime.MutableState isPopupBlocked;
    public final androidx.compose.runtime.MutableState isTrackingEnabled;
    public final androidx.compose.runtime.MutableState isAdBlockOn;
    public final androidx.compose.runtime.MutableState isScriptEnabled;
    public final androidx.compose.runtime.MutableState isVisibleOnScreen;
    public final androidx.compose.runtime.MutableState isAccessibilityOn;
    public final androidx.compose.runtime.MutableState isHighContrast;
    public final RecorderHandle scriptRunner;
    public final androidx.compose.runtime.MutableState isLargeText;
    public final androidx.compose.runtime.MutableState isRotationLocked;
    public final androidx.compose.runtime.MutableState isBookmarked;
    public final androidx.compose.runtime.MutableState hasUnreadAlert;
    public final androidx.compose.runtime.MutableState hasNewVersion;
    public final androidx.compose.runtime.MutableState isInstalling;
    public final androidx.compose.runtime.MutableState isLicensed;
    public final androidx.compose.runtime.MutableState isSignedIn;
    public final androidx.compose.runtime.MutableState isTimedOut;
    public final androidx.compose.runtime.MutableState isRetrying;
    public final androidx.compose.runtime.MutableState isWarmStart;
    public final androidx.compose.runtime.MutableState isLocked;
    public final androidx.compose.runtime.MutableState isWidgetVisible;
    public final np0 themeProvider;
    public final androidx.compose.runtime.MutableState hasFocusRing;
    public final le.w_2 sessionStore;
    public final androidx.compose.runtime.MutableState isPinchZooming;
    public final app.review.SafeLauncher contentLayer;
    public final androidx.compose.runtime.MutableState isDoubleTap;
    public final androidx.compose.runtime.MutableState isCaptionOn;
    public final androidx.compose.runtime.MutableState isSyncedFlag;
    public final androidx.compose.runtime.MutableState isMigrated;
    public final androidx.compose.runtime.MutableState isRecovering;
    public final androidx.compose.runtime.MutableState isCrashed;
    public final androidx.compose.runtime.MutableState isDebugMode;
    public final androidx.compose.runtime.MutableState isSecureContent;
    public final androidx.compose.runtime.MutableState isHistoryLoaded;
    public final androidx.compose.runtime.MutableState isSearchOpen;
    public final androidx.compose.ui.focus.FocusRequester insetsState;
    public final kotlin.jvm.functions.Function0 onLoadError;
    public final androidx.compose.runtime.State isAuthRequired;
    public final kotlin.jvm.functions.Function0 onSubmit;
    public final kotlin.jvm.functions.Function0 onResourceLoaded;
    public final DragGestureHandler downloadQueue;
    public final PinAction bottomSheet;
    public final androidx.compose.runtime.MutableState isProxyOn;
    public final TabController tabController;
    public final kotlin.jvm.functions.Function1 onLoadStart;
    public final androidx.compose.runtime.MutableState isCertificateShown;
    public final androidx.compose.runtime.MutableState isTextSelected;
    public final kotlin.jvm.functions.Function0 onPageStarted;
    public final androidx.compose.runtime.MutableState pageTitle;
    public final androidx.compose.runtime.MutableState isFullscreenVideo;
    public final String lastSearch;
    public final String referrer;
    public final androidx.compose.runtime.MutableState isVideoPlaying;
    public final kotlin.jvm.functions.Function2 listener;
    public final androidx.compose.runtime.MutableState isAudioPlaying;
    public final androidx.compose.runtime.MutableState isMediaMuted;
    public final androidx.compose.runtime.MutableState isPictureInPicture;
    public final androidx.compose.runtime.MutableState isPopupShown;
    public final androidx.compose.runtime.MutableIntState scrollProgress;
    public final androidx.compose.runtime.MutableIntState zoomProgress;
    public final ViewerSaveReceipt clipboard;
    public final boolean isBackForwardAvailable;
    public final PlayerActionLambda dialogQueue;
    public final androidx.compose.runtime.MutableState isReloadQueued;

    /**
     * Assigns each argument to the field of the same name, in declaration order, with no null
     * checks or copying. A null argument is stored as null and only fails later, where invoke()
     * dereferences that field. Two parameters are declared with narrower types than their fields.
     * isHistoryLoaded arrives as a MutableFloatState and isAuthRequired as a MutableState, and
     * each is stored under its field's wider declared type.
     */
    public WebPageContent(ExternalLinkState externalLinkState, UiStateHolder webClient, ViewerStateHolder colors,
            CopyController loadingIndicator, boolean isLoading, s3.c_2 density, UiState scrollState,
            ReadyState pageSession, boolean isPrivate, androidx.compose.runtime.MutableFloatState showSpinner, androidx.compose.runtime.MutableState isHidden,
            androidx.compose.runtime.MutableIntState progressState, androidx.compose.runtime.MutableState isBlocked, androidx.compose.runtime.MutableState isScrollable, androidx.compose.runtime.MutableState isDialogOpen,
            androidx.compose.runtime.MutableState isPrompting, androidx.compose.runtime.MutableState isMuted, androidx.compose.runtime.MutableState isSecure, androidx.compose.runtime.MutableState isZoomed, androidx.compose.runtime.MutableState hasError,
            androidx.compose.runtime.MutableState isTouchEnabled, androidx.compose.runtime.MutableState isOffline, androidx.compose.runtime.MutableState pendingDialog, androidx.compose.runtime.MutableState pendingFilePicker,
            androidx.compose.runtime.MutableState isPdfMode, androidx.compose.runtime.MutableState isInteractive, StateContainer host, boolean allowJavaScript,
            boolean allowZoom, boolean allowStorage, ViewerOverlayState searchPanel, androidx.compose.runtime.MutableState findQuery,
            String initialUrl, androidx.compose.runtime.MutableState titleState, c.j0_2 bookmarkStore, kotlinx.coroutines.CoroutineScope historyRepo, boolean isNightMode,
            DeferredCallbacks deferredCallbacks, kotlin.jvm.functions.Function1 onUpdate, Object key, kotlin.jvm.functions.Function0 action, ErrorState errorState,
            androidx.compose.runtime.MutableState tintState, androidx.compose.runtime.MutableState hoverState, androidx.compose.runtime.MutableState glowState,
            androidx.compose.runtime.MutableState pulseState, androidx.compose.runtime.MutableState scrollOffset, rm fileTraits, androidx.compose.ui.focus.FocusManager dispatcherCache,
            androidx.compose.ui.platform.SoftwareKeyboardController layoutBounds, androidx.compose.runtime.MutableState lastClick, Context appContext, androidx.compose.runtime.MutableState keyboardVisible,
            OwnedFilePassport menuController, SearchMountOwner urlCache, kotlin.jvm.functions.Function0 onUrlChanged, Map headers,
            androidx.compose.runtime.MutableState isRtl, androidx.compose.runtime.MutableState isPaused, androidx.compose.runtime.MutableState isDesktopMode, WebView webView, boolean canGoBack,
            boolean canGoForward, kotlin.jvm.functions.Function0 onBack, Boolean isDarkTheme, androidx.compose.runtime.MutableState isSearching, DisplayDensity printer,
            androidx.compose.runtime.MutableState isAnimating, androidx.compose.runtime.MutableState isPinned, androidx.compose.runtime.MutableState isIncognito, boolean isSyncing, boolean isEditable,
            String userAgent, ResourceIndex cookieStore, VersionHistoryOwner sslState, boolean isTrusted,
            androidx.compose.runtime.MutableState isHighlighted, androidx.compose.runtime.MutableState isSelecting, androidx.compose.runtime.MutableState isCopying, androidx.compose.runtime.MutableState isPasting,
            androidx.compose.runtime.MutableState isSharing, androidx.compose.runtime.MutableState isSaving, androidx.compose.runtime.MutableState isPrinting, androidx.compose.runtime.MutableState isMenuOpen,
            androidx.compose.runtime.MutableState isTabBarVisible, androidx.compose.runtime.MutableState isToolbarHidden, androidx.compose.runtime.MutableState isCompact, androidx.compose.runtime.MutableState isExpanded,
            androidx.compose.runtime.MutableState isStopped, androidx.compose.runtime.MutableState isSwipeEnabled, androidx.compose.runtime.MutableState isLongPressing, androidx.compose.runtime.MutableState isDragging,
            app.review.SafeLauncher overlayLayer, String overlayUrl, PrintActionOwner webSettings, String cachePath,
            CancelFlag snackbarHost, qm0 fileChooser, androidx.compose.runtime.MutableState isFocused, androidx.compose.runtime.MutableState isHovering,
            androidx.compose.runtime.MutableState isKeyboardOpen, androidx.compose.runtime.MutableState isAutofillShown, androidx.compose.runtime.MutableState isRequestingGeo, androidx.compose.runtime.MutableState isMicActive,
            LaunchController gestureHandler, androidx.compose.runtime.MutableState isCameraActive, androidx.compose.runtime.MutableState isNotificationShown,
            androidx.compose.runtime.MutableIntState geoPermission, androidx.compose.runtime.MutableState isDownloading, androidx.compose.runtime.MutableState isUploading, androidx.compose.runtime.MutableState isPopupBlocked,
            androidx.compose.runtime.MutableState isTrackingEnabled, androidx.compose.runtime.MutableState isAdBlockOn, androidx.compose.runtime.MutableState isScriptEnabled, androidx.compose.runtime.MutableState isVisibleOnScreen,
            androidx.compose.runtime.MutableState isAccessibilityOn, androidx.compose.runtime.MutableState isHighContrast, RecorderHandle scriptRunner, androidx.compose.runtime.MutableState isLargeText,
            androidx.compose.runtime.MutableState isRotationLocked, androidx.compose.runtime.MutableState isBookmarked, androidx.compose.runtime.MutableState hasUnreadAlert, androidx.compose.runtime.MutableState hasNewVersion,
            androidx.compose.runtime.MutableState isInstalling, androidx.compose.runtime.MutableState isLicensed, androidx.compose.runtime.MutableState isSignedIn, androidx.compose.runtime.MutableState isTimedOut,
            androidx.compose.runtime.MutableState isRetrying, androidx.compose.runtime.MutableState isWarmStart, androidx.compose.runtime.MutableState isLocked, androidx.compose.runtime.MutableState isWidgetVisible,
            np0 themeProvider, androidx.compose.runtime.MutableState hasFocusRing, le.w_2 sessionStore, androidx.compose.runtime.MutableState isPinchZooming,
            app.review.SafeLauncher contentLayer, androidx.compose.runtime.MutableState isDoubleTap, androidx.compose.runtime.MutableState isCaptionOn, androidx.compose.runtime.MutableState isSyncedFlag,
            androidx.compose.runtime.MutableState isMigrated, androidx.compose.runtime.MutableState isRecovering, androidx.compose.runtime.MutableState isCrashed, androidx.compose.runtime.MutableState isDebugMode,
            androidx.compose.runtime.MutableState isSecureContent, androidx.compose.runtime.MutableFloatState isHistoryLoaded, androidx.compose.runtime.MutableState isSearchOpen, androidx.compose.ui.focus.FocusRequester insetsState,
            kotlin.jvm.functions.Function0 onLoadError, androidx.compose.runtime.MutableState isAuthRequired, kotlin.jvm.functions.Function0 onSubmit, kotlin.jvm.functions.Function0 onResourceLoaded,
            DragGestureHandler downloadQueue, PinAction bottomSheet, androidx.compose.runtime.MutableState isProxyOn, TabController tabController,
            kotlin.jvm.functions.Function1 onLoadStart, androidx.compose.runtime.MutableState isCertificateShown, androidx.compose.runtime.MutableState isTextSelected, kotlin.jvm.functions.Function0 onPageStarted,
            androidx.compose.runtime.MutableState pageTitle, androidx.compose.runtime.MutableState isFullscreenVideo, String lastSearch, String referrer,
            androidx.compose.runtime.MutableState isVideoPlaying, kotlin.jvm.functions.Function2 listener, androidx.compose.runtime.MutableState isAudioPlaying, androidx.compose.runtime.MutableState isMediaMuted,
            androidx.compose.runtime.MutableState isPictureInPicture, androidx.compose.runtime.MutableState isPopupShown, androidx.compose.runtime.MutableIntState scrollProgress, androidx.compose.runtime.MutableIntState zoomProgress,
            ViewerSaveReceipt clipboard, boolean isBackForwardAvailable, PlayerActionLambda dialogQueue,
            androidx.compose.runtime.MutableState isReloadQueued) {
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
        // Reading host.session first means a null host throws here, before anything is emitted
        // into the composer.
        StateContainer host = this.host;
        ac.t2_2 session = host.session;
        // The casts fix the argument contract. The first argument must be a Composer and the
        // second an Integer; anything else raises ClassCastException, and a null second argument
        // fails on unboxing.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // The second argument is true unless the low two bits of changed equal 2. For example,
        // changed = 6 gives 6 & 3 = 2, so it is false, while changed = 3 gives true. Nothing below
        // is built unless W returns true; otherwise only composer.skipToGroupEnd() runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Everything from here to the provider call runs only when composition is not skipped.
            // The dialog, the derived flags and the remembered objects are therefore computed
            // fresh on each executing pass.
            ExternalLinkState externalLinkState = this.externalLinkState;
            // The dialog is composed before the provider call, so it sees the composition locals
            // already present around this lambda, not the twelve values provided below.
            ExternalLinkDialogKt.ExternalLinkDialog(externalLinkState, composer, 6);
            // The string resource lookup runs on each executing pass through the composer. Its
            // result becomes element 0 of the provided array.
            androidx.compose.runtime.ProvidedValue messageValue = pb.p_2.a.a(ne.b_2.d0(com.cynevex.universalfileopener.R.string.text_layout_run_unavailable, composer));
            androidx.compose.runtime.ProvidableCompositionLocal defaultsLocal = DefaultsKt.localDefaults;
            UiStateHolder webClient = this.webClient;
            // webClient is supplied to DefaultsKt.localDefaults and also forwarded to
            // BrowserContent. Code reading that local and code using BrowserContent's copy
            // therefore see the same object.
            androidx.compose.runtime.ProvidedValue defaultsValue = defaultsLocal.a(webClient);
            // A constant, so this entry is identical on every pass regardless of instance state.
            androidx.compose.runtime.ProvidedValue spacingValue = tk0.b.a(HostComposables.DefaultHostSpacing);
            // Uses the colors field directly. It is the only stored object exposed through
            // ViewerStyles.sharedState.
            androidx.compose.runtime.ProvidedValue stylesValue = ViewerStyles.sharedState.a(colors);
            androidx.compose.runtime.ProvidableCompositionLocal hostStateLocal = HostComposables.LocalHostState;
            CopyController loadingIndicator = this.loadingIndicator;
            boolean isPrivate = this.isPrivate;
            // Example: with isPrivate false, consumers of LocalHostState receive null and must
            // handle that case.
            androidx.compose.runtime.ProvidedValue hostStateValue = hostStateLocal.a(isPrivate ? loadingIndicator : null);
            androidx.compose.runtime.ProvidableCompositionLocal hostColorsLocal = HostComposables.LocalHostColors;
            androidx.compose.runtime.MutableFloatState showSpinner = this.showSpinner;
            boolean spinnerShown = (Boolean) showSpinner.getValue();
            boolean isLoading = this.isLoading;
            s3.c_2 density = this.density;
            androidx.compose.runtime.MutableState isHidden = this.isHidden;
            androidx.compose.runtime.MutableIntState progressState = this.progressState;
            float padding;
            // Padding is nonzero only when none of the three conditions holds: spinner shown,
            // hidden, loading. For example, isLoading true gives padding 0 whatever progressState
            // contains. With all three false, the value is density.T applied to progressState's
            // int.
            if (!spinnerShown && !(Boolean) isHidden.getValue() && !isLoading) {
                padding = density.T(progressState.getIntValue());
            } else {
                // The zero case covers any one of the three conditions being true, so the padding
                // does not depend on progress while the page is hidden, loading or showing the
                // spinner.
                padding = 0;
            }
            // The float is wrapped in a new s3.f_2 on each executing pass before being provided
            // under LocalHostColors.
            androidx.compose.runtime.ProvidedValue hostColorsValue = hostColorsLocal.a(new s3.f_2(padding));
            androidx.compose.runtime.ProvidableCompositionLocal configLocal = FormatSupport.defaultConfig;
            androidx.compose.runtime.MutableState isBlocked = this.isBlocked;
            // Uses provides directly with the negated flag. A blocked page therefore exposes false
            // through FormatSupport.defaultConfig.
            androidx.compose.runtime.ProvidedValue configValue = configLocal.provides(!(Boolean) isBlocked.getValue());
            androidx.compose.runtime.ProvidableCompositionLocal windowSizeLocal = ScreenWidth.windowSizeLocal;
            UiState scrollState = this.scrollState;
            // The UiState held by scrollState is provided as the window-size local and is also
            // passed on to BrowserContent. Both paths share one object.
            androidx.compose.runtime.ProvidedValue windowSizeValue = windowSizeLocal.provides(scrollState);
            androidx.compose.runtime.ProvidableCompositionLocal hostShapeLocal = HostComposables.LocalHostShape;
            androidx.compose.runtime.MutableState isScrollable = this.isScrollable;
            // These state reads happen during composition, so Compose records them for this scope.
            // A later change to any of them lets this lambda run again with the new values.
            boolean scrollable = (Boolean) isScrollable.getValue();
            androidx.compose.runtime.MutableState isDialogOpen = this.isDialogOpen;
            androidx.compose.runtime.MutableState isPrompting = this.isPrompting;
            androidx.compose.runtime.MutableState isSecure = this.isSecure;
            androidx.compose.runtime.MutableState isZoomed = this.isZoomed;
            androidx.compose.runtime.MutableState hasError = this.hasError;
            androidx.compose.runtime.MutableState isTouchEnabled = this.isTouchEnabled;
            androidx.compose.runtime.MutableState isOffline = this.isOffline;
            androidx.compose.runtime.MutableState pendingDialog = this.pendingDialog;
            androidx.compose.runtime.MutableState isInteractive = this.isInteractive;
            boolean overlayActive;
            // overlayActive is false only when every listed check passes: all the boolean states
            // read false, pendingDialog and pendingFilePicker both hold null, and
            // loadingIndicator.visible is false. Example: a non-null Pair in pendingDialog alone,
            // with all else off, yields true. isMuted, pendingFilePicker and isPdfMode are read
            // straight from their fields rather than through locals.
            if (!scrollable && !(Boolean) isDialogOpen.getValue() && !(Boolean) isPrompting.getValue() && (!(Boolean) isMuted.getValue()
                    && !(Boolean) isSecure.getValue() && !(Boolean) isZoomed.getValue() && !(Boolean) hasError.getValue()
                    && !(Boolean) isTouchEnabled.getValue() && !(Boolean) isOffline.getValue() && (kotlin.Pair) pendingDialog.getValue() == null
                    && (FileOperation) pendingFilePicker.getValue() == null && !(Boolean) isPdfMode.getValue() && !(Boolean) isInteractive.getValue()
                    && !(Boolean) loadingIndicator.visible.getValue())) {
                // Reached only in the all-clear case described above.
                overlayActive = false;
            } else {
                // Any single active condition lands here. Adding a new condition inside the
                // negated group extends the cases that make this true.
                overlayActive = true;
            }
            // LocalHostShape receives the boolean derived above, not any shape object.
            androidx.compose.runtime.ProvidedValue hostShapeValue = hostShapeLocal.a(overlayActive);
            androidx.compose.runtime.ProvidableCompositionLocal bindingLocal = PlainTextComponent.LocalViewerBinding;
            ReadyState pageSession;
            ViewerStateBinding binding;
            // A null pageSession yields a null binding, and further down a null viewerState and a
            // null sessionHandle. Consumers of these three locals must accept null.
            if ((pageSession = this.pageSession) != null) {
                // The binding pairs the session read from host with a ViewerState converted from
                // pageSession. The binding itself is rebuilt on every executing pass rather than
                // remembered.
                binding = new ViewerStateBinding(session, PlainTextComponent.toViewerState(pageSession));
            } else {
                binding = null;
            }
            androidx.compose.runtime.ProvidedValue bindingValue = bindingLocal.a(binding);
            androidx.compose.runtime.ProvidableCompositionLocal sessionLocal = ft.a;
            ViewerState viewerState;
            // toViewerState is called a second time here, separately from the call inside the
            // binding. The remember check below compares this second result.
            if (pageSession != null) {
                viewerState = PlainTextComponent.toViewerState(pageSession);
            } else {
                viewerState = null;
            }
            // The object held in empty is what the remember checks compare rememberedValue()
            // against to detect a slot with nothing stored yet.
            Object empty = f1.l_2.a;
            SessionHandle sessionHandle;
            if (viewerState == null) {
                // The null branch opens and closes an empty replace group under its own key.
                // Moving between the null and non-null cases swaps groups, and Compose then drops
                // the handle that was remembered in the other branch.
                composer.startReplaceGroup(704765103);
                composer.endReplaceGroup();
                sessionHandle = null;
            } else {
                // Uses a key different from the null branch so the two layouts of the slot table
                // stay distinct. The remembered SessionHandle lives inside this group.
                composer.startReplaceGroup(704765104);
                // Both checks run, using a non-short-circuit or, so each argument's slot is
                // updated every pass. Compose compares them with equals, so an equal ViewerState
                // from a fresh toViewerState call does not by itself invalidate the handle.
                boolean invalid = composer.changed(session) | composer.changed(viewerState);
                Object remembered = composer.rememberedValue();
                // A new handle is built when the session or viewerState changed, or when the slot
                // is still empty. Otherwise the earlier instance is reused across recompositions.
                if (invalid || remembered == empty) {
                    // The handle is built from host and viewerState, while session is used only as
                    // an invalidation key.
                    remembered = new SessionHandle(host, viewerState);
                    composer.updateRememberedValue(remembered);
                }
                // The cast is safe only because this slot position holds nothing but SessionHandle
                // values. Inserting another remember call before it would break that.
                sessionHandle = (SessionHandle) remembered;
                composer.endReplaceGroup();
            }
            androidx.compose.runtime.ProvidedValue sessionValue = sessionLocal.a(sessionHandle);
            androidx.compose.runtime.ProvidableCompositionLocal linkHandlerLocal = w2.r1_2.s;
            // An unkeyed remember. The handler is created once with the externalLinkState current
            // at first composition and then reused for as long as the slot lives, even if a later
            // instance carries a different externalLinkState. Its slot follows the session group,
            // and reordering these calls changes which slot each one reads.
            Object linkHandler = composer.rememberedValue();
            // Only the empty-slot case creates a handler. No other condition replaces it.
            if (linkHandler == empty) {
                linkHandler = new ExternalLinkHandler(externalLinkState);
                composer.updateRememberedValue(linkHandler);
            }
            // The array has exactly twelve entries. Their order here is the order in which the
            // values are handed to f1.r_2.b.
            androidx.compose.runtime.ProvidedValue[] providedValues = new androidx.compose.runtime.ProvidedValue[12];
            providedValues[0] = messageValue;
            providedValues[1] = defaultsValue;
            providedValues[2] = spacingValue;
            providedValues[3] = stylesValue;
            providedValues[4] = hostStateValue;
            // The cast requires ExternalLinkHandler to be a UriHandler; otherwise it throws
            // ClassCastException. The value is built after the other entries' states were read but
            // placed in the final slot.
            androidx.compose.runtime.ProvidedValue linkHandlerValue = linkHandlerLocal.a((androidx.compose.ui.platform.UriHandler) linkHandler);
            // Filling resumes at index 5. The link-handler value computed just above is held back
            // until index 11.
            providedValues[5] = hostColorsValue;
            providedValues[6] = configValue;
            providedValues[7] = windowSizeValue;
            providedValues[8] = hostShapeValue;
            providedValues[9] = bindingValue;
            providedValues[10] = sessionValue;
            providedValues[11] = linkHandlerValue;
            BrowserContent content;
            // The content object captures the locals and fields as they stand on this pass,
            // including the derived pageSession but not the computed padding, flags or remembered
            // handles. Those reach the content only through the provided composition locals.
            // Argument order must match BrowserContent's constructor exactly, since many
            // neighbouring parameters share the same state type.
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
            // The twelve provided values, the content wrapped by p1.k_2.d under key 1284014805,
            // the composer and a fixed flag value are passed together. The content is therefore
            // composed within the environment built above.
            f1.r_2.b(providedValues, p1.k_2.d(1284014805, content, composer), composer, 56);
        } else {
            // The skipped path emits nothing new. The dialog, the remembered handles and the
            // content all stay as they were from the last executing pass.
            composer.skipToGroupEnd();
        }
        // Both paths return the same ud.o_2.a object, so callers get no information about whether
        // the body ran.
        return ud.o_2.a;
    }
}
