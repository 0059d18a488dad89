/*
 * Holds an int id together with a byte array, and stores the array reference exactly as it is
 * passed in.
 */
package app.document3;

public final class Chunk {
    public final int id;
    public final byte[] data;

    public Chunk(int id, byte[] data) {
        this.id = id;
        this.data = data;
    }
}
