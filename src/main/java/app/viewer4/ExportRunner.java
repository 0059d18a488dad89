package app.viewer4;

import app.document3.DbSnapshot;
import app.document3.ViewerIntent;
import database.FileLocation;

import java.io.File;

/**
 * Composable re-entry: each call redraws CellEditActions.showTableEditor with the same twenty
 * captured values.
 */
public final class ExportRunner implements zd.e_2 {
    public final File file;
    public final ViewerIntent viewerIntent;
    public final DbSnapshot snapshot;
    public final String name;
    public final boolean readOnly;
    public final int rowLimit;
    public final int columnLimit;
    public final zd.c_2 onCommit;
    public final zd.a_2 onCancel;
    public final zd.c_2 onSave;
    public final FileLocation sourceLocation;
    public final FileLocation targetLocation;
    public final zd.a_2 onStart;
    public final zd.c_2 onProgress;
    public final zd.e_2 onResult;
    public final zd.c_2 onError;
    public final boolean keepOpen;
    public final zd.a_2 onDismiss;
    public final int flags;
    public final int otherFlags;

    public ExportRunner(File file, ViewerIntent viewerIntent, DbSnapshot dbSnapshot, String str, boolean z, int i, int i2, zd.c_2 oneArgFunction, zd.a_2 noArgFunction, zd.c_2 oneArgFunction2, FileLocation fileLocation, FileLocation fileLocation2, zd.a_2 noArgFunction2, zd.c_2 oneArgFunction3, zd.e_2 twoArgFunction, zd.c_2 oneArgFunction4, boolean z2, zd.a_2 noArgFunction3, int i3, int i4) {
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
    public final Object n(Object obj, Object obj2) {
        f1.l0_2 composer = (f1.l0_2) obj;
        ((Integer) obj2).getClass();
        // Casting the second argument and calling getClass throws NullPointerException if it is
        // null. Only flags gets its low bit forced; otherFlags goes through f1.t_2.T as is.
        int updateChangedFlags = f1.t_2.T(this.flags | 1);
        int updateChangedFlags2 = f1.t_2.T(this.otherFlags);
        // Argument order must match showTableEditor. The two FileLocations and the several zd.c_2
        // callbacks share types, so a swap would still compile.
        CellEditActions.showTableEditor(this.file, this.viewerIntent, this.snapshot, this.name, this.readOnly, this.rowLimit, this.columnLimit, this.onCommit, this.onCancel, this.onSave, this.sourceLocation, this.targetLocation, this.onStart, this.onProgress, this.onResult, this.onError, this.keepOpen, this.onDismiss, composer, updateChangedFlags, updateChangedFlags2);
        return kd.o_2.a;
    }
}
