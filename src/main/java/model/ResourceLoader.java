/*
 * Supplies the raw bytes stored under a resource path.
 */
package model;

public
interface ResourceLoader
{
	byte[] load( String path );
}
