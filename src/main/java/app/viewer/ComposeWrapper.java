package app.viewer;

import app.passwords.PasswordStore;
import app.viewer2.SavedPasswordsKt;
import java.util.List;
import app.viewer3.ToolbarKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Each constructor fixes the variant and stores its arguments in shared fields whose real type
 * depends on it. m casts them back by variant, so a mismatch throws ClassCastException.
 */
public final class ComposeWrapper implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final kotlin.Function $action;
    public final Object $content;
    public final boolean $enabled;
    public final Object $modifier;
    public final String $sectionTitle;
    public final int $startRestartGroup;
    public final int $xorChanged;

    /**
     * The variants are not numbered in constructor order. The default branch of m serves variant 4
     * and anything above 3.
     */
    public ComposeWrapper(String str, androidx.compose.ui.Modifier modifier, boolean z, String str2, kotlin.jvm.functions.Function0 function0, int i, int i2) {
        this.variant = 1;
        this.$sectionTitle = str;
        this.$modifier = modifier;
        this.$enabled = z;
        this.$content = str2;
        this.$action = function0;
        this.$startRestartGroup = i;
        this.$xorChanged = i2;
    }

    public ComposeWrapper(String str, boolean z, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, androidx.compose.ui.Modifier modifier, int i, int i2) {
        this.variant = 2;
        this.$sectionTitle = str;
        this.$enabled = z;
        this.$content = function0;
        this.$action = function02;
        this.$modifier = modifier;
        this.$startRestartGroup = i;
        this.$xorChanged = i2;
    }

    public ComposeWrapper(String str, ImageVector iconSpec, kotlin.jvm.functions.Function0 function0, androidx.compose.ui.Modifier modifier, boolean z, int i, int i2) {
        this.variant = 4;
        this.$sectionTitle = str;
        this.$content = iconSpec;
        this.$action = function0;
        this.$modifier = modifier;
        this.$enabled = z;
        this.$startRestartGroup = i;
        this.$xorChanged = i2;
    }

    /**
     * Unlike the others, this constructor puts the no-argument callback in $modifier and the
     * one-argument callback in $action, which is how case 3 reads them.
     */
    public ComposeWrapper(PasswordStore passwordStore, String str, boolean z, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 function1, int i, int i2) {
        this.variant = 3;
        this.$sectionTitle = str;
        this.$content = passwordStore;
        this.$enabled = z;
        this.$modifier = function0;
        this.$action = function1;
        this.$startRestartGroup = i;
        this.$xorChanged = i2;
    }

    public ComposeWrapper(List list, kotlin.jvm.functions.Function1 function1, androidx.compose.ui.Modifier modifier, String str, boolean z, int i, int i2) {
        this.variant = 0;
        this.$content = list;
        this.$action = function1;
        this.$modifier = modifier;
        this.$sectionTitle = str;
        this.$enabled = z;
        this.$startRestartGroup = i;
        this.$xorChanged = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        // Bit 0 is set before the value is passed to f1.r_2.T, so 6 becomes 7 and 7 stays 7.
        // $xorChanged is passed on unchanged.
        int i2 = this.$startRestartGroup;
        int i3 = this.$xorChanged;
        boolean z = this.$enabled;
        Object obj3 = this.$content;
        String str = this.$sectionTitle;
        Object obj4 = this.$action;
        Object obj5 = this.$modifier;
        // The composer comes first. The second argument must be an Integer, but its value is never
        // read.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                AppUtils.showEntryList((List) obj3, (kotlin.jvm.functions.Function1) obj4, (androidx.compose.ui.Modifier) obj5, str, z, composer, f1.r_2.T(i2 | 1), i3);
                return ud.o_2.a;
            case 1:
                ViewerUtilsKt.ActionChip(str, (androidx.compose.ui.Modifier) obj5, z, (String) obj3, (kotlin.jvm.functions.Function0) obj4, composer, f1.r_2.T(i2 | 1), i3);
                return ud.o_2.a;
            case 2:
                ArchiveExportUtils.showPageNavigator(str, z, (kotlin.jvm.functions.Function0) obj3, (kotlin.jvm.functions.Function0) obj4, (androidx.compose.ui.Modifier) obj5, composer, f1.r_2.T(i2 | 1), i3);
                return ud.o_2.a;
            case 3:
                SavedPasswordsKt.TryPasswordsSection((PasswordStore) obj3, str, z, (kotlin.jvm.functions.Function0) obj5, (kotlin.jvm.functions.Function1) obj4, composer, f1.r_2.T(i2 | 1), i3);
                return ud.o_2.a;
            default:
                ToolbarKt.ActionCard(str, (ImageVector) obj3, (kotlin.jvm.functions.Function0) obj4, (androidx.compose.ui.Modifier) obj5, z, composer, f1.r_2.T(i2 | 1), i3);
                return ud.o_2.a;
        }
    }
}
