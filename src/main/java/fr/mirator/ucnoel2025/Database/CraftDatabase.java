/*
 * Reads and increments the per-player craft counters in noel_craft. setObjectifValue adds add to
 * the column through an upsert rather than overwriting it.
 */
package fr.mirator.ucnoel2025.Database;

public class CraftDatabase {
    static final String TABLE = "noel_craft";

    public static int getObjectifValue(String player, String column) {
        return DatabaseManager.getInt(TABLE, column, player);
    }

    public static void setObjectifValue(String player, String column, int add) {
        DatabaseManager.add(TABLE, column, player, add);
    }
}
