package app.home;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CardComponents {
    private CardComponents() {
    }

    /**
     * The home route's content: hands every argument, in order, to HomeScreenKt.HomeScreen. The
     * caller's change bits are not split over HomeScreen's three change words, so all three go as 0
     * (compare every argument).
     */
    public static void Content(Function0 onOpenFile, Function1 onRunTask, Function2 onCreateFile, Function1 onRegisterName, Function1 createImage, boolean busy, int fileCreatedTick, int imageCreatedTick, Function1 onCreateZip, Function0 onCapabilities, Function0 onBrowse, Function0 onLibrary, Function0 onPendingToolA, Function0 onPendingToolB, Function0 onPendingToolC, Function0 onPendingToolD, Function0 onStreamFilter, Function0 onPendingToolE, Function0 onSettings, Function0 onInvite, Function0 onUpsell, Function1 onOpenRecent, Function2 onOpenDirectVideo, Function1 onShareRecent, Function1 onOpenRecentWith, int matchCount, Function0 onMatchCountReset, Modifier modifier, boolean showEmptyMessage, Composer composer, int changed) {
        HomeScreenKt.HomeScreen(onOpenFile, onRunTask, onCreateFile, onRegisterName, createImage, busy, fileCreatedTick, imageCreatedTick, onCreateZip, onCapabilities, onBrowse, onLibrary, onPendingToolA, onPendingToolB, onPendingToolC, onPendingToolD, onStreamFilter, onPendingToolE, onSettings, onInvite, onUpsell, onOpenRecent, onOpenDirectVideo, onShareRecent, onOpenRecentWith, matchCount, onMatchCountReset, modifier, showEmptyMessage, composer, 0, 0, 0);
    }
}
