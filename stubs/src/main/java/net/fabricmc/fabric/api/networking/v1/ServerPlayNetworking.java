// Stand-in for Fabric API's ServerPlayNetworking.
package net.fabricmc.fabric.api.networking.v1;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) { return PayloadTypeRegistry.Impl.C2S.receivers.putIfAbsent(type, handler) == null; }
    public static void send(class_3222 player, class_8710 payload) { player.field_13987.method_14364(new class_2658(payload)); }
    public interface PlayPayloadHandler<T extends class_8710> { void receive(T payload, Context context); }
    public interface Context { MinecraftServer server(); class_3222 player(); }
    public record Ctx(MinecraftServer server, class_3222 player) implements Context {} // hôte
}
