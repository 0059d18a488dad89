/*
 * Provides one shared instance, INSTANCE, of a class with no fields or methods.
 */
package app.document2;

public final class Defaults {

	public static final Defaults INSTANCE = new Defaults();

}
