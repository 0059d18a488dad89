/*
 * Keeps DocumentUtils.compressPdf's locals across suspensions: the compose states, file, replay
 * base, settings, context, callback, lock and saved numbers stay in fields. The result and label
 * fields carry the resumed value and the resume marker.
 */
package app.viewer;

import android.content.Context;

import app.document2.EditorReplayBase;
import app.document2.Settings2;

import java.io.File;

/** Continuation state for DocumentUtils.compressPdf. */
public final class ModelLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public androidx.compose.runtime.MutableState firstState;
    public androidx.compose.runtime.MutableState secondState;
    public androidx.compose.runtime.snapshots.SnapshotStateList savedValue;
    public androidx.compose.runtime.MutableState thirdState;
    public androidx.compose.runtime.MutableIntState intState;
    public File file;
    public androidx.compose.runtime.MutableState fourthState;
    public EditorReplayBase editorReplayBase;
    public androidx.compose.runtime.MutableState fifthState;
    public androidx.compose.runtime.MutableState sixthState;
    public Context context;
    public Settings2 settings;
    public Long savedLong;
    public kotlin.jvm.functions.Function2 callback;
    public le.w_2 ref;
    public kotlinx.coroutines.sync.Mutex lock;
    public int savedInt;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resumption, so compressPdf, re-entered
        // with sixteen null arguments and this continuation, works from the fields saved here.
        this.label |= Integer.MIN_VALUE;
        return DocumentUtils.compressPdf(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, this);
    }

    public ModelLoadContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}
