/*
 * Collapses or expands a detail section from a checkable button, without keeping any state of its
 * own.
 */
package dictionary.ui;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class VisibilityToggleListener implements CompoundButton.OnCheckedChangeListener
{
	// Hides the second child of the button's grandparent while checked, shows it otherwise
	@Override
	public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked)
	{
		try
		{
			// The button must sit two levels below a LinearLayout whose child at index 1 is also a
			// LinearLayout; any other layout throws, and the failure is recorded.
			final LinearLayout detail = (LinearLayout) compoundButton.getParent().getParent();

			final View section = (LinearLayout) detail.getChildAt(1);

			if (isChecked)
			{
				// Visibility is set only when it differs from the current value, so repeated
				// events trigger no extra layout passes.
				if (section.getVisibility() != View.GONE)
				{
					section.setVisibility(View.GONE);
					section.requestLayout();
					section.forceLayout();
				}
			}
			else
			{
				if (section.getVisibility() != View.VISIBLE)
				{
					section.setVisibility(View.VISIBLE);
					section.requestLayout();
					section.forceLayout();
				}
			}
		}
		catch (Throwable t)
		{
			FirebaseCrashlytics.getInstance().recordException(t);
		}
	}
}
