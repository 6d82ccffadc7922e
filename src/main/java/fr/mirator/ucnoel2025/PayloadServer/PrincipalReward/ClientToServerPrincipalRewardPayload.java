/*
 * Client-to-server payload carrying one player name string under the ucnoel2025:principal_reward
 * id; registerCommon adds it to the play client-to-server registry once, and the server handler
 * listens on this ID.
 */
package fr.mirator.ucnoel2025.PayloadServer.PrincipalReward;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record ClientToServerPrincipalRewardPayload(String playerName) implements class_8710 {
    public static final class_8710.class_9154<ClientToServerPrincipalRewardPayload> ID =
            new class_8710.class_9154<>(class_2960.method_60655("ucnoel2025", "principal_reward"));

    /**
     * The encoder writes playerName as one string and the decoder reads one string back, so both
     * sides must keep this single-field layout.
     */
    public static final class_9139<class_2540, ClientToServerPrincipalRewardPayload> CODEC =
            class_9139.method_56438(
                    (value, buf) -> buf.method_10814(value.playerName),
                    buf -> new ClientToServerPrincipalRewardPayload(buf.method_19772())
            );

    /**
     * Set after the first registration so repeated registerCommon calls do nothing.
     */
    private static boolean registered = false;

    /**
     * Enregistre le payload (idempotent)
     */
    public static void registerCommon() {
        if (!registered) {
            PayloadTypeRegistry.playC2S().register(ID, CODEC);
            registered = true;
        }
    }

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
