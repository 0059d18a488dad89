package app.support;

import com.cynevex.universalfileopener.R;

import java.util.concurrent.CancellationException;

import app.billing.upsell.ActivityLauncher;
import app.flow.EventBus;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class FileActionHandler implements Function0 {
    public final int kind;
    public final ActivityLauncher filePicker;
    public final SupportDraft draft;

    public FileActionHandler(ActivityLauncher filePicker, SupportDraft draft, int kind) {
        this.kind = kind;
        this.filePicker = filePicker;
        this.draft = draft;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    ActivityLauncher launcher = this.filePicker;
                    try {
                        launcher.launch(new String[]{"*/*"});
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        EventBus errorState = draft.errorState;
                        Integer message = R.string.support_composer_operation_failed;
                        // Only the message resource is passed, with null first, so the composer
                        // shows a generic failure rather than the exception's details.
                        errorState.updateState(null, message);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ActivityLauncher launcher = this.filePicker;
                    try {
                        launcher.launch("ufo-support-message.txt");
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        EventBus errorState = draft.errorState;
                        Integer message = R.string.support_composer_operation_failed;
                        errorState.updateState(null, message);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
