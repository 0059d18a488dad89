/*
 * Captures every argument of one ExportDialogKt.showExportDialog call so that the call can be
 * repeated later with the same values. The constructor only stores the thirty-one arguments in
 * final fields. invoke takes a Composer, recomputes three of the four flag words through
 * ComposerKt.updateChangedFlags, and calls showExportDialog again with the stored fields in
 * constructor order. Repeated invocations therefore pass the same references each time; only the
 * composer differs.
 */
package app.viewer4;

import core.Unit;
import app.document2.ViewerIntent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.io.File;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;

/**
 * Recomposition callback that re-invokes the export dialog with the captured arguments.
 */
public final class DocumentRenderRequest implements Function2 {
    public final File file;
    public final ViewerIntent settings;
    public final WorkbookFormat context;
    public final String path;
    public final String title;
    public final boolean encrypted;
    public final int pageCount;
    public final int startPage;
    public final Function1 onStart;
    public final Function0 onStartAlt;
    public final Function1 onProgress;
    public final Function0 onProgressAlt;
    public final Function1 onComplete;
    public final Function2 nestedRequest;
    public final String password;
    public final int retryCount;
    public final Function1 onError;
    public final Function1 onCancel;
    public final Function1 onPause;
    public final Function1 onResume;
    public final Function1 onFinish;
    public final Function0 onFailAlt;
    public final Function1 onDone;
    public final boolean fullScreen;
    public final boolean readOnly;
    public final Function0 iconProvider;
    public final Function0 labelProvider;
    /**
     * These are four flag words stored as given. invoke adjusts firstFlags through thirdFlags,
     * while fourthFlags is forwarded unchanged.
     */
    public final int firstFlags;
    public final int secondFlags;
    public final int thirdFlags;
    public final int fourthFlags;

    /**
     * invoke forwards the fields positionally, so this parameter order must match
     * showExportDialog's. Swapping two arguments of the same type, such as two Function1 callbacks
     * or pageCount and startPage, would still compile but would silently mix up their roles.
     */
    public DocumentRenderRequest(File file, ViewerIntent settings, WorkbookFormat context, String path, String title, boolean encrypted, int pageCount, int startPage, Function1 onStart, Function0 onStartAlt, Function1 onProgress, Function0 onProgressAlt, Function1 onComplete, Function2 nestedRequest, String password, int retryCount, Function1 onError, Function1 onCancel, Function1 onPause, Function1 onResume, Function1 onFinish, Function0 onFailAlt, Function1 onDone, boolean fullScreen, boolean readOnly, Function0 iconProvider, Function0 labelProvider, int firstFlags, int secondFlags, int thirdFlags, int fourthFlags) {
        this.file = file;
        this.settings = settings;
        this.context = context;
        this.path = path;
        this.title = title;
        this.encrypted = encrypted;
        this.pageCount = pageCount;
        this.startPage = startPage;
        this.onStart = onStart;
        this.onStartAlt = onStartAlt;
        this.onProgress = onProgress;
        this.onProgressAlt = onProgressAlt;
        this.onComplete = onComplete;
        this.nestedRequest = nestedRequest;
        this.password = password;
        this.retryCount = retryCount;
        this.onError = onError;
        this.onCancel = onCancel;
        this.onPause = onPause;
        this.onResume = onResume;
        this.onFinish = onFinish;
        this.onFailAlt = onFailAlt;
        this.onDone = onDone;
        this.fullScreen = fullScreen;
        this.readOnly = readOnly;
        this.iconProvider = iconProvider;
        this.labelProvider = labelProvider;
        this.firstFlags = firstFlags;
        this.secondFlags = secondFlags;
        this.thirdFlags = thirdFlags;
        this.fourthFlags = fourthFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Only the first argument is used; object2 is never read. If the first argument is not a
        // Composer, the cast throws ClassCastException.
        Composer composer = (Composer) object;
        // Bit 0 is forced on before the update, so firstFlags 0x10 is passed in as 0x11. The
        // second and third words go through updateChangedFlags without that bit.
        int firstChanged = ComposerKt.updateChangedFlags(this.firstFlags | 1);
        int secondChanged = ComposerKt.updateChangedFlags(this.secondFlags);
        int thirdChanged = ComposerKt.updateChangedFlags(this.thirdFlags);
        // fourthFlags bypasses updateChangedFlags and is passed exactly as stored, after the
        // composer and the three updated words.
        ExportDialogKt.showExportDialog(this.file, this.settings, this.context, this.path, this.title, this.encrypted, this.pageCount, this.startPage, this.onStart, this.onStartAlt, this.onProgress, this.onProgressAlt, this.onComplete, this.nestedRequest, this.password, this.retryCount, this.onError, this.onCancel, this.onPause, this.onResume, this.onFinish, this.onFailAlt, this.onDone, this.fullScreen, this.readOnly, this.iconProvider, this.labelProvider, composer, firstChanged, secondChanged, thirdChanged, this.fourthFlags);
        return Unit.INSTANCE;
    }
}
