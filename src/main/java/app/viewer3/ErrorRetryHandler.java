/*
 * A one-argument callback that keeps the context, file, file name, MIME type, retry count, tag and
 * message it was built with. When invoked with a throwable, it passes all seven values, unchanged,
 * to ViewerBackgroundTasks.launchCacheWrite and returns kd.o_2.a.
 */
package app.viewer3;

import android.content.Context;

import java.io.File;

public final class ErrorRetryHandler implements kotlin.jvm.functions.Function1 {
    public final Context context;
    public final File file;
    public final String fileName;
    public final String mimeType;
    public final int retryCount;
    public final String tag;
    public final String message;

    public ErrorRetryHandler(Context context, File file, String str, String str2, int i2, String str3, String str4) {
        this.context = context;
        this.file = file;
        this.fileName = str;
        this.mimeType = str2;
        this.retryCount = i2;
        this.tag = str3;
        this.message = str4;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        // The retry count is forwarded exactly as captured; nothing in this callback increments
        // it.
        ViewerBackgroundTasks.launchCacheWrite(context, file, fileName, mimeType, retryCount, tag, message);
        return kd.o_2.a;
    }
}
