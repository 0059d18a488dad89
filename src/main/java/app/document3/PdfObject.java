/*
 * Equality compares number, generation, dict and stream. hashCode folds the same four fields with
 * multiplier 31 and counts a null stream as 0.
 */
package app.document3;

import app.opener.StringHelper;

/**
 * One parsed object from a PDF file: its number, generation, dictionary and optional stream.
 */
public final class PdfObject {
    public final int number;
    public final int generation;
    public final String dict;
    /**
     * Null when the object has no stream; equals, hashCode and toString all accept that.
     */
    public final String stream;

    public PdfObject(int number, int generation, String dict, String stream) {
        ae.l_2.g(dict, "dict");
        this.number = number;
        this.generation = generation;
        this.dict = dict;
        this.stream = stream;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PdfObject)) return false;
        PdfObject other = (PdfObject) o;
        if (this.number != other.number) return false;
        if (this.generation != other.generation) return false;
        if (!ae.l_2.c(this.dict, other.dict)) return false;
        if (!ae.l_2.c(this.stream, other.stream)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.number);
        result = 31 * result + Integer.hashCode(this.generation);
        // dict is hashed directly and must be non-null. For number 5 and generation 0, the running
        // value is 5 * 31 + 0 = 155 before dict and stream are folded in.
        result = 31 * result + this.dict.hashCode();
        result = 31 * result + (this.stream == null ? 0 : this.stream.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The helper gets both numbers and the first three labels. The rest is appended here, so
        // the text reads ParsedPdfObject(...), and a null stream prints as null.
        StringBuilder sb = StringHelper.builderOf(this.number, this.generation, "ParsedPdfObject(number=", ", generation=", ", dict=");
        sb.append(this.dict);
        sb.append(", stream=");
        sb.append(this.stream);
        sb.append(")");
        return sb.toString();
    }
}
