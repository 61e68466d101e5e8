// Stand-in for the Verizon Ads SDK's VAST model: the media, duration, industry icons and AdChoices
// of a VAST Linear ad, parsed from its XML.
package ad.overlay.view;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

public class VastModel {
    public static class Image {
        public String url;
    }

    public static class ClickInfo {
        public String clickUrl;
        public final List<String> trackingUrls = new ArrayList<>();
    }

    public static class IconData {
        public String program;
        public String offset;
        public final Image image = new Image();
        public ClickInfo clickInfo;
    }

    public static class AdChoices {
        public final Image icon = new Image();
        public String clickUrl;
    }

    public String mediaUrl;
    public int durationMs;
    public String clickThrough;
    public final List<String> clickTracking = new ArrayList<>();
    public final List<IconData> icons = new ArrayList<>();
    public AdChoices adChoices;

    public static VastModel parse(String xml) throws Exception {
        VastModel model = new VastModel();
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader(xml));
        IconData icon = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.END_TAG && "Icon".equals(parser.getName())) {
                if (icon != null && "AdChoices".equals(icon.program)) {
                    model.adChoices = new AdChoices();
                    model.adChoices.icon.url = icon.image.url;
                    model.adChoices.clickUrl = icon.clickInfo == null ? null : icon.clickInfo.clickUrl;
                } else if (icon != null) {
                    model.icons.add(icon);
                }
                icon = null;
            }
            if (event != XmlPullParser.START_TAG) continue;
            switch (parser.getName()) {
                case "Icon":
                    icon = new IconData();
                    icon.program = parser.getAttributeValue(null, "program");
                    icon.offset = parser.getAttributeValue(null, "offset");
                    break;
                case "StaticResource":
                    if (icon != null) icon.image.url = parser.nextText().trim();
                    break;
                case "IconClickThrough":
                    if (icon != null) clickInfo(icon).clickUrl = parser.nextText().trim();
                    break;
                case "IconClickTracking":
                    if (icon != null) clickInfo(icon).trackingUrls.add(parser.nextText().trim());
                    break;
                case "Duration":
                    model.durationMs = PlaybackView.parseOffset(parser.nextText(), 0, 0);
                    break;
                case "MediaFile":
                    model.mediaUrl = parser.nextText().trim();
                    break;
                case "ClickThrough":
                    model.clickThrough = parser.nextText().trim();
                    break;
                case "ClickTracking":
                    model.clickTracking.add(parser.nextText().trim());
                    break;
                default:
                    break;
            }
        }
        return model;
    }

    private static ClickInfo clickInfo(IconData icon) {
        if (icon.clickInfo == null) icon.clickInfo = new ClickInfo();
        return icon.clickInfo;
    }
}
