/*
 * IllegalArgumentException subtype with no members, told apart by type alone.
 */
package xlsx;

public final class UnsupportedValueException extends IllegalArgumentException {}
