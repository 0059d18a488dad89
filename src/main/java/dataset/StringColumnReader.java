/*
 * Deferred task that reads count fixed-length strings from a BinaryReader when invoked. Each
 * string goes both to the ByteCounter writer and to the shared values list. The mode chooses
 * whether every string uses the given width or a length derived from width by thresholds.
 */
package dataset;

import odf.BinaryReader;

import java.util.ArrayList;

import counting.ByteCounter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StringColumnReader implements Function0 {
    public final int mode;
    public final int count;
    public final ArrayList<String> values;
    public final ByteCounter writer;
    public final BinaryReader reader;
    public final int width;
    public final String useNulReplacement;

    public StringColumnReader(int count, ArrayList<String> values, ByteCounter writer, BinaryReader reader, int width, String useNulReplacement, int mode) {
        this.mode = mode;
        this.count = count;
        this.values = values;
        this.writer = writer;
        this.reader = reader;
        this.width = width;
        this.useNulReplacement = useNulReplacement;
    }

    @Override
    public final Object invoke() {
        // Modes 0 and 2 use width directly as the length of each string. Mode 1 and every other
        // mode map width to a length through their own thresholds.
        switch (this.mode) {
            case 0 -> {
                for (int i = 0; i < this.count; ++i) {
                    String value = this.reader.readString(this.width, this.useNulReplacement);
                    this.writer.add(value);
                    this.values.add(value);
                }
            }
            case 1 -> {
                for (int i = 0; i < this.count; ++i) {
                    int length;
                    // For example, width 110 is not below 105 but is below 114, so each string is
                    // 12 bytes long.
                    if (this.width < 105) {
                        length = 7;
                    } else if (this.width < 114) {
                        length = 12;
                    } else if (this.width < 118) {
                        length = 49;
                    } else {
                        length = 57;
                    }

                    String value = this.reader.readString(length, this.useNulReplacement);
                    this.writer.add(value);
                    this.values.add(value);
                }
            }
            case 2 -> {
                for (int i = 0; i < this.count; ++i) {
                    String value = this.reader.readString(this.width, this.useNulReplacement);
                    this.writer.add(value);
                    this.values.add(value);
                }
            }
            default -> {
                for (int i = 0; i < this.count; ++i) {
                    int length;
                    // For example, width 120 is not below 118, so each string is 321 bytes long.
                    if (this.width < 108) {
                        length = 32;
                    } else if (this.width < 118) {
                        length = 81;
                    } else {
                        length = 321;
                    }

                    String value = this.reader.readString(length, this.useNulReplacement);
                    this.writer.add(value);
                    this.values.add(value);
                }
            }
        }


        // Both lists have received exactly count entries, in read order.
        return Unit.INSTANCE;
    }
}
