/*
 * A no-argument action that updates four pieces of Compose state and may ask viewModel to open the
 * file. All three variants set busyState to false and visibleState to true first. Then, when file
 * is non-null and DocumentOpenUtils.canOpenDirectly returns false, a LicenseTier is derived from
 * progressState and an open call is made. Otherwise doneState is set to true. The variants differ
 * only in how that open call is made.
 */
package app.viewer3;

import app.document2.LicenseTier;

public final class ViewerStateAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final ReadyState file;
    public final ViewerViewModel viewModel;
    public final androidx.compose.runtime.MutableState busyState;
    public final androidx.compose.runtime.MutableState visibleState;
    public final androidx.compose.runtime.MutableState progressState;
    public final androidx.compose.runtime.MutableState doneState;

    public ViewerStateAction(ReadyState readyState, ViewerViewModel appContainer, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, int i) {
        this.variant = i;
        this.file = readyState;
        this.viewModel = appContainer;
        this.busyState = mutableState;
        this.visibleState = mutableState2;
        this.progressState = mutableState3;
        this.doneState = mutableState4;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variant 0: busyState is written directly here, while variant 1 does the same
                // through DraftHelpers.assignBoolean.
                Boolean falseValue = Boolean.FALSE;
                busyState.setValue(falseValue);
                Boolean trueValue = Boolean.TRUE;
                visibleState.setValue(trueValue);
                ReadyState readyState = this.file;
                // A null file skips the open call and goes straight to setting doneState, just
                // like a file that canOpenDirectly accepts.
                if (readyState != null && !DocumentOpenUtils.canOpenDirectly(readyState)) {
                    LicenseTier tier = DraftHelpers.tierFor(progressState);
                    // The first LayoutContext argument is 1 here and 0 in variant 1; both hand
                    // over visibleState.
                    LayoutContext context = new LayoutContext(1, visibleState);
                    viewModel.openWithTier(tier, context);
                } else {
                    // Reached when no tiered open is needed; busyState and visibleState have
                    // already been updated at this point.
                    DraftHelpers.assignFlag(doneState, true);
                }
                return ud.o_2.a;
            case 1:
                DraftHelpers.assignBoolean(busyState, false);
                Boolean trueValue2 = Boolean.TRUE;
                visibleState.setValue(trueValue2);
                ReadyState readyState2 = this.file;
                if (readyState2 != null && !DocumentOpenUtils.canOpenDirectly(readyState2)) {
                    LicenseTier tier2 = DraftHelpers.tierFor(progressState);
                    LayoutContext context2 = new LayoutContext(0, visibleState);
                    viewModel.openWithTier(tier2, context2);
                } else {
                    DraftHelpers.assignFlag(doneState, true);
                }
                return ud.o_2.a;
            default:
                Boolean falseValue2 = Boolean.FALSE;
                busyState.setValue(falseValue2);
                Boolean trueValue3 = Boolean.TRUE;
                visibleState.setValue(trueValue3);
                ReadyState readyState3 = this.file;
                if (readyState3 != null && !DocumentOpenUtils.canOpenDirectly(readyState3)) {
                    LicenseTier tier3 = DraftHelpers.tierFor(progressState);
                    // Variant 2 passes null for the context and 2 as the last argument, instead of
                    // building a LayoutContext.
                    ViewerViewModel.openWithTierDefault(viewModel, tier3, null, 2);
                } else {
                    DraftHelpers.assignFlag(doneState, true);
                }
                return ud.o_2.a;
        }
    }
}
