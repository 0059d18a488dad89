/*
 * Two-argument callback that saves recovered content through SaveFlow.saveRecoveredFile, passing
 * its nine captured fields unchanged on every call. actionId picks the input shape. Id 0 expects a
 * String body and a file name and saves UTF-8 bytes as text/plain. Any other id expects a byte
 * array and a file name and saves them as application/zip. Each path also passes its own
 * confirmation message.
 */
package app.viewer3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class SaveResultCallback implements Function2 {
    public final int actionId;
    public final ViewerViewModel appContext;
    public final SalvageOwnerKey resolver;
    public final PrepareGate saver;
    public final androidx.compose.runtime.MutableState lease;
    public final androidx.compose.runtime.MutableState progress;
    public final androidx.compose.runtime.MutableState title;
    public final androidx.compose.runtime.MutableState error;
    public final androidx.compose.runtime.MutableState result;
    public final androidx.compose.runtime.MutableState done;

    public SaveResultCallback(ViewerViewModel appContext, SalvageOwnerKey resolver, PrepareGate saver, androidx.compose.runtime.MutableState lease, androidx.compose.runtime.MutableState progress, androidx.compose.runtime.MutableState title, androidx.compose.runtime.MutableState error, androidx.compose.runtime.MutableState result, androidx.compose.runtime.MutableState done, int actionId) {
        this.actionId = actionId;
        this.appContext = appContext;
        this.resolver = resolver;
        this.saver = saver;
        this.lease = lease;
        this.progress = progress;
        this.title = title;
        this.error = error;
        this.result = result;
        this.done = done;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.actionId) {
            case 0: {
                // These casts throw ClassCastException if the caller passes the wrong shape for
                // this actionId, for example a byte array to id 0.
                String text = (String) obj;
                String name = (String) obj2;
                // Both arguments are checked before any work, so a null body or name stops the
                // call before saveRecoveredFile runs.
                Intrinsics.checkNotNullParameter(text, "text");
                Intrinsics.checkNotNullParameter(name, "name");
                // The charset is fixed to UTF-8, so a two-character string such as "é!" becomes
                // three bytes before saving.
                byte[] bytes = text.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                SaveFlow.saveRecoveredFile(this.appContext, this.resolver, this.saver, this.lease, this.progress, this.title, this.error, this.result, this.done, bytes, name, "text/plain", "Recovered text saved");
                break;
            }
            default: {
                byte[] bytes2 = (byte[]) obj;
                String name2 = (String) obj2;
                Intrinsics.checkNotNullParameter(bytes2, "bytes");
                Intrinsics.checkNotNullParameter(name2, "name");
                SaveFlow.saveRecoveredFile(this.appContext, this.resolver, this.saver, this.lease, this.progress, this.title, this.error, this.result, this.done, bytes2, name2, "application/zip", "Recovered ZIP saved");
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
