/*
 * Feeds the ViewPager inside a pager row: each FeedItem becomes a page inflated in
 * instantiateItem, showing its image, title, time and tag, and a click reports the item and page
 * index to clickListener. FeedAdapter fills items and calls notifyDataSetChanged before pages are
 * built. The page view itself serves as the key object, which is why isViewFromObject compares by
 * identity and destroyItem removes that view.
 */
package app.content.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import e.e0.t;

import androidx.viewpager.widget.PagerAdapter;

import app.content2.ContentItem2;
import app.content2.ContentMetaBase;
import app.lockscreen.TimeAgoFormatter;
import app.news.feed.R;
import app.resources3.ResourceIds;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

import lanvora.sdk.protobuf.ContentType;

public class FeedPagerAdapter extends PagerAdapter {
    public final Context context;
    public List<FeedItem> items = new LinkedList<>();
    public TimeAgoFormatter formatter;
    public OnFeedItemClickListener clickListener;

    public FeedPagerAdapter(Context context,
                     TimeAgoFormatter timeAgoFormatter,
                     OnFeedItemClickListener clickListener) {
        this.context = context;
        this.formatter = timeAgoFormatter;
        this.clickListener = clickListener;
    }

    // width of a page, relative to the pager
    @Override
    public float getPageWidth(int position) {
        // 0.7 / 1.05 is about 0.667, so each page takes two thirds of the pager width and part of
        // the next page stays visible.
        return 0.7f / 1.05f;
    }

    // number of pages
    @Override
    public int getCount() {
        return items.size();
    }

    // page title
    @Override
    public CharSequence getPageTitle(int position) {
        return "View " + (position + 1);
    }


    // whether the page view belongs to the given key object
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    // creates and adds the page view
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        //layout
        final FeedItem item = items.get(position);


        LayoutInflater inflater = LayoutInflater.from(context);
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.recyclerview_feed_lock_screen_item_pager_item, container, false);

        View imageContainer = layout.findViewById(ResourceIds.recyclerview_feed_lock_screen_item_pager_item_image_container);
        TextView time = layout.findViewById(ResourceIds.recyclerview_feed_lock_screen_item_pager_item_time);
        TextView title = layout.findViewById(ResourceIds.recyclerview_feed_lock_screen_item_pager_item_title);
        ImageView adTag = layout.findViewById(ResourceIds.recyclerview_feed_lock_screen_item_pager_item_ad_tag);
        ImageView image = layout.findViewById(ResourceIds.recyclerview_feed_lock_screen_item_pager_item_image);

        // item.content must be non-null here; contentItem may be null, which takes the blank
        // branch below.
        final ContentMetaBase contentMeta = item.content;
        ContentItem2 contentItem = contentMeta.contentItem;


        imageContainer.setClipToOutline(true);
        // The handler captures this item and position, so it reports the page index as it was when
        // the page was created.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(item, position);
                }
            }
        });
        if (contentItem != null) {
            // A shimmer_dummy source gets a white background behind the image, any other a
            // transparent one.
            image.setBackgroundColor(context.getResources().getColor("shimmer_dummy".equals(contentMeta.source) ? R.color.white :R.color.transparent));
            // The image is read from the app's files directory under image_ plus the hash; Picasso
            // loads it asynchronously with no callback.
            String fileName = "image_" + contentItem.imageHash;
            final File imageFile = new File(image.getContext().getFilesDir(), fileName);
            Picasso.get().load(imageFile).into(image, null);
            image.setVisibility(View.VISIBLE);
            {
                String titleText = "" + contentItem.title;
                title.setText(titleText);
            }


            time.setText(t.formatFeedTime(contentItem, contentMeta.getContentType() == ContentType.MOBITECH, formatter));
            // The tag is shown only for the same content type that is flagged to formatFeedTime,
            // and removed from layout otherwise.
            adTag.setVisibility((contentMeta.getContentType() == ContentType.MOBITECH) ? View.VISIBLE : View.GONE);
        } else {
            // Without a content item the page keeps its place but shows no image, tag, time or
            // title.
            image.setVisibility(View.INVISIBLE);
            image.invalidate();
            image.setImageBitmap(null);
            adTag.setVisibility(View.GONE);
            time.setText("");
            title.setText("");
        }

        // PagerAdapter expects instantiateItem to add the view to the container itself.
        container.addView(layout);
        return layout;
    }

    // removes the page view
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


    /**
     * Returns the index of the given object, or -2 (no position) if it is not an item.
     */
    @Override
    public int getItemPosition(Object object) {
        // Matches by reference against the FeedItem list, so only the exact item object is found.
        for (int i = 0; i < getCount(); i++) {
            if (object == items.get(i)) {
                //Item found
                return i;
            }
        }
        return -2;
    }


}
