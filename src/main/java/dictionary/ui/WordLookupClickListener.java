/*
 * Opens the detail screen for a word when clicked, passing the word, whether it is a translation
 * and an optional sense. When the activity reports low memory, it trims the image cache, refreshes
 * the menu and shows the offline message instead of navigating.
 */
package dictionary.ui;

import android.os.Bundle;
import android.view.View;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import jalrotec.dictionary.R;

import androidx.navigation.NavController;

public class WordLookupClickListener implements View.OnClickListener
{
	private final String word;
	private final Boolean translation;
	private String sense;

	private final jalrotec.dictionary.MainActivity activity;

	/**
	 * Sets sense to the empty string, so the detail screen receives "" rather than null.
	 */
	public WordLookupClickListener(String word, Boolean translation, jalrotec.dictionary.MainActivity activity)
	{
		sense = "";
		this.word = word;
		this.translation = translation;
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		try
		{
			if (!activity.isLowMemory())
			{
				final NavController navController = activity.getNavController();
				final Bundle arg = new Bundle();
				// These three key names form the argument contract with nav_detail. putBoolean
				// unboxes translation, so a null value throws and is recorded.
				arg.putString("word", word);
				arg.putBoolean("isTranslation", translation);
				arg.putString("sense", sense);
				navController.navigate(R.id.nav_detail, arg);
			}
			else
			{
				activity.trimImageCache();
				activity.supportInvalidateOptionsMenu();
				activity.showOfflineMessage();
			}
		}
		catch (Throwable t)
		{
			FirebaseCrashlytics.getInstance().recordException(t);
		}
	}

	public WordLookupClickListener(String word, Boolean translation, jalrotec.dictionary.MainActivity activity, String sense)
	{
		this.word = word;
		this.translation = translation;
		this.sense = sense;
		this.activity = activity;
	}
}
