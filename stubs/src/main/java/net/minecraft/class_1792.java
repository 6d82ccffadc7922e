// Stand-in for Minecraft's Item: known by its id; toString() is the id's path as in the game.
package net.minecraft;

public class class_1792 implements class_1935 {
    public final String id; // hôte
    public class_1792(String id) { this.id = id; }
    public class_1792 method_8389() { return this; }
    @Override public String toString() { return id.substring(id.indexOf(':') + 1); }
}
