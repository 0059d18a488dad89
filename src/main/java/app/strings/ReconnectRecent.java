/*
 * Holds a message resource id and a draft flag as an IntakeResult. Its equality, hashing and text
 * form all use both fields.
 */
package app.strings;

public final class ReconnectRecent implements IntakeResult {
    public final int messageRes;
    public final boolean hasDraft;

    public ReconnectRecent(int messageRes, boolean hasDraft) {
        this.messageRes = messageRes;
        this.hasDraft = hasDraft;
    }

    public final boolean getHasDraft() {
        return this.hasDraft;
    }

    public final int getMessageRes() {
        return this.messageRes;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof ReconnectRecent)) return false;

        ReconnectRecent that = (ReconnectRecent) other;
        if (this.messageRes != that.messageRes) return false;
        return this.hasDraft == that.hasDraft;
    }

    @Override
    public final int hashCode() {
        // Equal objects share both fields and so get equal hashes. For messageRes 5 and hasDraft
        // true the result is 5 * 31 + 1231 = 1386, since Boolean.hashCode(true) is 1231.
        int result = Integer.hashCode(this.messageRes);
        return result * 31 + Boolean.hashCode(this.hasDraft);
    }

    @Override
    public final String toString() {
        return "ReconnectRecent(messageRes=" + this.messageRes + ", hasDraft=" + this.hasDraft + ")";
    }
}
