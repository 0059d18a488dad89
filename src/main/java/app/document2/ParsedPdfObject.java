/*
 * One indirect PDF object kept as text: object number, generation number, the dictionary source
 * and an optional stream. The dictionary is required at construction, while the stream may be null
 * and equals, hashCode and toString all accept a null stream.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;
import shared.reader.HashCombiner;
import text2.HashUtils;

public final class ParsedPdfObject {
    public final int number;
    public final int generation;
    public final String dictionary;
    public final String stream;

    public ParsedPdfObject(int number, int generation, String dict, String stream) {
        // A null dictionary is rejected before any field is set, with the error naming the
        // parameter dict.
        Intrinsics.checkNotNullParameter(dict, "dict");
        this.number = number;
        this.generation = generation;
        this.dictionary = dict;
        this.stream = stream;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParsedPdfObject)) {
            return false;
        }
        ParsedPdfObject parsedPdfObject = (ParsedPdfObject) obj;
        if (this.number != parsedPdfObject.number) {
            return false;
        }
        if (this.generation != parsedPdfObject.generation) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dictionary, parsedPdfObject.dictionary)) {
            return false;
        }
        return Intrinsics.areEqual(this.stream, parsedPdfObject.stream);
    }

    public int hashCode() {
        // Number times 31 seeds the chain, generation is folded in through hashCombine, then the
        // dictionary through hashCombineString, each with factor 31.
        int dictionaryHash = HashUtils.hashCombineString(HashUtil.hashCombine(this.generation, Integer.hashCode(this.number) * 31, 31), 31, this.dictionary);
        String str = this.stream;
        // A missing stream contributes 0, so objects without a stream still hash without failing.
        return dictionaryHash + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        StringBuilder sb = HashCombiner.startRecord(this.number, this.generation, "ParsedPdfObject(number=", ", generation=", ", dict=");
        // The helper appends the dictionary, the stream label, the stream value (which may print
        // as null) and the closing parenthesis.
        return HashUtil.finishRecord(sb, this.dictionary, ", stream=", this.stream, ")");
    }
}
