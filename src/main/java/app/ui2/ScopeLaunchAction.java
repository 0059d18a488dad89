/*
 * A no-argument action that starts a ReadAheadJob over options and listState in scope through
 * we.z_2.w each time it is invoked.
 */
package app.ui2;

import app.ui.core.d2_2;

public final class ScopeLaunchAction implements kotlin.jvm.functions.Function0 {

    public final int variant;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final d2_2 options;
    public final androidx.compose.runtime.MutableState listState;

    public ScopeLaunchAction(
        kotlinx.coroutines.CoroutineScope scope, d2_2 options, androidx.compose.runtime.MutableState listState, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.options = options;
        this.listState = listState;
    }

    @Override
    public final Object invoke() {
        // Variant 0 builds the job with 0 as its last argument. Every other value, for example 2,
        // builds it with 1. Both branches then launch the job the same way.
        switch (this.variant) {
            case 0:
                ReadAheadJob readAheadJob = new ReadAheadJob(this.options, this.listState, null, 0);
                we.z_2.w(this.scope, null, null, readAheadJob, 3);
                break;
            default:
                ReadAheadJob readAheadJob2 = new ReadAheadJob(this.options, this.listState, null, 1);
                we.z_2.w(this.scope, null, null, readAheadJob2, 3);
                break;
        }
        return ud.o_2.a;
    }
}
