/*
 * Adapts a document dispatch to a one-argument function. The constructor overload that is called
 * fixes the mode. In mode 0, invoke takes a List of parts; in mode 1 it takes a single String
 * part. In either case it forwards the held state objects to DocUtils.dispatch, together with a
 * counter step on scope and an action built from the argument. All fields are final and set once,
 * so every call on an instance reaches the same state holders and only the invoke argument
 * changes.
 */
package app.viewer;

import android.content.Context;

import app.document2.BusyGuard;
import app.document2.ByteChunkBuffer;
import app.document2.EditorScratch;
import app.office2.OfficeFamily;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import geom2.Unit;
import java.util.List;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlinx.coroutines.CoroutineScope;
import odf.LambdaDispatcher;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

/**
 * Implements the raw Function1 type, so nothing checks the argument type at compile time; invoke
 * relies on casts that throw ClassCastException when the argument does not suit the mode.
 */
public final class DispatchLambda7 implements Function1 {

    // 0: dispatches a list of parts, otherwise a single part
    public final int mode;

    /**
     * Read only in invoke, where it is wrapped in a new CounterStepAction instead of being passed
     * to DocUtils.dispatch directly.
     */
    public final MutableIntState scope;
    /**
     * Passed to DocUtils.dispatch in both modes and, in mode 0, also to the LambdaDispatcher
     * created on each call.
     */
    public final Context appContext;

    /**
     * This field and the ones below, except dispatcher, appear in the same positions in both
     * dispatch calls; since Java arguments are positional, a field moved in one call and not the
     * other reaches a different parameter.
     */
    public final CoroutineScope session;
    public final MutableState store;
    public final SnapshotStateList cache;
    public final SnapshotStateList logger;
    public final SnapshotStateList clock;
    public final MutableState prefs;
    public final BusyGuard gateway;
    public final Function1 callback;
    public final ByteChunkBuffer reader;
    public final SnapshotStateList writer;
    public final SnapshotStateList queue;
    public final Function1 handler;
    public final EditorScratch monitor;
    public final MutableState resolver;
    public final MutableState provider;
    public final MutableIntState holder;
    public final Animator tracker;
    public final MutableState slotC;
    public final MutableState slotD;
    public final MutableState slotE;
    public final MutableState slotF;
    public final MutableState slotG;
    public final MutableState slotH;
    public final MutableState slotI;
    public final MutableState slotJ;
    public final MutableState slotK;
    public final MutableState slotL;
    public final MutableState slotM;
    public final MutableState slotN;
    public final MutableState slotO;
    public final MutableState slotP;
    public final MutableState slotQ;
    public final OfficeFamily config;
    /**
     * Assigned from the MutableState argument in both constructors. It never goes to
     * DocUtils.dispatch directly, only into the LambdaDispatcher or HtmlDetector built in invoke.
     */
    public final MutableState dispatcher;

    /**
     * Selects mode 0. It differs from the other constructor only in taking Context before the
     * MutableState, so swapping those two arguments at a call site quietly picks the other mode.
     */
    public DispatchLambda7(MutableIntState mutableIntState2, Context context, MutableState mutableState, CoroutineScope coroutineScope, MutableState mutableState2, SnapshotStateList itemList, SnapshotStateList itemList2, SnapshotStateList itemList3, MutableState mutableState3, BusyGuard busyGuard, Function1 function1, ByteChunkBuffer byteChunkBuffer, SnapshotStateList pageList, SnapshotStateList pageList2, Function1 function12, EditorScratch editorScratch, MutableState mutableState4, MutableState mutableState5, MutableIntState mutableIntState22, OfficeFamily officeFamily, Animator animator, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12, MutableState mutableState13, MutableState mutableState14, MutableState mutableState15, MutableState mutableState16, MutableState mutableState17, MutableState mutableState18, MutableState mutableState19, MutableState mutableState20) {
        this.mode = 0;
        this.scope = mutableIntState2;
        this.appContext = context;
        this.dispatcher = mutableState;
        this.session = coroutineScope;
        this.store = mutableState2;
        this.cache = itemList;
        this.logger = itemList2;
        this.clock = itemList3;
        this.prefs = mutableState3;
        this.gateway = busyGuard;
        this.callback = function1;
        this.reader = byteChunkBuffer;
        this.writer = pageList;
        this.queue = pageList2;
        this.handler = function12;
        this.monitor = editorScratch;
        this.resolver = mutableState4;
        this.provider = mutableState5;
        this.holder = mutableIntState22;
        this.config = officeFamily;
        this.tracker = animator;
        this.slotC = mutableState6;
        this.slotD = mutableState7;
        this.slotE = mutableState8;
        this.slotF = mutableState9;
        this.slotG = mutableState10;
        this.slotH = mutableState11;
        this.slotI = mutableState12;
        this.slotJ = mutableState13;
        this.slotK = mutableState14;
        this.slotL = mutableState15;
        this.slotM = mutableState16;
        this.slotN = mutableState17;
        this.slotO = mutableState18;
        this.slotP = mutableState19;
        this.slotQ = mutableState20;
    }

    /**
     * Selects mode 1, which invoke handles in its default branch. The assignments match the other
     * constructor, so the two modes hold the same state and differ only in how invoke reads its
     * argument.
     */
    public DispatchLambda7(MutableIntState mutableIntState2, MutableState mutableState, Context context, CoroutineScope coroutineScope, MutableState mutableState2, SnapshotStateList itemList, SnapshotStateList itemList2, SnapshotStateList itemList3, MutableState mutableState3, BusyGuard busyGuard, Function1 function1, ByteChunkBuffer byteChunkBuffer, SnapshotStateList pageList, SnapshotStateList pageList2, Function1 function12, EditorScratch editorScratch, MutableState mutableState4, MutableState mutableState5, MutableIntState mutableIntState22, OfficeFamily officeFamily, Animator animator, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12, MutableState mutableState13, MutableState mutableState14, MutableState mutableState15, MutableState mutableState16, MutableState mutableState17, MutableState mutableState18, MutableState mutableState19, MutableState mutableState20) {
        this.mode = 1;
        this.scope = mutableIntState2;
        this.dispatcher = mutableState;
        this.appContext = context;
        this.session = coroutineScope;
        this.store = mutableState2;
        this.cache = itemList;
        this.logger = itemList2;
        this.clock = itemList3;
        this.prefs = mutableState3;
        this.gateway = busyGuard;
        this.callback = function1;
        this.reader = byteChunkBuffer;
        this.writer = pageList;
        this.queue = pageList2;
        this.handler = function12;
        this.monitor = editorScratch;
        this.resolver = mutableState4;
        this.provider = mutableState5;
        this.holder = mutableIntState22;
        this.config = officeFamily;
        this.tracker = animator;
        this.slotC = mutableState6;
        this.slotD = mutableState7;
        this.slotE = mutableState8;
        this.slotF = mutableState9;
        this.slotG = mutableState10;
        this.slotH = mutableState11;
        this.slotI = mutableState12;
        this.slotJ = mutableState13;
        this.slotK = mutableState14;
        this.slotL = mutableState15;
        this.slotM = mutableState16;
        this.slotN = mutableState17;
        this.slotO = mutableState18;
        this.slotP = mutableState19;
        this.slotQ = mutableState20;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only 0 or 1 is ever stored in mode, so the default branch is in effect the mode-1 case.
        switch (this.mode) {
            case 0:
                // A non-List argument throws ClassCastException here, before the null check. A
                // null argument passes the cast and reaches the check.
                List parts = (List) obj;
                Intrinsics.checkNotNullParameter(parts, "parts");
                // Up to slotQ the arguments match the mode-1 call. Then come a fixed null and a
                // CounterStepAction on scope with 10, where mode 1 uses 6. Next is a
                // LambdaDispatcher built from the parts list, the context and dispatcher with 27,
                // and the trailing 28 is shared by both calls.
                DocUtils.dispatch(this.appContext, this.session, this.store, this.cache, this.logger, this.clock, this.prefs, this.gateway, this.callback, this.reader, this.writer, this.queue, this.handler, this.monitor, this.resolver, this.provider, this.holder, this.config, this.tracker, this.slotC, this.slotD, this.slotE, this.slotF, this.slotG, this.slotH, this.slotI, this.slotJ, this.slotK, this.slotL, this.slotM, this.slotN, this.slotO, this.slotP, this.slotQ, null, new CounterStepAction(this.scope, 10), new LambdaDispatcher(parts, this.appContext, this.dispatcher, 27), 28);
                break;
            default:
                // Any non-null argument that is not a String throws ClassCastException here.
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "part");
                // The per-call action here is an HtmlDetector given the single part and dispatcher
                // with 3, without the context, and the counter step on scope uses 6.
                DocUtils.dispatch(this.appContext, this.session, this.store, this.cache, this.logger, this.clock, this.prefs, this.gateway, this.callback, this.reader, this.writer, this.queue, this.handler, this.monitor, this.resolver, this.provider, this.holder, this.config, this.tracker, this.slotC, this.slotD, this.slotE, this.slotF, this.slotG, this.slotH, this.slotI, this.slotJ, this.slotK, this.slotL, this.slotM, this.slotN, this.slotO, this.slotP, this.slotQ, null, new CounterStepAction(this.scope, 6), new HtmlDetector(it, this.dispatcher, 3), 28);
                break;
        }
        // Both branches break to this point, so the result is always Unit.INSTANCE and carries
        // nothing back from DocUtils.dispatch.
        return Unit.INSTANCE;
    }
}
