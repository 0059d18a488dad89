/*
 * Passes an editor session, two focus targets, settings, context, config, a revision counter, a
 * controller and a long run of Compose state holders unchanged to processEditorTask, inside a
 * block handed to the runner's execute. No state is read or written here, so anything that happens
 * to these holders happens inside processEditorTask, whenever the runner runs the block.
 */
package app.viewer

import android.content.Context
import androidx.compose.runtime.MutableState
import editor.EditorConfig
import editor.EditorSession
import editor.TaskRunner
import settings.ViewerSettings
import ui.FocusTarget
import androidx.compose.runtime.MutableIntState

/**
 * Hands the editor task, with everything it needs from the screen, to [runner].
 */
internal suspend fun launchEditorTask(
    runner: TaskRunner,
    session: EditorSession,
    onSessionEvent: ke.c_2,
    primaryFocus: FocusTarget,
    secondaryFocus: FocusTarget,
    settings: ViewerSettings,
    onSessionClosed: ke.c_2,
    context: Context,
    config: EditorConfig,
    documentState: MutableState<Any?>,
    pageState: MutableState<Any?>,
    revision: MutableIntState,
    pageCountState: MutableState<Any?>,
    controller: ViewerController,
    zoomState: MutableState<Any?>,
    scrollState: MutableState<Any?>,
    selectionState: MutableState<Any?>,
    searchQueryState: MutableState<Any?>,
    searchResultsState: MutableState<Any?>,
    toolbarState: MutableState<Any?>,
    dialogState: MutableState<Any?>,
    menuState: MutableState<Any?>,
    progressState: MutableState<Any?>,
    statusMessageState: MutableState<Any?>,
    errorState: MutableState<Any?>,
    busyState: MutableState<Any?>,
    outputNameState: MutableState<Any?>,
    passwordState: MutableState<Any?>,
    rotationState: MutableState<Any?>,
    thumbnailState: MutableState<Any?>,
) {
    // The call goes in as a block rather than being made directly, so the runner decides when and
    // on what context processEditorTask runs.
    runner.execute {
        // Arguments are passed by position in the same order as this function's parameters,
        // without runner; most holders are MutableState<Any?>, so swapping two of them in either
        // list still compiles but routes values into the wrong screen state.
        processEditorTask(
            session,
            onSessionEvent,
            primaryFocus,
            secondaryFocus,
            settings,
            onSessionClosed,
            context,
            config,
            documentState,
            pageState,
            revision,
            pageCountState,
            controller,
            zoomState,
            scrollState,
            selectionState,
            searchQueryState,
            searchResultsState,
            toolbarState,
            dialogState,
            menuState,
            progressState,
            statusMessageState,
            errorState,
            busyState,
            outputNameState,
            passwordState,
            rotationState,
            thumbnailState,
        )
    }
}
