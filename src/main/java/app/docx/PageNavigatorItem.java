/*
 * Composable content for one list item, which shows a "preserve" label and then a page navigator
 * node. The node holds a previous button, a page indicator and a next button. pageState holds the
 * zero-based current page, which both buttons read and change through remembered StateSetter
 * actions. pageCount decides both the indicator text and whether "next" is enabled.
 */
package app.docx;

import app.browse.StateSetter;
import app.cache.OfficeDocumentUtils;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import app.layout.SizeRange;
import app.util.Intrinsics;
import app.util3.BatchActions;
import core.Unit;
import database.ValueHelpers;
import foundation.Arrangement;
import foundation.Box;
import foundation.MeasurePolicy2;
import node.ComposeNode;
import node.ComposeNodeCompanion;
import node.NodeFactory;
import text.TextStyle2;
import ui.Alignment;
import androidx.compose.ui.Modifier;

import java.util.Map;

public final class PageNavigatorItem implements Function3 {
    public final Map labels;
    public final androidx.compose.ui.text.TextStyle pageStyle;
    public final MutableState pageState;
    public final int pageCount;
    public final long startPadding;
    public final long endPadding;

    public PageNavigatorItem(Map labels, androidx.compose.ui.text.TextStyle pageStyle, MutableState pageState,
                             int pageCount, long startPadding, long endPadding) {
        this.labels = labels;
        this.pageStyle = pageStyle;
        this.pageState = pageState;
        this.pageCount = pageCount;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        SizeRange sizeRange = (SizeRange) o1;
        Composer composer = (Composer) o2;
        int i = (Integer) o3;
        Intrinsics.checkNotNullParameter(sizeRange, "$this$item");
        // The body runs unless the changed flags in i allow skipping; in that case the whole group
        // is skipped.
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            String preserveLabel = OfficeDocumentUtils.resolveMapped("preserve", labels);
            OfficeDocumentUtils.renderText(pageStyle, preserveLabel, composer);
            // The calls from here to endNode emit one layout node. It is created on first
            // composition and reused later, and each time its measure policy, locals, key hash and
            // modifier are set. startReusableNode and endNode must stay paired around the
            // children.
            MeasurePolicy2 measurePolicy = Box.measurePolicy(Arrangement.start, Alignment.vertical, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifier = BatchActions.materializeModifier(composer, Modifier.Companion);
            ComposeNodeCompanion.INSTANCE.getClass();
            NodeFactory factory = ComposeNode.factory;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerKt.setNodeValue(composer, measurePolicy, ComposeNode.setMeasurePolicy);
            ComposerKt.setNodeValue(composer, compositionLocals, ComposeNode.setLocals);
            ComposerKt.setNodeValue(composer, keyHash, ComposeNode.setKeyHash);
            ComposerKt.applyNodeUpdate(composer, ComposeNode.nodeCheck);
            ComposerKt.setNodeValue(composer, modifier, ComposeNode.setModifier);
            MutableState pageState = this.pageState;
            // "Previous" is enabled only after the first page, when the page is above 0.
            boolean hasPrevious = ((Number) pageState.getValue()).intValue() > 0;
            String previousLabel = "‹";
            // The click action is created again only when pageState changes or nothing is
            // remembered yet; otherwise the same remembered object is reused.
            boolean changed = composer.changed(pageState);
            Object obj = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (changed || obj == empty) {
                obj = new StateSetter(12, pageState);
                composer.updateRememberedValue(obj);
            }
            long startPadding = this.startPadding;
            long endPadding = this.endPadding;
            OfficeDocumentUtils.renderTextLabel(startPadding, endPadding, pageStyle, previousLabel, hasPrevious, (Function0) obj, composer, 6, 0);
            int pageCount = this.pageCount;
            String label;
            // With zero pages, the indicator shows the "readonly" entry from labels, or the key
            // itself when the map has none.
            if (pageCount == 0) {
                label = "readonly";
                Map map = this.labels;
                String mapped = (String) map.get("readonly");
                if (mapped != null) {
                    label = mapped;
                }
            } else {
                // The zero-based page is shown one-based: page 0 of 5 reads "1 / 5".
                label = ValueHelpers.concatIntStringInt(((Number) pageState.getValue()).intValue() + 1, " / ", pageCount);
            }
            OfficeDocumentUtils.renderText(pageStyle, label, composer);
            // "Next" is enabled only while another page follows. Page 4 of 5 gives 5 < 5, which is
            // false, and with zero pages it is always disabled.
            boolean hasNext = ((Number) pageState.getValue()).intValue() + 1 < pageCount;
            boolean changed2 = composer.changed(pageState);
            Object obj2 = composer.rememberedValue();
            if (changed2 || obj2 == empty) {
                obj2 = new StateSetter(13, pageState);
                composer.updateRememberedValue(obj2);
            }
            OfficeDocumentUtils.renderTextLabel(startPadding, endPadding, pageStyle, "›", hasNext, (Function0) obj2, composer, 6, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
