package fr.mirator.ucnoel2025.Listeners;

import fr.mirator.ucnoel2025.Database.DatabaseManager;

import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;

public class OnPlayerJoin {
    public static void onPlayerJoinServer() {
        // Une ligne par table d'objectif pour chaque joueur qui se connecte
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) ->
                DatabaseManager.ensurePlayer(handler.field_14140.method_5477().getString()));
    }
}
