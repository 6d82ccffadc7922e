/*
 * Defines an empty server-to-client payload under the ucnoel2025:open_gui id, where receiving the
 * packet is the whole message, and registerCommon adds its id and codec to the play
 * server-to-client registry once.
 */
package fr.mirator.ucnoel2025.PayloadServer.OpenGUI;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

/**
 * Payload pour demander au client d'ouvrir la GUI Noel
 */
public record RequestToClientOpenNoel() implements class_8710 {
    public static final class_8710.class_9154<RequestToClientOpenNoel> ID = new class_8710.class_9154<>(class_2960.method_60655("ucnoel2025", "open_gui"));
    /**
     * The encoder writes nothing and the decoder builds a fresh instance without reading, so the
     * packet body stays empty.
     */
    public static final class_9139<class_2540, RequestToClientOpenNoel> CODEC = class_9139.method_56438((value, buf) -> {}, buf -> new RequestToClientOpenNoel());

    /**
     * A plain static flag set after the first registration, so later calls to registerCommon skip
     * registering the same id again.
     */
    private static boolean registered = false;

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }

    /**
     * Enregistre le payload (idempotent)
     */
    public static void registerCommon() {
        if (!registered) {
            PayloadTypeRegistry.playS2C().register(ID, CODEC);
            registered = true;
        }
    }
}
