/*
 * Holds one shared object of prebuilt LambdaHolder values, all created together when the object is
 * first used, plus helpers for a text field's selection and for an image crop overlay.
 * TextFieldSelectionHandles reads a TextFieldValue's selection and builds up to four optional
 * actions. Which ones exist depends on whether a range is selected, whether forEdit is set and
 * whether there is any text; it then hands them, with the selection, to OwnedContent.
 * appendSelectedText copies a range of the field's text to the clipboard unless its callback
 * returns true. CropHandles stacks a gesture handler and a Canvas over the full area, and
 * drawGridLines draws a white corner bracket.
 */
package app.viewer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import app.async.ComposeBlocks
import app.async.StateWork
import app.common.CommonBlocks
import compose.util.LambdaHolder
import graphics.OwnedContent
import graphics.OwnerLocal
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.runtime.getValue

/**
 * As a Kotlin object, its field initializers and init blocks run once, on first access, in the
 * order they appear in the source.
 */
object BitmapDecoder {

    init {
        // Built for its side effects only; the result is not kept.
        LambdaHolder(ComposeBlocks(0.toByte(), 24), false, -263287946)
    }

    @JvmField val specAc13 = LambdaHolder(CommonBlocks(13), false, 1231130847)

    @JvmField val documentLocal = LambdaHolder(CommonBlocks(14), false, 1971685998)

    @JvmField val loadingContent = LambdaHolder(CommonBlocks(15), false, -1003245289)

    @JvmField val CropHandleSpec = LambdaHolder(CommonBlocks(6), false, -757121738)

    @JvmField val GridLineSpec = LambdaHolder(CommonBlocks(7), false, 2141026430)

    @JvmField val DocumentEditor = LambdaHolder(CommonBlocks(8), false, 655379193)

    /**
     * Because initializers run in textual order, this block runs after DocumentEditor and before
     * bodyStyle are assigned; moving it changes when its construction happens relative to those
     * fields.
     */
    init {
        // Built for its side effects only; the result is not kept.
        LambdaHolder(PanelBlocks(0), false, -1513593712)
    }

    @JvmField val bodyStyle = LambdaHolder(CommonBlocks(9), false, 1590314170)

    @JvmField val labelStyle = LambdaHolder(CommonBlocks(10), false, 2144794841)

    @JvmField val iconStyle = LambdaHolder(CommonBlocks(11), false, 1432126548)

    @JvmField val dividerStyle = LambdaHolder(ComposeBlocks(0.toByte(), 25), false, 990229971)

    @JvmField val errorStyle = LambdaHolder(ComposeBlocks(0.toByte(), 26), false, -1665936734)

    @JvmField val specA0d27 = LambdaHolder(ComposeBlocks(0.toByte(), 27), false, 865471400)

    @JvmField val entryState = LambdaHolder(CommonBlocks(12), false, -1176397047)

    @JvmField val loadingState = LambdaHolder(ComposeBlocks(0.toByte(), 28), false, 7209058)

    @JvmField val loadStateHolder = LambdaHolder(StateBlocks(0), false, -1897386066)

    @JvmField val dismissButtonContent = LambdaHolder(RowBlocks(8), false, 855300405)

    @JvmField val specHd1 = LambdaHolder(ItemBlocks(1), false, -2108176556)

    @JvmField val keyState = LambdaHolder(ItemBlocks(2), false, -704333965)

    @JvmField val loadedState = LambdaHolder(ItemBlocks(3), false, 1132392174)

    @JvmField val failedState = LambdaHolder(RowBlocks(24), false, 2065905405)

    @JvmField val offsetState = LambdaHolder(ItemBlocks(4), false, -1947155913)

    @JvmField val searchHighlightColor = LambdaHolder(ItemBlocks(5), false, 1736542325)

    @JvmField val activeState = LambdaHolder(RowBlocks(25), false, 485956496)

    @JvmField val accentStyle = LambdaHolder(RowBlocks(26), false, 1558354673)

    @JvmField val specFd27 = LambdaHolder(RowBlocks(27), false, 2068326042)

    @JvmField val shapeStyle = LambdaHolder(ListBlocks(7), false, -2114446006)

    @JvmField val specId8 = LambdaHolder(ListBlocks(8), false, 2123655944)

    @JvmField val specJd19 = LambdaHolder(CardBlocks(19), false, 615793013)

    @JvmField val specJd20 = LambdaHolder(CardBlocks(20), false, 1999572126)

    @JvmField val specJd21 = LambdaHolder(CardBlocks(21), false, -2138788337)

    @JvmField val specId29 = LambdaHolder(ListBlocks(29), false, -975686187)

    @JvmField val specKd0 = LambdaHolder(TileBlocks(0), false, 820798644)

    @JvmField val specKd1 = LambdaHolder(TileBlocks(1), false, -1843613549)

    @JvmField val specKd2 = LambdaHolder(TileBlocks(2), false, -1280551825)

    @JvmField val bitmapKey = LambdaHolder(CardBlocks(22), false, 1816601515)

    @JvmField val specKd3 = LambdaHolder(TileBlocks(3), false, 451321830)

    @JvmField val scaleKey = LambdaHolder(FormBlocks(15), false, -3719902)

    @JvmField val resourceKey = LambdaHolder(FormBlocks(16), false, 849701352)

    @JvmField val placeholderKey = LambdaHolder(FormBlocks(17), false, 1162715322)

    @JvmField val errorKey = LambdaHolder(FormBlocks(18), false, 1134895537)

    @JvmField val cacheKey = LambdaHolder(CellBlocks(17), false, 445215407)

    @JvmField val diskKey = LambdaHolder(PageBlocks(24), false, -703074117)

    @JvmField val pageSpec25 = LambdaHolder(PageBlocks(25), false, 976602037)

    @JvmField val barSpec27 = LambdaHolder(BarBlocks(27), false, -957215682)

    @JvmField val barSpec28 = LambdaHolder(BarBlocks(28), false, -614396189)

    @JvmField val barSpec29 = LambdaHolder(BarBlocks(29), false, 977902252)

    @JvmField val tabSpec12 = LambdaHolder(TabBlocks(12), false, -128287263)

    @JvmField val scaffoldContent = LambdaHolder(TabBlocks(13), false, 2081005232)

    @JvmField val specUd0 = LambdaHolder(SheetBlocks(0), false, -262401717)

    @JvmField val specUd1 = LambdaHolder(SheetBlocks(1), false, -1667593395)

    @JvmField val specTd14 = LambdaHolder(TabBlocks(14), false, 1894295762)

    @JvmField val specTd15 = LambdaHolder(TabBlocks(15), false, 1644371043)

    @JvmField val specTd16 = LambdaHolder(TabBlocks(16), false, -859868582)

    @JvmField val sheetSpec24 = LambdaHolder(SheetBlocks(24), false, -1928564183)

    @JvmField val specUd25 = LambdaHolder(SheetBlocks(25), false, 258153678)

    @JvmField val specVd28 = LambdaHolder(BoxBlocks(28), false, 1535124647)

    @JvmField val specXd12 = LambdaHolder(ButtonBlocks(12), false, -1946841233)

    @JvmField val specXd17 = LambdaHolder(ButtonBlocks(17), false, 2100157869)

    @JvmField val specXd18 = LambdaHolder(ButtonBlocks(18), false, -1113241175)

    @JvmField val specYd2 = LambdaHolder(LabelBlocks(2), false, 1639445296)

    @JvmField val specXd19 = LambdaHolder(ButtonBlocks(19), false, -1537617114)

    @JvmField val specYd3 = LambdaHolder(LabelBlocks(3), false, 377157867)

    @JvmField val specYd4 = LambdaHolder(LabelBlocks(4), false, -1496248736)

    @JvmField val specYd5 = LambdaHolder(LabelBlocks(5), false, 629680151)

    @JvmField val specYd6 = LambdaHolder(LabelBlocks(6), false, 687662424)

    @JvmField val specYd1 = LambdaHolder(LabelBlocks(1), false, 745644697)

    @JvmField val specXd20 = LambdaHolder(ButtonBlocks(20), false, -1892624852)

    @JvmField val specXd21 = LambdaHolder(ButtonBlocks(21), false, 1479175018)

    @JvmField val specYd7 = LambdaHolder(LabelBlocks(7), false, -2122071035)

    @JvmField val specYd8 = LambdaHolder(LabelBlocks(8), false, 1284205205)

    @JvmField val specXd22 = LambdaHolder(ButtonBlocks(22), false, 2126600667)

    @JvmField val specXd23 = LambdaHolder(ButtonBlocks(23), false, -271387171)

    @JvmField val specYd9 = LambdaHolder(LabelBlocks(9), false, -1255839646)

    @JvmField val specXd24 = LambdaHolder(ButtonBlocks(24), false, -1181373697)

    @JvmField val specXd11 = LambdaHolder(ButtonBlocks(11), false, -1333932049)

    @JvmField val settingsLocal = LambdaHolder(BoxBlocks(29), false, -546822668)

    @JvmField val specXd13 = LambdaHolder(ButtonBlocks(13), false, -297521268)

    @JvmField val specXd14 = LambdaHolder(ButtonBlocks(14), false, -258490877)

    @JvmField val specXd15 = LambdaHolder(ButtonBlocks(15), false, -875475224)

    @JvmField val specXd16 = LambdaHolder(ButtonBlocks(16), false, 1075144162)

    @JvmField val specYd0 = LambdaHolder(LabelBlocks(0), false, -535170071)

    @JvmField val specZd17 = LambdaHolder(FieldBlocks(17), false, -742814800)

    @JvmField val specZd18 = LambdaHolder(FieldBlocks(18), false, 2135089575)

    @JvmField val specZd19 = LambdaHolder(FieldBlocks(19), false, -344390232)

    @JvmField val specZd20 = LambdaHolder(FieldBlocks(20), false, 866106936)

    @JvmField val specZd21 = LambdaHolder(FieldBlocks(21), false, -520547387)

    @JvmField val specYd20 = LambdaHolder(LabelBlocks(20), false, -301069503)

    @JvmField val specBe6 = LambdaHolder(IconBlocks(6), false, 1997497176)

    @JvmField val specCe13 = LambdaHolder(BadgeBlocks(13), false, -920301940)

    @JvmField val specCe14 = LambdaHolder(BadgeBlocks(14), false, 1451414926)

    @JvmField val specBe23 = LambdaHolder(IconBlocks(23), false, -408956013)

    @JvmField val specBe24 = LambdaHolder(IconBlocks(24), false, 1841613128)

    @JvmField val specDe6 = LambdaHolder(DialogBlocks(6), false, -1549497356)

    @JvmField val specEe21 = LambdaHolder(ToolbarBlocks(21), false, 483670476)

    @JvmStatic
    @Composable
    fun TextFieldSelectionHandles(
        field: TextFieldValue,
        update: (TextFieldValue) -> Unit,
        forEdit: Boolean = false,
        action: ((Boolean) -> Boolean)? = null
    ) {
        // Nothing is shown when no owner is provided.
        if (OwnerLocal.current == null) {
            return
        }
        // A fresh Any made on first composition and kept across recompositions, so OwnedContent
        // receives the same object every time from this call site.
        val handle = remember { Any() }
        // Read on each composition; if the clipboard manager changes, the remembered actions keyed
        // on it are rebuilt.
        val clipboard = LocalClipboardManager.current
        // Wrapped in State so StateWork, which is remembered without field as a key, can still
        // read the newest field after it changes.
        val value = rememberUpdatedState(field)
        // min and max order the two selection ends, so a backward selection TextRange(7, 3) gives
        // start 3 and end 7, while a plain cursor gives start == end.
        val start = field.selection.min
        val end = field.selection.max
        // Only a non-empty range (start < end) gets this action; every captured value is a
        // remember key, so any change builds a new TaskAction.
        val start2: (() -> Unit)? = if (start < end) {
            remember(action, clipboard, field, start, end) {
                TaskAction(action, clipboard, field, start, end)
            }
        } else {
            null
        }
        // Needs both a non-empty range and forEdit false; update is a key here because
        // CellStateUpdater captures it too.
        val end2: (() -> Unit)? = if (!forEdit && start < end) {
            remember(action, clipboard, field, start, end, update) {
                CellStateUpdater(action, clipboard, field, start, end, update)
            }
        } else {
            null
        }
        // Present whenever forEdit is false, even with nothing selected; it captures the State
        // wrapper instead of field, which is why field is not a key.
        val action2: (() -> Unit)? = if (!forEdit) {
            remember(clipboard, update, value) {
                StateWork(clipboard, update, value, 26)
            }
        } else {
            null
        }
        // Depends only on the text being non-empty, not on the selection, so a cursor in "abc"
        // still gets it.
        val action3: (() -> Unit)? = if (field.annotatedString.text.length > 0) {
            remember(update, field) {
                LambdaAction(6, update, field)
            }
        } else {
            null
        }
        // Any of the four actions may be null under the rules above; the raw TextRange is passed,
        // not the ordered start and end.
        OwnedContent(
            handle,
            start2,
            end2,
            action2,
            action3,
            field.selection
        )
    }

    @JvmStatic
    fun appendSelectedText(
        action: ((Boolean) -> Boolean)?,
        clipboard: ClipboardManager,
        field: TextFieldValue,
        start: Int,
        end: Int,
        flag: Boolean
    ) {
        // The callback may take over and skip the clipboard.
        if (action != null && action(flag)) {
            return
        }
        // flag only reaches the callback. The range needs 0 <= start <= end <= text length, or
        // substring throws IndexOutOfBoundsException; for text "hello", start 1 and end 4 copy
        // "ell", and start == end copies an empty string.
        val substring = field.annotatedString.text.substring(start, end)
        // The plain substring carries no styles; it is wrapped because ClipboardManager.setText
        // takes an AnnotatedString.
        val annotatedString = AnnotatedString(substring)
        clipboard.setText(annotatedString)
    }


    /**
     * Full-size overlay that tracks drag gestures on the crop rect and draws it on a [Canvas].
     * The latest [cropFrac], [bounds] and [enabled] values are read through updated state
     * so the running gesture handler always sees them.
     */
    @Composable
    fun CropHandles(
        bounds: Rect?,
        cropFrac: Rect,
        relative: Float?,
        vari: Float,
        scale: Float,
        cropkey: Long,
        enabled: Boolean,
        onPan: (Rect) -> Unit,
        onBeginChange: () -> Unit,
        onCropFracChange: (Rect) -> Unit,
    ) {

        // Reading a by-delegated value goes through its State, so each read returns what the
        // latest composition supplied.
        val cropfracState by rememberUpdatedState(cropFrac)
        val boundsState by rememberUpdatedState(bounds)
        val enabledState by rememberUpdatedState(enabled)

        // The test tag lets UI tests find this overlay node.
        val ModifierSpec = Modifier
            .fillMaxSize()
            .testTag("image-crop-handles")

        val modifier = ModifierSpec
            .pointerInput(relative) {
                // Only a change in relative restarts this block, and these arguments, the
                // delegated values included, are evaluated once each time it starts.
                PointerDragHandler(
                    boundsState, cropfracState, vari, enabledState, onBeginChange, onPan,
                    relative, scale, onCropFracChange
                )
            }

        // The draw block captures this composition's cropFrac, bounds and cropkey, so a
        // recomposition with new values supplies a new block.
        Canvas(modifier = modifier) {
            CanvasReactor(cropFrac, bounds, cropkey)
        }
    }

    /**
     * Draws an L-shaped corner bracket at ([x], [y]): a horizontal line reaching [length] along
     * [dirX] and a vertical line reaching [length] along [dirY], each offset by half the stroke
     * width so the two lines meet flush at the corner.
     */
    fun DrawScope.drawGridLines(strokeWidth: Float, length: Float, x: Float, y: Float, dirX: Float, dirY: Float) {
        // The colour is fixed to white; callers choose only the geometry.
        val c = Color.White
        val half = 2f
        // With strokeWidth 4, length 20, x 10, y 10 and both directions 1, gy is 4 / 2 + 10 = 12,
        // so the horizontal arm runs from (10, 12) to (30, 12).
        val gy = dirY * strokeWidth / half + y
        drawLine(c, Offset(x, gy), Offset(dirX * length + x, gy), strokeWidth)
        // With dirX -1 and the same numbers, gx is -4 / 2 + 10 = 8, and the horizontal arm above
        // instead runs left to x = -10.
        val gx = dirX * strokeWidth / half + x
        drawLine(c, Offset(gx, y), Offset(gx, dirY * length + y), strokeWidth)
    }
}
