/*
 * Describes one coder of a 7z folder by its method id bytes, its property bytes and three indices;
 * the constructor stores the arrays as given without copying them.
 */
package archive.sevenzip;

import java.util.Arrays;
import java.util.Objects;

public final class Coder {
    public final byte[] methodId;
    public final byte[] properties;
    public final int inputIndex;
    public final int inputCount;
    /**
     * Folder.findUnboundOutput matches this against binding values to find the folder's final
     * output.
     */
    public final int outputIndex;

    public Coder(byte[] methodId, int inputIndex, int inputCount, byte[] properties, int outputIndex) {
        super();
        this.methodId = methodId;
        this.properties = properties;
        this.inputIndex = inputIndex;
        this.inputCount = inputCount;
        this.outputIndex = outputIndex;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Coder)) {
            return false;
        }
        Coder coder = (Coder) other;
        if (!Objects.equals(methodId, coder.methodId)) {
            return false;
        } else if (!Objects.equals(properties, coder.properties)) {
            return false;
        } else if (inputIndex != coder.inputIndex) {
            return false;
        } else if (inputCount != coder.inputCount) {
            return false;
        } else if (outputIndex != coder.outputIndex) {
            return false;
        }
        return true;
    }

    /**
     * Hashes the contents of both arrays with Arrays.hashCode, then folds in the three indices,
     * multiplying by 31 at each step.
     */
    public int hashCode() {
        int result = Arrays.hashCode(methodId);
        result = (result * 31) + Arrays.hashCode(properties);
        result = (result * 31) + inputIndex;
        result = (result * 31) + inputCount;
        return (result * 31) + outputIndex;
    }

    public String toString() {
        return "Coder(method=" + Arrays.toString(methodId)
                + ", properties=" + Arrays.toString(properties)
                + ", input=" + inputIndex
                + ", inputs=" + inputCount
                + ", output=" + outputIndex + ')';
    }
}
