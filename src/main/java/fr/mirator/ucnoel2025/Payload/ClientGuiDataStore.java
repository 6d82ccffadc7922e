/*
 * Holds, on the client, the latest snapshot of the player's event progress sent by the server, in
 * public static fields that other client code reads. registerClientReceiver installs one global
 * receiver for GUIDataPayload, and each payload that arrives overwrites every field with the
 * server's values. Until the first payload arrives, the fields keep their defaults: zero, null, or
 * an empty list. The JSON keys read here must match the ones GuiServerSender.sendGuiData writes.
 */
package fr.mirator.ucnoel2025.Payload;

import com.google.gson.JsonObject;

import fr.mirator.ucnoel2025.PayloadServer.GUIData.GUIDataPayload;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

@Environment(EnvType.CLIENT)
public class ClientGuiDataStore {
    public static int bouleDeNeigeQuantity;
    public static int bougies;
    public static int playersFinishQuest;

    public static int killGlace;

    public static int capturePomdepik;
    public static int captureCadoizo;
    public static int captureCrabominable;

    public static String journalierPokemonName;
    public static int journalierPokemonNeedTotal;
    public static int journalierPokemonHaveCapturer;

    public static int bonusHaveFinish;

    public static List<String> listClassement = new ArrayList<>();

    public static int haveTakeRecompensePrincipale;
    public static int haveTakeRecompenseDaily;

    /**
     * Stops a second registration of the receiver. It is set before registering and is never
     * reset.
     */
    private static boolean registered = false;

    /**
     * A APPELER UNIQUEMENT DU CÔTÉ CLIENT.
     * Enregistre le receiver S2C pour GUIDataPayload.
     */
    public static void registerClientReceiver() {
        if (registered) return;

        registered = true;

        // Each field is read with get(key).getAs...; if a key is missing, Gson's get returns null
        // and the read throws, so fields assigned before that point have already changed.
        ClientPlayNetworking.registerGlobalReceiver(GUIDataPayload.ID, (payload, ctx) -> {
            // Important : on reste côté client, donc pas de ctx.server().
            JsonObject json = payload.asJson();

            ClientGuiDataStore.playersFinishQuest = json.get("playersFinishQuest").getAsInt();
            // Some wire keys differ from the field names, here and at craftBougies and
            // journalierPokemonHaveCatch; they follow the names GuiServerSender writes.
            ClientGuiDataStore.bouleDeNeigeQuantity = json.get("bouleDeNeigeQuantite").getAsInt();
            ClientGuiDataStore.bougies = json.get("craftBougies").getAsInt();
            ClientGuiDataStore.killGlace = json.get("killGlace").getAsInt();
            ClientGuiDataStore.capturePomdepik = json.get("capturePomdepik").getAsInt();
            ClientGuiDataStore.captureCadoizo = json.get("captureCadoizo").getAsInt();
            ClientGuiDataStore.captureCrabominable = json.get("captureCrabominable").getAsInt();
            ClientGuiDataStore.journalierPokemonName = json.get("journalierPokemonName").getAsString();
            ClientGuiDataStore.journalierPokemonNeedTotal = json.get("journalierPokemonNeedTotal").getAsInt();
            ClientGuiDataStore.journalierPokemonHaveCapturer = json.get("journalierPokemonHaveCatch").getAsInt();
            ClientGuiDataStore.bonusHaveFinish = json.get("bonusHaveFinish").getAsInt();
            // The ranking list is cleared before it is refilled, so each payload replaces the list
            // rather than adding to it. For example, a payload with two names leaves exactly two
            // entries.
            ClientGuiDataStore.listClassement.clear();
            json.getAsJsonArray("listClassement").forEach(j -> listClassement.add(j.getAsString()));
            ClientGuiDataStore.haveTakeRecompensePrincipale = json.get("haveTakeRecompensePrincipale").getAsInt();
            ClientGuiDataStore.haveTakeRecompenseDaily = json.get("haveTakeRecompenseDaily").getAsInt();
        });
    }
}
