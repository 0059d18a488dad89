/*
 * Print adapter that moves layout and write work off the calling thread onto the supplied
 * Executor, wrapping each request in a PrintTaskRunnable that holds this adapter and the framework
 * callback. Write callbacks are reached through a TaggedHolder. Before each report here, its
 * completion flag is claimed by compareAndSet, so within this class finished, cancelled and failed
 * results exclude one another. onFinish closes the shared ResourceCloser only when that resource
 * is in the handed-off state.
 */
package app.document2;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import app.async.DocumentProcessor;
import app.coroutines.CancelListener;
import app.media.TaggedHolder;
import app.systembars.PrintTaskRunnable;
import app.viewer.UiActionHandler;
import le.k_2;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class PrintAdapter extends PrintDocumentAdapter
{
	public volatile int state;
	public final ResourceCloser document;
	public final String jobName;
	public final Executor worker;
	public final UiActionHandler listener;

	public PrintAdapter(ResourceCloser document, String jobName, Executor worker, UiActionHandler listener)
	{
		super();
		k_2.g(worker, "worker");
		this.document = document;
		this.jobName = jobName;
		this.worker = worker;
		this.listener = listener;
	}

	@Override
	public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle extras)
	{
		k_2.g(newAttributes, "newAttributes");
		k_2.g(callback, "callback");

		// A request that is already cancelled is answered at once, without scheduling any work.
		if (cancellationSignal != null && cancellationSignal.isCanceled())
		{
			callback.onLayoutCancelled();
		}
		else
		{
			try
			{
				worker.execute(new PrintTaskRunnable(this, cancellationSignal, callback, oldAttributes, newAttributes, 2));
			}
			catch (RejectedExecutionException e)
			{
				// If the executor refuses the task, for example after shutdown, layout fails with
				// no message.
				callback.onLayoutFailed((CharSequence) null);
			}
		}
	}

	@Override
	public void onFinish()
	{
		ResourceCloser document = this.document;
		AtomicReference handoff = document.handoffState;
		HandoffState handedOff;

		// Release the resource only if it was handed off and nobody closed it yet
		do
		{
			handedOff = HandoffState.HANDED_OFF;

			if (handoff.compareAndSet(handedOff, HandoffState.CLOSED))
			{
				document.release.invoke(document.resource);
				break;
			}
		}
		while (handoff.get() == handedOff);

		super.onFinish();
	}

	@Override
	public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal, WriteResultCallback callback)
	{
		k_2.g(destination, "destination");
		k_2.g(callback, "callback");
		TaggedHolder tp = new TaggedHolder(callback);
		DocumentProcessor completion = (DocumentProcessor) tp.completion;

		// An empty pages array finishes at once with no pages, while a null array goes on to the
		// worker like any other request.
		if (pages != null && pages.length == 0)
		{
			PageRange[] emptyRanges = new PageRange[0];

			if (((AtomicBoolean) completion.target).compareAndSet(false, true))
			{
				callback.onWriteFinished(emptyRanges);
			}
		}
		else
		{
			if (cancellationSignal != null)
			{
				// The listener is attached before the isCanceled check, so a cancellation that
				// arrives just after the check still reaches the holder.
				cancellationSignal.setOnCancelListener(new CancelListener(1, tp));
			}

			if (cancellationSignal != null && cancellationSignal.isCanceled())
			{
				if (((AtomicBoolean) completion.target).compareAndSet(false, true))
				{
					callback.onWriteCancelled();
				}
			}
			else
			{
				try
				{
					worker.execute(new PrintTaskRunnable(this, pages, tp, destination, cancellationSignal, 1));
				}
				catch (RejectedExecutionException e)
				{
					if (((AtomicBoolean) completion.target).compareAndSet(false, true))
					{
						((WriteResultCallback) tp.callback).onWriteFailed((CharSequence) null);
					}
				}
			}
		}
	}
}
