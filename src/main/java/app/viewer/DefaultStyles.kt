/*
 * Builds the markup panel of a page viewer and supplies the handlers behind its tools: placing
 * centred text, submitting form-field edits, zooming, hit-testing page items and committing
 * text-line edits. Every piece of state lives in MutableState holders passed in by the caller, so
 * the composables and handlers share it only through those parameters. Composables read the states
 * to choose what to show, and click lambdas write them back. Most handlers return early when their
 * busy flag reads as set, and otherwise set it before calling the supplied submit or commit
 * callback, handing the flag to the callback object they build.
 */
package app.viewer

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.document.FontChoice
import app.document.FontCollection
import app.document.ImageItem
import app.document.LinkColor
import app.document.LinkItem
import app.document.PageItem
import app.document.PdfFonts
import app.document.TextBlock
import app.document.textStyleOf
import app.icons.ActionIcon
import app.icons.ArrowIcon
import app.icons.CollapseIcon
import app.icons.DeleteIcon
import app.icons.DrawIcon
import app.icons.EditTextIcon
import app.icons.ExpandIcon
import app.icons.FormIcon
import app.icons.HighlightIcon
import app.icons.LineIcon
import app.icons.MarkupListIcon
import app.icons.MoveDownIcon
import app.icons.MoveLeftIcon
import app.icons.MoveRightIcon
import app.icons.MoveUpIcon
import app.icons.NoteIcon
import app.icons.OptionsIcon
import app.icons.OvalIcon
import app.icons.PicturesIcon
import app.icons.RedactIcon
import app.icons.ShapeIcon
import app.icons.SquigglyIcon
import app.icons.StrikeoutIcon
import app.icons.TextIcon
import app.icons.UnderlineIcon
import app.resources.*
import app.ui.horizontalScrollWithIndicator
import app.ui.rememberToolbarScrollState
import org.jetbrains.compose.resources.stringResource
import app.document2.ChartItem
import app.document2.Marker25
import app.document2.PdfObjectParser
import app.document2.Rect2
import app.document2.Rgb
import app.document2.TextElement2
import app.document2.TextTypeface
import app.strings.LocalizedStrings
import app.strings.LocalizedStrings2
import app.strings.PdfStrings
import app.strings.ToolStrings
import app.ui.LocalColorScheme
import app.ui.LocalTypography
import app.ui2.ActionButton
import graphics.IconSpec
import layout.FlowRow
import platform.testTag
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import runtime.remember
import unit.IntSize

object DefaultStyles {

    val defaultStyle: List<Any?>
    val emptyStyle: ArrayList<Any?>
    val customStyle: List<Any?>

    /**
     * Lays out the markup panel: the message banner, the move buttons of the selected item,
     * the hint line, the tool bars, the selected-item actions and the active editor.
     */
    @Composable
    fun composeMarkupPanel(
        pageWidth: Float,
        pageHeight: Float,
        selectionState: MutableState<Int?>,
        items: List<PageItem>,
        onMarkupApply: (List<PageItem>) -> Unit,
        pageIndex: Int,
        itemSpacing: Int,
        editOverlay: EditOverlay,
        extraItems: List<NamedItem>,
        cursorOnly: Boolean,
        fontState: MutableState<FontChoice?>,
        messageState: MutableState<String?>,
        hitResultState: MutableState<HitResult?>,
        onTextCommit: (HitResult, String, Float, FloatArray?, FontChoice?) -> Unit,
        fieldLengths: Map<String?, Int>,
        fieldSelectionState: MutableState<FormFieldSelection?>,
        fieldItems: List<NamedItem>,
        onFieldSelect: (NamedItem, Int) -> Unit,
        renderTarget: Any,
        editingState: MutableState<Boolean>,
        onFieldValueChange: (String?, String) -> Unit,
        fieldEditState: MutableState<Any?>,
        documentScope: Any,
        fieldFocusState: MutableState<Any?>,
        onFieldsSaved: () -> Unit,
        editedLinkIndexState: MutableState<Int?>,
        onItemUpdate: (Int, PageItem) -> Unit,
        onLinkApply: (String) -> Unit,
        markupListState: MutableState<List<PageItem>?>,
        linkColorState: MutableState<LinkColor?>,
        toolModeState: MutableState<ToolMode>,
        textBlockState: MutableState<TextBlock?>,
        imagePromptState: MutableState<Boolean>,
        itemListState: MutableState<Any?>,
        linkState: MutableState<Pair<*, *>?>,
        expandedState: MutableState<Boolean>,
        formsEnabled: Boolean,
        onTextToolSelect: ((Int) -> Unit)?,
        redactionEnabled: Boolean,
        onToolAction: () -> Unit,
        toolOptionsState: MutableState<Boolean>,
        onPictureToolSelect: ((Int) -> Unit)?,
        onPictureTool: () -> Unit,
        pictureSelectionState: MutableState<Boolean>,
        markupListRequestState: MutableState<Boolean>,
        onItemDelete: (Int) -> Unit,
        linkUrlState: MutableState<String>,
        linkTextState: MutableState<String>,
        linkPageState: MutableState<Double>,
        linkEnabledState: MutableState<Boolean>,
        linkSelectedState: MutableState<Boolean>,
        linkTargetState: MutableState<Any?>,
        fontCollectionState: MutableState<FontCollection?>,
        textFieldState: MutableState<TextFieldValue>,
        textSelectionState: MutableState<IntRange?>,
        boldState: MutableState<Boolean?>,
        fitModeState: MutableState<TextFitMode>,
        multilineState: MutableState<Boolean>,
        fontScaleState: MutableState<Float>,
        textColorState: MutableState<FloatArray?>,
        fieldBlockState: MutableState<TextBlock?>,
        fieldValueState: MutableState<String>,
        toolOptionsColumns: Int,
        onUndo: () -> Unit,
        onRedo: () -> Unit,
        onCopy: () -> Unit,
        onPaste: () -> Unit,
        onDuplicate: () -> Unit,
        onRotate: () -> Unit,
        onClear: () -> Unit,
        strokeWidthState: MutableState<Any?>,
        strokeColorState: MutableState<Any?>,
        fillColorState: MutableState<Any?>,
        opacityState: MutableState<Any?>,
        fontSizeState: MutableState<Any?>
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = 4.dp)
        ) {
            // A non-null message shows a banner, and dismissing it only clears messageState.
            val message = getStringValue(messageState)
            if (message != null) {
                MessageBanner(message, { messageState.value = null }, Modifier.padding(bottom = 4.dp))
            }
            // While a markup list is pending, Done appends it to the current items, so 3 items
            // plus a list of 2 reach onMarkupApply as 5. The pending list is then cleared whether
            // or not it was read again.
            if (readMarkupList(markupListState) != null) {
                TextButton(onClick = {
                    readMarkupList(markupListState)?.let { onMarkupApply(items + it) }
                    markupListState.value = null
                }) {
                    Text(text = stringResource(Res.string.done))
                }
            }
            // Move buttons appear only for an index in [itemSpacing, items.size). With itemSpacing
            // 2 and 5 items, index 1 or 5 shows no row. Unlike selectedItemIndex below, this check
            // does not compare the item's page.
            if (readIntState(selectionState) != null) {
                val itemSize = items.size
                val itemIndex = readIntState(selectionState)!!
                if (itemSpacing <= itemIndex && itemIndex < itemSize) {
                    // Each button shifts the selected item by 4 units on one axis and hands the
                    // page size to movedBy. Negative y is up.
                    Row(modifier = Modifier.horizontalScrollWithIndicator(rememberToolbarScrollState(), false)) {
                        listOf(
                            Triple(Res.string.move_left, Offset(-4f, 0f), MoveLeftIcon),
                            Triple(Res.string.move_right, Offset(4f, 0f), MoveRightIcon),
                            Triple(Res.string.move_down, Offset(0f, 4f), MoveDownIcon),
                            Triple(Res.string.move_up, Offset(0f, -4f), MoveUpIcon)
                        ).forEach { (description, offset, icon) ->
                            IconButton(onClick = {
                                onItemUpdate(itemIndex, items[itemIndex].movedBy(offset, pageWidth, pageHeight))
                            }) {
                                Icon(imageVector = icon, contentDescription = stringResource(description))
                            }
                        }
                    }
                }
            }
            // The edit overlay is shown only in EditText mode, with a block that has lines and
            // while no hit is open for editing.
            if (getToolMode(toolModeState) == ToolMode.EditText &&
                getTextBlock(textBlockState)?.lines?.isNotEmpty() == true &&
                getHitResult(hitResultState) == null
            ) {
                editOverlay.Content(0)
            }
            val hasImageItem = items.any { it is ImageItem }
            // Hint for the current tool, or none while an editor is open
            val hint: String? = when {
                readMarkupList(markupListState) != null -> stringResource(Res.string.hint_markup_list)
                getHitResult(hitResultState) != null -> null
                getSelectedField(fieldSelectionState) != null -> null
                getToolMode(toolModeState) == ToolMode.EditText && getTextBlock(textBlockState) == null ->
                    stringResource(Res.string.hint_edit_text_no_block)
                getToolMode(toolModeState) == ToolMode.EditText &&
                    getTextBlock(textBlockState)?.lines?.isEmpty() == true ->
                    stringResource(Res.string.hint_edit_text_empty)
                getToolMode(toolModeState) == ToolMode.EditText -> null
                getToolMode(toolModeState) == ToolMode.Form && extraItems.isEmpty() ->
                    stringResource(Res.string.hint_form_empty)
                getToolMode(toolModeState) == ToolMode.Form -> stringResource(Res.string.hint_form)
                getToolMode(toolModeState) == ToolMode.Redact -> stringResource(Res.string.hint_redact)
                // The shape, text and note hints are shown only while nothing is selected.
                readIntState(selectionState) == null &&
                    (getToolMode(toolModeState) == ToolMode.Shape || getToolMode(toolModeState) == ToolMode.Oval) ->
                    stringResource(Res.string.hint_shape)
                readIntState(selectionState) == null && getToolMode(toolModeState) == ToolMode.Text ->
                    stringResource(Res.string.hint_text)
                readIntState(selectionState) == null && getToolMode(toolModeState) == ToolMode.Note ->
                    stringResource(Res.string.hint_note)
                else -> null
            }
            // The row also appears with no hint when an image item exists, and then shows an empty
            // text beside the place-image button.
            if (hint != null || hasImageItem) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 4.dp, bottom = 2.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = hint ?: "",
                        modifier = Modifier.weight(1f),
                        color = if (readMarkupList(markupListState) != null) {
                            MaterialTheme.colorScheme.primary
                        } else {
                            MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f)
                        },
                        maxLines = 2,
                        style = MaterialTheme.typography.bodySmall
                    )
                    if (hasImageItem) {
                        TextButton(onClick = { imagePromptState.value = true }) {
                            Text(text = stringResource(Res.string.place_image))
                        }
                    }
                }
            }
            // The item selector and every toolbar below it are omitted in cursor-only mode.
            if (!cursorOnly) {
                composeItemSelector(
                    selectionState, itemSpacing, items, pageIndex, toolModeState, itemListState, onItemUpdate
                )
            }
            // The tool bars are hidden while any editor is open: a text hit, an edited link, a
            // selected form field or an edit in progress.
            if (!cursorOnly && getHitResult(hitResultState) == null && getEditedLink(linkState) == null &&
                getSelectedField(fieldSelectionState) == null && !isEditing(editingState)
            ) {
                // The extra tools are built only while expanded, so collapsing removes them from
                // the bar entirely.
                val moreTools: List<ToolItem> = if (expandedState.value) {
                    buildList {
                        if (formsEnabled) {
                            add(ToolItem(FormIcon, stringResource(Res.string.tool_form),
                                getToolMode(toolModeState) == ToolMode.Form) { toolModeState.value = ToolMode.Form })
                        }
                        // Text and Draw move between the two bars. When onTextToolSelect is given
                        // they go here and Edit text takes their place in the main bar. Otherwise
                        // they sit in the main bar.
                        if (onTextToolSelect != null) {
                            add(ToolItem(TextIcon, stringResource(Res.string.tool_text),
                                getToolMode(toolModeState) == ToolMode.Text) { toolModeState.value = ToolMode.Text })
                            add(ToolItem(DrawIcon, stringResource(Res.string.tool_draw),
                                getToolMode(toolModeState) == ToolMode.Draw) { toolModeState.value = ToolMode.Draw })
                        }
                        add(ToolItem(NoteIcon, stringResource(Res.string.tool_note),
                            getToolMode(toolModeState) == ToolMode.Note) { toolModeState.value = ToolMode.Note })
                        add(ToolItem(LineIcon, stringResource(Res.string.tool_line),
                            getToolMode(toolModeState) == ToolMode.Line) { toolModeState.value = ToolMode.Line })
                        add(ToolItem(ArrowIcon, stringResource(Res.string.tool_arrow),
                            getToolMode(toolModeState) == ToolMode.Arrow) { toolModeState.value = ToolMode.Arrow })
                        add(ToolItem(UnderlineIcon, stringResource(Res.string.tool_underline),
                            getToolMode(toolModeState) == ToolMode.Underline) {
                            toolModeState.value = ToolMode.Underline
                        })
                        add(ToolItem(SquigglyIcon, stringResource(Res.string.tool_squiggly),
                            getToolMode(toolModeState) == ToolMode.Squiggly) {
                            toolModeState.value = ToolMode.Squiggly
                        })
                        add(ToolItem(StrikeoutIcon, stringResource(Res.string.tool_strikeout),
                            getToolMode(toolModeState) == ToolMode.Strikeout) {
                            toolModeState.value = ToolMode.Strikeout
                        })
                        add(ToolItem(ShapeIcon, stringResource(Res.string.tool_shape),
                            getToolMode(toolModeState) == ToolMode.Shape) { toolModeState.value = ToolMode.Shape })
                        add(ToolItem(OvalIcon, stringResource(Res.string.tool_oval),
                            getToolMode(toolModeState) == ToolMode.Oval) { toolModeState.value = ToolMode.Oval })
                        if (redactionEnabled) {
                            add(ToolItem(RedactIcon, stringResource(Res.string.tool_redact),
                                getToolMode(toolModeState) == ToolMode.Redact) {
                                toolModeState.value = ToolMode.Redact
                            })
                        }
                        // Action and Options are never marked selected. They fire a callback or
                        // open the options sheet instead of changing the tool mode.
                        add(ToolItem(ActionIcon, stringResource(Res.string.tool_action), false) { onToolAction() })
                        add(ToolItem(OptionsIcon, stringResource(Res.string.tool_options), false) {
                            toolOptionsState.value = true
                        })
                    }
                } else {
                    emptyList()
                }
                val mainTools: List<ToolItem> = buildList {
                    if (onTextToolSelect != null) {
                        add(ToolItem(EditTextIcon, stringResource(Res.string.tool_edit_text),
                            getToolMode(toolModeState) == ToolMode.EditText) {
                            toolModeState.value = ToolMode.EditText
                        })
                    } else {
                        add(ToolItem(TextIcon, stringResource(Res.string.tool_text),
                            getToolMode(toolModeState) == ToolMode.Text) { toolModeState.value = ToolMode.Text })
                        add(ToolItem(DrawIcon, stringResource(Res.string.tool_draw),
                            getToolMode(toolModeState) == ToolMode.Draw) { toolModeState.value = ToolMode.Draw })
                    }
                    if (onPictureToolSelect != null) {
                        // The pictures tool takes a test tag, and its click clears the selection,
                        // switches to Select, raises the picture flag and then calls
                        // onPictureTool. It counts as selected only when Select mode and that flag
                        // hold together.
                        add(
                            ToolItem(
                                PicturesIcon,
                                stringResource(Res.string.tool_pictures),
                                "pdf-pictures-tool",
                                {
                                    selectionState.value = null
                                    toolModeState.value = ToolMode.Select
                                    pictureSelectionState.value = true
                                    onPictureTool()
                                },
                                getToolMode(toolModeState) == ToolMode.Select && readVisible(pictureSelectionState)
                            )
                        )
                    }
                    add(ToolItem(HighlightIcon, stringResource(Res.string.tool_highlight),
                        getToolMode(toolModeState) == ToolMode.Highlight) {
                        toolModeState.value = ToolMode.Highlight
                    })
                    // The markup-list tool only raises a request flag. It shows as selected while
                    // a list is already pending.
                    add(ToolItem(MarkupListIcon, stringResource(Res.string.tool_markup_list),
                        readMarkupList(markupListState) != null) { markupListRequestState.value = true })
                    // One button toggles expandedState, and its icon and label follow the current
                    // value.
                    add(
                        ToolItem(
                            if (expandedState.value) CollapseIcon else ExpandIcon,
                            stringResource(if (expandedState.value) Res.string.show_less else Res.string.show_more),
                            false
                        ) { expandedState.value = !expandedState.value }
                    )
                }
                MarkupToolBar(mainTools, moreTools)
            }
            // This adds a page check to the range check, so the action row appears only for a
            // selected item that lies on this page.
            val selectedItemIndex = readIntState(selectionState)?.takeIf {
                itemSpacing <= it && it < items.size && items[it].pageIndex == pageIndex
            }
            if (!cursorOnly && selectedItemIndex != null) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 2.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(Res.string.selected_item),
                        modifier = Modifier.weight(1f),
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
                        style = MaterialTheme.typography.bodySmall
                    )
                    // Edit link is offered only when the selected item is a LinkItem. It loads the
                    // URL, remembers the index and opens the link editor with the pair of page and
                    // index.
                    val linkItem = items[selectedItemIndex] as? LinkItem
                    if (linkItem != null) {
                        TextButton(
                            onClick = {
                                linkUrlState.value = linkItem.url
                                editedLinkIndexState.value = selectedItemIndex
                                linkState.value = pageIndex to selectedItemIndex
                            },
                            contentPadding = PaddingValues(horizontal = 10.dp)
                        ) {
                            Text(text = stringResource(Res.string.edit_link))
                        }
                    }
                    // Enlarge and shrink are not exact inverses: scaling by 1.1 and then 0.9
                    // leaves 0.99 of the original size.
                    TextButton(
                        onClick = { onItemUpdate(selectedItemIndex, items[selectedItemIndex].scaledBy(1.1f)) },
                        contentPadding = PaddingValues(horizontal = 10.dp)
                    ) {
                        Text(text = stringResource(Res.string.enlarge))
                    }
                    TextButton(
                        onClick = { onItemUpdate(selectedItemIndex, items[selectedItemIndex].scaledBy(0.9f)) },
                        contentPadding = PaddingValues(horizontal = 10.dp)
                    ) {
                        Text(text = stringResource(Res.string.shrink))
                    }
                    // The selection is cleared after deletion because the stored index would no
                    // longer point at the same item.
                    IconButton(onClick = {
                        onItemDelete(selectedItemIndex)
                        selectionState.value = null
                    }) {
                        Icon(imageVector = DeleteIcon, contentDescription = stringResource(Res.string.delete))
                    }
                }
            }
            // Only one editor is shown, checked in this order: text hit, form field, link, edit in
            // progress, then tool options.
            val hitResult = getHitResult(hitResultState)
            if (hitResult != null) {
                val annotation = hitResult.annotation
                // Fonts come from the loaded collection, else from the fonts available to the
                // current text block, else an empty list.
                val fonts = fontCollectionState.value?.fonts
                    ?: getTextBlock(textBlockState)?.let { PdfFonts.availableFonts(it) }
                    ?: emptyList()
                val style = textStyleOf(annotation)
                FontPicker(
                    fontState.value,
                    fonts,
                    style.bold,
                    style.italic,
                    { fontState.value = it },
                    PdfFonts.fontOf(annotation)
                )
                // Newlines are turned into spaces before comparing with the annotation text, so
                // "a\nb" against "a b" counts as unchanged. A scale other than 1, a colour or a
                // chosen font also counts as a change.
                val hasChanges = textFieldState.value.text.replace('\n', ' ') != annotation.text ||
                    getFloatValue(fontScaleState) != 1f || textColorState.value != null || fontState.value != null
                TextStyleEditor(
                    fitModeState.value != TextFitMode.Overflow,
                    multilineState.value,
                    hasChanges,
                    getFloatValue(fontScaleState),
                    {
                        fontScaleState.value = it
                        messageState.value = null
                    },
                    textColorState.value,
                    {
                        textColorState.value = it
                        messageState.value = null
                    },
                    {
                        hitResultState.value = null
                        messageState.value = null
                    },
                    {
                        // After the commit callback runs, the hit and message are cleared, which
                        // closes this editor on the next composition.
                        onTextCommit(
                            hitResult,
                            textFieldState.value.text,
                            getFloatValue(fontScaleState),
                            textColorState.value,
                            fontState.value
                        )
                        hitResultState.value = null
                        messageState.value = null
                    },
                    textSelectionState.value != null &&
                        (getFloatValue(fontScaleState) != 1f || textColorState.value != null),
                    readFlag(boldState),
                    fitModeState.value
                )
            } else if (getSelectedField(fieldSelectionState) != null) {
                // The value counts as changed against the field value, with a null value treated
                // as an empty string. Validation uses the length stored under the field's name,
                // which may be absent.
                val selection = getSelectedField(fieldSelectionState)!!
                val title = fieldTitle(
                    selection.field,
                    stringResource(Res.string.form_field),
                    fieldIndexLabel(getFieldTextBlock(fieldBlockState), selection.field)
                )
                val changed = fieldValueState.value != (selection.field.value ?: "")
                val validation = validateFieldValue(fieldLengths[selection.field.name], fieldValueState.value)
                val editing = isEditing(editingState)
                // findSiblingItem is called once with direction -1 to decide whether the button
                // exists at all. The button saves the current value first and then calls
                // findSiblingItem again with onFieldSelect.
                val onPrevious: (() -> Unit)? =
                    if (findSiblingItem(fieldItems, fieldSelectionState, pageIndex, onFieldSelect, -1) != null) {
                        {
                            onFieldValueChange(selection.field.name, fieldValueState.value)
                            findSiblingItem(fieldItems, fieldSelectionState, pageIndex, onFieldSelect, -1)
                        }
                    } else {
                        null
                    }
                val onNext: (() -> Unit)? =
                    if (findSiblingItem(fieldItems, fieldSelectionState, pageIndex, onFieldSelect, 1) != null) {
                        {
                            onFieldValueChange(selection.field.name, fieldValueState.value)
                            findSiblingItem(fieldItems, fieldSelectionState, pageIndex, onFieldSelect, 1)
                        }
                    } else {
                        null
                    }
                // Cancel clears the editing flag and the selection without saving. Save passes the
                // value to onFieldValueChange before clearing the selection.
                FormFieldEditor(
                    title,
                    changed,
                    {
                        editingState.value = false
                        fieldSelectionState.value = null
                    },
                    {
                        onFieldValueChange(selection.field.name, fieldValueState.value)
                        fieldSelectionState.value = null
                    },
                    editing,
                    validation,
                    onPrevious,
                    onNext
                )
            } else if (getEditedLink(linkState) != null) {
                // The editor gets one hasChanged result for the changed flag and its negation,
                // together with a non-blank URL, for the second flag. Both cancel and apply clear
                // linkState and the edited index, and apply first passes the URL to onLinkApply.
                composeLinkEditor(
                    linkTextState.value,
                    { linkTextState.value = it },
                    linkPageState.value,
                    { linkPageState.value = it },
                    readEnabled(linkEnabledState),
                    { linkEnabledState.value = !linkEnabledState.value },
                    readSelected(linkSelectedState),
                    { linkSelectedState.value = !linkSelectedState.value },
                    colorToString(linkColorState.value),
                    { linkColorState.value = it },
                    hasChanged(linkUrlState, linkTextState, linkEnabledState, linkSelectedState),
                    !linkUrlState.value.isBlank() &&
                        !hasChanged(linkUrlState, linkTextState, linkEnabledState, linkSelectedState),
                    getEditedLinkIndex(editedLinkIndexState) != null,
                    {
                        linkState.value = null
                        editedLinkIndexState.value = null
                    },
                    {
                        onLinkApply(linkUrlState.value)
                        linkState.value = null
                        editedLinkIndexState.value = null
                    }
                )
            } else if (isEditing(editingState)) {
                Text(
                    text = stringResource(Res.string.editing_in_progress),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(12.dp),
                    style = MaterialTheme.typography.bodyMedium
                )
            } else if (!cursorOnly) {
                // BoxWithConstraints lets the options panel receive the width available to it as
                // maxWidth.
                BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
                    ToolOptionsPanel(
                        maxWidth, toolOptionsColumns, onUndo, pageIndex, onRedo, onCopy, onPaste, onDuplicate,
                        onRotate, onClear, onItemUpdate, items, selectionState, itemSpacing, toolModeState,
                        strokeWidthState, linkColorState, strokeColorState, fillColorState, opacityState,
                        fontSizeState
                    )
                }
            }
        }
    }

    val annotationTypes: List<Any?> = emptyList()

    val annotationItems = ArrayList<Any?>()

    val fontSizes: List<Any?> = emptyList()

    val fallbackFonts: List<String> = emptyList()

    val colorTools: List<DragMode> = emptyList()

    /**
     * Shows the localized picturesRefused string as a toast. validateAndSubmit uses it when no
     * submit callback is given.
     */
    @JvmStatic
    fun showErrorMessage(presenter: ToastPresenter, strings: LocalizedStrings2) {
        presenter.showToast(strings.getString4(ToolStrings.picturesRefused))
    }

    /**
     * Creates a text annotation centred on the page, sizing the font from the page width and the
     * text length. The 0.58 factor is taken as the width of each character relative to the font
     * size. For width 600 and "Hello", the font size is 0.72*600/(5*0.58) ≈ 149, which is clamped
     * to 36. The text width is 5*36*0.58 = 104.4, and the box spans 300±52.2 across and height/2 ±
     * 22.5 down. A 48-character text at width 600 gives about 15.5, which is raised to 18.
     */
    fun addTextAnnotation(
        pageIndex: Int,
        width: Float,
        height: Float,
        items: MutableList<Any?>,
        onCreate: (Any?) -> Unit,
        colorState: MutableState<Any?>,
        indexState: MutableState<Any?>,
        readyState: MutableState<Any?>,
        textState: MutableState<Any?>,
        text: String,
        color: Rgb,
    ) {
        var annotation: TextElement2? = null
        // A zero or negative page width or height, or text that is blank or not printable ASCII
        // after trimming, leaves the annotation null.
        if (!(width <= 0.0f) && !(height <= 0.0f)) {
            // Only printable ASCII text, cut to 48 characters, is placed centred on the page.
            val trimmed = text.trim().take(48)
            if (trimmed.isNotBlank() && trimmed.all { it in ' '..'~' }) {
                val pageWidth = width.toDouble()
                val fontSize = (0.72 * pageWidth / (trimmed.length * 0.58)).coerceIn(18.0, 36.0)
                val textWidth = trimmed.length * fontSize * 0.58
                val centerX = pageWidth / 2.0
                val centerY = height / 2.0
                val halfWidth = textWidth / 2.0
                val halfHeight = 1.25 * fontSize / 2.0
                annotation = TextElement2(
                    pageIndex,
                    Rect2(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight),
                    trimmed,
                    fontSize,
                    color,
                    "Helvetica",
                )
            }
        }
        // Without an annotation none of the states are touched.
        if (annotation == null) return
        // items.size is read before onCreate runs. The colour is stored before creation, and the
        // ready flag and text are reset only afterwards.
        indexState.value = items.size
        colorState.value = color
        onCreate(annotation)
        readyState.value = false
        textState.value = ""
    }

    @Composable
    @JvmStatic
    fun PicturesToolSection(
        onPick: ((Picture) -> Unit)?,
        pictures: List<Picture>,
        maxCount: Int,
        host: ToastPresenter,
        text: LocalizedStrings2,
        onDone: () -> Unit,
        pickedState: MutableState<Boolean>,
        selectionState: MutableState<Picture?>,
        toolState: MutableState<DragMode>,
    ) {
        // The button is shown only when onPick is non-null, and it counts as selected in Select
        // mode with the picked flag set.
        if (onPick != null) {
            ActionButton(
                label = LocalizedStrings.getString(ToolStrings.pictures),
                modifier = Modifier.testTag("pdf-pictures-tool"),
                icon = DocumentUtils.getPhotoLibraryIcon(),
                selected = toolState.value == DragMode.Select && pickedState.value,
                onClick = remember(pictures, maxCount, host, text, onDone, pickedState, selectionState) {
                    PictureChooser(pictures, maxCount, onDone, host, text, toolState, pickedState, selectionState, 1)
                },
            )
        }
    }

    @JvmStatic
    fun submitEdit(
        submit: (Any?, Any?) -> Unit,
        busyState: MutableState<Boolean>,
        errorState: MutableState<String?>,
        widget: PdfFormWidgetInfo,
        change: FieldValueChange,
        onDone: () -> Unit,
    ) {
        // Returns without submitting when isPanning reports the busy state as set. Otherwise the
        // flag is set before submit, so a second call during the same submission returns at once.
        if (isPanning(busyState)) return
        busyState.value = true
        // The batch holds exactly one field and one change. The completion handler receives onDone
        // together with the busy and error states.
        submit(
            FormFieldBatch(listOf(widget.field), listOf(change)),
            SelectionHandler(onDone, busyState, errorState, 0),
        )
    }

    @Composable
    @JvmStatic
    fun TabletToolButton(
        state: MutableState<DragMode>,
        tool: DragMode,
        text: String,
        icon: IconSpec,
    ) {
        // The test tag lowercases the tool name, so a tool named Select is tagged
        // "pdf-tablet-tool-select".
        ActionButton(
            label = text,
            modifier = Modifier.testTag("pdf-tablet-tool-${tool.name.lowercase()}"),
            icon = icon,
            selected = state.value == tool,
            onClick = remember { LambdaAction(14, tool, state) },
        )
    }

    @JvmStatic
    fun applyZoom(
        stageState: MutableState<StageLayout?>,
        viewSize: State<IntSize>,
        viewportState: MutableState<ViewportMetrics?>,
        zoomState: MutableFloatState,
        originState: MutableState<Any?>,
        pageSize: State<*>,
        factor: Float,
        pan: Long,
        focus: Long,
    ) {
        // The viewport metrics are refreshed only when a stage layout exists and both packed
        // halves of the view size (the high and the low 32 bits) are positive.
        val stageLayout = stageState.value
        if (stageLayout != null &&
            (getLongProperty(viewSize) shr 32).toInt() > 0 &&
            (viewSize.value.packedValue and 0xffffffffL).toInt() > 0
        ) {
            viewportState.value = ViewportMetrics(stageLayout.size, viewSize.value.packedValue, stageLayout.origin)
        }
        val zoom = zoomState.floatValue
        val origin = getIdValue(originState)
        val pageSizeValue = getLongState(pageSize)
        val viewSizeValue = getLongProperty(viewSize)
        // The zoom is clamped to 1..10. From zoom 8 with factor 2 the result is 10, so the ratio
        // used below is 1.25 rather than 2.
        val newZoom = (zoom * factor).coerceIn(1.0f, 10.0f)
        val result: Pair<Float, Offset> =
            if (newZoom == 1.0f && factor != 1.0f) {
                Pair(1.0f, Offset(0L))
            } else {
                val ratio = newZoom / zoom
                // centerX is half the page width, read from the high 32 bits of the packed page
                // size.
                val centerX = (pageSizeValue shr 32).toInt() / 2.0f
                // Packed offset of (centerX, 0).
                val center = (0.0f.toRawBits().toLong() and 0xffffffffL) or (centerX.toRawBits().toLong() shl 32)
                // The target is assembled from the focus, the centre, the previous origin, the
                // ratio and the pan, and then clampScrollOffset bounds it for the new zoom, page
                // size and view size.
                val target = Offset.h(
                    Offset.h(
                        Offset.i(1.0f - ratio, Offset.g(focus, center)),
                        Offset.i(ratio, origin)
                    ),
                    pan
                )
                Pair(newZoom, Offset(clampScrollOffset(newZoom, pageSizeValue, target, viewSizeValue)))
            }
        val zoomValue = result.first
        val offsetValue = result.second.packedValue
        // The zoom and offset are written only after both are computed, so the two states change
        // together.
        setFloat(zoomState, zoomValue)
        setIdValue(offsetValue, originState)
    }

    /**
     * Returns true exactly when PdfObjectParser.canEncodeText returns false for the two string
     * values and the flags read from the other two states. The link editor passes the URL, text,
     * enabled and selected states in that order.
     */
    fun hasChanged(
        draft: MutableState<String?>,
        original: MutableState<String?>,
        dragState: MutableState<*>,
        resizeState: MutableState<*>,
    ): Boolean {
        val value = draft.value
        val value2 = original.value
        val dragging = isDragging(dragState)
        val resizing = isResizing(resizeState)
        return !PdfObjectParser.canEncodeText(value, value2, dragging, resizing)
    }

    fun restoreState(
        pendingStyle: MutableState<TextRunStyle?>,
        textState: MutableState<String>,
        familyState: MutableState<String>,
        sizeState: MutableState<Double>,
        boldState: MutableState<Boolean>,
        italicState: MutableState<Boolean>,
        colorState: MutableState<Rgb>,
        editingState: MutableState<PdfTextObjectRef?>,
        cursorState: MutableState<Int?>,
    ) {
        // A pending style, when present, is copied back into the text, family, size, bold, italic
        // and colour states before it is dropped.
        val pending = pendingStyle.value
        if (pending != null) {
            textState.value = pending.text
            familyState.value = pending.family
            sizeState.value = pending.size
            boldState.value = pending.bold
            italicState.value = pending.italic
            colorState.value = pending.color
        }
        // The pending style, the edited object and the cursor are cleared whether or not a style
        // was pending.
        pendingStyle.value = null
        editingState.value = null
        cursorState.value = null
    }

    @Composable
    fun ToolPanel(
        text: String,
        onTextChange: (String) -> Unit,
        fontSize: Double,
        onFontSelect: (String) -> Unit,
        bold: Boolean,
        onBold: () -> Unit,
        italic: Boolean,
        onItalic: () -> Unit,
        selectedFont: String,
        onFontSizeChange: (Double) -> Unit,
        showCaption: Boolean,
        enabled: Boolean,
        showHint: Boolean,
        onUnderline: () -> Unit,
        onStrikethrough: () -> Unit,
    ) {
        // The caption about plain characters is shown only when showCaption is set. The format
        // toolbar sits in a FlowRow, so its controls wrap onto further rows on narrow widths.
        Column(
            modifier = Modifier.fillMaxWidth(1.0f),
            verticalArrangement = y.k_2.c,
            horizontalAlignment = v1.b_2.s,
        ) {
            if (showCaption) {
                Text(
                    text = LocalizedStrings.getString(PdfStrings.plainCharactersOnly),
                    modifier = y.a2_2.x(Modifier, 12, 2),
                    color = LocalColorScheme.current.w,
                    style = LocalTypography.current.o,
                )
            }
            FlowRow(
                modifier = y.a2_2.y(Modifier.fillMaxWidth(1.0f), 8, 0.0f, 2),
                verticalArrangement = y.k_2.e,
            ) {
                // FormatToolbar takes the style toggles first and the text and font inputs after
                // them, an order different from this function's own parameters.
                FormatToolbar(
                    bold, onBold, italic, onItalic, onUnderline, onStrikethrough,
                    enabled, text, onTextChange, fontSize, onFontSelect, selectedFont, onFontSizeChange,
                    showHint
                )
            }
        }
    }

    /**
     * Copies the text selection into rangeState only when it is not collapsed, so a selection from
     * 3 to 7 stores indexRange(3, 7). A collapsed caret leaves the previous range in place.
     */
    @JvmStatic
    fun updateSelectionBounds(resolverState: MutableState<TextFieldValue>, rangeState: MutableState<IntRange?>) {
        val selection = resolverState.value.selection
        if (!isCollapsed(selection)) {
            rangeState.value = indexRange(start(selection), end(selection))
        }
    }

    @Composable
    fun LabeledText(
        originX: Double,
        originY: Double,
        width: Float,
        height: Float,
        label: String,
        onChange: (String) -> Unit,
        scale: Double,
        hint: String,
        enabled: Boolean,
        readOnly: Boolean,
        colorIndex: Int,
    ) {
        // TextBoxContent receives the width before originY and the scale before the label, an
        // order different from LabeledText's parameters.
        BoxWithConstraints(modifier = y.q2_2.c) {
            TextBoxContent(
                originX, width, originY, height, scale, label, hint, onChange,
                colorIndex, enabled, readOnly
            )
        }
    }

    @JvmStatic
    fun validateAndSubmit(
        items: MutableList<Any?>,
        count: Int,
        submit: ((Any?, Any?, PictureDoneHandler) -> Unit)?,
        toast: ToastPresenter,
        strings: LocalizedStrings2,
        placementState: MutableState<Any?>,
        submittingState: MutableState<Boolean>,
        errorState: MutableState<String?>,
        marker: Marker25,
    ) {
        // A count that differs from items.size means annotations are still unfinished, so only the
        // finish-annotations toast is shown.
        if (items.size != count) {
            toast.showToast(strings.getString4(ToolStrings.finishAnnotations))
            return
        }
        // A missing placement or a submission already running returns silently.
        val placement = placementState.value ?: return
        if (submittingState.value) return
        // The flag is set before checking submit. When no submit callback exists it is reset and
        // the refusal toast is shown instead.
        submittingState.value = true
        if (submit != null) {
            // The done handler gets the submitting, placement and error states plus the toast and
            // strings, so it can report the outcome.
            submit(placement, marker, PictureDoneHandler(submittingState, placementState, errorState, toast, strings, 0))
        } else {
            submittingState.value = false
            showErrorMessage(toast, strings)
        }
    }

    /**
     * Switches to picture selection only when no annotations are unfinished and check() returns
     * true. It then enters Select mode, sets the active flag and clears the current selection.
     */
    fun selectTool(
        items: MutableList<Any?>,
        count: Int,
        check: () -> Boolean,
        toast: ToastPresenter,
        strings: LocalizedStrings2,
        toolState: MutableState<DragMode>,
        activeState: MutableState<Boolean>,
        selectionState: MutableState<Any?>,
    ) {
        if (items.size != count) {
            toast.showToast(strings.getString4(ToolStrings.finishAnnotations))
            return
        }
        if (check()) {
            toolState.value = DragMode.Select
            activeState.value = true
            selectionState.value = null
        }
    }

    @JvmStatic
    fun handleSubmit(
        fieldNumbers: Map<Int, Int>,
        busyState: MutableState<Boolean>,
        selectedState: MutableState<PdfFormWidgetInfo?>,
        textState: MutableState<String>,
        submit: (Any?, Any?) -> Unit,
        errorState: MutableState<String?>,
        onDone: () -> Unit,
    ) {
        // Returns while busy or with no selected widget.
        if (isPanning(busyState)) return
        val selected = selectedState.value ?: return
        val pdfFormField = selected.field
        val newValue = textState.value
        // An unchanged value, with a null field value treated as an empty string, closes the
        // editor and calls onDone without submitting.
        if (newValue == (pdfFormField.value ?: "")) {
            selectedState.value = null
            onDone()
            return
        }
        // The limit is looked up by the field's object number. A missing entry passes null to
        // codePointLimit. When more code points are used than allowed, for example 12 against a
        // maximum of 10, the call returns and leaves the editor open.
        val limit = codePointLimit(fieldNumbers[pdfFormField.fieldObjectNumber], newValue)
        if (limit != null && limit.used > limit.maximum) {
            return
        }
        // The change is built from the field's object number, generation and new text, and the
        // completion task receives the selection, value and onDone.
        submitEdit(
            submit, busyState, errorState, selected,
            PdfTextObjectRef(pdfFormField.objectNumber, pdfFormField.generation, newValue),
            SuspendTask3(selected, newValue, onDone, selectedState, textState, 10)
        )
    }

    /**
     * Returns the index of the topmost item under the point, or null when none is hit.
     */
    fun findHitIndex(
        items: List<ChartItem>,
        minIndex: Int,
        page: Int,
        originX: Float,
        originY: Float,
        point: Long,
        scaleX: Float,
        scaleY: Float,
    ): Int? {
        // Walking from the last index down makes later items win where boxes overlap. Indices
        // below minIndex and items on other pages are skipped.
        for (i in items.indices.reversed()) {
            val item = items[i]
            if (i >= minIndex && item.page == page) {
                val rect = item.rect
                // Each rectangle is mapped to view coordinates and padded by 20 on every side. The
                // top comes from maxY and the bottom from minY, so y is flipped. A box mapped to
                // 100..200 across accepts x values from 80 to 220.
                val left = scaleByRatio(rect.minX, scaleX, originX) - 20.0f
                val right = scaleByRatio(rect.maxX, scaleX, originX) + 20.0f
                val top = scaleComplement(rect.maxY, scaleY, originY) - 20.0f
                val bottom = scaleComplement(rect.minY, scaleY, originY) + 20.0f
                // The point packs the float bits of x in its high 32 bits and of y in its low 32
                // bits.
                val pointX = Float.fromBits((point shr 32).toInt())
                if (pointX !in left..right) continue
                val pointY = Float.fromBits((point and 0xffffffffL).toInt())
                if (pointY in top..bottom) {
                    return i
                }
            }
        }
        return null
    }

    fun commitEdit(
        committer: ((Any?, Any?, String, Float, FloatArray?, IntRange?, TextTypeface?, Any?) -> Unit)?,
        selectedState: MutableState<LineSelection?>,
        busyState: MutableState<Boolean>,
        resolverState: MutableState<TextFieldValue>,
        scaleState: MutableState<Float>,
        spacingState: MutableState<FloatArray?>,
        typefaceState: MutableState<TextTypeface?>,
        enabledState: MutableState<Rgb?>,
        fontState: MutableState<IntRange?>,
    ) {
        // Returns with no selected line, or while a commit is running.
        val selection = selectedState.value ?: return
        val line = selection.line
        if (busyState.value) return
        val text = resolverState.value.annotatedString.text.replace('\n', ' ')
        // Text equal to the line's joined values, with scale 1 and no spacing or typeface, is
        // treated as unchanged and closes the editor without committing. The range in fontState is
        // not part of this check.
        if (text == line.joinValues() && scaleState.value == 1.0f && spacingState.value == null && typefaceState.value == null) {
            enabledState.value = null
            selectedState.value = null
            return
        }
        // With no committer the busy flag is left untouched. Otherwise it is set before the call
        // and handed to the callback along with the enabled and selected states.
        val current = committer ?: return
        busyState.value = true
        current(
            line.index,
            selection.index,
            text,
            scaleState.value,
            spacingState.value,
            fontState.value,
            typefaceState.value,
            EditorStateCallback(2, busyState, enabledState, selectedState)
        )
    }
}
