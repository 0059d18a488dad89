/*
 * Holds one eagerly created instance that has no fields or behaviour.
 */
package app.document2;

public final class SharedInstance {
    public static final SharedInstance INSTANCE = new SharedInstance();
}
