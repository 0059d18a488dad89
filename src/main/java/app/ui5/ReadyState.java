/*
 * Entry state that pairs an entry id with a ShareTarget kept as passport, exposing the id through
 * EntryState and giving value semantics over both fields.
 */
package app.ui5;

import app.document3.ShareTarget;

public final class ReadyState implements EntryState {

    public final long entryId;
    public final ShareTarget passport;

    public ReadyState(long entryId, ShareTarget passport) {
        this.entryId = entryId;
        this.passport = passport;
    }

    @Override
    public final long getEntryId() {
        return this.entryId;
    }

    public final ShareTarget getPassport() {
        return this.passport;
    }

    @Override
    public final String toString() {
        StringBuilder builder = (new StringBuilder()).append("Ready(entryId=");
        long entryId = this.entryId;
        builder = builder.append(entryId).append(", passport=");
        ShareTarget passport = this.passport;
        return builder.append(passport).append(')').toString();
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the upper and lower 32 bits of the id, e.g. id 5 hashes to 5, and the
        // passport hash is then added after multiplying by 31.
        int result = Long.hashCode(this.entryId);
        result = result * 31 + this.passport.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuits to true; ids must be equal as longs before passport is checked.
        if (this != other) {
            if (!(other instanceof ReadyState)) {
                return false;
            }

            ReadyState state = (ReadyState) other;
            if (this.entryId != state.entryId) {
                return false;
            }

            if (!ae.l_2.c(this.passport, state.passport)) {
                return false;
            }
        }

        return true;
    }
}
