package app.viewer3;

/**
 * Shared style values, each built once when this class is first loaded.
 */
public abstract class DefaultStyles {
   public static final i2.f_2 primaryStyle = z0.d_2.d();
   public static final i2.f_2 secondaryStyle = z0.c_2.e();
   public static final i2.f_2 tertiaryStyle = z0.e_2.e();
   public static final i2.f_2 accentStyle = rg.b_2.p();
}
