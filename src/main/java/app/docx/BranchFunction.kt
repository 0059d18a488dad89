/*
 * Acts as one function object whose branch is picked by the integer kind fixed at construction.
 * Each invoke casts its argument to the type that kind expects, then returns one of: a field, a
 * formatted string, bytes read from a stream, a newly built item, or Unit after a run of drawing
 * or writer calls. Kinds 0 to 28 each have a branch, and any other value falls to the else branch,
 * which reads a FileEntry id. An argument of the wrong type throws ClassCastException at the cast.
 */
package app.docx

import app.billing.GeoFeature
import app.io.StreamUtils
import app.ledger.FileEntry
import app.ui5.CapabilityGroup
import app.ui5.FileItem
import app.ui5.HomeCreationRequest
import app.ui5.HomeGridLayout
import app.ui5.VideoItem
import database.ItemKey
import java.io.InputStream
import pptx.Paragraph
import publisher.PublisherPage
import publisher.PublisherShape
import app.viewer4.tj0

// Packs two floats into one Long, x in the high 32 bits and y in the low 32 bits.
private fun packOffset(
    x: Float,
    y: Float,
): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

class BranchFunction(
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    // layout is accepted but neither stored nor used; only kind reaches the primary constructor.
    constructor(
        layout: HomeGridLayout,
        kind: Int,
    ) : this(kind = kind)

    override fun invoke(value: Any?): Any? =
        when (kind) {
            0 -> (value as GeoFeature).id
            1 -> {
                // Formats the entry as key, colon, space, value, e.g. a=1 becomes "a: 1"; a null
                // key or value prints as "null".
                val entry = value as Map.Entry<*, *>
                "${entry.key}: ${entry.value}"
            }
            // Kinds 2 and 5 both read an InputStream into bytes; kind 5 passes a 12 MiB limit to
            // AppUtils.readBoundedBytes, while kind 2 passes no limit.
            2 -> StreamUtils.readBytes(value as InputStream)
            3 -> (value as TextRun).properties.styleId
            // Returns null without casting, so any argument, even a wrong type, is accepted.
            4 -> null
            // 12582912 bytes = 12 MiB
            5 -> AppUtils.readBoundedBytes(value as InputStream, 12582912)
            6 -> {
                val animation = value as Animation
                // True when at least one of the two references returns null from get().
                animation.firstRef.get() == null || animation.secondRef.get() == null
            }
            7 -> {
                // A diagonal line with arrowheads at its top-left and bottom-right ends.
                val scope = value as e2.d_2
                e2.d_2.J0(scope, CanvasBrushes.background, 0.0f, 0L, null, 126)
                val center = scope.z0()
                // With a derived value of 100, armLength is 26 and margin 14.3, so the main line
                // runs from (x-26, y-26) to (x+26, y+26).
                val armLength = b2.e_2.c(scope.f()) * 0.26f
                val margin = armLength * 0.55f
                val strokeWidth = scope.m0(2)
                val color = c2.v_2.d
                // center uses the same packing as packOffset: the high 32 bits hold x's float bits
                // and the low 32 bits hold y's, and masking keeps only y's bits.
                val x = Float.fromBits((center shr 32).toInt())
                val y = Float.fromBits((center and 0xffffffffL).toInt())
                val start = packOffset(x - armLength, y - armLength)
                val end = packOffset(x + armLength, y + armLength)
                e2.d_2.c0(scope, color, start, end, strokeWidth, 1, null, 480)
                // Each head is two strokes of length margin from an endpoint, one along x and one
                // along y, forming a right-angle corner.
                e2.d_2.c0(scope, color, start, packOffset(x - armLength + margin, y - armLength), strokeWidth, 1, null, 480)
                e2.d_2.c0(scope, color, start, packOffset(x - armLength, y - armLength + margin), strokeWidth, 1, null, 480)
                e2.d_2.c0(scope, color, end, packOffset(x + armLength - margin, y + armLength), strokeWidth, 1, null, 480)
                e2.d_2.c0(scope, color, end, packOffset(x + armLength, y + armLength - margin), strokeWidth, 1, null, 480)
                Unit
            }
            8 -> {
                // A horizontal and a vertical line with arrowheads at all four ends.
                val scope = value as e2.d_2
                e2.d_2.J0(scope, CanvasBrushes.background, 0.0f, 0L, null, 126)
                val center = scope.z0()
                // With a derived value of 100, size is 30 and cut 13.5, so the left head runs from
                // (x-30, y) to (x-16.5, y-13.5) and to (x-16.5, y+13.5).
                val size = b2.e_2.c(scope.f()) * 0.30f
                val cut = size * 0.45f
                val strokeWidth = scope.m0(2)
                val color = c2.v_2.d
                val x = Float.fromBits((center shr 32).toInt())
                val y = Float.fromBits((center and 0xffffffffL).toInt())
                e2.d_2.c0(scope, color, packOffset(x - size, y), packOffset(x + size, y), strokeWidth, 1, null, 480)
                e2.d_2.c0(scope, color, packOffset(x, y - size), packOffset(x, y + size), strokeWidth, 1, null, 480)
                // Every head stroke shifts both coordinates by cut, so it slants at 45 degrees
                // inward toward the center.
                e2.d_2.c0(scope, color, packOffset(x - size, y), packOffset(x - size + cut, y - cut), strokeWidth, 1, null, 480)
                e2.d_2.c0(scope, color, packOffset(x - size, y), packOffset(x - size + cut, y + cut), strokeWidth, 1, null, 480)
                e2.d_2.c0(scope, color, packOffset(x + size, y), packOffset(x + size - cut, y - cut), strokeWidth, 1, null, 480)
                e2.d_2.c0(scope, color, packOffset(x + size, y), packOffset(x + size - cut, y + cut), strokeWidth, 1, null, 480)
                e2.d_2.c0(scope, color, packOffset(x, y - size), packOffset(x - cut, y - size + cut), strokeWidth, 1, null, 480)
                e2.d_2.c0(scope, color, packOffset(x, y - size), packOffset(x + cut, y - size + cut), strokeWidth, 1, null, 480)
                e2.d_2.c0(scope, color, packOffset(x, y + size), packOffset(x - cut, y + size - cut), strokeWidth, 1, null, 480)
                e2.d_2.c0(scope, color, packOffset(x, y + size), packOffset(x + cut, y + size - cut), strokeWidth, 1, null, 480)
                Unit
            }
            9 -> {
                val writer = value as c2.q0_2
                // Kinds 9 and 10 differ only in the sign of the value passed to g, -90 against 90.
                writer.g(-90.0f)
                writer.m(c2.e0_2.j(0.0f, 0.0f))
                Unit
            }
            10 -> {
                val writer = value as c2.q0_2
                writer.g(90.0f)
                writer.m(c2.e0_2.j(0.0f, 0.0f))
                Unit
            }
            11 -> (value as Paragraph).text
            12 -> ld.o_2.O0((value as PublisherPage).shapes)
            13 -> (value as PublisherShape).box
            14 -> ((value as Pair<*, *>).second as PublisherShape).storyId
            15 -> ((value as Pair<*, *>).second as PublisherShape).frameOrder
            // Throws ClassCastException if the pair's first element is not Comparable.
            16 -> (value as Pair<*, *>).first as Comparable<*>
            // Kinds 17 and 19 are identical: each prefixes a dot, e.g. "pdf" becomes ".pdf".
            17 -> ".${value as String}"
            18 ->
                (value as CapabilityGroup).info
                    .value
            19 -> ".${value as String}"
            20 -> {
                val values = value as List<*>
                // An empty list yields null. A non-empty list must hold at least seven elements in
                // exactly this order and these types, or indexing or casting throws. Only bytes
                // may be null.
                if (values.isEmpty()) {
                    null
                } else {
                    HomeCreationRequest(
                        suggestedName = values[0] as String,
                        mimeType = values[1] as String,
                        isText = values[2] as Boolean,
                        clearFirst = values[3] as Boolean,
                        bytes = values[4] as ByteArray?,
                        sourceFolderId = values[5] as String,
                        createAndOpen = values[6] as Boolean,
                    )
                }
            }
            // FileEntry and ItemKey each get two kinds: one returns the id, the other wraps the
            // value in FileItem or VideoItem.
            21 -> (value as FileEntry).id
            22 -> FileItem(value as FileEntry)
            23 -> (value as ItemKey).id
            24 -> VideoItem(value as ItemKey)
            25 -> {
                // Kinds 25, 26 and 28 are identical: the argument is only cast and never read, and
                // a new b0.d_2 built from i5.g_2.a(1) is returned.
                value as b0.x_2
                b0.d_2(i5.g_2.a(1))
            }
            26 -> {
                value as b0.x_2
                b0.d_2(i5.g_2.a(1))
            }
            // Unlike the else branch, the prefix comes first here; the else branch passes the id
            // first and "recent-" second.
            27 -> q.w_2.j("direct-video-", (value as ItemKey).id)
            28 -> {
                value as b0.x_2
                b0.d_2(i5.g_2.a(1))
            }
            else -> tj0.j((value as FileEntry).id, "recent-")
        }
}
