// Stand-in for Minecraft's Entity: a name, a world and a random; only the members the mod calls.
package net.minecraft;

public class class_1297 {
    final String name;
    final class_1937 world = new class_1937(false);
    final class_5819 random = new java.util.Random()::nextLong;
    public class_1297(String name) { this.name = name; }
    public class_2561 method_5477() { return class_2561.method_43470(name); }
    public double method_23317() { return 0; }
    public double method_23318() { return 0; }
    public double method_23321() { return 0; }
    public class_1937 method_37908() { return world; }
    public class_5819 method_59922() { return random; }
}
