/*
 * Runs the activity's search when the attached view is clicked, and records any failure, including
 * a missing activity, to Crashlytics instead of letting it crash the app.
 */
package dictionary.ui;

import android.view.View;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import jalrotec.dictionary.DictionaryApplication;

public class ActivityClickListener implements View.OnClickListener
{
	private final DictionaryApplication app;

	public ActivityClickListener(DictionaryApplication app)
	{
		this.app = app;
	}

	@Override
	public void onClick(View v)
	{
		try
		{
			app.getActivity().search();
		}
		catch (Throwable t)
		{
			FirebaseCrashlytics.getInstance().recordException(t);
		}
	}
}
