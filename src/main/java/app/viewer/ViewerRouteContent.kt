/*
 * Supplies the body of the viewer navigation destination. invoke gets a Hilt view model for the
 * given back-stack entry and renders ViewerRoute with it. ViewerRoute collects that model's name,
 * loading, screen-state and text flows, then picks one body to show under the name.
 */
package app.viewer

import android.app.Activity
import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.external.ExternalOpenHelper
import app.navigation.ViewerLoadingContent
import app.review.SafeLauncher
import app.strings.StreamViewModel
import app.viewer3.ErrorState
import app.viewer3.ViewerViewModel

/**
 * The viewer destination's content. Its view model is scoped to the back-stack entry, so it reads
 * the route's arguments (path, name, mime) and opens the file; the screen shows the file's name
 * and, for a text document, its text.
 */
class ViewerRouteContent(
    val externalOpenHelper: ExternalOpenHelper,
    val openState: MutableState<*>,
    val launcher: SafeLauncher?,
    val context: Context,
    val text: String,
    val activity: Activity,
    val navController: NavHostController,
    val streamViewModel: StreamViewModel,
    val fileState: MutableState<*>,
    val viewerState: MutableState<*>,
    val intentState: MutableState<*>,
    val replayState: MutableState<*>,
    val fileRefState: MutableState<*>,
    val secondFileRefState: MutableState<*>,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        // hiltViewModel(entry) returns the same ViewerViewModel for as long as the entry stays on
        // the back stack, so recomposition does not reopen the file.
        val content: @Composable () -> Unit = { ViewerRoute(hiltViewModel(entry)) }
        // The composable lambda runs directly with the caller's composer. The changed mask 0
        // claims nothing about its inputs, so the runtime decides on its own whether it may skip.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/** The viewer screen of [viewModel]: the name, then the loading indicator, the error or the text. */
@Composable
fun ViewerRoute(viewModel: ViewerViewModel) {
    // Each flow is collected as Compose state, so any change the view model publishes recomposes
    // this screen.
    val name by viewModel.displayName.collectAsState()
    val loading by viewModel.loading.collectAsState()
    val state by viewModel.uiState.collectAsState()
    val text by viewModel.text.collectAsState()
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        name?.let { Text(it, style = MaterialTheme.typography.titleLarge) }
        val error = state as? ErrorState
        // The order decides what shows: loading wins over an error or text, and an error wins over
        // text. With none of them, only the name appears, if there is one. Example: loading false,
        // an ErrorState and a text set shows only the error.
        when {
            loading -> ViewerLoadingContent()
            error != null -> Text(error.message, color = MaterialTheme.colorScheme.error)
            // text is a delegated property, so it cannot be smart-cast after the null check and
            // needs !!. The scroll lets a text of up to the view model's byte limit be read in
            // full.
            text != null -> Text(text!!, Modifier.padding(top = 12.dp).verticalScroll(rememberScrollState()))
        }
    }
}
