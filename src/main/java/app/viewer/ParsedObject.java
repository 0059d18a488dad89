/*
 * Built once at class load: ordinals 0 and 1 of Kind map to cases 1 and 2, and every other ordinal
 * maps to 0.
 */
package app.viewer;

import model.Kind;

public abstract class ParsedObject {

	// maps Kind ordinals to switch case labels
	public static final int[] $SwitchMap$model$Kind;

	static {
		int[] ordinals = new int[Kind.values().length];
		try {
			ordinals[0] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[1] = 2;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$model$Kind = ordinals;
	}
}
