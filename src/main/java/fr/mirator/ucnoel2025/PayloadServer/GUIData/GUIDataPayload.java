/*
 * Defines the server-to-client message that carries GUI data as one JSON text string under the
 * ucnoel2025:gui_data identifier, which CODEC writes and reads as a single string. registerCommon
 * registers the type for the server-to-client direction only once. On the receiving side, asJson
 * turns the text back into an object.
 */
package fr.mirator.ucnoel2025.PayloadServer.GUIData;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record GUIDataPayload(String json) implements class_8710 {

    public static final class_8710.class_9154<GUIDataPayload> ID =
            new class_8710.class_9154<>(class_2960.method_60655("ucnoel2025", "gui_data"));

    public static final class_9139<class_2540, GUIDataPayload> CODEC =
            class_9139.method_56438(
                    (value, buf) -> buf.method_10814(value.json),
                    buf -> new GUIDataPayload(buf.method_19772())
            );

    private static boolean registered = false;

    public static void registerCommon() {
        if (!registered) {
            // Très important : on enregistre le type de payload dans le registre global.
            PayloadTypeRegistry.playS2C().register(ID, CODEC);
            registered = true;
        }
    }


    /**
     * Parses the string again on every call. Text that is not a JSON object makes getAsJsonObject
     * throw.
     */
    public JsonObject asJson() {
        return JsonParser.parseString(json).getAsJsonObject();
    }

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
