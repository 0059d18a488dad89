/*
 * Renders one CertInfo entry in Compose, or forwards to AppUtils.showFileSize, depending on which
 * constructor built the object. Variant 0 opens a layout node and emits, in order, a numbered
 * title taken from the entry's CN field or its subject, the AppUtils.showFileSize content, the
 * summary, a localized section label and the issuer, each in its own AppSettings text style. It
 * then closes the node. Variant 1 only calls AppUtils.showFileSize with an int derived from
 * number.
 */
package app.viewer;

import java.util.ArrayList;

import app.document2.CertField;
import app.document2.CertInfo;
import app.navigation.ComposeUtilsKt;
import app.strings.CapabilityStrings;
import app.strings.LocalizedStrings;
import app.ui.AppSettings;
import app.ui.ContentColorKey;
import billing2.Helpers;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import geom2.Unit;
import layout.Alignment;
import layout.BoxHelper;
import androidx.compose.ui.unit.Density;
import layout.LayoutCompute;
import modifier.Alignment2;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import node.ChangeFlags;
import node.ComposeUiNode;
import node.NodeApplier;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.LocalAppTheme;
import text3.StringUtils;
import app.viewer3.ViewerUiKt;

public final class InfoHeaderContent implements Function2 {
    /**
     * 0 from the (int, CertInfo) constructor and 1 from the (CertInfo, int) constructor, so the
     * argument order alone decides which branch invoke takes.
     */
    public final int variant;
    /**
     * In variant 0 the title shows number + 1, so 0 is displayed as 1. In variant 1 it is ORed
     * with 1 and passed through ComposerKt.T.
     */
    public final int number;
    public final CertInfo info;

    public InfoHeaderContent(CertInfo certInfo, int i) {
        this.variant = 1;
        this.info = certInfo;
        this.number = i;
    }

    public InfoHeaderContent(int i, CertInfo certInfo) {
        this.variant = 0;
        this.number = i;
        this.info = certInfo;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Skips all emission and jumps to the group end only when the low two bits of the
                // second argument equal 2 and the composer agrees to skip. Otherwise the node and
                // its children are emitted again.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier w = BoxHelper.defaultModifier(Alignment2.EMPTY, 14);
                    Density a = LayoutCompute.measurePolicy(Alignment.TOP, AlignmentCompanion.START, composer, 0);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap n = composer.getCurrentCompositionLocalMap();
                    Modifier B = ComposeUtilsKt.materialize(composer, w);
                    ChangeFlags.INSTANCE.getClass();
                    NodeApplier nodeApplier = ComposeUiNode.b;
                    composer.startReusableNode();
                    // A new node is created only while the composer is inserting. During
                    // recomposition the existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(nodeApplier);
                    } else {
                        composer.useNode();
                    }
                    // Hands the measure policy, the local map, the key hash and the materialized
                    // modifier computed above to ComposerKt with ComposeUiNode members, before any
                    // child text is emitted.
                    ComposerKt.R(composer, a, ComposeUiNode.f);
                    ComposerKt.R(composer, n, ComposeUiNode.e);
                    ComposerKt.R(composer, Integer.valueOf(hashCode), ComposeUiNode.g);
                    ComposerKt.N(composer, ComposeUiNode.h);
                    ComposerKt.R(composer, B, ComposeUiNode.d);
                    int position = this.number + 1;
                    CertInfo certInfo = this.info;
                    ArrayList fields = certInfo.fields;
                    int size = fields.size();
                    int index = 0;
                    Object obj3;
                    // Find the common name entry
                    while (true) {
                        // Reaching the end of the list, including an empty list, leaves obj3 null,
                        // which later yields an empty name.
                        if (index >= size) {
                            obj3 = null;
                            break;
                        }
                        obj3 = fields.get(index);
                        index++;
                        // The key match is exact and case-sensitive, and the first "CN" entry ends
                        // the loop, so later entries with the same key are ignored.
                        if (Intrinsics.areEqual(((CertField) obj3).key, "CN")) {
                            break;
                        }
                    }
                    CertField certField = (CertField) obj3;
                    // A missing entry and a null value both become "", so the blank check below
                    // falls back to subject.
                    String str3 = certField != null ? certField.value : null;
                    if (str3 == null) {
                        str3 = "";
                    }
                    // Example: number 2 with a CN value of "Root A" joins 3, two spaces and "Root
                    // A" through Helpers.concat. With a blank or missing CN, certInfo.subject is
                    // used instead. Either name goes through StringUtils.truncate with 256.
                    String title = Helpers.concat(position, "  ", StringUtils.truncate(256, StringUtils.isBlank(str3) ? certInfo.subject : str3));
                    androidx.compose.runtime.ProvidableCompositionLocal localAppTheme = ContentColorKey.LOCAL;
                    // Each style is read by consuming ContentColorKey.LOCAL as AppSettings, so all
                    // four texts follow the currently provided settings.
                    ViewerUiKt.CachedLambdaB(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 3, 0, null, ((AppSettings) composer.consume(localAppTheme)).titleStyle, composer, 0, 3120, 55294);
                    AppUtils.showFileSize(certInfo, composer, 0);
                    ViewerUiKt.CachedLambdaB(certInfo.summary, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppSettings) composer.consume(localAppTheme)).bodyStyle, composer, 0, 0, 65534);
                    ViewerUiKt.CachedLambdaB(LocalizedStrings.resolve(CapabilityStrings.SECTION_LABEL, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppSettings) composer.consume(localAppTheme)).labelStyle, composer, 0, 0, 65534);
                    ViewerUiKt.CachedLambdaB(StringUtils.truncate(256, certInfo.issuer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 3, 0, null, ((AppSettings) composer.consume(localAppTheme)).detailStyle, composer, 0, 3120, 55294);
                    // Closes the node opened by startReusableNode, which makes the texts above its
                    // children.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // number ORed with 1 is passed through ComposerKt.T, and the result goes to
                // showFileSize as its last argument.
                int T = ComposerKt.T(this.number | 1);
                AppUtils.showFileSize(this.info, composer2, T);
                return Unit.INSTANCE;
            }
        }
    }
}
