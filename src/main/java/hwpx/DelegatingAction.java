/*
 * Wraps a no-argument function, and an int variant picks what invoke does with it. Most variants
 * run the delegate and answer TRUE. Others forward its Boolean, discard its failure, answer FALSE,
 * or read its Boolean as a continue flag and throw when it is false. Variants 10 and 11 hand the
 * delegate to ArchiveTextUtil.checkCancelled instead of calling it here.
 */
package hwpx;

import kotlin.jvm.functions.Function0;
import app.document3.ArchiveTextUtil;
import core.UnitValue;
import java.util.concurrent.CancellationException;
import ooxml.OfficeXmlFailure;
import results.ResultUtils;

public final class DelegatingAction implements Function0 {
    public final int variant;
    public final Function0 delegate;

    public DelegatingAction(int value, Function0 function) {
        this.variant = value;
        this.delegate = function;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                delegate.invoke();
                return Boolean.TRUE;
            case 1:
                delegate.invoke();
                return Boolean.TRUE;
            case 2:
                delegate.invoke();
                return Boolean.TRUE;
            case 3:
                delegate.invoke();
                return Boolean.TRUE;
            case 4:
                delegate.invoke();
                return Boolean.TRUE;
            case 5:
                delegate.invoke();
                return Boolean.TRUE;
            case 6:
                // The delegate must return a non-null Boolean; anything else fails with
                // ClassCastException, or NullPointerException on unboxing.
                Boolean result = (Boolean) delegate.invoke();
                return Boolean.valueOf(result.booleanValue());
            case 7:
                try {
                    delegate.invoke();
                } catch (Throwable exception) {
                    // The delegate's throwable stops here; invoke still answers UnitValue.
                    ResultUtils.createFailure(exception);
                }
                return UnitValue.INSTANCE;
            case 8:
                delegate.invoke();
                return Boolean.FALSE;
            case 9:
                // False means stop: variants 9 and 13 throw a CancellationException with their own
                // message, and variant 12 throws the shared OfficeXmlFailure.EMPTY object.
                boolean continueScan = (Boolean) delegate.invoke();
                if (!continueScan) throw new CancellationException("File Passport inspection cancelled");
                return UnitValue.INSTANCE;
            case 10:
                ArchiveTextUtil.checkCancelled(delegate);
                return UnitValue.INSTANCE;
            case 11:
                ArchiveTextUtil.checkCancelled(delegate);
                return UnitValue.INSTANCE;
            case 12:
                boolean continueExtraction = (Boolean) delegate.invoke();
                if (!continueExtraction) throw OfficeXmlFailure.EMPTY;
                return UnitValue.INSTANCE;
            case 13:
                boolean continueProvider = (Boolean) delegate.invoke();
                if (!continueProvider) throw new CancellationException("OOXML package inspection was cancelled.");
                return UnitValue.INSTANCE;
            case 14:
                delegate.invoke();
                return Boolean.TRUE;
            // Any variant outside 0 to 14 behaves like the cases that return TRUE.
            default:
                delegate.invoke();
                return Boolean.TRUE;
        }
    }
}
