/*
 * Holds one mutable boolean state flow, starting false, that BillingViewModel combines with
 * billing data.
 */
package app.review;

import ze.FlowStates;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SessionState {
    public final MutableStateFlow state = FlowStates.createState(Boolean.FALSE);
}
