/*
 * Enum of three script categories; ordinals follow the listed order Latin, EastAsia, Complex.
 */
package docx;

public enum ScriptType {
    Latin,
    EastAsia,
    Complex
}
