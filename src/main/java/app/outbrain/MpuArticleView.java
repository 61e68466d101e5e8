/*
 * Displays an MPU-sized article card. setContentItem fills the main image and logo from the item's
 * in-memory bytes or, failing that, from files in internal storage. It hides the logo when neither
 * source has data, makes the logo open blockImageClickUrl in the injected ContentWebView, styles
 * the read button from the description, and builds an age-and-publisher line. Injection runs
 * before inflation in the constructor, so the injected fields are ready before any content is set.
 */
package app.outbrain;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.content2.ContentItem2;
import app.content2.ContentMetaBase;
import app.lifeline.network.AppLogger;
import app.lockscreen.ContentWebView;
import app.lockscreen.LockscreenStub;
import app.lockscreen.TimeAgoFormatter;
import app.resources3.DrawableIds;
import app.lockscreen.core.R;
import app.resources3.LockScreenManager;
import app.resources3.ResourceIds;
import app.resources3.ResourceIds2;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import javax.inject.Inject;

public class MpuArticleView extends RelativeLayout {

    public ImageView logoImage;
    public ImageView mpuImage;
    public TextView timeView;

    public ContentItem2 content;
    public ContentMetaBase meta;

    public Button readButton;
    public TextView titleView;

    @Inject
    public LockscreenStub lockscreenStub;

    @Inject
    public ContentWebView contentWebView;

    @Inject
    public TimeAgoFormatter timeAgoFormatter;

    public MpuArticleView(Context context) {
        super(context);

        LockScreenManager.getInstance().lockScreenComponent.inject(this);

        inflate(getContext(), R.layout.mpu_article, this);
        titleView = (TextView) findViewById(ResourceIds.title);
        timeView = (TextView) findViewById(ResourceIds.time);
        readButton = (Button) findViewById(ResourceIds.read_button);
        mpuImage = (ImageView) findViewById(ResourceIds.mpu_image);
        logoImage = (ImageView) findViewById(ResourceIds.logo_image);
    }

    /**
     * Opens the named file from the app's private files, sizes the buffer from available(), and
     * reads into it once. It returns null when the file is missing or an IOException occurs while
     * reading.
     */
    public byte[] readFileContents(String filename) {
        AppLogger.logDebugWithTag(MpuArticleView.class.getSimpleName(), "getFileContents-> " + filename);
        // The injected stub is used only as the object passed to the logger.
        LockscreenStub fileModel = lockscreenStub;
        Context context = getContext();
        byte[] bytes;
        FileInputStream stream;
        try {
            stream = context.openFileInput(filename);
            bytes = new byte[stream.available()];
            stream.read(bytes);
        } catch (FileNotFoundException e) {
            AppLogger.logErrorWithCause(fileModel, "FileModel Can't find image at " + filename, null);
            return null;
        } catch (IOException e) {
            AppLogger.logErrorWithCause(fileModel, "FileModel Caught readImageFile exception: " + e.getMessage(), null);
            return null;
        }
        // the bytes already read are returned even if closing fails
        try {
            stream.close();
        } catch (FileNotFoundException e) {
            AppLogger.logErrorWithCause(fileModel, "FileModel Can't find image at " + filename, null);
        } catch (IOException e) {
            AppLogger.logErrorWithCause(fileModel, "FileModel Caught readImageFile exception: " + e.getMessage(), null);
        }
        return bytes;
    }

    /**
     * The clicked view is not used; only the item's blockImageClickUrl matters.
     */
    public void onBlockImageClick(ContentItem2 content, View view) {
        openBlockLink(content.blockImageClickUrl);
    }

    public void openBlockLink(String url) {
        contentWebView.openUrl(getContext(), url);
    }

    /**
     * Null bytes leave the image view unchanged instead of clearing it.
     */
    public void setBitmapFromBytes(ImageView imageView, byte[] bytes) {
        if (bytes != null) {
            imageView.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        }
    }

    public ContentItem2 getContent() {
        return content;
    }

    public ContentMetaBase getMeta() {
        return meta;
    }

    public void setBlockImageListener(OnClickListener listener) {
        logoImage.setOnClickListener(listener);
    }

    public void setContentItem(final ContentItem2 content) {
        // A null item returns early and keeps the previously stored content.
        if (content == null) {
            return;
        }
        try {
            this.content = content;
            // The finishing check applies only when the context is an Activity; any other non-null
            // context proceeds.
            if (getContext() != null && !(getContext() instanceof Activity &&
                    ((Activity) getContext()).isFinishing())) {
                // In-memory bytes take priority. A non-null but empty array counts as missing and
                // falls back to the file image_ plus imageHash.
                if (content.image != null && content.image.length != 0) {
                    setBitmapFromBytes(mpuImage, content.image);
                } else {
                    setBitmapFromBytes(mpuImage, readFileContents("image_" + content.imageHash));
                }
                if (content.blockImage != null && content.blockImage.length != 0) {
                    setBitmapFromBytes(logoImage, content.blockImage);
                } else {
                    final byte[] bytes = readFileContents("block_image_" + content.blockImageHash);
                    if (bytes != null && bytes.length != 0) {
                        setBitmapFromBytes(logoImage, bytes);
                    } else {
                        // The logo is hidden only when neither the in-memory bytes nor the
                        // block_image_ file provide any data.
                        logoImage.setVisibility(View.GONE);
                    }
                }

                // The block link listener is attached only when the logo is visible and the URL is
                // non-empty.
                if (logoImage.getVisibility() == View.VISIBLE) {
                    if (content.blockImageClickUrl != null && !content.blockImageClickUrl.isEmpty()) {
                        setBlockImageListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onBlockImageClick(content, v);
                            }
                        });
                    }
                }

                // Only a non-null empty description gives the black "read" style. A null or
                // non-empty description gives the white "read more" style.
                if (content.description != null && this.content.description.isEmpty()) {
                    readButton.setText(ResourceIds2.lock_screen_read);
                    readButton.setTextColor(Color.BLACK);
                    readButton.setBackgroundResource(DrawableIds.selector_read);
                } else {
                    readButton.setText(ResourceIds2.lock_screen_read_more);
                    readButton.setTextColor(Color.WHITE);
                    readButton.setBackgroundResource(DrawableIds.selector_free_read);
                }

                if (content.title != null) {
                    titleView.setText(Html.fromHtml(content.title));
                }

                // With a non-zero start and publisher P, the line becomes the formatted age, " -
                // ", and P. A start of 0 gives just P, and no publisher gives just the age.
                final StringBuilder stringBuilder = new StringBuilder();
                if (content.start != 0) {
                    stringBuilder.append(timeAgoFormatter.formatTimeAgo(getContext(), content.start));
                }
                if (content.publisher != null && !this.content.publisher.isEmpty()) {
                    if (stringBuilder.length() > 0) {
                        stringBuilder.append(" - ");
                    }
                    stringBuilder.append(content.publisher);
                }
                // When both parts are absent, the builder is empty and the time text is cleared.
                timeView.setText(stringBuilder);
            }
        } catch (final IllegalArgumentException e) {
            AppLogger.logErrorWithCause(this, "Exception when trying to set Content Meta", e);
        }
    }

    public void setImageListener(OnClickListener listener) {
        mpuImage.setOnClickListener(listener);
    }

    public void setMeta(ContentMetaBase meta) {
        this.meta = meta;
    }

    /**
     * mpuImage is given the same listener as the button, replacing one set by setImageListener;
     * whichever of the two is called last wins.
     */
    public void setReadMoreListener(OnClickListener listener) {
        readButton.setOnClickListener(listener);
        mpuImage.setOnClickListener(listener);
    }

    /**
     * This overrides the label chosen in setContentItem, so it must be called after that method
     * for the text to stick.
     */
    public void setReadMoreText(String text) {
        readButton.setText(text);
    }
}
