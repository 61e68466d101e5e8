/*
 * Static help-centre URLs, reassignable at runtime.
 */
package app.device;

public final class SupportLinks {

    public static String supportHomeUrl = "https://helpdesk.example/hc/en-us";
    public static String newRequestUrl = "https://helpdesk.example/hc/en-us/requests/new";
}
