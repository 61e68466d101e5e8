package h.j.a.a.g.h.k;

/**
 * A unit of work that is run within a transaction.
 */
public interface c {
    void a(com.raizlabs.android.dbflow.structure.database.DatabaseWrapper databaseWrapper);
}
