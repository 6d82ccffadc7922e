/*
 * Checks the server side end to end. Each test seeds rows, runs console lines such as join,
 * capture, kill, craft, snowball or "as <player> <command>", and then asserts on the printed
 * output and on the tables.
 */
package fr.mirator.ucnoel2025;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

/** The server side, each case through the start: console lines in, output and MariaDB read back. */
class ServerJobsTest extends Host {
    /**
     * The directory where loadJson writes its files under the run directory.
     */
    static final Path CONFIG = DIR.resolve("config/ucnoel2025");

    @Test
    void startWritesConfigsAndCreatesTables() throws Exception {
        // Dropping every table and deleting both configs forces the creation path.
        for (String table : tables()) sql("DROP TABLE " + table);
        Files.deleteIfExists(CONFIG.resolve("connection.json"));
        Files.deleteIfExists(CONFIG.resolve("pokemon_daily.json"));
        String out = run();
        // Pretty printing puts a space after the colon, and this match relies on it.
        assertTrue(Files.readString(CONFIG.resolve("connection.json")).contains("\"database\": \"ucnoel2025\""));
        assertTrue(Files.readString(CONFIG.resolve("pokemon_daily.json")).contains("snover"));
        // Seven objective tables plus the species list and the ranking.
        assertEquals(9, tables().size());
        assertTrue(out.contains("Connection BDD réussi"), out);
    }

    @Test
    void joinGivesRowsAndADailyQuest() throws Exception {
        run("join Alice");
        for (String table : tables()) {
            // Each objective table gets exactly one row for Alice from ensurePlayer, while the
            // list and ranking tables stay empty.
            if (!table.equals("noel_lancer_boule_pokemon") && !table.equals("noel_classement")) assertEquals(List.of("Alice"), query("SELECT player FROM " + table), table);
        }
        // The quest join handler has drawn a nonzero id.
        assertNotEquals(0, value("noel_quotidien", "questId", "Alice"));
    }

    @Test
    void noelSendsTheDataThenOpensTheScreen() throws Exception {
        set("noel_craft", "bougies", "Alice", 7);
        set("noel_quotidien", "questId", "Alice", 1);
        String out = run("join Alice", "as Alice noel");
        // The 7 is the seeded bougies value; quest 1 is snover with 0 of 3 captured.
        assertTrue(out.contains("[screen] text \"- Craft 7/128 Bougies\""), out);
        assertTrue(out.contains("[screen] text \"- Capturer 0/3 snover\""), out);
    }

    @Test
    void bouleDeNeigeListIsSortedWithAlternatingColours() throws Exception {
        // Raw rows: the reply sorts them ignoring case, putting abra before Delibird, and
        // alternates §f and §b between names.
        for (String species : List.of("Snover", "abra", "Delibird")) sql("INSERT INTO noel_lancer_boule_pokemon VALUES (?, ?)", "Alice", species);
        // Bob has no rows in the list table, so he gets the empty-list message.
        String out = run("join Alice", "join Bob", "as Alice boule-de-neige-list", "as Bob boule-de-neige-list");
        assertTrue(out.contains("[Alice] §b§nTa Liste :§r §fabra§7, §bDelibird§7, §fSnover\n"), out);
        assertTrue(out.contains("[Bob] §cTu n'as encore touché aucun Pokémon !"), out);
    }

    @Test
    void reloadReadsTheDailyConfigAgainForOperatorsOnly() throws Exception {
        set("noel_quotidien", "questId", "Alice", 1);
        // A first run makes sure pokemon_daily.json exists before it is read and edited.
        run();
        Path daily = CONFIG.resolve("pokemon_daily.json");
        String original = Files.readString(daily);
        try {
            Runnable edit = () -> {
                try {
                    // Replaces the first quest's quantity, snover's 3, with 9. The match depends
                    // on the pretty-printed spacing.
                    Files.writeString(daily, original.replaceFirst("\"quantite\": 3", "\"quantite\": 9"));
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            };
            // After the edit, Alice's reload is refused as unknown and her screen still shows 0/3.
            // The console reload then succeeds, and her next screen shows 0/9.
            String out = run("join Alice", "#sleep 4", edit, "as Alice ucnoel2025-reload", "as Alice noel", "ucnoel2025-reload", "as Alice noel");
            assertTrue(out.contains("[Alice] Unknown or incomplete command: ucnoel2025-reload"), out);
            assertTrue(out.contains("[server] §bConfiguration UCNoel2025 rechargée avec succès."), out);
            assertTrue(out.indexOf("\"- Capturer 0/3 snover\"") < out.indexOf("\"- Capturer 0/9 snover\""), out);
        } finally {
            // Restores the file so that later tests see the defaults.
            Files.writeString(daily, original);
        }
    }

    @Test
    void snowballCountsEachWildSpeciesOnceAndFinishesAt250() throws Exception {
        // The second snover is a repeat and the owned delibird is not counted, which leaves one
        // species and a count of 1.
        String out = run("join Alice", "snowball Alice snover", "snowball Alice snover", "snowball Alice delibird owned");
        assertTrue(out.contains("Tu as déjà §bSnover§f dans ta liste. §b1§f/§b250"), out);
        assertEquals(List.of("Snover"), query("SELECT pokemon FROM noel_lancer_boule_pokemon"));
        assertEquals(1, value("noel_lancer_boule", "quantity", "Alice"));
        set("noel_lancer_boule", "quantity", "Alice", 249);
        // From 249, regice reaches 250 and finishes the objective; kyurem afterwards gets no reply
        // naming it.
        out = run("join Alice", "snowball Alice regice", "snowball Alice kyurem");
        assertTrue(out.contains("Tu viens de terminer l'objectif des boules de neige."), out);
        assertFalse(out.contains("Kyurem"), out);
        assertEquals(1, value("noel_lancer_boule", "objectifIsFinish", "Alice"));
    }

    @Test
    void craftCountsCandlesAndFinishesAt128() throws Exception {
        // stick is ignored. 100 candle plus 28 red_candle reach 128 and finish, and the final
        // candle leaves the value at 128.
        String out = run("join Alice", "craft Alice stick 4", "craft Alice candle 100", "craft Alice red_candle 28", "craft Alice candle 1");
        assertTrue(out.contains("Bougie §f128§f/§b128"), out);
        assertTrue(out.contains("Vous venez de terminer l'objectif de craft."), out);
        assertEquals(128, value("noel_craft", "bougies", "Alice"));
        assertEquals(1, value("noel_craft", "objectifIsFinish", "Alice"));
    }

    @Test
    void captureFinishesOnceAllThreeTargetsAreReached() throws Exception {
        set("noel_capture", "pomdepik", "Alice", 14);
        set("noel_capture", "cadoizo", "Alice", 5);
        // 14 plus one Snover gives 15. With cadoizo already at 5, the third Crabominable completes
        // all three targets.
        String out = run("join Alice", "capture Alice snover", "capture Alice crabominable", "capture Alice crabominable", "capture Alice crabominable");
        assertTrue(out.contains("§bPomdepik §f15§f/§b15"), out);
        assertTrue(out.contains("Vous venez de terminer l'objectif de capture."), out);
        assertEquals(1, value("noel_capture", "objectifIsFinish", "Alice"));
    }

    @Test
    void killCountsIceTypesWithADelibirdInTheParty() throws Exception {
        set("noel_kill", "glace", "Alice", 48);
        // Alice starts at 48. pikachu is not counted, her vanillite gives 49 and snorunt gives 50.
        // Bob has no Delibird, so his kill leaves him at 0.
        String out = run("join Alice", "join Bob", "party Alice snover delibird", "kill Alice pikachu", "kill Alice vanillite", "kill Bob vanillite", "kill Alice snorunt");
        assertTrue(out.contains("Vous venez de terminer l'objectif de kill."), out);
        assertEquals(50, value("noel_kill", "glace", "Alice"));
        assertEquals(0, value("noel_kill", "glace", "Bob"));
    }

    @Test
    void bonusFinishesOnceWithItsTwoRewards() throws Exception {
        // Two listed species are captured but only the first pays out: one key and one cookie.
        String out = run("join Alice", "capture Alice abomasnow", "capture Alice kyurem");
        assertEquals(1, out.split("crate key give noel2025speciale 1 Alice").length - 1, out);
        assertTrue(out.contains("[server] cookie give Alice random_shiny 1"), out);
        assertEquals(1, value("noel_legendary", "objectifIsFinish", "Alice"));
    }

    @Test
    void dailyQuestCountsItsSpeciesUpToTheQuantity() throws Exception {
        set("noel_quotidien", "questId", "Alice", 1);
        // Quest 1 is snover with quantity 3. The vanillite is ignored, and the fourth Snover comes
        // after the target is reached.
        String out = run("join Alice", "capture Alice vanillite", "capture Alice snover", "capture Alice snover", "capture Alice snover", "capture Alice snover");
        assertTrue(out.contains("Vous venez de terminer votre quête journalière !"), out);
        assertEquals(3, value("noel_quotidien", "pokemonQuantity", "Alice"));
    }

    @Test
    void dailyResetAtMidnightOnSpawnOnly() throws Exception {
        // The same seed runs once per server name, and only spawn should reset.
        for (String server : List.of("survie", "spawn")) {
            set("noel_quotidien", "questId", "Alice", 99);
            set("noel_quotidien", "pokemonQuantity", "Alice", 2);
            set("noel_recompense", "haveTakeRecompenseJournalier", "Alice", 1);
            // faketime starts the child's clock nine seconds before midnight, and the
            // eleven-second sleep crosses it. 99 is a quest id absent from the default config, so
            // any reset is visible.
            run(List.of("env", "FAKETIME_DONT_FAKE_MONOTONIC=1", "faketime", "2026-12-24 23:59:51"), List.of("-Dserver_name=" + server), "join Alice", "#sleep 11");
            boolean reset = server.equals("spawn");
            // On spawn the id changes, the count returns to 0 and the daily reward flag clears; on
            // survie all three keep their seeded values.
            assertEquals(reset, value("noel_quotidien", "questId", "Alice") != 99, server);
            assertEquals(reset ? 0 : 2, value("noel_quotidien", "pokemonQuantity", "Alice"), server);
            assertEquals(reset ? 0 : 1, value("noel_recompense", "haveTakeRecompenseJournalier", "Alice"), server);
        }
    }

    @Test
    void stopClosesTheDatabaseConnection() throws Exception {
        // MariaDB raises ABORTED_CLIENTS when a client drops without closing its connection, so an
        // unchanged value shows that stop closed it.
        String aborted = "SELECT VARIABLE_VALUE FROM information_schema.global_status WHERE VARIABLE_NAME = 'ABORTED_CLIENTS'";
        String before = query(aborted).get(0);
        assertTrue(run("join Alice").contains("[server] Stopped"));
        assertEquals(before, query(aborted).get(0));
    }
}
