/*
 * Scans raw text for PDF-style `N 0 obj` headers with a given object number, and lists the values
 * held by a SparseBits set. Both are lazy sequences, so work stops once the caller stops reading.
 */
package app.document2

import bitset.SparseBits
import text.grapheme.GraphemeUtils

/** Yields the range of each `N 0 obj` header in [text] whose object number is [number]. */
internal fun objectStarts(text: String, number: Int): Sequence<IntRange> = sequence {
    val expected = number.toString()
    var position = 0
    while (position < text.length) {
        if (text[position].isAsciiDigit()) {
            val start = position
            // The whole digit run is consumed, so number 12 never matches inside 112.
            while (position < text.length && text[position].isAsciiDigit()) position++
            if (position - start == expected.length &&
                text.regionMatches(start, expected, 0, expected.length, false)) {
                var generation = position
                while (generation < text.length && text[generation].isPdfWhitespace()) {
                    generation++
                }
                // At least one whitespace character must come before a generation that starts with
                // '0'.
                if (generation != position && text.getOrNull(generation) == '0') {
                    var marker = generation + 1
                    while (marker < text.length && text[marker].isPdfWhitespace()) {
                        marker++
                    }
                    if (marker != generation + 1 &&
                        text.regionMatches(marker, "obj", 0, 3, false) &&
                        text.getOrNull(marker + 3)?.isPdfNameCharacter() != true) {
                        yield(start..<marker + 3)
                        position = marker + 3
                        continue
                    }
                }
            }
        } else {
            position++
        }
    }
}

/** Yields the explicit values, then the set bits of both words counted up from [SparseBits.base]. */
internal fun sparseValues(bits: SparseBits): Sequence<Long> = sequence {
    bits.explicitValues?.forEach { yield(it) }
    // High-word bit i yields base + i and low-word bit i yields base + 64 + i, so base 100 with
    // low bit 2 gives 166.
    for (bit in 0..<64) if (bits.highWord and (1L shl bit) != 0L) yield(bits.base + bit)
    for (bit in 0..<64) if (bits.lowWord and (1L shl bit) != 0L) yield(bits.base + bit + 64L)
}

private fun Char.isAsciiDigit(): Boolean = this in '0'..'9'
private fun Char.isPdfWhitespace(): Boolean = this == ' ' || this in '\t'..'\r'
private fun Char.isPdfNameCharacter(): Boolean =
    this in 'a'..'z' || this in 'A'..'Z' || this in '0'..'9' || this == '_' || GraphemeUtils.isCombining(this)
