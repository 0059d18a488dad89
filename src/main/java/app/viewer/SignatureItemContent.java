/*
 * Renders one row of a lazy list from an index into a shared items list, with arity choosing the
 * layout. Invoke receives the item scope, the index, the composer and a changed-flags word. Both
 * row builders first record whether the index changed, then skip the body through skipToGroupEnd
 * when the composer allows it. Each builder caches its click action with rememberedValue and
 * rebuilds it only when onClick or the row's item changes. The outline row is a single clickable
 * text; the signature row opens a row node that holds a column node of text lines, a spacer and a
 * button, then draws a divider after closing the row.
 */
package app.viewer;

import java.util.List;

/**
 * Content of one lazy-list row. Variant 0 draws an outline heading indented by
 * its level; any other variant draws a signature entry with its details and a
 * button that hands the entry to {@code onClick}.
 */
public final class SignatureItemContent implements kotlin.jvm.functions.Function4 {
    /**
     * 0 selects outline rows, where items holds DocxOutlineHeading values; any other value selects
     * signature rows, where items holds SignatureInfo values.
     */
    public final int arity;
    /**
     * Read directly by the row index, so that index must be within the list's bounds or get
     * throws.
     */
    public final List items;
    /**
     * Passed, together with the row's item, into the click action objects that each row builds.
     */
    public final kotlin.jvm.functions.Function1 onClick;

    public SignatureItemContent(int arity, List items,
                               kotlin.jvm.functions.Function1 onClick) {
        this.arity = arity;
        this.items = items;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg,
                               Object changedArg) {
        switch (this.arity) {
            case 0:
                return invokeOutline(scopeArg, indexArg, composerArg, changedArg);
            default:
                return invokePeer(scopeArg, indexArg, composerArg, changedArg);
        }
    }

    /**
     * Outline row: level 1 headings use the emphasis style, deeper levels the
     * body style, indented by 16 per level (at most 64).
     */
    private Object invokeOutline(Object scopeArg, Object indexArg, Object composerArg,
                                 Object changedArg) {
        app.async.AnimPair itemScope = (app.async.AnimPair) scopeArg;
        int index = ((Integer) indexArg).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        geom.Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        // When the caller has not recorded the index's state in the bits 16 and 32, the composer
        // is asked: 32 is set if the index changed since the last pass, 16 if it did not.
        if ((changed & 48) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // The first argument is false only when bits 16 and 128 are set and the low bit is clear.
        // For example, changed = 144 gives false, while 16 or 145 gives true.
        if (!composer.shouldExecute((changed & 145) != 144, changed & 1)) {
            composer.skipToGroupEnd();
            return geom2.Unit.INSTANCE;
        }

        // The cast assumes items holds DocxOutlineHeading values when arity is 0; any other
        // element type throws ClassCastException.
        DocxOutlineHeading heading = (DocxOutlineHeading) this.items.get(index);
        String title = heading.title;
        int level = heading.level;

        androidx.compose.ui.text.TextStyle labelStyle;
        // Each style branch opens its own replace group with a distinct key, so the composer keeps
        // the two branches apart when a heading's level changes.
        if (level == 1) {
            composer.startReplaceGroup(-1480773843);
            labelStyle = ((app.ui.AppSettings) composer.consume(app.ui.ContentColorKey.local)).emphasisStyle;
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1480641969);
            labelStyle = ((app.ui.AppSettings) composer.consume(app.ui.ContentColorKey.local)).bodyStyle;
            composer.endReplaceGroup();
        }

        androidx.compose.ui.Modifier fullWidth = layout.SizeModifiers.fillWidth(
                modifier.Alignment2.empty, 1.0F);
        render.CellOptions options =
                new render.CellOptions(0);
        kotlin.jvm.functions.Function1 onClick = this.onClick;
        // The bitwise | makes both composer.changed calls run on every pass; a short-circuit ||
        // would skip the second call whenever the first one reports a change.
        boolean inputsChanged = composer.changed(onClick) | composer.changed(heading);
        Object click = composer.rememberedValue();
        // A new TaskAction is stored when either input changed or nothing has been remembered yet
        // (the empty sentinel); otherwise the cached action is reused.
        if (inputsChanged || click == runtime.ComposerCompanion.empty) {
            click = new odf.TaskAction(
                    8, onClick, heading);
            composer.updateRememberedValue(click);
        }
        androidx.compose.ui.Modifier clickableRow = app.ui.core.LayoutFactory.clickable(
                fullWidth, false, null, options, (kotlin.jvm.functions.Function0) click, 11);

        // Level 1 gives 0, level 3 gives 32, and level 6 gives 80, which the next line cuts down
        // to 64.
        int padL = (level - 1) * 16;
        int padR = 0;
        int padT = 10;
        int padB = 10;
        if (padL > 64) { padL = 64; }
        androidx.compose.ui.Modifier padded = layout.BoxHelper.paddingWithDefaults(
                clickableRow, padL, padT, padR, padB, 4);

        // The title is drawn in the style chosen above, on the padded clickable modifier that
        // spans the full row width.
        app.ui.TextBlock.text(
                title, padded, 0L, null, 0L, null, null,
                0L, null, null, 0L, 2, false, 2, 0, null,
                labelStyle, composer, 0, 24960, 110588);

        return geom2.Unit.INSTANCE;
    }

    /**
     * Signature row: a weighted column with the title, a meta line and an
     * optional reason/location line, followed by a button and a 0.5 divider.
     */
    private Object invokePeer(Object scopeArg, Object index,
                              Object composerArg, Object changedArg) {
        app.async.AnimPair animPair = (app.async.AnimPair) scopeArg;
        int invokeIndex = ((Integer) index).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changedFlags = ((Integer) changedArg).intValue();
        geom.Intrinsics.checkNotNullParameter(animPair, "$this$items");

        if ((changedFlags & 48) == 0) {
            changedFlags |= composer.changed(invokeIndex) ? 32 : 16;
        }
        // This is the same 145/144 test used for the outline row, and changedVal carries the low
        // bit into shouldExecute.
        boolean craftyBit = (changedFlags & 145) != 144;
        int changedVal = changedFlags & 1;
        androidx.compose.runtime.Applier applier = composer.getApplier();
        if (!composer.shouldExecute(craftyBit, changedVal)) {
            composer.skipToGroupEnd();
            return geom2.Unit.INSTANCE;
        }

        // The cast assumes items holds SignatureInfo values when arity is not 0.
        app.document2.SignatureInfo signature = (app.document2.SignatureInfo) this.items.get(invokeIndex);
        androidx.compose.ui.Modifier base = modifier.Alignment2.empty;
        androidx.compose.ui.Modifier fullWidth = layout.SizeModifiers.fillWidth(base, 1.0F);
        float gap = 10;
        // The same 10 used here as the vertical padding later sets the width of the spacer between
        // the column and the button.
        androidx.compose.ui.Modifier rowModifier = layout.BoxHelper.padding(fullWidth, 16, gap, 8, gap);
        androidx.compose.ui.Alignment.Vertical rowAlignment = modifier.AlignmentCompanion.rowItemAlignment;
        androidx.compose.ui.layout.MeasurePolicy rowPolicy = layout.RowPolicies.rowPolicy(
                layout.Alignment.rowArrangement, rowAlignment, composer, 48);
        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier rowMaterialized = app.navigation.ComposeUtilsKt.materialize(composer, rowModifier);
        node.NodeFactory factory = node.ComposeUiNode.constructor;
        // The node is created when inserting and reused when recomposing. It stays open until the
        // endNode after the button, so everything emitted in between becomes its child.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        // The setters write the measure policy, locals, key hash and modifier into the node; the
        // same setter objects are reused for the column below.
        node.NodeSetter setPolicy = node.ComposeUiNode.setMeasurePolicy;
        runtime.ComposerKt.set(composer, rowPolicy, setPolicy);
        node.NodeSetter setLocals = node.ComposeUiNode.setLocalMap;
        runtime.ComposerKt.set(composer, rowLocals, setLocals);
        Integer rowHash = rowKeyHash;
        node.NodeSetter setKeyHash = node.ComposeUiNode.setKeyHash;
        runtime.ComposerKt.set(composer, rowHash, setKeyHash);
        node.NodeUpdater nodeUpdate = node.ComposeUiNode.nodeUpdate;
        runtime.ComposerKt.apply(composer, nodeUpdate);
        node.NodeSetter setModifier = node.ComposeUiNode.setModifier;
        runtime.ComposerKt.set(composer, rowMaterialized, setModifier);

        if (!(1.0F > 0.0)) {
            checks.Preconditions.fail("invalid weight; must be greater than zero");
        }
        // Weight 1.0 with the flag true gives the weighted column of the class comment, and the
        // constant 1.0 passes the check above.
        layout.WeightModifier weight = new layout.WeightModifier(1.0F, true);
        androidx.compose.ui.unit.Density columnPolicy = layout.LayoutCompute.columnPolicy(layout.Alignment.columnArrangement,
                modifier.AlignmentCompanion.columnItemAlignment, composer, 0);
        int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        androidx.compose.runtime.CompositionLocalMap convert = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier columnMaterialized = app.navigation.ComposeUtilsKt.materialize(composer, weight);
        // The column node nests inside the open row node and is closed by the first endNode,
        // before the spacer and button are added to the row.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        runtime.ComposerKt.set(composer, columnPolicy, setPolicy);
        runtime.ComposerKt.set(composer, convert, setLocals);
        // For the column, one helper call both sets the key hash and applies nodeUpdate, where the
        // row used a separate set and apply.
        helpers.ComposeHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer, nodeUpdate);
        runtime.ComposerKt.set(composer, columnMaterialized, setModifier);

        String label = signature.name;
        // An unnamed signature gets a one-based number, so row 0 becomes number 1. invokeIndex was
        // already used, zero-based, for the list lookup before this increment.
        if (label == null) {
            invokeIndex++;
            label = app.coroutine.jobs.HashUtil.appendNumber(invokeIndex, "Signature ");
        }
        androidx.compose.runtime.ProvidableCompositionLocal signLocal = app.ui.ContentColorKey.local;
        androidx.compose.ui.text.TextStyle titleStyle = ((app.ui.AppSettings) composer.consume(signLocal)).titleStyle;
        app.viewer3.ViewerUiKt.text(label, null, 0L, 0L, null,
                font.loader.FontWeight.emphasis, null, 0L, null, null, 0L, 2, false,
                1, 0, null, titleStyle, composer, 196608, 3120, 55262);

        lists.ListBuilder metaParts = app.navigation.ComposeUtilsKt.newListBuilder();
        // The meta line always starts with Signed or Unsigned, then adds signedAt, signer and the
        // range note only when each is present. For example, a signed entry with signer "S" and
        // coversWholeFile FALSE joins to "Signed · S · ByteRange does not reach current file end".
        metaParts.add(signature.signed ? "Signed" : "Unsigned");
        String signedAt = signature.signedAt;
        if (signedAt != null) {
            metaParts.add(signedAt);
        }
        String signer = signature.signer;
        if (signer != null) {
            metaParts.add(signer);
        }
        // coversWholeFile has three states: TRUE and FALSE each pick a note, and null leaves the
        // note out.
        Boolean coversWholeFile = signature.coversWholeFile;
        String rangeNote;
        if (geom.Intrinsics.areEqual(coversWholeFile, Boolean.TRUE)) {
            rangeNote = "ByteRange reaches current file end";
        } else if (geom.Intrinsics.areEqual(coversWholeFile, Boolean.FALSE)) {
            rangeNote = "ByteRange does not reach current file end";
        } else {
            if (coversWholeFile != null) {
                throw new errors.UnmatchedCaseException(0);
            }
            rangeNote = null;
        }
        if (rangeNote != null) {
            metaParts.add(rangeNote);
        }
        String subTab = constants.CollectionUtils.joinToString(
                app.navigation.ComposeUtilsKt.build(metaParts), " \u00B7 ", null, null, null, 62);
        androidx.compose.ui.text.TextStyle baseLine = ((app.ui.AppSettings) composer.consume(signLocal)).captionStyle;
        androidx.compose.runtime.ProvidableCompositionLocal colorsLocal = app.ui.LocalTypography.local;
        // The meta line is drawn in the text color at alpha 0.72.
        app.viewer3.ViewerUiKt.text(subTab, null, color.Color2.withAlpha(0.72F,
                        ((app.ui.Typography) composer.consume(colorsLocal)).textColor),
                0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0,
                null, baseLine, composer, 0, 3120, 55290);

        // Reason and location get label prefixes, while details is added as it is; all three are
        // optional.
        lists.ListBuilder detailParts = app.navigation.ComposeUtilsKt.newListBuilder();
        String reason = signature.reason;
        if (reason != null) {
            detailParts.add("Reason: " + reason);
        }
        String location = signature.location;
        if (location != null) {
            detailParts.add("Location: " + location);
        }
        String details = signature.details;
        if (details != null) {
            detailParts.add(details);
        }
        String compText = constants.CollectionUtils.joinToString(
                app.navigation.ComposeUtilsKt.build(detailParts), " \u00B7 ", null, null, null, 62);
        // The detail line is drawn, at alpha 0.62, only when the joined parts are not blank; the
        // else branch still opens and closes a group under a different key.
        if (!text3.StringUtils.isBlank(compText)) {
            composer.startReplaceGroup(1341543174);
            androidx.compose.ui.text.TextStyle detailStyle = ((app.ui.AppSettings) composer.consume(signLocal)).captionStyle;
            app.viewer3.ViewerUiKt.text(compText, null, color.Color2.withAlpha(0.62F,
                            ((app.ui.Typography) composer.consume(colorsLocal)).textColor),
                    0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0,
                    null, detailStyle, composer, 0, 3120, 55290);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1341971873);
            composer.endReplaceGroup();
        }

        // Closes the column, so the spacer and button that follow sit beside the column inside the
        // row.
        composer.endNode();
        layout.BoxHelper.spacer(composer, layout.SizeModifiers.width(base, gap));
        kotlin.jvm.functions.Function1 onOpen = this.onClick;
        // The open action is cached the same way as the outline click, and is rebuilt when onOpen
        // changes or when a different signature instance is shown.
        boolean inputsChanged = composer.changed(onOpen) | composer.changedInstance(signature);
        Object openAction = composer.rememberedValue();
        if (inputsChanged || openAction == runtime.ComposerCompanion.empty) {
            openAction = new ListItemAction(19, onOpen, signature);
            composer.updateRememberedValue(openAction);
        }
        buttons.Buttons.button((kotlin.jvm.functions.Function0) openAction, null, false, null, null, null,
                ButtonContents.openButtonContent, composer, 805306368, 510);
        // Closes the row, so the divider below is emitted after the row rather than inside it.
        composer.endNode();
        // The divider uses the theme's divider color at alpha 0.4.
        theme.DividerKt.divider(null, (float) 0.5, color.Color2.withAlpha(0.4F,
                ((app.ui.Typography) composer.consume(colorsLocal)).dividerColor), composer, 48, 1);
        return geom2.Unit.INSTANCE;
    }

}
