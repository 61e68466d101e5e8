// Stand-in for the OM SDK (Open Measurement, IAB), shrunk names as the code calls them: the owner of events.
package h.h.a.a.b.d;

public enum i_2 { NATIVE, JAVASCRIPT, NONE }
