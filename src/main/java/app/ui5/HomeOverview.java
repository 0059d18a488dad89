/*
 * Adapts a Compose composable lambda that takes a Composer and an int of change flags. The
 * constructor captures the home screen's state objects, callbacks and flags. Each executed
 * invocation passes every captured value except navHost into a HomeScreenContent2 and renders the
 * result inside navHost under the key "overview". All fields are final and set only in the
 * constructor, so every recomposition of this instance uses the same captured values.
 */
package app.ui5;

import java.util.List;
import java.util.Set;

public final class HomeOverview implements kotlin.jvm.functions.Function2 {
    /**
     * The only field not handed to the content; it supplies just the saveable-state scope that
     * wraps it.
     */
    public final androidx.compose.runtime.saveable.SaveableStateHolder navHost;
    public final androidx.compose.foundation.ScrollState searchState;
    public final kotlin.jvm.functions.Function1 onStartTask;
    public final float spacing;
    public final kotlin.jvm.functions.Function0 onSearch;
    public final kotlin.jvm.functions.Function0 onOpenFile;
    public final kotlin.jvm.functions.Function0 onBrowse;
    public final boolean showNudge;
    public final boolean isPro;
    public final kotlin.jvm.functions.Function0 onNudge;
    public final kotlin.jvm.functions.Function0 onReview;
    public final kotlin.jvm.functions.Function0 onFeedback;
    public final kotlin.jvm.functions.Function0 onSettings;
    public final List tasks;
    public final kotlin.jvm.functions.Function1 onTaskClick;
    public final kotlin.jvm.functions.Function1 onFolderClick;
    public final Set pinned;
    public final kotlin.jvm.functions.Function2 onPinned;
    public final kotlin.jvm.functions.Function1 onBookClick;
    public final kotlin.jvm.functions.Function0 onHelp;
    public final kotlin.jvm.functions.Function2 onOpenLibrary;
    public final kotlin.jvm.functions.Function1 onCancel;
    public final boolean isLoading;

    /**
     * Stores each argument by reference as given, with no checks and no copies of tasks or pinned.
     */
    public HomeOverview(androidx.compose.runtime.saveable.SaveableStateHolder navHost, androidx.compose.foundation.ScrollState searchState, kotlin.jvm.functions.Function1 onStartTask, float spacing, kotlin.jvm.functions.Function0 onSearch, kotlin.jvm.functions.Function0 onOpenFile, kotlin.jvm.functions.Function0 onBrowse, boolean showNudge, boolean isPro, kotlin.jvm.functions.Function0 onNudge, kotlin.jvm.functions.Function0 onReview, kotlin.jvm.functions.Function0 onFeedback, kotlin.jvm.functions.Function0 onSettings, List tasks, kotlin.jvm.functions.Function1 onTaskClick, kotlin.jvm.functions.Function1 onFolderClick, Set pinned, kotlin.jvm.functions.Function2 onPinned, kotlin.jvm.functions.Function1 onBookClick, kotlin.jvm.functions.Function0 onHelp, kotlin.jvm.functions.Function2 onOpenLibrary, kotlin.jvm.functions.Function1 onCancel, boolean isLoading) {
        this.navHost = navHost;
        this.searchState = searchState;
        this.onStartTask = onStartTask;
        this.spacing = spacing;
        this.onSearch = onSearch;
        this.onOpenFile = onOpenFile;
        this.onBrowse = onBrowse;
        this.showNudge = showNudge;
        this.isPro = isPro;
        this.onNudge = onNudge;
        this.onReview = onReview;
        this.onFeedback = onFeedback;
        this.onSettings = onSettings;
        this.tasks = tasks;
        this.onTaskClick = onTaskClick;
        this.onFolderClick = onFolderClick;
        this.pinned = pinned;
        this.onPinned = onPinned;
        this.onBookClick = onBookClick;
        this.onHelp = onHelp;
        this.onOpenLibrary = onOpenLibrary;
        this.onCancel = onCancel;
        this.isLoading = isLoading;
    }

    /**
     * When the check fails, only composer.skipToGroupEnd() runs and navHost.d is not called. Each run that
     * passes builds the content again from all fields except navHost.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        // The first argument is false only when the low two bits of intValue equal 2, for example
        // 2 or 6, and true for 0, 1 or 3; intValue & 1 is passed along with it so the composer
        // decides whether the body runs.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // The content gets every field except navHost, so a new field reaches the screen only
            // if it is also passed here.
            androidx.compose.runtime.internal.ComposableLambda content = p1.l_2.d(1600731178, new HomeScreenContent2(this.searchState, this.onStartTask, this.spacing, this.onSearch, this.onOpenFile, this.onBrowse, this.showNudge, this.isPro, this.onNudge, this.onReview, this.onFeedback, this.onSettings, this.tasks, this.onTaskClick, this.onFolderClick, this.pinned, this.onPinned, this.onBookClick, this.onHelp, this.onOpenLibrary, this.onCancel, this.isLoading), composer);
            // The fixed key "overview" scopes the content's saveable state under that key in the
            // holder, so the state can be restored when this content is composed again with the
            // same holder.
            this.navHost.SaveableStateProvider("overview", (kotlin.jvm.functions.Function2) content, composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        // Both branches return the same value, so the caller cannot tell whether the content was
        // rebuilt.
        return kd.o_2.a;
    }
}
