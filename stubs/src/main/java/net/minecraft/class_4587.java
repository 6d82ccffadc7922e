// Stand-in for Minecraft's MatrixStack: translate and scale in x and y.
package net.minecraft;

import java.util.ArrayDeque;

public class class_4587 {
    final ArrayDeque<float[]> stack = new ArrayDeque<>();
    { stack.push(new float[] {1, 1, 0, 0}); } // échelle x, y puis décalage x, y
    public void method_22903() { stack.push(stack.peek().clone()); }
    public void method_22909() { stack.pop(); }
    public void method_46416(float x, float y, float z) { float[] m = stack.peek(); m[2] += m[0] * x; m[3] += m[1] * y; }
    public void method_22905(float x, float y, float z) { float[] m = stack.peek(); m[0] *= x; m[1] *= y; }
    // hôte : coordonnées écran d'un point, taille écran d'un rectangle
    String pos(float x, float y) { float[] m = stack.peek(); return Math.round(m[0] * x + m[2]) + "," + Math.round(m[1] * y + m[3]); }
    String size(float w, float h) { float[] m = stack.peek(); return Math.round(m[0] * w) + "x" + Math.round(m[1] * h); }
}
