/*
 * Refreshes what the dictionary shows when a network becomes available. onAvailable posts a
 * RefreshRunnable to the activity's UI thread, and that runnable reloads the details image,
 * refreshes the translation fragment and rebinds the results list. A failure at either step is
 * recorded to Crashlytics instead of propagating.
 */
package dictionary.ui;

import android.net.ConnectivityManager;
import android.net.Network;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import jalrotec.dictionary.DictionaryApplication;
import jalrotec.dictionary.view.DetailsFragment;
import jalrotec.dictionary.view.StringFragment;
import jalrotec.dictionary.view.TranslationFragment;

public class NetworkRefreshCallback extends ConnectivityManager.NetworkCallback
{
	private final DictionaryApplication app;

	public NetworkRefreshCallback(DictionaryApplication app)
	{
		this.app = app;
	}

	@Override
	public void onAvailable(Network network)
	{
		try
		{
			final Runnable refresh = new RefreshRunnable();
			// The callback arrives on a ConnectivityManager thread rather than the main thread, so
			// the view updates are posted with runOnUiThread; if no activity is set, this call
			// throws and the failure is only recorded.
			app.getActivity().runOnUiThread(refresh);
		}
		catch (Throwable t)
		{
			FirebaseCrashlytics.getInstance().recordException(t);
		}
	}

	private class RefreshRunnable implements Runnable
	{
		@Override
		public void run()
		{
			try
			{
				final jalrotec.dictionary.MainActivity activity = app.getActivity();
				final DetailsFragment detailsFragment = activity.getDetailsFragment();
				final TranslationFragment translationFragment = activity.getTranslationFragment();

				// Each fragment may be absent, so each one is null-checked and skipped on its own
				// without stopping the other refreshes.
				if (detailsFragment != null) detailsFragment.refreshImage();

				if (translationFragment != null) translationFragment.refresh();

				final StringFragment stringFragment = activity.getStringFragment();

				if (stringFragment != null)
				{
					final RecyclerView resultList = stringFragment.getRecyclerView();

					if (resultList != null)
					{
						final RecyclerView.Adapter adapter = resultList.getAdapter();
						// notifyDataSetChanged makes the list rebind all of its rows, not only the
						// changed ones.
						if (adapter != null) adapter.notifyDataSetChanged();
					}
				}
			}
			catch (Throwable t)
			{
				FirebaseCrashlytics.getInstance().recordException(t);
			}
		}
	}
}
