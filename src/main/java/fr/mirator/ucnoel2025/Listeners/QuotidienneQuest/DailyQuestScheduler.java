/*
 * Detects a change of calendar date on server ticks. On that change it gives every stored player a
 * new random daily quest, clears the daily reward flags and announces the new quest to online
 * players.
 */
package fr.mirator.ucnoel2025.Listeners.QuotidienneQuest;

import fr.mirator.ucnoel2025.Config.PokemonDailyConfig;
import fr.mirator.ucnoel2025.Database.HaveTakeRecompenseDatabase;
import fr.mirator.ucnoel2025.Database.QuotidienDatabase;
import fr.mirator.ucnoel2025.Main;

import java.time.LocalDate;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class DailyQuestScheduler {
    /**
     * Set when the class loads, so the date in force at startup never triggers a reset, and a
     * midnight passed while the server is stopped goes unnoticed.
     */
    private static LocalDate lastDay = LocalDate.now();

    public static void registerTickListener() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            LocalDate today = LocalDate.now();
            // LocalDate.now() uses the system default time zone.
            if (today.equals(lastDay)) return;
            // Updated before the work, so every later tick returns above until the next date and
            // the reset runs once per date.
            lastDay = today;

            // Nouveau jour : nouvelle quête (compteur à 0) pour chaque joueur connu
            for (String playerName : QuotidienDatabase.getAllPlayers()) QuotidienDatabase.setQuest(playerName, PokemonDailyConfig.INSTANCE.getRandomId());
            // La récompense journalière peut de nouveau être récupérée
            HaveTakeRecompenseDatabase.resetJournalier();
            // Only players online at this tick are told. A new quest id can equal the old one,
            // since getRandomId draws independently.
            for (class_3222 player : server.method_3760().method_14571()) player.method_43496(class_2561.method_43470(Main.PREFIX + "Une nouvelle quête journalière est disponible !"));
        });
    }
}
