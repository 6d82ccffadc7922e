// Stand-in for Minecraft's ItemRenderer: prints the item at its model's corner (0,1).
package net.minecraft;

public class class_918 {
    public void method_23178(class_1799 stack, class_811 mode, int light, int overlay, class_4587 matrices, class_4597 vertexConsumers, class_1937 world, int seed) {
        class_332.print("item " + stack.method_7909().id + " " + matrices.pos(0, 1));
    }
}
