package app.viewer;

/** Fields of a parsed mail style date; offsetSeconds is null when the text named no zone. */
public final class MailDate {
	public final int year;
	public final int month;
	public final int day;
	public final int hour;
	public final int minute;
	public final int second;
	public final Integer offsetSeconds;

	public MailDate(int year, int month, int day, int hour, int minute, int second, Integer offsetSeconds) {
		this.year = year;
		this.month = month;
		this.day = day;
		this.hour = hour;
		this.minute = minute;
		this.second = second;
		this.offsetSeconds = offsetSeconds;
	}
}
