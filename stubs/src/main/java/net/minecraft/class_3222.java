// Stand-in for Minecraft's ServerPlayerEntity: chat and screen closing are printed.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public final class_3244 field_13987 = new class_3244(this);
    final MinecraftServer server;
    public class_3222(MinecraftServer server, String name) { super(name); this.server = server; }
    public void method_43496(class_2561 message) { System.out.println("[" + name + "] " + message.getString()); }
    public void method_7346() {
        System.out.println("[" + name + "] screen closed");
        class_310 client = class_310.method_1551(); // l'écran du client se ferme aussi si c'est son joueur
        if (client.field_1724 != null && client.field_1724.name.equals(name)) client.execute(() -> client.method_1507(null));
    }
    public MinecraftServer method_5682() { return server; }
}
