/*
 * Registers two creative inventory tabs under the logictech namespace, one for the mod's items and
 * tools and one for its blocks. Each tab is built inside a registration supplier, so the ModItems
 * and ModBlocks entries it lists are read only when registration runs. register must be given the
 * mod event bus for the tabs to exist at all.
 */
package net.lanrolin.logictech.item;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.lanrolin.logictech.block.custom.ModBlocks;

public class ModCreativeModeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TAB =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "logictech");

    /**
     * The icon is a supplier, so the iron hammer stack is created when the tab needs its icon, not
     * when this field is initialised.
     */
    public static final Supplier<CreativeModeTab> LOGICTECH_ITEMS_TAB =
            CREATIVE_MODE_TAB.register("logictech_items_tab", () ->
                    CreativeModeTab.builder().icon(() -> new ItemStack(ModItems.IRON_HAMMER.get()))
                            .title(Component.translatable("creativetab.logictech.logictech_items"))
                            .displayItems((itemDisplayParameters, output) -> {
                                // Entries appear in the tab in the order they are accepted here.
                                output.accept(ModItems.SILICON);
                                output.accept(ModItems.SILICON_PLATE);

                                // 工具類
                                output.accept(ModItems.WOODEN_HAMMER);
                                output.accept(ModItems.STONE_HAMMER);
                                output.accept(ModItems.IRON_HAMMER);
                                output.accept(ModItems.GOLDEN_HAMMER);
                                output.accept(ModItems.DIAMOND_HAMMER);
                                output.accept(ModItems.NETHERITE_HAMMER);

                            }).build());
    /**
     * withTabsBefore names the items tab's id, which places this tab after it; that id must stay
     * equal to the name passed to register above.
     */
    public static final Supplier<CreativeModeTab> LOGICTECH_BLOCKS_TAB =
            CREATIVE_MODE_TAB.register("logictech_blocks_tab", () ->
                    CreativeModeTab.builder().icon(() -> new ItemStack(ModBlocks.MACHINE_BLOCK)).withTabsBefore(
                            ResourceLocation.fromNamespaceAndPath("logictech", "logictech_items_tab"))
                            .title(Component.translatable("creativetab.logictech.logictech_blocks"))
                            .displayItems((itemDisplayParameters, output) -> {

                                output.accept(ModBlocks.NOT_GATE);
                                output.accept(ModBlocks.MACHINE_BLOCK);
                                output.accept(ModBlocks.ELECTRIC_PRESS);


                            }).build());

    /**
     * Must be called with the mod event bus during setup; the tab suppliers cannot resolve before
     * the register fires.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TAB.register(eventBus);
    }
}
