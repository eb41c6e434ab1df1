/*
 * Builds and fills the Leanback image cards for a row of news items: live documents, videos, plain
 * documents and slideshows. onCreateViewHolder makes one ImageCardView and styles its text views.
 * onBindViewHolder picks a branch by the item's runtime type, sets title and header text, and
 * starts an image load. It can also put one extra view on top of the card's image: a match tile
 * for live documents, or a play or gallery icon. onUnbindViewHolder clears the image and removes
 * that extra view, so recycled cards start plain. The context and Picasso fields are set at view
 * creation and used by every later bind.
 */
package com.tickaroo.kicker.tv.presenter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.leanback.widget.ImageCardView;
import androidx.leanback.widget.Presenter;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.tickaroo.kicker.tv.R;
import com.tickaroo.kickerlib.imageloader.core.ImageViewExtKt;
import com.tickaroo.kickerlib.model.document.KikDocument;
import com.tickaroo.kickerlib.model.document.KikLiveDocument;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.slideshow.KikSlideshow;
import com.tickaroo.kickerlib.model.video.KikVideo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * This presenter is used to generate Views and bind Objects to them on demand.
 * It contains an ImageCardView.
 */
public class NewsPresenter extends Presenter {
    /**
     * Replaced by each onCreateViewHolder call and read by the helper methods that inflate or
     * create views. A view must therefore be created before anything is bound.
     */
    private Context context;
    /**
     * Created once, from the context of the first parent seen, and then reused by every image load
     * this presenter starts.
     */
    Picasso picasso;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {

        // Must be assigned before setUpTextViews below, because that method reads the font assets
        // through this field.
        context = parent.getContext();
        if (picasso == null) {
            picasso = Picasso.with(context);
        }
        ImageCardView cardView = new ImageCardView(context);
        // The main image size comes from dimension resources. The match tile in addMatchesGridView
        // uses the same two dimensions, so it covers the image exactly.
        cardView.setMainImageDimensions((int)context.getResources().getDimension(R.dimen.newsPresenterMainImageWidth), (int)context.getResources().getDimension(R.dimen.newsPresenterMainImageHeight));
        cardView.setBackgroundColor(ContextCompat.getColor(context, R.color.black));
        setUpTextViews(cardView);
        return new ViewHolder(cardView);
    }

    /**
     * Branches are tested in this order and only the first match runs. KikLiveDocument and
     * KikVideo are both checked before KikDocument. An item of any other type leaves the card's
     * text untouched.
     */
    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        // Check the item class, update the image

        if (item instanceof KikLiveDocument) {
            KikLiveDocument il = (KikLiveDocument) item;
            ViewHolder holder = (ViewHolder) viewHolder;
            holder.mCardView.setTitleText(il.getTitle());
            holder.mCardView.setContentText(il.getHeader());
            // The card's parent is cast to FrameLayout because the overlay views are added next to
            // the main image inside that container, not into the card itself.
            loadImage(il.getImageModul(), holder.mCardView.getMainImageView());
            addMatchesGridView(il, (FrameLayout) holder.mCardView.getParent());
        } else if (item instanceof KikVideo) {
            KikVideo il = (KikVideo) item;
            ViewHolder holder = (ViewHolder) viewHolder;
            holder.mCardView.setTitleText(il.getTitle());
            // Videos get an empty content line, so no text is left over from the item this card
            // showed before.
            holder.mCardView.setContentText("");
            loadImage(il.getImageModulForTv(), holder.mCardView.getMainImageView());
            addOverlayIcon(R.drawable.icon_video, (FrameLayout) holder.mCardView.getParent());
        } else if (item instanceof KikDocument) {
            KikDocument il = (KikDocument) item;
            ViewHolder holder = (ViewHolder) viewHolder;
            holder.mCardView.setTitleText(il.getTitle());
            holder.mCardView.setContentText(il.getHeader());
            loadImage(il.getImageModul(), holder.mCardView.getMainImageView());
        } else if (item instanceof KikSlideshow) {
            KikSlideshow il = (KikSlideshow) item;
            ViewHolder holder = (ViewHolder) viewHolder;
            holder.mCardView.setTitleText(il.getTitle());
            holder.mCardView.setContentText(il.getHeader());
            loadImage(il.getImageModul(), holder.mCardView.getMainImageView());
            addOverlayIcon(R.drawable.icon_gallery, (FrameLayout) holder.mCardView.getParent());
        }
    }

    /**
     * A null path loads nothing, so the image stays cleared from the last unbind. A path that does
     * not start with "http" is treated as relative and put after a fixed media host prefix. Any
     * other path is used as it is.
     */
    private void loadImage(String modul, final ImageView target) {
        if (modul != null) {
            final String url;
            if (!modul.startsWith("http")) {
                url = "http://mediadb.sportnews.example" + modul;
            } else {
                url = modul;
            }
            // The request is built inside the afterMeasured callback. Its resize uses the width
            // and height the ImageView reports at that moment, and centerCrop fills that box.
            ImageViewExtKt.afterMeasured(target, new Function1<ImageView, Unit>() {
                @Override
                public Unit invoke(ImageView imageView) {
                    picasso.load(url)
                            .resize(imageView.getWidth(),imageView.getHeight())
                            .centerCrop()
                            .into(target, new Callback() {
                                @Override
                                public void onSuccess() {
                                }

                                @Override
                                public void onError() {
                                    // If the sized and cropped load fails, the same URL is
                                    // requested again without resize or crop. The second attempt
                                    // has no callback of its own.
                                    picasso.load(url).into(target);
                                }
                            });
                    return null;
                }
            });
        }
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // Passing null drops the old bitmap, so a recycled card does not briefly show the previous
        // item's picture.
        holder.mCardView.setMainImage(null);
        // Remove views we added
        FrameLayout mainImageParent = (FrameLayout) holder.mCardView.getParent();
        // Each bind adds at most one overlay, either the match tile or an icon. Only the child at
        // index 1 is removed, and only when the container holds more than one child.
        if (mainImageParent.getChildCount() > 1) {
            mainImageParent.removeViewAt(1);
        }
    }

    /**
     * The icon's size and top margin come from dimension resources. It sits centred at the top of
     * the image and is drawn at 80% opacity.
     */
    private void addOverlayIcon(int iconId, FrameLayout mainImageParent) {
        int width = (int)context.getResources().getDimension(R.dimen.newsPresenterOverlayIconWidth);
        int height = (int)context.getResources().getDimension(R.dimen.newsPresenterOverlayIconHeight);
        ImageView iconView = new ImageView(context);
        iconView.setImageResource(iconId);
        iconView.setAlpha(0.8f);
        FrameLayout.LayoutParams iconViewLayoutParams = new FrameLayout.LayoutParams(width, height);
        iconViewLayoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        iconViewLayoutParams.topMargin = (int)context.getResources().getDimension(R.dimen.newsPresenterOverlayIconMarginTop);
        iconView.setLayoutParams(iconViewLayoutParams);
        mainImageParent.addView(iconView);
    }

    private void addMatchesGridView(KikLiveDocument il, FrameLayout mainImageParent) {
        // Nothing is added when either the match container or its list is null. A live document
        // without matches then looks like a plain document card.
        if (il.getMatches() != null && il.getMatches().getMatches() != null) {
            List<KikMatch> matches = il.getMatches().getMatches();
            LayoutInflater inflater = LayoutInflater.from(context);
            LiveDocumentMatchAdapter matchAdapter;

            View tileView = inflater.inflate(R.layout.view_home_tile_matches, null);

            GridView gridView = (GridView) tileView.findViewById(R.id.matchGridView);
            TextView matchCountTextView = (TextView) tileView.findViewById(R.id.matchCountTextView);
            tileView.setLayoutParams(new RelativeLayout.LayoutParams((int)context.getResources().getDimension(R.dimen.newsPresenterMainImageWidth),
                    (int)context.getResources().getDimension(R.dimen.newsPresenterMainImageHeight)));
            tileView.requestLayout();
            mainImageParent.addView(tileView);

            // At most the first two matches are shown. For example, with five matches the adapter
            // gets matches 0 and 1.
            if (matches.size() <= 2) {
                matchAdapter = new LiveDocumentMatchAdapter(context, matches);
            } else {
                matchAdapter = new LiveDocumentMatchAdapter(context, matches.subList(0, 2));
            }
            gridView.setAdapter(matchAdapter);

            // The count label is hidden, and the grid centred, only when the adapter reports as
            // many items as the list holds. With 2 matches the difference is 0 and the label is
            // hidden. With 5 matches it is 3 and the fixed two-line label is shown.
            if (matches.size() - matchAdapter.getCount() == 0) {
                matchCountTextView.setVisibility(View.GONE);
                gridView.setGravity(Gravity.CENTER);
            } else {
                matchCountTextView.setText("noch \n weitere");
                matchCountTextView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Both text lines are fixed at two lines, in white, with bundled font assets at 16 and 14
     * scaled pixels. The info field behind them is black.
     */
    private void setUpTextViews(ImageCardView cardView) {
        TextView titleTextView = (TextView) cardView.findViewById(R.id.title_text);
        TextView contentTextView = (TextView) cardView.findViewById(R.id.content_text);

        titleTextView.setLines(2);
        titleTextView.setTextColor(Color.WHITE);
        titleTextView.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/RingsideNarrow-Black.otf"));
        titleTextView.setTextSize(16);

        contentTextView.setLines(2);
        contentTextView.setTextColor(Color.WHITE);
        contentTextView.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/RingsideNarrow-Semibold.otf"));
        contentTextView.setTextSize(14);
        cardView.findViewById(R.id.info_field).setBackgroundColor(Color.BLACK);
    }


    /**
     * Keeps a typed reference to the card, so the bind and unbind methods can reach it without
     * looking it up. The view passed in must be an ImageCardView.
     */
    static class ViewHolder extends Presenter.ViewHolder {
        private ImageCardView mCardView;

        public ViewHolder(View view) {
            super(view);
            mCardView = (ImageCardView) view;
        }
    }
}
