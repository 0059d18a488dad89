/*
 * Packs several small callbacks into one Function2, where the integer kind picks which body invoke
 * runs and key plus two captured objects hold the values that body closed over. Most kinds read
 * the two arguments as a Composer and its changed-flags integer and emit UI: a scroll panel, an
 * indicator, a hint line, a file-type badge, a cancel notice, a file-system card, a search-hit
 * row, a two-label row or a background box. Kind 2 instead decodes a file and returns the result,
 * and kind 4 writes sheet data to an output stream. The constructors differ only in argument
 * order, so each caller must put each captured value where its kind later casts it.
 */
package app.ui;

import com.cynevex.universalfileopener.R;

public final class PdfContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Chooses the branch in invoke. Values 0 to 9 each have their own body, and every other value
     * goes to the default body that draws a background box.
     */
    public final int kind;
    /**
     * A packed long whose meaning depends on kind. Kinds 3 and 8 and the default body use it
     * directly as a color, and kinds 5 and 9 run it through FileColors.adjustForTheme. The
     * remaining kinds pass it unchanged to the method they call.
     */
    public final long key;
    /**
     * Cast by invoke to whatever type the current kind expects. A value of the wrong type
     * therefore fails with ClassCastException only when that kind runs, not at construction.
     */
    public final Object captured1;
    /**
     * Cast the same way as captured1. In several kinds it is the content lambda or callback that
     * the branch hands on or invokes.
     */
    public final Object captured2;

    /**
     * The leading int is not stored; only kind decides which branch invoke takes.
     */
    public PdfContentLambda(int unused, int kind, long key, java.lang.Object captured1, java.lang.Object captured2) {
        this.kind = kind;
        this.key = key;
        this.captured1 = captured1;
        this.captured2 = captured2;
    }

    /**
     * Sets the same four fields as the other constructors; only the parameter order and declared
     * types differ.
     */
    public PdfContentLambda(long key, java.lang.String captured1, java.lang.Object captured2, int kind) {
        this.kind = kind;
        this.key = key;
        this.captured1 = captured1;
        this.captured2 = captured2;
    }

    public PdfContentLambda(java.lang.Object captured1, long key, java.lang.Object captured2, int kind) {
        this.kind = kind;
        this.captured1 = captured1;
        this.key = key;
        this.captured2 = captured2;
    }

    public PdfContentLambda(java.lang.Object captured1, java.lang.Object captured2, long key, int kind) {
        this.kind = kind;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.key = key;
    }

    /**
     * Ignores its last int and always builds a kind 7 object, so the string becomes the
     * file-system card tag and the Function0 its click callback.
     */
    public PdfContentLambda(java.lang.String captured1, long key, kotlin.jvm.functions.Function0 captured2, int unusedKind) {
        this.kind = 7;
        this.captured1 = captured1;
        this.key = key;
        this.captured2 = captured2;
    }

    /**
     * For the composable kinds, p1 is the Composer and p2 the boxed changed flags. Kind 2 instead
     * reads both as Integer arguments and returns the decoder's result, and kind 4 reads an
     * OutputStream and a check callback. All other kinds return Unit.
     */
    @Override // kotlin.jvm.functions.Function2
    public final java.lang.Object invoke(java.lang.Object p1, java.lang.Object p2) {
        switch (this.kind) {
            case 0:
                // Kinds 0, 1 and 7 just unpack their captures and call a single composable. They
                // pass a constant through updateChangedFlags instead of the incoming flags.
                scrolling.ScrollStateHolder scrollState = (scrolling.ScrollStateHolder) this.captured1;
                kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) this.captured2;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((java.lang.Integer) p2).intValue();
                ScrollPanel.draw(this.key, scrollState, content, composer, runtime.ComposerKt.updateChangedFlags(49));
                return geom2.Unit.INSTANCE;
            case 1:
                androidx.compose.ui.graphics.Color indicatorColor = (androidx.compose.ui.graphics.Color) this.captured1;
                app.viewer.PanelRole role = (app.viewer.PanelRole) this.captured2;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) p1;
                ((java.lang.Integer) p2).intValue();
                app.viewer.AppUtils.drawIndicator(this.key, indicatorColor, role, composer2, runtime.ComposerKt.updateChangedFlags(1));
                return geom2.Unit.INSTANCE;
            case 2:
                java.io.File file = (java.io.File) this.captured1;
                kotlin.jvm.functions.Function0 isActive = (kotlin.jvm.functions.Function0) this.captured2;
                // Unlike the other kinds, this returns the decoder's value instead of Unit. The
                // two Integers from the caller, the fixed 16384, isActive and key are all handed
                // to decodeOriented unchanged.
                return app.viewer.FilterTable.decodeOriented(file, (java.lang.Integer) p1, (java.lang.Integer) p2, 16384, isActive, this.key);
            case 3:
                java.util.List assignments = (java.util.List) this.captured1;
                androidx.compose.runtime.State pageSelectionMode = (androidx.compose.runtime.MutableState) this.captured2;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) p1;
                int flags2 = ((java.lang.Integer) p2).intValue();
                // (flags & 3) != 2 tells shouldExecute that inputs may have changed. When it
                // returns false, the whole group is skipped with skipToGroupEnd. Kinds 5, 6, 8, 9
                // and the default body use the same guard.
                if (!composer3.shouldExecute((flags2 & 3) != 2, flags2 & 1)) {
                    composer3.skipToGroupEnd();
                } else {
                    java.lang.String pdf_split_commas_help = progress.StringResources.stringResource(R.string.pdf_split_commas_help, composer3);
                    long tint;
                    // The highlight color from ActionSink.local is chosen only when the mode is
                    // Ranges and assignments is null. Any other mode, or a non-null assignments
                    // list, falls back to key.
                    if (((app.viewer.PageSelectionMode) pageSelectionMode.getValue()) == app.viewer.PageSelectionMode.Ranges && assignments == null) {
                        // Each branch opens a replace group with its own key, even the else branch
                        // whose group is empty, so the composer can match the groups when the
                        // chosen branch flips between recompositions.
                        composer3.startReplaceGroup(-34731652);
                        tint = ((app.ui.OdfContentParser) composer3.consume(app.ui.ActionSink.local)).highlightColor;
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(-34632266);
                        composer3.endReplaceGroup();
                        tint = this.key;
                    }
                    app.viewer3.ViewerUiKt.textLine(pdf_split_commas_help, null, tint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131066);
                }
                return geom2.Unit.INSTANCE;
            case 4:
                app.document2.ViewerIntent intent = (app.document2.ViewerIntent) this.captured1;
                app.viewer.CsvSession session = (app.viewer.CsvSession) this.captured2;
                java.io.OutputStream output = (java.io.OutputStream) p1;
                kotlin.jvm.functions.Function0 isActive2 = (kotlin.jvm.functions.Function0) p2;
                // Both arguments are null-checked under their Kotlin parameter names before any
                // byte is written to the stream.
                geom.Intrinsics.checkNotNullParameter(output, "output");
                geom.Intrinsics.checkNotNullParameter(isActive2, "checkActive");
                java.lang.String displayName = intent.displayName;
                // displayName is passed to substringBeforeLast both as the input and as its third
                // argument, with '.' as the delimiter.
                java.lang.String sheetName = text3.StringUtils.substringBeforeLast(displayName, '.', displayName);
                // A blank result is replaced by "Sheet1", so the sheet always gets a non-blank
                // name. The rows come from a CanvasDrawer built from the session, key, the
                // caller's check callback and a fixed 3.
                app.viewer.SectionRenderer.writeSheet(output, text3.StringUtils.isBlank(sheetName) ? "Sheet1" : sheetName, new app.viewer.CanvasDrawer(session, this.key, isActive2, 3));
                return geom2.Unit.INSTANCE;
            case 5:
                java.lang.String badgeText = (java.lang.String) this.captured1;
                kotlin.jvm.functions.Function3 content2 = (kotlin.jvm.functions.Function3) this.captured2;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) p1;
                int flags3 = ((java.lang.Integer) p2).intValue();
                if (!composer4.shouldExecute((flags3 & 3) != 2, flags3 & 1)) {
                    composer4.skipToGroupEnd();
                } else {
                    // Opens a Box node with content centred. The steps down to setModifier emit
                    // that node, and the endNode at the end of this branch closes it.
                    androidx.compose.ui.layout.MeasurePolicy rememberBoxMeasurePolicy = layout.BoxLayout.rememberBoxMeasurePolicy(modifier.AlignmentCompanion.center, false);
                    int hash = java.lang.Long.hashCode(composer4.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap map = composer4.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialize = app.navigation.ModifierMaterializer.materialize(composer4, modifier.Alignment2.empty);
                    node.ChangeFlags.companion.getClass();
                    node.NodeApplier composeUiNode_Constructor = node.ComposeUiNode.constructor;
                    // startReusableNode must be balanced by endNode. getInserting is true on first
                    // composition, when a new node is created with the ComposeUiNode constructor,
                    // and false on recomposition, when the existing node is reused. The measure
                    // policy, composition locals, key hash, attach action and modifier are then
                    // applied in that order.
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(composeUiNode_Constructor);
                    } else {
                        composer4.useNode();
                    }
                    runtime.ComposerKt.set(composer4, rememberBoxMeasurePolicy, node.ComposeUiNode.setMeasurePolicy);
                    runtime.ComposerKt.set(composer4, map, node.ComposeUiNode.setCompositionLocalMap);
                    runtime.ComposerKt.set(composer4, hash, node.ComposeUiNode.setCompositeKeyHash);
                    runtime.ComposerKt.applyNodeAction(composer4, node.ComposeUiNode.attachNode);
                    runtime.ComposerKt.set(composer4, materialize, node.ComposeUiNode.setModifier);
                    // Bold copy of the theme's labelSmall from RowProperties2.local. Its font size
                    // also feeds StepSizing below.
                    androidx.compose.ui.text.TextStyle labelStyle = text.TextStyle2.copy(((app.ui.ContentType2) composer4.consume(app.ui.RowProperties2.local)).labelSmall, 0L, 0L, font.loader.FontWeight.bold, null, null, null, 0L, null,
                            null, 0L, null, 0, 0L, null, null, 0, 16777211);
                    // The value 6 is converted to sp with the current Density. StepSizing receives
                    // this, labelStyle's font size and a value packed from 0.5.
                    long minSize = ((androidx.compose.ui.unit.Density) composer4.consume(locale.LocalAppTheme.localDensity)).toSp(6);
                    int length = badgeText.length();
                    // Labels outside 1..4 characters are cut to three, empty ones shown as "?"
                    if (1 > length || length >= 5) {
                        // For example, "DOCX" (length 4) passes through unchanged, a five-letter
                        // label goes to take(3), and an empty label ends as "?" when take returns
                        // an empty string.
                        badgeText = text3.StringUtils.take(3, badgeText);
                        if (badgeText.length() == 0) {
                            badgeText = "?";
                        }
                    }
                    // The text color is key adjusted for the current theme. The test tag
                    // "file-type-badge-label" marks the label node so tests can look it up.
                    AppText.text(badgeText, locale.StringResources.testTag(modifier.Alignment2.empty, "file-type-badge-label"),
                            app.fileicon.FileColors.adjustForTheme(this.key, composer4), new app.dispatch.StepSizing(minSize, labelStyle.spanStyle.fontSize,
                                    app.navigation.ViewerHelpers.packDouble(0.5)), 0L, null, null, 0L, null, null, 0L, 0, false,
                            1, 0, null, labelStyle, composer4, 48, 27648, 106480);
                    // content2 is composed after the label inside the same box, with
                    // BoxScopeInstance as its receiver and flags 6. endNode then closes the box.
                    content2.invoke(layout.BoxScopeInstance.INSTANCE, composer4, 6);
                    composer4.endNode();
                }
                return geom2.Unit.INSTANCE;
            case 6:
                billing2.PurchaseRecord purchase = (billing2.PurchaseRecord) this.captured1;
                kotlin.jvm.functions.Function0 onAction = (kotlin.jvm.functions.Function0) this.captured2;
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) p1;
                int flags4 = ((java.lang.Integer) p2).intValue();
                if (!composer5.shouldExecute((flags4 & 3) != 2, flags4 & 1)) {
                    composer5.skipToGroupEnd();
                } else {
                    // Builds a column padded by 16 that holds a row with the warning icon and
                    // title, then the notice text and an action button. Two nodes are open at
                    // once: the first endNode closes the row and the last one closes the column,
                    // so their order must be kept.
                    androidx.compose.ui.Modifier inv = modifier.Alignment2.empty;
                    androidx.compose.ui.Modifier niceM = layout.BoxHelper.padding(inv, 16);
                    androidx.compose.ui.layout.MeasurePolicy rememberColumn = layout.LayoutCompute.columnMeasurePolicy(layout.Alignment.top, modifier.AlignmentCompanion.start, composer5, 0);
                    int hash22 = java.lang.Long.hashCode(composer5.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap map2 = composer5.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier niceM22 = app.navigation.ModifierMaterializer.materialize(composer5, niceM);
                    node.ChangeFlags.companion.getClass();
                    node.NodeApplier composeUiNode_Constructor2 = node.ComposeUiNode.constructor;
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(composeUiNode_Constructor2);
                    } else {
                        composer5.useNode();
                    }
                    runtime.ComposerKt.set(composer5, rememberColumn, node.ComposeUiNode.setMeasurePolicy);
                    runtime.ComposerKt.set(composer5, map2, node.ComposeUiNode.setCompositionLocalMap);
                    runtime.ComposerKt.set(composer5, hash22, node.ComposeUiNode.setCompositeKeyHash);
                    runtime.ComposerKt.applyNodeAction(composer5, node.ComposeUiNode.attachNode);
                    runtime.ComposerKt.set(composer5, niceM22, node.ComposeUiNode.setModifier);
                    androidx.compose.ui.Alignment anchor = modifier.AlignmentCompanion.centerVertically;
                    // spacing (12) sets the gap between icon and title in the row and, later, the
                    // height of the spacer before the button.
                    float spacing = 12;
                    androidx.compose.ui.layout.MeasurePolicy rememberRow2 = layout.BoxLayoutFactory.rowMeasurePolicy(layout.Alignment.spacedBy(spacing), anchor, composer5, 54);
                    int hash23 = java.lang.Long.hashCode(composer5.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap map3 = composer5.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier niceM23 = app.navigation.ModifierMaterializer.materialize(composer5, inv);
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(composeUiNode_Constructor2);
                    } else {
                        composer5.useNode();
                    }
                    runtime.ComposerKt.set(composer5, rememberRow2, node.ComposeUiNode.setMeasurePolicy);
                    runtime.ComposerKt.set(composer5, map3, node.ComposeUiNode.setCompositionLocalMap);
                    updaters.NodeUpdater.setKeyHashAndApply(hash23, composer5, node.ComposeUiNode.setCompositeKeyHash, composer5, node.ComposeUiNode.attachNode);
                    runtime.ComposerKt.set(composer5, niceM23, node.ComposeUiNode.setModifier);
                    // A 24-unit warning icon. key is passed here and again to cancelNoticeText
                    // below.
                    AppIcon.draw(icons.TableAndWarningIcons.getWarningAmber(), null, layout.SizeModifiers.size(inv, 24), this.key, composer5, 432, 0);
                    java.lang.String cancel_notice_title = progress.StringResources.stringResource(R.string.billing_cancel_notice_title, composer5);
                    androidx.compose.ui.text.TextStyle noticeTitleStyle = text.TextStyle2.copy(((app.ui.ContentType2) composer5.consume(app.ui.RowProperties2.local)).titleSmall, 0L, 0L, font.loader.FontWeight.semiBold, null, null, null, 0L, null,
                            null, 0L, null, 0, 0L, null, null, 0, 16777211);
                    AppText.text(cancel_notice_title, null, ((app.ui.OdfContentParser) composer5.consume(app.ui.ActionSink.local)).primaryTextColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noticeTitleStyle, composer5, 0, 0, 131066);
                    // Closes only the row; the column stays open for the spacer, notice and button
                    // that follow.
                    composer5.endNode();
                    layout.BoxHelper.spacer(composer5, layout.SizeModifiers.height(inv, 8));
                    // The notice is built from the purchase record and key as an AnnotatedString,
                    // then drawn with bodyMedium in primaryTextColor.
                    androidx.compose.ui.text.AnnotatedString cancelNotice = app.review.PaywallKt.cancelNoticeText(purchase, this.key, composer5);
                    androidx.compose.ui.text.TextStyle noticeBodyStyle = ((app.ui.ContentType2) composer5.consume(app.ui.RowProperties2.local)).bodyMedium;
                    AppText.annotatedText(cancelNotice, null, ((app.ui.OdfContentParser) composer5.consume(app.ui.ActionSink.local)).primaryTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, noticeBodyStyle, composer5, 0, 0, 262138);
                    layout.BoxHelper.spacer(composer5, layout.SizeModifiers.height(inv, spacing));
                    // The button gets onAction as its first argument along with
                    // PaywallKt.LIFETIME_CACHE_KEY. The final endNode then closes the column.
                    buttons.ActionButtonRow.show(onAction, null, false, null, null, null, null, null, app.review.PaywallKt.LIFETIME_CACHE_KEY, composer5, 805306368, 510);
                    composer5.endNode();
                }
                return geom2.Unit.INSTANCE;
            case 7:
                java.lang.String tag = (java.lang.String) this.captured1;
                kotlin.jvm.functions.Function0 onClickFileSystem = (kotlin.jvm.functions.Function0) this.captured2;
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) p1;
                ((java.lang.Integer) p2).intValue();
                app.home.CardComponents.fileSystemCard(tag, this.key, onClickFileSystem, composer6, runtime.ComposerKt.updateChangedFlags(1));
                return geom2.Unit.INSTANCE;
            case 8:
                java.lang.String query = (java.lang.String) this.captured1;
                app.home.Hit hit = (app.home.Hit) this.captured2;
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) p1;
                int flags5 = ((java.lang.Integer) p2).intValue();
                if (!composer7.shouldExecute((flags5 & 3) != 2, flags5 & 1)) {
                    composer7.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Modifier inv2 = modifier.Alignment2.empty;
                    // A full-width row padded 12 and 8 with its children centred vertically: a
                    // 36-unit chip, a 12-unit gap, and a text column.
                    androidx.compose.ui.Modifier niceM3 = layout.BoxHelper.paddingHV(layout.SizeModifiers.fillMaxWidth(inv2, 1.0f), 12, 8);
                    androidx.compose.ui.Alignment anchor2 = modifier.AlignmentCompanion.centerVertically;
                    androidx.compose.ui.layout.MeasurePolicy rememberBox = layout.BoxLayoutFactory.rowMeasurePolicy(layout.Alignment.start, anchor2, composer7, 48);
                    int hash24 = java.lang.Long.hashCode(composer7.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap map4 = composer7.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier niceM24 = app.navigation.ModifierMaterializer.materialize(composer7, niceM3);
                    node.ChangeFlags.companion.getClass();
                    node.NodeApplier composeUiNode_Constructor3 = node.ComposeUiNode.constructor;
                    composer7.startReusableNode();
                    if (composer7.getInserting()) {
                        composer7.createNode(composeUiNode_Constructor3);
                    } else {
                        composer7.useNode();
                    }
                    runtime.ComposerKt.set(composer7, rememberBox, node.ComposeUiNode.setMeasurePolicy);
                    runtime.ComposerKt.set(composer7, map4, node.ComposeUiNode.setCompositionLocalMap);
                    runtime.ComposerKt.set(composer7, hash24, node.ComposeUiNode.setCompositeKeyHash);
                    runtime.ComposerKt.applyNodeAction(composer7, node.ComposeUiNode.attachNode);
                    runtime.ComposerKt.set(composer7, niceM24, node.ComposeUiNode.setModifier);
                    shapes.RoundedShape chipShape = shapes.Shapes.rounded(8);
                    // The chip background is key at 10% alpha with corners rounded by 8. Its
                    // content, a LabelSlot of kind 6 holding key and query, is remembered under a
                    // fixed key so recomposition reuses it.
                    long h = this.key;
                    AppSurface.show(layout.SizeModifiers.size(inv2, 36), chipShape, color.Color2.withAlpha(0.1f, h), 0L, 0.0f, 0.0f, null, compose.util.ComposeUtils.rememberKeyedState(529331645,
                            new app.viewer.LabelSlot(6, h, query), composer7), composer7, 12582918, 120);
                    layout.BoxHelper.spacer(composer7, layout.SizeModifiers.width(inv2, 12));
                    if (!(1.0F > 0.0)) {
                        checks.Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill true gives the text column all the width left after the
                    // chip and the spacer.
                    layout.WeightModifier weight = new layout.WeightModifier(1.0f, true);
                    androidx.compose.ui.layout.MeasurePolicy rememberColumn3 = layout.LayoutCompute.columnMeasurePolicy(layout.Alignment.top, modifier.AlignmentCompanion.start, composer7, 0);
                    int hash25 = java.lang.Long.hashCode(composer7.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap map5 = composer7.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier niceM25 = app.navigation.ModifierMaterializer.materialize(composer7, weight);
                    composer7.startReusableNode();
                    if (composer7.getInserting()) {
                        composer7.createNode(composeUiNode_Constructor3);
                    } else {
                        composer7.useNode();
                    }
                    runtime.ComposerKt.set(composer7, rememberColumn3, node.ComposeUiNode.setMeasurePolicy);
                    runtime.ComposerKt.set(composer7, map5, node.ComposeUiNode.setCompositionLocalMap);
                    updaters.NodeUpdater.setKeyHashAndApply(hash25, composer7, node.ComposeUiNode.setCompositeKeyHash, composer7, node.ComposeUiNode.attachNode);
                    runtime.ComposerKt.set(composer7, niceM25, node.ComposeUiNode.setModifier);
                    // The entry name uses a medium-weight copy of bodyMedium. The snippet below it
                    // uses labelSmall in primaryTextColor at 62% alpha. The two endNode calls
                    // close the column first and then the row.
                    java.lang.String entryName = hit.entry.name;
                    AppText.text(entryName, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                            text.TextStyle2.copy(((app.ui.ContentType2) composer7.consume(app.ui.RowProperties2.local)).bodyMedium, 0L, 0L, font.loader.FontWeight.medium, null, null, null, 0L, null, null, 0L,
                                    null, 0, 0L, null, null, 0, 16777211), composer7, 0, 24960, 110590);
                    java.lang.String snippet = hit.snippet;
                    androidx.compose.ui.text.TextStyle style = ((app.ui.ContentType2) composer7.consume(app.ui.RowProperties2.local)).labelSmall;
                    AppText.text(snippet, null, color.Color2.withAlpha(0.62f, ((app.ui.OdfContentParser) composer7.consume(app.ui.ActionSink.local)).primaryTextColor), null, 0L, null, null, 0L, null,
                            null, 0L, 2, false, 2, 0, null, style, composer7, 0, 24960, 110586);
                    composer7.endNode();
                    composer7.endNode();
                }
                return geom2.Unit.INSTANCE;
            case 9:
                java.lang.String primary = (java.lang.String) this.captured1;
                java.lang.String secondary = (java.lang.String) this.captured2;
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) p1;
                int flags6 = ((java.lang.Integer) p2).intValue();
                if (!composer8.shouldExecute((flags6 & 3) != 2, flags6 & 1)) {
                    composer8.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Alignment anchor3 = modifier.AlignmentCompanion.centerVertically;
                    androidx.compose.ui.Modifier inv3 = modifier.Alignment2.empty;
                    // A row padded 10 and 9 with vertically centred labels: the primary text in
                    // bold with key adjusted for the theme, a 6-unit gap, then the secondary text
                    // in medium weight and secondaryTextColor.
                    androidx.compose.ui.Modifier niceM4 = layout.BoxHelper.paddingHV(inv3, 10, 9);
                    androidx.compose.ui.layout.MeasurePolicy rememberBox2 = layout.BoxLayoutFactory.rowMeasurePolicy(layout.Alignment.start, anchor3, composer8, 48);
                    int hash26 = java.lang.Long.hashCode(composer8.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap map6 = composer8.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier niceM26 = app.navigation.ModifierMaterializer.materialize(composer8, niceM4);
                    node.ChangeFlags.companion.getClass();
                    node.NodeApplier composeUiNode_Constructor4 = node.ComposeUiNode.constructor;
                    composer8.startReusableNode();
                    if (composer8.getInserting()) {
                        composer8.createNode(composeUiNode_Constructor4);
                    } else {
                        composer8.useNode();
                    }
                    runtime.ComposerKt.set(composer8, rememberBox2, node.ComposeUiNode.setMeasurePolicy);
                    runtime.ComposerKt.set(composer8, map6, node.ComposeUiNode.setCompositionLocalMap);
                    runtime.ComposerKt.set(composer8, hash26, node.ComposeUiNode.setCompositeKeyHash);
                    runtime.ComposerKt.applyNodeAction(composer8, node.ComposeUiNode.attachNode);
                    runtime.ComposerKt.set(composer8, niceM26, node.ComposeUiNode.setModifier);
                    // Both label styles are copies of labelMedium with the same value packed from
                    // 0, and they differ only in font weight.
                    androidx.compose.ui.text.TextStyle primaryStyle = text.TextStyle2.copy(((app.ui.ContentType2) composer8.consume(app.ui.RowProperties2.local)).labelMedium, 0L, 0L, font.loader.FontWeight.bold, null, null, null, app.navigation.ViewerHelpers.packInt(0),
                            null, null, 0L, null, 0, 0L, null, null, 0, 16777083);
                    AppText.text(primary, null, app.fileicon.FileColors.adjustForTheme(this.key, composer8), null, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, primaryStyle, composer8, 0, 27648, 106490);
                    layout.BoxHelper.spacer(composer8, layout.SizeModifiers.width(inv3, 6));
                    androidx.compose.ui.text.TextStyle secondaryStyle = text.TextStyle2.copy(((app.ui.ContentType2) composer8.consume(app.ui.RowProperties2.local)).labelMedium, 0L, 0L, font.loader.FontWeight.medium, null, null, null, app.navigation.ViewerHelpers.packInt(0),
                            null, null, 0L, null, 0, 0L, null, null, 0, 16777083);
                    AppText.text(secondary, null, ((app.ui.OdfContentParser) composer8.consume(app.ui.ActionSink.local)).secondaryTextColor, null, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, secondaryStyle, composer8, 0, 24960, 110586);
                    composer8.endNode();
                }
                return geom2.Unit.INSTANCE;
            default:
                // Any kind outside 0 to 9 lands here. The caller's modifier is extended to fill
                // the available size and painted with key as background in
                // color.Color.defaultShape. content3 is then composed inside a top-start Box with
                // flags 0.
                androidx.compose.ui.Modifier modifier3 = (androidx.compose.ui.Modifier) this.captured1;
                androidx.compose.runtime.internal.ComposableLambda content3 = (androidx.compose.runtime.internal.ComposableLambda) this.captured2;
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) p1;
                int flags7 = ((java.lang.Integer) p2).intValue();
                if (!composer9.shouldExecute((flags7 & 3) != 2, flags7 & 1)) {
                    composer9.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Modifier niceM5 = modifier3.then(layout.SizeModifiers.fillMaxSize);
                    androidx.compose.ui.Alignment aligned = color.Color.defaultShape;
                    androidx.compose.ui.Modifier m33default = app.ui.core.LayoutFactory.background(niceM5, this.key, aligned);
                    androidx.compose.ui.layout.MeasurePolicy boxMeasure = layout.BoxLayout.rememberBoxMeasurePolicy(modifier.AlignmentCompanion.topStart, false);
                    int hash27 = java.lang.Long.hashCode(composer9.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap map7 = composer9.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialize2 = app.navigation.ModifierMaterializer.materialize(composer9, m33default);
                    node.ChangeFlags.companion.getClass();
                    node.NodeApplier composeUiNode_Constructor5 = node.ComposeUiNode.constructor;
                    composer9.startReusableNode();
                    if (composer9.getInserting()) {
                        composer9.createNode(composeUiNode_Constructor5);
                    } else {
                        composer9.useNode();
                    }
                    runtime.ComposerKt.set(composer9, boxMeasure, node.ComposeUiNode.setMeasurePolicy);
                    runtime.ComposerKt.set(composer9, map7, node.ComposeUiNode.setCompositionLocalMap);
                    runtime.ComposerKt.set(composer9, hash27, node.ComposeUiNode.setCompositeKeyHash);
                    runtime.ComposerKt.applyNodeAction(composer9, node.ComposeUiNode.attachNode);
                    runtime.ComposerKt.set(composer9, materialize2, node.ComposeUiNode.setModifier);
                    content3.invoke(composer9, 0);
                    composer9.endNode();
                }
                return geom2.Unit.INSTANCE;
        }
    }
}
