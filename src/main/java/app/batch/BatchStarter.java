/*
 * A callback that takes a ConvertMode and a Boolean and starts a batch conversion. It forwards
 * both to BatchActions.startBatch together with every captured state, the context, name, callback,
 * runner, gate, view model and scope. It holds no logic of its own, and all its fields are fixed
 * at construction.
 */
package app.batch;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import app.opener.ReopenViewModel;
import app.util3.BatchActions;
import app.viewer3.ActionRunner;
import app.viewer3.PrepareGate;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class BatchStarter implements Function2 {
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final MutableState fifthState;
    public final MutableState sixthState;
    public final MutableState seventhState;
    public final MutableState eighthState;
    public final MutableState ninthState;
    public final Context context;
    public final MutableState tenthState;
    public final String name;
    public final Function1 callback;
    public final ActionRunner actionRunner;
    public final PrepareGate prepareGate;
    public final ReopenViewModel reopenViewModel;
    public final MutableState eleventhState;
    public final MutableState twelfthState;
    public final MutableState thirteenthState;
    public final CoroutineScope scope;
    public final MutableState fourteenthState;

    /**
     * All fourteen MutableState parameters share one type, so only their position tells them
     * apart. Callers must keep the order that startBatch expects.
     */
    public BatchStarter(MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, MutableState fifthState, MutableState sixthState, MutableState seventhState, MutableState eighthState, MutableState ninthState, Context context, MutableState tenthState, String name, Function1 callback, ActionRunner actionRunner, PrepareGate prepareGate, ReopenViewModel reopenViewModel, MutableState eleventhState, MutableState twelfthState, MutableState thirteenthState, CoroutineScope scope, MutableState fourteenthState) {
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.seventhState = seventhState;
        this.eighthState = eighthState;
        this.ninthState = ninthState;
        this.context = context;
        this.tenthState = tenthState;
        this.name = name;
        this.callback = callback;
        this.actionRunner = actionRunner;
        this.prepareGate = prepareGate;
        this.reopenViewModel = reopenViewModel;
        this.eleventhState = eleventhState;
        this.twelfthState = twelfthState;
        this.thirteenthState = thirteenthState;
        this.scope = scope;
        this.fourteenthState = fourteenthState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Function2 passes the arguments untyped. A wrong type fails the cast here, and a null
        // Boolean fails when it is unboxed, in both cases before anything starts.
        ConvertMode mo = (ConvertMode) obj;
        boolean booleanValue = (Boolean) obj2;
        // A null mode is rejected with an exception naming "mode".
        Intrinsics.checkNotNullParameter(mo, "mode");
        // The captured values go out in the order they came into the constructor, followed by the
        // mode, the flag and the fixed values false and true. Reordering the constructor arguments
        // would silently swap states of the same type.
        BatchActions.startBatch(this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.sixthState, this.seventhState, this.eighthState, this.ninthState, this.context, this.tenthState, this.name, this.callback, this.actionRunner, this.prepareGate, this.reopenViewModel, this.eleventhState, this.twelfthState, this.thirteenthState, this.scope, this.fourteenthState, mo, booleanValue, false, true);
        return Unit.INSTANCE;
    }
}
