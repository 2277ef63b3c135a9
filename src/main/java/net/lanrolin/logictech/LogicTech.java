/*
 * Entry point the loader builds with the mod event bus; it hands that bus to the item, block, tab
 * and recipe holders so their deferred entries get registered.
 */
package net.lanrolin.logictech;

import net.lanrolin.logictech.block.custom.ModBlocks;
import net.lanrolin.logictech.item.ModCreativeModeTabs;
import net.lanrolin.logictech.item.ModItems;
import net.lanrolin.logictech.recipe.ModRecipes;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod("logictech")
public class LogicTech {

    public LogicTech(IEventBus modEventBus) {
        ModItems.register(modEventBus);
        ModBlocks.register(modEventBus);
        ModCreativeModeTabs.register(modEventBus);
        ModRecipes.register(modEventBus);
    }
}
