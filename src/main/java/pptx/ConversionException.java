/*
 * Unchecked argument exception that carries a ConversionError reason and no message.
 */
package pptx;

public final class ConversionException extends IllegalArgumentException {
  public final ConversionError reason;

  public ConversionException(ConversionError reason) { super();
    this.reason = reason;
  }
}
