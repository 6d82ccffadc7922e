/*
 * Drives the event screen through the console host. Rows are seeded with set or sql, the player
 * opens the screen with noel, and mouse or click lines produce the [screen] and [server] output
 * lines that the asserts search. Each test starts from empty tables, and Alice's rows come from
 * join.
 */
package fr.mirator.ucnoel2025;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The event screen, its two reward claims and the ranking it shows, on the real GLFW window under Xvfb (DISPLAY).
 * The 854x480 window puts the 380x220 panel at 237,130.
 */
class ClientJobsTest extends Host {
    /**
     * Window pixel positions of the two claim buttons, passed straight to click.
     */
    static final String MAIN_BUTTON = "322 333", DAILY_BUTTON = "530 243";

    @Test
    void screenShowsThePlayersProgressAndTooltips() throws Exception {
        set("noel_lancer_boule", "quantity", "Alice", 12);
        set("noel_kill", "glace", "Alice", 3);
        set("noel_capture", "cadoizo", "Alice", 2);
        set("noel_quotidien", "questId", "Alice", 2);
        set("noel_legendary", "objectifIsFinish", "Alice", 1);
        // The seeded values come back in the texts as 12 of 250, 3 of 50 and 2 of 5. Quest id 2 is
        // vanillite in the default daily config, hence its model item.
        String out = run("join Alice", "as Alice noel", "mouse 520 300");
        assertTrue(out.contains("[screen] text \"- Lancer 12/250 Boules de Neige sur \""), out);
        assertTrue(out.contains("[screen] text \"- Tuer 3/50 Pokemon Glace avec \""), out);
        assertTrue(out.contains("[screen] text \" 2/5 Cadoizo \""), out);
        assertTrue(out.contains("[screen] item cobblemon:pokemon_model/vanillite"), out);
        assertTrue(out.contains("[screen] tooltip 520,300: §eObjectif Bonus |"), out);
        // The legendary objectifIsFinish of 1 shows as OUI in the tooltip hovered at 520,300.
        assertTrue(out.contains("§7Objectif Terminé : OUI"), out);
        assertFalse(out.contains("MISSING"), out);
    }

    @Test
    void rankingShowsTheCommunityBarAndTheFirstTen() throws Exception {
        // Direct inserts take ids 1 and 2, so the tooltip lists Bob first and Carol second.
        sql("INSERT INTO noel_classement (player) VALUES ('Bob'), ('Carol')");
        String out = run("join Alice", "as Alice noel", "mouse 418 185", "mouse 300 160");
        assertTrue(out.contains("[screen] texture ucnoel2025:progress_full.png 244,153 9x16"), out);
        assertTrue(out.contains("[screen] tooltip 418,185:   §fClassement TOP 10 : | §71. Bob | §72. Carol\n"), out);
        // The 2 is the row count of noel_classement.
        assertTrue(out.contains("§7Progression : §a2§7 / §f80"), out);
    }

    @Test
    void mainRewardClickClaimsOnceAllObjectivesAreFinished() throws Exception {
        // Without any finished flags the claim is refused.
        String out = run("join Alice", "as Alice noel", "click " + MAIN_BUTTON);
        assertTrue(out.contains("§cVous n'avez pas encore terminé tous les objectifs de la quête principale."), out);
        // Only the four main objectives need their flags; the legendary flag stays unset.
        for (String table : List.of("noel_capture", "noel_craft", "noel_kill", "noel_lancer_boule")) set(table, "objectifIsFinish", "Alice", 1);
        // Two claims in one run, one second apart: the first gives the rewards and the second is
        // refused.
        out = run("join Alice", "as Alice noel", "click " + MAIN_BUTTON, "#sleep 1", "as Alice noel", "click " + MAIN_BUTTON);
        assertTrue(out.contains("[server] checkinventoryfull Alice\n[server] givemoney Alice 300000\n[server] crate key give noel2025commun 1 Alice"), out);
        assertTrue(out.contains("[server] bv §b§lNoël §f§l>>§r §fAlice §bvient de finir la quête Noel !"), out);
        assertTrue(out.contains("§cVous avez déjà récupéré votre récompense de la quête principale."), out);
        // split leaves one more piece than there are matches, so this requires exactly one
        // givemoney.
        assertEquals(1, out.split("givemoney").length - 1, out);
        // A successful main claim adds the player to the ranking.
        assertEquals(List.of("Alice"), query("SELECT player FROM noel_classement"));
    }

    @Test
    void dailyRewardClickGivesOneKeyOnceTheTargetIsReached() throws Exception {
        set("noel_quotidien", "questId", "Alice", 1);
        set("noel_quotidien", "pokemonQuantity", "Alice", 2);
        // Quest 1 is snover with quantity 3 in the default config, so a count of 2 is refused.
        String out = run("join Alice", "as Alice noel", "click " + DAILY_BUTTON);
        assertTrue(out.contains("§cVous n'avez pas encore terminé l'objectif de votre quête journalière."), out);
        set("noel_quotidien", "pokemonQuantity", "Alice", 3);
        // With the count at 3 the first click pays and the second is refused.
        out = run("join Alice", "as Alice noel", "click " + DAILY_BUTTON, "#sleep 1", "as Alice noel", "click " + DAILY_BUTTON);
        // Requires exactly one key of any of the three tiers across both clicks.
        assertEquals(1, out.split("\\[server\\] crate key give noel2025(commun|rare|epic) 1 Alice").length - 1, out);
        assertTrue(out.contains("§cVous avez déjà récupéré votre récompense journalière."), out);
        assertEquals(1, value("noel_recompense", "haveTakeRecompenseJournalier", "Alice"));
    }
}
