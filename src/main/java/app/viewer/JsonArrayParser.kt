/*
 * Builds the Compose pieces of a file viewer screen: a single-line search field with a clear
 * button, a sort-mode picker, a centred message, and a wrapper that places a document loader
 * inside a loading container. Every composable keeps its data with the caller, taking current
 * values as parameters and reporting changes through callbacks, so the caller must feed each
 * change back in before the screen reflects it. Only the sort picker keeps its own state, which is
 * whether its menu is open and where its anchor sits. A class at the top exposes a long run of
 * f_2-typed static fields.
 */
package app.viewer

import compose.util.f_2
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

abstract class JsonArrayParser {
    companion object {
        @JvmField val cachedLambdaA: f_2
        @JvmField val cachedLambdaB: f_2
        @JvmField val cachedLambdaC: f_2
        @JvmField val cachedLambdaD: f_2
        @JvmField val cachedLambdaE: f_2
        @JvmField val cachedLambdaF: f_2
        @JvmField val cachedLambdaG: f_2
        @JvmField val cachedLambdaH: f_2
        @JvmField val cachedLambdaI: f_2
        @JvmField val cachedLambdaJ: f_2
        @JvmField val cachedLambdaK: f_2
        @JvmField val cachedLambdaL: f_2
        @JvmField val cachedLambdaM: f_2
        @JvmField val cachedLambdaN: f_2
        @JvmField val cachedLambdaO: f_2
        @JvmField val cachedLambdaP: f_2
        @JvmField val cachedLambdaQ: f_2
        @JvmField val cachedLambdaR: f_2
        @JvmField val cachedLambdaS: f_2
        @JvmField val cachedLambdaT: f_2
        @JvmField val cachedLambdaU: f_2
        @JvmField val cachedLambdaV: f_2
        @JvmField val cachedLambdaW: f_2
        @JvmField val cachedLambdaX: f_2
        @JvmField val cachedLambdaY: f_2
        @JvmField val cachedLambdaZ: f_2
        @JvmField val sharedLambdaA: f_2
        @JvmField val sharedLambdaB: f_2
        @JvmField val sharedLambdaC: f_2
        @JvmField val sharedLambdaD: f_2
        @JvmField val sharedLambdaE: f_2
        @JvmField val sharedLambdaF: f_2
        @JvmField val sharedLambdaG: f_2
        @JvmField val sharedLambdaH: f_2
        @JvmField val sharedLambdaI: f_2
        @JvmField val sharedLambdaJ: f_2
        @JvmField val sharedLambdaK: f_2
        @JvmField val sharedLambdaL: f_2
        @JvmField val sharedLambdaM: f_2
        @JvmField val sharedLambdaN: f_2
        @JvmField val sharedLambdaO: f_2
        @JvmField val sharedLambdaP: f_2
        @JvmField val sharedLambdaQ: f_2
        @JvmField val sharedLambdaR: f_2
        @JvmField val sharedLambdaS: f_2
        @JvmField val sharedLambdaT: f_2
        @JvmField val sharedLambdaU: f_2
        @JvmField val sharedLambdaV: f_2
        @JvmField val sharedLambdaW: f_2
        @JvmField val sharedLambdaX: f_2
        @JvmField val sharedLambdaY: f_2
        @JvmField val sharedLambdaZ: f_2
        @JvmField val cachedLambdaA0: f_2
        @JvmField val cachedLambdaB0: f_2
        @JvmField val cachedLambdaC0: f_2
        @JvmField val cachedLambdaD0: f_2
        @JvmField val cachedLambdaE0: f_2
        @JvmField val cachedLambdaF0: f_2
        @JvmField val cachedLambdaG0: f_2
        @JvmField val cachedLambdaH0: f_2
        @JvmField val cachedLambdaI0: f_2
        @JvmField val cachedLambdaJ0: f_2
        @JvmField val cachedLambdaK0: f_2
        @JvmField val cachedLambdaL0: f_2
        @JvmField val cachedLambdaM0: f_2
        @JvmField val cachedLambdaN0: f_2
        @JvmField val cachedLambdaO0: f_2
        @JvmField val cachedLambdaP0: f_2
        @JvmField val cachedLambdaQ0: f_2
        @JvmField val cachedLambdaR0: f_2
        @JvmField val cachedLambdaS0: f_2
        @JvmField val cachedLambdaT0: f_2
        @JvmField val cachedLambdaU0: f_2
        @JvmField val cachedLambdaV0: f_2
        @JvmField val cachedLambdaW0: f_2
        @JvmField val cachedLambdaX0: f_2
        @JvmField val cachedLambdaY0: f_2
        @JvmField val cachedLambdaZ0: f_2
        @JvmField val sharedLambdaA0: f_2
        @JvmField val sharedLambdaB0: f_2
        @JvmField val sharedLambdaC0: f_2
        @JvmField val sharedLambdaD0: f_2
        @JvmField val sharedLambdaE0: f_2
        @JvmField val sharedLambdaF0: f_2
        @JvmField val sharedLambdaG0: f_2
        @JvmField val sharedLambdaH0: f_2
        @JvmField val sharedLambdaI0: f_2
        @JvmField val sharedLambdaJ0: f_2
        @JvmField val sharedLambdaK0: f_2
        @JvmField val sharedLambdaL0: f_2
        @JvmField val sharedLambdaM0: f_2
        @JvmField val sharedLambdaN0: f_2
        @JvmField val sharedLambdaO0: f_2
        @JvmField val sharedLambdaP0: f_2
        @JvmField val sharedLambdaQ0: f_2
        @JvmField val sharedLambdaR0: f_2
        @JvmField val sharedLambdaS0: f_2
        @JvmField val sharedLambdaT0: f_2
        @JvmField val sharedLambdaU0: f_2
        @JvmField val sharedLambdaV0: f_2
        @JvmField val sharedLambdaW0: f_2
        @JvmField val sharedLambdaX0: f_2
        @JvmField val sharedLambdaY0: f_2
        @JvmField val sharedLambdaZ0: f_2
        @JvmField val cachedLambdaA1: f_2
        @JvmField val cachedLambdaB1: f_2
        @JvmField val cachedLambdaC1: f_2
        @JvmField val cachedLambdaD1: f_2
        @JvmField val cachedLambdaE1: f_2
        @JvmField val cachedLambdaF1: f_2
        @JvmField val cachedLambdaG1: f_2
        @JvmField val cachedLambdaH1: f_2
        @JvmField val cachedLambdaI1: f_2
        @JvmField val cachedLambdaJ1: f_2
        @JvmField val cachedLambdaK1: f_2
        @JvmField val cachedLambdaL1: f_2
        @JvmField val cachedLambdaM1: f_2
        @JvmField val cachedLambdaN1: f_2
        @JvmField val cachedLambdaO1: f_2
        @JvmField val cachedLambdaP1: f_2
        @JvmField val cachedLambdaQ1: f_2
        @JvmField val cachedLambdaR1: f_2
        @JvmField val cachedLambdaS1: f_2
        @JvmField val cachedLambdaT1: f_2
        @JvmField val cachedLambdaU1: f_2
        @JvmField val cachedLambdaV1: f_2
        @JvmField val cachedLambdaW1: f_2
        @JvmField val cachedLambdaX1: f_2
        @JvmField val cachedLambdaY1: f_2
        @JvmField val cachedLambdaZ1: f_2
        @JvmField val sharedLambdaA1: f_2
        @JvmField val sharedLambdaB1: f_2
        @JvmField val sharedLambdaC1: f_2
        @JvmField val sharedLambdaD1: f_2
        @JvmField val sharedLambdaE1: f_2
        @JvmField val sharedLambdaF1: f_2
        @JvmField val sharedLambdaG1: f_2
        @JvmField val sharedLambdaH1: f_2
        @JvmField val sharedLambdaI1: f_2
        @JvmField val sharedLambdaJ1: f_2
        @JvmField val sharedLambdaK1: f_2
        @JvmField val sharedLambdaL1: f_2
        @JvmField val sharedLambdaM1: f_2
        @JvmField val sharedLambdaN1: f_2
        @JvmField val sharedLambdaO1: f_2
        @JvmField val sharedLambdaP1: f_2
        @JvmField val sharedLambdaQ1: f_2
        @JvmField val sharedLambdaR1: f_2
        @JvmField val sharedLambdaS1: f_2
        @JvmField val sharedLambdaT1: f_2
        @JvmField val sharedLambdaU1: f_2
        @JvmField val sharedLambdaV1: f_2
        @JvmField val sharedLambdaW1: f_2
        @JvmField val sharedLambdaX1: f_2
        @JvmField val sharedLambdaY1: f_2
        @JvmField val sharedLambdaZ1: f_2
        @JvmField val cachedLambdaA2: f_2
        @JvmField val cachedLambdaB2: f_2
        @JvmField val cachedLambdaC2: f_2
    }
}

/**
 * The field is controlled: typing only calls onQueryChange, and the text shown is always the query
 * passed in. If the caller does not store the new value and recompose with it, the typed
 * characters are dropped.
 */
@Composable
internal fun SearchBar(
    query: String,
    onQueryChange: (String) -> Unit,
    modifier: Modifier
) {
    // The Int overload of RoundedCornerShape takes a percentage of the shorter side, so a 300 by
    // 40 dp field gets corners of 0.18 × 40 = 7.2 dp.
    val shape = RoundedCornerShape(18)
    // The decorationBox paints the rounded background and padding around the editable text, so the
    // whole pill, clear button included, shares one shape.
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
                // Weight 1f gives the text area all the width the clear button does not use, which
                // keeps the button at the trailing edge.
                Box(modifier = Modifier.weight(1f)) {
                    // The hint sits in the same Box as the inner field, so the two overlap in
                    // place, and it shows only while the query is empty.
                    if (query.isEmpty()) {
                        Text(L("Search", "搜索"))
                    }
                    // BasicTextField requires innerTextField to be invoked inside decorationBox.
                    // It is drawn after the hint, so the cursor and text sit on top of it.
                    innerTextField()
                }
                // The button exists only while there is text. Clicking it sends an empty string
                // through onQueryChange, and once the caller stores it the button disappears and
                // the hint returns.
                if (query.isNotEmpty()) {
                    IconButton(onClick = { onQueryChange("") }) {
                        Icon(Icons.Default.Clear, L("Clear", "清除"))
                    }
                }
            }
        }
    )
}

/**
 * A chip shows the current mode's label, and tapping it opens a menu of modes. The anchored menu
 * is tried first, and the standard dropdown is composed only when showAnchoredMenu returns false.
 */
@Composable
internal fun SortModeSelector(
    sortMode: FileOperation,
    onSortModeChange: (FileOperation) -> Unit
) {
    // Both values are remembered, so the open state and the anchor survive recomposition but reset
    // when the selector leaves the composition.
    var expanded by remember { mutableStateOf(false) }
    // The resolved label becomes the chip's content description, so accessibility services
    // announce the current mode.
    val label = stringResource(sortMode.label)
    // This stays null until the anchor modifier's callback first fires, and that null is what
    // showAnchoredMenu receives before then.
    var anchorBounds by remember { mutableStateOf<Rect?>(null) }

    // Each time the callback fires, the Rect it reports replaces anchorBounds, which triggers
    // recomposition with the new anchor.
    Box(modifier = Modifier.onAnchorBounds { anchorBounds = it }) {
        SettingsActionChip(
            onClick = { expanded = true },
            modifier = Modifier.semantics { contentDescription = label }
        ) {
            // Same string as the content description, read again for the visible text.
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
            // The two paths differ. The anchored path calls onSortModeChange only when the picked
            // mode differs from the current one, while this dropdown calls it on every click, even
            // when the current mode is picked again, and then closes itself.
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false }
            ) {
                // entries lists every FileOperation constant in declaration order, so the menu's
                // order follows the enum.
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
                            // Only the item equal to sortMode gets the check icon, and every other
                            // mode gets no trailing icon.
                            null
                        }
                    )
                }
            }
        }
    }
}

/**
 * Shows one centred, dimmed line or paragraph that fills all the space it is given.
 */
@Composable
internal fun MessageBanner(
    message: String,
    modifier: Modifier = Modifier
) {
    // fillMaxSize is appended after the caller's modifier, so the caller's own size or padding
    // applies first and the banner fills whatever remains.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Alpha 0.62 lowers the contrast of the normal foreground colour. The 32 dp padding keeps
        // long messages off the edges, and centre alignment applies to each wrapped line.
        Text(
            text = message,
            color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.62f),
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(32.dp)
        )
    }
}

/**
 * Every argument is forwarded unchanged to DocumentLoader, with displayName passed as title, and
 * only the loading flag is derived here.
 */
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
    // Loading is true only when both conditions hold. For example, rapidNavigationActive true with
    // contentLoaded false shows loading, and loading ends once the caller passes contentLoaded
    // true. With rapidNavigationActive false the flag is false whatever contentLoaded is.
    LoadingContainer(
        loading = rapidNavigationActive && !contentLoaded,
        overlayModifier = null
    ) {
        // The loader receives contentLoaded and rapidNavigationActive as well, so it sees the same
        // inputs the loading flag was derived from.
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
