/*
 * Holds what one text edit needs: the file, a display name, a callback, a clock and a text-edit
 * path under the app cache directory. The source, channel source and temp file start null and are
 * filled elsewhere. release() closes and clears all three, and errorFor turns a failure into a
 * localized ErrorInfo with a short tag.
 */
package app.viewer;

import android.content.Context;

import java.io.File;

import dispatch.Schedulers;
import jvm.ClassReference;
import jvm.Intrinsics;
import app.document2.ClockSync;
import model2.IoDispatcher;
import model2.SchedulerBase;
import app.async.StateUpdater;
import app.strings.ActionKeys;
import app.strings.LocalizedStrings2;
import text2.HashUtils;
import app.navigation.ComposeUtilsKt;

public final class TextEditSession {
    public MultiSource source;
    public FileChannelSource channelSource;
    public File tempFile;
    public final Context context;
    public final File file;
    public final String displayName;
    public final StateUpdater callback;
    public final File cacheDir;
    public final ClockSync clock;

    public TextEditSession(Context context, File file, String str, StateUpdater stateUpdater) {
        Intrinsics.g(file, "file");
        this.context = context;
        this.file = file;
        this.displayName = str;
        this.callback = stateUpdater;
        // Only a path is built here; java.io.File does not create the directory.
        this.cacheDir = new File(context.getCacheDir(), "text-edit");
        this.clock = new ClockSync();
    }

    public static ErrorInfo errorFor(Throwable th, LocalizedStrings2 localizedStrings2) {
        Intrinsics.g(localizedStrings2, "text");
        // A null throwable maps to the no-space message and an OutOfMemoryError to the memory
        // message. Anything else gets the storage message, tagged with its class name; e.g. a
        // FileNotFoundException gives text-io-FileNotFoundException.
        return th == null ? new ErrorInfo(localizedStrings2.getText(ActionKeys.TEXT_READ_NO_SPACE), "text-no-space") : th instanceof OutOfMemoryError ? new ErrorInfo(localizedStrings2.getText(ActionKeys.TEXT_READ_MEMORY), "text-oom") : new ErrorInfo(localizedStrings2.getText(ActionKeys.TEXT_READ_STORAGE), HashUtils.concat("text-io-", ClassReference.forClass(th.getClass()).simpleName()));
    }

    public final void release() {
        // Each close has its own try block, and any caught throwable goes to wrapFailure before
        // the temp file is deleted.
        try {
            MultiSource multiSource = this.source;
            if (multiSource != null) {
                multiSource.close();
            }
        } catch (Throwable th) {
            ComposeUtilsKt.wrapFailure(th);
        }
        try {
            FileChannelSource fileChannelSource = this.channelSource;
            if (fileChannelSource != null) {
                fileChannelSource.channel.close();
            }
        } catch (Throwable th2) {
            ComposeUtilsKt.wrapFailure(th2);
        }
        File file = this.tempFile;
        if (file != null) {
            file.delete();
        }
        // Clearing the fields means a second call finds nothing to close or delete.
        this.source = null;
        this.channelSource = null;
        this.tempFile = null;
    }

    public final IoDispatcher dispatcher() {
        // Reads the default scheduler so it is set up before the IO dispatcher is handed out.
        SchedulerBase scheduler = Schedulers.DEFAULT;
        return IoDispatcher.INSTANCE;
    }
}
