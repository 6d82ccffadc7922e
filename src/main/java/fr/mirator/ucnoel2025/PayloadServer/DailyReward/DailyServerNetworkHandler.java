/*
 * Handles a daily reward claim on the server. When a ClientToServerDailyRewardPayload arrives, the
 * work moves to the server thread and the player's claim flag is checked. Daily quest progress is
 * then compared with the configured target. On success the claim is recorded and one of three
 * crate keys is given through a console command. The name carried in the payload is never read;
 * the name always comes from the player on the sending connection.
 */
package fr.mirator.ucnoel2025.PayloadServer.DailyReward;

import fr.mirator.ucnoel2025.Config.PokemonDailyConfig;
import fr.mirator.ucnoel2025.Database.HaveTakeRecompenseDatabase;
import fr.mirator.ucnoel2025.Database.QuotidienDatabase;
import fr.mirator.ucnoel2025.Main;
import fr.mirator.ucnoel2025.Utils.PlayerUtils;

import java.util.Random;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3417;

public class DailyServerNetworkHandler {

    /**
     * A APPELER UNIQUEMENT DU CÔTÉ SERVEUR.
     * Enregistre le receiver C2S.
     */
    public static void registerServerReceivers(){
        ServerPlayNetworking.registerGlobalReceiver(
                ClientToServerDailyRewardPayload.ID,
                (payload, context) -> {
                    class_3222 player = context.player();
                    // The database reads and writes and the command run inside server().execute,
                    // which queues them on the server thread instead of running them on the
                    // networking thread that called the receiver.
                    context.server().execute(() -> {
                        if(player == null) return;

                        String playerName = player.method_5477().getString();

                        // Any stored value of 1 or more counts as already claimed, so the reward
                        // is given at most once for as long as that flag is stored.
                        if(HaveTakeRecompenseDatabase.getRecompenseIsTake(playerName, "haveTakeRecompenseJournalier")  >= 1){
                            player.method_43496(class_2561.method_43470("§b§lNoël §f§l>>§r §cVous avez déjà récupéré votre récompense journalière."));
                            // Every outcome sends one message and then calls method_7346 on the
                            // player.
                            player.method_7346();
                            return;
                        }

                        // The quest id selects the target from PokemonDailyConfig, and meeting the
                        // target exactly is enough. For example, a target of 5 is met with 5
                        // captures.
                        int id = QuotidienDatabase.getQuestId(playerName);
                        int quantity = QuotidienDatabase.getPokemonQuantity(playerName);
                        // OBJECTIF OK
                        if(quantity >= PokemonDailyConfig.INSTANCE.getQuantiteById(id)){
                            // ici on met en base de données qu'il a déjà récupéré la récompense
                            HaveTakeRecompenseDatabase.setRecompenseIsTake(playerName, "haveTakeRecompenseJournalier");
                            // Tirage d'une des trois clés de caisse
                            int rand = new Random().nextInt(3);

                            switch (rand) {
                                // The command string ends with the player's name as the target and
                                // runs with Main.SERVER.method_3739() as its source.
                                case 0 -> player.method_5682().method_3734().method_44252(Main.SERVER.method_3739(), "crate key give noel2025commun 1 "+ playerName);
                                case 1 -> player.method_5682().method_3734().method_44252(Main.SERVER.method_3739(), "crate key give noel2025rare 1 "+ playerName);
                                case 2 -> player.method_5682().method_3734().method_44252(Main.SERVER.method_3739(), "crate key give noel2025epic 1 "+ playerName);
                            }

                            player.method_43496(class_2561.method_43470("§b§lNoël §f§l>>§r §bVous venez de récupérer votre récompense journalière !"));
                            PlayerUtils.playSoundForPlayer(player, class_3417.field_14709);
                            player.method_7346();
                        } else {
                            player.method_43496(class_2561.method_43470("§b§lNoël §f§l>>§r §cVous n'avez pas encore terminé l'objectif de votre quête journalière."));
                            player.method_7346();
                        }
                    });
                }
        );
    }
}
