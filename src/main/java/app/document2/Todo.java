package app.document2;

import app.coroutine.jobs.HashUtil;

public final class Todo {
    public final String summary;
    public final Stamp due;
    public final String status;
    public final String description;

    public Todo(String summary, Stamp due, String status, String description) {
        this.summary = summary;
        this.due = due;
        this.status = status;
        this.description = description;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Todo)) {
            return false;
        }
        Todo todo = (Todo) obj;
        return le.k_2.c(this.summary, todo.summary) && le.k_2.c(this.due, todo.due) && le.k_2.c(this.status, todo.status) && le.k_2.c(this.description, todo.description);
    }

    public final int hashCode() {
        // summary is hashed without a null branch, unlike the three fields after it.
        int hashCode = this.summary.hashCode() * 31;
        Stamp stamp = this.due;
        int hashCode2 = (hashCode + (stamp == null ? 0 : stamp.hashCode())) * 31;
        String str = this.status;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.description;
        return hashCode3 + (str2 != null ? str2.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Todo(summary=");
        sb.append(this.summary);
        sb.append(", due=");
        sb.append(this.due);
        sb.append(", status=");
        return HashUtil.appendAndFinish(sb, this.status, ", description=", this.description, ")");
    }
}
