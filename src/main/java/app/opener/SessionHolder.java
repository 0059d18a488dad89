/*
 * Lazily creates and caches a session object under a lock, and replaces the cached one with a
 * fresh ke.a0_2.a() result whenever its j0() check returns true.
 */
package app.opener;

public final class SessionHolder {
    public ke.p_2 session;

    public final synchronized ke.o_2 getSession() {
        ke.p_2 completableJob = this.session;
        if (completableJob != null) {
            if (completableJob.j0()) {
                completableJob = null;
            }
            if (completableJob != null) {
                return completableJob;
            }
        }
        completableJob = ke.a0_2.a();
        this.session = completableJob;
        return completableJob;
    }
}
