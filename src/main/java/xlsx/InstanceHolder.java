/*
 * Exposes one shared DefaultBase instance through INSTANCE.
 */
package xlsx;

public final class InstanceHolder extends DefaultBase {
    public static final InstanceHolder INSTANCE = new InstanceHolder();
}
