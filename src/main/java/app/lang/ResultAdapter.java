/*
 * Shows dictionary word entries in a RecyclerView, one item_result row each, with an optional
 * thumbnail loaded through Glide. onCreateViewHolder inflates the row, and bindItem fills the
 * text, starts the image load and attaches a ClickHandler. releaseImage cancels the Glide request
 * when RecyclerView recycles the row, using the holder's item field that bindItem wrote. Failures
 * in each step are caught; creation, binding and click failures are reported to Firebase
 * Crashlytics.
 */
package app.lang;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.lexicon.WordEntry;

import java.util.List;

import jalrotec.dictionary.R;
import jalrotec.dictionary.view.StringFragment;

public class ResultAdapter extends RecyclerView.Adapter {
    /**
     * Raw list whose elements are cast to WordEntry in bindItem; the constructor keeps the
     * caller's list itself, not a copy.
     */
    private final List items;
    private final StringFragment.ListListener listener;

    public ResultAdapter(List items, StringFragment.ListListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            // Uses the parent's context when it has one, otherwise the listener's host activity.
            // attachToRoot is false because RecyclerView adds the row itself.
            View view = parent.getContext() != null ? LayoutInflater.from(parent.getContext()).inflate(R.layout.item_result, parent, false) : LayoutInflater.from(listener.getHostActivity()).inflate(R.layout.item_result, parent, false);
            return new ResultViewHolder(view);
        } catch (Throwable fail) {
            FirebaseCrashlytics.getInstance().recordException(fail);
            return new ResultViewHolder(null);
        }
    }


    @Override
    public int getItemCount() {
        try {
            // A list that throws here, such as a null one, reports zero rows instead of breaking
            // layout.
            return items.size();
        } catch (Throwable fail) {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ResultViewHolder) holder, position);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        releaseImage((ResultViewHolder) holder);
    }

    public void releaseImage(ResultViewHolder holder) {
        // Calls the base recycle hook, then clears the Glide request only when the last bound
        // entry had an image. Any error is swallowed, so a failed clear never stops recycling.
        try {
            super.onViewRecycled(holder);
            if (holder.item != null && holder.item.hasImage)
                Glide.with(listener.getHostActivity()).clear(holder.thumbnail);
        } catch (Throwable ignored) {
        }
    }

    public void bindItem(ResultViewHolder holder, int position) {
        try {
            // An element that is not a WordEntry fails this cast; the catch reports the error and
            // leaves the row unchanged.
            WordEntry item = (WordEntry) items.get(position);
            holder.item = item;
            holder.primaryText.setText(item.number);
            holder.secondaryText.setText(item.word);
            holder.thumbnail.setVisibility(!item.hasImage ? View.GONE : View.VISIBLE);
            if (item.hasImage && listener.getHostActivity().isThumbnailsEnabled()) {
                String origin = "https://images.example";
                String path = "/thumbnails/";
                String folder = listener.getHostActivity().getCurrentSearch().getBaseName();
                String partUrl = origin + path + folder + "/" + item.word + ".jpg";
                // Clears the earlier request on this view before starting a new one. The URL is
                // origin, "/thumbnails/", the dictionary folder, "/", then the word and ".jpg".
                // For example, folder "en" and name "cat" give a path ending in
                // "/thumbnails/en/cat.jpg". The image is sized to 64×64 pixels.
                Glide.with(listener.getHostActivity()).clear(holder.thumbnail);
                Glide.with(listener.getHostActivity()).load(partUrl).override(64, 64).into(holder.thumbnail);
            }
            // The handler captures the entry bound now, and each bind replaces the listener, so a
            // recycled row always clicks through to its current entry.
            ClickHandler clickHandler = new ClickHandler(holder.item);
            holder.root.setOnClickListener(clickHandler);
        } catch (Throwable fail) {
            FirebaseCrashlytics.getInstance().recordException(fail);
        }
    }

    public static class ResultViewHolder extends RecyclerView.ViewHolder {
        public final View root;
        public final MaterialTextView primaryText;
        public final MaterialTextView secondaryText;
        public final ShapeableImageView thumbnail;
        public WordEntry item;

        public ResultViewHolder(View view) {
            super(view);
            root = view;
            primaryText = view.findViewById(R.id.title);
            secondaryText = view.findViewById(R.id.description);
            thumbnail = view.findViewById(R.id.thumbnail);
            // Rounds all four thumbnail corners with radius 8, once per holder rather than on
            // every bind.
            thumbnail.setShapeAppearanceModel(ShapeAppearanceModel.builder().setAllCorners(CornerFamily.ROUNDED, 8).build());
        }

        @Override
        @NonNull
        public String toString() {
            // Appends the secondary text, which bindItem fills with the word, in quotes after the
            // default holder description.
            return super.toString() + " '" + secondaryText.getText() + "'";
        }
    }

    private class ClickHandler implements View.OnClickListener {
        private final WordEntry item;

        public ClickHandler(WordEntry item) {
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            try {
                // Skips the callback when no listener was given, and reports any exception the
                // callback throws.
                if (null != listener)
                    listener.onItemClick(item);
            } catch (Throwable fail) {
                FirebaseCrashlytics.getInstance().recordException(fail);
            }
        }
    }
}
