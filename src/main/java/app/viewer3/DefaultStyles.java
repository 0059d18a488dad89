/*
 * Exposes four shared ImageVector constants, each produced once by a factory call during class
 * initialization; the class is abstract, so callers only read the fields statically.
 */
package app.viewer3;

public abstract class DefaultStyles {
   public static final androidx.compose.ui.graphics.vector.ImageVector primaryStyle = z0.d_2.d();
   public static final androidx.compose.ui.graphics.vector.ImageVector secondaryStyle = z0.c_2.e();
   public static final androidx.compose.ui.graphics.vector.ImageVector tertiaryStyle = z0.e_2.e();
   public static final androidx.compose.ui.graphics.vector.ImageVector accentStyle = rg.b_2.p();
}
