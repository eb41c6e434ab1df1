/*
 * Shows a single slideshow image with its headline, text, credit and a "current / total" counter.
 * newInstance stores the image and the two numbers as fragment arguments. onViewCreated reads them
 * back, sets the counter, and starts a Picasso load. Only when the load succeeds are the texts
 * filled in, the spinner hidden, and the caption block shown. imageLoaded and the caption layout's
 * alpha are the state that the activity's key handling reads through isImageLoaded and
 * contentIsHidden, and changes through showContent and hideContent.
 */
package com.tickaroo.kicker.tv.slideshow;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.tickaroo.kicker.tv.R;
import com.tickaroo.kickerlib.model.slideshow.KikSlideshowImage;

/**
 * The slideshow fragment which is used to display the loaded image
 * and its content.
 */
public class SlideshowFragment extends Fragment {

    /**
     * Argument keys shared by newInstance, which writes them, and onViewCreated, which reads them.
     */
    private static final String CURRENT_SLIDESHOW_IMAGE_TAG="currentImage";
    private static final String SLIDESHOW_CURRENT_IMAGE_INDEX = "currentImageIndex";
    private static final String SLIDESHOW_IMAGE_COUNT_TAG = "imageCount";

    private LinearLayout contentLayout;
    private ImageView slideshowImageView;
    private TextView contentTextView;
    private TextView headlineTextView;
    private TextView copyrightTextView;
    private TextView paginationTextView;
    private ProgressBar loadingSpinner;

    /**
     * False until the Picasso success callback runs, and reset each time the view is created.
     * While it is false the activity's keys do not toggle the caption.
     */
    private boolean imageLoaded;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_slideshow_item, container, false);
        contentLayout = (LinearLayout) view.findViewById(R.id.contentLayout);
        slideshowImageView =(ImageView)view.findViewById(R.id.slideshowImageView);
        contentTextView = (TextView)view.findViewById(R.id.contentTextView);
        headlineTextView = (TextView)view.findViewById(R.id.headlineTextView);
        copyrightTextView = (TextView)view.findViewById(R.id.copyrightTextView);
        paginationTextView = (TextView)view.findViewById(R.id.paginationTextView);
        loadingSpinner = (ProgressBar)view.findViewById(R.id.loadingProgress);
        imageLoaded = false;
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //get saved image
        final KikSlideshowImage currentImage=(KikSlideshowImage) getArguments().get(CURRENT_SLIDESHOW_IMAGE_TAG);
        int imageCount = getArguments().getInt(SLIDESHOW_IMAGE_COUNT_TAG);
        int currentImageIndex = getArguments().getInt(SLIDESHOW_CURRENT_IMAGE_INDEX);

        String url = currentImage.getUrl();

        if(url != null) {
            // A path without the "http" prefix is treated as relative and put after the fixed
            // media host prefix.
            if (!url.startsWith("http")) {
               url = "http://mediadb.sportnews.example" + url;
            }
            Picasso.with(getActivity()).load(url).into(slideshowImageView, new Callback() {
                @Override
                public void onSuccess() {

                    // Set before the texts are filled in, so the caption can be toggled as soon as
                    // the image is visible.
                    imageLoaded = true;
                    loadingSpinner.setVisibility(View.INVISIBLE);
                    //target image loaded
                    //set text views
                    if(currentImage.getHeadline() != null) {
                        headlineTextView.setText(currentImage.getHeadline());
                    }

                    // The text view is shown only for text that is non-null, non-empty and not
                    // exactly one space. For example, " " hides it, while two spaces would still
                    // show it.
                    if(currentImage.getText() != null && !currentImage.getText().isEmpty() && !currentImage.getText().equals(" ")) {
                        contentTextView.setVisibility(View.VISIBLE);
                        contentTextView.setText(currentImage.getText());
                    }else{
                        contentTextView.setVisibility(View.GONE);
                    }

                    copyrightTextView.append(Html.fromHtml("&#9400; " + currentImage.getCredit()));
                    showContent();
                }

                @Override
                public void onError() {
                   //cancel the failed request

                    Picasso.with(getActivity()).cancelRequest(slideshowImageView);
                }
            });
        }

        // The counter is set straight away, whether or not the image loads. For example, the third
        // of twelve images reads "3 / 12".
        paginationTextView.setText(currentImageIndex+ " / " +imageCount);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the bitmap reference when the fragment is destroyed.
        slideshowImageView.setImageDrawable(null);
    }


    public static SlideshowFragment newInstance(KikSlideshowImage image, int imageIndex, int imageCount) {
        SlideshowFragment sf = new SlideshowFragment();
        //set fragment arguments
        Bundle args = new Bundle();

        // The image is stored as a Parcelable, so a KikSlideshowImage must implement Parcelable.
        args.putParcelable(CURRENT_SLIDESHOW_IMAGE_TAG,image);
        args.putInt(SLIDESHOW_CURRENT_IMAGE_INDEX, imageIndex);
        args.putInt(SLIDESHOW_IMAGE_COUNT_TAG, imageCount);
        sf.setArguments(args);
        return sf;
    }

    public boolean isImageLoaded() {
        return imageLoaded;
    }

    public boolean contentIsHidden() {
        // Content counts as hidden only when the alpha is exactly 0, which hideContent sets. Any
        // other alpha counts as shown.
        return contentLayout.getAlpha() == 0.0f;
    }

    public void hideContent() {
        contentLayout.setAlpha(0.0f);
    }

    public void showContent() {
        contentLayout.setAlpha(1.0f);
    }
}
