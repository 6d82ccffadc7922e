// Stand-in for Minecraft's CraftingResultSlot.
package net.minecraft;

public class class_1734 extends class_1735 {
    private final class_1657 field_7868;
    public class_1734(class_1657 player) { field_7868 = player; }
    /**
     * Taking the result does nothing here, while the game's slot runs its crafting callbacks.
     */
    @Override public void method_7667(class_1657 player, class_1799 stack) {}
    @Override protected void method_7678(class_1799 stack, int amount) {}
}
