package h.j.a.a.g.h.k;

/**
 * A queue that runs transactions.
 */
public interface d_2 {}
