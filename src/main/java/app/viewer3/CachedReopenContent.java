package app.viewer3;

import app.viewer.AppUtilsKt;

/**
 * Composable wrapper for the cached-reopen screen. The two phases differ only in the group key and
 * the last argument of ComposeContentLambda.
 */
public final class CachedReopenContent implements ke.e_2 {
    public final int phase;
    public final ReadyState document;
    public final ke.c_2 onAction;
    public final String message;
    public final ke.a_2 onRetry;
    public final boolean retryEnabled;
    public final long bytesProcessed;
    public final ke.a_2 onCancel;
    public final ke.e_2 onItem;

    public CachedReopenContent(ReadyState document, ke.c_2 onAction, String message, ke.a_2 onRetry, boolean retryEnabled, long bytesProcessed, ke.a_2 onCancel, ke.e_2 onItem, int phase) {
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

    @Override
    public final Object m(Object composerArg, Object changedArg) {
        int phase = this.phase;
        f1.i0_2 composer = (f1.i0_2) composerArg;
        switch (phase) {
            case 0: {
                int changed = (Integer) changedArg;
                // W, given the low bits of changed, decides whether the body runs. If it does not,
                // Z() is called and nothing is emitted.
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    float fontScale = this.document.textFontScale;
                    ke.c_2 action = this.onAction;
                    String text = this.message;
                    ke.a_2 retry = this.onRetry;
                    boolean canRetry = this.retryEnabled;
                    long processed = this.bytesProcessed;
                    ke.a_2 cancel = this.onCancel;
                    ke.e_2 item = this.onItem;
                    // Phase 0 pairs key 939717617 with content variant 1, and the default pairs
                    // 1181555056 with variant 0. Keep each key with its variant.
                    p1.f_2 content = p1.k_2.d(939717617, new ComposeContentLambda(this.document, text, retry, canRetry, processed, cancel, item, 1), composer);
                    // The font scale is read from the document on every run of the body, not
                    // captured at construction.
                    AppUtilsKt.ZoomSlider(fontScale, action, false, content, composer, 3072, 4);
                } else {
                    composer.Z();
                }
                return ud.o_2.a;
            }
            default: {
                int changed = (Integer) changedArg;
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    float fontScale = this.document.textFontScale;
                    ke.c_2 action = this.onAction;
                    String text = this.message;
                    ke.a_2 retry = this.onRetry;
                    boolean canRetry = this.retryEnabled;
                    long processed = this.bytesProcessed;
                    ke.a_2 cancel = this.onCancel;
                    ke.e_2 item = this.onItem;
                    p1.f_2 content = p1.k_2.d(1181555056, new ComposeContentLambda(this.document, text, retry, canRetry, processed, cancel, item, 0), composer);
                    AppUtilsKt.ZoomSlider(fontScale, action, false, content, composer, 3072, 4);
                } else {
                    composer.Z();
                }
                return ud.o_2.a;
            }
        }
    }
}
