/*
 * On each Cobblemon capture, counts Snover, Delibird and Crabominable toward their per-species
 * targets in noel_capture, then marks the capture objective finished once all three targets are
 * met. The display name chosen by the switch also names the column once lowercased. Every count
 * shown to the player is reread from the database after the increment.
 */
package fr.mirator.ucnoel2025.Listeners;

import com.cobblemon.mod.common.api.Priority;
import com.cobblemon.mod.common.api.events.CobblemonEvents;

import fr.mirator.ucnoel2025.Database.CaptureDatabase;
import fr.mirator.ucnoel2025.Main;
import fr.mirator.ucnoel2025.Utils.PlayerUtils;

import kotlin.Unit;

import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3417;

public class CaptureObjectifListeners {
    public static void register() {
        CobblemonEvents.POKEMON_CAPTURED.subscribe(Priority.NORMAL, event -> {
            class_3222 player = event.getPlayer();
            String playerName = player.method_5477().getString();
            // Objectif terminé : plus rien à compter
            if (CaptureDatabase.getObjectifValue(playerName, "objectifIsFinish") == 1) return Unit.INSTANCE;

            String name;
            int target;
            // Species names are matched exactly as getName() returns them. Any other species ends
            // the handler without a database write.
            switch (event.getPokemon().getSpecies().getName()) {
                case "Snover" -> { name = "Pomdepik"; target = 15; }
                case "Delibird" -> { name = "Cadoizo"; target = 5; }
                case "Crabominable" -> { name = "Crabominable"; target = 3; }
                default -> { return Unit.INSTANCE; }
            }
            // Pomdepik becomes pomdepik, which matches the column created by DatabaseManager.
            String column = name.toLowerCase();
            // Counting stops at the target: with pomdepik at 15, a further Snover adds nothing.
            if (CaptureDatabase.getObjectifValue(playerName, column) < target) {
                CaptureDatabase.setObjectifValue(playerName, column, 1);
                player.method_43496(class_2561.method_43470(Main.PREFIX + "Vous venez de capturer un §b" + name + " §f" + CaptureDatabase.getObjectifValue(playerName, column) + "§f/§b" + target));
            }
            // Les trois cibles atteintes : objectif terminé
            if (CaptureDatabase.getObjectifValue(playerName, "pomdepik") >= 15
                    && CaptureDatabase.getObjectifValue(playerName, "cadoizo") >= 5
                    && CaptureDatabase.getObjectifValue(playerName, "crabominable") >= 3) {
                // This runs after any matching capture once all three targets hold, even a capture
                // that added nothing. Adding 1 turns 0 into 1, and the early return above then
                // blocks a second pass. Starting from 14, 5 and 0, one Snover and three
                // Crabominable finish it on the last capture.
                CaptureDatabase.setObjectifValue(playerName, "objectifIsFinish", 1);
                player.method_43496(class_2561.method_43470(Main.PREFIX + "Vous venez de terminer l'objectif de capture."));
                PlayerUtils.playSoundForPlayer(player, class_3417.field_14958);
            }
            return Unit.INSTANCE;
        });
    }
}
