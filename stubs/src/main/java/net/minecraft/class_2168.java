// Stand-in for Minecraft's ServerCommandSource: a player (or the console when null) and a permission level.
package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.server.MinecraftServer;

public class class_2168 {
    final MinecraftServer server;
    final class_3222 player;
    final int level;
    public class_2168(MinecraftServer server, class_3222 player, int level) { this.server = server; this.player = player; this.level = level; }
    public boolean method_9259(int level) { return this.level >= level; }
    public class_3222 method_44023() { return player; }
    public class_3222 method_9207() throws CommandSyntaxException { if (player == null) throw new CommandSyntaxException("A player is required to run this command here"); return player; }
    /**
     * Messages go to standard output here, tagged with the player name or [server].
     */
    public void method_45068(class_2561 message) { if (player != null) player.method_43496(message); else System.out.println("[server] " + message.getString()); }
}
