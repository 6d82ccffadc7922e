// Stand-in for Minecraft's Window: a real GLFW window (no GL) at 0,0; GUI scale 1.
package net.minecraft;

import static org.lwjgl.glfw.GLFW.*;

public final class class_1041 {
    final long handle;
    class_1041() {
        if (!glfwInit()) throw new IllegalStateException("glfwInit failed");
        glfwWindowHint(GLFW_CLIENT_API, GLFW_NO_API);
        glfwWindowHint(GLFW_VISIBLE, GLFW_TRUE);
        handle = glfwCreateWindow(854, 480, "Minecraft", 0, 0);
        glfwSetWindowPos(handle, 0, 0);
        glfwSetInputMode(handle, GLFW_STICKY_MOUSE_BUTTONS, GLFW_TRUE); // un clic reste lu jusqu'à glfwGetMouseButton
    }
    public long method_4490() { return handle; }
    public int method_4480() { return 854; }
    public int method_4507() { return 480; }
}
