/*
 * A no-argument callback bound to one ViewerViewModel, where caseIndex picks the single action it
 * performs. Indexes 0 to 8 reopen the file as a fixed FileKind2. Indexes 9, 11 to 18 clear the
 * selection or request, cancel, confirm, reload, retry or run the print action, then return the
 * kotlin.Unit value. Indexes 10, 19 and any other value above 20 return the current uiState value
 * when it is a ReadyState and null otherwise, while 20 returns the current saveReceipt value.
 */
package app.viewer3;

import app.document2.ActionId;
import app.document2.FileKind2;

public final class ViewerActionRunner implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;
    public final ViewerViewModel viewModel;

    public ViewerActionRunner(ViewerViewModel viewModel1, int caseIndex1) {
        this.caseIndex = caseIndex1;
        this.viewModel = viewModel1;
    }


    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        // Never reassigned, so it is the null fallback the uiState branches return when the
        // current value is not a ReadyState.
        ReadyState readyState = null;
        kotlin.Unit unit = ud.o_2.a;
        ViewerViewModel viewModel = this.viewModel;
        switch (caseIndex) {
            case 0:
                viewModel.openAs(FileKind2.Model3d);
                return unit;

            case 1:
                viewModel.openAs(FileKind2.Spreadsheet);
                return unit;

            case 2:
                viewModel.openAs(FileKind2.Markdown);
                return unit;

            case 3:
                viewModel.openAs(FileKind2.Calendar);
                return unit;

            case 4:
                viewModel.openAs(FileKind2.Contact);
                return unit;

            case 5:
                viewModel.openAs(FileKind2.Email);
                return unit;

            case 6:
                viewModel.openAs(FileKind2.Certificate);
                return unit;

            case 7:
                viewModel.openAs(FileKind2.Web);
                return unit;

            case 8:
                viewModel.openAs(FileKind2.Text);
                return unit;

            case 9:
                kotlin.text.Regex regex = ViewerViewModel.PATTERN;
                viewModel.updateSelection(null);
                return unit;

            case 10:
                Object value = viewModel.uiState.g.getValue();
                // The value is read at call time, so two invocations can differ. If uiState holds
                // any non-ReadyState value, the result is null.
                return value instanceof ReadyState ? (ReadyState) value : readyState;

            case 11:
                viewModel.cancel();
                return unit;

            case 12:
                viewModel.confirm();
                return unit;

            case 13:
                // reload is called as a static method taking the view model, unlike the instance
                // calls in the other cases.
                ViewerViewModel.reload(viewModel);
                return unit;

            // Same call as case 12, just as case 15 repeats case 11, so those index pairs behave
            // the same.
            case 14:
                viewModel.confirm();
                return unit;

            case 15:
                viewModel.cancel();
                return unit;

            case 16:
                kotlin.text.Regex regex2 = ViewerViewModel.PATTERN;
                viewModel.updateRequest(null);
                return unit;

            case 17:
                viewModel.retry();
                return unit;

            case 18:
                viewModel.runAction(ActionId.Print);
                return unit;

            case 19:
                Object value2 = viewModel.uiState.g.getValue();
                return value2 instanceof ReadyState ? (ReadyState) value2 : readyState;

            case 20:
                // The cast throws ClassCastException if saveReceipt holds another type. A null
                // value is returned as null.
                return (ViewerSaveReceipt) viewModel.saveReceipt.g.getValue();

            // Repeats cases 10 and 19, so any index not listed returns the current ReadyState or
            // null.
            default:
                Object value3 = viewModel.uiState.g.getValue();
                return value3 instanceof ReadyState ? (ReadyState) value3 : readyState;
        }
    }
}
