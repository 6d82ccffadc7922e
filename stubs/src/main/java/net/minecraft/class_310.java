// Stand-in for Minecraft's MinecraftClient: the host's one client; screens print, the mouse comes from a real window.
package net.minecraft;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import org.lwjgl.glfw.GLFW;

public class class_310 {
    static final class_310 INSTANCE = new class_310();
    public class_746 field_1724;
    public class_437 field_1755;
    public final class_327 field_1772 = new class_327();
    final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    class_1041 window;
    public static class_310 method_1551() { return INSTANCE; }
    public class_918 method_1480() { return new class_918(); }
    public class_1041 method_22683() { if (window == null) window = new class_1041(); return window; } // au premier usage, thread principal
    public void execute(Runnable task) { tasks.add(task); }
    /**
     * Unlike Minecraft, a non-null screen is drawn once right away here, using the cursor position
     * from the real window.
     */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen == null) return;
        screen.method_25423(this, method_22683().method_4480(), method_22683().method_4507());
        render();
    }
    // hôte
    public void runTasks() { for (Runnable task; (task = tasks.poll()) != null; ) task.run(); }
    public void render() {
        GLFW.glfwPollEvents();
        double[] x = new double[1], y = new double[1];
        GLFW.glfwGetCursorPos(method_22683().method_4490(), x, y);
        if (field_1755 != null) field_1755.method_25394(new class_332(), (int) x[0], (int) y[0], 0);
    }
}
