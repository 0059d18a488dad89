/*
 * Compose content callback that takes a composer and change flags and renders the document inside
 * AppUtilsKt.ZoomSlider, scaled by the document's text font scale. The slider's content is an
 * inner ComposeContentLambda built from the held document, message, retry callback and flag,
 * progress count, and cancel and item callbacks. The phase field only chooses which inner variant
 * and group key are used; every other step is the same for both paths.
 */
package app.viewer3;

import app.viewer.AppUtilsKt;

public final class CachedReopenContent implements kotlin.jvm.functions.Function2 {
    /**
     * 0 selects inner variant 1 with key 939717617; any other value selects variant 0 with key
     * 1181555056.
     */
    public final int phase;
    public final ReadyState document;
    public final kotlin.jvm.functions.Function1 onAction;
    public final String message;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final boolean retryEnabled;
    public final long bytesProcessed;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final kotlin.jvm.functions.Function2 onItem;

    public CachedReopenContent(ReadyState document, kotlin.jvm.functions.Function1 onAction, String message, kotlin.jvm.functions.Function0 onRetry, boolean retryEnabled, long bytesProcessed, kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function2 onItem, int phase) {
        this.phase = phase;
        this.document = document;
        this.onAction = onAction;
        this.message = message;
        this.onRetry = onRetry;
        this.retryEnabled = retryEnabled;
        this.bytesProcessed = bytesProcessed;
        this.onCancel = onCancel;
        this.onItem = onItem;
    }

    /**
     * composerArg must be a Composer and changedArg an Integer, or the casts throw before anything
     * is drawn.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int phase = this.phase;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        switch (phase) {
            case 0: {
                int changed = (Integer) changedArg;
                // When the low two change bits equal 2 the first argument is false and the
                // composer may skip, in which case skipToGroupEnd runs instead of rebuilding the
                // slider. Example: changed 2 gives false with flag 0; changed 3 gives true with
                // flag 1.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    float fontScale = this.document.textFontScale;
                    kotlin.jvm.functions.Function1 action = this.onAction;
                    String text = this.message;
                    kotlin.jvm.functions.Function0 retry = this.onRetry;
                    boolean canRetry = this.retryEnabled;
                    long processed = this.bytesProcessed;
                    kotlin.jvm.functions.Function0 cancel = this.onCancel;
                    kotlin.jvm.functions.Function2 item = this.onItem;
                    // The key, the lambda and the composer go to p1.k_2.d, and its result fills
                    // the slider's content slot; false is the slider's third argument.
                    androidx.compose.runtime.internal.ComposableLambda content = p1.k_2.d(939717617, new ComposeContentLambda(this.document, text, retry, canRetry, processed, cancel, item, 1), composer);
                    AppUtilsKt.ZoomSlider(fontScale, action, false, content, composer, 3072, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            // Every phase other than 0 lands here, including negative values.
            default: {
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    float fontScale = this.document.textFontScale;
                    kotlin.jvm.functions.Function1 action = this.onAction;
                    String text = this.message;
                    kotlin.jvm.functions.Function0 retry = this.onRetry;
                    boolean canRetry = this.retryEnabled;
                    long processed = this.bytesProcessed;
                    kotlin.jvm.functions.Function0 cancel = this.onCancel;
                    kotlin.jvm.functions.Function2 item = this.onItem;
                    // Same as the phase 0 path except for the key and the inner variant 0.
                    androidx.compose.runtime.internal.ComposableLambda content = p1.k_2.d(1181555056, new ComposeContentLambda(this.document, text, retry, canRetry, processed, cancel, item, 0), composer);
                    AppUtilsKt.ZoomSlider(fontScale, action, false, content, composer, 3072, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
        }
    }
}
