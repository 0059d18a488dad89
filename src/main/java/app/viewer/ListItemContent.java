/*
 * Serves as one of two four-argument callbacks, chosen by which constructor built it. In list mode
 * it composes the row at an index: it looks up the node, derives its label, selected and
 * selectable state, remembers three click callbacks and hands all of it to AppUtilsKt2.slotF. In
 * gesture mode it rescales the editor around the gesture centroid, recomputes its offset, then
 * sets a flag and bumps a counter. The Object fields hold different types per mode, so each branch
 * casts them to what its constructor stored.
 */
package app.viewer;

import app.async.AnimPair;
import app.input.InputUtilsKt;
import app.navigation.MathUtils;
import app.office2.OfficeSupport;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import app.viewer.geom.Intrinsics;
import app.viewer.geom2.Unit;
import app.viewer.geometry.Offset;
import androidx.compose.runtime.Composer;
import app.viewer.runtime.ComposerCompanion;
import app.viewer.runtime.EmptyMarker;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.viewer.units.PackedSize;
import app.viewer3.ComposeDefaults;
import document.render.EditorPageState;
import java.util.List;
import java.util.Map;

public final class ListItemContent implements Function4 {
    public final Object anim;
    public final Object labels;
    public final boolean isLocked;
    /**
     * 0 selects the list-row branch and 1 the gesture branch; any other value would also fall into
     * the gesture branch as the switch default.
     */
    public final int mode;
    public final Object selectedKey;
    public final Object source;
    public final Object targetState;

    /**
     * Gesture-mode constructor: source gets the editor state, labels the viewport size,
     * selectedKey the offset-holding state, targetState the gesture flag and anim the counter.
     */
    public ListItemContent(boolean isLocked, EditorPageState editorState, MutableState sizeState, EditorPageState offsetState, MutableState gestureState, MutableIntState gestureCount) {
        this.mode = 1;
        this.isLocked = isLocked;
        this.source = editorState;
        this.labels = sizeState;
        this.selectedKey = offsetState;
        this.targetState = gestureState;
        this.anim = gestureCount;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        switch (this.mode) {
            case 0: {
                AnimPair animPair = (AnimPair) first;
                int index = (Integer) second;
                Composer composer = (Composer) third;
                int flags = (Integer) fourth;
                Intrinsics.checkNotNullParameter(animPair, "$this$items");
                // With bits 48 both clear, the caller has not reported whether index changed, so
                // it is checked here: 32 marks changed, 16 unchanged.
                if ((flags & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                boolean enabled = true;
                // The body may be skipped only when bits 16 and 128 are set, bit 1 is clear and
                // the composer allows it.
                if (composer.shouldExecute((flags & 145) != 144, flags & 1)) {
                    ArchiveNode archiveNode = (ArchiveNode) ((List) this.source).get(index);
                    String entryName = archiveNode.entryName;
                    String path = archiveNode.path;
                    // Labels are keyed by entry name, falling back to the path when the name is
                    // null.
                    String labelKey = entryName == null ? path : entryName;
                    String label = (String) ((Map) this.labels).get(labelKey);
                    boolean areEqual = Intrinsics.areEqual(this.selectedKey, path);
                    String selected = (String) this.selectedKey;
                    // A row is selectable only while nothing is selected, and then only if its
                    // names are unambiguous or it is a directory.
                    boolean selectable = selected == null && (!archiveNode.hasAmbiguousNames || archiveNode.isDir);
                    // With the flag set, enabled stays true; otherwise it is read from a
                    // composition local. Each branch has its own group key so toggling the flag
                    // does not shift later slots.
                    if (this.isLocked) {
                        composer.startReplaceGroup(-1992592663);
                    } else {
                        composer.startReplaceGroup(351367461);
                        enabled = (Boolean) composer.consume(ComposeDefaults.defaults);
                    }
                    composer.endReplaceGroup();
                    boolean changed = composer.changed(this.targetState) | composer.changed(archiveNode);
                    // Remembered values come from consecutive slots, so these three blocks must
                    // run in this order on every pass; each is rebuilt when its function or the
                    // node changes.
                    Object rememberedValue = composer.rememberedValue();
                    Object empty = ComposerCompanion.Empty;
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new InvokeAction((Function1) this.targetState, archiveNode, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    boolean changed2 = composer.changed(this.anim) | composer.changed(archiveNode);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        // The last two callbacks wrap the same function and node and differ only
                        // in the tag 1 or 2.
                        rememberedValue2 = new InvokeAction((Function1) this.anim, archiveNode, 1);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function0 function02 = (Function0) rememberedValue2;
                    boolean changed3 = composer.changed(this.anim) | composer.changed(archiveNode);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed3 || rememberedValue3 == empty) {
                        rememberedValue3 = new InvokeAction((Function1) this.anim, archiveNode, 2);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    AppUtilsKt2.slotF(archiveNode, label, areEqual, selectable, enabled, function0, function02, (Function0) rememberedValue3, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Offset centroid = (Offset) first;
                Offset pan = (Offset) second;
                float zoom = (Float) third;
                ((Float) fourth).getClass();
                if (this.isLocked) {
                    EditorPageState editorState = (EditorPageState) this.source;
                    MutableState sizeState = (MutableState) this.labels;
                    EditorPageState offsetState = (EditorPageState) this.selectedKey;
                    // The old scale is kept so the ratio below uses the clamped result: 8000 with
                    // zoom 2 clamps to 10000, a ratio of 1.25.
                    double scale = editorState.getScale();
                    editorState.setScale(MathUtils.clamp(editorState.getScale() * zoom, 0.01d, 10000.0d));
                    long centroidValue = centroid.packedValue;
                    // Width sits in the high 32 bits and height in the low 32; the center is
                    // packed back the same way, so 800x600 gives (400, 300).
                    float halfWidth = ((int) (((PackedSize) sizeState.getValue()).packed >> 32)) / 2.0f;
                    float halfHeight = ((int) (((PackedSize) sizeState.getValue()).packed & 4294967295L)) / 2.0f;
                    long widthBits = Float.floatToRawIntBits(halfWidth);
                    // centroid relative to the viewport center
                    long fromCenter = Offset.minus(centroidValue, (Float.floatToRawIntBits(halfHeight) & 4294967295L) | (widthBits << 32));
                    long fromScroll = Offset.minus(fromCenter, OfficeSupport.getScrollOffset(offsetState));
                    // Keeps the point under the centroid fixed, then adds pan: centroid (500,400),
                    // center (400,300), scroll offset (40,20) and ratio 1.5 give fromCenter
                    // (100,100), fromScroll (60,80), result (100,100) - (90,120) = (10,-20) plus
                    // pan.
                    offsetState.setDuration(Offset.plus(Offset.minus(fromCenter, Offset.times((float) (editorState.getScale() / scale), fromScroll)), pan.packedValue));
                    ((MutableState) this.targetState).setValue(Boolean.TRUE);
                    InputUtilsKt.incrementBy((MutableIntState) this.anim, 1);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * List-mode constructor: onSelect feeds the first callback and onAction the other two.
     */
    public ListItemContent(List list, Map map, String selectedKey, boolean isLocked, Function1 onSelect, Function1 onAction) {
        this.mode = 0;
        this.source = list;
        this.labels = map;
        this.selectedKey = selectedKey;
        this.isLocked = isLocked;
        this.targetState = onSelect;
        this.anim = onAction;
    }
}
