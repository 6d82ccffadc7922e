/*
 * Reads and increments the single objectifIsFinish column of noel_legendary for one player.
 * setObjectifValue adds to it rather than setting it.
 */
package fr.mirator.ucnoel2025.Database;

public class LegendaryObjectifDatabase {
    static final String TABLE = "noel_legendary";

    public static int getObjectifValue(String player) {
        return DatabaseManager.getInt(TABLE, "objectifIsFinish", player);
    }

    public static void setObjectifValue(String player, int add) {
        DatabaseManager.add(TABLE, "objectifIsFinish", player, add);
    }
}
