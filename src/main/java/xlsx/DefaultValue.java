/*
 * Exposes one shared, eagerly created DefaultValue, adding nothing to DefaultBase.
 */
package xlsx;

public final class DefaultValue extends DefaultBase {

    public static final DefaultValue INSTANCE = new DefaultValue();
}
