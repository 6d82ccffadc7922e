/*
 * Stores the ranking in noel_classement, where the auto-increment id records arrival order, and
 * reads back its row count and its first ten names.
 */
package fr.mirator.ucnoel2025.Database;

import java.util.ArrayList;
import java.util.List;

public class ClassementDatabase {
    static final String TABLE = "noel_classement";

    public static void insertPlayer(String player) {
        // player is UNIQUE, so a second insert for the same name is skipped and the name keeps its
        // first position.
        DatabaseManager.update("INSERT IGNORE INTO " + TABLE + " (player) VALUES (?)", player);
    }

    // Nombre de joueurs ayant terminé la quête principale
    public static int getLastID() {
        return Integer.parseInt(DatabaseManager.query("SELECT COUNT(*) FROM " + TABLE).get(0));
    }

    // Les dix premiers, dans l'ordre d'arrivée : "1. Alice"
    public static List<String> getClassementList() {
        List<String> list = new ArrayList<>();
        for (String player : DatabaseManager.query("SELECT player FROM " + TABLE + " ORDER BY id LIMIT 10")) {
            // Numbering comes from the list size: rows Bob then Carol give "1. Bob" and "2.
            // Carol".
            list.add((list.size() + 1) + ". " + player);
        }
        return list;
    }
}
