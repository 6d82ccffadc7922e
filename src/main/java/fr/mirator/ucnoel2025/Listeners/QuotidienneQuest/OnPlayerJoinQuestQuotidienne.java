/*
 * Registers a connection handler that draws a random daily quest for a joining player whose stored
 * quest id reads 0, which includes a player with no row yet.
 */
package fr.mirator.ucnoel2025.Listeners.QuotidienneQuest;

import fr.mirator.ucnoel2025.Config.PokemonDailyConfig;
import fr.mirator.ucnoel2025.Database.QuotidienDatabase;

import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;

public class OnPlayerJoinQuestQuotidienne {
    public static void onPlayerJoinServer() {
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            String playerName = handler.field_14140.method_5477().getString();
            // Pas encore de quête : on en tire une au hasard
            if (!QuotidienDatabase.hasQuest(playerName)) {
                // setQuest upserts, so this works whether or not the row-creating join handler has
                // already run.
                QuotidienDatabase.setQuest(playerName, PokemonDailyConfig.INSTANCE.getRandomId());
            }
        });
    }
}
