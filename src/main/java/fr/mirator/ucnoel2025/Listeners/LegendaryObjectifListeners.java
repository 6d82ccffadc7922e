/*
 * Grants a one-time bonus the first time a player captures one of three listed species. The flag
 * in noel_legendary is raised, two server commands hand out the rewards, and a message lists them.
 */
package fr.mirator.ucnoel2025.Listeners;

import com.cobblemon.mod.common.api.Priority;
import com.cobblemon.mod.common.api.events.CobblemonEvents;

import fr.mirator.ucnoel2025.Database.LegendaryObjectifDatabase;
import fr.mirator.ucnoel2025.Main;

import java.util.List;

import kotlin.Unit;

import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class LegendaryObjectifListeners {
    public static void register() {
        CobblemonEvents.POKEMON_CAPTURED.subscribe(Priority.NORMAL, event -> {
            // Blizzeval (Abomasnow), Regice ou Kyurem
            if (!List.of("Abomasnow", "Regice", "Kyurem").contains(event.getPokemon().getSpecies().getName())) return Unit.INSTANCE;
            class_3222 player = event.getPlayer();
            String playerName = player.method_5477().getString();
            // L'objectif bonus ne se termine qu'une fois
            if (LegendaryObjectifDatabase.getObjectifValue(playerName) >= 1) return Unit.INSTANCE;

            // The flag goes up before the commands run. A later listed capture, such as Kyurem
            // after Abomasnow, therefore returns at the check above and gives no second key.
            LegendaryObjectifDatabase.setObjectifValue(playerName, 1);
            // Both command strings go through method_44252 with Main.SERVER.method_3739() as the
            // source, with the player's name spliced in.
            player.method_5682().method_3734().method_44252(Main.SERVER.method_3739(), "cookie give " + playerName + " random_shiny 1");
            player.method_5682().method_3734().method_44252(Main.SERVER.method_3739(), "crate key give noel2025speciale 1 " + playerName);
            player.method_43496(class_2561.method_43470(Main.PREFIX + "Vous venez de terminer l'objectif bonus ! Vous recevez §9§lx1 Cookie Random Shiny §fet §6§lx1 Clef Spéciale"));
            return Unit.INSTANCE;
        });
    }
}
