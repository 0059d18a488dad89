/*
 * Immutable snapshot of the invite screen: the reward loading flag and rewards, the paid and
 * billing-loaded flags, and a time value, with value-style equals, hashCode and toString over all
 * five fields.
 */
package invite;

import app.async.ConcurrentHelpers;

import billing2.Helpers;
import billing2.ReferralRewardState;

import text.StringHelpers;

public final class InviteFriendsState {

    public final boolean loaded;

    /**
     * Null in the starting state the view model builds, before any rewards arrive.
     */
    public final ReferralRewardState rewards;

    public final boolean paid;

    public final boolean billingLoaded;

    /**
     * Copied from the reward controller's lastUpdatedSource value; equals includes it, so a change
     * in time alone yields an unequal state.
     */
    public final long nowMillis;

    public InviteFriendsState(
            boolean loaded, ReferralRewardState rewards, boolean paid, boolean billingLoaded, long nowMillis) {
        this.loaded = loaded;
        this.rewards = rewards;
        this.paid = paid;
        this.billingLoaded = billingLoaded;
        this.nowMillis = nowMillis;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InviteFriendsState)) {
            return false;
        }
        InviteFriendsState inviteFriendsState = (InviteFriendsState) other;
        if (this.loaded != inviteFriendsState.loaded) {
            return false;
        }
        if (!le.k_2.c(this.rewards, inviteFriendsState.rewards)) {
            return false;
        }
        // Paid, billingLoaded and nowMillis must all match to return true; any mismatch falls
        // through to false.
        if (this.paid == inviteFriendsState.paid) {
            return this.billingLoaded == inviteFriendsState.billingLoaded && this.nowMillis == inviteFriendsState.nowMillis;
        }
        return false;
    }

    public int hashCode() {
        int result = Boolean.hashCode(this.loaded);
        ReferralRewardState referralRewardState = this.rewards;
        // Null rewards contribute 0 here, so the starting state hashes without error.
        return ConcurrentHelpers.appendIntAndString(ConcurrentHelpers.appendIntAndString(((result * 31) + (referralRewardState == null ? 0 : referralRewardState.hashCode())) * 31, 31, this.paid), 31, this.billingLoaded) + Long.hashCode(this.nowMillis);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("InviteFriendsState(loaded=");
        sb.append(this.loaded);
        sb.append(", rewards=");
        sb.append(this.rewards);
        sb.append(", paid=");
        Helpers.appendBoolPair(sb, this.paid, ", billingLoaded=", this.billingLoaded, ", nowMillis=");
        return StringHelpers.appendLongAndString(this.nowMillis, ")", sb);
    }
}
