/*
 * Lists the file extensions treated as model formats, and reads a stream fully into memory under a
 * byte cap.
 */
package model;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Set;

public
abstract
class ModelBytes
{
	public
	static
	final
	Set SUPPORTED_EXTENSIONS;
	static
	{
  		String[] elements = new String[]{"stl", "obj", "ply", "gltf", "glb", "3mf", "off", "amf", "dae", "3ds", "fbx", "blend", "max", "usdz"};
		SUPPORTED_EXTENSIONS = vd.l_2.a2(elements);
	}

	public
	static
	byte[] readAllLimited( InputStream stream, int limitBytes )
		throws IOException
	{
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		byte[] buffer = new byte[ 8192 ];

		while (true)
		{
			int read = stream.read( buffer );

			if (read < 0)
			{
				break;
			}
			else if ((long)output.size() + read <= (long)limitBytes)
			{
				output.write( buffer, 0, read );
			}
			else
			{
				throw new ModelLimitException("Model resource exceeds its byte limit.", 0);
			}
		}

		byte[] bytes = output.toByteArray();
		return bytes;
	}
}
