/*
 * Holds one parsed object as its dictionary text, its optional stream text and the index where the
 * object ends, compared and hashed by value.
 */
package app.document2;

import text2.HashUtils;

public final class ParsedObject {
    public final int endIndex;
    public final String dict;
    public final String stream;

    /**
     * The end index comes first among the arguments; stream may be null, and equals, hashCode and
     * toString accept that.
     */
    public ParsedObject(int i, String str, String str2) {
        le.k_2.g(str, "dict");
        this.dict = str;
        this.stream = str2;
        this.endIndex = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParsedObject)) {
            return false;
        }
        ParsedObject parsedObject = (ParsedObject) obj;
        return le.k_2.c(this.dict, parsedObject.dict) && le.k_2.c(this.stream, parsedObject.stream) && this.endIndex == parsedObject.endIndex;
    }

    public final int hashCode() {
        int hashCode = this.dict.hashCode() * 31;
        String str = this.stream;
        // Computes (dict hash * 31 + stream hash, or 0 when stream is null) * 31 + endIndex.
        return Integer.hashCode(this.endIndex) + ((hashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ParsedObject(dict=");
        sb.append(this.dict);
        sb.append(", stream=");
        sb.append(this.stream);
        sb.append(", endIndex=");
        return HashUtils.appendIntAndSuffix(this.endIndex, ")", sb);
    }
}
