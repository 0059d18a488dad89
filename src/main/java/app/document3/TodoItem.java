/*
 * Task entry with a summary, an optional due date, a status and a description, compared by all
 * four.
 */
package app.document3;

import app.ripple.StringUtils;

public final class TodoItem {
    public final String summary;
    public final DateStamp due;
    public final String status;
    public final String description;

    public TodoItem(String summary, DateStamp due, String status, String description) {
        this.summary = summary;
        this.due = due;
        this.status = status;
        this.description = description;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TodoItem)) {
            return false;
        }
        TodoItem todoItem = (TodoItem) obj;
        return ae.l_2.c(this.summary, todoItem.summary) && ae.l_2.c(this.due, todoItem.due) && ae.l_2.c(this.status, todoItem.status) && ae.l_2.c(this.description, todoItem.description);
    }

    @Override
    public final int hashCode() {
        // summary is dereferenced here, so hashing needs it non-null. Each nullable field adds 0
        // when null before the running total is multiplied by 31.
        int hash = this.summary.hashCode() * 31;
        DateStamp dueDate = this.due;
        int hash2 = (hash + (dueDate == null ? 0 : dueDate.hashCode())) * 31;
        String statusText = this.status;
        int hash3 = (hash2 + (statusText == null ? 0 : statusText.hashCode())) * 31;
        String descriptionText = this.description;
        return hash3 + (descriptionText != null ? descriptionText.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null fields appear as the word null in the text.
        return StringUtils.appendPair(new StringBuilder("Todo(summary=").append(this.summary).append(", due=").append(this.due).append(", status="), this.status, ", description=", this.description, ")");
    }
}
