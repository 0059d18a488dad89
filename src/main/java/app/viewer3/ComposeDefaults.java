package app.viewer3;

public abstract class ComposeDefaults {
    public static final f1.x2 defaults;

    static {
        o7.r_2.r0(new DefaultFactory(6));
        // Only factory 7 is kept; the results for 6, 8 and 9 are discarded.
        DefaultFactory factory = new DefaultFactory(7);
        defaults = new f1.x2(factory);
        o7.r_2.r0(new DefaultFactory(8));
        o7.r_2.r0(new DefaultFactory(9));
    }

    public static final f1.x2 getDefaults() {
        return defaults;
    }
}
