/*
 * Exposes one shared DefaultSettings through INSTANCE, adding nothing to DefaultBase.
 */
package xlsx;

public final class DefaultSettings extends DefaultBase {
    public static final DefaultSettings INSTANCE = new DefaultSettings();
}
