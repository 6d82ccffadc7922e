/*
 * Keeps the snowball objective in two tables, both accessed through DatabaseManager: a counter row
 * in noel_lancer_boule, and one row per species hit in the list table.
 */
package fr.mirator.ucnoel2025.Database;

import java.util.List;

public class LancerBouleDatabase {
    static final String TABLE = "noel_lancer_boule";
    // Espèces déjà touchées par une boule de neige
    static final String LIST_TABLE = "noel_lancer_boule_pokemon";

    public static List<String> getPokemonList(String player) {
        // There is no ORDER BY, so species come back in whatever order the database returns them.
        return DatabaseManager.query("SELECT pokemon FROM " + LIST_TABLE + " WHERE player = ?", player);
    }

    public static void addPokemonToList(String player, String pokemon) {
        // The (player, pokemon) primary key turns a repeat insert of the same species into a
        // no-op.
        DatabaseManager.update("INSERT IGNORE INTO " + LIST_TABLE + " (player, pokemon) VALUES (?, ?)", player, pokemon);
    }

    public static int getQuantity(String player) {
        return DatabaseManager.getInt(TABLE, "quantity", player);
    }

    public static int getObjectifValue(String player, String column) {
        return DatabaseManager.getInt(TABLE, column, player);
    }

    public static void setObjectifValue(String player, String column, int add) {
        DatabaseManager.add(TABLE, column, player, add);
    }
}
