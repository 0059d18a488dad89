/*
 * Holds the outcome of a calendar query: an optional calendar name, event and to-do lists, and a
 * truncated flag. The fields are final, and toString, hashCode and equals all cover the same four
 * fields in the same order.
 */
package app.document2;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarQueryResult {

	public final String calendarName;

	public final List events;
	public final ArrayList todos;
	public final boolean truncated;

	public CalendarQueryResult(String calendarName, List events, ArrayList todos, boolean truncated) {
		this.calendarName = calendarName;
		this.events = events;
		this.todos = todos;
		this.truncated = truncated;
	}

	public java.lang.String toString() {
		java.lang.StringBuilder builder = (new java.lang.StringBuilder("Result(calendarName=")).append(this.calendarName).append(", events=");

		builder = builder.append(this.events).append(", todos=");

		return builder.append(this.todos).append(", truncated=").append(this.truncated).append(")").toString();
	}

	public int hashCode() {
		String name = this.calendarName;
		int nameHash;
		if (name == null) {
			nameHash = 0;
		} else {
			nameHash = name.hashCode();
		}

		int result = (nameHash * 31 + this.events.hashCode()) * 31 + this.todos.hashCode();

		return result * 31 + java.lang.Boolean.hashCode(this.truncated);
	}

	/**
	 * Compares the name null-safely, then each list by its own equals, then the flag; the first
	 * mismatch falls through to return false.
	 */
	public boolean equals(java.lang.Object other) {
		if (this != other) {
			if (!(other instanceof CalendarQueryResult)) {
				return false;
			} else {
				CalendarQueryResult result = (CalendarQueryResult) other;
				if (Intrinsics.areEqual(this.calendarName, result.calendarName)) {
					if (this.events.equals(result.events)) {
						if (this.todos.equals(result.todos)) {
							if (this.truncated == result.truncated) {
								return true;
							}
						}
					}
				}

				return false;
			}
		} else {
			return true;
		}
	}

}
