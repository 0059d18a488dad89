/*
 * Result of reading referral reward state: the rewards, which may be null, and whether the read
 * counts as loaded, with value equality over both.
 */
package billing2;

public final class ReferralRewardRead {
    public final ReferralRewardState rewards;
    public final boolean loaded;

    public ReferralRewardRead(ReferralRewardState rewards, boolean loaded) {
        this.rewards = rewards;
        this.loaded = loaded;
    }

    /**
     * Always leaves rewards null; loaded is true unless bit 2 of mask is set, so mask 0 gives
     * (null, true) and mask 2 gives (null, false).
     */
    public ReferralRewardRead(int mask) {
        this(null, (mask & 2) == 0);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReferralRewardRead)) {
            return false;
        }
        ReferralRewardRead referralRewardRead = (ReferralRewardRead) other;
        return le.k_2.c(this.rewards, referralRewardRead.rewards) && this.loaded == referralRewardRead.loaded;
    }

    public int hashCode() {
        ReferralRewardState state = this.rewards;
        return Boolean.hashCode(this.loaded) + ((state == null ? 0 : state.hashCode()) * 31);
    }

    public String toString() {
        return "ReferralRewardRead(rewards=" + this.rewards + ", loaded=" + this.loaded + ")";
    }
}
