package mapsupport;

import java.util.Map;

/** Hash and toString steps for a Map field. */
public final class MapSupport {

    private MapSupport() {
    }

    /** Adds the map's hash to result, then multiplies by factor. */
    public static int hashStep(int result, int factor, Map value) {
        return (result + value.hashCode()) * factor;
    }

    /** Appends text, the number's label, the number, then the next label. */
    public static void appendTextAndNumber(int number, String text, String numberLabel, String nextLabel, StringBuilder builder) {
        builder.append(text);
        builder.append(numberLabel);
        builder.append(number);
        builder.append(nextLabel);
    }
}
