/*
 * Runs as a two-argument composable function taking the Composer and change bits, and turns the
 * many captured settings into one lazyColumn call. The modifier chain is built first: a test tag,
 * layout defaults, a background chosen from scale, compact and two colours, then a scrollbar only
 * in expanded mode. Every input that PageListItemsBuilder needs is then checked for changes. The
 * builder is remembered as the list's content function and recreated only when one of those inputs
 * differs.
 */
package document.render;

import androidx.compose.foundation.ScrollState;
import app.ui.core.LayoutFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import graphics.Shapes;
import java.util.Map;
import java.util.Set;
import layout.SizeModifiers;
import lazy.ListState;
import lists.LazyLists;
import docx.model.DrawingOccurrence;
import modifier.ModifierCompanion;
import androidx.compose.ui.Modifier;
import platform.TestTags;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import scroll.ScrollConfig;
import scrollbar.Scrollbars;
import androidx.compose.ui.text.TextStyle;

/**
 * Composable body of the docx page list: a tagged lazy list with a background colour
 * and, when expanded, an extra scrollbar modifier.
 */
public final class PageListContent
        implements Function2 {

    /**
     * Only checked for null; its numeric value is not read here.
     */
    public final Float scale;

    public final boolean compact;

    public final long activeColor;

    public final long inactiveColor;

    public final boolean expanded;

    /**
     * Passed both to the scrollbar and to the items builder.
     */
    public final androidx.compose.foundation.ScrollState scrollState;

    /**
     * Shared by the scrollbar and lazyColumn. It is not part of the builder's change checks, since
     * the builder does not receive it.
     */
    public final ListState listState;

    public final SectionData section;

    public final float spacing;

    public final ScrollConfig scrollConfig;

    public final float padding;

    public final TextStyle textStyle;

    public final long shadowColor;

    public final BlockDrawer drawer;

    public final long lineColor;

    public final long highlightColor;

    public final long selectionColor;

    public final Map styles;

    public final long labelColor;

    public final long hoverColor;

    public final long focusColor;

    public final DrawingOccurrence drawing;

    public final Set selectedIds;

    public final Function1 onClick;

    public final Function1 onLongClick;

    public final DocumentEditor editor;

    public final SectionData trailingSection;

    public PageListContent(Float scale, boolean compact, long activeColor, long inactiveColor, boolean expanded, androidx.compose.foundation.ScrollState scrollState, ListState listState, SectionData section, float spacing, ScrollConfig scrollConfig, float padding, TextStyle textStyle, long shadowColor, BlockDrawer drawer, long lineColor, long highlightColor, long selectionColor, Map styles, long labelColor, long hoverColor, long focusColor, DrawingOccurrence drawing, Set selectedIds, Function1 onClick, Function1 onLongClick, DocumentEditor editor, SectionData trailingSection) {
        this.scale = scale;
        this.compact = compact;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.expanded = expanded;
        this.scrollState = scrollState;
        this.listState = listState;
        this.section = section;
        this.spacing = spacing;
        this.scrollConfig = scrollConfig;
        this.padding = padding;
        this.textStyle = textStyle;
        this.shadowColor = shadowColor;
        this.drawer = drawer;
        this.lineColor = lineColor;
        this.highlightColor = highlightColor;
        this.selectionColor = selectionColor;
        this.styles = styles;
        this.labelColor = labelColor;
        this.hoverColor = hoverColor;
        this.focusColor = focusColor;
        this.drawing = drawing;
        this.selectedIds = selectedIds;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.editor = editor;
        this.trailingSection = trailingSection;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int changed = (Integer) o2;
        // (changed & 3) != 2 is false only when the low two bits are exactly 2; for example,
        // changed 2 gives false, while 0 or 3 give true. Bit 1 goes as the second argument.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            androidx.compose.ui.Modifier companion = ModifierCompanion.INSTANCE;
            Modifier taggedModifier = TestTags.testTag(companion, "docx-page-list").then(SizeModifiers.LayoutModifierDefaults);
            Float scale = this.scale;
            long activeColor = this.activeColor;
            // activeColor is used only when scale is non-null and compact is false. For example,
            // scale 1.5 with compact false gives activeColor, while a null scale or compact true
            // gives inactiveColor.
            Modifier backgroundModifier = LayoutFactory.background(taggedModifier,
                    scale != null && !compact ? activeColor : inactiveColor, Shapes.RECTANGLE);
            boolean expanded = this.expanded;
            androidx.compose.foundation.ScrollState scrollState = this.scrollState;
            ListState listState = this.listState;
            Modifier scrollbarModifier;
            // Scrollbars.scrollbar is composable, so it runs inside its own replace group. The
            // other branch opens an empty group with a different key, so toggling expanded swaps
            // one group for the other.
            if (expanded) {
                composer.startReplaceGroup(1647188641);
                scrollbarModifier = Scrollbars.scrollbar(companion, scrollState, listState, 0.0F, composer, 6, 4);
                composer.endReplaceGroup();
            } else {
                scrollbarModifier = companion;
                composer.startReplaceGroup(1647290507);
                composer.endReplaceGroup();
            }
            Modifier rowModifier = backgroundModifier.then(scrollbarModifier);
            // lazyColumn receives the inverse of expanded as userScrollEnabled, so expanded true
            // gives false.
            boolean userScrollEnabled = !expanded;
            SectionData section = this.section;
            // Every flag is combined with | rather than ||, so each changed or changedInstance
            // call runs and consumes its slot in the same order on every composition.
            // Short-circuiting would skip slots and misalign later reads. changedInstance compares
            // objects by instance, and changed compares values.
            boolean invalid = composer.changedInstance(section) | composer.changed(scrollState) | composer.changed(expanded);
            float spacing = this.spacing;
            invalid |= composer.changed(spacing);
            ScrollConfig scrollConfig = this.scrollConfig;
            invalid |= composer.changed(scrollConfig);
            float padding = this.padding;
            invalid |= composer.changed(padding);
            TextStyle textStyle = this.textStyle;
            invalid |= composer.changed(textStyle);
            long shadowColor = this.shadowColor;
            invalid |= composer.changed(shadowColor) | composer.changed(activeColor);
            // The changed(null) and changedInstance(null) calls here and below compare a constant
            // null but still hold their places in the slot sequence. Removing any of them would
            // shift every later comparison.
            invalid = composer.changedInstance(null) | invalid;
            BlockDrawer drawer = this.drawer;
            invalid |= composer.changedInstance(drawer);
            long lineColor = this.lineColor;
            invalid |= composer.changed(lineColor);
            long highlightColor = this.highlightColor;
            invalid |= composer.changed(highlightColor);
            long selectionColor = this.selectionColor;
            invalid |= composer.changed(selectionColor);
            Map styles = this.styles;
            invalid |= composer.changedInstance(styles);
            long labelColor = this.labelColor;
            invalid |= composer.changed(labelColor);
            long hoverColor = this.hoverColor;
            invalid |= composer.changed(hoverColor);
            long focusColor = this.focusColor;
            invalid |= composer.changed(focusColor);
            DrawingOccurrence drawing = this.drawing;
            invalid |= composer.changedInstance(drawing);
            Set selectedIds = this.selectedIds;
            invalid |= composer.changedInstance(selectedIds);
            Function1 onClick = this.onClick;
            invalid |= composer.changed(onClick) | composer.changed(null) | composer.changed(null);
            Function1 onLongClick = this.onLongClick;
            invalid |= composer.changed(onLongClick);
            invalid = composer.changed(null) | invalid;
            DocumentEditor editor = this.editor;
            invalid |= composer.changedInstance(editor);
            SectionData trailingSection = this.trailingSection;
            invalid |= composer.changedInstance(trailingSection);
            // The remembered builder doubles as the lazyColumn content function; Empty means no
            // builder has been stored yet.
            Object content = composer.rememberedValue();
            if (invalid || content == ComposerCompanion.Empty) {
                // Every value given to the builder was part of the checks above, so a stale
                // builder is not reused after any of them changes.
                PageListItemsBuilder builder = new PageListItemsBuilder(section, editor, scrollState, expanded, spacing,
                        scrollConfig, padding, textStyle, shadowColor, activeColor, drawer, lineColor, highlightColor,
                        selectionColor, styles, labelColor, hoverColor, focusColor, drawing, selectedIds, onClick,
                        onLongClick, trailingSection);
                composer.updateRememberedValue(builder);
                content = builder;
            }
            LazyLists.lazyColumn(rowModifier, listState, null, null, null, userScrollEnabled, (Function1) content, composer, 0, 60);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
