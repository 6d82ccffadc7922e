/*
 * Owns the single JDBC connection that every table class goes through. init() opens it from
 * ConnectionBDDConfig, so that config must be loaded first, and then creates the tables; close()
 * releases it. query and update bind values through prepare, log any SQLException and return
 * normally, so callers see an empty list or no change rather than an exception. getInt, add and
 * set build the per-player read and the two upserts that the table classes wrap, splicing table
 * and column names into the SQL text and binding only the values.
 */
package fr.mirator.ucnoel2025.Database;

import fr.mirator.ucnoel2025.Config.ConnectionBDDConfig;
import fr.mirator.ucnoel2025.Main;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

public class DatabaseManager {
    /**
     * Null until init(); every statement is prepared on it.
     */
    private static Connection connection;

    // Tables d'objectifs : une ligne par joueur, colonnes entières à 0 par défaut
    private static final String[][] OBJECTIF_TABLES = {
            {LancerBouleDatabase.TABLE, "quantity", "objectifIsFinish"},
            {CaptureDatabase.TABLE, "pomdepik", "cadoizo", "crabominable", "objectifIsFinish"},
            {CraftDatabase.TABLE, "bougies", "objectifIsFinish"},
            {KillDatabase.TABLE, "glace", "objectifIsFinish"},
            {HaveTakeRecompenseDatabase.TABLE, "haveTakeRecompensePrincipal", "haveTakeRecompenseJournalier"},
            {LegendaryObjectifDatabase.TABLE, "objectifIsFinish"},
            {QuotidienDatabase.TABLE, "questId", "pokemonQuantity"}
    };

    public static void init() throws SQLException {
        connection = DriverManager.getConnection(ConnectionBDDConfig.getUrl(), ConnectionBDDConfig.getUser(), ConnectionBDDConfig.getPassword());
        try (Statement statement = connection.createStatement()) {
            for (String[] table : OBJECTIF_TABLES) {
                // Element 0 is the table name and each later element is a column. For noel_craft
                // this builds (player VARCHAR(64) PRIMARY KEY, bougies INT NOT NULL DEFAULT 0,
                // objectifIsFinish INT NOT NULL DEFAULT 0).
                StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table[0] + " (player VARCHAR(64) PRIMARY KEY");
                for (int i = 1; i < table.length; i++) {
                    sql.append(", ").append(table[i]).append(" INT NOT NULL DEFAULT 0");
                }
                // IF NOT EXISTS leaves an existing table untouched, so a column added to
                // OBJECTIF_TABLES only appears in tables created afterwards.
                statement.executeUpdate(sql.append(")").toString());
            }
            // The composite key keeps one row per player and species.
            statement.executeUpdate("CREATE TABLE IF NOT EXISTS " + LancerBouleDatabase.LIST_TABLE + " (player VARCHAR(64), pokemon VARCHAR(64), PRIMARY KEY (player, pokemon))");
            // The seven objective tables plus these two make the nine tables the start creates.
            statement.executeUpdate("CREATE TABLE IF NOT EXISTS " + ClassementDatabase.TABLE + " (id INT AUTO_INCREMENT PRIMARY KEY, player VARCHAR(64) UNIQUE)");
        }
    }

    public static void close() {
        try {
            // A failure while closing is logged, not thrown.
            connection.close();
        } catch (SQLException e) {
            Main.LOGGER.error("Fermeture BDD", e);
        }
    }

    public static void ensurePlayer(String player) {
        for (String[] table : OBJECTIF_TABLES) {
            // INSERT IGNORE skips any table where the player already has a row, so rejoining keeps
            // progress. New rows get 0 in every column. The species list and ranking tables are
            // not touched.
            update("INSERT IGNORE INTO " + table[0] + " (player) VALUES (?)", player);
        }
    }

    // Première colonne de chaque ligne du résultat
    static List<String> query(String sql, Object... params) {
        List<String> list = new ArrayList<>();
        // Rows read before a failure stay in the list, and a caller cannot tell an error apart
        // from a missing row.
        try (PreparedStatement statement = prepare(sql, params); ResultSet result = statement.executeQuery()) {
            while (result.next()) list.add(result.getString(1));
        } catch (SQLException e) {
            Main.LOGGER.error("Erreur SQL : " + sql, e);
        }
        return list;
    }

    static void update(String sql, Object... params) {
        try (PreparedStatement statement = prepare(sql, params)) {
            statement.executeUpdate();
        } catch (SQLException e) {
            Main.LOGGER.error("Erreur SQL : " + sql, e);
        }
    }

    private static PreparedStatement prepare(String sql, Object... params) throws SQLException {
        PreparedStatement statement = connection.prepareStatement(sql);
        // JDBC parameter indexes start at 1. The caller closes the statement through its own
        // try-with-resources.
        for (int i = 0; i < params.length; i++) statement.setObject(i + 1, params[i]);
        return statement;
    }

    // 0 si le joueur n'a pas de ligne
    static int getInt(String table, String column, String player) {
        List<String> values = query("SELECT " + column + " FROM " + table + " WHERE player = ?", player);
        // Only the first row is read; the player primary key allows at most one.
        return values.isEmpty() ? 0 : Integer.parseInt(values.get(0));
    }

    static void add(String table, String column, String player, int n) {
        // Upsert: a missing row is created with n in the column and 0 elsewhere, and an existing
        // row gets column + n. Starting from no row, calling add with 1 twice gives 1, then 2. n
        // is bound twice, once for each of its placeholders.
        update("INSERT INTO " + table + " (player, " + column + ") VALUES (?, ?) ON DUPLICATE KEY UPDATE " + column + " = " + column + " + ?", player, n, n);
    }

    static void set(String table, String column, String player, int n) {
        // Same upsert as add, but an existing row is overwritten with n instead of incremented.
        update("INSERT INTO " + table + " (player, " + column + ") VALUES (?, ?) ON DUPLICATE KEY UPDATE " + column + " = ?", player, n, n);
    }
}
