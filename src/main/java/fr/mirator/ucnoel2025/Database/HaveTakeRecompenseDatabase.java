/*
 * Tracks per-player reward flags in noel_recompense. A claim writes 1 through an upsert, and
 * resetJournalier clears only the daily flag on every row, leaving the main-quest flag as it is.
 */
package fr.mirator.ucnoel2025.Database;

public class HaveTakeRecompenseDatabase {
    static final String TABLE = "noel_recompense";

    public static int getRecompenseIsTake(String player, String column) {
        return DatabaseManager.getInt(TABLE, column, player);
    }

    public static void setRecompenseIsTake(String player, String column) {
        DatabaseManager.set(TABLE, column, player, 1);
    }

    // Nouveau jour : la récompense journalière redevient disponible pour tous
    public static void resetJournalier() {
        DatabaseManager.update("UPDATE " + TABLE + " SET haveTakeRecompenseJournalier = 0");
    }
}
