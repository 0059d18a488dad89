/*
 * Holds the captured values for one of two Compose callbacks and runs the matching one from
 * invoke. The constructor used sets mode: the long editor constructor sets mode 0 and the
 * navigation constructor sets mode 1. Both constructors fill the same Object slots, and invoke
 * casts each slot back to the type that its mode's constructor stored. In mode 0, the edit actions
 * are installed on the state holder and a StateClearer is returned. In mode 1, the NavHost builder
 * is filled with every route, including a viewer route with twenty query parameters.
 */
package app.viewer;

import android.app.Activity;
import android.content.Context;

import java.io.File;
import java.util.List;

import app.document2.BusyGuard;
import app.document2.ClockSync;
import app.document2.EditorReplayBase;
import app.document2.TileCache;
import app.document2.ViewerIntent;
import app.external.ExternalOpenHelper;
import app.home.CreationActions;
import app.review.SafeLauncher;
import app.strings.LazySessionHolder;
import app.strings.MediaScreenContent;
import app.strings.RouteComposableContent;
import app.strings.StreamViewModel;
import app.strings.SwitchLambda;
import app.strings.UriListDestination;
import app.viewer3.UiStateHolder;
import billing2.EntitlementViewModel;

/**
 * Mode 0 wires the edit actions of a disposable effect, mode 1 builds the navigation graph of the app.
 * The generic slots hold different objects depending on the mode.
 */
public final class AppNavRoutes implements kotlin.jvm.functions.Function1 {
    /**
     * The navigation constructor stores 1 and the editor constructor stores 0. Any value other
     * than 0 falls into the default branch of invoke.
     */
    public final int mode;
    /**
     * Holds a UiStateHolder in mode 0, which may be null and is checked before use. Holds a
     * StreamViewModel in mode 1.
     */
    public final Object holder;
    public final boolean enabled;
    /**
     * Holds a TileCache in mode 0 and a CreationActions in mode 1.
     */
    public final Object cacheOrActions;
    /**
     * In mode 0 its value is cast to File, and null means no file is set, which is the only case
     * that installs the edit actions.
     */
    public final androidx.compose.runtime.MutableState fileState;
    public final androidx.compose.runtime.MutableState viewerState;
    /**
     * Holds a SnapshotStateMap of items in mode 0 and the first SafeLauncher in mode 1.
     */
    public final Object itemsOrLauncher;
    public final Context context;
    /**
     * Holds a Function1 callback in mode 0 and the String passed to the home and viewer routes in
     * mode 1.
     */
    public final Object callbackOrText;
    public final androidx.compose.runtime.MutableState libraryState;
    public final androidx.compose.runtime.MutableState selectionState;
    /**
     * Holds the onResult Function1 in mode 0 and the NavHostController that every route content
     * receives in mode 1.
     */
    public final Object callbackOrNav;
    public final androidx.compose.runtime.MutableState homeState;
    /**
     * Holds a MutableIntState index in mode 0 and the second SafeLauncher in mode 1.
     */
    public final Object indexOrLauncher;
    public final androidx.compose.runtime.MutableState batchState;
    public final androidx.compose.runtime.MutableState fileInfoState;
    public final androidx.compose.runtime.MutableState secondFileInfoState;
    public final androidx.compose.runtime.MutableState resultState;
    /**
     * Holds a second MutableIntState in mode 0 and the EntitlementViewModel used by the batch
     * route in mode 1.
     */
    public final Object indexOrEntitlements;
    /**
     * Holds a CoroutineScope in mode 0 and a LazySessionHolder in mode 1.
     */
    public final Object scopeOrSession;
    /**
     * Holds a BusyGuard in mode 0 and an ExternalOpenHelper in mode 1.
     */
    public final Object guardOrOpener;
    /**
     * Holds a ClockSync in mode 0 and the open-state MutableState in mode 1.
     */
    public final Object clockOrState;
    /**
     * Holds a coroutine Mutex in mode 0 and the Activity in mode 1.
     */
    public final Object lockOrActivity;
    /**
     * Holds a ViewerIntent in mode 0 and the intent-state MutableState in mode 1.
     */
    public final Object intentOrState;
    /**
     * Holds an EditorReplayBase in mode 0 and the replay-state MutableState in mode 1.
     */
    public final Object replayOrState;
    /**
     * Holds a File in mode 0 and the first file-reference MutableState in mode 1.
     */
    public final Object fileOrState;
    /**
     * Holds the second File in mode 0 and the second file-reference MutableState in mode 1.
     */
    public final Object secondFileOrState;

    /**
     * Builds the navigation-mode instance. Five of the MutableState parameters land in Object
     * slots (clockOrState, intentOrState, replayOrState, fileOrState, secondFileOrState), and the
     * default branch reads them back from there.
     */
    public AppNavRoutes(Activity activity, Context context, EntitlementViewModel entitlementViewModel,
            androidx.compose.runtime.MutableState fileState, androidx.compose.runtime.MutableState viewerState, androidx.compose.runtime.MutableState libraryState, androidx.compose.runtime.MutableState selectionState,
            androidx.compose.runtime.MutableState homeState, androidx.compose.runtime.MutableState batchState, androidx.compose.runtime.MutableState fileInfoState, androidx.compose.runtime.MutableState secondFileInfoState,
            androidx.compose.runtime.MutableState resultState, androidx.compose.runtime.MutableState openState, androidx.compose.runtime.MutableState intentState, androidx.compose.runtime.MutableState replayState,
            androidx.compose.runtime.MutableState fileRefState, androidx.compose.runtime.MutableState secondFileRefState, String text, androidx.navigation.NavHostController navController,
            ExternalOpenHelper externalOpenHelper, StreamViewModel streamViewModel, LazySessionHolder sessionHolder,
            SafeLauncher launcher, SafeLauncher secondLauncher, CreationActions creationActions, boolean enabled) {
        this.mode = 1;
        this.holder = streamViewModel;
        this.enabled = enabled;
        this.cacheOrActions = creationActions;
        this.fileState = fileState;
        this.viewerState = viewerState;
        this.itemsOrLauncher = launcher;
        this.context = context;
        this.callbackOrText = text;
        this.libraryState = libraryState;
        this.selectionState = selectionState;
        this.callbackOrNav = navController;
        this.homeState = homeState;
        this.indexOrLauncher = secondLauncher;
        this.batchState = batchState;
        this.fileInfoState = fileInfoState;
        this.secondFileInfoState = secondFileInfoState;
        this.resultState = resultState;
        this.indexOrEntitlements = entitlementViewModel;
        this.scopeOrSession = sessionHolder;
        this.guardOrOpener = externalOpenHelper;
        this.clockOrState = openState;
        this.lockOrActivity = activity;
        this.intentOrState = intentState;
        this.replayOrState = replayState;
        this.fileOrState = fileRefState;
        this.secondFileOrState = secondFileRefState;
    }

    /**
     * Builds the editor-mode instance. The values stored here must match the casts in case 0, or
     * invoke throws ClassCastException.
     */
    public AppNavRoutes(boolean enabled, UiStateHolder stateHolder, androidx.compose.runtime.MutableState fileState, TileCache tileCache,
            Context context, androidx.compose.runtime.snapshots.SnapshotStateMap items, kotlin.jvm.functions.Function1 callback, androidx.compose.runtime.MutableState viewerState, androidx.compose.runtime.MutableState libraryState,
            androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableState homeState, androidx.compose.runtime.MutableIntState index, androidx.compose.runtime.MutableState batchState, kotlinx.coroutines.CoroutineScope scope,
            BusyGuard busyGuard, ClockSync clockSync, kotlinx.coroutines.sync.Mutex lock, kotlin.jvm.functions.Function1 onResult, ViewerIntent viewerIntent,
            EditorReplayBase editorReplay, File file, androidx.compose.runtime.MutableState fileInfoState, File secondFile,
            androidx.compose.runtime.MutableState secondFileInfoState, androidx.compose.runtime.MutableIntState secondIndex, androidx.compose.runtime.MutableState resultState) {
        this.mode = 0;
        this.enabled = enabled;
        this.holder = stateHolder;
        this.fileState = fileState;
        this.cacheOrActions = tileCache;
        this.context = context;
        this.itemsOrLauncher = items;
        this.callbackOrText = callback;
        this.viewerState = viewerState;
        this.libraryState = libraryState;
        this.selectionState = selectionState;
        this.homeState = homeState;
        this.indexOrLauncher = index;
        this.batchState = batchState;
        this.scopeOrSession = scope;
        this.guardOrOpener = busyGuard;
        this.clockOrState = clockSync;
        this.lockOrActivity = lock;
        this.callbackOrNav = onResult;
        this.intentOrState = viewerIntent;
        this.replayOrState = editorReplay;
        this.fileOrState = file;
        this.fileInfoState = fileInfoState;
        this.secondFileOrState = secondFile;
        this.secondFileInfoState = secondFileInfoState;
        this.indexOrEntitlements = secondIndex;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke(Object argument) {
        // The branch chosen must agree with the constructor that set the slots, because each
        // branch casts every slot to its own type.
        switch (this.mode) {
            case 0: {
                // The casts happen on every call, so a slot holding the other mode's type fails
                // here, before any action is built.
                UiStateHolder stateHolder = (UiStateHolder) this.holder;
                TileCache tileCache = (TileCache) this.cacheOrActions;
                androidx.compose.runtime.snapshots.SnapshotStateMap items = (androidx.compose.runtime.snapshots.SnapshotStateMap) this.itemsOrLauncher;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.callbackOrText;
                androidx.compose.runtime.MutableIntState index = (androidx.compose.runtime.MutableIntState) this.indexOrLauncher;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scopeOrSession;
                BusyGuard busyGuard = (BusyGuard) this.guardOrOpener;
                ClockSync clockSync = (ClockSync) this.clockOrState;
                kotlinx.coroutines.sync.Mutex lock = (kotlinx.coroutines.sync.Mutex) this.lockOrActivity;
                kotlin.jvm.functions.Function1 onResult = (kotlin.jvm.functions.Function1) this.callbackOrNav;
                ViewerIntent viewerIntent = (ViewerIntent) this.intentOrState;
                EditorReplayBase editorReplay = (EditorReplayBase) this.replayOrState;
                File file = (File) this.fileOrState;
                File secondFile = (File) this.secondFileOrState;
                androidx.compose.runtime.MutableIntState secondIndex = (androidx.compose.runtime.MutableIntState) this.indexOrEntitlements;
                // The argument is the DisposableEffect receiver. Apart from being passed to
                // le.k_2.g with its receiver name, it is unused.
                le.k_2.g((androidx.compose.runtime.DisposableEffectScope) argument, "$this$DisposableEffect");
                // Actions are installed only when the flag is on and no file is set. For example,
                // enabled with a file already set skips both setters but still returns the
                // StateClearer.
                if (this.enabled && ((File) fileState.getValue()) == null) {
                    if (stateHolder != null) {
                        // Installs the dismiss action. Both action objects get the same captured
                        // values. Apart from the trailing 0 here and 1 below, the only difference
                        // is where scope sits in the argument list.
                        stateHolder.setDismissAction(new SqliteEditActionRef(tileCache, context, items, callback,
                                fileState, viewerState, libraryState, selectionState, homeState, index, batchState,
                                scope, busyGuard, clockSync, lock, onResult, viewerIntent, editorReplay, file,
                                fileInfoState, secondFile, secondFileInfoState, secondIndex, resultState, 0));
                    }
                    // Repeats the null check, so a null holder skips this setter as well.
                    if (stateHolder != null) {
                        stateHolder.setConfirmAction(new SqliteEditActionRef(tileCache, context, items, callback,
                                scope, fileState, viewerState, libraryState, selectionState, homeState, index,
                                batchState, busyGuard, clockSync, lock, onResult, viewerIntent, editorReplay, file,
                                fileInfoState, secondFile, secondFileInfoState, secondIndex, resultState, 1));
                    }
                }
                // Runs on every mode-0 call, including when nothing was installed or stateHolder
                // is null. The object serves as the DisposableEffect result that Compose uses on
                // disposal.
                return new StateClearer(stateHolder, 6);
            }
            // Reached for mode 1 and for any nonzero mode, with all casts assuming the navigation
            // constructor filled the slots.
            default: {
                StreamViewModel streamViewModel = (StreamViewModel) this.holder;
                CreationActions creationActions = (CreationActions) this.cacheOrActions;
                SafeLauncher launcher = (SafeLauncher) this.itemsOrLauncher;
                String text = (String) this.callbackOrText;
                androidx.navigation.NavHostController navController = (androidx.navigation.NavHostController) this.callbackOrNav;
                SafeLauncher secondLauncher = (SafeLauncher) this.indexOrLauncher;
                EntitlementViewModel entitlementViewModel = (EntitlementViewModel) this.indexOrEntitlements;
                LazySessionHolder sessionHolder = (LazySessionHolder) this.scopeOrSession;
                ExternalOpenHelper externalOpenHelper = (ExternalOpenHelper) this.guardOrOpener;
                androidx.compose.runtime.MutableState openState = (androidx.compose.runtime.MutableState) this.clockOrState;
                final Activity activity = (Activity) this.lockOrActivity;
                androidx.compose.runtime.MutableState intentState = (androidx.compose.runtime.MutableState) this.intentOrState;
                androidx.compose.runtime.MutableState replayState = (androidx.compose.runtime.MutableState) this.replayOrState;
                androidx.compose.runtime.MutableState fileRefState = (androidx.compose.runtime.MutableState) this.fileOrState;
                androidx.compose.runtime.MutableState secondFileRefState = (androidx.compose.runtime.MutableState) this.secondFileOrState;
                // The argument is the NavHost builder receiver that each route below is added to.
                n7.x_2 navBuilder = (n7.x_2) argument;
                le.k_2.g(navBuilder, "$this$NavHost");
                // The home route gets the largest share of captured state. fileState and
                // viewerState also go to the viewer route, so both screens read and write the same
                // state objects.
                o7.r_2.V(navBuilder, "home", null, p1.ComposableLambdas.of(new MediaScreenContent(streamViewModel, this.enabled, creationActions, fileState, viewerState, launcher, context, text, libraryState, selectionState, navController, homeState, secondLauncher, batchState, fileInfoState, secondFileInfoState, resultState), true, -1448488031), 254);
                // The same RouteComposableContent class serves eight routes. Each route passes a
                // different second value from 0 to 7: capabilities 6, upsell 7, invite 0, settings
                // 1, support 2, about 3, privacy 4 and licenses 5.
                o7.r_2.V(navBuilder, "capabilities", null, p1.ComposableLambdas.of(new RouteComposableContent(navController, 6), true, 2062691160), 254);
                // libraryState and selectionState go to both the library and batch routes, so a
                // selection made on one screen is visible on the other.
                o7.r_2.V(navBuilder, "library", null, p1.ComposableLambdas.of(new ScreenContent4(navController, streamViewModel, libraryState, selectionState, 6), true, -1225353447), 254);
                // The batch route is the only one that receives the EntitlementViewModel and the
                // LazySessionHolder.
                o7.r_2.V(navBuilder, "batch", null, p1.ComposableLambdas.of(new UriListDestination(navController, entitlementViewModel, sessionHolder, libraryState, batchState, selectionState), true, -218430758), 254);
                // The browse route gets only the controller and the stream view model.
                o7.r_2.V(navBuilder, "browse", null, p1.ComposableLambdas.of(new MenuContentLambda(3, navController, streamViewModel), true, 788491931), 254);
                // Query arguments of the viewer destination
                List arguments = o7.s_2.x(new n7.f_2[]{b4.d_2.K("path", new n7.v_2(17)), b4.d_2.K("source", new n7.v_2(18)), b4.d_2.K("name", new n7.v_2(19)), b4.d_2.K("mime", new n7.v_2(20)), b4.d_2.K("size", new n7.v_2(21)), b4.d_2.K("hash", new n7.v_2(25)), b4.d_2.K("kind", new n7.v_2(26)), b4.d_2.K("cached", new n7.v_2(27)), b4.d_2.K("cacheSession", new n7.v_2(28)), b4.d_2.K("cacheExpectedHash", new n7.v_2(29)), b4.d_2.K("stream", new SwitchLambda(0)), b4.d_2.K("streamBinding", new SwitchLambda(1)), b4.d_2.K("streamIdentityPending", new SwitchLambda(2)), b4.d_2.K("streamLocalReady", new SwitchLambda(3)), b4.d_2.K("streamSource", new SwitchLambda(4)), b4.d_2.K("localAuthority", new SwitchLambda(5)), b4.d_2.K("forceKind", new SwitchLambda(6)), b4.d_2.K("edit", new SwitchLambda(7)), b4.d_2.K("task", new SwitchLambda(8)), b4.d_2.K("outside", new SwitchLambda(9))});
                // The route declares twenty query placeholders, matched one to one and in the same
                // order by the twenty names in arguments. A parameter added or renamed must change
                // in both places. This is the only route passed a non-null argument list. Its
                // content gets the Activity and all four mode-1 state slots besides fileState and
                // viewerState.
                o7.r_2.V(navBuilder, "viewer?path={path}&source={source}&name={name}&mime={mime}&size={size}&hash={hash}&kind={kind}&cached={cached}&cacheSession={cacheSession}&cacheExpectedHash={cacheExpectedHash}&stream={stream}&streamBinding={streamBinding}&streamIdentityPending={streamIdentityPending}&streamLocalReady={streamLocalReady}&streamSource={streamSource}&localAuthority={localAuthority}&forceKind={forceKind}&edit={edit}&task={task}&outside={outside}", arguments, p1.ComposableLambdas.of(new ViewerRouteContent(externalOpenHelper, openState, launcher, context, text, activity, navController, streamViewModel, fileState, viewerState, intentState, replayState, fileRefState, secondFileRefState), true, 1795414620), 252);
                // The routes from here down take only the controller and differ only by their code
                // value.
                o7.r_2.V(navBuilder, "upsell", null, p1.ComposableLambdas.of(new RouteComposableContent(navController, 7), true, -1492629987), 254);
                o7.r_2.V(navBuilder, "invite", null, p1.ComposableLambdas.of(new RouteComposableContent(navController, 0), true, -485707298), 254);
                o7.r_2.V(navBuilder, "settings", null, p1.ComposableLambdas.of(new RouteComposableContent(navController, 1), true, 521215391), 254);
                o7.r_2.V(navBuilder, "support", null, p1.ComposableLambdas.of(new RouteComposableContent(navController, 2), true, 1528138080), 254);
                o7.r_2.V(navBuilder, "about", null, p1.ComposableLambdas.of(new RouteComposableContent(navController, 3), true, -391397812), 254);
                o7.r_2.V(navBuilder, "privacy", null, p1.ComposableLambdas.of(new RouteComposableContent(navController, 4), true, 615524877), 254);
                o7.r_2.V(navBuilder, "licenses", null, p1.ComposableLambdas.of(new RouteComposableContent(navController, 5), true, 1622447566), 254);
                // Mode 1 returns ud.o_2.a whatever routes were added, and no disposal object is
                // involved in this branch.
                return ud.o_2.a;
            }
        }
    }
}
