/*
 * Makes the keyboard's editor action behave like tapping the first search result, by clicking the
 * root view of the holder at adapter position 0.
 */
package dictionary.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.lang.ResultAdapter.ResultViewHolder;
import jalrotec.dictionary.DictionaryApplication;

public class SearchEditorActionListener implements TextView.OnEditorActionListener
{
	private final DictionaryApplication app;

	public SearchEditorActionListener(DictionaryApplication app)
	{
		this.app = app;
	}

	// Clicks the first result in the list; the action is always consumed
	@Override
	public boolean onEditorAction(TextView view, int actionId, KeyEvent event)
	{
		try
		{
			final jalrotec.dictionary.MainActivity activity = app.getActivity();

			if ((activity != null) && (activity.getResultList() != null))
			{
				// findViewHolderForAdapterPosition returns null when position 0 has no attached
				// row, for example when the list is empty, and then nothing is clicked; a holder
				// of another type fails the cast and is recorded.
				final ResultViewHolder holder = (ResultViewHolder) activity.getResultList().findViewHolderForAdapterPosition(0);
				if (holder != null)
				{
					holder.root.callOnClick();
				}
			}
		}
		catch (Throwable t)
		{
			FirebaseCrashlytics.getInstance().recordException(t);
		}

		// Returning true marks the action as handled even when no result was clicked, so the
		// editor skips its own default handling.
		return true;
	}
}
