/*
 * A no-argument callback that asks tag to run the CreateZip tool. Each call builds a new
 * ValueCallbackAction from name and action, passes it to tag together with ToolKind.CreateZip, and
 * returns Unit.
 */
package app.home;

import app.viewer.ValueCallbackAction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import androidx.compose.runtime.MutableState;

public final class CreateZipAction implements Function0 {
    public final MutableState action;
    public final Function1 name;
    public final int platform;
    public final Function2 tag;

    public CreateZipAction(Function2 tag, Function1 name, MutableState action, int platform) {
        this.platform = platform;
        this.tag = tag;
        this.name = name;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // When platform is 0 the callback is built with 19. Any other value falls through to the
        // same call built with 18.
        switch (this.platform) {
            case 0: {
                Function2 tag = this.tag;
                Function1 name = this.name;
                MutableState action = this.action;
                ToolKind tool = ToolKind.CreateZip;
                ValueCallbackAction callback = new ValueCallbackAction(name, action, 19);
                tag.invoke(tool, callback);
                return Unit.INSTANCE;
            }
        }
        Function2 tag = this.tag;
        Function1 name = this.name;
        MutableState action = this.action;
        ToolKind tool = ToolKind.CreateZip;
        ValueCallbackAction callback = new ValueCallbackAction(name, action, 18);
        tag.invoke(tool, callback);
        return Unit.INSTANCE;
    }
}
