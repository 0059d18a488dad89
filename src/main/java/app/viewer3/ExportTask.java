/*
 * Holds a ReadyState snapshot, a name, two FileLocation values, a timestamp, two flags and many
 * callbacks, and when invoked with a Composer and an Integer it renders them through one of two
 * composables. The constructor used fixes which one: the one taking snapshot then name sets
 * variant to 1 for ViewerComposablesKt.markdownFilePreview, and the one taking isLocal and
 * isReadOnly right after snapshot sets variant to 0 for DefaultScope.showContent. Both paths skip
 * the group when the Composer declines, and both derive a single read-only flag before passing
 * everything on.
 */
package app.viewer3;

import app.viewer4.DefaultScope;
import app.viewer4.ViewerComposablesKt;
import app.document2.ViewerIntent;
import database.FileLocation;

import java.io.File;

public final class ExportTask implements kotlin.jvm.functions.Function2 {
    /**
     * Branch selector for invoke. The constructors only ever set 0 or 1, and any value other than
     * 0 takes the default branch.
     */
    public final int variant;
    public final ReadyState snapshot;
    public final String name;
    public final kotlin.jvm.functions.Function0 onProgress;
    public final kotlin.jvm.functions.Function1 onResult;
    public final FileLocation sourceA;
    public final FileLocation sourceB;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final kotlin.jvm.functions.Function1 onSuccessP;
    public final kotlin.jvm.functions.Function1 onSuccessQ;
    public final kotlin.jvm.functions.Function1 onSuccessR;
    public final kotlin.jvm.functions.Function0 onError;
    public final boolean isLocal;
    public final boolean isReadOnly;
    public final long timestamp;
    public final kotlin.jvm.functions.Function0 onFinish;

    public ExportTask(ReadyState snapshot, String name, kotlin.jvm.functions.Function0 onProgress, kotlin.jvm.functions.Function1 onResult, FileLocation sourceA, FileLocation sourceB, kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function1 onSuccessP, kotlin.jvm.functions.Function1 onSuccessQ, kotlin.jvm.functions.Function1 onSuccessR, kotlin.jvm.functions.Function0 onError, boolean isLocal, boolean isReadOnly, long timestamp, kotlin.jvm.functions.Function0 onFinish) {
        this.variant = 1;
        this.snapshot = snapshot;
        this.name = name;
        this.onProgress = onProgress;
        this.onResult = onResult;
        this.sourceA = sourceA;
        this.sourceB = sourceB;
        this.onCancel = onCancel;
        this.onSuccessP = onSuccessP;
        this.onSuccessQ = onSuccessQ;
        this.onSuccessR = onSuccessR;
        this.onError = onError;
        this.isLocal = isLocal;
        this.isReadOnly = isReadOnly;
        this.timestamp = timestamp;
        this.onFinish = onFinish;
    }

    /**
     * Takes the same fifteen values as the other constructor but in another order, so call sites
     * must watch argument positions. Several callbacks share a function type, so a swapped
     * argument would still compile.
     */
    public ExportTask(ReadyState snapshot, boolean isLocal, boolean isReadOnly, String name, kotlin.jvm.functions.Function1 onResult, kotlin.jvm.functions.Function0 onProgress, kotlin.jvm.functions.Function1 onSuccessP, kotlin.jvm.functions.Function0 onCancel, FileLocation sourceA, FileLocation sourceB, kotlin.jvm.functions.Function0 onError, kotlin.jvm.functions.Function1 onSuccessQ, kotlin.jvm.functions.Function1 onSuccessR, long timestamp, kotlin.jvm.functions.Function0 onFinish) {
        this.variant = 0;
        this.snapshot = snapshot;
        this.isLocal = isLocal;
        this.isReadOnly = isReadOnly;
        this.name = name;
        this.onResult = onResult;
        this.onProgress = onProgress;
        this.onSuccessP = onSuccessP;
        this.onCancel = onCancel;
        this.sourceA = sourceA;
        this.sourceB = sourceB;
        this.onError = onError;
        this.onSuccessQ = onSuccessQ;
        this.onSuccessR = onSuccessR;
        this.timestamp = timestamp;
        this.onFinish = onFinish;
    }

    /**
     * Both branches return kd.o_2.a whether or not content was emitted.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int intValue = (Integer) obj2;
                    // For intValue 2 the check receives 0 and false. For 3 it receives 1 and true.
                    // When it declines, composer.skipToGroupEnd() is called instead of emitting content.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // Only file, intent, isChecked, scannedSegments and visibleCharacters come
                        // from the snapshot. Every other argument comes from this task's own
                        // fields.
                        ReadyState snapshot = this.snapshot;
                        File file = snapshot.file;
                        ViewerIntent intent = snapshot.intent;
                        boolean isChecked = snapshot.isChecked;
                        int scannedSegments = snapshot.scannedSegments;
                        float visibleCharacters = snapshot.visibleCharacters;
                        boolean isLocal = this.isLocal;
                        // A non-local document is always read-only: isLocal false gives true
                        // whatever isReadOnly holds. With isLocal true, isReadOnly passes through
                        // unchanged, so true and false yield false.
                        boolean readOnly = !isLocal || this.isReadOnly;
                        // The argument order follows showContent rather than the field order, and
                        // the list ends with the Composer and a 0.
                        DefaultScope.showContent(file, intent, isChecked, scannedSegments, this.name, this.onResult, this.onProgress, this.onSuccessP, this.onCancel, this.sourceA, this.sourceB, this.onError, this.onSuccessQ, visibleCharacters, this.onSuccessR, readOnly, isLocal, this.timestamp, this.onFinish, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            // Reached for variant 1.
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        ReadyState snapshot = this.snapshot;
                        File file = snapshot.file;
                        ViewerIntent intent = snapshot.intent;
                        float visibleCharacters = snapshot.visibleCharacters;
                        boolean isLocal = this.isLocal;
                        boolean readOnly = !isLocal || this.isReadOnly;
                        // Unlike showContent, this call gets neither isChecked nor
                        // scannedSegments, and it takes onProgress before onResult.
                        ViewerComposablesKt.markdownFilePreview(file, intent, this.name, this.onProgress, this.onResult, this.sourceA, this.sourceB, this.onCancel, this.onSuccessP, visibleCharacters, this.onSuccessQ, this.onSuccessR, this.onError, readOnly, isLocal, this.timestamp, this.onFinish, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
        }
    }
}
