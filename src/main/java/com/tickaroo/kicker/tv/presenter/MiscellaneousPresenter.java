/*
 * Shows documents as Leanback image cards with a red card background, a black info area and a
 * two-line white title in a bundled font. onCreateViewHolder stores the parent's context in a
 * field that onBindViewHolder then uses for Picasso, so views must be created before binding.
 * Binding ignores items that are not KikDocument and leaves the card as it was. Unbinding drops
 * the main image and trims the card's parent layout to one child.
 */
package com.tickaroo.kicker.tv.presenter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.leanback.widget.ImageCardView;
import androidx.leanback.widget.Presenter;

import com.squareup.picasso.Picasso;
import com.tickaroo.kicker.tv.R;
import com.tickaroo.kicker.tv.model.Tags;
import com.tickaroo.kickerlib.model.document.KikDocument;

/**
 * Presents {@link KikDocument} items as image cards.
 */
public class MiscellaneousPresenter extends Presenter {

    private Context context;
    /**
     * Overwritten for every card created, so it holds only the most recent card's title view.
     */
    private TextView titleTextView;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        context = parent.getContext();
        ImageCardView miscellaneousCard = new ImageCardView(context);
        miscellaneousCard.setBackgroundColor(ContextCompat.getColor(context, R.color.kicker_red));

        View infoField = miscellaneousCard.findViewById(R.id.info_field);
        infoField.setBackgroundColor(ContextCompat.getColor(context, R.color.black));

        // Must run after the context field is set, because it loads the font from the context's
        // assets.
        setUpTextView(miscellaneousCard);


        // The dimensions are read as floats and truncated to whole pixels.
        miscellaneousCard.setMainImageDimensions(
                (int) context.getResources().getDimension(R.dimen.newsPresenterMainImageWidth),
                (int) context.getResources().getDimension(R.dimen.newsPresenterMainImageHeight)
        );
        miscellaneousCard.setMainImageAdjustViewBounds(true);
        return new ViewHolder(miscellaneousCard);
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {

        if (item instanceof KikDocument) {
            KikDocument document = (KikDocument) item;
            ViewHolder cachedViewHolder = (ViewHolder) viewHolder;
            cachedViewHolder.mCardView.setTitleText(document.getTitle());
            // Content text is cleared so that a recycled card shows only the title.
            cachedViewHolder.mCardView.setContentText("");
            Picasso.with(context).setLoggingEnabled(true);

            String imageUrl = document.getImageModul();
            // Only non-null relative paths get the media base prefixed.
            if (imageUrl != null && ! imageUrl.startsWith("http")){
                imageUrl = Tags.MEDIA_URL + imageUrl;
            }
            Picasso.with(context)
                    .load(imageUrl)
                    .into(cachedViewHolder.mCardView.getMainImageView());
        }
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
        ViewHolder cachedViewHolder = (ViewHolder) viewHolder;
        // Remove references to images so that the garbage collector can free up memory
        cachedViewHolder.mCardView.setMainImage(null);
        // The card's parent must be a FrameLayout for this cast; any child after the first is
        // removed.
        FrameLayout parentLayout = (FrameLayout) cachedViewHolder.mCardView.getParent();
        if (parentLayout.getChildCount() > 1) {
            parentLayout.removeViewAt(1);
        }
    }

    static class ViewHolder extends Presenter.ViewHolder {

        private ImageCardView mCardView;

        public ViewHolder(View view) {
            super(view);
            mCardView = (ImageCardView) view;
        }


    }

    private void setUpTextView(ImageCardView miscellaneousCard) {
        titleTextView = (TextView) miscellaneousCard.findViewById(R.id.title_text);
        titleTextView.setLines(2);
        titleTextView.setTextColor(Color.WHITE);
        titleTextView.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/RingsideNarrow-Black.otf"));
        titleTextView.setTextSize(16);
    }
}
