// Stand-in for Minecraft's MinecraftServer: a task queue drained by the host's tick thread.
package net.minecraft.server;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_3324;

/**
 * Off-thread tasks wait in a queue until the host thread calls runTasks.
 */
public class MinecraftServer {
    public Thread thread; // hôte
    final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    final class_2170 commandManager = new class_2170();
    final class_3324 playerManager = new class_3324();
    public void execute(Runnable task) { if (Thread.currentThread() == thread) task.run(); else tasks.add(task); }
    public void runTasks() { for (Runnable task; (task = tasks.poll()) != null; ) task.run(); } // hôte
    public class_2170 method_3734() { return commandManager; }
    public class_2168 method_3739() { return new class_2168(this, null, 4); }
    public class_3324 method_3760() { return playerManager; }
}
