/*
 * Immutable description of a stream: its name, its size as a long, and the sector it starts at.
 * All three fields take part in equals, hashCode and toString.
 */
package app.rtf;

public final class StreamInfo {
    public final String name;
    public final long size;
    public final int startSector;

    /**
     * Parameters arrive as startSector, size, name, the reverse of the field order.
     */
    public StreamInfo(int startSector, long size, String name) {
        this.name = name;
        this.size = size;
        this.startSector = startSector;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof StreamInfo)) {
                return false;
            }
            StreamInfo o = (StreamInfo) other;
            if (!le.k_2.c(this.name, o.name)) {
                return false;
            }
            if (this.size != o.size) {
                return false;
            }
            if (this.startSector != o.startSector) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Long.hashCode folds the high and low 32 bits with XOR, so sizes above 2^32 still change
        // the hash; name is dereferenced directly.
        int lenZ = Long.hashCode(this.size);
        return (((this.name.hashCode() * 31) + lenZ) * 31) + this.startSector;
    }

    public final String toString() {
        String str = this.name;
        long j = this.size;
        int i = this.startSector;
        StringBuilder sb = new StringBuilder("StreamInfo(name=");
        sb.append(str);
        sb.append(", size=");
        sb.append(j);
        sb.append(", startSector=");
        sb.append(i);
        sb.append(")");
        return sb.toString();
    }
}
