package app.viewer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.io.File
import menu.onAnchorBounds
import menu.showAnchoredMenu

@Composable
internal fun SearchBar(
    query: String,
    onQueryChange: (String) -> Unit,
    modifier: Modifier
) {
    // The Int overload is a percentage of the smaller side. For a 48dp-tall field, 18% gives a
    // radius of about 8.6dp.
    val shape = RoundedCornerShape(18)
    BasicTextField(
        value = query,
        onValueChange = onQueryChange,
        modifier = modifier,
        singleLine = true,
        textStyle = MaterialTheme.typography.bodyMedium.copy(
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 14.sp
        ),
        cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
        decorationBox = { innerTextField ->
            Row(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.surfaceVariant, shape)
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weight lets the text area take the leftover width so the clear button keeps
                // its own space at the end of the row.
                Box(modifier = Modifier.weight(1f)) {
                    // The hint shows only while the query is empty. It shares the Box with the
                    // field, and the field is drawn after it, so it sits on top.
                    if (query.isEmpty()) {
                        Text(L("Search", "搜索"))
                    }
                    innerTextField()
                }
                if (query.isNotEmpty()) {
                    // Clearing goes through onQueryChange, so the caller's state stays the source
                    // of truth. The button hides itself once the query becomes empty.
                    IconButton(onClick = { onQueryChange("") }) {
                        Icon(Icons.Default.Clear, L("Clear", "清除"))
                    }
                }
            }
        }
    )
}

@Composable
internal fun SortModeSelector(
    sortMode: FileOperation,
    onSortModeChange: (FileOperation) -> Unit
) {
    var expanded by remember { mutableStateOf(false) }
    val label = stringResource(sortMode.label)
    var anchorBounds by remember { mutableStateOf<Rect?>(null) }

    // The bounds are null until the first layout pass, and the anchored menu gets them as they
    // are.
    Box(modifier = Modifier.onAnchorBounds { anchorBounds = it }) {
        SettingsActionChip(
            onClick = { expanded = true },
            modifier = Modifier.semantics { contentDescription = label }
        ) {
            Text(stringResource(sortMode.label))
        }

        // Falls back to the standard dropdown when the anchored menu is not shown
        if (!showAnchoredMenu(
                expanded,
                anchorBounds,
                { expanded = false },
                { mode -> if (mode != sortMode) onSortModeChange(mode) }
            )
        ) {
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false }
            ) {
                // The callback on the anchored menu skips the current mode. This list calls
                // onSortModeChange for every pick, even the mode already selected.
                FileOperation.entries.forEach { mode ->
                    DropdownMenuItem(
                        text = { Text(stringResource(mode.label)) },
                        onClick = {
                            onSortModeChange(mode)
                            expanded = false
                        },
                        trailingIcon = if (mode == sortMode) {
                            { Icon(Icons.Default.Check, null) }
                        } else {
                            null
                        }
                    )
                }
            }
        }
    }
}

@Composable
internal fun MessageBanner(
    message: String,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = message,
            color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.62f),
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(32.dp)
        )
    }
}

@Composable
internal fun FileContentView(
    file: File,
    displayName: String,
    rapidNavigationActive: Boolean,
    loadToken: Long,
    contentLoaded: Boolean,
    onFirstContent: () -> Unit,
    onFailed: () -> Unit,
    onStreams: () -> Unit,
    initialLocation: String?,
    initialPage: Int,
    onPageChange: ((Int) -> Unit)?
) {
    // The overlay shows only during rapid navigation before the first content arrives. Otherwise
    // the loader draws directly.
    LoadingContainer(
        loading = rapidNavigationActive && !contentLoaded,
        overlayModifier = null
    ) {
        DocumentLoader(
            file = file,
            onFailed = onFailed,
            rapidNavigationActive = rapidNavigationActive,
            loadToken = loadToken,
            onFirstContent = onFirstContent,
            initialLocation = initialLocation,
            initialPage = initialPage,
            contentLoaded = contentLoaded,
            onStreams = onStreams,
            onPageChange = onPageChange,
            title = displayName
        )
    }
}
