/*
 * Wraps a byte array in the public final field data; every constructor assigns the given array
 * directly, so the caller and this object share it.
 */
package docx;

import java.util.ArrayList;
import java.util.Collection;

public final class BinaryPayload {
    public final byte[] data;

    public BinaryPayload(byte[] data) {
        this.data = data;
    }

    public BinaryPayload(byte[] data, Collection collection) {
        this.data = data;
    }

    public BinaryPayload(byte[] data, ArrayList first, ArrayList second, ArrayList third) {
        this.data = data;
    }

    public BinaryPayload(ArrayList first, ArrayList second, byte[] data) {
        this.data = data;
    }
}
