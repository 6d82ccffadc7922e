// Stand-in for Minecraft's Screen.
package net.minecraft;

public abstract class class_437 {
    public int field_22789;
    public int field_22790;
    protected class_327 field_22793;
    protected class_437(class_2561 title) {}
    protected void method_25426() {}
    /**
     * Empty in this stub; Minecraft's default draws the screen's widgets.
     */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {}
    public boolean method_25421() { return true; }
    public final void method_25423(class_310 client, int width, int height) {
        field_22793 = client.field_1772;
        field_22789 = width;
        field_22790 = height;
        method_25426();
    }
}
