package app.browse;

import java.util.Set;

/**
 * Forwards all eleven captured values to browseContent. Both branches of m are identical, so the
 * mode value has no effect on the result.
 */
public final class ComposeScreenLambda implements ke.e_2 {
    public final int mode;
    public final ErrorResponse viewModel;
    public final a0.n0_2 folderState;
    public final SortKey sortOption;
    public final String title;
    public final FileCategory fileCategory;
    public final ke.c_2 onEntryAction;
    public final ke.e_2 onActionSheet;
    public final ke.a_2 onActionError;
    public final Set selectedIds;
    public final ke.c_2 onSelectionChange;
    public final ke.f_2 onToggleSelection;

    /**
     * mode comes from i2, and i is never read.
     */
    public ComposeScreenLambda(ErrorResponse $viewModel, a0.n0_2 $folderState, SortKey $sortOption, String $title, FileCategory $fileCategory, ke.c_2 $onEntryAction, ke.e_2 $onActionSheet, ke.a_2 $onActionError, Set $selectedIds,
            ke.c_2 $onSelectionChange, ke.f_2 $onToggleSelection, int i, int i2) {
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
    public final Object m(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                f1.i0_2 composer = (f1.i0_2) obj;
                ((Integer) obj2).getClass();
                // The incoming changed value is only unboxed, which throws on null. The flags
                // passed on come from f1.r_2.T(805306369), not from the caller.
                int changed = f1.r_2.T(805306369);
                BrowseScreenKt.browseContent(this.viewModel, this.folderState, this.sortOption, this.title, this.fileCategory, this.onEntryAction, this.onActionSheet, this.onActionError, this.selectedIds, this.onSelectionChange, this.onToggleSelection, composer, changed);
                return ud.o_2.a;
            }
            default: {
                f1.i0_2 composer = (f1.i0_2) obj;
                ((Integer) obj2).getClass();
                int changed = f1.r_2.T(805306369);
                BrowseScreenKt.browseContent(this.viewModel, this.folderState, this.sortOption, this.title, this.fileCategory, this.onEntryAction, this.onActionSheet, this.onActionError, this.selectedIds, this.onSelectionChange, this.onToggleSelection, composer, changed);
                return ud.o_2.a;
            }
        }
    }
}
