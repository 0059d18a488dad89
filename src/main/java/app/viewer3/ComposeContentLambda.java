/*
 * Compose content lambda that renders the file-action UI for a ready state, picking one of two
 * renderers by variant. Both branches pass the same state id, content, title, callbacks, progress
 * flag and timeout. Both let the composer skip the work when the caller reports unchanged inputs.
 */
package app.viewer3;

import app.viewer.FileActionRow;
import app.viewer.FileActions;

import base.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
    public final int variant;
    public final ReadyState state;
    public final String title;
    public final Function0 onSuccess;
    public final boolean showProgress;
    public final long timeoutMillis;
    public final Function0 onCancel;
    public final Function2 onResult;

    public ComposeContentLambda(ReadyState state, String title, Function0 onSuccess, boolean showProgress, long timeoutMillis, Function0 onCancel, Function2 onResult, int variant) {
        this.variant = variant;
        this.state = state;
        this.title = title;
        this.onSuccess = onSuccess;
        this.showProgress = showProgress;
        this.timeoutMillis = timeoutMillis;
        this.onCancel = onCancel;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Variant 0 renders through FileActionRow, and every other value renders through
        // FileActions.
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    // When the low two bits of changed are not 2, inputs may have changed and the
                    // content runs. Otherwise the composer decides, and skipToGroupEnd reuses the
                    // earlier output.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        ReadyState state = this.state;
                        // Only the id and content of the captured state are passed on, not the
                        // state object itself.
                        FileActionRow.render(state.id, state.content, title, onSuccess, showProgress, timeoutMillis, onCancel, onResult, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    // Unit is returned because the Function2 contract needs an object result.
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        ReadyState state = this.state;
                        FileActions.render(state.id, state.content, title, onSuccess, showProgress, timeoutMillis, onCancel, onResult, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
