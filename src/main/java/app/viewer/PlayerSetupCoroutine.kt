package app.viewer

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState as j1_2
import kotlinx.coroutines.CoroutineScope
import shared.ViewerSettings
import java.io.File

/**
 * Coroutine body that hands the prepared [SaveChangesAction] to [ExportPaths.ensureCellCommitted].
 */
fun playerSetupCoroutine(
    context: Context,
    primaryCallback: (Any?) -> Any?,
    secondaryCallback: (Any?) -> Any?,
    displayName: String,
    internalRelPath: String,
    hasLocalOriginal: Boolean,
    originalsDir: File,
    importDir: File,
    firstState: MutableState<*>,
    secondState: MutableState<*>,
    sharedState: MutableState<*>,
    settings: ViewerSettings,
    trackedState: MutableState<*>,
    firstCounter: j1_2,
    secondCounter: j1_2,
    session: SessionInfo,
    label: String,
    extraState: MutableState<*>,
): suspend CoroutineScope.() -> Unit = {
    ExportPaths.ensureCellCommitted(
        context,
        session,
        label,
        trackedState,
        extraState,
        sharedState,
        SaveChangesAction(
            context,
            primaryCallback,
            secondaryCallback,
            displayName,
            internalRelPath,
            hasLocalOriginal,
            originalsDir,
            importDir,
            firstState,
            secondState,
            sharedState,
            settings,
            trackedState,
            firstCounter,
            secondCounter,
            null
        )
    )
}
