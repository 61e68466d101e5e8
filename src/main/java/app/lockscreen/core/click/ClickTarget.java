package app.lockscreen.core.click;

/**
 * Where a click on a lockscreen card leads; value is what the click events report as "target".
 */
public enum ClickTarget {
    BROWSER("browser"),
    WEB_VIEW("web_view");

    public final String value;

    ClickTarget(String value) {
        this.value = value;
    }
}
