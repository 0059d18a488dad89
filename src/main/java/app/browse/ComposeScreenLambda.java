/*
 * Wraps a call to browseContent in a Compose Function2, handing it the eleven stored screen values
 * plus the composer. Both mode branches make the same call with the same flags, so the mode chosen
 * at construction does not change the outcome.
 */
package app.browse;

import java.util.Set;

public final class ComposeScreenLambda implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final ErrorResponse viewModel;
    public final androidx.compose.foundation.lazy.LazyListState folderState;
    public final SortKey sortOption;
    public final String title;
    public final FileCategory fileCategory;
    public final kotlin.jvm.functions.Function1 onEntryAction;
    public final kotlin.jvm.functions.Function2 onActionSheet;
    public final kotlin.jvm.functions.Function0 onActionError;
    public final Set selectedIds;
    public final kotlin.jvm.functions.Function1 onSelectionChange;
    public final kotlin.jvm.functions.Function3 onToggleSelection;

    /**
     * The int i is not stored, and i2 becomes mode. Every other argument is kept as given and
     * passed unchanged on each invoke.
     */
    public ComposeScreenLambda(ErrorResponse $viewModel, androidx.compose.foundation.lazy.LazyListState $folderState, SortKey $sortOption, String $title, FileCategory $fileCategory, kotlin.jvm.functions.Function1 $onEntryAction, kotlin.jvm.functions.Function2 $onActionSheet, kotlin.jvm.functions.Function0 $onActionError, Set $selectedIds,
            kotlin.jvm.functions.Function1 $onSelectionChange, kotlin.jvm.functions.Function3 $onToggleSelection, int i, int i2) {
        this.mode = i2;
        this.viewModel = $viewModel;
        this.folderState = $folderState;
        this.sortOption = $sortOption;
        this.title = $title;
        this.fileCategory = $fileCategory;
        this.onEntryAction = $onEntryAction;
        this.onActionSheet = $onActionSheet;
        this.onActionError = $onActionError;
        this.selectedIds = $selectedIds;
        this.onSelectionChange = $onSelectionChange;
        this.onToggleSelection = $onToggleSelection;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming flags serve only for the null check that unboxing makes. The flags
                // handed to browseContent come from f1.r_2.T(805306369).
                int changed = f1.r_2.T(805306369);
                BrowseScreenKt.browseContent(this.viewModel, this.folderState, this.sortOption, this.title, this.fileCategory, this.onEntryAction, this.onActionSheet, this.onActionError, this.selectedIds, this.onSelectionChange, this.onToggleSelection, composer, changed);
                return ud.o_2.a;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int changed = f1.r_2.T(805306369);
                // Identical to the mode 0 branch.
                BrowseScreenKt.browseContent(this.viewModel, this.folderState, this.sortOption, this.title, this.fileCategory, this.onEntryAction, this.onActionSheet, this.onActionError, this.selectedIds, this.onSelectionChange, this.onToggleSelection, composer, changed);
                return ud.o_2.a;
            }
        }
    }
}
