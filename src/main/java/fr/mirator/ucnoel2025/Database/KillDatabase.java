/*
 * Reads and increments the per-player kill counters in noel_kill. setObjectifValue adds add to the
 * column through an upsert rather than overwriting it.
 */
package fr.mirator.ucnoel2025.Database;

public class KillDatabase {
    static final String TABLE = "noel_kill";

    public static int getObjectifValue(String player, String column) {
        return DatabaseManager.getInt(TABLE, column, player);
    }

    public static void setObjectifValue(String player, String column, int add) {
        DatabaseManager.add(TABLE, column, player, add);
    }
}
