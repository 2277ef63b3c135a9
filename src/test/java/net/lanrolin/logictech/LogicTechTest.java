/*
 * Checks the mod in a loaded game: Main.load loads the mod and its recipes once per JVM, while
 * JUnit builds a fresh Level and ServerPlayer for each test. The static blocks get pickaxe tag and
 * iron tier data, so hammer swings meet stone, obsidian and bedrock.
 */
package net.lanrolin.logictech;

import static net.minecraft.core.registries.BuiltInRegistries.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.InputStreamReader;
import java.util.*;
import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonParser;

import net.lanrolin.logictech.block.custom.ModBlocks;
import net.lanrolin.logictech.item.*;
import net.lanrolin.logictech.recipe.*;
import net.minecraft.core.*;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.server.Main;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

class LogicTechTest {
    // Stone drops itself, bedrock cannot be broken, obsidian is too hard for iron and dirt wants no pickaxe.
    static final Block DIRT = new Block(BlockBehaviour.Properties.of().strength(0.5F));
    static final Block STONE = new Block(BlockBehaviour.Properties.of().strength(1.5F));
    static final Block BEDROCK = new Block(BlockBehaviour.Properties.of().strength(-1));
    static final Block OBSIDIAN = new Block(BlockBehaviour.Properties.of().strength(50));
    final Level level = new Level(Main.load());
    final ServerPlayer player = new ServerPlayer(level);

    static {
        Item.BY_BLOCK.put(STONE, new Item(new Item.Properties()));
        BlockTags.MINEABLE_WITH_PICKAXE.addAll(List.of(STONE, BEDROCK, OBSIDIAN));
        Tiers.IRON.getIncorrectBlocksForDrops().add(OBSIDIAN);
    }

    @Test
    void loadingRegistersEveryIdTheLanguageFileNamesFillsTheTabsAndSendsTheRecipe() {
        Set<String> names = new HashSet<>();
        // An id also found in BLOCK gets the block. prefix, so not_gate must appear as
        // block.logictech.not_gate and silicon as item.logictech.silicon.
        ITEM.keySet().forEach(id -> names.add((BLOCK.containsKey(id) ? "block." : "item.") + "logictech." + id.getPath()));
        CREATIVE_MODE_TAB.values().forEach(tab -> names.add(tab.getDisplayName().getKey()));
        // Set equality: every registered name needs a key in en_us.json, and every key there must
        // name something registered.
        assertEquals(JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/assets/logictech/lang/en_us.json"))).getAsJsonObject().keySet(), names);
        assertEquals("[logictech:electric_press][logictech:electric_press]", RECIPE_TYPE.keySet() + "" + RECIPE_SERIALIZER.keySet());
        CreativeModeTab items = ModCreativeModeTabs.LOGICTECH_ITEMS_TAB.get();
        CreativeModeTab blocks = ModCreativeModeTabs.LOGICTECH_BLOCKS_TAB.get();
        // Removing each stack's "1 logictech:" prefix leaves bare ids, so every stack must have
        // count 1 and come in the generators' order.
        assertEquals("[silicon, silicon_plate, wooden_hammer, stone_hammer, iron_hammer, golden_hammer, diamond_hammer, netherite_hammer]"
                + "[not_gate, machine_block, electric_press]", (items.getDisplayItems() + "" + blocks.getDisplayItems()).replace("1 logictech:", ""));
        assertEquals(List.of(ModItems.IRON_HAMMER.get(), ModBlocks.MACHINE_BLOCK.asItem(), items), List.of(items.getIconItem().getItem(),
                blocks.getIconItem().getItem(), CREATIVE_MODE_TAB.get(blocks.getTabsBefore().get(0))));
        // The recipe read from silicon_plate.json goes to a client and back.
        var codec = ModRecipes.ELECTRIC_PRESS_SERIALIZER.get().streamCodec();
        var sent = new RegistryFriendlyByteBuf();
        // get(0) is the first recipe file by sorted path that parsed, and the cast needs it to be
        // an electric press recipe.
        codec.encode(sent, (ElectricPressRecipe) Main.load().getRecipes().get(0).getValue());
        ElectricPressRecipe recipe = codec.decode(sent);
        assertEquals("logictech:silicon 1 logictech:silicon_plate", recipe.ingredient().getItem() + " " + recipe.result());
    }

    // Fills the box to `to` with stone, bedrock at (4, 4, 0), obsidian at (2, 2, 0) and dirt at (2, 4, 0), breaks `at` and counts the air.
    long airAfterBreaking(Item hammer, BlockPos to, BlockPos at) {
        List<BlockPos> box = IntStream.rangeClosed(0, to.getX()).boxed().flatMap(x -> IntStream.rangeClosed(0, to.getY()).boxed()
                .flatMap(y -> IntStream.rangeClosed(0, to.getZ()).mapToObj(z -> new BlockPos(x, y, z)))).toList();
        box.forEach(pos -> level.setBlock(pos, STONE.defaultBlockState(), 3));
        level.setBlock(new BlockPos(4, 4, 0), BEDROCK.defaultBlockState(), 3);
        level.setBlock(new BlockPos(2, 2, 0), OBSIDIAN.defaultBlockState(), 3);
        level.setBlock(new BlockPos(2, 4, 0), DIRT.defaultBlockState(), 3);
        // The stack is kept between calls so its wear carries over; only a different hammer gets a
        // new stack.
        if (player.getMainHandItem().getItem() != hammer) player.setMainHandItem(new ItemStack(hammer));
        player.gameMode.destroyBlock(at);
        return box.stream().filter(pos -> level.getBlockState(pos).getBlock() == Blocks.AIR).count();
    }

    @Test
    void aHammerBreaksTheSquareItFacesButWhatItCannotMineAndSpreadsAgainNextSwing() {
        // Direction.fromYRot turns 180 into round(180 / 90) = 2, index 2 of SOUTH, WEST, NORTH,
        // EAST, so NORTH.
        player.setYRot(180);
        // Facing north into a 7x7 wall two deep, the 5x5 square of the face goes.
        assertEquals(22, airAfterBreaking(ModItems.IRON_HAMMER.get(), new BlockPos(6, 6, 1), new BlockPos(3, 3, 0)));
        assertEquals(22, player.getInventory().stream().filter(stack -> stack.getItem() == STONE.asItem()).count());
        // The whole swing wears the hammer by one point, not one per block.
        assertEquals(1, player.getMainHandItem().getDamageValue());
        assertEquals(22, airAfterBreaking(ModItems.IRON_HAMMER.get(), new BlockPos(6, 6, 1), new BlockPos(3, 3, 0)));
        // Looking down, the horizontal plane goes.
        player.setXRot(90);
        // The special blocks lie at y 2 and up, outside this 3x2x3 box, so the whole y 1 layer
        // goes: 3 * 3 = 9.
        assertEquals(9, airAfterBreaking(ModItems.STONE_HAMMER.get(), new BlockPos(2, 1, 2), new BlockPos(1, 1, 1)));
        assertEquals(Blocks.AIR, level.getBlockState(new BlockPos(0, 1, 0)).getBlock());
    }

    @Test
    void speedShrinksWithRangeButNotBelowOneAndHitsWearTheHammerUntilItBreaks() {
        BlockState stone = STONE.defaultBlockState();
        assertEquals(3.6F, ModItems.NETHERITE_HAMMER.get().getDestroySpeed(ItemStack.EMPTY, stone), 1e-5);
        assertEquals(1.0F, new Hammer(Tiers.WOOD, 5, new Item.Properties()).getDestroySpeed(ItemStack.EMPTY, stone));
        ItemStack stack = new ItemStack(ModItems.IRON_HAMMER);
        // Iron's tier has 250 uses: 249 hits must leave the stack and the 250th must empty it, so
        // each hit wears one point.
        for (int hit = 1; hit < 250; hit++) stack.getItem().hurtEnemy(stack, player, player);
        assertFalse(stack.isEmpty());
        stack.getItem().hurtEnemy(stack, player, player);
        assertTrue(stack.isEmpty());
    }

    List<Integer> signals() {
        return IntStream.range(0, 3).mapToObj(x -> level.getSignal(new BlockPos(x, 0, 0), Direction.WEST)).toList();
    }

    @Test
    void notGatesInARowInvertAndSettleAgainWhenTheFirstGoes() {
        // Each gate takes its signal from the west and gives it to the east.
        BlockState gate = ModBlocks.NOT_GATE.get().defaultBlockState().setValue(DiodeBlock.FACING, Direction.WEST);
        // Placed west to east: gate 0 sees air and stays on, gate 1 sees 15 and turns off, gate 2
        // sees 0 and stays on, so 15, 0, 15.
        for (int x = 0; x < 3; x++) level.setBlock(new BlockPos(x, 0, 0), gate, 3);
        assertEquals(List.of(15, 0, 15), signals());
        // Gate 1 now sees air and turns on, and that turns gate 2 off: 0, 15, 0.
        level.setBlock(new BlockPos(0, 0, 0), Blocks.AIR.defaultBlockState(), 3);
        assertEquals(List.of(0, 15, 0), signals());
    }
}
