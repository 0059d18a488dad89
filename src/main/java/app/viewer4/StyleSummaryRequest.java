/*
 * A function object with seven arguments that captures a large set of editor state and forwards it
 * to StyleEditorKt.applyStyle. Each call receives ref, name and style strings, three boolean flags
 * and a summaries map. It packs them with the captured session into a StyleEdit, wraps targetState
 * in a StateAction, and reads a string from the current Resources. It then hands all of these,
 * plus every other captured field, to applyStyle.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;

import app.util.Intrinsics;

import core.Unit;

import kotlinx.coroutines.CoroutineScope;

import app.document3.DocumentSession;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function7;

import java.io.File;
import java.util.List;
import java.util.Map;

import loader.LoaderOptions;

import np.NPFog;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

/**
 * Implements the raw Function7 type, so the arguments arrive as Object and are cast in invoke;
 * callers must pass them in the order String, String, String, Boolean, Boolean, Boolean, Map.
 */
public final class StyleSummaryRequest implements Function7 {
    public final MutableState resourcesState;
    public final MutableState targetState;
    public final DocumentSession session;
    public final SnapshotStateMap pendingEdits;
    public final SnapshotStateMap pendingEdits2;
    public final Context context;
    public final List items;
    public final int index;
    public final CoroutineScope coroutineScope;
    public final MutableState state1;
    public final MutableState state2;
    public final MutableState state3;
    public final MutableIntState intState1;
    public final Function1 callback1;
    public final Function1 callback2;
    public final boolean flag;
    public final File file;
    public final File file2;
    public final MutableState state4;
    public final MutableState state5;
    public final LoaderOptions loaderOptions;
    public final MutableIntState intState2;
    public final MutableIntState intState3;
    public final StyleSource styleSource;
    public final MutableState state6;

    /**
     * Only stores references; nothing is read from the states until invoke runs, so each call sees
     * their values at that moment.
     */
    public StyleSummaryRequest(MutableState resourcesState, MutableState targetState, DocumentSession session, SnapshotStateMap pendingEdits, SnapshotStateMap pendingEdits2, Context context, List items, int index, CoroutineScope coroutineScope, MutableState state1, MutableState state2, MutableState state3, MutableIntState intState1, Function1 callback1, Function1 callback2, boolean flag, File file, File file2, MutableState state4, MutableState state5, LoaderOptions loaderOptions, MutableIntState intState2, MutableIntState intState3, StyleSource styleSource, MutableState state6) {
        this.resourcesState = resourcesState;
        this.targetState = targetState;
        this.session = session;
        this.pendingEdits = pendingEdits;
        this.pendingEdits2 = pendingEdits2;
        this.context = context;
        this.items = items;
        this.index = index;
        this.coroutineScope = coroutineScope;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
        this.intState1 = intState1;
        this.callback1 = callback1;
        this.callback2 = callback2;
        this.flag = flag;
        this.file = file;
        this.file2 = file2;
        this.state4 = state4;
        this.state5 = state5;
        this.loaderOptions = loaderOptions;
        this.intState2 = intState2;
        this.intState3 = intState3;
        this.styleSource = styleSource;
        this.state6 = state6;
    }

    /**
     * Always returns Unit.INSTANCE; the real result of the call is whatever applyStyle does to the
     * captured state.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) {
        String str = (String) obj;
        String str2 = (String) obj2;
        String str3 = (String) obj3;
        // Unboxing throws a NullPointerException if a Boolean argument is null, and a wrong type
        // fails at the cast.
        boolean booleanValue = ((Boolean) obj4).booleanValue();
        boolean booleanValue2 = ((Boolean) obj5).booleanValue();
        boolean booleanValue3 = ((Boolean) obj6).booleanValue();
        Map map = (Map) obj7;
        // The three strings and the map must be non-null; a null fails here before any state is
        // read.
        Intrinsics.checkNotNullParameter(str, "ref");
        Intrinsics.checkNotNullParameter(str2, "name");
        Intrinsics.checkNotNullParameter(str3, "style");
        Intrinsics.checkNotNullParameter(map, "summaries");
        State state = this.resourcesState;
        // The resource id comes from NPFog.d, and the lookup uses the Resources held in
        // resourcesState when invoke runs, not when this object was built.
        String string = ((Resources) state.getValue()).getString(NPFog.d(2143489846));
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        StateAction stateAction = new StateAction(10, this.targetState);
        // The session is passed only through this StyleEdit, and the third boolean goes in after
        // the session.
        StyleEdit styleEdit = new StyleEdit(str, str2, str3, booleanValue, booleanValue2, this.session, booleanValue3, map);
        // resourcesState is also passed on as a plain State, right after state1, so applyStyle can
        // read the same Resources.
        StyleEditorKt.applyStyle(this.pendingEdits, this.pendingEdits2, this.context, this.items, this.index, this.coroutineScope, this.state1, state, this.state2, this.state3, this.intState1, this.callback1, this.callback2, this.flag, this.file, this.file2, this.state4, this.state5, this.loaderOptions, this.intState2, this.intState3, this.styleSource, this.state6, string, stateAction, styleEdit);
        return Unit.INSTANCE;
    }
}
