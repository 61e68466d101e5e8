// Stand-in for the Verizon Ads SDK's VAST video player view: its overlay interaction listener and
// the parsing of VAST offsets ("HH:MM:SS[.mmm]" or "n%" of the duration) into milliseconds.
package ad.overlay.view;

public final class PlaybackView {
    public interface InteractionListener {
    }

    public static int parseOffset(String offset, int durationMs, int fallback) {
        if (offset == null) return fallback;
        String value = offset.trim();
        try {
            if (value.endsWith("%")) {
                float percent = Float.parseFloat(value.substring(0, value.length() - 1));
                return (int) (durationMs * percent / 100f);
            }
            String[] parts = value.split(":");
            if (parts.length != 3) return fallback;
            return (int) ((Integer.parseInt(parts[0]) * 3600 + Integer.parseInt(parts[1]) * 60) * 1000L
                    + Math.round(Double.parseDouble(parts[2]) * 1000));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
