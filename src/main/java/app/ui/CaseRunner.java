/*
 * Two-argument function object whose behavior is fixed by an integer mode chosen at construction,
 * wrapping another two-argument function, body. Most modes expect a Compose Composer and an int of
 * change flags. They then run body, wrap it in a tagged content box, or emit a centered box layout
 * node whose content is body, and they skip to the group end when the composer allows. Mode 11
 * checks and copies a list that body builds for a saveable scope, mode 12 forwards a Uri and a
 * Boolean, and any other mode forwards an OutputStream and a Function0. Callers must pass argument
 * types that match the mode, or the casts throw ClassCastException.
 */
package app.ui;

import android.net.Uri;
import app.coroutine.jobs.HashUtil;
import app.navigation.ComposeUtilsKt;
import app.viewer.RibbonItemLambda;
import compose.util.ComposeUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import geom2.Unit;
import app.ui2.ComponentsKt;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import layout.BoxHelper;
import layout.BoxLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import modifier.Alignment2;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import node.ComposeUiNode;
import node.NodeCompanion;
import node.NodeConstructor;
import platform.ModifierTags;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import saveable.Saver;
import saveable.ScopeReceiver;

public final class CaseRunner implements Function2 {
    /**
     * Selects the branch of invoke: the values 0 to 12 each have their own case, and any other
     * value reaches the default stream-writing branch.
     */
    public final int mode;
    /**
     * Modes 6 and 8 are the only ones that test this for null. Modes 1, 2, 4, 5, 9, 11, 12 and the
     * default call it directly, so a null there throws NullPointerException.
     */
    public final Function2 body;

    // The int argument is not used; this constructor always selects mode 0.
    public CaseRunner(int mode, Function2 body) {
        this.mode = 0;
        this.body = body;
    }

    /**
     * The byte parameter is never read; it gives this constructor a distinct signature so that any
     * mode can be stored, unlike the other constructor.
     */
    public CaseRunner(Function2 body, int mode, byte marker) {
        this.mode = mode;
        this.body = body;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int flags = ComposerKt.updateChangedFlags(1);
                ComparatorFunction.render(body, composer, flags);
                return Unit.instance;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int _flags = ((Number) obj2).intValue();
                // Low two bits equal to 2 report unchanged parameters. Flags 2 gives false with
                // bit 0 clear, so the composer may skip, while flags 3 forces execution. Modes 2,
                // 4, 5 and 9 follow the same pattern.
                if (composer.shouldExecute((_flags & 3) != 2, _flags & 1)) {
                    body.invoke(composer, Integer.valueOf(0));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.instance;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int _flags = ((Number) obj2).intValue();
                if (composer.shouldExecute((_flags & 3) != 2, _flags & 1)) {
                    body.invoke(composer, Integer.valueOf(0));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.instance;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int _flags = ((Number) obj2).intValue();
                if (composer.shouldExecute((_flags & 3) != 2, _flags & 1)) {
                    // body is not called directly here. RibbonItemLambda mode 1 wraps it in a
                    // composable lambda under a fixed key, and that lambda goes into a content box
                    // that fills the maximum size, tagged "office-ribbon" so tests can find it.
                    ComponentsKt.contentBox(ModifierTags.testTag(Alignment2.fillMax, "office-ribbon"),
                            ComposeUtils.composableLambda(-1439606679, new RibbonItemLambda(1, body), composer), composer,
                            390, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.instance;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int _flags = ((Number) obj2).intValue();
                if (composer.shouldExecute((_flags & 3) != 2, _flags & 1)) {
                    body.invoke(composer, Integer.valueOf(0));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.instance;
            }
            case 5: {
                Composer composer = (Composer) obj;
                int _flags = ((Number) obj2).intValue();
                if (composer.shouldExecute((_flags & 3) != 2, _flags & 1)) {
                    body.invoke(composer, Integer.valueOf(0));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.instance;
            }
            case 6: {
                Composer composer = (Composer) obj;
                int _flags = ((Number) obj2).intValue();
                if (composer.shouldExecute((_flags & 3) != 2, _flags & 1)) {
                    Function2 content = body;
                    // Optional content: a different group key depending on whether it is present
                    if (content == null) {
                        // Each branch opens exactly one replace group, which is closed just after,
                        // so group starts and ends stay balanced whichever branch runs.
                        composer.startReplaceGroup(1821282530);
                    } else {
                        composer.startReplaceGroup(1859866367);
                        content.invoke(composer, Integer.valueOf(0));
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.instance;
            }
            case 7: {
                Composer composer = (Composer) obj;
                int _flags = ((Number) obj2).intValue();
                if (composer.shouldExecute((_flags & 3) != 2, _flags & 1)) {
                    // Modes 7 and 10 share this sequence: build a box modifier and a
                    // center-aligned measure policy, then emit one layout node that carries them.
                    Modifier modifier = BoxHelper.box(Alignment2.fillMax, 4, 0.0f, 2);
                    MeasurePolicy measurePolicy = BoxLayout.measurePolicy(AlignmentCompanion.center, false);
                    // The composite key hash is folded to an int with Long.hashCode and stored on
                    // the node below.
                    int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposeUtilsKt.materializeModifierScoped(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    NodeConstructor constructor = NodeCompanion.constructor;
                    // After startNode a node is created on first insertion and reused on
                    // recomposition; the setters that follow apply to that current node.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(composer, measurePolicy, NodeCompanion.setMeasurePolicy);
                    ComposerKt.set(composer, localMap, NodeCompanion.setLocalMap);
                    ComposerKt.set(composer, hash, NodeCompanion.setHash);
                    ComposerKt.setLambda(composer, NodeCompanion.setContent);
                    ComposerKt.set(composer, materialized, NodeCompanion.setModifier);
                    // body runs through HashUtil.invokeBlock only after the node's measure policy,
                    // locals, hash and modifier are set.
                    HashUtil.invokeBlock(0, body, composer, composer, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.instance;
            }
            case 8: {
                Composer composer = (Composer) obj;
                int _flags = ((Number) obj2).intValue();
                // One boxed zero is reused as the flags argument for content.
                Integer zero = 0;
                if (composer.shouldExecute((_flags & 3) != 2, _flags & 1)) {
                    Function2 content = body;
                    if (content == null) {
                        composer.startReplaceGroup(1447198303);
                    } else {
                        composer.startReplaceGroup(1986346466);
                        content.invoke(composer, zero);
                    }
                    composer.endReplaceGroup();
                    // This empty fixed-key group is emitted whether or not content is present.
                    composer.startReplaceGroup(1447227071);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.instance;
            }
            case 9: {
                Composer composer = (Composer) obj;
                int _flags = ((Number) obj2).intValue();
                if (composer.shouldExecute((_flags & 3) != 2, _flags & 1)) {
                    body.invoke(composer, Integer.valueOf(0));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.instance;
            }
            case 10: {
                Composer composer = (Composer) obj;
                int _flags = ((Number) obj2).intValue();
                if (composer.shouldExecute((_flags & 3) != 2, _flags & 1)) {
                    // Same node emission as mode 7, with the same modifier and center measure
                    // policy.
                    Modifier modifier = BoxHelper.box(Alignment2.fillMax, 4, 0.0f, 2);
                    MeasurePolicy measurePolicy = BoxLayout.measurePolicy(AlignmentCompanion.center, false);
                    int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposeUtilsKt.materializeModifierScoped(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    NodeConstructor constructor = NodeCompanion.constructor;
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(composer, measurePolicy, NodeCompanion.setMeasurePolicy);
                    ComposerKt.set(composer, localMap, NodeCompanion.setLocalMap);
                    ComposerKt.set(composer, hash, NodeCompanion.setHash);
                    ComposerKt.setLambda(composer, NodeCompanion.setContent);
                    ComposerKt.set(composer, materialized, NodeCompanion.setModifier);
                    HashUtil.invokeBlock(0, body, composer, composer, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.instance;
            }
            case 11: {
                ScopeReceiver scope = (ScopeReceiver) obj;
                // body builds the candidate list from the scope and obj2; a result that is not a
                // List throws ClassCastException on the cast.
                Object listValue = this.body.invoke(scope, obj2);
                List<Object> list = (List) listValue;
                int size = list.size();
                // Every non-null item must be accepted by the scope's saver
                for (int i = 0; i < size; i++) {
                    Object e = list.get(i);
                    if (e != null) {
                        Saver saver = scope.saver;
                        // A null saver skips the check. Example: with items [a, null, b] and a
                        // saver that rejects b, index 1 is skipped and the error reads "item at
                        // index 2 can't be saved: b".
                        if (saver != null && !saver.canSave(e)) {
                            String message = "item at index " + i + " can't be saved: " + e;
                            throw new IllegalArgumentException(message.toString());
                        }
                    }
                }
                // An empty list yields null. Otherwise a new ArrayList copy is returned, so later
                // changes to the source list don't reach the result.
                return !list.isEmpty() ? new ArrayList(list) : null;
            }
            case 12: {
                // The Boolean is unboxed only for its effect: a null obj2 throws
                // NullPointerException here, before body is called.
                Boolean flag = (Boolean) obj2;
                flag.booleanValue();
                Intrinsics.checkNotNullParameter(obj, "document");
                Uri uri = (Uri) obj;
                this.body.invoke(uri, flag);
                return Unit.instance;
            }
            default: {
                // Reached for every mode outside 0 to 12. Both arguments are checked by name
                // before body receives them, and this branch returns null rather than Unit.
                OutputStream output = (OutputStream) obj;
                Function0 checkActive = (Function0) obj2;
                Intrinsics.checkNotNullParameter(output, "output");
                Intrinsics.checkNotNullParameter(checkActive, "checkActive");
                this.body.invoke(output, checkActive);
                return null;
            }
        }
    }
}
