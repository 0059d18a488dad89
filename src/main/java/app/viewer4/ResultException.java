/*
 * Checked exception whose only job is to carry a ParseResult to the code that catches it.
 */
package app.viewer4;

import biff.ParseResult;

public final class ResultException extends Exception {
    public final ParseResult result;

    public ResultException(ParseResult result) {
        this.result = result;
    }
}
