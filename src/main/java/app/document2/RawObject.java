/*
 * Value record of an object's generation, its dictionary text, and an optional stream given either
 * as text or as an IntRange. The constructor checks dictionary against null; stream and
 * streamRange may each be null. equals, hashCode and toString cover all four fields, and a null
 * stream or range adds 0 to the hash.
 */
package app.document2;

import document.render.DocxXmlUtils;

/** A raw object: its generation, dictionary text and its stream or stream range, if any. */
public final class RawObject {
    public final int generation;
    public final String dictionary;
    public final String stream;
    public final kotlin.ranges.IntRange streamRange;

    public RawObject(int generation, String dictionary, String stream, kotlin.ranges.IntRange streamRange) {
        le.k_2.g(dictionary, "dict");
        this.generation = generation;
        this.dictionary = dictionary;
        this.stream = stream;
        this.streamRange = streamRange;
    }

    /** True when this object has a stream body or a stream range. */
    public boolean hasStream() {
        return stream != null || streamRange != null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RawObject)) {
            return false;
        } else {
            RawObject r = (RawObject) other;
            if (this.generation != r.generation) {
                return false;
            } else if (!le.k_2.c(this.dictionary, r.dictionary)) {
                return false;
            } else if (!le.k_2.c(this.stream, r.stream)) {
                return false;
            } else {
                return le.k_2.c(this.streamRange, r.streamRange);
            }
        }
    }

    @Override
    public int hashCode() {
        // The generation hash is multiplied by 31 before the dictionary is combined in, so the
        // dictionary cannot be null here.
        int result = text2.HashUtils.combineHash(Integer.hashCode(this.generation) * 31, 31, this.dictionary);
        // The stream hash is added and the sum multiplied by 31. The streamRange hash is then
        // added unmultiplied, so with both null this part adds 0.
        result = (result + (this.stream == null ? 0 : this.stream.hashCode())) * 31;
        return result + (this.streamRange != null ? this.streamRange.hashCode() : 0);
    }

    @Override
    public String toString() {
        // StringBuilder.append prints a null stream or streamRange as the text null.
        return DocxXmlUtils.startWithIntBuilder(this.generation, "RawObject(generation=", ", dict=", this.dictionary, ", stream=")
                .append(this.stream).append(", streamRange=").append(this.streamRange).append(")").toString();
    }
}
