/*
 * Referral reward record: whether the referrer was checked, whether a gift was received, the visit
 * in which a share started, whether the share was claimed, and the pro-until and granted-at times
 * in milliseconds. copy derives a new state by a bit mask. isStartedInOtherVisit reports an
 * unclaimed share begun in a different visit. isWithinProWindowAt tests a time against the reward
 * window. Every field takes part in equality and hashCode, and only shareStartedVisit may be null.
 */
package app.billing2;

public final class ReferralRewardState {
    public final boolean referrerChecked;
    public final boolean receivedGift;
    public final String shareStartedVisit;
    public final boolean shareClaimed;
    public final long proUntilMillis;
    public final long grantedAtMillis;

    public ReferralRewardState(boolean referrerChecked, boolean receivedGift, String shareStartedVisit, boolean shareClaimed, long proUntilMillis, long grantedAtMillis) {
        this.referrerChecked = referrerChecked;
        this.receivedGift = receivedGift;
        this.shareStartedVisit = shareStartedVisit;
        this.shareClaimed = shareClaimed;
        this.proUntilMillis = proUntilMillis;
        this.grantedAtMillis = grantedAtMillis;
    }

    // A set bit in the mask keeps the state's own value; otherwise the argument is taken,
    // and referrerChecked and shareClaimed become true.
    public static ReferralRewardState copy(ReferralRewardState state, boolean receivedGift, String shareStartedVisit, long proUntilMillis, long grantedAtMillis, int mask) {
        // Mask bits: 1 referrerChecked, 2 receivedGift, 4 shareStartedVisit, 8 shareClaimed, 0x10
        // proUntilMillis, 0x20 grantedAtMillis. Mask 0x3F returns an equal copy; mask 9 keeps both
        // flags and takes the other four values from the arguments.
        boolean newReferrerChecked = (mask & 1) != 0 ? state.referrerChecked : true;
        boolean newReceivedGift = (mask & 2) != 0 ? state.receivedGift : receivedGift;
        String newShareStartedVisit = (mask & 4) != 0 ? state.shareStartedVisit : shareStartedVisit;
        boolean newShareClaimed = (mask & 8) != 0 ? state.shareClaimed : true;
        long newProUntilMillis = (mask & 0x10) != 0 ? state.proUntilMillis : proUntilMillis;
        long newGrantedAtMillis = (mask & 0x20) != 0 ? state.grantedAtMillis : grantedAtMillis;
        return new ReferralRewardState(newReferrerChecked, newReceivedGift, newShareStartedVisit, newShareClaimed, newProUntilMillis, newGrantedAtMillis);
    }

    public final boolean isStartedInOtherVisit(String visit) {
        ae.l_2.g(visit, "visit");
        // Gives false when ie.m_2.q1 holds for visit or the share is already claimed.
        if (!(!ie.m_2.q1(visit)) || this.shareClaimed) {
            return false;
        }
        // True only when a start visit is recorded and differs from visit: start "a", visit "b"
        // gives true; start null, or start "b", gives false.
        return (this.shareStartedVisit == null || ae.l_2.c(this.shareStartedVisit, visit)) ? false : true;
    }

    // 86400000 ms is one day, 5270400000 ms is 61 days.
    public final boolean isWithinProWindowAt(long nowMillis) {
        // With grantedAt G and proUntil G + 30 days: at G - 1 hour all three tests pass; at G - 2
        // days the second fails; if proUntil lies more than 61 days after now, the third fails.
        return this.proUntilMillis > nowMillis && nowMillis >= this.grantedAtMillis - 86400000 && this.proUntilMillis - nowMillis <= 5270400000L;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReferralRewardState)) {
            return false;
        }
        ReferralRewardState that = (ReferralRewardState) other;
        if (this.referrerChecked != that.referrerChecked) {
            return false;
        }
        if (this.receivedGift != that.receivedGift) {
            return false;
        }
        if (!ae.l_2.c(this.shareStartedVisit, that.shareStartedVisit)) {
            return false;
        }
        if (this.shareClaimed != that.shareClaimed) {
            return false;
        }
        if (this.proUntilMillis != that.proUntilMillis) {
            return false;
        }
        if (this.grantedAtMillis != that.grantedAtMillis) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = ((Boolean.hashCode(this.referrerChecked) * 31) + Boolean.hashCode(this.receivedGift)) * 31;
        result = (result + ((this.shareStartedVisit == null ? 0 : this.shareStartedVisit.hashCode()))) * 31;
        result = (((result + Boolean.hashCode(this.shareClaimed)) * 31) + Long.hashCode(this.proUntilMillis)) * 31;
        return result + Long.hashCode(this.grantedAtMillis);
    }

    @Override
    public String toString() {
        return "ReferralRewardState(referrerChecked=" + this.referrerChecked + ", receivedGift=" + this.receivedGift + ", shareStartedVisit=" + this.shareStartedVisit + ", shareClaimed=" + this.shareClaimed + ", proUntilMillis=" + this.proUntilMillis + ", grantedAtMillis=" + this.grantedAtMillis + ")";
    }
}
