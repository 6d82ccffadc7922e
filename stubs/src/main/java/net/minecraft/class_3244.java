// Stand-in for Minecraft's ServerPlayNetworkHandler: payloads go to the client, sounds are printed.
package net.minecraft;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

public class class_3244 {
    public final class_3222 field_14140;
    public class_3244(class_3222 player) { field_14140 = player; }
    /**
     * Other packet types are dropped silently in this stub.
     */
    public void method_14364(class_2596<?> packet) {
        if (packet instanceof class_2658 p) ClientPlayNetworking.deliver(field_14140, p.comp_1646());
        else if (packet instanceof class_2767 p) System.out.println("[" + field_14140.method_5477().getString() + "] sound " + p.method_11894().comp_349().method_14833());
    }
}
