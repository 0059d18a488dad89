package app.viewer

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.AnnotatedString
import document.render.SectionData

/**
 * Flattens a document section into text spans tagged with their page, collects the headings
 * among them, and holds the scroll state of the page list and of the span list.
 */
class SelectionTracker(
  private val model: SectionData
) {
  val counters: List<WordReaderText>
  val headings = ArrayList<WordReaderHeading>()

  // Build the span list once and pick the headings out of it.
  init {
    counters = buildList {
      // Tag each span with its page so it can be mapped back to the page index.
      for ((page, block) in model.pages.withIndex()) {
        // Span count before this page, so the empty-page check below sees only this page's spans.
        val before = size
        for (b in block.blocks) {
          collectSpans(this, b, page)
        }
        // Pages without spans still get an empty one
        if (size == before) add(WordReaderText(AnnotatedString(""), page, null))
      }
      // Footnotes and endnotes are attached to the last page.
      if (model.pages.isNotEmpty()) {
        val annotations = model.footnotes + model.endnotes
        for (ann in annotations) {
          if (ann.items.isNotEmpty()) {
            for (item in ann.items) {
              collectSpans(this, item, model.pages.lastIndex)
            }
            // An annotation with items contributes only its items; the marker-and-text span is
            // added only when it has none.
            continue
          }
          add(WordReaderText(AnnotatedString("${ann.marker} ${ann.text}"), model.pages.lastIndex, null))
        }
      }
    }

    // Each heading keeps its index in counters, which is the item index of the span list.
    counters.withIndex().mapNotNull { t ->  t.value.level?.let { level -> WordReaderHeading(level, t.value.page, t.index, t.value.run.text) } }.forEach { e -> headings += e }
  }

  private val primaryCounter = LazyListState(0, 0)
  private val secondaryCounter = LazyListState(0, 0)

  private val isPrimary = mutableStateOf(false)

  init {
    // Created but never read.
    mutableStateOf(false)
  }

  private val counterPosition = mutableIntStateOf(100)

  val isFollowerScrollInProgress = mutableStateOf(false)
  val isPrimaryScrollInProgress = mutableStateOf(false)

  // Pending (page index, span index) target to scroll to.
  private val pendingScroll = mutableStateOf<Pair<Int, Int>?>(null)
  val followerScroll = ScrollState(0)

  suspend fun applySelection() {
    val selectionPair = pendingScroll.value ?: return
    // Only the list not being driven is scrolled: span index when primary, page index otherwise.
    if (isPrimary()) {
      val followerTarget = selectionPair.second
      secondaryCounter.scrollToItem(followerTarget)
    } else {
      val primaryTarget = selectionPair.first
      primaryCounter.scrollToItem(primaryTarget)
    }
    // Cleared only after the scroll returns, so a cancelled scroll leaves the target pending.
    pendingScroll.value = null
  }

  fun getCount() = model.pages.size

  fun findIndex(): Int {
    return if (isPrimary()) {
      // Maps the visible span back to its page; falls back to page 0 when the position has no
      // span.
      val position = currentItemIndex(counters.size, secondaryCounter.layoutInfo)

      val entry = counters.getOrNull(position)

      entry?.page ?: 0
    } else {
      currentItemIndex(getCount(), primaryCounter.layoutInfo)
    }
  }

  fun isPrimary() = isPrimary.value

  fun selectIndex(index: Int) {
    // Out-of-range pages are ignored and leave any pending target unchanged.
    if (index !in 0 until getCount()) return
    val primary = index
    // Every page has at least one span, so any in-range page finds a match.
    val secondary = counters.indexOfFirst { it.page == index }.let { if (it >= 0) it else 0 }

    pendingScroll.value = Pair(primary, secondary)
  }

  fun cachePosition(position: Int) {
    counterPosition.intValue = position
  }
}
