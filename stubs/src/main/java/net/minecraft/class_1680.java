// Stand-in for Minecraft's SnowballEntity (collision made public so the host can hit something).
package net.minecraft;

public class class_1680 extends class_1676 {
    public class_1680() { super("Snowball"); }
    @Override public void method_7488(class_239 hitResult) { super.method_7488(hitResult); }
}
