/*
 * Pairs a fixed name with a mutable enabled switch, initially false.
 */
package app.document2;

public final class NamedFlag {
	public final String name;

	public boolean enabled;

	public NamedFlag(String name) {
		this.name = name;
	}
}
