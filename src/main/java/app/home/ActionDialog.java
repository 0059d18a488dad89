/*
 * Constructor takes a title, an action list and an open callback, passes each with its parameter
 * name to le.k_2.g, and keeps none of them.
 */
package app.home;

import java.util.List;

public final class ActionDialog {

    public ActionDialog(String title, List actions, kotlin.jvm.functions.Function0 open) {
        le.k_2.g(title, "title");
        le.k_2.g(actions, "actions");
        le.k_2.g(open, "open");
    }
}
