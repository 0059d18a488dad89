/*
 * Reads count strings from a ContentHit in charset. Each string goes to writer.f and is then
 * appended to list, in read order. mode decides where the length passed to readString comes from.
 * Modes 0 and 2 use offset as that length directly. Mode 1 and every other mode compare offset
 * against fixed thresholds to choose the length.
 */
package app.stats;

import java.nio.charset.Charset;
import java.util.ArrayList;

public final class StringReadTask implements kotlin.jvm.functions.Function0 {
    public final int count;

    public final ArrayList list;

    public final c6.t_2 writer;

    public final ContentHit reader;

    public final int offset;

    public final Charset charset;

    public final int mode;

    public StringReadTask(int count, ArrayList list, c6.t_2 writer, ContentHit reader, int offset, Charset charset, int mode) {
        this.mode = mode;
        this.count = count;
        this.list = list;
        this.writer = writer;
        this.reader = reader;
        this.offset = offset;
        this.charset = charset;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                for (int i = 0; i < this.count; i++) {
                    String stringData = this.reader.readString(this.offset, this.charset);
                    // writer.f sees each string before list gets it, so if a read or the writer
                    // throws, list holds only the strings already fully handled.
                    this.writer.f(stringData);
                    this.list.add(stringData);
                }
                return kd.o_2.a;
            case 1:
                for (int i = 0; i < this.count; i++) {
                    // Field length depends on the format version.
                    int dataPlacementSize = this.offset < 105 ? 7 : this.offset < 114 ? 12 : this.offset < 118 ? 49 : 57;
                    String stringData = this.reader.readString(dataPlacementSize, this.charset);
                    this.writer.f(stringData);
                    this.list.add(stringData);
                }
                return kd.o_2.a;
            case 2:
                for (int i = 0; i < this.count; i++) {
                    String stringData = this.reader.readString(this.offset, this.charset);
                    this.writer.f(stringData);
                    this.list.add(stringData);
                }
                return kd.o_2.a;
            default:
                for (int i = 0; i < this.count; i++) {
                    // Field length depends on the format version.
                    int dataPlacementSize = this.offset < 108 ? 32 : this.offset < 118 ? 81 : 321;
                    String stringData = this.reader.readString(dataPlacementSize, this.charset);
                    this.writer.f(stringData);
                    this.list.add(stringData);
                }
                return kd.o_2.a;
        }
    }
}
