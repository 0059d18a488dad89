/*
 * Zero-argument callback that, on each invoke, builds a PrefetchJob for the captured FlingBehavior
 * and MutableState and hands it to BuildersKt.w together with the captured CoroutineScope.
 */
package app.ui4;

import app.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kd.Unit;
import q.FlingBehavior;

public final class LaunchAction implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final FlingBehavior behavior;
    public final MutableState state;

    public LaunchAction(CoroutineScope coroutineScope, FlingBehavior flingBehavior, MutableState mutableState, int i) {
        this.kind = i;
        this.scope = coroutineScope;
        this.behavior = flingBehavior;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // kind only selects the last PrefetchJob argument: 0 passes 0, and any other value passes
        // 1.
        switch (this.kind) {
            case 0:
                BuildersKt.w(this.scope, null, null, new PrefetchJob(this.behavior, this.state, null, 0), 3);
                break;
            default:
                BuildersKt.w(this.scope, null, null, new PrefetchJob(this.behavior, this.state, null, 1), 3);
                break;
        }
        return Unit.a;
    }
}
