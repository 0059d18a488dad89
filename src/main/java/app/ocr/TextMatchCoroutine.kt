/*
 * Searches OCR page words for a trimmed query, ignoring case, and yields each run of consecutive
 * words that a hit overlaps. The words are joined into one string while their offsets are
 * recorded, then hits are mapped back to index ranges, and the cancellation callback is polled
 * throughout.
 */
package app.ocr

private suspend fun SequenceScope<List<OcrWord>>.textMatchCoroutine(
    query: String,
    builder: OcrPage,
    cancellation: () -> Unit,
) {
    val words = builder.words
    val needle = query.trim()
    if (needle.isEmpty() || words.isEmpty()) return

    // Words are joined with single spaces; the offsets map each hit back to word indices.
    val text = StringBuilder()
    val startOffsets = IntArray(words.size)
    val endOffsets = IntArray(words.size)
    words.forEachIndexed { index, segment ->
        if (index % 1024 == 0) cancellation()
        if (index > 0) text.append(' ')
        startOffsets[index] = text.length
        text.append(segment.text)
        endOffsets[index] = text.length
    }
    val haystack = text.toString()

    var cursor = 0
    var startWord = 0
    while (cursor <= haystack.length) {
        cancellation()
        val hit = haystack.indexOf(needle, cursor, ignoreCase = true)
        if (hit < 0) break
        val last = hit + needle.length
        cursor = last

        // Hits only move forward, so startWord is never reset; for words "a","bc" (starts 0,2;
        // ends 1,4) and query "c", hit 3 skips word 0 and yields ["bc"].
        while (startWord < endOffsets.size && endOffsets[startWord] <= hit) startWord++
        var cut = startWord
        while (cut < startOffsets.size && startOffsets[cut] < last) cut++
        if (cut > startWord) {
            yield(words.subList(startWord, cut))
        }
    }
}
