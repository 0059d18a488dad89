/*
 * Holds one state object and one flag, and runs one of nine single-argument actions picked by
 * kind: semantics setters, a guarded URI callback, locale-independent upper-casing with optional
 * resource formatting, "name: description" labels, conditional placement, PDF object-reference
 * text and a font comparison. Within each branch the flag switches the behavior, and the state's
 * type depends on kind, so each cast must match what the creating call passed.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.kotlin.collections.MapFactory;
import app.lang.Tuple2;
import app.lang.UnitValue;
import androidx.compose.ui.layout.Placeable;
import app.measure.PlacementScope;
import app.semantics.DrawerState;
import app.semantics.DrawerUtils;
import app.strings.FileNames;
import app.ui4.RibbonStrings;
import app.util.KotlinChecks;
import app.viewer3.Button;
import app.viewer3.DisplayNames;
import app.document3.FontEncoding;
import app.document3.GlyphStyle;
import app.document3.NumberParser;
import app.document3.ObjectRef;
import app.document3.PdfFontKey;
import app.document3.PdfUtils;
import np.NPFog;

public final class SliderSemanticsLambda implements Function1 {
    public final int kind;
    public final Object state;
    public final boolean enabled;

    /**
     * The two constructors take the same values in opposite order and store identical fields.
     */
    public SliderSemanticsLambda(Object obj, boolean z, int i) {
        this.kind = i;
        this.state = obj;
        this.enabled = z;
    }

    public SliderSemanticsLambda(boolean z, Object obj, int i) {
        this.kind = i;
        this.enabled = z;
        this.state = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Constant true, returned by the last branch when no check rejects the two fonts.
        boolean enabled = true;
        kotlin.Unit unit = UnitValue.INSTANCE;
        boolean z = this.enabled;
        Object obj2 = this.state;
        switch (this.kind) {
            case 0:
                CommentMarker marker = (CommentMarker) obj2;
                DrawerState drawerState = (DrawerState) obj;

                // A disabled marker is flagged as disabled but still gets its state description
                // and action.
                if (!z) {
                    DrawerUtils.disable(drawerState);
                }

                DrawerUtils.setStateDescription(drawerState, CommentCollector.format(marker.state.current()));
                DrawerUtils.setAction(drawerState, new BorderInfo(marker, 1));
                return unit;
            case 1:
                DrawerState drawerState2 = (DrawerState) obj;
                KotlinChecks.checkNotNullParameter(drawerState2, "$this$semantics");
                DrawerUtils.setSelected(drawerState2, z);

                // Selected follows the flag either way; role 3 is set only when a state object was
                // given.
                if (obj2 != null) {
                    DrawerUtils.setRole(drawerState2, 3);
                }

                return unit;
            case 2:
                RibbonStrings nStrings = (RibbonStrings) obj2;
                DrawerState drawerState3 = (DrawerState) obj;
                KotlinChecks.checkNotNullParameter(drawerState3, "$this$semantics");
                DrawerUtils.setSelected(drawerState3, z);
                DrawerUtils.setStateDescription(drawerState3, z ? nStrings.selected : nStrings.notSelected);
                return unit;
            case 3:
                Function2 result = (Function2) obj2;
                Uri uri = (Uri) obj;
                KotlinChecks.checkNotNullParameter(uri, "uri");

                // The callback runs only when the flag is set, always with FALSE as its second
                // argument.
                if (z) {
                    result.invoke(uri, Boolean.FALSE);
                }

                return unit;
            case 4:
                Resources resources = (Resources) obj2;

                String input = (String) obj;
                KotlinChecks.checkNotNullParameter(input, "it");
                String upper = input.toUpperCase(Locale.ROOT);
                KotlinChecks.checkNotNullExpressionValue(upper, "toUpperCase(...)");
                // Without the flag the upper-cased text is returned as is; with it, the text is
                // the format argument of a string resource.
                if (!z) {
                    return upper;
                }
                String string = resources.getString(NPFog.d(2143491482), upper);
                KotlinChecks.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            case 5:
                Context context = (Context) obj2;

                Tuple2 pair = (Tuple2) obj;
                KotlinChecks.checkNotNullParameter(pair, "<destruct>");
                String aValue = (String) pair.first;
                String bValue = (String) pair.second;
                // With the flag the raw first value is used as the name, otherwise its display
                // name; the description is built from both values.
                return FileNames.concat(z ? aValue : DisplayNames.displayName(context, aValue, null), ": ", Button.describe(context, aValue, bValue));
            case 6:
                Placeable placeable = (Placeable) obj2;

                PlacementScope layout = (PlacementScope) obj;
                KotlinChecks.checkNotNullParameter(layout, "$this$layout");
                // With the flag off the placeable is left unplaced; with it on, it goes at offset
                // 0,0 with zero z-index.
                if (!z) {
                    return unit;
                }
                layout.place(placeable, 0, 0, 0.0f);
                return unit;
            case 7:
                LinkedHashMap hashMap = (LinkedHashMap) obj2;
                // The object number comes from the map lookup; the generation is written only when
                // the flag is set, else 0, e.g. a lookup of 7 with generation 2 and the flag off
                // gives "7 0 R".
                ObjectRef objectRef = (ObjectRef) obj;
                KotlinChecks.checkNotNullParameter(objectRef, "it");
                // Formats an indirect object reference: "<object> <generation> R".
                return MapFactory.getValue(objectRef, hashMap) + " " + (z ? objectRef.generation : 0) + " R";
            default:
                GlyphStyle glyphStyle = (GlyphStyle) obj2;
                Tuple2 pair2 = (Tuple2) obj;
                KotlinChecks.checkNotNullParameter(pair2, "<destruct>");
                FontEncoding fontEncoding = (FontEncoding) pair2.second;
                PdfUtils pdfUtils = PdfUtils.INSTANCE;
                PdfFontKey first = PdfUtils.toDescriptor(fontEncoding);

                String str = fontEncoding.baseFont;
                PdfFontKey second = PdfUtils.toDescriptor(glyphStyle.font);

                String str2 = glyphStyle.font.baseFont;
                // Returns false when both fonts reduce to the same descriptor; otherwise true,
                // unless the flag requires matching boldness and italics and either one differs.
                if (first.equals(second)) {
                    return false;
                }
                if (z) {
                    if (NumberParser.isBold(str) != NumberParser.isBold(str2)) {
                        return false;
                    }
                    if (NumberParser.isItalic(str) != NumberParser.isItalic(str2)) {
                        return false;
                    }
                }
                return enabled;
        }
    }
}
