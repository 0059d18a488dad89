/*
 * Holds a name together with a list of values and a list of options.
 */
package xlsx;

import java.util.List;

public final class NamedLists {
	public final String name;
	public final Object values;
	public final Object options;

	public NamedLists(String name, List values, List options) {
		this.name = name;
		this.values = values;
		this.options = options;
	}
}
