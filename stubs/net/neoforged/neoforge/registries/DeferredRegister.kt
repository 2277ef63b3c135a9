// Stand-in for NeoForge's RegisterEvent, DeferredHolder, DeferredItem, DeferredBlock and DeferredRegister.
package net.neoforged.neoforge.registries

import net.minecraft.core.Registry
import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.resources.ResourceLocation
import net.minecraft.world.item.Item
import net.minecraft.world.level.ItemLike
import net.minecraft.world.level.block.Block
import net.minecraft.world.level.block.state.BlockBehaviour
import net.neoforged.bus.api.*
import java.util.function.Function
import java.util.function.Supplier

class RegisterEvent(val registry: Registry<*>) : Event()

open class DeferredHolder<T>(val id: ResourceLocation) : Supplier<T> {
    internal var value: Any? = null
    @Suppress("UNCHECKED_CAST") override fun get() = (value ?: throw IllegalStateException("Trying to access unbound value: $id")) as T
}

class DeferredItem<T : Item>(id: ResourceLocation) : DeferredHolder<T>(id), ItemLike {
    override fun asItem() = get()
}

class DeferredBlock<T : Block>(id: ResourceLocation) : DeferredHolder<T>(id), ItemLike {
    override fun asItem() = get().asItem()
}

open class DeferredRegister<T>(private val registry: Registry<T>, private val namespace: String) {
    private val entries = mutableListOf<Runnable>()

    /**
     * Unlike NeoForge, which throws on a repeated name or on registering after RegisterEvent has
     * fired, this stub queues every call without checks.
     */
    open fun <I : T> register(name: String, sup: Supplier<out I>) = add(DeferredHolder<I>(id(name)), sup)
    fun register(bus: IEventBus) = bus.addListener(RegisterEvent::class.java) { if (it.registry === registry) entries.forEach(Runnable::run) }
    protected fun id(name: String) = ResourceLocation.fromNamespaceAndPath(namespace, name)
    protected fun <H : DeferredHolder<*>> add(holder: H, sup: Supplier<out T>) = holder.also { entries.add { holder.value = sup.get().also { registry[holder.id] = it } } }

    class Blocks(namespace: String) : DeferredRegister<Block>(BuiltInRegistries.BLOCK, namespace) {
        fun <B : Block> registerBlock(name: String, func: Function<BlockBehaviour.Properties, out B>, props: BlockBehaviour.Properties) =
            add(DeferredBlock<B>(id(name))) { func.apply(props) }
    }

    class Items(namespace: String) : DeferredRegister<Item>(BuiltInRegistries.ITEM, namespace) {
        override fun <I : Item> register(name: String, sup: Supplier<out I>) = add(DeferredItem<I>(id(name)), sup)
        fun <I : Item> registerItem(name: String, func: Function<Item.Properties, out I>, props: Item.Properties) = register(name) { func.apply(props) }

        /**
         * NeoForge builds a BlockItem here, while this stub makes a plain Item and only records it
         * in Item.BY_BLOCK for the block.
         */
        fun registerSimpleBlockItem(name: String, block: Supplier<out Block>) =
            registerItem(name, { Item(it).also { item -> Item.BY_BLOCK[block.get()] = item } }, Item.Properties())
    }

    companion object {
        @JvmStatic fun <T> create(registry: Registry<T>, namespace: String) = DeferredRegister(registry, namespace)
        @JvmStatic fun createBlocks(namespace: String) = Blocks(namespace)
        @JvmStatic fun createItems(namespace: String) = Items(namespace)
    }
}
