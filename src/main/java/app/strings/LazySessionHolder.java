package app.strings;

import we.n_2;
import we.o_2;
import we.z_2;

public final class LazySessionHolder {

    public o_2 session;

    /**
     * Synchronized, so concurrent callers never each store a new value. A replacement is stored
     * before it is returned.
     */
    public final synchronized n_2 getSession() {
        o_2 current = session;
        // the held job is reused unless l0() reports true
        if (current != null) {
            if (current.l0()) {
                current = null;
            }
            if (current != null) {
                return current;
            }
        }
        current = z_2.a();
        session = current;
        return current;
    }
}
