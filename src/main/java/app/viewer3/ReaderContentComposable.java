package app.viewer3;

import android.content.Context;

import app.document2.ActionId;
import app.document2.CancelFlag;
import app.document2.TextToSpeechPlayer;

/**
 * Holds every captured value and hands them to ContentScreen unchanged on each call. Most
 * parameters share the type f1.d1_2, so a swapped pair in either constructor still compiles but
 * wires the wrong state. The order here must track ContentScreen's parameter list exactly.
 */
public final class ReaderContentComposable implements kotlin.jvm.functions.Function2 {
    public final AppContainer viewModel;
    public final ActionId fileSource;
    public final f1.d1_2 errorState;
    public final Context context;
    public final boolean isDarkTheme;
    public final boolean active;
    public final String tag;
    public final String label;
    public final ResourceIndex resourceIndex;
    public final VersionHistoryOwner versionHistoryOwner;
    public final boolean verbose;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final f1.d1_2 loadingState;
    public final f1.d1_2 titleState;
    public final f1.d1_2 bodyState;
    public final f1.d1_2 headerState;
    public final f1.d1_2 footerState;
    public final f1.d1_2 sideState;
    public final f1.d1_2 topState;
    public final f1.d1_2 bottomState;
    public final f1.d1_2 firstState;
    public final f1.d1_2 secondState;
    public final f1.d1_2 thirdState;
    public final f1.d1_2 fourthState;
    public final f1.d1_2 fifthState;
    public final f1.d1_2 sixthState;
    public final f1.d1_2 seventhState;
    public final f1.d1_2 eighthState;
    public final f1.d1_2 ninthState;
    public final f1.d1_2 tenthState;
    public final f1.d1_2 eleventhState;
    public final app.review.SafeLauncher pageCache;
    public final String pageTag;
    public final PrintActionOwner paging;
    public final String pageKey;
    public final ViewerPrintTargetReport pageConfig;
    public final CancelFlag cancelFlag;
    public final f1.d1_2 resultState;
    public final f1.d1_2 countState;
    public final f1.d1_2 sizeState;
    public final f1.d1_2 offsetState;
    public final f1.d1_2 limitState;
    public final f1.d1_2 totalState;
    public final LaunchController launcher;
    public final f1.d1_2 pendingState;
    public final f1.d1_2 readyState;
    public final f1.d1_2 retryState;
    public final androidx.compose.runtime.MutableIntState sortState;
    public final f1.d1_2 filterState;
    public final f1.d1_2 selectionState;
    public final f1.d1_2 searchState;
    public final f1.d1_2 dateState;
    public final f1.d1_2 timeState;
    public final f1.d1_2 colorState;
    public final f1.d1_2 iconState;
    public final f1.d1_2 linkState;
    public final f1.d1_2 mediaState;
    public final RecorderHandle recorder;
    public final f1.d1_2 userState;
    public final f1.d1_2 tokenState;
    public final f1.d1_2 authState;
    public final f1.d1_2 networkState;
    public final f1.d1_2 syncState;
    public final f1.d1_2 cursorState;
    public final f1.d1_2 flagState;
    public final f1.d1_2 modeState;
    public final f1.d1_2 levelState;
    public final f1.d1_2 scoreState;
    public final f1.d1_2 rankState;
    public final f1.d1_2 stampState;
    public final f1.d1_2 versionState;
    public final f1.d1_2 revisionState;
    public final TextToSpeechPlayer player;
    public final f1.d1_2 promptState;
    public final f1.d1_2 noticeState;
    public final f1.d1_2 alertState;
    public final le.w_2 navigator;
    public final f1.d1_2 dialogState;
    public final app.review.SafeLauncher styleSource;
    public final f1.d1_2 panelState;
    public final f1.d1_2 drawerState;
    public final f1.d1_2 tabState;
    public final f1.d1_2 chipState;
    public final f1.d1_2 badgeState;
    public final f1.d1_2 ribbonState;
    public final f1.d1_2 bannerState;
    public final f1.d1_2 toastState;
    public final f1.d1_2 snackState;
    public final androidx.compose.runtime.MutableFloatState resultHolder;
    public final f1.d1_2 gridState;
    public final f1.d1_2 detailState;
    public final f1.d1_2 draftState;

    /**
     * Each argument is stored in the field of the same name. Argument order matches the field
     * order, which also matches the ContentScreen call below.
     */
    public ReaderContentComposable(AppContainer viewModel, ActionId fileSource, f1.d1_2 errorState, Context context, boolean isDarkTheme, boolean active, String tag, String label, ResourceIndex resourceIndex, VersionHistoryOwner versionHistoryOwner, boolean verbose, kotlinx.coroutines.CoroutineScope scope, f1.d1_2 loadingState, f1.d1_2 titleState, f1.d1_2 bodyState, f1.d1_2 headerState, f1.d1_2 footerState, f1.d1_2 sideState, f1.d1_2 topState, f1.d1_2 bottomState, f1.d1_2 firstState, f1.d1_2 secondState, f1.d1_2 thirdState, f1.d1_2 fourthState, f1.d1_2 fifthState, f1.d1_2 sixthState, f1.d1_2 seventhState, f1.d1_2 eighthState, f1.d1_2 ninthState, f1.d1_2 tenthState, f1.d1_2 eleventhState, app.review.SafeLauncher pageCache, String pageTag, PrintActionOwner paging, String pageKey, ViewerPrintTargetReport pageConfig, CancelFlag cancelFlag, f1.d1_2 resultState, f1.d1_2 countState, f1.d1_2 sizeState, f1.d1_2 offsetState, f1.d1_2 limitState, f1.d1_2 totalState, LaunchController launcher, f1.d1_2 pendingState, f1.d1_2 readyState, f1.d1_2 retryState, androidx.compose.runtime.MutableIntState sortState, f1.d1_2 filterState, f1.d1_2 selectionState, f1.d1_2 searchState, f1.d1_2 dateState, f1.d1_2 timeState, f1.d1_2 colorState, f1.d1_2 iconState, f1.d1_2 linkState, f1.d1_2 mediaState, RecorderHandle recorder, f1.d1_2 userState, f1.d1_2 tokenState, f1.d1_2 authState, f1.d1_2 networkState, f1.d1_2 syncState, f1.d1_2 cursorState, f1.d1_2 flagState, f1.d1_2 modeState, f1.d1_2 levelState, f1.d1_2 scoreState, f1.d1_2 rankState, f1.d1_2 stampState, f1.d1_2 versionState, f1.d1_2 revisionState, TextToSpeechPlayer player, f1.d1_2 promptState, f1.d1_2 noticeState, f1.d1_2 alertState, le.w_2 navigator, f1.d1_2 dialogState, app.review.SafeLauncher styleSource, f1.d1_2 panelState, f1.d1_2 drawerState, f1.d1_2 tabState, f1.d1_2 chipState, f1.d1_2 badgeState, f1.d1_2 ribbonState, f1.d1_2 bannerState, f1.d1_2 toastState, f1.d1_2 snackState, androidx.compose.runtime.MutableFloatState resultHolder, f1.d1_2 gridState, f1.d1_2 detailState, f1.d1_2 draftState) {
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
            // A new ContentScreen is built on every call that passes the check above. It carries
            // the fields in the same order as this class's constructor.
            ContentScreen contentScreen = new ContentScreen(this.viewModel, this.fileSource, this.errorState, this.context, this.isDarkTheme, this.active, this.tag, this.label, this.resourceIndex, this.versionHistoryOwner, this.verbose, this.scope, this.loadingState, this.titleState, this.bodyState, this.headerState, this.footerState, this.sideState, this.topState, this.bottomState, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.sixthState, this.seventhState, this.eighthState, this.ninthState, this.tenthState, this.eleventhState, this.pageCache, this.pageTag, this.paging, this.pageKey, this.pageConfig, this.cancelFlag, this.resultState, this.countState, this.sizeState, this.offsetState, this.limitState, this.totalState, this.launcher, this.pendingState, this.readyState, this.retryState, this.sortState, this.filterState, this.selectionState, this.searchState, this.dateState, this.timeState, this.colorState, this.iconState, this.linkState, this.mediaState, this.recorder, this.userState, this.tokenState, this.authState, this.networkState, this.syncState, this.cursorState, this.flagState, this.modeState, this.levelState, this.scoreState, this.rankState, this.stampState, this.versionState, this.revisionState, this.player, this.promptState, this.noticeState, this.alertState, this.navigator, this.dialogState, this.styleSource, this.panelState, this.drawerState, this.tabState, this.chipState, this.badgeState, this.ribbonState, this.bannerState, this.toastState, this.snackState, this.resultHolder, this.gridState, this.detailState, this.draftState);
            w7.u_2.g(contentScreen, null, false, null, null, null, ViewerUiKt.screenContent, composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
