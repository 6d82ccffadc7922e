/*
 * Sends a sound packet only through the given player's own connection, built at the player's
 * position with volume and pitch 1 and a seed drawn from the player's random source.
 */
package fr.mirator.ucnoel2025.Utils;

import net.minecraft.class_2767;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_7923;

public class PlayerUtils {
    public static void playSoundForPlayer(class_3222 player, class_3414 sound) {
        player.field_13987.method_14364(new class_2767(
                class_7923.field_41172.method_47983(sound),
                class_3419.field_15248,
                player.method_23317(), player.method_23318(), player.method_23321(),
                1.0f, 1.0f, player.method_59922().method_43055()
        ));
    }
}
