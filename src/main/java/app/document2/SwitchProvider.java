/*
 * A no-argument function whose result depends on the kind number fixed at construction, so one
 * class serves many default-value and initialization callbacks. Many branches only read a static
 * field and return Unit, null or false; in Java, the first read of such a field makes its class
 * initialize, which is the branch's only effect. Other branches build fresh values, check the
 * current thread, or throw when a required value was never provided.
 */
package app.document2;

import android.os.Looper;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SwitchProvider implements Function0 {
    public final int kind;

    public SwitchProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        kotlin.Unit unit = geom2.Unit.INSTANCE;
        switch (i) {
            case 0:
                // Reading INSTANCE initializes PdfObjectParser; cases 3, 5, 6, 7 and 21 do the
                // same for their classes, and all of them return Unit.
                PdfObjectParser pdfObjectParser = PdfObjectParser.INSTANCE;
                return unit;
            case 1:
                Object fontLock = FontResolver.LOCK;
                int index = 0;
                // Two fonts, from getFont(false) and getDefaultFont(), each become a
                // SearchableFont paired with a resource created under the same name, so the result
                // has two entries.
                List fonts = constants.ArrayUtils.toList(new CidFont[]{FontResolver.getFont(false), FontResolver.getDefaultFont()});
                ArrayList arrayList = new ArrayList(constants.CollectionUtils2.collectionSizeOrDefault(fonts, 10));
                ArrayList fontList = (ArrayList) fonts;
                int size = fontList.size();
                while (index < size) {
                    Object item = fontList.get(index);
                    index++;
                    CidFont cidFont = (CidFont) item;
                    arrayList.add(new SearchableFont(cidFont, cidFont.createResource("UfoOcrFont")));
                }
                return arrayList;
            case 2:
                // True off the main thread, including on threads with no looper, where myLooper
                // returns null.
                return Boolean.valueOf(!geom.Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper()));
            case 3:
                Set contentEntries = ContentStreamProcessor.ENTRIES;
                return unit;
            case 4:
                kotlin.text.Regex regex = VolumeArchive.PART_PATTERN;
                // Returns false after reading the pattern field.
                return Boolean.FALSE;
            case 5:
                Set officeEntries = office.repair.OfficeRepair.ENTRIES;
                return unit;
            case 6:
                access.JetDatabase jetDatabase = access.JetDatabase.INSTANCE;
                return unit;
            case 7:
                Set tableEntries = app.arrow.TableReader.ENTRIES;
                return unit;
            case 8:
                // Builds a new PathBuilder on every call.
                return new color.PathBuilder(color.Color.of(1308617531));
            case 9:
                // Cases 9 and 10 each return a separate zeroed LongBox, so callers never share
                // one.
                return new state.LongBox(0L);
            case 10:
                return new state.LongBox(0L);
            case 11:
                androidx.compose.runtime.ProvidableCompositionLocal ribbonConfig = app.ui2.RibbonKt.LocalRibbonConfig;
                // Cases 11, 12, 14, 19, 22 to 28 and the default each read a composition-local
                // field and return null or false.
                return null;
            case 12:
                androidx.compose.runtime.ProvidableCompositionLocal ownerLocal = app.ui2.OwnerContentKt.OwnerLocal;
                return null;
            case 13:
                // Kinds 13 and 16 throw an IllegalStateException, for values that must be supplied
                // before use.
                throw new IllegalStateException("Ribbon preferences were not provided");
            case 14:
                androidx.compose.runtime.ProvidableCompositionLocal preferenceLocal = app.ui2.PreferenceScreenKt.preferenceLocal;
                return Boolean.FALSE;
            case 15:
                return app.ui2.RibbonMetrics.COMPACT;
            case 16:
                throw new IllegalStateException("Ribbon strings were not provided");
            case 17:
                androidx.compose.runtime.ProvidableCompositionLocal sectionPreferenceLocal = app.ui2.PreferenceScreenKt.preferenceLocal;
                // Kinds 17 and 18 return lambdas stored in DetailScreens rather than new objects.
                return app.ui2.DetailScreens.sectionLambda;
            case 18:
                androidx.compose.runtime.ProvidableCompositionLocal measurePreferenceLocal = app.ui2.PreferenceScreenKt.preferenceLocal;
                return app.ui2.DetailScreens.measureLambda;
            case 19:
                androidx.compose.runtime.ProvidableCompositionLocal contentColorLocal = app.ui2.ComponentsKt.ContentColorLocal;
                return Boolean.FALSE;
            case 20:
                return runtime.ComposerKt.resolveNullable(null);
            case 21:
                Set diagramEntries = diagrams.DiagramImport.ENTRIES;
                return unit;
            case 22:
                androidx.compose.runtime.ProvidableCompositionLocal enabledFlagLocal = app.alert.InviteDialogs.enabledLocal;
                return Boolean.FALSE;
            case 23:
                androidx.compose.runtime.ProvidableCompositionLocal enabledValueLocal = app.alert.InviteDialogs.enabledLocal;
                return null;
            case 24:
                androidx.compose.runtime.ProvidableCompositionLocal promptStateLocal = app.alert.PromptKt.LocalPromptState;
                return null;
            case 25:
                androidx.compose.runtime.ProvidableCompositionLocal buttonShapeLocal = app.alert.ButtonKt.ButtonShape;
                return null;
            case 26:
                androidx.compose.runtime.ProvidableCompositionLocal providerFlagLocal = app.alert.UiComposables.defaultProvider;
                return Boolean.FALSE;
            case 27:
                androidx.compose.runtime.ProvidableCompositionLocal providerValueLocal = app.alert.UiComposables.defaultProvider;
                return null;
            case 28:
                androidx.compose.runtime.ProvidableCompositionLocal tabRowPolicyLocal = app.alert.TabBar.tabRowPolicy;
                return null;
            // Any kind outside 0 to 28, negatives included, lands here.
            default:
                androidx.compose.runtime.ProvidableCompositionLocal sliderLocal = app.alert.SliderDefaults.defaultSliderLocal;
                return null;
        }
    }
}
