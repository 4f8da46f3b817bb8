/*
 * Turns the activity's controls and menus on when navigation reaches the nav_english destination
 * and off for any other destination, which keeps the toolbar and navigation menus matched to the
 * screen being shown.
 */
package dictionary.ui;

import android.os.Bundle;

import jalrotec.dictionary.DictionaryApplication;
import jalrotec.dictionary.R;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public class ToolbarSelectionListener implements NavController.OnDestinationChangedListener
{
	private final DictionaryApplication app;

	public ToolbarSelectionListener(DictionaryApplication app)
	{
		this.app = app;
	}

	@Override
	public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments)
	{
		// Unlike the other listeners, this one drops any failure here, including a null activity,
		// without recording it.
		try
		{
			jalrotec.dictionary.MainActivity activity = app.getActivity();
			if (destination.getId() == R.id.nav_english)
			{
				activity.setControlsEnabled(true, activity.getResultList(), true, false);
				activity.updateMenuVisibility(activity.getToolbarMenu(), true);
				activity.updateMenuVisibility(activity.getNavigationMenu(), true);
				activity.setMenuVisible(true);
			}
			else
			{
				activity.setControlsEnabled(false, activity.getResultList(), false, false);
				activity.updateMenuVisibility(activity.getToolbarMenu(), false);
				activity.updateMenuVisibility(activity.getNavigationMenu(), false);
				activity.setMenuVisible(false);
			}
		}
		catch (Throwable ignored) {}
	}
}
