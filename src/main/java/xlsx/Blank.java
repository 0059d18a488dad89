/*
 * Shared singleton subclass of DefaultBase that adds no fields or methods.
 */
package xlsx;

public final class Blank extends DefaultBase {

    public static final Blank INSTANCE = new Blank();
}
