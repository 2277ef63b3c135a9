// Stand-in for the game's start: it loads the mod as NeoForge does and prints what the mod registered.
package net.minecraft.server

import com.google.gson.JsonParser
import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.resources.ResourceLocation
import net.minecraft.world.item.CreativeModeTab
import net.minecraft.world.item.crafting.RecipeManager
import net.minecraft.world.level.Level
import net.neoforged.bus.api.*
import net.neoforged.fml.common.Mod
import net.neoforged.neoforge.registries.RegisterEvent
import java.nio.file.*

object Main {
    private val registries = BuiltInRegistries.run { listOf(BLOCK, ITEM, CREATIVE_MODE_TAB, RECIPE_TYPE, RECIPE_SERIALIZER) }

    private val recipes by lazy {
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory")
        val modBus = BusBuilder.builder().build()
        val root = Path.of(javaClass.getResource("/META-INF/neoforge.mods.toml")!!.toURI()).parent.parent
        val files = Files.walk(root).map { root.relativize(it).joinToString("/") }.sorted().toList()
        files.filter { it.endsWith(".class") }.map { Class.forName(it.removeSuffix(".class").replace('/', '.'), false, javaClass.classLoader) }
            .filter { it.isAnnotationPresent(Mod::class.java) }.forEach { it.getConstructor(IEventBus::class.java).newInstance(modBus) }
        registries.forEach { modBus.post(RegisterEvent(it)) }
        // Built once with permissions on; the game rebuilds tab contents when features or
        // permissions change.
        BuiltInRegistries.CREATIVE_MODE_TAB.values.forEach { it.buildContents(CreativeModeTab.ItemDisplayParameters(true)) }
        // Recipes load once and never reload; the game's RecipeManager reloads them with each data
        // reload.
        RecipeManager().apply {
            apply(files.mapNotNull(Regex("data/([^/]+)/recipe/(.+)\\.json")::matchEntire).associate {
                ResourceLocation(it.groupValues[1], it.groupValues[2]) to JsonParser.parseString(Files.readString(root.resolve(it.value)))
            })
        }
    }

    @JvmStatic fun load() = recipes

    @JvmStatic fun main(args: Array<String>) {
        val level = Level(load())
        registries.forEach { println(it.keys) }
        BuiltInRegistries.CREATIVE_MODE_TAB.forEach { (id, tab) -> println("tab $id ${tab.displayName?.key}, icon ${tab.getIconItem()}: ${tab.displayItems}") }
        level.recipeManager.recipes.forEach { println("recipe ${it.id} -> ${it.value.getResultItem(level.registryAccess())}") }
    }
}
