/*
 * Acts as a no-argument callback that, each time it is invoked, builds a new ViewerTaskCoroutine
 * from its captured action, record, context, intent and three compose states. It hands that
 * coroutine with its scope to a0_2.w and returns o_2.a.
 */
package app.viewer4;

import android.content.Context;
import app.dicom.DicomDirectoryRecord;
import app.ui.editor.ViewerTaskCoroutine;
import app.document2.ViewerIntent;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kd.o_2;
import app.coroutines.a0_2;
import kotlinx.coroutines.CoroutineScope;

public final class FormLoadAction implements Function0 {
    public final Function1 action;
    public final MutableState modeState;
    public final CoroutineScope scope;
    public final ViewerIntent settings;
    public final DicomDirectoryRecord store;
    public final MutableState visibleState;
    public final Context context;
    public final MutableState sizeState;

    public FormLoadAction(CoroutineScope coroutineScope, Function1 oneArgFunction, DicomDirectoryRecord dicomDirectoryRecord, Context context, ViewerIntent viewerIntent, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.scope = coroutineScope;
        this.action = oneArgFunction;
        this.store = dicomDirectoryRecord;
        this.context = context;
        this.settings = viewerIntent;
        this.sizeState = mutableState;
        this.visibleState = mutableState2;
        this.modeState = mutableState3;
    }

    @Override
    public final Object invoke() {
        // The states go to the coroutine as sizeState, visibleState, modeState, the same order the
        // constructor takes them in, so swapping arguments there changes which state the coroutine
        // sees.
        a0_2.w(this.scope, null, null, new ViewerTaskCoroutine(this.action, this.store, this.context, this.settings, this.sizeState, this.visibleState, this.modeState, null, 17), 3);
        return o_2.a;
    }
}
