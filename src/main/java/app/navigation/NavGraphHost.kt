/*
 * Wraps Compose Navigation's NavHost with a fixed start destination and with defaults for the two
 * nullable arguments. The JvmName keeps the Java-facing class as NavGraphHostKt.
 */
@file:JvmName("NavGraphHostKt")

package app.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

/** The app's navigation host: its graph starts at home. */
@Composable
fun NavGraphHost(
    navController: NavHostController,
    modifier: Modifier?,
    contentAlignment: Alignment?,
    enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition),
    exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition),
    popEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition),
    popExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition),
    builder: NavGraphBuilder.() -> Unit,
) {
    // The start is always the route "home", so builder must declare a destination with that route.
    // A null modifier becomes the empty Modifier and a null alignment becomes TopStart. The fifth
    // argument, null, leaves the graph without a route of its own.
    NavHost(
        navController, "home", modifier ?: Modifier, contentAlignment ?: Alignment.TopStart, null,
        enterTransition, exitTransition, popEnterTransition, popExitTransition, builder = builder,
    )
}
