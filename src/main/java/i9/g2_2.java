package i9;

/**
 * androidsvg's SVGParser.SVGAttr.fromString under a shrunk name: the attribute enum for an attribute's
 * local name. The enum is package-private in the library, so it is reached by reflection.
 */
public final class g2_2 {
    private g2_2() {
    }

    public static Enum<?> a(String localName) {
        try {
            java.lang.reflect.Method fromString = Class.forName("com.caverock.androidsvg.SVGParser$SVGAttr")
                    .getDeclaredMethod("fromString", String.class);
            fromString.setAccessible(true);
            return (Enum<?>) fromString.invoke(null, localName);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
