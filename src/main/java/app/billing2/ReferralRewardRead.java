/*
 * Result of reading referral rewards: the stored state, or null, and whether the read counts as
 * loaded.
 */
package app.billing2;

public final class ReferralRewardRead {
    public final ReferralRewardState rewards;
    public final boolean loaded;

    // No rewards; loaded unless bit 2 of the mask is set.
    public ReferralRewardRead(int mask) {
        // Only the value-2 bit is read: mask 0 or 1 gives loaded true, mask 2 or 3 gives loaded
        // false.
        this(null, (mask & 2) == 0);
    }

    public ReferralRewardRead(ReferralRewardState rewards, boolean loaded) {
        this.rewards = rewards;
        this.loaded = loaded;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReferralRewardRead)) {
            return false;
        }
        ReferralRewardRead that = (ReferralRewardRead) other;
        if (!ae.l_2.c(this.rewards, that.rewards)) {
            return false;
        }
        if (this.loaded != that.loaded) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null rewards state hashes as 0, so (null, true) hashes to Boolean.hashCode(true) =
        // 1231.
        int result = (this.rewards == null ? 0 : this.rewards.hashCode()) * 31;
        return result + Boolean.hashCode(this.loaded);
    }

    @Override
    public String toString() {
        return "ReferralRewardRead(rewards=" + this.rewards + ", loaded=" + this.loaded + ")";
    }
}
