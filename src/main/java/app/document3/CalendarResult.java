package app.document3;

import database.ValueHelpers;
import java.util.ArrayList;
import java.util.List;
import app.layout.LayoutMath;
import util.RuntimeChecks;

public final class CalendarResult {
    public final String calendarName;
    public final List events;
    public final ArrayList todos;
    public final boolean truncated;

    public CalendarResult(String calendarName, List events, ArrayList todos, boolean truncated) {
        this.calendarName = calendarName;
        this.events = events;
        this.todos = todos;
        this.truncated = truncated;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CalendarResult)) return false;
        CalendarResult that = (CalendarResult) other;
        return RuntimeChecks.areEqual(calendarName, that.calendarName)
            && events.equals(that.events)
            && todos.equals(that.todos)
            && truncated == that.truncated;
    }

    @Override
    public final int hashCode() {
        // A null name contributes 0, so results whose names are both null start from the same
        // seed.
        int nameHash = calendarName == null ? 0 : calendarName.hashCode();
        int h1 = ValueHelpers.combineListHash(nameHash * 31, 31, events);
        int h2 = LayoutMath.combineHash(todos, h1, 31);
        return Boolean.hashCode(truncated) + h2;
    }

    @Override
    public final String toString() {
        StringBuilder formatter = ValueHelpers.newBuilderWithList("Result(calendarName=", calendarName, ", events=", events, ", todos=");
        formatter.append(todos);
        formatter.append(", truncated=");
        formatter.append(truncated);
        formatter.append(")");
        return formatter.toString();
    }
}
