package app.ui;

public abstract class DefaultsHolder {
    public static final p1.f_2 defaultSpec;

    static {
        PxStyleUtils dimension = PxStyleUtils.primaryContent;
        // defaultSpec is built from primaryContent with a fixed integer key.
        defaultSpec = new p1.f_2(dimension, false, 1121996006);
        PxStyleUtils dimension2 = PxStyleUtils.secondaryContent;
        new p1.f_2(dimension2, false, 1716959002);
    }
}
