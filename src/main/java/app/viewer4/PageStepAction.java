/*
 * A no-argument callback that clears the scroll flag and then calls onPageChanged with currentPage
 * and a step. The step is -1 for mode 0 and +1 for any other mode.
 */
package app.viewer4;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lang.Unit;

public final class PageStepAction implements Function0 {
    public final int mode;
    public final Function2 onPageChanged;
    public final int currentPage;
    public final MutableState scrollFlag;

    public PageStepAction(final Function2 onPageChanged, final int currentPage, final MutableState scrollFlag, final int mode) {
        this.mode = mode;
        this.onPageChanged = onPageChanged;
        this.currentPage = currentPage;
        this.scrollFlag = scrollFlag;
    }

    @Override
    public final Object invoke() {
        final kotlin.Unit instance = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                // setFlag runs before onPageChanged, so whatever clearing the flag does is already
                // in place when the callback runs.
                BooleanUtils.setFlag(this.scrollFlag, false);
                this.onPageChanged.invoke(this.currentPage, -1);
                return instance;
            }
            default: {
                BooleanUtils.setFlag(this.scrollFlag, false);
                this.onPageChanged.invoke(this.currentPage, 1);
                return instance;
            }
        }
    }
}
