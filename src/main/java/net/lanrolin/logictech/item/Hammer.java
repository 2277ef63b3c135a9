/*
 * Defines a pickaxe-class digging tool. When a server-side player breaks a block with it, it also
 * breaks a square of blocks around that block, in the plane facing the player. mineBlock picks an
 * axis from the player's pitch and facing through getTargetDirection, asks getBrokenBlocks for the
 * positions, and breaks each extra block through the player's game mode. A static set of player
 * UUIDs, shared by every Hammer, marks who is in the middle of a sweep, so the nested break calls
 * return early instead of sweeping again. Larger ranges trade mining speed for area.
 */
package net.lanrolin.logictech.item;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * 專門的錘子物品類別，具有 AOE 挖掘功能。
 * 支援根據材質一次破壞多格方塊。
 */
public class Hammer extends DiggerItem {

    /**
     * Half-width of the square swept around the mined block; 0 breaks only that block, 2 gives a
     * 5x5 square.
     */
    private final int range;

    // 防止無限遞迴挖方塊的玩家鎖，記錄正在進行範圍挖掘的玩家
    private static final Set<UUID> HARVESTING_PLAYERS = new HashSet<>();

    public Hammer(Tier tier, int range, Item.Properties properties) {
        // Blocks tagged as pickaxe-mineable are this tool's blocks, the same tag that
        // getDestroySpeed and isCorrectToolForDrops check.
        super(tier, BlockTags.MINEABLE_WITH_PICKAXE, properties);
        this.range = range;
    }

    public int getRange() {
        return range;
    }

    @Override
    public float getDestroySpeed(ItemStack stack, BlockState state) {
        // 獲取基礎的材質挖掘速度，非鎬挖方塊為 1.0
        float baseSpeed = state.is(BlockTags.MINEABLE_WITH_PICKAXE) ? this.getTier().getSpeed() : 1.0f;

        // 寫成計算式：基礎速度 * (1.0 - 範圍 * 0.15)，最低保留基礎速度 1.0 的保底挖掘能力
        float speedMultiplier = 1.0f - (range * 0.15f);

        // Worked example: the iron tier (speed 6.0) with range 2 gives 6.0 * 0.7 = 4.2, while a
        // block outside the pickaxe tag gives 1.0 * 0.7 = 0.7, which the floor raises to 1.0.
        return Math.max(baseSpeed * speedMultiplier, 1.0f);
    }

    @Override
    public boolean isCorrectToolForDrops(ItemStack stack, BlockState state) {
        // 若方塊屬於鎬挖標籤且不屬於此材質無法採集的方塊標籤，則回傳 true
        return state.is(BlockTags.MINEABLE_WITH_PICKAXE) && !state.is(this.getTier().getIncorrectBlocksForDrops());
    }

    @Override
    public boolean mineBlock(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity miningEntity) {
        // Area breaking runs only on the server and only for players, since it needs the player's
        // game mode; every other case falls through to the plain single-block behaviour at the
        // end.
        if (!level.isClientSide() && miningEntity instanceof ServerPlayer player) {
            // 如果已存在於遞迴鎖定中，代表是連鎖挖方塊觸發的事件，直接回傳
            if (HARVESTING_PLAYERS.contains(player.getUUID())) {
                // Returning true reports the nested break as handled without starting another
                // sweep.
                return true;
            }

            // 執行前鎖定
            HARVESTING_PLAYERS.add(player.getUUID());

            // 原始方塊交由原版的 super.mineBlock() 處理
            boolean mined = super.mineBlock(stack, level, state, pos, miningEntity);

            // The finally block releases the lock even if a break inside the area throws, so the
            // player does not lose area mining afterwards.
            try {
                if (mined) {
                    Direction facing = getTargetDirection(player);
                    // For range 1 this is nine positions including pos itself, which the loop
                    // skips because that block is already broken.
                    List<BlockPos> area = getBrokenBlocks(pos, facing, range);

                    for (BlockPos targetPos : area) {
                        // 略過原始方塊
                        if (targetPos.equals(pos)) continue;

                        BlockState targetState = level.getBlockState(targetPos);

                        // 若為不可破壞的方塊則略過
                        if (targetState.getDestroySpeed(level, targetPos) < 0) continue;

                        // 驗證該方塊是否能被目前的錘子正確採集
                        if (isCorrectToolForDrops(stack, targetState)) {
                            // 使用 gameMode.destroyBlock 會自動觸發消耗耐久度、給予掉落物、經驗值
                            player.gameMode.destroyBlock(targetPos);
                        }
                    }
                }
            } finally {
                // 執行後解鎖
                HARVESTING_PLAYERS.remove(player.getUUID());
            }

            // The result reflects only the original block; the area breaks do not change it.
            return mined;
        }

        return super.mineBlock(stack, level, state, pos, miningEntity);
    }

    /**
     * 根據玩家的視線方向判定錘子目前面向的主軸方向
     */
    public static Direction getTargetDirection(ServerPlayer player) {
        // Pitch is negative when looking up and positive when looking down, so past 45 degrees
        // either way the sweep lies flat in the horizontal plane.
        float pitch = player.getXRot();
        if (pitch < -45) {
            return Direction.UP;
        } else if (pitch > 45) {
            return Direction.DOWN;
        }
        return player.getDirection(); // 南北東西
    }

    /**
     * 獲取 AOE 範圍座標
     * 3x3(range=1), 5x5(range=2), 7x7(range=3), 9x9(range=4)
     */
    public static List<BlockPos> getBrokenBlocks(BlockPos originPos, Direction facing, int range) {
        // Builds (2 * range + 1)^2 positions in the plane perpendicular to facing, origin
        // included; range 2 gives 25, and range 0 gives just the origin.
        List<BlockPos> area = new ArrayList<>();
        switch (facing) {
            case UP:
            case DOWN:
                // 垂直上下方向，破壞水平平面 (X-Z面)
                for (int x = -range; x <= range; x++) {
                    for (int z = -range; z <= range; z++) {
                        area.add(originPos.offset(x, 0, z));
                    }
                }
                break;
            case NORTH:
            case SOUTH:
                // 正向南北方向，破壞垂直南北向平面 (X-Y面)
                for (int x = -range; x <= range; x++) {
                    for (int y = -range; y <= range; y++) {
                        area.add(originPos.offset(x, y, 0));
                    }
                }
                break;
            case EAST:
            case WEST:
                // 正向東西方向，破壞垂直東西向平面 (Z-Y面)
                for (int z = -range; z <= range; z++) {
                    for (int y = -range; y <= range; y++) {
                        area.add(originPos.offset(0, y, z));
                    }
                }
                break;
        }
        return area;
    }

    @Override
    public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // 每次攻擊消耗 1 點耐久
        stack.hurtAndBreak(1, attacker, EquipmentSlot.MAINHAND);
        // Returning true tells the caller that this item handled the hit.
        return true;
    }
}
