/*
 * Holds one content item as a DBFlow model. It is filled field by field either from a protobuf
 * ContentItem plus a caller-given placement, or from a table row by ContentItemAdapter. The
 * adapter's columns cover every field except the three byte arrays, so image, blockImage and video
 * survive only in memory or through Java serialization.
 */
package app.content2;

import java.io.Serializable;
import java.util.Arrays;

import lanvora.sdk.protobuf.ContentItem;

@SuppressWarnings("unused, WeakerAccess")
public class ContentItem2 extends com.raizlabs.android.dbflow.rx2.structure.BaseRXModel implements Serializable {

    public long id;
    public String title = "";
    public String description = "";
    public String engagementUrl;
    public String pixelUrl;
    /**
     * Null on an item built by ContentItemAdapter.loadFromCursor, since no column holds these
     * bytes; the same goes for blockImage and video.
     */
    public byte[] image;
    public long imageHash;
    public byte[] blockImage;
    public long blockImageHash;
    public byte[] video;
    public long videoImageHash;
    public long start;
    public long end;
    public int interestId;
    public int placement;
    public String publisher = "";
    public String blockImageClickUrl = "";

    public ContentItem2() {
    }

    /**
     * placement comes from the argument, not from the proto. Each ByteString is copied out with
     * toByteArray, so the arrays belong to this item.
     */
    public ContentItem2(ContentItem ci, int placement) {
        id = ci.getId();
        title = ci.getTitle();
        description = ci.getDescription();
        engagementUrl = ci.getEngagementUrl();
        pixelUrl = ci.getPixelUrl();
        image = ci.getImage().toByteArray();
        imageHash = ci.getImageHash();
        blockImage = ci.getBlockImage().toByteArray();
        blockImageHash = ci.getBlockImageHash();
        video = ci.getVideo().toByteArray();
        videoImageHash = ci.getVideoImageHash();
        start = ci.getStart();
        end = ci.getEnd();
        interestId = ci.getInterestId();
        publisher = ci.getPublisher();
        this.placement = placement;
        blockImageClickUrl = ci.getBlockImageClickUrl();
    }

    @Override
    public String toString() {
        // Arrays.toString prints every byte of the three media arrays, so the text grows with the
        // media size; the label interestID is spelled differently from the field.
        return "ContentItem{" +
                "\n id=" + id +
                "\n title='" + title + '\'' +
                "\n description='" + description + '\'' +
                "\n engagementUrl='" + engagementUrl + '\'' +
                "\n pixelUrl='" + pixelUrl + '\'' +
                "\n image=" + Arrays.toString(image) +
                "\n imageHash=" + imageHash +
                "\n blockImage=" + Arrays.toString(blockImage) +
                "\n blockImageHash=" + blockImageHash +
                "\n video=" + Arrays.toString(video) +
                "\n videoImageHash=" + videoImageHash +
                "\n start=" + start +
                "\n end=" + end +
                "\n interestID=" + interestId +
                "\n placement=" + placement +
                "\n publisher='" + publisher + '\'' +
                "\n blockImageClickUrl='" + blockImageClickUrl + '\'' +
                '}';
    }

}
