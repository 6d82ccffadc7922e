/*
 * Adds a command that rereads PokemonDailyConfig on demand and confirms the reload in the caller's
 * command feedback.
 */
package fr.mirator.ucnoel2025.Commands;

import com.mojang.brigadier.CommandDispatcher;

import fr.mirator.ucnoel2025.Config.PokemonDailyConfig;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;

public class ReloadCommand {

    public static void register() {
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            registerCommand(dispatcher);
        });
    }

    private static void registerCommand(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(
                class_2170.method_9247("ucnoel2025-reload")
                        .requires(source -> source.method_9259(4))
                        .executes(context -> {
                            PokemonDailyConfig.reload();
                            // The message is sent only after reload returns; if reload throws, the
                            // exception leaves the command before any confirmation is shown.
                            context.getSource().method_45068(class_2561.method_43470("§bConfiguration UCNoel2025 rechargée avec succès."));
                            return 1;
                        })
        );
    }
}
