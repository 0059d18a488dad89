/*
 * Four failure kinds a conversion can report, each carried by a RenderException.
 */
package pptx;

public enum ConversionError {
    InvalidPages,
    InvalidImage,
    ImageTooLarge,
    OutputTooLarge;

    private ConversionError() {
    }
}
