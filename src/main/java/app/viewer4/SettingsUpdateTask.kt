/*
 * Applies a newly selected value. The value is stored in valueState, and a reload block built from
 * the sheet, session, settings and file is run through options.runGuarded. Zero values and repeats
 * of the current value return without reloading.
 */
package app.viewer4

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.document3.DocumentSession
import java.io.File

suspend fun applySelectedValue(
    enabled: Boolean,
    value: Int,
    options: LoaderOptions,
    valueState: MutableIntState,
    primaryState: t1.u_2,
    secondaryState: t1.u_2,
    controller: SheetController,
    session: DocumentSession,
    loadingState: MutableState<*>,
    counter: MutableIntState,
    retryCounter: MutableIntState,
    settings: ViewerSettings,
    file: File,
    pageState: MutableIntState,
) {
    if (!enabled) return
    // For example, with valueState at 3, selecting 3 or 0 does nothing, while selecting 5 stores 5
    // and reloads.
    if (value != 0 && value != valueState.intValue) {
        // The value is stored before the reload runs.
        valueState.intValue = value
        options.runGuarded(
            false,
            b1.a2_2(13),
            buildReloadBlock(
                primaryState,
                secondaryState,
                controller,
                session,
                loadingState,
                counter,
                retryCounter,
                settings,
                file,
                pageState,
            ),
        )
    }
}
