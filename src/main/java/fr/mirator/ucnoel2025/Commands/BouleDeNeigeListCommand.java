/*
 * Adds a player chat command that fetches the Pokémon names LancerBouleDatabase holds for the
 * caller's name and sends them back as one message. register only hooks the command-registration
 * callback, so the command is added whenever that callback fires. An empty list gets a single red
 * notice; otherwise the names are sorted ignoring case and shown in alternating colours.
 */
package fr.mirator.ucnoel2025.Commands;

import com.mojang.brigadier.CommandDispatcher;

import fr.mirator.ucnoel2025.Database.LancerBouleDatabase;

import java.util.List;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class BouleDeNeigeListCommand {

    public static void register() {
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            registerCommand(dispatcher);
        });
    }

    private static void registerCommand(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(
                class_2170.method_9247("boule-de-neige-list")
                        .requires(source -> source.method_9259(-1))
                        .executes(ctx -> {
                            class_3222 player = ctx.getSource().method_9207();
                            String playerName = player.method_5477().getString();

                            List<String> pokemons = LancerBouleDatabase.getPokemonList(playerName);

                            if (pokemons.isEmpty()) {
                                player.method_43496(class_2561.method_43470("§cTu n'as encore touché aucun Pokémon !"));
                                // Both branches return 1, so the command counts as successful even
                                // when nothing was found.
                                return 1;
                            }

                            // The sort works in place on the list the database returned, so that
                            // list must be mutable; ignoring case keeps "abra" between "Abomasnow"
                            // and "Bulbizarre" instead of after every capitalised name.
                            pokemons.sort(String::compareToIgnoreCase);

                            StringBuilder sb = new StringBuilder();
                            sb.append("§b§nTa Liste :§r ");

                            boolean isWhite = true;

                            // The colour flips on each entry. For ["Abra", "evoli", "Pikachu"] the
                            // line reads white Abra, aqua evoli, white Pikachu, with a grey comma
                            // after every name but the last.
                            for (int i = 0; i < pokemons.size(); i++) {
                                String color = isWhite ? "§f" : "§b";
                                sb.append(color).append(pokemons.get(i));

                                if (i < pokemons.size() - 1) {
                                    sb.append("§7, ");
                                }

                                isWhite = !isWhite;
                            }

                            player.method_43496(class_2561.method_43470(sb.toString()));

                            return 1;
                        })
        );
    }
}
