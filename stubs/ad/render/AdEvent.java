// Part of the stand-in for the Nimbus SDK's render layer (not served): what a rendered ad reports.
package ad.render;

public enum AdEvent {
    LOADED,
    IMPRESSION,
    CLICKED,
    DESTROYED
}
