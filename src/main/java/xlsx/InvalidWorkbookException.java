package xlsx;

/**
 * Signals a workbook that can't be parsed safely.
 */
public final class InvalidWorkbookException extends IllegalArgumentException {
    /**
     * Unchecked, so callers need not declare it.
     */
    public InvalidWorkbookException() {
        super();
    }
}
