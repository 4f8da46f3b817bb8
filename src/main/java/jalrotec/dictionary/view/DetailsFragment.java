/*
 * Shows the details of one looked-up word. onCreateView reads the word, translation flag and sense
 * from the arguments, looks the word up through the host activity's current search, and fills a
 * main image, part-of-speech cards of numbered items and relation cards of chips. onAttach must
 * run before that: it binds the Host, the activity-scoped StatusViewModel and the application, and
 * observes the view model's flag, which switches every item row between a plain number and a speak
 * button. The image and chip thumbnails load through Glide only while the host reports thumbnails
 * enabled. Most lifecycle methods catch any Throwable and record it to Crashlytics.
 */
package jalrotec.dictionary.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.lexicon.StatusViewModel;
import app.lexicon.DictionarySearch;
import app.lexicon.WordDetails;

import dictionary.ui.Languages;
import dictionary.ui.VisibilityToggleListener;
import dictionary.ui.WordLookupClickListener;

import grammar.Gender;
import grammar.PartOfSpeech;
import grammar.RelationType;

import images.ChipImageTarget;

import language.LanguageListener;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import jalrotec.dictionary.DictionaryApplication;
import jalrotec.dictionary.MainActivity;
import jalrotec.dictionary.R;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

public class DetailsFragment extends Fragment {
  /**
   * Obtained with the host activity as owner, so every fragment of that activity shares one
   * instance and one visibility flag.
   */
  private StatusViewModel viewModel;
  private DictionaryApplication application;
  /**
   * Set in onAttach and cleared in onDetach, so the helpers that read it check for null first.
   */
  private Host host;
  /**
   * Inflated layout; setSectionsVisible and refreshImage read it and do nothing useful before
   * onCreateView has run.
   */
  private View rootView = null;
  private String word;
  /**
   * Glide target for the main image, kept so onDetach can cancel its request.
   */
  private ShapeableImageView imageView = null;
  private WordDetails details;
  private DictionarySearch dictionary = null;
  /**
   * Boxed and unboxed in updateImage and createChip, so it must be read from the arguments before
   * either of them runs.
   */
  private Boolean isTranslation;
  /**
   * True when the details allow exactly one part of speech; the relation cards then hide their
   * per-part labels.
   */
  private boolean singleItem = false;
  /**
   * Null until onCreateView, false when images are off or not yet loaded, true once a load has
   * been started.
   */
  private Boolean imageLoaded = null;

  /**
   * An item whose text equals this exactly is shown in bold; the arguments may overwrite it with
   * null.
   */
  private String sense = "";

  /**
   * Cancels the Glide request before dropping the view reference, then unregisters from the
   * activity. If host is already null, the NullPointerException is caught and recorded.
   */
  @Override
  public void onDetach() {
    try {
      super.onDetach();
      if (imageView != null) {
        Glide.with(this).clear(imageView);
        imageView = null;
      }
      host.getHostActivity().setDetailsFragment(null);
      host = null;
    } catch (Throwable ex) {
      FirebaseCrashlytics.getInstance().recordException(ex);
    }
  }

  public DetailsFragment() {
  }

  /**
   * Owned by this fragment, so LiveData only delivers while the fragment is started and hands over
   * the current flag once it becomes active.
   */
  private void observeSectionVisibility() {
    VisibilityObserver observer = new VisibilityObserver();
    viewModel.getFlag().observe(this, observer);
  }

  /**
   * Only LinearLayout children count as item rows. true shows the speak button and hides the
   * number, false does the reverse, which overrides the per-row choice made in createItemViews.
   */
  private void setRowsVisible(LinearLayout section, boolean visible) {
    for (int i = 0; i < section.getChildCount(); i++) {
      View row = section.getChildAt(i);
      if (row instanceof LinearLayout) {
        final TextView txtViewNumber = row.findViewById(R.id.text_item_number);
        final MaterialButton btnItemLink = row.findViewById(R.id.button_link);
        if (visible) {
          txtViewNumber.setVisibility(View.GONE);
          btnItemLink.setVisibility(View.VISIBLE);
        } else {
          txtViewNumber.setVisibility(View.VISIBLE);
          btnItemLink.setVisibility(View.GONE);
        }
      }
    }
  }

  /**
   * Bridges the LiveData flag to setSectionsVisible. A null value fails on unboxing inside apply's
   * try and is only recorded.
   */
  private class VisibilityObserver implements Observer<Boolean> {
    @Override
    public void onChanged(Boolean newValue) {
      apply(newValue);
    }

    public void apply(Boolean visible) {
      try {
        setSectionsVisible(visible);
      } catch (Throwable ex) {
        FirebaseCrashlytics.getInstance().recordException(ex);
      }
    }
  }

  /**
   * Does nothing until rootView exists. findViewById searches the whole tree, so the noun section
   * inside the noun card is found too. A missing section throws in setRowsVisible, and the
   * sections after it are skipped.
   */
  public void setSectionsVisible(boolean visible) {
    try {
      View root = rootView;
      if (root != null) {
        LinearLayout verbs = root.findViewById(R.id.verb_section);
        LinearLayout adjectives = root.findViewById(R.id.adjective_section);
        LinearLayout adverbs = root.findViewById(R.id.adverb_section);
        LinearLayout miscSection = root.findViewById(R.id.misc_section);
        LinearLayout section = root.findViewById(R.id.noun_section);
        setRowsVisible(section, visible);
        setRowsVisible(verbs, visible);
        setRowsVisible(adjectives, visible);
        setRowsVisible(adverbs, visible);
        setRowsVisible(miscSection, visible);
      }
    } catch (Throwable ex) {
      FirebaseCrashlytics.getInstance().recordException(ex);
    }
  }

  @Override
  public void onViewCreated(final View view, Bundle savedInstanceState) {
    try {
      super.onViewCreated(view, savedInstanceState);
      // Needs host already attached, because the toolbar is wired to the navigation controller
      // found from this view.
      NavController navController = Navigation.findNavController(view);
      AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(navController.getGraph()).build();
      NavigationUI.setupWithNavController(host.getToolbar(), navController, appBarConfiguration);
    } catch (Throwable ex) {
      FirebaseCrashlytics.getInstance().recordException(ex);
    }
  }

  @Override
  public void onAttach(Context context) {
    // Called outside the try so the platform check on super always runs; after that, failures are
    // only recorded.
    super.onAttach(context);
    try {
      if (!(context instanceof Host)) {
        // Thrown inside the try, so a context that is not a Host is only recorded and host stays
        // null.
        throw new RuntimeException(context + " must implement Host");
      } else {
        host = (Host) context;
        viewModel = new ViewModelProvider(host.getHostActivity()).get(StatusViewModel.class);
        host.getHostActivity().setDetailsFragment(this);
        // application stays null when the application is another type.
        if (host.getHostActivity().getApplication() instanceof DictionaryApplication) {
          application = (DictionaryApplication) host.getHostActivity().getApplication();
        }
        // Must run after viewModel is set. Each attach adds a new observer, which goes when this
        // fragment is destroyed.
        observeSectionVisibility();
      }
    } catch (Throwable ex) {
      FirebaseCrashlytics.getInstance().recordException(ex);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  /**
   * Must be implemented by the attaching context. A getHeight of zero or less leaves the image
   * height uncapped, and isThumbnailsEnabled gates every image load.
   */
  public interface Host {
    int getHeight();

    MainActivity getHostActivity();

    Toolbar getToolbar();

    boolean isThumbnailsEnabled();
  }

  /**
   * Null before attach and after onDetach clears host.
   */
  private MainActivity getMainActivity() {
    return host != null ? host.getHostActivity() : null;
  }

  /**
   * Counts pairs across all keys and treats null lists as empty: {NOUN: [], VERB: null} counts 0
   * and is empty, while one pair under any key makes it non-empty.
   */
  private boolean isMapEmpty(Map<PartOfSpeech, List<Pair<String, Boolean>>> relationships) {
    int total = 0;
    Set<PartOfSpeech> keys = relationships.keySet();
    for (PartOfSpeech key : keys) {
      List<Pair<String, Boolean>> list = relationships.get(key);
      if (list != null) {
        for (Pair<String, Boolean> pair : list) {
          total++;
        }
      }
    }
    return total == 0;
  }

  private int getMaxImageHeight() {
    // Returns 0 when detached, which updateImage treats as no height cap.
    return host != null ? host.getHeight() : 0;
  }

  private boolean isThumbnailsEnabled() {
    return host != null && host.isThumbnailsEnabled();
  }

  /**
   * Needs rootView and details set. With images off it hides the image and shows a snackbar. With
   * images on it loads it from a folder named after the variant's file name for translations and
   * the base name otherwise. The word goes into the path unchanged.
   */
  private void updateImage() {
    imageView = rootView.findViewById(R.id.imageDetails);
    if (details.hasImage()) {
      if (!isThumbnailsEnabled()) {
        // Images are off: the image is hidden and a snackbar shows the message, with the same text
        // as an action label and no action listener.
        imageLoaded = false;
        imageView.setVisibility(View.GONE);
        Snackbar.make(rootView, R.string.no_image, Snackbar.LENGTH_LONG).setAction(getResources().getText(R.string.no_image),
                null).show();
      } else {
        imageLoaded = true;
        final int maxHeight = getMaxImageHeight();
        // Caps the height only for a positive value, so a detached host or zero height leaves the
        // layout's limit.
        if (maxHeight > 0) {
          imageView.setMaxHeight(maxHeight);
        }
        imageView.setContentDescription(word);
        final String url;
        if (isTranslation) {
          url = "https://images.example/" + dictionary.getLanguageResolver().iso2ToIso3(dictionary.getVariantName()) + "/" +
                  word + ".jpg";
        } else {
          url = "https://images.example/" + dictionary.getBaseName() + "/" +
                  word + ".jpg";
        }
        // Glide.with(this) ties the request to this fragment's lifecycle, and onDetach clears it.
        Glide.with(this).load(url).into(imageView);
      }
    } else {
      imageView.setVisibility(View.GONE);
    }
  }

  /**
   * Visibility is set after updateImage, so the image ends up VISIBLE whenever the details have
   * one, including when updateImage hid it. The layout is requested again so the new size takes
   * effect.
   */
  public void refreshImage() {
    if (details != null && details.hasImage()) {
      updateImage();
      imageView = rootView.findViewById(R.id.imageDetails);
      imageView.setVisibility(View.VISIBLE);
      rootView.requestLayout();
      rootView.forceLayout();
    }
  }

  /**
   * A null set counts as empty. The section and its title are hidden both when the set is empty
   * and when every entry is filtered out, e.g. a set holding only the looked-up word itself. The
   * title's visibility is left unchanged when items exist.
   */
  private void fillSection(LinearLayout section, LinkedHashSet<String> strings,
                           LayoutInflater inflater,
                           TextView textViewTitle, TextView textGender, Gender gender) {
    if (strings == null) {
      strings = new LinkedHashSet<>();
    }
    if (strings.isEmpty()) {
      section.setVisibility(View.GONE);
      textViewTitle.setVisibility(View.GONE);
      return;
    }
    List<LinearLayout> items = createItemViews(strings, inflater, section);
    if (items.isEmpty()) {
      section.setVisibility(View.GONE);
      textViewTitle.setVisibility(View.GONE);
      return;
    }
    section.setVisibility(View.VISIBLE);
    setGenderLabel(textGender, gender);
    for (LinearLayout item : items) {
      section.addView(item);
    }
  }

  /**
   * Shown first and hidden again only for UNDEFINED. A null gender makes the switch throw
   * NullPointerException, which the try in onCreateView catches.
   */
  private void setGenderLabel(TextView textGender, Gender gender) {
    textGender.setVisibility(View.VISIBLE);
    switch (gender) {
      case UNDEFINED:
        textGender.setVisibility(View.GONE);
        break;
      case MASCULINE:
        textGender.setText(R.string.general_gender_m);
        break;
      case FEMININE:
        textGender.setText(R.string.general_gender_f);
        break;
      case NEUTRAL:
        textGender.setText(R.string.general_gender_n);
    }
  }

  /**
   * Hides the whole card when every string is filtered out; otherwise it shows the inner list but
   * leaves the card's own visibility as it was.
   */
  private void fillCard(LinearLayout section, LinkedHashSet<String> strings,
                        LayoutInflater inflater, MaterialCardView card) {
    List<LinearLayout> items = createItemViews(strings, inflater, section);
    if (items.isEmpty()) {
      card.setVisibility(View.GONE);
    } else {
      section.setVisibility(View.VISIBLE);
      for (LinearLayout item : items) {
        section.addView(item);
      }
    }
  }

  /**
   * containerId is the id of the list inside card. An empty set hides the card without inflating
   * anything.
   */
  private void fillCardIfNotEmpty(LinkedHashSet<String> strings, MaterialCardView card, LayoutInflater inflater, int containerId) {
    // strings must not be null here, unlike in fillSection.
    if (strings.isEmpty()) {
      card.setVisibility(View.GONE);
    } else {
      final LinearLayout section = card.findViewById(containerId);
      fillCard(section, strings, inflater, card);
    }
  }

  /**
   * Skips blank entries and entries whose lowercase form equals word; word itself is not
   * lowercased. Numbers count only the rows kept: with word "run", ["Run", "", "walk"] gives a
   * single row "1. walk".
   */
  private List<LinearLayout> createItemViews(LinkedHashSet<String> strings,
                                             LayoutInflater inflater,
                                             LinearLayout section) {
    LinearLayout item;
    List<LinearLayout> items = new ArrayList<>();
    int i = 1;
    for (String string : strings) {
      if (string.toLowerCase().equals(word) || string.trim().isEmpty()) {
        continue;
      }
      item = (LinearLayout) (inflater.inflate(R.layout.item, section,
              false));
      TextView txtViewNumber = item.findViewById(R.id.text_item_number);
      // Post-increment, so the button label below uses i - 1 to show the same number.
      txtViewNumber.setText(MessageFormat.format("{0}. ", i++));
      final TextView txtViewWord = item.findViewById(R.id.text_item);
      txtViewWord.setText(String.format("%s ", string));
      // Case-sensitive exact match against sense.
      if (string.equals(sense)) {
        txtViewWord.setTypeface(txtViewWord.getTypeface(), Typeface.BOLD);
      }
      final MaterialButton btnItemLink = item.findViewById(R.id.button_link);
      btnItemLink.setBackgroundColor(Color.LTGRAY);
      // application must be set by onAttach, since it is dereferenced for every row.
      final LanguageListener listener = application.getLanguageListener();
      // The speak button replaces the number only when a language listener exists and reports
      // itself available.
      if (listener != null && listener.isAvailable()) {
        btnItemLink.setVisibility(View.VISIBLE);
        txtViewNumber.setVisibility(View.GONE);
        btnItemLink.setText(MessageFormat.format("{0}. ", i - 1));
        btnItemLink.setOnClickListener(new WordClickListener(string, listener));
      } else {
        btnItemLink.setVisibility(View.GONE);
      }
      items.add(item);
    }
    return items;
  }

  /**
   * Captures the word and listener when the row is built; a click speaks that word, and any
   * failure is recorded.
   */
  private static class WordClickListener implements View.OnClickListener {

    private final String word;
    private final LanguageListener listener;

    public WordClickListener(String word, LanguageListener listener) {
      this.word = word;
      this.listener = listener;
    }

    @Override
    public void onClick(View view) {
      try {
        listener.speak(word);
      } catch (Throwable ex) {
        FirebaseCrashlytics.getInstance().recordException(ex);
      }
    }
  }

  /**
   * Lays out one relation card for every part of speech in Languages.partOfSpeechTypes. For index
   * i, resourceIdsByRelation holds the label id at 2i and the chip-group id at 2i+1, with -1
   * meaning none; e.g. i = 1 reads slots 2 and 3. indexes runs parallel to relationships, so
   * urls.get(j) belongs to pair j.
   */
  private void fillRelationCard(RelationType key,
                                Map<PartOfSpeech, List<Pair<String, Boolean>>> relationships,
                                Map<PartOfSpeech, List<String>> indexes,
                                final View card, int id) {
    try {
      if (relationships == null) {
        relationships = new HashMap<>();
      }
      // && binds tighter than ||: the card is hidden when it has no pairs at all, or when it is
      // the MERONYM card and has no NOUN key.
      if (isMapEmpty(relationships) || !relationships.containsKey(PartOfSpeech.NOUN) && key.equals(RelationType.MERONYM)) {
        card.setVisibility(View.GONE);
      } else {
        CheckBox checkBox = card.findViewById(id);
        checkBox.setOnCheckedChangeListener(new VisibilityToggleListener());
        for (int i = 0; i < Languages.partOfSpeechTypes.length; i++) {
          PartOfSpeech pos = Languages.partOfSpeechTypes[i];
          List<String> urls = indexes.get(pos);
          if (urls == null) {
            urls = new ArrayList<>();
          }
          List<Pair<String, Boolean>> pairs = relationships.get(pos);
          if (pairs == null) {
            pairs = new ArrayList<>();
          }
          Integer[] layoutIds = Languages.resourceIdsByRelation.get(key);
          int chipGroupId = layoutIds[2 * i + 1];
          // Without a chip group, that part of speech is skipped entirely, label included.
          if (chipGroupId == -1) {
            continue;
          }
          final ChipGroup chipGroup = card.findViewById(chipGroupId);
          if (Languages.resourceIdsByRelation.get(key)[2 * i] != -1) {
            int labelId = Languages.resourceIdsByRelation.get(key)[2 * i];
            // The label is hidden when this part has no pairs, or when only one part of speech is
            // allowed.
            card.findViewById(labelId).setVisibility(pairs.isEmpty() || singleItem ? View.GONE : View.VISIBLE);
          }
          chipGroup.setVisibility(pairs.isEmpty() ? View.GONE : View.VISIBLE);
          // A TreeMap adds the chips in alphabetical order of their text, and a repeated text
          // keeps only the last chip made for it.
          TreeMap<String, Chip> chipsByText = new TreeMap<>();
          for (int j = 0; j < pairs.size(); j++) {
            Pair<String, Boolean> pair = pairs.get(j);
            String text = pair.first;
            final boolean loadImage = pair.second;
            // A pair with no matching index entry gets an empty url.
            final String url = j < urls.size() ? urls.get(j) : "";
            // The "!!!" marker always gives a chip with no url; any other url is kept only if the
            // resolved words listed for it contain this text.
            if (!url.equals("!!!")) {
              List<String> possibleTranslations = details.getResolvedWords().get(url);
              boolean matches = possibleTranslations != null && possibleTranslations.contains(text);
              chipsByText.put(text, createChip(text, matches ? url : "", loadImage));
            } else {
              chipsByText.put(text, createChip(text, "", loadImage));
            }
          }
          final Set<String> keys = chipsByText.keySet();
          for (String string : keys) {
            Chip chip = chipsByText.get(string);
            chipGroup.addView(chip);
          }
        }
        card.setVisibility(View.VISIBLE);
        card.requestLayout();
        card.forceLayout();
      }
    } catch (Throwable ex) {
      FirebaseCrashlytics.getInstance().recordException(ex);
    }
  }

  /**
   * The url goes to the tooltip on API 26 and above and to the content description below that. A
   * thumbnail loads only with images on and only when the pair asked for one.
   */
  private Chip createChip(String text, String url, final boolean loadImage) {
    // Needs the fragment attached, because the chip and its click listener take the host activity.
    final Chip chip = new Chip(getMainActivity());
    chip.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    chip.setText(text);
    chip.setTextColor(Color.WHITE);
    if (url == null) {
      url = "";
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      chip.setTooltipText(url);
    } else {
      chip.setContentDescription(url);
    }
    chip.setChipBackgroundColor(ColorStateList.valueOf(Color.BLUE));
    chip.setVisibility(View.VISIBLE);
    // The click listener gets the same url that went to the tooltip or content description, so an
    // empty url is passed through unchanged.
    chip.setOnClickListener(new WordLookupClickListener(text, isTranslation, getMainActivity(), url));
    if (isThumbnailsEnabled() && loadImage) {
      final String thumbnailUrl;
      if (isTranslation) {
        thumbnailUrl = "https://images.example/thumbnails/" + dictionary.getLanguageResolver().iso2ToIso3(dictionary.getVariantName()) + "/" +
                text + ".jpg";
      } else {
        thumbnailUrl = "https://images.example/thumbnails/" + dictionary.getBaseName() + "/" +
                text + ".jpg";
      }
      // circleCrop makes a round thumbnail, which ChipImageTarget places on the chip.
      Glide.with(this).load(thumbnailUrl).circleCrop().into(new ChipImageTarget(chip));
    }
    return chip;
  }

  /**
   * Fills the view in a fixed order: arguments, current search, lookup, image, then sections and
   * relation cards. Any throw stops the filling, and the partly filled rootView is still returned.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    try {
      rootView = inflater.inflate(R.layout.fragment_details, container, false);
      final BaseBundle args = getArguments();
      // Without arguments the inflated layout is discarded and no view is returned.
      if (args == null) {
        return null;
      }
      word = args.getString("word");
      isTranslation = args.getBoolean("isTranslation");
      sense = args.getString("sense");
      // Throws and is caught when the fragment is not attached, leaving an empty layout.
      dictionary = getMainActivity().getCurrentSearch();
      if (dictionary == null) {
        // With no current search, the layout is returned unfilled and details stays null, so
        // refreshImage does nothing.
        return rootView;
      }
      imageLoaded = false;
      // details must not be null here, because updateImage and every later step read it.
      details = dictionary.lookupWord(word, isTranslation);
      updateImage();
      // singleItem keeps its previous value when the details give no allowed parts of speech.
      if (details.getAllowedPos() != null) {
        singleItem = details.getAllowedPos().size() == 1;
      }
      TextView textView = rootView.findViewById(R.id.details_word);
      textView.setText(word);
      LinkedHashSet<String> verbs = details.getVerbSet();
      LinkedHashSet<String> adjectives = details.getAdjectiveSet();
      LinkedHashSet<String> adverbs = details.getAdverbSet();
      LinkedHashSet<String> miscs = details.getMiscSet();
      final MaterialCardView cardNouns = rootView.findViewById(R.id.card_nouns);
      MaterialCardView cardVerbs = rootView.findViewById(R.id.card_verbs);
      MaterialCardView cardAdjectives = rootView.findViewById(R.id.card_adjectives);
      MaterialCardView cardAdverbs = rootView.findViewById(R.id.card_adverbs);
      MaterialCardView cardMisc = rootView.findViewById(R.id.card_miscs);
      final LinearLayout section = cardNouns.findViewById(R.id.noun_section);
      final MaterialCardView cardRelatedToSynonyms = rootView.findViewById(R.id.card_synonyms);
      final MaterialCardView cardRelatedToAntonyms = rootView.findViewById(R.id.card_antonyms);
      final MaterialCardView cardRelatedToHyponyms = rootView.findViewById(R.id.card_hyponyms);
      final MaterialCardView cardRelatedToHypernyms = rootView.findViewById(R.id.card_hypernyms);
      final MaterialCardView cardRelatedToMeronyms = rootView.findViewById(R.id.card_meronyms);
      final MaterialCardView cardRelatedToSeeAlso = rootView.findViewById(R.id.card_plurals);
      final MaterialCardView cardRelatedToCts = rootView.findViewById(R.id.card_ctses);
      final MaterialCardView cardRelatedToDts = rootView.findViewById(R.id.card_dtses);
      final MaterialCardView cardRelatedToRts = rootView.findViewById(R.id.card_spellings);
      final TextView textViewNouns = rootView.findViewById(R.id.nouns_label);
      final TextView textViewGender = rootView.findViewById(R.id.label_gender);
      // The noun set may be null here because fillSection handles it, unlike the other sets passed
      // to fillCardIfNotEmpty.
      fillSection(section, details.getNounSet(), inflater, textViewNouns, textViewGender, details.getGender());
      fillCardIfNotEmpty(verbs, cardVerbs, inflater, R.id.verb_section);
      fillCardIfNotEmpty(adjectives, cardAdjectives, inflater, R.id.adjective_section);
      fillCardIfNotEmpty(adverbs, cardAdverbs, inflater, R.id.adverb_section);
      fillCardIfNotEmpty(miscs, cardMisc, inflater, R.id.misc_section);
      fillRelationCard(RelationType.SYNONYM, details.getSynonyms(), details.getSynonymIndex(), cardRelatedToSynonyms, R.id.check_synonyms);
      fillRelationCard(RelationType.ANTONYM, details.getAntonyms(), details.getAntonymIndex(), cardRelatedToAntonyms, R.id.check_antonyms);
      fillRelationCard(RelationType.HYPERNYM, details.getHypernyms(), details.getHypernymIndex(), cardRelatedToHypernyms, R.id.check_hypernyms);
      fillRelationCard(RelationType.HYPONYM, details.getHyponyms(), details.getHyponymIndex(), cardRelatedToHyponyms, R.id.check_hyponyms);
      fillRelationCard(RelationType.MERONYM, details.getMeronyms(), details.getMeronymIndex(), cardRelatedToMeronyms, R.id.check_meronyms);
      fillRelationCard(RelationType.SEE_ALSO, details.getSeeAlso(), details.getSeeAlsoIndex(), cardRelatedToSeeAlso, R.id.check_plurals);
      fillRelationCard(RelationType.CTS, details.getCts(), details.getCtsIndex(), cardRelatedToCts, R.id.check_ctses);
      fillRelationCard(RelationType.DTS, details.getDts(), details.getDtsIndex(), cardRelatedToDts, R.id.check_dtses);
      fillRelationCard(RelationType.RTS, details.getRts(), details.getRtsIndex(), cardRelatedToRts, R.id.check_spellings);
      rootView.requestLayout();
      rootView.forceLayout();
    } catch (Throwable ex) {
      FirebaseCrashlytics.getInstance().recordException(ex);
    }
    return rootView;
  }
}
