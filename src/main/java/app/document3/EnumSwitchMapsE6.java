/*
 * Empty abstract holder that declares no members to call.
 */
package app.document3;

public abstract class EnumSwitchMapsE6 {
}
