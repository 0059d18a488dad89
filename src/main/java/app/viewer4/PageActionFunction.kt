/*
 * Chooses one of several unrelated jobs from actionType. One branch measures and places a single
 * child with a minimum width. Five branches emit button content inside a row, and the last two
 * edit an XML document by removing or cloning a page element. Each branch casts the three
 * arguments to the types it expects, so a caller passing other types gets a ClassCastException.
 * The document branches return true only when the edit was made.
 */
package app.viewer4

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import app.viewer3.Button
import com.cynevex.universalfileopener.R
import odf.OdfPages
import org.w3c.dom.Document
import org.w3c.dom.Element
import kotlin.math.max
import androidx.compose.runtime.Composer

/**
 * pageNumber changes role by branch: it is a minimum width for action 0 and a format argument for
 * actions 1-3 and 5. It is a string resource id for action 4, and a list index for action 6 and
 * every other value, negatives included.
 */
class PageActionFunction(
    val pageNumber: Int,
    val actionType: Int // 0: minimum-width layout, 1-5: button content, 6: remove page, other: duplicate page
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        return when (actionType) {
            0 -> {
                // Measure with a minimum width, clamped to the constraints
                val scope = first as MeasureScope
                val measurer = second as Measurable
                val constraints = third as Constraints
                
                val placeable = measurer.measure(constraints)
                // pageNumber sets a floor on the width: a child measured at 40 with pageNumber 64
                // gives 64, and a child wider than pageNumber keeps its own width.
                val contentWidth = max(placeable.width, pageNumber)
                
                // Clamping keeps the reported width inside the incoming constraints. With maxWidth
                // 50, the 64 above becomes 50, and with minWidth 80 it becomes 80; the height is
                // the placeable's own.
                val itemExtent = contentWidth.coerceIn(constraints.minWidth, constraints.maxWidth)
                
                scope.layout(itemExtent, placeable.height, emptyMap(), b1.z_2(placeable, 14))
            }
            1 -> {
                // Extract
                val buttonScope = first as RowScope
                val composer = second as Composer
                val changed2 = third as Int
                
                // Content is emitted only when shouldExecute agrees, given whether the bits of
                // changed2 selected by 0b10001 differ from 0b10000 and given the low bit. The else
                // path must call skipToGroupEnd instead. The same test guards every composable
                // branch below.
                if (composer.shouldExecute((changed2 and 0b10001) != 0b10000, changed2 and 1)) {
                    Button.text(
                        b4.d_2.l0(R.string.pdf_pages_extract_count, arrayOf<Any>(pageNumber), composer),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                // Delete
                val buttonScope = first as RowScope
                val composer = second as Composer
                val changed2 = third as Int
                
                if (composer.shouldExecute((changed2 and 0b10001) != 0b10000, changed2 and 1)) {
                    Button.text(
                        b4.d_2.l0(R.string.pdf_pages_delete_count, arrayOf<Any>(pageNumber), composer),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                // Rotate
                val buttonScope = first as RowScope
                val composer = second as Composer
                val changed2 = third as Int
                
                if (composer.shouldExecute((changed2 and 0b10001) != 0b10000, changed2 and 1)) {
                    Button.text(
                        b4.d_2.l0(R.string.pdf_pages_rotate_count, arrayOf<Any>(pageNumber), composer),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                // Text from a string resource id
                val buttonScope = first as RowScope
                val composer = second as Composer
                val changed2 = third as Int
                
                if (composer.shouldExecute((changed2 and 0b10001) != 0b10000, changed2 and 1)) {
                    // Unlike the other label branches, pageNumber is passed straight through as a
                    // string resource id rather than as a format argument.
                    b1.pb_2.b(
                        b4.d_2.k0(pageNumber, composer),
                        null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                // Icon followed by the delete label
                val buttonScope = first as RowScope
                val composer = second as Composer
                val changed2 = third as Int
                
                if (composer.shouldExecute((changed2 and 0b10001) != 0b10000, changed2 and 1)) {
                    // Emits the icon, then the y.x1_2.i call, then the same delete-count label as
                    // action 2, in that order.
                    val icon = pb.jb_2.p()
                    val modifier = Modifier
                    b1.m3_2.b(icon, null, y.n2_2.o(modifier, 18), 0L, composer, 432, 8)
                    y.x1_2.i(composer, y.n2_2.o(modifier, 4))
                    Button.text(
                        b4.d_2.l0(R.string.pdf_pages_delete_count, arrayOf<Any>(pageNumber), composer),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                // Remove a page, keeping at least one
                val doc = first as Document
                val body = second as Element
                val pages = third as List<*>
                // A page is removed only when at least two exist, so this branch never takes away
                // the last page. An index outside the list yields null and returns false.
                if (pages.size > 1) {
                    val page = pages.getOrNull(pageNumber) as Element?
                    if (page != null) {
                        body.removeChild(page)
                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
            }
            else -> {
                // Duplicate
                val doc = first as Document
                val body = second as Element
                val pages = third as List<*>
                // At 500 or more pages nothing is cloned and false is returned.
                if (pages.size < 500) {
                    val page = pages.getOrNull(pageNumber) as Element?
                    if (page != null) {
                        // The deep clone copies the whole page subtree, including the original's
                        // id and name, which the next two calls then change.
                        val copy = page.cloneNode(true) as Element
                        OdfPages.setPageId(OdfPages.nextPageId(pages), copy)
                        // The suffix uses the page count before insertion plus one, so duplicating
                        // any page of a three-page document adds "-copy4".
                        OdfPages.appendNameSuffix("-copy" + (pages.size + 1), copy)
                        // Inserting before the original's next sibling puts the copy directly
                        // after it. For the last child nextSibling is null, and insertBefore then
                        // appends at the end.
                        body.insertBefore(copy, page.nextSibling)
                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
            }
        }
    }
}
