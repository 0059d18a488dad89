/*
 * Replays a call to CellEditActions.showTableEditor, as a two-argument function of Composer and
 * int. The constructor stores eighteen arguments in final fields: the file, intent, snapshot,
 * name, flags, limits, callbacks and two locations. invoke forwards them unchanged and in the same
 * order, then adds the composer and two flag words derived from the stored masks.
 */
package app.viewer4;

import app.document3.DbSnapshot;
import app.document2.ViewerIntent;
import database.FileLocation;

import java.io.File;

public final class ExportRunner implements kotlin.jvm.functions.Function2 {
    public final File file;
    public final ViewerIntent viewerIntent;
    public final DbSnapshot snapshot;
    public final String name;
    public final boolean readOnly;
    public final int rowLimit;
    public final int columnLimit;
    public final kotlin.jvm.functions.Function1 onCommit;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final kotlin.jvm.functions.Function1 onSave;
    public final FileLocation sourceLocation;
    public final FileLocation targetLocation;
    public final kotlin.jvm.functions.Function0 onStart;
    public final kotlin.jvm.functions.Function1 onProgress;
    public final kotlin.jvm.functions.Function2 onResult;
    public final kotlin.jvm.functions.Function1 onError;
    public final boolean keepOpen;
    public final kotlin.jvm.functions.Function0 onDismiss;
    /**
     * First changed-flags word. invoke sets its lowest bit before passing it to f1.t_2.T.
     */
    public final int flags;
    /**
     * Second flags word, passed to f1.t_2.T with no extra bit set.
     */
    public final int otherFlags;

    public ExportRunner(File file, ViewerIntent viewerIntent, DbSnapshot dbSnapshot, String str, boolean z, int i, int i2, kotlin.jvm.functions.Function1 oneArgFunction, kotlin.jvm.functions.Function0 noArgFunction, kotlin.jvm.functions.Function1 oneArgFunction2, FileLocation fileLocation, FileLocation fileLocation2, kotlin.jvm.functions.Function0 noArgFunction2, kotlin.jvm.functions.Function1 oneArgFunction3, kotlin.jvm.functions.Function2 twoArgFunction, kotlin.jvm.functions.Function1 oneArgFunction4, boolean z2, kotlin.jvm.functions.Function0 noArgFunction3, int i3, int i4) {
        this.file = file;
        this.viewerIntent = viewerIntent;
        this.snapshot = dbSnapshot;
        this.name = str;
        this.readOnly = z;
        this.rowLimit = i;
        this.columnLimit = i2;
        this.onCommit = oneArgFunction;
        this.onCancel = noArgFunction;
        this.onSave = oneArgFunction2;
        this.sourceLocation = fileLocation;
        this.targetLocation = fileLocation2;
        this.onStart = noArgFunction2;
        this.onProgress = oneArgFunction3;
        this.onResult = twoArgFunction;
        this.onError = oneArgFunction4;
        this.keepOpen = z2;
        this.onDismiss = noArgFunction3;
        this.flags = i3;
        this.otherFlags = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The int argument is only touched by getClass and otherwise unused. Example: flags = 4
        // becomes 5 before conversion, while otherFlags = 4 stays 4.
        int updateChangedFlags = f1.t_2.T(this.flags | 1);
        int updateChangedFlags2 = f1.t_2.T(this.otherFlags);
        // Several arguments share a type, such as the Function1 callbacks, the two FileLocations
        // and the two ints. A change in showTableEditor's parameter order would therefore not be
        // caught by the compiler, so keep both in step.
        CellEditActions.showTableEditor(this.file, this.viewerIntent, this.snapshot, this.name, this.readOnly, this.rowLimit, this.columnLimit, this.onCommit, this.onCancel, this.onSave, this.sourceLocation, this.targetLocation, this.onStart, this.onProgress, this.onResult, this.onError, this.keepOpen, this.onDismiss, composer, updateChangedFlags, updateChangedFlags2);
        return kd.o_2.a;
    }
}
