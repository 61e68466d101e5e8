/*
 * Base holder for feed rows: bindViews looks up the time, title, image, container and tag views
 * and makes the holder the row's click handler, bind fills them from a FeedItem, and onClick
 * reports the bound item and its adapter position. loadImage reads images from local files and
 * records the file so the adapter can evict it from Picasso's cache on recycling.
 */
package app.content.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import e.e0.t;

import app.content2.ContentItem2;
import app.content2.ContentMetaBase;
import app.lifeline.network.AppLogger;
import app.lockscreen.TimeAgoFormatter;
import app.resources3.ResourceIds;

import com.squareup.picasso.Picasso;

import java.io.File;

import lanvora.sdk.protobuf.ContentType;

public class FeedViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public TextView timeView;
    public TextView titleView;
    public ImageView imageView;
    public View adTag;
    public View imageContainer;

    public final TimeAgoFormatter formatter;
    public File imageFile;
    public final OnFeedItemClickListener clickListener;
    public FeedItem item;

    public FeedViewHolder(View itemView, TimeAgoFormatter formatter, OnFeedItemClickListener clickListener) {
        super(itemView);
        this.formatter = formatter;
        this.clickListener = clickListener;
        // Views are bound in the constructor, so subclasses see them set before their own
        // constructors continue.
        bindViews(itemView);

    }

    @Override
    public void onClick(View view) {
        if (clickListener != null) {
            AppLogger.logInfoWithTag(FeedViewHolder.this.getClass().getSimpleName(), "onClick: " + view);
            // item is whatever bind last stored; it stays null if the row is clicked before any
            // bind.
            clickListener.onItemClick(item, getAdapterPosition());
        } else {
            AppLogger.logErrorWithCause(FeedViewHolder.this, "onItemClickListener", new NullPointerException("OnItemClickListenerIsNull"));
        }
    }

    public void bind(FeedItem feedItem) {
        item = feedItem;
        // Any exception, such as a null content, is logged and stops binding, leaving the views as
        // they were at that point.
        try {
            ContentMetaBase contentMeta = feedItem.content;
            ContentItem2 contentItem = contentMeta.contentItem;

            // Clipping falls on the image container when the layout has one, else on the image
            // view itself.
            if (imageContainer != null)
                imageContainer.setClipToOutline(true);
            else
                imageView.setClipToOutline(true);

            if (contentItem != null) {
                {
                    String title = "" + contentItem.title;

                    titleView.setText(title);
                }


                String time = t.formatFeedTime(contentItem, contentMeta.getContentType() == ContentType.MOBITECH, formatter);

                //Check For Mobitech
                if (item.type == FeedItem.FeedItemType.ROW) {
                    // Only ROW items append a separator after the time when the content type
                    // matches.
                    if (contentMeta.getContentType() == ContentType.MOBITECH)
                        time = time + " - ";
                }

                timeView.setText(time);
                imageView.setVisibility(View.VISIBLE);
                // A nonzero imageHash wins; otherwise blockImageHash is tried with a block_image_
                // prefix, and with both zero the image is hidden.
                if (contentItem.imageHash != 0) {
                    String fileName = "image_" + contentItem.imageHash;
                    loadImage(fileName);
                } else if (contentItem.blockImageHash != 0) {
                    String fileName = "block_image_" + contentItem.blockImageHash;
                    loadImage(fileName);
                } else {
                    imageView.setVisibility(View.INVISIBLE);
                    imageView.invalidate();
                    imageView.setImageBitmap(null);
                }

                // Content type 6 shows the tag; others hide it but keep its space, unlike the GONE
                // used when there is no content item.
                if (contentMeta.contentType == 6) {
                    adTag.setVisibility(View.VISIBLE);
                } else adTag.setVisibility(View.INVISIBLE);

            } else {
                imageView.setVisibility(View.INVISIBLE);
                imageView.invalidate();
                imageView.setImageBitmap(null);
                adTag.setVisibility(View.GONE);
                timeView.setText("");
                titleView.setText("");
            }
        } catch (Exception e) {
            AppLogger.logErrorWithCause(FeedViewHolder.this, "FeedItem ContentMeta  " + feedItem, e);
        }
    }


    public void bindViews(View itemView) {
        timeView = itemView.findViewById(ResourceIds.recyclerview_feed_lock_screen_item_time);
        titleView = itemView.findViewById(ResourceIds.recyclerview_feed_lock_screen_item_title);
        imageView = itemView.findViewById(ResourceIds.recyclerview_feed_lock_screen_item_image);
        imageContainer = itemView.findViewById(ResourceIds.recyclerview_feed_lock_screen_item_image_container);
        adTag = itemView.findViewById(ResourceIds.recyclerview_feed_lock_screen_item_ad_tag);
        itemView.setOnClickListener(FeedViewHolder.this);
    }

    public final void loadImage(String imageName) {
        // Stored before loading so onViewRecycled in the adapter can invalidate the same file.
        imageFile = new File(imageView.getContext().getFilesDir(), imageName);
        Picasso.get().load(imageFile).into(imageView, null);
    }
}
