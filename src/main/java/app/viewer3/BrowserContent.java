/*
 * Carries a large set of view states, callbacks and plain values into a composable body. The
 * constructor stores each one in a final field, and invoke(composer, changed) takes a Composer and
 * an int change mask as untyped Objects. When the composer says to execute, invoke reads the
 * current Typography background and builds a CardContent and a ContainerState from the stored
 * fields. It passes each of them, with a fixed key, through ComposeUtils.rememberKeyedState, then
 * hands both to ContentPanel.drawPanel with the background and a new LayoutState. When the
 * composer says to skip, invoke only calls skipToGroupEnd, and no field is ever written after
 * construction.
 */
package app.viewer3;

import android.content.Context;
import android.webkit.WebView;

import classpath.PagerHolder;
import compose.util.ComposeUtils;
import document.CacheStrategy;
import app.document2.CancelFlag;
import document.FileTraits;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom.ObjectRef;
import geom2.Unit;
import layout.LayoutState;
import app.ui.ContentPanel;
import app.ui.LocalTypography;
import app.ui.Typography;
import kotlinx.coroutines.CoroutineScope;
import app.review.SafeLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.State;
import systembars.WindowInsets;
import ui.ScreenHost;
import androidx.compose.ui.unit.Density;

import java.util.Map;
import androidx.compose.ui.focus.FocusRequester;

/**
 * Implemented as a raw Function2 whose two arguments arrive as Object. invoke casts them to
 * Composer and Integer itself, so an argument of any other type fails with ClassCastException at
 * the cast, and a null change mask fails when it is unboxed.
 */
public final class BrowserContent implements Function2 {

	/**
	 * Passed to both CardContent and ContainerState, as are most fields. The fields that reach
	 * only one of the two builders are noted where they are declared, because the two argument
	 * lists are not the same.
	 */
	public final ReadyState	repositoryRef;

	/**
	 * isLoading goes to both builders, but isReady reaches CardContent only. Both are plain
	 * booleans fixed at construction, so unlike the MutableState fields their values cannot change
	 * for the life of this instance.
	 */
	public final boolean	isLoading, isReady;
	/**
	 * Spelled with its full name, but it is the same androidx.compose.runtime.MutableState type as
	 * the imported MutableState used by the other state fields. Code may treat it like any of
	 * them.
	 */
	public final androidx.compose.runtime.MutableState	expandedState;
	public final MutableState	scrollState;
	public final boolean	isEnabled;
	public final CopyController	settings;
	/**
	 * isVisible is passed to CardContent only, while isFocused goes to both builders. In
	 * ContainerState, isFocused sits just before contentSlot.
	 */
	public final boolean	isVisible, isFocused;
	public final ViewerOverlayState	navigator;
	public final MutableState titleState;
	public final String		  url;
	public final MutableState	errorState, webState;
	/**
	 * callbacks holds a WindowInsets. Like repository and hintState declared below, it is given to
	 * CardContent only and never reaches ContainerState.
	 */
	public final WindowInsets	callbacks;
	public final ViewerViewModel	session;
	public final CoroutineScope		 scope;

	public final boolean	isDark;
	public final DownloadManager		theme;
	public final Function1	listener;
	public final Object		 payload;
	public final Function0	pendingAction;
	public final ErrorState	 repository;
	public final MutableState	countState, loadingState, hintState, selectionState, visibilityState;
	public final FileTraits	dialogHost;
	/**
	 * clock holds a Density and is forwarded unchanged to both builders. In ContainerState it
	 * appears between restorePosition and downloadManager, far from its place in the constructor.
	 */
	public final Density	clock;
	public final PagerHolder	 pagerState;
	public final ScreenHost	  cookieStore;
	public final MutableState	dragState;
	public final UiState	  layoutInfo;
	public final Context		 context;

	public final MutableState		 tabState, focusState, sheetState;
	/**
	 * imageLoader, retryAction, webView, hasHistory, canGoBack, paddingState and toolbar are all
	 * given to CardContent only, never to ContainerState, so code behind ContainerState cannot
	 * reach them through this class.
	 */
	public final PxStyleUtils	  imageLoader;
	public final MutableState		menuState;
	public final NavigationHandler navAction;
	public final Function0 retryAction;
	/**
	 * A raw Map stored by reference. A change made to it elsewhere after construction is seen by
	 * both builders the next time invoke executes, because invoke passes the same object each
	 * time.
	 */
	public final Map		headers;
	public final MutableState	sizeState, offsetState, colorState;
	public final UiStateHolder	 uiHolder;
	public final WebView		 webView;
	/**
	 * hasHistory and canGoBack are values taken when the instance was built. A new BrowserContent
	 * has to be constructed for either of them to take a different value.
	 */
	public final boolean	hasHistory;
	public final boolean	canGoBack;

	public final Function0	  onBack;
	/**
	 * A boxed Boolean that may be null. invoke forwards it to both builders without unboxing, so a
	 * null value arrives there as null rather than failing in this class.
	 */
	public final Boolean	cachedFlag;
	public final MutableState		paddingState;
	public final EventSink		toolbar;
	public final MutableState		 alphaState, insetState, heightState, widthState;
	public final boolean	isCompact;
	public final boolean	isTablet;
	public final String	  sourceTag;
	public final ResourceIndex	adapter;

	public final VersionHistoryOwner bridge;

	public final boolean isLocked;
	public final MutableState		 rowState, columnState, spacingState, borderState, shapeState, fontState, iconState, labelState, badgeState, ripple, touchState, dragAction, swipeState, tintState, glowState, shadowState, gapState;
	public final SafeLauncher timer;
	public final String			title;
	public final FilePath			 config;
	public final String			subtitle;
	public final ResourceIndexHolder prefs;
	public final CancelFlag dialog;
	public final MutableState			markState, tickState, popupState, cursorState, anchorState, flowState;
	public final AutoFilterRange		pipeline;
	public final MutableState		hoverState, zoomState;
	/**
	 * pageCursor is the first MutableIntState field and goes to both builders. The later
	 * savedPosition, restorePosition and historyPosition fields go to ContainerState only.
	 */
	public final MutableIntState		pageCursor;
	public final MutableState		dragOffset, lineState, lineHeightState, letterState, wordState, sentenceState, inputState, caretState, selectionRange;
	public final ArtworkLookup	navigationRoute;

	public final MutableState		modifierState, measureState, placeState, arrangeState, alignState, weightState, fillState, outlineState, shadowColor, lockState, blurState, dimState, tintColor;
	public final CacheStrategy	animationSpec;
	/**
	 * isStable is a MutableState, not a boolean, and is passed to both builders. In ContainerState
	 * it is followed directly by opacityState.
	 */
	public final MutableState	  isStable;
	public final ObjectRef	clipboard;
	public final MutableState	pulseState;
	public final SafeLauncher		ticker;
	/**
	 * slideState, spinState and jumpState reach CardContent only, while the other states in this
	 * group also go to ContainerState. jumpState is the last argument of the CardContent
	 * constructor call.
	 */
	public final MutableState	hueState, saturationState, brightnessState, contrastState, opacityState, rotationState, scaleState, skewState, fadeState, slideState, spinState, bounceState, jumpState;
	/**
	 * From here to the end of the field list, every field is passed to ContainerState only, and
	 * CardContent receives none of them. This includes the callbacks onClick, onLongClick,
	 * onDismiss, onSubmit and clickHandler.
	 */
	public final FocusRequester		bitmapCache;
	public final Function0 onClick;
	public final State		 resourcesState;
	public final Function0 onLongClick, onDismiss;
	public final DragGestureHandler router;
	public final SwipeRevealState		  drawerState;
	public final MutableState			drawerOffset;
	public final EntryActions		 snackbarHost;
	public final Function1		clickHandler;
	public final MutableState			 dragOffsetState, flingState;
	public final Function0	  onSubmit;
	public final MutableState			 searchState, filterState;
	public final String			startUrl, userAgent;
	public final MutableState			permissionState;
	/**
	 * contentSlot has the same raw Function2 type as this class and is forwarded untouched to
	 * ContainerState. This class never invokes it.
	 */
	public final Function2	 contentSlot;
	public final MutableState			sortState, groupState, indexState, selectState;
	public final MutableIntState		  savedPosition, restorePosition;
	public final ViewerSaveReceipt	downloadManager;
	public final boolean	isOnline;
	public final MutableState			uploadState;
	public final PlayerActionLambda	 cookieJar;
	public final MutableIntState		  historyPosition;
	public final MutableState			progressFlow, bookmarkState;

	/**
	 * Stores each argument as given, with no null checks, copies or validation. Many neighbouring
	 * parameters share the type MutableState, MutableIntState, boolean or String. Swapping two of
	 * them at a call site still compiles and silently mixes up the states, so match arguments by
	 * position with care.
	 */
	public BrowserContent(ReadyState repositoryRef, boolean isLoading, boolean isReady,
		 androidx.compose.runtime.MutableState expandedState, MutableState scrollState, boolean isEnabled,
		  CopyController settings, boolean isVisible, boolean isFocused, ViewerOverlayState navigator,
		  MutableState titleState, String url, MutableState errorState, MutableState webState,
		  WindowInsets callbacks, ViewerViewModel session, CoroutineScope scope,  boolean isDark,
		 DownloadManager theme,  Function1 listener,  Object payload,  Function0 pendingAction,
		 ErrorState repository,  MutableState countState,  MutableState loadingState,  MutableState hintState,
		 MutableState selectionState,  MutableState visibilityState,  FileTraits dialogHost,  Density clock,
		 PagerHolder pagerState, ScreenHost cookieStore,  MutableState dragState,  UiState layoutInfo, Context context,
		 MutableState tabState, MutableState focusState, MutableState sheetState, PxStyleUtils imageLoader, MutableState menuState,
		 NavigationHandler navAction, Function0 retryAction, Map headers, MutableState sizeState, MutableState offsetState, MutableState colorState,
		 UiStateHolder uiHolder, WebView webView, boolean hasHistory, boolean canGoBack,
		 Function0 onBack, Boolean cachedFlag, MutableState paddingState, EventSink toolbar,
		 MutableState alphaState, MutableState insetState, MutableState heightState, MutableState widthState,
		 boolean isCompact, boolean isTablet, String sourceTag,
		 ResourceIndex adapter, VersionHistoryOwner bridge, boolean isLocked,
		 MutableState rowState, MutableState columnState, MutableState spacingState, MutableState borderState,
		 MutableState shapeState, MutableState fontState, MutableState iconState, MutableState labelState, MutableState badgeState,
		 MutableState ripple, MutableState touchState, MutableState dragAction,MutableState swipeState,
		 MutableState tintState, MutableState glowState, MutableState shadowState, MutableState gapState,
		  SafeLauncher timer,  String title,  FilePath config,  String subtitle,
		 ResourceIndexHolder prefs, CancelFlag dialog,
		 MutableState markState, MutableState tickState, MutableState popupState, MutableState cursorState,
		 MutableState anchorState , MutableState flowState,
		 AutoFilterRange pipeline, MutableState hoverState, MutableState zoomState,
		 MutableIntState pageCursor, MutableState dragOffset, MutableState lineState, MutableState lineHeightState, MutableState letterState,
		 MutableState wordState, MutableState sentenceState, MutableState inputState,
		 MutableState caretState, MutableState selectionRange, ArtworkLookup navigationRoute,
		 MutableState modifierState,  MutableState measureState,  MutableState placeState,  MutableState arrangeState,
		 MutableState alignState,  MutableState weightState,  MutableState fillState,  MutableState outlineState,
		 MutableState shadowColor,  MutableState lockState,  MutableState blurState,  MutableState dimState,
		 MutableState tintColor,  CacheStrategy animationSpec,  MutableState isStable,  ObjectRef clipboard,
		 MutableState pulseState, SafeLauncher ticker,
		 MutableState hueState, MutableState saturationState, MutableState brightnessState, MutableState contrastState,
						 MutableState opacityState, MutableState rotationState, MutableState scaleState, MutableState skewState,
						 MutableState fadeState, MutableState slideState, MutableState spinState, MutableState bounceState,
						 MutableState jumpState, FocusRequester bitmapCache,
						 Function0 onClick,
						 State resourcesState, Function0 onLongClick,
						 Function0 onDismiss, DragGestureHandler router, SwipeRevealState drawerState,
						 MutableState drawerOffset,  EntryActions snackbarHost,
						 Function1 clickHandler, MutableState dragOffsetState,
						 MutableState flingState, Function0 onSubmit,
						 MutableState searchState, MutableState filterState,
						 String startUrl, String userAgent,
						 MutableState permissionState, Function2 contentSlot,
						  MutableState sortState, MutableState groupState,
						 MutableState indexState, MutableState selectState,
						 MutableIntState savedPosition, MutableIntState restorePosition, ViewerSaveReceipt downloadManager, boolean isOnline,
						  MutableState uploadState,  PlayerActionLambda cookieJar,
						   MutableIntState historyPosition,
						 MutableState progressFlow, MutableState bookmarkState) {

		// Every field is final, so each must be assigned exactly once here; a new field without an
		// assignment fails to compile. The assignments follow the parameter order, which makes a
		// missing or swapped line easier to spot.
		this.repositoryRef = repositoryRef;this.isLoading = isLoading;this.isReady = isReady;this.expandedState = expandedState;this.scrollState = scrollState;this.isEnabled = isEnabled;
		this.settings = settings;this.isVisible = isVisible;this.isFocused = isFocused;this.navigator = navigator;
		this.titleState = titleState;this.url = url;this.errorState = errorState;
		this.webState = webState;this.callbacks = callbacks;this.session = session;this.scope = scope;this.isDark = isDark;this.theme = theme;this.listener = listener;
		this.payload = payload;this.pendingAction = pendingAction;this.repository = repository;this.countState = countState;this.loadingState = loadingState;this.hintState = hintState;
		this.selectionState = selectionState;this.visibilityState = visibilityState;this.dialogHost = dialogHost;this.clock = clock; this.pagerState = pagerState;this.cookieStore = cookieStore;
		this.dragState = dragState;
		this.layoutInfo = layoutInfo;
		this.context = context;this.tabState = tabState;this.focusState = focusState;this.sheetState = sheetState;this.imageLoader = imageLoader;this.menuState = menuState;this.navAction = navAction;
		this.retryAction = retryAction;this.headers = headers;this.sizeState = sizeState;this.offsetState = offsetState;this.colorState = colorState;this.uiHolder = uiHolder;this.webView = webView;
		this.hasHistory = hasHistory;this.canGoBack = canGoBack;this.onBack = onBack;
		this.cachedFlag = cachedFlag;this.paddingState = paddingState;this.toolbar = toolbar;
		this.alphaState = alphaState;this.insetState = insetState;
		this.heightState = heightState;this.widthState = widthState;
		this.isCompact = isCompact;this.isTablet = isTablet;this.sourceTag = sourceTag;this.adapter = adapter;this.bridge = bridge;this.isLocked = isLocked;
		this.rowState = rowState;this.columnState = columnState; this.spacingState = spacingState;this.borderState = borderState;this.shapeState = shapeState; this.fontState = fontState;
		this.iconState = iconState;this.labelState = labelState;this.badgeState = badgeState;this.ripple = ripple;this.touchState = touchState; this.dragAction = dragAction;this.swipeState = swipeState;
		this.tintState = tintState;this.glowState = glowState;this.shadowState = shadowState;this.gapState = gapState; this.timer = timer;this.title = title;this.config = config;this.subtitle = subtitle;
		this.prefs = prefs;this.dialog = dialog;
		this.markState = markState;this.tickState = tickState;this.popupState = popupState;
		this.cursorState = cursorState;this.anchorState = anchorState;	this.flowState = flowState;
		this.pipeline = pipeline;this.hoverState = hoverState;this.zoomState = zoomState;this.pageCursor = pageCursor;this.dragOffset = dragOffset;this.lineState = lineState;
		this.lineHeightState = lineHeightState;this.letterState = letterState;this.wordState = wordState;this.sentenceState = sentenceState;this.inputState = inputState;
		this.caretState = caretState;this.selectionRange = selectionRange;this.navigationRoute = navigationRoute;
		this.modifierState = modifierState;this.measureState = measureState;this.placeState = placeState;this.arrangeState = arrangeState; this.alignState = alignState;this.weightState = weightState;
		this.fillState = fillState;this.outlineState = outlineState;this.shadowColor = shadowColor;this.lockState = lockState;this.blurState = blurState;this.dimState = dimState;this.tintColor = tintColor;
		this.animationSpec = animationSpec;this.isStable = isStable;this.clipboard = clipboard;this.pulseState = pulseState;this.ticker = ticker;this.hueState = hueState;
		this.saturationState = saturationState;this.brightnessState = brightnessState;this.contrastState = contrastState;this.opacityState = opacityState;this.rotationState = rotationState;
		this.scaleState = scaleState;
		this.skewState = skewState;
		this.fadeState = fadeState;		this.slideState = slideState;		this.spinState = spinState;		this.bounceState = bounceState;		this.jumpState = jumpState;
		this.bitmapCache = bitmapCache;this.onClick = onClick;
		this.resourcesState = resourcesState; this.onLongClick = onLongClick;this.onDismiss = onDismiss;this.router = router;
		this.drawerState = drawerState;this.drawerOffset = drawerOffset;
		this.snackbarHost= snackbarHost;
		this.clickHandler = clickHandler;
		this.dragOffsetState = dragOffsetState;this.flingState = flingState;this.onSubmit = onSubmit;
		this.searchState = searchState;this.filterState = filterState;
		this.startUrl = startUrl;this.userAgent = userAgent;
		this.permissionState = permissionState;
		this.contentSlot = contentSlot;
		this.sortState = sortState;this.groupState = groupState;this.indexState = indexState;this.selectState = selectState;
		this.savedPosition = savedPosition;this.restorePosition = restorePosition;this.downloadManager = downloadManager;this.isOnline = isOnline;
		this.uploadState = uploadState;this.cookieJar = cookieJar;
		this.historyPosition = historyPosition;
		this.progressFlow = progressFlow;
		// bookmarkState is last here and also last in the ContainerState argument list. A field
		// added at the end still has to be threaded into invoke by hand, or neither builder will
		// see it.
		this.bookmarkState = bookmarkState;
	}

   /**
    * Returns Unit.INSTANCE on both branches, so the result carries no data. Each executed call
    * builds new CardContent, ContainerState and LayoutState objects from the current field values;
    * the MutableState objects themselves are shared, not recreated.
    */
   @Override  public final Object invoke(Object composerObject, Object changedObject) {
	   	  final Composer composer = (Composer)composerObject;
         final int changed = ((Integer)changedObject).intValue();
         // The first argument is false only when the low two bits of changed equal 2, and the low
         // bit is passed as the flags value. Example: changed = 2 gives 2 & 3 = 2, so (false, 0)
         // is passed and the composer may skip. changed = 3 gives (true, 1), and changed = 0 gives
         // (true, 0).
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
             // Reads the Typography provided for LocalTypography through this composer and keeps
             // only its background, a long that is passed on to drawPanel. A provided value of any
             // other type fails the cast.
             final long background = ((Typography)composer.consume(LocalTypography.current)).background;
             // A fresh LayoutState built with argument 0 on every executed call and passed to
             // drawPanel. Nothing from an earlier call is reused through this object.
             final LayoutState insets = new LayoutState(0);
             // drawPanel gets, in order: null, the CardContent result, three nulls, 0, the
             // background, 0L, the new LayoutState, the ContainerState result, the composer and
             // two fixed ints. CardContent and ContainerState take long runs of same-typed
             // arguments in different orders. An argument placed at the wrong position still
             // compiles and silently passes the wrong state.
             ContentPanel.drawPanel(null,
            ComposeUtils.rememberKeyedState(262463641, new CardContent(repositoryRef, isLoading,
            		isReady, expandedState, scrollState, isEnabled, settings, isVisible, isFocused, navigator,
            		titleState, url, errorState, webState, callbacks, session, scope, isDark, theme, listener, payload, pendingAction,
            		repository, countState, loadingState, hintState, selectionState, visibilityState, dialogHost, clock, pagerState, cookieStore,
            		dragState,  layoutInfo, context, tabState, focusState, sheetState, imageLoader, menuState, navAction, retryAction, headers,
            		sizeState, offsetState, colorState, uiHolder, webView, hasHistory, canGoBack, onBack, cachedFlag, paddingState, toolbar,
							 alphaState, insetState, heightState, widthState,
            		isCompact, isTablet, sourceTag,
            		adapter, bridge, isLocked,
            		rowState, columnState, spacingState, borderState,
            		shapeState, fontState, iconState, labelState, badgeState,  ripple, touchState, dragAction,swipeState,
            		tintState, glowState, shadowState, gapState, timer, title, config, subtitle,
            		prefs, dialog, markState, tickState, popupState,cursorState,
            		anchorState, flowState, pipeline, hoverState, zoomState, pageCursor, dragOffset, lineState,
            		lineHeightState, letterState, wordState, sentenceState, inputState, caretState,
            		selectionRange, navigationRoute, modifierState,  measureState,
            		placeState,  arrangeState,  alignState,  weightState,  fillState,  outlineState,
            		shadowColor,  lockState,  blurState,  dimState,  tintColor,  animationSpec,  isStable,  clipboard,
            		pulseState, ticker, hueState, saturationState, brightnessState, contrastState,
					 opacityState, rotationState, scaleState, skewState, fadeState, slideState, spinState, bounceState, jumpState
						), composer), null, null, null, 0,
                     background, 0L, insets,
        ComposeUtils.rememberKeyedState(-768351196, new ContainerState(isLoading, bitmapCache, isEnabled, repositoryRef, expandedState, scrollState, onClick, headers,
						session, uiHolder, countState, webState, menuState, navAction, alphaState, insetState, scope, context, offsetState, colorState,
						errorState, loadingState, tabState, clipboard, pulseState, ticker, hueState, saturationState, brightnessState, contrastState,
						title, isCompact, isTablet, sourceTag, url, adapter, bridge, isLocked, rowState, columnState, spacingState,
						selectionState, borderState, shapeState, fontState, iconState, labelState, badgeState, ripple, touchState, dragAction,
						swipeState, tintState, glowState, shadowState, gapState, timer, config,
						subtitle, prefs, dialog, markState, tickState, popupState, cursorState, anchorState, flowState, pipeline, titleState,
						hoverState, zoomState, pageCursor, dragOffset, lineState, lineHeightState,
						letterState, wordState, sentenceState, inputState, caretState, selectionRange, navigationRoute, modifierState, measureState, sizeState,
						placeState, arrangeState, alignState, weightState, fillState, outlineState, shadowColor, lockState, blurState, dimState, tintColor, animationSpec,
						isStable, opacityState, rotationState, scaleState, skewState, fadeState, resourcesState, isDark, theme, listener, payload, pendingAction,
						onLongClick, onDismiss, router, drawerState, drawerOffset, navigator, snackbarHost, settings, clickHandler,
						dragOffsetState, flingState, onSubmit, searchState, filterState, startUrl, userAgent, permissionState, isFocused, contentSlot,
						heightState, sortState, groupState, cachedFlag, onBack, indexState, bounceState, selectState, widthState, savedPosition,
						restorePosition, clock, downloadManager, pagerState, cookieStore, dragState, layoutInfo, isOnline, dialogHost,
						uploadState, cookieJar, historyPosition, visibilityState, progressFlow, sheetState, focusState, bookmarkState), composer),
						composer, (int)805306416,(int)189);
       	} else {
          // nothing changed: keep the previous content
          composer.skipToGroupEnd();
       	}
       // Reached after either branch. On the skip path nothing is built or drawn in this call;
       // only skipToGroupEnd was run.
       return Unit.INSTANCE;
   }

}
