// Stand-in for Minecraft's ProjectileEntity: owner and collision hook.
package net.minecraft;

public abstract class class_1676 extends class_1297 {
    class_1297 owner;
    public class_1676(String name) { super(name); }
    public class_1297 method_24921() { return owner; }
    public void method_7432(class_1297 entity) { owner = entity; }
    protected void method_7488(class_239 hitResult) {}
}
