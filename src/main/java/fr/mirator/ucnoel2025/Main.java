/*
 * Server-side initializer: it skips client environments, loads the database and daily-Pokémon
 * configs, and opens the database. It then registers the network payload types with their server
 * receivers, three commands, lifecycle hooks, the objective listeners and daily-quest handling.
 * SERVER is filled only once the server has started, and the database is closed when the server
 * stops. The daily-quest tick listener is registered only on the server whose configured name is
 * "spawn".
 */
package fr.mirator.ucnoel2025;

import fr.mirator.ucgeneralfabric.Config.ServerNameConfig;
import fr.mirator.ucnoel2025.Commands.BouleDeNeigeListCommand;
import fr.mirator.ucnoel2025.Commands.NoelCommand;
import fr.mirator.ucnoel2025.Commands.ReloadCommand;
import fr.mirator.ucnoel2025.Config.ConnectionBDDConfig;
import fr.mirator.ucnoel2025.Config.PokemonDailyConfig;
import fr.mirator.ucnoel2025.Database.DatabaseManager;
import fr.mirator.ucnoel2025.Listeners.CaptureObjectifListeners;
import fr.mirator.ucnoel2025.Listeners.KillObjectifListeners;
import fr.mirator.ucnoel2025.Listeners.LegendaryObjectifListeners;
import fr.mirator.ucnoel2025.Listeners.OnPlayerJoin;
import fr.mirator.ucnoel2025.Listeners.QuotidienneQuest.DailyQuestScheduler;
import fr.mirator.ucnoel2025.Listeners.QuotidienneQuest.OnPlayerJoinQuestQuotidienne;
import fr.mirator.ucnoel2025.Listeners.QuotidienneQuest.QuotidienObjectifListeners;
import fr.mirator.ucnoel2025.PayloadServer.DailyReward.ClientToServerDailyRewardPayload;
import fr.mirator.ucnoel2025.PayloadServer.DailyReward.DailyServerNetworkHandler;
import fr.mirator.ucnoel2025.PayloadServer.GUIData.GUIDataPayload;
import fr.mirator.ucnoel2025.PayloadServer.OpenGUI.RequestToClientOpenNoel;
import fr.mirator.ucnoel2025.PayloadServer.PrincipalReward.ClientToServerPrincipalRewardPayload;
import fr.mirator.ucnoel2025.PayloadServer.PrincipalReward.PrincipalServerNetworkHandler;

import java.sql.SQLException;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.server.MinecraftServer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Main implements ModInitializer {
    public static final String MOD_ID = "ucnoel2025";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    public static final String PREFIX = "§b§lNoël §f§l>>§r ";
    public static MinecraftServer SERVER;

    @Override
    public void onInitialize() {
        //Ignore si c'est le client
        if(FabricLoader.getInstance().getEnvironmentType() == EnvType.CLIENT) {
            // Returning here keeps the database connection and the server receivers off the
            // client; client setup lives in UCNoel2025Client.
            return;
        }

        ConnectionBDDConfig.load();
        PokemonDailyConfig.load();
        try {
            DatabaseManager.init();
            LOGGER.info("§aConnection BDD réussi !");
        } catch (SQLException e) {
            // A failed connection is rethrown unchecked, which ends initialization at this point,
            // so none of the payloads, commands or listeners below get registered.
            throw new RuntimeException(e);
        }

        OnPlayerJoin.onPlayerJoinServer();

        RequestToClientOpenNoel.registerCommon();

        //Network Server-Client
        GUIDataPayload.registerCommon();

        ClientToServerDailyRewardPayload.registerCommon();
        // Each payload type is registered ahead of the receiver that handles it.
        DailyServerNetworkHandler.registerServerReceivers();

        ClientToServerPrincipalRewardPayload.registerCommon();
        PrincipalServerNetworkHandler.registerServerReceivers();

        //Commandes
        ReloadCommand.register();
        NoelCommand.register();
        BouleDeNeigeListCommand.register();

        ServerLifecycleEvents.SERVER_STARTED.register(server -> {
            // SERVER stays null until this event fires, so any code that reads it during
            // initialization or before startup finishes gets null.
            SERVER = server;
        });
        ServerLifecycleEvents.SERVER_STOPPING.register(server -> {
            DatabaseManager.close();
        });

        //Listeners
        CaptureObjectifListeners.register();
        KillObjectifListeners.register();
        LegendaryObjectifListeners.register();

        //Quotidienne
        OnPlayerJoinQuestQuotidienne.onPlayerJoinServer();
        QuotidienObjectifListeners.register();
        // The name is compared ignoring case, so "Spawn" also matches; every other server keeps
        // the daily listeners but never registers the tick scheduler.
        if(ServerNameConfig.INSTANCE.server_name.equalsIgnoreCase("spawn")) {
            DailyQuestScheduler.registerTickListener();
        }
    }
}
