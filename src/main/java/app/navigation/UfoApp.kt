/*
 * Turns the activity's incoming intent into navigation and hosts the app's root content.
 * IntentRouter examines each new intent object and records the outcome in remembered states: a
 * shortcut action, a batch list with the batch route, or a viewer route built from the file's uri,
 * name and type. UfoApp's three effects each clear their state before acting on it, so a request
 * runs once. A route becomes a navigation, a shortcut becomes a request token, a pending tool or a
 * picker launch, and a picked file becomes another viewer route.
 */
@file:JvmName("UfoAppKt")

package app.navigation

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.content.IntentCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.rememberNavController
import app.external.ExternalOpenHelper
import app.scan2.ToolAction
import app.strings.LazySessionHolder
import app.review.PaywallKt
import app.strings.PdfToolbarContent
import app.strings.StreamViewModel
import billing2.EntitlementViewModel
import com.cynevex.universalfileopener.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Action prefix that marks a launcher shortcut. UfoApp acts on the suffixes NEW, BROWSE, SCAN and
 * OPEN, and any other suffix is only cleared.
 */
private const val SHORTCUT_PREFIX = "com.cynevex.universalfileopener.action.SHORTCUT_"

/**
 * Reads the activity's intent: a viewed or shared file opens the viewer route, two or more shared
 * files the batch route, a shortcut its part of home. The intent goes back through [onOther] once
 * it is handled and through [onViewerError] when it cannot be read.
 */
@Composable
fun IntentRouter(intent: Intent?, onViewerError: (Intent) -> Unit, onOther: (Intent) -> Unit) {
    val context = LocalContext.current
    val route = remember { mutableStateOf<String?>(null) }
    val sharedPaths = remember { mutableStateOf<List<String>>(emptyList()) }
    val shortcut = remember { mutableStateOf<String?>(null) }
    val resolving = remember { mutableStateOf(false) }
    // Keyed on the intent object, so a new intent restarts the work and a recomposition with the
    // same intent does not.
    LaunchedEffect(intent) {
        if (intent == null) return@LaunchedEffect
        val action = intent.action
        // Shortcuts are tested before any uri is read, so they never reach the error toast.
        if (action != null && action.startsWith(SHORTCUT_PREFIX)) {
            shortcut.value = action
            onOther(intent)
            return@LaunchedEffect
        }
        // Any exception while reading the extras becomes null, which the next check sends to the
        // error path whatever the action.
        val uris = try {
            incomingUris(intent)
        } catch (e: Exception) {
            null
        }
        // A launcher MAIN intent without data returns silently and skips onOther. A SEND with
        // neither a stream nor clip data shows the toast and calls onViewerError.
        if (uris == null || uris.isEmpty()) {
            // A launcher start carries no file; only a share without one is refused.
            if (uris != null && action != Intent.ACTION_SEND && action != Intent.ACTION_SEND_MULTIPLE) return@LaunchedEffect
            Toast.makeText(context.applicationContext, context.getString(R.string.viewer_invalid_incoming), Toast.LENGTH_LONG).show()
            onViewerError(intent)
            return@LaunchedEffect
        }
        // Only a multi-send with two or more uris goes to batch; a multi-send of exactly one uri
        // opens in the viewer like a single send.
        if (action == Intent.ACTION_SEND_MULTIPLE && uris.size > 1) {
            sharedPaths.value = uris.map { it.toString() }
            route.value = "batch"
        } else {
            // resolving stays true while viewerRoute suspends on the name lookup, and UfoApp
            // receives it as a plain Boolean.
            resolving.value = true
            route.value = viewerRoute(context, uris.first(), intent.type, true)
            resolving.value = false
        }
        // Reached only after a route was set; the silent return and the error path skip it.
        onOther(intent)
    }
    UfoApp(route, sharedPaths, shortcut, resolving.value)
}

/** The viewer route for [uri]; [outside] marks a file another app handed over. */
private suspend fun viewerRoute(context: Context, uri: Uri, type: String?, outside: Boolean): String {
    // The name query runs on the IO dispatcher because a content resolver query can block. The
    // type from the intent takes precedence over the resolver's type.
    val name = withContext(Dispatchers.IO) { displayName(context, uri) }
    val mime = type ?: context.contentResolver.getType(uri)
    return "viewer?path=" + Uri.encode(uri.toString()) +
        (if (name != null) "&name=" + Uri.encode(name) else "") +
        (if (mime != null) "&mime=" + Uri.encode(mime) else "") + "&outside=" + outside
}

/**
 * Opens the system file picker for any type after clearing the pending new-document and browse
 * requests; when no picker can be started, [message] is shown.
 */
fun launchFilePicker(newDocumentRequest: MutableState<Long?>, browseRequest: MutableState<Long?>, launch: (Array<String>) -> Unit, context: Context, message: String) {
    // Both pending requests are cleared before the launch, so they stay cleared even when no
    // picker starts.
    newDocumentRequest.value = null
    browseRequest.value = null
    try {
        // The single wildcard type accepts any MIME type, and a failed launch is reported with a
        // short toast.
        launch(arrayOf("*/*"))
    } catch (e: Exception) {
        Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT).show()
    }
}

/** The uris an intent brings: the shared streams of a send, else its data. */
private fun incomingUris(intent: Intent): List<Uri> {
    val uris = ArrayList<Uri>()
    // A send takes one EXTRA_STREAM uri, a multi-send takes the EXTRA_STREAM list, and every other
    // action takes its data uri.
    when (intent.action) {
        Intent.ACTION_SEND -> {
            val stream: Uri? = IntentCompat.getParcelableExtra(intent, Intent.EXTRA_STREAM, Uri::class.java)
            if (stream != null) uris.add(stream)
        }
        Intent.ACTION_SEND_MULTIPLE -> {
            IntentCompat.getParcelableArrayListExtra(intent, Intent.EXTRA_STREAM, Uri::class.java)?.let { uris.addAll(it) }
        }
        else -> intent.data?.let { uris.add(it) }
    }
    // The clip data is read only when a send brought no stream extra; items without a uri are
    // skipped.
    if (uris.isEmpty() && (intent.action == Intent.ACTION_SEND || intent.action == Intent.ACTION_SEND_MULTIPLE)) {
        val clip = intent.clipData
        if (clip != null) {
            for (i in 0 until clip.itemCount) clip.getItemAt(i).uri?.let { uris.add(it) }
        }
    }
    return uris
}

private fun displayName(context: Context, uri: Uri): String? {
    if (uri.scheme == "file") return uri.lastPathSegment
    return try {
        // Only the display-name column is requested, and use closes the cursor. A null cursor, no
        // row, a null column or an exception all fall back to the last path segment, which may
        // itself be null.
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst() && !it.isNull(0)) it.getString(0) else null
        }
    } catch (e: Exception) {
        null
    } ?: uri.lastPathSegment
}

private fun Context.findActivity(): Activity {
    var context = this
    // Walks the wrapped base contexts until it finds an Activity, and throws when there is none,
    // as with the application context.
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    throw IllegalStateException("No activity")
}

/**
 * The root of the app: its view models, the states its routes share, and the navigation host
 * built by [PdfToolbarContent]. [route] is opened once the host stands, [shortcut] is applied to
 * the home states, and while [resolving] home shows its loading content.
 */
@Composable
fun UfoApp(route: MutableState<String?>, sharedPaths: MutableState<List<String>>, shortcut: MutableState<String?>, resolving: Boolean) {
    val context = LocalContext.current
    val activity = context.findActivity()
    val navController = rememberNavController()
    val entitlements: EntitlementViewModel = hiltViewModel()
    val streams: StreamViewModel = hiltViewModel()
    val externalOpen: ExternalOpenHelper = hiltViewModel()
    val sessions = remember { LazySessionHolder() }
    val newDocumentRequest = remember { mutableStateOf<Long?>(null) }
    val browseRequest = remember { mutableStateOf<Long?>(null) }
    val requestCounter = remember { mutableStateOf(0L) }
    val batchRunning = remember { mutableStateOf(false) }
    val homeSelection = remember { mutableStateOf<Any?>(null) }
    val batchJob = remember { mutableStateOf<Any?>(null) }
    val pendingTool = remember { mutableStateOf<ToolAction?>(null) }
    val hiddenFiles = remember { mutableStateOf(false) }
    val matchCount = remember { mutableStateOf(0) }
    val viewerOpen = remember { mutableStateOf<Any?>(null) }
    val viewerIntent = remember { mutableStateOf<Any?>(null) }
    val viewerReplay = remember { mutableStateOf<Any?>(null) }
    val viewerFile = remember { mutableStateOf<Any?>(null) }
    val viewerSecondFile = remember { mutableStateOf<Any?>(null) }
    val noFileManager = stringResource(R.string.no_file_manager_available)
    val picked = remember { mutableStateOf<Uri?>(null) }
    // The picker result lands in picked. A cancelled pick leaves it null, so the effect below does
    // nothing.
    val openDocument = PaywallKt.rememberLauncher(ActivityResultContracts.OpenDocument(), { uri: Any? -> picked.value = uri as Uri? }, currentComposer)
    LaunchedEffect(picked.value) {
        val uri = picked.value ?: return@LaunchedEffect
        // picked is cleared before the suspending lookup so the same pick is not routed twice, and
        // outside is false for a file chosen here.
        picked.value = null
        route.value = viewerRoute(context, uri, null, false)
    }
    LaunchedEffect(shortcut.value) {
        // The shortcut is cleared and both pending requests are reset before acting, so SCAN and
        // OPEN also drop any earlier new-document or browse request.
        val action = shortcut.value ?: return@LaunchedEffect
        shortcut.value = null
        browseRequest.value = null
        newDocumentRequest.value = null
        when (action) {
            SHORTCUT_PREFIX + "NEW" -> {
                // The counter grows on every use, so two NEW shortcuts in a row give the tokens 1
                // and 2 rather than the same value twice.
                requestCounter.value = requestCounter.value + 1
                newDocumentRequest.value = requestCounter.value
            }
            SHORTCUT_PREFIX + "BROWSE" -> {
                requestCounter.value = requestCounter.value + 1
                browseRequest.value = requestCounter.value
            }
            SHORTCUT_PREFIX + "SCAN" -> pendingTool.value = ToolAction.ScanToPdf
            SHORTCUT_PREFIX + "OPEN" -> launchFilePicker(newDocumentRequest, browseRequest, { openDocument.launch(it) }, context, noFileManager)
        }
    }
    LaunchedEffect(route.value) {
        val target = route.value ?: return@LaunchedEffect
        // route is cleared before navigating, so setting the same route again later still counts
        // as a change.
        route.value = null
        navController.navigate(target)
    }
    MaterialTheme {
        Surface(Modifier.fillMaxSize()) {
            // Every shared state goes to PdfToolbarContent, whose returned content is invoked here
            // with the current composer.
            PdfToolbarContent(
                activity, context.applicationContext, entitlements, newDocumentRequest, browseRequest, sharedPaths,
                batchRunning, homeSelection, batchJob, pendingTool, hiddenFiles, matchCount, viewerOpen, viewerIntent,
                viewerReplay, viewerFile, viewerSecondFile, noFileManager, navController, externalOpen, streams, sessions,
                openDocument, null, null, resolving,
            ).invoke(currentComposer, 0)
        }
    }
}
