/*
 * Reacts to a language spinner, for the source or the target as set by isSource, by loading the
 * source language or translating into the chosen target. A pendingSwaps counter, set at
 * construction, makes that many of the next callbacks re-apply the activity's stored index in
 * place of the reported one.
 */
package dictionary.ui;

import android.view.View;
import android.widget.AdapterView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener
{
	private final boolean isSource;
	private volatile int pendingSwaps;

	private final jalrotec.dictionary.MainActivity activity;

	private boolean selectionChanged = false;

	public SpinnerSelectionListener(boolean isSource, int pendingSwaps, jalrotec.dictionary.MainActivity activity)
	{
		this.isSource = isSource;
		this.pendingSwaps = pendingSwaps;
		this.activity = activity;
	}

	@Override
	public synchronized void onItemSelected(AdapterView parent, View view, int position, long id)
	{
		try
		{
			// While swaps are pending, the stored index wins over the reported position
			if (pendingSwaps > 0)
			{
				// Example: with pendingSwaps at 1, a callback that reports position 3 while the
				// stored source index is 5 drops the count to 0, reselects 5, and handles position
				// 5 because selectionChanged forces it.
				--pendingSwaps;

				selectionChanged = true;

				if (isSource)
				{
					activity.selectSourceIndex(activity.getSourceIndex());
					position = activity.getSourceIndex();
				}
				else
				{
					activity.selectTargetIndex(activity.getTargetIndex());
					position = activity.getTargetIndex();
				}
			}

			final String languageName = (String) parent.getItemAtPosition(position);

			if (isSource)
			{
				if ((position != activity.getSourceIndex()) || selectionChanged || activity.isCompactMode())
				{
					String sourceLanguage = activity.getSourceLanguage();

					// Choosing the same non-empty language as the current source only reloads it
					// by code through loadSourceOnly; any other name goes through loadSource.
					if (languageName.equals(sourceLanguage) && !sourceLanguage.isEmpty())
					{
						activity.loadSourceOnly(activity.getLanguageResolver().codeOf(languageName));
					}
					else
					{
						activity.loadSource(languageName);
					}

					activity.setSourceLanguageName(languageName);
					activity.selectSourceIndex(position);
				}
			}
			else
			{
				if ((position != activity.getTargetIndex()) || selectionChanged || activity.isCompactMode())
				{
					String sourceLanguage = activity.getSourceLanguage();

					// Translation needs a source that differs from the target, so choosing the
					// source language itself, or having an empty source, loads that language alone
					// instead.
					if (!languageName.equals(sourceLanguage) && !sourceLanguage.isEmpty())
					{
						activity.translateInto(languageName);
					}
					else
					{
						activity.loadSourceOnly(activity.getLanguageResolver().codeOf(languageName));
					}

					activity.setTargetLanguageName(languageName);
					activity.selectTargetIndex(position);
					activity.setLocaleFromName(languageName);
				}
			}
		}
		catch (Throwable t)
		{
			FirebaseCrashlytics.getInstance().recordException(t);
		}

		// Reset outside the try block, so a callback that fails can't leave the flag set and force
		// the next callback through.
		selectionChanged = false;
	}

	@Override
	public void onNothingSelected(AdapterView parent)
	{
	}
}
