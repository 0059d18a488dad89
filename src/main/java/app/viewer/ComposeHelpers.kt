package app.viewer

import document.render.ElementBase
import app.document.render.ElementKind
import document.render.PictureShape
import document.render.TableElement
import document.render.TextBoxBlock
import document.render.TextParagraph
import app.ui.LocalTypography
import app.ui.Scaffold
import app.vector.ActionList
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.font.FontFamily
import text.TextRun

fun ActionList.collectSpans(element: ElementBase, sectionIndex: Int) {
    when (element.kind) {
        ElementKind.PARAGRAPH -> {
            val paragraph = element as TextParagraph
            // A style id becomes a prefix followed by one space, so "H1" gives "H1 "; with no
            // style id the prefix is empty.
            val prefix = paragraph.styleId?.let { "$it " } ?: ""
            add(WordReaderText(TextRun(prefix).withText(
                paragraph.text), sectionIndex, paragraph.indent))
        }
        ElementKind.PICTURE -> {
            val picture = element as PictureShape
            // A picture with a null or blank name adds no span, and the return leaves the whole
            // function.
            val name = picture.name?.takeIf { !it.isNullOrBlank() } ?: return
            add(WordReaderText(TextRun(name), sectionIndex, null))
        }
        ElementKind.TABLE -> {
            val table = element as TableElement
            // Walk every cell of every row and collect the spans of its nested elements
            for (row in table.rowsRaw) {
                for (cell in row.cells) {
                    for (item in cell.items) {
                        // Nested items, including nested tables, recurse and keep the table's
                        // section index.
                        collectSpans(item, sectionIndex)
                    }
                }
            }
        }
        ElementKind.TEXT_BOX -> {
            val textBox = element as TextBoxBlock
            add(WordReaderText(textBox.text, sectionIndex, null))
        }
    }
}

@Composable
fun ClickableLabel(
    text: String,
    enabled: Boolean,
    fontFamily: androidx.compose.ui.text.font.FontFamily? = null,
    onClick: () -> Unit,
) {
    // The 48.dp minimum height keeps a usable touch target, and the integer corner radius is a
    // percentage of the shorter side.
    Scaffold(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 48.dp)
            .selectable(selected = enabled, role = Role.RadioButton, onClick = onClick),
        shape = RoundedCornerShape(12),
        containerColor = if (enabled) LocalTypography.current.primaryColor
        else LocalTypography.current.secondaryColor,
    ) {
        TextLine(
            text = text,
            fontFamily = fontFamily,
        )
    }
}
