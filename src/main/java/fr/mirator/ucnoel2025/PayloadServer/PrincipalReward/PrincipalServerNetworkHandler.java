/*
 * Handles the main-quest reward request on the server. When the principal reward payload arrives,
 * the handler first checks the player's claim flag, then the finished flag of the capture, craft,
 * kill and LancerBoule objectives. If all pass, it sets the claim flag, runs console commands for
 * money, crate keys and a broadcast, inserts the player through ClassementDatabase, plays a sound
 * and closes the GUI. All of this runs inside server().execute rather than on the network
 * callback. The player is taken from the network context, and the name field in the payload is not
 * read.
 */
package fr.mirator.ucnoel2025.PayloadServer.PrincipalReward;

import fr.mirator.ucnoel2025.Database.CaptureDatabase;
import fr.mirator.ucnoel2025.Database.ClassementDatabase;
import fr.mirator.ucnoel2025.Database.CraftDatabase;
import fr.mirator.ucnoel2025.Database.HaveTakeRecompenseDatabase;
import fr.mirator.ucnoel2025.Database.KillDatabase;
import fr.mirator.ucnoel2025.Database.LancerBouleDatabase;
import fr.mirator.ucnoel2025.Main;
import fr.mirator.ucnoel2025.Utils.PlayerUtils;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3417;

public class PrincipalServerNetworkHandler {

    /**
     * Enregistre les receivers côté serveur
     */
    public static void registerServerReceivers() {
        // Enregistrer le receiver pour le payload de récompense principale
        ServerPlayNetworking.registerGlobalReceiver(
                ClientToServerPrincipalRewardPayload.ID,
                (payload, context) -> {
                    // The player is captured on the callback, but every database and player call
                    // happens inside the task passed to execute.
                    class_3222 player = context.player();

                    context.server().execute(() -> {
                        // A null player ends the task with no message and no database access.
                        if (player == null) {
                            return;
                        }

                        // This display name string is the key for every database lookup and every
                        // command below.
                        String playerName = player.method_5477().getString();

                        // Vérifier si déjà récupéré
                        if (HaveTakeRecompenseDatabase.getRecompenseIsTake(playerName, "haveTakeRecompensePrincipal") >= 1) {
                            // A claim value of 1 or more counts as already claimed, so a repeated
                            // request only gets this message and a closed GUI.
                            player.method_43496(class_2561.method_43470("§b§lNoël §f§l>>§r §cVous avez déjà récupéré votre récompense de la quête principale."));
                            player.method_7346();
                            return;
                        }

                        // Vérifier que toutes les quêtes sont terminées
                        if (CaptureDatabase.getObjectifValue(playerName, "objectifIsFinish") >= 1 &&
                                CraftDatabase.getObjectifValue(playerName, "objectifIsFinish") >= 1 &&
                                KillDatabase.getObjectifValue(playerName, "objectifIsFinish") >= 1 &&
                                LancerBouleDatabase.getObjectifValue(playerName, "objectifIsFinish") >= 1) {

                            // Marquer la récompense comme récupérée
                            HaveTakeRecompenseDatabase.setRecompenseIsTake(playerName, "haveTakeRecompensePrincipal");

                            // Donner la récompense
                            player.method_5682().method_3734().method_44252(Main.SERVER.method_3739(), "checkinventoryfull " + playerName);
                            // These commands run from the server's command source after the claim
                            // flag has been set above, so a second request is refused even if a
                            // command here fails; they give 300000 money and one key of each of
                            // four noel2025 crate tiers.
                            player.method_5682().method_3734().method_44252(Main.SERVER.method_3739(), "givemoney " + playerName + " 300000");
                            player.method_5682().method_3734().method_44252(Main.SERVER.method_3739(), "crate key give noel2025commun 1 " + playerName);
                            player.method_5682().method_3734().method_44252(Main.SERVER.method_3739(), "crate key give noel2025rare 1 " + playerName);
                            player.method_5682().method_3734().method_44252(Main.SERVER.method_3739(), "crate key give noel2025epic 1 " + playerName);
                            player.method_5682().method_3734().method_44252(Main.SERVER.method_3739(), "crate key give noel2025legendaire 1 " + playerName);
                            // The bv command receives a color-coded announcement that includes the
                            // player's name.
                            player.method_5682().method_3734().method_44252(Main.SERVER.method_3739(), "bv §b§lNoël §f§l>>§r §f" + playerName + " §bvient de finir la quête Noel !");

                            // Only a successful claim reaches this insert, after all reward
                            // commands have been issued.
                            ClassementDatabase.insertPlayer(playerName);

                            // Jouer le son de succès
                            PlayerUtils.playSoundForPlayer(player, class_3417.field_14709);

                            // Fermer la GUI
                            player.method_7346();
                        } else {
                            // Reached when any of the four objective values is below 1; the claim
                            // flag stays unset, so the player can send the request again later.
                            player.method_43496(class_2561.method_43470("§b§lNoël §f§l>>§r §cVous n'avez pas encore terminé tous les objectifs de la quête principale."));
                            player.method_7346();
                        }
                    });
                }
        );
    }
}
