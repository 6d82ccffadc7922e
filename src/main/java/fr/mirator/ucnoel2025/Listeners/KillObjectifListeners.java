/*
 * Counts ice-type Pokémon kills toward a goal of 50 in noel_kill, but only while a Delibird is in
 * the killer's party, and flags the objective finished on reaching 50. The checks run cheapest
 * first: entity and source types, then Pokémon types, then the database, then the party.
 */
package fr.mirator.ucnoel2025.Listeners;

import com.cobblemon.mod.common.Cobblemon;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;

import fr.mirator.ucnoel2025.Database.KillDatabase;
import fr.mirator.ucnoel2025.Main;
import fr.mirator.ucnoel2025.Utils.PlayerUtils;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3417;

public class KillObjectifListeners {
    public static void register() {
        ServerLivingEntityEvents.AFTER_DEATH.register((entity, damageSource) -> {
            // Only deaths where the entity is a PokemonEntity and damageSource.method_5529() is a
            // class_3222 go on to be counted.
            if (!(entity instanceof PokemonEntity pokemonEntity) || !(damageSource.method_5529() instanceof class_3222 player)) return;

            // Pokémon de type Glace uniquement
            boolean glace = false;
            // Any one of the Pokémon's types named exactly "ice" is enough.
            for (var type : pokemonEntity.getPokemon().getTypes()) if (type.getName().equals("ice")) glace = true;
            if (!glace) return;

            String playerName = player.method_5477().getString();
            if (KillDatabase.getObjectifValue(playerName, "objectifIsFinish") == 1) return;

            // Il faut un Cadoizo dans l'équipe
            boolean cadoizo = false;
            // Scans the whole party from Cobblemon storage for the species name "Delibird".
            for (var pokemon : Cobblemon.INSTANCE.getStorage().getParty(player)) if (pokemon.getSpecies().getName().equals("Delibird")) cadoizo = true;
            if (!cadoizo) return;

            // Increments first, then rereads, so the message shows the stored count: one kill
            // turns 48 into 49.
            KillDatabase.setObjectifValue(playerName, "glace", 1);
            int glaceQuantity = KillDatabase.getObjectifValue(playerName, "glace");
            player.method_43496(class_2561.method_43470(Main.PREFIX + "Vous venez de tuer un Pokémon §bGlace §f" + glaceQuantity + "§f/§b50"));
            // Uses >= so that a count already past 50 also finishes. The finish check above stops
            // any counting afterwards.
            if (glaceQuantity >= 50) {
                KillDatabase.setObjectifValue(playerName, "objectifIsFinish", 1);
                player.method_43496(class_2561.method_43470(Main.PREFIX + "Vous venez de terminer l'objectif de kill."));
                PlayerUtils.playSoundForPlayer(player, class_3417.field_14958);
            }
        });
    }
}
