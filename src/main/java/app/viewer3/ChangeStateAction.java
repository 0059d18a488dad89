/*
 * Runs one of three near-identical follow-up steps chosen by mode. Each step writes false to
 * isBusy and true to isLoading, then either flags an error through onError or reads a LicenseTier
 * from request and applies it to the ViewerModel. The error path is taken when settings is null or
 * KindSets.isExcluded accepts it. The modes differ only in how the tier is applied: mode 0 passes
 * a StateUpdater tagged 8 that wraps isLoading, mode 1 calls ViewerModel.applyTierWithDefaults,
 * and any other mode passes a StateUpdater tagged 7 that wraps isLoading.
 */
package app.viewer3;

import app.batch.StateUpdater;
import app.document3.LicenseTier;

public final class ChangeStateAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final ReadyState settings;
    /**
     * Named scope, but it holds the ViewerModel that receives the tier.
     */
    public final ViewerModel scope;
    public final androidx.compose.runtime.MutableState isBusy;
    public final androidx.compose.runtime.MutableState isLoading;
    public final androidx.compose.runtime.MutableState request;
    public final androidx.compose.runtime.MutableState onError;

    public ChangeStateAction(ReadyState settings, ViewerModel scope,
                             androidx.compose.runtime.MutableState isBusy, androidx.compose.runtime.MutableState isLoading, androidx.compose.runtime.MutableState request,
                             androidx.compose.runtime.MutableState onError, int mode) {
        // 0 and 1 select the two switch cases; every other value falls through to the code after
        // the switch.
        this.mode = mode;
        this.settings = settings;
        this.scope = scope;
        this.isBusy = isBusy;
        this.isLoading = isLoading;
        this.request = request;
        this.onError = onError;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                // Busy and loading are written before settings is checked, so the error path also
                // leaves isLoading true.
                DocumentSupport.setBusy(isBusy, false);
                Boolean flag = Boolean.TRUE;
                androidx.compose.runtime.MutableState loadingState = isLoading;
                loadingState.setValue(flag);

                ReadyState state = settings;
                // The null test comes first, so isExcluded never receives null.
                if (state == null || KindSets.isExcluded(state)) {
                    DocumentSupport.setErrorShown(onError, true);
                } else {
                    LicenseTier tier = DocumentSupport.readTier(request);
                    StateUpdater updater = new StateUpdater(8, loadingState);
                    scope.applyTier(tier, updater);
                }

                return kd.o_2.a;
            }

            case 1: {
                Boolean flag = Boolean.FALSE;
                isBusy.setValue(flag);

                Boolean flag1 = Boolean.TRUE;
                isLoading.setValue(flag1);

                ReadyState state = settings;
                if (state == null || KindSets.isExcluded(state)) {
                    DocumentSupport.setErrorShown(onError, true);
                } else {
                    LicenseTier tier = DocumentSupport.readTier(request);
                    // mask 2 leaves the callback at its default value
                    ViewerModel.applyTierWithDefaults(scope, tier, null, 2);
                }

                return kd.o_2.a;
            }
        }

        // Handles any mode other than 0 and 1. It differs from mode 0 only in writing isBusy
        // directly and in using updater tag 7 instead of 8.
        Boolean flag = Boolean.FALSE;
        isBusy.setValue(flag);

        Boolean flag1 = Boolean.TRUE;
        androidx.compose.runtime.MutableState loadingState = isLoading;
        loadingState.setValue(flag1);

        ReadyState state = settings;
        if (state == null || KindSets.isExcluded(state)) {
            DocumentSupport.setErrorShown(onError, true);
        } else {
            LicenseTier tier = DocumentSupport.readTier(request);
            StateUpdater updater = new StateUpdater(7, loadingState);
            scope.applyTier(tier, updater);
        }

        return kd.o_2.a;
    }
}
