// Stand-in for the Verizon Ads SDK's ErrorInfo: who reported the error, its description and code.
package ads.sdk.component;

public class AdError {
    public final String who;
    public final String description;
    public final int code;

    public AdError(String who, String description, int code) {
        this.who = who;
        this.description = description;
        this.code = code;
    }

    public String getMessage() {
        return description;
    }

    @Override
    public String toString() {
        return "ErrorInfo{who='" + who + "', description='" + description + "', errorCode=" + code + '}';
    }
}
