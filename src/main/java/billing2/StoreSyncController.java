/*
 * Exposes reward data from a RewardStore as a flow that is rebuilt together with a held timestamp.
 * The constructor derives rewardReads from the store's updates inside its own scope, which runs on
 * the default dispatcher. It then wraps rewardReads and joins it with currentTime through a
 * Transformer to form state, and passes a PollingLoopJob built with 0 to a helper. refresh stamps
 * currentTime with the clock and passes a PollingLoopJob built with 1.
 */
package billing2;

import app.navigation.ViewerHelpers;
import app.viewer.CollectorWrapper;
import app.worker.Transformer;

public final class StoreSyncController {
    public final RewardStore store;
    public final AppContextHolder referrer;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final kotlinx.coroutines.flow.MutableStateFlow currentTime;
    public final ff.c_2 mutex;
    public final kotlinx.coroutines.flow.StateFlow rewardReads;
    public final kotlinx.coroutines.flow.Flow state;
    /**
     * Holds the same flow object as currentTime, so each value refresh writes is seen through this
     * field too.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow currentTimeState;

    public StoreSyncController(RewardStore store, AppContextHolder referrer) {
        le.k_2.g(store, "store");
        le.k_2.g(referrer, "referrer");
        this.store = store;
        this.referrer = referrer;
        this.scope = we.z_2.b(ViewerHelpers.plusContext(we.z_2.c(), kotlinx.coroutines.Dispatchers.getDefault()));
        this.currentTime = ze.h_2.b(System.currentTimeMillis());
        this.mutex = new ff.c_2();
        kotlinx.coroutines.flow.Flow updates = store.updates;
        this.rewardReads = ze.h_2.q(updates, this.scope, ze.q0_2.a, new ReferralRewardRead(3));
        CollectorWrapper collectorWrapper = new CollectorWrapper(2, this.rewardReads);
        this.state = ze.h_2.i(new Transformer(collectorWrapper, this.currentTime, new CacheLookupContinuation(3, 0, null)));
        this.currentTimeState = this.currentTime;
        we.z_2.w(this.scope, null, null, new PollingLoopJob(this, null, 0), 3);
    }

    public final kotlinx.coroutines.flow.Flow getState() {
        return this.state;
    }

    public final void refresh() {
        Long now = Long.valueOf(System.currentTimeMillis());
        kotlinx.coroutines.flow.MutableStateFlow timeFlow = this.currentTime;
        timeFlow.getClass();
        // Because state is built from currentTime, setting a new timestamp here feeds the time
        // input of state's Transformer.
        timeFlow.setValue(now);
        we.z_2.w(this.scope, null, null, new PollingLoopJob(this, null, 1), 3);
    }
}
