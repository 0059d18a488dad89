/*
 * Runs one of the image tool menu entries, chosen by index. Every branch first collapses the tools
 * menu, then reads a localized string from the Resources held in a state. It passes that string to
 * SaveFlow together with the shared dialog, progress, toast and coroutine state. Cases 1 and 2
 * start the GIF speed tool. Every other index calls SaveFlow.runImageTool with a license tier
 * looked up for an image feature key and a new ImageExportJob whose last argument differs by case.
 */
package app.viewer3;

import android.content.Context;
import android.content.res.Resources;

import com.cynevex.universalfileopener.R;

import np.NPFog;

import codec.Analytics;
import app.document3.AppPlatform;
import app.document3.LicenseTier;

public final class ImageToolActions implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke; 0 to 10 each have a case, and any other value, negatives
     * included, falls to the default.
     */
    public final int index;

    /**
     * Parameter names do not match the fields, so go by the assignments: profile becomes loading,
     * isOpen becomes resources, trackedDoc becomes context, navigate becomes helper and i becomes
     * index.
     */
    public ImageToolActions(ReadyState doc, androidx.compose.runtime.MutableState profile, androidx.compose.runtime.MutableState isOpen, Context trackedDoc, PrepareGate navigate, androidx.compose.runtime.MutableState restoreNavigation, androidx.compose.runtime.MutableState saveSessionIfChanged, androidx.compose.runtime.MutableState openEncodingPicker, ViewerViewModel emitBinding, androidx.compose.runtime.MutableState showSaveToast, androidx.compose.runtime.MutableState showUnsavedChangesDialog, androidx.compose.runtime.MutableState showRestoreDialog, androidx.compose.runtime.MutableState showSaveAsDialog$delegate, kotlinx.coroutines.CoroutineScope activeCoroutineScope, int i) {
        this.index = i;
        this.settings = doc;
        this.loading = profile;
        this.resources = isOpen;
        this.context = trackedDoc;
        this.helper = navigate;
        this.progress = restoreNavigation;
        this.errorState = saveSessionIfChanged;
        this.resultState = openEncodingPicker;
        this.viewModel = emitBinding;
        this.dialogState = showSaveToast;
        this.toastState = showUnsavedChangesDialog;
        this.busyState = showRestoreDialog;
        this.cancelState = showSaveAsDialog$delegate;
        this.launcher = activeCoroutineScope;
    }

    public final ReadyState settings;
    /**
     * Only used to collapse the tools menu at the start of each branch.
     */
    public final androidx.compose.runtime.MutableState loading;
    /**
     * Holds a value that invoke casts to Resources; the state object itself, not the Resources, is
     * what runImageTool and ImageExportJob receive.
     */
    public final androidx.compose.runtime.MutableState resources;
    public final Context context;
    public final PrepareGate helper;
    public final androidx.compose.runtime.MutableState progress;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.MutableState resultState;
    public final ViewerViewModel viewModel;
    public final androidx.compose.runtime.MutableState dialogState;
    public final androidx.compose.runtime.MutableState toastState;
    public final androidx.compose.runtime.MutableState busyState;
    public final androidx.compose.runtime.MutableState cancelState;
    public final kotlinx.coroutines.CoroutineScope launcher;

    @Override
    public final Object invoke() {
        int i = this.index;
        // Every tier lookup below uses this same platform value.
        AppPlatform site = AppPlatform.AndroidApp;
        ReadyState doc = this.settings;
        kotlin.Unit unit = kd.o_2.a;
        androidx.compose.runtime.MutableState profile = this.loading;
        // ImageExportJob codes by index: 0 uses 0, 3 uses 3, 4 uses 4, 5 uses 9, 6 uses 10, 7 uses
        // 7, 8 uses 2, 9 uses 6, 10 uses 1 and any other index uses 5.
        switch (i) {
            case 0:
                // The menu is collapsed before the tool starts, so it is already closed whatever
                // runImageTool then does.
                SaveFlow.setToolsExpanded(profile, false);
                Object analytics = Analytics.INSTANCE;
                LicenseTier feature = Analytics.tierFor("image.adjust", site);
                androidx.compose.runtime.MutableState isOpen = this.resources;
                Resources resources = (Resources) isOpen.getValue();
                int i2 = R.string.image_gif_tools_refused;
                // Every branch that uses this shared refusal string passes 16384 as the last
                // argument; cases 5 to 7 load their own strings and pass 24576.
                String string = resources.getString(i2);
                ae.l_2.f(string, "getString(...)");
                // The resources state goes in twice, once as a direct argument and once inside the
                // ImageExportJob, so both see the same Resources.
                SaveFlow.runImageTool(this.context, this.helper, this.progress, this.errorState, isOpen, this.resultState, this.viewModel, this.dialogState, this.toastState, this.busyState, this.cancelState, this.launcher, string, feature, new ImageExportJob(doc, this.resources, null, 0), 16384);
                return unit;
            // No tier lookup in this branch: runGifSpeedTool gets the pair 1, 2, the suffix
            // -2x-faster and two separately loaded strings.
            case 1:
                SaveFlow.setToolsExpanded(profile, false);
                androidx.compose.runtime.MutableState isOpen2 = this.resources;
                Resources resources2 = (Resources) isOpen2.getValue();
                String string2 = resources2.getString(NPFog.d(2143490632));
                ae.l_2.f(string2, "getString(...)");
                // Reads the Resources from the state again instead of reusing resources2; both
                // reads come from the same state in one call.
                String string3 = ((Resources) isOpen2.getValue()).getString(NPFog.d(2143493241));
                ae.l_2.f(string3, "getString(...)");
                // Unlike runImageTool, this takes the ReadyState itself instead of an
                // ImageExportJob, and the resources state comes first.
                SaveFlow.runGifSpeedTool(this.resources, this.context, this.helper, this.progress, this.errorState, this.resultState, this.viewModel, this.dialogState, this.toastState, this.busyState, this.cancelState, this.launcher, this.settings, 1, 2, "-2x-faster", string2, string3);
                return unit;
            // Mirrors case 1 with the pair swapped to 2, 1, the suffix -2x-slower and two
            // different string IDs.
            case 2:
                SaveFlow.setToolsExpanded(profile, false);
                androidx.compose.runtime.MutableState isOpen3 = this.resources;
                Resources resources3 = (Resources) isOpen3.getValue();
                String string4 = resources3.getString(NPFog.d(2143490639));
                ae.l_2.f(string4, "getString(...)");
                String string5 = ((Resources) isOpen3.getValue()).getString(NPFog.d(2143493242));
                ae.l_2.f(string5, "getString(...)");
                SaveFlow.runGifSpeedTool(this.resources, this.context, this.helper, this.progress, this.errorState, this.resultState, this.viewModel, this.dialogState, this.toastState, this.busyState, this.cancelState, this.launcher, this.settings, 2, 1, "-2x-slower", string4, string5);
                return unit;
            // Same as case 0 except for job code 3.
            case 3:
                SaveFlow.setToolsExpanded(profile, false);
                Object analytics2 = Analytics.INSTANCE;
                LicenseTier feature2 = Analytics.tierFor("image.adjust", site);
                androidx.compose.runtime.MutableState isOpen4 = this.resources;
                Resources resources4 = (Resources) isOpen4.getValue();
                int i3 = R.string.image_gif_tools_refused;
                String string6 = resources4.getString(i3);
                ae.l_2.f(string6, "getString(...)");
                SaveFlow.runImageTool(this.context, this.helper, this.progress, this.errorState, isOpen4, this.resultState, this.viewModel, this.dialogState, this.toastState, this.busyState, this.cancelState, this.launcher, string6, feature2, new ImageExportJob(doc, this.resources, null, 3), 16384);
                return unit;
            // Same as case 0 except for job code 4.
            case 4:
                SaveFlow.setToolsExpanded(profile, false);
                Object analytics3 = Analytics.INSTANCE;
                LicenseTier feature3 = Analytics.tierFor("image.adjust", site);
                androidx.compose.runtime.MutableState isOpen5 = this.resources;
                Resources resources5 = (Resources) isOpen5.getValue();
                int i4 = R.string.image_gif_tools_refused;
                String string7 = resources5.getString(i4);
                ae.l_2.f(string7, "getString(...)");
                SaveFlow.runImageTool(this.context, this.helper, this.progress, this.errorState, isOpen5, this.resultState, this.viewModel, this.dialogState, this.toastState, this.busyState, this.cancelState, this.launcher, string7, feature3, new ImageExportJob(doc, this.resources, null, 4), 16384);
                return unit;
            // The only branch keyed on image.compress; it uses job code 9, its own string and
            // 24576.
            case 5:
                SaveFlow.setToolsExpanded(profile, false);
                Object analytics4 = Analytics.INSTANCE;
                LicenseTier feature4 = Analytics.tierFor("image.compress", site);
                androidx.compose.runtime.MutableState isOpen6 = this.resources;
                Resources resources6 = (Resources) isOpen6.getValue();
                String string8 = resources6.getString(NPFog.d(2143493161));
                ae.l_2.f(string8, "getString(...)");
                SaveFlow.runImageTool(this.context, this.helper, this.progress, this.errorState, isOpen6, this.resultState, this.viewModel, this.dialogState, this.toastState, this.busyState, this.cancelState, this.launcher, string8, feature4, new ImageExportJob(doc, this.resources, null, 9), 24576);
                return unit;
            // First convert-tier branch: job code 10, its own string and 24576.
            case 6:
                SaveFlow.setToolsExpanded(profile, false);
                Object analytics5 = Analytics.INSTANCE;
                LicenseTier feature5 = Analytics.tierFor("image.convert", site);
                androidx.compose.runtime.MutableState isOpen7 = this.resources;
                Resources resources7 = (Resources) isOpen7.getValue();
                String string9 = resources7.getString(NPFog.d(2143493167));
                ae.l_2.f(string9, "getString(...)");
                SaveFlow.runImageTool(this.context, this.helper, this.progress, this.errorState, isOpen7, this.resultState, this.viewModel, this.dialogState, this.toastState, this.busyState, this.cancelState, this.launcher, string9, feature5, new ImageExportJob(doc, this.resources, null, 10), 24576);
                return unit;
            // Convert tier with job code 7, its own string and 24576.
            case 7:
                SaveFlow.setToolsExpanded(profile, false);
                Object analytics6 = Analytics.INSTANCE;
                LicenseTier feature6 = Analytics.tierFor("image.convert", site);
                androidx.compose.runtime.MutableState isOpen8 = this.resources;
                Resources resources8 = (Resources) isOpen8.getValue();
                String string10 = resources8.getString(NPFog.d(2143493165));
                ae.l_2.f(string10, "getString(...)");
                SaveFlow.runImageTool(this.context, this.helper, this.progress, this.errorState, isOpen8, this.resultState, this.viewModel, this.dialogState, this.toastState, this.busyState, this.cancelState, this.launcher, string10, feature6, new ImageExportJob(doc, this.resources, null, 7), 24576);
                return unit;
            // Convert tier but with the shared refusal string and 16384; job code 2.
            case 8:
                SaveFlow.setToolsExpanded(profile, false);
                Object analytics7 = Analytics.INSTANCE;
                LicenseTier feature7 = Analytics.tierFor("image.convert", site);
                androidx.compose.runtime.MutableState isOpen9 = this.resources;
                Resources resources9 = (Resources) isOpen9.getValue();
                int i8 = R.string.image_gif_tools_refused;
                String string11 = resources9.getString(i8);
                ae.l_2.f(string11, "getString(...)");
                SaveFlow.runImageTool(this.context, this.helper, this.progress, this.errorState, isOpen9, this.resultState, this.viewModel, this.dialogState, this.toastState, this.busyState, this.cancelState, this.launcher, string11, feature7, new ImageExportJob(doc, this.resources, null, 2), 16384);
                return unit;
            // Convert tier, refusal string, 16384, job code 6.
            case 9:
                SaveFlow.setToolsExpanded(profile, false);
                Object analytics8 = Analytics.INSTANCE;
                LicenseTier feature8 = Analytics.tierFor("image.convert", site);
                androidx.compose.runtime.MutableState isOpen10 = this.resources;
                Resources resources10 = (Resources) isOpen10.getValue();
                int i9 = R.string.image_gif_tools_refused;
                String string12 = resources10.getString(i9);
                ae.l_2.f(string12, "getString(...)");
                SaveFlow.runImageTool(this.context, this.helper, this.progress, this.errorState, isOpen10, this.resultState, this.viewModel, this.dialogState, this.toastState, this.busyState, this.cancelState, this.launcher, string12, feature8, new ImageExportJob(doc, this.resources, null, 6), 16384);
                return unit;
            // Convert tier, refusal string, 16384, job code 1.
            case 10:
                SaveFlow.setToolsExpanded(profile, false);
                Object analytics9 = Analytics.INSTANCE;
                LicenseTier feature9 = Analytics.tierFor("image.convert", site);
                androidx.compose.runtime.MutableState isOpen11 = this.resources;
                Resources resources11 = (Resources) isOpen11.getValue();
                int i10 = R.string.image_gif_tools_refused;
                String string13 = resources11.getString(i10);
                ae.l_2.f(string13, "getString(...)");
                SaveFlow.runImageTool(this.context, this.helper, this.progress, this.errorState, isOpen11, this.resultState, this.viewModel, this.dialogState, this.toastState, this.busyState, this.cancelState, this.launcher, string13, feature9, new ImageExportJob(doc, this.resources, null, 1), 16384);
                return unit;
            // Catches every unlisted index, so an out-of-range value still runs an adjust-tier
            // tool with job code 5 instead of doing nothing.
            default:
                SaveFlow.setToolsExpanded(profile, false);
                Object analytics10 = Analytics.INSTANCE;
                LicenseTier feature10 = Analytics.tierFor("image.adjust", site);
                androidx.compose.runtime.MutableState isOpen12 = this.resources;
                Resources resources12 = (Resources) isOpen12.getValue();
                int i11 = R.string.image_gif_tools_refused;
                String string14 = resources12.getString(i11);
                ae.l_2.f(string14, "getString(...)");
                SaveFlow.runImageTool(this.context, this.helper, this.progress, this.errorState, isOpen12, this.resultState, this.viewModel, this.dialogState, this.toastState, this.busyState, this.cancelState, this.launcher, string14, feature10, new ImageExportJob(doc, this.resources, null, 5), 16384);
                return unit;
        }
    }
}
