package app.ui5;

import java.util.List;
import java.util.Set;

/**
 * Content lambda that registers the overview destination on navHost and hands every other field to
 * HomeScreenContent2.
 */
public final class HomeOverview implements zd.e_2 {
    public final s1.b_2 navHost;
    public final q.e2_2 searchState;
    public final zd.c_2 onStartTask;
    public final float spacing;
    public final zd.a_2 onSearch;
    public final zd.a_2 onOpenFile;
    public final zd.a_2 onBrowse;
    public final boolean showNudge;
    public final boolean isPro;
    public final zd.a_2 onNudge;
    public final zd.a_2 onReview;
    public final zd.a_2 onFeedback;
    public final zd.a_2 onSettings;
    public final List tasks;
    public final zd.c_2 onTaskClick;
    public final zd.c_2 onFolderClick;
    public final Set pinned;
    public final zd.e_2 onPinned;
    public final zd.c_2 onBookClick;
    public final zd.a_2 onHelp;
    public final zd.e_2 onOpenLibrary;
    public final zd.c_2 onCancel;
    public final boolean isLoading;

    public HomeOverview(s1.c_2 navHost, q.e2_2 searchState, zd.c_2 onStartTask, float spacing, zd.a_2 onSearch, zd.a_2 onOpenFile, zd.a_2 onBrowse, boolean showNudge, boolean isPro, zd.a_2 onNudge, zd.a_2 onReview, zd.a_2 onFeedback, zd.a_2 onSettings, List tasks, zd.c_2 onTaskClick, zd.c_2 onFolderClick, Set pinned, zd.e_2 onPinned, zd.c_2 onBookClick, zd.a_2 onHelp, zd.e_2 onOpenLibrary, zd.c_2 onCancel, boolean isLoading) {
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
     * When the check fails, only composer.Z() runs and navHost.d is not called. Each run that
     * passes builds the content again from all fields except navHost.
     */
    @Override
    public final Object n(Object obj, Object obj2) {
        f1.l0_2 composer = (f1.l0_2) obj;
        int intValue = (Integer) obj2;
        if (composer.W(intValue & 1, (intValue & 3) != 2)) {
            p1.g_2 content = p1.l_2.d(1600731178, new HomeScreenContent2(this.searchState, this.onStartTask, this.spacing, this.onSearch, this.onOpenFile, this.onBrowse, this.showNudge, this.isPro, this.onNudge, this.onReview, this.onFeedback, this.onSettings, this.tasks, this.onTaskClick, this.onFolderClick, this.pinned, this.onPinned, this.onBookClick, this.onHelp, this.onOpenLibrary, this.onCancel, this.isLoading), composer);
            this.navHost.d("overview", content, composer, 54);
        } else {
            composer.Z();
        }
        return kd.o_2.a;
    }
}
