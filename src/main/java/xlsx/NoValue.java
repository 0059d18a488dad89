/*
 * Field-less DefaultBase singleton; callers share the one instance.
 */
package xlsx;

public final class NoValue extends DefaultBase {
    public static final NoValue instance = new NoValue();

}
