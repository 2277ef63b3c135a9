/*
 * Declares the mod's blocks, each registered in a deferred block register together with a plain
 * block item of the same id in ModItems' item register; register then attaches the block register
 * to the mod bus.
 */
package net.lanrolin.logictech.block.custom;

import java.util.function.Function;

import net.lanrolin.logictech.item.ModItems;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {

    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("logictech");

    /**
     * instabreak gives destroy time 0, so the gate breaks at once and a digging tool takes no wear
     * from it.
     */
    public static final DeferredBlock<Block> NOT_GATE = registerBlock("not_gate",
            NotGateBlock::new, BlockBehaviour.Properties.of().instabreak());

    public static final DeferredBlock<Block> MACHINE_BLOCK = registerBlock("machine_block",
            Block::new, BlockBehaviour.Properties.of().strength(3.5F));

    public static final DeferredBlock<Block> ELECTRIC_PRESS = registerBlock("electric_press",
            Block::new, BlockBehaviour.Properties.of().strength(3.5F));

    private static DeferredBlock<Block> registerBlock(String name,
            Function<BlockBehaviour.Properties, ? extends Block> factory, BlockBehaviour.Properties properties) {
        DeferredBlock<Block> block = BLOCKS.registerBlock(name, factory, properties);
        ModItems.ITEMS.registerSimpleBlockItem(name, block);
        return block;
    }

    /**
     * Must run while the mod is being constructed, before the register event fires, or none of
     * these blocks get added.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
