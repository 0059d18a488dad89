/*
 * Carries a finished ParseResult out of parsing code as an unchecked exception.
 */
package app.spreadsheet;

import biff.ParseResult;

public final class WorkbookException extends RuntimeException {
    public final ParseResult result;

    public WorkbookException(ParseResult parseResult) {
        this.result = parseResult;
    }
}
