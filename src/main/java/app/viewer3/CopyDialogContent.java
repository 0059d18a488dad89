/*
 * Renders one of two composable layouts when invoked with a Composer, choosing the layout by mode
 * and reading its inputs from a shared set of untyped fields. The twelve-argument constructor
 * fixes mode 2, which reaches the default branch and draws DrawingDialogsKt.EditTargetDialog. The
 * thirteen-argument constructor takes its mode from the caller, and modes 0 and 1 both draw
 * DraftHelpers.ActionPanel with the same arguments. Each field is cast back to the type its
 * constructor stored, so a field's meaning depends on which constructor built the instance.
 */
package app.viewer3;

import app.viewer.DrawingDialogsKt;
import app.viewer.EditTargetState;

import app.document2.FileTraits;

import java.util.List;

import app.document2.ActionDescriber;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;

public final class CopyDialogContent implements Function2 {
    public final int mode;
    /**
     * Holds the header String for the dialog layout, or the ReadyState for the action panel. The
     * content, icon and message fields are likewise reused with different types for each layout.
     */
    public final Object header;
    public final Object title;
    public final Object content;
    public final Object icon;
    public final Object message;
    /**
     * Holds the dialog's trailing content or, for the action panel, the RouteHandler.
     */
    public final Function2 trailing;
    public final boolean enabled;
    public final boolean visible;
    public final boolean highlight;
    public final Function1 onDismiss;
    public final Function0 onClick;

    public CopyDialogContent(String header, String title, Function2 content, Function0 onClick, EditTargetState icon, String message, Function2 trailing, boolean enabled, boolean visible, boolean highlight, Function1 onDismiss, int flags) {
        this.mode = 2;
        this.header = header;
        this.title = title;
        this.content = content;
        this.onClick = onClick;
        this.icon = icon;
        this.message = message;
        this.trailing = trailing;
        this.enabled = enabled;
        this.visible = visible;
        this.highlight = highlight;
        this.onDismiss = onDismiss;
    }

    public CopyDialogContent(ReadyState editorState, FileTraits fileTraits, Entitlements entitlements, ActionDescriber actionDescriber, List list, boolean enabled, boolean visible, boolean highlight, Function1 onDismiss, Function0 onClick, RouteHandler routeHandler, int flags, int mode) {
        this.mode = mode;
        this.header = editorState;
        this.title = fileTraits;
        this.content = entitlements;
        this.icon = actionDescriber;
        this.message = list;
        this.enabled = enabled;
        this.visible = visible;
        this.highlight = highlight;
        this.onDismiss = onDismiss;
        this.onClick = onClick;
        this.trailing = routeHandler;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.mode) {
            default: {
                DrawingDialogsKt.EditTargetDialog((String)this.header, (String)this.title, (Function2)this.content, this.onClick, (EditTargetState)this.icon, (String)this.message, this.trailing, this.enabled, this.visible, this.highlight, this.onDismiss, (androidx.compose.runtime.Composer)composer, f1.r_2.T(805306369));
                break;
            }
            case 1: {
                DraftHelpers.ActionPanel((ReadyState)this.header, (FileTraits)this.title, (Entitlements)this.content, (ActionDescriber)this.icon, (List)this.message, this.enabled, this.visible, this.highlight, this.onDismiss, this.onClick, (RouteHandler)this.trailing, (androidx.compose.runtime.Composer)composer, f1.r_2.T(805306369));
                break;
            }
            // This last case needs no break, since control leaves the switch anyway.
            case 0: {
                DraftHelpers.ActionPanel((ReadyState)this.header, (FileTraits)this.title, (Entitlements)this.content, (ActionDescriber)this.icon, (List)this.message, this.enabled, this.visible, this.highlight, this.onDismiss, this.onClick, (RouteHandler)this.trailing, (androidx.compose.runtime.Composer)composer, f1.r_2.T(805306369));
            }
        }
        return Unit.INSTANCE;
    }
}
