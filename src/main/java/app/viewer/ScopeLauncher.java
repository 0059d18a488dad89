package app.viewer;

public abstract class ScopeLauncher {
    /**
     * Built once when the class loads and shared by every launch call.
     */
    public static final bf.c_2 appScope;

    static {
        we.u1_2 job = we.z_2.c();
        df.e_2 dispatcher = we.j0_2.a;
        appScope = we.z_2.b(o7.r_2.z0(job, df.d_2.i));
    }

    /**
     * Hands block to a new BackgroundTask started in appScope.
     */
    public static final void launch(ke.a_2 block) {
        we.z_2.w(appScope, null, null, new BackgroundTask(block, null), 3);
    }

}
