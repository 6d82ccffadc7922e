// Stand-in for Fabric API's ClientPlayNetworking; client and server share the JVM.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry.Impl;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

/**
 * Unlike Fabric API, send needs no connection here: it round-trips the payload through its codec
 * and runs the server receiver, on the in-process server, for the player named like the local
 * client.
 */
public final class ClientPlayNetworking {
    static MinecraftServer server;
    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) { return Impl.S2C.receivers.putIfAbsent(type, handler) == null; }
    public static void send(class_8710 payload) {
        class_8710 received = Impl.C2S.pass(payload);
        class_3222 player = server.method_3760().method_14566(class_310.method_1551().field_1724.method_5477().getString());
        if (Impl.C2S.receivers.get(received.method_56479()) instanceof ServerPlayNetworking.PlayPayloadHandler handler) server.execute(() -> handler.receive(received, new ServerPlayNetworking.Ctx(server, player)));
    }
    // hôte : payload du serveur pour `to` ; seul le joueur local a un client ici
    public static void deliver(class_3222 to, class_8710 payload) {
        class_8710 received = Impl.S2C.pass(payload);
        class_310 client = class_310.method_1551();
        String name = to.method_5477().getString();
        server = to.method_5682();
        if (client.field_1724 == null || !client.field_1724.method_5477().getString().equals(name)) System.out.println("[" + name + "] payload " + received.method_56479().comp_2242());
        else if (Impl.S2C.receivers.get(received.method_56479()) instanceof PlayPayloadHandler handler) client.execute(() -> handler.receive(received, new Ctx(client, client.field_1724)));
    }
    public interface PlayPayloadHandler<T extends class_8710> { void receive(T payload, Context context); }
    public interface Context { class_310 client(); class_746 player(); }
    record Ctx(class_310 client, class_746 player) implements Context {}
}
