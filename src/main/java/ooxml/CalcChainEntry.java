package ooxml;

/**
 * One central directory record of a ZIP archive as ZipRewriter reads it: the raw DOS time and
 * date (date in the high 16 bits, time in the low 16), the offset of the entry's local header,
 * and the absolute file position of the central record itself.
 */
public final class CalcChainEntry {
    public final int dosTime;
    public final long localHeaderOffset;
    public final long centralHeaderOffset;

    public CalcChainEntry(int dosTime, long localHeaderOffset, long centralHeaderOffset) {
        this.dosTime = dosTime;
        this.localHeaderOffset = localHeaderOffset;
        this.centralHeaderOffset = centralHeaderOffset;
    }
}
