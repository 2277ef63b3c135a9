/*
 * A DiodeBlock subclass that only negates the parent's input test, so the parent's neighbour
 * handling stores the inverted result in POWERED and drives the output from it.
 */
package net.lanrolin.logictech.block.custom;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DiodeBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

// A redstone inverter: its front gives 15 while its back gets no signal, and 0 while it does.
public class NotGateBlock extends DiodeBlock {
    public static final MapCodec<NotGateBlock> CODEC = simpleCodec(NotGateBlock::new);

    public NotGateBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<NotGateBlock> codec() {
        return CODEC;
    }

    @Override
    protected int getDelay(BlockState state) {
        return 2;
    }

    @Override
    protected boolean shouldTurnOn(Level level, BlockPos pos, BlockState state) {
        // Nothing behind gives super false, so this returns true and the gate turns on; any signal
        // above 0 gives false.
        return !super.shouldTurnOn(level, pos, state);
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Both must be declared: FACING picks the input side and POWERED holds the result
        // getSignal reads.
        builder.add(FACING, POWERED);
    }
}
