package dictionary.ui;

import android.view.View;
import android.widget.AdapterView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener
{
	private final boolean translationMode;
	/**
	 * Number of upcoming selection events that use the stored index instead of the reported
	 * position. Each event consumes one.
	 */
	private volatile int pendingSwaps;

	private final jalrotec.dictionary.MainActivity activity;

	/**
	 * Forces the update branch for a single call. It is reset after every call, even when an
	 * exception was caught.
	 */
	private boolean selectionChanged = false;

	public SpinnerSelectionListener(boolean translationMode, int pendingSwaps, jalrotec.dictionary.MainActivity activity)
	{
		this.translationMode = translationMode;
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
				// Starting from 2, the first two events reuse the stored index and the third uses
				// the position actually reported.
				--pendingSwaps;

				selectionChanged = true;

				if (translationMode)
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

			// Spinner items must be Strings, otherwise a ClassCastException is thrown and
			// recorded.
			final String newIsoLanguage = (String) parent.getItemAtPosition(position);

			if (translationMode)
			{
				// Runs when the position changed, when a pending swap was consumed, or in compact
				// mode. Otherwise, reselecting the same item does nothing.
				if ((position != activity.getSourceIndex()) || selectionChanged || activity.isCompactMode())
				{
					String targetLanguage = activity.getSourceLanguage();

					if (newIsoLanguage.equals(targetLanguage) && !targetLanguage.isEmpty())
					{
						String sourceLanguage = activity.getLanguageResolver().codeOf(newIsoLanguage);
						activity.openWord(sourceLanguage);
					}
					else
					{
						activity.submitQuery(newIsoLanguage);
					}

					activity.setSourceLanguageName(newIsoLanguage);
					activity.selectSourceIndex(position);
				}
			}
			else
			{
				if ((position != activity.getTargetIndex()) || selectionChanged || activity.isCompactMode())
				{
					String sourceLanguage = activity.getSourceLanguage();

					if (!newIsoLanguage.equals(sourceLanguage) && !sourceLanguage.isEmpty())
					{
						activity.searchFor(newIsoLanguage);
					}
					else
					{
						sourceLanguage = activity.getLanguageResolver().codeOf(newIsoLanguage);
						activity.openWord(sourceLanguage);
					}

					activity.setTargetLanguageName(newIsoLanguage);
					activity.selectTargetIndex(position);
					// Only a target change updates the locale.
					activity.setLocaleFromTag(newIsoLanguage);
				}
			}
		}
		catch (Throwable t)
		{
			FirebaseCrashlytics.getInstance().recordException(t);
		}

		selectionChanged = false;
	}

	@Override
	public void onNothingSelected(AdapterView parent)
	{
	}
}
