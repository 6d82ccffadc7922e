/*
 * Builds a JSON snapshot of one player's event progress from the database classes and the daily
 * config, then sends it to that player as a GUIDataPayload. The keys written here are the ones
 * ClientGuiDataStore reads, so renaming a key means changing it in both places. The payload type's
 * registration is ensured just before each send.
 */
package fr.mirator.ucnoel2025.PayloadServer.GUIData;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import fr.mirator.ucnoel2025.Config.PokemonDailyConfig;
import fr.mirator.ucnoel2025.Database.CaptureDatabase;
import fr.mirator.ucnoel2025.Database.ClassementDatabase;
import fr.mirator.ucnoel2025.Database.CraftDatabase;
import fr.mirator.ucnoel2025.Database.HaveTakeRecompenseDatabase;
import fr.mirator.ucnoel2025.Database.KillDatabase;
import fr.mirator.ucnoel2025.Database.LancerBouleDatabase;
import fr.mirator.ucnoel2025.Database.LegendaryObjectifDatabase;
import fr.mirator.ucnoel2025.Database.QuotidienDatabase;

import net.minecraft.class_2658;
import net.minecraft.class_3222;

public class GuiServerSender {
    public static void sendGuiData(class_3222 player) {
        JsonObject data = new JsonObject();
        String playerName = player.method_5477().getString();
        Gson gson = new Gson();

        data.addProperty("bouleDeNeigeQuantite", LancerBouleDatabase.getQuantity(playerName));
        // This value is the ranking table's last id rather than a per-player value, so every
        // player receives the same number.
        data.addProperty("playersFinishQuest", ClassementDatabase.getLastID());
        data.addProperty("craftBougies", CraftDatabase.getObjectifValue(playerName, "bougies"));
        data.addProperty("killGlace", KillDatabase.getObjectifValue(playerName, "glace"));
        data.addProperty("capturePomdepik", CaptureDatabase.getObjectifValue(playerName, "pomdepik"));
        data.addProperty("captureCadoizo", CaptureDatabase.getObjectifValue(playerName, "cadoizo"));
        data.addProperty("captureCrabominable", CaptureDatabase.getObjectifValue(playerName, "crabominable"));

        // One quest id drives the name, the target and the progress, matching the check
        // DailyServerNetworkHandler makes when a claim arrives.
        int id = QuotidienDatabase.getQuestId(playerName);

        data.addProperty("journalierPokemonName", PokemonDailyConfig.INSTANCE.getPokemonNameById(id));
        data.addProperty("journalierPokemonNeedTotal",PokemonDailyConfig.INSTANCE.getQuantiteById(id));
        data.addProperty("journalierPokemonHaveCatch", QuotidienDatabase.getPokemonQuantity(playerName));
        data.addProperty("bonusHaveFinish", LegendaryObjectifDatabase.getObjectifValue(playerName));

        // Sérialiser la liste du classement en JSON array
        JsonArray classementArray = gson.toJsonTree(ClassementDatabase.getClassementList()).getAsJsonArray();
        data.add("listClassement", classementArray);

        // The main reward flag is read under the key haveTakeRecompensePrincipal. The daily flag
        // uses haveTakeRecompenseJournalier, the same key the claim handler writes.
        data.addProperty("haveTakeRecompensePrincipale", HaveTakeRecompenseDatabase.getRecompenseIsTake(playerName, "haveTakeRecompensePrincipal"));
        data.addProperty("haveTakeRecompenseDaily", HaveTakeRecompenseDatabase.getRecompenseIsTake(playerName, "haveTakeRecompenseJournalier"));

        // Calls after the first registration do nothing, so calling this on every send is
        // harmless.
        GUIDataPayload.registerCommon();

        // The payload is wrapped in a class_2658 and passed to method_14364 on the player's
        // field_13987.
        player.field_13987.method_14364(
                new class_2658(new GUIDataPayload(data.toString()))
        );
    }
}
