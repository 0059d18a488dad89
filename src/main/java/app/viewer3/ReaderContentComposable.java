/*
 * Turns a large fixed set of captured references into the body of a Compose content lambda. On
 * each call it receives a Composer and a change mask. It then either builds a ContentScreen from
 * the ninety-two fields, in field order, and passes it with ViewerUiKt.screenContent to w7.u_2.g,
 * or it skips the group. Every field is final, so each ContentScreen this instance builds sees the
 * same references, and any state change has to happen inside the referenced state objects.
 */
package app.viewer3;

import android.content.Context;

import app.document2.ActionId;
import app.document2.CancelFlag;
import app.document2.TextToSpeechPlayer;

/**
 * Holds every captured value and hands them to ContentScreen unchanged on each call. Most
 * parameters share the type androidx.compose.runtime.MutableState, so a swapped pair in either constructor still compiles but
 * wires the wrong state. The order here must track ContentScreen's parameter list exactly.
 */
public final class ReaderContentComposable implements kotlin.jvm.functions.Function2 {
    /**
     * The first twelve fields are non-state captures and become ContentScreen arguments one
     * through twelve: the view model, file source, error state, context, three flags, two strings,
     * the resource index, the version history owner and the scope.
     */
    public final ViewerViewModel viewModel;
    public final ActionId fileSource;
    public final androidx.compose.runtime.MutableState errorState;
    public final Context context;
    /**
     * isDarkTheme and active are adjacent booleans, and verbose is a third one; if any two are
     * swapped, the code still compiles but passes the wrong flag.
     */
    public final boolean isDarkTheme;
    public final boolean active;
    /**
     * tag and label are adjacent Strings, so an exchange between them is not caught by the type
     * checker.
     */
    public final String tag;
    public final String label;
    public final ResourceIndex resourceIndex;
    public final VersionHistoryOwner versionHistoryOwner;
    public final boolean verbose;
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * Arguments thirteen through thirty-one are nineteen consecutive MutableState values, from
     * loadingState to eleventhState; only their position tells them apart.
     */
    public final androidx.compose.runtime.MutableState loadingState;
    public final androidx.compose.runtime.MutableState titleState;
    public final androidx.compose.runtime.MutableState bodyState;
    public final androidx.compose.runtime.MutableState headerState;
    public final androidx.compose.runtime.MutableState footerState;
    public final androidx.compose.runtime.MutableState sideState;
    public final androidx.compose.runtime.MutableState topState;
    public final androidx.compose.runtime.MutableState bottomState;
    public final androidx.compose.runtime.MutableState firstState;
    public final androidx.compose.runtime.MutableState secondState;
    public final androidx.compose.runtime.MutableState thirdState;
    public final androidx.compose.runtime.MutableState fourthState;
    public final androidx.compose.runtime.MutableState fifthState;
    public final androidx.compose.runtime.MutableState sixthState;
    public final androidx.compose.runtime.MutableState seventhState;
    public final androidx.compose.runtime.MutableState eighthState;
    public final androidx.compose.runtime.MutableState ninthState;
    public final androidx.compose.runtime.MutableState tenthState;
    public final androidx.compose.runtime.MutableState eleventhState;
    /**
     * pageCache and styleSource share the type app.review.SafeLauncher, at arguments 32 and 79, so
     * the compiler would not catch an exchange of the two.
     */
    public final app.review.SafeLauncher pageCache;
    /**
     * pageTag and pageKey are both Strings at arguments 33 and 35, separated only by paging.
     */
    public final String pageTag;
    public final PrintActionOwner paging;
    public final String pageKey;
    public final ViewerPrintTargetReport pageConfig;
    /**
     * cancelFlag is passed as argument 37, just before the run of six MutableState values from
     * resultState to totalState.
     */
    public final CancelFlag cancelFlag;
    public final androidx.compose.runtime.MutableState resultState;
    public final androidx.compose.runtime.MutableState countState;
    public final androidx.compose.runtime.MutableState sizeState;
    public final androidx.compose.runtime.MutableState offsetState;
    public final androidx.compose.runtime.MutableState limitState;
    public final androidx.compose.runtime.MutableState totalState;
    /**
     * launcher sits at argument 44 and splits two runs of MutableState, the six before it and the
     * three from pendingState to retryState after it.
     */
    public final LaunchController launcher;
    public final androidx.compose.runtime.MutableState pendingState;
    public final androidx.compose.runtime.MutableState readyState;
    public final androidx.compose.runtime.MutableState retryState;
    /**
     * sortState is a MutableIntState, unlike its neighbours, so moving it out of place would fail
     * to compile rather than silently wire the wrong state.
     */
    public final androidx.compose.runtime.MutableIntState sortState;
    public final androidx.compose.runtime.MutableState filterState;
    /**
     * From filterState through mediaState, nine MutableState values follow in a row, at arguments
     * 49 to 57.
     */
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.runtime.MutableState searchState;
    public final androidx.compose.runtime.MutableState dateState;
    public final androidx.compose.runtime.MutableState timeState;
    public final androidx.compose.runtime.MutableState colorState;
    public final androidx.compose.runtime.MutableState iconState;
    public final androidx.compose.runtime.MutableState linkState;
    public final androidx.compose.runtime.MutableState mediaState;
    /**
     * recorder at argument 58 is followed by fourteen MutableState values, userState through
     * revisionState, at arguments 59 to 72.
     */
    public final RecorderHandle recorder;
    public final androidx.compose.runtime.MutableState userState;
    public final androidx.compose.runtime.MutableState tokenState;
    public final androidx.compose.runtime.MutableState authState;
    public final androidx.compose.runtime.MutableState networkState;
    public final androidx.compose.runtime.MutableState syncState;
    public final androidx.compose.runtime.MutableState cursorState;
    public final androidx.compose.runtime.MutableState flagState;
    public final androidx.compose.runtime.MutableState modeState;
    public final androidx.compose.runtime.MutableState levelState;
    public final androidx.compose.runtime.MutableState scoreState;
    public final androidx.compose.runtime.MutableState rankState;
    public final androidx.compose.runtime.MutableState stampState;
    public final androidx.compose.runtime.MutableState versionState;
    public final androidx.compose.runtime.MutableState revisionState;
    /**
     * player is argument 73, followed by promptState, noticeState and alertState.
     */
    public final TextToSpeechPlayer player;
    public final androidx.compose.runtime.MutableState promptState;
    public final androidx.compose.runtime.MutableState noticeState;
    public final androidx.compose.runtime.MutableState alertState;
    /**
     * navigator is an le.w_2 reference passed as argument 77, between alertState and dialogState.
     */
    public final le.w_2 navigator;
    public final androidx.compose.runtime.MutableState dialogState;
    public final app.review.SafeLauncher styleSource;
    /**
     * panelState through snackState form nine more consecutive MutableState values, at arguments
     * 80 to 88.
     */
    public final androidx.compose.runtime.MutableState panelState;
    public final androidx.compose.runtime.MutableState drawerState;
    public final androidx.compose.runtime.MutableState tabState;
    public final androidx.compose.runtime.MutableState chipState;
    public final androidx.compose.runtime.MutableState badgeState;
    public final androidx.compose.runtime.MutableState ribbonState;
    public final androidx.compose.runtime.MutableState bannerState;
    public final androidx.compose.runtime.MutableState toastState;
    public final androidx.compose.runtime.MutableState snackState;
    /**
     * resultHolder is a MutableFloatState at argument 89, the only float state in the list, and it
     * comes before the last three MutableState values.
     */
    public final androidx.compose.runtime.MutableFloatState resultHolder;
    public final androidx.compose.runtime.MutableState gridState;
    public final androidx.compose.runtime.MutableState detailState;
    public final androidx.compose.runtime.MutableState draftState;

    /**
     * Every parameter is stored, with no null checks, in the field of the same name, so a null
     * argument is passed on to ContentScreen unchanged.
     */
    public ReaderContentComposable(ViewerViewModel viewModel, ActionId fileSource, androidx.compose.runtime.MutableState errorState, Context context, boolean isDarkTheme, boolean active, String tag, String label, ResourceIndex resourceIndex, VersionHistoryOwner versionHistoryOwner, boolean verbose, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState loadingState, androidx.compose.runtime.MutableState titleState, androidx.compose.runtime.MutableState bodyState, androidx.compose.runtime.MutableState headerState, androidx.compose.runtime.MutableState footerState, androidx.compose.runtime.MutableState sideState, androidx.compose.runtime.MutableState topState, androidx.compose.runtime.MutableState bottomState, androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState secondState, androidx.compose.runtime.MutableState thirdState, androidx.compose.runtime.MutableState fourthState, androidx.compose.runtime.MutableState fifthState, androidx.compose.runtime.MutableState sixthState, androidx.compose.runtime.MutableState seventhState, androidx.compose.runtime.MutableState eighthState, androidx.compose.runtime.MutableState ninthState, androidx.compose.runtime.MutableState tenthState, androidx.compose.runtime.MutableState eleventhState, app.review.SafeLauncher pageCache, String pageTag, PrintActionOwner paging, String pageKey, ViewerPrintTargetReport pageConfig, CancelFlag cancelFlag, androidx.compose.runtime.MutableState resultState, androidx.compose.runtime.MutableState countState, androidx.compose.runtime.MutableState sizeState, androidx.compose.runtime.MutableState offsetState, androidx.compose.runtime.MutableState limitState, androidx.compose.runtime.MutableState totalState, LaunchController launcher, androidx.compose.runtime.MutableState pendingState, androidx.compose.runtime.MutableState readyState, androidx.compose.runtime.MutableState retryState, androidx.compose.runtime.MutableIntState sortState, androidx.compose.runtime.MutableState filterState, androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableState searchState, androidx.compose.runtime.MutableState dateState, androidx.compose.runtime.MutableState timeState, androidx.compose.runtime.MutableState colorState, androidx.compose.runtime.MutableState iconState, androidx.compose.runtime.MutableState linkState, androidx.compose.runtime.MutableState mediaState, RecorderHandle recorder, androidx.compose.runtime.MutableState userState, androidx.compose.runtime.MutableState tokenState, androidx.compose.runtime.MutableState authState, androidx.compose.runtime.MutableState networkState, androidx.compose.runtime.MutableState syncState, androidx.compose.runtime.MutableState cursorState, androidx.compose.runtime.MutableState flagState, androidx.compose.runtime.MutableState modeState, androidx.compose.runtime.MutableState levelState, androidx.compose.runtime.MutableState scoreState, androidx.compose.runtime.MutableState rankState, androidx.compose.runtime.MutableState stampState, androidx.compose.runtime.MutableState versionState, androidx.compose.runtime.MutableState revisionState, TextToSpeechPlayer player, androidx.compose.runtime.MutableState promptState, androidx.compose.runtime.MutableState noticeState, androidx.compose.runtime.MutableState alertState, le.w_2 navigator, androidx.compose.runtime.MutableState dialogState, app.review.SafeLauncher styleSource, androidx.compose.runtime.MutableState panelState, androidx.compose.runtime.MutableState drawerState, androidx.compose.runtime.MutableState tabState, androidx.compose.runtime.MutableState chipState, androidx.compose.runtime.MutableState badgeState, androidx.compose.runtime.MutableState ribbonState, androidx.compose.runtime.MutableState bannerState, androidx.compose.runtime.MutableState toastState, androidx.compose.runtime.MutableState snackState, androidx.compose.runtime.MutableFloatState resultHolder, androidx.compose.runtime.MutableState gridState, androidx.compose.runtime.MutableState detailState, androidx.compose.runtime.MutableState draftState) {
        this.viewModel = viewModel;
        this.fileSource = fileSource;
        this.errorState = errorState;
        this.context = context;
        this.isDarkTheme = isDarkTheme;
        this.active = active;
        this.tag = tag;
        this.label = label;
        this.resourceIndex = resourceIndex;
        this.versionHistoryOwner = versionHistoryOwner;
        this.verbose = verbose;
        this.scope = scope;
        this.loadingState = loadingState;
        this.titleState = titleState;
        this.bodyState = bodyState;
        this.headerState = headerState;
        this.footerState = footerState;
        this.sideState = sideState;
        this.topState = topState;
        this.bottomState = bottomState;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.seventhState = seventhState;
        this.eighthState = eighthState;
        this.ninthState = ninthState;
        this.tenthState = tenthState;
        this.eleventhState = eleventhState;
        this.pageCache = pageCache;
        this.pageTag = pageTag;
        this.paging = paging;
        this.pageKey = pageKey;
        this.pageConfig = pageConfig;
        this.cancelFlag = cancelFlag;
        this.resultState = resultState;
        this.countState = countState;
        this.sizeState = sizeState;
        this.offsetState = offsetState;
        this.limitState = limitState;
        this.totalState = totalState;
        this.launcher = launcher;
        this.pendingState = pendingState;
        this.readyState = readyState;
        this.retryState = retryState;
        this.sortState = sortState;
        this.filterState = filterState;
        this.selectionState = selectionState;
        this.searchState = searchState;
        this.dateState = dateState;
        this.timeState = timeState;
        this.colorState = colorState;
        this.iconState = iconState;
        this.linkState = linkState;
        this.mediaState = mediaState;
        this.recorder = recorder;
        this.userState = userState;
        this.tokenState = tokenState;
        this.authState = authState;
        this.networkState = networkState;
        this.syncState = syncState;
        this.cursorState = cursorState;
        this.flagState = flagState;
        this.modeState = modeState;
        this.levelState = levelState;
        this.scoreState = scoreState;
        this.rankState = rankState;
        this.stampState = stampState;
        this.versionState = versionState;
        this.revisionState = revisionState;
        this.player = player;
        this.promptState = promptState;
        this.noticeState = noticeState;
        this.alertState = alertState;
        this.navigator = navigator;
        this.dialogState = dialogState;
        this.styleSource = styleSource;
        this.panelState = panelState;
        this.drawerState = drawerState;
        this.tabState = tabState;
        this.chipState = chipState;
        this.badgeState = badgeState;
        this.ribbonState = ribbonState;
        this.bannerState = bannerState;
        this.toastState = toastState;
        this.snackState = snackState;
        this.resultHolder = resultHolder;
        this.gridState = gridState;
        this.detailState = detailState;
        this.draftState = draftState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = ((Integer) obj2).intValue();
        // The second argument is false only when the low two bits of changed equal 2. For example,
        // changed = 6 gives 6 & 3 = 2, while 0, 1 and 3 give true. When W returns false, no
        // ContentScreen is built and composer.skipToGroupEnd() is called instead.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // A new ContentScreen is built on every call that is not skipped, and no instance is
            // kept between calls.
            ContentScreen contentScreen = new ContentScreen(this.viewModel, this.fileSource, this.errorState, this.context, this.isDarkTheme, this.active, this.tag, this.label, this.resourceIndex, this.versionHistoryOwner, this.verbose, this.scope, this.loadingState, this.titleState, this.bodyState, this.headerState, this.footerState, this.sideState, this.topState, this.bottomState, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.sixthState, this.seventhState, this.eighthState, this.ninthState, this.tenthState, this.eleventhState, this.pageCache, this.pageTag, this.paging, this.pageKey, this.pageConfig, this.cancelFlag, this.resultState, this.countState, this.sizeState, this.offsetState, this.limitState, this.totalState, this.launcher, this.pendingState, this.readyState, this.retryState, this.sortState, this.filterState, this.selectionState, this.searchState, this.dateState, this.timeState, this.colorState, this.iconState, this.linkState, this.mediaState, this.recorder, this.userState, this.tokenState, this.authState, this.networkState, this.syncState, this.cursorState, this.flagState, this.modeState, this.levelState, this.scoreState, this.rankState, this.stampState, this.versionState, this.revisionState, this.player, this.promptState, this.noticeState, this.alertState, this.navigator, this.dialogState, this.styleSource, this.panelState, this.drawerState, this.tabState, this.chipState, this.badgeState, this.ribbonState, this.bannerState, this.toastState, this.snackState, this.resultHolder, this.gridState, this.detailState, this.draftState);
            // The screen content and composer are passed together with two fixed integer
            // arguments; those arguments do not depend on the fields.
            w7.u_2.g(contentScreen, null, false, null, null, null, ViewerUiKt.screenContent, composer, 805306368, 510);
        } else {
            // Skipping still has to close the current group so the composer's group structure
            // stays balanced when the body is not emitted.
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
