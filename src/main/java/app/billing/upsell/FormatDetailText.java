/*
 * Renders one short piece of text in one of seven styles, picked by the kind value fixed at
 * construction, as a two-argument composable body that the composer calls with itself and a
 * change-flag int. Kinds 0 to 4 build the text here, and each of them starts its style from a
 * color read from the LocalTheme composition local, while the stored color sets the drawn text
 * color. Kinds 1, 2 and 4 also wrap the text in a Box layout node that they open and close
 * themselves. Kind 5 and any other value hand the text and color to other composables. Each call
 * returns Unit, and the instance holds no mutable state, so one object can be invoked on every
 * recomposition.
 */
package app.billing.upsell;

import androidx.compose.ui.text.font.FontWeight;
import app.compose.layout.BoxKt;
import app.compose.layout.Padding;
import app.ui.AlertDialog2;
import app.ui.LocalTheme;
import app.ui.theme.ThemeColors;
import androidx.compose.ui.layout.MeasurePolicy;
import app.compose.node.ComposeNodeCompanion;
import node.NodeFactory;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import app.compose.ui.Alignment;
import app.compose.ui.EmptyModifier;
import androidx.compose.ui.Modifier;
import app.editor.EditorDimens;
import app.editor.FileIconRenderer;
import kotlin.jvm.functions.Function2;
import app.kotlin.Unit;
import app.strings.StringUtils;
import app.util3.BatchActions;
import app.util3.NavigationUtilKt;
import app.viewer4.CertificateViewer;
import app.viewer4.FileNameUtils;

import java.util.Locale;

public final class FormatDetailText implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 5 each have their own case, and any other value,
     * including a negative one, shows a caption through CertificateViewer.
     */
    public final int kind;
    public final String text;
    /**
     * Packed color value. Kind 0 passes it straight to the text, kinds 1 to 4 first run it through
     * FileIconRenderer.tintForTheme, and kind 5 and above pass it on unchanged.
     */
    public final long color;

    /**
     * The first int argument is not stored; only kind, text and color reach the fields.
     */
    public FormatDetailText(int changed, int kind, long color, String text) {
        this.kind = kind;
        this.text = text;
        this.color = color;
    }

    public FormatDetailText(int kind, long color, String text) {
        this.kind = kind;
        this.text = text;
        this.color = color;
    }

    /**
     * Shorthand that fixes kind to 1, the centered Box label.
     */
    public FormatDetailText(long color, String text) {
        this.kind = 1;
        this.color = color;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The composer decides from the change bits whether this body must run. When it
                // says no, skipToGroupEnd keeps what the previous run emitted instead of emitting
                // anything new.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The theme's disabled-text color is the base that the copy starts from, with
                    // medium weight applied on top.
                    TextStyle textStyle = TextStyle.copy(((ThemeColors) composer.consume(LocalTheme.current)).textDisabled, 0L, 0L, FontWeight.Medium,
                            null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777211);
                    // Padding of 8 horizontally and 2 vertically around the text.
                    Modifier padded = Padding.paddingSymmetric(EmptyModifier.INSTANCE, 8, 2);
                    AlertDialog2.Text(this.text, padded, this.color, null, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, textStyle,
                            composer, 48, 24960, 110584);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The Box content is centered inside padding of 7 by 3.
                    Modifier padded = Padding.paddingSymmetric(EmptyModifier.INSTANCE, 7, 3);
                    MeasurePolicy boxMeasurePolicy = BoxKt.boxMeasurePolicy(Alignment.Center, false);
                    // Node setup runs in a fixed order: open a reusable node, then create it on
                    // first insertion or reuse the existing one on recomposition. After that it
                    // sets the measure policy, composition locals and key hash, reconciles, and
                    // finally sets the modifier. The endNode further down closes the node, and
                    // emitting the text between the two makes the text a child of this Box.
                    int currentCompoundKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                    Modifier materialize = BatchActions.materialize(composer2, padded);
                    NodeFactory constructor = ComposeNodeCompanion.constructor;
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    ComposerKt.setValue(composer2, boxMeasurePolicy, ComposeNodeCompanion.setMeasurePolicy);
                    ComposerKt.setValue(composer2, currentCompositionLocalMap, ComposeNodeCompanion.setCompositionLocals);
                    ComposerKt.setValue(composer2, currentCompoundKeyHash, ComposeNodeCompanion.setCompositeKeyHash);
                    ComposerKt.runOnNode(composer2, ComposeNodeCompanion.reconcile);
                    ComposerKt.setValue(composer2, materialize, ComposeNodeCompanion.setModifier);
                    // On top of semibold weight, the style sets text-unit values made from 11,
                    // 0.25 and 13 through NavigationUtilKt.
                    TextStyle textStyle = TextStyle.copy(((ThemeColors) composer2.consume(LocalTheme.current)).textDisabled, 0L,
                            NavigationUtilKt.intToTextUnit(11), FontWeight.SemiBold, null, null, null, NavigationUtilKt.doubleToTextUnit(0.25), null,
                            null, null, 0, NavigationUtilKt.intToTextUnit(13), null, null, 0, 16646009);
                    // The text color comes from the stored color adjusted for the current theme,
                    // not from the style's base color.
                    long tintForTheme = FileIconRenderer.tintForTheme(this.color, composer2);
                    AlertDialog2.Text(this.text, null, tintForTheme, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                            composer2, 0, 0, 131066);
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer3.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier padded = Padding.paddingSymmetric(EmptyModifier.INSTANCE, 11, 7);
                    MeasurePolicy boxMeasurePolicy = BoxKt.boxMeasurePolicy(Alignment.Center, false);
                    int currentCompoundKeyHash = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composer3.getCurrentCompositionLocalMap();
                    Modifier materialize = BatchActions.materialize(composer3, padded);
                    NodeFactory constructor = ComposeNodeCompanion.constructor;
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(constructor);
                    } else {
                        composer3.useNode();
                    }
                    ComposerKt.setValue(composer3, boxMeasurePolicy, ComposeNodeCompanion.setMeasurePolicy);
                    ComposerKt.setValue(composer3, currentCompositionLocalMap, ComposeNodeCompanion.setCompositionLocals);
                    ComposerKt.setValue(composer3, currentCompoundKeyHash, ComposeNodeCompanion.setCompositeKeyHash);
                    ComposerKt.runOnNode(composer3, ComposeNodeCompanion.reconcile);
                    ComposerKt.setValue(composer3, materialize, ComposeNodeCompanion.setModifier);
                    // Locale.ROOT keeps case mapping independent of the device language, so for
                    // example "pdf" becomes "PDF" on every device.
                    String upperCase = this.text.toUpperCase(Locale.ROOT);
                    TextStyle textStyle = TextStyle.copy(((ThemeColors) composer3.consume(LocalTheme.current)).textLink, 0L, 0L, FontWeight.Bold,
                            null, null, null, NavigationUtilKt.doubleToTextUnit(0.3), null, null, null, 0, 0L, null, null, 0, 16777083);
                    AlertDialog2.Text(upperCase, null, FileIconRenderer.tintForTheme(this.color, composer3), null, 0L, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, textStyle, composer3, 0, 0, 131066);
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer4 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer4.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Builds extension chip text: "PDF" becomes ".pdf". FormatSheetContent builds
                    // this kind for the badge in its header row.
                    String lowerCase = this.text.toLowerCase(Locale.ROOT);
                    String concat = ".".concat(lowerCase);
                    TextStyle textStyle = TextStyle.copy(((ThemeColors) composer4.consume(LocalTheme.current)).textAccent, 0L, 0L, FontWeight.Bold,
                            null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777211);
                    long tintForTheme = FileIconRenderer.tintForTheme(this.color, composer4);
                    // Horizontal padding follows the shared EditorDimens.spacing, and vertical
                    // padding is 6.
                    float spacing = EditorDimens.spacing;
                    AlertDialog2.Text(concat, Padding.paddingSymmetric(EmptyModifier.INSTANCE, spacing, 6), tintForTheme, null, 0L, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, textStyle, composer4, 48, 0, 131064);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer5 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer5.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Unlike kinds 1 and 2, this Box aligns its child to the top start and has no
                    // padding.
                    MeasurePolicy boxMeasurePolicy = BoxKt.boxMeasurePolicy(Alignment.TopStart, false);
                    int currentCompoundKeyHash = Long.hashCode(composer5.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composer5.getCurrentCompositionLocalMap();
                    Modifier materialize = BatchActions.materialize(composer5, EmptyModifier.INSTANCE);
                    NodeFactory constructor = ComposeNodeCompanion.constructor;
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(constructor);
                    } else {
                        composer5.useNode();
                    }
                    ComposerKt.setValue(composer5, boxMeasurePolicy, ComposeNodeCompanion.setMeasurePolicy);
                    ComposerKt.setValue(composer5, currentCompositionLocalMap, ComposeNodeCompanion.setCompositionLocals);
                    ComposerKt.setValue(composer5, currentCompoundKeyHash, ComposeNodeCompanion.setCompositeKeyHash);
                    ComposerKt.runOnNode(composer5, ComposeNodeCompanion.reconcile);
                    ComposerKt.setValue(composer5, materialize, ComposeNodeCompanion.setModifier);
                    String str = this.text;
                    int length = str.length();
                    // Empty or long labels are cut to three characters, with "?" when nothing is left
                    if (1 > length || length >= 5) {
                        str = StringUtils.truncate(3, str);
                        if (str.length() == 0) {
                            str = "?";
                        }
                    }
                    TextStyle textStyle = TextStyle.copy(((ThemeColors) composer5.consume(LocalTheme.current)).textDisabled, 0L, 0L, FontWeight.Bold,
                            null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777211);
                    AlertDialog2.Text(str, null, FileIconRenderer.tintForTheme(this.color, composer5), null, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, textStyle, composer5, 0, 0, 131066);
                    composer5.endNode();
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer6 = (Composer) obj;
                // Nothing is drawn here. The file name composable receives the text and color,
                // with change flags that ComposerKt.updateChangedFlags derives from 49.
                int changedFlags = ComposerKt.updateChangedFlags(49);
                FileNameUtils.showFileName(this.text, this.color, composer6, changedFlags);
                break;
            }
            default: {
                Composer composer7 = (Composer) obj;
                int changedFlags = ComposerKt.updateChangedFlags(1);
                // Any kind other than 0 to 5 lands here.
                CertificateViewer.ShowCaption(this.text, this.color, composer7, changedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
