/*
 * Provides one static Material 3 shape set for the whole app.
 */
package app.editor;

import b1.y7_2;

import g0.e_2;

abstract public class AppShapes {
    /**
     * The arguments fill the extraSmall through extraLarge slots in order.
     */
    public static final y7_2 shapes = new y7_2(new androidx.compose.material3.Shapes(
            e_2.a(10),
            e_2.a(14),
            e_2.a(18),
            e_2.a(24),
            e_2.a(32)
    ));
}
