/*
 * Shows the current search results in a RecyclerView: a divided single-column list, or a grid when
 * the "column-count" argument is above 1. The attaching context must implement ListListener; on
 * attach the fragment registers itself with it, and the listener supplies the host activity's
 * current search and is told on resume and pause whether the list is active. updateAdapter swaps
 * in a new adapter for a new result list, and both it and setListActive are synchronized on the
 * fragment.
 */
package jalrotec.dictionary.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.lang.ResultAdapter;

import app.lexicon.DictionarySearch;
import app.lexicon.WordEntry;

import java.util.List;

import jalrotec.dictionary.MainActivity;
import jalrotec.dictionary.R;

public class StringFragment extends Fragment {

  /**
   * 1 or less means a linear list; larger values set the number of grid columns.
   */
  private int columnCount = 1;
  private ListListener listener;
  /**
   * Volatile because updateAdapter and getRecyclerView may read it away from onCreateView. It
   * stays null until the view is created and when the layout root is not a RecyclerView.
   */
  private volatile RecyclerView recyclerView = null;

  public StringFragment() {
  }

  public interface ListListener {

    void onItemClick(WordEntry item);

    MainActivity getHostActivity();

    void setRecyclerViewActive(boolean active, RecyclerView recyclerView);

    void registerFragment(StringFragment fragment);
  }

  /**
   * Passes the current view, which may still be null, and does nothing after onDetach has cleared
   * the listener.
   */
  private synchronized void setListActive(boolean active) {
    if (listener != null) {
      listener.setRecyclerViewActive(active, recyclerView);
    }
  }

  @Override
  public void onDetach() {
    try {
      super.onDetach();
      listener = null;
    } catch (Throwable ex) {
      FirebaseCrashlytics.getInstance().recordException(ex);
    }
  }

  public RecyclerView getRecyclerView() {
    return recyclerView;
  }

  @Override
  public void onPause() {
    try {
      super.onPause();
      setListActive(false);
    } catch (Throwable thr) {
      FirebaseCrashlytics.getInstance().recordException(thr);
    }
  }

  /**
   * Does nothing before the view exists. Each call builds a new adapter, so the old scroll
   * position is not kept. On failure the host is asked to trim its image cache.
   */
  public synchronized void updateAdapter(final List<WordEntry> list) {
    try {
      if (recyclerView != null) {
        ResultAdapter adapter = new ResultAdapter(list, listener);
        recyclerView.setAdapter(adapter);
        recyclerView.requestLayout();
        recyclerView.forceLayout();
      }
    } catch (Throwable thr) {
      listener.getHostActivity().trimImageCache();
      FirebaseCrashlytics.getInstance().recordException(thr);
    }
  }

  @Override
  public void onResume() {
    try {
      super.onResume();
      setListActive(true);
    } catch (Throwable thr) {
      FirebaseCrashlytics.getInstance().recordException(thr);
    }
  }

  @Override
  public void onAttach(Context context) {
    try {
      super.onAttach(context);
      if (context instanceof ListListener) {
        listener = (ListListener) context;
        listener.registerFragment(this);
      } else {
        // Thrown inside the try, so a context that is not a ListListener is only recorded and
        // listener stays null.
        throw new RuntimeException(context + " must implement ListListener");
      }
    } catch (Throwable thr) {
      FirebaseCrashlytics.getInstance().recordException(thr);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    try {
      super.onCreate(savedInstanceState);

      if (getArguments() != null) {
        // getInt returns 0 for a missing key, which still gives a list; e.g. 3 gives a grid of
        // three columns.
        columnCount = getArguments().getInt("column-count");
      }
    } catch (Throwable thr) {
      FirebaseCrashlytics.getInstance().recordException(thr);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View view = null;
    try {
      view = inflater.inflate(R.layout.fragment_string_list, container, false);
      // Only a RecyclerView root is configured; any other root is returned as it is.
      if (view instanceof RecyclerView) {
        Context context = view.getContext();
        recyclerView = (RecyclerView) view;

        if (columnCount <= 1) {
          recyclerView.setLayoutManager(new LinearLayoutManager(context));
          DividerItemDecoration itemDecor = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
          recyclerView.addItemDecoration(itemDecor);
        } else {
          recyclerView.setLayoutManager(new GridLayoutManager(context, columnCount));
        }
        // Without a current search the list stays empty until updateAdapter supplies results.
        DictionarySearch currentSearch = listener.getHostActivity().getCurrentSearch();
        if (currentSearch != null) {
          ResultAdapter adapter = new ResultAdapter(
                  currentSearch.getResults(), listener);
          recyclerView.setAdapter(adapter);
        }
      }
    } catch (Throwable thr) {
      FirebaseCrashlytics.getInstance().recordException(thr);
    }
    // Null when inflation threw.
    return view;
  }
}
