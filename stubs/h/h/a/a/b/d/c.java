// Stand-in for the OM SDK (Open Measurement, IAB), shrunk names as the code calls them: the ad session configuration.
package h.h.a.a.b.d;

public final class c {
    public final f_2 creativeType;
    public final h_2 impressionType;
    public final i_2 impressionOwner;
    public final i_2 mediaEventsOwner;
    public final boolean isolateVerificationScripts;

    private c(f_2 creativeType, h_2 impressionType, i_2 impressionOwner, i_2 mediaEventsOwner, boolean isolate) {
        this.creativeType = creativeType;
        this.impressionType = impressionType;
        this.impressionOwner = impressionOwner;
        this.mediaEventsOwner = mediaEventsOwner;
        this.isolateVerificationScripts = isolate;
    }

    public static c a(f_2 creativeType, h_2 impressionType, i_2 impressionOwner, i_2 mediaEventsOwner, boolean isolate) {
        return new c(creativeType, impressionType, impressionOwner, mediaEventsOwner, isolate);
    }
}
