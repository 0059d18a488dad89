/*
 * Writes session content for a Recovery object into an OutputStream, as a Function1 that takes the
 * stream and returns Unit. Context and exporter are fixed at construction and passed to
 * SessionFiles.writeSessionContent on each call.
 */
package app.viewer3;

import android.content.Context;

import app.document2.Recovery;
import app.document2.SessionFiles;

import kotlin.jvm.functions.Function1;

import geom.Intrinsics;

import geom2.Unit;

import java.io.OutputStream;

public final class StreamWriter implements Function1 {
    public final int mode;
    public final Context context;
    public final Recovery exporter;

    public StreamWriter(Context context, Recovery exporter, int mode) {
        this.mode = mode;
        this.context = context;
        this.exporter = exporter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object output) {
        int i = this.mode;
        kotlin.Unit unit = Unit.INSTANCE;
        Recovery exporter = this.exporter;
        Context context = this.context;
        // The cast runs before the null check, so an argument that is not an OutputStream fails
        // with ClassCastException.
        OutputStream output2 = (OutputStream) output;
        // Both mode branches do the same check and write, so mode never changes the behaviour.
        switch (i) {
            case 0:
                Intrinsics.checkParameter(output2, "output");
                SessionFiles.INSTANCE.writeSessionContent(context, exporter, output2);
                return unit;
            default:
                Intrinsics.checkParameter(output2, "output");
                SessionFiles.INSTANCE.writeSessionContent(context, exporter, output2);
                return unit;
        }
    }
}
