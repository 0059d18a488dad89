/*
 * Runs one of four suspending file jobs, selected by kind, through a single SuspendLambda whose
 * untyped fields hold different types for each kind. Kind 0 reads a presentation into a
 * CacheEntry2, checks its size and writes through an ActionSink. Kinds 1 and 2 pick a workbook
 * file and read either a chart-free sheet or cells from it. Kind 3 compares a ready-file epoch
 * held in state with the captured one and may push it into six states. invoke always builds a
 * fresh instance through create and then runs invokeSuspend on it. Failures in kinds 0 and 1 end
 * as null results.
 */
package app.viewer;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

import app.viewer3.CacheUtils;
import app.viewer3.DocumentShareKt;
import app.viewer3.ViewerReadyFileHandoffEpoch;
import xlsx.CellReader;
import xlsx.SpreadsheetReader;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FileCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * kind picks the branch in invoke, create and invokeSuspend. The first constructor fixes it at
     * 0 and the third at 3. The second takes it from the caller, and create passes 1 or 2 there.
     */
    public final int kind;
    public final Object source;
    public final Object extra;
    public final Object payload;
    public final Object target;
    public final boolean replace;
    public final Object stateA;
    public final Object stateB;
    /**
     * For kinds 0 to 2, result holds the CoroutineScope given to create. For kind 3 it holds the
     * captured ViewerReadyFileHandoffEpoch, which create leaves in place.
     */
    public Object result;

    public FileCoroutine2(File file, Map map, Registry rc, androidx.compose.ui.text.input.TextFieldValue resolver, boolean replace, ActionSink actionSink, CacheEntry2 cacheEntry, Continuation continuation) {
        super(2, continuation);
        kind = 0;
        source = file;
        extra = map;
        payload = rc;
        target = resolver;
        this.replace = replace;
        stateA = actionSink;
        stateB = cacheEntry;
    }

    /**
     * Used for kinds 1 and 2. payload is typed Serializable here but cast to String for kind 1 and
     * to ArrayList for kind 2, so the caller must pass the matching type.
     */
    public FileCoroutine2(String s1, Serializable serializable, boolean replace, File file, File file1, androidx.compose.runtime.MutableState stateA, androidx.compose.runtime.MutableState stateB, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        extra = s1;
        payload = serializable;
        this.replace = replace;
        source = file;
        target = file1;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    public FileCoroutine2(boolean replace, ViewerReadyFileHandoffEpoch epoch, androidx.compose.runtime.MutableState s1, androidx.compose.runtime.MutableState s2, androidx.compose.runtime.MutableState s3, androidx.compose.runtime.MutableState s4, androidx.compose.runtime.MutableState s5, androidx.compose.runtime.MutableState s6, Continuation continuation) {
        super(2, continuation);
        kind = 3;
        this.replace = replace;
        result = epoch;
        source = s1;
        extra = s2;
        payload = s3;
        target = s4;
        stateA = s5;
        stateB = s6;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int kind = this.kind;
        CoroutineScope scope = (CoroutineScope) o1;
        Continuation continuation = (Continuation) o2;
        switch (kind) {
            case 0:
                return ((FileCoroutine2) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((FileCoroutine2) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((FileCoroutine2) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                // Kind 3 discards what invokeSuspend returns and always yields Unit. The other
                // kinds return that value.
                FileCoroutine2 coroutine = (FileCoroutine2) create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Object l, Continuation continuation) {
        switch (kind) {
            case 0: {
                File source = (File) this.source;
                Map extra = (Map) this.extra;
                Registry payload = (Registry) this.payload;
                androidx.compose.ui.text.input.TextFieldValue target = (androidx.compose.ui.text.input.TextFieldValue) this.target;
                ActionSink stateA = (ActionSink) this.stateA;
                CacheEntry2 stateB = (CacheEntry2) this.stateB;
                FileCoroutine2 coroutine = new FileCoroutine2(source, extra, payload, target, replace, stateA, stateB, continuation);
                // The scope argument is kept in result on the copy, where invokeSuspend reads it
                // back.
                coroutine.result = l;
                return coroutine;
            }
            case 1: {
                String extra = (String) this.extra;
                String payload = (String) this.payload;
                File source = (File) this.source;
                File target = (File) this.target;
                androidx.compose.runtime.MutableState stateA = (androidx.compose.runtime.MutableState) this.stateA;
                androidx.compose.runtime.MutableState stateB = (androidx.compose.runtime.MutableState) this.stateB;
                FileCoroutine2 coroutine = new FileCoroutine2(extra, payload, replace, source, target, stateA, stateB, continuation, 1);
                coroutine.result = l;
                return coroutine;
            }
            case 2: {
                String extra = (String) this.extra;
                ArrayList payload = (ArrayList) this.payload;
                File source = (File) this.source;
                File target = (File) this.target;
                androidx.compose.runtime.MutableState stateA = (androidx.compose.runtime.MutableState) this.stateA;
                androidx.compose.runtime.MutableState stateB = (androidx.compose.runtime.MutableState) this.stateB;
                FileCoroutine2 coroutine = new FileCoroutine2(extra, payload, replace, source, target, stateA, stateB, continuation, 2);
                coroutine.result = l;
                return coroutine;
            }
            default: {
                ViewerReadyFileHandoffEpoch epoch = (ViewerReadyFileHandoffEpoch) this.result;
                androidx.compose.runtime.MutableState source = (androidx.compose.runtime.MutableState) this.source;
                androidx.compose.runtime.MutableState extra = (androidx.compose.runtime.MutableState) this.extra;
                androidx.compose.runtime.MutableState payload = (androidx.compose.runtime.MutableState) this.payload;
                androidx.compose.runtime.MutableState target = (androidx.compose.runtime.MutableState) this.target;
                androidx.compose.runtime.MutableState stateA = (androidx.compose.runtime.MutableState) this.stateA;
                androidx.compose.runtime.MutableState stateB = (androidx.compose.runtime.MutableState) this.stateB;
                // result is not assigned here, because the constructor already put the epoch
                // there. Overwriting it with the scope would change what canReuse compares
                // against.
                return new FileCoroutine2(replace, epoch, source, extra, payload, target, stateA, stateB, continuation);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object o1) {
        int kind = this.kind;
        Object noValue = null;
        boolean replace = this.replace;
        Object stateB = this.stateB;
        Object stateA = this.stateA;
        Object target = this.target;
        Object payload = this.payload;
        Object extra = this.extra;
        Object source = this.source;
        switch (kind) {
            case 0: {
                CoroutineScope l = (CoroutineScope) this.result;
                o7.s_2.O(o1);
                File file = (File) source;
                Map map = (Map) extra;
                Registry rc = (Registry) payload;
                androidx.compose.ui.text.input.TextFieldValue resolver = (androidx.compose.ui.text.input.TextFieldValue) target;
                boolean replaceFlag = this.replace;
                ActionSink actionSink = (ActionSink) stateA;
                CacheEntry2 cacheEntry = (CacheEntry2) stateB;
                Object outcome;
                try {
                    // Any Throwable from reading, from the size check or from the write is caught
                    // below, so this branch does not throw. For example, an entry whose estimate
                    // is 60,000,000 fails the check and the method returns null.
                    byte[] bytes = ArchiveFilesKt.readPresentationBytes(file);
                    CacheEntry2 entry = new CacheEntry2(bytes, map, rc, resolver, replaceFlag, null);
                    outcome = entry;
                    // Entries above 48 MiB are rejected.
                    if (entry.estimateSize() > 50331648L) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // The write runs only after the size check passes. The bytes written come from
                    // the captured cacheEntry after requireWithinEditLimit, while the value
                    // returned is the new entry.
                    actionSink.writeFile(file, ArchiveFilesKt.requireWithinEditLimit(cacheEntry.bytes));
                }
                catch (Throwable e) {
                    outcome = o7.s_2.h(e);
                }
                // On success the new CacheEntry2 is returned. When outcome is a
                // kotlin.Result.Failure, the caller gets null instead of the exception.
                return !(outcome instanceof kotlin.Result.Failure) ? outcome : noValue;
            }
            case 1: {
                CoroutineScope l = (CoroutineScope) this.result;
                o7.s_2.O(o1);
                String s1 = (String) extra;
                String s2 = (String) payload;
                File file = (File) source;
                File file1 = (File) target;
                androidx.compose.runtime.MutableState state1 = (androidx.compose.runtime.MutableState) stateA;
                androidx.compose.runtime.MutableState state2 = (androidx.compose.runtime.MutableState) stateB;
                Object outcome;
                try {
                    // selectWorkbookFile chooses from file and file1 using replace and both
                    // states, and its result is read with s1 and s2. A throw from either call
                    // becomes a null result below.
                    outcome = SpreadsheetReader.withoutChart(SheetEditUtils.selectWorkbookFile(replace, file, file1, state1, state2), s1, s2);
                }
                catch (Throwable e) {
                    outcome = o7.s_2.h(e);
                }
                return !(outcome instanceof kotlin.Result.Failure) ? outcome : noValue;
            }
            case 2: {
                CoroutineScope l = (CoroutineScope) this.result;
                o7.s_2.O(o1);
                String s1 = (String) extra;
                ArrayList list = (ArrayList) payload;
                File file = (File) source;
                File file1 = (File) target;
                androidx.compose.runtime.MutableState state1 = (androidx.compose.runtime.MutableState) stateA;
                androidx.compose.runtime.MutableState state2 = (androidx.compose.runtime.MutableState) stateB;
                Object outcome;
                try {
                    CellReader reader = CellReader.INSTANCE;
                    outcome = CellReader.readCells(SheetEditUtils.selectWorkbookFile(replace, file, file1, state1, state2), s1, list);
                }
                catch (Throwable e) {
                    outcome = o7.s_2.h(e);
                }
                // Unlike kinds 0 and 1, this outcome goes to ud.j_2.box without being mapped to
                // null, including an outcome produced in the catch.
                return ud.j_2.box(outcome);
            }
            default: {
                o7.s_2.O(o1);
                androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) source;
                ViewerReadyFileHandoffEpoch value = (ViewerReadyFileHandoffEpoch) state.getValue();
                // The states are updated only when state holds an epoch and either replace is off
                // or canReuse rejects the captured epoch. For example, with replace true and
                // canReuse true nothing changes, and a null value always leaves the states alone.
                if (value != null && (!replace || !DocumentShareKt.canReuse(value, (ViewerReadyFileHandoffEpoch) this.result))) {
                    CacheUtils.updateState(state, (androidx.compose.runtime.MutableState) extra, (androidx.compose.runtime.MutableState) payload, (androidx.compose.runtime.MutableState) target, (androidx.compose.runtime.MutableState) stateA, (androidx.compose.runtime.MutableState) stateB, value);
                }
                // Kind 3 always completes with Unit, whether or not updateState ran.
                return Unit.INSTANCE;
            }
        }
    }
}
