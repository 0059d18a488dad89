/*
 * Wraps a copy controller and a completion callback as a composable body. invoke takes the
 * Composer and a changed-flags Integer, renders HostComposables.HostDialog with both stored
 * values, and returns Unit. Every index value reaches the same dialog call.
 */
package app.viewer3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class ExportStepAction implements Function2 {
    public final int index;
    public final CopyController exporter;
    public final Function0 onDone;

    /**
     * Parameter order differs from field order: the discarded int sits between onDone and index.
     */
    public ExportStepAction(CopyController exporter, Function0 onDone, int unused, int index) {
        this.index = index;
        this.exporter = exporter;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int i = this.index;
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        kotlin.Unit unit = Unit.INSTANCE;
        CopyController copyController = exporter;
        Function0 function0 = onDone;
        // The cast on second only checks that it is a non-null Integer; its value is never read.
        switch (i) {
            case 0:
                HostComposables.HostDialog(copyController, function0, composer, ComposerKt.currentKey(49));
                return unit;
            default:
                HostComposables.HostDialog(copyController, function0, composer, ComposerKt.currentKey(49));
                return unit;
        }
    }
}
