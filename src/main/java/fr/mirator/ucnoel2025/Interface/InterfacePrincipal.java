/*
 * Draws a client-side event panel, centred on screen, that shows main-quest, daily, bonus and
 * community progress read from the static fields of ClientGuiDataStore. Each frame, method_25394
 * reads the store and draws in a fixed order: background, borders, titles, item icons, text, the
 * progress bar, then hover tooltips and the parent's own drawing. The helper methods share one
 * pattern: push the context's matrix stack, translate, scale, draw at the local origin, then pop.
 * Reward buttons are not widgets. A click is found by polling the left mouse button during
 * rendering, and a static timestamp shared by every button limits how often clicks fire.
 */
package fr.mirator.ucnoel2025.Interface;

import com.cobblemon.mod.common.api.pokeball.PokeBalls;
import com.cobblemon.mod.common.api.pokemon.PokemonSpecies;
import com.cobblemon.mod.common.item.PokemonItem;
import com.cobblemon.mod.common.pokemon.Pokemon;

import fr.mirator.ucnoel2025.Payload.ClientGuiDataStore;
import fr.mirator.ucnoel2025.PayloadServer.DailyReward.ClientToServerDailyRewardPayload;
import fr.mirator.ucnoel2025.PayloadServer.PrincipalReward.ClientToServerPrincipalRewardPayload;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_765;
import net.minecraft.class_811;
import net.minecraft.class_918;

import org.jetbrains.annotations.Nullable;
import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class InterfacePrincipal extends class_437 {
    /**
     * Texture identifiers in the mod's own namespace, resolved once and reused every frame.
     */
    private static final class_2960 BACKGROUND_TEXTURE = class_2960.method_60655("ucnoel2025", "background.png");
    private static final class_2960 PROGRESS_FULL = class_2960.method_60655("ucnoel2025", "progress_full.png");
    private static final class_2960 TAKE = class_2960.method_60655("ucnoel2025", "take_recompense.png");
    private static final class_2960 TAKE_HOVER = class_2960.method_60655("ucnoel2025", "take_recompense_hover.png");
    private static final class_2960 PLATFORM_DARK = class_2960.method_60655("ucnoel2025", "platform_base_ice.png");
    private static final class_2960 CLASSEMENT = class_2960.method_60655("ucnoel2025", "classement.png");
    private static final class_2960 CLASSEMENT_HOVER = class_2960.method_60655("ucnoel2025", "classement_hover.png");

    /**
     * Panel size in screen pixels; every hit box and text position below is an offset from
     * panelX/panelY inside this 380x220 area.
     */
    private static final int PANEL_WIDTH = 380;
    private static final int PANEL_HEIGHT = 220;

    /**
     * Top-left corner of the panel, recomputed in method_25426 so the panel stays centred whenever
     * that method runs again.
     */
    private int panelX, panelY;
    /**
     * Read once from the client's current player when the screen object is built, so it stays
     * fixed for the screen's lifetime and is the name sent in both reward payloads.
     */
    private String playerName = class_310.method_1551().field_1724.method_5477().getString();

    /**
     * Community goal; the bar ratio is clamped to 1, so counts above 80 still draw a full bar
     * while the tooltip shows the raw count.
     */
    private static final int PROGRESS_MAX = 80;
    /**
     * Copied from the store when the screen is built; later changes to the store's field are not
     * seen until a new screen is created.
     */
    private int progress = ClientGuiDataStore.playersFinishQuest;

    /**
     * The bar's width equals the progress texture's width, so a full ratio maps one-to-one onto
     * the image.
     */
    private static final int PROGRESS_WIDTH = 365;
    private static final int PROGRESS_HEIGHT = 16;

    public InterfacePrincipal() {
        super(class_2561.method_43470("Événement Noel2025"));
    }

    @Override
    protected void method_25426() {
        // Centres the panel in the available area, for example a width of 480 gives (480 - 380) /
        // 2 = 50; integer division rounds odd leftovers down.
        panelX = (this.field_22789 - PANEL_WIDTH) / 2;
        panelY = (this.field_22790 - PANEL_HEIGHT) / 2;
    }


    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Drawn first so every later element lands on top of the background.
        context.method_25290(BACKGROUND_TEXTURE, panelX, panelY, 0, 0, PANEL_WIDTH, PANEL_HEIGHT, PANEL_WIDTH, PANEL_HEIGHT);

        // Bordures
        int borderColor = 0x88FFFFFF;
        // Four 2-pixel strips drawn just outside the panel edges: top, bottom, left, right.
        context.method_25294(panelX - 2, panelY - 2, panelX + PANEL_WIDTH + 2, panelY, borderColor);
        context.method_25294(panelX - 2, panelY + PANEL_HEIGHT, panelX + PANEL_WIDTH + 2, panelY + PANEL_HEIGHT + 2, borderColor);
        context.method_25294(panelX - 2, panelY, panelX, panelY + PANEL_HEIGHT, borderColor);
        context.method_25294(panelX + PANEL_WIDTH, panelY, panelX + PANEL_WIDTH + 2, panelY + PANEL_HEIGHT, borderColor);

        // Titre principal
        context.method_25300(this.field_22793, "§bÉVÉNEMENT NOEL", this.field_22789 / 2, panelY + 12, 0xFFC4995F);

        // Textes Box
        context.method_25300(this.field_22793, "§bQUÊTE PRINCIPALE", (this.field_22789 / 2) - 90, panelY + 53, 0xFFC4995F);
        // Centred text is placed relative to the screen's horizontal centre, not panelX; because
        // the panel is centred too, both give the same layout.
        context.method_25300(this.field_22793, "§bQUÊTE QUOTIDIENNE", (this.field_22789 / 2) + 97, panelY + 53, 0xFFC4995F);
        context.method_25300(this.field_22793, "§bOBJECTIF BONUS", (this.field_22789 / 2) + 103, panelY + 150, 0xFFC4995F);

        // Journalier :
        boolean objectifJournalierTermine = ClientGuiDataStore.journalierPokemonHaveCapturer >= ClientGuiDataStore.journalierPokemonNeedTotal;
        // Hit box over the daily objective; the objective counts as done once captures reach the
        // required total, so a required total of 0 always shows OUI.
        renderTooltipArea(context, mouseX, mouseY, panelX + 205, panelY + 65, 155, 35, List.of(
                class_2561.method_43470("§dObjectif Journalier"),
                class_2561.method_43470(""),
                class_2561.method_43470("§f - Capturer x" + ClientGuiDataStore.journalierPokemonNeedTotal + " " + ClientGuiDataStore.journalierPokemonName),
                class_2561.method_43470(""),
                class_2561.method_43470("§7Objectif Terminé : ").method_10852(class_2561.method_43470(objectifJournalierTermine ? "OUI" : "NON").method_27694(style -> style.method_10977(objectifJournalierTermine ? class_124.field_1060 : class_124.field_1061)))
        ), false);

        // Leaderboard TOP 10
        List<class_2561> classementLore = new ArrayList<>();
        // Header line, then one grey line per leaderboard entry in store order; an empty list
        // gives a tooltip with only the header.
        classementLore.add(class_2561.method_43470("  §fClassement TOP 10 :"));
        for (String line : ClientGuiDataStore.listClassement) {
            classementLore.add(class_2561.method_43470("§7" + line));
        }

        // No click action, so this icon only swaps to its hover texture and shows the leaderboard
        // tooltip.
        drawImageScaledHoverWithLore(context, CLASSEMENT, CLASSEMENT_HOVER, panelX + 175, panelY + 49, 15, 15, 1f, mouseX, mouseY, classementLore, null);


        // Récompenses Box
        drawImageScaledHoverWithLore(context, TAKE, TAKE_HOVER, panelX + 55, panelY + 193, 63, 21, 1f, mouseX, mouseY, List.of(
                class_2561.method_43470(" §7Récompenses :"),
                class_2561.method_43470(" §f- §b300.000$"),
                class_2561.method_43470(" §f- §fx1 Clef Cadeau Commun"),
                class_2561.method_43470(" §f- §9x1 Clef Cadeau Rare"),
                class_2561.method_43470(" §f- §5§lx1 Clef Cadeau Epic"),
                class_2561.method_43470(" §f- §e§lx1 Clef Cadeau Légendaire")
        ), () -> {
                // Runs only from the click poll in drawImageScaledHoverWithLore; the payload
                // carries just the player name captured at construction.
                ClientPlayNetworking.send(new ClientToServerPrincipalRewardPayload(playerName));
        });

        // Daily reward button; it uses the same debounce timer as the main reward button, so
        // clicking one blocks the other for 300 ms.
        drawImageScaledHoverWithLore(context, TAKE, TAKE_HOVER, panelX + 263, panelY + 103, 63, 21, 1f, mouseX, mouseY, List.of(
                class_2561.method_43470(" §7Récompense Aléatoire (1 chance sur 3)"),
                class_2561.method_43470("§f - §f Clef Cadeau Commun"),
                class_2561.method_43470("§f - §9 Clef Cadeau Rare"),
                class_2561.method_43470("§f - §5§l Clef Cadeau Epic")

        ), () -> {
            // Sends the daily claim with the same captured player name.
            ClientPlayNetworking.send(new ClientToServerDailyRewardPayload(playerName));
        });


        // Textes des box
        drawScaledText(context, "§cPlace ta souris sur les zones interactives pour voir les détails.", panelX + PANEL_WIDTH - 375, panelY + PANEL_HEIGHT + 2, 0xFFC4995F, 0.55f);
        // Multi-line strings are split on newlines by drawScaledText, which draws each piece as
        // its own line.
        drawScaledText(context, "Capturer Blizzeval,\nRegice ou Kyurem",panelX + PANEL_WIDTH - 140, panelY + PANEL_HEIGHT - 50, 0xFFF4F7FF, 1);
        // Shows the live daily counters from the store, so this line changes frame to frame while
        // the hit box text above reads the same fields.
        drawScaledText(context, "- Capturer " +ClientGuiDataStore.journalierPokemonHaveCapturer +"/"+ClientGuiDataStore.journalierPokemonNeedTotal+" " +ClientGuiDataStore.journalierPokemonName ,panelX + PANEL_WIDTH - 120, panelY + PANEL_HEIGHT - 144, 0xFFF4F7FF, 0.9f);

        // Barre de progression
        float progressRatio = Math.min((float) progress / PROGRESS_MAX, 1f);
        // Worked example: progress 40 gives 40 / 80 = 0.5 and a width of (int)(0.5 * 365) = 182;
        // progress 100 is clamped to 1 and fills all 365 pixels.
        int progressFillWidth = (int)(progressRatio * PROGRESS_WIDTH);

        // The bar sits 7 pixels in from the panel's left edge and 23 pixels down, below the main
        // title.
        int progressX = panelX + 7;
        int progressY = panelY + 23;

        // Only a region progressFillWidth wide is taken from a texture declared as 365 wide, so
        // the left part of the image is shown rather than the whole image being squeezed.
        context.method_25290(PROGRESS_FULL, progressX, progressY, 0, 0, progressFillWidth, PROGRESS_HEIGHT, PROGRESS_WIDTH, PROGRESS_HEIGHT);

        // The tooltip area uses the full bar width, not the filled width, so hovering an empty bar
        // still shows the count.
        renderTooltipArea(context, mouseX, mouseY, progressX, progressY, PROGRESS_WIDTH, PROGRESS_HEIGHT,
                List.of(
                        class_2561.method_43470(" §bEvénement communautaire"),
                        class_2561.method_43470(""),
                        class_2561.method_43470(" §fSi 80 joueurs finissent la quête principale,"),
                        class_2561.method_43470(" §fun événement Shiny & Légendaires x2 sera lancé"),
                        class_2561.method_43470(" §fdurant tout un week-end."),
                        class_2561.method_43470(""),
                        class_2561.method_43470(" §7Progression : §a" + progress + "§7 / §f" + PROGRESS_MAX)
                ), false
        );

        // Bonus :
        boolean objectifBonusTermine = ClientGuiDataStore.bonusHaveFinish >= 1;
        // The bonus counts as done after at least one recorded completion.
        renderTooltipArea(context, mouseX, mouseY, panelX + 210, panelY + 135, 165, 80, List.of(
                class_2561.method_43470("§eObjectif Bonus"),
                class_2561.method_43470(""),
                class_2561.method_43470("§fCapturer §eBlizzeval§f, §eRegice §fou §eKyurem"),
                class_2561.method_43470(""),
                class_2561.method_43470("§7Récompense : §9§lx1 Cookie Random Shiny"),
                class_2561.method_43470("§7Récompense : §6§lx1 Clef Spéciale"),
                class_2561.method_43470(""),
                class_2561.method_43470("§7Objectif Terminé : ").method_10852(class_2561.method_43470(objectifBonusTermine ? "OUI" : "NON").method_27694(style -> style.method_10977(objectifBonusTermine ? class_124.field_1060 : class_124.field_1061)))
        ), false);

        // Item physique :
        class_1799 snowBall = new class_1799(class_1802.field_8543);
        // Item icons are drawn at 1.3 times a 16-pixel item, which is 20.8 pixels square.
        drawItemStack(context,snowBall,panelX + 23, panelY + 60, 1.3f);
        // The target 250 is written into the text here and again in the completion check below;
        // change both together.
        drawScaledText(context, "- Lancer " +ClientGuiDataStore.bouleDeNeigeQuantity + "/250 Boules de Neige sur \ndes Pokémon sauvage différent" ,panelX + 37, panelY + 77, 0xFFF4F7FF, 0.80f);

        // The kill target 50 appears both in this text and in objectifKillTermine.
        class_1799 epee = new class_1799(class_1802.field_8371);
        drawItemStack(context,epee,panelX + 23, panelY + 97, 1.3f);
        drawScaledText(context, "- Tuer " +ClientGuiDataStore.killGlace + "/50 Pokemon Glace avec \nun Cadoizo dans son équipe" ,panelX + 37, panelY + 112, 0xFFF4F7FF, 0.80f);


        // Uses the standard ball's item from the platform's ball registry as the capture icon.
        class_1799 ball = new class_1799(PokeBalls.INSTANCE.getPOKE_BALL().item);
        drawItemStack(context,ball,panelX + 23, panelY + 134, 1.15f);
        // Scale 0.57 packs four lines into the small capture box; drawScaledText keeps about 10
        // screen pixels between lines.
        drawScaledText(context, "- Capturer :\n " +ClientGuiDataStore.captureCrabominable + "/3 Crabominable \n " +ClientGuiDataStore.captureCadoizo + "/5 Cadoizo \n " + ClientGuiDataStore.capturePomdepik + "/15 Pomdepik",panelX + 37, panelY + 152, 0xFFF4F7FF, 0.57f);


        // The craft target 128 is also hard-coded in objectifCraftTermine.
        class_1799 craft = new class_1799(class_1802.field_27025);
        drawItemStack(context,craft,panelX + 116, panelY + 134, 1.15f);
        // Single-line text, so the newline split in drawScaledText yields one line.
        drawScaledText(context, "- Craft "  + ClientGuiDataStore.bougies + "/128 Bougies",panelX + 125, panelY + 152, 0xFFF4F7FF, 0.57f);

        // Snowball :
        boolean objectifBouleDeNeigeTermine = ClientGuiDataStore.bouleDeNeigeQuantity >= 250;
        // The snowball objective is done once the count reaches 250, the same number shown in the
        // visible text.
        renderTooltipArea(context, mouseX, mouseY, panelX + 15, panelY + 70, 160, 27, List.of(
                class_2561.method_43470("§fObjectif Boule de Neige"),
                class_2561.method_43470(""),
                class_2561.method_43470("§f - Lancer x250 Boules de Neige sur des Pokémon différent"),
                class_2561.method_43470(""),
                class_2561.method_43470("§7Objectif Terminé : ").method_10852(class_2561.method_43470(objectifBouleDeNeigeTermine ? "OUI" : "NON").method_27694(style -> style.method_10977(objectifBouleDeNeigeTermine ? class_124.field_1060 : class_124.field_1061)))
        ), false);

        // Kill :
        boolean objectifKillTermine = ClientGuiDataStore.killGlace >= 50;
        // The kill objective is done once the count reaches 50.
        renderTooltipArea(context, mouseX, mouseY, panelX + 15, panelY + 105, 145, 32, List.of(
                class_2561.method_43470("§cObjectif Kill"),
                class_2561.method_43470(""),
                class_2561.method_43470("§f - Tuer x50 Pokemon Glace avec un Cadoizo dans son équipe"),
                class_2561.method_43470(""),
                class_2561.method_43470("§7Objectif Terminé : ").method_10852(class_2561.method_43470(objectifKillTermine ? "OUI" : "NON").method_27694(style -> style.method_10977(objectifKillTermine ? class_124.field_1060 : class_124.field_1061)))
        ), false);

        // Capture :
        boolean objectifCaptureTermine = ClientGuiDataStore.capturePomdepik >= 15 && ClientGuiDataStore.captureCadoizo >= 5 && ClientGuiDataStore.captureCrabominable >= 3 ;
        // The capture objective is done only when all three species counts meet their targets; one
        // short count keeps it at NON.
        renderTooltipArea(context, mouseX, mouseY, panelX + 15, panelY + 143, 75, 46, List.of(
                class_2561.method_43470("§2Objectif Capture"),
                class_2561.method_43470(""),
                class_2561.method_43470("§f - Capturer x3 Crabominable"),
                class_2561.method_43470("§f - Capturer x5 Cadoizo"),
                class_2561.method_43470("§f - Capturer x15 Pomdepik"),
                class_2561.method_43470(""),
                class_2561.method_43470("§7Objectif Terminé : ").method_10852(class_2561.method_43470(objectifCaptureTermine ? "OUI" : "NON").method_27694(style -> style.method_10977(objectifCaptureTermine ? class_124.field_1060 : class_124.field_1061)))
        ), false);

        // Craft :
        boolean objectifCraftTermine = ClientGuiDataStore.bougies >= 128;
        // The craft objective is done once 128 candles have been counted.
        renderTooltipArea(context, mouseX, mouseY, panelX + 110, panelY + 143, 80, 25, List.of(
                class_2561.method_43470("§6Objectif Craft"),
                class_2561.method_43470(""),
                class_2561.method_43470("§f - Craft x128 Bougies"),
                class_2561.method_43470(""),
                class_2561.method_43470("§7Objectif Terminé : ").method_10852(class_2561.method_43470(objectifCraftTermine ? "OUI" : "NON").method_27694(style -> style.method_10977(objectifCraftTermine ? class_124.field_1060 : class_124.field_1061)))
        ), false);


        // A plain image: no hover texture, no lore and no click, so only the base texture is
        // drawn.
        drawImageScaledHoverWithLore(context, PLATFORM_DARK, null, panelX + 207, panelY + 89, 56, 15, 1f, mouseX, mouseY, null, null);
        // The daily Pokémon is drawn at 2.5 times item size, which is 40 pixels, above the
        // platform image.
        drawPokemonItemStack(context,ClientGuiDataStore.journalierPokemonName,  panelX + 233, panelY + 40, 2.5f);

        // Called last, so anything the parent draws ends up above this panel.
        super.method_25394(context, mouseX, mouseY, delta);
    }

    @Override
    public boolean method_25421() {
        // Answers the parent's boolean query with false for this screen instead of the inherited
        // value.
        return false;
    }


    /**
     * Shows a tooltip when the mouse is inside a rectangle; nothing is drawn otherwise unless
     * debug is set.
     */
    private void renderTooltipArea(class_332 context, int mouseX, int mouseY, int areaX, int areaY, int areaWidth, int areaHeight, List<class_2561> tooltip, boolean debug) {

        // Debug mode fills the hit box with a faint overlay, which helps line the boxes up with
        // the art.
        if (debug) {
            int debugColor = 0x33FFFFFF;
            context.method_25294(areaX, areaY, areaX + areaWidth, areaY + areaHeight, debugColor);
        }

        // Both edges are inclusive, so a box declared 155 wide reacts over 156 pixel columns.
        if (mouseX >= areaX && mouseX <= areaX + areaWidth && mouseY >= areaY && mouseY <= areaY + areaHeight) {
            context.method_51434(this.field_22793, tooltip, mouseX, mouseY);
        }
    }

    /**
     * Draws possibly multi-line text at (x, y) in screen pixels, scaled about that point.
     */
    private void drawScaledText(class_332 context, String text, float x, float y, int color, float scale) {
        context.method_51448().method_22903();
        // Translation comes before scaling, so x and y are not scaled and only the glyphs shrink
        // or grow.
        context.method_51448().method_46416(x, y, 0);
        context.method_51448().method_22905(scale, scale, 1f);

        String[] lines = text.split("\n");
        // Line spacing is set in scaled units so that lines land about 10 screen pixels apart; for
        // example scale 0.8 gives (int)12.5 = 12 units, which is 9.6 pixels, and scale 0.57 gives
        // 17 units, which is about 9.7 pixels.
        int lineHeight = (int)(10 / scale);
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i];
            // Each line starts at local x 0, so all lines are left-aligned on the given x.
            context.method_25303(this.field_22793, line, 0, i * lineHeight, color);
        }

        // The pop matches the push above so the transform does not leak into later drawing.
        context.method_51448().method_22909();
    }

    /**
     * Renders an item stack at (x, y), scale times a 16-pixel item; a null or empty stack draws
     * nothing.
     */
    private void drawItemStack(class_332 context, class_1799 stack, float x, float y, float scale) {
        if (stack == null || stack.method_7960()) return;

        class_310 client = class_310.method_1551();
        class_918 itemRenderer = client.method_1480();
        class_4587 matrices = context.method_51448();

        matrices.method_22903();
        // Worked example: scale 1.3 gives 20.8, the side of the drawn item in screen pixels.
        float glScale = scale * 16f;
        // Axe Y inversé : on décale d'une hauteur d'item avant de retourner le rendu
        matrices.method_46416(x, y + glScale, 200);
        matrices.method_22905(glScale, -glScale, glScale);

        class_4597 vertexConsumers = context.method_51450();
        // Rendered with full brightness and no overlay, so world lighting does not darken the
        // icon.
        itemRenderer.method_23178(stack, class_811.field_4317, class_765.field_32767, class_4608.field_21444, matrices, vertexConsumers, null, 0);

        context.method_51452();
        matrices.method_22909();
    }
    /**
     * Draws the named species as an item; a null or empty name draws nothing.
     */
    private void drawPokemonItemStack(class_332 context, String pokemonName, float x, float y, float scale) {
        if (pokemonName == null || pokemonName.isEmpty()) return;

        Pokemon pokemon = new Pokemon();
        // An unknown species name makes requireNonNull throw, which ends this render call before
        // the remaining drawing.
        pokemon.setSpecies(Objects.requireNonNull(PokemonSpecies.INSTANCE.getByName(pokemonName)));

        // A new Pokemon and stack are built on every call, so each frame this runs creates them
        // again.
        class_1799 itemStackPokemon = PokemonItem.from(pokemon);
        if (itemStackPokemon == null || itemStackPokemon.method_7960()) return;

        drawItemStack(context, itemStackPokemon, x, y, scale);
    }

    /**
     * Time of the last click action accepted by any button; it is static, so one value is shared
     * across all buttons and screen instances.
     */
    private static long lastClickTime = 0;

    /**
     * Draws a texture that swaps on hover, shows optional lore and runs an optional action while
     * the left button is held. The hover box is baseWidth by baseHeight times scale, edges
     * inclusive.
     */
    public static void drawImageScaledHoverWithLore(
            class_332 context,
            class_2960 texture,
            @Nullable class_2960 textureHover,
            float x,
            float y,
            int baseWidth,
            int baseHeight,
            float scale,
            int mouseX,
            int mouseY,
            @Nullable List<class_2561> lore,
            @Nullable Runnable onClick
    ) {
        // Compared in floats, so fractional scaled sizes are used as given; with scale 1 and a
        // 63x21 button at x 55, columns 55 to 118 count as hovered.
        boolean hovered = mouseX >= x && mouseX <= x + baseWidth * scale && mouseY >= y && mouseY <= y + baseHeight * scale;

        // With no hover texture the base texture is drawn in both states.
        class_2960 toRender = (hovered && textureHover != null) ? textureHover : texture;

        class_4587 matrices = context.method_51448();
        matrices.method_22903();
        matrices.method_46416(x, y, 0);
        matrices.method_22905(scale, scale, 1f);

        // The whole texture is drawn at its base size; the scaling applied just before sets its
        // final screen size.
        context.method_25290(toRender, 0, 0, 0, 0, baseWidth, baseHeight, baseWidth, baseHeight);

        // Popped before the tooltip so the lore is drawn at unscaled screen coordinates.
        matrices.method_22909();

        if (hovered && lore != null && !lore.isEmpty()) {
            // Being static, the method has no screen font field, so it takes the font from the
            // client instance.
            context.method_51434(
                    class_310.method_1551().field_1772,
                    lore,
                    mouseX,
                    mouseY
            );
        }

        if (hovered && onClick != null) {
            // Reads the live button state of the client window, so the action fires while the
            // button is held down, not on a separate click event.
            long handle = class_310.method_1551().method_22683().method_4490();
            if (GLFW.glfwGetMouseButton(handle, GLFW.GLFW_MOUSE_BUTTON_LEFT) == GLFW.GLFW_PRESS) {
                long currentTime = System.currentTimeMillis();
                // Anti-rebond : un clic maintenu ne déclenche l'action qu'une fois toutes les 300 ms
                if (currentTime - lastClickTime > 300) {
                    lastClickTime = currentTime;
                    // The timestamp is set before the action runs, so the debounce still holds if
                    // the action itself takes time.
                    onClick.run();
                }
            }
        }
    }
}
