/*
 * A checked exception carrying no message or cause; the only constructor takes no arguments.
 */
package app.document2;

public final class ReadException extends Exception
{
  public ReadException()
  {
    super();
  }
}
