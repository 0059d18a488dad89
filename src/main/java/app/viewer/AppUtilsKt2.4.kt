package app.viewer

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.document2.EpubContentsEntry
import app.data.FileLocation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

internal fun requestPageLoad(
    file: FileSignature,
    wvReady: State<Boolean>,
    ready: MutableState<Any?>,
    startIdx: MutableIntState,
    endIdx: MutableIntState,
    chapterJump: MutableState<EpubChapterJump?>,
    wv: MutableState<EpubWebViewHolder?>,
    scope: CoroutineScope,
    reqId: MutableLongState,
    idx: Int,
    percent: Int = 0,
    anchorId: String? = null,
    preserveScroll: Boolean = false,
    fallbackSavedScroll: EpubReadingPosition? = null
) {
    // Out-of-range indices and loads before the web view is ready are dropped without changing any
    // state.
    if (!wvReady.value || idx < 0 || idx >= file.paths.size) return
    // Clears the ready marker so nothing treats the old chapter as loaded while the new request is
    // pending.
    ready.value = null

    // With preserveScroll, the current start and end indices are captured so the view can return
    // to them.
    val fallback = if (preserveScroll) {
        EpubReadingPosition(startIdx.intValue, endIdx.intValue, null)
    } else {
        null
    }
    // Cancels any stop script still pending from an earlier request before a new one may launch.
    chapterJump.value?.stopJob?.cancel()
    // Stops the running scroll in the web view while the current position is kept.
    val stopJob = fallback?.let {
        wv.value?.let { holder ->
            scope.launch {
                holder.evaluate("window.__z8kpStop && window.__z8kpStop();")
            }
        }
    }
    // Each request gets a larger id, so a newer jump replaces an older one in chapterJump.
    reqId.longValue += 1L
    chapterJump.value = EpubChapterJump(
        reqId.longValue,
        idx,
        percent.coerceIn(0, 100),
        anchorId,
        preserveScroll,
        fallback,
        fallbackSavedScroll,
        stopJob
    )
}

// Maps a saved location to a chapter index and a percent within it.
internal fun toProgress(
    file: FileSignature,
    location: FileLocation?,
): Pair<Int, Int>? {
    // The value takes the form "chapter:percent". The chapter must be in 0..4999 and the percent
    // in 0..100. The chapter is not checked against file.paths.size.
    if (location?.kind == "epub-chapter") {
        val parts = location.value.split(':')
        if (parts.size == 2) {
            val chapter = parts[0].toIntOrNull()?.takeIf { it in 0 until 5000 }
            val percent = parts[1].toIntOrNull()?.takeIf { it in 0..100 }
            if (chapter != null && percent != null) {
                return Pair(chapter, percent)
            }
        }
    }
    // A "web-scroll" value is a percent of the whole book and is spread across the chapters in
    // file.paths.
    val bookPct = location?.takeIf { it.kind == "web-scroll" }
        ?.value?.toIntOrNull()
        ?.takeIf { it in 0..100 }
    return if (bookPct != null && bookPct in 0..100 &&
        file.paths.size > 0
    ) {
        // 100 is handled on its own because scaling would give file.paths.size, one past the last
        // chapter.
        if (bookPct >= 100) {
            Pair(file.paths.size - 1, 100)
        } else {
            // For example, 37% of 5 chapters gives 185, so chapter 1 at 85%.
            val scaled = bookPct.toLong() * file.paths.size.toLong()
            Pair(
                first = (scaled / 100L).toInt(),
                second = (scaled % 100L).toInt(),
            )
        }
    } else {
        null
    }
}

@Composable
internal fun pageBar(
    initialPage: String,
    pdf: EpubBookSearchOutcome,
    file: FileSignature,
    onJump: (Int) -> Unit,
    onDismiss: () -> Unit,
) {
    Dialog(
        onDismissRequest = onDismiss,
    ) {
        var text by remember { mutableStateOf(initialPage) }
        // When pdf is null, the page count is 0 and the label leaves out the total.
        val pageCount = pdf?.pageCount ?: 0
        Surface(shape = MaterialTheme.shapes.large) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(
                    value = text,
                    onValueChange = { value -> text = value },
                    label = {
                        val page = stringResource(StringKeys.commonPage)
                        if (pageCount > 0) {
                            Text(text = "$page / $pageCount")
                        } else {
                            Text(text = page)
                        }
                    },
                    singleLine = true,
                    modifier = Modifier.weight(1f),
                )
                TextButton(
                    onClick = {
                        val pageNumber = text.trim().toIntOrNull()
                        if (pageNumber != null) {
                            // The user types a 1-based page, while onJump takes a 0-based index.
                            // Input that is not a number is ignored, and the value is not checked
                            // against pageCount.
                            onJump(pageNumber - 1)
                        }
                    },
                ) {
                    Text(
                        text = stringResource(StringKeys.commonGo),
                    )
                }
            }
        }
    }
}

@Composable
internal fun navButton(
    currentTooltip: String,
    currentDescription: String,
    description: String,
    enabled: Boolean,
    textAlign: TextAlign,
    textStyle: TextStyle,
    onClick: () -> Unit,
) {
    // Gives the test tag "epub-bar-previous" or "epub-bar-next".
    val tooltip = "epub-bar-$description"
    TextButton(
        onClick = onClick,
        modifier = Modifier.testTag(tooltip).semantics {
            // Accessibility reads currentDescription instead of the short visible text.
            contentDescription = currentDescription
        },
        enabled = enabled,
        contentPadding = PaddingValues(horizontal = 8.dp),
    ) {
        Text(
            text = currentTooltip,
            style = textStyle,
            textAlign = textAlign,
            maxLines = 1,
        )
    }
}

@Composable
internal fun chapterList(
    entries: List<EpubContentsEntry>,
    onJump: (Int) -> Unit,
    onDismiss: () -> Unit,
    currentChapter: Int?,
) {
    var query by rememberSaveable { mutableStateOf("") }
    // A position in entries, not a chapterIndex. It is -1 when there is no current chapter or it
    // has no entry.
    val selectedIndex = remember(entries, currentChapter) {
        if (currentChapter != null) {
            entries.indexOfFirst { it.chapterIndex == currentChapter }
        } else {
            -1
        }
    }
    // withIndex keeps each entry's position in the full list, so highlighting and onJump still
    // work on a filtered list.
    val filteredEntries = remember(entries, query) {
        val needle = query.trim()
        entries.withIndex().filter {
            needle.isEmpty() || it.value.title.contains(needle, ignoreCase = true)
        }
    }
    // The initial position applies only on first composition. The effect below scrolls again when
    // the query is cleared or the chapter changes.
    val state = rememberLazyListState(
        if (query.isBlank() && selectedIndex >= 0) selectedIndex else 0,
    )
    LaunchedEffect(query, entries, currentChapter) {
        if (query.isBlank() && selectedIndex >= 0) {
            // Looks up the filtered position of the selected entry. This is always a no-op when
            // the entry has been filtered out.
            val filteredIndex = filteredEntries.indexOfFirst { it.index == selectedIndex }
            if (filteredIndex >= 0) {
                state.animateScrollToItem(filteredIndex)
            }
        }
    }
    Dialog(
        onDismissRequest = onDismiss,
    ) {
        val close = stringResource(StringKeys.commonClose)
        Surface(shape = MaterialTheme.shapes.large) {
            Column {
                OutlinedTextField(
                    value = query,
                    onValueChange = { value -> query = value },
                    singleLine = true,
                    label = {
                        Text(
                            text = stringResource(DocumentStrings.epubSearchContents),
                        )
                    },
                    trailingIcon = {
                        if (query.isNotEmpty()) {
                            IconButton(
                                onClick = { query = "" },
                            ) {
                                Icon(
                                    imageVector = Icons.Filled.Close,
                                    contentDescription = close,
                                )
                            }
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                )

                LazyColumn(
                    state = state,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    // A tap passes the entry's position in entries to onJump, not its
                    // chapterIndex.
                    items(
                        count = filteredEntries.size,
                    ) { item ->
                        val indexedEntry = filteredEntries[item]
                        val entry = indexedEntry.value
                        ListItem(
                            headlineContent = {
                                Text(
                                    text = entry.title,
                                    maxLines = 1,
                                    fontWeight = if (indexedEntry.index == selectedIndex) {
                                        FontWeight.Bold
                                    } else {
                                        null
                                    },
                                )
                            },
                            modifier = Modifier.clickable { onJump(indexedEntry.index) },
                        )
                    }
                }
            }
        }
    }
}

@Composable
internal fun chapterNavBar(
    label: String,
    canGoPrev: Boolean,
    canGoNext: Boolean,
    onPrev: () -> Unit,
    onShowContents: () -> Unit,
    onNext: () -> Unit
) {
    val contents = stringResource(DocumentStrings.epubContents)
    // Large-text mode switches the bar to a bigger typography style.
    val textStyle = if (LocalLargeTextEnabled.current) {
        MaterialTheme.typography.titleMedium
    } else {
        MaterialTheme.typography.labelMedium
    }
    Row(
        modifier = Modifier
            .widthIn(max = 600.dp)
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .testTag("epub-reading-chapter-bar"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        navButton(
            currentTooltip = stringResource(StringKeys.commonPrevious),
            currentDescription = stringResource(DocumentStrings.epubPreviousChapter),
            description = "previous",
            enabled = canGoPrev,
            textAlign = TextAlign.Start,
            textStyle = textStyle,
            onClick = onPrev,
        )
        TextButton(
            onClick = onShowContents,
            modifier = Modifier.testTag("epub-bar-contents").semantics {
                // Announces both the contents action and the current chapter label.
                stateDescription = "$contents, $label"
            },
            contentPadding = PaddingValues(
                horizontal = 4.dp,
            ),
        ) {
            Text(
                text = label,
                style = textStyle,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        val next = stringResource(StringKeys.commonNext)
        val nextNav = stringResource(DocumentStrings.epubNextChapter)
        navButton(
            currentTooltip = next,
            currentDescription = nextNav,
            description = "next",
            enabled = canGoNext,
            textAlign = TextAlign.End,
            textStyle = textStyle,
            onClick = onNext,
        )
    }
}
