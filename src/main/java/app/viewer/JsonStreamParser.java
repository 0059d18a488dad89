/*
 * Combines several unrelated jobs whose meaning depends on what the three shared fields hold. One
 * job pretty-prints or compacts JSON read from a PeekableReader, sending text pieces to a
 * Function1 sink. Another moves a ViewModel's cursor or selection through seekTo, and can restore
 * a saved Selection in onStop. The rest build a MediaCodec wrapper, send a one-way binder call to
 * a connected telemetry client, and run queued Jobs one drainer at a time. Each constructor sets
 * up one of these jobs, so only the methods matching how the object was built can be called
 * without a ClassCastException.
 */
package app.viewer;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Build;
import android.os.DeadObjectException;
import android.os.HandlerThread;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Trace;
import android.view.MotionEvent;
import android.view.Surface;

import adapter.CodecBridge;
import app.async.DocumentProcessor;
import com.google.android.gms.tasks.Task;
import app.core2.TaggedHolder;
import app.decoder.StateHolder;
import app.dispatch.PageSource;
import app.dispatch.SelectionMode;
import app.tasks.MultiTaskRunnable;
import app.ui.SegmentCursor;
import binder.TransactionCodes;
import classpath.CellClickCallback;
import client.ClientRequest;
import codec.CodecCallbacks;
import codec.CodecFactory;
import codec.CodecInfo;
import codec.CodecWrapper;
import codec.HandlerCodecCallbacks;
import codec.HandlerThreadHolder;
import common.ValueHolder;
import compose.ui.input.RangeEntry;
import compose.ui.input.RangeMatcher;
import concurrency.Job;
import concurrency.TaskCompleter;
import core2.SeekCallback;
import core2.SeekHandler;
import core2.SeekReason;
import core2.ViewModel;
import kotlin.jvm.functions.Function1;
import render.PictureRenderer;
import service.Checks;
import service.ParcelableRequest;
import telemetry.ClientTelemetryStub;
import telemetry.TelemetryClient;
import text.Selection;
import text3.StringUtils;
import text3.StringUtils2;
import textinput.Resolver;
import tree.Node2;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.List;
import androidx.compose.ui.focus.FocusRequester;

/**
 * The same three fields are cast to a different type in each group of methods, so a new method
 * must agree with the constructor that filled them.
 */
public final class JsonStreamParser implements CodecFactory, SeekHandler {
    /**
     * Holds a PeekableReader, ValueHolder, Node2, Selection, HandlerThreadHolder or lock object,
     * depending on the role.
     */
    public Object source;
    /**
     * In JSON mode, true means compact output with no newlines and no space after colons. In seek
     * mode, it means a saved selection should be restored on stop. In codec mode, it allows the
     * bridge callbacks. In queue mode, it marks that a drain is already running.
     */
    public boolean enabled;
    /**
     * Holds the output sink, a StateHolder, a ViewModel, a HandlerThreadHolder, a CodecBridge or
     * the job deque, depending on the role.
     */
    public Object listener;

    /**
     * JSON mode: z chooses compact output, and function1 receives each piece of text in order.
     */
    public JsonStreamParser(PeekableReader peekableReader, boolean z, Function1 function1) {
        this.source = peekableReader;
        this.enabled = z;
        this.listener = function1;
    }

    /**
     * Used by getHolder, getMotionEvent and isSyncSampleAt; enabled stays false.
     */
    public JsonStreamParser(ValueHolder valueHolder, StateHolder stateHolder) {
        this.source = valueHolder;
        this.listener = stateHolder;
    }

    /**
     * A Node2 and SegmentCursor are stored in place of the reader and sink; enabled starts false.
     */
    public JsonStreamParser(Node2 node2, SegmentCursor segmentCursor) {
        this.enabled = false;
        this.source = node2;
        this.listener = segmentCursor;
    }

    /**
     * Returns false without moving anything if the model isn't ready, its resolver text is empty,
     * or there is no page; otherwise it seeks and returns true.
     */
    @Override
    public final boolean seekIfReady(long j, SeekCallback seekCallback) {
        ViewModel viewModel = (ViewModel) this.listener;
        if (!viewModel.isReady() || viewModel.getResolver().root.text.length() == 0) {
            return false;
        }
        PageSource pageSource = viewModel.pageSource;
        if (pageSource == null || pageSource.getPage() == null) {
            return false;
        }
        seekTo(viewModel.getResolver(), j, false, seekCallback);
        return true;
    }

    /**
     * Has the same guards as seekIfReady, but first releases any pending cell-click focus, stores
     * the target, clears the pending index and invalidates the model. When i is 2 or more, it
     * saves the resulting cursor and sets enabled so onStop can restore it, unless a later seekTo
     * lands somewhere else.
     */
    @Override
    public final boolean seekAndStart(long j, SeekCallback callback, int i) {
        ViewModel viewModel = (ViewModel) this.listener;
        if (!viewModel.isReady() || viewModel.getResolver().root.text.length() == 0) {
            return false;
        }
        PageSource pageSource = viewModel.pageSource;
        if (pageSource == null || pageSource.getPage() == null) {
            return false;
        }
        FocusRequester gestureDelegate = viewModel.cellClick;
        if (gestureDelegate != null) {
            CellClickCallback.release(gestureDelegate);
        }
        viewModel.seekTarget = j;
        viewModel.pendingIndex = -1;
        viewModel.invalidate(true);
        long newCursor = seekTo(viewModel.getResolver(), viewModel.seekTarget, true, callback);
        if (i >= 2) {
            this.enabled = true;
            this.source = new Selection(newCursor);
        }
        return true;
    }

    /**
     * Like seekIfReady, but passes SeekReason.DEFAULT instead of a caller callback.
     */
    @Override
    public final boolean seekIfReadyFromStart(long j) {
        ViewModel viewModel = (ViewModel) this.listener;
        if (!viewModel.isReady() || viewModel.getResolver().root.text.length() == 0) {
            return false;
        }
        PageSource pageSource = viewModel.pageSource;
        if (pageSource == null || pageSource.getPage() == null) {
            return false;
        }
        seekTo(viewModel.getResolver(), j, false, SeekReason.DEFAULT);
        return true;
    }

    /**
     * Restores the selection saved by seekAndStart only while enabled is still set; seekTo clears
     * the flag once the cursor moves elsewhere.
     */
    @Override
    public final void onStop() {
        if (this.enabled) {
            ViewModel.restoreSelection((ViewModel) this.listener, (Selection) this.source);
        }
    }

    /**
     * Skips the empty-text check the other seeks make and checks readiness after the page. It
     * clears the pending index and releases cell-click focus before seeking.
     */
    @Override
    public final boolean seekAndSync(long j) {
        ViewModel viewModel = (ViewModel) this.listener;
        PageSource pageSource = viewModel.pageSource;
        if (pageSource == null || pageSource.getPage() == null || !viewModel.isReady()) {
            return false;
        }
        viewModel.pendingIndex = -1;
        FocusRequester cellClickCallback = viewModel.cellClick;
        if (cellClickCallback != null) {
            CellClickCallback.release(cellClickCallback);
        }
        seekTo(viewModel.getResolver(), j, false, SeekReason.DEFAULT);
        return true;
    }

    /**
     * Scans the primary list in order and returns the active flag of the first entry whose start
     * matches j in RangeMatcher.contains. It returns false when no entry matches or the list is
     * empty.
     */
    public final boolean isSyncSampleAt(long j) {
        int index = 0;
        List<RangeEntry> list = (List) ((StateHolder) this.listener).primary;
        RangeEntry syncedNote = null;
        int size = list.size();
        while (true) {
            if (index >= size) {
                break;
            }
            RangeEntry next = list.get(index);
            if (RangeMatcher.contains(next.start, j)) {
                syncedNote = next;
                break;
            }
            index++;
        }
        RangeEntry match = syncedNote;
        return match != null ? match.active : false;
    }

    /**
     * Creates the codec by name, wraps it with callbacks and a handler thread, then configures it
     * with the request's format, surface and crypto.
     */
    @Override
    public final CodecWrapper createCodec(PictureRenderer input) throws IOException {
        CodecInfo codecInfo = (CodecInfo) input.codecInfo;
        String str = codecInfo.name;
        MediaCodec mediaCodec = null;
        CodecWrapper wrapper = null;
        try {
            Trace.beginSection("createCodec:" + str);
            mediaCodec = MediaCodec.createByCodecName(str);
            CodecCallbacks codecCallbacks;
            int codecFlags = 0;
            // Handler-based callbacks on the listener's thread are used unless enabled is set and
            // the SDK is 36 or higher; only the CodecBridge branch adds flag 4.
            if (!this.enabled || Build.VERSION.SDK_INT < 36) {
                codecCallbacks = new HandlerCodecCallbacks(mediaCodec, (HandlerThread) ((HandlerThreadHolder) this.listener).get());
            } else {
                codecCallbacks = new CodecBridge(2, mediaCodec);
                codecFlags |= 4;
            }
            wrapper = new CodecWrapper(mediaCodec, (HandlerThread) ((HandlerThreadHolder) this.source).get(), codecCallbacks, (TaggedHolder) input.owner);
            Trace.endSection();
            Surface surface = (Surface) input.surface;
            // Flag 8 is added only for a tunneled codec configured without a surface on SDK 35 or
            // higher.
            if (surface == null && codecInfo.tunneled && Build.VERSION.SDK_INT >= 35) {
                codecFlags |= 8;
            }
            CodecWrapper.configure(wrapper, (MediaFormat) input.format, surface, (MediaCrypto) input.crypto, codecFlags);
            return wrapper;
        } catch (Exception e) {
            // If the wrapper was never built, the raw codec is released directly. Otherwise the
            // wrapper's cleanup handles it, so the codec is not released twice. The original
            // exception is then rethrown.
            if (wrapper == null) {
                if (mediaCodec != null) {
                    mediaCodec.release();
                }
            } else {
                wrapper.cleanup();
            }
            throw e;
        }
    }

    /**
     * Sends the processor's target to the client's connected service as a one-way call, then
     * completes the task with null.
     */
    public final void transactRemote(ClientRequest request, TaskCompleter completer) {
        try {
            DocumentProcessor processor = (DocumentProcessor) ((CodecBridge) this.listener).processor;
            com.google.android.gms.common.internal.a_2 client = (TelemetryClient) request;
            IInterface service;
            // The connection state and service are read under the client's lock, so they are
            // checked as one consistent snapshot. State 5 fails as a dead object, and a client
            // that is not connected fails with IllegalStateException.
            synchronized (client.f) {
                if (client.m == 5) {
                    throw new DeadObjectException();
                }
                if (!client.g()) {
                    throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
                }
                IInterface connected = client.j;
                Checks.checkNotNull(connected, "Client is connected but service is null");
                service = connected;
            }
            ClientTelemetryStub stub = (ClientTelemetryStub) service;
            ParcelableRequest target = (ParcelableRequest) processor.target;
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(stub.descriptor);
            int code = TransactionCodes.SEND;
            // Writes a presence marker first: 0 for a null target, or 1 followed by the target's
            // own parcel data.
            if (target == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                target.writeToParcel(parcel, 0);
            }
            try {
                // one-way transaction, no reply parcel
                stub.binder.transact(1, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
            // Reached only if transact returned normally; the parcel has already been recycled by
            // the finally block.
            completer.task.setResult(null);
        } catch (Throwable thrown) {
            // Any failure, checked or not, escapes this non-throwing signature unchanged.
            throw sneakyThrow(thrown);
        }
    }

    public final ValueHolder getHolder() {
        return (ValueHolder) this.source;
    }

    public final MotionEvent getMotionEvent() {
        return (MotionEvent) ((StateHolder) this.listener).secondary;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Emits a newline plus two spaces per level; compact mode writes nothing. For example, i = 2
     * writes a newline followed by four spaces.
     */
    public final void writeIndent(int i) {
        if (this.enabled) {
            return;
        }
        ((Function1) this.listener).invoke("\n" + StringUtils2.repeat("  ", i));
    }

    /**
     * Consumes only space, tab, CR and LF; it stops at the first other character or at end of
     * input, where peek returns a negative value.
     */
    public final void skipWhitespace() {
        PeekableReader peekableReader = (PeekableReader) this.source;
        while (true) {
            int iPeek = peekableReader.peek();
            if (iPeek != 32 && iPeek != 9 && iPeek != 13 && iPeek != 10) {
                return;
            } else {
                peekableReader.read();
            }
        }
    }

    /**
     * Expects the reader to be on the opening quote. It copies the string through the closing
     * quote, checking escapes but not decoding them.
     */
    public final void readString() {
        int iRead;
        Function1 function1 = (Function1) this.listener;
        StringBuilder sb = new StringBuilder();
        PeekableReader peekableReader = (PeekableReader) this.source;
        sb.append((char) peekableReader.read());
        while (true) {
            // Large strings are flushed to the sink in chunks of 8192 characters, so memory stays
            // bounded; the sink may receive one string in several pieces.
            if (sb.length() >= 8192) {
                function1.invoke(sb);
                sb.setLength(0);
            }
            iRead = peekableReader.read();
            // Rejects raw control characters, and also end of input, since read returns -1, which
            // is below 32.
            if (iRead < 32) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            sb.append((char) iRead);
            if (iRead == 34) {
                break;
            }
            // After a backslash, the next character is consumed here. An escaped quote therefore
            // never ends the string.
            if (iRead == 92) {
                int iRead2 = peekableReader.read();
                if (iRead2 < 0) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                char c = (char) iRead2;
                sb.append(c);
                // Only the eight single-character JSON escapes or u are allowed; u must be
                // followed by exactly four hex digits, all copied through unchanged.
                if (c != '\"' && c != '/' && c != '\\' && c != 'b' && c != 'f' && c != 'n' && c != 'r' && c != 't') {
                    if (c != 'u') {
                        throw new IllegalArgumentException();
                    }
                    int i = 0;
                    while (i < 4) {
                        int iRead3 = peekableReader.read();
                        if (iRead3 < 0) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        char c2 = (char) iRead3;
                        if (!StringUtils.containsChar("0123456789abcdefABCDEF", c2)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        sb.append(c2);
                        i++;
                    }
                }
            }
        }
        function1.invoke(sb);
    }

    /**
     * Computes the new cursor or selection through the model, switches the selection mode to match
     * its shape, and returns the packed value. If the value differs from the saved Selection, the
     * restore flag is cleared.
     */
    public final long seekTo(Resolver resolver, long j, boolean z, SeekCallback callback) {
        ViewModel viewModel = (ViewModel) this.listener;
        long jComputeSeek = ViewModel.computeSeek(viewModel, resolver, j, z, false, callback, false, null);
        if (!Selection.sameAs(jComputeSeek, (Selection) this.source)) {
            this.enabled = false;
        }
        viewModel.setSelectionMode(Selection.isCursor(jComputeSeek) ? SelectionMode.Cursor : SelectionMode.Selection);
        return jComputeSeek;
    }

    /**
     * Copies one JSON value, where i is the current nesting depth. Depth 129 or more is rejected,
     * which bounds recursion.
     */
    public final void readValue(int i) {
        Function1 function1 = (Function1) this.listener;
        PeekableReader peekableReader = (PeekableReader) this.source;
        if (i > 128) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        skipWhitespace();
        int iPeek = peekableReader.peek();
        if (iPeek < 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        char c = (char) iPeek;
        if (c != '\"') {
            if (c != '[' && c != '{') {
                StringBuilder sb = new StringBuilder();
                // Collects letters, digits and + - . up to 1025 characters; the whole run must
                // then match the literal pattern, or the value is rejected.
                while (sb.length() <= 1024) {
                    int iPeek1 = peekableReader.peek();
                    if (iPeek1 < 0) {
                        break;
                    }
                    char cA = (char) iPeek1;
                    if (!Character.isLetterOrDigit(cA) && !StringUtils.containsChar("+-.", cA)) {
                        break;
                    }
                    sb.append((char) peekableReader.read());
                }
                if (!TextUtils2.JSON_LITERAL_REGEX.matches(sb)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                function1.invoke(sb);
                return;
            }
            // Emits the opening bracket at once and picks the matching closer: { pairs with } and
            // [ with ]. An empty container closes with no indentation between the brackets.
            peekableReader.read();
            function1.invoke(String.valueOf(c));
            char c2 = iPeek == 123 ? '}' : ']';
            skipWhitespace();
            if (peekableReader.peek() == c2) {
                peekableReader.read();
                function1.invoke(String.valueOf(c2));
                return;
            }
            while (true) {
                // Each member starts on its own line, indented one level deeper than the
                // container.
                writeIndent(i + 1);
                skipWhitespace();
                if (iPeek == 123) {
                    if (peekableReader.peek() != 34) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    readString();
                    skipWhitespace();
                    if (peekableReader.read() != 58) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // Object members need a quoted key followed by a colon; arrays skip straight
                    // to the value.
                    function1.invoke(this.enabled ? ":" : ": ");
                }
                readValue(i + 1);
                skipWhitespace();
                // After each value, only the closer or a comma is accepted. The closer goes on a
                // new line at the container's own depth, so a trailing comma before the closer
                // fails in the next member's key or value check.
                if (peekableReader.peek() == c2) {
                    peekableReader.read();
                    writeIndent(i);
                    function1.invoke(String.valueOf(c2));
                    return;
                }
                if (peekableReader.read() != 44) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                function1.invoke(",");
            }
        }
        // String values are copied by readString, starting from the quote peeked above.
        readString();
    }

    /**
     * Locks on source, so enqueue and drainQueue must share the same lock object. The deque is
     * created the first time it is used.
     */
    public final void enqueue(Job job) {
        synchronized (this.source) {
            if (((ArrayDeque) this.listener) == null) {
                this.listener = new ArrayDeque();
            }
            ((ArrayDeque) this.listener).add(job);
        }
    }

    /**
     * Only one caller drains at a time. A second caller returns at once while enabled is set, and
     * jobs added meanwhile are picked up by the running loop.
     */
    public final void drainQueue(Task task) {
        synchronized (this.source) {
            if (((ArrayDeque) this.listener) == null || this.enabled) {
                return;
            }
            this.enabled = true;
        }
        while (true) {
            Job job;
            synchronized (this.source) {
                // Jobs are taken under the lock but run outside it. When the queue is found empty,
                // the drain flag is cleared in the same locked step, so a job enqueued afterwards
                // is not stranded.
                job = (Job) ((ArrayDeque) this.listener).poll();
                if (job == null) {
                    this.enabled = false;
                    return;
                }
            }
            // Kind 0 jobs are always dispatched. Jobs of any other kind are dropped without
            // running if the task is canceled.
            switch (job.kind) {
                case 0:
                    synchronized (job.lock) {
                    }
                    job.executor.execute(new MultiTaskRunnable(job, task, false, 2));
                    continue;
                default:
                    if (!task.isCanceled()) {
                        synchronized (job.lock) {
                        }
                        job.executor.execute(new com.google.android.gms.internal.play_billing.s1_2(job, task, false, 2));
                    }
                    continue;
            }
        }
    }

    /**
     * Leaves all fields null and false; source must be set to a lock object before enqueue or
     * drainQueue is used.
     */
    public JsonStreamParser() {
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown as is. Because the method is
        // declared to return a RuntimeException, callers can write throw at the call site.
        throw (T) thrown;
    }
}
