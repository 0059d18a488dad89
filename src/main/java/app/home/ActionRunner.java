/*
 * Runs one of three click actions for a recent entry, picked by variant. Variants 0 and 1 launch a
 * coroutine in the HomeViewModel's scope, either to flip the favorite flag or to run EntryTask on
 * the entry, and then clear the shared MutableState. Any other variant stores the entry in that
 * state and asks the view model to select it.
 */
package app.home;

import androidx.lifecycle.ViewModelKt;
import app.data.RecentEntry;
import app.viewer.ResumableTask;
import kotlin.jvm.functions.Function0;
import geom2.Unit;
import model2.Coroutines;
import androidx.compose.runtime.MutableState;

public final class ActionRunner implements Function0 {
    public final int variant;
    public final RecentEntry $this_with;
    public final HomeRepository $viewModel;
    public final MutableState $view$delegate;

    public ActionRunner(HomeRepository homeRepository, RecentEntry recentEntry, MutableState mutableState, int i9) {
        this.variant = i9;
        this.$viewModel = homeRepository;
        this.$this_with = recentEntry;
        this.$view$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                RecentEntry recentEntry = this.$this_with;
                // The new flag is the inverse of the captured entry's flag, so false becomes true,
                // and ResumableTask receives it ready-made.
                boolean favorite = !recentEntry.favorite;
                HomeViewModel homeViewModel = (HomeViewModel) this.$viewModel;
                Coroutines.launch(ViewModelKt.getViewModelScope(homeViewModel), null, null, new ResumableTask(homeViewModel, recentEntry, favorite, null, 6), 3);
                // Launch returns at once, so the state is cleared before the coroutine's work
                // finishes.
                this.$view$delegate.setValue(null);
                break;
            case 1:
                HomeViewModel homeViewModel2 = (HomeViewModel) this.$viewModel;
                Coroutines.launch(ViewModelKt.getViewModelScope(homeViewModel2), null, null, new EntryTask(homeViewModel2, this.$this_with, null, 2), 3);
                this.$view$delegate.setValue(null);
                break;
            default:
                MutableState mutableState = this.$view$delegate;
                RecentEntry recentEntry2 = this.$this_with;
                mutableState.setValue(recentEntry2);
                ((HomeViewModel) this.$viewModel).selectEntry(recentEntry2);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * This constructor always builds variant 2, the select action.
     */
    public ActionRunner(RecentEntry recentEntry, HomeRepository homeRepository, MutableState mutableState) {
        this.variant = 2;
        this.$this_with = recentEntry;
        this.$viewModel = homeRepository;
        this.$view$delegate = mutableState;
    }
}
