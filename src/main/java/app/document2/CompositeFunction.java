/*
 * Runs one of three Function1 behaviours, chosen by kind, each closing over a single timestamp.
 * Kind 0 tests a File's modification time, kind 1 tests a map entry's long value against a
 * 30-second age, and any other kind runs a frame callback.
 */
package app.document2;

import java.io.File;
import java.util.Map;

public final class CompositeFunction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final long timestamp;

    public CompositeFunction(long timestamp, int kind) {
        this.kind = kind;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // True when the file was last modified at or before timestamp; File.lastModified
                // returns 0 for a missing file, so such a file passes for any non-negative
                // timestamp.
                if (((File) obj).lastModified() <= this.timestamp) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                le.k_2.g(entry, "<destruct>");
                long longValue = ((Number) entry.getValue()).longValue();
                // Example with timestamp 100000: a value of 75000 is 25000 ms old and yields
                // false, 70000 yields true, and 120000 lies in the future and yields true.
                long now = this.timestamp;
                // True for entries stamped in the future or at least 30 seconds old
                return Boolean.valueOf(now < longValue || now - longValue >= 30000);
            default:
                // The callback runs with timestamp as its argument only when request.b and
                // request.a are both non-null. If the callback throws, o7.s_2.h(th) is passed to
                // request.a.d in place of a result, and ud.o_2.a is returned in every case.
                f1.b_2 request = (f1.b_2) obj;
                long frameTime = this.timestamp;
                kotlin.jvm.functions.Function1 callback = request.b;
                if (callback != null) {
                    we.i_2 sink = request.a;
                    if (sink != null) {
                        Object result;
                        try {
                            result = callback.invoke(Long.valueOf(frameTime));
                        } catch (Throwable th) {
                            result = o7.s_2.h(th);
                        }
                        sink.d(result);
                    }
                }
                return ud.o_2.a;
        }
    }
}
