/*
 * Checked exception that only carries the read error given at construction.
 */
package biff;

public final class ReadFailure extends Exception {

    public final XlsReadError reason;

    public ReadFailure(XlsReadError xlsReadError) {
        this.reason = xlsReadError;
    }
}
