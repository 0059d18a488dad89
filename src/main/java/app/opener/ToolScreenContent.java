/*
 * Supplies the content of a navigation destination. Given the NavHost scope, back stack entry and
 * Composer, it starts background work for the view model and then shows either a loading screen or
 * HomeScreen. For HomeScreen it builds many callbacks and keeps each in a remembered slot, so
 * recomposition reuses the same object until one of its captured inputs changes. It passes these
 * callbacks to HomeScreen with values read from ImageBitmapLeases and the MutableState holders.
 * Several callbacks capture the same holders, such as statusState, busyState and pendingState.
 */
package app.opener;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavBackStackEntry;
import app.billing.upsell.ActivityLauncher;
import app.compose.lambdas.ScreenLambda;
import app.database.BoundFunctionReference;
import app.layout.ActionDispatcher;
import app.layout.ValueSetterAction;
import app.ui.ViewerAction;
import app.ui.editor.BackgroundWorkCoroutine;
import app.ui5.HomeScreenKt;
import app.ui5.ImageBitmapLeases;
import app.viewer.ViewerUtils;
import djvu.ComposeLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class ToolScreenContent implements Function4 {
    public ToolScreenContent(OpenFileViewModel openFileViewModel, boolean showLoading, ImageBitmapLeases imageBitmapLeases, MutableState mutableState, MutableState mutableState2, ActivityLauncher activityLauncher, Context context, String label, MutableState mutableState3, MutableState mutableState4, androidx.navigation.NavHostController openRequest, MutableState mutableState5, ActivityLauncher fallbackLauncher, MutableState jobState, MutableState pendingState, MutableState progressState) {
        this.viewModel = openFileViewModel;
        this.showLoading = showLoading;
        this.settings = imageBitmapLeases;
        this.statusState = mutableState;
        this.busyState = mutableState2;
        this.picker = activityLauncher;
        this.context = context;
        this.label = label;
        this.selectionState = mutableState3;
        this.modeState = mutableState4;
        this.request = openRequest;
        this.messageState = mutableState5;
        this.fallbackLauncher = fallbackLauncher;
        this.jobState = jobState;
        this.pendingState = pendingState;
        this.progressState = progressState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        n.m_2 NavHost = (n.m_2) obj;
        NavBackStackEntry it = (NavBackStackEntry) obj2;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(NavHost, "$this$composable");
        Intrinsics.checkNotNullParameter(it, "entry");
        OpenFileViewModel openFileViewModel = this.viewModel;
        // The BackgroundWorkCoroutine is rebuilt only when the view model instance changes or the
        // slot still holds the f1.m_2.a marker. Otherwise the remembered instance is reused, so
        // the object passed on keeps its identity across recompositions.
        boolean Composable2 = composer.changedInstance(openFileViewModel);
        Object backgroundWork = composer.rememberedValue();
        if (Composable2 || backgroundWork == f1.m_2.a) {
            backgroundWork = new BackgroundWorkCoroutine(openFileViewModel, null, 6);
            composer.updateRememberedValue(backgroundWork);
        }
        Function2 element = (Function2) backgroundWork;
        Unit state = Unit.INSTANCE;
        // Passes the constant Unit and the remembered coroutine to f1.t_2.g on every composition,
        // before the branch below, so this call happens whether or not loading is shown.
        f1.t_2.g(composer, state, element);
        // The loading and home branches open replace groups with different keys, so switching
        // between them discards the other branch's remembered slots instead of matching them
        // against objects of another type. The loading branch returns before any home callback is
        // remembered.
        if (showLoading) {
            composer.startReplaceGroup(-427583020);
            ViewerUtils.LoadingScreen(0, composer);
            composer.endReplaceGroup();
            return state;
        }
        composer.startReplaceGroup(-369997138);
        // Reading jobState and pendingState during composition makes this content recompose when
        // either changes. HomeScreen's trailing boolean is true only when both are null, so a
        // non-null pendingState alone makes it false.
        boolean Composable21 = (jobState.getValue() == null && pendingState.getValue() == null) ? true : false;
        // The lease settings are read on each composition rather than remembered, and onRelease,
        // enabled, maxLeases and minLeases go straight to HomeScreen.
        ImageBitmapLeases imageBitmapLeases = this.settings;
        Function1 oneArgFunction = imageBitmapLeases.onRelease;
        boolean showLargeVideoControls = imageBitmapLeases.enabled;
        int showVideoGestureTutorial = imageBitmapLeases.maxLeases;
        int showVideoPlaylist = imageBitmapLeases.minLeases;
        boolean Composable22 = composer.changedInstance(openFileViewModel);
        // Each rememberedValue read is paired with its update in the same order on every
        // composition, because remembered values are matched by position. Inserting, removing or
        // reordering one of these blocks shifts every later slot.
        Object playVideo2 = composer.rememberedValue();
        if (Composable22 || playVideo2 == f1.m_2.a) {
            // A bound reference to the view model's openDirectVideo, which takes two String
            // arguments. It is later cast to Function2 and passed to HomeScreen.
            playVideo2 = new BoundFunctionReference(2, openFileViewModel, OpenFileViewModel.class, "openDirectVideo",
                    "openDirectVideo$app_release(Ljava/lang/String;Ljava/lang/String;)V", 0, 0, 3);
            composer.updateRememberedValue(playVideo2);
        }
        kotlin.jvm.internal.FunctionReferenceImpl playVideo22 = (kotlin.jvm.internal.FunctionReferenceImpl) playVideo2;
        // Reading progressState here subscribes this content to its changes, and the int is handed
        // to HomeScreen.
        int y = ((Number) progressState.getValue()).intValue();
        // The change checks are combined with | rather than ||, so every changed and
        // changedInstance call runs each time. Each call records its value in the composer, and
        // skipping some of them would misalign the recorded values on the next composition.
        boolean Composable3 = (composer.changed(statusState) | composer.changed(busyState)) | composer.changedInstance(NavHost);
        boolean Composable4 = Composable3 | composer.changed(picker);
        Context context3 = this.context;
        boolean Composable5 = Composable4 | composer.changedInstance(context3);
        String str = this.label;
        boolean selectedFiles = Composable5 | composer.changed(str);
        Object pdf2 = composer.rememberedValue();
        if (selectedFiles || pdf2 == f1.m_2.a) {
            pdf2 = new ErrorToastAction(NavHost, statusState, busyState, picker, context3, str);
            composer.updateRememberedValue(pdf2);
        }
        Function0 taskAction = (Function0) pdf2;
        boolean Composable6 = composer.changedInstance(it);
        // ErrorToastAction and PdfTaskAction capture the same statusState, busyState, NavHost,
        // picker, context and label, so a change to any of these rebuilds both.
        boolean Composable23 = (Composable6 | composer.changed(selectionState)) | composer.changed(modeState);
        boolean Composable7 = (((Composable23 | composer.changedInstance(request)) | composer.changed(statusState)) | composer.changed(busyState)) | composer.changedInstance(NavHost);
        Context context5 = this.context;
        boolean pdf22 = Composable7 | composer.changed(picker) | composer.changedInstance(context5);
        String str2 = this.label;
        boolean pdf3 = pdf22 | composer.changed(str2);
        Object imageBitmapLeases2 = composer.rememberedValue();
        if (pdf3 || imageBitmapLeases2 == f1.m_2.a) {
            // PdfTaskAction also captures pendingState, but pendingState is not among its change
            // checks. A remembered instance therefore keeps the pendingState object it was built
            // with.
            imageBitmapLeases2 = new PdfTaskAction(it, request, NavHost, pendingState, selectionState, modeState, statusState, busyState, picker, context5, str2);
            composer.updateRememberedValue(imageBitmapLeases2);
        }
        Function1 onReleaseLease = (Function1) imageBitmapLeases2;
        // The ComposeLambda and ActionDispatcher callbacks are keyed only on the ImageBitmapLeases
        // instance.
        boolean showLargeVideoControls2 = composer.changed(imageBitmapLeases);
        Object showVideoGestureTutorial2 = composer.rememberedValue();
        if (showLargeVideoControls2 || showVideoGestureTutorial2 == f1.m_2.a) {
            showVideoGestureTutorial2 = new ComposeLambda(15, imageBitmapLeases);
            composer.updateRememberedValue(showVideoGestureTutorial2);
        }
        Function2 playerView = (Function2) showVideoGestureTutorial2;
        boolean showVideoControls = composer.changed(imageBitmapLeases);
        Object showVideoPlaylist2 = composer.rememberedValue();
        if (showVideoControls || showVideoPlaylist2 == f1.m_2.a) {
            showVideoPlaylist2 = new ActionDispatcher(23, imageBitmapLeases);
            composer.updateRememberedValue(showVideoPlaylist2);
        }
        Function1 exoPlayer = (Function1) showVideoPlaylist2;
        boolean activityLauncherPlaceholder2 = composer.changed(messageState) | composer.changedInstance(NavHost);
        Context context6 = this.context;
        boolean previewSpeed = activityLauncherPlaceholder2 | composer.changed(fallbackLauncher) | composer.changedInstance(context6);
        String str3 = this.label;
        boolean zoomToast = previewSpeed | composer.changed(str3);
        Object speedControl = composer.rememberedValue();
        if (zoomToast || speedControl == f1.m_2.a) {
            speedControl = new ScreenLambda(NavHost, messageState, fallbackLauncher, context6, str3);
            composer.updateRememberedValue(speedControl);
        }
        Function1 zoomHandler = (Function1) speedControl;
        // The ResumeEffect callbacks differ only in their last argument (11, 12 and 13 here, and
        // 8, 9 and 10 further down). Each one is keyed separately on the back stack entry and the
        // navigation controller.
        boolean showSleepTimer = composer.changedInstance(it) | composer.changedInstance(request);
        Object speedControlVisible = composer.rememberedValue();
        if (showSleepTimer || speedControlVisible == f1.m_2.a) {
            speedControlVisible = new ResumeEffect(it, request, 11);
            composer.updateRememberedValue(speedControlVisible);
        }
        Function0 seekBackAction = (Function0) speedControlVisible;
        boolean showPipButton = composer.changedInstance(it) | composer.changedInstance(request);
        Object speedPanelState = composer.rememberedValue();
        if (showPipButton || speedPanelState == f1.m_2.a) {
            speedPanelState = new ResumeEffect(it, request, 12);
            composer.updateRememberedValue(speedPanelState);
        }
        Function0 seekForwardAction = (Function0) speedPanelState;
        boolean showSameFolderVideos = composer.changedInstance(it) | composer.changedInstance(request);
        Object timerState = composer.rememberedValue();
        if (showSameFolderVideos || timerState == f1.m_2.a) {
            timerState = new ResumeEffect(it, request, 13);
            composer.updateRememberedValue(timerState);
        }
        Function0 seekResetAction = (Function0) timerState;
        // ValueSetterAction instances have no change keys. Each is built on the first composition
        // and reused afterwards, so it stays bound to the pendingState or progressState object
        // captured at that time.
        Object showLoopControls = composer.rememberedValue();
        if (showLoopControls == f1.m_2.a) {
            showLoopControls = new ValueSetterAction(22, pendingState);
            composer.updateRememberedValue(showLoopControls);
        }
        Function0 noArgFunction = (Function0) showLoopControls;
        Object videoBrowser = composer.rememberedValue();
        if (videoBrowser == f1.m_2.a) {
            videoBrowser = new ValueSetterAction(23, pendingState);
            composer.updateRememberedValue(videoBrowser);
        }
        Function0 noArgFunction2 = (Function0) videoBrowser;
        Object stopOnExit = composer.rememberedValue();
        if (stopOnExit == f1.m_2.a) {
            stopOnExit = new ValueSetterAction(18, pendingState);
            composer.updateRememberedValue(stopOnExit);
        }
        Function0 noArgFunction3 = (Function0) stopOnExit;
        Object autoplay = composer.rememberedValue();
        if (autoplay == f1.m_2.a) {
            autoplay = new ValueSetterAction(19, pendingState);
            composer.updateRememberedValue(autoplay);
        }
        Function0 onRotate = (Function0) autoplay;
        boolean Composable8 = (composer.changedInstance(it) | composer.changed(selectionState)) | composer.changed(modeState);
        boolean pauseOnDrag = Composable8 | composer.changedInstance(request);
        Object videoPlayerAction = composer.rememberedValue();
        if (pauseOnDrag || videoPlayerAction == f1.m_2.a) {
            // ViewerAction is keyed on the entry, selectionState, modeState and request, and it
            // reaches HomeScreen as volumeGestureAction.
            videoPlayerAction = new ViewerAction(it, request, selectionState, modeState, 6);
            composer.updateRememberedValue(videoPlayerAction);
        }
        Function0 volumeGestureAction = (Function0) videoPlayerAction;
        Object brightnessGestureAction = composer.rememberedValue();
        if (brightnessGestureAction == f1.m_2.a) {
            brightnessGestureAction = new ValueSetterAction(20, pendingState);
            composer.updateRememberedValue(brightnessGestureAction);
        }
        Function0 brightnessGestureAction2 = (Function0) brightnessGestureAction;
        boolean Composable9 = composer.changedInstance(it) | composer.changedInstance(request);
        Object seekStepSeconds = composer.rememberedValue();
        if (Composable9 || seekStepSeconds == f1.m_2.a) {
            seekStepSeconds = new ResumeEffect(it, request, 8);
            composer.updateRememberedValue(seekStepSeconds);
        }
        Function0 gestureHintAction = (Function0) seekStepSeconds;
        boolean Composable10 = composer.changedInstance(it) | composer.changedInstance(request);
        Object doubleTapToZoom = composer.rememberedValue();
        if (Composable10 || doubleTapToZoom == f1.m_2.a) {
            doubleTapToZoom = new ResumeEffect(it, request, 9);
            composer.updateRememberedValue(doubleTapToZoom);
        }
        Function0 zoomAction = (Function0) doubleTapToZoom;
        boolean Composable11 = composer.changedInstance(it) | composer.changedInstance(request);
        Object seekFadeAction = composer.rememberedValue();
        if (Composable11 || seekFadeAction == f1.m_2.a) {
            seekFadeAction = new ResumeEffect(it, request, 10);
            composer.updateRememberedValue(seekFadeAction);
        }
        Function0 seekOverlayAction = (Function0) seekFadeAction;
        boolean Composable12 = composer.changedInstance(openFileViewModel);
        Object swipeToSeek = composer.rememberedValue();
        if (Composable12 || swipeToSeek == f1.m_2.a) {
            // The ActionHandler callbacks with kinds 2, 3 and 4 depend only on the view model, and
            // each is rebuilt when the view model changes instance.
            swipeToSeek = new ActionHandler(openFileViewModel, 2);
            composer.updateRememberedValue(swipeToSeek);
        }
        Function1 shuffleAction = (Function1) swipeToSeek;
        Function2 heightDp = (Function2) playVideo22;
        boolean selectedFiles2 = composer.changedInstance(openFileViewModel);
        Object screenWidthDp = composer.rememberedValue();
        if (selectedFiles2 || screenWidthDp == f1.m_2.a) {
            screenWidthDp = new ActionHandler(openFileViewModel, 3);
            composer.updateRememberedValue(screenWidthDp);
        }
        Function1 loopAction = (Function1) screenWidthDp;
        boolean currentPath = composer.changedInstance(openFileViewModel);
        Object playlistQueue = composer.rememberedValue();
        if (currentPath || playlistQueue == f1.m_2.a) {
            playlistQueue = new ActionHandler(openFileViewModel, 4);
            composer.updateRememberedValue(playlistQueue);
        }
        Function1 videoFolderAction = (Function1) playlistQueue;
        Object repeatCurrentVideo = composer.rememberedValue();
        if (repeatCurrentVideo == f1.m_2.a) {
            repeatCurrentVideo = new ValueSetterAction(21, progressState);
            composer.updateRememberedValue(repeatCurrentVideo);
        }
        // HomeScreen receives the remembered ValueSetterAction on progressState alongside the int
        // read from progressState, a null argument, and the flag computed from jobState and
        // pendingState.
        HomeScreenKt.HomeScreen(taskAction, onReleaseLease, playerView, exoPlayer, oneArgFunction, showLargeVideoControls, showVideoGestureTutorial, showVideoPlaylist, zoomHandler, seekBackAction, seekForwardAction, seekResetAction, noArgFunction, noArgFunction2, noArgFunction3, onRotate, volumeGestureAction, brightnessGestureAction2, gestureHintAction, zoomAction, seekOverlayAction, shuffleAction, heightDp, loopAction, videoFolderAction, y, (Function0) repeatCurrentVideo, null, Composable21, composer, 0);
        // Closes the home branch's replace group before returning, so the groups opened during
        // this composition stay balanced.
        composer.endReplaceGroup();
        return state;
    }

    public final OpenFileViewModel viewModel;
    public final boolean showLoading;
    public final ImageBitmapLeases settings;
    public final MutableState statusState;
    public final MutableState busyState;
    public final ActivityLauncher picker;
    public final Context context;
    public final String label;
    public final MutableState selectionState;
    public final MutableState modeState;
    public final androidx.navigation.NavHostController request;
    public final MutableState messageState;
    public final ActivityLauncher fallbackLauncher;
    public final MutableState jobState;
    public final MutableState pendingState;
    public final MutableState progressState;
}
