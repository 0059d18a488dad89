/*
 * Chooses a navigation transition for a back stack entry, acting as a one-argument function. kind
 * 0 reads the target entry and returns an EnterTransition; any other kind reads the initial entry
 * and returns an ExitTransition. In both cases primaryAction supplies the transition unless
 * holder.useFallback is true or isLoading is set, in which case fallbackAction does.
 */
package app.navigation

import androidx.navigation.compose.ComposeNavigator
import app.entries.Destination
import app.entries.HostFragment
import app.shortcut.ActionBar
import androidx.compose.runtime.MutableState
import ui.animation.BackStackEntry
import ui.animation.EnterTransition
import ui.animation.ExitTransition

class RouteSelector(
    val holder: ConversionState,
    val fallbackAction: (Any?) -> Any?,
    val primaryAction: (Any?) -> Any?,
    val isLoading: MutableState<Boolean>,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        // The argument must be a BackStackEntry; anything else throws ClassCastException.
        val entry = input as BackStackEntry
        when (kind) {
            0 -> {
                // The target entry must be a HostFragment whose destination is a
                // ComposeNavigator.Destination, or these casts throw.
                val destination: Destination = (entry.targetEntry() as HostFragment).destination
                val composeDestination = destination as ComposeNavigator.Destination
                val enter: EnterTransition
                // useFallback holds a value cast to Boolean, and the primary action is chosen only
                // when both flags are false; for example, useFallback false with isLoading true
                // still picks fallbackAction.
                if (!(holder.useFallback.value as Boolean) && !(isLoading.value)) {
                    val defaultId = Destination.defaultId
                    // Every node in the chain is cast to Destination, so a node of another type
                    // throws before the action is called.
                    for (node in ActionBar.collectChain(composeDestination)) {
                        node as Destination
                    }
                    enter = primaryAction(entry) as EnterTransition
                } else {
                    val defaultId = Destination.defaultId
                    for (node in ActionBar.collectChain(composeDestination)) {
                        node as Destination
                    }
                    enter = fallbackAction(entry) as EnterTransition
                }
                return enter
            }
            else -> {
                // The exit side mirrors the enter side but takes its destination from the initial
                // entry.
                val destination: Destination = (entry.initialEntry() as HostFragment).destination
                val composeDestination = destination as ComposeNavigator.Destination
                val exit: ExitTransition
                if (!(holder.useFallback.value as Boolean) && !(isLoading.value)) {
                    val defaultId = Destination.defaultId
                    for (node in ActionBar.collectChain(composeDestination)) {
                        node as Destination
                    }
                    exit = primaryAction(entry) as ExitTransition
                } else {
                    val defaultId = Destination.defaultId
                    for (node in ActionBar.collectChain(composeDestination)) {
                        node as Destination
                    }
                    exit = fallbackAction(entry) as ExitTransition
                }
                return exit
            }
        }
    }
}
