package app.ui;

public abstract class AnimationDefaults {
    public static final p1.f_2 defaultSpec;

    static {
        PxStyleUtils defaultStyle = PxStyleUtils.DEFAULT;
        // Built once at class initialisation and shared by every reader.
        defaultSpec = new p1.f_2(defaultStyle, false, -91331245);
    }
}
