// Stand-in for Minecraft's DrawContext: prints what is drawn, at screen coordinates.
package net.minecraft;

import java.util.List;
import java.util.stream.Collectors;

public class class_332 {
    final class_4587 matrices = new class_4587();
    public class_4587 method_51448() { return matrices; }
    public class_4597.class_4598 method_51450() { return new class_4597.class_4598(); }
    public void method_51452() {}
    /**
     * Prints instead of drawing; a texture missing from the classpath is marked MISSING.
     */
    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        boolean found = class_332.class.getClassLoader().getResource("assets/" + texture.method_12836() + "/" + texture.method_12832()) != null;
        print("texture " + texture + " " + matrices.pos(x, y) + " " + matrices.size(width, height) + (found ? "" : " MISSING"));
    }
    public void method_25294(int x1, int y1, int x2, int y2, int color) { print("fill " + matrices.pos(x1, y1) + " " + matrices.pos(x2, y2)); }
    public void method_25300(class_327 textRenderer, String text, int centerX, int y, int color) { print("text \"" + text + "\" " + matrices.pos(centerX, y)); }
    /**
     * Returns the starting x here, whereas Minecraft returns the x after the drawn text.
     */
    public int method_25303(class_327 textRenderer, String text, int x, int y, int color) { print("text \"" + text + "\" " + matrices.pos(x, y)); return x; }
    public void method_51434(class_327 textRenderer, List<class_2561> text, int x, int y) { print("tooltip " + matrices.pos(x, y) + ": " + text.stream().map(class_2561::getString).collect(Collectors.joining(" | "))); }
    static void print(String line) { System.out.println("[screen] " + line); }
}
