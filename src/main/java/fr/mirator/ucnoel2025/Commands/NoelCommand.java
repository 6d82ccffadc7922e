/*
 * Adds a player command that first pushes the caller's GUI data through GuiServerSender and then
 * sends a RequestToClientOpenNoel payload, which the client answers by opening its main interface.
 */
package fr.mirator.ucnoel2025.Commands;

import com.mojang.brigadier.CommandDispatcher;

import fr.mirator.ucnoel2025.PayloadServer.GUIData.GuiServerSender;
import fr.mirator.ucnoel2025.PayloadServer.OpenGUI.RequestToClientOpenNoel;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_3222;

public class NoelCommand {
    public static void register() {
        CommandRegistrationCallback.EVENT.register((commandDispatcher, commandBuildContext, commandSelection) -> registerCommand(commandDispatcher));
    }

    private static void registerCommand(
            CommandDispatcher<class_2168> dispatcher
    ) {
        dispatcher.register(class_2170.method_9247("noel")
                .requires(source -> source.method_9259(-1))
                .executes(ctx -> {
                    class_3222 player = ctx.getSource().method_9207();
                    GuiServerSender.sendGuiData(player);
                    // The data is sent before the open request over the same connection, so it
                    // arrives first and the screen opens after the client has received it.
                    ServerPlayNetworking.send(player, new RequestToClientOpenNoel());
                    return 1;
                }));
    }
}
