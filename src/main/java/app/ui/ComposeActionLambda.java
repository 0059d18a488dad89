/*
 * Packs many small two-argument composable callbacks into one Function2 whose kind picks the body
 * that invoke runs. Most kinds take a Composer and a change-bit int, and either skip to the group
 * end or render. Rendering can mean forwarding to a wrapped content function, wrapping content in
 * a box node with a remembered size or property modifier, drawing a button with a remembered click
 * action, or laying out a mail folder row with its name and message count. Kinds 6 to 10 instead
 * take an item scope and a list index and return an ItemSize for that list entry.
 */
package app.ui;

import app.ui.theme.ThemeColors;import app.ledger.StoreQuery;

import com.cynevex.universalfileopener.R;

import java.text.NumberFormat;
import java.util.List;

import app.compose.lambdas.ContentLambda;
import app.compose.runtime.ComposerEmpty;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import app.compose.runtime.NodeUpdater;
import androidx.compose.runtime.Composer;
import app.ripple.KeyHashes;
import app.ui5.ComposableLambdas;
import app.ui5.ComposableSingletons;
import app.util.Intrinsics;
import app.util3.BatchActions;
import app.viewer.ViewerUtils;
import app.viewer2.ViewModelAction;
import app.viewer3.TextLabel;
import buttons.Buttons;
import app.document3.MailFolder;
import content.ContentScope;
import database.ItemKey;
import fonts.Weights;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import items.ItemState;
import lang.Unit;
import layout.Arrangements;
import layout.Boxes;
import layout.Paddings;
import layout.RowLayoutPolicy;
import layout.Rows;
import layout.Sizes;
import lazylist.ItemScope;
import app.compose.lambdas.ItemSize;
import measure.LayoutPolicy;
import measure.ModifierFactory;
import modifier.Alignments;
import modifier.ModifierCompanion;
import androidx.compose.ui.Modifier;
import node.ComposeNode;
import node.ComposeNodeCompanion;
import node.NodeSetter;
import node.NodeFactory;
import props.PropertyModifiers;
import render.ItemRenderer;
import text.StringUtils;
import tokens.Tokens;

public final class ComposeActionLambda implements Function2 {
    /**
     * Selects the branch in invoke; values 0 through 11 have their own case, and any other value
     * runs the mail folder row.
     */
    public final int kind;
    /**
     * Cast to a different type in each branch, so an owner whose type does not match its kind
     * fails with ClassCastException when invoke runs.
     */
    public final Object owner;
    /**
     * Second captured value, cast per kind like owner: a content lambda, an archive, a query's
     * content, a list, a key or a number format.
     */
    public final Object payload;

    public ComposeActionLambda(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The two arguments mean different things per kind: a Composer and change flags for the
        // composable kinds, and an item scope and list index for kinds 6 to 10.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // shouldExecute receives whether the low two change bits differ from 2, and the
                // lowest bit; for example changed = 0 gives true for the first argument, while
                // changed = 6 gives false and leaves the decision to the composer.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ErrorValue.show(((ErrorState) this.owner).message, Tokens.defaultValue, ((ContentLambda) this.payload), composer, 48);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // Forwards the payload archive to the owner function with a fixed mask of 6; this
                // branch emits no slot or node of its own.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ((Function3) this.owner).invoke(((ZipArchive) this.payload), composer, 6);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    MutableState state = (MutableState) this.owner;
                    // The size callback is built only when the slot is empty, on the first
                    // composition, and is read back afterwards, so the same Function1 instance
                    // reaches onSizeChanged on every recomposition.
                    Object remembered = composer.rememberedValue();
                    if (remembered == ComposerEmpty.VALUE) {
                        remembered = new StateUpdateAction(0, state);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 onSize = (Function1) remembered;
                    androidx.compose.ui.Modifier sized = ModifierFactory.onSizeChanged(ModifierCompanion.INSTANCE, onSize);
                    ContentLambda content = (ContentLambda) this.payload;
                    LayoutPolicy boxPolicy = Boxes.measurePolicy(Alignments.defaultAlignment, false);
                    // The key hash, local map and modifier are read before the node starts,
                    // because the setters below apply them to the node being emitted.
                    int keyHash = NodeUpdater.getCompoundKeyHash(composer);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier = BatchActions.rememberModifier(composer, sized);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    NodeFactory factory = ComposeNode.factory;
                    // While inserting, a new node is created from the factory; otherwise the
                    // existing node is reused. Every setter and the content call must come before
                    // endNode closes it.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, boxPolicy, ComposeNode.setPolicy);
                    NodeUpdater.set(composer, localMap, ComposeNode.setLocalMap);
                    NodeSetter keySetter = ComposeNode.setKeyHash;
                    // The key hash is written only on insertion or when the remembered value
                    // differs, so an unchanged hash causes no update.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        KeyHashes.update(keyHash, composer, keyHash, keySetter);
                    }
                    NodeUpdater.set(composer, modifier, ComposeNode.setModifier);
                    // The content lambda runs between startReusableNode and endNode, so whatever
                    // it emits becomes a child of this box node.
                    content.invoke(composer, 0);
                    composer.endNode();
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                String query = (String) this.owner;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The query is tracked with changed, so a new query string rebuilds the
                    // StoreQuery while an equal one reuses the remembered instance.
                    boolean queryChanged = composer.changed(query);
                    Object remembered = composer.rememberedValue();
                    if (queryChanged || remembered == ComposerEmpty.VALUE) {
                        remembered = new StoreQuery(query, 6);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 properties = (Function1) remembered;
                    // The remembered function is applied through withProperties; the rest of this
                    // branch emits the same box node as kind 2.
                    androidx.compose.ui.Modifier withProperties = PropertyModifiers.withProperties(ModifierCompanion.INSTANCE, false, properties);
                    ContentLambda content = (ContentLambda) this.payload;
                    LayoutPolicy boxPolicy = Boxes.measurePolicy(Alignments.defaultAlignment, false);
                    int keyHash = NodeUpdater.getCompoundKeyHash(composer);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier = BatchActions.rememberModifier(composer, withProperties);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    NodeFactory factory = ComposeNode.factory;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, boxPolicy, ComposeNode.setPolicy);
                    NodeUpdater.set(composer, localMap, ComposeNode.setLocalMap);
                    NodeSetter keySetter = ComposeNode.setKeyHash;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        KeyHashes.update(keyHash, composer, keyHash, keySetter);
                    }
                    NodeUpdater.set(composer, modifier, ComposeNode.setModifier);
                    content.invoke(composer, 0);
                    composer.endNode();
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // Same forwarding as kind 1, with a content scope as the argument instead of an
                // archive.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ((Function3) this.owner).invoke(((ContentScope) this.payload), composer, 6);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                ItemKey key = (ItemKey) this.payload;
                Function1 action = (Function1) this.owner;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Uses the non-short-circuit | so both changed calls always run, keeping the
                    // slot reads for action and key in step even when the first already reports a
                    // change.
                    boolean inputsChanged = composer.changed(action) | composer.changed(key);
                    Object remembered = composer.rememberedValue();
                    if (inputsChanged || remembered == ComposerEmpty.VALUE) {
                        // The click callback is rebuilt whenever the action or the key differs
                        // from the last composition, so a click always uses the current pair.
                        remembered = new ViewModelAction(5, action, key);
                        composer.updateRememberedValue(remembered);
                    }

                    // Draws a button whose click runs the remembered callback and whose content is
                    // the shared lambdaS.
                    Buttons.button(((Function0) remembered), null, false, null, null, null, ComposableSingletons.lambdaS, composer, 0x30000000, 510);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // Kinds 6 to 10 share one body: the entry at index in the payload list is passed
                // to the owner with the scope, and the packed value of the returned ItemSize is
                // copied into a new ItemSize. An index outside the list makes List.get throw
                // IndexOutOfBoundsException.
                ItemScope scope = (ItemScope) obj;
                int index = ((Number) obj2).intValue();
                Object item = ((List) this.payload).get(index);
                return new ItemSize(((ItemSize) ((ComposableLambdas) this.owner).invoke(scope, item)).packed);
            }
            case 7: {
                ItemScope scope = (ItemScope) obj;
                int index = ((Number) obj2).intValue();
                Object item = ((List) this.payload).get(index);
                return new ItemSize(((ItemSize) ((ComposableLambdas) this.owner).invoke(scope, item)).packed);
            }
            case 8: {
                ItemScope scope = (ItemScope) obj;
                int index = ((Number) obj2).intValue();
                Object item = ((List) this.payload).get(index);
                return new ItemSize(((ItemSize) ((ComposableLambdas) this.owner).invoke(scope, item)).packed);
            }
            case 9: {
                ItemScope scope = (ItemScope) obj;
                int index = ((Number) obj2).intValue();
                Object item = ((List) this.payload).get(index);
                return new ItemSize(((ItemSize) ((ComposableLambdas) this.owner).invoke(scope, item)).packed);
            }
            case 10: {
                ItemScope scope = (ItemScope) obj;
                int index = ((Number) obj2).intValue();
                Object item = ((List) this.payload).get(index);
                return new ItemSize(((ItemSize) ((ComposableLambdas) this.owner).invoke(scope, item)).packed);
            }
            case 11: {
                Composer composer = (Composer) obj;
                // Unlike the other composable kinds, this branch checks skipping directly. It
                // skips only when the low two bits equal 2 and the composer is skipping, so
                // changed = 6 while skipping skips, and changed = 0 always renders.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    ((ItemRenderer) this.owner).content.apply((ItemState) this.payload, composer, 0);
                }

                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                MailFolder folder = (MailFolder) this.owner;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    androidx.compose.ui.Modifier fillWidth = Sizes.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
                    // Indents the row by depth: depth 0 starts at 16 and depth 2 at 2 * 12 + 16 =
                    // 40, with 14 above and below and 16 at the end.
                    float start = folder.depth * 12 + 16;
                    float vertical = 14;
                    androidx.compose.ui.Modifier padded = Paddings.padding(fillWidth, start, vertical, 16, vertical);
                    NumberFormat format = (NumberFormat) this.payload;
                    RowLayoutPolicy rowPolicy = Rows.measurePolicy(Arrangements.horizontal, Alignments.verticalAlignment, composer, 0);
                    // Here the key hash comes straight from the composite key and is set
                    // unconditionally, and the node also runs its init callback, unlike the box
                    // nodes of kinds 2 and 3.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier = BatchActions.rememberModifier(composer, padded);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    NodeFactory factory = ComposeNode.factory;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, rowPolicy, ComposeNode.setPolicy);
                    NodeUpdater.set(composer, localMap, ComposeNode.setLocalMap);
                    NodeUpdater.set(composer, keyHash, ComposeNode.setKeyHash);
                    NodeUpdater.init(composer, ComposeNode.onInit);
                    NodeUpdater.set(composer, modifier, ComposeNode.setModifier);
                    // Wraps the title lookup in its own replaceable group, since the resource read
                    // happens only for a blank name; this start must pair with the endReplaceGroup
                    // below.
                    composer.startReplaceableGroup(271164420);
                    String name = folder.name;
                    // A name that StringUtils.isBlank rejects falls back to the pst_folders string
                    // resource.
                    String title = StringUtils.isBlank(name) ? ViewerUtils.getStringRes(R.string.pst_folders, composer) : name;
                    composer.endReplaceGroup();
                    TextLabel.show(title, null, 0L, 0L, null, Weights.emphasis, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
                    long messageCount = folder.messageCount;
                    // Plural selection takes an int, so large counts are capped.
                    int count = (int) (messageCount <= 2147483647L ? messageCount : 2147483647L);
                    Object[] formatArgs = new Object[1];
                    // The displayed number is formatted from the full long count, so a count of
                    // 3000000000 is shown in full while the plural form is picked with 2147483647.
                    formatArgs[0] = format.format(messageCount);
                    Intrinsics.checkNotNullExpressionValue(formatArgs[0], "format(...)");
                    // The count line takes the secondary style from the theme read through
                    // LocalTheme.
                    TextLabel.show(
                            ViewerUtils.getQuantityText(R.plurals.mailbox_message_count, count, formatArgs, composer),
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((ThemeColors) composer.consume(LocalTheme.KEY)).secondaryStyle,
                            composer, 0, 0, 65534);
                    // Closing the row node here makes both text labels its children, laid out by
                    // the row policy.
                    composer.endNode();
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
