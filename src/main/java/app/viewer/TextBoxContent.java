/*
 * A composable body for BoxWithConstraints that overlays an editable text field on a page, placing
 * it and sizing its font from page coordinates scaled to the box's current pixel size. The field's
 * text lives in a remembered state that starts with the caret at the end and is reset whenever the
 * text property changes. A remembered focus requester and a one-time launched effect move focus to
 * the field, and the font family, weight, style and colour come from the stored name, flags and
 * colour. Every derived object (change callback, offset lambda) is cached in the composition and
 * rebuilt only when the values it captures change.
 */
package app.viewer;

import app.dispatch.BasicTextFieldKt;
import app.ui.core.LayoutFactory;
import color.Color;
import color.ColorUtils;
import color.PathBuilder;
import androidx.compose.ui.unit.ConstraintsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.focus.FocusRequester;
import focus.FocusRequesterModifierKt;
import font.loader.FontFamily;
import font.loader.FontFamily2;
import font.loader.FontStyle;
import font.loader.FontWeight;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import geom.Intrinsics;
import geom2.Unit;
import helpers.RememberHelpers;
import java.util.Locale;
import layout.BoxScopeKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import layout.PaddingKt;
import layout.SizeModifiers;
import locale.LocalAppTheme;
import modifier.ModifierCompanion;
import androidx.compose.ui.Modifier;
import range.TextRanges;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import styling.ModifierStyles;
import text.TextStyle2;
import text.resolver.Resolver;

public final class TextBoxContent implements Function3 {
    public final double col;
    public final float rowY;
    public final double rotation;
    public final float anchorX;
    public final double scaleX;
    public final String text;
    public final String fontFamilyName;
    public final Function1 onLinkClick;
    public final int fontColorIndex;
    public final boolean isBold;
    public final boolean isItalic;

    public TextBoxContent(double d, float f, double d2, float f2, double d3, String str, String str2, Function1 function1, int i, boolean z, boolean z2) {
        this.col = d;
        this.rowY = f;
        this.rotation = d2;
        this.anchorX = f2;
        this.scaleX = d3;
        this.text = str;
        this.fontFamilyName = str2;
        this.onLinkClick = function1;
        this.fontColorIndex = i;
        this.isBold = z;
        this.isItalic = z2;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int i = (Integer) obj3;
        Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
        // With no change bits from the caller for the scope, the composer is asked and bit 4
        // (changed) or 2 (same) is set; the body is skipped only when the masked bits equal 18 and
        // the call is not forced.
        if ((i & 6) == 0) {
            i |= composer.changed(boxWithConstraintsScope) ? 4 : 2;
        }
        boolean shouldExecute = composer.shouldExecute((i & 19) != 18, i & 1);
        kotlin.Unit unit = Unit.INSTANCE;
        if (shouldExecute) {
            Density density = (Density) composer.consume(LocalAppTheme.localDensity);
            // The constraints are packed into one long; widthOf and heightOf extract the maximum
            // width and height in pixels.
            long constraints = boxWithConstraintsScope.constraints;
            float maxWidth = ConstraintsKt.widthOf(constraints);
            float maxHeight = ConstraintsKt.heightOf(constraints);
            // nothing is laid out until the box has a size
            if (!(maxWidth <= 0.0f) && !(maxHeight <= 0.0f)) {
                // An empty box returns unit directly; it still counts as executed, so
                // skipToGroupEnd is not called.
                float rowY = this.rowY;
                float left = PageGeometry.toViewX(this.col, maxWidth, rowY);
                float top = PageGeometry.toViewY(this.rotation, maxHeight, this.anchorX);
                // Font size scales with the box: for scaleX 12, maxWidth 600 and rowY 300 it is 12
                // * 2 = 24 pixels.
                float fontSize = (float) (this.scaleX * (maxWidth / rowY));
                Object rememberedFocus = composer.rememberedValue();
                Object empty = ComposerCompanion.Empty;
                // The requester is reused once the slot holds one; the same instance goes to the
                // launched effect and to the focusRequester modifier.
                FocusRequester focusRequester = (FocusRequester) (rememberedFocus == empty ? RememberHelpers.rememberFocusRequester(composer) : rememberedFocus);
                Object focusEffect = composer.rememberedValue();
                if (focusEffect == empty) {
                    // The effect lambda is built once, and launching it with Unit as the key means
                    // it runs only when this content enters composition, not on every
                    // recomposition.
                    focusEffect = new EffectLambda(focusRequester, null, 4);
                    composer.updateRememberedValue(focusEffect);
                }
                ComposerKt.launchedEffect(composer, unit, (Function2) focusEffect);
                Object rememberedState = composer.rememberedValue();
                String text = this.text;
                // The text state starts with a collapsed range at the end of the text; for "abc"
                // the range is 3 to 3, placing the caret after the last character.
                if (rememberedState == empty) {
                    int length = text.length();
                    rememberedState = ComposerKt.mutableStateOf(new Resolver(4, TextRanges.packRange(length, length), text));
                    composer.updateRememberedValue(rememberedState);
                }
                MutableState mutableStateF = (MutableState) rememberedState;
                // If the text property no longer matches the state's text, the state is replaced
                // with the new text and the caret moved to its end again.
                if (!Intrinsics.areEqual(((Resolver) mutableStateF.getValue()).annotatedString.text, text)) {
                    int length = text.length();
                    mutableStateF.setValue(new Resolver(4, TextRanges.packRange(length, length), text));
                }
                // Lowercasing with Locale.ROOT keeps the match independent of the device language;
                // only the exact names "times" and "courier" map to serif and monospace, so "Times
                // New Roman" falls to sans-serif.
                String lowerCase = this.fontFamilyName.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                boolean zEquals = lowerCase.equals("times");
                FontFamily2 fontFamily;
                if (zEquals) {
                    fontFamily = FontFamily.serif;
                } else if (lowerCase.equals("courier")) {
                    fontFamily = FontFamily.monospace;
                } else {
                    fontFamily = FontFamily.sansSerif;
                }
                FontFamily2 fontFamily2 = fontFamily;
                Resolver value = (Resolver) mutableStateF.getValue();
                Function1 onLinkClick = this.onLinkClick;
                boolean changedCallback = composer.changed(onLinkClick);
                Object rememberedCallback = composer.rememberedValue();
                // The value-change callback captures both onLinkClick and the text state, so it is
                // rebuilt when onLinkClick changes or the slot is empty.
                if (changedCallback || rememberedCallback == empty) {
                    rememberedCallback = new StateCallbackLambda(onLinkClick, mutableStateF, 13);
                    composer.updateRememberedValue(rememberedCallback);
                }
                Function1 onValueChange = (Function1) rememberedCallback;
                boolean changedPosition = composer.changed(left) | composer.changed(top);
                Object rememberedOffset = composer.rememberedValue();
                // The offset lambda captures left and top, so a change in either rebuilds it;
                // otherwise the cached lambda keeps the field's position.
                if (changedPosition || rememberedOffset == empty) {
                    rememberedOffset = new OffsetLambda(left, top, 4);
                    composer.updateRememberedValue(rememberedOffset);
                }
                Modifier offsetModifier = BoxScopeKt.offset(ModifierCompanion.INSTANCE, (Function1) rememberedOffset);
                // the field keeps a minimum width of 80dp
                float width = maxWidth - left - 6.0f;
                Modifier focusModifier = FocusRequesterModifierKt.focusRequester(SizeModifiers.width(offsetModifier, density.toDp(width < 80.0f ? 80.0f : width)), focusRequester);
                int color = this.fontColorIndex;
                // The border is one unit wide in the text colour at 45 percent alpha with a
                // rectangular shape, and horizontal padding of 2 keeps text off the border.
                Modifier fieldModifier = ModifierStyles.styled(PaddingKt.padding(LayoutFactory.border(focusModifier, 1, ColorUtils.withAlpha(0.45f, Color.fromArgb(color)), Color.rectangleShape), 2, 0.0f, 2));
                long fontSizeSp = density.toSp(fontSize);
                // Line height is 1.2 times the font size; both are turned from pixels into sp with
                // the current density.
                long lineHeightSp = density.toSp(fontSize * 1.2f);
                androidx.compose.ui.text.font.FontWeight fontWeight = this.isBold ? FontWeight.bold : FontWeight.normal;
                long textColor = Color.fromArgb(color);
                // The cursor brush is built from the same text colour, and italic is encoded as
                // font style 1, upright as 0.
                BasicTextFieldKt.BasicTextField(value, onValueChange, fieldModifier, false, false, TextStyle2.create(textColor, fontSizeSp, fontWeight, new FontStyle(this.isItalic ? 1 : 0), fontFamily2, null, 0L, null, 0, 0, lineHeightSp, null, null, null, 0, 16646096), null, null, false, 0, 0, null, null, null, new PathBuilder(Color.fromArgb(color)), null, composer, 0, 0, 49112);
            }
            return unit;
        }
        // Reached only when the change bits allowed skipping, so the previous output is kept.
        composer.skipToGroupEnd();
        return unit;
    }
}
