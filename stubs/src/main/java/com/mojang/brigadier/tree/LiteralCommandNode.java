// Stand-in for Brigadier's LiteralCommandNode.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import java.util.function.Predicate;

public class LiteralCommandNode<S> {
    final String literal;
    final Command<S> command;
    final Predicate<S> requirement;
    public LiteralCommandNode(String literal, Command<S> command, Predicate<S> requirement) { this.literal = literal; this.command = command; this.requirement = requirement; }
    public String getLiteral() { return literal; }
    public Command<S> getCommand() { return command; }
    public Predicate<S> getRequirement() { return requirement; }
}
