/*
 * Forwards Compose, coroutine, navigation and Media3 calls. Most methods are a single call. f0
 * differs: it fills in the optional arguments of NavGraphBuilder.composable itself, using a bit
 * mask to decide whether the caller's argument list counts.
 */
package me;

import java.util.Collections;
import java.util.List;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.KeyboardArrowDownKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;
import androidx.media3.common.util.Assertions;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NamedNavArgumentKt;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** Library helpers under a shrunk name, each handing on to the library member it stands for. */
public final class j_2 {

    private j_2() {
    }

    /** ComposedModifierKt.materializeModifier. */
    public static Modifier u0(Composer composer, Modifier modifier) {
        // Expands composed modifier elements using this composer, so it must run during
        // composition.
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** CoroutineContext.plus. */
    public static CoroutineContext A0(CoroutineContext context, CoroutineContext other) {
        // Elements of other replace elements with the same key in context.
        return context.plus(other);
    }

    /** NamedNavArgumentKt.navArgument. */
    public static NamedNavArgument w0(String name, Function1 builder) {
        return NamedNavArgumentKt.navArgument(name, builder);
    }

    /** NavGraphBuilder.composable(route, arguments, content); bit 1 of defaults leaves the arguments empty. */
    public static void f0(NavGraphBuilder builder, String route, List arguments, Function4 content, int defaults) {
        // A null list also falls back to empty. With defaults 2, a supplied list is still ignored;
        // with defaults 0, a non-null list is passed through.
        List args = (defaults & 2) != 0 || arguments == null ? Collections.emptyList() : arguments;
        // Passes an empty deep-link list and null for each of the five parameters between the deep
        // links and content.
        NavGraphBuilderKt.composable(builder, route, args, Collections.emptyList(), null, null, null, null, null, content);
    }

    /** Media3 Assertions.checkState. */
    public static void d0(boolean expression) {
        // Throws IllegalStateException when expression is false.
        Assertions.checkState(expression);
    }

    /** Media3 Assertions.checkArgument. */
    public static void V(boolean expression) {
        // Throws IllegalArgumentException when expression is false.
        Assertions.checkArgument(expression);
    }

    /** Icons.Outlined.KeyboardArrowDown. */
    public static ImageVector m0() {
        // The icon is read through an extension getter on the Icons.Outlined object, which is
        // passed as its INSTANCE.
        return KeyboardArrowDownKt.getKeyboardArrowDown(Icons.Outlined.INSTANCE);
    }

    /** Density(1f, 1f). */
    public static Density y() {
        // Density and font scale are both 1, so 1 dp converts to 1 px and 1 sp to 1 dp.
        return DensityKt.Density(1.0F, 1.0F);
    }
}
