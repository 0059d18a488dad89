/*
 * Wraps an int message resource id as a CoefficientPlane value with value equality, so two
 * instances carrying the same id are equal and hash alike.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;

public final class PlatformMayTry implements CoefficientPlane {

    public PlatformMayTry(int messageResource) {
        this.messageResource = messageResource;
    }

    public final int messageResource;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PlatformMayTry)) return false;
        PlatformMayTry other = (PlatformMayTry) o;
        if (messageResource != other.messageResource) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(messageResource);
    }

    @Override
    public String toString() {
        // Prints the raw id number, not the text the resource would resolve to.
        return HashUtil.wrapInt(messageResource, "PlatformMayTry(messageResource=", ")");
    }
}
