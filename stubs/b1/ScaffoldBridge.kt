@file:JvmName("ScaffoldBridge")

package b1

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// material3 Scaffold for the Java stand-ins b1.r7_2 and b1.s7_2: colours travel as packed longs, the FAB position as
// its int; `mask` is the caller's default mask over Scaffold's 10 parameters (a set bit means "left out").

private fun bit(mask: Int, index: Int) = mask and (1 shl index) != 0

private fun fabPosition(value: Int) = when (value) {
    0 -> FabPosition.Start
    1 -> FabPosition.Center
    3 -> FabPosition.EndOverlay
    else -> FabPosition.End
}

@Composable
fun scaffold(
    modifier: Modifier?, topBar: (@Composable () -> Unit)?, bottomBar: (@Composable () -> Unit)?,
    snackbarHost: (@Composable () -> Unit)?, floatingActionButton: (@Composable () -> Unit)?, floatingActionButtonPosition: Int,
    containerColor: Long, contentColor: Long, contentWindowInsets: WindowInsets?, content: @Composable (PaddingValues) -> Unit,
    mask: Int,
) {
    val container = if (bit(mask, 6)) MaterialTheme.colorScheme.background else Color(containerColor.toULong())
    Scaffold(
        modifier = modifier ?: Modifier,
        topBar = topBar ?: {},
        bottomBar = bottomBar ?: {},
        snackbarHost = snackbarHost ?: {},
        floatingActionButton = floatingActionButton ?: {},
        floatingActionButtonPosition = if (bit(mask, 5)) FabPosition.End else fabPosition(floatingActionButtonPosition),
        containerColor = container,
        contentColor = if (bit(mask, 7)) contentColorFor(container) else Color(contentColor.toULong()),
        contentWindowInsets = if (bit(mask, 8) || contentWindowInsets == null) ScaffoldDefaults.contentWindowInsets else contentWindowInsets,
        content = content,
    )
}
