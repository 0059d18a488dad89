/*
 * Provides a fixed set of four names: prepend, append, add, delete.
 */
package model;

import constants.ArrayUtils;
import java.util.Set;

public abstract class MutatorNames {
    public static final Set mutatorNames = ArrayUtils.setOf(new String[]{"prepend", "append", "add", "delete"});
}
