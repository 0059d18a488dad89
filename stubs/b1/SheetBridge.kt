@file:JvmName("SheetBridge")

package b1

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

// material3 ModalBottomSheet for the Java stand-in b1.x5_2: colours travel as packed longs, Dp values as floats;
// `mask` is the caller's default mask over the sheet's 14 parameters (a set bit means "left out").

private fun bit(mask: Int, index: Int) = mask and (1 shl index) != 0

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun modalBottomSheet(
    onDismissRequest: () -> Unit, modifier: Modifier?, sheetState: SheetState?, sheetMaxWidth: Float,
    sheetGesturesEnabled: Boolean, shape: Shape?, containerColor: Long, contentColor: Long, tonalElevation: Float,
    scrimColor: Long, dragHandle: (@Composable () -> Unit)?, contentWindowInsets: (@Composable () -> WindowInsets)?,
    properties: ModalBottomSheetProperties?, content: @Composable ColumnScope.() -> Unit, mask: Int,
) {
    val container = if (bit(mask, 6)) BottomSheetDefaults.ContainerColor else Color(containerColor.toULong())
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier ?: Modifier,
        sheetState = if (bit(mask, 2) || sheetState == null) rememberModalBottomSheetState() else sheetState,
        sheetMaxWidth = if (bit(mask, 3)) BottomSheetDefaults.SheetMaxWidth else Dp(sheetMaxWidth),
        sheetGesturesEnabled = bit(mask, 4) || sheetGesturesEnabled,
        shape = if (bit(mask, 5) || shape == null) BottomSheetDefaults.ExpandedShape else shape,
        containerColor = container,
        contentColor = if (bit(mask, 7)) contentColorFor(container) else Color(contentColor.toULong()),
        tonalElevation = if (bit(mask, 8)) Dp(0f) else Dp(tonalElevation),
        scrimColor = if (bit(mask, 9)) BottomSheetDefaults.ScrimColor else Color(scrimColor.toULong()),
        dragHandle = if (bit(mask, 10)) ({ BottomSheetDefaults.DragHandle() }) else dragHandle,
        contentWindowInsets = if (bit(mask, 11) || contentWindowInsets == null) ({ BottomSheetDefaults.windowInsets }) else contentWindowInsets,
        properties = if (bit(mask, 12) || properties == null) ModalBottomSheetProperties() else properties,
        content = content,
    )
}
