// Stand-in for Brigadier's CommandDispatcher: root literals without arguments, found by the line's first word.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.LiteralCommandNode;
import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    final Map<String, LiteralCommandNode<S>> roots = new HashMap<>();
    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) { LiteralCommandNode<S> node = command.build(); roots.put(node.getLiteral(), node); return node; }
    public int execute(String input, S source) throws CommandSyntaxException {
        LiteralCommandNode<S> node = roots.get(input.split(" ", 2)[0]);
        if (node == null || node.getCommand() == null || !node.getRequirement().test(source)) throw new CommandSyntaxException("Unknown or incomplete command");
        return node.getCommand().run(new CommandContext<>(source));
    }
}
