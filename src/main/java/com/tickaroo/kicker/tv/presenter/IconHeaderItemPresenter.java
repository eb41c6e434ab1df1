/*
 * Draws Leanback row headers as an optional icon plus a title and fades them by how selected they
 * are. onCreateViewHolder reads the unselected alpha from resources into a field that
 * onSelectLevelChanged later uses, so views must be created before selection changes arrive.
 * Binding expects a ListRow whose header is an IconHeaderItem and loads its icon with Picasso.
 * Unbinding clears the image.
 */
package com.tickaroo.kicker.tv.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.RowHeaderPresenter;

import com.squareup.picasso.Picasso;
import com.tickaroo.kicker.tv.R;
import com.tickaroo.kicker.tv.model.IconHeaderItem;
import com.tickaroo.kicker.tv.model.Tags;

public class IconHeaderItemPresenter extends RowHeaderPresenter {
    private float mUnselectedAlpha;

    private Context context;

    public IconHeaderItemPresenter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        mUnselectedAlpha = viewGroup.getResources()
                .getFraction(R.fraction.lb_browse_header_unselect_alpha, 1, 1);
        LayoutInflater inflater = (LayoutInflater) viewGroup.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The view is inflated without a parent, so the layout root's own layout parameters are
        // not applied.
        View rowView = inflater.inflate(R.layout.icon_header_item, null);
        rowView.setAlpha(mUnselectedAlpha);
        return new RowHeaderPresenter.ViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object o) {
        ListRow rowItem = (ListRow) o;
        IconHeaderItem headerItem = (IconHeaderItem) rowItem.getHeaderItem();
        View rootView = viewHolder.view;
        rootView.setFocusable(true);

        ImageView headerIcon = (ImageView) rootView.findViewById(R.id.headerIcon);
        if (!headerItem.getIconUrl().isEmpty()) {

            headerIcon.setVisibility(View.VISIBLE);

            String imageUrl = headerItem.getIconUrl();
            // Relative paths get the media base prefixed; full http or https URLs are used as they
            // are.
            if (!imageUrl.startsWith("http")) {
                imageUrl = Tags.MEDIA_URL + imageUrl;

            }
            Picasso.with(context).load(imageUrl).into(headerIcon);
        } else {
            headerIcon.setVisibility(View.GONE);
        }
        TextView headerTitle = (TextView) rootView.findViewById(R.id.headerTextView);
        headerTitle.setText(headerItem.getName());

    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
        ImageView headerIcon = (ImageView) viewHolder.view.findViewById(R.id.headerIcon);
        // Resource id 0 clears the image, so a recycled header does not show the previous icon.
        headerIcon.setImageResource(0);
    }

    @Override
    protected void onSelectLevelChanged(ViewHolder vh) {
        // Alpha rises linearly from the unselected value at level 0 to 1 at level 1; with an
        // unselected alpha of 0.5 and a level of 0.5 the result is 0.75.
        vh.view.setAlpha(mUnselectedAlpha + vh.getSelectLevel() * (1 - mUnselectedAlpha));
    }
}
