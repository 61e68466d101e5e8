// Stand-in for the OM SDK (Open Measurement, IAB), shrunk names as the code calls them: the creative type.
package h.h.a.a.b.d;

public enum f_2 { DEFINED_BY_JAVASCRIPT, HTML_DISPLAY, NATIVE_DISPLAY, VIDEO, AUDIO }
