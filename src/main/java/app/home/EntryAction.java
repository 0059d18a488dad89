/*
 * Zero-argument callback that acts on one recent entry through the home view model. When
 * $r8$classId is 0 it flips the entry's favorite flag; any other value launches a second task for
 * the entry. Both branches start a coroutine in the view model's scope and return Unit at once,
 * without waiting for it.
 */
package app.home;

import androidx.lifecycle.ViewModelKt;
import app.data.RecentEntry;
import app.viewer.ResumableTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import model2.Coroutines;

public final /* synthetic */ class EntryAction implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ RecentEntry entry;
    public final /* synthetic */ HomeRepository viewModel;

    public /* synthetic */ EntryAction(HomeRepository homeRepository, RecentEntry recentEntry, int classId) {
        this.$r8$classId = classId;
        this.viewModel = homeRepository;
        this.entry = recentEntry;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                RecentEntry recentEntry = this.entry;
                // The new flag is fixed when the callback runs, from the entry as captured:
                // favorite true yields false, and false yields true.
                boolean newFav = true ^ recentEntry.favorite;
                HomeViewModel homeViewModel = (HomeViewModel) this.viewModel;
                // Calling getClass() throws NullPointerException before anything is launched if
                // the view model is null. The cast above throws ClassCastException if the captured
                // object is not a HomeViewModel.
                homeViewModel.getClass();
                Coroutines.launch(ViewModelKt.getViewModelScope(homeViewModel), null, null, new ResumableTask(homeViewModel, recentEntry, newFav, null, 6), 3);
                break;
            default:
                HomeViewModel homeViewModel2 = (HomeViewModel) this.viewModel;
                homeViewModel2.getClass();
                RecentEntry entry = this.entry;
                Intrinsics.checkNotNullParameter(entry, "entry");
                Coroutines.launch(ViewModelKt.getViewModelScope(homeViewModel2), null, null, new CoroutineTask(homeViewModel2, entry, null, 2), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
