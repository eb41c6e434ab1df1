/*
 * Binds a KUiDocumentInfoComment into the k_row_documentinfo_comment row: username, text, date,
 * title and a user icon. The delegate selects items by type, inflates the layout and builds a view
 * holder that receives the delegate's imageLoader at creation. On each bind, the holder looks its
 * views up again through containerView and overwrites the text fields from the item. It then asks
 * the loader to fill the icon for the comment's userId.
 */
package com.tickaroo.kickerlib.uiv6.delegates.document

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.document.KUiDocumentInfoComment
import kotlinx.android.extensions.LayoutContainer

class KAdDocumentInfoComment(config: AdConfig? = null) :
    AdListItemAdapterDelegate<KUiDocumentInfoComment, KAdDocumentInfoComment.DocumentInfoCommentViewHolder>(
        config
    ) {

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is KUiDocumentInfoComment
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): DocumentInfoCommentViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return DocumentInfoCommentViewHolder(inflater.inflate(layoutResId, parent, false), imageLoader)
    }

    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.k_row_documentinfo_comment
    }

    override fun onBindViewHolderForSmallLayout(
        item: KUiDocumentInfoComment,
        viewHolder: DocumentInfoCommentViewHolder,
        payloads: MutableList<Any>
    ) {
        viewHolder.bindView(item)
    }

    /**
     * containerView satisfies LayoutContainer from the Kotlin Android extensions. imageLoader may
     * be null, in which case no icon is requested.
     */
    class DocumentInfoCommentViewHolder(
        override val containerView: View,
        val imageLoader: IImageLoader?
    ) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        fun bindView(documentInfoComment: KUiDocumentInfoComment) {
            containerView.findViewById<TextView>(R.id.k_row_documentinfo_comment_username).text =
                documentInfoComment.username
            containerView.findViewById<TextView>(R.id.k_row_documentinfo_comment_text).text =
                documentInfoComment.text
            containerView.findViewById<TextView>(R.id.k_row_documentinfo_comment_date).text =
                documentInfoComment.date
            // Clipping the icon to its outline lets the view's outline shape trim the loaded
            // image.
            containerView.findViewById<ImageView>(R.id.k_row_documentinfo_comment_usericon).clipToOutline =
                true
            // The loader gets the target view, the comment's userId and the k_player_default
            // drawable id.
            imageLoader?.loadUserIcon(
                containerView.findViewById<ImageView>(R.id.k_row_documentinfo_comment_usericon),
                documentInfoComment.userId,
                R.drawable.k_player_default
            )
            // A null title becomes an empty string, so a reused row does not keep the previous
            // comment's title.
            containerView.findViewById<TextView>(R.id.k_row_documentinfo_comment_title).text =
                documentInfoComment.title ?: ""
        }
    }
}
