/*
 * Immutable record of referral reward progress: whether the referrer was checked and a gift
 * received, the visit during which sharing started and whether it was claimed, and the pro-access
 * end time and grant time in milliseconds. copy$default builds updated copies, isOtherVisit
 * compares a visit with the stored one, and isGiftWindowOpen tests a time against the grant
 * period.
 */
package billing2;

import document.render.DocxXmlUtils;
import shared.reader.HashCombiner;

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

    // Each set bit in mask keeps that field from state instead of the given value.
    public static ReferralRewardState copy$default(ReferralRewardState state, boolean gift, String visit, long proUntil, long grantedAt, int mask) {
        // Bits 1 and 8 have no matching parameter: when clear, referrerChecked and shareClaimed
        // are forced to true. Example: mask 54 (2+4+16+32) keeps receivedGift, shareStartedVisit,
        // proUntilMillis and grantedAtMillis from state and sets both flags true.
        boolean checked = (mask & 1) != 0 ? state.referrerChecked : true;
        if ((mask & 2) != 0) {
            gift = state.receivedGift;
        }
        boolean received = gift;
        if ((mask & 4) != 0) {
            visit = state.shareStartedVisit;
        }
        return new ReferralRewardState(checked, received, visit, (mask & 8) != 0 ? state.shareClaimed : true, (mask & 16) != 0 ? state.proUntilMillis : proUntil, (mask & 32) != 0 ? state.grantedAtMillis : grantedAt);
    }

    public final boolean isOtherVisit(String visit) {
        le.k_2.g(visit, "visit");
        // Returns false when te.n_2.P0 accepts visit or sharing was already claimed, before any
        // comparison.
        if (te.n_2.P0(visit) || this.shareClaimed) {
            return false;
        }
        String str = this.shareStartedVisit;
        // True only when a start visit was recorded and differs from visit; for example stored "a"
        // with visit "b" gives true, while no stored visit gives false.
        return str != null && !le.k_2.c(str, visit);
    }

    public final boolean isGiftWindowOpen(long nowMillis) {
        // 86,400,000 ms is one day and 5,270,400,000 ms is 61 days. The window is open while the
        // grant has not expired, now is no earlier than one day before the grant, and at most 61
        // days remain. Example: with proUntilMillis 30 days after grantedAtMillis it is open from
        // one day before the grant until expiry; with 70 days it stays closed until only 61
        // remain.
        return this.proUntilMillis > nowMillis && nowMillis >= this.grantedAtMillis - 86400000 && this.proUntilMillis - nowMillis <= 5270400000L;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReferralRewardState)) {
            return false;
        }
        ReferralRewardState referralRewardState = (ReferralRewardState) other;
        return this.referrerChecked == referralRewardState.referrerChecked && this.receivedGift == referralRewardState.receivedGift && le.k_2.c(this.shareStartedVisit, referralRewardState.shareStartedVisit) && this.shareClaimed == referralRewardState.shareClaimed && this.proUntilMillis == referralRewardState.proUntilMillis && this.grantedAtMillis == referralRewardState.grantedAtMillis;
    }

    public int hashCode() {
        int i = HashCombiner.hashBoolean(Boolean.hashCode(this.referrerChecked) * 31, 31, this.receivedGift);
        String str = this.shareStartedVisit;
        // Combines the six fields in declaration order with multiplier 31; a null
        // shareStartedVisit adds 0.
        return Long.hashCode(this.grantedAtMillis) + HashCombiner.hashLong(HashCombiner.hashBoolean((i + (str == null ? 0 : str.hashCode())) * 31, 31, this.shareClaimed), 31, this.proUntilMillis);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ReferralRewardState(referrerChecked=");
        sb.append(this.referrerChecked);
        sb.append(", receivedGift=");
        sb.append(this.receivedGift);
        sb.append(", shareStartedVisit=");
        Helpers.appendTextAndFlag(sb, this.shareStartedVisit, ", shareClaimed=", this.shareClaimed, ", proUntilMillis=");
        sb.append(this.proUntilMillis);
        return DocxXmlUtils.appendLongAndClose(this.grantedAtMillis, ", grantedAtMillis=", ")", sb);
    }
}
