/*
 * Declares the mod's plain crafting items and six hammer tiers as deferred registrations under the
 * logictech namespace. Each hammer goes through registerHammer, which ties durability to the
 * tier's use count, attaches attack modifiers from createHammerAttributes and passes the sweep
 * range on to Hammer. Nothing is created until register hands the register to the mod event bus.
 */
package net.lanrolin.logictech.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {

    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("logictech");

    public static final DeferredItem<Item> SILICON = ModItems.ITEMS.register("silicon",
            () -> new Item(new Item.Properties()));

    public static final DeferredItem<Item> SILICON_PLATE = ModItems.ITEMS.register("silicon_plate",
            () -> new Item(new Item.Properties()));

    // 輔助方法，快速註冊錘子
    private static DeferredItem<Item> registerHammer(String name, Tier tier, int range) {
        // registerItem hands the Properties built here to the factory, so the durability and
        // attributes reach the Hammer constructor.
        return ITEMS.registerItem(name,
                properties -> new Hammer(tier, range, properties),
                new Item.Properties()
                        .durability(tier.getUses())
                        .attributes(createHammerAttributes(tier))
        );
    }

    /**
     * The range argument sets the sweep square at 2 * range + 1 blocks a side; range 0 gives a
     * single block, like a plain pickaxe.
     */
    public static final DeferredItem<Item> WOODEN_HAMMER = registerHammer("wooden_hammer", Tiers.WOOD, 0);    // 1x1
    public static final DeferredItem<Item> STONE_HAMMER = registerHammer("stone_hammer", Tiers.STONE, 1);    // 3x3
    public static final DeferredItem<Item> IRON_HAMMER = registerHammer("iron_hammer", Tiers.IRON, 2);      // 5x5
    /**
     * Gold keeps range 1, so the hammer's speed formula cuts its high tier speed only to 85
     * percent, for example 12.0 to 10.2.
     */
    public static final DeferredItem<Item> GOLDEN_HAMMER = registerHammer("golden_hammer", Tiers.GOLD, 1);   // 速度快，範圍3x3
    public static final DeferredItem<Item> DIAMOND_HAMMER = registerHammer("diamond_hammer", Tiers.DIAMOND, 3); // 7x7
    public static final DeferredItem<Item> NETHERITE_HAMMER = registerHammer("netherite_hammer", Tiers.NETHERITE, 4); // 9x9


    /**
     * Must be passed the mod event bus; until then the DeferredItem fields above cannot be
     * resolved.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }

    // 輔助方法，建立錘子的攻擊屬性
    private static ItemAttributeModifiers createHammerAttributes(Tier tier) {
        // Attack damage adds 1.0 plus the tier bonus, so iron's bonus of 2.0 gives 3.0. Attack
        // speed adds -2.8, which against the player's default of 4.0 leaves 1.2 swings a second.
        return ItemAttributeModifiers.builder()
                .add(
                        Attributes.ATTACK_DAMAGE,
                        new AttributeModifier(
                                ResourceLocation.withDefaultNamespace("base_attack_damage"),
                                1.0F + tier.getAttackDamageBonus(),
                                AttributeModifier.Operation.ADD_VALUE
                        ),
                        EquipmentSlotGroup.MAINHAND
                )
                .add(
                        Attributes.ATTACK_SPEED,
                        new AttributeModifier(
                                ResourceLocation.withDefaultNamespace("base_attack_speed"),
                                -2.8,
                                AttributeModifier.Operation.ADD_VALUE
                        ),
                        EquipmentSlotGroup.MAINHAND
                )
                .build();
    }
}
