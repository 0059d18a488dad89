package ocr

// Searches the words of [sharedStrings] for [query], ignoring case, and yields for every match the
// run of words it covers. [yielder] is called periodically while the search runs.
suspend fun SequenceScope<List<OcrWord>>.searchSharedStrings(
  query: String, sharedStrings: OcrPage, yielder: () -> Unit) {
  val words = sharedStrings.words
  val needle = query.trim()
  if (needle.isEmpty() || words.isEmpty()) return
  // Concatenate all shared-string items (in item order) into one searchable buffer, recording
  // each item's character span so a match is mapped back to the exact item(s) it covers.
  val sb = StringBuilder()
  val start = IntArray(words.size)
  val end = IntArray(words.size)
  val it = words.iterator()
  it.withIndex().forEach { (wi, w) ->
    if (wi % 1024 == 0) yielder()
    // The single space between items lets a query containing a space match across adjacent items.
    if (wi > 0) sb.append(' ')
    start[wi] = sb.length
    sb.append(w.text)
    end[wi] = sb.length
  }
  val haystack = sb.toString()
  var pos = 0
  var cell = 0                                 // first item that may still overlap a match; only moves forward
  while (pos <= haystack.length) {
    yielder()
    val m = haystack.indexOf(needle, pos, ignoreCase = true)
    if (m < 0) break
    // Searching resumes after the match, so occurrences never overlap.
    pos = m + needle.length
    // Map the char range [m, pos) to the contiguous run of covered items [cell, lo). Matches come
    // in increasing order, so the cursor only advances and every occurrence becomes its own group.
    while (cell < end.size && end[cell] <= m) cell++            // first item ending after m
    var lo = cell
    // Example: items "New","York" give "New York" with starts 0,4 and ends 3,8; "w yo" matches at
    // 2, pos becomes 6, so cell 0 and lo 2 yield both items.
    while (lo < start.size && start[lo] < pos) lo++             // all items overlapping the range
    if (lo <= cell) continue
    yield(words.subList(cell, lo))
  }
}
