/*
 * Builds the translation screen for the word passed in the "word" argument. refresh asks the
 * activity's current search for that word's details, and for each part of speech with results it
 * adds a bold title, then each sense's text followed by a group of chips for its translations.
 * refresh is public and clears the section container first, so it can run again once the view
 * exists. While rootView is null, between onDestroyView and the next onCreateView, it does
 * nothing.
 */
package jalrotec.dictionary.view;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.lexicon.DictionarySearch;
import app.lexicon.WordDetails;

import dictionary.ui.WordLookupClickListener;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import jalrotec.dictionary.MainActivity;
import jalrotec.dictionary.R;

/**
 * Shows a source word's senses by part of speech, each with its translations as chips that open
 * the target word's details.
 */
public class TranslationFragment extends Fragment {
  /**
   * Titles indexed like the list of groups built in refresh (nouns, verbs, adjectives, adverbs,
   * then the rest), so both must keep the same order and length.
   */
  private static final int[] SECTION_TITLES = {R.string.nouns, R.string.verbs, R.string.adjectives, R.string.adverbs, R.string.others};
  /**
   * Set in onCreateView and cleared in onDestroyView; refresh takes null to mean there is no view
   * to fill.
   */
  private View rootView = null;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.fragment_translation, container, false);
    refresh();
    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    rootView = null;
  }

  /**
   * Fills the screen again from the current search; does nothing before the view exists.
   */
  public void refresh() {
    try {
      MainActivity activity = (MainActivity) getActivity();
      DictionarySearch dictionary = activity == null ? null : activity.getCurrentSearch();
      // Any missing piece (no view yet, no search loaded, no arguments) ends the call quietly and
      // leaves the screen as it was.
      if (rootView == null || dictionary == null || getArguments() == null) {
        return;
      }
      String word = getArguments().getString("word");
      ((MaterialTextView) rootView.findViewById(R.id.translation_word)).setText(word);
      LinearLayout sections = rootView.findViewById(R.id.translation_sections);
      // Cleared first so that a repeated refresh replaces the sections instead of appending a
      // second copy.
      sections.removeAllViews();
      WordDetails details = dictionary.getWordDetails(word);
      // Each map goes from a sense's text to its translations; only the string of each pair is
      // shown, and senses appear in the map's own iteration order.
      List<Map<String, List<Pair<String, Boolean>>>> groups = Arrays.asList(details.getNounResults(), details.getVerbResults(),
              details.getAdjectiveResults(), details.getAdverbResults(), details.getMiscResults());
      for (int i = 0; i < groups.size(); i++) {
        // Parts of speech with no senses get no title; for example, a word with only verb results
        // shows just the verbs title and its senses.
        if (groups.get(i).isEmpty()) {
          continue;
        }
        MaterialTextView title = new MaterialTextView(activity);
        title.setText(SECTION_TITLES[i]);
        title.setTypeface(null, Typeface.BOLD);
        sections.addView(title);
        for (Map.Entry<String, List<Pair<String, Boolean>>> sense : groups.get(i).entrySet()) {
          MaterialTextView text = new MaterialTextView(activity);
          text.setText(sense.getKey());
          sections.addView(text);
          ChipGroup chips = new ChipGroup(activity);
          for (Pair<String, Boolean> translation : sense.getValue()) {
            Chip chip = new Chip(activity);
            chip.setText(translation.first);
            // Tapping a chip looks up the translated word itself, passing true where
            // MainActivity's result click passes false.
            chip.setOnClickListener(new WordLookupClickListener(translation.first, true, activity));
            chips.addView(chip);
          }
          sections.addView(chips);
        }
      }
    } catch (Throwable ex) {
      // Any failure while filling, including a null result from getWordDetails, is recorded to
      // Crashlytics, and the views added so far stay in place.
      FirebaseCrashlytics.getInstance().recordException(ex);
    }
  }
}
