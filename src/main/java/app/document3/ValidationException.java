/*
 * Unchecked argument exception carrying the ParseError behind it.
 */
package app.document3;

public final class ValidationException extends IllegalArgumentException
{
    public final ParseError detail;

    public ValidationException(ParseError detail) 
    {
        this.detail = detail;
    }
}
