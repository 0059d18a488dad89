package ooxml;

/**
 * One start tag found in raw markup: the offset of its '<', the attribute text after the element
 * name, and the offset of its closing '>'.
 */
public final class RecordParser {
    public final int start;
    public final String value;
    public final int end;

    public RecordParser(int start, String value, int end) {
        this.start = start;
        this.value = value;
        this.end = end;
    }
}
