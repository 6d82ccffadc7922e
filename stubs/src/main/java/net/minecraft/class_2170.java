// Stand-in for Minecraft's CommandManager: lines go through the Brigadier dispatcher.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class class_2170 {
    public final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>(); // hôte
    public static LiteralArgumentBuilder<class_2168> method_9247(String literal) { return LiteralArgumentBuilder.literal(literal); }
    /**
     * Syntax errors are printed to standard output here instead of reaching the source as
     * feedback.
     */
    public void method_44252(class_2168 source, String command) {
        String line = command.startsWith("/") ? command.substring(1) : command;
        try {
            dispatcher.execute(line, source);
        } catch (CommandSyntaxException e) {
            class_3222 player = source.method_44023();
            System.out.println(player == null ? "[server] " + (e.getMessage().startsWith("Unknown") ? line : e.getMessage()) : "[" + player.method_5477().getString() + "] " + e.getMessage() + ": " + line);
        }
    }
    public enum class_5364 { field_25419, field_25420, field_25421 }
}
