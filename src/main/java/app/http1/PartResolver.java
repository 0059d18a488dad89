/*
 * Function1 that maps a part string to a value taken from a JsonStreamParser, with the int kind
 * fixed at construction selecting which lookup runs.
 */
package app.http1;

import app.viewer.JsonStreamParser;
import java.util.LinkedHashMap;

public final class PartResolver implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final JsonStreamParser parser;

    public PartResolver(JsonStreamParser parser, int kind) {
        this.kind = kind;
        this.parser = parser;
    }

    // Looks the part name up in one of the parser's two maps, chosen by kind.
    public final Object invoke(Object input) {
        int selectedKind = this.kind;
        String part = (String) input;
        Object result;
        // Kind 0 reads parser.source and unwraps Converter.value, while every other kind reads
        // parser.listener and returns the stored object itself. Both maps are cast to
        // LinkedHashMap, and a part absent from the map gives null in either branch.
        switch (selectedKind) {
            case 0:
                le.k_2.g(part, "part");
                Converter converter = (Converter) ((LinkedHashMap) parser.source).get(part);
                result = converter != null ? converter.value : null;
                break;
            default:
                le.k_2.g(part, "part");
                result = ((LinkedHashMap) parser.listener).get(part);
        }

        return result;
    }
}
