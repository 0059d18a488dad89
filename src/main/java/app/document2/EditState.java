/*
 * Two plain states, Busy and UnsavedEdits, with no fields or behaviour.
 */
package app.document2;

public enum EditState
{
	Busy,
	UnsavedEdits;

	private EditState()
	{
	}
}
