package v7;

/**
 * Stand-in for an obfuscated library class (package v7) that is not on the class path: a list node whose only
 * member the code reads is h, the next node. app.core2.TaggedHolder walks it; app.viewer.PipPlaybackReceiver reads h.
 */
public class x0 {
    public Object h;
}
