/*
 * Holds one raw object as a generation number, dictionary text and optional stream text. Equality
 * covers all three fields, and the hash is chained over them in the same order.
 */
package app.document3;

import format.StringConcat;
import app.ripple.StringUtils;
import textutil.Strings;

public final class RawObject {
    public final int generation;
    public final String dict;
    public final String stream;

    public RawObject(int generation, String dict, String stream) {
        // dict is checked before assignment while stream is stored as given and may be null.
        ae.l_2.g(dict, "dict");
        this.generation = generation;
        this.dict = dict;
        this.stream = stream;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RawObject)) {
            return false;
        }
        RawObject other = (RawObject) o;
        if (generation != other.generation) {
            return false;
        }
        if (!ae.l_2.c(dict, other.dict)) {
            return false;
        }
        if (!ae.l_2.c(stream, other.stream)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The generation hash times 31 is mixed with dict through mixString, and a null stream
        // then adds 0.
        int dictHash = StringConcat.mixString(Integer.hashCode(generation) * 31, dict, 31);
        String stream = this.stream;
        return dictHash + (stream == null ? 0 : stream.hashCode());
    }

    @Override
    public final String toString() {
        // The generation, dict and label text are built first, and the stream and closing
        // parenthesis are appended in a second step.
        return StringUtils.appendAndBuild2(Strings.startWithInt(generation, "RawObject(generation=", ", dict=", dict, ", stream="), stream, ")");
    }
}
