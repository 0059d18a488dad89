package app.viewer3;

import app.viewer4.DefaultScope;
import app.viewer4.ViewerComposablesKt;
import app.document3.ViewerIntent;
import database.FileLocation;

import java.io.File;

/**
 * Composable content with two forms chosen by variant. Variant 0, set by the second constructor,
 * calls DefaultScope.showContent. Variant 1, set by the first, calls
 * ViewerComposablesKt.markdownFilePreview. Both read file, intent and visibleCharacters from the
 * snapshot.
 */
public final class ExportTask implements zd.e_2 {
    public final int variant;
    public final DocumentState snapshot;
    public final String name;
    public final zd.a_2 onProgress;
    public final zd.c_2 onResult;
    public final FileLocation sourceA;
    public final FileLocation sourceB;
    public final zd.a_2 onCancel;
    public final zd.c_2 onSuccessP;
    public final zd.c_2 onSuccessQ;
    public final zd.c_2 onSuccessR;
    public final zd.a_2 onError;
    public final boolean isLocal;
    public final boolean isReadOnly;
    public final long timestamp;
    public final zd.a_2 onFinish;

    /**
     * Sets variant 1. The parameter order differs from the other constructor while many types
     * repeat, so swapped zd.c_2 or zd.a_2 arguments still compile.
     */
    public ExportTask(DocumentState snapshot, String name, zd.a_2 onProgress, zd.c_2 onResult, FileLocation sourceA, FileLocation sourceB, zd.a_2 onCancel, zd.c_2 onSuccessP, zd.c_2 onSuccessQ, zd.c_2 onSuccessR, zd.a_2 onError, boolean isLocal, boolean isReadOnly, long timestamp, zd.a_2 onFinish) {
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
     * Sets variant 0.
     */
    public ExportTask(DocumentState snapshot, boolean isLocal, boolean isReadOnly, String name, zd.c_2 onResult, zd.a_2 onProgress, zd.c_2 onSuccessP, zd.a_2 onCancel, FileLocation sourceA, FileLocation sourceB, zd.a_2 onError, zd.c_2 onSuccessQ, zd.c_2 onSuccessR, long timestamp, zd.a_2 onFinish) {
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

    @Override
    public final Object n(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    f1.l0_2 composer = (f1.l0_2) obj;
                    int intValue = (Integer) obj2;
                    // For intValue 2 the check receives 0 and false. For 3 it receives 1 and true.
                    // When it declines, composer.Z() is called instead of emitting content.
                    if (composer.W(intValue & 1, (intValue & 3) != 2)) {
                        DocumentState snapshot = this.snapshot;
                        File file = snapshot.file;
                        ViewerIntent intent = snapshot.intent;
                        boolean isChecked = snapshot.isChecked;
                        int scannedSegments = snapshot.scannedSegments;
                        float visibleCharacters = snapshot.visibleCharacters;
                        boolean isLocal = this.isLocal;
                        // Content that is not local is always read-only. Local content is
                        // read-only only when isReadOnly is set.
                        boolean readOnly = !isLocal || this.isReadOnly;
                        // Only this variant passes isChecked and scannedSegments from the
                        // snapshot.
                        DefaultScope.showContent(file, intent, isChecked, scannedSegments, this.name, this.onResult, this.onProgress, this.onSuccessP, this.onCancel, this.sourceA, this.sourceB, this.onError, this.onSuccessQ, visibleCharacters, this.onSuccessR, readOnly, isLocal, this.timestamp, this.onFinish, composer, 0);
                    } else {
                        composer.Z();
                    }
                    return kd.o_2.a;
                }
            default:
                {
                    f1.l0_2 composer = (f1.l0_2) obj;
                    int intValue = (Integer) obj2;
                    if (composer.W(intValue & 1, (intValue & 3) != 2)) {
                        DocumentState snapshot = this.snapshot;
                        File file = snapshot.file;
                        ViewerIntent intent = snapshot.intent;
                        float visibleCharacters = snapshot.visibleCharacters;
                        boolean isLocal = this.isLocal;
                        boolean readOnly = !isLocal || this.isReadOnly;
                        ViewerComposablesKt.markdownFilePreview(file, intent, this.name, this.onProgress, this.onResult, this.sourceA, this.sourceB, this.onCancel, this.onSuccessP, visibleCharacters, this.onSuccessQ, this.onSuccessR, this.onError, readOnly, isLocal, this.timestamp, this.onFinish, composer, 0);
                    } else {
                        composer.Z();
                    }
                    return kd.o_2.a;
                }
        }
    }
}
