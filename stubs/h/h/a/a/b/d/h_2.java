// Stand-in for the OM SDK (Open Measurement, IAB), shrunk names as the code calls them: the impression type.
package h.h.a.a.b.d;

public enum h_2 { DEFINED_BY_JAVASCRIPT, UNSPECIFIED, LOADED, BEGIN_TO_RENDER, ONE_PIXEL, VIEWABLE, AUDIBLE, OTHER }
