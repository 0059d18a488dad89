/*
 * Callback for a value change. Unless a boolean gate state holds true, it launches one coroutine
 * in the held scope carrying every captured lock, page list, cache, context and compose state.
 * kind picks the routine and the expected argument: 0 takes a Float and launches a
 * ControlsCoroutine, and any other kind takes a Boolean and launches a SyncRoutine. The class
 * keeps nothing beyond what the constructor hands in.
 */
package app.viewer;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import geom2.Unit;
import model2.Coroutines;
import kotlinx.coroutines.CoroutineScope;
import paging.PageList;
import androidx.compose.runtime.MutableIntState;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.sync.Mutex;

import java.util.WeakHashMap;

public final class ValueChangeLauncher implements Function1 {
    public final CoroutineScope scope;
    /**
     * Read on every call; while it is true a change is ignored. It is also handed into the
     * launched routine.
     */
    public final MutableState gate;
    /**
     * Chooses the routine to launch. It is separate from mode, which is only forwarded to the
     * routine unchanged.
     */
    public final int kind;
    /**
     * This and every later field is only stored and forwarded to the launched routine; nothing in
     * this class reads them.
     */
    public final Mutex onFirst;
    public final PageList onSecond;
    public final PageList onThird;
    public final PageList onFourth;
    public final CacheLock dataSource;
    public final MutableState stateOne;
    public final MutableState stateTwo;
    public final int mode;
    public final Mutex handlerA;
    public final Mutex handlerB;
    public final BitmapPool config;
    public final Context context;
    public final PageList repoA;
    public final PageList repoB;
    public final WeakHashMap cache;
    public final MutableState valueA;
    public final MutableState valueB;
    public final MutableState valueC;
    public final MutableState valueD;
    public final MutableState valueE;
    public final MutableState valueF;
    public final MutableState valueG;
    public final MutableState valueH;
    public final MutableState valueI;
    public final MutableState valueJ;
    public final MutableState valueK;
    public final MutableState valueL;
    public final MutableState valueM;
    public final MutableState valueN;
    public final long timeout;
    public final MutableIntState stateFlow;
    public final MutableState valueO;
    public final MutableState valueP;
    public final MutableState valueQ;
    public final androidx.compose.runtime.MutableIntState counterState;
    public final MutableIntState stateFlag;
    public final MutableState valueR;
    public final MutableState valueS;
    public final MutableState valueT;

    /**
     * Arguments follow the field order except kind, which comes last. Many neighbours share a
     * type, so a swapped argument still compiles.
     */
    public ValueChangeLauncher(CoroutineScope coroutineScope, MutableState mutableState, Mutex mutex, PageList list, PageList list2, PageList list3, CacheLock cacheLock, MutableState mutableState2, MutableState mutableState3, int i, Mutex mutex2, Mutex mutex3, BitmapPool bitmapPool, Context context, PageList list4, PageList list5, WeakHashMap weakHashMap, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12, MutableState mutableState13, MutableState mutableState14, MutableState mutableState15, MutableState mutableState16, MutableState mutableState17, long j, MutableIntState mutableIntState, MutableState mutableState18, MutableState mutableState19, MutableState mutableState20, androidx.compose.runtime.MutableIntState mutableIntState2, MutableIntState mutableIntState3, MutableState mutableState21, MutableState mutableState22, MutableState mutableState23, int i2) {
        this.kind = i2;
        this.scope = coroutineScope;
        this.gate = mutableState;
        this.onFirst = mutex;
        this.onSecond = list;
        this.onThird = list2;
        this.onFourth = list3;
        this.dataSource = cacheLock;
        this.stateOne = mutableState2;
        this.stateTwo = mutableState3;
        this.mode = i;
        this.handlerA = mutex2;
        this.handlerB = mutex3;
        this.config = bitmapPool;
        this.context = context;
        this.repoA = list4;
        this.repoB = list5;
        this.cache = weakHashMap;
        this.valueA = mutableState4;
        this.valueB = mutableState5;
        this.valueC = mutableState6;
        this.valueD = mutableState7;
        this.valueE = mutableState8;
        this.valueF = mutableState9;
        this.valueG = mutableState10;
        this.valueH = mutableState11;
        this.valueI = mutableState12;
        this.valueJ = mutableState13;
        this.valueK = mutableState14;
        this.valueL = mutableState15;
        this.valueM = mutableState16;
        this.valueN = mutableState17;
        this.timeout = j;
        this.stateFlow = mutableIntState;
        this.valueO = mutableState18;
        this.valueP = mutableState19;
        this.valueQ = mutableState20;
        this.counterState = mutableIntState2;
        this.stateFlag = mutableIntState3;
        this.valueR = mutableState21;
        this.valueS = mutableState22;
        this.valueT = mutableState23;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument is unboxed, so a null value throws NullPointerException before the
                // gate is read.
                float fFloatValue = (Float) obj;
                if (!((Boolean) this.gate.getValue()).booleanValue()) {
                    // The routine receives the float first and then the captured values, with gate
                    // moved to sit between handlerA and handlerB rather than in its field
                    // position. Every call that passes the gate launches its own coroutine, and
                    // earlier ones are not cancelled here.
                    Coroutines.launchRoutine(this.scope, null, null, new ControlsCoroutine(fFloatValue, this.onFirst, this.onSecond, this.onThird, this.onFourth, this.dataSource, this.stateOne, this.stateTwo, this.mode, this.handlerA, this.gate, this.handlerB, this.config, this.context, this.repoA, this.repoB, this.cache, this.valueA, this.valueB, this.valueC, this.valueD, this.valueE, this.valueF, this.valueG, this.valueH, this.valueI, this.valueJ, this.valueK, this.valueL, this.valueM, this.valueN, this.timeout, this.stateFlow, this.valueO, this.valueP, this.valueQ, this.counterState, this.stateFlag, this.valueR, this.valueS, this.valueT, null), 3);
                }
                return Unit.INSTANCE;
            default:
                // Same as kind 0 but with a Boolean argument and a SyncRoutine, given the same
                // values in the same order.
                boolean zBooleanValue = (Boolean) obj;
                if (!((Boolean) this.gate.getValue()).booleanValue()) {
                    Coroutines.launchRoutine(this.scope, null, null, new SyncRoutine(zBooleanValue, this.onFirst, this.onSecond, this.onThird, this.onFourth, this.dataSource, this.stateOne, this.stateTwo, this.mode, this.handlerA, this.gate, this.handlerB, this.config, this.context, this.repoA, this.repoB, this.cache, this.valueA, this.valueB, this.valueC, this.valueD, this.valueE, this.valueF, this.valueG, this.valueH, this.valueI, this.valueJ, this.valueK, this.valueL, this.valueM, this.valueN, this.timeout, this.stateFlow, this.valueO, this.valueP, this.valueQ, this.counterState, this.stateFlag, this.valueR, this.valueS, this.valueT, null), 3);
                }
                return Unit.INSTANCE;
        }
    }
}
