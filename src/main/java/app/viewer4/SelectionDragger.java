/*
 * Holds three behaviours chosen by variant. Variants 0 and 1 handle drag steps over a lazy grid,
 * using Integer and String keys respectively. Each step adds the pointer delta to offsetState and
 * finds the visible item whose key equals the selected key. It moves that item's centre by the
 * accumulated offset and writes the key of whichever visible item contains the moved point into
 * the target state. Variant 2 is a composable that emits one layout node, with a top-start box
 * policy and a modifier built from offsetState, the alignment and the row scope, and composes the
 * given content inside it.
 */
package app.viewer4;

import app.compose.lambdas.GridItemInfo;
import app.compose.lambdas.GridStateHolder;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import app.geometry.Offset;
import app.helpers.HashMix;
import app.input.PointerChange;
import app.kotlin.Unit;
import app.ripple.StringUtils;
import app.ui.AttachedAlignment;
import app.ui.LambdaTask;
import app.ui.TextField;
import app.ui.box.BoxKt;
import app.ui.box.RowScope;
import app.ui.draw.DrawModifiers;
import app.ui.editor.EditorModifiers;
import app.ui.editor.PropertyRef;
import app.ui.layout.LayoutPolicy;
import app.ui.layout.LayoutTags;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import app.ui.modifier.Modifier2;
import app.ui.modifier.ModifierElement;
import app.ui.node.ComposeNode;
import app.ui.node.ComposeSetter;
import app.ui.node.NodeFactory;
import app.util.Intrinsics;
import app.util3.BatchActions;
import java.util.Iterator;

public final class SelectionDragger implements Function2 {
    /**
     * In the drag variants this holds a packed Offset, two floats in one long, that accumulates
     * every delta passed to invoke. In variant 2 the modifier reaches it through a property
     * reference.
     */
    public final MutableState offsetState;
    /**
     * These three are typed Object so both constructors can share them. source holds a
     * GridStateHolder or an AttachedAlignment, itemState a MutableState or a RowScope, and
     * dragScope a MutableState or a Function2; each branch casts them back.
     */
    public final Object source;
    public final Object itemState;
    public final Object dragScope;
    public final int variant;

    /**
     * Always sets variant 2, the layout branch, whose casts rely on these argument types.
     */
    public SelectionDragger(MutableState offsetState, AttachedAlignment source, RowScope itemState, Function2 dragScope) {
        this.variant = 2;
        this.offsetState = offsetState;
        this.source = source;
        this.itemState = itemState;
        this.dragScope = dragScope;
    }

    /**
     * Callers pass 0 or 1 here for the drag handlers. The default branch casts source to
     * AttachedAlignment, so it expects the other constructor.
     */
    public SelectionDragger(GridStateHolder source, MutableState offsetState, MutableState itemState, MutableState dragScope, int variant) {
        this.variant = variant;
        this.source = source;
        this.offsetState = offsetState;
        this.itemState = itemState;
        this.dragScope = dragScope;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        MutableState offsetState = this.offsetState;
        Object newKey = null;
        kotlin.Unit unit = Unit.INSTANCE;
        Object dragScope = this.dragScope;
        Object itemState = this.itemState;
        Object source = this.source;
        switch (variant) {
            case 0: {
                PointerChange change = (PointerChange) obj;
                long dragAmount = Offset.unbox(obj2);
                MutableState targetState = (MutableState) dragScope;
                Intrinsics.checkNotNullParameter(change, "change");
                // Consuming the change marks this pointer event as handled for other gesture
                // handlers that check consumption.
                change.consume();
                float placeholderHeight = PdfPageComposablesKt.PlaceholderHeight;
                // The offset is cumulative. Starting from (0, 0), deltas (10, 0) and (15, -10)
                // leave (25, -10), and every later step measures from the dragged item's layout
                // centre, not from the last hit.
                HashMix.setOffset(Offset.plus(Offset.unbox(offsetState.getValue()), dragAmount), offsetState);
                GridStateHolder gridState = (GridStateHolder) source;
                // visibleItems covers only items currently laid out. If the selected key is
                // scrolled out of view there is no match, and the step changes nothing beyond the
                // offset.
                Object visibleItems = gridState.getLayoutInfo().visibleItems;
                MutableState selectedState = (MutableState) itemState;
                Iterator it = ((Iterable) visibleItems).iterator();
                Object match;
                Object matchKey;
                do {
                    if (!it.hasNext()) {
                        match = null;
                        break;
                    }
                    match = it.next();
                    matchKey = ((GridItemInfo) match).key;
                } while (!Intrinsics.areEqual(matchKey instanceof Integer ? (Integer) matchKey : null, (Integer) selectedState.getValue()));
                GridItemInfo gridItemInfo = (GridItemInfo) match;
                if (gridItemInfo != null) {
                    long size = gridItemInfo.size;
                    // size and offset are packed ints, with width or x in the high 32 bits and
                    // height or y in the low 32 bits. The centre is offset plus half the size:
                    // offset (100, 200) with size (80, 60) gives a centre of (140, 230).
                    float centerX = ((int) (size >> 32)) / 2.0f + ((int) (gridItemInfo.offset >> 32));
                    // offsetState holds float bits, so its halves are read with intBitsToFloat.
                    // With an accumulated offset of (25, -10), the moved point becomes (165, 220).
                    float x = Float.intBitsToFloat((int) (Offset.unbox(offsetState.getValue()) >> 32)) + centerX;
                    float centerY = ((int) (size & 4294967295L)) / 2.0f + ((int) (gridItemInfo.offset & 4294967295L));
                    float y = Float.intBitsToFloat((int) (Offset.unbox(offsetState.getValue()) & 4294967295L)) + centerY;
                    long xBits = Float.floatToRawIntBits(x);
                    // Packs the point like an Offset, with x bits in the high half and y bits in
                    // the low half. y is masked so a negative value's sign extension cannot
                    // overwrite x.
                    long point = (Float.floatToRawIntBits(y) & 4294967295L) | (xBits << 32);
                    Iterator it2 = ((Iterable) gridState.getLayoutInfo().visibleItems).iterator();
                    Object hit;
                    while (true) {
                        if (!it2.hasNext()) {
                            hit = null;
                            break;
                        }
                        hit = it2.next();
                        GridItemInfo candidate = (GridItemInfo) hit;
                        int left = (int) (candidate.offset >> 32);
                        long candidateSize = candidate.size;
                        // The point is truncated toward zero before comparing against integer
                        // bounds, so 165.7 tests as 165.
                        int pointX = (int) Float.intBitsToFloat((int) (point >> 32));
                        // Bounds are inclusive on both edges. An item at x 160 with width 80
                        // accepts 160 through 240, so a point on a shared edge hits whichever item
                        // comes first in visibleItems. For the point (165, 220), an item at (160,
                        // 200) of size (80, 60) is a hit.
                        if (left > pointX || pointX > ((int) (candidateSize >> 32)) + left) {
                            continue;
                        }
                        int top = (int) (candidate.offset & 4294967295L);
                        int pointY = (int) Float.intBitsToFloat((int) (point & 4294967295L));
                        if (top <= pointY && pointY <= ((int) (candidateSize & 4294967295L)) + top) {
                            break;
                        }
                    }
                    GridItemInfo hitItem = (GridItemInfo) hit;
                    Object hitKey;
                    if (hitItem != null) {
                        hitKey = hitItem.key;
                    } else {
                        hitKey = null;
                    }
                    if (hitKey instanceof Integer) {
                        newKey = (Integer) hitKey;
                    }
                    // When the point lies over no item, or over one with a non-Integer key, the
                    // target keeps its current value instead of becoming null.
                    targetState.setValue(newKey == null ? (Integer) targetState.getValue() : newKey);
                    return unit;
                }
                return unit;
            }
            case 1: {
                PointerChange change = (PointerChange) obj;
                long dragAmount = Offset.unbox(obj2);
                MutableState targetState = (MutableState) dragScope;
                Intrinsics.checkNotNullParameter(change, "change");
                change.consume();
                HashMix.setOffset(Offset.plus(Offset.unbox(offsetState.getValue()), dragAmount), offsetState);
                GridStateHolder gridState = (GridStateHolder) source;
                Object visibleItems = gridState.getLayoutInfo().visibleItems;
                MutableState selectedState = (MutableState) itemState;
                Iterator it = ((Iterable) visibleItems).iterator();
                Object match;
                do {
                    if (!it.hasNext()) {
                        match = null;
                        break;
                    }
                    match = it.next();
                } while (!((GridItemInfo) match).key.equals((String) selectedState.getValue()));
                GridItemInfo gridItemInfo = (GridItemInfo) match;
                if (gridItemInfo != null) {
                    long size = gridItemInfo.size;
                    float centerX = ((int) (size >> 32)) / 2.0f + ((int) (gridItemInfo.offset >> 32));
                    float x = Float.intBitsToFloat((int) (Offset.unbox(offsetState.getValue()) >> 32)) + centerX;
                    float centerY = ((int) (size & 4294967295L)) / 2.0f + ((int) (gridItemInfo.offset & 4294967295L));
                    float y = Float.intBitsToFloat((int) (Offset.unbox(offsetState.getValue()) & 4294967295L)) + centerY;
                    long xBits = Float.floatToRawIntBits(x);
                    long point = (Float.floatToRawIntBits(y) & 4294967295L) | (xBits << 32);
                    Iterator it2 = ((Iterable) gridState.getLayoutInfo().visibleItems).iterator();
                    Object hit;
                    while (true) {
                        if (!it2.hasNext()) {
                            hit = null;
                            break;
                        }
                        hit = it2.next();
                        GridItemInfo candidate = (GridItemInfo) hit;
                        int left = (int) (candidate.offset >> 32);
                        long candidateSize = candidate.size;
                        int pointX = (int) Float.intBitsToFloat((int) (point >> 32));
                        if (left > pointX || pointX > ((int) (candidateSize >> 32)) + left) {
                            continue;
                        }
                        int top = (int) (candidate.offset & 4294967295L);
                        int pointY = (int) Float.intBitsToFloat((int) (point & 4294967295L));
                        if (top <= pointY && pointY <= ((int) (candidateSize & 4294967295L)) + top) {
                            break;
                        }
                    }
                    GridItemInfo hitItem = (GridItemInfo) hit;
                    Object hitKey;
                    if (hitItem != null) {
                        hitKey = hitItem.key;
                    } else {
                        hitKey = null;
                    }
                    // Only String keys are accepted as hit targets; any other key leaves the
                    // target state at its current value.
                    if (hitKey instanceof String) {
                        newKey = (String) hitKey;
                    }
                    targetState.setValue(newKey == null ? (String) targetState.getValue() : newKey);
                    return unit;
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                int flags = ((Number) obj2).intValue();
                // shouldExecute gets two inputs: whether the low two bits of flags differ from 2,
                // and the low bit itself. When it returns false, the whole group is skipped via
                // skipToGroupEnd.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Modifier2 taggedModifier = LayoutTags.withTag(Modifier.Companion, "Container");
                    // The modifier receives a reference to offsetState's value getter rather than
                    // a value read here, so this composition does not read offsetState itself.
                    PropertyRef valueRef = new PropertyRef(this.offsetState, MutableState.class, "value", "getValue()Ljava/lang/Object;", 0);
                    ModifierElement alignmentElement = EditorModifiers.forAlignment((AttachedAlignment) source);
                    RowScope rowScope = (RowScope) itemState;
                    float defaultSize = TextField.defaultSize;
                    Modifier2 modifier = DrawModifiers.withElement(taggedModifier, new LambdaTask(valueRef, rowScope, alignmentElement, 1));
                    Function2 content = (Function2) dragScope;
                    LayoutPolicy layoutPolicy = BoxKt.boxPolicy(Alignment.Companion.getTopStart(), true);
                    int keyHash = ComposerKt.currentKeyHash(composer);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier2 materialized = BatchActions.materialize(composer, modifier);
                    NodeFactory nodeFactory = ComposeNode.factory;
                    // Emits one layout node. While inserting, a new node is created; otherwise the
                    // existing node at this position is reused. Measure policy, local map, key
                    // hash and modifier are then applied in that order before the children.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.applyValue(composer, layoutPolicy, ComposeNode.setMeasurePolicy);
                    ComposerKt.applyValue(composer, localMap, ComposeNode.setLocalMap);
                    NodeSetter composeSetter = ComposeNode.setCompositeKeyHash;
                    // The composite key hash is written only on insertion or when the remembered
                    // value differs from the current hash. This avoids an update on every
                    // recomposition.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        StringUtils.updateKeyHash(keyHash, composer, keyHash, composeSetter);
                    }
                    ComposerKt.applyValue(composer, materialized, ComposeNode.setModifier);
                    // Runs content inside the node and closes it, pairing with the startNode call
                    // above.
                    StringUtils.closeNode(0, content, composer, composer, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
