/*
 * Suspension record for SheetEditUtils.saveWorkbookEdits, whose fields keep that function's
 * working values across suspensions. invokeSuspend resumes it: it stores the delivered result in
 * state, sets the top bit of label and calls saveWorkbookEdits again. Every argument in that call
 * is null and this object is the continuation. This follows the Kotlin coroutine convention, in
 * which the callee recognizes its own continuation by that bit and continues from label and the
 * saved fields.
 */
package app.viewer;

import android.content.Context;

import app.document2.ByteChunkBuffer;
import app.document2.EditorReplayBase;
import app.document2.ViewerIntent;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import ui.ItemList;
import kotlin.coroutines.Continuation;

import java.io.File;
import java.util.LinkedHashMap;

public final class ResumableCall extends ContinuationImpl {
    public SaveTarget saveTarget;
    public MutableIntState replayBase;
    public LinkedHashMap sheetValues;
    public LinkedHashMap sheetStyles;
    public Object state;
    /**
     * Resume point within saveWorkbookEdits; invokeSuspend sets its top bit to mark a resumption.
     */
    public int label;
    public ItemList pageState;
    public ItemList pendingItems;
    public ByteChunkBuffer buffer;
    public Function0 onComplete;
    public Function1 onProgress;
    public File file;
    public MutableState flagState;
    public MutableState progressState;
    public EditorReplayBase format;
    public Context context;
    public File cacheFile;
    public MutableState resultState;
    public SizeBoundedCache2 intent;
    public ViewerIntent result;
    public Function1 onResult;
    public MutableIntState selectedIndex;
    public MutableIntState pageIndex;

    @Override
    public final Object invokeSuspend(Object obj) {
        state = obj;
        this.label |= Integer.MIN_VALUE;
        return SheetEditUtils.saveWorkbookEdits(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, this);
    }

    public ResumableCall(Continuation continuation) {
        super(continuation);
    }
}
