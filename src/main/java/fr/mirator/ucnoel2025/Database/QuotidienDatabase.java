/*
 * Stores each player's daily quest id and capture count in noel_quotidien. setQuest resets the
 * count along with the id, and addPokemonQuantity raises the count.
 */
package fr.mirator.ucnoel2025.Database;

import java.util.List;

public class QuotidienDatabase {
    static final String TABLE = "noel_quotidien";

    public static int getQuestId(String player) {
        return DatabaseManager.getInt(TABLE, "questId", player);
    }

    public static int getPokemonQuantity(String player) {
        return DatabaseManager.getInt(TABLE, "pokemonQuantity", player);
    }

    // Les ids de quête commencent à 1 : 0 = pas de quête
    public static boolean hasQuest(String player) {
        // A player with no row also reads as 0, so such a player counts as having no quest.
        return getQuestId(player) != 0;
    }

    // Nouvelle quête : le compteur repart de 0
    public static void setQuest(String player, int id) {
        // These are two separate upserts. The row exists after the first, so the second only
        // overwrites the counter.
        DatabaseManager.set(TABLE, "questId", player, id);
        DatabaseManager.set(TABLE, "pokemonQuantity", player, 0);
    }

    public static void addPokemonQuantity(String player, int add) {
        DatabaseManager.add(TABLE, "pokemonQuantity", player, add);
    }

    public static List<String> getAllPlayers() {
        // Returns every player with a row, whether it was created on join or by setQuest.
        return DatabaseManager.query("SELECT player FROM " + TABLE);
    }
}
