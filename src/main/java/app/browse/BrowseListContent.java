/*
 * Composable content lambda whose behaviour is chosen by mode. Mode 0 fills a lazy-list item with
 * an EntryListSection, passing the stored list and both callbacks plus the text for
 * BROWSE_ADD_REMAINING. Any other mode fills a modal bottom sheet's column with a title from the
 * viewer_bookmarks resource and a lazy list whose rows come from the stored list sorted by
 * SortComparator(0). The sorted list and the list content object are remembered, so they are
 * rebuilt only when their inputs change.
 */
package app.browse;

import app.strings.BrowseStrings;
import app.strings.LocalizedStrings;
import app.viewer.LazyListContent5;
import app.viewer3.SortComparator;
import app.viewer3.ViewerUiKt;
import b1.oc_2;
import b1.pc_2;
import com.cynevex.universalfileopener.R;
import java.util.List;

public final class BrowseListContent implements kotlin.jvm.functions.Function3 {
    /**
     * 0 selects the lazy-item content; every other value selects the bottom-sheet content.
     */
    public final int mode;
    /**
     * A list, not a callback. Mode 0 passes it straight to EntryListSection; other modes sort it
     * before display.
     */
    public final List onSelect;
    public final kotlin.jvm.functions.Function1 transformedEntries;
    public final kotlin.jvm.functions.Function1 valueChanged;

    public BrowseListContent(List list, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, int mode) {
        this.mode = mode;
        this.onSelect = list;
        this.valueChanged = function1;
        this.transformedEntries = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0: {
                androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) obj2;
                int $changed = (Integer) obj3;
                le.k_2.g(item, "$this$item");
                // Skips only when the masked bits equal 16, meaning the composer reports nothing
                // changed and skipping is allowed.
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    String remainingText = LocalizedStrings.format(BrowseStrings.BROWSE_ADD_REMAINING, new Object[0], $composer);
                    androidx.compose.ui.Modifier working = y.a2_2.A(v1.o_2.g, 0.0f, 4, 0.0f, 0.0f, 13);
                    BrowseScreenKt.EntryListSection(this.onSelect, this.valueChanged, this.transformedEntries, remainingText, working, false, $composer, 24576, 32);
                } else {
                    $composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            default: {
                androidx.compose.foundation.layout.ColumnScope item2 = (androidx.compose.foundation.layout.ColumnScope) obj;
                androidx.compose.runtime.Composer $composer2 = (androidx.compose.runtime.Composer) obj2;
                int $changed2 = (Integer) obj3;
                le.k_2.g(item2, "$this$ModalBottomSheet");
                if ($composer2.shouldExecute(($changed2 & 17) != 16, $changed2 & 1)) {
                    androidx.compose.ui.Modifier.Companion companion = v1.o_2.g;
                    androidx.compose.ui.Modifier modifier$iv = y.a2_2.A(y.a2_2.x(y.q2_2.e(companion, 1.0f), 24, 8), 0.0f, 0.0f, 0.0f, 32, 7);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy$iv$iv = y.z_2.a(y.k_2.c, v1.b_2.s, $composer2, 0);
                    int compositeKeyHash$iv$iv = Long.hashCode($composer2.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap$iv$iv = $composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier$iv$iv = o7.s_2.B($composer2, modifier$iv);
                    v2.i_2.d.getClass();
                    v2.g_2 emit$iv$iv = v2.h_2.b;
                    $composer2.startReusableNode();
                    if ($composer2.getInserting()) {
                        $composer2.createNode(emit$iv$iv);
                    } else {
                        $composer2.useNode();
                    }
                    f1.r_2.R($composer2, measurePolicy$iv$iv, v2.h_2.f);
                    f1.r_2.R($composer2, localMap$iv$iv, v2.h_2.e);
                    f1.r_2.R($composer2, compositeKeyHash$iv$iv, v2.h_2.g);
                    f1.r_2.N($composer2, v2.h_2.h);
                    f1.r_2.R($composer2, modifier$iv$iv, v2.h_2.d);
                    // The title's style is derived from the theme value read through pc_2.a.
                    ViewerUiKt.StyledText(ne.b_2.d0(R.string.viewer_bookmarks, $composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            g3.p0_2.a(((oc_2) $composer2.consume(pc_2.a)).h, 0L, 0L, k3.d0_2.m, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211), $composer2, 0, 0, 65534);
                    y.a2_2.i($composer2, y.q2_2.g(companion, 12));
                    List it$iv$iv2 = this.onSelect;
                    boolean changed$iv$iv = $composer2.changed(it$iv$iv2);
                    Object value$iv$iv = $composer2.rememberedValue();
                    Object emptyMarker = f1.l_2.a;
                    // Sorting runs only on first composition or when onSelect changes by equality.
                    // Later recompositions reuse the stored sorted copy.
                    if (changed$iv$iv || value$iv$iv == emptyMarker) {
                        value$iv$iv = vd.o_2.c1(it$iv$iv2, new SortComparator(0));
                        $composer2.updateRememberedValue(value$iv$iv);
                    }
                    List sortedBookmarks = (List) value$iv$iv;
                    androidx.compose.ui.Modifier listModifier = y.q2_2.i(y.q2_2.e(companion, 1.0f), 0.0f, 520, 1);
                    // The content object is keyed on the sorted list's identity, which changes
                    // only when the sort above reruns, plus both callbacks.
                    boolean listChanged = $composer2.changedInstance(sortedBookmarks);
                    kotlin.jvm.functions.Function1 onBookmark = this.valueChanged;
                    boolean changed = listChanged | $composer2.changed(onBookmark);
                    kotlin.jvm.functions.Function1 onLastViewed = this.transformedEntries;
                    boolean changed2 = changed | $composer2.changed(onLastViewed);
                    Object content = $composer2.rememberedValue();
                    if (changed2 || content == emptyMarker) {
                        content = new LazyListContent5(sortedBookmarks, onBookmark, onLastViewed, 3);
                        $composer2.updateRememberedValue(content);
                    }
                    a.a_2.a(listModifier, null, null, null, null, null, false, null, (kotlin.jvm.functions.Function1) content, $composer2, 6, 510);
                    // Closes the column node opened with startReusableNode; the two calls must
                    // pair or the composer's node tree falls out of step.
                    $composer2.endNode();
                } else {
                    $composer2.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
        }
    }
}
