package app.viewer

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.document2.TableData
import app.generated.resources.Res
import app.generated.resources.common_edit
import app.generated.resources.common_level
import app.generated.resources.common_options
import app.generated.resources.common_search
import app.geo.LayerTable
import app.geo.VectorDocument
import com.cynevex.universalfileopener.R
import kotlin.math.roundToInt
import org.jetbrains.compose.resources.stringResource

@Composable
fun embeddedImages(images: List<EmbeddedImagePreviewItem>) {
    // At most four previews are shown. An empty list renders nothing at all.
    val displayItems = images.take(4)
    if (displayItems.isEmpty()) return

    val density = LocalDensity.current
    val previewWidth = 96.dp
    // The decoder gets pixel bounds from the dp size, so the bitmap matches the preview box at the
    // current density.
    val previewWidthPx = with(density) { previewWidth.roundToPx() }
    val previewHeight = 88.dp
    val previewHeightPx = with(density) { previewHeight.roundToPx() }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        displayItems.forEach { image ->
            Column(
                modifier = Modifier.width(previewWidth),
                verticalArrangement = Arrangement.spacedBy(3.dp),
            ) {
                // Keyed on the data URI and the pixel size, so a density change starts a new
                // decode. The value is null until decoding finishes, and the fallback text shows
                // meanwhile.
                val thumbnail by produceState<Bitmap?>(null, image.dataUri, previewWidthPx, previewHeightPx) {
                    value = decodeImagePreview(image.dataUri, previewWidthPx, previewHeightPx)
                }
                Box(
                    modifier = Modifier
                        .width(previewWidth)
                        .heightIn(min = 56.dp, max = previewHeight)
                        .border(1.dp, MaterialTheme.colorScheme.outlineVariant, RectangleShape),
                    contentAlignment = Alignment.Center,
                ) {
                    // A local copy lets the delegated state be smart-cast to non-null.
                    val bitmap = thumbnail
                    if (bitmap != null) {
                        Image(
                            bitmap = bitmap.asImageBitmap(),
                            contentDescription = image.label,
                            modifier = Modifier.fillMaxWidth(),
                            contentScale = ContentScale.Fit,
                        )
                    } else {
                        Text(
                            text = image.fallbackLabel ?: stringResource(R.string.viewer_image_preview),
                            modifier = Modifier.padding(6.dp),
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.64f),
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                }
                Text(
                    text = image.label,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.62f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }

        // Counts the images left out. With 7 images, 4 are shown and the count passed is 3.
        if (images.size > displayItems.size) {
            Text(
                text = stringResource(R.string.embedded_images_more, images.size - displayItems.size),
                modifier = Modifier.align(Alignment.CenterVertically),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.62f),
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun optionsRow(
    extraContent: @Composable () -> Unit,
    selectedIndex: Int,
    value: Float,
    onSelected: (Int) -> Unit,
    onValueChange: (Float) -> Unit,
    onValueChangeFinished: () -> Unit,
) {
    val optionsLabel = stringResource(Res.string.common_options)
    val editLabel = stringResource(Res.string.common_edit)
    Column(modifier = Modifier.fillMaxWidth()) {
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Index 0 is options and 1 is edit. Any other selectedIndex selects neither chip but
            // still shows the slider.
            FilterChip(
                selected = selectedIndex == 0,
                onClick = { onSelected(0) },
                label = { Text(optionsLabel) },
            )
            FilterChip(
                selected = selectedIndex == 1,
                onClick = { onSelected(1) },
                label = { Text(editLabel) },
            )
            extraContent()
        }
        // The level slider is only shown for a non-default selection.
        if (selectedIndex != 0) {
            val levelLabel = stringResource(Res.string.common_level)
            LabeledControlRow(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp),
                60.dp,
                44.dp,
                { Text(levelLabel) },
                {
                    Slider(
                        value = value,
                        onValueChange = onValueChange,
                        onValueChangeFinished = onValueChangeFinished,
                        modifier = Modifier.semantics { contentDescription = levelLabel },
                    )
                },
                { Text("${(value * 100f).roundToInt()}%") },
            )
        }
    }
}

@Composable
fun layerSearchResults(
    document: VectorDocument,
    enabled: Boolean,
    modifier: Modifier,
) {
    val features = document.features
    // Declared layers come first, then any layer that appears only on features. The list is
    // de-duplicated, capped at 192 and recomputed only for a new document.
    val layers = remember(document) {
        (document.layers + features.map { it.layer }).distinct().take(192)
    }
    // With no layers this stays an empty string and the layer button is disabled.
    var selectedLayer by remember(document) { mutableStateOf(layers.firstOrNull() ?: "") }
    // Keyed on selectedLayer as well, so picking another layer clears the search text.
    var searchQuery by remember(document, selectedLayer) { mutableStateOf("") }
    var menuExpanded by remember(document) { mutableStateOf(false) }

    val result = remember(document, selectedLayer, searchQuery) {
        val layer = selectedLayer
        // Declared layer columns win. Otherwise the columns come from the attribute keys of that
        // layer's features in first-seen order. The outer take caps both sources at 128.
        val columns = (
            document.layerColumns[layer]
                ?: features.asSequence()
                    .filter { it.layer == layer }
                    .flatMap { it.attributes.keys }
                    .distinct()
                    .take(128)
                    .toList()
            ).take(128)
        // The query is capped at 256 characters for both the column-name check and the cell match.
        val query = searchQuery.take(256)
        // A query that matches a column name keeps every row of the layer.
        val queryMatchesColumn = columns.any { it.contains(query, ignoreCase = true) }

        val rows = ArrayList<List<String>>()
        val rowNumbers = ArrayList<Int>()
        var featureIndex = 0
        // Only the first 20000 features of the whole document are scanned, so a layer's features
        // beyond that point are never listed.
        for (feature in features.take(20000)) {
            if (feature.layer != layer) continue
            // Counted before the search filter, so a row number is the feature's 1-based position
            // within its layer and stays the same across searches. If a layer has features 1, 2
            // and 3 and only the third matches, rowNumbers is [3].
            featureIndex++
            if (!query.isBlank() && !queryMatchesColumn) {
                val matches = columns.any { column ->
                    (feature.attributes[column] ?: "").contains(query, ignoreCase = true)
                }
                if (!matches) continue
            }
            // A missing attribute becomes an empty cell, so every row has exactly one cell per
            // column and lines up with the header.
            rows.add(columns.map { column -> feature.attributes[column] ?: "" })
            rowNumbers.add(featureIndex)
        }
        LayerTable(TableData(layer, columns, rows, rows.size), rowNumbers)
    }
    // Widths are recomputed only when a new table is built, not on every recomposition.
    val columnWidths = remember(result.table) { tableColumnWidths(result.table) }

    // One scroll state is shared by the header and every row, so all columns scroll together and
    // stay aligned.
    val horizontalScroll = rememberScrollState()
    val dividerColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.15f)
    val headerColor = MaterialTheme.colorScheme.surfaceVariant

    Column(modifier = modifier) {
        Box {
            OutlinedButton(
                onClick = { menuExpanded = true },
                enabled = enabled && layers.isNotEmpty(),
            ) {
                Text(selectedLayer)
            }
            DropdownMenu(
                expanded = menuExpanded,
                onDismissRequest = { menuExpanded = false },
            ) {
                layers.forEach { layer ->
                    DropdownMenuItem(
                        text = { Text(layer) },
                        onClick = {
                            selectedLayer = layer
                            menuExpanded = false
                        },
                    )
                }
            }
        }

        OutlinedTextField(
            value = searchQuery,
            onValueChange = { searchQuery = it },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 8.dp),
            enabled = enabled,
            label = { Text(stringResource(Res.string.common_search)) },
            leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
            singleLine = true,
        )

        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
        ) {
            item {
                Row(
                    modifier = Modifier
                        .background(headerColor)
                        .horizontalScroll(horizontalScroll),
                ) {
                    result.table.columns.forEachIndexed { index, column ->
                        Text(
                            text = column,
                            modifier = Modifier
                                .width(columnWidths[index])
                                .padding(6.dp),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                }
            }
            items(result.table.rows) { row ->
                Row(modifier = Modifier.horizontalScroll(horizontalScroll)) {
                    row.forEachIndexed { index, cell ->
                        Text(
                            text = cell,
                            modifier = Modifier
                                .width(columnWidths[index])
                                .padding(6.dp),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                }
                // Each row gets its own divider inside its list item.
                HorizontalDivider(color = dividerColor)
            }
        }
    }
}
