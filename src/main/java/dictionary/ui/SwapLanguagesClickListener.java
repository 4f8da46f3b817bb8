/*
 * Swaps the source and target spinner selections when the two indices differ and the language
 * resolver reports their codes as compatible; otherwise the click changes nothing.
 */
package dictionary.ui;

import android.view.View;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import jalrotec.dictionary.DictionaryApplication;

public class SwapLanguagesClickListener implements View.OnClickListener
{
	private final DictionaryApplication app;

	public SwapLanguagesClickListener(DictionaryApplication app)
	{
		this.app = app;
	}

	@Override
	public void onClick(View view)
	{
		try
		{
			jalrotec.dictionary.MainActivity activity = app.getActivity();
			if (activity != null)
			{
				final int sourceIndex = activity.getSourceIndex(), targetIndex = activity.getTargetIndex();

				final String sourceLanguage = activity.getSourceLanguage(), targetLanguage = activity.getTargetLanguage();
				final boolean compatible = activity.getLanguageResolver().areCompatibleLanguages(activity.getLanguageResolver().codeOf(sourceLanguage), activity.getLanguageResolver().codeOf(targetLanguage));
				if ((sourceIndex != targetIndex) && compatible)
				{
					// Compact mode is set before the selections so that SpinnerSelectionListener
					// handles both resulting callbacks, even where a position equals the stored
					// index.
					activity.setCompactMode(true);
					activity.selectSourceIndex(targetIndex);
					activity.selectTargetIndex(sourceIndex);
				}
			}
		}
		catch (Throwable t)
		{
			FirebaseCrashlytics.getInstance().recordException(t);
		}
	}
}
