// Stand-in for the game host: a dedicated server with one connected client in one JVM, driven by console lines (loaded by host.launch.Launcher).
package host;

import com.cobblemon.mod.common.Cobblemon;
import com.cobblemon.mod.common.api.events.CobblemonEvents;
import com.cobblemon.mod.common.api.events.pokemon.PokemonCapturedEvent;
import com.cobblemon.mod.common.api.pokemon.PokemonSpecies;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1282;
import net.minecraft.class_1680;
import net.minecraft.class_1734;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3966;
import net.minecraft.class_746;
import net.minecraft.server.MinecraftServer;

public class Console {
    static final MinecraftServer server = new MinecraftServer();
    static volatile boolean running = true;
    static Robot robot;

    public static void main(String[] args) throws Exception {
        FabricLoader.setEnvironmentType(EnvType.SERVER);
        // Entrypoints of every fabric.mod.json on the class path, as Fabric Loader calls them
        for (URL url : Collections.list(Console.class.getClassLoader().getResources("fabric.mod.json"))) {
            JsonObject entrypoints = JsonParser.parseString(new String(url.openStream().readAllBytes())).getAsJsonObject().getAsJsonObject("entrypoints");
            for (var e : entrypoints.getAsJsonArray("main")) ((ModInitializer) Class.forName(e.getAsString()).getConstructor().newInstance()).onInitialize();
            for (var e : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) Class.forName(e.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
        CommandRegistrationCallback.EVENT.invoker().register(server.method_3734().dispatcher, null, class_2170.class_5364.field_25420);
        ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(server);
        server.thread = new Thread(() -> {
            while (running) {
                server.runTasks();
                ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(server);
                try { Thread.sleep(50); } catch (InterruptedException e) { return; }
            }
        }, "Server thread");
        server.thread.start();
        System.out.println("[server] Done: server started");
        class_310 client = class_310.method_1551();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
            String[] w = line.trim().split("\\s+");
            if (w[0].isEmpty()) continue;
            if (w[0].equals("mouse") || w[0].equals("click")) {
                if (robot == null) robot = new Robot();
                client.method_22683().method_4490(); // la fenêtre existe avant que la souris bouge
                robot.mouseMove(Integer.parseInt(w[1]), Integer.parseInt(w[2]));
                if (w[0].equals("click")) { robot.mousePress(InputEvent.BUTTON1_DOWN_MASK); robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK); }
                robot.waitForIdle();
                Thread.sleep(100);
                client.render();
            } else {
                String l = line.trim();
                onServer(() -> serverLine(w, l));
            }
            // Ce que le serveur envoie au client, puis ce que le client renvoie au serveur
            for (int i = 0; i < 3; i++) { client.runTasks(); onServer(() -> {}); }
        }
        onServer(() -> ServerLifecycleEvents.SERVER_STOPPING.invoker().onServerStopping(server));
        running = false;
        server.thread.join();
        System.out.println("[server] Stopped");
        System.exit(0);
    }

    static void onServer(Runnable task) {
        CompletableFuture<Void> done = new CompletableFuture<>();
        server.execute(() -> { try { task.run(); done.complete(null); } catch (Throwable t) { t.printStackTrace(System.out); done.complete(null); } });
        done.join();
    }

    static void serverLine(String[] w, String line) {
        class_3222 player = w.length > 1 ? server.method_3760().method_14566(w[1]) : null;
        switch (w[0]) {
            case "join" -> {
                class_3222 joined = new class_3222(server, w[1]);
                server.method_3760().add(joined);
                class_310.method_1551().field_1724 = new class_746(w[1]);
                System.out.println("[server] " + w[1] + " joined the game");
                ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(joined.field_13987, null, server);
            }
            case "as" -> server.method_3734().method_44252(new class_2168(server, player, 0), line.split("\\s+", 3)[2]);
            case "capture" -> CobblemonEvents.POKEMON_CAPTURED.emit(new PokemonCapturedEvent(pokemon(w[2], false), player));
            case "kill" -> ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(new PokemonEntity(pokemon(w[2], true)), new class_1282(player));
            case "party" -> Arrays.stream(w, 2, w.length).forEach(s -> Cobblemon.INSTANCE.getStorage().getParty(player).add(pokemon(s, false)));
            case "craft" -> new class_1734(player).method_7667(player, new class_1799(new class_1792("minecraft:" + w[2]), Integer.parseInt(w[3])));
            case "snowball" -> {
                class_1680 ball = new class_1680();
                ball.method_7432(player);
                ball.method_7488(new class_3966(new PokemonEntity(pokemon(w[2], w.length < 4))));
            }
            default -> server.method_3734().method_44252(server.method_3739(), line);
        }
    }

    static Pokemon pokemon(String species, boolean wild) {
        Pokemon pokemon = new Pokemon();
        pokemon.setSpecies(PokemonSpecies.INSTANCE.getByName(species.toLowerCase()));
        pokemon.setWild(wild);
        return pokemon;
    }
}
