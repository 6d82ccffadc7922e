/*
 * Advances the daily quest on each capture. The player's quest id selects a species and a quantity
 * from PokemonDailyConfig, and each matching capture adds 1 until the quantity is reached, with
 * messages for progress and for completion.
 */
package fr.mirator.ucnoel2025.Listeners.QuotidienneQuest;

import com.cobblemon.mod.common.api.Priority;
import com.cobblemon.mod.common.api.events.CobblemonEvents;

import fr.mirator.ucnoel2025.Config.PokemonDailyConfig;
import fr.mirator.ucnoel2025.Database.QuotidienDatabase;
import fr.mirator.ucnoel2025.Main;
import fr.mirator.ucnoel2025.Utils.PlayerUtils;

import kotlin.Unit;

import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3417;

public class QuotidienObjectifListeners {
    public static void register() {
        CobblemonEvents.POKEMON_CAPTURED.subscribe(Priority.NORMAL, event -> {
            class_3222 player = event.getPlayer();
            String playerName = player.method_5477().getString();
            String pokemonName = event.getPokemon().getSpecies().getName();
            int id = QuotidienDatabase.getQuestId(playerName);
            // The comparison ignores case because config names are lowercase, such as "snover" for
            // a captured "Snover". An id missing from the config yields null, which never matches,
            // so players without a quest are skipped.
            if (!pokemonName.equalsIgnoreCase(PokemonDailyConfig.INSTANCE.getPokemonNameById(id))) return Unit.INSTANCE;

            int quantite = PokemonDailyConfig.INSTANCE.getQuantiteById(id);
            // Quête déjà terminée
            if (QuotidienDatabase.getPokemonQuantity(playerName) >= quantite) return Unit.INSTANCE;

            // With quest 1 (snover, 3), a vanillite is ignored and four Snover captures leave the
            // count at 3.
            QuotidienDatabase.addPokemonQuantity(playerName, 1);
            int quantity = QuotidienDatabase.getPokemonQuantity(playerName);
            player.method_43496(class_2561.method_43470(Main.PREFIX + "Vous venez de capturer un §b" + pokemonName + " §f" + quantity + "§f/§b" + quantite));
            // Only the capture that reaches the quantity gets here, because the check above
            // returns once the count already meets it.
            if (quantity >= quantite) {
                player.method_43496(class_2561.method_43470(Main.PREFIX + "Vous venez de terminer votre quête journalière !"));
                PlayerUtils.playSoundForPlayer(player, class_3417.field_14958);
            }
            return Unit.INSTANCE;
        });
    }
}
