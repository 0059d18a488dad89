/*
 * InputStream over a RandomAccessFile. The File constructors open the file read-only, move to the
 * given offset and use mode 2, while the third constructor wraps an existing file with the
 * caller's mode. In modes 0 and 1, reads pass straight to the file. Every other mode checks the
 * buffer range and answers zero-length reads itself.
 */
package app.document2;

import app.docs.DocUtils;
import bounds.BoundsChecks;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import le.k_2;

public final class RandomAccessFileStream extends InputStream
{
	// Mode 2 is a stream opened from a File: reads check their range and skip seeks within the file
	public int mode;
	public final RandomAccessFile file;
	
	public RandomAccessFileStream(long offset, File file) throws IOException {
	      super();
	      this.mode = 2;
	      k_2.g(file, "file");
	      RandomAccessFile opened = DocUtils.openReadOnly(file);

	      try {
	         opened.seek(offset);
	      } catch (Throwable e) {
	         // Closing before rethrowing keeps a failed seek from leaking the open handle.
	         opened.close();
	         throw e;
	      }

	      this.file = opened;
	   }
	
	public RandomAccessFileStream(File file) throws IOException {
		this(0L, file);
	   }

	public RandomAccessFileStream(RandomAccessFile file, int mode) {
		super();
		this.mode = mode;
		this.file = file;
	   }

	@Override
	public void close() throws IOException
	{
		this.file.close();
	}

	@Override
	public int read() throws IOException
	{
		return this.file.read();
	}

	@Override
	public long skip(long n) throws IOException
	{
		if (this.mode != 2)
		{
			// Other modes use the inherited skip, which reads and discards bytes.
			return super.skip(n);
		}

		if (n <= 0L)
        {
            return 0L;
        }
        else
        {
            RandomAccessFile raf = this.file;
            long cur = raf.getFilePointer();
            // The target is capped at the file length unless the pointer is already past it. With
            // length 100, pointer 90 and n 50, min(140, 100) = 100, so 10 is returned; with
            // pointer 120 the target stays 120 and 0 is returned.
            long newPos = Math.min(cur + n, Math.max(raf.length(), cur));
            raf.seek(newPos);
            return newPos - cur;
        }
	}
	
	@Override
	public int read(byte[] b, int off, int len) throws IOException
	{
		switch (this.mode)
		{
			case 0:
			case 1:
				k_2.g(b, "b");
				return this.file.read(b, off, len);
			default:
				k_2.g(b, "buffer");
				BoundsChecks.checkRange(off, len, b.length);
				return len == 0 ? 0 : this.file.read(b, off, len);
		}
	}
}
