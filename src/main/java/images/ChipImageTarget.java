/*
 * A Glide view target that puts a loaded drawable on a Chip as its icon. It puts the placeholder
 * back as the icon when the request is cleared, and it leaves the icon as it was when loading
 * fails.
 */
package images;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.chip.Chip;

/**
 * Shows a loaded image as the chip's icon.
 */
public class ChipImageTarget extends CustomViewTarget<Chip, Drawable> {

    public ChipImageTarget(Chip chip) {
        super(chip);
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        view.setChipIcon(resource);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
    }

    @Override
    protected void onResourceCleared(Drawable placeholder) {
        view.setChipIcon(placeholder);
    }
}
