/*
 * Acts as a single Function1 that does one of two jobs, chosen by the constructor that built it.
 * The first constructor makes invoke pass a fixed set of route strings, each paired with a wrapped
 * content object, to the builder argument. The second constructor makes invoke start two
 * SqliteEditRunner jobs through ActionFlows and return a ClearActions. Both constructors fill one
 * shared set of fields, and most Object fields hold a different, unrelated type in each job;
 * invoke casts them back according to stage. The Compose state objects, such as fileState,
 * errorState and matchesState, are handed on unchanged, so the screens and runners built here all
 * read and write the same state.
 */
package app.opener;

import android.app.Activity;
import android.content.Context;

import java.io.File;
import java.util.List;

import app.ads.ChooserPromptViewModel;

import app.billing2.GateViewModel;

import document.DocumentSource;
import app.document3.GenerationGuard;
import app.document3.MutexBlockRunner;
import app.document2.ViewerIntent;

import app.viewer4.ClearActions;
import editing.EditHistory;
import app.viewer4.SqliteEditRunner;

import app.ui5.ImageBitmapLeases;

import app.ocr.CallbackProvider;

import app.billing.upsell.ActivityLauncher;

import app.viewer3.ActionFlows;

/**
 * Shared lambda body: stage 0 builds the navigation graph, stage 1 is the
 * DisposableEffect that starts the edit runners.
 */
public final class NavHostRoutes implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in invoke: the first constructor sets 0 and the second sets 1, and any
     * value other than 0 takes the default branch.
     */
    public final int stage;
    /**
     * Holds an OpenFileViewModel in stage 0 and an ActionFlows, possibly null, in stage 1; like
     * every Object field below, its cast in invoke is only valid for the constructor that filled
     * it.
     */
    public final Object viewModelOrFlows;
    public final boolean enabled;
    /**
     * Holds ImageBitmapLeases in stage 0 and EditHistory in stage 1.
     */
    public final Object leasesOrHistory;
    /**
     * Shared by both stages; in stage 1 a non-null value stops the runners from being started.
     */
    public final androidx.compose.runtime.MutableState fileState;
    public final androidx.compose.runtime.MutableState cacheState;
    /**
     * Holds the first ActivityLauncher in stage 0 and the GenerationGuard in stage 1.
     */
    public final Object launcherOrGuard;
    public final Context context;
    /**
     * Holds the String name in stage 0 and the onChange callback in stage 1.
     */
    public final Object nameOrCallback;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.MutableState eventState;
    /**
     * Holds the NavHostController in stage 0 and the ViewerIntent in stage 1.
     */
    public final Object controllerOrIntent;
    public final androidx.compose.runtime.MutableState previewModeState;
    /**
     * Holds the upsell ActivityLauncher in stage 0 and the coroutine Mutex in stage 1.
     */
    public final Object upsellLauncherOrMutex;
    public final androidx.compose.runtime.MutableState matchesState;
    public final androidx.compose.runtime.MutableState openBlockedState;
    public final androidx.compose.runtime.MutableState historyState;
    /**
     * Holds the GateViewModel in stage 0 and the DocumentSource in stage 1.
     */
    public final Object gateOrSource;
    /**
     * Holds the SessionHolder in stage 0 and the first File in stage 1.
     */
    public final Object holderOrFile;
    /**
     * Holds the ChooserPromptViewModel in stage 0 and the second File in stage 1.
     */
    public final Object chooserOrFile;
    public final androidx.compose.runtime.MutableState filtersState;
    /**
     * Holds the Activity in stage 0 and a MutableIntState counter in stage 1.
     */
    public final Object activityOrCounter;
    /**
     * Holds viewerState in stage 0 and the SnapshotStateMap of pending edits in stage 1.
     */
    public final Object stateOrEdits;
    /**
     * Holds viewerPageState in stage 0 and the onResult callback in stage 1.
     */
    public final Object stateOrCallback;
    /**
     * Typed as MutableState so that it can also take the MutableIntState that stage 1 stores here.
     */
    public final androidx.compose.runtime.MutableState pageState;
    /**
     * Holds viewerDialogState in stage 0 and the CoroutineScope in stage 1.
     */
    public final Object stateOrScope;
    /**
     * Holds viewerMenuState in stage 0 and the MutexBlockRunner in stage 1.
     */
    public final Object stateOrRunner;

    /**
     * Builds the stage 0 form; the four viewer states are stored in the generic Object fields and
     * are only read back as MutableState by the stage 0 branch.
     */
    public NavHostRoutes(Activity activity, Context context, GateViewModel gateViewModel, androidx.compose.runtime.MutableState fileState,
            androidx.compose.runtime.MutableState cacheState, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState eventState, androidx.compose.runtime.MutableState previewModeState,
            androidx.compose.runtime.MutableState matchesState, androidx.compose.runtime.MutableState openBlockedState, androidx.compose.runtime.MutableState historyState, androidx.compose.runtime.MutableState filtersState,
            androidx.compose.runtime.MutableState viewerState, androidx.compose.runtime.MutableState viewerPageState, androidx.compose.runtime.MutableState pageState, androidx.compose.runtime.MutableState viewerDialogState,
            androidx.compose.runtime.MutableState viewerMenuState, ChooserPromptViewModel chooserViewModel, OpenFileViewModel viewModel,
            SessionHolder sessionHolder, String name, ActivityLauncher activityLauncher,
            ActivityLauncher upsellLauncher, ImageBitmapLeases imageLeases, androidx.navigation.NavHostController navController, boolean enabled) {
        // Stage must be 0 here so that invoke casts the fields back to the types assigned below.
        stage = 0;
        viewModelOrFlows = viewModel;
        this.enabled = enabled;
        leasesOrHistory = imageLeases;
        this.fileState = fileState;
        this.cacheState = cacheState;
        launcherOrGuard = activityLauncher;
        this.context = context;
        nameOrCallback = name;
        this.errorState = errorState;
        this.eventState = eventState;
        controllerOrIntent = navController;
        this.previewModeState = previewModeState;
        upsellLauncherOrMutex = upsellLauncher;
        this.matchesState = matchesState;
        this.openBlockedState = openBlockedState;
        this.historyState = historyState;
        gateOrSource = gateViewModel;
        holderOrFile = sessionHolder;
        chooserOrFile = chooserViewModel;
        this.filtersState = filtersState;
        activityOrCounter = activity;
        stateOrEdits = viewerState;
        stateOrCallback = viewerPageState;
        this.pageState = pageState;
        stateOrScope = viewerDialogState;
        stateOrRunner = viewerMenuState;
    }

    /**
     * Builds the stage 1 form; the two MutableIntState values go into fields of other types, and
     * every Object field is assigned a stage 1 type that the default branch of invoke expects.
     */
    public NavHostRoutes(boolean enabled, ActionFlows actionFlows, androidx.compose.runtime.MutableState fileState, EditHistory editHistory,
            Context context, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits, kotlin.jvm.functions.Function1 onResult, androidx.compose.runtime.MutableState cacheState, androidx.compose.runtime.MutableState errorState,
            androidx.compose.runtime.MutableState eventState, androidx.compose.runtime.MutableState previewModeState, androidx.compose.runtime.MutableIntState indexState, androidx.compose.runtime.MutableState matchesState, kotlinx.coroutines.CoroutineScope scope,
            MutexBlockRunner mutexRunner, GenerationGuard generationGuard, kotlinx.coroutines.sync.Mutex mutex, kotlin.jvm.functions.Function1 onChange,
            ViewerIntent viewerIntent, DocumentSource documentSource, File file, androidx.compose.runtime.MutableState openBlockedState,
            File otherFile, androidx.compose.runtime.MutableState historyState, androidx.compose.runtime.MutableIntState countState, androidx.compose.runtime.MutableState filtersState) {
        // Stage 1 routes invoke to the default branch, whose casts match these assignments.
        stage = 1;
        this.enabled = enabled;
        viewModelOrFlows = actionFlows;
        this.fileState = fileState;
        leasesOrHistory = editHistory;
        this.context = context;
        stateOrEdits = pendingEdits;
        stateOrCallback = onResult;
        this.cacheState = cacheState;
        this.errorState = errorState;
        this.eventState = eventState;
        this.previewModeState = previewModeState;
        // indexState is kept in pageState and cast back to androidx.compose.runtime.MutableIntState in stage 1.
        pageState = indexState;
        this.matchesState = matchesState;
        stateOrScope = scope;
        stateOrRunner = mutexRunner;
        launcherOrGuard = generationGuard;
        upsellLauncherOrMutex = mutex;
        nameOrCallback = onChange;
        controllerOrIntent = viewerIntent;
        gateOrSource = documentSource;
        holderOrFile = file;
        this.openBlockedState = openBlockedState;
        chooserOrFile = otherFile;
        this.historyState = historyState;
        // countState is kept in activityOrCounter and cast back to androidx.compose.runtime.MutableIntState in stage 1.
        activityOrCounter = countState;
        this.filtersState = filtersState;
    }

    @Override
    public final Object invoke(Object arg) {
        // The branch must match the constructor, because a mismatch turns the casts below into a
        // ClassCastException.
        switch (stage) {
            case 0:
                {
                    // These casts undo the assignments in the first constructor, field for field.
                    OpenFileViewModel viewModel = (OpenFileViewModel) viewModelOrFlows;
                    ImageBitmapLeases imageLeases = (ImageBitmapLeases) leasesOrHistory;
                    ActivityLauncher activityLauncher = (ActivityLauncher) launcherOrGuard;
                    String name = (String) nameOrCallback;
                    androidx.navigation.NavHostController navController = (androidx.navigation.NavHostController) controllerOrIntent;
                    ActivityLauncher upsellLauncher = (ActivityLauncher) upsellLauncherOrMutex;
                    GateViewModel gateViewModel = (GateViewModel) gateOrSource;
                    SessionHolder sessionHolder = (SessionHolder) holderOrFile;
                    ChooserPromptViewModel chooserViewModel = (ChooserPromptViewModel) chooserOrFile;
                    Activity activity = (Activity) activityOrCounter;
                    androidx.compose.runtime.MutableState viewerState = (androidx.compose.runtime.MutableState) stateOrEdits;
                    androidx.compose.runtime.MutableState viewerPageState = (androidx.compose.runtime.MutableState) stateOrCallback;
                    androidx.compose.runtime.MutableState viewerDialogState = (androidx.compose.runtime.MutableState) stateOrScope;
                    androidx.compose.runtime.MutableState viewerMenuState = (androidx.compose.runtime.MutableState) stateOrRunner;
                    // The argument must be of this builder type, or the cast throws before any
                    // route is handed over.
                    n7.x_2 builder = (n7.x_2) arg;
                    // The home screen gets the widest set of shared state: the file, cache, error,
                    // event, preview, match, open-blocked and history states, together with both
                    // launchers.
                    ToolScreenContent toolScreenContent = new ToolScreenContent(viewModel, enabled, imageLeases,
                            fileState, cacheState, activityLauncher, context, name, errorState, eventState,
                            navController, previewModeState, upsellLauncher, matchesState, openBlockedState,
                            historyState);
                    // Each route string is passed with its content wrapped together with its own
                    // integer key; every route except the viewer passes null in place of an
                    // argument list.
                    me.j_2.f0(builder, "home", null, p1.ComposableLambdas.of(toolScreenContent, true, -1448488031), 254);
                    // One NavComposeLambda class serves eight routes, and each instance gets a
                    // distinct index from 0 to 7 along with the same navController.
                    NavComposeLambda capabilitiesContent = new NavComposeLambda(navController, 0);
                    me.j_2.f0(builder, "capabilities", null, p1.ComposableLambdas.of(capabilitiesContent, true, 2062691160), 254);
                    // The library screen needs only navigation, the view model and the error and
                    // event states.
                    ComposeLambda libraryContent = new ComposeLambda(navController, viewModel, errorState, eventState);
                    me.j_2.f0(builder, "library", null, p1.ComposableLambdas.of(libraryContent, true, -1225353447), 254);
                    // The batch screen is the only one given the GateViewModel and the
                    // SessionHolder.
                    UriListComposable batchContent = new UriListComposable(navController, gateViewModel,
                            sessionHolder, errorState, matchesState, eventState);
                    me.j_2.f0(builder, "batch", null, p1.ComposableLambdas.of(batchContent, true, -218430758), 254);
                    MenuContentLambda browseContent = new MenuContentLambda(0, navController, viewModel);
                    me.j_2.f0(builder, "browse", null, p1.ComposableLambdas.of(browseContent, true, 788491931), 254);
                    // Builds the argument list for the viewer route; the fourteen entries from
                    // path to streamLocalReady use CallbackProvider with indices 13 to 17 and 21
                    // to 29, and the last six use MappingLambda with indices 0 to 5.
                    List arguments = w7.u_2.d0(new n7.f_2[]{me.j_2.w0("path", new CallbackProvider(13)),
                            me.j_2.w0("source", new CallbackProvider(14)), me.j_2.w0("name", new CallbackProvider(15)),
                            me.j_2.w0("mime", new CallbackProvider(16)), me.j_2.w0("size", new CallbackProvider(17)),
                            me.j_2.w0("hash", new CallbackProvider(21)), me.j_2.w0("kind", new CallbackProvider(22)),
                            me.j_2.w0("cached", new CallbackProvider(23)),
                            me.j_2.w0("cacheSession", new CallbackProvider(24)),
                            me.j_2.w0("cacheExpectedHash", new CallbackProvider(25)),
                            me.j_2.w0("stream", new CallbackProvider(26)),
                            me.j_2.w0("streamBinding", new CallbackProvider(27)),
                            me.j_2.w0("streamIdentityPending", new CallbackProvider(28)),
                            me.j_2.w0("streamLocalReady", new CallbackProvider(29)),
                            me.j_2.w0("streamSource", new MappingLambda(0)),
                            me.j_2.w0("localAuthority", new MappingLambda(1)),
                            me.j_2.w0("forceKind", new MappingLambda(2)), me.j_2.w0("edit", new MappingLambda(3)),
                            me.j_2.w0("task", new MappingLambda(4)), me.j_2.w0("outside", new MappingLambda(5))});
                    // The viewer content is the only route given the chooser view model, the
                    // Activity, the filters state and the four viewer states from the first
                    // constructor.
                    ComposableEntryContent viewerContent = new ComposableEntryContent(chooserViewModel, context,
                            filtersState, activity, navController, viewModel, viewerState, viewerPageState, pageState,
                            viewerDialogState, viewerMenuState);
                    // Each of the twenty placeholders in this route names one entry of the
                    // arguments list, so adding or renaming a query parameter means changing both
                    // the route string and the list.
                    me.j_2.f0(builder,
                            "viewer?path={path}&source={source}&name={name}&mime={mime}&size={size}&hash={hash}&kind={kind}&cached={cached}&cacheSession={cacheSession}&cacheExpectedHash={cacheExpectedHash}&stream={stream}&streamBinding={streamBinding}&streamIdentityPending={streamIdentityPending}&streamLocalReady={streamLocalReady}&streamSource={streamSource}&localAuthority={localAuthority}&forceKind={forceKind}&edit={edit}&task={task}&outside={outside}",
                            arguments, p1.ComposableLambdas.of(viewerContent, true, 1795414620), 252);
                    // Indices 1 to 7 follow in route order: upsell, invite, settings, support,
                    // about, privacy and licenses.
                    NavComposeLambda upsellContent = new NavComposeLambda(navController, 1);
                    me.j_2.f0(builder, "upsell", null, p1.ComposableLambdas.of(upsellContent, true, -1492629987), 254);
                    NavComposeLambda inviteContent = new NavComposeLambda(navController, 2);
                    me.j_2.f0(builder, "invite", null, p1.ComposableLambdas.of(inviteContent, true, -485707298), 254);
                    NavComposeLambda settingsContent = new NavComposeLambda(navController, 3);
                    me.j_2.f0(builder, "settings", null, p1.ComposableLambdas.of(settingsContent, true, 521215391), 254);
                    NavComposeLambda supportContent = new NavComposeLambda(navController, 4);
                    me.j_2.f0(builder, "support", null, p1.ComposableLambdas.of(supportContent, true, 1528138080), 254);
                    NavComposeLambda aboutContent = new NavComposeLambda(navController, 5);
                    me.j_2.f0(builder, "about", null, p1.ComposableLambdas.of(aboutContent, true, -391397812), 254);
                    NavComposeLambda privacyContent = new NavComposeLambda(navController, 6);
                    me.j_2.f0(builder, "privacy", null, p1.ComposableLambdas.of(privacyContent, true, 615524877), 254);
                    NavComposeLambda licensesContent = new NavComposeLambda(navController, 7);
                    me.j_2.f0(builder, "licenses", null, p1.ComposableLambdas.of(licensesContent, true, 1622447566), 254);
                    // Stage 0 returns a fixed value once every route has been passed to the
                    // builder; the invoke argument is used only in this branch.
                    return kd.o_2.a;
                }
            default:
                {
                    // These casts undo the assignments in the second constructor; the invoke
                    // argument itself is ignored in this branch.
                    ActionFlows actionFlows = (ActionFlows) viewModelOrFlows;
                    EditHistory editHistory = (EditHistory) leasesOrHistory;
                    androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits = (androidx.compose.runtime.snapshots.SnapshotStateMap) stateOrEdits;
                    kotlin.jvm.functions.Function1 onResult = (kotlin.jvm.functions.Function1) stateOrCallback;
                    // Reads back the index state stored in pageState by the second constructor.
                    androidx.compose.runtime.MutableIntState indexState = (androidx.compose.runtime.MutableIntState) pageState;
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) stateOrScope;
                    MutexBlockRunner mutexRunner = (MutexBlockRunner) stateOrRunner;
                    GenerationGuard generationGuard = (GenerationGuard) launcherOrGuard;
                    kotlinx.coroutines.sync.Mutex mutex = (kotlinx.coroutines.sync.Mutex) upsellLauncherOrMutex;
                    kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1) nameOrCallback;
                    ViewerIntent viewerIntent = (ViewerIntent) controllerOrIntent;
                    DocumentSource documentSource = (DocumentSource) gateOrSource;
                    File file = (File) holderOrFile;
                    File otherFile = (File) chooserOrFile;
                    // Reads back the counter stored in activityOrCounter by the second
                    // constructor.
                    androidx.compose.runtime.MutableIntState countState = (androidx.compose.runtime.MutableIntState) activityOrCounter;
                    // Runners are only started while no file has been produced yet.
                    if (enabled) {
                        // Both runners are started only on this path, for example when enabled is
                        // true and fileState still holds null; once a file value is set, a later
                        // invoke starts nothing.
                        if (fileState.getValue() == null) {
                            // If actionFlows is null, neither runner is created, but a
                            // ClearActions is still returned below.
                            if (actionFlows != null) {
                                // The first runner, tagged 0, is handed to invokeFirst and
                                // receives scope after matchesState.
                                actionFlows.invokeFirst(new SqliteEditRunner(editHistory, context, pendingEdits,
                                        onResult, fileState, cacheState, errorState, eventState, previewModeState,
                                        indexState, matchesState, scope, mutexRunner, generationGuard, mutex, onChange,
                                        viewerIntent, documentSource, file, openBlockedState, otherFile, historyState,
                                        countState, filtersState, 0));
                            }
                            // A separate null check guards the second handoff in the same way as
                            // the first.
                            if (actionFlows != null) {
                                // The second runner, tagged 1, is handed to invokeSecond and
                                // receives scope right after onResult; the argument order differs
                                // between the two calls and has to be kept as it is.
                                actionFlows.invokeSecond(new SqliteEditRunner(editHistory, context, pendingEdits,
                                        onResult, scope, fileState, cacheState, errorState, eventState,
                                        previewModeState, indexState, matchesState, mutexRunner, generationGuard, mutex,
                                        onChange, viewerIntent, documentSource, file, openBlockedState, otherFile,
                                        historyState, countState, filtersState, 1));
                            }
                        }
                    }
                    // Returned on every stage 1 path, whether or not any runner was started, and
                    // always built over the same actionFlows value, which may be null.
                    return new ClearActions(actionFlows, 11);
                }
        }
    }
}
