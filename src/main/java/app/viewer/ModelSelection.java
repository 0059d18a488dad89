/*
 * A SheetEvent carrying a Message and a boolean, both fixed at construction.
 */
package app.viewer;

import app.document2.Message;

public final class ModelSelection implements SheetEvent {
    public final Message model;
    public final boolean selected;

    public ModelSelection(Message message, boolean z) {
        this.model = message;
        this.selected = z;
    }
}
