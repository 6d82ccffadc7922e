/*
 * Client initializer that registers the same payload types as the server so both sides can encode
 * and decode them. It installs the GUI-data receiver in ClientGuiDataStore and answers
 * RequestToClientOpenNoel by handing a new InterfacePrincipal to method_1507.
 */
package fr.mirator.ucnoel2025;

import fr.mirator.ucnoel2025.Interface.InterfacePrincipal;
import fr.mirator.ucnoel2025.Payload.ClientGuiDataStore;
import fr.mirator.ucnoel2025.PayloadServer.DailyReward.ClientToServerDailyRewardPayload;
import fr.mirator.ucnoel2025.PayloadServer.GUIData.GUIDataPayload;
import fr.mirator.ucnoel2025.PayloadServer.OpenGUI.RequestToClientOpenNoel;
import fr.mirator.ucnoel2025.PayloadServer.PrincipalReward.ClientToServerPrincipalRewardPayload;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class UCNoel2025Client implements ClientModInitializer {

    @Override
    public void onInitializeClient() {

        // Packet Server-Client
        RequestToClientOpenNoel.registerCommon();

        GUIDataPayload.registerCommon();
        // Registered after GUIDataPayload, so the payload type exists before its receiver is
        // installed.
        ClientGuiDataStore.registerClientReceiver();

        ClientToServerDailyRewardPayload.registerCommon();

        ClientToServerPrincipalRewardPayload.registerCommon();

        ClientPlayNetworking.registerGlobalReceiver(RequestToClientOpenNoel.ID, (payload, context) -> {
            class_310 client = context.client();
            // The new screen is built inside the queued task, so it is created only when the
            // client runs that task and not inside the packet handler itself.
            client.execute(() -> {
                client.method_1507(new InterfacePrincipal());
            });
        });
    }
}
