/*
 * Composable row content for buttons, run with a RowScope receiver, a Composer and changed-flag
 * bits. The variant picks one of three bodies. One is a plain TitledSection. Another is a
 * TitledSection in a semibold style colored with the settings' buttonTextColor. The last is a
 * full-width layout node holding the label in medium weight and the secondary label in the
 * settings' labelStyle with a dimmed color. Every body skips to the group end when the composer
 * reports nothing to redo.
 */
package app.review;

import app.navigation.ComposeUtilsKt;

import app.ui.AppSettings;
import app.ui.ContentColorKey;
import app.ui.LocalTypography;
import app.ui.Typography;

import color.Color2;

import font.loader.FontWeight;

import kotlin.jvm.functions.Function3;

import geom.Intrinsics;

import geom2.Unit;

import androidx.compose.foundation.layout.RowScope;
import layout.Alignment;
import androidx.compose.ui.unit.Density;
import layout.LayoutCompute;
import layout.SizeModifiers;

import modifier.Alignment2;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;

import node.ChangeFlags;
import node.ComposeUiNode;
import node.NodeApplier;

import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

import app.viewer3.ViewerUiKt;

import text.TextStyle2;

public final class ButtonContent implements Function3 {
    /**
     * Selects the body in invoke: 0 and 1 give the two TitledSection forms, and any other value
     * gives the two-line layout.
     */
    public final int variant;
    public final String label;
    public final String secondaryLabel;

    public ButtonContent(int i, String str, String str2) {
        this.variant = i;
        this.label = str;
        this.secondaryLabel = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i3 = this.variant;
        switch (i3) {
            case 0:
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                // The body runs unless the changed bits masked with 17 equal exactly 16; for
                // example, flags 16 skip to the group end, while 17 or 0 run the body.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // By the Compose default-mask convention, 12 sets bits 2 and 3, so the null
                    // style and the 0L argument are left to TitledSection's own defaults.
                    PaywallKt.TitledSection(this.label, this.secondaryLabel, (androidx.compose.ui.text.TextStyle) null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                androidx.compose.foundation.layout.RowScope Button = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Button, "$this$Button");
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    // Here the mask is 8, only bit 3, so the built semibold style is used and only
                    // the 0L argument falls back to its default.
                    PaywallKt.TitledSection(this.label, this.secondaryLabel, TextStyle2.create(((AppSettings) composer2.consume(ContentColorKey.key)).buttonTextColor, 0L, 0L, FontWeight.SEMI_BOLD, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211), 0L, composer2, 0, 8);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.foundation.layout.RowScope TextButton2 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton2, "$this$TextButton");
                if (composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    // Hand-built layout node: the measure policy, composite-key hash, current
                    // composition locals and materialized modifier are gathered before
                    // startReusableNode, then applied through the node setters once the node is
                    // created or reused.
                    Modifier fillMaxWidth = SizeModifiers.fillMaxWidth(Alignment2.empty, 1.0f);
                    Density measurePolicy = LayoutCompute.measurePolicy(Alignment.top, AlignmentCompanion.start, composer3, 0);
                    int hashCode = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composer3.getCurrentCompositionLocalMap();
                    Modifier materializeModifierScoped = ComposeUtilsKt.materializeModifierScoped(composer3, fillMaxWidth);
                    ChangeFlags.instance.getClass();
                    NodeApplier nodeApplier = ComposeUiNode.Constructor;
                    composer3.startReusableNode();
                    // A new node is created only while the composer is inserting; on recomposition
                    // the existing node is reused instead.
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeApplier);
                    } else {
                        composer3.useNode();
                    }
                    ComposerKt.set(composer3, measurePolicy, ComposeUiNode.SetDensity);
                    ComposerKt.set(composer3, currentCompositionLocalMap, ComposeUiNode.SetLocalMap);
                    ComposerKt.set(composer3, Integer.valueOf(hashCode), ComposeUiNode.SetHash);
                    ComposerKt.apply(composer3, ComposeUiNode.Apply);
                    ComposerKt.set(composer3, materializeModifierScoped, ComposeUiNode.SetModifier);
                    ProvidableCompositionLocal settingsKey = ContentColorKey.key;
                    androidx.compose.ui.text.TextStyle create = TextStyle2.create(((AppSettings) composer3.consume(settingsKey)).textColor, 0L, 0L, FontWeight.MEDIUM, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211);
                    // Mask 65534 leaves bit 0 clear and sets bits 1 to 15, so the label text is
                    // taken and arguments 1 to 15 fall back to Text's defaults.
                    ViewerUiKt.Text(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, create, composer3, 0, 0, 65534);
                    androidx.compose.ui.text.TextStyle labelStyle = ((AppSettings) composer3.consume(settingsKey)).labelStyle;
                    long secondaryColor = Color2.copy(0.72f, ((Typography) composer3.consume(LocalTypography.key)).contentBase);
                    // Mask 65530 also clears bit 2, so secondaryColor, derived from contentBase
                    // with 0.72 through Color2.copy, is used as well as the text.
                    ViewerUiKt.Text(this.secondaryLabel, null, secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer3, 0, 0, 65530);
                    // Closes the node opened by startReusableNode; both Text calls above become
                    // its children.
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
