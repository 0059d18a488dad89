/*
 * Value that pairs a home-screen task with an int token. Two requests are equal only when the task
 * is the same reference and the tokens match, so the same task sent again with a new token is a
 * distinct request.
 */
package app.viewer3;

import app.home.Task;

public final class HomeTaskViewerRequest {
    public final int token;
    public final Task task;

    public final Task getTask() {
        return this.task;
    }

    public final int getToken() {
        return this.token;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeTaskViewerRequest)) {
            return false;
        }
        HomeTaskViewerRequest homeTaskViewerRequest = (HomeTaskViewerRequest) obj;
        return this.task == homeTaskViewerRequest.task && this.token == homeTaskViewerRequest.token;
    }

    /**
     * Combines the task hash times 31 with the token hash. task must be non-null because its
     * hashCode is called directly.
     */
    public final int hashCode() {
        return Integer.hashCode(this.token) + (this.task.hashCode() * 31);
    }

    public final String toString() {
        return "HomeTaskViewerRequest(task=" + this.task + ", token=" + this.token + ")";
    }

    public HomeTaskViewerRequest(Task task, int i) {
        this.task = task;
        this.token = i;
    }
}
