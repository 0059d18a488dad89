/*
 * Composable body, called with a Composer and change flags, that renders a tagged lazy text list
 * by handing a remembered item builder to PageListContent3. The fourteen captured values that feed
 * the builder are compared with those of the previous composition. A new VirtualTextListBuilder is
 * created and stored only when one of them differs or the slot is still empty. Otherwise the
 * cached builder is reused, which keeps the content function stable across recompositions. When
 * the composer reports nothing to do, the whole group is skipped.
 */
package app.viewer;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.ScrollState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import java.util.List;
import lists.PageListContent3;
import androidx.compose.ui.platform.TestTagKt;
import modifier.ModifierCompanion;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

public final class VirtualTextListContent implements Function2 {
    public final Modifier $this_virtualTextListContent;
    public final Modifier $contentModifier;
    public final LazyListState $öffnenState;
    public final boolean $enabled;
    public final List $items;
    public final AnnotatedString $textStyle;
    public final int $itemCount;
    public final Integer $maxLines;
    public final String $textDirection;
    public final TextStyle $pressedColor;
    public final int $visibleLines;
    public final androidx.compose.foundation.ScrollState $cellTextSelectionState;
    public final float $baseFontSize;
    public final int $overscan;
    public final MutableState $textState;
    public final boolean $isRefreshing;
    public final Section $hoverColor;

    /**
     * Captures seventeen values: the two modifiers and the list state go only to the layout call,
     * and the rest feed the builder, with enabled also passed to the layout.
     */
    public VirtualTextListContent(Modifier modifier, Modifier modifier2, LazyListState counterState, boolean z, List list, AnnotatedString textRun, int i, Integer num, String str, TextStyle textStyle, int i2, androidx.compose.foundation.ScrollState horizontalScrollState, float f, int i3, MutableState mutableState, boolean z2, Section section) {
        this.$this_virtualTextListContent = modifier;
        this.$contentModifier = modifier2;
        this.$öffnenState = counterState;
        this.$enabled = z;
        this.$items = list;
        this.$textStyle = textRun;
        this.$itemCount = i;
        this.$maxLines = num;
        this.$textDirection = str;
        this.$pressedColor = textStyle;
        this.$visibleLines = i2;
        this.$cellTextSelectionState = horizontalScrollState;
        this.$baseFontSize = f;
        this.$overscan = i3;
        this.$textState = mutableState;
        this.$isRefreshing = z2;
        this.$hoverColor = section;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = (Integer) obj2;
        // When the low two flag bits equal 2 (for example i = 2 or 6), the first argument is false
        // and the composer may skip this group; with i = 0 it is true and the body runs.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // The test tag is applied first, followed by the outer modifier and then the content
            // modifier, in that order.
            Modifier modifier = TestTagKt.testTag(ModifierCompanion.INSTANCE, "virtual-text-list").then(this.$this_virtualTextListContent).then(this.$contentModifier);
            List items = this.$items;
            // Each changed call reads and updates the next slot, so these checks must run in the
            // same order on every composition; items and hoverColor use changedInstance, which
            // compares by identity rather than equals.
            boolean changed = composer.changedInstance(items);
            AnnotatedString textStyle = this.$textStyle;
            changed |= composer.changed(textStyle);
            int itemCount = this.$itemCount;
            changed |= composer.changed(itemCount);
            Integer maxLines = this.$maxLines;
            changed |= composer.changed(maxLines);
            String textDirection = this.$textDirection;
            changed |= composer.changed(textDirection);
            TextStyle pressedColor = this.$pressedColor;
            changed |= composer.changed(pressedColor);
            int visibleLines = this.$visibleLines;
            changed |= composer.changed(visibleLines);
            boolean enabled = this.$enabled;
            changed |= composer.changed(enabled);
            androidx.compose.foundation.ScrollState cellTextSelectionState = this.$cellTextSelectionState;
            changed |= composer.changed(cellTextSelectionState);
            float baseFontSize = this.$baseFontSize;
            changed |= composer.changed(baseFontSize);
            int overscan = this.$overscan;
            changed |= composer.changed(overscan);
            MutableState textState = this.$textState;
            changed |= composer.changed(textState);
            boolean isRefreshing = this.$isRefreshing;
            changed |= composer.changed(isRefreshing);
            Section hoverColor = this.$hoverColor;
            changed |= composer.changedInstance(hoverColor);
            Object content = composer.rememberedValue();
            // ComposerCompanion.Empty marks a slot that has never been written, so the first
            // composition always builds the content.
            if (changed || content == ComposerCompanion.Empty) {
                content = new VirtualTextListBuilder(items, textStyle, itemCount, maxLines, textDirection, visibleLines, enabled, cellTextSelectionState, baseFontSize, overscan, isRefreshing, textState, hoverColor, pressedColor);
                composer.updateRememberedValue(content);
            }
            // The remembered builder becomes the list's content function; enabled is also given to
            // the list directly.
            PageListContent3.invoke(modifier, this.$öffnenState, null, null, null, enabled, (Function1) content, composer, 0, 60);
        } else {
            // Skipping leaves the previous output and the remembered builder untouched.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
