/*
 * Enumerates three sheet kinds: Chart, Dialog and Macro.
 */
package xlsx;

public enum SheetType {
    Chart, Dialog, Macro
}
