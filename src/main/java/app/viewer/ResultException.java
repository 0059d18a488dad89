/*
 * Checked exception carrying a BiffResult; a null result is rejected when it is constructed.
 */
package app.viewer;

import biff.BiffResult;
import geom.Intrinsics;

public final class ResultException extends Exception {
    public final BiffResult result;

    public ResultException(BiffResult result) {
        super();
        Intrinsics.checkNotNullParameter((Object)result, "result");
        this.result = result;
    }
}
