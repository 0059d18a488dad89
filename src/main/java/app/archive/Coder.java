/*
 * Holds one coder of a folder: its method id bytes, its property bytes, the index of its first
 * input, how many inputs it takes and the index of its output. Folder reads outputIndex to find
 * the output that no binding consumes. Equality, hashing and toString cover all five fields.
 */
package app.archive;

import java.util.Arrays;

import le.k_2;

import strings.BuilderAppender;

import app.coroutine.jobs.Component;

import text2.HashUtils;

public final class Coder {

    public final byte[] method;
    public final byte[] properties;
    public final int firstInput;
    public final int inputCount;
    public final int outputIndex;

    public Coder(byte[] method, int firstInput, int inputCount, byte[] properties, int outputIndex) {
        this.method = method;
        this.properties = properties;
        this.firstInput = firstInput;
        this.inputCount = inputCount;
        this.outputIndex = outputIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Coder)) {
            return false;
        }
        Coder coder = (Coder) other;
        if (!k_2.c(this.method, coder.method)) {
            return false;
        }
        if (!k_2.c(this.properties, coder.properties)) {
            return false;
        }
        if (this.firstInput != coder.firstInput) {
            return false;
        }
        if (this.inputCount != coder.inputCount) {
            return false;
        }
        return this.outputIndex == coder.outputIndex;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order equals checks them, multiplying by 31 at each step and
        // starting from the content hash of the method bytes.
        return Integer.hashCode(this.outputIndex) + Component.hashInt(this.inputCount, Component.hashInt(this.firstInput, BuilderAppender.hashBytes(this.properties, Arrays.hashCode(this.method) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The text labels firstInput as input and inputCount as inputs.
        StringBuilder sb = HashUtils.builderOf("Coder(method=", Arrays.toString(this.method), ", properties=", Arrays.toString(this.properties), ", input=");
        BuilderAppender.appendIntPair(sb, this.firstInput, ", inputs=", this.inputCount, ", output=");
        return HashUtils.appendIntAndClose(this.outputIndex, ")", sb);
    }
}
