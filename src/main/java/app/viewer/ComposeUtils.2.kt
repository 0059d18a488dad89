package app.viewer

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.a11y.describedBy
import app.colors.toCssColor
import app.data.FileLocation
import app.data.WebAppearance
import app.data.WebColorMode
import app.document2.ServerFailure
import app.document2.VersionCatalog
import app.document2.ViewerIntent
import app.document2.hasAlternateView
import app.session.fileSourceKeys
import app.session.sessionSourceKeys
import app.style.pageStyleSheet
import app.ui.LocalViewerEvents
import app.ui.LocalViewerSettings
import app.widgets.ModeButton
import com.cynevex.universalfileopener.R
import java.io.File
import java.util.Locale
import kotlin.math.roundToInt

object ComposeUtils {

    // Lays out the document viewer screen for a file and its intent.
    @Composable
    fun ShowDocument(
        file: File,
        intent: ViewerIntent,
        openingLabel: String?,
        onCancelOpen: () -> Unit,
        onOpenWeb: (String) -> Unit,
        position: FileLocation?,
        jumpRequest: FileLocation?,
        onJumpHandled: () -> Unit,
        onPositionChange: (Int) -> Unit,
        zoom: Float,
        onZoomChange: (Float) -> Unit,
        onVerticalScrollChange: (Int) -> Unit,
        onRefresh: () -> Unit,
        showControls: Boolean,
        useSession: Boolean,
        totalSize: Long,
        onLoaded: () -> Unit,
        onPageChange: (Int) -> Unit,
        appearance: WebAppearance,
        onAppearanceChange: (WebAppearance) -> Unit,
        forceDark: Boolean,
        onForceDarkChange: (Boolean) -> Unit,
        onOpenInBrowser: ((String) -> Unit)?,
        onOpenChooser: (File) -> Unit,
        onAction: (String, Int) -> Unit,
    ) {
        // Kept as State so the long-running preparation effect reads the latest configuration
        // without restarting.
        val configuration = rememberUpdatedState(LocalConfiguration.current)
        val context = LocalContext.current.applicationContext
        // These keys decide the state below: a new file or session resets the page URL, flags,
        // envelope and page index, and restarts preparation.
        val sessionKeysList: List<Any?> =
            if (useSession) {
                sessionSourceKeys(
                    intent.editorSessionKey,
                    intent.streamSessionId,
                    file.absolutePath,
                    totalSize,
                )
            } else {
                fileSourceKeys(file.absolutePath)
            }

        val serverReady = remember(sessionKeysList) { mutableStateOf(false) }
        val restoreDone = remember(sessionKeysList) { mutableStateOf(false) }
        val latestOnLoaded = rememberUpdatedState(onLoaded)
        val latestOnCancel = rememberUpdatedState(onCancelOpen)
        val latestSettings = rememberUpdatedState(LocalViewerSettings.current)

        // Each side marks itself done; the callback fires once the other side is done too
        val handleLoaded: () -> Unit = {
            restoreDone.value = true
            if (!useSession || serverReady.value) latestOnLoaded.value()
        }
        // Marks the server side done. With a session, the cancel callback fires only once the
        // loaded side has also marked itself done; without a session it fires at once.
        val handleCancel: () -> Unit = {
            serverReady.value = true
            if (!useSession || restoreDone.value) latestOnCancel.value()
        }
        // Clears both flags when the source or the session mode changes, so each source starts
        // with neither side done.
        LaunchedEffect(useSession, sessionKeysList) {
            serverReady.value = false
            restoreDone.value = false
        }
        // Acknowledges a jump after the composition that handed it to the viewer; a null request
        // needs no acknowledgement.
        LaunchedEffect(jumpRequest) {
            if (jumpRequest != null) onJumpHandled()
        }

        // Colors are passed as State so a theme change does not restart preparation; only the keys
        // of that effect do.
        val backgroundColor = rememberUpdatedState(MaterialTheme.colorScheme.background.toCssColor())
        val textColor = rememberUpdatedState(MaterialTheme.colorScheme.onBackground.toCssColor())
        val pageUrl = remember(sessionKeysList) { mutableStateOf<String?>(null) }
        val savedPage = remember(sessionKeysList) { mutableStateOf(false) }
        val envelope = remember(sessionKeysList) { mutableStateOf<VersionCatalog?>(null) }
        // "Report.PDF" gives "pdf", and a name without a dot gives "". Locale.ROOT keeps
        // lowercasing independent of the device locale.
        val extension = remember(intent.displayName) {
            intent.displayName.substringAfterLast('.', "").lowercase(Locale.ROOT)
        }
        val useNativeViewer = remember(sessionKeysList) { mutableStateOf(false) }
        val pageIndex = remember(sessionKeysList) { mutableStateOf(0) }
        val blockScripts = remember(sessionKeysList) { mutableStateOf(false) }
        val scriptsBlocked = remember(sessionKeysList) { mutableStateOf(ServerFailure.None) }
        val blockedUrl = remember(sessionKeysList) { mutableStateOf<String?>(null) }
        // Not keyed, so an open sheet stays open across configuration changes and source changes.
        val showSettings = rememberSaveable { mutableStateOf(false) }

        // Pages follow the app's dark theme only when the appearance asks for it
        val isDarkTheme = MaterialTheme.colorScheme.background.luminance() < 0.5f
        // Force dark always wins. Otherwise the page is dark only when the theme background is
        // dark (luminance below 0.5) and the mode follows the theme.
        val darkPage = forceDark || (isDarkTheme && appearance.mode == WebColorMode.Theme)
        val pageStyle = remember(appearance, darkPage) { pageStyleSheet(appearance, darkPage) }

        // Restarts preparation when the source, the extension or the page style changes, so an
        // appearance change rebuilds the page.
        LaunchedEffect(sessionKeysList, extension, pageStyle) {
            prepareDocument(
                context,
                file,
                intent,
                pageStyle,
                configuration,
                backgroundColor,
                textColor,
                restoreDone,
                latestSettings,
                latestOnCancel,
                pageUrl,
                savedPage,
                envelope,
                scriptsBlocked,
                blockedUrl,
                useNativeViewer,
                pageIndex,
                blockScripts,
            )
        }

        // The native viewer replaces the web view entirely and returns early, so the web controls
        // below never show with it.
        if (useNativeViewer.value) {
            val hasAlternate = remember(file, intent.displayName) {
                hasAlternateView(file, intent.displayName)
            }
            val events = LocalViewerEvents.current
            LaunchedEffect(sessionKeysList, hasAlternate) {
                events.onAlternateViewAvailable(hasAlternate)
            }
            // Keyed by source, so a new file starts on the document view.
            val showAlternate = rememberSaveable(sessionKeysList) { mutableStateOf(false) }
            Column(Modifier.fillMaxSize()) {
                if (hasAlternate && showControls) {
                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        ModeButton(
                            onClick = { showAlternate.value = true },
                            selected = showAlternate.value,
                            content = alternateViewLabel,
                        )
                        ModeButton(
                            onClick = { showAlternate.value = false },
                            selected = !showAlternate.value,
                            content = documentViewLabel,
                        )
                    }
                }
                Box(Modifier.weight(1f)) {
                    // Checks availability again because the saved toggle can outlive a change in
                    // what the file offers.
                    if (hasAlternate && showAlternate.value) {
                        AlternateDocumentView(
                            file, intent, openingLabel, onOpenChooser, null, onCancelOpen, false, 0, 0,
                            null, null, null, null, 0, null, null, showControls, useSession, totalSize,
                            showControls, handleLoaded, null,
                        )
                    } else {
                        DocumentView(
                            file, intent, openingLabel, zoom, onZoomChange, position, jumpRequest,
                            onJumpHandled, onPositionChange, onOpenWeb, onVerticalScrollChange, onRefresh,
                            {
                                // This cancel path marks the restore side done and calls the
                                // latest cancel callback directly, without waiting for the server
                                // side.
                                restoreDone.value = true
                                latestOnCancel.value()
                            },
                            showControls, totalSize, handleLoaded, handleCancel, null,
                            { error -> handleViewerError(error, restoreDone, latestSettings.value, latestOnCancel.value) },
                            viewerStyle(appearance, darkPage),
                            { showSettings.value = true },
                            onAction,
                        )
                    }
                }
            }
            // Here the sheet does not depend on restore state, unlike the web branch.
            if (showSettings.value && showControls) {
                ViewerSettingsSheet(
                    appearance, onAppearanceChange, forceDark, onForceDarkChange, zoom, onZoomChange,
                    { showSettings.value = false },
                )
            }
            return
        }

        val urlValue = pageUrl.value
        // The URL stays null until preparation sets it, and only a placeholder is shown meanwhile.
        if (urlValue == null) {
            showOpeningDocument()
            return
        }
        Column(Modifier.fillMaxSize()) {
            if (showControls && scriptsBlocked.value != ServerFailure.None) {
                val blocked = blockedUrl.value
                val title = stringResource(
                    if (scriptsBlocked.value == ServerFailure.OnlyScripts) {
                        R.string.web_scripts_off_blank
                    } else {
                        R.string.web_scripts_off_partial
                    }
                )
                var buttonText: String? = stringResource(R.string.web_open_in_browser)
                // A null label hides the button when there is no browser handler or no blocked URL
                // to open.
                if (onOpenInBrowser == null || blocked == null) {
                    buttonText = null
                }
                InfoBanner(title, buttonText, {
                    if (onOpenInBrowser != null && blocked != null) onOpenInBrowser(blocked)
                })
            }

            // Saved pages load under a fixed URL on the reserved .invalid domain, which never
            // resolves. Its requests are answered by savedPageResponse.
            val nativePage = if (savedPage.value) "https://saved-page.invalid/page.html" else null
            val requestHandler: ((WebResourceRequest) -> WebResourceResponse?)? =
                if (savedPage.value) {
                    { request -> savedPageResponse(file, pageStyle, request) }
                } else {
                    // Without an envelope there is no request handler.
                    envelope.value?.let { current ->
                        { request: WebResourceRequest -> current.respond(request) }
                    }
                }

            // Zoom is passed as a percentage: 1.25 becomes 125.
            WebDocumentView(
                urlValue,
                openingLabel,
                Modifier.fillMaxWidth().weight(1f).describedBy(R.string.a11y_document_named, intent.displayName),
                pageIndex.value,
                !blockScripts.value,
                (100 * zoom).roundToInt(),
                onOpenWeb,
                { line -> onPositionChange(line) },
                lineNumberOf(position),
                null,
                lineNumberOf(jumpRequest),
                onJumpHandled,
                null,
                null,
                onVerticalScrollChange,
                onRefresh,
                showControls,
                null,
                nativePage,
                requestHandler,
                null,
                null,
                handleLoaded,
                handleCancel,
                null,
            )

            if (showControls) {
                // The settings entry is offered only until the document is restored
                val settingsButton: (@Composable () -> Unit)? =
                    if (!readBoolean(restoreDone)) {
                        { SettingsButton(onClick = { showSettings.value = true }) }
                    } else {
                        null
                    }
                // Reset sets zoom back to 1, which is 100 percent.
                ZoomControls(
                    zoom,
                    { onZoomChange(zoomStepUp(zoom)) },
                    { onZoomChange(zoomStepDown(zoom)) },
                    { onZoomChange(1f) },
                    null,
                    settingsButton,
                )
            }
        }

        // The web settings sheet closes by itself once restore is done, even if showSettings is
        // still true.
        if (showSettings.value && showControls && !readBoolean(restoreDone)) {
            ViewerSettingsSheet(
                appearance, onAppearanceChange, forceDark, onForceDarkChange, zoom, onZoomChange,
                { showSettings.value = false },
            )
        }
    }
}
