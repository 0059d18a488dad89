package app.viewer;

import android.content.Context;

import app.document2.EditorReplayBase;
import app.document2.Settings2;

import java.io.File;

/** Continuation state for DocumentUtils.compressPdf. */
public final class ModelLoadContinuation extends be.c_2 {
    public Object result;
    public int label;
    public f1.d1_2 firstState;
    public f1.d1_2 secondState;
    public t1.r_2 savedValue;
    public f1.d1_2 thirdState;
    public f1.j1_2 intState;
    public File file;
    public f1.d1_2 fourthState;
    public EditorReplayBase editorReplayBase;
    public f1.d1_2 fifthState;
    public f1.d1_2 sixthState;
    public Context context;
    public Settings2 settings;
    public Long savedLong;
    public ke.e_2 callback;
    public le.w_2 ref;
    public ff.a_2 lock;
    public int savedInt;

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        // Sets the top bit and keeps the lower bits, so a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        // All other arguments are null, so on this path the call has only this object to work
        // from.
        return DocumentUtils.compressPdf(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, this);
    }

    public ModelLoadContinuation(zd.c_2 continuation) {
        super(continuation);
    }
}
