/*
 * Adapts one of two composable calls to a two-argument function. invoke casts its first argument
 * to a Composer and reads the second as a Number. It then forwards the stored text, enabled flag,
 * FontFamily, callback and retryCount either to ClickableLabel, when kind is 0, or to
 * ChartSettingRow, for any other kind.
 */
package app.viewer;

public final class MailActionDispatcher implements kotlin.jvm.functions.Function2 {
    public final String accountName;
    public final boolean enabled;
    public final androidx.compose.ui.text.font.FontFamily resultHandler;
    public final kotlin.jvm.functions.Function0 onComplete;
    public final int retryCount;
    public final int kind;

    public MailActionDispatcher(String accountName, boolean enabled, androidx.compose.ui.text.font.FontFamily fontFamily, kotlin.jvm.functions.Function0 function0, int i, int i2, int i3) {
        // kind picks the target in invoke. The constructor's int i is not stored, and i2 becomes
        // retryCount.
        this.kind = i3;
        this.accountName = accountName;
        this.enabled = enabled;
        this.resultHandler = fontFamily;
        this.onComplete = function0;
        this.retryCount = i2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch(kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                // The mask is taken from f1.r_2.T(1) on every call rather than from changedArg,
                // whose value is read and then discarded.
                int updatedMask1 = f1.r_2.T(1);
                ComposeHelpersKt.ClickableLabel(this.accountName, this.enabled, this.resultHandler, this.onComplete, composer, updatedMask1, this.retryCount);
                break;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                int updatedMask2 = f1.r_2.T(1);
                AppUtilsKt.ChartSettingRow(this.accountName,
                    this.enabled,
                    this.resultHandler,
                    this.onComplete,
                    composer2,
                    updatedMask2,
                    this.retryCount);
        }

        return ud.o_2.a;
    }
}
