/*
 * Provides three behaviours chosen by kind. Kinds 0 and 1 are drag callbacks. Each consumes the
 * pointer change, adds the drag delta to an offset kept in a MutableState, and finds the dragged
 * item in the SelectionSource snapshot by the key held in a second state. It then stores, in a
 * third state, the key of the item lying under the dragged item's moved center; kind 0 uses
 * Integer keys and kind 1 String keys. Kind 2 is a composable body that emits one layout node with
 * a box measure policy, a gesture modifier tied to the state's value, and the given content. The
 * fields owner, extra and target hold different objects per kind, and invoke casts them to match.
 */
package app.viewer;

import androidx.compose.ui.input.pointer.PointerInputChange;
import app.input.InputUtilsKt;
import app.coroutine2.SelectionItem;
import app.coroutine2.SelectionSource;
import app.ui.AttachedAlignment;
import app.ui.ThemeDefaults;
import geometry.PackedOffset;
import kotlin.jvm.functions.Function2;
import layout.BoxLayout;
import layout.LayoutScope;
import modifier.AlignmentCompanion;
import modifier.Alignment2;
import modifier.AlignmentSpec;
import androidx.compose.ui.Modifier;
import modifier.AlignmentHelper;
import androidx.compose.ui.layout.MeasurePolicy;
import modifier.GestureModifiers;
import modifier.ModifierFactory;
import modifier.StatePropertyRef;
import odf.LambdaDispatcher;
import app.coroutine.jobs.HashUtil;
import geom.Checks;
import geom2.VoidResult;
import node.ChangeFlags;
import node.NodeApplier;
import node.NodeOps;
import node.NodeSetter;
import runtime.ComposeOps;
import runtime.LocalAppTheme;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import app.navigation.ComposeUtilsKt;

import java.util.Iterator;

public final class SelectionChangeHandler implements Function2 {
    /**
     * Kinds 0 and 1 come from the five-argument constructor and 2 from the four-argument one;
     * invoke treats every value other than 0 and 1 as the composable branch.
     */
    public final int kind;
    public final Object owner;
    public final MutableState state;
    public final Object extra;
    public final Object target;

    /**
     * For drags, offsetState holds the accumulated offset as a packed long, keyState holds the key
     * of the item being dragged, and selectedState receives the hovered key.
     */
    public SelectionChangeHandler(SelectionSource selectionSource, MutableState offsetState, MutableState keyState, MutableState selectedState, int kind) {
        this.kind = kind;
        this.owner = selectionSource;
        this.state = offsetState;
        this.extra = keyState;
        this.target = selectedState;
    }

    /**
     * For composition, kind is fixed to 2, state is read by the gesture modifier through its value
     * property, and content is emitted inside the node.
     */
    public SelectionChangeHandler(MutableState state, AttachedAlignment alignment, LayoutScope layoutScope, Function2 content) {
        this.kind = 2;
        this.state = state;
        this.owner = alignment;
        this.extra = layoutScope;
        this.target = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                androidx.compose.ui.input.pointer.PointerInputChange change = (androidx.compose.ui.input.pointer.PointerInputChange) obj;
                long dragAmount = PackedOffset.unbox(obj2);
                MutableState selectedState = (MutableState) this.target;
                Checks.checkParameterNotNull(change, "change");
                // The change is consumed before any state update, so other pointer handlers that
                // check consumption skip this movement.
                change.consume();
                // The delta is added to the stored total rather than used alone, so the center
                // computed below reflects the whole accumulated drag.
                InputUtilsKt.setLongValue(PackedOffset.plus(PackedOffset.unbox(this.state.getValue()), dragAmount), this.state);
                SelectionSource source = (SelectionSource) this.owner;
                MutableState keyState = (MutableState) this.extra;
                // The first item whose key, read as an Integer, equals keyState's value is taken
                // as the dragged one; keys that are not Integers compare as null.
                Iterator it = ((Iterable) source.snapshot().items).iterator();
                Object dragged;
                while (true) {
                    if (!it.hasNext()) {
                        dragged = null;
                        break;
                    }
                    Object candidate = it.next();
                    Object key = ((SelectionItem) candidate).key;
                    if (Checks.areEqual(key instanceof Integer ? (Integer) key : null, (Integer) keyState.getValue())) {
                        dragged = candidate;
                        break;
                    }
                }
                SelectionItem draggedItem = (SelectionItem) dragged;
                // If the dragged key is missing from the snapshot, the selection is left
                // untouched.
                if (draggedItem != null) {
                    // Center of the dragged item, moved by the accumulated drag offset
                    long size = draggedItem.size;
                    // Size and offset pack two ints, x in the high 32 bits and y in the low 32
                    // bits, while the drag offset packs two float bit patterns in the same halves.
                    // Example: offset (100, 200), size (80, 40) and drag (30, -10) give center
                    // (170, 210).
                    float halfWidth = (int) (size >> 32) / 2.0f;
                    float left = (int) (draggedItem.offset >> 32);
                    float centerX = Float.intBitsToFloat((int) (PackedOffset.unbox(this.state.getValue()) >> 32)) + (halfWidth + left);
                    float halfHeight = (int) (size & 4294967295L) / 2.0f;
                    float top = (int) (draggedItem.offset & 4294967295L);
                    float centerY = Float.intBitsToFloat((int) (PackedOffset.unbox(this.state.getValue()) & 4294967295L)) + (halfHeight + top);
                    // The center is packed as float bits and unpacked just below, where it is
                    // truncated to int for the hit test.
                    long center = (((long) Float.floatToRawIntBits(centerX)) << 32) | (Float.floatToRawIntBits(centerY) & 4294967295L);
                    // A fresh snapshot is scanned, and the first item whose bounds contain the
                    // center, edges included, wins; this can be the dragged item itself. Center
                    // (170, 210) hits an item at (160, 190) of size (80, 40), which spans 160 to
                    // 240 and 190 to 230.
                    Iterator it2 = ((Iterable) source.snapshot().items).iterator();
                    Object hovered;
                    while (true) {
                        if (!it2.hasNext()) {
                            hovered = null;
                            break;
                        }
                        hovered = it2.next();
                        SelectionItem item = (SelectionItem) hovered;
                        int itemLeft = (int) (item.offset >> 32);
                        int centerXInt = (int) Float.intBitsToFloat((int) (center >> 32));
                        if (itemLeft <= centerXInt && centerXInt <= ((int) (item.size >> 32)) + itemLeft) {
                            int itemTop = (int) (item.offset & 4294967295L);
                            int centerYInt = (int) Float.intBitsToFloat((int) (center & 4294967295L));
                            if (itemTop <= centerYInt && centerYInt <= ((int) (item.size & 4294967295L)) + itemTop) {
                                break;
                            }
                        }
                    }
                    SelectionItem hoveredItem = (SelectionItem) hovered;
                    Object hoveredKey = hoveredItem != null ? hoveredItem.key : null;
                    Object newKey = hoveredKey instanceof Integer ? (Integer) hoveredKey : null;
                    // When no item is hit or its key is not an Integer, the current selection is
                    // written back unchanged.
                    selectedState.setValue(newKey == null ? (Integer) selectedState.getValue() : newKey);
                }
                return VoidResult.INSTANCE;
            }
            // Same steps as kind 0, but keys are Strings.
            case 1: {
                androidx.compose.ui.input.pointer.PointerInputChange change = (androidx.compose.ui.input.pointer.PointerInputChange) obj;
                long dragAmount = PackedOffset.unbox(obj2);
                MutableState selectedState = (MutableState) this.target;
                Checks.checkParameterNotNull(change, "change");
                change.consume();
                androidx.compose.runtime.ProvidableCompositionLocal appTheme = ThemeLocals.appTheme;
                InputUtilsKt.setLongValue(PackedOffset.plus(PackedOffset.unbox(this.state.getValue()), dragAmount), this.state);
                SelectionSource source = (SelectionSource) this.owner;
                MutableState keyState = (MutableState) this.extra;
                Iterator it = ((Iterable) source.snapshot().items).iterator();
                Object dragged;
                while (true) {
                    if (!it.hasNext()) {
                        dragged = null;
                        break;
                    }
                    Object candidate = it.next();
                    // Compared with String equals, with the item's key as the receiver of the
                    // call.
                    if (((SelectionItem) candidate).key.equals((String) keyState.getValue())) {
                        dragged = candidate;
                        break;
                    }
                }
                SelectionItem draggedItem = (SelectionItem) dragged;
                if (draggedItem != null) {
                    // Center of the dragged item, moved by the accumulated drag offset
                    long size = draggedItem.size;
                    float halfWidth = (int) (size >> 32) / 2.0f;
                    float left = (int) (draggedItem.offset >> 32);
                    float centerX = Float.intBitsToFloat((int) (PackedOffset.unbox(this.state.getValue()) >> 32)) + (halfWidth + left);
                    float halfHeight = (int) (size & 4294967295L) / 2.0f;
                    float top = (int) (draggedItem.offset & 4294967295L);
                    float centerY = Float.intBitsToFloat((int) (PackedOffset.unbox(this.state.getValue()) & 4294967295L)) + (halfHeight + top);
                    long center = (((long) Float.floatToRawIntBits(centerX)) << 32) | (4294967295L & Float.floatToRawIntBits(centerY));
                    Iterator it2 = ((Iterable) source.snapshot().items).iterator();
                    Object hovered;
                    while (true) {
                        if (!it2.hasNext()) {
                            hovered = null;
                            break;
                        }
                        hovered = it2.next();
                        SelectionItem item = (SelectionItem) hovered;
                        int itemLeft = (int) (item.offset >> 32);
                        int centerXInt = (int) Float.intBitsToFloat((int) (center >> 32));
                        if (itemLeft <= centerXInt && centerXInt <= ((int) (item.size >> 32)) + itemLeft) {
                            int itemTop = (int) (item.offset & 4294967295L);
                            int centerYInt = (int) Float.intBitsToFloat((int) (center & 4294967295L));
                            if (itemTop <= centerYInt && centerYInt <= ((int) (item.size & 4294967295L)) + itemTop) {
                                break;
                            }
                        }
                    }
                    SelectionItem hoveredItem = (SelectionItem) hovered;
                    Object hoveredKey = hoveredItem != null ? hoveredItem.key : null;
                    // Only a String key replaces the selection; anything else keeps the current
                    // value.
                    Object newKey = hoveredKey instanceof String ? (String) hoveredKey : null;
                    selectedState.setValue(newKey == null ? (String) selectedState.getValue() : newKey);
                }
                return VoidResult.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // The body runs unless the low two bits of changed equal 2 and the composer
                // reports that it can skip; in that case skipToGroupEnd keeps the earlier output.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    androidx.compose.ui.Modifier containerModifier = ModifierFactory.withTag(Alignment2.BASE, "Container");
                    // The gesture code gets the state's value property as a reference, through its
                    // getter, instead of the value read at this moment.
                    StatePropertyRef valueRef = new StatePropertyRef(this.state, MutableState.class, "value", "getValue()Ljava/lang/Object;", 0);
                    AlignmentSpec alignment = AlignmentHelper.alignmentOf((AttachedAlignment) this.owner);
                    LayoutScope layoutScope = (LayoutScope) this.extra;
                    float defaultValue = ThemeDefaults.defaultValue;
                    // The dispatcher receives the value reference, the layout scope and the
                    // alignment derived from owner, and the tagged container modifier is its base.
                    androidx.compose.ui.Modifier inputModifier = GestureModifiers.attach(containerModifier, new LambdaDispatcher(valueRef, layoutScope, alignment, 2));
                    Function2 content = (Function2) this.target;
                    MeasurePolicy measurePolicy = BoxLayout.policyFor(AlignmentCompanion.DEFAULT, true);
                    int hash = ComposeOps.compositeHash(composer);
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier = ComposeUtilsKt.materializeModifierScoped(composer, inputModifier);
                    ChangeFlags.shared.getClass();
                    NodeApplier factory = NodeOps.factory;
                    // Node emission keeps a fixed order: start the reusable node, create or reuse
                    // it, apply the setters, then close it through HashUtil.endNode, which also
                    // receives the content.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeOps.applySetter(composer, measurePolicy, NodeOps.setPolicy);
                    ComposeOps.applySetter(composer, locals, NodeOps.setLocals);
                    NodeSetter setHash = NodeOps.setHash;
                    // The composite hash is written only on insertion, or when the remembered
                    // value differs from the current hash; otherwise the setter is not called
                    // again.
                    if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), Integer.valueOf(hash))) {
                        HashUtil.updateHash(hash, composer, hash, setHash);
                    }
                    ComposeOps.applySetter(composer, materializedModifier, NodeOps.setModifier);
                    HashUtil.endNode(0, content, composer, composer, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            }
        }
    }
}
