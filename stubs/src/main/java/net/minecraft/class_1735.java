// Stand-in for Minecraft's Slot.
package net.minecraft;

public class class_1735 {
    public void method_7667(class_1657 player, class_1799 stack) {}
    protected void method_7678(class_1799 stack, int amount) {}
}
