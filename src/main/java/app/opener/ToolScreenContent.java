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

/**
 * Body of a navigation destination that wires the view model and screen states into HomeScreen.
 * Each callback is cached through the composer. It is rebuilt only when one of its checked inputs
 * changes or when T() returns the f1.m_2.a marker.
 */
public final class ToolScreenContent implements Function4 {
    public ToolScreenContent(OpenFileViewModel openFileViewModel, boolean showLoading, ImageBitmapLeases imageBitmapLeases, MutableState mutableState, MutableState mutableState2, ActivityLauncher activityLauncher, Context context, String label, MutableState mutableState3, MutableState mutableState4, n7.z_2 openRequest, MutableState mutableState5, ActivityLauncher fallbackLauncher, MutableState jobState, MutableState pendingState, MutableState progressState) {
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
        f1.l0_2 composer = (f1.l0_2) obj3;
        ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(NavHost, "$this$composable");
        Intrinsics.checkNotNullParameter(it, "entry");
        OpenFileViewModel openFileViewModel = this.viewModel;
        boolean Composable2 = composer.j(openFileViewModel);
        Object backgroundWork = composer.T();
        // Rebuilt whenever the view model instance changes, so the background work never keeps an
        // earlier view model.
        if (Composable2 || backgroundWork == f1.m_2.a) {
            backgroundWork = new BackgroundWorkCoroutine(openFileViewModel, null, 6);
            composer.q0(backgroundWork);
        }
        Function2 element = (Function2) backgroundWork;
        Unit state = Unit.INSTANCE;
        f1.t_2.g(composer, state, element);
        // Both branches open with f0 and must close with r(false) before returning. The loading
        // branch returns early and builds none of the callbacks below.
        if (showLoading) {
            composer.f0(-427583020);
            ViewerUtils.LoadingScreen(0, composer);
            composer.r(false);
            return state;
        }
        composer.f0(-369997138);
        // True only when both jobState and pendingState are null. It is passed to HomeScreen as
        // its second-to-last argument.
        boolean Composable21 = (jobState.getValue() == null && pendingState.getValue() == null) ? true : false;
        ImageBitmapLeases imageBitmapLeases = this.settings;
        // These four lease values go to HomeScreen directly and are not cached.
        Function1 oneArgFunction = imageBitmapLeases.onRelease;
        boolean showLargeVideoControls = imageBitmapLeases.enabled;
        int showVideoGestureTutorial = imageBitmapLeases.maxLeases;
        int showVideoPlaylist = imageBitmapLeases.minLeases;
        boolean Composable22 = composer.j(openFileViewModel);
        Object playVideo2 = composer.T();
        if (Composable22 || playVideo2 == f1.m_2.a) {
            // Bound reference to openDirectVideo(String, String). Its arity of 2 lets it be passed
            // below as a Function2.
            playVideo2 = new BoundFunctionReference(2, openFileViewModel, OpenFileViewModel.class, "openDirectVideo",
                    "openDirectVideo$app_release(Ljava/lang/String;Ljava/lang/String;)V", 0, 0, 3);
            composer.q0(playVideo2);
        }
        ae.j_2 playVideo22 = (ae.j_2) playVideo2;
        // progressState must hold a Number, or this cast throws ClassCastException.
        int y = ((Number) progressState.getValue()).intValue();
        // Every value captured by ErrorToastAction is part of this check. A new constructor
        // argument must be added to the check too, or the cached action keeps the old value.
        boolean Composable3 = (composer.h(statusState) | composer.h(busyState)) | composer.j(NavHost);
        boolean Composable4 = Composable3 | composer.h(picker);
        Context context3 = this.context;
        boolean Composable5 = Composable4 | composer.j(context3);
        String str = this.label;
        boolean selectedFiles = Composable5 | composer.h(str);
        Object pdf2 = composer.T();
        if (selectedFiles || pdf2 == f1.m_2.a) {
            pdf2 = new ErrorToastAction(NavHost, statusState, busyState, picker, context3, str);
            composer.q0(pdf2);
        }
        Function0 taskAction = (Function0) pdf2;
        boolean Composable6 = composer.j(it);
        boolean Composable23 = (Composable6 | composer.h(selectionState)) | composer.h(modeState);
        // PdfTaskAction is checked on the entry, request, selection and mode states, plus the same
        // inputs as the error action.
        boolean Composable7 = (((Composable23 | composer.j(request)) | composer.h(statusState)) | composer.h(busyState)) | composer.j(NavHost);
        Context context5 = this.context;
        boolean pdf22 = Composable7 | composer.h(picker) | composer.j(context5);
        String str2 = this.label;
        boolean pdf3 = pdf22 | composer.h(str2);
        Object imageBitmapLeases2 = composer.T();
        if (pdf3 || imageBitmapLeases2 == f1.m_2.a) {
            imageBitmapLeases2 = new PdfTaskAction(it, request, NavHost, pendingState, selectionState, modeState, statusState, busyState, picker, context5, str2);
            composer.q0(imageBitmapLeases2);
        }
        Function1 onReleaseLease = (Function1) imageBitmapLeases2;
        // Both lease callbacks depend only on imageBitmapLeases and are rebuilt when it changes.
        boolean showLargeVideoControls2 = composer.h(imageBitmapLeases);
        Object showVideoGestureTutorial2 = composer.T();
        if (showLargeVideoControls2 || showVideoGestureTutorial2 == f1.m_2.a) {
            showVideoGestureTutorial2 = new ComposeLambda(15, imageBitmapLeases);
            composer.q0(showVideoGestureTutorial2);
        }
        Function2 playerView = (Function2) showVideoGestureTutorial2;
        boolean showVideoControls = composer.h(imageBitmapLeases);
        Object showVideoPlaylist2 = composer.T();
        if (showVideoControls || showVideoPlaylist2 == f1.m_2.a) {
            showVideoPlaylist2 = new ActionDispatcher(23, imageBitmapLeases);
            composer.q0(showVideoPlaylist2);
        }
        Function1 exoPlayer = (Function1) showVideoPlaylist2;
        boolean activityLauncherPlaceholder2 = composer.h(messageState) | composer.j(NavHost);
        Context context6 = this.context;
        boolean previewSpeed = activityLauncherPlaceholder2 | composer.h(fallbackLauncher) | composer.j(context6);
        String str3 = this.label;
        boolean zoomToast = previewSpeed | composer.h(str3);
        Object speedControl = composer.T();
        if (zoomToast || speedControl == f1.m_2.a) {
            speedControl = new ScreenLambda(NavHost, messageState, fallbackLauncher, context6, str3);
            composer.q0(speedControl);
        }
        Function1 zoomHandler = (Function1) speedControl;
        // The ResumeEffect callbacks for kinds 8 to 13 differ only in their kind. Each one is
        // rebuilt when the entry or the request changes.
        boolean showSleepTimer = composer.j(it) | composer.j(request);
        Object speedControlVisible = composer.T();
        if (showSleepTimer || speedControlVisible == f1.m_2.a) {
            speedControlVisible = new ResumeEffect(it, request, 11);
            composer.q0(speedControlVisible);
        }
        Function0 seekBackAction = (Function0) speedControlVisible;
        boolean showPipButton = composer.j(it) | composer.j(request);
        Object speedPanelState = composer.T();
        if (showPipButton || speedPanelState == f1.m_2.a) {
            speedPanelState = new ResumeEffect(it, request, 12);
            composer.q0(speedPanelState);
        }
        Function0 seekForwardAction = (Function0) speedPanelState;
        boolean showSameFolderVideos = composer.j(it) | composer.j(request);
        Object timerState = composer.T();
        if (showSameFolderVideos || timerState == f1.m_2.a) {
            timerState = new ResumeEffect(it, request, 13);
            composer.q0(timerState);
        }
        Function0 seekResetAction = (Function0) timerState;
        // These ValueSetterAction objects have no input check. They are created only when T()
        // returns f1.m_2.a and then reused, bound to the pendingState given at that time.
        Object showLoopControls = composer.T();
        if (showLoopControls == f1.m_2.a) {
            showLoopControls = new ValueSetterAction(22, pendingState);
            composer.q0(showLoopControls);
        }
        Function0 noArgFunction = (Function0) showLoopControls;
        Object videoBrowser = composer.T();
        if (videoBrowser == f1.m_2.a) {
            videoBrowser = new ValueSetterAction(23, pendingState);
            composer.q0(videoBrowser);
        }
        Function0 noArgFunction2 = (Function0) videoBrowser;
        Object stopOnExit = composer.T();
        if (stopOnExit == f1.m_2.a) {
            stopOnExit = new ValueSetterAction(18, pendingState);
            composer.q0(stopOnExit);
        }
        Function0 noArgFunction3 = (Function0) stopOnExit;
        Object autoplay = composer.T();
        if (autoplay == f1.m_2.a) {
            autoplay = new ValueSetterAction(19, pendingState);
            composer.q0(autoplay);
        }
        Function0 onRotate = (Function0) autoplay;
        boolean Composable8 = (composer.j(it) | composer.h(selectionState)) | composer.h(modeState);
        boolean pauseOnDrag = Composable8 | composer.j(request);
        Object videoPlayerAction = composer.T();
        if (pauseOnDrag || videoPlayerAction == f1.m_2.a) {
            // ViewerAction uses kind 6 and is rebuilt when the entry, the request, the selection
            // state or the mode state changes.
            videoPlayerAction = new ViewerAction(it, request, selectionState, modeState, 6);
            composer.q0(videoPlayerAction);
        }
        Function0 volumeGestureAction = (Function0) videoPlayerAction;
        Object brightnessGestureAction = composer.T();
        if (brightnessGestureAction == f1.m_2.a) {
            brightnessGestureAction = new ValueSetterAction(20, pendingState);
            composer.q0(brightnessGestureAction);
        }
        Function0 brightnessGestureAction2 = (Function0) brightnessGestureAction;
        boolean Composable9 = composer.j(it) | composer.j(request);
        Object seekStepSeconds = composer.T();
        if (Composable9 || seekStepSeconds == f1.m_2.a) {
            seekStepSeconds = new ResumeEffect(it, request, 8);
            composer.q0(seekStepSeconds);
        }
        Function0 gestureHintAction = (Function0) seekStepSeconds;
        boolean Composable10 = composer.j(it) | composer.j(request);
        Object doubleTapToZoom = composer.T();
        if (Composable10 || doubleTapToZoom == f1.m_2.a) {
            doubleTapToZoom = new ResumeEffect(it, request, 9);
            composer.q0(doubleTapToZoom);
        }
        Function0 zoomAction = (Function0) doubleTapToZoom;
        boolean Composable11 = composer.j(it) | composer.j(request);
        Object seekFadeAction = composer.T();
        if (Composable11 || seekFadeAction == f1.m_2.a) {
            seekFadeAction = new ResumeEffect(it, request, 10);
            composer.q0(seekFadeAction);
        }
        Function0 seekOverlayAction = (Function0) seekFadeAction;
        // ActionHandler kinds 2, 3 and 4 are each rebuilt when the view model changes.
        boolean Composable12 = composer.j(openFileViewModel);
        Object swipeToSeek = composer.T();
        if (Composable12 || swipeToSeek == f1.m_2.a) {
            swipeToSeek = new ActionHandler(openFileViewModel, 2);
            composer.q0(swipeToSeek);
        }
        Function1 shuffleAction = (Function1) swipeToSeek;
        // The openDirectVideo reference cached above, passed as a Function2.
        Function2 heightDp = (Function2) playVideo22;
        boolean selectedFiles2 = composer.j(openFileViewModel);
        Object screenWidthDp = composer.T();
        if (selectedFiles2 || screenWidthDp == f1.m_2.a) {
            screenWidthDp = new ActionHandler(openFileViewModel, 3);
            composer.q0(screenWidthDp);
        }
        Function1 loopAction = (Function1) screenWidthDp;
        boolean currentPath = composer.j(openFileViewModel);
        Object playlistQueue = composer.T();
        if (currentPath || playlistQueue == f1.m_2.a) {
            playlistQueue = new ActionHandler(openFileViewModel, 4);
            composer.q0(playlistQueue);
        }
        Function1 videoFolderAction = (Function1) playlistQueue;
        // Bound to progressState, whose value is passed to HomeScreen as y just before this
        // callback.
        Object repeatCurrentVideo = composer.T();
        if (repeatCurrentVideo == f1.m_2.a) {
            repeatCurrentVideo = new ValueSetterAction(21, progressState);
            composer.q0(repeatCurrentVideo);
        }
        // All arguments are positional. Swapping two of the same type, such as the many Function0
        // values, still compiles but rewires the screen. The trailing null and 0 are fixed.
        HomeScreenKt.HomeScreen(taskAction, onReleaseLease, playerView, exoPlayer, oneArgFunction, showLargeVideoControls, showVideoGestureTutorial, showVideoPlaylist, zoomHandler, seekBackAction, seekForwardAction, seekResetAction, noArgFunction, noArgFunction2, noArgFunction3, onRotate, volumeGestureAction, brightnessGestureAction2, gestureHintAction, zoomAction, seekOverlayAction, shuffleAction, heightDp, loopAction, videoFolderAction, y, (Function0) repeatCurrentVideo, null, Composable21, composer, 0);
        composer.r(false);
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
    public final n7.z_2 request;
    public final MutableState messageState;
    public final ActivityLauncher fallbackLauncher;
    public final MutableState jobState;
    public final MutableState pendingState;
    public final MutableState progressState;
}
