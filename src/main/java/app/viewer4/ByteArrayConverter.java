/*
 * Implements dd.m1_2.a with a selectable variant; every variant runs the same check on key, and
 * the method returns null in all cases.
 */
package app.viewer4;

public final class ByteArrayConverter implements dd.m1_2 {
    public final int variant;

    public ByteArrayConverter(int variant) {
        this.variant = variant;
    }

    @Override
    public final byte[] a(String key) {
        switch (variant) {
            case 0:
                ae.l_2.g(key, "it");
                break;
            case 1:
                ae.l_2.g(key, "it");
                break;
            default:
                ae.l_2.g(key, "it");
                break;
        }
        return null;
    }
}
