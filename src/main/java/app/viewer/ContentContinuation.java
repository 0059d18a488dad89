/*
 * Keeps the locals of a suspended DocumentUtils.queryFiles call alive across a suspension point.
 * These include the page list, three caches, a mutex, Compose states, a context and a replay
 * object. invokeSuspend stores the resumed value and calls queryFiles again with this object.
 */
package app.viewer;

import android.content.Context;

import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.Continuation;
import app.document2.EditorReplayBase;
import java.util.IdentityHashMap;
import pages.PageList;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContentContinuation extends ContinuationImpl {
    public int count;
    public Object result;
    /**
     * Holds the step number of the suspended call; its top bit is used as a resumption marker, so
     * only the lower bits carry the step.
     */
    public int label;
    public PageList pageList;
    public LruCache3 pageCache;
    public MutableIntState intState;
    public IdentityHashMap identityMap;
    public Context context;
    public MutableState firstState;
    public Mutex mutex;
    public MutableState secondState;
    public MutableState thirdState;
    public ByteArrayCache byteCache;
    public MutableState fourthState;
    public MutableState fifthState;
    public DiskCache diskCache;
    public MutableState sixthState;
    public MutableState seventhState;
    public EditorReplayBase replay;
    public boolean flag;

    public ContentContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        // Every argument except the continuation is null or false, so the values the resumed call
        // needs must already sit in the fields above.
        return DocumentUtils.queryFiles(null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null,
                null, this);
    }
}
