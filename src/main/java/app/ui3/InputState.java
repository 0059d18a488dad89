package app.ui3;

/**
 * Mutable holder with no logic. References start null and version starts at 0.
 */
public final class InputState {
    public s3.m_2 paragraph;
    public s3.c_2 density;
    public k3.q_2 fontFamilyResolver;
    public g3.s0_2 textStyle;
    public Object lastValue;
    public long version;
}
