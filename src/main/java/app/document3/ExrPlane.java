/*
 * Describes one plane of a channel by the channel reference, a first x and y coordinate and the
 * counts nx and ny. Two planes are equal only when all five values match.
 */
package app.document3;

import app.ripple.StringUtils;

public final class ExrPlane {
    public ExrPlane(DocumentOps channel, int firstX, int firstY, int nx, int ny) {
        this.channel = channel;
        this.firstX = firstX;
        this.firstY = firstY;
        this.nx = nx;
        this.ny = ny;
    }

    public final DocumentOps channel;
    public final int firstX;
    public final int firstY;
    public final int nx;
    public final int ny;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExrPlane)) {
            return false;
        }
        ExrPlane p = (ExrPlane) other;
        return ae.l_2.c(this.channel, p.channel)
                && this.firstX == p.firstX
                && this.firstY == p.firstY
                && this.nx == p.nx
                && this.ny == p.ny;
    }

    @Override
    public final int hashCode() {
        // Chains the five fields in a fixed order. The channel hash times 31 is mixed with firstX,
        // then firstY, then nx, each through StringUtils.mix with 31. ny's hash is added last, so
        // the field order is part of the result.
        return Integer.hashCode(this.ny) + StringUtils.mix(this.nx, StringUtils.mix(this.firstY, StringUtils.mix(this.firstX, this.channel.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ExrPlane(channel=");
        sb.append(this.channel);
        sb.append(", firstX=");
        sb.append(this.firstX);
        sb.append(", firstY=");
        sb.append(this.firstY);
        sb.append(", nx=");
        sb.append(this.nx);
        sb.append(", ny=");
        sb.append(this.ny);
        sb.append(")");
        return sb.toString();
    }
}
