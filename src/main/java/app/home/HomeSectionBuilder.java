/*
 * Builds composable content for one VideoEntry and a click callback, choosing behaviour by
 * classId. Both variants remember a VideoActionInvoker keyed on the callback and the entry, so a
 * new one is made only when one of them changes or the slot holds f1.l_2.a. Variant 0 returns a
 * single-item MenuAction list labelled with the video menu string. The other variant emits an
 * action button with HomeComposables.menuButtonContent and returns ud.o_2.a.
 */
package app.home;

import app.resources.StringResources;
import app.resources.Strings;
import app.ui.ActionButtons;
import app.ui.MenuAction;
import app.data.VideoEntry;

import java.util.List;

public final class HomeSectionBuilder implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the variant: 0 builds the menu list, and any other value emits the button. The same
     * value is passed on to the VideoActionInvoker it creates.
     */
    public final int classId;
    public final kotlin.jvm.functions.Function1 onClick;
    public final VideoEntry item;

    public HomeSectionBuilder(kotlin.jvm.functions.Function1 onClick, VideoEntry item, int classId) {
        this.classId = classId;
        this.onClick = onClick;
        this.item = item;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (classId) {
            // This variant never checks changed bits or skips, so it recomputes the label and the
            // list on every call. It returns the list instead of ud.o_2.a, wrapped in its own
            // replace group.
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                composer.startReplaceGroup(1207555403);
                String label = StringResources.stringResource(Strings.videoMenuLabel, new Object[0], composer);
                kotlin.jvm.functions.Function1 onClick = this.onClick;
                boolean clickChanged = composer.changed(onClick);
                VideoEntry item = this.item;
                boolean invalid = clickChanged | composer.changed(item);
                Object action = composer.rememberedValue();
                // The callback and the entry are both checked with non-short-circuit |, so each
                // one's change is recorded on every call.
                if (invalid || action == f1.l_2.a) {
                    action = new VideoActionInvoker(onClick, item, 0);
                    composer.updateRememberedValue(action);
                }
                kotlin.jvm.functions.Function0 onAction = (kotlin.jvm.functions.Function0) action;
                // The constructor's last argument, 124, is passed together with the four false
                // flags to MenuAction.
                List list = o7.s_2.w(new MenuAction(label, onAction, false, false, false, false, 124));
                composer.endReplaceGroup();
                return list;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // When the changed bits masked with 3 equal 2 and composer.shouldExecute declines,
                // the whole group is skipped and no button is emitted.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    kotlin.jvm.functions.Function1 onClick = this.onClick;
                    boolean clickChanged = composer.changed(onClick);
                    VideoEntry item = this.item;
                    boolean invalid = clickChanged | composer.changed(item);
                    Object action = composer.rememberedValue();
                    if (invalid || action == f1.l_2.a) {
                        action = new VideoActionInvoker(onClick, item, 1);
                        composer.updateRememberedValue(action);
                    }
                    // A VideoActionInvoker built with variant 1 becomes the button's action. The
                    // trailing integers are passed unchanged to ActionButtons.actionButton
                    // together with the null and false placeholders.
                    ActionButtons.actionButton((kotlin.jvm.functions.Function0) action, null, false, null, null, null, HomeComposables.menuButtonContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
        }
    }
}
