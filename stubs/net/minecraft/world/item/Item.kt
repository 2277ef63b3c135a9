// Stand-in for Minecraft's Item, ItemStack, Tier (here a class), Tiers, DiggerItem (with getTier) and CreativeModeTab.
package net.minecraft.world.item

import com.mojang.serialization.Codec
import net.minecraft.core.BlockPos
import net.minecraft.core.registries.BuiltInRegistries.ITEM
import net.minecraft.network.RegistryFriendlyByteBuf
import net.minecraft.network.chat.Component
import net.minecraft.network.codec.StreamCodec
import net.minecraft.resources.ResourceLocation
import net.minecraft.world.entity.*
import net.minecraft.world.item.component.ItemAttributeModifiers
import net.minecraft.world.level.*
import net.minecraft.world.level.block.Block
import net.minecraft.world.level.block.state.BlockState
import java.util.function.Supplier

open class Item(internal val properties: Properties) : ItemLike {
    override fun asItem() = this
    open fun getDestroySpeed(stack: ItemStack, state: BlockState) = 1f
    open fun isCorrectToolForDrops(stack: ItemStack, state: BlockState) = false
    open fun mineBlock(stack: ItemStack, level: Level, state: BlockState, pos: BlockPos, miningEntity: LivingEntity) = false
    open fun hurtEnemy(stack: ItemStack, target: LivingEntity, attacker: LivingEntity) = false
    override fun toString() = "${ITEM.getKey(this)}"

    class Properties {
        internal var durability = 0
        fun durability(durability: Int) = apply { this.durability = durability }
        fun attributes(attributes: ItemAttributeModifiers) = this
    }

    companion object {
        @JvmField val BY_BLOCK = HashMap<Block, Item>()
    }
}

class ItemStack @JvmOverloads constructor(item: ItemLike?, var count: Int = 1) {
    val item = item?.asItem()
    var damageValue = 0

    fun isEmpty() = item == null || count <= 0
    fun copy() = ItemStack(item, count).also { it.damageValue = damageValue }
    fun isCorrectToolForDrops(state: BlockState) = !isEmpty() && item!!.isCorrectToolForDrops(this, state)
    fun mineBlock(level: Level, state: BlockState, pos: BlockPos, player: LivingEntity) { if (!isEmpty()) item!!.mineBlock(this, level, state, pos, player) }
    override fun toString() = "$count $item"

    /**
     * Enchantments and creative mode don't change the wear here, unlike in the game.
     */
    fun hurtAndBreak(amount: Int, entity: LivingEntity, slot: EquipmentSlot) {
        if (isEmpty() || item!!.properties.durability <= 0) return
        damageValue += amount
        if (damageValue >= item.properties.durability) count--
    }

    companion object {
        @JvmField val EMPTY = ItemStack(null, 0)
        @JvmField val CODEC = Codec { ItemStack(ITEM.byNameCodec().fieldOf("id").decode(it.asJsonObject), it.asJsonObject.get("count")?.asInt ?: 1) }
        @JvmField val STREAM_CODEC = StreamCodec.of<RegistryFriendlyByteBuf, ItemStack>({ b, s -> b.add(s.item); b.add(s.count) }, { ItemStack(it.remove() as Item?, it.remove() as Int) })
    }
}

class Tier(val uses: Int, val speed: Float, val attackDamageBonus: Float, val incorrectBlocksForDrops: Set<Block>)

object Tiers {
    @JvmField val WOOD = Tier(59, 2f, 0f, HashSet())
    @JvmField val STONE = Tier(131, 4f, 1f, HashSet())
    @JvmField val IRON = Tier(250, 6f, 2f, HashSet())
    @JvmField val DIAMOND = Tier(1561, 8f, 3f, HashSet())
    @JvmField val GOLD = Tier(32, 12f, 0f, HashSet())
    @JvmField val NETHERITE = Tier(2031, 9f, 4f, HashSet())
}

/**
 * blocks is unused, and speed and drop checks keep Item's 1 and false; the game's DiggerItem gives
 * the tier's speed and drops on that tag's blocks, except those in the tier's incorrect set.
 */
open class DiggerItem(val tier: Tier, blocks: Set<Block>, properties: Properties) : Item(properties) {
    override fun mineBlock(stack: ItemStack, level: Level, state: BlockState, pos: BlockPos, miningEntity: LivingEntity): Boolean {
        if (!level.isClientSide() && state.getDestroySpeed(level, pos) != 0f) stack.hurtAndBreak(1, miningEntity, EquipmentSlot.MAINHAND)
        return true
    }
}

class CreativeModeTab {
    var displayName: Component? = null
    var tabsBefore = listOf<ResourceLocation>()
    val displayItems = mutableListOf<ItemStack>()
    private var icon = Supplier { ItemStack.EMPTY }
    private var generator = DisplayItemsGenerator { _, _ -> }

    fun title(displayName: Component) = apply { this.displayName = displayName }
    fun icon(icon: Supplier<ItemStack>) = apply { this.icon = icon }
    fun displayItems(generator: DisplayItemsGenerator) = apply { this.generator = generator }
    fun withTabsBefore(vararg tabs: ResourceLocation) = apply { tabsBefore = tabs.toList() }
    fun build() = this
    /**
     * Calls the supplier every time; the game's tab calls it once and keeps the stack.
     */
    fun getIconItem(): ItemStack = icon.get()

    /**
     * Adds without checks; the game's builder throws on a count other than 1 or a repeated stack.
     */
    fun buildContents(parameters: ItemDisplayParameters) {
        displayItems.clear()
        generator.accept(parameters) { displayItems.add(it) }
    }

    class ItemDisplayParameters(val hasPermissions: Boolean)

    fun interface DisplayItemsGenerator {
        fun accept(parameters: ItemDisplayParameters, output: Output)
    }

    fun interface Output {
        fun accept(stack: ItemStack)
        fun accept(item: ItemLike) = accept(ItemStack(item))
    }

    companion object {
        @JvmStatic fun builder() = CreativeModeTab()
    }
}
