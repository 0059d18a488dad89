/*
 * One Compose lambda class with two unrelated behaviors chosen by kind. The six-argument boolean
 * constructor sets kind 0, a transform-gesture handler that updates zoom and offset on a
 * DocxEditorState. The list constructor sets kind 1, a lazy-list item renderer that draws one
 * archive entry row with its subtitle, selection flags and three remembered callbacks. The generic
 * Object fields change meaning with kind, and invoke casts them back according to it.
 */
package app.docx;

import app.viewer4.ArchiveBrowser;
import app.viewer4.ArchiveNode;
import app.viewer4.DelayedInvoker;
import java.util.List;
import java.util.Map;
import lf.HashMix;

public final class ItemContentFunction implements kotlin.jvm.functions.Function4 {
    /**
     * 0 for the gesture handler, 1 for the archive item renderer; any value other than 0 takes the
     * item path in invoke.
     */
    public final int kind;
    public final Object target;
    public final Object reference;
    public final Object selection;
    public final boolean enabled;
    public final Object action;
    public final Object secondaryAction;

    public ItemContentFunction(List list, Map map, String str, boolean z, kotlin.jvm.functions.Function1 oneArgFunction, kotlin.jvm.functions.Function1 oneArgFunction2) {
        this.kind = 1;
        this.target = list;
        this.reference = map;
        this.selection = str;
        this.enabled = z;
        this.action = oneArgFunction;
        this.secondaryAction = oneArgFunction2;
    }

    public ItemContentFunction(boolean z, DocxEditorState docxEditorState, androidx.compose.runtime.MutableState mutableState, DocxEditorState docxEditorState2, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableIntState mutableIntState) {
        this.kind = 0;
        this.enabled = z;
        this.target = docxEditorState;
        this.selection = mutableState;
        this.reference = docxEditorState2;
        this.action = mutableState2;
        this.secondaryAction = mutableIntState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                DocxEditorState zoomState = (DocxEditorState) this.target;
                androidx.compose.runtime.State sizeState = (androidx.compose.runtime.MutableState) this.selection;
                DocxEditorState offsetState = (DocxEditorState) this.reference;
                androidx.compose.runtime.MutableState gestureState = (androidx.compose.runtime.MutableState) this.action;
                androidx.compose.runtime.MutableIntState counter = (androidx.compose.runtime.MutableIntState) this.secondaryAction;
                b2.b_2 centroid = (b2.b_2) obj;
                b2.b_2 pan = (b2.b_2) obj2;
                float zoomChange = ((Number) obj3).floatValue();
                ((Number) obj4).floatValue();
                if (this.enabled) {
                    // The old zoom is read before setZoom so that the ratio below uses the zoom
                    // actually stored, including any bound applied to the new value.
                    double previousZoom = zoomState.getZoom();
                    // The new zoom is the old zoom times the gesture's zoom change, passed to
                    // w7.u_2.y with the bounds 0.01 and 10000.
                    zoomState.setZoom(w7.u_2.y(zoomState.getZoom() * zoomChange, 0.01d, 10000.0d));
                    long centroidPosition = centroid.a;
                    // The size packs width in the high 32 bits and height in the low 32 bits; for
                    // 1080 by 1920 the halves are 540 and 960.
                    float halfWidth = (int) (((s3.l_2) sizeState.getValue()).a >> 32) / 2.0f;
                    float halfHeight = (int) (((s3.l_2) sizeState.getValue()).a & 0xffffffffL) / 2.0f;
                    long halfWidthBits = Float.floatToRawIntBits(halfWidth);
                    // Centroid relative to the center of the viewport.
                    long fromCenter = b2.b_2.g(centroidPosition, Float.floatToRawIntBits(halfHeight) & 0xffffffffL | halfWidthBits << 32);
                    long fromOffset = b2.b_2.g(fromCenter, android.support.v4.media.session.b_2.d(offsetState));
                    // The centroid's distance from the current offset is scaled by the new-to-old
                    // zoom ratio and combined with the centroid's position relative to the center
                    // and the pan delta.
                    offsetState.setOffset(b2.b_2.h(b2.b_2.g(fromCenter, b2.b_2.i((float) (zoomState.getZoom() / previousZoom), fromOffset)), pan.a));
                    gestureState.setValue(Boolean.TRUE);
                    // Marks a gesture as active and bumps the counter so observers of either state
                    // recompose.
                    HashMix.increment(counter, 1);
                }
                return kd.o_2.a;
            }
            default: {
                List nodes = (List) this.target;
                Map subtitles = (Map) this.reference;
                String selectedPath = (String) this.selection;
                kotlin.jvm.functions.Function1 openAction = (kotlin.jvm.functions.Function1) this.action;
                kotlin.jvm.functions.Function1 entryAction = (kotlin.jvm.functions.Function1) this.secondaryAction;
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int iIntValue = ((Integer) obj2).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
                int changed = ((Integer) obj4).intValue();
                ae.l_2.g(itemScope, "$this$items");
                // Bits 48 describe the index argument; when the caller left them unset,
                // composer.changed(index) sets 32 for changed or 16 for unchanged.
                if ((changed & 48) == 0) {
                    changed |= composer.changed(iIntValue) ? 32 : 16;
                }
                boolean z2 = false;
                // The row is rebuilt only when inputs changed or skipping is not allowed.
                // Otherwise composer.skipToGroupEnd() skips it.
                if (composer.shouldExecute((changed & 145) != 144, changed & 1)) {
                    ArchiveNode archiveNode = (ArchiveNode) nodes.get(iIntValue);
                    String lookupPath = archiveNode.lookupPath;
                    String str = archiveNode.path;
                    // The subtitle is looked up by lookupPath, falling back to the node's path
                    // when lookupPath is null.
                    String subtitle = (String) subtitles.get(lookupPath == null ? str : lookupPath);
                    boolean z = ae.l_2.c(selectedPath, str);
                    // This flag is set only when nothing is selected and the node is either a
                    // directory or has no ambiguous names.
                    if (selectedPath == null && (!archiveNode.hasAmbiguousNames || archiveNode.isDir)) {
                        z2 = true;
                    }
                    // Each callback is rebuilt only when its action or the node changes, or when
                    // the slot is still empty. The three rememberedValue calls must stay in this
                    // order, because Compose matches remembered slots by position.
                    boolean changed1 = composer.changed(openAction) | composer.changed(archiveNode);
                    Object remembered = composer.rememberedValue();
                    Object empty = f1.m_2.a;
                    if (changed1 || remembered == empty) {
                        remembered = new DelayedInvoker(openAction, archiveNode, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function0 noArgFunction = (kotlin.jvm.functions.Function0) remembered;
                    boolean changed2 = composer.changed(entryAction) | composer.changed(archiveNode);
                    Object remembered2 = composer.rememberedValue();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new DelayedInvoker(entryAction, archiveNode, 1);
                        composer.updateRememberedValue(remembered2);
                    }
                    kotlin.jvm.functions.Function0 noArgFunction2 = (kotlin.jvm.functions.Function0) remembered2;
                    // Modes 1 and 2 both wrap entryAction; only the mode passed to DelayedInvoker
                    // tells them apart.
                    boolean changed3 = composer.changed(entryAction) | composer.changed(archiveNode);
                    Object remembered3 = composer.rememberedValue();
                    if (changed3 || remembered3 == empty) {
                        remembered3 = new DelayedInvoker(entryAction, archiveNode, 2);
                        composer.updateRememberedValue(remembered3);
                    }
                    kotlin.jvm.functions.Function0 noArgFunction3 = (kotlin.jvm.functions.Function0) remembered3;
                    ArchiveBrowser.entryRow(archiveNode, subtitle, z, z2, this.enabled, noArgFunction, noArgFunction2, noArgFunction3, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
        }
    }
}
