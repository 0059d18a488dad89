/*
 * Defines a final DefaultBase subclass adding nothing, shared through one static instance.
 */
package xlsx;

public final class Empty extends DefaultBase {

    public static final Empty INSTANCE = new Empty();
}
