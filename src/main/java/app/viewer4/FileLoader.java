/*
 * Function that reads a File through AttributeParser.readRange, passing along the captured $start
 * and $end values.
 */
package app.viewer4;

import java.io.File;
import xlsx.AttributeParser;

public final class FileLoader implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final Integer $start;
    public final Integer $end;

    public FileLoader(Integer num, Integer num2, int i) {
        this.variant = i;
        this.$start = num;
        this.$end = num2;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        File file = (File) obj;
        // Both branches make the same call, so the variant passed to the constructor does not
        // change the result.
        switch (variant) {
            case 0:
                ae.l_2.g(file, "it");
                return AttributeParser.readRange(file, this.$start, this.$end);
            default:
                ae.l_2.g(file, "it");
                return AttributeParser.readRange(file, this.$start, this.$end);
        }
    }
}
