// Part of the stand-in for the Nimbus SDK (not served): the video types the app asks for.
package nimbus.sdk.render;

public final class MimeTypes {
    public static final String[] videoMimes = {"video/mp4", "video/3gpp", "video/webm"};
}
