/*
 * Puts several callbacks behind one three-argument function and picks one by kind. Kinds 0 and 1
 * edit a list of page elements in a DOM presentation, kind 2 is a Compose measure step, and the
 * other kinds build button content. value is a page index for kinds 0 and 1, a minimum width for
 * 2, a count for 3 to 6, and a string resource id otherwise. The meaning of p1, p2 and p3 changes
 * with kind, and passing the wrong types makes the casts throw ClassCastException.
 */
package odf

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

import app.ui.TextBlock

import com.cynevex.universalfileopener.R

import icons.AppIcons

import org.w3c.dom.Element

import strings.Strings
import strings.localizedString

class PageAction(private val value: Int, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                // Removes the page at [value] unless it is the only page
                val presentation = p2 as Element
                val pages = p3 as List<Element>
                if (pages.size > 1) {
                    // An index outside pages returns false and leaves the document unchanged.
                    val page = pages.getOrNull(value)
                    if (page != null) {
                        // The page must be a direct child of presentation, or the DOM removeChild
                        // call throws a DOMException.
                        presentation.removeChild(page)
                        return true
                    }
                }
                return false
            }
            1 -> {
                // Inserts a copy of the page at [value] right after it, while there are fewer than 500 pages
                val presentation = p2 as Element
                val pages = p3 as List<Element>
                if (pages.size < 500) {
                    val page = pages.getOrNull(value)
                    if (page != null) {
                        // This is a deep clone, so the copy brings the page's whole subtree. It
                        // then gets a fresh key from newPageKey and a name suffix such as -copy4
                        // when there are three pages.
                        val copy = page.cloneNode(true) as Element
                        PresentationPages.assignPageKey(PresentationPages.newPageKey(pages), copy)
                        PresentationPages.appendToPageName("-copy" + (pages.size + 1), copy)
                        // When page is the last child, nextSibling is null and insertBefore
                        // appends the copy at the end.
                        presentation.insertBefore(copy, page.nextSibling)
                        return true
                    }
                }
                return false
            }
            2 -> {
                // Measures the content and makes it at least [value] wide, within the constraints
                val scope = p1 as MeasureScope
                val constraints = p3 as Constraints
                val placeable = (p2 as Measurable).measure(constraints)
                // Example: content 80 wide, value 120 and constraints of 0 to 100 give max 120,
                // which is then coerced down to 100.
                val width = maxOf(placeable.width, value).coerceIn(constraints.minWidth, constraints.maxWidth)
                return scope.layout(width, placeable.height) {
                    // The content is placed at the start edge, so any extra width falls on the end
                    // side, mirrored in right-to-left layouts.
                    placeable.placeRelative(0, 0)
                }
            }
            // Each counted label passes value as the format argument of its string resource.
            3 -> return runContent({ Text(stringResource(R.string.pdf_pages_extract_count, value)) }, p1, p2, p3)
            4 -> return runContent({ Text(stringResource(R.string.pdf_pages_delete_count, value)) }, p1, p2, p3)
            5 -> return runContent({ Text(stringResource(R.string.pdf_pages_rotate_count, value)) }, p1, p2, p3)
            6 -> return runContent({
                Icon(AppIcons.pages, contentDescription = null, modifier = Modifier.size(18.dp))
                Spacer(Modifier.size(4.dp))
                Text(localizedString(Strings.countLabel, value))
            }, p1, p2, p3)
            else -> return runContent({ TextBlock(stringResource(value), Modifier.fillMaxWidth()) }, p1, p2, p3)
        }
    }

    // Runs button content with the scope, composer and change flags this action receives.
    @Suppress("UNCHECKED_CAST")
    private fun runContent(content: @Composable RowScope.() -> Unit, p1: Any?, p2: Any?, p3: Any?): Any? =
        (content as Function3<Any?, Any?, Any?, Any?>).invoke(p1, p2, p3)
}
