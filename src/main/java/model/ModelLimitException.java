/*
 * IllegalArgumentException subtype thrown for model input over a byte limit or missing its 3MF
 * root target.
 */
package model;

public
final
class ModelLimitException
extends IllegalArgumentException
{
	public
	ModelLimitException( String message )
	{
		super( message );
	}
	
	public
	ModelLimitException( String message, int flags )
	{
		super( message );
	}
}
