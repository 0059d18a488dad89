/*
 * Immutable PDF object held as text: the object number and generation, the dictionary text and
 * optional stream text. All four fields count toward equality, hashing and the text form.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;
import le.k_2;
import support.ObjectText;

public final class StrictPdfObject {
    public final int number;
    public final int generation;
    public final String dict;
    /**
     * Nullable; a null stream adds 0 to the hash and prints as null.
     */
    public final String stream;

    public StrictPdfObject(int number, int generation, String dict, String stream) {
        this.number = number;
        this.generation = generation;
        this.dict = dict;
        this.stream = stream;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StrictPdfObject)) {
            return false;
        }
        StrictPdfObject that = (StrictPdfObject) other;
        return this.number == that.number && this.generation == that.generation && k_2.c(this.dict, that.dict) && k_2.c(this.stream, that.stream);
    }

    @Override
    public final int hashCode() {
        // Combines number, then generation, then dict with factor 31, and adds the stream's hash
        // last.
        int hash = ObjectText.combineHash(HashUtil.combine(this.generation, Integer.hashCode(this.number) * 31, 31), 31, this.dict);
        String streamText = this.stream;
        return hash + (streamText == null ? 0 : streamText.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashCombiner.startBuilder(this.number, this.generation, "StrictPdfObject(number=", ", generation=", ", dict=");
        return HashUtil.appendTail(builder, this.dict, ", stream=", this.stream, ")");
    }
}
