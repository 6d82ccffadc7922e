/*
 * Defines the client-to-server message that asks for the daily reward, carrying only a player name
 * under the ucnoel2025:daily_reward identifier. CODEC writes and reads that name as a single
 * string. registerCommon must run before the type is sent or received, and its registered flag
 * makes repeat calls do nothing.
 */
package fr.mirator.ucnoel2025.PayloadServer.DailyReward;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record ClientToServerDailyRewardPayload(String playerName) implements class_8710 {

    public static final class_8710.class_9154<ClientToServerDailyRewardPayload> ID =
            new class_8710.class_9154<>(class_2960.method_60655("ucnoel2025", "daily_reward"));

    public static final class_9139<class_2540, ClientToServerDailyRewardPayload> CODEC =
            class_9139.method_56438(
                    (value, buf) -> buf.method_10814(value.playerName),
                    buf -> new ClientToServerDailyRewardPayload(buf.method_19772())
            );

    private static boolean registered = false;

    public static void registerCommon() {
        if (!registered) {
            // Très important : on enregistre le type de payload dans le registre global.
            PayloadTypeRegistry.playC2S().register(ID, CODEC);
            registered = true;
        }
    }

    /**
     * Returns the shared ID, which is the key the payload type was registered under together with
     * CODEC.
     */
    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
