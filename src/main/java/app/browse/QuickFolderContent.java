/*
 * Composable content lambda with two variants, chosen by which constructor is used. The (onClick,
 * label, enabled) constructor sets id 0 and draws a plain button whose action wraps onClick and
 * the label. The (label, onClick, enabled) constructor sets id 1 and draws a dropdown of OCR
 * language codes titled with the label.
 */
package app.browse;

import app.alert.ButtonKt;
import app.viewer.StringCallbackAction;
import constants.CollectionUtils2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import ocr.LanguageOption;
import ocr.OcrLanguages;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import app.viewer3.OcrResultKt;

import java.util.ArrayList;
import java.util.List;

public final class QuickFolderContent implements Function2 {
    public final int $r8$classId;
    public final boolean $enabled;
    public final String $label;
    public final Function1 $onClick;

    public QuickFolderContent(String str, Function1 function1, boolean z) {
        this.$r8$classId = 1;
        this.$label = str;
        this.$onClick = function1;
        this.$enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = Unit.INSTANCE;
        boolean z = false;
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The second argument is the changed-flags int. The first argument to
                // shouldExecute is true unless the low two bits equal 2; flags of 6, for example,
                // give 6 & 3 = 2, which leaves the decision to the composer.
                if (composer.shouldExecute((intValue & 3) != 2 ? true : z, intValue & 1)) {
                    // The button action is cached in the composition and rebuilt only on the first
                    // run (the Empty marker) or when onClick or label changed, so recompositions
                    // reuse the same action object.
                    boolean changed = composer.changed(this.$onClick) | composer.changed(this.$label);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == ComposerCompanion.Empty) {
                        remembered = new StringCallbackAction(this.$onClick, this.$label, 22);
                        composer.updateRememberedValue(remembered);
                    }
                    ButtonKt.PlainButton((Function0) remembered, null, this.$enabled, null, null, null, BrowseScreenKt.lambdaCacheAe, composer, 805306368, 506);
                    break;
                } else {
                    // When the body is skipped, the composer jumps past this group and keeps its
                    // earlier output.
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldExecute((intValue2 & 3) != 2 ? true : z, intValue2 & 1)) {
                    OcrLanguages ocrLanguages = OcrLanguages.INSTANCE;
                    List<LanguageOption> list = OcrLanguages.languages;
                    // With one language or none, no dropdown is drawn.
                    if (list.size() > 1) {
                        composer2.startReplaceGroup(-1638160136);
                        // Collects each option's code, in list order, as the dropdown items.
                        ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(list, 10));
                        for (LanguageOption languageOption : list) {
                            arrayList.add(languageOption.code);
                        }
                        OcrResultKt.OptionDropdown(this.$label, arrayList, this.$onClick, this.$enabled, composer2, 0, 0);
                        composer2.endReplaceGroup();
                        break;
                    } else {
                        // An empty group with its own key stands in for the dropdown, so moving
                        // between the two branches swaps one group for the other.
                        composer2.startReplaceGroup(-1637904510);
                        composer2.endReplaceGroup();
                        break;
                    }
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        return unit;
    }

    public QuickFolderContent(Function1 function1, String str, boolean z) {
        this.$r8$classId = 0;
        this.$onClick = function1;
        this.$label = str;
        this.$enabled = z;
    }
}
