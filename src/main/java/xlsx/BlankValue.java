/*
 * Singleton DefaultBase subclass; INSTANCE is its only member.
 */
package xlsx;

public final class BlankValue extends DefaultBase {

    public static final BlankValue INSTANCE = new BlankValue();
}
