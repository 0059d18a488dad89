package app.home;

import app.resources.StringResources;
import app.resources.Strings;
import app.ui.ActionButtons;
import app.ui.MenuAction;
import app.data.VideoEntry;

import java.util.List;

/**
 * Builds video item UI from one click callback and one entry: classId 0 returns a menu list, any
 * other value draws a button.
 */
public final class HomeSectionBuilder implements ke.e_2 {
    public final int classId;
    public final ke.c_2 onClick;
    public final VideoEntry item;

    public HomeSectionBuilder(ke.c_2 onClick, VideoEntry item, int classId) {
        this.classId = classId;
        this.onClick = onClick;
        this.item = item;
    }

    @Override
    public final Object m(Object composerArg, Object changedArg) {
        switch (classId) {
            case 0: {
                f1.i0_2 composer = (f1.i0_2) composerArg;
                composer.f0(1207555403);
                String label = StringResources.stringResource(Strings.videoMenuLabel, new Object[0], composer);
                ke.c_2 onClick = this.onClick;
                boolean clickChanged = composer.h(onClick);
                VideoEntry item = this.item;
                boolean invalid = clickChanged | composer.h(item);
                Object action = composer.T();
                // The invoker is rebuilt only when onClick or item changes; otherwise the cached
                // one is reused.
                if (invalid || action == f1.l_2.a) {
                    action = new VideoActionInvoker(onClick, item, 0);
                    composer.q0(action);
                }
                ke.a_2 onAction = (ke.a_2) action;
                // Always a single-entry list, labelled from the video menu string.
                List list = o7.s_2.w(new MenuAction(label, onAction, false, false, false, false, 124));
                composer.r(false);
                return list;
            }
            default: {
                f1.i0_2 composer = (f1.i0_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Skips drawing when bits 3 equal 2, unless bit 1 is set.
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    ke.c_2 onClick = this.onClick;
                    boolean clickChanged = composer.h(onClick);
                    VideoEntry item = this.item;
                    boolean invalid = clickChanged | composer.h(item);
                    Object action = composer.T();
                    if (invalid || action == f1.l_2.a) {
                        // The button uses invoker mode 1, while the menu entry above uses mode 0.
                        action = new VideoActionInvoker(onClick, item, 1);
                        composer.q0(action);
                    }
                    ActionButtons.actionButton((ke.a_2) action, null, false, null, null, null, HomeComposables.menuButtonContent, composer, 805306368, 510);
                } else {
                    composer.Z();
                }
                return ud.o_2.a;
            }
        }
    }
}
